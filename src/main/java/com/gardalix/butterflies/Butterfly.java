/*
 * Holds one butterfly's names, icon data, id, slide sequence and photographers for the list. The
 * constructors differ only in how many fields they fill. BListing uses the six-argument one, so
 * there bIcon stays null and the drawable id is kept in flag.
 */
package com.gardalix.butterflies;

public class Butterfly {
	 String cName;
	 String sName;
	 String bIcon;
	 /**
	  * Holds a drawable resource id; BListing stores 0 here when no drawable matched the icon
	  * name.
	  */
	 int flag;
	 String flyid;
	 String sliderimgseq;
	 String photographers;
	 int filtercname;	
	
	 Butterfly(String cname, String sname, String icon)
	 {
	  this.cName = cname;
	  this.sName = sname;
	  this.bIcon = icon;
	 }
	 Butterfly(String cname, String sname, int resourseid)
	 {
	  this.cName = cname;
	  this.sName = sname;
	  this.flag = resourseid;
	 }
	 
	 Butterfly(String cname, String sname, int resourseid,String flyid)
	 {
	  this.cName = cname;
	  this.sName = sname;
	  this.flag = resourseid;
	  this.flyid = flyid;
	 }
	 Butterfly(String cname, String sname, int resourseid,String flyid,String sliderimgseq)
	 {
	  this.cName = cname;
	  this.sName = sname;
	  this.flag = resourseid;
	  this.flyid = flyid;
	  this.sliderimgseq= sliderimgseq; 
	 }
	 Butterfly(String cname, String sname, int resourseid,String flyid,String sliderimgseq,String photographers)
	 {
	  this.cName = cname;
	  this.sName = sname;
	  this.flag = resourseid;
	  this.flyid = flyid;
	  this.sliderimgseq= sliderimgseq; 
	  this.photographers=photographers;
	 }
	 
	 /**
	  * Sets only filtercname, to the 0 an int field already has; every other field stays null or
	  * 0.
	  */
	 Butterfly(){
		  filtercname=0;
		 }
	 public String getS_name()
	 {
	  return sName;
	 }
	 public void setS_name(String sname)
	 {
	  this.sName = sname;
	 }
	 public String getC_name()
	 {
	  return cName;
	 }
	 public void setC_name(String cname)
	 {
	  this.cName = cname;
	 }
	 public String getb_Icon()
	 {
	  return bIcon;
	 }
	 /**
	  * Despite its getter-style name, this overload stores the given value in bIcon.
	  */
	 public void getb_Icon(String bIcon)
	 {
	  this.bIcon = bIcon;
	 }
	 public int getFlag() {
	  return flag;
	 }
	 public void setFlag(int resourseid) {
	  this.flag= resourseid;
	 }
	 
	 public String getFlyid() {
	  return flyid;
	 }
	 public void setFlyid(String flyid) {
	  this.flyid= flyid;
	 }
	 public String getSliderImgSeq() {
		  return sliderimgseq;
		 }
		 public void setSliderImgSeq(String sliderimgseq) {
		  this.sliderimgseq = sliderimgseq;
		 }
		 public String getPhotographersseq() {
			  return photographers;
			 }
			 public void setPhotographersseq(String photographers) {
			  this.photographers= photographers;
			 } 
		 public int getFiltercname(){
				 return filtercname;
			 }
		 public void setFiltercname(int filtercname){
			 this.filtercname= filtercname; 
		 }
		 
}

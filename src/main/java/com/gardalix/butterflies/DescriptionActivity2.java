/*
 * Shows one butterfly's detail page, built from intent extras and a bundled JSON asset. onCreate
 * reads the id, a comma-separated list of drawable names, an origin flag and a filter pair, then
 * sets the main image and id label and hides the section headings before starting GetButterfly.
 * The task's background step reads butterflies.txt from assets, picks the entry at position id
 * minus one and stores each text value in this activity's fields. onPostExecute then runs on the
 * UI thread, copies those fields into the labels and reveals the headings. Back navigation reopens
 * either the full listing or the filtered list, depending on the origin flag.
 */
package com.gardalix.butterflies;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DescriptionActivity2 extends Activity {	
	/**
	 * Set by GetButterfly to the whole butterflies array parsed from the asset.
	 */
	JSONArray butterflys = null;
	private static final String TAG_BFLY = "bfly";
	int[] slider_imgs;
	private ProgressDialog pDialog;
	/**
	 * Values taken from the launching intent; ar_img holds slideshow split at commas, and its last
	 * element names the main image.
	 */
	String myjsonstring, filtervalue, filtername, blist, slideshow,bflyid,ar_img[];
	/**
	 * Text of the selected entry, written in doInBackground and read in onPostExecute; each stays
	 * null until the task has parsed the entry.
	 */
	String comm_name, sci_name, family, wing, desc, species, habitat, lifecycle, hostplant, range, period, ifact,slider;
	ArrayList<Integer> sliderlist; 
	PagerAdapter adapter;
	ViewPager viewPager;
	private ViewFlipper mViewFlipper;
	 TextView lblFamily;
	 TextView lblId;
	 TextView lblcName;
	 ImageView singleimg;
	 TextView lblIfact;
	 TextView lblsName;
	 TextView lblWing;
	 TextView lbldesc;
	 TextView lblSpecies;
	 TextView lblHabitat;
	 TextView lblLifecycle;
	 TextView lblHostplant;
	 TextView lblRange;
	 TextView lblPeriod;
	 WebView wvHostplant;
	 int fly_img[];
	 float fontSize;
     /**
      * Section headings and their divider views; 1 to 9 are hidden until the data arrives, and 10
      * is hidden together with the fact label when the entry has no fact.
      */
     TextView txt1,txt2,txt3,txt4,txt5,txt6,txt7,txt8,txt9,txt10;
     View line1,line2,line3,line4,line5,line6,line7,line8,line9,line10; 
        
	    @Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	          setContentView(R.layout.activity_single_bfly_new_desc);
	          sliderlist = new ArrayList<Integer>();
	          
	          Intent in = getIntent();
	          bflyid = in.getStringExtra(TAG_BFLY);
	          slideshow = in.getStringExtra("slideshow");
	          blist = in.getStringExtra("blist");
	          filtername = in.getStringExtra("filtername");
	          filtervalue = in.getStringExtra("filtervalue");
	          // The pattern [,] matches a single comma, so "a,b,c" gives three names: a and b feed
	          // the slider list and c becomes the main image. The slideshow extra must be present,
	          // and a value with no comma yields one name, which is used as the main image with an
	          // empty slider list.
	          ar_img=slideshow.split("[,]");
	          // every entry but the last is a slider image; the last one is the main image
	          for(int j=0;j<ar_img.length-1;j++)
 	            {
 	              // getIdentifier returns 0 when no drawable has that name, so an unknown name
 	              // adds 0 to the list rather than failing here.
 	              int imageId = getResources().getIdentifier(ar_img[j],"drawable", getPackageName());
 	            	sliderlist.add(imageId);
 	            	Log.d("s-Images >>", ""+ar_img.length);
 	          	 }
 	          // Copies the boxed ids into a primitive array in the same order.
 	          int imageIds[] = new int[sliderlist.size()];
 	          for (int ctr = 0; ctr < imageIds.length; ctr++) 
 	            {
 	              imageIds[ctr] = sliderlist.get(ctr);
 	              }
 	        	  // These lookups must come after setContentView, which builds the view hierarchy
 	        	  // these ids refer to.
 	        	  lblId = (TextView) findViewById(R.id.id_label_sbflynew_desc);
 	 	          lblcName = (TextView) findViewById(R.id.commname_label_sbflynew_desc);
 	 	         lblsName = (TextView) findViewById(R.id.sciname_label_sbflynew_desc);
 	 	          singleimg = (ImageView) findViewById(R.id.singlebfly);
 	   	       lblFamily = (TextView) findViewById(R.id.family_label_sbflynew_desc);
 	   	         lblWing = (TextView) findViewById(R.id.wing_label_sbflynew_desc);
 	   	         lbldesc = (TextView) findViewById(R.id.desc_label_sbflynew_desc);
 	   	         lblSpecies = (TextView) findViewById(R.id.species_label_sbflynew_desc);
 	   	          lblHabitat = (TextView) findViewById(R.id.habitat_label_sbflynew_desc);
 	   	        lblLifecycle = (TextView) findViewById(R.id.lifecycle_label_sbflynew_desc);
 	   	         lblHostplant = (TextView) findViewById(R.id.hostplant_label_sbflynew_desc);
 	   	         lblRange = (TextView) findViewById(R.id.range_label_sbflynew_desc);
 	   	         lblPeriod = (TextView) findViewById(R.id.period_label_sbflynew_desc);
 	   	         lblIfact = (TextView) findViewById(R.id.ifact_label_sbflynew_desc);
 	   	       txt1 = (TextView) findViewById(R.id.txt1);
 	   	       line1 = findViewById(R.id.line1);
 	   	       txt2 = (TextView) findViewById(R.id.txt2);
 	   	     line2 = findViewById(R.id.line2);
 	   	  txt3 = (TextView) findViewById(R.id.txt3);
 	   	line3 = findViewById(R.id.line3);
 	   	  txt4 = (TextView) findViewById(R.id.txt4);
   	   	line4 = findViewById(R.id.line4);
 	   txt5 = (TextView) findViewById(R.id.txt5);
  	   	line5 = findViewById(R.id.line5);
  	 txt6 = (TextView) findViewById(R.id.txt6);
  	line6 = findViewById(R.id.line6);
  	txt7 = (TextView) findViewById(R.id.txt7);
  	line7 = findViewById(R.id.line7);
  	 txt8 = (TextView) findViewById(R.id.txt8);
  	line8 = findViewById(R.id.line8);
  	txt9 = (TextView) findViewById(R.id.txt9);
  	line9 = findViewById(R.id.line9);
  	txt10 = (TextView) findViewById(R.id.txt10);
  	line10 = findViewById(R.id.line10);
 	         
   	          // Headings 1 to 9 and their lines start invisible and are shown together in
   	          // onPostExecute. INVISIBLE keeps their space in the layout, so the page does not
   	          // shift when they appear; heading 10 keeps the visibility the layout gives it.
   	          txt1.setVisibility(View.INVISIBLE);
   	       line1.setVisibility(View.INVISIBLE);
   	       txt2.setVisibility(View.INVISIBLE);
 	     line2.setVisibility(View.INVISIBLE);
 	  txt3.setVisibility(View.INVISIBLE);
 	line3.setVisibility(View.INVISIBLE);
 	  txt4.setVisibility(View.INVISIBLE);
	   	line4.setVisibility(View.INVISIBLE);
 	   txt5.setVisibility(View.INVISIBLE);
  	   	line5.setVisibility(View.INVISIBLE);
  	 txt6.setVisibility(View.INVISIBLE);
  	line6.setVisibility(View.INVISIBLE);
  	txt7.setVisibility(View.INVISIBLE);
  	line7.setVisibility(View.INVISIBLE);
  	 txt8.setVisibility(View.INVISIBLE);
  	line8.setVisibility(View.INVISIBLE);
  	txt9.setVisibility(View.INVISIBLE);
  	line9.setVisibility(View.INVISIBLE);
      lblId.setText(bflyid);
 	        	  // The last name in the split list is the main image, resolved the same way as
 	        	  // the slider names.
 	        	  singleimg.setImageResource(getResources().getIdentifier(ar_img[ar_img.length-1],"drawable", getPackageName()));
 	            	 // Loading runs off the UI thread; the labels other than the id keep their
 	            	 // layout text until onPostExecute fills them.
 	            	 new GetButterfly().execute();
 	         }
     
	    @Override
	    public boolean onCreateOptionsMenu(Menu menu) {
	        // Inflates this activity's menu resource into the options menu before the default
	        // handling runs.
	        getMenuInflater().inflate(R.menu.activity_singlefly_menu, menu);
	        return super.onCreateOptionsMenu(menu);
	    }

	     @Override
	    public boolean onOptionsItemSelected(MenuItem item) {
	        switch (item.getItemId()) {
	            // The settings item is consumed with no action; any other item goes to the default
	            // handler.
	            case R.id.action_settings:
	                return true;
	            default:
	                return super.onOptionsItemSelected(item);
	        }
	    }
	     /**
	      * Plays the left_out/right_in animation in place of the default one whenever finish is
	      * called.
	      */
	     public void finish() {
				super.finish();
		        overridePendingTransition(R.anim.left_out,R.anim.right_in);
		    }
	     public void onBackPressed() {
	    	 // blist must not be null; the value "blisting" marks a launch from the full listing,
	    	 // and any other value is treated as a launch from the filtered list.
	    	 if(blist.equals("blisting"))
	    	 {
	    		 	    	
	    	 // The default back handling finishes this activity before the target is started;
	    	 // CLEAR_TOP brings an existing BListing instance forward and removes the activities
	    	 // above it.
	    	 super.onBackPressed();
	    	 Intent h=new Intent(this,BListing.class);
	 		h.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
	 		overridePendingTransition(R.anim.left_out,R.anim.right_in);
	 		startActivity(h);
	    	 }
	    	 else
	    	 {
	    	       super.onBackPressed();
	    		 // FilteredList2 is reopened with the same CLEAR_TOP flags and receives the filter
	    		 // pair as extras.
	    		 Intent h=new Intent(this,FilteredList2.class);
	  		// The filter name and value sent back are the ones from the incoming intent.
	  		h.putExtra("filtername",filtername);
	  		h.putExtra("filtervalue",filtervalue);
	  		h.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
	  		overridePendingTransition(R.anim.left_out,R.anim.right_in);
	  		startActivity(h);
	    	 }
	     }
	     /**
	      * Loads the selected entry off the UI thread and then fills the page; the activity's
	      * fields carry the data from doInBackground to onPostExecute.
	      */
	     private class GetButterfly extends AsyncTask<Void, Void, Void> {

	    	    @Override
	    	    protected void onPreExecute() {
	    	        super.onPreExecute();
	    	        // The dialog is not cancelable, so it stays on screen until onPostExecute
	    	        // dismisses it.
	    	        pDialog = new ProgressDialog(DescriptionActivity2.this);
	    	        pDialog.setMessage("Please wait...");
	    	        pDialog.setCancelable(false);
	    	        pDialog.show();

	    	    }

	    	    @Override
	    	    protected Void doInBackground(Void... arg0) {
	    	        
	    	        // readLine strips line terminators, so the asset's lines are joined into one
	    	        // string without separators.
	    	        StringBuffer sb = new StringBuffer();
	    	        
	    	        BufferedReader br = null;
	    	        try {
	                    
	                    br = new BufferedReader(new InputStreamReader(getAssets().open("butterflies.txt")));
	                  
	                    String temp;
	                    while ((temp = br.readLine()) != null)
	                        sb.append(temp);
	                } catch (IOException e) {
	                    // A read failure is only logged; whatever was read up to that point is
	                    // still parsed below.
	                    e.printStackTrace();
	                    
	                } finally {
	                    try {
	                    	br.close(); // stop reading
	                    } catch (IOException e) {
	                        e.printStackTrace();
	                    }
	                }
	    	        myjsonstring = sb.toString();
	                Log.d("Response: ", "> " + myjsonstring);

	                if (myjsonstring != null) {
	                    try {
	                        JSONObject jsonObj = new JSONObject(myjsonstring);

	                        // Getting JSON Array node
	                        butterflys = jsonObj.getJSONArray("butterflies");
	                          // The entry is chosen by its position, not by its id field. For
	                          // example, bflyid "12" gives index 11, so the array must list
	                          // entries in id order starting at 1, and the id must be a decimal
	                          // number.
	                          JSONObject butterfly = butterflys.getJSONObject(Integer.parseInt(bflyid)-1);
	                            // The returned value is discarded; the call only throws a
	                            // JSONException if the entry has no id key.
	                            butterfly.getString("id");
	                            // Each key read here must exist, or getString throws and the
	                            // fields after it keep their earlier values.
	                            comm_name = butterfly.getString("cmname");
	                            sci_name = butterfly.getString("stname");
	                            family = butterfly.getString("family");
	                            wing = butterfly.getString("wingspan");
	                            desc = butterfly.getString("bdesc");
	                            species = butterfly.getString("species");
	                            habitat = butterfly.getString("habitat");
	                            lifecycle = butterfly.getString("lifecycle");
	                            hostplant = butterfly.getString("hostplant");
	                            range = butterfly.getString("range");
	                            period = butterfly.getString("fperiod");
	                            ifact= butterfly.getString("ifact"); 
	                            slider=butterfly.getString("slider");
	                      Log.d("id: ", ">>>>>> " + fly_img);
	                        
	                    } catch (JSONException e) {
	                        e.printStackTrace();
	                    }

	                } else {
	                    Log.e("JSONHandler", "Couldn't get any data");
	                }

	                return null;
	    	    }

	    	    @Override
	    	    protected void onPostExecute(Void result) {
	    	        super.onPostExecute(result);
	                    // Runs on the UI thread after doInBackground has returned, so the labels
	                    // can be written here.
	                    lblcName.setText(comm_name);
	                    // Wraps the scientific name in parentheses, so "X" is shown as "(X)".
	                    lblsName.setText("(" + sci_name +")" );
	                    lblFamily.setText(family);
	                    // Values passed through Html.fromHtml may carry markup in the asset; the
	                    // common name, family and species are shown as plain text.
	                    lblWing.setText(Html.fromHtml(wing));
	                    lbldesc.setText(Html.fromHtml(desc));
	                    lblSpecies.setText(species);
	                    lblHabitat.setText(Html.fromHtml(habitat));
	                    lblLifecycle.setText(Html.fromHtml(lifecycle));
	                    lblHostplant.setText(Html.fromHtml(hostplant));
	                    lblRange.setText(Html.fromHtml(range));
	                    lblPeriod.setText(Html.fromHtml(period));
	                    // Reveals headings 1 to 9 and their lines, which onCreate hid.
	                    txt1.setVisibility(View.VISIBLE);
	                    line1.setVisibility(View.VISIBLE);
	                    txt2.setVisibility(View.VISIBLE);
	                    line2.setVisibility(View.VISIBLE);
	                    txt3.setVisibility(View.VISIBLE);
	                    line3.setVisibility(View.VISIBLE);
	                    txt4.setVisibility(View.VISIBLE);
	                    line4.setVisibility(View.VISIBLE);
	                    txt5.setVisibility(View.VISIBLE);
	                    line5.setVisibility(View.VISIBLE);
	                    txt6.setVisibility(View.VISIBLE);
	                    line6.setVisibility(View.VISIBLE);
	                    txt7.setVisibility(View.VISIBLE);
	                    line7.setVisibility(View.VISIBLE);
	                    txt8.setVisibility(View.VISIBLE);
	                    line8.setVisibility(View.VISIBLE);
	                    txt9.setVisibility(View.VISIBLE);
	                    line9.setVisibility(View.VISIBLE);
	                    // A fact that is exactly "-" means the entry has none. In that case the
	                    // fact label, heading 10 and its line are hidden rather than showing the
	                    // dash.
	                    if(ifact.equals("-"))
	                    {
	                    	Log.d("Error >>>>>>>>", "Empty ifact");
	                    	lblIfact.setVisibility(View.INVISIBLE);
	                    	txt10.setVisibility(View.INVISIBLE);
	                        line10.setVisibility(View.INVISIBLE);

	                    }
	                    else{
	                    lblIfact.setText(Html.fromHtml(ifact));
	                    }
	                    
	    	         // Dismiss the progress dialog
	    	            if (pDialog.isShowing()&&!lblPeriod.getText().equals(""))
	    	            {
	    	                // Reached only when the dialog is showing and the period label's text
	    	                // is not equal to ""; otherwise the non-cancelable dialog stays on
	    	                // screen.
	    	                pDialog.dismiss();
	    	                
	    	            }
	    	         }

	    }
  }

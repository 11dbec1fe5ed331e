/*
 * Hosts one butterfly's details as two tabs, Images and Description, and each tab is a separate
 * child activity started from an intent. onCreate reads the id, slideshow, photographers,
 * list-origin and web-name extras, passes the relevant ones to each tab's intent, then styles the
 * tab labels; onTabChanged applies that styling again on every switch. The options menu adds a
 * sighting item that asks for confirmation before opening the sightings web page for the
 * butterfly's web name. The home item returns to whichever list the blist extra names.
 */
package com.gardalix.butterflies;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.TabActivity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TabHost;
import android.widget.TabHost.OnTabChangeListener;
import android.widget.TabHost.TabSpec;
import android.widget.TabWidget;
import android.widget.TextView;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class SingleButterflyActivityNew extends TabActivity  implements OnTabChangeListener
 {
	// intent extra key
	private static final String TAG_BFLY = "bfly";

	/**
	 * All of these are filled from the launching intent in onCreate. blist decides where the up
	 * button goes, and bflywebname feeds the sighting link.
	 */
	String bflyid,bflywebname,slideshow,photographers,blist;
	TextView lblPhotographer;
	
	TabHost tabHost;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_singlebflynew);
		
		getActionBar().setDisplayHomeAsUpEnabled(true); 
				
		// getting butterfly id from intent
        Intent in = getIntent();
       
        // Get Butterfly ID
        bflyid = in.getStringExtra(TAG_BFLY);
        
		slideshow=in.getStringExtra("slideshow");
        photographers=in.getStringExtra("photographers");
        blist =in.getStringExtra("blist");
        bflywebname=in.getStringExtra("bflywebname");
        
		tabHost = getTabHost();  
		 
		tabHost.setOnTabChangedListener(this);
		
		// Tab for Gallery
        TabSpec galleryspec = tabHost.newTabSpec("Images");
        // setting Title for the Tab
        galleryspec.setIndicator("Images");
        Intent galleryIntent = new Intent(this, ImagesActivity.class);
        galleryIntent.putExtra(TAG_BFLY, bflyid);
        galleryIntent.putExtra("slideshow", slideshow);
        galleryIntent.putExtra("photographers", photographers);
        // Only the Images tab gets the photographers extra; Description receives the id, slideshow
        // and blist.
        galleryIntent.putExtra("blist", blist);
        
        galleryspec.setContent(galleryIntent);
        
        //Tab for Description
        TabSpec Descriptionspec = tabHost.newTabSpec("Description");
        // setting Title for the Tab
        Descriptionspec.setIndicator("Description");
        Intent Descriptionintent = new Intent(this, DescriptionActivity.class);
        Descriptionintent.putExtra(TAG_BFLY, bflyid);
        Descriptionintent.putExtra("slideshow", slideshow);
        Descriptionintent.putExtra("blist", blist);
        
        Descriptionspec.setContent(Descriptionintent);

        
        // Adding all TabSpec to TabHost
        tabHost.addTab(galleryspec); // Adding photos tab
        tabHost.addTab(Descriptionspec); // Adding description tab
      
        // Opens on index 0, the Images tab, because it was added first.
        tabHost.setCurrentTab(0);
        
        
        
        TabWidget widget = tabHost.getTabWidget();
        // The tab indicators exist only after addTab, so this styling must run after both tabs
        // have been added.
        for( int i=0; i<widget.getChildCount();i++) {
            View v = widget.getChildAt(i) ;
            TextView tv = (TextView) tabHost.getTabWidget().getChildAt(i).findViewById(android.R.id.title);
            tv.setTextColor(Color.parseColor("#ffffff"));

            v.setBackgroundResource(R.drawable.tab_selector);
        }
                 
    }
	
	//Manage the tab color when it is selected/unselected
    public void onTabChanged(String tabId) {
    	// Every tab, not only the selected one, gets the same white text and tab_selector
    	// background, so after a switch each tab looks the way onCreate first set it.
    	TabWidget widget = tabHost.getTabWidget();
        for( int i=0; i<widget.getChildCount();i++) {

           View v = widget.getChildAt(i);
           TextView tv = (TextView) tabHost.getTabWidget().getChildAt(i).findViewById(android.R.id.title);
           tv.setTextColor(Color.parseColor("#ffffff"));
           v.setBackgroundResource(R.drawable.tab_selector);
           
        }
    }


               
    @Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		
        case R.id.action_sighting:
        	call_sighting(bflywebname);
            return true;
            
		case android.R.id.home:
			// This relies on the blist extra being present. The value blisting returns to
			// BListing, and any other value returns to BrowseAll.
			if(blist.equals("blisting")){
				Intent h = new Intent(SingleButterflyActivityNew.this, BListing.class);	   		
				h.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(h);
				overridePendingTransition(R.anim.left_out,R.anim.right_in);
			}else{
				Intent h = new Intent(SingleButterflyActivityNew.this, BrowseAll.class);	   		
				h.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(h);
				overridePendingTransition(R.anim.left_out,R.anim.right_in);
			}
			return true;
		default:
			return super.onOptionsItemSelected(item);	
		}
    }
	
	/**
	 * Asks before leaving the app. OK opens the sightings page for webName in a browser through
	 * ACTION_VIEW, and CANCEL only closes the dialog.
	 */
	public void call_sighting(String webName)
	{
		AlertDialog.Builder alert = new AlertDialog.Builder(this);
		alert.setTitle(Html.fromHtml("<font color='#70a442'>Add sighting to website?</font>"));
		alert.setPositiveButton("OK", new DialogInterface.OnClickListener()
		{
			public void onClick(DialogInterface dialog, int whichButton) {
				Uri uri = Uri.parse("http://www.sightings.example/bflysight.php?tname="+webName+"&stype=butterfly");
		        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		        startActivity(intent);
				}
		});
		
		alert.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
			  public void onClick(DialogInterface dialog, int whichButton) {
			    dialog.cancel();
			  }
			});
		
		alert.show();

	   }
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflating this menu resource adds the action_sighting item that onOptionsItemSelected
		// handles.
		getMenuInflater().inflate(R.menu.single_bfly_menu, menu);
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	public void finish() {
	    super.finish();
	    // This gives every exit from this screen the same slide animation used for the menu
	    // navigation.
	    overridePendingTransition(R.anim.left_out,R.anim.right_in);
	}
		
}

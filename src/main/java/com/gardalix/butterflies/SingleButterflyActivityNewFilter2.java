/*
 * Shows one butterfly as two tabs, each hosting its own activity started from an Intent, and sends
 * the user back to the list it came from. onCreate reads the extras from the launching Intent once
 * into fields. It forwards them to the Images and Description activities, and the same fields
 * later choose the Up target and the name sent with a sighting. The setup loop and the tab
 * listener both apply the tab_selector background, so the tabs keep one look after every switch.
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
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class SingleButterflyActivityNewFilter2 extends TabActivity implements TabHost.OnTabChangeListener {
	/**
	 * Extra key for the butterfly ID, used both to read the incoming Intent and to pass the ID on
	 * to both tabs.
	 */
	private static final String TAG_BFLY = "bfly";
	/**
	 * Extras copied from the launching Intent and passed on unchanged; any of them is null if the
	 * caller left it out.
	 */
	String  bflyid, slideshow, photographers,filtername,filtervalue,bflywebname;
	String blist;
	TabHost tabHost;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_singlebflynew);
		getActionBar().setDisplayHomeAsUpEnabled(true);
		Intent in = getIntent();
		// Get individual butterfly ID
		bflyid = in.getStringExtra(TAG_BFLY);
		
		slideshow = in.getStringExtra("slideshow");
		photographers = in.getStringExtra("photographers");
		bflywebname = in.getStringExtra("bflywebname");
		blist =in.getStringExtra("blist");
		filtername=in.getStringExtra("filtername");
		filtervalue=in.getStringExtra("filtervalue");
		tabHost = getTabHost();
		tabHost.setOnTabChangedListener(this);

		Intent intentGallery = new Intent().setClass(this,
				ImagesActivity2.class);
		// Only the gallery tab gets the photographers extra; the description tab receives the rest
		// of the same set.
		intentGallery.putExtra(TAG_BFLY, bflyid);
		intentGallery.putExtra("slideshow", slideshow);
		intentGallery.putExtra("photographers", photographers);
		intentGallery.putExtra("blist", blist);
		intentGallery.putExtra("filtername", filtername);
		intentGallery.putExtra("filtervalue", filtervalue);
		
		// Initialize a TabSpec for each tab and add it to the TabHost
		TabHost.TabSpec spec1 = tabHost
				.newTabSpec("Images")
				.setIndicator("Images")
				.setContent(intentGallery);

		Intent intentDescription = new Intent().setClass(this,
				DescriptionActivity2.class);
		intentDescription.putExtra(TAG_BFLY, bflyid);
		intentDescription.putExtra("slideshow", slideshow);
		intentDescription.putExtra("blist", blist);
		intentDescription.putExtra("filtername", filtername);
		intentDescription.putExtra("filtervalue", filtervalue);
		
		// Initialize a TabSpec for each tab and add it to the TabHost
		TabHost.TabSpec spec2 = tabHost
				.newTabSpec("Description")
				.setIndicator("Description")
				.setContent(intentDescription);

		// Tabs are indexed in the order they are added, so Images is 0 and Description is 1.
		tabHost.addTab(spec1);
		tabHost.addTab(spec2);

		tabHost.getTabWidget().setStripEnabled(true);

		// set Images tab as default (zero based)
		tabHost.setCurrentTab(0);
		TabWidget tabWidget = tabHost.getTabWidget();
		// Styles each tab indicator: its built-in title view is cast to TextView and made white,
		// and tab_selector becomes the background; this relies on the default indicator layout
		// having that title view.
		for (int i = 0; i < tabWidget.getChildCount(); i++) {
			View v = tabWidget.getChildAt(i);
			TextView tv = (TextView) tabHost.getTabWidget().getChildAt(i)
					.findViewById(android.R.id.title); //Unselected Tabs
			tv.setTextColor(Color.parseColor("#ffffff"));
			v.setBackgroundResource(R.drawable.tab_selector);    
		}


	}


	@Override
	public void onTabChanged(String tabId) {
		// Re-applies the same background to every tab on each switch, keeping the styling set in
		// onCreate.
		TabWidget tabWidget = tabHost.getTabWidget();
		for (int i = 0; i < tabWidget.getChildCount(); i++) {
			View v = tabWidget.getChildAt(i);
			v.setBackgroundResource(R.drawable.tab_selector);       

		}
	}

	 @Override
	    public boolean onOptionsItemSelected(MenuItem item) {
	        boolean ret = true;
	        switch (item.getItemId()) {
	            case android.R.id.home:
	            	Log.e("back", ">>>>>>>");
	            	// blist must be non-null here; the value "blisting" returns to BListing, and
	            	// any other value returns to the filtered list.
	            	if(blist.equals("blisting")){
	            		Intent h = new Intent(this,BListing.class);
	            		// CLEAR_TOP brings an existing instance of the target to the front and
	            		// closes the activities above it, instead of stacking a new copy.
	            		h.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP| Intent.FLAG_ACTIVITY_NEW_TASK);
	            		startActivity(h);
	            		overridePendingTransition(R.anim.left_out, R.anim.right_in);
	            		
	            	}
	            	else{
	            		Intent h = new Intent(this,FilteredList2.class);
	            		// The list is reopened with the filter this screen received.
	            		h.putExtra("filtername", filtername);
	            		h.putExtra("filtervalue", filtervalue);
	            		h.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP| Intent.FLAG_ACTIVITY_NEW_TASK);
	            		
	            		startActivity(h);
	            		overridePendingTransition(R.anim.left_out, R.anim.right_in);
	            		
	            	}

	               break;
	               
	            case R.id.action_sighting:
					
	            	// bflywebname comes from the launching Intent, and the dialog sends it as the
	            	// tname query value.
	            	call_sighting(bflywebname);
					
					break;
	            default:
	                ret = super.onOptionsItemSelected(item);
	                break;
	        }
	        return ret;
	    }
	    

	    @Override
	    public boolean onCreateOptionsMenu(Menu menu) {
	        
	        getMenuInflater().inflate(R.menu.single_bfly_menu, menu);
	        

	        return super.onCreateOptionsMenu(menu);
	    }
	    
	    /**
	     * Asks for confirmation before leaving the app; only OK opens the page, and CANCEL just
	     * dismisses the dialog.
	     */
	    public void call_sighting(final String webName){
	        AlertDialog.Builder alert = new AlertDialog.Builder(this);
	        alert.setTitle(Html.fromHtml("<font color='#70a442'>Add sighting to website?</font>"));
	        
	        alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
	          public void onClick(DialogInterface dialog, int whichButton) {
	            
	           
	            // Uri.encode percent-escapes the name, so spaces or '&' in it cannot break the
	            // query string.
	            Uri uri = Uri.parse("http://www.sightings.example/bflysight.php?tname="+Uri.encode(webName)+"&stype=butterfly");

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
	    
	    
	    /**
	     * Whenever finish() runs, for example through the default back handling, the same slide
	     * animation plays as on Up navigation.
	     */
	    @Override
	    public void finish() 
	    {
	    super.finish();
	    overridePendingTransition(R.anim.left_out, R.anim.right_in);
	    } 
  
}

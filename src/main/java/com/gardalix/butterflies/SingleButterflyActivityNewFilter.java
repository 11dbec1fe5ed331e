/*
 * The same two-tab detail screen as the unfiltered one, except that it also carries the filtername
 * and filtervalue extras of the list it was opened from. onCreate reads every extra and hands the
 * id, slideshow, blist and both filter values to the Images and Description child activities, with
 * Images also getting photographers; it then styles the tabs. The home item sends the filter
 * values back so FilteredList receives the same filter pair, unless blist names BListing. The
 * sighting menu item asks for confirmation, then opens the butterfly's sighting page in a browser.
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
import android.widget.TabHost.OnTabChangeListener;
import android.widget.TabHost.TabSpec;
import android.widget.TabWidget;
import android.widget.TextView;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class SingleButterflyActivityNewFilter extends TabActivity  implements OnTabChangeListener
 {
	// intent extra key
	private static final String TAG_BFLY = "bfly";

	String bflyid,bflywebname,slideshow,photographers,blist;
	/**
	 * These are only passed on to both tabs and back to FilteredList; this class makes no decision
	 * based on them.
	 */
	String filtername,filtervalue;
	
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
        bflywebname=in.getStringExtra("bflywebname");
        blist =in.getStringExtra("blist");
        
        filtername=in.getStringExtra("filtername");
        filtervalue=in.getStringExtra("filtervalue");
                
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
        galleryIntent.putExtra("blist", blist);
        galleryIntent.putExtra("filtername", filtername);
        // Both tabs receive the same filter pair that this activity was started with.
        galleryIntent.putExtra("filtervalue", filtervalue);
        
        galleryspec.setContent(galleryIntent);

        
        //Tab for Description
        TabSpec Descriptionspec = tabHost.newTabSpec("Description");
        // setting Title for the Tab
        Descriptionspec.setIndicator("Description");
        Intent Descriptionintent = new Intent(this, DescriptionActivity.class);
        Descriptionintent.putExtra(TAG_BFLY, bflyid);
        Descriptionintent.putExtra("slideshow", slideshow);
        Descriptionintent.putExtra("blist", blist);
        Descriptionintent.putExtra("filtername", filtername);
        Descriptionintent.putExtra("filtervalue", filtervalue);
        
        Descriptionspec.setContent(Descriptionintent);
        
        // Adding all TabSpec to TabHost
        tabHost.addTab(galleryspec); // Adding photos tab
        tabHost.addTab(Descriptionspec); // Adding description tab
        // Turns on the strip drawn beneath the tab indicators.
        tabHost.getTabWidget().setStripEnabled(true);
        tabHost.setCurrentTab(0);
              
        TabWidget widget = tabHost.getTabWidget();
        
        // This runs after both addTab calls, when the indicators exist. The white label colour is
        // set only here.
        for( int i=0; i<widget.getChildCount();i++) {
            View v = widget.getChildAt(i) ;
            TextView tv = (TextView) tabHost.getTabWidget().getChildAt(i).findViewById(android.R.id.title);
            tv.setTextColor(Color.parseColor("#ffffff"));

            v.setBackgroundResource(R.drawable.tab_selector);
            
        }
                 
    }


    public void onTabChanged(String tabId) {
            // Unlike onCreate, a switch only reapplies the background, and the white label text
            // set once in onCreate is left unchanged.
            TabWidget widget = tabHost.getTabWidget();
            for( int i=0; i<widget.getChildCount();i++) {
               View v = widget.getChildAt(i);               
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
			Log.e("back", ">>>>>>>");
			// This needs the blist extra. The value blisting returns to BListing, and anything
			// else returns to FilteredList with the stored filter; for example, a butterfly
			// reached from the pattern list sends filtername pattern and filtervalue Stripes back.
			if(blist.equals("blisting")){
				Intent h = new Intent(SingleButterflyActivityNewFilter.this, BListing.class);	   		
				h.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(h);
				overridePendingTransition(R.anim.left_out,R.anim.right_in);
			}else{
				// CLEAR_TOP closes any activities above an existing FilteredList, and the extras
				// added above carry the filter back to it.
				Intent h = new Intent(SingleButterflyActivityNewFilter.this, FilteredList.class);	 
				h.putExtra("filtername", filtername);
				h.putExtra("filtervalue", filtervalue);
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
	 * ACTION_VIEW, and CANCEL only dismisses the dialog.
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
	    // This gives every exit from this screen the same slide animation as the menu navigation.
	    overridePendingTransition(R.anim.left_out,R.anim.right_in);
	}
	
}

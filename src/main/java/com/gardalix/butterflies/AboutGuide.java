/*
 * Shows a fixed description of the guide app in a WebView, beneath the navigation drawer set up
 * through the inherited set. The HTML is written inline and loaded with no base URL, since the
 * page refers to no images or other files. Back leads to BListing, and closing plays the shared
 * transition.
 */
package com.gardalix.butterflies;

import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.webkit.WebView;

public class AboutGuide extends BaseActivity{

	WebView webView;
	private String[] navMenuTitles;
	private TypedArray navMenuIcons;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
 		setContentView(R.layout.activity_aboutguide);
 		
 		// Loaded before set, which takes the titles and icons together.
 		navMenuTitles = getResources().getStringArray(R.array.nav_drawer_items);
		navMenuIcons = getResources().obtainTypedArray(R.array.nav_drawer_icons);
		
		set(navMenuTitles, navMenuIcons);
 		
 		webView = (WebView) findViewById(R.id.webView_abtguide);

		// make the webview transparent
			webView.setBackgroundColor(Color.argb(1, 0, 0, 0));
 			
			
 			
 			// Inline styles give grey, justified text; paragraphs are separated by double br tags
 			// rather than p elements.
 			String html = "<html><body style=\"color:#59595b;text-align:justify\">"+
 "Naturewatch eGuides a product of Meadowfield Eco Advisors LLP is a series of nature based Mobile apps developed to promote nature study widely across the country. "+
 "This butterfly mobile app covers 50 common butterfly species found in metros such as Mumbai, Kolkata, New Delhi and Hyderabad. "+
 "The app has been developed to study climate change impact on urban biodiversity in these cities. "+
 "Butterflies being indicator species, a seasonal variation in their sightings will provide indication in this direction.<br/><br/>"+
 "The app is targeted towards young students who have taken fancy to gadgets such as Smartphone. "+
 "The idea is to engage students by use of technology and assist them in their project work which could involve documentation of local butterfly fauna. "+
 "This app is also a tool for environmental educators specially teachers who sometimes do not have access to natural history resources or persons. "+
 "The app brings butterfly identification to finger tips of its users thus doing away the need of an expert or field guide in the first place.<br/><br/>"+
 "The app describes 50 species of butterflies alongwith their pictures, common English and Latin name, wingspan, geographical range, habitat preferences, "+
 "host plants, life cycle, similar species and interesting facts if any. The language has been kept non-technical however incase of unavoidable technical words, "+
 "a glossary if provided to explain these terms. In case you come across a butterfly which is not available in this app, we have provided list of books and online "+
 "resources wherein you could get your butterfly identified. <b><i>Happy Butterflying!</i></b><br/><br/>"+
 "<b>For our terms of use, policies and disclaimers, please refer to our website.</b>"+
 						"<br/><br/></body></html>";
			
			
 			// Null base and history URLs are enough because the page loads nothing else; the utf-8
 			// argument sets how the text is decoded.
 			webView.loadDataWithBaseURL(null, html, "text/html",  "utf-8",null);
		
	}

	/**
	 * The transition is set right after super.finish so that it applies to this close.
	 */
	@Override
	public void finish() {
	    super.finish();
	    overridePendingTransition(R.anim.left_out, R.anim.right_in);
	}

	/**
	 * Back is replaced, not chained to super: BListing is started with CLEAR_TOP and SINGLE_TOP,
	 * so an existing BListing in the task is reused and the screens above it are closed.
	 */
	@Override
	public void onBackPressed() {
		Intent h = new Intent(AboutGuide.this, BListing.class);
		
		h.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP| Intent.FLAG_ACTIVITY_SINGLE_TOP);
    	startActivity(h);
    	overridePendingTransition(R.anim.left_out, R.anim.right_in);
	}
	
}

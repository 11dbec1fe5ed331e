/*
 * Shows a static feedback page in a WebView, with contact details and two image links: one opens a
 * mail link and the other a store listing. GetInterestingFacts assigns the HTML in its background
 * step and loads it into the WebView on the UI thread. A non-cancelable progress dialog stays up
 * until the page is loaded. Both the up button and back lead to MoreMenu.
 */
package com.gardalix.butterflies;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

/**
 * Marks the class for API level 11, where getActionBar is available, so lint accepts that call.
 */
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class Feedback extends Activity { 
	private String[] navMenuTitles;
	private ProgressDialog pDialog;
	WebView webView;
	String str1;
	TextView txtpara1;
	private TypedArray navMenuIcons;
	Button b1;
	float fontSize;
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
    
     super.onCreate(savedInstanceState);
     setContentView(R.layout.activity_feedback);
     getActionBar().setDisplayHomeAsUpEnabled(true);
     webView=(WebView)findViewById(R.id.webView_feedback);
     // An alpha of 1 out of 255 makes the WebView background almost fully transparent, so the
     // layout behind the page shows through.
     webView.setBackgroundColor(Color.argb(1, 0, 0, 0));
     new GetInterestingFacts().execute();
	}
    public boolean onOptionsItemSelected(MenuItem item) {
		  switch (item.getItemId()) {
		    // Up reopens MoreMenu with CLEAR_TOP rather than finishing this activity.
		    case android.R.id.home:
		    	Intent h=new Intent(this,MoreMenu.class);
				h.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		        	startActivity(h);
		        	overridePendingTransition(R.anim.left_out,R.anim.right_in);
		        
		        return true;
		        default:
		        	return super.onOptionsItemSelected(item);
}}
@Override
public boolean onCreateOptionsMenu(Menu menu) {
    // No menu resource is inflated, so the options menu adds no items of its own.
    return super.onCreateOptionsMenu(menu);
}
public void finish() {
    super.finish();
    overridePendingTransition(R.anim.left_out,R.anim.right_in);
}
 /**
  * Overrides back without calling super; MoreMenu is started with CLEAR_TOP, which removes this
  * activity only when MoreMenu is beneath it.
  */
 public void onBackPressed() {
		 Intent h=new Intent(this,MoreMenu.class);
	h.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
     	startActivity(h);
     	overridePendingTransition(R.anim.left_out,R.anim.right_in);
  }
 
 private class GetInterestingFacts extends AsyncTask<Void, Void, Void> {

	    @Override
	    protected void onPreExecute() {
	        super.onPreExecute();
	        pDialog = new ProgressDialog(Feedback.this);
	        pDialog.setMessage("Please wait...");
	        pDialog.setCancelable(false);
	        pDialog.show();

	    }

	    @Override
	    protected Void doInBackground(Void... arg0) {
	        
	       // Both images are wrapped in links, and their relative paths resolve against the asset
	       // base URL used in onPostExecute.
	       str1="<html><body style=\"color:#151515\">How to reach us?<br/>Your input is very helpful to us. We very much welcome your comments, criticisms, corrections, and suggestions. We are also interested in your best hi-res photos of species, habitats, parks, reserves etc.<br/><br/>Email us at <b>feedback@butterflyguide.example</b><br/><br/>You could also leave your feedback on our website <b>www.butterflyguide.example</b><br/><div style=\"text-align:center\"><a href=\"mailto:feedback@butterflyguide.example\"><img src=\"feedback.png\" width=\"60%\" height=\"auto\"/></a></div><br/><div style=\"text-align:center\"><a href=\"http://play.google.com/store/apps/details?id=YOUR_APP_ID\"><img src=\"rate.png\" width=\"60%\" height=\"auto\"/></a></div></body></html>";
	            
	    	    return null;
	    }

	    @Override
	    protected void onPostExecute(Void result) {
	        super.onPostExecute(result);
	        // feedback.png and rate.png load from the assets folder through this base URL, and the
	        // text is read as UTF-8.
	        webView.loadDataWithBaseURL("file:///android_asset/", str1, "text/html", "utf-8",null);
	        if (pDialog.isShowing())
	            pDialog.dismiss();
	    }
	}
}

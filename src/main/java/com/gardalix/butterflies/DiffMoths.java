/*
 * Shows a fixed article comparing butterflies and moths in a WebView, as one page in a chain of
 * articles stepped through from the menu. onCreate enables the action bar's up button and starts
 * GetInterestingFacts. That task builds the HTML string in doInBackground and loads it in
 * onPostExecute, with a progress dialog shown in between. The options menu moves back to
 * InterestingFacts or on to ButterflyClassification, and both up and back return to AboutBflyMenu.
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
import android.view.MenuInflater;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.TextView;

/**
 * getActionBar needs API level 11; the annotation tells lint that calls in this class target that
 * level.
 */
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class DiffMoths extends Activity { 
	private String[] navMenuTitles;
	private ProgressDialog pDialog;
	WebView webView;
	String str1;
	TextView txtpara1;
	private TypedArray navMenuIcons;
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
    
     super.onCreate(savedInstanceState);
     setContentView(R.layout.activity_diffmoths);
     getActionBar().setDisplayHomeAsUpEnabled(true);
     webView=(WebView)findViewById(R.id.webView_diffmoth1);
     // An alpha of 1 out of 255 makes the WebView background almost fully transparent, so the
     // layout behind it shows through.
     webView.setBackgroundColor(Color.argb(1, 0, 0, 0));
     new GetInterestingFacts().execute();
            
    }
    public boolean onOptionsItemSelected(MenuItem item) {
		  switch (item.getItemId()) {
           // Previous and next start the neighbouring articles on top of this one without
           // finishing it.
           case R.id.action_prev:
          Intent myIntent1 = new Intent(this, InterestingFacts.class);
           startActivity(myIntent1);
          overridePendingTransition(R.anim.left_out,R.anim.right_in);
          return true;
		  case R.id.action_next:
	          Intent myIntent2 = new Intent(this, ButterflyClassification.class);
	           startActivity(myIntent2);
	          overridePendingTransition(R.anim.left_out,R.anim.right_in);
	          return true;
		    // Up brings back an existing AboutBflyMenu below this activity and clears everything
		    // above it, instead of finishing this activity directly.
		    case android.R.id.home:
		    	Intent h=new Intent(this,AboutBflyMenu.class);
				h.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		        	startActivity(h);
		        	overridePendingTransition(R.anim.left_out,R.anim.right_in);
		        
		        return true;
		        default:
		        	return super.onOptionsItemSelected(item);
}}
@Override
public boolean onCreateOptionsMenu(Menu menu) {
    MenuInflater inflater = getMenuInflater();
    inflater.inflate(R.menu.common_article, menu);
    return super.onCreateOptionsMenu(menu);
}
public void finish() {
    super.finish();
    overridePendingTransition(R.anim.left_out,R.anim.right_in);
}
 /**
  * Replaces the default back behaviour without calling super, so this activity is removed only
  * when CLEAR_TOP finds AboutBflyMenu beneath it.
  */
 public void onBackPressed() {
		 Intent h=new Intent(this,AboutBflyMenu.class);
			h.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
     	startActivity(h);
     	overridePendingTransition(R.anim.left_out,R.anim.right_in);
  
 }
 
 private class GetInterestingFacts extends AsyncTask<Void, Void, Void> {

	    @Override
	    protected void onPreExecute() {
	        super.onPreExecute();
	        // The dialog is not cancelable, so it stays until onPostExecute dismisses it.
	        pDialog = new ProgressDialog(DiffMoths.this);
	        pDialog.setMessage("Please wait...");
	        pDialog.setCancelable(false);
	        pDialog.show();

	    }

	    @Override
	    protected Void doInBackground(Void... arg0) {
	        
	       // The img src is a relative path, which resolves against the base URL passed in
	       // onPostExecute.
	       str1="<html><body style=\"text-align:justify;color:#59595b\"><b>Difference between Butterflies and Moths</b><br/><br/><div style=\"text-align:center\"><img src=\"diffmoth.jpg\" width=\"100%\" height=\"auto\"/></div><br/>Both butterflies and moths belong to the same insect group called Lepidoptera. In general, butterflies differ from moths in the following ways:<br/><br/>(1) Butterflies always have clubbed <b>antennae</b> but moths have hair-like or feathery or clubbed <b>antennae</b>.<br/><br/>(2) Butterflies normally are active during the daytime while most moths are active at night.<br/><br/>(3) When a butterfly rests, it will do so with its wings held upright over its body. Moths mostly rest with their wings spread out flat or tugged on the sides.<br/><br/>(4) Butterfly caterpillars do not have irritating hairs or spines on their bodies while some of the moth caterpillars do have them.<br/><br/>(5) Butterfly caterpillars may pupate in open without an external covering such as cocoon, while most of the moth caterpillars use concealment for pupation.</body></html>";
	            
	    	    return null;
	    }

	    @Override
	    protected void onPostExecute(Void result) {
	        super.onPostExecute(result);
	        // The asset base URL makes diffmoth.jpg load from the app's assets folder; the text is
	        // read as UTF-8.
	        webView.loadDataWithBaseURL("file:///android_asset/", str1, "text/html", "utf-8",null);
	        if (pDialog.isShowing())
	            pDialog.dismiss();
	    }
	}

}

/*
 * Shows a fixed HTML page of links to two other apps inside a WebView, then returns to MoreMenu on
 * up or back. onCreate sets up the WebView and starts GetInterestingFacts. That task shows a
 * progress dialog, builds the HTML into the shared htmlText field in the background, and then, on
 * the UI thread, loads it and dismisses the dialog. The action-bar home item and the back key both
 * start MoreMenu with the same slide animation.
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
import android.widget.TextView;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class OtherLinks extends Activity {

	private String[] navMenuTitles;
	private TypedArray navMenuIcons;
	private ProgressDialog pDialog;
	WebView webView;
	TextView txtpara1;
	String htmlText;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_otherlinks);
		getActionBar().setDisplayHomeAsUpEnabled(true);
		
		webView = (WebView)findViewById(R.id.webView_otherlinks);
		// Alpha 1 out of 255 gives an almost fully transparent black, so the layout behind the
		// WebView shows through.
		webView.setBackgroundColor(Color.argb(1, 0, 0, 0));
		
		// The task must start after webView is assigned, because onPostExecute loads the page into
		// it.
		new GetInterestingFacts().execute();
		
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			Intent h = new Intent(OtherLinks.this, MoreMenu.class);	   		
			// CLEAR_TOP closes any activities above an existing MoreMenu in the task, so the menu
			// is brought back instead of being stacked again.
			h.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(h);
			overridePendingTransition(R.anim.left_out,R.anim.right_in);
			return true;
			
		default:
			return super.onOptionsItemSelected(item);	
		}
    }
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	public void finish() {
	    super.finish();
	    // Running the transition after super.finish gives the closing screen the same slide
	    // animation as the menu navigation.
	    overridePendingTransition(R.anim.left_out,R.anim.right_in);
	}

	private class GetInterestingFacts extends AsyncTask<Void, Void, Void>{
	
		
		@Override
		protected void onPreExecute() {
		    super.onPreExecute();
		    pDialog = new ProgressDialog(OtherLinks.this);
			pDialog.setMessage("Please wait...");
			// The dialog cannot be cancelled, so it stays up until onPostExecute dismisses it.
			pDialog.setCancelable(false);
			pDialog.show();             
		}
		@Override
		protected Void doInBackground(Void... arg0) {
			htmlText = "Link to other apps such as iTrees and gardaLix Birds.<br/><br/>"+
							"<div style=\"width:100%;text-align:center\">"+
							"<div style=\"width:47%;float:left;margin-right: 6%;text-align:center\"><img src=\"trees.png\" style=\"width: 100%;\"/>"+
							"<a href=\"https://play.google.com/store/apps/details?id=com.gardalix.trees\" style=\"font-size: 70%;\"><img src=\"gplay.png\" width=\"80%\" height=\"auto\"/></a>"+
							"</div>"+
							
							"<div style=\"width:47%;float:left;\"><img src=\"birds.png\" style=\"width: 100%;\"/>"+
							"<a href=\"https://play.google.com/store/apps/details?id=com.gardalix.bird\" style=\"font-size: 70%;\"><img src=\"gplay.png\" width=\"80%\" height=\"auto\"/></a>"+
							"</div><span style=\"padding: 0 50px;\"></span>"+
							"</div><br/>";
			
			
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			
			// The asset base URL lets relative image names in the HTML, such as trees.png and
			// gplay.png, load from the app's assets folder.
			webView.loadDataWithBaseURL("file:///android_asset/", htmlText,"text/html", "utf-8",null);
			
	        if(pDialog.isShowing())
				  pDialog.dismiss();
		}
	}
	
	@Override
	public void onBackPressed() {
		Intent h = new Intent(OtherLinks.this, MoreMenu.class);	   		
		h.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(h);
		overridePendingTransition(R.anim.left_out,R.anim.right_in);
	}

}

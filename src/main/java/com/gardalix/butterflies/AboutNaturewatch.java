/*
 * Shows a page about a citizen science programme in a WebView; both the action bar Up button and
 * back return to MoreMenu. onCreate starts the inner AsyncTask. On the UI thread it shows a
 * non-cancelable progress dialog, on a worker thread it fills two HTML strings, and back on the UI
 * thread it loads the one with the logo and dismisses the dialog. The logo is a relative path that
 * resolves against the app's asset folder through the base URL. Unlike the drawer screens, this
 * class extends Activity directly.
 */
package com.gardalix.butterflies;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.TextView;

/**
 * The API level matches getActionBar, which needs level 11.
 */
@TargetApi(11)
public class AboutNaturewatch extends Activity{

	TextView txtpara1;
	WebView webView;
	private ProgressDialog pDialog;
	/**
	 * Written in doInBackground and read in onPostExecute; AsyncTask runs these in order, so the
	 * UI thread sees the worker's values. Only htmlWithLogo is loaded.
	 */
	String htmlWithLogo, htmlPlain;
	private String[] navMenuTitles;
	private TypedArray navMenuIcons;
	WebView webViewAlt;
	 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
 		setContentView(R.layout.activity_aboutnaturewatch);
 		
 		// Shows the Up arrow; a tap on it arrives in onOptionsItemSelected as android.R.id.home.
 		getActionBar().setDisplayHomeAsUpEnabled(true);
 		webView = (WebView) findViewById(R.id.webView_aboutnaturewatch);
	 	
 		// make the webview transparent
 			webView.setBackgroundColor(Color.argb(1, 0, 0, 0));
 			
 		// Started only after webView is assigned, because onPostExecute loads the page into it.
 		new GetInterestingFacts().execute();
	}
	
	/**
	 * Up behaves like back: MoreMenu is started with CLEAR_TOP and SINGLE_TOP, so an existing
	 * instance is reused and the screens above it are closed. Any other item goes to the default
	 * handling.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	 
		switch(item.getItemId()){
		
        case android.R.id.home:
        	
        	Intent h = new Intent(AboutNaturewatch.this, MoreMenu.class);
        	
			h.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP| Intent.FLAG_ACTIVITY_SINGLE_TOP);
	    	startActivity(h);
	    	overridePendingTransition(R.anim.left_out, R.anim.right_in);
            return true;
        
        	default:
            return super.onOptionsItemSelected(item);
		}
   
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	    return super.onCreateOptionsMenu(menu);
		}
	
/**
 * Runs once for each onCreate. Its callbacks run in order onPreExecute, doInBackground,
 * onPostExecute, and the first and last run on the UI thread.
 */
private class GetInterestingFacts extends AsyncTask<Void, Void, Void> {
		
	    @Override
	    protected void onPreExecute() {
	        super.onPreExecute();
	        // Showing progress dialog
	        pDialog = new ProgressDialog(AboutNaturewatch.this);
	        pDialog.setMessage("Please wait...");
	        // Not cancelable, so back cannot hide the dialog before the page loads; only
	        // onPostExecute removes it.
	        pDialog.setCancelable(false);
	        pDialog.show();
	    }
	 
	    @Override
	    protected Void doInBackground(Void... arg0) {
	    	
	    	// The relative src logo2.png resolves only because onPostExecute passes the asset
	    	// folder as the base URL.
	    	htmlWithLogo = "<html><body style=\"color:#59595b;text-align:center\">" +
	    			"<b>About Naturewatch Citizen Science Programme </b><br/></br><div style=\"text-align:center\"><img src=\"logo2.png\" width=\"60%\" height=\"auto\"/></div><br/>"+
	    			"<p style=\"padding:5px;text-align:justify\">The project is about development of mobile apps which could be used for climate change studies in urban ecosystems. Also an effective medium for students who prefer to learn through gadgets, thus mobile apps on indicator species are developed for use of urban schools in 4 metros (Mumbai, New Delhi, Hyderabad and Kolkatta). The mobile apps will be used in a citizen science programme that will be launched among schools of all four cities. It is expected the teachers download this free app and help students to collect data on climate impact on birds, butterflies and trees. The project will reach out to 40 schools wherein it will develop 3000 student citizen scientists. A master database on sightings of urban biodiversity along with inputs on occurrence and population of bird/butterfly species and budburst and flowering/fruit cycle among trees will be available online for climate change scientists across the country for their works. The work will be shared on UNEP's Climate Change site.<br/></p>"+
	    			"</body></html>";
	    	htmlPlain = "<html><body style=\"color:#59595b;\">"+
	    			"<p style=\"padding:5px;text-align:justify\">The project is about development of mobile apps which could be used for climate change studies in urban ecosystems. Also an effective medium for students who prefer to learn through gadgets, thus mobile apps on indicator species are developed for use of urban schools in 4 metros (Mumbai, New Delhi, Hyderabad and Kolkatta). The mobile apps will be used in a citizen science programme that will be launched among schools of all four cities. It is expected the teachers download this free app and help students to collect data on climate impact on birds, butterflies and trees. The project will reach out to 40 schools wherein it will develop 750 student citizen scientists. A master database on sightings of urban biodiversity along with inputs on occurrence and population of bird/butterfly species and budburst and flowering/fruit cycle among trees will be available online for climate change scientists across the country for their works. The work will be shared on UNEP's Climate Change site.<br/></p>"+
	    			"</body></html>";
	        return null;
	    }
	 
	    @Override
	    protected void onPostExecute(Void result) {
	        super.onPostExecute(result);
	  
	        webView.loadDataWithBaseURL("file:///android_asset/", htmlWithLogo, "text/html", "utf-8", null);	         
	        // Dismiss the progress dialog
	            if (pDialog.isShowing())
	                pDialog.dismiss();
	    }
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
	 * super is not called; MoreMenu is brought forward with CLEAR_TOP and SINGLE_TOP, which closes
	 * this screen only when MoreMenu is already below it in the task.
	 */
	@Override
	public void onBackPressed() {
		Intent h = new Intent(AboutNaturewatch.this, MoreMenu.class);
		
		h.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP| Intent.FLAG_ACTIVITY_SINGLE_TOP);
    	startActivity(h);
    	overridePendingTransition(R.anim.left_out, R.anim.right_in);
	}
}

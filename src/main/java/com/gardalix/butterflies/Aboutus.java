/*
 * Shows an organisation description page, with an image, text and a web link, in a WebView; both
 * back and the action bar Up button return to MoreMenu. While a non-cancelable progress dialog is
 * shown, the inner AsyncTask builds the HTML on a worker thread. It then loads the page against
 * the asset folder so the relative image path resolves, and dismisses the dialog. The html field
 * carries the page from the worker thread to the UI thread.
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

@TargetApi(11)
public class Aboutus extends Activity{

	TextView txtpara1;
	WebView webView;
	private ProgressDialog pDialog;
	/**
	 * Set in doInBackground and read in onPostExecute; it stays null until the task's background
	 * step has run.
	 */
	String html;
	private String[] navMenuTitles;
	private TypedArray navMenuIcons;
	 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
 		setContentView(R.layout.activity_aboutus);
 		
 		// Enables the Up arrow, which onOptionsItemSelected handles as android.R.id.home.
 		getActionBar().setDisplayHomeAsUpEnabled(true);
 		webView = (WebView) findViewById(R.id.webView_aboutus);
	 	
 		// make the webview transparent
 			webView.setBackgroundColor(Color.argb(1, 0, 0, 0));
 			
 		// Started after webView is assigned, because onPostExecute loads into it.
 		new GetInterestingFacts().execute();
	}
	
	/**
	 * Up opens MoreMenu with CLEAR_TOP and SINGLE_TOP, the same as back, reusing an existing
	 * instance; other items go to the default handling.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	 
		switch(item.getItemId()){
		
        case android.R.id.home:
        	
        	Intent h = new Intent(Aboutus.this, MoreMenu.class);
        	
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
	 * Private to this activity, so it does not clash with the task of the same name in
	 * AboutNaturewatch.
	 */
	private class GetInterestingFacts extends AsyncTask<Void, Void, Void> {
		
	    @Override
	    protected void onPreExecute() {
	        super.onPreExecute();
	        // Showing progress dialog
	        pDialog = new ProgressDialog(Aboutus.this);
	        pDialog.setMessage("Please wait...");
	        // With cancel disabled, only onPostExecute can remove the dialog.
	        pDialog.setCancelable(false);
	        pDialog.show();
	    }
	 
	    @Override
	    protected Void doInBackground(Void... arg0) {
     		// The relative src Ladybird.jpg loads only because onPostExecute uses the asset folder
     		// as the base URL.
     		html = "<html><body style=\"color:#151515;\"><div style=\"text-align:center\"><img src=\"Ladybird.jpg\" width=\"80%\" height=\"auto\"/></div><p style=\"padding:5px;text-align:justify\"> "+
     			"The Meadowfield Eco Advisors is a for profit social enterprise that is registered as Limited Liability Partnership Company (Reg.no.AAA 0000 dt. 1 January 2000). "+
     			"We primarily interface with corporate but also work with NGOs, government departments, institutions and general public on environmental issues "+
     			"and to drive greater social impact. We provide innovative environmental CSR solutions that we ideate, implement & evaluate with help of environmental NGO partners. "+
     			"We have formed an all women knowledge partners team to leverage with diverse knowledge and experience in the field of CSR and Sustainability.<br/><br/>"+
 				"It is headed by Dr. A.Example who is Fulbright Fellow and had won a global competition of U.S. State Department\u2019s Alumni Innovation Engagement Fund (AEIF) to develop three mobile apps "+
 				"under the project- <b>Mobile Apps 4 Climate Change</b>. The project was selected for India out of 53 winning proposals globally she along with her other five team members who are also International Exchange Fellows namely; "+
 				"Member One, Dr. Member Two, Member Three, Member Four and Dr. Member Five are implementing this project project across the country."+
 				"<br/><br/>Website: <a href=\"http://www.meadowfield.example\">www.meadowfield.example</a><br/></p></body></html>";
 			
	        return null;
	    }
	 
	    @Override
	    protected void onPostExecute(Void result) {
	        super.onPostExecute(result);
	          
	        webView.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "utf-8", null);
	         
	        // Dismiss the progress dialog
	            if (pDialog.isShowing())
	                pDialog.dismiss();
	    }
	}
	
	/**
	 * Sets the transition right after super.finish so that it applies to this close.
	 */
	@Override
	public void finish() {
	    super.finish();
	    overridePendingTransition(R.anim.left_out, R.anim.right_in);
	}

	/**
	 * Back is replaced: MoreMenu is started with CLEAR_TOP and SINGLE_TOP, so an existing MoreMenu
	 * is reused and the screens above it, including this one, are closed.
	 */
	@Override
	public void onBackPressed() {
		Intent h = new Intent(Aboutus.this, MoreMenu.class);
		
		h.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP| Intent.FLAG_ACTIVITY_SINGLE_TOP);
    	startActivity(h);
    	overridePendingTransition(R.anim.left_out, R.anim.right_in);
	}
	
}

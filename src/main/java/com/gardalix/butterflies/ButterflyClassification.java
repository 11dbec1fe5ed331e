/*
 * Shows one read-only article on butterfly classification in a WebView and links it into a chain
 * of article screens through action-bar buttons. onCreate inflates the layout, makes the WebView
 * background nearly transparent and starts GetInterestingFacts. That task shows a blocking
 * progress dialog, builds the page HTML into str1 on a worker thread, then loads it with the
 * assets folder as base URL and closes the dialog. Up and Back both return to AboutBflyMenu, while
 * next and prev open ButterflyBody and DiffMoths.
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
public class ButterflyClassification extends Activity {
	// slide menu items
	private String[] navMenuTitles;
	// nav drawer icons
	private TypedArray navMenuIcons;
	TextView txtpara1;
	private ProgressDialog pDialog;
	String str1;
	WebView webView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_butterfly_classification);
		getActionBar().setDisplayHomeAsUpEnabled(true);
		webView = (WebView)findViewById(R.id.webView_class1);
		// Color.argb(1, 0, 0, 0) packs alpha 1 out of 255 with black (0x01000000), so the WebView
		// background is about 0.4% opaque and the layout behind it shows through.
		webView.setBackgroundColor(Color.argb(1, 0, 0, 0));
		// A new task starts on every onCreate, so a recreated screen rebuilds and reloads the page
		// and shows the dialog again.
		new GetInterestingFacts().execute();
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar actions click
		switch (item.getItemId()) {
		case android.R.id.home:
		{
			Intent i=new Intent(ButterflyClassification.this, AboutBflyMenu.class);
			// CLEAR_TOP finishes whatever sits above an existing AboutBflyMenu in the task, so
			// going up does not leave this article stacked under the menu.
			i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(i);
			// left_out is passed as the enter animation and right_in as the exit animation; each
			// transition in these screens uses this same pair.
			this.overridePendingTransition(R.anim.left_out, R.anim.right_in);
			return true;
		}
		case R.id.action_next:
		{
			Intent myIntent = new Intent(this,ButterflyBody.class);
			this.startActivity(myIntent);
			this.overridePendingTransition(R.anim.left_out, R.anim.right_in);
		}
			return true;
		case R.id.action_prev:
		{
			Intent myIntent = new Intent(this,DiffMoths.class);
			this.startActivity(myIntent);
			this.overridePendingTransition(R.anim.left_out, R.anim.right_in);
		}
		return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.common_article, menu);
		return super.onCreateOptionsMenu(menu);
		}
	/**
	 * Closing this screen through finish plays the same animation pair as opening one.
	 */
	public void finish() {
		super.finish();
		this.overridePendingTransition(R.anim.left_out, R.anim.right_in);
	}
	@Override
	public void onBackPressed() {
		Intent i=new Intent(ButterflyClassification.this, AboutBflyMenu.class);
		i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(i);
		this.overridePendingTransition(R.anim.left_out, R.anim.right_in);
	}

	private class GetInterestingFacts extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Showing progress dialog
			pDialog = new ProgressDialog(ButterflyClassification.this);
			pDialog.setMessage("Please wait...");
			// Because the dialog is not cancelable, Back cannot dismiss it while the page is
			// prepared; only onPostExecute closes it.
			pDialog.setCancelable(false);
			pDialog.show();
		}
		@Override
		protected Void doInBackground(Void... arg0) {
			str1 = "<html><body style=\"color:#59595b;text-align:justify\"><b>Butterfly Classification</b><br/><br/>" +
					"<div style=\"text-align:center\"><img src=\"chilasaclytia2.jpg\" width=\"80%\" height=\"auto\"/></div><br/>" +
					"A butterfly is a winged insect belonging to phylum Arthropoda. " +
					"In animal kingdom, Arthropoda group includes creatures that have " +
					"jointed limbs and a hard exoskeleton. Insecta form the largest " +
					"class not only in arthropods, but in entire animal kingdom. " +
					"Insects further are divided into 29 orders that can be briefly grouped into winged and wingless. In fact, insects are the only invertebrate that can fly.<br/><br/>" +
					"Butterflies are classified into two superfamilies, of which Hesperioidea has all the Skippers, while the rest of the \u201ctrue\u201d butterflies are under Papilionoidea, which has five families, Papilionidea (Swallowtails), Pieridae (Whites and Yellows), Nymphalidae (Brush-footed butterflies), Lycaenidae (Blues) and Riodinidae (Metalmarks). However, taxonomists are yet to resolve and agree on further classification of some groups.<br/><br/>" +
					"There are about 18,000 plus species of butterflies in the world. In Indian region, there are 1,502 species of butterflies, of which 321 are Skippers, 107 Swallowtails, 109 Whites and Yellows, 427 Blues, 16 Metalmarks (Judies and Punches), and 522 Brush-footed butterflies.<br/><br/>" +
					"</body></html>";
			return null;
		}
		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			webView.loadDataWithBaseURL("file:///android_asset/",str1, "text/html", "utf-8", null);

			// Dismiss the progress dialog
			if (pDialog.isShowing())
				pDialog.dismiss();
		}
	}
}

/*
 * Shows a fixed "Did You Know?" page of butterfly facts in a WebView, with action-bar links
 * forward to DiffMoths and up to AboutBflyMenu. A background task only assembles the HTML into
 * str1. onPostExecute then loads that HTML against the app's asset folder, so the page's relative
 * image names resolve to bundled files, and it closes the progress dialog opened in onPreExecute.
 * Leaving through up, back or finish plays the same slide transition.
 */
package com.gardalix.butterflies;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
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
 * getActionBar, called in onCreate, first appeared at this API level.
 */
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class InterestingFacts extends Activity {
	String str1;
	TextView txtpara1;
	WebView webView;
	private ProgressDialog pDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_interesting_facts);
		getActionBar().setDisplayHomeAsUpEnabled(true);

		webView = (WebView) findViewById(R.id.webView_interesting1);
		// An alpha of 1 out of 255 makes the WebView background almost fully transparent, so the
		// layout behind it shows through.
		webView.setBackgroundColor(Color.argb(1, 0, 0, 0));
		new GetInterestingFacts().execute();

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		// Opens DiffMoths on top of this screen without finishing it.
		case R.id.action_next:
			Intent myIntent2 = new Intent(InterestingFacts.this,DiffMoths.class);
			startActivity(myIntent2);
			overridePendingTransition(R.anim.left_out,R.anim.right_in);
			return true;

		// Up returns to AboutBflyMenu; with CLEAR_TOP, an existing instance in the task is reused
		// and the activities above it, this one included, are closed.
		case android.R.id.home:
			Intent h = new Intent(InterestingFacts.this, AboutBflyMenu.class);
			h.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(h);
			overridePendingTransition(R.anim.left_out, R.anim.right_in);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.common_menu_first, menu);
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	public void finish() {
	    // Every finish, whatever triggers it, ends with the same slide-out transition.
	    super.finish();
	    overridePendingTransition(R.anim.left_out,R.anim.right_in);
	}

	private class GetInterestingFacts extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Showing progress dialog
			pDialog = new ProgressDialog(InterestingFacts.this);
			pDialog.setMessage("Please wait...");
			pDialog.setCancelable(false);
			pDialog.show();

		}

		@Override
		protected Void doInBackground(Void... arg0) {

			// Built off the UI thread and read only in onPostExecute, which runs after this method
			// returns.
			str1 = "<html><head>"
					+ "<style>"
					+ "#know li{"
					+ "background-image: url(bullet.png);"
					+ "background-repeat: no-repeat;"
					+ "background-position: 0px 0px;"
					+ "padding-left: 28px;"
					+ "}" + "</style>" + "</head>"
					+ "<body style=\"color:#59595b;text-align:justify\">"
					+ "<b>Did You Know?</b><br/><br/><div style=\"text-align:center\"><img src=\"brimstone.jpg\" width=\"80%\" height=\"auto\"/></div><br/>"

					+ "<ul id=\"know\" style=\"list-style-type: none;padding: 0px;margin: 0px;\">"
					+ "<li>It is believed that the name \"butterfly\" originated from a member of this family \u2014 the Brimstone,\u00a0"
					+ "Gonepteryx rhamni\u00a0\u2014 which was called the \"butter-colored fly\" "
					+ "by early British naturalists.</li><br/>"

					+ "<li>The largest butterfly in the world is the female\u00a0"
					+ "Queen Alexandra Birdwing\u00a0butterfly (Ornithoptera alexandrae) "
					+ "in New Guinea (wingspan 320 mm).</li><br/>"

					+ "<li>The smallest is the Western Pygmy blue (Brephidium exilis) "
					+ "(wingspan 15 mm).The largest butterfly in Indian subcontinent is Southern Birdwing (wingspan- 190 mm) and the smallest Is Grass Jewel (wingspan- 15 mm).</li><br/>"

					+ "<li>Some butterflies live in their adult state for only a few days (examples include "
					+ "the coppers and small blues). The Brimstone butterfly (Gonepterix rhamni) has the longest lifetime of the adult butterflies: 9-10 months."
					+ "</li><br/>" + "<li>"
					+ "The fastest butterflies are skippers which can fly at 37mph, but most fly at 5-12mph."
					+ "</li>" + "</ul><br/>"

					+ "Butterflies belong to Lepidoptera which means scaly wings. "
					+ "The wings of butterflies are covered with tiny scales arranged like roof tiles. "
					+ "These can easily be rubbed off as you will find if you hold a butterfly’ wing between your fingers. "
					+ "They vary greatly in color, habits and size. "
					+ "Butterflies are found in every continent except Antarctica. "
					+ "Butterflies are cold-blooded and cannot fly if their body temperature is lower."
					+ "<br/>" + "<br/>"
					+ "Butterflies are closely related to\u00a0moths, from which they"
					+ "\u00a0evolved. When a butterfly is not flying, its wings are usually folded over its back. "
					+ "The wings are patterned and are often brightly colored. There are many different kinds of butterflies. "
					+ "The males and females of each kind often appear different from each other."
					+ "<br/><br/></body>" +

					"</html>";

			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);

			// The asset base URL makes bullet.png and brimstone.jpg load from the app's assets
			// folder.
			webView.loadDataWithBaseURL("file:///android_asset/", str1,
					"text/html", "utf-8", null);
			if (pDialog.isShowing())
				pDialog.dismiss();

		}

	}

	@Override
	public void onBackPressed() {

		// super is not called, so this activity closes only when CLEAR_TOP finds AboutBflyMenu
		// below it in the task.
		Intent h = new Intent(InterestingFacts.this, AboutBflyMenu.class);
		h.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(h);
		overridePendingTransition(R.anim.left_out, R.anim.right_in);
	}

}

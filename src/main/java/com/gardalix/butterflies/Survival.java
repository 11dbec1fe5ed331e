/*
 * Article screen on butterfly defenses. onCreate starts an AsyncTask that shows a modal progress
 * dialog, builds the article's HTML into the str1 field on a background thread, then loads that
 * string into the WebView and dismisses the dialog on the main thread. The options menu links to
 * the previous article (ButterflyFamilies) and the next one (DefensesCaterpillar). Up and Back
 * both return to AboutBflyMenu with CLEAR_TOP.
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
import android.view.MenuItem;
import android.webkit.WebView;

/**
 * Article "Defenses for Survival": how adult butterflies escape their predators.
 */
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class Survival extends Activity {

	String str1;
	private ProgressDialog pDialog;
	WebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_survival);
		getActionBar().setDisplayHomeAsUpEnabled(true);
		webView = (WebView) findViewById(R.id.webView_survival);
		// An alpha of 1 out of 255 makes the WebView's background almost fully transparent, so the
		// layout behind it shows through.
		webView.setBackgroundColor(Color.argb(1, 0, 0, 0));

		// The page is built off the main thread. Until onPostExecute runs, the WebView stays empty
		// and the dialog blocks input.
		new GetInterestingFacts().execute();
	}

	/**
	 * Up and Back share one behaviour: start AboutBflyMenu with NEW_TASK and CLEAR_TOP. Prev and
	 * next start their neighbour article without finishing this one. Any other item falls through
	 * to the superclass.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean flag;

		switch (item.getItemId()) {
		case android.R.id.home:
			Intent h = new Intent(Survival.this, AboutBflyMenu.class);
			h.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(h);
			overridePendingTransition(R.anim.left_out, R.anim.right_in);
			flag = true;
			break;
		case R.id.action_prev:
			Intent myIntent = new Intent(Survival.this, ButterflyFamilies.class);
			startActivity(myIntent);
			overridePendingTransition(R.anim.left_out, R.anim.right_in);
			flag = true;
			break;
		case R.id.action_next:
			Intent myIntent1 = new Intent(Survival.this, DefensesCaterpillar.class);
			startActivity(myIntent1);
			overridePendingTransition(R.anim.left_out, R.anim.right_in);
			flag = true;
			break;
		default:
			flag = super.onOptionsItemSelected(item);
		}
		return flag;
	}

	/**
	 * The items come from the shared common_article menu, which is where action_prev and
	 * action_next are defined.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.common_article, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public void finish() {
		super.finish();
		overridePendingTransition(R.anim.left_out, R.anim.right_in);
	}

	/**
	 * super is not called, so this activity is not finished by Back; CLEAR_TOP removes it only if
	 * AboutBflyMenu is already below it in the task.
	 */
	@Override
	public void onBackPressed() {
		Intent h = new Intent(Survival.this, AboutBflyMenu.class);
		h.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(h);
		overridePendingTransition(R.anim.left_out, R.anim.right_in);
	}

	/**
	 * Async task class that builds the article HTML and shows it in the web view
	 */
	private class GetInterestingFacts extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// The dialog cannot be cancelled, so the user waits for onPostExecute to dismiss it.
			pDialog = new ProgressDialog(Survival.this);
			pDialog.setMessage("Please wait...");
			pDialog.setCancelable(false);
			pDialog.show();
		}

		@Override
		protected Void doInBackground(Void... arg0) {
			// str1 is a field written here on the background thread and read in onPostExecute.
			// AsyncTask runs these two steps in order, so the string is complete before it is
			// loaded.
			str1 = "<html><body style=\"color:#59595b;text-align:justify;\"><br/><br/><b>Defenses for Survival</b><br/><br/>";
			str1 += "Birds, lizards, spiders, dragonflies and wasps all hunt adult butterflies, so a butterfly that "
					+ "lives long enough to breed owes it to a few well tried tricks.<br/><br/>";
			str1 += "<b>Camouflage</b><br/><br/>Many butterflies are bright above and dull below. At rest with the "
					+ "wings closed they show only the dull side, and pass for a dry leaf, a patch of bark or a "
					+ "pebble.<br/><br/>";
			str1 += "<b>Warning colours and bad taste</b><br/><br/>";
			str1 += "<div style=\"text-align:center\"><img src=\"danauschrysippus5.jpg\" width=\"90%\" height=\"auto\"/></div><br/><br/>";
			str1 += "Tigers and Crows keep the bitter plant poisons they ate as caterpillars. A bird that tastes one "
					+ "is sick and learns to leave that pattern alone; their bold colours and slow, open flight "
					+ "make sure the lesson is remembered.<br/><br/>";
			str1 += "<b>Mimicry</b><br/><br/>";
			str1 += "<div style=\"text-align:center\"><img src=\"chilasaclytia2.jpg\" width=\"90%\" height=\"auto\"/></div><br/><br/>";
			str1 += "Some tasty butterflies copy the look of a distasteful one, as the Common Mime copies the Crows "
					+ "and Tigers, and so are spared too. Distasteful species that look alike share the cost of "
					+ "teaching the predators.<br/><br/>";
			str1 += "<b>Eyespots and false heads</b><br/><br/>Eyespots on the wings can startle a predator or draw "
					+ "its peck away from the body. Many blues carry thin tails and a spot at the rear of the "
					+ "hindwing that look like a head with feelers, so an attack lands on the wing edge and the "
					+ "butterfly escapes with a torn wing.<br/><br/>";
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);

			// Giving an asset base URL rather than a plain loadData call is what lets the relative
			// img sources load.
			webView.loadDataWithBaseURL("file:///android_asset/", str1, "text/html", "utf-8", null);

			// The isShowing check keeps dismiss from running on a dialog that is no longer shown.
			if (pDialog.isShowing())
				pDialog.dismiss();
		}
	}
}

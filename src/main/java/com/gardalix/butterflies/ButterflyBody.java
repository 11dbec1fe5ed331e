/*
 * Shows a fixed, illustrated article about butterfly body parts in a WebView, with Up, previous
 * and next actions leading to other article screens. onCreate makes the WebView background almost
 * transparent and starts GetInterestingFacts. That task shows a blocking progress dialog and
 * builds the article HTML in doInBackground. On the UI thread, it loads the HTML into the WebView
 * and then dismisses the dialog. Images are named by bare file names and resolved against the
 * app's assets through the base URL. Back and Up both go to AboutBflyMenu instead of simply
 * closing.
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

/**
 * The annotation marks this class as using Honeycomb-level APIs such as getActionBar, which lint
 * would otherwise flag.
 */
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class ButterflyBody extends Activity {

	// slide menu items
	private String[] navMenuTitles;
	private TypedArray navMenuIcons;
	/**
	 * Assigned in onCreate before the task starts, so onPostExecute always finds it set.
	 */
	WebView webView;
	TextView txtpara1,txtpara2,txtpara3,txtpara4,txtpara5;
	String str1,str2,str3,str4,str5;
	//	Creating the Progress Dialog Object
	private ProgressDialog pDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_butterfly_body);
		// getActionBar returns null when the theme has no action bar, so the activity's theme must
		// provide one for this call.
		getActionBar().setDisplayHomeAsUpEnabled(true);

		webView = (WebView)findViewById(R.id.webView_bflybody1);
		// Color.argb(1, 0, 0, 0) is black at alpha 1 out of 255, practically transparent, so the
		// layout's background shows behind the article.
		webView.setBackgroundColor(Color.argb(1, 0, 0, 0));	
		new GetInterestingFacts().execute();
	}

	/**
	 * Returns true for the three handled items and passes anything else to Activity. Previous and
	 * next start their screens without finishing this one, so those screens stack on top of it.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		boolean flag = true;
		switch (item.getItemId()) {
		case android.R.id.home:
			Intent homepage = new Intent(this, AboutBflyMenu.class);
			// NEW_TASK with CLEAR_TOP also removes this screen when AboutBflyMenu is already
			// beneath it in the task.
			homepage.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);					
			startActivity(homepage);					
			overridePendingTransition(R.anim.left_out, R.anim.right_in);
			break;	
		case R.id.action_prev:
			Intent myIntent1 = new Intent(this, ButterflyClassification.class);
			startActivity(myIntent1);	
			overridePendingTransition(R.anim.left_out, R.anim.right_in);
			break;
		case R.id.action_next:
			Intent myIntent = new Intent(this, LifeCycle.class);
			startActivity(myIntent);
			overridePendingTransition(R.anim.left_out, R.anim.right_in);
			break;
		default:					
			flag = super.onOptionsItemSelected(item);
			break;
		}
		return flag;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.common_article, menu);		
		return super.onCreateOptionsMenu(menu);
	}
	/**
	 * Overrides Activity.finish without the annotation, so every finish of this screen plays the
	 * slide transition.
	 */
	public void finish() {
		super.finish();
		overridePendingTransition(R.anim.left_out, R.anim.right_in);
	}

	/**
	 * super is not called, so Back never finishes this activity directly. It leaves the stack only
	 * when CLEAR_TOP removes it because AboutBflyMenu lies beneath it in the task.
	 */
	@Override
	public void onBackPressed() {
		Intent homepage = new Intent(this, AboutBflyMenu.class);
		homepage.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);					
		startActivity(homepage);					
		overridePendingTransition(R.anim.left_out, R.anim.right_in);
	}
	/**
	 * Async task class to build the butterfly body article
	 * */
	private class GetInterestingFacts extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Showing progress dialog
			 pDialog= new ProgressDialog(ButterflyBody.this);
			 // Non-cancelable, so the user cannot close it before onPostExecute dismisses it.
			 pDialog.setMessage("Please wait...");
			 pDialog.setCancelable(false);
			 pDialog.show();
		}

		@Override
		protected Void doInBackground(Void... arg0) {

			str1 = "<html><body style=\"color:#59595b;text-align:justify\"><b>Butterfly Body</b><br/><br/><div style=\"text-align:center\"><img src=\"bflybody.jpg\" width=\"80%\" height=\"auto\"/></div><br/><br/>" +
					"A butterfly, like other insects has three main sections- head, thorax and <b>abdomen</b>. On the head, <b>antennae</b> are sensory organs for detecting chemicals " +
					"signals in the air, balance and detecting motion. Unlike human eyes, which each have one lens; each of a butterfly\u2019s <b>compound eyes</b> is made up of " +
					"many smaller \u201ceyes\u201d called ommatidia, which each have their own lens; which are all pointed in slightly different directions, butterflies can " +
					"see forwards, backwards, above and below themselves all at the same time. As well, butterfly eyes can see ultraviolet light, which humans cannot." +
					" This comes in handy, since some flowers and even other butterflies have special markings on them that can only be seen in ultraviolet light.<br/>" +
					"<br/><br/><div style=\"text-align:center\"><img src=\"bflybody2.png\" width=\"80%\" height=\"auto\"/></div><br/><br/>The proboscis is the " +
					"butterfly\u2019s mouth. It is used like a straw to suck up liquids such as flower nectar, water, fruit juices, leaking tree sap, animal sweat, " +
					"or other things depending on the species. When in use, the proboscis looks like a small wire coming out from under the front of the head. " +
					"When not in use, it coils up tightly like a spring under the front of the head. Butterflies are only able to sip on liquids with their proboscis " +
					"and are unable to pierce or break skin.<br/><br/><br/><div " +
					"style=\"text-align:center\"><img src=\"legs.jpg\" width=\"80%\" height=\"auto\"/></div><br/><br/>" +
					"Legs are attached to the underside of the thorax. Each segmented leg has 5 sections, but the 3 that are easy to see are the <b>femur</b>, tibia, " +
					"and tarsus. Think of the <b>femur</b> as the \u201cthigh\u201d, the tibia as the \u201cshin\u201d, and the tarsus as the \u201cfoot. Special sensors on each tarsus help the " +
					"butterfly to sense tasty liquids or identify host plants for their caterpillars.<br/><br/>" +
					"All brush-footed butterflies, appears to have four legs,  do have 6 legs, but the first pair of legs is very reduced, and are tucked against " +
					"the thorax and hidden in the body\u2019s fuzz. These reduced legs have lost their function in this family of butterflies, and are not used for walking." +
					"<br/><br/><br/><div style=\"text-align:center\"><img src=\"bflybody4.jpg\" width=\"80%\" height=\"auto\"/></div>" +
					"<br/><br/>Each side of the body has a forewing and a hindwing. The wings are covered with colored scales, which are basically tiny " +
					"flattened hairs that give colour to the wings. Scales are unique to butterflies and moths, and they come in three varieties: pigmented, " +
					"diffractive and androconia.\u00a0Pigmented\u00a0scales get their colors from pigment chemicals they contain, which absorb some light and reflect the " +
					"rest. Over time, pigment scales can fade, because eventually the pigment chemicals break down.  Diffractive\u00a0scales get their colors by diffracting " +
					"light, a similar effect to using a prism to split white light into a rainbow. Diffractive scales give off brilliant metallic and iridescent colors, " +
					"and do not fade over time because they have no pigment chemicals to break down.\u00a0Androconia\u00a0scales are scales that produce pheromones instead of colour." +
					"<br/><br/><br/><div style=\"text-align:center\"><img src=\"wings.png\" width=\"80%\" height=\"auto\"/></div>" +
					"<br/><br/>A butterfly\u2019s wings are used for flight, but also have many other adaptive functions. Most of a butterfly\u2019s digestive tract is housed inside " +
					"the <b>abdomen</b>. Spiracles\u00a0are tiny holes found along the sides of the <b>abdomen</b> that let air travel into tracheal tubes in the butterfly\u2019s " +
					"respiratory system, allowing it to breathe. Unlike us, a butterfly\u2019s mouthparts are not involved in breathing! All of the important male and female " +
					"organs involved in reproduction are found in the <b>abdomen</b>, located towards the tip. The <b>abdomen</b> is also where the eggs develop and remain " +
					"until a female butterfly lays them.<br/></body></html>";

			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			webView.loadDataWithBaseURL("file:///android_asset/", str1, "text/html", "utf-8", null);
			// Dismiss the progress dialog
			if(pDialog.isShowing())
				pDialog.dismiss();
		}

	}
}

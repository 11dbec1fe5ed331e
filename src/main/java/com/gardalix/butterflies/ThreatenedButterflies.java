/*
 * Shows a fixed article on threatened butterflies in a WebView. It is one page in a chain of
 * article screens linked by previous and next menu items. onCreate starts GetInterestingFacts,
 * which shows a blocking progress dialog and builds the HTML into the shared htmlContent field on
 * a worker thread. Back on the UI thread, the task loads that HTML and closes the dialog. The up
 * button and the back key both return to AboutBflyMenu instead of popping this screen.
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

@TargetApi(Build.VERSION_CODES.HONEYCOMB) public class ThreatenedButterflies extends Activity{

	TextView txtpara1;
	WebView webView;
	private TypedArray navMenuIcons;
	private String[] navMenuTitles;
	String htmlContent;
	private ProgressDialog pDialog;




	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_threatenedbfly);
		getActionBar().setDisplayHomeAsUpEnabled(true);

		webView = (WebView) findViewById(R.id.webView_threat1);
		// An alpha of 1 out of 255 makes the page background almost fully transparent, so the
		// layout's own background shows behind the text.
		webView.setBackgroundColor(Color.argb(1, 0, 0, 0));

		new GetInterestingFacts().execute();

		
	}
	
private class GetInterestingFacts extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Showing progress dialog
			pDialog = new ProgressDialog(ThreatenedButterflies.this);
			pDialog.setMessage("Please wait...");
			// Because the dialog is not cancelable, the back key cannot close it; only
			// onPostExecute dismisses it.
			pDialog.setCancelable(false);
			pDialog.show();

			
		}

		@Override
		protected Void doInBackground(Void... arg0) {
				// This runs on a worker thread and only writes htmlContent. AsyncTask then runs
				// onPostExecute on the UI thread, which reads the field back. The image path is
				// relative and resolves against the base URL given at load time.
				htmlContent = "<html><body style=\"color:#59595b;text-align:justify\">"+
						"<b>Threatened Butterflies</b><br/><br/>" +
						"<div style=\"text-align:center\"><img src=\"colotisetrida2.jpg\" width=\"80%\" height=\"auto\"/></div><br/><br/>"+
						"Today all over the world, mere sustenance cannot be the only concern of human beings. The need to produce food, fiber and wood is much greater than ever before. This has led to large tracts of forests being clear felled and other natural areas giving away to urbanization, pollution, overgrazing or intensive agriculture. Loss of prime habitat is the major threat to all wildlife including butterflies. The exact status of several species of Indian butterflies is still not clearly known. <br/><br/>"+
						"Among Indian butterflies, the Kaiser-i-hind that is found in Himalayan forests is the rarest and is listed in the red data book: threatened swallowtails of the world. The Bhutan Glory too is listed as a rare species in the red data book, among Apollos that can fly in the Himalaya. Most Indian butterflies are now protected by law i.e. under the wildlife protection act 1972, which says that catching and killing of certain species is illegal unless permitted under license.<br/><br/>"+
						"When started as hobby in 16th and 17th centuries, catching butterflies for trade is big business today, with a world turnover of between $ 20-30 million per year. Several thousands of dead butterflies are supplied to scientists, museum and private collection, and to produce fancy items for general market. The butterfly industry in Papua New Guinea has shown that trade and conservation can be mutually beneficial in providing local employment and easing the pressure on the wild populations, while still enriching the habitat. Farming of certain endangered does can also be used as a conservation measure to restock their depleted population.<br/><br/>"+
						"Butterflies are a hugely important group of insects as they provide important ecological services such as pollination of wild flowers and act as a food source for birds, reptiles and other species. They are also excellent bio-indicators of habitat quality for sites."+
						"<br/><br/>"+
						"Butterflies in general, and grassland butterflies in particular, are threatened by a number of different factors, including the intensification of agriculture. The conversion of grasslands to crop fields, the drainage of wetlands and various grazing pressures are examples of such threat. The abandonment of land and lack of grassland management on marginal areas also have an impact on butterflies\u2019 habitats, as they reduce the availability of suitable spaces for the species to inhabit. Other threats include climate change, poor woodland management (i.e. lack of open areas and clearings), habitat fragmentation, pesticides and herbicide use and invasive alien species.</body></html>";


			

			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			webView.loadDataWithBaseURL("file:///android_asset/", htmlContent, "text/html",
					"utf-8", null);

			
			
			if (pDialog.isShowing()) {
				pDialog.dismiss();
			}
		}

	}

@Override
public boolean onOptionsItemSelected(MenuItem item) {
    // Stays true for the three items handled below; any other item goes to the superclass, and its
    // result is returned.
    boolean ret = true;
    switch (item.getItemId()) {
      // Previous and next start the neighbouring article screens with the same slide animation,
      // leaving this activity on the back stack.
      case R.id.action_prev:
           Intent myIntent1= new Intent(this,DefensesCaterpillar.class);
           startActivity(myIntent1);
           this.overridePendingTransition(R.anim.left_out,R.anim.right_in);
        break;
      case R.id.action_next:
           Intent myIntent2= new Intent(this,TipsButterflies.class);
           startActivity(myIntent2);
           this.overridePendingTransition(R.anim.left_out,R.anim.right_in);
        break;
      case android.R.id.home:
          Intent i= new Intent(this, AboutBflyMenu.class);
          // With CLEAR_TOP, if AboutBflyMenu is already in the task, the activities above it are
          // finished and that instance comes forward instead of a second copy being stacked.
          i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    	startActivity(i);
    	overridePendingTransition(R.anim.left_out,R.anim.right_in);
        break;
      default:
        ret = super.onOptionsItemSelected(item);
    }
    return ret;
  }
	
public boolean onCreateOptionsMenu(Menu menu) {
    MenuInflater inflater = getMenuInflater();
    inflater.inflate(R.menu.common_article, menu);
    return super.onCreateOptionsMenu(menu);
  }

public void finish() {
	super.finish();
	// Setting the transition after super.finish gives every finish, from any caller, the same
	// slide as forward navigation.
	this.overridePendingTransition(R.anim.left_out,R.anim.right_in);
}

@Override
public void onBackPressed() {
	// super.onBackPressed is not called, so back behaves like the up button rather than returning
	// to the previously opened article.
	Intent i= new Intent(this, AboutBflyMenu.class);
	i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
	startActivity(i);
    overridePendingTransition(R.anim.left_out,R.anim.right_in);
}

}

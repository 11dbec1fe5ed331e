/*
 * Shows a text-only article on how climate change affects butterflies in a WebView, as the last
 * screen of the article chain, reached after Gardening. onCreate inflates the layout, finds the
 * WebView, makes its background nearly transparent and starts GetInterestingFacts. That task opens
 * a non-cancelable progress dialog, assigns the page markup to str1 on a worker thread, then loads
 * it on the UI thread and closes the dialog. Up and Back both reopen AboutBflyMenu, and prev opens
 * Gardening.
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
 * TargetApi records that the class relies on the Honeycomb API level, such as getActionBar, so
 * lint does not flag those calls; it adds no runtime check.
 */
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class Climate extends Activity {
	// slide menu items
	private String[] navMenuTitles;
	// nav drawer icons
	private TypedArray navMenuIcons;
	TextView txtpara1;
	private ProgressDialog pDialog;
	/**
	 * Written by doInBackground and read by onPostExecute, which runs only after doInBackground
	 * has returned.
	 */
	String str1;
	WebView webView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_climate);
		// Enables the up arrow, which arrives in onOptionsItemSelected as android.R.id.home.
		getActionBar().setDisplayHomeAsUpEnabled(true);

		webView = (WebView)findViewById(R.id.webView_climate);
		// Alpha 1 of 255 over black (0x01000000) leaves the WebView almost fully transparent, so
		// the layout behind the text stays visible.
		webView.setBackgroundColor(Color.argb(1, 0, 0, 0));
		// Each onCreate starts a fresh task, so a recreated activity shows the dialog and loads
		// the page again.
		new GetInterestingFacts().execute();
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar actions click
		switch (item.getItemId()) {
		case android.R.id.home:
		{
			Intent i=new Intent(Climate.this, AboutBflyMenu.class);
			// CLEAR_TOP finishes any activities sitting above an existing AboutBflyMenu in the
			// task, so the menu returns without this article beneath it.
			i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(i);
			// left_out is the enter animation and right_in the exit animation, the pair used for
			// every screen change here.
			this.overridePendingTransition(R.anim.left_out, R.anim.right_in);
			return true;
		}
		// Prev is the only way onward from here; this switch has no action_next case.
		case R.id.action_prev:
		{
			// This screen is not finished here, so it stays below Gardening on the back stack.
			Intent myIntent = new Intent(this,Gardening.class);
			this.startActivity(myIntent);
			this.overridePendingTransition(R.anim.left_out, R.anim.right_in);
		}
		// Returning true consumes the click, so super never handles action_prev.
		return true;
		default:
			// Ids not matched above get Activity's default handling.
			return super.onOptionsItemSelected(item);
		}
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// This screen inflates common_menu_last instead of common_article. Only home and prev are
		// handled above, and any other item id falls to super.
		getMenuInflater().inflate(R.menu.common_menu_last, menu);
		// Activity's default returns true, which keeps the inflated menu shown.
		return super.onCreateOptionsMenu(menu);
	}
	/**
	 * Closing the screen through finish plays the same animation pair as opening one.
	 */
	public void finish() {
		super.finish();
		this.overridePendingTransition(R.anim.left_out, R.anim.right_in);
	}
	@Override
	public void onBackPressed() {
		// Back skips super, so it never just pops this screen; it reopens the menu with the same
		// flags and animation as the up arrow.
		Intent i=new Intent(Climate.this, AboutBflyMenu.class);
		i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(i);
		this.overridePendingTransition(R.anim.left_out, R.anim.right_in);
	}

	/**
	 * The task has no input, progress or result type; its only output is str1, read in
	 * onPostExecute.
	 */
	private class GetInterestingFacts extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Showing progress dialog
			pDialog = new ProgressDialog(Climate.this);
			pDialog.setMessage("Please wait...");
			// Not cancelable, so Back cannot close the dialog before onPostExecute dismisses it.
			pDialog.setCancelable(false);
			pDialog.show();
		}
		@Override
		protected Void doInBackground(Void... arg0) {
			str1 = "<html><body style=\"color:#59595b;text-align:justify\">" +
					"Butterflies are known to be highly sensitive to climate change\u00a0and recent studies prove that they react faster than other groups such as birds.\u00a0 A reason for this is because butterflies have relatively short generation times and are ectothermic organisms, meaning that their population dynamics may respond to temperature changes more directly and more rapidly. While further increases in the earth\u2019s temperature are anticipated\u00a0and are expected to lead to serious changes in diversity patterns worldwide, empirical evidence for such changes is still scarce for the Mediterranean biome\u00a0compared to temperate latitudes. Some evidence that the species composition of Mediterranean butterfly communities has not responded to climate warming as rapidly as expected based on the biogeographic associations of species\u00a0suggests that these communities may be comparatively resilient to climate change, but more research is needed to test this hypothesis.\u00a0So far, there is no empirical evidence on how climate change during the last decade has influenced species communities in Mediterranean nature reserves: precisely this kind of information is likely to be increasingly important for conservation planning in a global climate change scenario.<br/><br/>" +
					"With warmer temperatures butterflies emerge earlier in the year, and their active <b>flight season</b> occurs earlier. This could have several implications for butterflies. If they emerge too early, they could they could encounter frost and die. Or they might emerge before the food plants they rely on appear and starve. Butterflies are also a bell-weather, and provide an early warning signal for how other wildlife may respond to climate change.<br/><br/>" +
					"According to new research from the University of British Columbia, the Universit\u00e9 de Sherbrooke and the University of Ottawa, increasing temperatures caused by global climate change will ultimately affect the <b>flight season</b> timing of these winged beauties.<br/><br/>" +
					"A team of researchers combed through Canadian museum collections of more than 200 butterfly species and matched them with weather station data going back 130 years. As a result, researchers found butterflies possess widespread temperature sensitivity, with flight season occurring in an average of 2.4 days earlier per degree Celsius of temperature increase. The researchers used the date of collection found in records to estimate the timing of flight season for each species, and compared it with historical weather data. Even a slight decline in butterfly population will have consequences for other species going up the food chain. In addition, emerging earlier than usual can also affect migration patterns for some of the butterfly species.<br/><br/>" +
					"Butterflies are considered as indicators of ecosystem change and are used to predict various environmental alterations. Due to their specificity in ecological requirements such as temperature, humidity, food plants and egg laying habitats, they are most likely to get affected by global climate change.  Studies have found early migration, northward shift in latitudinal ranges, upward shift in elevational ranges, population decline and species extinction as climate induced effect among butterflies. Since butterflies are the important pollinator component of ecosystem, any affect on them would lead to disruption in pollinator relationships. Less nectar availability affected by dry spells and drought on plant phenology have negative consequences on butterflies.<br/><br/>" +
					"In Sikkim Himalaya, there are already signs of climate change on butterflies. Many species have extended their distribution in response to the changing climate. Most butterflies have very narrow elevation ranges. Hence, upward extension has further contracted their ranges making them more vulnerable. Upward range shift and contraction of elevational and latitudinal range of butterflies have been observed in different parts of the world.<br/><br/>" +
					"Some of the species in Sikkim Himalaya showing elevational range shift due to climate change are Common Birdwing Troides helena, Yellow Swallowtail Papilio machaon, Red Helen Princeps helenus, Yellow Helen Princeps nephelus, Yellow Orange tip Ixias pyrene, Red spot Jezebel Delias descombesi, Small Grass Yellow Eurema brigitta, Forest Pierrot Taraka hamada, Angled Sunbeam Curetis dentate, Golden Sapphire Heliophorus brahma, Metallic Cerulean Jamides alecto, Dark Judy Abisara fylla, Common Evening Brown Melantis leda, Common Red Forester Lethe mekara, Nigger Orsotrioena medus, Circe Hestina nama, Large Yeoman Phalanta alcippe, Large Silverstripe Childrena childreni, Common Map Cyrestis thyodamas, Green Commodore Limentis daraxa, Common Earl Tanaecia julii, and Red Lacewing -. The impact on various species of blues, whites and skippers, and many rare and scarce butterflies are not known. It is apparent that climate change has relatively more effect on biodiversity of low to mid-elevation compared to higher elevation. Butterflies peak their diversity in the lower elevation band in Sikkim where climatic effect and habitat alteration is maximum. Unusual weather events have affected their potential habitat at lower elevations posing serious threats to butterflies. Haribal (1992) also noted decline in population of butterflies of Sikkim mostly due to anthropogenic activities.<br/><br/>" +
					"Climate change has some positive effect on butterflies as the warmer temperature is favorable for various behavioral activities such as flight, feeding, mud-puddling, migration etc. Early flowering of food plants or advance leafing of egg laying plants is beneficial for early emergence of butterflies. But these short term benefits might turn detrimental for survival of butterflies or their offspring in the long run.<br/><br/>" +
					"Most of the climate change studies are focused on vertebrates. Despite comprising vast majority of global species richness, effects of climate change on insects remains poorly understood. Studies on impact of climate change on butterflies are very scanty around the globe and lacking in the Himalayan region mostly due to lack of appropriate methodology. With the development of standard methodology, the number of studies in this aspect might increase the contribution to our knowledge on understanding the effect of climate change on these insect groups.<br/>" +
					"</body></html>";
			return null;
		}
		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			// The base URL is null, so no assets folder is attached; the markup references no
			// images or other relative resources, so nothing on the page depends on a base.
			// isShowing guards the dismiss call.
			webView.loadDataWithBaseURL(null,str1, "text/html", "utf-8", null);
			// Dismiss the progress dialog
			if (pDialog.isShowing())
				pDialog.dismiss();
		}
	}
}

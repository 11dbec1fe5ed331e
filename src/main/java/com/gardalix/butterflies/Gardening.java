/*
 * Article screen that shows a fixed HTML text about attracting butterflies in a WebView. onCreate
 * sets up the view and starts GetInterestingFacts. That task builds the HTML string in
 * doInBackground while a blocking progress dialog is shown. onPostExecute loads the string and
 * then dismisses the dialog. The action bar offers up, previous and next navigation to the parent
 * menu and to neighbouring article screens, and back also returns to the parent menu.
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
public class Gardening extends Activity {
	/**
	 * Displays htmlContent once the background task has built it.
	 */
	WebView  webView;
	/**
	 * Written in doInBackground and read in onPostExecute, which runs after it.
	 */
	String htmlContent;
	
	TextView txtpara1;
	
	private String[] navMenuTitles;
	private TypedArray navMenuIcons;
	
	private ProgressDialog pDialog;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gardening);
		
		
		 // Enables the home/up affordance handled as android.R.id.home in onOptionsItemSelected.
		 getActionBar().setDisplayHomeAsUpEnabled(true);
		
		webView = (WebView)this.findViewById(R.id.webView_gardening);
		 // Alpha 1 of 255 makes the WebView background almost fully transparent, so the layout
		 // behind it shows through.
		 webView.setBackgroundColor(Color.argb(1, 0, 0, 0));
		  
		// The task must start after webView is assigned, because onPostExecute loads content into
		// it.
		new GetInterestingFacts().execute();
	}
	
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	  switch (item.getItemId()) {

	  // Up goes to AboutBflyMenu with CLEAR_TOP, which closes activities above an existing
	  // instance of it in the task.
	  case android.R.id.home:
	   // app icon in action bar clicked; goto parent activity.
		  Intent h = new Intent(this, AboutBflyMenu.class);
			h.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(h);
			overridePendingTransition(R.anim.left_out, R.anim.right_in);
	   break;
	   
	   // Previous and next start the neighbouring article screens without finishing this one.
	   case R.id.action_prev:
		// previous article
			   Intent myIntent1= new Intent(Gardening.this, photographying.class);
				Gardening.this.startActivity(myIntent1);
				Gardening.this.overridePendingTransition(R.anim.left_out,
						R.anim.right_in);
	   break;
	  
	 case R.id.action_next:
		 Intent myIntent2= new Intent(Gardening.this, Climate.class);
			Gardening.this.startActivity(myIntent2);
			Gardening.this.overridePendingTransition(R.anim.left_out,
					R.anim.right_in);
		 break;
		 
	
	 default:
	   return super.onOptionsItemSelected(item);
	  }
	  // Returning true marks the three handled items as consumed; other items take the base class
	  // result.
	  return true;
	 }
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Adds the article menu, which supplies the previous and next items handled above.
		getMenuInflater().inflate(R.menu.common_article, menu);
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	public void finish() {
		super.finish();

		// Every finish plays the same slide transition used for forward navigation.
		overridePendingTransition(R.anim.left_out, R.anim.right_in);
	}

	@Override
	public void onBackPressed() {

		// super is not called, so this screen is not finished here; CLEAR_TOP closes activities
		// above an existing AboutBflyMenu.
		Intent h = new Intent(this, AboutBflyMenu.class);
		h.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
				| Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(h);
		overridePendingTransition(R.anim.left_out, R.anim.right_in);
	}
	
	private class GetInterestingFacts extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Showing progress dialog
			pDialog = new ProgressDialog(Gardening.this);
			pDialog.setMessage("Please wait...");
			pDialog.setCancelable(false);
			pDialog.show();

		}

		@Override
		protected Void doInBackground(Void... arg0) {
			
			// Fixed HTML with inline styling for text colour and justified alignment; paragraphs
			// are separated by br tags and the tips are a bulleted list.
			htmlContent = "<html><body style=\"color:#59595b;text-align:justify\">"+
"Surprisingly, lilies, gladioli, roses, dahlias, chrysanthemums, and begonias fail to attract butterflies. Instead, theses insects would rather settle on a yellow lantana or a pink cockscomb growing wild along the road. They generally prefer purple, yellow and pink flowers. Among wild flowers, the hardly lantana is the best for attracting butterflies. Its tiny bunched flowers are all time favorite of these insects. With the right type of plants grown in the garden or even in pots on the balcony or window still, attracting butterflies is not difficult. Just as butterflies in the northern hills are partial to flowers of horse chestnut and buddleia, nirgusi flowers are most visited by butterflies in the plains. Milkweed butterflies seem to have an affinity for poinsettia nectar. planting food plants for butterflies to lay eggs on is also an interesting way of gardening for butterflies. A lemon plant or curry leaf plant will bring the Common Mormon and Lime butterfly to lay eggs. Saplings of amaltas or Indian laburnum and other Cassia planted in pots will invariably attract the Common Emigrant to lay eggs. The fast flying Tailed Jay prefers to lay eggs on sithaphal or custard apple trees or on false Ashoka or mast trees. Ginger lilies will have caterpillars of the Grass Demon skipper in the rolled up leaves. The pretty little Red Pierrot will have its caterpillar’s leaf mining through the fleshy Kalanchoe and Bryophyllum leaves, and Purslane or Office time will bring both the egg flies to lay eggs. The Common Crow has a long list of plants on which it lays eggs and Oleander, Banyan, Peepal, and other related figs are its favoured food plants.  With these few plants around the house, one can watch butterflies from one’s doorstep." +
"<br/>" +
"<br/>Besides nectar, several butterflies, especially the Nymphalids, are readily attracted to fruits like banana, pineapple, or guava, which may be used as baits. However, a common nawab or tawny rajah is enticed neither by flowers nor by fruits. It takes a rotting crab or prawn to draw them out." +
"<br/>" +
"<br/>The lives of butterflies seem simple to a passive bystander, but as one peeps into the lifestyle of these colorful insects, fascination to know more about them grows, and then the chase is endless.<br/>" +
"<br/>"+
""+
"Tips on how to attract butterflies-"+
"<br/>" +
"<br/>" +
"<ul>" +
"<li>Butterflies like warmth so choose sunny, sheltered spots when planting nectar plants.</li>" +
"<li>Place a few rocks in sunny areas to give the butterflies a good basking surface. Also provide wet sand or mud. Males will often gather at wet sand patches and mud puddles. This phenomenon, called puddling, provides minerals and other nutrients that the males \"gift\" to females during mating.</li>" +
"<li>Choose different plants to attract a wider variety of species. Place the same types of plant together in blocks.</li>" +
"<li>Try to provide flowers right through the butterfly season. Spring flowers are vital for butterflies coming out of hibernation and autumn flowers help butterflies build up their reserves for winter.</li>" +
"<li>Prolong flowering by deadheading flowers, mulching with organic compost, and watering well to keep the plants healthy. Plants that are well-watered will produce far more nectar for hungry butterflies.</li>" +
"<li>Don't use insecticides and pesticides. They kill butterflies and many pollinating insects as well as ladybirds, ground beetles and spiders.</li>" +
"<li>Many enthusiasts \"sugar\" their gardens to attract butterflies. They mash together a mixture of overripe fruit and stale beer. After letting the mixture warm in the sun a bit, they either paint it on tree trunks or soak sponges in it and tie the sponges to low-lying branches. The latter procedure has the advantage of not marking the trees, but it does obscure the attractive background of natural tree bark. Though the brew may sound less than delicious, it often is effective in drawing shier butterflies into the garden where the watcher can see them.</li>" +
"</ul>"+
"<br/>"+
"</body></html>";
			
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			// A null base URL loads the string with no origin for relative links. The page is
			// loaded before the dialog closes, so the dialog covers the switch.
			webView.loadDataWithBaseURL(null, htmlContent, "text/html", "utf-8", null);
			// Dismiss the progress dialog
			if (pDialog.isShowing())
				pDialog.dismiss();
		}
	}
	
}

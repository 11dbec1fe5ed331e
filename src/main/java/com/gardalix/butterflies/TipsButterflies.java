/*
 * Displays butterfly-watching tips as styled HTML in a WebView. It is the article page between
 * ThreatenedButterflies and photographying in the previous/next chain. onCreate starts
 * GetInterestingFacts, whose worker-thread step fills the htmlContent field. Its UI-thread
 * completion then loads that HTML and closes the progress dialog opened just before. Up and back
 * both return to AboutBflyMenu with clear-top flags, as on the other article pages.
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

@TargetApi(Build.VERSION_CODES.HONEYCOMB) public class TipsButterflies extends Activity{

	TextView txtpara1;
	WebView webView;
	private TypedArray navMenuIcons;
	private String[] navMenuTitles;
	String htmlContent;
	private ProgressDialog pDialog;




	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tipsbfly);
		// Shows the up caret in the action bar; tapping it reaches onOptionsItemSelected as
		// android.R.id.home.
		getActionBar().setDisplayHomeAsUpEnabled(true);

		// findViewById searches only the layout set just above, so webView1 must exist in
		// activity_tipsbfly or the next line throws on a null webView.
		webView = (WebView) findViewById(R.id.webView1);
		// Alpha 1 of 255 leaves the WebView background almost fully transparent so the activity
		// background shows through.
		webView.setBackgroundColor(Color.argb(1, 0, 0, 0));
		// onPreExecute runs at once on this thread and shows the dialog; doInBackground then runs
		// on a worker thread, and onPostExecute comes back to the UI thread.
		new GetInterestingFacts().execute();
		
	}
	
private class GetInterestingFacts extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Showing progress dialog
			pDialog = new ProgressDialog(TipsButterflies.this);
			pDialog.setMessage("Please wait...");
			// Not cancelable, so the user cannot close the dialog by pressing back; onPostExecute
			// is the only place it closes.
			pDialog.setCancelable(false);
			pDialog.show();

			
		}

		@Override
		protected Void doInBackground(Void... arg0) {
				// The style block gives each li inside the element with id know a bullet.png
				// background at its top-left corner. The 28px left padding moves the item text
				// clear of that image. Further down, the list with that id sets list-style-type
				// none, so only the image marks its items.
				htmlContent = "<html><head><style>#know li{background-image: url(bullet.png);background-repeat: no-repeat;background-position: 0px 0px;padding-left: 28px;}</style></head><body style=\"color:#59595b;text-align:justify\">"+
						"Butterfly watching, like bird watching, is an absorbing pursuit. The best part is that butterflies are more easily approached than and as commonly found as birds. All it requires is patience and the art of stalking. But unlike birds, butterflies are late risers. It\u2019s only for an hour or so following sunrise that butterflies are seen basking to absorb warmth, feeding on flowers, or chasing each other. That is the time to watch and photograph them. If the temperature is slightly cooler, they are easily approached. However, by midday most of them retreat into shade, especially along stream banks and in dense foliage.<br/>"+
					"The best time of the year for butterfly is watching is just after the rains, till early November. A lesser season is around March and April. <br/><br/>"+
					"<b>Tips on Butterfly Watching</b><br/>"+
					"Use of resources like a butterfly field guide, a checklist of butterflies found in the region or country and close focusing binoculars (An 8x40 or 7x35 binocular would be ideal.)<br/><br/>"+
					"<u>Finding Butterflies:</u><br/>"+
						"<ol>"+
					"<li>Seek out open areas with a variety of natural vegetation, especially flowering plants. Native prairies and open areas in state parks, wildlife refuges and nature reserves are some of the most productive habitats for butterflies. Other good butterfly locations include railroad and power line right-of-ways, abandoned fields and along dirt roads. Butterflies sometimes rest in the sun to warm their flight\u00a0muscles (basking), and are most active during midday on a sunny, warm, and windless day.</li><br/>"+
					"<li>Walk slowly and watch carefully for flying butterflies and those perched on flower heads, blades of grass, leaves of shrubs and trees, and those resting on moist ground or along the edges of puddles. Some perched butterflies rest with wings open while others have their wings closed. They are often hard to notice unless you patiently and carefully observe your surroundings.</li><br/>"+
					"<li>Pick a promising area that is relatively close to home and begin to explore at frequent intervals during the Spring/Summer season and at different times during the day from 9 am to 3 pm. Record your observations and make notes of date, species seen, weather conditions, temperature and hours spent exploring.</li><br/>"+
					"<li>Adult butterflies can be found taking nutrients (nectaring) on flowers, from sap on tree trunks, rotten fruit, and dung. Often male butterflies are found on a favorite perch (perching) waiting for a passing female or are flying back and forth in a territory (patrolling) on the hunt for a mate. \u00a0Males also gather on moist ground to take mineral salts used in reproduction (puddling), or are found flying at the peak of hills (hilltopping).\u00a0 Caterpillars are sometimes located feeding if you find the right Caterpillar food plant (host plant). Butterflies found feeding or mating are sometimes easier to approach for close and prolonged observation.</li><br/>"+
					"<li>Knowing when to look for particular butterflies is important. Some species are on the wing for only a month or so each year. Butterfly abundance is strongly tied to rainfall patterns. Spring. Also, many plants are spring and/or fall bloomers and thus provide nectar for the adult butterflies at these times.</li>"+
						"</ol><br/>"+
						"<br/>"+
					"<u><b>Where to Watch</b></u><br/>"+
					"Butterflies like the Blue, Yellow and Peacock Pansies, Common Leopard, Tawny Coster, Castors, Common Nawab, Tawny Rajah, Grass Yellow and Lime are all sun lovers and enjoy in open meadows. Milkweed butterflies, Eggflies, Emigrants, Sailors, the Grey, Chocolate and Lemon Pansies, Barons, Common Mormons and the Common and Crimson Rose, however prefer the woodland\u2019 edge. Many browns like the Tree brown and Bush brown, and most swallowtails, are forest dwellers. The browns prefer to stay amongst the undergrowth, while the swallowtails always seem to be in a great hurry as they flit around tirelessly, pausing only occasionally to hover over a flower or two. The gaudy Jezebel is a common sight even in middle of a busy city road and city gardens, it occasionally descends to feed on flowers or hovers around mango tree, searching for the parasite plant, mistletoe, on which to lay eggs. The Evening Brown, with its drab color, remains hidden among the undergrowth and fallen leaves till dusk, when it comes out, often in large numbers, to flutter around lights.<br/><br/>"+
					"<u>Identifying Butterflies</u></br>"+
					"<ol>"+
					"<li>When a butterfly is first observed in the field or garden, carefully notice as many features as possible BEFORE turning to the field guide.<br/>"+
					"<ul id=\"know\" style=\"list-style-type: none;padding: 0px;margin: 0px;\">"+
					"<li>Relative size (large (>2-1/2\") - like swallowtails; medium (1-1/2 to 2-1/2\") - like most brush foots; or small (<1-1/2\") - like grass skippers or blues)</li><br/>"+
					"<li>Shape of wings (rounded, pointed, or with forewings truncated)</li><br/>"+
					"<li>Posture (open or closed wings) when perched</li><br/>"+
					"<li>Color and pattern on the wings</li><br/>"+
					"<li>Flight pattern (close to ground or higher) and flight behavior (wings flat or at an angle)</li><br/>"+
					"<li>Behavior (basking, nectaring, perching/patrolling, puddling, hilltopping, courtship/mating, oviposting (laying eggs))</li>"+
					"</ul><br/>"+
					"<li>Try to place the butterfly in the right family</li><br/>"+
					"<li>Butterflies are seasonal and each species flies at certain times during the year (flight) and only in certain parts of the country (range) and in certain types of plant associations (habitat).</li><br/>"+
					"<li>Explore areas like fields of wildflowers, hilltops, canyons, stream sides, marshes, trails and roadsides in open space areas. All of these areas provide different habitats and should yield a variety of butterflies.</li><br/>"+
					"<li>Most of all enjoy the time you spend outdoors and approach your quest with enthusiasm to learn about these beautiful creatures.</li>"+
					"</ol><br/>"+
					
					"If you move slowly and deliberately, avoiding jerky movements and take care with your shadow, you can often come within a few of feet of a butterfly and get a great look at it.<br/>"+
					"If you do spook a butterfly, just stand quietly and watch until it settles down, then try to approach it again.\u00a0 It often will eventually return to the same plant (but not always).<br/>"+
				"</body></html>";


			

			// Void can only hold null; onPostExecute receives this value and does not use it.
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			webView.loadDataWithBaseURL("file:///android_asset/", htmlContent, "text/html",
					"utf-8", null);

			// Dismiss the progress dialog
			if (pDialog.isShowing()) {
				// WebView loads asynchronously, so the dialog can close before the page has
				// finished painting.
				pDialog.dismiss();
			}
		}

	}

@Override
public boolean onOptionsItemSelected(MenuItem item) {
    // True for the handled items; for others the superclass result is returned.
    boolean ret = true;
    switch (item.getItemId()) {
      // Previous starts a new ThreatenedButterflies instead of finishing this screen, so each step
      // through the chain adds another activity to the back stack.
      case R.id.action_prev:
           Intent myIntent1= new Intent(this,ThreatenedButterflies.class);
           startActivity(myIntent1);
           this.overridePendingTransition(R.anim.left_out,R.anim.right_in);
        break;
      case R.id.action_next:
           // Next opens photographying with the same slide pair that previous uses, so both
           // directions look alike.
           Intent myIntent2= new Intent(this,photographying.class);
           startActivity(myIntent2);
           this.overridePendingTransition(R.anim.left_out,R.anim.right_in);
        break;
      case android.R.id.home:
          Intent i= new Intent(this, AboutBflyMenu.class);
          // CLEAR_TOP finishes every activity above an existing AboutBflyMenu in the task and
          // brings that instance forward.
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
    // The shared article menu supplies the previous and next items handled above.
    inflater.inflate(R.menu.common_article, menu);
    return super.onCreateOptionsMenu(menu);
  }

public void finish() {
	super.finish();
	// Calling overridePendingTransition right after super.finish applies the slide to every finish
	// of this screen.
	this.overridePendingTransition(R.anim.left_out,R.anim.right_in);
}

@Override
public void onBackPressed() {
	// Skips super.onBackPressed, so back jumps to AboutBflyMenu instead of the article opened
	// before this one.
	Intent i= new Intent(this, AboutBflyMenu.class);
	i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
	startActivity(i);
    overridePendingTransition(R.anim.left_out,R.anim.right_in);
}

}

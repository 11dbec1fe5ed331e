/*
 * Presents one long article on six butterfly families in a WebView and places it between LifeCycle
 * and Survival in a chain of article screens. onCreate finds the WebView, makes its background
 * nearly transparent and starts GetInterestingFacts. That task shows a non-cancelable progress
 * dialog on the UI thread, assigns the whole page markup to str1 on a worker thread, then loads
 * str1 into the WebView and dismisses the dialog. The WebView and str1 are the state shared
 * between the activity and the task. The Up arrow and Back both lead to AboutBflyMenu.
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
 * TargetApi marks the class as written for the Honeycomb API level, so lint accepts calls such as
 * getActionBar without a version check; it does not change runtime behavior.
 */
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class ButterflyFamilies extends Activity {
	// slide menu items
	private String[] navMenuTitles;
	// nav drawer icons
	private TypedArray navMenuIcons;
	TextView txtpara1, txtpara2, txtpara3, txtpara4, txtpara5, txtpara6;
	private ProgressDialog pDialog;
	/**
	 * str1 is the hand-off between the task's two phases: doInBackground assigns it and
	 * onPostExecute reads it.
	 */
	String str1, str1a, str1b, str1c, str1d, str1e, str1f;
	WebView webView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bfly_families);
		getActionBar().setDisplayHomeAsUpEnabled(true);
		// The WebView must be found before the task starts, because onPostExecute loads into this
		// field.
		webView = (WebView)findViewById(R.id.webView_family1);
		// argb(1, 0, 0, 0) gives alpha 1 of 255 over black, so the page is drawn on an almost
		// fully transparent background and the layout's own background stays visible.
		webView.setBackgroundColor(Color.argb(1, 0, 0, 0));
		// Executed on each onCreate, so any recreation of the activity shows the dialog and
		// rebuilds the page again.
		new GetInterestingFacts().execute();
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar actions click
		switch (item.getItemId()) {
		// Id of the up arrow enabled in onCreate; it behaves exactly like onBackPressed.
		case android.R.id.home:
		{
			Intent i=new Intent(ButterflyFamilies.this, AboutBflyMenu.class);
			// With CLEAR_TOP, activities above an existing AboutBflyMenu in the task are finished,
			// so the menu comes back without article screens stacked on it.
			i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(i);
			// The enter animation is left_out and the exit animation right_in, the pair used on
			// every screen change in these files.
			this.overridePendingTransition(R.anim.left_out, R.anim.right_in);
			return true;
		}
		case R.id.action_next:
		{
			// Next opens Survival and prev opens LifeCycle; neither path finishes this screen, so
			// it remains in the task below the new one.
			Intent myIntent = new Intent(this,Survival.class);
			this.startActivity(myIntent);
			this.overridePendingTransition(R.anim.left_out, R.anim.right_in);
		}
		// Returning true marks the click as consumed, so Activity's default handling never sees
		// action_next or action_prev.
		return true;
		case R.id.action_prev:
		{
			Intent myIntent = new Intent(this,LifeCycle.class);
			this.startActivity(myIntent);
			this.overridePendingTransition(R.anim.left_out, R.anim.right_in);
		}
		return true;
		default:
			// Ids not matched above, including any other items in common_article, get Activity's
			// default handling.
			return super.onOptionsItemSelected(item);
		}
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// common_article supplies the action_next and action_prev items handled above; super
		// returns true by default, which keeps the menu shown.
		getMenuInflater().inflate(R.menu.common_article, menu);
		return super.onCreateOptionsMenu(menu);
	}
	/**
	 * Whenever this screen is closed through finish, the same animation pair plays as on forward
	 * navigation.
	 */
	public void finish() {
		super.finish();
		this.overridePendingTransition(R.anim.left_out, R.anim.right_in);
	}
	@Override
	public void onBackPressed() {
		// Back skips super, so it does not simply close this screen; it reopens the menu with the
		// same flags and animation as the up arrow.
		Intent i=new Intent(ButterflyFamilies.this, AboutBflyMenu.class);
    	i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
    	startActivity(i);
    	this.overridePendingTransition(R.anim.left_out, R.anim.right_in);
	}

	/**
	 * The task takes no parameters, reports no progress and returns no result; all of its output
	 * reaches the activity through the str1 field.
	 */
	private class GetInterestingFacts extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Showing progress dialog
			pDialog = new ProgressDialog(ButterflyFamilies.this);
			pDialog.setMessage("Please wait...");
			// The dialog cannot be cancelled by the user, so it stays up until onPostExecute
			// dismisses it.
			pDialog.setCancelable(false);
			pDialog.show();
		}
		@Override
		protected Void doInBackground(Void... arg0) {
			str1 = "<html><body style=\"color:#59595b;text-align:justify;\">" +
					"<b>Butterfly Families</b><br/><br/><br/><br/>" +
					"<b>HESPERIIDAE</b><br/><br/>" + 
					"<div style=\"text-align:center\"><img src=\"hesperiidae.jpg\" width=\"80%\" height=\"auto\"/></div><br/><br/>" +
							"The skippers get their common name from their quick but " +
							"erratic flight. Generally small, mostly orange or brown " +
							"butterflies and rapid, skipping flight. The hind wings " +
							"rest flat, while the forewings are held slightly open at " +
							"an angle. The family Hesperiidae is differentiated from " +
							"other\u00a0butterfly families\u00a0by the\u00a0wing venation pattern.<br/><br/>" +
							"These butterflies are generally characterized by the following: " +
							"<ul><li> a large, hairy body</li> " +
							"<li> a large head, at least as wide or wider than the thorax</li> " +
							"<li> fully developed and functioning forelegs in both sexes</li> " +
							"<li> small, pointed wings</li> " +
							"<li>unique pattern of venation on the forewing</li>" +
							" and <li> curved or hooked <b>antennae</b> tips.</li></ul><br/>\u00a0" +
							" Males of many species possess a patch of\u00a0scent scales\u00a0on the forewing, called a\u00a0stigma, useful in attracting females.\u00a0" +
							" Males may also have a folded portion of the forewing on the leading edge, called a\u00a0costal fold, which encloses scent scales.<br/><br/>" +
							"Caterpillars have a large head, easily distinguished from " +
							"most other caterpillars by a constriction at the back. " +
							"Individual caterpillars create shelters for themselves by folding " +
							"over a piece of leaf or tying a couple of leaves together, " +
							"and are not generally seen out in the open.<br/><br/><br/>" +
							"<b><u>PAPILIONIDAE</u></b><br/><br/>" +
							"<div style=\"text-align:center\"><img src=\"papilionidae.jpg\" width=\"80%\" height=\"auto\"/></div><br/><br/>" +
							"The name \"swallowtail\" refers to a tail-like extension on " +
							"the edge of the hindwing that is found in many, though not " +
							"all. All swallowtail caterpillars possess a forked, " +
							"eversible organ behind the head called osmeterium. The osmeterium " +
							"secretes a foul-smelling terpene-based defensive compound. " +
							"When alarmed, a caterpillar will evert its osmeterium and rear its head back in an attempt to repel the predator. The specific composition of osmeterial secretions may vary between swallowtail species. " +
							"To defend against\u00a0predators, swallowtail butterflies practice\u00a0mimicry.<br/><br/><br/>" +
							"<b><u>PIERIDAE</u></b><br/><br/>" +
							"<div style=\"text-align:center\"><img src=\"pieridae.jpg\" width=\"80%\" height=\"auto\"/></div><br/><br/>" +
							"Most of the butterflies in this family are small to medium in size. They are mainly white or yellow with black edges on wings. Some have red and yellow patterns beneath their wings; many have hidden ultraviolet patterns used in courtship. They don't have tails on hindwings. Males and females may look a little bit different. Females usually a bit darker with boarder black wing-edges.<br/><br/>" +
							"The pigments that give the distinct coloring to these butterflies are derived from waste products in the body and are a characteristic of this family.<br/><br/>" +
							"Their flight is rapid and usually flies erratically amongst plants. Some species have the habit of mass migration, which usually from north to south with hundreds of thousands of butterflies. Their caterpillars are worm-like, slightly hairy, usually green or reddish brown in colors.\u00a0 They are usually well camouflaged. Their pupae are sometimes spiny and pointed in both ends. They are attached to stems or flat surfaces." +
							"<br/><br/>Males of many species exhibit gregarious\u00a0mud-puddling\u00a0behavior when they may imbibe salts from moist soils." +
							"<br/><br/><br/>"+
							"<b><u>NYMPHALIDAE</u></b><br/><br/><br/>" +
							"<div style=\"text-align:center\"><img src=\"nymphalidae.jpg\" width=\"80%\" height=\"auto\"/></div><br/><br/>" +
							"The family is known as the Brush-Footed butterflies because the forelegs of the adults are small and hairy; resembling tiny brushes, and is not used for walking. Most also exhibit extreme reduction in the size of the forelegs, particularly in males.<br/><br/>" +
							"The butterflies in this family vary considerably in their appearance, but generally can be characterized by the following, in addition to their reduced forelegs: <br/>" +
							"(1) medium to large in size and brightly and/or uniquely marked; <br/>(2) the pattern of wing veins of the forewing is unique; and <br/>" +
							"(3) the rigid <b>antennae</b> are tipped with little knobs, called clubs.<br/><br/>" +
							"Interesting traits demonstrated by some members of this family include lengthy\u00a0migrations,\u00a0territoriality, and the ability to overwinter as adults.<br/><br/>" +
							"Eggs vary in shape and in their arrangement on the plant.\u00a0 Caterpillars vary considerably in their appearance, but are often hairy or spiny.\u00a0 Pupae have a\u00a0<b>cremaster</b>\u00a0from which they are suspended upside down, but have no\u00a0silk <b>girdle</b>. Caterpillars are the typical overwintering stage, although the adults of some species may overwinter as well." +
							"<br/><br/><br/>"+
							"<b><u>RIODINIDAE</u></b><br/><br/><br/>" +
							"<div style=\"text-align:center\"><img src=\"riodinidae.jpg\" width=\"80%\" height=\"auto\"/></div><br/><br/>" +
							"This group of Judies and Punches (Metalmarks) are sun-loving brown butterflies with tawny or white spots and bands.  Their hindwings are lobed and may have a narrow tail. Males are pugnacious. While Punches can close their wings over the back, Judies can never close their wings together completely over the back, as the plane of their wings is slightly curved.  Judies are more often seen in the undergrowth busy probing a bird dropping or an overripe fruit.  Some species of this group prefer to lay eggs on plants from the Sunflower family (Asteraceae), Pea Family (Fabaceae), Myrsine family (Myrsinaceae), Eucalyptus family (Myrtaceae) and grasses and hill bamboos (Poaceae). White dome-shaped eggs are small. Unlike the Lycaenid caterpillars, head of these caterpillars is not hidden under the body, and there is no honey gland on their back.  Their hindwing may be produced at the lower tip, lobed or toothed, and tailed as in Punches.<br/><br/>" +
							"There are 16 species of this subfamily in Indian region. Only one species occurs in the Peninsular India, while all other members of this group are found mainly in the North and North-east. Here we have not included in the list of 50 common butterflies.<br/><br/>" +
							"<br/>"+
							"<b><u>LYCAENIDAE</u></b><br/><br/><br/>" +
							"<div style=\"text-align:center\"><img src=\"lycaenidae.jpg\" width=\"80%\" height=\"auto\"/></div><br/><br/>" +
							"Most species are brightly colored in blue, violet, or copper and have a metallic sheen. Some species have tiny tail-like extensions on their hindwings. Adults, small, fewer than 5\u00a0cm usually and brightly colored, sometimes with a metallic gloss. Most species are blue or brown colored with delicate, streaked markings, hence their common name, \"hairstreaks\". Others are copper colored and popularly called \"coppers\".<br/><br/>" +
							"The males in this family have short forelegs and no <b>claws</b>. The females have normal forelegs. The caterpillars of the species in this family look more like slugs than caterpillars.<br/><br/>" +
							"Lycaenids are diverse in their food habits and apart from\u00a0phytophagy; some of them are\u00a0insect\u00a0feeding and predate on\u00a0aphides,\u00a0scale insects, and ant grubs. Many of the species of this family have a special relationship with ants. Ants rub the caterpillar of some species with their <b>antennae</b>. This causes the caterpillar to secrete a sugary fluid that the ants eat. This secretion also protects the caterpillar from parasites.<br/>" +
							"Some characters of adults:<ul>" +
							"<li><b>Antennae</b> usually banded</li>" +
							"<li>Hindwing often with thread-like extensions that resemble <b>antennae</b> (typical of \"hairstreaks\")</li>" +
							"<li>Coloration often bright, iridescent</li></ul><br/><br/>" +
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

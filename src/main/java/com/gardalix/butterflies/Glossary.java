/*
 * Shows a fixed butterfly glossary as styled text on a screen that also carries the app's
 * navigation drawer. onCreate loads the drawer titles and icons from resources, passes them to the
 * inherited set method, finds the text view and starts the GetInterestingFacts task. That task
 * shows a blocking progress dialog and builds one constant HTML string on a background thread into
 * the shared htmlText field. Back on the UI thread it renders the string with Html.fromHtml into
 * the text view and dismisses the dialog. Leaving by finish or by back uses the same left_out and
 * right_in transition pair.
 */
package com.gardalix.butterflies;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

/**
 * Gets the set method used for the drawer from BaseActivity; its own state is the dialog, the
 * drawer resources and the glossary text it shares with the inner task.
 */
public class Glossary extends BaseActivity {

	/**
	 * Created in onPreExecute and dismissed in onPostExecute of the same task, so both task
	 * callbacks must run on this one instance.
	 */
	private ProgressDialog pDialog;
	private TypedArray navMenuIcons;
	/**
	 * Drawer labels read from R.array.nav_drawer_items, handed to set together with navMenuIcons.
	 */
	private String[] navMenuTitles;	
	/**
	 * Written on the background thread by doInBackground and read on the UI thread in
	 * onPostExecute; AsyncTask runs onPostExecute only after doInBackground has returned, so the
	 * read sees the complete string.
	 */
	String htmlText;
    /**
     * Target of the rendered glossary; onPostExecute writes to it, so it has to be assigned before
     * the task starts.
     */
    TextView glossaryText;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_glossary);
		// Both drawer resources are read before set is called, because set takes them as its
		// arguments.
		navMenuTitles = getResources().getStringArray(R.array.nav_drawer_items);
		navMenuIcons = getResources()
				.obtainTypedArray(R.array.nav_drawer_icons);
		// set the drawer
		set(navMenuTitles, navMenuIcons);
		
		glossaryText = (TextView)findViewById(R.id.glossarypara1);
		
		// Started last, after glossaryText has been assigned, so onPostExecute never finds that
		// field null.
		new GetInterestingFacts().execute();


	}
	
	/**
	 * Finishing current activity
	 * */
	@Override
	public void finish() {
		// super.finish runs first and the transition override follows it, replacing the default
		// exit animation for this close.
		super.finish();
		// Calls the Animation
		overridePendingTransition(R.anim.left_out, R.anim.right_in);
	}
	
	@Override
	public void onBackPressed() {			
		 // Back does not call super.onBackPressed; it opens BListing instead, and with CLEAR_TOP,
		 // if a BListing is already in the task, the activities above it, this one included, are
		 // closed rather than stacking another copy.
		 Intent h = new Intent(this, BListing.class);
		 h.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		 startActivity(h);
		 // Same animation pair as finish, so both ways of leaving look alike.
		 overridePendingTransition(R.anim.left_out, R.anim.right_in);
		}
	/**
	 * Async task class that builds the glossary HTML text
	 * */
	private class GetInterestingFacts extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Showing progress dialog
			pDialog = new ProgressDialog(Glossary.this);
			pDialog.setMessage("Please wait...");
			// Back presses and outside touches cannot close it; only onPostExecute does.
			pDialog.setCancelable(false);
			pDialog.show();

		}

		@Override
		protected Void doInBackground(Void... arg0) {


			htmlText = "<html><body>" +
					"<b style=\"color:#ffffff\">Abdomen - </b><font  style=\"color:#ff0000\">The last body section, behind the thorax.</font><br/><br/>" +					
					"<b style=\"color:#000000\">Aestivate - </b>To pass the summer in a dormant state.<br/><br/>" +									
					"<b style=\"color:#000000\">Androconium - </b>A modified wing scale on some male butterflies that secretes or disperses pheromones, as in courtship.<br/><br/>" +												
					"<b style=\"color:#000000\">Antenna - </b>Either of two long, filamentous appendages on the insect head.<br/><br/>" +			
					"<b style=\"color:#151515\">Aposematic color - </b>Warning color( usually bright) in distasteful or harmful animals.<br/><br/>" +	
					"<b style=\"color:#151515\">Batesian mimicry - </b>The mimicry of an unpalatable species (model) by a palatable one (mimic). Compare \"Mullerian mimicry\".<br/><br/>" +
					"<b style=\"color:#151515\">Cell - </b>Any area of the wing surrounded/ enclosed by veins.<br/><br/>" +
					"<b style=\"color:#151515\">Chrysalis - </b>The hard case in which a caterpillar transforms into an adult; also known as a pupa.<br/><br/>" +					
					"<b style=\"color:#151515\">Chitin - </b>Horny material composing much of the external skeleton of an insect.<br/><br/>" +	
					"<b style=\"color:#151515\">Claws - </b>Terminal hooks at the end of the tarsus (foot).<br/><br/>" +	
					"<b style=\"color:#151515\">Compound eyes - </b>A group of hundreds of small eye units called ommatidia, each with its own lens and sensory cells.<br/><br/>" + 
					"<b style=\"color:#151515\">Coxa - </b>The first(basal) segment of the leg (nearest the body), attached to the thorax.<br/><br/>" + 
					"<b style=\"color:#151515\">Cremaster - </b>A hook-bearing structure at the tail end of a pupa, used to anchor the animal to a silken pad.<br/><br/>" +
					"<b style=\"color:#151515\">Crenulate - </b>Scalloped.<br/><br/>" +					
					"<b style=\"color:#151515\">Crochets - </b>Tiny hooks on the bottoms of the prolegs of larvae and on the cremasters of pupae.<br/><br/>" +										
					"<b style=\"color:#151515\">Diapause - </b>A type of dormancy characterized by developmental arrest. True diapause is under hormonal control and not simply in response to environmental conditions (hibernation and aestivation).<br/><br/>" +
					"<b style=\"color:#151515\">Dimorphism - </b>The occurrence in two forms.<br/><br/>" +					
					"<b style=\"color:#151515\">Dorsal - </b>Pertaining to the upper surface, visible when the wings are held open.<br/><br/>" +
					"<b style=\"color:#151515\">DSF - </b>Dry season form.<br/><br/>" +					
					"<b style=\"color:#151515\">F\u00a0or\u00a0FW - </b>Forewing.<br/><br/>" + 
					"<b style=\"color:#151515\">Facet - </b>A single, six sided unit in the butterfly\u2019 compound eyes.<br/><br/>" + 
					"<b style=\"color:#151515\">Family - </b>The nested rank between order and genus in the Linnaean system.<br/><br/>" + 
					"<b style=\"color:#151515\">Femur - </b>The third segment of the leg (the first long movable segment), between the trochanter and the tibia.<br/><br/>" + 
					"<b style=\"color:#151515\">Flight period - </b>The time of year when adults of a given species can be found.<br/><br/>" + 
					"<b style=\"color:#151515\">Form - </b>A broad, informal term referring to various kinds of phenotypic variation, both polymorphic and polyphenic.<br/><br/>" +
					"<b style=\"color:#151515\">Genus - </b>The nested rank between family and species in the Linnaean system.<br/><br/>" +
					"<b style=\"color:#151515\">Geographic speciation - </b>Speciation that begins with the geographic isolation of two or more populations, which subsequently develop into species-level taxa.<br/><br/>" +					
					"<b style=\"color:#151515\">Girdle - </b>A silken thread supporting the midsection of a chrysalis. Found especially in the papilionids.<br/><br/>" +
					"<b style=\"color:#151515\">H\u00a0or\u00a0HW - </b>Hindwing.<br/><br/>" +
					"<b style=\"color:#151515\">Hair pencils - </b>Hair-like structures on the legs or abdomens of some butterflies (e.g.,\u00a0Danainae) that are believed to aid in the dissemination of pheromones during courtship.<br/><br/>" +
					"<b style=\"color:#151515\">Instar - </b>The period between larval molts. Most butterfly larvae molt their exoskeleton about 5 times and therefore have 6 instars, but environmental conditions can alter the number.<br/><br/>" +
					"<b style=\"color:#151515\">Larva - </b>Caterpillar<br/><br/>" +
					"<b style=\"color:#151515\">Median - </b>The area of the wing halfway between the base and the apex.<br/><br/>" +
					"<b style=\"color:#151515\">Migration - </b>The systematic dispersal of organisms. In butterflies, migrations may be latitudinal, altitudinal, or both and usually have a seasonal component.<br/><br/>" +
					"<b style=\"color:#151515\">Mimicry - </b>The resemblance of one individual to another or to a natural object, usually an aid to survival.<br/><br/>" +
					"<b style=\"color:#151515\">Molt - </b>To shed the larval skin or exoskeleton.<br/><br/>" +
					"<b style=\"color:#151515\">Mullerian mimicry - </b>A type of mimicry in which two or more unpalatable species display very similar phenotypes, which allows predators to learn to avoid that particular phenotype.<br/><br/>" +
					"<b style=\"color:#151515\">Ocellus - </b>A colored spot( often with black or white pupil) surrounded by a ring of another color.<br/><br/>" +
					"<b style=\"color:#151515\">Osmeterium - </b>An eversible, Y- shaped fleshy gland on the first thoracic segment of a Papilionid caterpillar, which generally produces a defensive secretion that has a pungent odor. (plural: osmeteria).<br/><br/>" +
					"<b style=\"color:#151515\">Pheromone - </b>A chemical secreted by one organism and that induces specific developmental, physiological, or behavioral changes in another of the same species.<br/><br/>" +
					"<b style=\"color:#151515\">Phylogeny - </b>The inferred lines of descent of a group of organisms, including a reconstruction of the common ancestor and the amount of divergence of the various branches.<br/><br/>" +
					"<b style=\"color:#151515\">Proboscis - </b>The feeding tube of adult Lepidoptera, kept coiled beneath the head when not in use.<br/><br/>" +
					"<b style=\"color:#151515\">Pupa - </b>Chrysalis<br/><br/>" +					
					"<b style=\"color:#151515\">Scales - </b>Very small, flattened modified hairs that cover the wings and bodies of butterflies and moths. Colors are produced through chemical pigments, iridescence, or both.<br/><br/>" +
					"<b style=\"color:#151515\">Scent tuft - </b>A tuft of scent hairs displayed by some male Hesperids, Nymphalids, and other butterflies during courtship.<br/><br/>" +
					"<b style=\"color:#151515\">Tail - </b>A projection from the hindwing, well developed in some species (especially Papilionids), or short and slender (as in many hairstreaks).<br/><br/>" +
					"<b style=\"color:#151515\">Tarsus - </b>The tip or last segment of the leg. (plural: tarsi).<br/><br/>" +					
					"<b style=\"color:#151515\">Thorax - </b>The part of the insect body (lying between the head and the abdomen) where the legs and/or wings are attached.<br/><br/>" +
					"<b style=\"color:#151515\">Tibia - </b>The fourth segment of the leg (the second long movable segment), between the femur and tarsus (15). (plural: tibiae).<br/><br/>" +
					"<b style=\"color:#151515\">UN - </b>Underside of wings.<br/><br/>" +
					"<b style=\"color:#151515\">UNF or Unf - </b>Underside of the forewing.<br/><br/>" +
					"<b style=\"color:#151515\">UNH or Unh - </b>Underside of the hindwing.<br/><br/>" +
					"<b style=\"color:#151515\">UP - </b>Upperside of wings.<br/><br/>" +
					"<b style=\"color:#151515\">UPF or Upf - </b>Upperside of the forewing.<br/><br/>" +
					"<b style=\"color:#151515\">UPH or Uph - </b>Upperside of the hindwing.<br/><br/>" +					
					"<b style=\"color:#151515\">Vein - </b>Any of the tubular struts in the insect wing.<br/><br/>" +
					"<b style=\"color:#151515\">Venation - </b>The arrangement (pattern) of veins in the insect wing. Wing venation patterns can be key means of identifying taxa.<br/><br/>" +
					"<b style=\"color:#151515\">WSF - </b>Wet season form.<br/>" +					
					"</body></html>";

			// The result travels through the htmlText field, so nothing is returned here.
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);

			// Html.fromHtml turns the markup into styled text for the TextView; tags it does not
			// handle are dropped rather than shown as text.
			glossaryText.setText(Html.fromHtml(htmlText));
			
			// Dismisses only while the dialog is still on screen.
			if (pDialog.isShowing())
				pDialog.dismiss();

		}

	}

}

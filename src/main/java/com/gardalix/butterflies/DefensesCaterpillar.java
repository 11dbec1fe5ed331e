/*
 * Shows an article on caterpillar, pupal and adult butterfly defences as HTML in a WebView, with
 * action-bar and back navigation to neighbouring screens. onCreate binds the WebView and starts
 * GetInterestingFacts. That task shows a blocking progress dialog, builds the whole HTML text into
 * str1 off the UI thread, then loads str1 into the WebView and dismisses the dialog. str1 and
 * pDialog are fields because they pass between those task steps. The home item and the back key
 * both return to AboutBflyMenu; the previous and next items open Survival and
 * ThreatenedButterflies, each with the same slide animation.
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
 * getActionBar, used in onCreate, exists only from API level 11 (HONEYCOMB) onward.
 */
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class DefensesCaterpillar extends Activity{
	
	
	private String[] navMenuTitles;
	private TypedArray navMenuIcons;
	String str1,str2,str3,str4,str5,str6,str7;
	/**
	 * Created in onPreExecute and dismissed in onPostExecute; it is a field so that both task
	 * callbacks reach the same dialog.
	 */
	private ProgressDialog pDialog;
	/**
	 * Assigned in onCreate before the task starts, so the reference is set by the time
	 * onPostExecute loads content into it.
	 */
	WebView webView;
	TextView txtpara1,txtpara2,txtpara3,txtpara4,txtpara5,txtpara6,txtpara7;
	@Override
   	protected void onCreate(Bundle savedInstanceState) {
   		super.onCreate(savedInstanceState);
   		
		setContentView(R.layout.activity_defensescaterpillar);
		getActionBar().setDisplayHomeAsUpEnabled(true);
		webView=(WebView) findViewById(R.id.webView_diffcat1);
		
		
		// An alpha of 1 out of 255 makes the WebView background almost fully transparent, so the
		// layout behind it shows through the page.
		webView.setBackgroundColor(Color.argb(1,0,0,0));
   		
   		// Started only after webView is bound, since onPostExecute writes into it.
   		new GetInterestingFacts().execute();
   		
    
		
   	}
	
	/**
	 * Returns true for the three items handled here; any other item falls through to the
	 * framework's default handling.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		
		boolean flag;
		 
		switch(item.getItemId()) {
		case android.R.id.home:
		    Intent h = new Intent(DefensesCaterpillar.this, AboutBflyMenu.class);
			// CLEAR_TOP removes activities above an existing AboutBflyMenu in the task, including
			// this one, instead of stacking a new copy on top.
			h.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(h);
			// Called right after startActivity so that the slide animation replaces the default
			// transition.
			overridePendingTransition(R.anim.left_out, R.anim.right_in);
		    flag = true;
		    break;
		case R.id.action_prev:
			// Switch to previous page here
		    Intent myIntent = new Intent(DefensesCaterpillar.this, Survival.class);
			// Unlike the home case, no flags are set, so this screen stays in the back stack under
			// Survival.
			startActivity(myIntent);
			overridePendingTransition(R.anim.left_out, R.anim.right_in);
			flag = true;
			break;
		case R.id.action_next:
			// Switch To next page here
			Intent myIntent1 = new Intent(DefensesCaterpillar.this, ThreatenedButterflies.class);
			// Also starts without flags, leaving this activity beneath ThreatenedButterflies.
			startActivity(myIntent1);
			overridePendingTransition(R.anim.left_out, R.anim.right_in);
			flag = true;
		    break;
		default:
		    flag = super.onOptionsItemSelected(item);
		}
		return flag;
	}
	
	
	@Override
	   public boolean onCreateOptionsMenu(Menu menu) {
	       // Inflate the menu; this adds items to the action bar if it is present.
	       getMenuInflater().inflate(R.menu.common_article, menu);
	       
	       // The inflated common_article menu supplies the action_prev and action_next items
	       // handled in onOptionsItemSelected.
	       return super.onCreateOptionsMenu(menu);
	   }
	
	@Override
	public void finish() {
	    super.finish();
	    // Must come after super.finish so the slide animation applies to this closing transition.
	    overridePendingTransition(R.anim.left_out, R.anim.right_in);
	}
	
	@Override
	 public void onBackPressed() {
		 // super.onBackPressed is not called, so the back key does not finish this activity
		 // directly; it reaches AboutBflyMenu, and the CLEAR_TOP flag removes this screen if that
		 // menu is already lower in the task.
		 Intent h = new Intent(DefensesCaterpillar.this, AboutBflyMenu.class);
			h.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(h);
			overridePendingTransition(R.anim.left_out, R.anim.right_in);
	    }
	
	
   /**
	 * Async task class that builds the article HTML and shows it in the web view
	 * */
	private class GetInterestingFacts extends AsyncTask<Void, Void, Void> {
		
		/**
		 * Runs on the UI thread before doInBackground, so the dialog is visible while the text is
		 * built.
		 */
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Showing progress dialog
			pDialog = new ProgressDialog(DefensesCaterpillar.this);
			pDialog.setMessage("Please wait...");
			// With cancelable off, the back key cannot dismiss the dialog; only onPostExecute
			// closes it.
			pDialog.setCancelable(false);
			pDialog.show();
		}
		
		/**
		 * Builds the page only as a string, with no I/O, and returns null because the result type
		 * is Void; the finished HTML passes to onPostExecute through str1.
		 */
		@Override
		protected Void doInBackground(Void... arg0) {
				// Plain assignment, not +=, so a rerun starts a new page instead of appending to
				// the old one.
				str1="<html><body style=\"color:#59595b;text-align:justify;\"><br/><br/><b>Defenses in Caterpillars</b><br/><br/>";
				// Image sources are bare file names, and they resolve against the base URL passed
				// in onPostExecute.
				str1+="<div style=\"text-align:center\"><img src=\"caterpillardiff.jpg\" width=\"90%\" height=\"auto\"/></div><br/><br/>"; 
				str1+="Caterpillars form a major portion of the diet of many predators like birds, " +
						"spiders, frogs, lizards. To escape predation, caterpillars of skippers roll leaf around them to remain concealed. "+
						"Leaf mining caterpillars of Red Pierrot feed within the fleshy leaves of Bryophyllum while caterpillars of milkweed butterflies "+
						"have bright coloration that warns predators of their distasteful consequences. Swallowtail caterpillars look like fresh "+
						"bird droppings in their first four instars. When alarmed, some caterpillars just drop down on the ground and play dead, "+
						"merging with leaf litter and crawling back onto food plant after danger has passed. Most caterpillars are in shades of green "+
						"and brown, which makes them almost invisible among in the food plants. A classic example is the caterpillar of Common Baron; "+
						"not only does it body structure and color render it invisible on a mango leaf, but it also sits in the middle of the leaf with "+
						"the line on its back aligning to the leaf, making the camouflage complete." +
						"<br/><br/><div style=\"text-align:center\"><img src=\"caterpillardiff1.jpg\" width=\"90%\" height=\"auto\"/></div><br/><br/>";
								
				str1 += "The caterpillars and even some pupae of some Lycaenids like Common Acacia Blue have evolved a very " +
						"effective strategy to protect themselves. These caterpillars have a honey gland on the <b>abdomen</b>, " +
						"which secretes sweet liquid attractive to ants. The ants feed on the liquid and in return protect the " +
						"caterpillar, even when they pupate and emerge out as butterfly, mainly from predatory wasps.<br/><br/>";
				
				
				str1 += "Some species of caterpillar and butterfly are poisonous. For instance, the Common Jezebel feeds on" +
						" a plant which is toxic. It accumulates this toxicity and if eaten by a predator such as a bird, they " +
						"will cause it to vomit. The predator will then avoid this species in the future. The Painted Sawtooth mimics " +
						"the wing markings of the Common Jezebel, thus also avoiding potential predators who may mistake it for the " +
						"toxic Common Jezebel.<br/><br/>";
				
				str1 += "Certain species of red-bodied swallowtails and milkweed butterflies like Crows and Tigers which " +
						"feeds on the poisonous Oleander plant. However, some butterflies, as mentioned earlier, have evolved not " +
						"only to digest these plant poisons during caterpillar stage, but also store them in their bodies and become " +
						"distasteful in their caterpillar as well as in pupal and adult stage.<br/><br/>";
				
				// Headings are bold inline text followed by two line breaks, so they keep the
				// body's justified grey style set in the opening tag.
				str1 += "<b>Pupal Defenses</b><br/><br/>";
				
				// Each picture sits in a centred div at 90% width with automatic height, so it
				// scales to the screen and keeps its aspect ratio.
				str1+="<div style=\"text-align:center\"><img src=\"euploeacore2.jpg\" width=\"90%\" height=\"auto\"/></div><br/><br/>"; 
				
				str1 += "Some pupal defenses uses cryptic colouration such as twig like of Common Mime while some boldly " +
						"advertise their presence such as glittering pupae of Common Crow and Plain Tiger.<br/><br/>";
				
				str1 += "<b>Adult Defenses</b><br/><br/>";
				
				str1+="<div style=\"text-align:center\"><img src=\"caterpillardiff2.jpg\" width=\"90%\" height=\"auto\"/></div><br/><br/>"; 
				
				str1 += "Some butterfly species are so well camouflaged that they are impossible to detect " +
						"even at close quarters. The Blue Oak Leaf; although it is brightly marked on the upper side of " +
						"its wings, when the wings are closed in the resting position it looks exactly like a withered leaf.<br/><br/>";
				
				str1+="<div style=\"text-align:center\"><img src=\"caterpillardiff3.jpg\" width=\"90%\" height=\"auto\"/></div><br/><br/>"; 
				
				str1 += "Many butterflies have brightly colored wing markings to attract the opposite sex. " +
						"Indeed many species show examples of sexual <b>dimorphism</b>. This is when the male and female " +
						"differ greatly in their markings. Some examples of species that illustrate this trait are The " +
						"Common Birdwing; Danaid Eggfly and Tawny Rajah.<br/><br/>";
				
				str1 += "Some species also have seasonal colors i.e. they differ in their dry season " +
						"form and the wet season form such as the Spotless Grass Yellow and the Lime Blue.<br/><br/>";
				
				str1+="<div style=\"text-align:center\"><img src=\"caterpillardiff4.jpg\" width=\"90%\" height=\"auto\"/></div><br/><br/>"; 
				
				str1 += "Some may use mimicry to appear like another animal; perhaps a bird as in the " +
						"case of the Peacock Pansy. This species found in Sri Lanka has two very prominent eye spots, " +
						"giving it the appearance of a much larger animal. This may well deter potential predators or " +
						"the eyespots may encourage the predator to attack this area rather than the more life-threatening " +
						"head area of the butterfly. The eyespots, however, may simply be a method of communication between " +
						"a species and an evolutionary anomaly.<br/><br/>";
				
				str1+="<div style=\"text-align:center\"><img src=\"caterpillardiff5.jpg\" width=\"90%\" height=\"auto\"/></div><br/><br/>"; 
				
				// This paragraph is the last piece added to str1 before the task returns.
				str1 += "Often these toxic species are brightly colored with striking markings in both the " +
						"caterpillar and adult to alert would-be predators to the dangers of eating them. Moreover, " +
						"such butterflies fly much slower to emphatically advertise their inedibility. However, " +
						"certain there are some butterflies that do not have the capacity to digest and store plant " +
						"poison. These butterflies have evolved and practice <b>Batesian mimicry</b>.<br/><br/>";
				
	
	return null;
		}
		
		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			
			webView.loadDataWithBaseURL("file:///android_asset/", str1, "text/html", "utf-8"	,null);
			
			// Dismiss the progress dialog
			if (pDialog.isShowing())
				pDialog.dismiss();
			
		}
		
	}

}

/*
 * Shows a long, fixed HTML article on the butterfly life cycle in a WebView, with its pictures
 * loaded from the app's assets. onCreate sets up the WebView and starts GetInterestingFacts, an
 * AsyncTask. The task shows a blocking progress dialog, puts the HTML into str1 off the UI thread,
 * then loads it into the WebView and removes the dialog. The pDialog and str1 fields carry state
 * between those steps. The action bar offers up to AboutBflyMenu, plus previous and next items
 * that step to ButterflyBody and ButterflyFamilies.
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
 * TargetApi only tells lint that getActionBar, which needs API level 11, is used on purpose; it
 * adds no check at run time.
 */
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class LifeCycle extends Activity   {
	  TextView txtpara1, txtpara2, txtpara3, txtpara4, txtpara5;
	  WebView webView;
	  
		private TypedArray navMenuIcons;
		private String[] navMenuTitles;
		private ProgressDialog pDialog;
		/**
		 * str1 is written on the worker thread in doInBackground and read on the UI thread in
		 * onPostExecute; AsyncTask orders those two steps, so the read sees the finished string.
		 */
		String str1, str1a, str1b, str1c, str1d;
	  
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.activity_life_cycle);
	    
	    android.app.ActionBar actionBar = getActionBar();	

		// show the up arrow in the action bar
		actionBar.setDisplayHomeAsUpEnabled(true);
		
		 // The WebView must be found before the task starts, because onPostExecute writes into it.
		 webView = (WebView) findViewById(R.id.webView_life1);
		 // Alpha 1 out of 255 makes the WebView background almost fully transparent, so the
		 // layout's own background shows behind the article.
		 webView.setBackgroundColor(Color.argb(1, 0, 0, 0));
			 // load the article content
			 new GetInterestingFacts().execute();
			
	}

	
	 /**
	  * An AsyncTask instance can run execute() only once, so onCreate creates a new one each time;
	  * the callbacks run in the order onPreExecute, doInBackground, onPostExecute.
	  */
	 private class GetInterestingFacts extends AsyncTask<Void, Void, Void> {
			
		  			@Override
		  			protected void onPreExecute() {
		  				super.onPreExecute();	
		  				
		  				 // This runs on the UI thread before the background step, so the dialog is
		  				 // already visible when the work begins.
		  				 pDialog = new ProgressDialog(LifeCycle.this);
		  					pDialog.setMessage("Please wait...");
		  					// Because it is not cancelable, the back key cannot close it;
		  					// onPostExecute is the only place that dismisses it.
		  					pDialog.setCancelable(false);
		  					pDialog.show();
		  					
		  			}

		  			@Override
		  			protected Void doInBackground(Void... arg0) {
		  				
		  				 // Images are named by bare file names, which resolve only because
		  				 // onPostExecute passes the asset folder as base URL. Inline styles
		  				 // justify the text and center each picture at 80% width with height kept
		  				 // in proportion.
		  				 str1 = "<html><body style=\"color:#59595b;text-align:justify\"><b>Butterfly Life Cycle</b><br/><br/>A butterfly under complete metamorphosis which involves pupal stage and the young one does not resemble the parent. <br/>There are four stages in a butterfly lifecycle:<br/><br/><b>Egg</b><br/><br/><div style=\"text-align:center\"><img src=\"colotisamata3.jpg\" width=\"80%\" height=\"auto\"/></div><br/><br/>Soon after mating the adult female starts searching for an appropriate food plant to lay eggs. Eggs are either laid singly or in batches. The eggs come in various sizes, colours and shapes. The location of food plant is accomplished by a combination of sight and smell. The chemo receptors are sensitive to taste and smell, and situated on <b>antennae</b> and the undersurface of the feet. The incubation period could vary from 2-4 days.<br/><br/><b>Catterpillar</b><br/><br/><div style=\"text-align:center\"><img src=\"hasorachromus2.jpg\" width=\"80%\" height=\"auto\"/></div><br/><br/>The caterpillar emerges out by hitting through the egg shell, and initially feeds on the empty shell. Thereafter, it feeds only on the leaves of its proper food plant. At first, it jus scrapes off the top or undersurface of the leaf, but once its jaws have grown stronger and larger, it virtually becomes an eating machine with its jaws moving rapidly at all the time. It demolishes every edible leaf, bud, flower and shoot that comes in its way. It usually takes semi circular bites from the h edge of the leaf. Sometimes the food supply is too meager to permit full growth. As this is the only stage of growth in the life cycle of butterfly, if it serves the food shortage, a dwarf butterfly may emerge.<br/><br/>The caterpillars of most butterflies are herbivorous but few lycaenid caterpillars are reported to be carnivorous. Caterpillars of Brownie (Greydus sp) feed on aphides whereas the Apefly caterpillar (Spalgis epeus) feed on scale insects like bugs. The caterpillar of moth butterfly (Liphyra brassolis) is the most unwelcome guest for tree ants. It not only stays with ants but also feeds on its Caterpillars.<br/><br/>Within few days caterpillar\u2019 body will have increased many times. The body grows rapidly, its skin does not grow with the body, but it stretches to accommodate the growing body up to a limit, after which a new layer of skin is formed beneath the old skin. At this stage, the caterpillar temporarily stops eating and comes to rest. The old skin splits behind the head and the caterpillar crawls out of it. Soon after the new skin has hardened, the caterpillar resume seating, often first devouring the old skin. Such molting or shielding of skin takes place five times during the development of the caterpillar. The stage between two shedding is known as an instar. The new born caterpillar is counted as the first instar.<br/><br/>A caterpillar's body is generally cigar shaped, made up of fourteen sections (a head plus thirteen segments). The first three body segments behind the head have a pair each of jointed legs. These three segments make up the thorax. The remaining ten form <b>abdomen</b> which has five pairs of unjointed, sucker like, false legs or prolegs that the caterpillar uses to move. The prolegs on the last segment are very strong and hold so firmly to the perch that if the caterpillar is pulled from the head end, it will break into two rather than let go. The heart and nervous system are spread throughout the body. This is why wasps and other enemies have to sting a caterpillar at several places to paralyze it before serving it as food to their young ones. A caterpillar neither sees nor hears, but it can feel vibrations through the food plant. It can also sense light and darkness through ocelli (simple eyes), which are arranged in two groups of six each, with one group on either side of the head.<br/><br/>Most butterfly caterpillars have smooth bodies. Caterpillars of some species are decorated with hairs, tufts, or bristles or they develop certain colors as device to protect themselves from enemies. The Caterpillar stage is the most dangerous period in butterfly's life. A large number of caterpillars are eaten by birds, lizards, spiders and young of hunting wasps. There are other special types of enemies such as wasps and Tachinid flies who lay their eggs on butterfly eggs or inside living caterpillar. The young parasites that soon hatch from eggs feed on butterfly caterpillar from inside.<br/><br/><b>Pupa</b><br/><br/><div style=\"text-align:center\"><img src=\"danauschrysippus5.jpg\" width=\"80%\" height=\"auto\"/></div><br/>When fully grown, the caterpillar ceases to feed and begins to wander restlessly. Undigested food is thrown out to clear the digestive tract and the caterpillar becomes almost translucent. Finally, the Caterpillar settles down at a suitable spot. It spins a pad of silk and firmly anchors itself to its perch by last pair of sucker legs. Many species further support themselves by looping a silken three around the upper part of the body and attaching both ends to the perch. The caterpillar remains immobile for next 8-10 hours or even longer, after which it begins to wriggle, the caterpillar skin splits from the top of its head and is worked backwards and discarded. The mouthparts and legs that are no longer needed also go with the skin. The body becomes visibly shorter and stouter and within an hour or two it becomes a recognizable <b>chrysalis</b> or pupa, no longer bearing the least resemblance of caterpillar. On the outside the pupa almost appears lifeless but inside there is a great activity and change. Like the caterpillar, the pupa which is immobile is also vulnerable to attacks from its enemies. However, pupae develop certain devices which help them to protect themselves.<br/><br/><b>Adult</b><br/><br/><div style=\"text-align:center\"><img src=\"chilasaclytia4.jpg\" width=\"80%\" height=\"auto\"/></div><br/><br/>One of the most fascinating sights in nature, which those who have reared caterpillars must have observed, is the emergence of the butterfly from its pupa. The pupal case becomes transparent, allowing the colors of the butterfly wings to be seen, splits at the head. Butterflies assemble its proboscis as soon as it emerges from the pupa. Waving legs are thrust out and the insect hauls itself clear of the case. It may crawl a few inches to hang on the underside of the stem or leaf to which it was anchored. At this point, the wings are shrunken, crumpled and wet and the <b>abdomen</b> is distended. The wings expand rapidly to their normal size as haemolymph (insect blood) from the <b>abdomen</b> is pumped into the hollow wing veins. The soft wings gradually become stronger after exposure to the air. After resting thus for half an hour or so, the young butterfly(imago) takes to the air, first flapping its wings a few times to get the feel of them. The insect now sets off to begin its activities- searching for food and mating. The adult consumes only liquids.<br/></body></html>";
		  				
		  				 // The result type is Void, so null is the only possible return; the
		  				 // article reaches the UI only through str1.
		  				 return null;
		  			}

		  			@Override
		  			protected void onPostExecute(Void result) {
		  				super.onPostExecute(result);
		  				webView.loadDataWithBaseURL("file:///android_asset/", str1,"text/html", "utf-8", null);
		  				// The isShowing check means dismiss is only called on a dialog that is
		  				// still on screen.
		  				if (pDialog.isShowing())
		  					pDialog.dismiss();
		  				
		  			}
		  		}	
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar actions click
		switch (item.getItemId()) {
		// Up opens AboutBflyMenu with CLEAR_TOP, which removes activities above an existing
		// instance in the task rather than adding a new copy; this method does not call finish
		// itself.
		case android.R.id.home:
			Intent h = new Intent(LifeCycle.this, AboutBflyMenu.class);
			h.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(h);
			overridePendingTransition(R.anim.left_out, R.anim.right_in);
					return true;
		// The action_prev and action_next ids are in the action bar only because
		// onCreateOptionsMenu inflates R.menu.common_article.
		case R.id.action_prev:
			// Started without flags and without finishing, so this screen stays on the back stack
			// under ButterflyBody.
			Intent myIntent1 = new Intent(LifeCycle.this, ButterflyBody.class);
			 startActivity(myIntent1);
			 overridePendingTransition(R.anim.left_out, R.anim.right_in);
						return true;
		case R.id.action_next:
			// As with prev, this screen stays below ButterflyFamilies, and back from there returns
			// here.
			Intent myIntent2 = new Intent(LifeCycle.this, ButterflyFamilies.class);
			 startActivity(myIntent2);
			 overridePendingTransition(R.anim.left_out, R.anim.right_in);
						return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		 // The prev and next items are added before super is called; the value super returns
		 // decides whether the menu is shown.
		 getMenuInflater().inflate(R.menu.common_article, menu);
		return super.onCreateOptionsMenu(menu);
	}
	

	/**
	 * Every close, whatever its path, goes through this override and plays the same
	 * left-out/right-in slide.
	 */
	@Override
	public void finish() {
		super.finish();
	   overridePendingTransition(R.anim.left_out, R.anim.right_in);
	}
	
	@Override
	public void onBackPressed() {
		// Back opens AboutBflyMenu the same way as the up arrow and skips super.onBackPressed.
		// Whether this screen is removed depends on CLEAR_TOP finding AboutBflyMenu lower in the
		// task.
		Intent h = new Intent(LifeCycle.this, AboutBflyMenu.class);
		h.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(h);
		overridePendingTransition(R.anim.left_out, R.anim.right_in);
	}
}

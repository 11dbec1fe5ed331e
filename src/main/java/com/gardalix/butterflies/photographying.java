/*
 * Displays a long article on photographing butterflies in a WebView. onCreate prepares the web
 * view and starts GetInterestingFacts. The task's onPreExecute shows a progress dialog,
 * doInBackground builds the article HTML into the factsHtml field, and onPostExecute loads that
 * HTML and dismisses the dialog. The fields pDialog, factsHtml and webView are the state shared
 * between the activity and the task. The options menu steps back to TipsButterflies or forward to
 * Gardening, while Up and Back both go to AboutBflyMenu.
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

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class photographying extends Activity {
	/**
	 * Assigned in onCreate before the task starts, and read later in onPostExecute.
	 */
	WebView webView;

	TextView txtpara1;
	/**
	 * Stays null until doInBackground finishes; onPostExecute then reads it on the UI thread after
	 * the background step completes.
	 */
	String factsHtml;
	/**
	 * Created in onPreExecute and dismissed in onPostExecute, so each task run owns one dialog.
	 */
	private ProgressDialog pDialog;

	private TypedArray navMenuIcons;
	private String[] navMenuTitles;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_photographying);

		getActionBar().setDisplayHomeAsUpEnabled(true);

		webView = (WebView) findViewById(R.id.webView_photographying);
		// An alpha of 1 out of 255 makes black almost fully transparent, so the layout background
		// shows through behind the article text.
		webView.setBackgroundColor(Color.argb(1, 0, 0, 0));

		// A new task is started on every onCreate, so recreating the activity, for example on
		// rotation, rebuilds the HTML and shows a fresh dialog.
		new GetInterestingFacts().execute();

	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean ret = true;
		// Handle action buttons
		switch (item.getItemId()) {
		case android.R.id.home:
			// If AboutBflyMenu is already in the task, CLEAR_TOP finishes the activities above it,
			// including this one.
			Intent h = new Intent(this, AboutBflyMenu.class);
			h.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(h);
			overridePendingTransition(R.anim.left_out, R.anim.right_in);

			break;

		// These ids come from the common_article menu inflated in onCreateOptionsMenu. The new
		// activity is started on top without finishing this one, so Back from it comes here.
		case R.id.action_prev:
			Intent myIntent1 = new Intent(this, TipsButterflies.class);
			startActivity(myIntent1);
			overridePendingTransition(R.anim.left_out, R.anim.right_in);
			break;
		case R.id.action_next:
			Intent myIntent2 = new Intent(this, Gardening.class);
			startActivity(myIntent2);
			overridePendingTransition(R.anim.left_out, R.anim.right_in);
			break;

		default:
			ret = super.onOptionsItemSelected(item);
		}

		return ret;
	}

	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		// Items are inflated before delegating; Activity's default onCreateOptionsMenu returns
		// true, so the menu is displayed.
		inflater.inflate(R.menu.common_article, menu);

		return super.onCreateOptionsMenu(menu);
	}
	public void finish() {
		super.finish();

		// Every close path therefore plays the same slide animation used by the navigation
		// methods.
		overridePendingTransition( R.anim.left_out, R.anim.right_in);
	}


	@Override
	public void onBackPressed() {
		// super.onBackPressed is not called, so Back always opens AboutBflyMenu instead of
		// returning to whatever screen launched this one.
		Intent h = new Intent(this, AboutBflyMenu.class);
		h.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(h);
		overridePendingTransition(R.anim.left_out, R.anim.right_in);
	}
	/**
	 * An inner, non-static class, so it can reach the activity's pDialog, factsHtml and webView
	 * fields directly. It takes no parameters and returns no result.
	 */
	private class GetInterestingFacts extends AsyncTask<Void, Void, Void> {

		
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Showing progress dialog
			pDialog = new ProgressDialog(photographying.this);
			pDialog.setMessage("Please wait...");
			pDialog.setCancelable(false);
			pDialog.show();

		}

		@Override
		protected Void doInBackground(Void... voids) {

			// The article is split into two string pieces, which are joined between the opening
			// and closing tags below.
			String factsPart, factsPart1;
			
			// Sets the grey text colour and justified alignment for the whole article; the body it
			// opens is closed by htmlEnd.
			String htmlStart = "<html><body style=\"color:#59595b;text-align:justify\">";
			factsPart = "Capturing butterflies on film can be fascinating experience and is certainly the best way to appreciate the " +
					"unparalleled beauty of these winged jewels. Besides getting pretty pictures, the camera' potential to enhance a " +
					"study is well recognized. A lot of information can be recorded about butterfly' lifecycle. Most butterflies " +
					"are shy and will flee at the slightest sign of intrusion into their realm. That makes them some of the most " +
					"uncooperative and elusive subjects. However, with patience and determination, if one chases them enough with " +
					"a camera, it is not impossible to get good butterfly pictures." +
					"<br/><br/>" +
					"The first step is to have the proper equipment. There is no single answer to this. In the main it depends on what " +
					"you want to do with your photos. A mobile (cell) phone camera will produce images that are perfectly adequate for " +
					"uploading to an online photo service such as Flicker or Facebook. If you want to produce small prints that you can " +
					"hand around, then a reasonable pocket camera will certainly do the job. If you want high-quality images that you can " +
					"print out and put on your wall, or sell via an image\u00a0gallery site, you need high-quality photographs. A Digital Single" +
					" Lens Reflex (DSLR) camera with interchangeable lenses and a high megapixel count (10-20 mpx) will arguably provide " +
					"the sharpest pictures (simply because there are more pixels available to record fine detail)." +
					"<br/><br/>" +
					"This is a generalization, of course, and other factors also have an effect - type of image sensor, amount of " +
					"in-camera processing, and, probably most importantly, the quality of the lens."+
					"<br/><br/>" +
					"Most photography happens at distances between perhaps six feet and infinity, and most lenses are designed to " +
					"operate best over this range. Close-up photography requires that the lens be able to focus much closer, down" +
					" to a few inches. This is achieved by moving the lens elements away from the camera, which moves the plane" +
					" of focus closer to the camera, magnifying the image. If a 50 mm DSLR lens is moved out 50 mm from the camera" +
					" it will focus down to 1x magnification, in other words the image on the film will be life size. This is more " +
					"than adequate for most butterfly photography, where a magnification of 1/3 to 1/6 life size on the film is more usual." +
					" For better quality results, extension tubes can be fitted between the camera and the standard lens, usually" +
					" maintaining any electronic linkages between camera and lens. The best quality is achieved using a true " +
					"\"macro\" lens, whose optics are optimized for this type of photography. Ideally, for butterfly photography," +
					" a 100mm macro lens is most suitable."+
					"<br/><br/>" +
					"One of the worst enemies of the close-up photographer is camera shake, since the slightest movement will be " +
					"magnified at close range. Unless you have a very steady hand, the best way to steady the camera is to use" +
					" a sturdy tripod. Even clicking the shutter will move the camera, so a cable release is also advisable. " +
					"If you don\u2019t fancy carrying a tripod around, consider a monopod as a compromise between stability and " +
					"maneuverability. Even a simple bean bag to rest the camera on will help - assuming you have " +
					"somewhere to rest the bean bag!"+
					"<br/><br/>" +
					"Light is probably the most important element in photography. Fortunately modern cameras have inbuilt " +
					"light meters that make it relatively easy to get the correct exposure, but the photographer is still faced" +
					" with some decisions that will affect the finished picture. Perhaps the main one is what type of lighting to use.";
					
					 

			factsPart1 = "<br/><br/><b>Natural light</b> \u2013 Daylight is the best light to photograph by, because it is the light that we all see by. Pictures taken in natural light look- well, natural, because the colors and the relationship between light and shadows are taken from the real world. To avoid deep shadows, mirrors or white reflectors can be used to \"throw\" light back into the shadow areas."+
 
"<br/><br/><b>Flash light</b> - There will be times when natural light isn\u2019t the answer, especially when photographing in \"the wild\". Here the slightest movement from subject or breeze can ruin the picture (when the field of view is measured in millimeters it doesn't take much movement to blur things) so flash lighting may be the answer. Flash photography is also the best way to photograph insects in flight, although that is a rather specialized area of photography. Be careful with flash though, as it can cause deep shadow areas. If you want a natural-looking picture the trick is to hide the fact that flash has been used."+
 
"<br/><br/>It is most useful when the average light is not sufficient to permit the use of apertures like f8 to /f11 to achieve good results."+
 
"<br/><br/>A dedicated flash system works together with the camera\u2019 \u2018through the lens\u2019 (TTL) metering, which measures the amount of light reflected from the subject or sometimes from the film\u2019 surface, and which cuts off the flash output to give correct exposure with selected aperture."+
 
"<br/><br/><b>TIPS-</b>" +
"<br/><ul><li>Compose the frame carefully, filling it with what is essential and eliminating what distracts. Include the background only if it enhances the composition. Before clicking, check the edges and corners of the frame to ensure everything that is wanted is included.</li>" +
"<li>Try out different angles and check for battered/ bird-pecked wings before photographing, for they do not make commercially pretty pictures.</li>"+
"<li>Always duplicate slight promising shots with slight under exposure and then slight over exposure to get properly exposed pictures.</li>"+
"<li>In close ups, everything cannot be sharp, therefore focus carefully with purpose and be sure that essential regions like the head are perfectly sharp. Use the highest f-stops (smallest aperture) possible and add light with the reflector of flash.</li>"+
"<li>Develop patience to cope with changes of light and your subjects\u2019 willingness to \u2018pose\u2019. Be prepared to stalk the butterfly over a long distance until it finally settles. Get down on the ground, wade into water or crawl through bushes but learn to remain motionless when situation demands it.</li>"+


"</ul>";

			// Closes the body and html tags opened in htmlStart, so it must come last in the
			// concatenation.
			String htmlEnd="</body></html>";
			// Order matters: the opening tags, then both text parts, then the closing tags.
			factsHtml = htmlStart+factsPart+factsPart1+htmlEnd;
			// Void tasks must still return something; null is passed to onPostExecute, which
			// ignores it.
			return null;
		}

		
		@Override
		protected void onPostExecute(Void args) {
			super.onPostExecute(args);
			// A null base URL loads the page as about:blank. Using loadDataWithBaseURL avoids
			// percent-encoding the markup, as plain loadData would require. The utf-8 charset
			// keeps the escaped typographic characters intact.
			webView.loadDataWithBaseURL(null, factsHtml, "text/html", "utf-8",
					null);

			// Dismiss the progress dialog
			if (pDialog.isShowing())
				pDialog.dismiss();
		}


	}
}

/*
 * Plays one YouTube video in an embedded player under a short title, with a tappable link that
 * opens the same video in the browser. onCreate starts player initialization with this activity as
 * the listener. On success the player loads the VIDEO id; on failure a toast shows the error
 * result. Up and back both start AllVideos and then finish this screen with a slide transition.
 */
package com.gardalix.butterflies;

import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.GestureDetector;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

/**
 * YouTubePlayerView can only initialize inside a YouTubeBaseActivity; the annotation covers the
 * API 11 getActionBar call.
 */
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class LCVideo1 extends YouTubeBaseActivity implements
		YouTubePlayer.OnInitializedListener {

	String str1;
	TextView txtpara1;
	TextView txtpara2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_vtutorial);
		mContext = this;
		getActionBar().setDisplayHomeAsUpEnabled(true);
		txtpara1 = (TextView) findViewById(R.id.vtutorialtxt);
		txtpara2 = (TextView) findViewById(R.id.vtutorialtxt2);
		str1 = "<html><body style=\"color:#59595b\">Crimson Rose Butterfly Life Cycle</body></html>";
		txtpara1.setText(Html.fromHtml(str1));
		YouTubePlayerView youTubeView = (YouTubePlayerView) findViewById(R.id.youtube_view);
		// Initialization is asynchronous, and one of the two listener callbacks below follows.
		youTubeView.initialize(DEVELOPER_KEY, this);
		// Builds the browser link from the same VIDEO id the player loads.
		String value = "<html><a href=\"https://www.youtube.com/watch?v="
				+ VIDEO
				+ "\">You can also view the video in your browser.</a></html>";
		txtpara2.setText(Html.fromHtml(value));
		// Without LinkMovementMethod the link would render but not respond to taps.
		txtpara2.setMovementMethod(LinkMovementMethod.getInstance());
	}

	private static final String DEVELOPER_KEY = "YOUR_DEVELOPER_KEY";

	private static final String VIDEO = "84UuoFHJWps";

	@Override
	public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult error) {
		Toast.makeText(this, "Error! " + error.toString(), Toast.LENGTH_LONG)
				.show();
	}

	@Override
	public void onInitializationSuccess(YouTubePlayer.Provider provider,
			YouTubePlayer player, boolean wasRestored) {
		// loadVideo starts playback right away, whereas cueVideo would only prepare it.
		player.loadVideo(VIDEO);

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {

		case android.R.id.home:
			// After AllVideos starts, finish() closes this screen, and the overridden finish plays
			// the transition again.
			Intent h = new Intent(LCVideo1.this, AllVideos.class);
			h.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(h);

			overridePendingTransition(R.anim.left_out, R.anim.right_in);
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Adds no items, so only the up button reaches onOptionsItemSelected.
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public void finish() {
		super.finish();
		overridePendingTransition(R.anim.left_out, R.anim.right_in);
	}

	@Override
	public void onBackPressed() {

		Intent h = new Intent(LCVideo1.this, AllVideos.class);
		h.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(h);

		overridePendingTransition(R.anim.left_out, R.anim.right_in);
		finish();
	}

	private TypedArray navMenuIcons;

	private ProgressDialog pDialog;
	private Context mContext;
	View.OnTouchListener gestureListener;

	private ViewFlipper mViewFlipper;
	private Animation.AnimationListener mAnimationListener;
	float fontSize;
	private String[] navMenuTitles;

	private GestureDetector mGestureDetector;
	WebView webView;
	
}

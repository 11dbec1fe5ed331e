/*
 * Shows a tutorial video in an embedded YouTube player, with a caption above it and a link that
 * opens the same video in a browser. onCreate fills both text views and starts player
 * initialization, passing this activity as the listener. When initialization succeeds the player
 * loads VIDEO; when it fails, a toast reports the error. Both the Up button and Back open
 * StartTutorial with clear-top flags and close this activity, and the overridden finish adds the
 * slide transition on close.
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
 * Marks the class as using API 11 calls such as getActionBar without lint errors on lower minimum
 * SDK settings.
 */
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class VideoTutorial extends YouTubeBaseActivity implements
		YouTubePlayer.OnInitializedListener  {

	/**
	 * One id feeds both player.loadVideo and the browser link URL, so the two always point at the
	 * same video.
	 */
	private static final String VIDEO = "6u5xbtBfgZE";

	/**
	 * Passed to YouTubePlayerView.initialize; the outcome arrives through the two listener methods
	 * below.
	 */
	private static final String DEVELOPER_KEY = "YOUR_YOUTUBE_API_KEY";
	
    
    View.OnTouchListener gestureListener;
    float fontSize;
    
    TextView txtpara1;
    String htmlText;
    
    private Animation.AnimationListener mAnimationListener;
	private Context mContext;
	private ViewFlipper mViewFlipper;
	private GestureDetector mGestureDetector;
	private TypedArray navMenuIcons;
	TextView txtpara2;
	private ProgressDialog pDialog;
	WebView webView;
	private String[] navMenuTitles;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_vtutorial);
		mContext = this;

		// Up arrow taps are delivered to onOptionsItemSelected as android.R.id.home.
		getActionBar().setDisplayHomeAsUpEnabled(true);
		
		txtpara1 = (TextView) findViewById(R.id.vtutorialtxt);
		txtpara2 = (TextView)findViewById(R.id.vtutorialtxt2);

		htmlText = "<html><body style=\"color:#59595b\">" +
				"Video tutorial on how to use the app" +
				"</body></html>";
		txtpara1.setText(Html.fromHtml(htmlText));

		YouTubePlayerView youTubeView = (YouTubePlayerView) findViewById(R.id.youtube_view);
		// Initialization is asynchronous, so the player is only usable once
		// onInitializationSuccess is called.
		youTubeView.initialize(DEVELOPER_KEY, this);

		String htmlText2 = "<html><a href=\"https://www.youtube.com/watch?v="+VIDEO+"\">" +
				"You can also view the video in your browser." +
				"</a></html>";
		txtpara2.setText(Html.fromHtml(htmlText2));
		// Without LinkMovementMethod the anchor text is shown but tapping it does nothing.
		txtpara2.setMovementMethod(LinkMovementMethod.getInstance());
	}

	@Override
	public void onInitializationFailure(YouTubePlayer.Provider provider,
			YouTubeInitializationResult error) {

		Toast.makeText(this, "Error! "+error.toString(), Toast.LENGTH_LONG).show();
	}

	@Override
	public void onInitializationSuccess(YouTubePlayer.Provider provider,
			YouTubePlayer player, boolean wasRestored) {

		// wasRestored is not checked, so every successful initialization, including one after a
		// restore, loads the video again.
		player.loadVideo(VIDEO);

	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean ret = true;
		// Handle action buttons
		switch (item.getItemId()) {
		case android.R.id.home:
			Intent h = new Intent(this, StartTutorial.class);
			// If StartTutorial is already in the task, CLEAR_TOP removes the activities above it
			// rather than stacking a second copy.
			h.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(h);
			overridePendingTransition(R.anim.left_out, R.anim.right_in);
			finish();

			break;

		default:
			ret = super.onOptionsItemSelected(item);
		}

		return ret;
	}

	public boolean onCreateOptionsMenu(Menu menu) {
		return super.onCreateOptionsMenu(menu);
	}
	
	public void finish() {
        super.finish();
        
        overridePendingTransition( R.anim.left_out, R.anim.right_in);
     }
	
	
	@Override
	public void onBackPressed() {
        // Back does not simply pop the stack; it navigates to StartTutorial exactly as the Up
        // button does.
        Intent h = new Intent(this, StartTutorial.class);
		h.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(h);
		overridePendingTransition(R.anim.left_out, R.anim.right_in);
		finish();

	}

}

/*
 * Shows one fixed video in an embedded YouTube player, with a title above it and a link below it
 * that opens the same video in the browser. onCreate fills both texts and starts player
 * initialization with this activity as the listener. The player library later calls back either
 * onInitializationSuccess, which loads the video, or onInitializationFailure, which shows a toast.
 * The up arrow and the back key both return to AllVideos, and every finish plays the same slide
 * animation.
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

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class LCVideo2 extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener   {
	  /**
	   * The player load and the browser link both use this id, so the two always point at the same
	   * video.
	   */
	  private static final String VIDEO = "SXsD3LD1VFI";
	  private static final String DEVELOPER_KEY = "YOUR_YOUTUBE_API_KEY";
	  TextView txtpara1, txtpara2;
	  WebView webView;
	  private Context mContext;
	  
		private TypedArray navMenuIcons;
		private String[] navMenuTitles;
		private ProgressDialog pDialog;
		String str1;
		float fontSize;
		
		private ViewFlipper mViewFlipper;
		private GestureDetector mGestureDetector;
		private Animation.AnimationListener mAnimationListener;
		View.OnTouchListener gestureListener;
	  
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.activity_vtutorial);
	    mContext = this;
	    
	    android.app.ActionBar actionBar = getActionBar();	

		// show the up arrow in the action bar
		actionBar.setDisplayHomeAsUpEnabled(true);
		
		 txtpara1 = (TextView) findViewById(R.id.vtutorialtxt);
		 txtpara2 = (TextView) findViewById(R.id.vtutorialtxt2);
		 
		 str1 = "<html><body style=\"color:#59595b\">Plain Tiger Butterfly Life Cycle</body></html>";
		 txtpara1.setText(Html.fromHtml(str1));
		 
		 
			
		 YouTubePlayerView youTubeView = (YouTubePlayerView) findViewById(R.id.youtube_view);
	      // Initialization is asynchronous: the result arrives later through one of the two
	      // listener methods below, and nothing plays until then.
	      youTubeView.initialize(DEVELOPER_KEY, this);
	      
	      String value = "<html><a href=\"https://www.youtube.com/watch?v="+VIDEO+"\">You can also view the video in your browser.</a></html>";
	      txtpara2.setText(Html.fromHtml(value));
	      // Without LinkMovementMethod the anchor is drawn as text, but tapping it does nothing.
	      txtpara2.setMovementMethod(LinkMovementMethod.getInstance());
	      
	}


	@Override
	public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
	    // Shows the result's string form for LENGTH_LONG; the player stays empty and the browser
	    // link is the remaining way to watch.
	    Toast.makeText(this, "Error! " + youTubeInitializationResult.toString(), Toast.LENGTH_LONG).show();
	}

	@Override
	public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
	    // wasRestored is not checked, so a restored player also loads the video again.
	    youTubePlayer.loadVideo(VIDEO);
	}
	
	
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar actions click
		switch (item.getItemId()) {
		case android.R.id.home:
			Intent h = new Intent(LCVideo2.this, AllVideos.class);
			// CLEAR_TOP closes any activities above an existing AllVideos in the task instead of
			// stacking another copy on top.
			h.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(h);
			overridePendingTransition(R.anim.left_out, R.anim.right_in);
			// The finish override below applies the same transition pair again, so the exit always
			// slides.
			finish();
						return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return super.onCreateOptionsMenu(menu);
	}
	

	@Override
	public void finish() {
		super.finish();
	   overridePendingTransition(R.anim.left_out, R.anim.right_in);
	}
	
	@Override
	public void onBackPressed() {
		Intent h = new Intent(LCVideo2.this, AllVideos.class);
		h.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(h);
		overridePendingTransition(R.anim.left_out, R.anim.right_in);
		finish();
	}
}

/*
 * Stand-in for the YouTube app's player view. It plays nothing: initialize hands the listener a
 * player at once, and loadVideo shows the requested video id inside the view.
 */
package com.google.android.youtube.player;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {

	public YouTubePlayerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setBackgroundColor(Color.BLACK);
	}

	@Override
	public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
		listener.onInitializationSuccess(this, new YouTubePlayer() {
			@Override
			public void loadVideo(String videoId) {
				removeAllViews();
				TextView video = new TextView(getContext());
				video.setText("Video " + videoId);
				video.setTextColor(Color.WHITE);
				video.setGravity(Gravity.CENTER);
				addView(video, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
			}
		}, false);
	}
}

/*
 * Tutorial menu with two text entries: one opens the screenshot tutorial, the other the video
 * tutorial. Each tap marks the entry, opens the chosen screen and then finishes this menu, so Back
 * from the tutorial does not land here again. The drawer is set up the same way as on every
 * BaseActivity screen, and Back itself goes to BListing.
 */
package com.gardalix.butterflies;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

/**
 * Tutorial menu of two entries, the screenshots and the video; each opens its screen and closes
 * this menu.
 */
public class StartTutorial extends BaseActivity {
	TextView txtb1;
	TextView txtb2;

	private String[] navMenuTitles;
	private TypedArray navMenuIcons;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_starttutorial);

		navMenuTitles = getResources().getStringArray(R.array.nav_drawer_items);
		navMenuIcons = getResources().obtainTypedArray(R.array.nav_drawer_icons);
		set(navMenuTitles, navMenuIcons);

		txtb1 = (TextView) findViewById(R.id.tutorial_screens);
		txtb2 = (TextView) findViewById(R.id.tutorial_video);
		// The background change gives the tapped entry visible feedback before the screen is left.
		txtb1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				txtb1.setBackgroundResource(R.drawable.funmenu2);
				startActivity(new Intent(StartTutorial.this, Tutorial.class));
				overridePendingTransition(R.anim.left_out, R.anim.right_in);
				// finish runs after startActivity, and the overridden finish plays the slide
				// animation once more for the closing menu.
				finish();
			}
		});

		txtb2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				txtb2.setBackgroundResource(R.drawable.funmenu2);
				startActivity(new Intent(StartTutorial.this, VideoTutorial.class));
				overridePendingTransition(R.anim.left_out, R.anim.right_in);
				finish();
			}
		});
	}

	/**
	 * Every path that closes this screen through finish, including both entry taps, gets the same
	 * slide animation.
	 */
	@Override
	public void finish() {
		super.finish();
		overridePendingTransition(R.anim.left_out, R.anim.right_in);
	}

	/**
	 * super is not called. BListing is started with CLEAR_TOP, so the activities above it close
	 * rather than this menu simply being popped.
	 */
	@Override
	public void onBackPressed() {
		Intent h = new Intent(this, BListing.class);
		h.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(h);
		overridePendingTransition(R.anim.left_out, R.anim.right_in);
	}
}

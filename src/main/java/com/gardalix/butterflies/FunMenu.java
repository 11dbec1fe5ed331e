/*
 * Menu screen with two tappable text entries. Each one highlights itself, opens the quiz or video
 * screen and finishes this screen. Back returns to BListing instead of the previous screen.
 */
package com.gardalix.butterflies;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

public class FunMenu extends BaseActivity {
	TextView txtb1;
	TextView txtb2;
	TextView txtb3;
	TextView txtb4;
	
	private String[] navMenuTitles;
	private TypedArray navMenuIcons;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_funmenu);
		
		navMenuTitles = getResources().getStringArray(R.array.nav_drawer_items);
		// nav drawer icons from resources
		navMenuIcons = getResources().obtainTypedArray(R.array.nav_drawer_icons);
		set(navMenuTitles, navMenuIcons);
	
		
		txtb1 = (TextView) findViewById(R.id.bflygame1);
		txtb2 = (TextView) findViewById(R.id.bflygame2);
		// Swapping the background before leaving gives visible feedback that the entry was
		// pressed.
		txtb1.setOnClickListener(new View.OnClickListener() {
		    @Override
		    public void onClick(View v) {
		    	txtb1.setBackgroundResource(R.drawable.funmenu2);
		    	Intent intent = new Intent(FunMenu.this, AllQuiz.class);
	    	    startActivity(intent);
	    	    
	    	    FunMenu.this.overridePendingTransition(R.anim.left_out,
						R.anim.right_in);
	    	    finish();
		    }
		});
		
		
		txtb2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				txtb2.setBackgroundResource(R.drawable.funmenu2);
				 Intent intent = new Intent(FunMenu.this, AllVideos.class);
		    	    startActivity(intent); 
		    	    FunMenu.this.overridePendingTransition(R.anim.left_out,
							R.anim.right_in);
		    	    finish();
			}
		});
		
		
		
	}
	
	
	@Override
	public void finish() {
		super.finish();

		// Every finish, including the ones after the two entries start their screens, plays the
		// slide transition.
		overridePendingTransition(R.anim.left_out, R.anim.right_in);
	}

	@Override
	public void onBackPressed() {

		// super is not called, so this screen is not finished here. CLEAR_TOP closes activities
		// above an existing BListing in the task before it is shown.
		Intent h = new Intent(this, BListing.class);
		h.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(h);
		overridePendingTransition(R.anim.left_out, R.anim.right_in);
	}
}

/*
 * Start screen for the quiz with two text buttons: one opens StartQuiz and closes this screen, and
 * the other only closes it. The up arrow and the back key both go to FunMenu, and every finish
 * plays the slide animation.
 */
package com.gardalix.butterflies;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class NewQuiz extends Activity  {
	private TypedArray navMenuIcons;
	private String[] navMenuTitles;
	TextView b1,b2;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.activity_newquiz);

	    android.app.ActionBar actionBar = getActionBar();	

		// show the up arrow in the action bar
		actionBar.setDisplayHomeAsUpEnabled(true);
		
		b1 = (TextView) findViewById(R.id.gamebt1);
		b2 = (TextView) findViewById(R.id.gamebt2);
		
		b1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The background is swapped to show the press before leaving; it is never reset,
				// because the activity finishes right after.
				b1.setBackgroundResource(R.drawable.button2);
				
			Intent intent = new Intent(NewQuiz.this, StartQuiz.class);
			startActivity(intent);
			overridePendingTransition(R.anim.left_out, R.anim.right_in);
			// Finishing removes this screen, so back from StartQuiz does not come here again.
			finish();
				
			}
		});
		
		b2.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				b2.setBackgroundResource(R.drawable.button2);
				// Closes without starting anything, so the user lands on whatever activity sits
				// below in the stack.
				finish();
			}
		});
		
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar actions click
		switch (item.getItemId()) {
		case android.R.id.home:
			// CLEAR_TOP brings an existing FunMenu forward and closes the activities above it in
			// the task instead of stacking a new copy.
			Intent h = new Intent(NewQuiz.this, FunMenu.class);
			h.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(h);
			overridePendingTransition(R.anim.left_out, R.anim.right_in);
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
		// Back does not call super, so this screen is only removed if CLEAR_TOP finds FunMenu
		// below it in the task.
		Intent h = new Intent(NewQuiz.this, FunMenu.class);
		h.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(h);
		overridePendingTransition(R.anim.left_out, R.anim.right_in);
	}
}

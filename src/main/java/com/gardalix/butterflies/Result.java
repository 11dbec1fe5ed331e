/*
 * Shows a quiz score, passed in the score extra, as a five-star rating and offers a button that
 * leads back to FunMenu. The up item, the back key and the try-again button all lead to FunMenu
 * with the same slide animation.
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
import android.widget.RatingBar;
import android.widget.TextView;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class Result extends Activity
{

	private String[] navMenuTitles;
	private TypedArray navMenuIcons;
	TextView b1,b2;
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_result);
		
		getActionBar().setDisplayHomeAsUpEnabled(true); 

		// Initialize the rating bar

		
		RatingBar ratingBar = (RatingBar) findViewById(R.id.ratingBar1);

		// Display the current rating

		ratingBar.setNumStars(5);
		// Half-star steps let an odd score show exactly once it is halved.
		ratingBar.setStepSize(0.5f);

		TextView textView = (TextView) findViewById(R.id.textResult);
        Intent i = getIntent();
		Bundle extras = i.getExtras();
		// This assumes the launching intent carries extras. getInt returns 0 when the score key is
		// absent, which shows no stars.
		int score = extras.getInt("score");
		
		// The score out of ten shows on five stars: a score of 7 shows three and a half stars.
		ratingBar.setRating(score / 2f);

		b1 = (TextView)findViewById(R.id.tryagain);
		b1.setOnClickListener(new View.OnClickListener() {
		
			public void onClick(View v)
			{
				b1.setBackgroundResource(R.drawable.button2);
				Intent intent = new Intent(Result.this,FunMenu.class);
				startActivity(intent);
				overridePendingTransition(R.anim.left_out,R.anim.right_in);
				// finish removes this result screen, so going back from FunMenu does not return to
				// it.
				finish();

			}
		});
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			Intent h = new Intent(Result.this, FunMenu.class);	   		
			h.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(h);
			overridePendingTransition(R.anim.left_out,R.anim.right_in);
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
	public void onBackPressed() {
	    Intent h = new Intent(Result.this, FunMenu.class);	   		
		h.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(h);
		overridePendingTransition(R.anim.left_out,R.anim.right_in);
	}

}

/*
 * Presents a swipeable gallery of app screenshots under a short caption. onCreate fills a
 * ViewFlipper with one ImageView per entry in resources. Touches on the flipper, and touches the
 * activity receives that no view consumed, go through a GestureDetector whose fling callback steps
 * the flipper forward or back. Two arrow images step it the same way on tap. Up and back both
 * start StartTutorial and finish this screen.
 */
package com.gardalix.butterflies;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.GestureDetector;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

@TargetApi(Build.VERSION_CODES.HONEYCOMB) public class Tutorial extends Activity implements View.OnClickListener{
	/**
	 * The flipper shows these drawables in array order, because onCreate adds one child per entry
	 * in sequence.
	 */
	int[] resources={R.drawable.but1,R.drawable.but2,R.drawable.but3};
	TextView txtpara1;
	WebView webView;
	private TypedArray navMenuIcons;
	private String[] navMenuTitles;
	String htmlContent;
	private ProgressDialog pDialog;
	private Context mContext;
	float fontSize;
	private static final int SWIPE_MIN_DISTANCE = 120;
	private static final int SWIPE_THRESHOLD_VELOCITY = 200;
	private ViewFlipper mViewFlipper;
	private Animation.AnimationListener mAnimationListener; 
	private GestureDetector mGestureDetector;
	View.OnTouchListener gestureListener;
	class CustomGestureDetector extends GestureDetector.SimpleOnGestureListener {

		/**
		 * A 1-based position that wraps within 1..resources.length. With three images, forward
		 * flings take it 1→2→3→1 and backward flings take it 1→3→2→1.
		 */
		int i=1;

		@Override
		public boolean onDown(MotionEvent e) {

			// Returning true on the down event makes the touch listener consume it. The flipper
			// then keeps getting the move and up events the detector needs to recognise a fling.
			return true;
		}


		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
			try {

				// right to left swipe
				if(e1.getX() > e2.getX()){

					mViewFlipper.setInAnimation(Tutorial.this, R.anim.left_in_img);
					mViewFlipper.setOutAnimation(Tutorial.this, R.anim.left_out_img);

					if(i >= resources.length){

						i = 0;

					}

					i++;

					// ViewFlipper wraps from its last child back to the first on its own.
					mViewFlipper.showNext();

				}

				// left to right swipe
				if(e1.getX() < e2.getX()){

					mViewFlipper.setInAnimation(Tutorial.this, R.anim.right_in_img);
					mViewFlipper.setOutAnimation(Tutorial.this, R.anim.right_out_img);

					if(i <= 1){

						i = resources.length;

					}else{

						i--;

					}

					mViewFlipper.showPrevious();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			// SimpleOnGestureListener.onFling returns false, so the fling is reported as unhandled
			// even after flipping.
			return super.onFling(e1, e2, velocityX, velocityY);
		}
	}

	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tutorial);
		mContext = this;
		getActionBar().setDisplayHomeAsUpEnabled(true);
		txtpara1=(TextView)findViewById(R.id.tutorial1);
		mViewFlipper = (ViewFlipper) findViewById(R.id.viewFlippert);
		htmlContent="<html><body style=\"color:#59595b\">Snapshots of the mobile screen on how to use the app</body></html>";
		// Html.fromHtml turns the markup into styled text, so the TextView shows it rather than
		// the raw tags.
		txtpara1.setText(Html.fromHtml(htmlContent));

		for (int i = 0; i < resources.length; i++) {

			ImageView imageView = new ImageView(this);

			int padding = getApplicationContext().getResources().getDimensionPixelSize(R.dimen.padding_small);
			imageView.setPadding(padding, padding, padding, padding);

			// CENTER_INSIDE shrinks each screenshot to fit inside the padded view without
			// cropping, and never enlarges it.
			imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
			imageView.setImageResource(resources[i]);
			mViewFlipper.addView(imageView);

		}

		mGestureDetector = new GestureDetector(this, new CustomGestureDetector());

		gestureListener = new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {

				return mGestureDetector.onTouchEvent(event);
			}
		};

		mViewFlipper.setOnTouchListener(gestureListener);

		ImageView leftimg=(ImageView)findViewById(R.id.swipe_left);

		leftimg.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				// The left arrow uses the same animations as a left-to-right fling but leaves the
				// counter i unchanged.
				mViewFlipper.setInAnimation(Tutorial.this, R.anim.right_in_img);
				mViewFlipper.setOutAnimation(Tutorial.this, R.anim.right_out_img);
				mViewFlipper.showPrevious();

			}
		});

		ImageView rightimg=(ImageView)findViewById(R.id.swipe_right);

		rightimg.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				mViewFlipper.setInAnimation(Tutorial.this, R.anim.left_in_img);
				mViewFlipper.setOutAnimation(Tutorial.this, R.anim.left_out_img);
				mViewFlipper.showNext();

			}
		});

	}


	public void onClick(View v) {

	}

	private class GetInterestingFacts extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Showing progress dialog
			pDialog = new ProgressDialog(Tutorial.this);
			pDialog.setMessage("Please wait...");
			pDialog.setCancelable(false);
			pDialog.show();


		}

		@Override
		protected Void doInBackground(Void... arg0) {
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);


			// Dismiss the progress dialog
			if (pDialog.isShowing()) {
				pDialog.dismiss();
			}
		}

	}

	public boolean onOptionsItemSelected(MenuItem item) {
		boolean retValue=true;
		switch (item.getItemId()) {
		case android.R.id.home:
			Intent i= new Intent(this, StartTutorial.class);
			i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(i);
			overridePendingTransition(R.anim.left_out,R.anim.right_in);
			// Finishing here removes this screen even when no StartTutorial instance sits below it
			// for CLEAR_TOP to clear.
			finish();
			break;

		default:
			retValue = super.onOptionsItemSelected(item);
			break;
		}
		return retValue;
	}

	public boolean onCreateOptionsMenu(Menu menu) {

		return super.onCreateOptionsMenu(menu);
	}

	public void finish() {
		super.finish();
		this.overridePendingTransition(R.anim.left_out,R.anim.right_in);
	}
	public void onBackPressed() {
		Intent i= new Intent(this, StartTutorial.class);
		i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(i);
		overridePendingTransition(R.anim.left_out,R.anim.right_in);
		finish();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// The detector's result is ignored here; the superclass decides the return value.
		mGestureDetector.onTouchEvent(event);
		return super.onTouchEvent(event);
	}


}

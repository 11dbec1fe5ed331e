/*
 * Shows a swipeable slideshow of one butterfly's photos, with an "i of N" counter and a
 * photographer credit for each photo, then fills in the butterfly's names from a bundled JSON
 * asset. onCreate turns the comma-separated "slideshow" extra into drawable ids and adds one
 * ImageView per id to the ViewFlipper. It routes touches through a GestureDetector whose fling
 * handler keeps a 1-based position in step with the flipper. That position also indexes the
 * photographer list, so the credits must be listed in the same order as the images. A background
 * task then reads the asset and picks the record matching the "bfly" id, and the UI thread shows
 * that record's common and scientific names.
 */
package com.gardalix.butterflies;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ImagesActivity2 extends Activity implements View.OnClickListener {
	TextView lblId;
	TextView lblcName;
	TextView lblsName;
	TextView lblPhotographer;
	TextView lblFamily;
	TextView lblWing;
	TextView lblSpecies;
	TextView lblHabitat;
	TextView lblLifecycle;
	TextView lblHostplant;
	TextView lblRange;
	TextView lblPeriod;
	TextView lblIfact;
	private ProgressDialog pDialog;
	String myjsonstring;
	String bflyid;
	String slideshow;
	/**
	 * Drawable ids resolved from the slideshow names, in slideshow order; copied into a primitive
	 * array once filled.
	 */
	ArrayList<Integer> sliderlist;
	String photographers;
	private static final String TAG_BFLY = "bfly";
	JSONArray butterflys = null;
	String comm_name;
	String sci_name;
	String family;
	String wing;
	String desc;
	String species;
	String habitat;
	String lifecycle;
	String hostplant;
	String range;
	String period;
	String ifact;
	String slider;
	String blist;
	String filtervalue;
	String filtername;
	private TextView cntimages;
	PagerAdapter adapter;
	private GestureDetector mGestureDetector;
	View.OnTouchListener gestureListener;
	int[] slider_imgs;
	String[] ar_img;
	/**
	 * Credits split from the "photographers" extra; entry k belongs to the image shown as position
	 * k+1 in the counter.
	 */
	String[] photographerlist;
	// The main layout's ViewFlipper holding the slideshow images
	private ViewFlipper mViewFlipper;
	int[] fly_img;
	String singlep;
	/**
	 * Drawable ids in flipper child order; its length is the N in every "i of N" and the wrap
	 * bound in the fling handler.
	 */
	int[] resources;
	LinearLayout llDots;
	ViewPager viewPager;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_single_bfly_images);
		sliderlist = new ArrayList<Integer>();
		 Intent in=getIntent();
		 bflyid=in.getStringExtra(TAG_BFLY);
		 slideshow = in.getStringExtra("slideshow");
		 photographers=in.getStringExtra("photographers");
		 blist=getIntent().getStringExtra("blist");
		 filtername = getIntent().getStringExtra("filtername");
		 filtervalue = getIntent().getStringExtra("filtervalue");
		 // Splits on the comma character; String.split drops trailing empty strings, so a trailing
		 // comma adds no entry.
		 photographerlist=photographers.split("[,]");
		ar_img = slideshow.split("[,]");
		// Resolves every token except the last to a drawable in this package by name, so "a,b,c"
		// yields two ids. getIdentifier returns 0 for a name with no matching drawable, and that 0
		// is still added.
		for (int j = 0; j < ar_img.length - 1; j++) {
			int imageId = getResources().getIdentifier(ar_img[j], "drawable",
					getPackageName());
			sliderlist.add(imageId);			
			Log.d("s-Images >>", "" + ar_img.length);
		}
		// Unboxes the list into a primitive array with one slot per resolved id.
		int[] imageIds = new int[sliderlist.size()];
		for (int ctr = 0; ctr < imageIds.length; ctr++)
			imageIds[ctr] = sliderlist.get(ctr);
		lblId = (TextView) findViewById(R.id.id_label_sbflyimg);
		lblcName = (TextView) findViewById(R.id.commname_label_sbflyimg);
		lblsName = (TextView) findViewById(R.id.sciname_label_sbflyimg);
		lblPhotographer = (TextView) findViewById(R.id.textViewgrapher);
		lblId.setText(bflyid);
		// get the widgets reference from XML layout
		resources=imageIds;
		mViewFlipper = (ViewFlipper) this.findViewById(R.id.viewFlipper);
		cntimages = (TextView) this.findViewById(R.id.textViewcnt);
		// Adds children in the same order as resources, so the fling handler's single position can
		// index the counter, the credits and the flipper alike.
		for (int i = 0; i < resources.length; i++) {
			// Create a new ImageView.
			ImageView imageView = new ImageView(this);
			int padding = getApplicationContext().getResources().getDimensionPixelSize(R.dimen.padding_small);  
			imageView.setPadding(padding, padding, padding, padding);
			imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
			// Set the image.
			imageView.setImageResource(resources[i]);
			// Add it to the ViewFlipper.
			mViewFlipper.addView(imageView);
		}
		
		// The flipper starts on its first child, which matches the handler's initial position of
		// 1.
		cntimages.setText(1+" of "+resources.length);
		lblPhotographer.setText(Html.fromHtml(photographerlist[0]));
		// Gesture detection
		mGestureDetector = new GestureDetector(this, new CustomGestureDetector());
		// Sends the flipper's touches to the detector; the detector's return value decides whether
		// the flipper keeps receiving the rest of the gesture.
		gestureListener = new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				return mGestureDetector.onTouchEvent(event);
			}
		};
		mViewFlipper.setOnClickListener(this);
		mViewFlipper.setOnTouchListener(gestureListener);
		// Started last, so the dialog context and the name labels it writes to already exist.
		new GetButterfly().execute();
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Touches that no view consumed also feed the detector, so flings outside the flipper move
		// the slideshow too; the event still gets the default handling.
		mGestureDetector.onTouchEvent(event);
		return super.onTouchEvent(event);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.activity_singlefly_menu, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
		// Consumed with no further action.
		case R.id.action_settings:
			return true;

		default:
			return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public void onClick(View v) {
	}

	// Handles flings on the ViewFlipper: flips to the next or previous image
	// and updates the counter and photographer label.
	class CustomGestureDetector extends GestureDetector.SimpleOnGestureListener {
		/**
		 * 1-based position of the image on screen; it starts at 1 to match the flipper's first
		 * child.
		 */
		int i=1;
		
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                        float velocityY) {
                try {
                        // Finger moved left, so advance. At the last image the position wraps to 0
                        // before the increment, so with 3 images position 3 becomes 1, shown as "1
                        // of 3" with photographerlist[0]. showNext wraps the flipper the same way.
                        if (e1.getX() > e2.getX()) {
                                mViewFlipper.setInAnimation(ImagesActivity2.this, R.anim.left_in_img);
                                mViewFlipper.setOutAnimation(ImagesActivity2.this, R.anim.left_out_img);
                                if(i>=resources.length)
                                	i=0;
                                i++;
                                lblPhotographer
								.setText(Html.fromHtml(photographerlist[i-1]));
                        		cntimages.setText(i+" of "+resources.length);
                                mViewFlipper.showNext();
                        }
                        // Finger moved right, so go back. From position 1 it wraps to the count,
                        // so with 3 images 1 becomes 3; otherwise it decrements. showPrevious
                        // wraps the flipper to its last child at the same time. Equal X values
                        // take neither branch.
                        if (e1.getX() < e2.getX()) {
                        	mViewFlipper.setInAnimation(ImagesActivity2.this, R.anim.right_in_img);
            				mViewFlipper.setOutAnimation(ImagesActivity2.this, R.anim.right_out_img);    
                                if(i<=1){
                                	
                                	i=resources.length;                                	
                                	
                                }
                                else{
                                	i--;
                                }
                                lblPhotographer
								.setText(Html.fromHtml(photographerlist[i-1]));
                        		cntimages.setText(i+" of "+resources.length);
                                mViewFlipper.showPrevious();
                                
                        }

                        return super.onFling(e1, e2, velocityX, velocityY);
                } catch (Exception e) {
                        // Any exception is printed and the fling is reported as not handled; label
                        // updates made before the exception stay.
                        e.printStackTrace();
                }
                return false;
        }

        @Override
        public boolean onDown(MotionEvent arg0) {

                // Claiming every down event lets the detector see the rest of the gesture; without
                // it onFling would not fire.
                return true;
        }
}
	@Override
	public void onBackPressed() {

		// The "blist" extra picks the destination: "blisting" returns to the full listing, and
		// anything else returns to the filtered list rebuilt from the saved filter extras.
		if (blist.equals("blisting")) {
			super.onBackPressed();
			Intent h = new Intent(ImagesActivity2.this, BListing.class);
			// With CLEAR_TOP, an existing BListing in the task is reused and the activities above
			// it are closed.
			h.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_CLEAR_TOP);
			overridePendingTransition(R.anim.left_out, R.anim.right_in);
			startActivity(h);
		} else {
			super.onBackPressed();
			Intent h = new Intent(ImagesActivity2.this,
					FilteredList2.class);
			h.putExtra("filtername", filtername);
			h.putExtra("filtervalue", filtervalue);
			h.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(h);
			overridePendingTransition(R.anim.left_out, R.anim.right_in);
		}
	}

	private class GetButterfly extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Showing progress dialog
			pDialog = new ProgressDialog(ImagesActivity2.this);
			pDialog.setMessage("Please wait...");
			// Cannot be cancelled, so the user waits until onPostExecute dismisses it.
			pDialog.setCancelable(false);
			pDialog.show();
		}

		@Override
		protected Void doInBackground(Void... arg0) {
			BufferedReader br = null;
			String line;
			StringBuffer sb = new StringBuffer();
			try {

				// Reads the whole asset line by line and joins the lines with no separator before
				// parsing.
				br = new BufferedReader(new InputStreamReader(getAssets().open(
						"butterflies.txt")));
			} catch (IOException e2) {
				e2.printStackTrace();
			}
			try {
				while ((line = br.readLine()) != null) {
					sb.append(line);
				}
			} catch (IOException e1) {
				e1.printStackTrace();
			} finally {
				try {
					br.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			myjsonstring = sb.toString();

			Log.d("Response: ", "> " + myjsonstring);

			if (myjsonstring != null) {
				try {

					JSONObject jsonObj = new JSONObject(myjsonstring);

					// Getting JSON Array node
					butterflys = jsonObj.getJSONArray("butterflies");

					// The "bfly" id is 1-based: id "5" selects array element 4.
					JSONObject c = butterflys.getJSONObject(Integer
							.parseInt(bflyid) - 1);
					c.getString("id");
					// Results go into activity fields for onPostExecute; a JSONException leaves
					// the fields not yet reached with their earlier values, which are null on the
					// first run.
					comm_name = c.getString("cmname");
					sci_name = c.getString("stname");
					family = c.getString("family");
					wing = c.getString("wingspan");
					desc = c.getString("bdesc");
					species = c.getString("species");
					habitat = c.getString("habitat");
					lifecycle = c.getString("lifecycle");
					hostplant = c.getString("hostplant");
					range = c.getString("range");
					period = c.getString("fperiod");
					ifact = c.getString("ifact");
					slider = c.getString("slider");
					Log.d("id: ", ">>>>>> " + fly_img);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			} else {
				Log.e("JSONHandler", "Couldn't get any data");
			}

			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			// Runs on the UI thread after doInBackground has finished, so the fields it filled can
			// be read here.
			lblcName.setText(comm_name);
			lblsName.setText(" (" + sci_name + ") ");
			if (pDialog.isShowing())
				pDialog.dismiss();

		}

	}
}

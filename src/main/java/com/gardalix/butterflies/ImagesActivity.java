/*
 * Shows one butterfly's photos as a swipeable slideshow with a position counter, a per-photo
 * photographer credit and the butterfly's names. onCreate reads the id, comma-separated image
 * names and photographers, and the return target from the launching intent. It resolves the image
 * names to drawable ids, fills a ViewFlipper with one ImageView per id, and wires a gesture
 * detector so flings step forward or back with wrap-around. Meanwhile the GetButterfly task reads
 * the butterflies.txt asset, picks the JSON record at position id minus one and shows its common
 * and scientific names. Back returns to BListing or to FilteredList, chosen by the blist extra.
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

public class ImagesActivity extends Activity implements View.OnClickListener {

		
	/**
	 * Intent extra key for the butterfly id, which GetButterfly later parses as a 1-based index
	 * into the JSON array.
	 */
	private static final String TAG_BFLY = "bfly";	
	/**
	 * Image names from the slideshow extra, split on commas.
	 */
	String ar_img[] ;
	private GestureDetector mGestureDetector;
	View.OnTouchListener gestureListener;
	private ProgressDialog pDialog;
	private ViewFlipper mViewFlipper;
	private TextView cntimages;
	
	/**
	 * blist chooses the back target; filtername and filtervalue are sent back to FilteredList so
	 * it reopens with the same filter.
	 */
	String blist, filtername, filtervalue, singlep;
	
	
    
	ViewPager viewPager;
    int[] slider_imgs;
    PagerAdapter adapter ;
  	ArrayList<Integer> sliderlist;
    int[] fly_img;
    
	//Methods and classes for parsing
	
	String myjsonstring,comm_name,sci_name,family,wing,desc,range,period,ifact,slideshow,slider;
	String species,habitat,lifecycle,hostplant,photographers,bflyid;
	/**
	 * Photographer credits split on commas; entry k is shown with image k+1, so their order has to
	 * follow the slideshow order.
	 */
	String photographerlist[];
	JSONArray butterflys = null;

	//Layout
	TextView lblId, lblcName, lblsName,lblPhotographer,lblFamily,lblWing,lblSpecies,lblHabitat,lblLifecycle,lblHostplant,lblRange,lblPeriod,lblIfact,lbldesc;
	LinearLayout llDots;
	
	/**
	 * Drawable ids in the order they were added to mViewFlipper; its length is the N in the "i of
	 * N" counter.
	 */
	int resources[];

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_single_bfly_images);		
		
		sliderlist = new ArrayList<Integer>();
		
		//Get data from Listing/Filtered activity
				Intent in = getIntent();
				bflyid = in.getStringExtra(TAG_BFLY);	
				slideshow = in.getStringExtra("slideshow");
				photographers = in.getStringExtra("photographers");
				blist = in.getStringExtra("blist");
				filtername = in.getStringExtra("filtername");
				filtervalue = in.getStringExtra("filtervalue");
				
				photographerlist = photographers.split("[,]");
				
				//Split the slideshow into individual image names
				ar_img = slideshow.split("[,]");
				
				// The loop stops one short of the end, so the last name is not resolved: "a,b,c"
				// gives ids for a and b only. getIdentifier returns 0 for a name with no matching
				// drawable, and that 0 is still added.
				for(int j = 0; j<ar_img.length-1; j++ )        	
            	{
            		int imageId = getResources().getIdentifier(ar_img[j], "drawable", getPackageName());
            		sliderlist.add(imageId);
            		// Logs the total name count on every pass, not the name being resolved.
            		Log.d("s-Images >>", ""+ar_img.length);
            	}				
            	//Copy the resource ids from the list into an int array
		        int[] imageIds = new int[sliderlist.size()];
		       
		        // Unboxes the list into an int array because resources and the view loop below
		        // work on int[].
		        for (int ctr = 0; ctr < imageIds.length; ctr++)
		        {
		            imageIds[ctr] = sliderlist.get(ctr);
		        }
		
		lblId = (TextView) findViewById(R.id.id_label_sbflyimg);
		lblcName = (TextView) findViewById(R.id.commname_label_sbflyimg);
		lblsName = (TextView) findViewById(R.id.sciname_label_sbflyimg);
		lblPhotographer = (TextView) findViewById(R.id.textViewgrapher);
		
		lblId.setText(bflyid);
		resources = imageIds;
		mViewFlipper = (ViewFlipper) this.findViewById(R.id.viewFlipper);
		cntimages = (TextView) this.findViewById(R.id.textViewcnt);
		 // One ImageView per id. The flipper first shows its child 0, which matches the "1 of N"
		 // counter and photographerlist[0] set below.
		 for(int i = 0; i< resources.length ; i++){
             ImageView imageView = new ImageView(this);
             // padding_small is converted to whole pixels for the current density and applied to
             // all four sides.
             int padding = getApplicationContext().getResources().getDimensionPixelSize(R.dimen.padding_small);
             imageView.setPadding(padding, padding, padding, padding);
             imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
             imageView.setImageResource(resources[i]);
             mViewFlipper.addView(imageView);
           }
		 // Starts at 1, matching the initial value of CustomGestureDetector.i.
		 cntimages.setText("1"+" of "+resources.length);
		 lblPhotographer.setText(Html.fromHtml(photographerlist[0]));
		 
		 //Setting up the gesture detector to detect both left and right swipes
		mGestureDetector = new GestureDetector(this, new CustomGestureDetector());
		// Touches on the flipper go straight to the detector, and its return value reports whether
		// the event was consumed.
		gestureListener = new View.OnTouchListener() {			
			public boolean onTouch(View v, MotionEvent event) {
				return mGestureDetector.onTouchEvent(event);
			}
		};		
		mViewFlipper.setOnClickListener(this);
		// The click listener is registered as well, but onClick does nothing.
		mViewFlipper.setOnTouchListener(gestureListener);
		

		
		// Started after the labels are found, because onPostExecute writes to lblcName and
		// lblsName.
		new GetButterfly().execute();

		}
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Touches that no view consumed also reach the detector, so flings elsewhere on the screen
		// move the slideshow too; the superclass result is still returned.
		mGestureDetector.onTouchEvent(event);
		return super.onTouchEvent(event);
	}

	
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_singlefly_menu, menu);
		return super.onCreateOptionsMenu(menu);
	}
	
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		// The settings item is consumed without any further action.
		if (id == R.id.action_settings) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onClick(View v) {
		
	}
	
	@Override
	public void onBackPressed() {
		// Both branches call super.onBackPressed first, which finishes this activity, and then
		// start the return target with NEW_TASK and CLEAR_TOP.
		if(blist.equals("blisting"))
	    {
			super.onBackPressed();
	       	Intent h = new Intent(this, BListing.class);
	       	h.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
	       	overridePendingTransition(R.anim.left_out, R.anim.right_in);
	       	startActivity(h);
	    }
	    else
	    {
	    super.onBackPressed();
        Intent h = new Intent(this, FilteredList.class);
        h.putExtra("filtername", filtername);
        h.putExtra("filtervalue", filtervalue);
        h.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(h);
        overridePendingTransition(R.anim.left_out, R.anim.right_in);
	    }
	}

	// Custom gesture detector class, we are overriding the onDown,
	// onFling method to
	// capture the left and right flings.
	class CustomGestureDetector extends GestureDetector.SimpleOnGestureListener {
		/**
		 * 1-based position of the shown image, kept in step with the flipper's displayed child; it
		 * is shared by both fling directions.
		 */
		int i = 1;
		@Override
		
		
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
		{
			try{
		
            // A fling that ends left of where it started moves forward. With N = 3 and i = 3, i is
            // reset to 0 and incremented to 1, so the counter reads "1 of 3", photographerlist[0]
            // is shown and showNext wraps the flipper to its first child.
            if (e1.getX() > e2.getX()) {
                    //Animation Time
                    mViewFlipper.setInAnimation(ImagesActivity.this, R.anim.left_in_img);
                    mViewFlipper.setOutAnimation(ImagesActivity.this, R.anim.left_out_img);
                     
                    //For Rewinding
                    if(i>=resources.length)   //The index of the images. When it comes to the last image, then rewind back to the first one in the list.
                        i = 0;
                   
                    i++;                                        
                    lblPhotographer.setText(Html.fromHtml(photographerlist[i-1]));
                    cntimages.setText(i+" of "+resources.length);
                         
                    //Show next views of images set
                    mViewFlipper.showNext();                      						
		}
            
			    //if swipe from Left to Right
			    if(e1.getX() < e2.getX()){
			    //Animation Time
			    mViewFlipper.setInAnimation(ImagesActivity.this, R.anim.right_in_img);
			    mViewFlipper.setOutAnimation(ImagesActivity.this, R.anim.right_out_img);
			                
			    //For Backward Rewinding
			    if(i<=1)
			          i = resources.length;
			    else
			          i--;	                                       
			    lblPhotographer.setText(Html.fromHtml(photographerlist[i-1]));
			    cntimages.setText(i+" of "+resources.length);
			                              
			    mViewFlipper.showPrevious();		          
			    }	

			}
			catch (Exception e) {             
		        e.printStackTrace();
		    }
			
				return super.onFling(e1, e2, velocityX, velocityY);
		}
		
		

		/**
		 * Returning true claims the down event; without that the detector would not follow the
		 * rest of the gesture and onFling would not be called.
		 */
		public boolean onDown(MotionEvent e) {
			return true;
		}		
					
	}
	

	/**
	 * Async task class to read the butterfly json from the assets
	 * */
	private class GetButterfly extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Showing progress dialog
			pDialog = new ProgressDialog(ImagesActivity.this);
			pDialog.setMessage("Please wait...");
			pDialog.setCancelable(false);
			pDialog.show();

		}

		@Override
		protected Void doInBackground(Void... arg0) {
			
			//Reading from local files using the AssetManager
			BufferedReader br = null;
		    StringBuffer sb = new StringBuffer();		      
		    String temp=null;
		      
		    try {
		    	  // open the input file
		    	  br = new BufferedReader(new InputStreamReader(getAssets().open("butterflies.txt")));
		    
		    	  // readLine strips line endings and the lines are appended without separators, so
		    	  // the whole asset becomes one string.
		    	  while((temp = br.readLine()) != null) {
		    	    sb.append(temp);
		    	  }
		    	} catch (IOException e) {
		    	  e.printStackTrace();
		    	}
		    	finally {
		    	  // close the reader; this can throw an exception too, so
		    	  // wrap it in another try/catch block.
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
					// The top-level object must hold a "butterflies" array. The id extra must be a
					// decimal integer and is used 1-based, so id "5" selects the element at index
					// 4.
					JSONObject jsonObj = new JSONObject(myjsonstring);
					
					// Getting JSON Array node
					butterflys = jsonObj.getJSONArray("butterflies");
					
						JSONObject c = butterflys.getJSONObject(Integer.parseInt(bflyid)-1);
							// Storing each json item in variable
							String id = c.getString("id");
							// Only comm_name and sci_name are displayed by this screen; the other
							// values are stored in the outer fields but not shown here.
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
							
							Log.d("id: ",">>>>>> "+fly_img);
							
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
			
			// Runs on the UI thread after doInBackground has returned, so the name fields written
			// there are visible here.
			lblcName.setText(comm_name);
			// The scientific name is wrapped in spaced parentheses, so "X" is shown as " (X) ".
			lblsName.setText(" ("+sci_name+") ");
			// Dismiss the progress dialog
			if (pDialog.isShowing())
				pDialog.dismiss();
			
		}

	}


}

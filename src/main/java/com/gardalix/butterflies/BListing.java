/*
 * Shows a searchable, sortable list of butterflies read from the bundled asset butterflies.txt,
 * and opens a detail screen for the tapped row. onCreate sets up the drawer, the sort radio group
 * and the row click listener, then starts GetButterflies. GetButterflies reads and parses the JSON
 * off the UI thread into butterflylist. Back on the UI thread, it wraps that list in a
 * CustomAdapter sorted by common name. The sort and search listeners act on that adapter, so they
 * depend on the load having finished. The parsed butterflys array is kept so getBflyimages can
 * look up a slider string by position later.
 */
package com.gardalix.butterflies;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.SearchView;
import android.widget.TextView;

import com.google.android.gms.analytics.GoogleAnalytics;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class BListing extends BaseActivity {

	int SN_filter = 0;
	int bfly_flags[], Usecname = 1; 
	TypedArray bfly_flags2;
	// slide menu items
	private String[] navMenuTitles;
	private TypedArray navMenuIcons;

	/**
	 * Created once in onCreate and filled by GetButterflies.doInBackground, then handed to the
	 * adapter as the backing data.
	 */
	ArrayList<Butterfly> butterflylist;
	ListView lv;
	private RadioGroup sortgroup;
	Button btnSort, btnSort2;
	/**
	 * The parsed "butterflies" array, kept after loading. It stays null until doInBackground
	 * reaches that node, which getBflyimages checks for.
	 */
	JSONArray butterflys = null;
	//	Creating the Progress Dialog Object
	private ProgressDialog pDialog;
	String s_name[], c_names[];
	/**
	 * Assigned only in onPostExecute; the sort, search and filter code calls it, so those paths
	 * need the list load to have completed.
	 */
	CustomAdapter adapter;
	String myjsonstring;
	/**
	 * Last slider string read by getBflyimages; it is returned unchanged when a later lookup
	 * fails.
	 */
	String slider;
	String bflywebname;
	SearchView search_view;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_bflyfull);

		// nav drawer icons from resources
		navMenuTitles = getResources().getStringArray(R.array.nav_drawer_items);
		navMenuIcons = getResources().obtainTypedArray(
				R.array.nav_drawer_icons);

		set(navMenuTitles,navMenuIcons);
		mDrawerLayout.openDrawer(mDrawerList);
		// Get tracker.
		((AnalyticsiButterflies) getApplication()).getTracker(AnalyticsiButterflies.TrackerName.APP_TRACKER);

		butterflylist = new ArrayList<Butterfly>();
		lv = (ListView) findViewById(R.id.blistview);

		sortgroup = (RadioGroup) findViewById(R.id.radioGroup1);

		// Re-sorts the adapter when a sort button is picked; any other checked id, including -1
		// when the group is cleared, is ignored.
		sortgroup.setOnCheckedChangeListener (new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {

				switch (checkedId) {
				case R.id.radioGroupButton0:

					adapter.sortByCNameAsc();
					break;

				case R.id.radioGroupButton1:

					adapter.sortBySNameAsc();
					break;

				default:
					break;
				}

			}
		});

		// Reads the values each row carries in its TextViews (id, slide sequence, photographers,
		// common name) and forwards them as extras. The row layout must contain all four views,
		// since findViewById would otherwise return null before getText.
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				// getting values from selected ListItem
				String insectid =  ((TextView) view.findViewById(R.id.flyid))
						.getText().toString();
				String slideshow =  ((TextView) view.findViewById(R.id.sliderimgseq))
						.getText().toString();
				String photographers = ((TextView) view.findViewById(R.id.photoghaphersseq))
						.getText().toString();
				bflywebname = ((TextView) view.findViewById(R.id.commname))
						.getText().toString();

				// Starting single butterfly activity
				Intent in = new Intent(getApplicationContext(),
						SingleButterflyActivityNew.class);
				in.putExtra("bfly", insectid);
				in.putExtra("slideshow", slideshow);
				in.putExtra("photographers", photographers);
				in.putExtra("blist", "blisting");
				in.putExtra("bflywebname", bflywebname);
				startActivity(in);
				overridePendingTransition(R.anim.left_out,
						R.anim.right_in);
			}
		});

		// Loading starts only after all listeners are attached; the adapter they use exists once
		// the task's onPostExecute has run.
		new GetButterflies().execute();
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Quick and easy way to enable Google Analytics.
		// The reported Activity name will default to the local class name
		GoogleAnalytics.getInstance(this).reportActivityStart(this);

	}

	@Override
	protected void onStop() {
		super.onStop();
		// Close the analytics session.
		// The reported Activity name will default to the local class name
		GoogleAnalytics.getInstance(this).reportActivityStop(this);

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.blisting_menu, menu);

		// The search view filters the list live: each text change goes to the adapter's filter.
		// Submit returns true, so the query counts as handled and SearchView launches no search
		// intent.
		SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
		SearchView searchView = (SearchView) menu.findItem(R.id.action_search)
				.getActionView();
		searchView.setSearchableInfo(searchManager
				.getSearchableInfo(getComponentName()));
		searchView.setIconifiedByDefault(false); // Do not iconify the widget;
		// expand it by default

		SearchView.OnQueryTextListener textChangeListener = new SearchView.OnQueryTextListener() {
			@Override
			public boolean onQueryTextChange(String newText) {
				// this is your adapter that will be filtered
				System.out.println("on text chnge text: " + newText);
				adapter.getFilter().filter(newText);

				return false;
			}

			@Override
			public boolean onQueryTextSubmit(String query) {
				System.out.println("on query submit: " + query);
				return true;
			}

		};
		searchView.setOnQueryTextListener(textChangeListener);

		return super.onCreateOptionsMenu(menu);
	}

	/**
	 * Returns true for the search and sighting items. The sighting item opens AddSighting with
	 * NEW_TASK and CLEAR_TOP, then finishes this listing, whose finish override plays the slide
	 * transition.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		boolean flag;
		switch (item.getItemId()) {

		// Nothing to do here; the item's SearchView action view handles the input itself.
		case R.id.action_search:
			flag = true;
			break;
		case R.id.action_sighting:
			flag = true;
			Intent addsighting = new Intent(this, AddSighting.class);
			addsighting.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
					Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(addsighting);
			overridePendingTransition(R.anim.left_out, R.anim.right_in);
			finish();
			break;

		default:
			// If we got here, the user's action was not recognized.
			// Invoke the superclass to handle it.
			flag = super.onOptionsItemSelected(item);
			break;

		}
		return flag;
	}


	/**
	 * Async task class to load the butterfly list from the bundled JSON asset
	 * */
	private class GetButterflies extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Showing progress dialog
			 pDialog= new ProgressDialog(BListing.this);
			 pDialog.setMessage("Please wait...");
			 pDialog.setCancelable(false);
			 pDialog.show();
		}

		@Override
		protected Void doInBackground(Void... arg0) {
			// Reads the asset line by line and joins lines without separators, which only drops
			// whitespace between JSON tokens. An IOException is printed and parsing continues with
			// whatever text was read.
			StringBuffer sb = new StringBuffer();
			 BufferedReader br = null;
			   try {
				   br = new BufferedReader(new InputStreamReader(getAssets().open("butterflies.txt")));
			       String temp;
			        while ((temp = br.readLine()) != null) 
			            sb.append(temp);
			       } catch (IOException e) {
			           e.printStackTrace();
			       } 
			       finally {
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

					// Expects a top-level object with a "butterflies" array whose entries have all
					// seven keys read below. A missing key throws JSONException, which ends the
					// loop but keeps the entries already added.
					JSONObject jsonObj = new JSONObject(myjsonstring);

					// Getting JSON Array node
					butterflys = jsonObj.getJSONArray("butterflies");

					// looping through all butterflies
					for (int i = 0; i < butterflys.length(); i++) {
						JSONObject c = butterflys.getJSONObject(i);

						String id = c.getString("id");
						String bicon = c.getString("bicon");
						String cmname = c.getString("cmname");
						String stname = c.getString("stname");
						String family = c.getString("family");
						String photographers = c.getString("photographer");
						// The slide sequence is the slider field with the icon name appended; for
						// example, slider "p1,p2" and bicon "p3" give "p1,p2,p3".
						String sliderimgseq = c.getString("slider") +","+ c.getString("bicon");

						// Image of the butterfly
						int ic = getResources().getIdentifier(bicon, "drawable", getPackageName());

						// adding butterfly to butterfly list
						Butterfly bt = new Butterfly(cmname, stname, ic,
								id, sliderimgseq, photographers);

						// ic is the drawable id found for the bicon name, or 0 when no drawable
						// has that name; it is stored as the Butterfly's flag.
						butterflylist.add(bt);
						Log.d("Image: ", "> " + bicon);
					}
				} catch (final JSONException e) {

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

			// Dismiss the progress dialog
			if (pDialog.isShowing())
				pDialog.dismiss();

			// Display butterfly list in listview
			adapter = new CustomAdapter(getApplicationContext(),
					butterflylist,Usecname);
			 // The first display is ordered by common name, whichever radio button the layout
			 // starts with checked.
			 adapter.sortByCNameAsc();
			lv.setAdapter(adapter);

		}

	}

	/**
	 * Returns the slider field of the entry at butterfly_posn in the parsed array, which follows
	 * file order, not the adapter's sorted order. If the array is null or the index is out of
	 * range, it returns the previous slider value, null at first.
	 */
	public String getBflyimages(int butterfly_posn) {

		if (butterflys != null) {
			try {
				JSONObject getDetails = butterflys
						.getJSONObject(butterfly_posn);
				slider = getDetails.getString("slider");


			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return slider;
	}


	/**
	 * Every finish of this screen, including the exit dialog's OK and the sighting action, plays
	 * the slide transition.
	 */
	@Override
	public void finish() {
		super.finish();
		overridePendingTransition(R.anim.left_out, R.anim.right_in);
	}

	/**
	 * Back asks for confirmation instead of closing; only OK finishes the activity, while CANCEL
	 * just dismisses the dialog.
	 */
	@Override
	public void onBackPressed() {
		AlertDialog.Builder alert = new AlertDialog.Builder(this);
		alert.setTitle(Html
				.fromHtml("<font color='#71a212'>Do you want to Exit?</font>"));
		alert.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int whichButton) {
						finish();

					}
				});

		alert.setNegativeButton("CANCEL",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int whichButton) {
						// Canceled.
						dialog.cancel();
					}
				});

		alert.show();
	}
}

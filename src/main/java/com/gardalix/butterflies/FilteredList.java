/*
 * Shows a list of butterflies read from the bundled butterflies.txt JSON asset and narrowed by the
 * filter name and value passed in the launching Intent. onCreate wires the views and starts
 * GetButterflies, whose background step fills butterflylist with matching entries; onPostExecute
 * then wraps that list in a CustomAdapter, sorts it by common name and attaches it to the
 * ListView. The sort radio buttons and the search box both act on that adapter, so they depend on
 * the load having finished. Tapping a row forwards that row's data and the current filter to
 * SingleButterflyActivityNewFilter.
 */
package com.gardalix.butterflies;

import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SearchView;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class FilteredList extends BaseActivity {

	private ProgressDialog pDialog;
	ListView lv;
	String[] c_names,s_name;
	int[] bfly_flags;
	String bflywebname;
	TextView passed;
	/**
	 * Usecname is passed unchanged to the CustomAdapter constructor in onPostExecute.
	 */
	int SN_filter,Usecname=1;
	Button btnSort,btnSort2;
	CustomAdapter adapter;

	TypedArray bfly_flags2;
	private TypedArray navMenuIcons;
	private RadioGroup sortgroup;
	RadioButton cnameButton,snameButton;
	String filtername,filtervalue;
	/**
	 * Filled on the background thread by GetButterflies and read in onPostExecute, where it
	 * becomes the adapter's data; AsyncTask makes the background writes visible to onPostExecute.
	 */
	ArrayList<Butterfly> butterflylist;

	//JSON Node Names
	private static final String TAG_BUTTERFLIES = "butterflies";
	/**
	 * After a successful parse this holds the whole unfiltered array, so an index into it follows
	 * the asset's order rather than the rows shown in the filtered list.
	 */
	JSONArray butterflys = null;
	String myjsonstring;
	private String[] navMenuTitles;
	String slider;
	SearchView search_view;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_filteredlist);

		navMenuTitles = getResources().getStringArray(R.array.nav_drawer_items);
		navMenuIcons = getResources().obtainTypedArray(R.array.nav_drawer_icons);
		set(navMenuTitles,navMenuIcons);

		Intent in = getIntent();
		// Get JSON values from previous intent
		filtername =  in.getStringExtra("filtername");
		filtervalue =  in.getStringExtra("filtervalue");
		//Showing the filter value on the top bar
		if (filtername.toLowerCase().equals("name")){
			getActionBar().setTitle("Explore By "+filtervalue);
		}else{
			getActionBar().setTitle("Explore By "+filtervalue+" "+filtername);
		}
		butterflylist = new ArrayList<>();

		lv = (ListView) findViewById(R.id.blistview_filtered);

		passed = (TextView) findViewById(R.id.passed);
		sortgroup=(RadioGroup) findViewById(R.id.radioGroup1_filered);
		cnameButton = (RadioButton) findViewById(R.id.radioGroupButton0_filtered);
		snameButton=(RadioButton) findViewById(R.id.radioGroupButton1_filtered);

		sortgroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {

				// The adapter is created only in GetButterflies.onPostExecute, and each branch
				// re-sorts that adapter's data in place by common or scientific name.
				switch(checkedId){
					case R.id.radioGroupButton0_filtered:
						adapter.sortByCNameAsc();
						break;

					case R.id.radioGroupButton1_filtered:
						adapter.sortBySNameAsc();
				}
			}
		});


		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				// Each value is read back from the clicked row's own views, so what is forwarded
				// is whatever the adapter rendered for that row.
				TextView insectbutton = (TextView) view.findViewById(R.id.flyid);
				String insectid = insectbutton.getText().toString();

				TextView slm = (TextView) view.findViewById(R.id.sliderimgseq);
				String slideshow = slm.getText().toString();

				TextView photogh = (TextView) view.findViewById(R.id.photoghaphersseq);
				String photographers = photogh.getText().toString();

				TextView commn = (TextView) view.findViewById(R.id.commname);
				bflywebname = commn.getText().toString();

				// Send single item click data to SingleButterflyActivityNewFilter
				Intent in = new Intent(getApplicationContext(), SingleButterflyActivityNewFilter.class);
				in.putExtra("bfly", insectid);
				in.putExtra("slideshow", slideshow);
				in.putExtra("photographers", photographers);
				// Tells the detail screen that it was opened from the filtered list, and the
				// filter extras below let it return to the same filter.
				in.putExtra("blist", "filterList");
				in.putExtra("bflywebname", bflywebname);
				in.putExtra("filtername", filtername);
				in.putExtra("filtervalue", filtervalue);

				// Open SingleButterflyActivityNewFilter Activity
				startActivity(in);
				overridePendingTransition(R.anim.left_out, R.anim.right_in);
			}
		});

		new GetButterflies().execute();

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.blisting_menu, menu);
		
		SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
		
		final SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
		searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
		searchView.setIconifiedByDefault(false);
		
		// Every keystroke re-filters the adapter; returning false leaves further handling to the
		// SearchView, while returning true on submit marks the query as handled.
		SearchView.OnQueryTextListener textChangeListener = new SearchView.OnQueryTextListener()
		{

			@Override
			public boolean onQueryTextChange(String newText)
			{
				System.out.println("on text chnge text: "+newText);
				// this is your adapter that will be filtered
				adapter.getFilter().filter(newText);
				return false;
			}

			@Override
			public boolean onQueryTextSubmit(String query)
			{
				System.out.println("on query submit: "+query);
				return true;
			}
		};
		searchView.setOnQueryTextListener(textChangeListener);
		
		return super.onCreateOptionsMenu(menu);
	}
	
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle presses on the action bar items
		switch (item.getItemId()) {
		case R.id.action_search:
			// handled by the search view itself
			return true;

		case R.id.action_sighting:
			return true;

		default:
			return super.onOptionsItemSelected(item);
		}
	}
	
	
	/**
	 * Reads the slider string of entry p in the full unfiltered array. If the array is not loaded
	 * or the lookup throws, it returns whatever the slider field last held, which is null before
	 * any successful call.
	 */
	public String getBflyimages(int p){

		if(butterflys!=null){
			try {
				slider = butterflys.getJSONObject(p).getString("slider");

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return slider;
	}


	@Override
	public void finish() {
		super.finish();
		overridePendingTransition(R.anim.left_out, R.anim.right_in);
	}


	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// After the default back handling, BrowseAll is brought to the front with CLEAR_TOP so
		// that activities above it are removed, and the overridden finish then plays the slide
		// transition.
		Intent h = new Intent(this,BrowseAll.class);
		h.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(h);
		overridePendingTransition(R.anim.left_out, R.anim.right_in);
		finish();
	}


	/**
	 * Async task class to load the butterfly list from the bundled JSON asset
	 * */
	private class GetButterflies extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Showing progress dialog
			pDialog = new ProgressDialog(FilteredList.this);
			pDialog.setMessage("Please wait...");
			pDialog.setCancelable(false);
			pDialog.show();

		}

		@Override
		protected Void doInBackground(Void... arg0) {

			BufferedReader br = null;
			StringBuffer sb = new StringBuffer();

			try {
				// Lines are appended without separators, so the JSON must not depend on line
				// breaks.
				br = new BufferedReader(new InputStreamReader(getAssets().open("butterflies.txt")));
				String temp;
				while ((temp = br.readLine()) != null)
					sb.append(temp);


			} catch (IOException e1) {
				e1.printStackTrace();
			} finally {
				// close resource
				try{
					br.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}

			// An empty asset gives an empty string here. Parsing it throws a
			// JSONException, which is caught, so the list stays empty.
			myjsonstring = sb.toString(); //string contains all txt

			Log.d("Response: ", "> " + myjsonstring);

			if (myjsonstring != null) {
				try {
					//convert String to object
					JSONObject jsonObj = new JSONObject(myjsonstring);
					// Getting JSON Array node
					butterflys = jsonObj.getJSONArray(TAG_BUTTERFLIES);

					// A missing key makes getString throw, which ends the whole loop in the catch
					// below; entries added before that point stay in butterflylist.
					for (int i = 0; i < butterflys.length(); ++i) {
						JSONObject c = butterflys.getJSONObject(i);
						//Explore  by Color
						if(filtername.toLowerCase().equals("color") && c.getString("color").equals(filtervalue.toLowerCase())){

							//Storing each json item in buuterfly variable
							String id = c.getString("id");
							String bicon = c.getString("bicon");
							String cmname = c.getString("cmname");
							String stname = c.getString("stname");
							String bfamily = c.getString("family");
							String bsize = c.getString("wingspan");

							String photographers = c.getString("photographer");

							String slideimages = c.getString("slider");
							String mybicon = c.getString("bicon");
							// Appends the icon name after the slider images, so a slider of "a,b"
							// and a bicon of "c" give "a,b,c".
							String sliderimgseq = slideimages+ ","+mybicon;

							// getIdentifier returns 0 when there is no drawable by that name, and
							// that 0 is then stored in the Butterfly.
							int ic = getResources().getIdentifier(bicon,"drawable",getPackageName());
							Butterfly butterfly = new Butterfly(cmname,stname,ic,id,sliderimgseq,photographers);
							butterflylist.add(butterfly);
							Log.d("Image: ", "> "+bicon);
						}

						//Explore  by Pattern
						else if(filtername.toLowerCase().equals("pattern") && c.getString("pattern").equals(filtervalue.toLowerCase())){

							//Storing each json item in buuterfly variable
							String id = c.getString("id");
							String bicon = c.getString("bicon");
							String cmname = c.getString("cmname");
							String stname = c.getString("stname");
							String bfamily = c.getString("family");
							String bsize = c.getString("wingspan");

							String photographers = c.getString("photographer");

							String slideimages = c.getString("slider");
							String mybicon = c.getString("bicon");
							String sliderimgseq = slideimages+ ","+mybicon;

							int ic = getResources().getIdentifier(bicon,"drawable",getPackageName());
							Butterfly butterfly = new Butterfly(cmname,stname,ic,id,sliderimgseq,photographers);
							butterflylist.add(butterfly);
							Log.d("Image: ", "> "+bicon);
						}

						//Explore  by Name
						else if(filtername.toLowerCase().equals("name")) {

							//Storing each json item in buuterfly variable
							String id = c.getString("id");
							String bicon = c.getString("bicon");
							String cmname = c.getString("cmname");
							String stname = c.getString("stname");
							String bfamily = c.getString("family");
							String bsize = c.getString("wingspan");

							String photographers = c.getString("photographer");

							String slideimages = c.getString("slider");
							String mybicon = c.getString("bicon");
							String sliderimgseq = slideimages + "," + mybicon;

							int ic = getResources().getIdentifier(bicon, "drawable", getPackageName());
							Butterfly butterfly = new Butterfly(cmname, stname, ic, id, sliderimgseq, photographers);
							butterflylist.add(butterfly);
							Log.d("Image: ", "> " + bicon);
						}
						else{
							// Reached for each entry that fails its color or pattern test, and for
							// every entry when filtername is none of the three.
							Log.d("Errorror: ", "> ");
						}
					}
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
			// Dismiss the progress dialog
			if (pDialog.isShowing()){
				pDialog.dismiss();
			}

			//Calling the adapter class and set to the list view
			 adapter = new CustomAdapter(getApplicationContext(),butterflylist,Usecname);
			// Sorting before setAdapter makes the list appear in common-name order from its first
			// display.
			adapter.sortByCNameAsc();
			lv.setAdapter(adapter);
		}
	}

}

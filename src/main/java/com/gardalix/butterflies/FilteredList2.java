/*
 * Lists butterflies read from a bundled JSON asset, keeping only entries that match the
 * "filtername" and "filtervalue" extras of the launching Intent. onCreate reads the filter, titles
 * the action bar and wires the sort radio buttons and row clicks, then starts GetButterflies. That
 * task parses and filters the asset off the main thread into butterflylist. On completion it
 * builds the CustomAdapter, sorted by scientific name, and attaches it to the ListView. The sort
 * buttons and the search box both work through that adapter, so they depend on the task having
 * finished.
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

/**
 * Screen that shows the filtered butterfly list; the annotation marks the API level its action bar
 * and SearchView calls are written for.
 */
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class FilteredList2 extends BaseActivity {
	
	
	/**
	 * Blocking progress dialog, created in onPreExecute and dismissed in onPostExecute.
	 */
	private ProgressDialog pDialog;
	
	/**
	 * Full, unfiltered "butterflies" array from the asset, set by the background task and read
	 * again by getBflyimages.
	 */
	JSONArray butterflys = null;
	TextView passed;
	String bflywebname;
	String slider;
	int SN_filter = 0;
	String myjsonstring;
	ArrayList<Butterfly> butterflylist;
	TypedArray bfly_flags2;
	int[] bfly_flags;
	String[] s_name;
	String[] c_names;
	String filtername;
	String filtervalue;
	Button btnSort;
	Button btnSort2;
	ListView lv;
	SearchView search_view;
	CustomAdapter adapter;
	int Usecname=1;
	private RadioGroup sortgroup;
	   RadioButton cnameButton;
	    RadioButton snameButton;
	private String[] navMenuTitles;
	private TypedArray navMenuIcons;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_filteredlist);
		
		navMenuTitles = getResources().getStringArray(R.array.nav_drawer_items);
		// nav drawer icons from resources
		navMenuIcons = getResources().obtainTypedArray(R.array.nav_drawer_icons);
		set(navMenuTitles, navMenuIcons);
		
		Intent in = getIntent();
		filtername=in.getStringExtra("filtername");
		filtervalue=in.getStringExtra("filtervalue");
		
		// filtername is lowercased before comparing, so "Name" also matches. filtername "color"
		// with filtervalue "Red" gives the title "Explore By Red color", while a name filter shows
		// just "Explore By <value>".
		if(filtername.toLowerCase().equals("name")){
			getActionBar().setTitle("Explore By "+ filtervalue );
		}
		else
		getActionBar().setTitle("Explore By "+ filtervalue +" "+filtername);
		
		butterflylist = new ArrayList<Butterfly>();
		
			lv = (ListView) findViewById(R.id.blistview_filtered);
			passed = (TextView)findViewById(R.id.passed);
			
		
		 sortgroup = (RadioGroup)findViewById(R.id.radioGroup1_filered);
		
	       cnameButton = (RadioButton)findViewById(R.id.radioGroupButton0_filtered);
		    snameButton = (RadioButton)findViewById(R.id.radioGroupButton1_filtered);
		    // Checked before the listener is registered, so no sort callback fires here; this
		    // matches the sortBySNameAsc applied in onPostExecute.
		    snameButton.setChecked(true);
				
			
		        // Both branches call into adapter, which is only assigned in onPostExecute, so a
		        // sort change needs the load to have completed.
		        sortgroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

		            @Override
		            public void onCheckedChanged(RadioGroup group, int checkedId) {
		              
		                switch (checkedId) {
		                    case R.id.radioGroupButton0_filtered:
		                    	adapter.sortByCNameAsc();
		                        break;
		                    case R.id.radioGroupButton1_filtered:
		                    	adapter.sortBySNameAsc();
		                        break;
		                }
		            }
		        });
			
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				 // Values are read from the tapped row's own TextViews rather than looked up by
				 // position, so they follow whatever order the adapter's sorting or search
				 // filtering currently shows.
				 String insectid = ((TextView) view.findViewById(R.id.flyid))
				 .getText().toString();
				              
				         String slideshow = ((TextView) view.findViewById(R.id.sliderimgseq))
								 .getText().toString();
				         
				         String photographers = ((TextView) view.findViewById(R.id.photoghaphersseq))
								 .getText().toString();
				         
				         bflywebname = ((TextView) view.findViewById(R.id.commname))
				 				 .getText().toString();
				         
				         // The filter extras are forwarded along with the butterfly's id, image
				         // sequence, photographers and common name.
				         Intent in = new Intent(getApplicationContext(),
				 				SingleButterflyActivityNewFilter2.class);
				 				in.putExtra("bfly", insectid);
				 				in.putExtra("slideshow", slideshow);
				 				in.putExtra("photographers", photographers);
				 				in.putExtra("blist", "filterList");
				 				in.putExtra("bflywebname",bflywebname);
				 				in.putExtra("filtername",filtername);
				 				in.putExtra("filtervalue",filtervalue);
				 				startActivity(in);
				 				overridePendingTransition(R.anim.left_out, R.anim.right_in);
				}
		});

		// Started last, after lv and the listeners exist, because onPostExecute sets the adapter
		// on lv.
		new GetButterflies().execute();
		
		
	}
	
	
	
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		 getMenuInflater().inflate(R.menu.blisting_menu, menu);
	        SearchManager searchManager =
	               (SearchManager) getSystemService(Context.SEARCH_SERVICE);
	        
	        // The search item's action view is bound to this activity's searchable configuration
	        // and shown expanded.
	        SearchView searchView =
	                (SearchView) menu.findItem(R.id.action_search).getActionView();
	        searchView.setSearchableInfo(
	               searchManager.getSearchableInfo(getComponentName()));
	        
	       searchView.setIconifiedByDefault(false); // Do not iconify the widget; expand it by default
	        SearchView.OnQueryTextListener textChangeListener = new SearchView.OnQueryTextListener()
	        {
	 
	            @Override
	            public boolean onQueryTextChange(String newText)
	            {
	                System.out.println("on text chnge text: "+newText);
	                
	                // Filters the adapter on every keystroke; adapter must already be set by the
	                // finished load.
	                adapter.getFilter().filter(newText);
	                 return false;
	            }
	 
	            @Override
	            public boolean onQueryTextSubmit(String query) {
	                System.out.println("on query submit: " + query);
	 
	                // Returning true marks the submit as handled by this listener, so the
	                // SearchView does not carry out its own submit action; the list is already
	                // filtered by the text-change callback.
	                return true;
	            }
	        };
	        
	        searchView.setOnQueryTextListener(textChangeListener);
	        
		  
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Search and sighting items are consumed here; everything else goes to the base class.
		switch (item.getItemId()) {
	       
		 case R.id.action_search:
	           break;
		 case R.id.action_sighting:
	           break;

		  // Items not handled above fall through to the base class, whose result is returned
		  // directly.
		  default:
         return super.onOptionsItemSelected(item);
		  }
		return true;
	}
	
	/**
	 * Returns the "slider" value of the entry at position in the raw asset order, not in the
	 * sorted or filtered list. If butterflys is null or the lookup throws, the previously stored
	 * slider (null at first) is returned.
	 */
	public String getBflyimages(int position) {
		if (this.butterflys != null) {
			try {
				// Getting JSON Object node
				JSONObject c = this.butterflys.getJSONObject(position);

				this.slider = c.getString("slider");

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return slider;

	}

	@Override
	public void finish() {

		super.finish();

		// Every finish, including the one from onBackPressed, plays the same slide transition.
		overridePendingTransition(R.anim.left_out, R.anim.right_in);
	}

	@Override
	public void onBackPressed() {
		// super finishes this screen. BrowseAll is then started with CLEAR_TOP, so an existing
		// instance and anything above it are closed first.
		super.onBackPressed();
		Intent h = new Intent(this, BrowseAll.class);
		h.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(h);
		overridePendingTransition(R.anim.left_out, R.anim.right_in);
		finish();
	}
	
	/**
	 * Async task class to read the butterfly JSON from the assets and filter it
	 * */
	private class GetButterflies extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Showing progress dialog
			pDialog = new ProgressDialog(FilteredList2.this);
			pDialog.setMessage("Please wait...");
			pDialog.setCancelable(false);
			pDialog.show();
			
		}

		@Override
		protected Void doInBackground(Void... arg0) {
	
			
			
			// The asset is read line by line and joined without separators. On an IOException,
			// whatever was read so far is kept.
			StringBuffer sb = new StringBuffer();
			BufferedReader br = null;
			 
			try {
			   	br = new BufferedReader(new InputStreamReader(getAssets().open("butterflies.txt")));    
			           String temp;
			           while ((temp = br.readLine()) != null)
			                sb.append(temp);
			   	} catch (IOException e) {
			   	e.printStackTrace();
			   	} finally {
			   	if (br != null) {
			   	try {
			                br.close(); // stop reading
			              } catch (IOException e) {
			               e.printStackTrace();
			         }
			   	}
			 }
			 
			myjsonstring =sb.toString();   
			
			Log.d("Response: ", "> " + myjsonstring);

			// An empty or malformed string makes the JSONObject constructor throw. That is caught
			// below and leaves butterflylist empty.
			if (myjsonstring != null) {
				try {
					JSONObject jsonObj = new JSONObject(myjsonstring);

					// Getting JSON Array node
					butterflys = jsonObj.getJSONArray("butterflies");

					// looping through all butterflies
					for (int i = 0; i < butterflys.length(); i++) {
						JSONObject c = butterflys.getJSONObject(i);

						// The JSON field is compared exactly against the lowercased filtervalue,
						// so filtervalue "Yellow" matches a stored "yellow" but not "Yellow".
						if (filtername.toLowerCase().equals("color") && c.getString("color").equals(filtervalue.toLowerCase())) {

							String id = c.getString("id");
							String bicon = c.getString("bicon");
							String cmname = c.getString("cmname");
							String stname = c.getString("stname");
							String family = c.getString("family");
							String wingspan = c.getString("wingspan");
							String photographers = c.getString("photographer");
							// Image sequence is the slider list with the icon appended, e.g.
							// slider "a,b" and bicon "c" give "a,b,c".
							String sliderimgseq = c.getString("slider") + ","
									+ c.getString("bicon");

							// use activity's application's package
							int ic = getResources().getIdentifier(bicon,
									"drawable", getPackageName());

							Butterfly butterfly = new Butterfly(cmname,
									stname, ic, id,sliderimgseq,photographers);
							butterflylist.add(butterfly);
							Log.d("Image: ", "> " + bicon);
						}
						
						else if( filtername.toLowerCase().equals("pattern") && c.getString("pattern").equals(filtervalue.toLowerCase())){
							String id = c.getString("id");
							String bicon = c.getString("bicon");
							String cmname = c.getString("cmname");
							String stname = c.getString("stname");
							String family = c.getString("family");
							String wingspan = c.getString("wingspan");
							String photographers = c.getString("photographer");
							String sliderimgseq = c.getString("slider") + ","
									+ c.getString("bicon");

							// use activity's application's package
							int ic = getResources().getIdentifier(bicon,
									"drawable", getPackageName());

							Butterfly butterfly = new Butterfly(cmname,
									stname, ic, id,sliderimgseq,photographers);
							butterflylist.add(butterfly);
							Log.d("Image: ", "> " + bicon);
						}
						else if(filtername.toLowerCase().equals("name")){

							String id = c.getString("id");
							String bicon = c.getString("bicon");
							String cmname = c.getString("cmname");
							String stname = c.getString("stname");
							String family = c.getString("family");
							String wingspan = c.getString("wingspan");
							String photographers = c.getString("photographer");
							String sliderimgseq = c.getString("slider") + ","
									+ c.getString("bicon");

							// use activity's application's package
							int ic = getResources().getIdentifier(bicon,
									"drawable", getPackageName());

							Butterfly butterfly = new Butterfly(cmname,
									stname, ic, id,sliderimgseq,photographers);
							butterflylist.add(butterfly);
							Log.d("Image: ", "> " + bicon);
							}
					
						else Log.d("Errorror: ", "> ");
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
			// Runs on the UI thread after doInBackground returns, so butterflylist is complete
			// when the adapter is built.
			super.onPostExecute(result);
			// Dismiss the progress dialog
			if (pDialog.isShowing())
				pDialog.dismiss();

			/**
			 * Updating parsed JSON data into ListView
			 * */
			
			 adapter = new CustomAdapter(getApplicationContext(),
					butterflylist,Usecname);
			 // Initial order is by scientific name, matching the radio button checked in onCreate.
			 adapter.sortBySNameAsc();
			 lv.setAdapter(adapter);
			
				

		}

	}
}

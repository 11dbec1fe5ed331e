/*
 * Shows a menu of thirteen butterfly topics, each row an icon beside a title, and opens the
 * matching topic screen when a row is tapped. onCreate first hands the drawer titles and icons to
 * the inherited set, then builds two parallel arrays of titles and drawables and gives them to the
 * inner Custom_view adapter, which draws row i from element i of each. The click listener maps the
 * tapped position to an activity class, so the order of the titles, the icons and the switch cases
 * must stay in step. Back leads to BListing instead of simply popping this screen.
 */
package com.gardalix.butterflies;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AboutBflyMenu extends BaseActivity{

	/**
	 * Drawer entries read from resources in onCreate; their only use in this class is the call to
	 * set.
	 */
	private String[] navMenuTitles;
	private TypedArray navMenuIcons;
	/**
	 * Kept as a field so the anonymous click listener below can read it.
	 */
	ListView listView;
	Intent intent;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_aboutbflymenu);
		// Both arrays are loaded before set is called, because set receives them together.
		navMenuTitles = getResources().getStringArray(R.array.nav_drawer_items);
		navMenuIcons = getResources().obtainTypedArray(R.array.nav_drawer_icons);
		
		set(navMenuTitles, navMenuIcons);
		
		listView = (ListView) findViewById(R.id.aboutbflymenulist);

		// Row titles in the order the click switch below expects: position 0 opens
		// InterestingFacts and position 12 opens Climate.
		final String[] values = new String[] {"Interesting Facts", "Differences with Moths", "Butterfly Classification","Butterfly Body", "Life cycle of Butterfly", "Butterfly Families","Defenses for Survival", "Defenses in Caterpillars","Threatened Butterflies", "Tips on Butterflies","Photographing Butterflies", "Gardening for Butterflies","Climate change impact on Butterflies"};
		// One drawable per title at the same index; for example, row 3 shows icons4 beside
		// Butterfly Body.
		final int[] icons = {R.drawable.icons1, R.drawable.icons2, R.drawable.icons3, R.drawable.icons4, R.drawable.icons5, R.drawable.icons6,R.drawable.icons7, R.drawable.icons8, R.drawable.icons9, R.drawable.icons10,R.drawable.icons11, R.drawable.icons12,R.drawable.icons13};
		
		// Builds one map per row keyed browsetxt, browsecase and icon, with the drawable id stored
		// as a decimal string. The fixed bound of 13 requires both arrays to hold at least 13
		// entries, or values[i] throws.
		List<HashMap<String,String>> aList = new ArrayList<HashMap<String,String>>();
		for(int i=0;i<13;i++){
	        HashMap<String, String> hm = new HashMap<String,String>();
	        hm.put("browsetxt", values[i]);
	        hm.put("browsecase", "");
	        hm.put("icon" , Integer.toString(icons[i]) );
	        aList.add(hm);
	    }
		
		// The adapter takes its row count from values, so icons must be at least as long as values.
		Custom_view adapter = new Custom_view(AboutBflyMenu.this, values, icons);	

		listView.setAdapter(adapter);
		
		// Each case starts its activity and only then calls overridePendingTransition, which must
		// follow startActivity directly to animate that launch.
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{

			@Override
			public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
				int itemPosition = position;
				String  itemAtPosition = (String) listView.getItemAtPosition(position);
				
				                // A position outside 0 to 12 matches no case, so nothing opens and
				                // only the checked state below changes.
				                switch (itemPosition) {
				                    case 0:
				                        Intent myIntent = new Intent(AboutBflyMenu.this, InterestingFacts.class);
										startActivity(myIntent);
										overridePendingTransition(R.anim.left_out, R.anim.right_in);
										
										break;
				                    case 1:
				                    	Intent myIntent1 = new Intent(AboutBflyMenu.this, DiffMoths.class);
										startActivity(myIntent1);
										overridePendingTransition(R.anim.left_out, R.anim.right_in);
										
										break;
				                    case 2:
				                    	Intent myIntent2 = new Intent(AboutBflyMenu.this, ButterflyClassification.class);
										startActivity(myIntent2);
										overridePendingTransition(R.anim.left_out, R.anim.right_in);
										
										break;
				                    case 3:
				                    	Intent myIntent3 = new Intent(AboutBflyMenu.this, ButterflyBody.class);
										startActivity(myIntent3);
										overridePendingTransition(R.anim.left_out, R.anim.right_in);
										
										break;
				                    case 4:
				                    	Intent myIntent4 = new Intent(AboutBflyMenu.this, LifeCycle.class);
										startActivity(myIntent4);
										overridePendingTransition(R.anim.left_out, R.anim.right_in);
										
										break;
				                    case 5:
				                    	Intent myIntent5 = new Intent(AboutBflyMenu.this, ButterflyFamilies.class);
										startActivity(myIntent5);
										overridePendingTransition(R.anim.left_out, R.anim.right_in);
										
										break;
				                    case 6:
				                    	Intent myIntent6 = new Intent(AboutBflyMenu.this, Survival.class);
										startActivity(myIntent6);
										overridePendingTransition(R.anim.left_out, R.anim.right_in);
										
										break;
				                    case 7:
				                    	Intent myIntent7 = new Intent(AboutBflyMenu.this, DefensesCaterpillar.class);
										startActivity(myIntent7);
										overridePendingTransition(R.anim.left_out, R.anim.right_in);
										
										break;
				                    case 8:
				                    	Intent myIntent8 = new Intent(AboutBflyMenu.this, ThreatenedButterflies.class);
										startActivity(myIntent8);
										overridePendingTransition(R.anim.left_out, R.anim.right_in);
										
										break;
				                    case 9:
				                    	Intent myIntent9 = new Intent(AboutBflyMenu.this, TipsButterflies.class);
										startActivity(myIntent9);
										overridePendingTransition(R.anim.left_out, R.anim.right_in);
										
										break;
				                    case 10:
				                    	Intent myIntent10 = new Intent(AboutBflyMenu.this, photographying.class);
										startActivity(myIntent10);
										overridePendingTransition(R.anim.left_out, R.anim.right_in);
										
										break;
										
				                    case 11:
				                    	Intent myIntent11 = new Intent(AboutBflyMenu.this, Gardening.class);
										startActivity(myIntent11);
										overridePendingTransition(R.anim.left_out, R.anim.right_in);
										
										break;
										
				                    case 12:
				                    	Intent myIntent12 = new Intent(AboutBflyMenu.this, Climate.class);
										startActivity(myIntent12);
										overridePendingTransition(R.anim.left_out, R.anim.right_in);
										
										break;
				                }			
					// Runs on every tap, after any launch; it marks the row only if the list's
					// choice mode allows checked items.
					listView.setItemChecked(position, true);
					}
		});
	}

	/**
	 * Draws each row from the title and icon at the same position. Only the titles go to the
	 * superclass, so its item count and getItem follow values alone.
	 */
	public class Custom_view extends ArrayAdapter<String>{
		private final Context context;
		private final String[] values;
		private final int[] icons;
		
		/**
		 * Keeps references to both arrays, not copies; getView reads them on every call, so a
		 * change to either shows on the next redraw.
		 */
		public Custom_view(Context context, String[] values,int[] icons) {
			super(context, R.layout.simple_listview_item, values);
			this.context= context;
			this.values= values;
			this.icons= icons;
		}
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent){
			
			// A fresh row is inflated on each call and convertView is ignored, so nothing from an
			// earlier row carries over. attachToRoot false gives the row the parent's layout
			// params without adding it to the parent yet.
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View rowView = inflater.inflate(R.layout.simple_listview_item, parent,
					false);

			TextView tv = (TextView) rowView.findViewById(R.id.textTitlelistview);
			String item_value = values[position];
			int item_icon = icons[position];
			
			ImageView ivimg =  (ImageView) rowView.findViewById(R.id.imgicon);
			tv.setText(item_value);
			ivimg.setImageResource(item_icon);
			
			return rowView;
			
		}
	}
		/**
		 * Every close of this screen plays the same animation pair; the call must come right after
		 * super.finish to apply to that transition.
		 */
		@Override
		public void finish() {
		    super.finish();
		    overridePendingTransition(R.anim.left_out, R.anim.right_in);
		}
	
		/**
		 * super is not called, so back does not finish this screen directly. BListing is started
		 * with CLEAR_TOP and SINGLE_TOP instead: when BListing is already in the task, the screens
		 * above it are closed and the existing instance receives the intent rather than a new one
		 * being created.
		 */
		@Override
		public void onBackPressed() {
			Intent h = new Intent(AboutBflyMenu.this, BListing.class);
			
			h.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP| Intent.FLAG_ACTIVITY_SINGLE_TOP);
	    	startActivity(h);
	    	overridePendingTransition(R.anim.left_out, R.anim.right_in);
		}
		
}

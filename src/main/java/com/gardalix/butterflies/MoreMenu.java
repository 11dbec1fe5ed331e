/*
 * Presents a five-row menu of information screens, each row with its own icon, and opens the
 * matching activity when a row is tapped. onCreate loads the drawer titles and icons, hands them
 * to the inherited set method, then fills the list through the Custom_view adapter. The adapter
 * pairs values[i] with icons[i] by position, and the click handler uses the same position to
 * choose the target screen. The back key returns to BListing rather than to the previous screen.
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

public class MoreMenu extends BaseActivity  {
	Intent intent;
	ListView listView;
	private TypedArray navMenuIcons;
	private String[] navMenuTitles;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_moremenu);
		
		// Drawer titles and the icon TypedArray are passed together to set, which is inherited
		// from BaseActivity.
		navMenuTitles = getResources().getStringArray(R.array.nav_drawer_items);
		// nav drawer icons from resources
		navMenuIcons = getResources()
				.obtainTypedArray(R.array.nav_drawer_icons);

		set(navMenuTitles, navMenuIcons);

		listView = (ListView) findViewById(R.id.moremenulist);

		// This order decides which activity each position opens in the switch below. The icon
		// array passed next must list the same number of entries in the same order, because
		// getView indexes both arrays by position.
		String[] values = new String[] { "About NCSP", "About Us", "Acknowledgment", "Other Apps" ,"Feedback" };

			Custom_view adapter = new Custom_view(this, values, new int[]{R.drawable.more01, R.drawable.more03, R.drawable.more04, R.drawable.more05, R.drawable.more06} );
			// Assign adapter to ListView
			listView.setAdapter(adapter); 
					
			// ListView Item Click Listener
			listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					 
				      // ListView Clicked item position
				      int itemPosition = position;
				      
				      // ListView Clicked item value
				      String  itemValue    = (String) listView.getItemAtPosition(position);
				      
				      // Positions 0 to 4 match the five labels one to one; the default case covers
				      // only positions past the end of the array.
				      switch(itemPosition) { 
					     case 0 :
					    	 	Intent myIntent0 = new Intent(MoreMenu.this, AboutNaturewatch.class);
							 	startActivity(myIntent0);
							 	overridePendingTransition(R.anim.left_out, R.anim.right_in);
								break ;
					     
						
						 case 1 :
						 	Intent myIntent1 = new Intent(MoreMenu.this, Aboutus.class);
							startActivity(myIntent1);
							overridePendingTransition(R.anim.left_out, R.anim.right_in);
							break ;
						 case 2 :
							 Intent myIntent2 = new Intent(MoreMenu.this, Acknowledgment.class);
							 startActivity(myIntent2);
							 overridePendingTransition(R.anim.left_out, R.anim.right_in);
								break ;
						 case 3 :
						    	 	Intent myIntent3 = new Intent(MoreMenu.this, OtherLinks.class);
								 	startActivity(myIntent3);
								 	overridePendingTransition(R.anim.left_out, R.anim.right_in);
									break ;
						 case 4 :
						    	 	Intent myIntent4 = new Intent(MoreMenu.this, Feedback.class);
								 	startActivity(myIntent4);
								 	overridePendingTransition(R.anim.left_out, R.anim.right_in);
									break ;
							
					     default : 
					        break ; 
				      }
				      
					// The tapped row is marked checked after the next screen starts; this activity
					// is not finished, so it is still there on return.
					listView.setItemChecked(position, true);
				    }
			    });

	}
	
   /**
    * Array adapter whose rows each show a label and an icon, both taken from two parallel arrays
    * at the same index.
    */
   public class Custom_view extends ArrayAdapter<String> {
		private final Context context;
		private final String[] values;
		private final int[] icons;

		public Custom_view(Context context, String[] values, int[] icons) {
			super(context, R.layout.simple_listview_item, values);
			this.context = context;
			this.values = values;
			this.icons = icons;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// A new row is inflated on every call. Passing parent with attachToRoot false gives
			// the row its layout params from the list while leaving it to the list to attach the
			// row.
			View rowView = inflater.inflate(R.layout.simple_listview_item, parent, false);
			TextView tv = (TextView) rowView.findViewById(R.id.textTitlelistview);
			String item_value = values[position];
			// icons must be at least as long as values, or this lookup throws
			// ArrayIndexOutOfBoundsException for the last rows.
			int item_icon = icons[position];
			tv.setText(item_value);
			ImageView ivimg = (ImageView) rowView.findViewById(R.id.imgicon);
			ivimg.setImageResource(item_icon);
			return rowView;
		}
	}

@Override
public void finish() {
	super.finish();
   overridePendingTransition(R.anim.left_out, R.anim.right_in);
}

@Override
public void onBackPressed() {
	// Back goes to BListing with CLEAR_TOP and NEW_TASK and does not call super.onBackPressed, so
	// this method never finishes the activity itself.
	Intent h = new Intent(MoreMenu.this, BListing.class);
	h.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
	startActivity(h);
	overridePendingTransition(R.anim.left_out, R.anim.right_in);
}

}

package com.gardalix.butterflies;

import android.content.Intent;
import android.content.res.TypedArray;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

/**
 * Base of every screen with the navigation drawer. Each screen calls set() right after
 * setContentView; its layout holds the DrawerLayout drawer_layout and the ListView
 * list_slidermenu.
 */
public class BaseActivity extends FragmentActivity {

	protected DrawerLayout mDrawerLayout;
	protected ListView mDrawerList;

	/**
	 * The screen of each drawer entry, in the order of nav_drawer_items.
	 */
	private static final Class<?>[] SCREENS = { BListing.class, BrowseAll.class, AboutBflyMenu.class,
			Glossary.class, FunMenu.class, AddSighting.class, StartTutorial.class, AboutGuide.class,
			MoreMenu.class };

	/**
	 * Fills the drawer with each title beside its icon. A tap on an entry closes the drawer and
	 * opens that entry's screen.
	 */
	protected void set(final String[] navMenuTitles, final TypedArray navMenuIcons) {
		mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		mDrawerList = (ListView) findViewById(R.id.list_slidermenu);

		mDrawerList.setAdapter(new ArrayAdapter<String>(this, R.layout.simple_listview_item, navMenuTitles) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				View rowView = getLayoutInflater().inflate(R.layout.simple_listview_item, parent, false);
				((TextView) rowView.findViewById(R.id.textTitlelistview)).setText(navMenuTitles[position]);
				((ImageView) rowView.findViewById(R.id.imgicon)).setImageResource(navMenuIcons.getResourceId(position, 0));
				return rowView;
			}
		});

		mDrawerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				mDrawerLayout.closeDrawer(mDrawerList);
				startActivity(new Intent(BaseActivity.this, SCREENS[position]));
				overridePendingTransition(R.anim.left_out, R.anim.right_in);
			}
		});
	}
}

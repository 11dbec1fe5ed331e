/*
 * Explore screen. It builds the shared navigation drawer through BaseActivity.set, then fills a
 * ViewPager with three fragment pages whose tab titles come from a fixed array. Leaving through
 * finish plays the slide animation. Back does not call super; it starts BListing with CLEAR_TOP
 * and NEW_TASK instead.
 */
package com.gardalix.butterflies;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

/**
 * Explore: three pages, Name, Colour and Pattern, each a list that opens the matching
 * butterflies.
 */
public class BrowseAll extends BaseActivity {

	private String[] navMenuTitles;
	private TypedArray navMenuIcons;
	ViewPager viewPager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_browseall);

		// The drawer's titles and icons are read fresh on each create, from the same two arrays
		// every drawer screen uses, so their positions line up with BaseActivity's screen table.
		navMenuTitles = getResources().getStringArray(R.array.nav_drawer_items);
		navMenuIcons = getResources().obtainTypedArray(R.array.nav_drawer_icons);
		set(navMenuTitles, navMenuIcons);

		viewPager = (ViewPager) findViewById(R.id.pager);
		viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
			final String[] titles = { "Name", "Colour", "Pattern" };

			@Override
			public Fragment getItem(int position) {
				switch (position) {
				case 0:
					return new NameFragment();
				case 1:
					return new ColorFragment();
				// Any position past 1 lands here. getCount returns 3 from titles, so in practice
				// only position 2 does.
				default:
					return new PatternFragment();
				}
			}

			@Override
			public int getCount() {
				// getCount and getPageTitle both read titles. Adding a page therefore needs a new
				// title here and a new case in getItem.
				return titles.length;
			}

			@Override
			public CharSequence getPageTitle(int position) {
				return titles[position];
			}
		});
	}

	@Override
	public void finish() {
		super.finish();
		overridePendingTransition(R.anim.left_out, R.anim.right_in);
	}

	/**
	 * super is not called, so Back alone never finishes this screen; BListing is brought forward
	 * and the activities above it are cleared.
	 */
	@Override
	public void onBackPressed() {
		Intent h = new Intent(this, BListing.class);
		h.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(h);
		overridePendingTransition(R.anim.left_out, R.anim.right_in);
	}
}

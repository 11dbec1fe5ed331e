/*
 * Drives the Explore screen's three pages (name, colour, pattern) into the filtered lists and
 * detail screens they lead to, and checks titles, rows, image paging and where Up and Back go.
 * Each test starts with explore, which opens BrowseAll, turns its pager to a page, taps a row
 * found by its title and follows the activity that tap starts. The list helper then reads that
 * screen's ListView. Colour, pattern and Common Name rows lead to FilteredList. The Scientific
 * Name row leads to FilteredList2, which has its own detail and tab classes.
 */
package com.gardalix.butterflies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.ListView;
import android.widget.RadioButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** Explore (BrowseAll) and the filtered lists and detail screens it leads to. */
public class ExploreTest extends AppTestSupport {

	/**
	 * Set again by every call to explore, so after that call returns a test can read the pager of
	 * the BrowseAll it used.
	 */
	BrowseAll browse;

	/** Taps the row titled title on Explore's page, and opens the list it starts. */
	<T extends Activity> T explore(int page, String title, Class<T> screen) {
		browse = open(BrowseAll.class);
		((ViewPager) browse.findViewById(R.id.pager)).setCurrentItem(page);
		// The page change is settled before the page's fragment is looked up.
		settle();
		// FragmentPagerAdapter tags each page's fragment "android:switcher:<pager id>:<position>",
		// so page 1 finds the colour page's fragment and its list.
		ListView rows = (ListView) browse.getSupportFragmentManager()
				.findFragmentByTag("android:switcher:" + R.id.pager + ":" + page).getView()
				.findViewById(R.id.browselistview);
		// The row's position comes from the column of titles, so tests name rows by their text; a
		// title no row shows gives indexOf -1.
		tapRow(rows, column(rows, R.id.citemTitle).indexOf(title));
		// The screen class says which activity the tap is expected to start.
		return follow(browse, screen);
	}

	static ListView list(Activity filtered) {
		return (ListView) filtered.findViewById(R.id.blistview_filtered);
	}

	@Test
	public void exploreByColourListsTheMatchingButterfliesAndOpensOne() {
		FilteredList bluish = explore(1, "Bluish", FilteredList.class);

		// The three page titles are joined with spaces and checked as one string.
		PagerAdapter pages = ((ViewPager) browse.findViewById(R.id.pager)).getAdapter();
		assertEquals("Name Colour Pattern",
				pages.getPageTitle(0) + " " + pages.getPageTitle(1) + " " + pages.getPageTitle(2));
		assertEquals("Explore By Bluish color", bluish.getActionBar().getTitle());
		// Only one of the twelve species is bluish.
		assertEquals(Arrays.asList("Blue Tiger"), column(list(bluish), R.id.commname));

		tapRow(list(bluish), 0);
		SingleButterflyActivityNewFilter detail = follow(bluish, SingleButterflyActivityNewFilter.class);
		// Both tabs of the detail screen show the common name of the row that was tapped.
		assertEquals("Blue Tiger", text(tab(detail, "Images", ImagesActivity.class), R.id.commname_label_sbflyimg));
		assertEquals("Blue Tiger", text(tab(detail, "Description", DescriptionActivity.class),
				R.id.commname_label_sbflynew_desc));
	}

	@Test
	public void colourAndPatternKeepOnlyTheirSpeciesAndCommonNameKeepsAll() {
		FilteredList whitish = explore(1, "Whitish", FilteredList.class);
		// A colour keeps only its matching species, here two of the twelve.
		assertEquals(Arrays.asList("Common Gull", "Psyche"), column(list(whitish), R.id.commname));

		FilteredList blotches = explore(2, "Blotches", FilteredList.class);
		assertEquals("Explore By Blotches pattern", blotches.getActionBar().getTitle());
		assertEquals(Arrays.asList("Crimson Rose", "Yellow Pansy"), column(list(blotches), R.id.commname));

		FilteredList all = explore(0, "Common Name", FilteredList.class);
		assertEquals("Explore By Common Name", all.getActionBar().getTitle());
		// Common Name keeps every species, in the same order as the main listing.
		assertEquals(ListingTest.BY_COMMON_NAME, column(list(all), R.id.commname));
	}

	@Test
	public void scientificNameListsAllByScientificNameAndOpensTheSecondDetail() {
		FilteredList2 scientific = explore(0, "Scientific Name", FilteredList2.class);

		assertEquals("Explore By Scientific Name", scientific.getActionBar().getTitle());
		// The scientific list opens with the scientific-name radio button already checked.
		assertTrue(((RadioButton) scientific.findViewById(R.id.radioGroupButton1_filtered)).isChecked());
		List<String> names = column(list(scientific), R.id.sciname);
		// A copy is sorted case-insensitively and must equal the list, so the screen already shows
		// that order; size 12 means no species was dropped.
		List<String> sorted = new ArrayList<String>(names);
		sorted.sort(String.CASE_INSENSITIVE_ORDER);
		assertEquals(sorted, names);
		assertEquals(12, names.size());

		tapRow(list(scientific), 0);
		SingleButterflyActivityNewFilter2 detail = follow(scientific, SingleButterflyActivityNewFilter2.class);
		ImagesActivity2 images = tab(detail, "Images", ImagesActivity2.class);
		assertEquals("Tawny Coster", text(images, R.id.commname_label_sbflyimg));
		// Tawny Coster has three images. A swipe from x 20 to 300 goes from 1 to 3 of 3, so that
		// direction steps back and wraps; the opposite swipe wraps forward to 1 again.
		assertEquals("1 of 3", text(images, R.id.textViewcnt));
		swipe(images.findViewById(R.id.viewFlipper), 20, 300);
		assertEquals("3 of 3", text(images, R.id.textViewcnt));
		assertEquals("Lata Hegde", text(images, R.id.textViewgrapher));
		swipe(images.findViewById(R.id.viewFlipper), 300, 20);
		assertEquals("1 of 3", text(images, R.id.textViewcnt));
		assertEquals("Tawny Coster", text(tab(detail, "Description", DescriptionActivity2.class),
				R.id.commname_label_sbflynew_desc));
	}

	@Test
	public void upAndBackReturnToTheFilteredListTheDetailCameFrom() {
		FilteredList spots = explore(2, "Spots", FilteredList.class);
		tapRow(list(spots), 0);
		SingleButterflyActivityNewFilter detail = follow(spots, SingleButterflyActivityNewFilter.class);
		// Up from the detail, and Back from each tab, all start FilteredList with the extras
		// pattern and Spots, so the list the detail came from is built again.
		select(detail, android.R.id.home);
		assertFilter(started(detail, FilteredList.class), "pattern", "Spots");
		ImagesActivity images = tab(detail, "Images", ImagesActivity.class);
		images.onBackPressed();
		assertFilter(started(images, FilteredList.class), "pattern", "Spots");
		DescriptionActivity description = tab(detail, "Description", DescriptionActivity.class);
		description.onBackPressed();
		assertFilter(started(description, FilteredList.class), "pattern", "Spots");
		// Back from the filtered list starts BrowseAll.
		spots.onBackPressed();
		started(spots, BrowseAll.class);

		FilteredList2 scientific = explore(0, "Scientific Name", FilteredList2.class);
		tapRow(list(scientific), 0);
		SingleButterflyActivityNewFilter2 detail2 = follow(scientific, SingleButterflyActivityNewFilter2.class);
		select(detail2, android.R.id.home);
		// For FilteredList2 the carried filter is name and Scientific Name.
		assertFilter(started(detail2, FilteredList2.class), "name", "Scientific Name");
		ImagesActivity2 images2 = tab(detail2, "Images", ImagesActivity2.class);
		images2.onBackPressed();
		assertFilter(started(images2, FilteredList2.class), "name", "Scientific Name");
		DescriptionActivity2 description2 = tab(detail2, "Description", DescriptionActivity2.class);
		description2.onBackPressed();
		assertFilter(started(description2, FilteredList2.class), "name", "Scientific Name");
		scientific.onBackPressed();
		started(scientific, BrowseAll.class);
	}

	/**
	 * Checks the two extras that each returning intent carries, filtername and filtervalue.
	 */
	static void assertFilter(Intent intent, String name, String value) {
		assertEquals(name, intent.getStringExtra("filtername"));
		assertEquals(value, intent.getStringExtra("filtervalue"));
	}
}

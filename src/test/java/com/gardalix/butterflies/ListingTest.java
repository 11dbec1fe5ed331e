/*
 * Tests BListing, the launcher list screen. It loads twelve species sorted by common name with the
 * drawer open, the radio buttons switch the sort, and the search view filters by name. Analytics
 * calls appear in the log, Back asks before exiting, and the menu opens the sighting page. Most
 * tests begin with start, which checks that the manifest's launcher names BListing before opening
 * it with that intent. BY_COMMON_NAME is the expected order, and ExploreTest reuses it.
 */
package com.gardalix.butterflies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.Menu;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.SearchView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/** BListing: start, sort, search, analytics, its menu and Back. */
public class ListingTest extends AppTestSupport {

	/**
	 * All twelve species in the order the list starts with.
	 */
	static final List<String> BY_COMMON_NAME = Arrays.asList("Blue Tiger", "Common Emigrant",
			"Common Evening Brown", "Common Gull", "Common Indian Crow", "Crimson Rose", "Glassy Tiger",
			"Plain Tiger", "Psyche", "Tailed Jay", "Tawny Coster", "Yellow Pansy");

	BListing start() {
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		// Fails if the manifest's launcher activity is anything but BListing.
		assertEquals(BListing.class.getName(), launcher.getComponent().getClassName());
		return open(BListing.class, launcher);
	}

	static ListView list(Activity activity) {
		return (ListView) activity.findViewById(R.id.blistview);
	}

	@Test
	public void startLoadsTheListSortedByCommonNameWithTheDrawerOpen() {
		BListing listing = start();

		assertTrue(listing.getApplication() instanceof AnalyticsiButterflies);
		assertEquals(BY_COMMON_NAME, column(list(listing), R.id.commname));
		// Index 7 is Plain Tiger, so this checks that the scientific column stays aligned with the
		// common one.
		assertEquals("Danaus chrysippus", column(list(listing), R.id.sciname).get(7));
		assertTrue(listing.mDrawerLayout.isDrawerOpen(listing.mDrawerList));
	}

	@Test
	public void theScientificNameButtonSortsByScientificNameAndBack() {
		BListing listing = start();

		((RadioButton) listing.findViewById(R.id.radioGroupButton1)).setChecked(true);
		// After the scientific button is checked, the column must equal a case-insensitively
		// sorted copy of itself.
		List<String> scientific = column(list(listing), R.id.sciname);
		List<String> sorted = new ArrayList<String>(scientific);
		sorted.sort(String.CASE_INSENSITIVE_ORDER);
		assertEquals(sorted, scientific);
		assertEquals("Acraea violae", scientific.get(0));

		((RadioButton) listing.findViewById(R.id.radioGroupButton0)).setChecked(true);
		// Checking the common-name button brings back the original order.
		assertEquals(BY_COMMON_NAME, column(list(listing), R.id.commname));
	}

	@Test
	public void theSearchViewFiltersTheListByName() throws Exception {
		BListing listing = start();
		// A RoboMenu is filled by calling onCreateOptionsMenu directly, so the SearchView can be
		// taken from action_search.
		Menu menu = new RoboMenu(listing);
		listing.onCreateOptionsMenu(menu);
		SearchView search = (SearchView) menu.findItem(R.id.action_search).getActionView();
		final ListView list = list(listing);

		// The query is set without submitting. The list changes later, so waitFor polls for the
		// count. The lowercase "tiger" matches the three capitalised names, so matching ignores
		// case.
		search.setQuery("tiger", false);
		waitFor(() -> list.getAdapter().getCount() == 3);
		assertEquals(Arrays.asList("Blue Tiger", "Glassy Tiger", "Plain Tiger"), column(list, R.id.commname));

		search.setQuery("", false);
		// An empty query brings back all twelve rows.
		waitFor(() -> list.getAdapter().getCount() == 12);
	}

	@Test
	public void theListReportsStartAndStopToAnalyticsAndKeepsItsTracker() {
		// The log is cleared so that only this activity's analytics lines are counted.
		ShadowLog.clear();
		ActivityController<BListing> controller = Robolectric.buildActivity(BListing.class).setup();
		controller.stop();

		// The tracker is made once, then start and stop are logged as the controller drives the
		// activity.
		assertEquals(Arrays.asList("newTracker YOUR_TRACKING_ID", "start BListing", "stop BListing"),
				messages(ShadowLog.getLogsForTag("GoogleAnalytics")));
		AnalyticsiButterflies app = (AnalyticsiButterflies) controller.get().getApplication();
		// Two getTracker calls return the same object, and the count staying at 3 shows the second
		// call logged no new tracker.
		assertSame(app.getTracker(AnalyticsiButterflies.TrackerName.APP_TRACKER),
				app.getTracker(AnalyticsiButterflies.TrackerName.APP_TRACKER));
		assertEquals(3, ShadowLog.getLogsForTag("GoogleAnalytics").size());
	}

	/**
	 * Keeps only the message text of each log item, in log order.
	 */
	static List<String> messages(List<ShadowLog.LogItem> items) {
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : items) {
			messages.add(item.msg);
		}
		return messages;
	}

	@Test
	public void backAsksBeforeExitingAndOnlyOkCloses() {
		BListing listing = start();

		listing.onBackPressed();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Do you want to Exit?", shadowOf(dialog).getTitle().toString());
		// The negative button leaves the list running; only the positive one finishes it.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		settle();
		assertFalse(listing.isFinishing());

		listing.onBackPressed();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		settle();
		assertTrue(listing.isFinishing());
	}

	@Test
	public void theMenuOpensTheSightingInstructions() {
		BListing listing = start();

		assertTrue(select(listing, R.id.action_sighting));
		AddSighting page = follow(listing, AddSighting.class);
		// Opening the sighting page also finishes the list.
		assertTrue(listing.isFinishing());
		// The sighting page puts its content into the WebView with loadDataWithBaseURL.
		assertNotNull(shadowOf((android.webkit.WebView) page.findViewById(R.id.webView_addsighting))
				.getLastLoadDataWithBaseURL());
	}
}

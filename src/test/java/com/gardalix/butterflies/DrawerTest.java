/*
 * Tests the navigation drawer on each of the nine BaseActivity screens. Every screen must list the
 * same nine titles, open its drawer, and on a tap close the drawer and start that entry's screen
 * with the slide animation. Back on every screen except BListing must start BListing with
 * CLEAR_TOP.
 */
package com.gardalix.butterflies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;

/** The navigation drawer of every BaseActivity screen, and Back on those screens. */
public class DrawerTest extends AppTestSupport {

	/**
	 * Same order as BaseActivity's screen table and the nav_drawer_items titles; a mismatch sends
	 * a tap to the wrong screen.
	 */
	static final Class<?>[] ENTRIES = { BListing.class, BrowseAll.class, AboutBflyMenu.class, Glossary.class,
			FunMenu.class, AddSighting.class, StartTutorial.class, AboutGuide.class, MoreMenu.class };

	@Test
	public void everyDrawerScreenListsTheEntriesAndEachEntryOpensItsScreen() {
		for (int i = 0; i < ENTRIES.length; i++) {
			BaseActivity screen = (BaseActivity) open(ENTRIES[i].asSubclass(BaseActivity.class));
			assertEquals(Arrays.asList("Butterflies", "Explore", "About Butterflies", "Glossary", "Fun Zone",
					"Add Sighting", "Tutorial", "About the Guide", "More"),
					column(screen.mDrawerList, R.id.textTitlelistview));

			screen.mDrawerLayout.openDrawer(screen.mDrawerList);
			// The drawer animates open, so the main looper has to advance before isDrawerOpen
			// reports true.
			slide(screen);
			assertTrue(screen.mDrawerLayout.isDrawerOpen(screen.mDrawerList));
			// Each screen taps the next screen's entry; the last one, MoreMenu, wraps to entry 0,
			// BListing.
			int entry = (i + 1) % ENTRIES.length;
			tapRow(screen.mDrawerList, entry);
			slide(screen);
			assertFalse(screen.mDrawerLayout.isDrawerOpen(screen.mDrawerList));
			started(screen, ENTRIES[entry]);
			assertEquals(R.anim.left_out, shadowOf(screen).getPendingTransitionEnterAnimationResourceId());

			// BListing is the screen that Back leads to, so only the other eight are checked for
			// that intent.
			if (screen instanceof BListing) {
				continue;
			}
			screen.onBackPressed();
			Intent back = started(screen, BListing.class);
			assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
		}
	}

	/** Lets the drawer's slide run to its end. */
	static void slide(BaseActivity screen) {
		// Five steps of 200 ms each advance the clock by one second, with computeScroll driving
		// the drawer's scroller after each step.
		for (int frame = 0; frame < 5; frame++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
			screen.mDrawerLayout.computeScroll();
		}
	}
}

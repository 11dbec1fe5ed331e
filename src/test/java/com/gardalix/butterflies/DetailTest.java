/*
 * Tests the butterfly detail screen opened from a BListing row. The tab hosts the Images and
 * Description activities, and each tab is opened with the intent its tab spec carries. Checks
 * cover the slideshow's counter and photo credit, which wrap at both ends, the description fields,
 * including a missing fact being hidden, and Up and Back returning to BListing. The sighting
 * dialog must start a browser only when OK is tapped.
 */
package com.gardalix.butterflies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** The detail screen opened from BListing: its Images and Description tabs, Up, Back, sightings. */
public class DetailTest extends AppTestSupport {

	/**
	 * These are row positions in BListing's list, in the order its adapter shows them.
	 */
	static final int PLAIN_TIGER = 7, PSYCHE = 8;

	BListing listing;

	/**
	 * listing is reassigned on every call, so each test starts from a fresh list screen.
	 */
	SingleButterflyActivityNew openRow(int position) {
		listing = open(BListing.class);
		tapRow((ListView) listing.findViewById(R.id.blistview), position);
		return follow(listing, SingleButterflyActivityNew.class);
	}

	@Test
	public void aRowOpensItsImagesAndDescriptionAndUpReturnsToTheList() {
		SingleButterflyActivityNew detail = openRow(PLAIN_TIGER);

		ImagesActivity images = tab(detail, "Images", ImagesActivity.class);
		assertEquals("Plain Tiger", text(images, R.id.commname_label_sbflyimg));
		assertEquals(" (Danaus chrysippus) ", text(images, R.id.sciname_label_sbflyimg));
		assertEquals("1 of 3", text(images, R.id.textViewcnt));
		assertEquals("Asha Menon", text(images, R.id.textViewgrapher));
		// A right-to-left swipe moves to the next photo, taking the counter from 1 to 2 of 3 and
		// changing the credit with it.
		swipe(images.findViewById(R.id.viewFlipper), 300, 20);
		assertEquals("2 of 3", text(images, R.id.textViewcnt));
		assertEquals("Ravi Kulkarni", text(images, R.id.textViewgrapher));

		DescriptionActivity description = tab(detail, "Description", DescriptionActivity.class);
		assertEquals("Plain Tiger", text(description, R.id.commname_label_sbflynew_desc));
		assertEquals("(Danaus chrysippus)", text(description, R.id.sciname_label_sbflynew_desc));
		assertEquals("Nymphalidae", text(description, R.id.family_label_sbflynew_desc));
		assertEquals("70-80 mm", text(description, R.id.wing_label_sbflynew_desc));
		assertEquals("All year", text(description, R.id.period_label_sbflynew_desc));
		assertTrue(text(description, R.id.hostplant_label_sbflynew_desc).contains("Calotropis"));
		assertTrue(text(description, R.id.ifact_label_sbflynew_desc).contains("milkweed"));
		assertEquals(View.VISIBLE, description.findViewById(R.id.txt10).getVisibility());

		assertTrue(select(detail, android.R.id.home));
		started(detail, BListing.class);
	}

	@Test
	public void theSlideshowCounterAndCreditWrapAtBothEnds() {
		ImagesActivity images = tab(openRow(PLAIN_TIGER), "Images", ImagesActivity.class);
		View flipper = images.findViewById(R.id.viewFlipper);

		// A left-to-right swipe on the first photo wraps round to the last, 3 of 3, and the next
		// right-to-left swipe wraps back to 1.
		swipe(flipper, 20, 300);
		assertEquals("3 of 3", text(images, R.id.textViewcnt));
		assertEquals("Neel Sharma", text(images, R.id.textViewgrapher));
		swipe(flipper, 300, 20);
		assertEquals("1 of 3", text(images, R.id.textViewcnt));
		assertEquals("Asha Menon", text(images, R.id.textViewgrapher));
	}

	@Test
	public void theDescriptionReadsItsEntryByIdAndHidesAMissingFact() {
		DescriptionActivity description = tab(openRow(PSYCHE), "Description", DescriptionActivity.class);

		// The id label shows 8, the entry the description was read by.
		assertEquals("8", text(description, R.id.id_label_sbflynew_desc));
		assertEquals("Psyche", text(description, R.id.commname_label_sbflynew_desc));
		assertEquals(View.VISIBLE, description.findViewById(R.id.txt9).getVisibility());
		// INVISIBLE rather than GONE: the missing fact's label, line and text keep their space in
		// the layout while the fact before it stays shown.
		assertEquals(View.INVISIBLE, description.findViewById(R.id.txt10).getVisibility());
		assertEquals(View.INVISIBLE, description.findViewById(R.id.line10).getVisibility());
		assertEquals(View.INVISIBLE, description.findViewById(R.id.ifact_label_sbflynew_desc).getVisibility());

		description.onBackPressed();
		started(description, BListing.class);
	}

	@Test
	public void theSightingDialogOpensTheSightingsPageOnlyOnOk() {
		SingleButterflyActivityNew detail = openRow(PLAIN_TIGER);

		select(detail, R.id.action_sighting);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Add sighting to website?", shadowOf(dialog).getTitle().toString());
		// Cancel must start nothing. settle runs any queued work first, so a late start would
		// still be caught.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		settle();
		assertNull(shadowOf(detail).getNextStartedActivity());

		select(detail, R.id.action_sighting);
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		settle();
		Intent browser = shadowOf(detail).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		// The browser link carries the butterfly's common name as tname and the sighting type as
		// stype.
		assertEquals("www.sightings.example", browser.getData().getHost());
		assertEquals("Plain Tiger", browser.getData().getQueryParameter("tname"));
		assertEquals("butterfly", browser.getData().getQueryParameter("stype"));
	}
}

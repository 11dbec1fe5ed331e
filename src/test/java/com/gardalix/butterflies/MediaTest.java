/*
 * Checks the video and tutorial screens. Fun Zone's video entry leads to each life-cycle video.
 * The tutorial menu leads to a screenshot flipper and to a tutorial video. player reads the text
 * the player view shows once a video is loaded, so each screen is checked by the video id it asked
 * for.
 */
package com.gardalix.butterflies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import org.junit.Test;

/** The life-cycle videos, the tutorial menu, its screenshots and its video. */
public class MediaTest extends AppTestSupport {

	/** What the player in the screen's youtube_view shows. */
	static String player(Activity screen) {
		// The player view's loadVideo replaces its children with one TextView reading "Video "
		// plus the id, so child 0 is that text.
		ViewGroup view = (ViewGroup) screen.findViewById(R.id.youtube_view);
		return ((TextView) view.getChildAt(0)).getText().toString();
	}

	@Test
	public void theVideoMenuPlaysEachLifeCycleVideo() {
		FunMenu fun = open(FunMenu.class);
		fun.findViewById(R.id.bflygame2).performClick();
		// Tapping the video entry finishes the Fun menu.
		assertTrue(fun.isFinishing());
		AllVideos videos = follow(fun, AllVideos.class);

		videos.findViewById(R.id.video1).performClick();
		LCVideo1 first = follow(videos, LCVideo1.class);
		assertEquals("Video 84UuoFHJWps", player(first));
		assertTrue(text(first, R.id.vtutorialtxt).contains("Crimson Rose"));
		select(first, android.R.id.home);
		// Up from a life-cycle video starts the video menu.
		started(first, AllVideos.class);

		AllVideos again = open(AllVideos.class);
		again.findViewById(R.id.video2).performClick();
		assertEquals("Video SXsD3LD1VFI", player(follow(again, LCVideo2.class)));
	}

	@Test
	public void theTutorialMenuOpensTheScreenshotsAndTheVideo() {
		StartTutorial menu = open(StartTutorial.class);
		menu.findViewById(R.id.tutorial_screens).performClick();
		Tutorial screenshots = follow(menu, Tutorial.class);
		ViewFlipper flipper = (ViewFlipper) screenshots.findViewById(R.id.viewFlippert);
		assertEquals(3, flipper.getChildCount());
		// The flipper holds three pages. swipe_right moves from page 0 to 1, and a swipe from x 20
		// to 300 goes back to 0. swipe_left from 0 wraps to page 2.
		screenshots.findViewById(R.id.swipe_right).performClick();
		assertEquals(1, flipper.getDisplayedChild());
		swipe(flipper, 20, 300);
		assertEquals(0, flipper.getDisplayedChild());
		screenshots.findViewById(R.id.swipe_left).performClick();
		assertEquals(2, flipper.getDisplayedChild());
		screenshots.onBackPressed();
		// Back from the screenshots starts the tutorial menu.
		started(screenshots, StartTutorial.class);

		StartTutorial again = open(StartTutorial.class);
		again.findViewById(R.id.tutorial_video).performClick();
		VideoTutorial video = follow(again, VideoTutorial.class);
		assertEquals("Video 6u5xbtBfgZE", player(video));
		select(video, android.R.id.home);
		started(video, StartTutorial.class);
	}
}

/*
 * Runs the app under Robolectric the way a device launcher would. It asks the package manager for
 * the launch intent, builds and sets up the activity that intent names, and finishes background
 * work. Then it prints the action bar title and every list row, and writes a PNG of the window.
 * AsyncTasks are queued on a paused executor, so they run only when runAll is called, before the
 * list is read.
 */
package com.gardalix.butterflies;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * The start, not a test: Robolectric is the app's host here. Started by the README's command, it
 * opens the launcher activity that the manifest names, as Android does, prints what the screen
 * shows and saves a screenshot to target/screenshot.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class Launch {

	@Test
	public void start() throws Exception {
		// From here on, AsyncTasks wait on this executor instead of running on their own.
		PausedExecutorService background = new PausedExecutorService();
		ShadowPausedAsyncTask.overrideExecutor(background);
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		Activity screen = Robolectric.buildActivity(
				Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher)
				.setup().get();
		background.runAll();
		// Idling the main looper delivers the finished tasks' results to the UI thread, so the
		// list is filled before it is printed.
		shadowOf(Looper.getMainLooper()).idle();

		System.out.println("Title: " + screen.getActionBar().getTitle());
		ListView list = (ListView) screen.findViewById(R.id.blistview);
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// Each row is built fresh from the adapter with no recycled view, so rows below the
			// visible area are printed too.
			View row = list.getAdapter().getView(i, null, list);
			System.out.println("  " + ((TextView) row.findViewById(R.id.commname)).getText() + " ("
					+ ((TextView) row.findViewById(R.id.sciname)).getText() + ")");
		}

		View decor = screen.getWindow().getDecorView();
		// The bitmap takes the decor view's size. With the mdpi qualifier one dp is one pixel, so
		// the window is drawn at the configured size.
		Bitmap shot = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(shot));
		File file = new File("target/screenshot.png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			// PNG is lossless, so the quality argument of 100 does not change the output.
			shot.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screenshot: " + file.getAbsolutePath());
	}
}

/*
 * Tests the About Butterflies menu and its thirteen articles, plus the Glossary, About the Guide
 * and More pages. A WebView page is read back from the last data loaded into it, and every picture
 * it names is opened from the assets, so a missing image fails the test. The articles' prev and
 * next actions are walked in both directions and compared with the menu's row order, and Up and
 * Back are checked on each page.
 */
package com.gardalix.butterflies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.robolectric.fakes.RoboMenu;

/** About Butterflies with its thirteen articles, and the Glossary, About the Guide and More pages. */
public class ArticlesTest extends AppTestSupport {

	/**
	 * The order matters: it is both the menu's row order and the chain that the next actions must
	 * follow from first to last.
	 */
	static final List<Class<?>> ARTICLES = Arrays.<Class<?>>asList(InterestingFacts.class, DiffMoths.class,
			ButterflyClassification.class, ButterflyBody.class, LifeCycle.class, ButterflyFamilies.class,
			Survival.class, DefensesCaterpillar.class, ThreatenedButterflies.class, TipsButterflies.class,
			photographying.class, Gardening.class, Climate.class);

	/** The page loaded into the screen's WebView, after checking that every picture it names is bundled. */
	static String page(Activity screen) throws IOException {
		// Reads back the HTML given to the WebView's last loadDataWithBaseURL call, so the page
		// must be fully built (open has already settled the AsyncTask).
		String html = shadowOf(find(screen.getWindow().getDecorView())).getLastLoadDataWithBaseURL().data;
		Matcher picture = Pattern.compile("src=\"([^\"]*)\"").matcher(html);
		while (picture.find()) {
			// AssetManager.open throws IOException for a missing file, so each img src in the page
			// has to be bundled as an asset or the test fails.
			screen.getAssets().open(picture.group(1)).close();
		}
		return html;
	}

	/**
	 * Depth-first search from the decor view that returns the first WebView found, or null if the
	 * tree has none.
	 */
	static WebView find(View view) {
		if (view instanceof WebView) {
			return (WebView) view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				WebView found = find(((ViewGroup) view).getChildAt(i));
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	@Test
	public void theMenuOpensEachArticle() {
		AboutBflyMenu menu = open(AboutBflyMenu.class);
		ListView rows = (ListView) menu.findViewById(R.id.aboutbflymenulist);

		// Row 6 is the seventh article, Survival, which checks that the titles line up with
		// ARTICLES.
		assertEquals("Defenses for Survival", column(rows, R.id.textTitlelistview).get(6));
		for (int i = 0; i < ARTICLES.size(); i++) {
			tapRow(rows, i);
			started(menu, ARTICLES.get(i));
		}
	}

	@Test
	public void prevAndNextChainTheArticlesAndUpAndBackReturnToTheMenu() throws IOException {
		AboutBflyMenu menu = open(AboutBflyMenu.class);
		tapRow((ListView) menu.findViewById(R.id.aboutbflymenulist), 0);
		Activity article = follow(menu, InterestingFacts.class);
		List<Class<?>> forward = new ArrayList<Class<?>>();
		forward.add(article.getClass());
		// Only the last article has no next item, so the loop ends there and Climate is checked
		// after it.
		while (hasItem(article, R.id.action_next)) {
			assertTrue(page(article).startsWith("<html>"));
			checkUpAndBack(article);
			assertTrue(select(article, R.id.action_next));
			// peekNextStartedActivity leaves the intent in the queue, so follow can still take it
			// with getNextStartedActivity and check its class.
			article = follow(article, shadowOf(article).peekNextStartedActivity().getComponent().getClassName());
			forward.add(article.getClass());
		}
		assertEquals(ARTICLES, forward);
		assertTrue(page(article).contains("Climate"));
		checkUpAndBack(article);

		List<Class<?>> backward = new ArrayList<Class<?>>();
		backward.add(article.getClass());
		while (hasItem(article, R.id.action_prev)) {
			assertTrue(select(article, R.id.action_prev));
			article = follow(article, shadowOf(article).peekNextStartedActivity().getComponent().getClassName());
			// Inserting at index 0 while walking back rebuilds the list in forward order, so it
			// can be compared with ARTICLES directly.
			backward.add(0, article.getClass());
		}
		assertEquals(ARTICLES, backward);
	}

	Activity follow(Activity from, String className) {
		try {
			return follow(from, Class.forName(className).asSubclass(Activity.class));
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	static boolean hasItem(Activity screen, int itemId) {
		// Builds a fresh menu through the screen's own onCreateOptionsMenu to see which actions it
		// offers, without going through an action bar.
		Menu menu = new RoboMenu(screen);
		screen.onCreateOptionsMenu(menu);
		return menu.findItem(itemId) != null;
	}

	/**
	 * Up must start AboutBflyMenu, and so must Back. Each started call takes its intent from the
	 * queue, so the two checks do not see each other's intent.
	 */
	static void checkUpAndBack(Activity article) {
		select(article, android.R.id.home);
		started(article, AboutBflyMenu.class);
		article.onBackPressed();
		started(article, AboutBflyMenu.class);
	}

	@Test
	public void glossaryGuideAndTheMorePagesShowTheirText() throws IOException {
		assertTrue(text(open(Glossary.class), R.id.glossarypara1).contains("Forewing"));
		assertTrue(page(open(AboutGuide.class)).startsWith("<html>"));

		MoreMenu more = open(MoreMenu.class);
		ListView rows = (ListView) more.findViewById(R.id.moremenulist);
		List<Class<? extends Activity>> pages = Arrays.asList(AboutNaturewatch.class, Aboutus.class,
				Acknowledgment.class, OtherLinks.class, Feedback.class);
		for (int i = 0; i < pages.size(); i++) {
			tapRow(rows, i);
			Activity page = follow(more, pages.get(i));
			assertTrue(page(page).contains("<"));
			select(page, android.R.id.home);
			started(page, MoreMenu.class);
			page.onBackPressed();
			started(page, MoreMenu.class);
		}
		// Once every page's intent has been taken, nothing else is left queued from the More menu.
		assertNull(shadowOf(more).getNextStartedActivity());
	}
}

/*
 * Tests CustomAdapter's two sorts and its filter on a fixed three-butterfly list. The names mix
 * upper and lower case, so a case-sensitive comparison would give a different order or miss a
 * match. The filter runs on another thread, so each check waits for the count it expects.
 */
package com.gardalix.butterflies;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The rules of the lists' adapter: sorting and searching by name. */
public class CustomAdapterTest extends AppTestSupport {

	/**
	 * "common Gull" and "cepora nerissa" start in lower case on purpose, to tell case-insensitive
	 * ordering apart from plain String order.
	 */
	static CustomAdapter adapter() {
		ArrayList<Butterfly> butterflies = new ArrayList<Butterfly>();
		butterflies.add(new Butterfly("Blue Tiger", "Tirumala limniace", 0, "2", "a,b", "A"));
		butterflies.add(new Butterfly("common Gull", "cepora nerissa", 0, "9", "c,d", "C"));
		butterflies.add(new Butterfly("Yellow Pansy", "Junonia hierta", 0, "12", "e,f", "E"));
		return new CustomAdapter(RuntimeEnvironment.getApplication(), butterflies, 1);
	}

	static List<String> shown(CustomAdapter adapter) {
		List<String> names = new ArrayList<String>();
		for (int i = 0; i < adapter.getCount(); i++) {
			names.add(((Butterfly) adapter.getItem(i)).getC_name());
		}
		return names;
	}

	@Test
	public void bothSortsIgnoreCase() {
		CustomAdapter adapter = adapter();

		adapter.sortByCNameAsc();
		// Ignoring case gives Blue, common, Yellow; plain String order would put "common Gull"
		// last, because lower-case letters sort after upper-case ones.
		assertEquals(Arrays.asList("Blue Tiger", "common Gull", "Yellow Pansy"), shown(adapter));
		adapter.sortBySNameAsc();
		// By scientific name, cepora, Junonia, Tirumala; a case-sensitive sort would give Junonia,
		// Tirumala, cepora.
		assertEquals(Arrays.asList("common Gull", "Yellow Pansy", "Blue Tiger"), shown(adapter));
	}

	@Test
	public void theSearchMatchesEitherNameInAnyCaseAndAlwaysSearchesTheWholeList() throws Exception {
		final CustomAdapter adapter = adapter();
		adapter.sortByCNameAsc();

		adapter.getFilter().filter("GULL");
		waitFor(() -> adapter.getCount() == 1);
		assertEquals(Arrays.asList("common Gull"), shown(adapter));

		// "u" matches Blue Tiger and common Gull by common name and Yellow Pansy only by Junonia.
		// Getting 3 right after the one-row GULL result shows the filter runs on the full list,
		// not on the previous result.
		adapter.getFilter().filter("u");
		waitFor(() -> adapter.getCount() == 3);

		adapter.getFilter().filter("JUNONIA");
		waitFor(() -> adapter.getCount() == 1);
		assertEquals(Arrays.asList("Yellow Pansy"), shown(adapter));

		// An empty query brings all three rows back.
		adapter.getFilter().filter("");
		waitFor(() -> adapter.getCount() == 3);
	}
}

/*
 * Checks two rules of the search engine that need no server: the top-ten list built from comment
 * counts, and the static helpers that take a document id out of a feed path and URL-encode text.
 * topTenList is cleared before each run so that earlier entries cannot appear in the comparison.
 */
package com.ibm.clb.cmsearch;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class SearchAndFilterRulesTest {

	@Test
	void topTenIsCappedAtTenAndOrderedFromTheHighest() throws Exception {
		SearchAndFilter sf = SearchAndFilter.getInstance();
		List list = new ArrayList();
		// Twelve counts from 0 to 11 in mixed order. Only d11 down to d2 are kept, so the two
		// lowest, d1 and d0, drop off.
		int[] counts = { 5, 0, 11, 3, 8, 1, 7, 2, 10, 4, 9, 6 };
		for (int i = 0; i < counts.length; i++) {
			list.add(new SearchAndFilter.InnerComparableByCommentsNumberClass("d" + counts[i], counts[i]));
		}
		sf.topTenList.clear();
		sf.addToMapIfMatch(list);
		assertEquals(Arrays.asList("d11", "d10", "d9", "d8", "d7", "d6", "d5", "d4", "d3", "d2"),
				sf.topTenList);

		sf.topTenList.clear();
		sf.addToMapIfMatch(new ArrayList());
		assertEquals(0, sf.topTenList.size());
	}

	@Test
	void documentIdAndUrlEncoding() {
		assertEquals("0123456789abcdef0123456789abcdef",
				SearchAndFilter.getDocumentID("/atom/document/dm:0123456789abcdef0123456789abcdef/feed"));
		// A space becomes +, & becomes %26, and é becomes its two UTF-8 bytes %C3%A9.
		assertEquals("Olympic+games+%26+r%C3%A9sum%C3%A9", SearchAndFilter.urlencode("Olympic games & r\u00e9sum\u00e9"));
		assertNull(SearchAndFilter.urlencode(null));
	}
}

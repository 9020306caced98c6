/*
 * Runs the search engine against a local content server that is started once on a free port with
 * its library loaded. It checks results, top-ten order, categorizing by property, pie counts and
 * use from two threads at once. Settings are shared through SearchAndFilter's static property
 * table and client pool. Before each test, exactly one server is configured on the live port and
 * the pool is emptied, so no pooled client from an earlier test is reused. Helpers copy server 1's
 * settings to further server numbers, find an unused port, and run two tasks side by side.
 */
package com.ibm.clb.cmsearch;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import local.clb.contentserver.ContentServer;
import local.clb.contentserver.FeedServlet;
import local.clb.contentserver.Library;

/** The search engine against the stand-in content server, started here on a free port. */
class SearchAndFilterTest {

	/**
	 * The three documents an olympics search finds. The notes give each one's comment count,
	 * region and update date, which the ordering tests below rely on.
	 */
	static final String VENUES = "a1b2c3d4e5f60718293a4b5c6d7e8f90"; // 3 comments, Americas, 2026-09-14
	static final String BROADCAST = "a2b3c4d5e6f70819203a4b5c6d7e8f91"; // 1 comment, EMEA, 2026-11-03
	static final String WINTER = "a3b4c5d6e7f8091a213a4b5c6d7e8f92"; // 2 comments, no sheet, 2026-06-21
	// "of" finds BROADCAST, WINTER, the Q4 plan (Americas) and the offsite memo (no property sheet at all)

	static ContentServer server;
	static SearchAndFilter sf;

	@BeforeAll
	static void start() throws Exception {
		// Port 0 lets the server take any free port, read back later through getPort.
		server = new ContentServer(0, Library.load());
		FeedServlet.register(server);
		server.start();
		sf = SearchAndFilter.getInstance();
	}

	@AfterAll
	static void stop() throws Exception {
		server.stop();
	}

	@BeforeEach
	void oneServer() {
		// Server settings are numbered from 1; each test starts with one server, and tests that
		// need more raise Search_Server_Number themselves.
		SearchAndFilter.property.setProperty("Search_Server_Number", "1");
		SearchAndFilter.property.setProperty("Port1", String.valueOf(server.getPort()));
		SearchAndFilter.clientPool.clear();
	}

	private static void server(int n, int port) {
		for (String key : new String[] { "Host", "Admin", "Pwd", "Content_Root", "Search_Root" }) {
			// Server n takes server 1's host, credentials and roots and differs only in port, so
			// one library can answer under a second number.
			SearchAndFilter.property.setProperty(key + n, SearchAndFilter.property.getProperty(key + "1"));
		}
		SearchAndFilter.property.setProperty("Port" + n, String.valueOf(port));
	}

	private static int closedPort() throws Exception {
		// The socket binds a free port and is closed by try-with-resources before the number is
		// returned, so nothing is listening there afterwards.
		try (ServerSocket socket = new ServerSocket(0)) {
			return socket.getLocalPort();
		}
	}

	/**
	 * Linear scan by id, returning null when no item matches.
	 */
	private static SearchItem item(List list, String id) {
		for (Object o : list) {
			if (((SearchItem) o).getId().equals(id)) {
				return (SearchItem) o;
			}
		}
		return null;
	}

	/** Runs both tasks at the same time on two threads, 20 times over, and returns their results in turn. */
	private static List concurrently(Callable a, Callable b) throws Exception {
		ExecutorService users = Executors.newFixedThreadPool(2);
		List results = new ArrayList();
		try {
			for (int i = 0; i < 20; i++) {
				// Both tasks are submitted before either result is awaited, so the two-thread pool
				// can run them at once. Results alternate a then b each round, 40 entries in all.
				Future fa = users.submit(a), fb = users.submit(b);
				results.add(fa.get());
				results.add(fb.get());
			}
		} finally {
			users.shutdown();
		}
		return results;
	}

	/**
	 * Returns a copy of topTenList, so the result does not follow later changes to the instance's
	 * list.
	 */
	private static List topTen(String keyword) throws Exception {
		SearchAndFilter own = SearchAndFilter.getInstance();
		own.getSearchResult(keyword);
		own.makeTopTenHotDocumentByUpdatedDate();
		return new ArrayList(own.topTenList);
	}

	@Test
	void keywordSearchAcrossEveryServer() throws Exception {
		server(2, server.getPort());
		SearchAndFilter.property.setProperty("Search_Server_Number", "2");
		List list = sf.getSearchResult("olympics");
		// Two server numbers point at the same library, so three documents come back twice. That
		// makes six items but only three ids as keys of searchResultMap.
		assertEquals(6, list.size());
		assertEquals(new TreeSet(Arrays.asList(VENUES, BROADCAST, WINTER)), new TreeSet(sf.searchResultMap.keySet()));
		SearchItem venues = item(list, VENUES);
		assertEquals("Olympics venues", venues.getTitle());
		assertEquals("plain", venues.getType());
		assertEquals(" Venues and transport for the summer games", venues.getSummary());
		assertEquals("alice", venues.getAuthor());
		assertEquals("1", venues.getBelongToServer());
		assertEquals("http://localhost:" + server.getPort() + "/dm/atom/library//document/dm:" + VENUES + "/feed",
				venues.getLink());
		// Server 1's items come first, so the last of the six, at index 5, belongs to server 2.
		assertEquals("2", ((SearchItem) list.get(5)).getBelongToServer());
	}

	@Test
	void searchStopsAtTheFirstServerThatCannotBeInitialized() throws Exception {
		// Server 2 points at a closed port, so it cannot be initialized and the search stops
		// there. Server 3 is reachable but is never asked, and only server 1's three items come
		// back.
		server(2, closedPort());
		server(3, server.getPort());
		SearchAndFilter.property.setProperty("Search_Server_Number", "3");
		List list = sf.getSearchResult("olympics");
		assertEquals(3, list.size());
		for (Object o : list) {
			assertEquals("1", ((SearchItem) o).getBelongToServer());
		}
	}

	@Test
	void concurrentSearchesUseEachServersOwnUrl() throws Exception {
		server(2, server.getPort());
		// Server 2 gets a different host spelling, so each link has to start with its own server's
		// Host value and the port separator.
		SearchAndFilter.property.setProperty("Host2", "http://127.0.0.1");
		SearchAndFilter.property.setProperty("Search_Server_Number", "2");
		Callable search = () -> SearchAndFilter.getInstance().getSearchResult("olympics");
		for (Object result : concurrently(search, search)) {
			assertEquals(6, ((List) result).size());
			for (Object o : (List) result) {
				SearchItem si = (SearchItem) o;
				assertTrue(si.getLink().startsWith(SearchAndFilter.property.getProperty("Host" + si.getBelongToServer()) + ":"));
			}
		}
	}

	@Test
	void topTenByCommentCountAndByLastUpdate() throws Exception {
		sf.getSearchResult("olympics");
		sf.makeTopTenHotDocumentByCommentsNumber();
		// Ordered by comment count, 3, 2, 1; building this list also fills in the count on the
		// items in searchResultMap.
		assertEquals(Arrays.asList(VENUES, WINTER, BROADCAST), sf.topTenList);
		assertEquals(3, ((SearchItem) sf.searchResultMap.get(VENUES)).getCommentCount());

		sf.makeTopTenHotDocumentByUpdatedDate();
		// Newest update first, in line with the dates noted at the constants.
		assertEquals(Arrays.asList(BROADCAST, VENUES, WINTER), sf.topTenList);
	}

	@Test
	void concurrentUsersKeepTheirOwnResults() throws Exception {
		// Reference lists are computed alone first; in every concurrent round, each user's list
		// must equal its own reference.
		List of = topTen("of"), olympics = topTen("olympics");
		List results = concurrently(() -> topTen("of"), () -> topTen("olympics"));
		for (int i = 0; i < results.size(); i += 2) {
			assertEquals(of, results.get(i));
			assertEquals(olympics, results.get(i + 1));
		}
	}

	@Test
	void categorizeMatchesThePropertyValueIgnoringCase() throws Exception {
		// "of" finds four documents. "emea" matches the EMEA value, so case is ignored, and a
		// region no document has gives an empty list.
		assertEquals(4, sf.getSearchResult("of").size());
		sf.categorizeDocumentByProperty("Project Metadata", "Region", "emea");
		assertEquals(Arrays.asList(BROADCAST), sf.categorizedList);
		sf.categorizeDocumentByProperty("Project Metadata", "Region", "Asia");
		assertEquals(0, sf.categorizedList.size());
	}

	@Test
	void pieCountsEachValueAndOthersWhenAbsent() throws Exception {
		sf.getSearchResult("of");
		sf.categorizeDocumentByPropertyForPie("Project Metadata", "Region");
		Map expected = new HashMap();
		expected.put("Americas", 1);
		expected.put("EMEA", 1);
		// The two documents with no property sheet have no Region value and are counted as Others.
		expected.put("Others", 2);
		assertEquals(expected, new HashMap(sf.piePropertyMap));
	}

	@Test
	void mainRunsASearch() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer, true));
		try {
			SearchAndFilter.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		assertTrue(buffer.toString().contains("query=Olympics"), buffer.toString());
		// The count must sit on a line of its own, framed by line separators, so that a 3 inside
		// other output does not match.
		assertTrue(buffer.toString().contains(System.lineSeparator() + "3" + System.lineSeparator()), buffer.toString());
	}

	@Test
	void documentTypeByTitle() throws Exception {
		// Document types are looked up by exact title: Memo is found, but memo gives null.
		WsUtil ws = new WsUtil("http://localhost:" + server.getPort(), "alice", "alice-pw");
		String library = "0a1b2c3d4e5f60718293a4b5c6d7e8f9";
		assertEquals("Memo", ws.getDocumentType(library, "Memo").getTitle());
		assertNull(ws.getDocumentType(library, "memo"));
	}
}

/*
 * Runs a keyword search against one or more numbered servers configured in search.properties,
 * turns the returned Atom feed entries into SearchItem objects, then ranks or groups those
 * results. getSearchResult walks servers 1 to Search_Server_Number; for each one, initServer loads
 * that server's settings into instance fields and caches an authenticated AbderaClient in the
 * static clientPool before the search feed is read. Every result is kept in searchResultMap, which
 * the ranking methods (by comment count or update date, cut to ten by addToMapIfMatch) and the
 * property grouping methods read, so a search must run before any of them. The response field is
 * shared by the fetch methods and released after each pass.
 */
package com.ibm.clb.cmsearch;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import org.apache.abdera.model.Document;
import org.apache.abdera.model.Entry;
import org.apache.abdera.model.Feed;
import org.apache.abdera.protocol.client.ClientResponse;
import org.apache.abdera.protocol.client.AbderaClient;
import org.apache.commons.httpclient.Credentials;
import org.apache.commons.httpclient.UsernamePasswordCredentials;

public class SearchAndFilter {

	// variables
	String ADMIN_USER_NAME = null;
	String ADMIN_USER_PWD = null;

	String HOST = null;
	String Port = null;

	String BASE_URL = null;

	String LibraryUUID = null;

	String Search_root = null;
	String Content_root = null;

	String SEARCH_BASE_URL = null;

	/**
	 * Shared by all instances and loaded once; every key ends in a server number, such as Host1 or
	 * Port1.
	 */
	static Properties property = null;
	/**
	 * Maps a server number string to its authenticated client; it is static, so instances on all
	 * threads reuse one client per server.
	 */
	static Map clientPool = new Hashtable();
	/**
	 * Holds the latest feed response so it can be released before the field is reused or when a
	 * pass ends.
	 */
	ClientResponse response = null;

	// one instance per thread, so that concurrent requests keep their own server fields and results
	public static ThreadLocal instance = new ThreadLocal();

	/**
	 * Keyed by the 32-character document ID; an ID returned by two servers keeps only the later
	 * SearchItem.
	 */
	public Map searchResultMap = new Hashtable();
	/**
	 * Filled by addToMapIfMatch with document IDs, highest ranked first.
	 */
	public List topTenList = new ArrayList();
	public List categorizedList = new ArrayList();
	/**
	 * Maps each property value to an Integer count of documents that have it.
	 */
	public Map piePropertyMap = new Hashtable();

	/**
	 * Returns the calling thread's instance, creating it on the thread's first call.
	 */
	public static synchronized SearchAndFilter getInstance() throws Exception {
		if (instance.get() == null) {
			instance.set(new SearchAndFilter());
		}
		return (SearchAndFilter) instance.get();
	}

	/**
	 * Reads search.properties from the classpath only while the static property is still null;
	 * later instances reuse it.
	 */
	private SearchAndFilter() throws Exception {
		if (property == null) {
			property = new Properties();
			property.load(this.getClass().getClassLoader().getResourceAsStream("search.properties"));
		}
	}

	/**
	 * For ssn "2" this reads Host2, Port2, Admin2, Pwd2, Content_Root2 and Search_Root2; host "H",
	 * port "P" and search root "/s/" give SEARCH_BASE_URL "H:P/s/".
	 */
	protected void setupProperties(String ssn) throws IOException {

		HOST = property.getProperty("Host" + ssn);
		Port = property.getProperty("Port" + ssn);
		ADMIN_USER_NAME = property.getProperty("Admin" + ssn);
		ADMIN_USER_PWD = property.getProperty("Pwd" + ssn);
		Content_root = property.getProperty("Content_Root" + ssn);
		Search_root = property.getProperty("Search_Root" + ssn);
		BASE_URL = HOST + ":" + Port + Content_root;
		SEARCH_BASE_URL = HOST + ":" + Port + Search_root;

	}

	/**
	 * Uses the credentials most recently loaded by setupProperties, so that call must come first
	 * for the same server number. The client is cached only after a probe GET to host:port
	 * succeeds; any exception returns false and caches nothing, so the next call tries again.
	 */
	protected boolean createdClient(String serverNumber) {

		if (clientPool.containsKey(serverNumber)) {
			return true;
		} else {
			AbderaClient client = new AbderaClient();
			try {
				Credentials creds = new UsernamePasswordCredentials(ADMIN_USER_NAME, ADMIN_USER_PWD);
				String domain = property.getProperty("Host" + serverNumber) + ":"
						+ property.getProperty("Port" + serverNumber);
				client.addCredentials(domain, null, null, creds);
				client.usePreemptiveAuthentication(true);
				client.get(property.getProperty("Host" + serverNumber) + ":"
						+ property.getProperty("Port" + serverNumber)).release();
				clientPool.put(serverNumber, client);
				return true;
			} catch (Exception e) {
				return false;
			}
		}

	}

	protected void releaseResponse() throws Exception {
		if (response != null) {
			response.release();
		}
	}

	/**
	 * Clears searchResultMap first so results of an earlier search are not mixed in;
	 * Search_Server_Number must parse as an int.
	 */
	public List getSearchResult(String keyword) throws Exception {
		searchResultMap.clear();
		List list = new ArrayList();
		String s = property.getProperty("Search_Server_Number");
		int searchServerNumber = Integer.parseInt(s);		
		// stops at the first server that cannot be initialized
		for (int ssn = 1; ssn <= searchServerNumber && initServer(new Integer(ssn).toString()); ssn++) {
			list.addAll(getSearchResultFromServer(keyword, new Integer(ssn).toString()));
		}
		return list;
	}

	public boolean initServer(String serverNumber) throws Exception{
		setupProperties(serverNumber);
		return createdClient(serverNumber);
	}
	/**
	 * Uses SEARCH_BASE_URL from the last setupProperties call, so it must follow initServer for
	 * the same ssn; the query asks for up to 1000 results.
	 */
	public List getSearchResultFromServer(String keyword, String ssn) throws Exception {
		List list = new ArrayList();

		String key = urlencode(keyword);

		String searchUrl = SEARCH_BASE_URL
				+ "search?locale=en_US&results=1000&scope=&queryLang=en&query=" + key;

		response = ((AbderaClient) clientPool.get(ssn)).get(searchUrl);

		System.out.println("librarySearchURL: " + searchUrl);

		// parse the feed response
		Document<Feed> doc = response.getDocument();
		Feed feed = doc.getRoot();

		Iterator iter = feed.getEntries().iterator();
		while (iter.hasNext()) {
			Entry entry = (Entry) iter.next();
			String id = getDocumentID(entry.getId().toASCIIString());
			String title = entry.getTitle();
			
			String type = entry.getAlternateLink().getAttributeValue("type");
			if(type!=null) {
				// Keeps the part after the slash, so "application/pdf" becomes "pdf"; with no
				// slash, indexOf gives -1 and the whole string is kept.
				type = type.substring(type.indexOf('/')+1);
			}
			String smy = entry.getSummary();
			String summary = "";
			String link = "";
			// Summary and link are filled only when the summary holds the ltr span; otherwise both
			// stay empty.
			if (smy != null && smy.indexOf("<span dir=\"ltr\">") != -1) {
				if(smy.indexOf("Summary:")!=-1 && smy.indexOf("</div>")!=-1) {
					// Skips the 8 characters of "Summary:" and stops at the first closing div.
					summary = smy.substring(smy.indexOf("Summary:") + 8, smy.indexOf("</div>"));
				}				
				// Cuts SEARCH_BASE_URL just before the character preceding "searchfeed":
				// "H:P/a/searchfeed/" becomes "H:P/a", then the full entry ID is appended.
				link = SEARCH_BASE_URL.substring(0, SEARCH_BASE_URL.indexOf("searchfeed") - 1)
						+ entry.getId().toASCIIString();
			}

			Date ludate = entry.getUpdated();
			String author = entry.getAuthor().getName();

			SearchItem searchItem = new SearchItem(id, title, type, summary, ludate, link, author,
					ssn);
			list.add(searchItem);
			searchResultMap.put(id, searchItem);

		}
		releaseResponse();
		return list;
	}

	/**
	 * Fetches each result's document feed from the server it came from and takes the number of
	 * entries, at most 100 per page, as its comment count.
	 */
	public void makeTopTenHotDocumentByCommentsNumber() throws Exception {
		topTenList.clear();
		String documentID = null;
		Set set = searchResultMap.keySet();
		Iterator iter = set.iterator();
		List innerComparableByCommentNumberClassList = new ArrayList();
		while (iter.hasNext()) {
			String id = (String) iter.next();
			SearchItem si = (SearchItem) searchResultMap.get(id);
			documentID = si.getId();

			String serverContext = property.getProperty("Host" + si.getBelongToServer()) + ":"
					+ property.getProperty("Port" + si.getBelongToServer())
					+ property.getProperty("Content_Root" + si.getBelongToServer());

			String documentUrl = serverContext + "library//document/" + documentID
					+ "/feed?pagesize=100";

			System.out.println("DocumentURLSearchByIDURL: " + documentUrl);
			// Releases the previous response held in the shared field before it is overwritten.
			response.release();
			response = ((AbderaClient) clientPool.get(si.getBelongToServer()))
					.get(documentUrl);

			// parse the feed response
			Document<Feed> doc = response.getDocument();
			Feed feed = doc.getRoot();

			int commentsNumber = feed.getEntries().size();
			si.setCommentCount(commentsNumber);
			searchResultMap.put(documentID, si);

			innerComparableByCommentNumberClassList.add(new InnerComparableByCommentsNumberClass(
					documentID, new Integer(commentsNumber)));

		}
		
		releaseResponse();
		
		System.out.println("makeTopTenHotDocumentByCommentsNumber() is over");
		addToMapIfMatch(innerComparableByCommentNumberClassList);
	}

	/**
	 * Makes no network calls; it ranks by the dates stored when the search ran.
	 */
	public void makeTopTenHotDocumentByUpdatedDate() throws Exception {
		topTenList.clear();
		Set set = searchResultMap.keySet();
		Iterator iter = set.iterator();
		List innerComparableByUpdatedDateClassList = new ArrayList();
		while (iter.hasNext()) {
			String id = (String) iter.next();
			SearchItem si = (SearchItem) searchResultMap.get(id);
			innerComparableByUpdatedDateClassList.add(new InnerComparableByUpdatedDateClass(si
					.getId(), si.getLastUpdateDate()));
		}
		addToMapIfMatch(innerComparableByUpdatedDateClassList);
	}

	/**
	 * Builds a WsUtil with the result's own server address and credentials and adds the document
	 * ID when the stored value equals propertyValue, ignoring case; a null propertyValue matches
	 * nothing. Errors are printed and rethrown.
	 */
	public void categorizeDocumentByProperty(String propertySheetTypeName,
			String propertyLabel, String propertyValue) throws Exception {
		try {
			categorizedList.clear();
			WsUtil wsUtil = null;
			Set set = searchResultMap.keySet();
			Iterator iter = set.iterator();		
			while (iter.hasNext()) {
				String id = (String) iter.next();
				SearchItem si = (SearchItem) searchResultMap.get(id);
				String documentUUID = si.getId();			
				wsUtil = new WsUtil(property.getProperty("Host" + si.getBelongToServer())
						+ ":" + property.getProperty("Port" + si.getBelongToServer()),
						property.getProperty("Admin" + si.getBelongToServer()), property
								.getProperty("Pwd" + si.getBelongToServer()));

				String value = wsUtil.retrievePropertyValue(documentUUID, propertySheetTypeName, propertyLabel);
				if (propertyValue!=null && propertyValue.equalsIgnoreCase(value)) {
					categorizedList.add(documentUUID);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}
	
	/**
	 * Counts documents per property value, with null counted as "Others"; values A, A and null
	 * give A=2 and Others=1. IOExceptions are rethrown without printing.
	 */
	public void categorizeDocumentByPropertyForPie(String propertySheetTypeName,
			String propertyLabel) throws Exception {
		piePropertyMap.clear();
		try {
			categorizedList.clear();
			WsUtil wsUtil = null;
			Set set = searchResultMap.keySet();
			Iterator iter = set.iterator();		
			while (iter.hasNext()) {				
				String id = (String) iter.next();
				SearchItem si = (SearchItem) searchResultMap.get(id);
				String documentUUID = si.getId();			
				wsUtil = new WsUtil(property.getProperty("Host" + si.getBelongToServer())
						+ ":" + property.getProperty("Port" + si.getBelongToServer()),
						property.getProperty("Admin" + si.getBelongToServer()), property
								.getProperty("Pwd" + si.getBelongToServer()));
				String value = wsUtil.retrievePropertyValue(documentUUID, propertySheetTypeName, propertyLabel);
				if(value==null) {
					value = "Others";
				}
				if(piePropertyMap.containsKey(value)) {
					Integer counted = (Integer)piePropertyMap.get(value);
					int count = counted.intValue();
					count++;
					piePropertyMap.put(value, new Integer(count));
				} else {
					piePropertyMap.put(value, new Integer(1));
				}
			}
		}catch (IOException e1) {
			throw e1;
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}
	/**
	 * Sorts by comment count, ascending.
	 */
	static class InnerComparableByCommentsNumberClass extends InnerComparableImp {
		InnerComparableByCommentsNumberClass(String docID, Integer count) {
			documentID = docID;
			commentsCount = count;
		}

		
		public int compareTo(Object obj) {
			InnerComparableByCommentsNumberClass icc = (InnerComparableByCommentsNumberClass) obj;
			return commentsCount.compareTo(icc.commentsCount);
		}
	}

	/**
	 * Sorts by last update date, oldest first.
	 */
	static class InnerComparableByUpdatedDateClass extends InnerComparableImp {
		InnerComparableByUpdatedDateClass(String docID, Date lud) {
			documentID = docID;
			lastUpdateDate = lud;
		}

		
		public int compareTo(Object obj) {
			InnerComparableByUpdatedDateClass icc = (InnerComparableByUpdatedDateClass) obj;
			return lastUpdateDate.compareTo(icc.lastUpdateDate);
		}

	}

	/**
	 * Holds the fields both subclasses use; each list passed to addToMapIfMatch is built from one
	 * subclass only, so every compareTo cast succeeds.
	 */
	static class InnerComparableImp implements Comparable {
		String documentID;
		Integer commentsCount;
		Date lastUpdateDate;

		public int compareTo(Object obj) {
			return 0;
		}
	}

	/**
	 * Sorts ascending and keeps the last ten, the largest, then walks them from the end so the
	 * largest lands first. With twelve sorted items a1 to a12, the sublist is a3 to a12; i=9 puts
	 * a12 at index 0 and i=0 puts a3 at index 9. Callers clear topTenList beforehand, so each
	 * insert index equals its current size and acts as an append.
	 */
	public void addToMapIfMatch(List documentToCommentClassList) {

		Object[] obj = documentToCommentClassList.toArray();
		Arrays.sort(obj);
		List objList = Arrays.asList(obj);
		if (objList.size() == 0)
			return;
		if (objList.size() >= 10) {
			objList = objList.subList(objList.size() - 10, objList.size());
		}

		for (int i = objList.size() - 1; i >= 0; i--) {
			InnerComparableImp ici = (InnerComparableImp) objList.get(i);
			String documentID = ici.documentID;
			topTenList.add(objList.size() - i - 1, documentID);
		}

	}

	/**
	 * Null is returned unchanged; otherwise form encoding with UTF-8 turns spaces into '+'.
	 */
	public static String urlencode(String term) {
		String encodedTerm = term;
		if (encodedTerm != null) {
			try {
				encodedTerm = URLEncoder.encode(term, "utf-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		return encodedTerm;
	}

	/**
	 * Takes the 32 characters after the first "dm:"; without it, indexOf gives -1 and the cut
	 * starts at index 2. Fewer than 32 characters left throws StringIndexOutOfBoundsException.
	 */
	public static String getDocumentID(String longID) {
		String id = null;
		id = longID.substring(longID.indexOf("dm:") + 3);
		id = id.substring(0, 32);
		return id;
	}

	/**
	 * Runs one search and prints the result count and the contents of categorizedList.
	 */
	public static void main(String[] args) throws Exception {
		SearchAndFilter sf = SearchAndFilter.getInstance();
		List list = sf.getSearchResult("Olympics");
		System.out.println(list.size());		
		System.out.println(sf.categorizedList.size());
		for(int i=0; i<sf.categorizedList.size(); i++){
			System.out.println(sf.categorizedList.get(i).toString());
		}
	}
}

/*
 * Holds the string names the client code shares: XML element and attribute names, remote method
 * names, request parameter names, request format values and slide file types. HttpClient builds
 * its search and download requests from the method and parameter names.
 */
package com.ibm.slideriver.client;

/**
 * The holder of the constants used in the client side code.
 */
public class Constants {
	/**
	 * Element names paired with the attribute names below, for the response tree of slides and
	 * urls.
	 */
	public static final String TAG_RESPONSE = "response";
	public static final String TAG_SLIDES = "slides";
	public static final String TAG_SLIDE = "slide";
	public static final String TAG_URLS = "urls";
	public static final String TAG_URL = "url";
	
	public static final String ATTR_STATUS = "status";
	public static final String ATTR_TOTAL = "total";
	public static final String ATTR_ADDRESS = "address";
	public static final String ATTR_OWNER = "owner";
	public static final String ATTR_IS_PUBLIC = "is-public";
	public static final String ATTR_TYPE = "type";

	/**
	 * Values sent under the method request parameter. HttpClient posts the search and download
	 * ones.
	 */
	public static final String METHOD_TEST_ECHO = "slideriver.test.echo";
	public static final String METHOD_SLIDES_SEARCH = "slideriver.slides.search";
	public static final String METHOD_SLIDES_DOWNLOAD = "slideriver.slides.download";
	public static final String METHOD_SLIDES_ZIP = "slideriver.slides.zip";

	/**
	 * Request parameter names. HttpClient uses them as the keys of the form fields it posts.
	 */
	public static final String PARAMETER_FORMAT = "format";
	public static final String PARAMETER_CONTENT_TYPE = "content_type"; 
	public static final String PARAMETER_METHOD = "method";
	public static final String PARAMETER_QUERY = "query"; 
	public static final String PARAMETER_ADDRESS = "address";
	
	public static final String FORMAT_REST = "rest";
	public static final String FORMAT_XMLRPC = "xmlrpc";
	
	public static final String FILE_TYPE_ODP = "odp";
	public static final String FILE_TYPE_PPT = "ppt";
	/**
	 * The default is bound to the ODP constant, so changing FILE_TYPE_ODP changes the default as
	 * well.
	 */
	public static final String FILE_TYPE_DEFAULT = FILE_TYPE_ODP;
}

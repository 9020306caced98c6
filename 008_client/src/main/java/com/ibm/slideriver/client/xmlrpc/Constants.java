/*
 * Interface of string constants for the XML-RPC client: remote method names, keys read from reply
 * maps, keys put into request maps, and format values. Classes in this package write Constants.X
 * without an import, so the name resolves to this interface, not to the client package class of
 * the same name.
 */
package com.ibm.slideriver.client.xmlrpc;

/**
 * The constants definitions.
 */
public interface Constants {

	public static final String METHOD_AUTHENTICATOR_LOGIN = "Identity.login";

	public static final String METHOD_TRANSFER_DOWNLOAD = "Transfer.download";

	public static final String METHOD_PRESENTATIONS_GET_INFO = "slideriver.presentations.getInfo";

	public static final String METHOD_PRESENTATIONS_INJECT = "slideriver.presentations.inject";

	public static final String METHOD_PRESENTATIONS_CHATLOGS_SAVE = "slideriver.presentations.chatlogs.save";

	public static final String METHOD_PRESENTATIONS_PARTICIPANTS_LIST = "slideriver.presentations.participants.list";

	public static final String METHOD_SLIDES_CHATLOGS_LIST = "slideriver.slides.chatlogs.list";

	public static final String METHOD_SLIDES_CHATLOGS_DOWNLOAD = "slideriver.slides.chatlogs.download";

	public static final String METHOD_SLIDES_TAGS_LIST = "slideriver.slides.tags.list";

	/**
	 * Keys of the reply maps read by Authenticator and Transfer: the Boolean success flag and the
	 * payload.
	 */
	public static final String RESULT_ISSUCCEED = "isSucceed";

	public static final String RESULT_CONTENT = "content";

	public static final String PARAMETER_FORMAT = "format";

	public static final String PARAMETER_CONTENT_TYPE = "content_type";

	/**
	 * Has the same string as RESULT_CONTENT but names a request field: the chat log text that
	 * PresentationsChatlogsWrapper sends.
	 */
	public static final String PARAMETER_CONTENT = "content";

	public static final String PARAMETER_METHOD = "method";

	public static final String PARAMETER_QUERY = "query";

	public static final String PARAMETER_ADDRESS = "address";

	public static final String PARAMETER_PATH = "path";

	public static final String PARAMETER_TITLE = "title";

	public static final String PARAMETER_OWNER = "owner";

	/**
	 * Each wrapper class in this package puts FORMAT_XMLRPC as its format value.
	 */
	public static final String FORMAT_REST = "rest";

	public static final String FORMAT_XMLRPC = "xmlrpc";

}

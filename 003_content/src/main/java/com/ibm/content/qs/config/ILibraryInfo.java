/*
 * Describes one library entry: its owning server, identity and paths, display name, publish
 * setting, type and per-client preferences. Because it extends Serializable, implementations and
 * their fields must be serializable for instances to be written out.
 */
package com.ibm.content.qs.config;

import java.io.Serializable;
import java.util.Properties;

/**
 * Library info interface
 */
public interface ILibraryInfo extends Serializable
{
	/**
	 * Option values are strings, and the ADO_ and DCO_ groups reuse the same codes "0", "1" and
	 * "2". A value on its own therefore does not show which option it belongs to.
	 */
	public static final String ADD_DOCUMENT_OPTION = "AddDoc";
	public static final String ADO_PUBLISH = "0";
	public static final String ADO_DRAFT = "1";
	public static final String ADO_PROMPT = "2";
	public static final String DOUBLE_CLICK_OPTION = "DoubleClick";
	public static final String DCO_LOCK = "0";
	public static final String DCO_NOLOCK = "1";
	public static final String DCO_PROMPT = "2";
	public static final String SHOWVIEWS_OPTION = "ShowViews";
	public static final String SVO_SHOWVIEWS = "all";
	/**
	 * The publish codes are strings, which fits getPublish and setPublish taking a String.
	 */
	public static final String PUBLISH_MANUAL = "0";
	public static final String PUBLISH_ALWAYS = "1";
	
	/**
	 * The type codes are ints, as returned by getType.
	 */
	public static final int TYPE_TEAM = 1;
	public static final int TYPE_ENTRY = 2;
	
	// Property accessors
	public IServerInfo getServerInfo();
	public String getId();
	public String getPath();
	public String getTitle();
	public String getDescription();
	public String getName();
	public String getDisplayName();
	public String getLocalDir();
	public String getPublish();

	public void setDisplayName(String displayName);
	public void setPublish(String publish);
	
	public boolean isPFS();
	public boolean isMyPFS();
	
	public int getType();
	
	/**
	 * Reading a preference takes a Properties bag, but setPreference takes only the client id and
	 * value.
	 */
	public String getPreference(String clientId, Properties properties);
	
	public void setPreference(String clientId, String value);
}

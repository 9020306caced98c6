/*
 * Describes one server connection: identity and URLs, credentials and login mode, authentication
 * type, cookie storage, and the libraries it holds. Like ILibraryInfo it is Serializable. Each
 * cookie method addresses its cookies by a server and an extra string.
 */
package com.ibm.content.qs.config;

import java.io.Serializable;
import java.util.Collection;

/**
 * Server info interface
 */
public interface IServerInfo extends Serializable
{
	/**
	 * Authentication types are string codes, which matches the String taken by setAuthType and
	 * returned by getAuthType.
	 */
	public static final String AUTH_TYPE_BASIC = "0";
	public static final String AUTH_TYPE_CUSTOM = "1";
	public static final String AUTH_TYPE_SSO = "2";
	
	// Property accessors
	public String getId();
	public void setId(String serverId);
	public String getName();
	public String getUrl();
	public String getUserId();
	public String getPassword();
	public String getUserDn();
	public String getUserCommonName();
	public String getVersion();
	/**
	 * Read side of setRememberPassword. The accessor has no get or is prefix.
	 */
	public boolean rememberPassword();
	public boolean loginAnonymous();
	public String getBinaryURL();
	public String getAnonymousBinaryURL();
	
	// Manage libraries
	public Collection getLibraries();
	public void addLibrary(ILibraryInfo elibrary);
	public void removeLibrary(ILibraryInfo elibrary);
	/**
	 * This overload removes a library by its id string instead of by an ILibraryInfo instance.
	 */
	public void removeLibrary(String libraryId);

	public void setUserId(String userId);
	public void setPassword(String password);
	public void setRememberPassword(boolean savePassword);
	public void setLoginAnonymous(boolean loginAnonymous);
	
	public void setAuthType(String authType);
	public String getAuthType();
	
	public String getInstallURL();
	/**
	 * getCookies, storeCookies and clearCookies all take the same server and extra pair, so a
	 * caller must pass matching values to find stored cookies again.
	 */
	public String getCookies(String server, String extra);
	public void storeCookies(String cookies, String server, String extra);
	public void clearCookies(String server, String extra);
	public void setAuthId(String AuthId);
	public String getAuthId();
	
	public void setAtomURL(String url);
	public String getAtomURL();
	
	public String getSearchURL();
	public void setSearchURL(String url);
	
	/**
	 * Read side of setSupportsRecycleBin.
	 */
	public boolean supportsRecycleBin();
	
	public void setSupportsRecycleBin(boolean value);
	
	public String getAutoWebLoginURL();
	
	public void setAutoWebLoginURL(String url);
	
}

/*
 * Declares a configuration store for server and library entries, along with global, per-library,
 * connector, notes and proxy preferences. Libraries are passed as ILibraryInfo, while servers are
 * removed by a plain id string.
 */
package com.ibm.content.qs.config;

import java.util.Collection;
import java.util.Properties;

public interface IConfigStore
{	
	/**
	 * Returns a raw Collection, so the compiler does not check element types and callers must
	 * cast.
	 */
	public Collection getLibraries();

	public Collection getServers();

	public void removeServer(String serverId);

	public int addLibrary(ILibraryInfo libraryInfo);

	public int updateLibrary(ILibraryInfo libraryInfo);

	public int removeLibrary(ILibraryInfo libraryInfo);

	public Properties getLibraryPreferences(ILibraryInfo libraryInfo);

	public String getExtraCookies();

	public Properties getGlobalPreferences();

	public String getPreference(String clientId, Properties properties);

	public void setPreference(String clientId, String value);

	public String getDefaultSavePassword(Properties properties);

	/**
	 * Connector preferences are keyed by two client ids, where plain preferences use only one.
	 */
	public String getConnectorPreference(String clientId, String refClientId, Properties properties);
	
	/**
	 * The Dword variant exchanges the value as an int instead of a String, and
	 * setConnectorDwordPreference writes it.
	 */
	public int getConnectorDwordPreference(String clientId, String refClientId, Properties properties);

	public void setConnectorPreference(String clientId, String refClientId, String value);
	
	public void setConnectorDwordPreference(String clientId, String refClientId, int value);

	public Properties getNotesPreferences();

	public String getProxyServer();

	public String getProxyBypassServer();

	public String getProxyUserId();

	public String getProxyPassword();

	/**
	 * The savePassword flag is passed together with both credentials, which getProxyUserId and
	 * getProxyPassword read back.
	 */
	public void setProxyCredential(String userId, String password, boolean savePassword);

}

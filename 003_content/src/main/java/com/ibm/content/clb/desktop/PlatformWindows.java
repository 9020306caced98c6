/*
 * Implements the desktop configuration and document-service interfaces as a thin Java layer over
 * native methods in the CLBJNI library, which is loaded once when the class initializes. Server
 * and library records come from native code as lists of Properties. They are wrapped into
 * ServerInfo and LibraryInfo objects, and each LibraryInfo is built with the server object it
 * belongs to. Most document operations follow one path: reject null or empty arguments with -1 or
 * null, make sure the library and its server are the concrete LibraryInfo and ServerInfo types,
 * then pass their _properties maps and the remaining arguments to a private native counterpart
 * ending in 0 or 1. Apart from one diagnostic field the class keeps no Java state, so once the
 * library has loaded, the public methods can be called in any order.
 */
package com.ibm.content.clb.desktop;

import com.ibm.content.qs.config.IConfigStore;
import com.ibm.content.qs.config.IDesktop2;
import com.ibm.content.qs.config.IDialogCallback;
import com.ibm.content.qs.config.ILibraryInfo;
import com.ibm.content.qs.config.IServerInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

/**
    This class is the Windows implementation of the IConfigStore and IDesktop2
    interfaces.  It delegates to native methods for the server definitions
    and for miscellaneous Desktop services.
*/
public class PlatformWindows implements IConfigStore, IDesktop2
{
	/**
	 * Starts at zero and no Java code in this class assigns it. Its only use is the diagnostic
	 * print after addDocumentDlg0 returns.
	 */
	private long m_dlgData = 0;
    /**
     * Runs once when the class is initialized, before any instance exists, so every native method
     * below can be bound. If CLBJNI cannot be found on the library path, loadLibrary throws
     * UnsatisfiedLinkError and the class cannot be used.
     */
    static
    {
        System.loadLibrary("CLBJNI"); //$NON-NLS-1$
    }

	/**
	 * Only the DI_CLIENT feature is checked, through the native desktop probe. A null feature or
	 * any other feature name yields false without calling native code.
	 */
	public boolean isInstalled(String feature)
	{
		// The null test must come first because equals is called on the argument, not on the
		// constant.
		if ((feature != null) &&
			feature.equals(DI_CLIENT))
		{
			return isDesktopInstalled();
		}

		return false;
	}

	/**
	 * Asks the native layer on every call and caches nothing in Java, so the answer reflects the
	 * moment of the call.
	 */
	public boolean isDesktopInstalled()
	{
		return isDesktopInstalled0();
	}

	private native boolean isDesktopInstalled0();

	/**
	 * Passes lang unchanged, null included, to native code; no check is made here.
	 */
	public void setLanguage(String lang)
	{
		setLanguage0(lang);
	}

	private native void setLanguage0(String lang);

	/**
	 * Builds a flat list of every library on every server. For each server's Properties, its "id"
	 * property is passed to getLibraries0. One ServerInfo is made per server that has libraries,
	 * and all of that server's LibraryInfo objects share it. Example: server A with two libraries
	 * and server B with none gives a list of two LibraryInfo, both tied to the same ServerInfo for
	 * A, and B does not appear. Every call builds fresh objects.
	 */
	public Collection getLibraries()
	{
		List libsInfo = new ArrayList();
		// getServers0 is called anew on every invocation, so the result always reflects the
		// current native data rather than any earlier call.
		List servers = getServers0();

		// A null list from native code is treated as "no servers", and an empty list is returned
		// rather than null.
		if (servers == null)
			return libsInfo;

		Iterator sit = servers.iterator();
		Properties srvProps = null;
		Properties libProps = null;

		while (sit.hasNext())
		{
			// Each element is cast to Properties, so the native list must hold only Properties
			// objects or a ClassCastException is thrown here.
			srvProps = (Properties)sit.next();
			List libs = getLibraries0(srvProps.getProperty("id"));

			// Servers with a null or empty library list are skipped before a ServerInfo is
			// created, which is why such servers never show up in this result.
			if ((libs == null) || (libs.size() == 0))
				continue;

			Iterator lit = libs.iterator();
			ServerInfo si = new ServerInfo(srvProps);
			LibraryInfo li = null;

			while (lit.hasNext())
			{
				libProps = (Properties)lit.next();
				li = new LibraryInfo(si, libProps);

				libsInfo.add(li);
				// Adding the library both to the result and to the server's own list keeps the two
				// views in step. From any library the caller reaches its server, and from that
				// server all of its libraries.
				si._libraries.add(li);
			}
		}

		return libsInfo;
	}

	/**
	 * Returns one ServerInfo per server reported by native code, including servers that have no
	 * libraries, each with its _libraries filled from getLibraries0. With server A holding two
	 * libraries and B none, the result is two ServerInfo objects: A with two entries and B with an
	 * empty list. Unlike getLibraries, here the LibraryInfo objects are reachable only through
	 * their server.
	 */
	public Collection getServers()
	{
		List servsInfo = new ArrayList();
		List servers = getServers0();

		if (servers == null)
			return servsInfo;

		Iterator sit = servers.iterator();
		Properties srvProps = null;
		Properties libProps = null;

		while (sit.hasNext())
		{
			srvProps = (Properties)sit.next();
			ServerInfo si = new ServerInfo(srvProps);
			// The server is added before its libraries are looked up, so a server with a null or
			// empty library list still appears in the result.
			servsInfo.add(si);

			List libs = getLibraries0(srvProps.getProperty("id"));

			if ((libs == null) || (libs.size() == 0))
				continue;

			Iterator lit = libs.iterator();
			LibraryInfo li = null;

			while (lit.hasNext())
			{
				libProps = (Properties)lit.next();
				li = new LibraryInfo(si, libProps);
				si._libraries.add(li);
			}
		}

		return servsInfo;
	}

	/**
	 * A null id is ignored silently. Any other id, including an empty one, is passed to native
	 * code, and no result is reported back.
	 */
	public void removeServer(String serverId)
	{
		if (serverId == null)
			return;

		removeServer0(serverId);
	}

	private native void removeServer0(String serverId);
	private native List getServers0();
	private native List getLibraries0(String serverId);

	/**
	 * Returns 0 for a null library and -1 when it has no server, in both cases without a native
	 * call; otherwise it returns whatever addLibrary0 returns. The library and server are
	 * converted to the concrete types because only those expose the _properties maps that the
	 * native call receives.
	 */
	public int addLibrary(ILibraryInfo li)
	{
		if (li == null)
			return 0;

		if (li.getServerInfo() == null)
			return -1;

		LibraryInfo li_impl;

		// A LibraryInfo is used as is; any other ILibraryInfo implementation is wrapped by the
		// LibraryInfo copy constructor. The server is then taken from that result, not from the
		// caller's object.
		if (li instanceof LibraryInfo)
			li_impl = (LibraryInfo)li;
		else
			li_impl = new LibraryInfo(li);

		IServerInfo si = li_impl.getServerInfo();
		ServerInfo si_impl;

		if (si instanceof ServerInfo)
			si_impl = (ServerInfo)si;
		else
			si_impl = new ServerInfo(si);

		int ret = addLibrary0(si_impl._properties, li_impl._properties);

		// The id held by si_impl is written back onto the caller's own server object. When si_impl
		// is the caller's object this sets the same id again. When a wrapper was built, this line
		// is the only way an id on the wrapper reaches the caller.
		li.getServerInfo().setId(si_impl.getId());

		return ret;
	}

	private native int addLibrary0(Properties serverInfo, Properties libInfo);

	/**
	 * Needs only the two ids, so unlike addLibrary it does no conversion to LibraryInfo or
	 * ServerInfo. It returns 0 for a null library, and -1 when the server is missing or either id
	 * is null or empty.
	 */
	public int removeLibrary(ILibraryInfo li)
	{
		if ((li == null))
			return 0;

		IServerInfo si = li.getServerInfo();

		if (si == null)
			return -1;

		String serverId = si.getId();
		String libraryId = li.getId();

		if ((serverId == null) || (libraryId == null))
			return -1;

		// Empty ids are rejected as well as nulls, so removeLibrary0 only ever receives two
		// non-empty strings.
		if ((serverId.length() == 0) || (libraryId.length() == 0))
			return -1;

		return removeLibrary0(serverId, libraryId);
	}

	private native int removeLibrary0(String serverId, String libraryId);

	/**
	 * Uses the same checks and conversion as addLibrary, but the native result is returned
	 * directly and no id is copied back to the caller.
	 */
	public int updateLibrary(ILibraryInfo li)
	{
		if (li == null)
			return 0;

		if (li.getServerInfo() == null)
			return -1;

		LibraryInfo li_impl;

		if (li instanceof LibraryInfo)
			li_impl = (LibraryInfo)li;
		else
			li_impl = new LibraryInfo(li);

		IServerInfo si = li_impl.getServerInfo();
		ServerInfo si_impl;

		if (si instanceof ServerInfo)
			si_impl = (ServerInfo)si;
		else
			si_impl = new ServerInfo(si);

		return updateLibrary0(si_impl._properties, li_impl._properties);
	}

	private native int updateLibrary0(Properties serverInfo, Properties libInfo);

	public String getExtraCookies()
	{
		return getExtraCookies0();
	}

	private native String getExtraCookies0();

	/**
	 * Behaves exactly like showLibraryWizard(String) called with a null disp.
	 */
	public int showLibraryWizard()
	{
		return showLibraryWizard0(null);
	}

	public int showLibraryWizard(String disp)
	{
		return showLibraryWizard0(disp);
	}

	private native int showLibraryWizard0(String disp);

	public int showPreferences()
	{
		return showPreferences0();
	}

	private native int showPreferences0();

	/**
	 * Returns the Properties object produced by native code as is, with no null check or copy in
	 * Java.
	 */
	public Properties getGlobalPreferences()
	{
		return getGlobalPreferences0();
	}

	private native Properties getGlobalPreferences0();

	/**
		Get the default save password value for an implicit connect.

		@param serverInfo a Properties containing the server info
		@return The save password value.
	*/
	public String getDefaultSavePassword(Properties serverInfo)
	{
		return getDefaultSavePassword0(serverInfo);
	}

	private native String getDefaultSavePassword0(Properties serverInfo);

	/**
		Show the library preference dialog to allow the user to specify
		preferences for the specified library.

		@param lib [in]The information for the library to show the properties
		dialog for.  Only the <code>serverInfo.id</code> and
		<code>libraryInfo.id</code> keys must be specified.
		@return The dialog result, or -1 if the library, its server or
		either id is missing.
	*/
	public int showLibraryPreferences(ILibraryInfo lib)
	{
		if (lib == null)
			return -1;

		IServerInfo si = lib.getServerInfo();

		if (si == null)
			return -1;

		String serverId = si.getId();
		String libraryId = lib.getId();

		if ((serverId == null) || (libraryId == null))
			return -1;

		if ((serverId.length() == 0) || (libraryId.length() == 0))
			return -1;

		// Conversion happens only after every check has passed. This pattern (library present,
		// server present, both ids non-null and non-empty, then convert) is repeated by the
		// document methods below, which differ only in their failure value and extra arguments.
		LibraryInfo li_impl;

		if (lib instanceof LibraryInfo)
			li_impl = (LibraryInfo)lib;
		else
			li_impl = new LibraryInfo(lib);

		IServerInfo si2 = li_impl.getServerInfo();
		ServerInfo si_impl;

		if (si2 instanceof ServerInfo)
			si_impl = (ServerInfo)si2;
		else
			si_impl = new ServerInfo(si2);

		return showLibraryPreferences0(si_impl._properties, li_impl._properties);
	}

	private native int showLibraryPreferences0(Properties serverInfo, Properties libInfo);

	/**
	 * Uses the same validation and conversion as showLibraryPreferences, but every failed check
	 * yields null instead of -1. A null result can therefore mean bad input as well as no
	 * preferences from native code.
	 */
	public Properties getLibraryPreferences(ILibraryInfo lib)
	{
		if (lib == null)
			return null;

		IServerInfo si = lib.getServerInfo();

		if (si == null)
			return null;

		String serverId = si.getId();
		String libraryId = lib.getId();

		if ((serverId == null) || (libraryId == null))
			return null;

		if ((serverId.length() == 0) || (libraryId.length() == 0))
			return null;

		LibraryInfo li_impl;

		if (lib instanceof LibraryInfo)
			li_impl = (LibraryInfo)lib;
		else
			li_impl = new LibraryInfo(lib);

		IServerInfo si2 = li_impl.getServerInfo();
		ServerInfo si_impl;

		if (si2 instanceof ServerInfo)
			si_impl = (ServerInfo)si2;
		else
			si_impl = new ServerInfo(si2);

		return getLibraryPreferences0(si_impl._properties, li_impl._properties);
	}

	private native Properties getLibraryPreferences0(Properties serverInfo, Properties libInfo);

	public int showNotesPreferences()
	{
		return showNotesPreferences0();
	}

	private native int showNotesPreferences0();

	public Properties getNotesPreferences()
	{
		return getNotesPreferences0();
	}

	private native Properties getNotesPreferences0();

	/**
	 * Only the name is required. serverInfo is passed through unchecked and may be null.
	 */
	public String getPreference(String preferencesName, Properties serverInfo)
	{
		if (preferencesName == null)
			return null;

		return getPreference0(preferencesName, serverInfo);
	}

	private native String getPreference0(String preferencesName, Properties serverInfo);

	/**
	 * A null name makes this a no-op, but a null value is still passed on to native code.
	 */
	public void setPreference(String preferencesName, String value)
	{
		if (preferencesName == null)
			return;

		setPreference0(preferencesName, value);
	}

	private native void setPreference0(String preferencesName, String value);

	/**
	 * A null connector code falls back to the general preferences dialog through showPreferences.
	 * The caller then gets that dialog's result rather than an error code.
	 */
	public int showConnectorPreferences(String connectorCode)
	{
		if (connectorCode == null)
			return showPreferences();

		return showConnectorPreferences0(connectorCode);
	}

	private native int showConnectorPreferences0(String connectorKey);

	/**
	 * Both the connector key and the preference name are required; if either is null the method
	 * returns null with no native call. serverInfo is not checked.
	 */
	public String getConnectorPreference(String connectorKey, String preferencesName, Properties serverInfo)
	{
		if ((connectorKey == null) || (preferencesName == null))
			return null;

		return getConnectorPreference0(connectorKey, preferencesName, serverInfo);
	}

	private native String getConnectorPreference0(String connectorKey, String preferencesName, Properties serverInfo);

	/**
	 * Integer counterpart of getConnectorPreference, backed by getConnectorPreference1. A missing
	 * key or name returns 0, the same value a stored zero would give, so the result alone does not
	 * show whether the input was rejected.
	 */
	public int getConnectorDwordPreference(String connectorKey, String preferencesName, Properties serverInfo)
	{
		if ((connectorKey == null) || (preferencesName == null))
			return 0;

		return getConnectorPreference1(connectorKey, preferencesName, serverInfo);
	}

	private native int getConnectorPreference1(String connectorKey, String preferencesName, Properties serverInfo);

	/**
	 * A null key or name does nothing; a null value is passed on as given.
	 */
	public void setConnectorPreference(String connectorKey, String preferencesName, String value)
	{
		if ((connectorKey == null) || (preferencesName == null))
			return;

		setConnectorPreference0(connectorKey, preferencesName, value);
	}

	private native void setConnectorPreference0(String connectorKey, String preferencesName, String value);

	/**
	 * Integer counterpart of setConnectorPreference, backed by setConnectorPreference1, with the
	 * same null rules for key and name.
	 */
	public void setConnectorDwordPreference(String connectorKey, String preferencesName, int value)
	{
		if ((connectorKey == null) || (preferencesName == null))
			return;

		setConnectorPreference1(connectorKey, preferencesName, value);
	}

	private native void setConnectorPreference1(String connectorKey, String preferencesName, int value);

	/**
	 * This getter and the other proxy getters below pass straight through to native code, with no
	 * checks and no caching in Java.
	 */
	public String getProxyServer()
	{
		return getProxyServer0();
	}

	private native String getProxyServer0();

	public String getProxyBypassServer()
	{
		return getProxyBypassServer0();
	}

	private native String getProxyBypassServer0();

	public String getProxyUserId()
	{
		return getProxyUserId0();
	}

	private native String getProxyUserId0();

	public String getProxyPassword()
	{
		return getProxyPassword0();
	}

	private native String getProxyPassword0();

	/**
	 * No argument is checked. Nulls and fIsScopeServer all go to native code unchanged.
	 */
	public void setProxyCredential(String userId, String password,
		boolean fIsScopeServer)
	{
		setProxyCredential0(userId, password, fIsScopeServer);
	}

	private native void setProxyCredential0(String userId, String password,
		boolean fIsScopeServer);

	/**
	 * Validates in order: lib and id non-null, id non-empty, server present, then both ids as in
	 * showLibraryPreferences; any failure returns -1. hwnd is a String and is not checked, and
	 * main passes null. main also passes an empty Properties as prop and prints it after the call.
	 */
	public int openDocument(String hwnd, ILibraryInfo lib, String id,
		Properties prop)
	{
		if ((lib == null) || (id == null))
			return -1;

		if (id.length() == 0)
			return -1;

		IServerInfo si = lib.getServerInfo();

		if (si == null)
			return -1;

		String serverId = si.getId();
		String libraryId = lib.getId();

		if ((serverId == null) || (libraryId == null))
			return -1;

		if ((serverId.length() == 0) || (libraryId.length() == 0))
			return -1;

		LibraryInfo li_impl;

		if (lib instanceof LibraryInfo)
			li_impl = (LibraryInfo)lib;
		else
			li_impl = new LibraryInfo(lib);

		IServerInfo si2 = li_impl.getServerInfo();
		ServerInfo si_impl;

		if (si2 instanceof ServerInfo)
			si_impl = (ServerInfo)si2;
		else
			si_impl = new ServerInfo(si2);

		return openDocument0(hwnd, si_impl._properties, li_impl._properties, id,
			prop);
	}

	private native int openDocument0(String hwnd, Properties serverInfo, Properties libInfo,
		String id, Properties prop);

	/**
	 * Adds a required, non-empty attachmentName to the openDocument checks. A null or empty
	 * attachment name returns -1 before the library's server is inspected.
	 */
	public int openAttachment(String hwnd, ILibraryInfo lib, String id,
		String attachmentName, Properties prop)
	{
		if ((lib == null) || (id == null) || (attachmentName == null))
			return -1;

		if (id.length() == 0)
			return -1;

		if (attachmentName.length() == 0)
			return -1;

		IServerInfo si = lib.getServerInfo();

		if (si == null)
			return -1;

		String serverId = si.getId();
		String libraryId = lib.getId();

		if ((serverId == null) || (libraryId == null))
			return -1;

		if ((serverId.length() == 0) || (libraryId.length() == 0))
			return -1;

		LibraryInfo li_impl;

		if (lib instanceof LibraryInfo)
			li_impl = (LibraryInfo)lib;
		else
			li_impl = new LibraryInfo(lib);

		IServerInfo si2 = li_impl.getServerInfo();
		ServerInfo si_impl;

		if (si2 instanceof ServerInfo)
			si_impl = (ServerInfo)si2;
		else
			si_impl = new ServerInfo(si2);

		return openAttachment0(hwnd, si_impl._properties, li_impl._properties,
			id, attachmentName, prop);
	}

	private native int openAttachment0(String hwnd, Properties serverInfo,
		Properties libInfo, String id, String attachmentName, Properties prop);

	/**
	 * Same checks and -1 failures as openDocument, but without a window handle argument.
	 */
	public int openDocumentWith(ILibraryInfo lib, String id, Properties prop)
	{
		if ((lib == null) || (id == null))
			return -1;

		if (id.length() == 0)
			return -1;

		IServerInfo si = lib.getServerInfo();

		if (si == null)
			return -1;

		String serverId = si.getId();
		String libraryId = lib.getId();

		if ((serverId == null) || (libraryId == null))
			return -1;

		if ((serverId.length() == 0) || (libraryId.length() == 0))
			return -1;

		LibraryInfo li_impl;

		if (lib instanceof LibraryInfo)
			li_impl = (LibraryInfo)lib;
		else
			li_impl = new LibraryInfo(lib);

		IServerInfo si2 = li_impl.getServerInfo();
		ServerInfo si_impl;

		if (si2 instanceof ServerInfo)
			si_impl = (ServerInfo)si2;
		else
			si_impl = new ServerInfo(si2);

		return openDocumentWith0(si_impl._properties, li_impl._properties, id,
			prop);
	}

	private native int openDocumentWith0(Properties serverInfo, Properties libInfo,
		String id, Properties prop);

	/**
	 * Same validation and conversion as openDocumentWith; only the native target differs.
	 */
	public int printDocument(ILibraryInfo lib, String id, Properties prop)
	{
		if ((lib == null) || (id == null))
			return -1;

		if (id.length() == 0)
			return -1;

		IServerInfo si = lib.getServerInfo();

		if (si == null)
			return -1;

		String serverId = si.getId();
		String libraryId = lib.getId();

		if ((serverId == null) || (libraryId == null))
			return -1;

		if ((serverId.length() == 0) || (libraryId.length() == 0))
			return -1;

		LibraryInfo li_impl;

		if (lib instanceof LibraryInfo)
			li_impl = (LibraryInfo)lib;
		else
			li_impl = new LibraryInfo(lib);

		IServerInfo si2 = li_impl.getServerInfo();
		ServerInfo si_impl;

		if (si2 instanceof ServerInfo)
			si_impl = (ServerInfo)si2;
		else
			si_impl = new ServerInfo(si2);

		return printDocument0(si_impl._properties, li_impl._properties, id,
			prop);
	}

	private native int printDocument0(Properties serverInfo, Properties libInfo,
		String id, Properties prop);

	/**
	 * Same validation and conversion as openDocumentWith, passing id and prop to
	 * openSubmittedDraft0.
	 */
	public int openSubmittedDraft(ILibraryInfo lib, String id, Properties prop)
	{
		if ((lib == null) || (id == null))
			return -1;

		if (id.length() == 0)
			return -1;

		IServerInfo si = lib.getServerInfo();

		if (si == null)
			return -1;

		String serverId = si.getId();
		String libraryId = lib.getId();

		if ((serverId == null) || (libraryId == null))
			return -1;

		if ((serverId.length() == 0) || (libraryId.length() == 0))
			return -1;

		LibraryInfo li_impl;

		if (lib instanceof LibraryInfo)
			li_impl = (LibraryInfo)lib;
		else
			li_impl = new LibraryInfo(lib);

		IServerInfo si2 = li_impl.getServerInfo();
		ServerInfo si_impl;

		if (si2 instanceof ServerInfo)
			si_impl = (ServerInfo)si2;
		else
			si_impl = new ServerInfo(si2);

		return openSubmittedDraft0(si_impl._properties, li_impl._properties,
			id, prop);
	}

	private native int openSubmittedDraft0(Properties serverInfo, Properties libInfo,
		String id, Properties prop);

	/**
	 * version is checked alongside id. Both must be non-null and non-empty, so an empty version
	 * string returns -1 before any native call.
	 */
	public int openVersion(ILibraryInfo lib, String id, String version,
		Properties prop)
	{
		if ((lib == null) || (id == null) || (version == null))
			return -1;

		if ((id.length() == 0) || (version.length() == 0))
			return -1;

		IServerInfo si = lib.getServerInfo();

		if (si == null)
			return -1;

		String serverId = si.getId();
		String libraryId = lib.getId();

		if ((serverId == null) || (libraryId == null))
			return -1;

		if ((serverId.length() == 0) || (libraryId.length() == 0))
			return -1;

		LibraryInfo li_impl;

		if (lib instanceof LibraryInfo)
			li_impl = (LibraryInfo)lib;
		else
			li_impl = new LibraryInfo(lib);

		IServerInfo si2 = li_impl.getServerInfo();
		ServerInfo si_impl;

		if (si2 instanceof ServerInfo)
			si_impl = (ServerInfo)si2;
		else
			si_impl = new ServerInfo(si2);

		return openVersion0(si_impl._properties, li_impl._properties,
			id, version, prop);
	}

	private native int openVersion0(Properties serverInfo, Properties libInfo,
		String id, String version, Properties prop);

	/**
	 * checkinDocument, checkoutDocument and cancelDocument share openDocumentWith's checks. Each
	 * returns -1 on bad input and otherwise returns its native result unchanged.
	 */
	public int checkinDocument(ILibraryInfo lib, String id, Properties prop)
	{
		if ((lib == null) || (id == null))
			return -1;

		if (id.length() == 0)
			return -1;

		IServerInfo si = lib.getServerInfo();

		if (si == null)
			return -1;

		String serverId = si.getId();
		String libraryId = lib.getId();

		if ((serverId == null) || (libraryId == null))
			return -1;

		if ((serverId.length() == 0) || (libraryId.length() == 0))
			return -1;

		LibraryInfo li_impl;

		if (lib instanceof LibraryInfo)
			li_impl = (LibraryInfo)lib;
		else
			li_impl = new LibraryInfo(lib);

		IServerInfo si2 = li_impl.getServerInfo();
		ServerInfo si_impl;

		if (si2 instanceof ServerInfo)
			si_impl = (ServerInfo)si2;
		else
			si_impl = new ServerInfo(si2);

		return checkinDocument0(si_impl._properties, li_impl._properties, id,
			prop);
	}

	private native int checkinDocument0(Properties serverInfo, Properties libInfo,
		String id, Properties prop);

	/**
	 * Same validation as checkinDocument, passing id and prop to checkoutDocument0.
	 */
	public int checkoutDocument(ILibraryInfo lib, String id, Properties prop)
	{
		if ((lib == null) || (id == null))
			return -1;

		if (id.length() == 0)
			return -1;

		IServerInfo si = lib.getServerInfo();

		if (si == null)
			return -1;

		String serverId = si.getId();
		String libraryId = lib.getId();

		if ((serverId == null) || (libraryId == null))
			return -1;

		if ((serverId.length() == 0) || (libraryId.length() == 0))
			return -1;

		LibraryInfo li_impl;

		if (lib instanceof LibraryInfo)
			li_impl = (LibraryInfo)lib;
		else
			li_impl = new LibraryInfo(lib);

		IServerInfo si2 = li_impl.getServerInfo();
		ServerInfo si_impl;

		if (si2 instanceof ServerInfo)
			si_impl = (ServerInfo)si2;
		else
			si_impl = new ServerInfo(si2);

		return checkoutDocument0(si_impl._properties, li_impl._properties, id,
			prop);
	}

	private native int checkoutDocument0(Properties serverInfo, Properties libInfo,
		String id, Properties prop);

	/**
	 * Same validation as checkinDocument, passing id and prop to cancelDocument0.
	 */
	public int cancelDocument(ILibraryInfo lib, String id, Properties prop)
	{
		if ((lib == null) || (id == null))
			return -1;

		if (id.length() == 0)
			return -1;

		IServerInfo si = lib.getServerInfo();

		if (si == null)
			return -1;

		String serverId = si.getId();
		String libraryId = lib.getId();

		if ((serverId == null) || (libraryId == null))
			return -1;

		if ((serverId.length() == 0) || (libraryId.length() == 0))
			return -1;

		LibraryInfo li_impl;

		if (lib instanceof LibraryInfo)
			li_impl = (LibraryInfo)lib;
		else
			li_impl = new LibraryInfo(lib);

		IServerInfo si2 = li_impl.getServerInfo();
		ServerInfo si_impl;

		if (si2 instanceof ServerInfo)
			si_impl = (ServerInfo)si2;
		else
			si_impl = new ServerInfo(si2);

		return cancelDocument0(si_impl._properties, li_impl._properties, id,
			prop);
	}

	private native int cancelDocument0(Properties serverInfo, Properties libInfo,
		String id, Properties prop);

	/**
	 * Delegates with a zero parent handle and no callback, so all validation lives in the
	 * five-argument overload.
	 */
	public int showDocumentProperties(ILibraryInfo lib, String id,
		Properties prop)
	{
		return showDocumentProperties(0, lib, id, null, prop);
	}

	/**
	 * hwndParent and cb are not checked. Both go to native code as given, including the 0 and null
	 * supplied by the short overload.
	 */
	public int showDocumentProperties(long hwndParent, ILibraryInfo lib,
		String id, IDialogCallback cb, Properties prop)
	{
		if ((lib == null) || (id == null))
			return -1;

		if (id.length() == 0)
			return -1;

		IServerInfo si = lib.getServerInfo();

		if (si == null)
			return -1;

		String serverId = si.getId();
		String libraryId = lib.getId();

		if ((serverId == null) || (libraryId == null))
			return -1;

		if ((serverId.length() == 0) || (libraryId.length() == 0))
			return -1;

		LibraryInfo li_impl;

		if (lib instanceof LibraryInfo)
			li_impl = (LibraryInfo)lib;
		else
			li_impl = new LibraryInfo(lib);

		IServerInfo si2 = li_impl.getServerInfo();
		ServerInfo si_impl;

		if (si2 instanceof ServerInfo)
			si_impl = (ServerInfo)si2;
		else
			si_impl = new ServerInfo(si2);

		return showDocumentProperties0(hwndParent, si_impl._properties, li_impl._properties,
			id, cb, prop);
	}

	private native int showDocumentProperties0(long hwndParent, Properties serverInfo, Properties libInfo,
		String id, IDialogCallback callback, Properties prop);

	/**
	 * Same validation and conversion as openDocumentWith, passing id and prop to
	 * showDocumentVersions0.
	 */
	public int showDocumentVersions(ILibraryInfo lib, String id,
		Properties prop)
	{
		if ((lib == null) || (id == null))
			return -1;

		if (id.length() == 0)
			return -1;

		IServerInfo si = lib.getServerInfo();

		if (si == null)
			return -1;

		String serverId = si.getId();
		String libraryId = lib.getId();

		if ((serverId == null) || (libraryId == null))
			return -1;

		if ((serverId.length() == 0) || (libraryId.length() == 0))
			return -1;

		LibraryInfo li_impl;

		if (lib instanceof LibraryInfo)
			li_impl = (LibraryInfo)lib;
		else
			li_impl = new LibraryInfo(lib);

		IServerInfo si2 = li_impl.getServerInfo();
		ServerInfo si_impl;

		if (si2 instanceof ServerInfo)
			si_impl = (ServerInfo)si2;
		else
			si_impl = new ServerInfo(si2);

		return showDocumentVersions0(si_impl._properties, li_impl._properties,
			id, prop);
	}

	private native int showDocumentVersions0(Properties serverInfo, Properties libInfo,
		String id, Properties prop);

	/**
	 * Delegates with a zero parent handle and a null callback to the five-argument overload, which
	 * does all validation.
	 */
	public int showAttachmentsPane(ILibraryInfo lib, String id, Properties prop)
	{
		return showAttachmentsPane(0, lib, id, null, prop);
	}

	public int showAttachmentsPane(long hwndParent, ILibraryInfo lib, String id,
		IDialogCallback cb, Properties prop)
	{
		if ((lib == null) || (id == null))
			return -1;

		if (id.length() == 0)
			return -1;

		IServerInfo si = lib.getServerInfo();

		if (si == null)
			return -1;

		String serverId = si.getId();
		String libraryId = lib.getId();

		if ((serverId == null) || (libraryId == null))
			return -1;

		if ((serverId.length() == 0) || (libraryId.length() == 0))
			return -1;

		LibraryInfo li_impl;

		if (lib instanceof LibraryInfo)
			li_impl = (LibraryInfo)lib;
		else
			li_impl = new LibraryInfo(lib);

		IServerInfo si2 = li_impl.getServerInfo();
		ServerInfo si_impl;

		if (si2 instanceof ServerInfo)
			si_impl = (ServerInfo)si2;
		else
			si_impl = new ServerInfo(si2);

		return showAttachmentsPane0(hwndParent, si_impl._properties, li_impl._properties,
			id, cb, prop);
	}

	private native int showAttachmentsPane0(long hwndParent, Properties serverInfo, Properties libInfo,
		String id, IDialogCallback callback, Properties prop);

	/**
	 * Returns a new LibraryInfo read back from native code only when showLibraryProperties0
	 * returns 0. Any other dialog result, a null re-read or a failed check returns null. The
	 * re-read uses the ids taken from the caller's objects. The new LibraryInfo is built with
	 * si_impl, which may be a wrapper rather than the caller's server, and it is not added to that
	 * server's _libraries here.
	 */
	public ILibraryInfo showLibraryProperties(ILibraryInfo lib)
	{
		if (lib == null)
			return null;

		IServerInfo si = lib.getServerInfo();

		if (si == null)
			return null;

		String serverId = si.getId();
		String libraryId = lib.getId();

		if ((serverId == null) || (libraryId == null))
			return null;

		if ((serverId.length() == 0) || (libraryId.length() == 0))
			return null;

		LibraryInfo li_impl;

		if (lib instanceof LibraryInfo)
			li_impl = (LibraryInfo)lib;
		else
			li_impl = new LibraryInfo(lib);

		IServerInfo si2 = li_impl.getServerInfo();
		ServerInfo si_impl;

		if (si2 instanceof ServerInfo)
			si_impl = (ServerInfo)si2;
		else
			si_impl = new ServerInfo(si2);

		ILibraryInfo result = null;

		if (showLibraryProperties0(si_impl._properties,
			li_impl._properties) == 0)
		{
			// Reading the record again after the dialog returns what native code now holds for
			// these ids, instead of reusing the argument passed in.
			Properties props = getLibrary0(serverId, libraryId);

			if (props != null)
				result = new LibraryInfo(si_impl, props);
		}

		return result;
	}

	private native int showLibraryProperties0(Properties serverInfo, Properties libInfo);

	private native Properties getLibrary0(String serverId, String libraryId);

	/**
	 * The document may be named by id, by name or by both, but at least one must be non-null and
	 * non-empty. For example, id "" with name "a" passes, while id null with name "" returns -1.
	 * Both values are passed on as given, so one of them may reach native code as null or empty.
	 * toFile must also be non-empty.
	 */
	public int createDocumentLinkFile(ILibraryInfo lib, String id, String name,
		String toFile, Properties prop)
	{
		if ((lib == null) || ((id == null) && (name == null)) ||
			(toFile == null))
			return -1;

		if (((name == null) || (name.length() == 0)) &&
			((id == null) || (id.length() == 0)))
			return -1;

		if (toFile.length() == 0)
			return -1;

		IServerInfo si = lib.getServerInfo();

		if (si == null)
			return -1;

		String serverId = si.getId();
		String libraryId = lib.getId();

		if ((serverId == null) || (libraryId == null))
			return -1;

		if ((serverId.length() == 0) || (libraryId.length() == 0))
			return -1;

		LibraryInfo li_impl;

		if (lib instanceof LibraryInfo)
			li_impl = (LibraryInfo)lib;
		else
			li_impl = new LibraryInfo(lib);

		IServerInfo si2 = li_impl.getServerInfo();
		ServerInfo si_impl;

		if (si2 instanceof ServerInfo)
			si_impl = (ServerInfo)si2;
		else
			si_impl = new ServerInfo(si2);

		return createDocumentLinkFile0(si_impl._properties,
			li_impl._properties, id, name, toFile, prop);
	}

	private native int createDocumentLinkFile0(Properties serverInfo, Properties libInfo,
		String id, String name, String toFile, Properties prop);

	/**
	 * Applies the same id-or-name rule as createDocumentLinkFile, plus a required non-empty
	 * attachmentName. The attachmentName and toFile length checks come after the id-or-name rule,
	 * and every failure returns -1.
	 */
	public int createAttachmentLinkFile(ILibraryInfo lib, String id,
		String name, String attachmentName, String toFile, Properties prop)
	{
		if ((lib == null) || ((id == null) && (name == null)) ||
			(toFile == null) || (attachmentName == null))
			return -1;

		if (((name == null) || (name.length() == 0)) &&
			((id == null) || (id.length() == 0)))
			return -1;

		if (attachmentName.length() == 0)
			return -1;

		if (toFile.length() == 0)
			return -1;

		IServerInfo si = lib.getServerInfo();

		if (si == null)
			return -1;

		String serverId = si.getId();
		String libraryId = lib.getId();

		if ((serverId == null) || (libraryId == null))
			return -1;

		if ((serverId.length() == 0) || (libraryId.length() == 0))
			return -1;

		LibraryInfo li_impl;

		if (lib instanceof LibraryInfo)
			li_impl = (LibraryInfo)lib;
		else
			li_impl = new LibraryInfo(lib);

		IServerInfo si2 = li_impl.getServerInfo();
		ServerInfo si_impl;

		if (si2 instanceof ServerInfo)
			si_impl = (ServerInfo)si2;
		else
			si_impl = new ServerInfo(si2);

		return createAttachmentLinkFile0(si_impl._properties,
			li_impl._properties, id, name, attachmentName, toFile, prop);
	}

	private native int createAttachmentLinkFile0(Properties serverInfo, Properties libInfo,
		String id, String name, String attachmentName, String toFile, Properties prop);

	/**
	 * Same validation and conversion as openDocumentWith, passing id and prop to
	 * sendDocumentLink0.
	 */
	public int sendDocumentLink(ILibraryInfo lib, String id, Properties prop)
	{
		if ((lib == null) || (id == null))
			return -1;

		if (id.length() == 0)
			return -1;

		IServerInfo si = lib.getServerInfo();

		if (si == null)
			return -1;

		String serverId = si.getId();
		String libraryId = lib.getId();

		if ((serverId == null) || (libraryId == null))
			return -1;

		if ((serverId.length() == 0) || (libraryId.length() == 0))
			return -1;

		LibraryInfo li_impl;

		if (lib instanceof LibraryInfo)
			li_impl = (LibraryInfo)lib;
		else
			li_impl = new LibraryInfo(lib);

		IServerInfo si2 = li_impl.getServerInfo();
		ServerInfo si_impl;

		if (si2 instanceof ServerInfo)
			si_impl = (ServerInfo)si2;
		else
			si_impl = new ServerInfo(si2);

		return sendDocumentLink0(si_impl._properties, li_impl._properties, id,
			prop);
	}

	private native int sendDocumentLink0(Properties serverInfo, Properties libInfo,
		String id, Properties prop);

	/**
	 * Same checks as openAttachment (non-empty id and attachmentName, server and both ids
	 * present), without a window handle.
	 */
	public int sendAttachmentLink(ILibraryInfo lib, String id,
		String attachmentName, Properties prop)
	{
		if ((lib == null) || (id == null) || (attachmentName == null))
			return -1;

		if (id.length() == 0)
			return -1;

		if (attachmentName.length() == 0)
			return -1;

		IServerInfo si = lib.getServerInfo();

		if (si == null)
			return -1;

		String serverId = si.getId();
		String libraryId = lib.getId();

		if ((serverId == null) || (libraryId == null))
			return -1;

		if ((serverId.length() == 0) || (libraryId.length() == 0))
			return -1;

		LibraryInfo li_impl;

		if (lib instanceof LibraryInfo)
			li_impl = (LibraryInfo)lib;
		else
			li_impl = new LibraryInfo(lib);

		IServerInfo si2 = li_impl.getServerInfo();
		ServerInfo si_impl;

		if (si2 instanceof ServerInfo)
			si_impl = (ServerInfo)si2;
		else
			si_impl = new ServerInfo(si2);

		return sendAttachmentLink0(si_impl._properties, li_impl._properties, id,
			attachmentName, prop);
	}

	private native int sendAttachmentLink0(Properties serverInfo, Properties libInfo,
		String id, String attachmentName, Properties prop);

	/**
	 * No validation: parent, selectionMode, title, defaultPath and selection all go to native code
	 * as given.
	 */
	public int selectFolder(long parent, int selectionMode, String title,
		String defaultPath, Properties selection)
	{
		return selectFolder0(parent, selectionMode, title, defaultPath, selection);
	}

	private native int selectFolder0(long parent, int selectionMode, String title,
		String defaultPath, Properties selection);

	/**
	 * Pass-through with no checks, like selectFolder.
	 */
	public int selectFolderOrDocument(long parent, String title,
		Properties selection)
	{
		return selectFolderOrDocument0(parent, title, selection);
	}

	private native int selectFolderOrDocument0(long parent, String title,
		Properties selection);

	/**
	 * Chooses which maps to send from the arguments. With lib set, it must pass the usual server
	 * and id checks (otherwise -1) and both maps are sent; serverInfo is then ignored. With lib
	 * null and serverInfo set, only the server map is sent and libInfo is null. With both null,
	 * native code receives two nulls.
	 */
	public int selectDocumentType(long parent, String title, int numRequired,
		ILibraryInfo lib, IServerInfo serverInfo, Properties selection)
	{
		Properties libProp = null, srvProp = null;

		if (lib != null)
		{
			IServerInfo si = lib.getServerInfo();

			if (si == null)
				return -1;

			String serverId = si.getId();
			String libraryId = lib.getId();

			if ((serverId == null) || (libraryId == null))
				return -1;

			if ((serverId.length() == 0) || (libraryId.length() == 0))
				return -1;

			LibraryInfo li_impl;

			if (lib instanceof LibraryInfo)
				li_impl = (LibraryInfo)lib;
			else
				li_impl = new LibraryInfo(lib);

			IServerInfo si2 = li_impl.getServerInfo();
			ServerInfo si_impl;

			if (si2 instanceof ServerInfo)
				si_impl = (ServerInfo)si2;
			else
				si_impl = new ServerInfo(si2);

			libProp = li_impl._properties;
			srvProp = si_impl._properties;
		}
		else if (serverInfo != null)
		{
			ServerInfo si_impl;

			if (serverInfo instanceof ServerInfo)
				si_impl = (ServerInfo)serverInfo;
			else
				si_impl = new ServerInfo(serverInfo);

			// No id checks are made on serverInfo in this branch, unlike the library branch above.
			srvProp = si_impl._properties;
		}

		return selectDocumentType0(parent, title, numRequired, libProp, srvProp,
			selection);
	}

	private native int selectDocumentType0(long parent, String title, int numRequired,
		Properties libInfo, Properties serverInfo, Properties selection);

	/**
	 * filePath replaces id as the required non-empty argument, and every failed check returns null
	 * instead of -1.
	 */
	public String getFileInfo(ILibraryInfo lib, String filePath, Properties prop)
	{
		if ((lib == null) || (filePath == null))
			return null;

		if (filePath.length() == 0)
			return null;

		IServerInfo si = lib.getServerInfo();

		if (si == null)
			return null;

		String serverId = si.getId();
		String libraryId = lib.getId();

		if ((serverId == null) || (libraryId == null))
			return null;

		if ((serverId.length() == 0) || (libraryId.length() == 0))
			return null;

		LibraryInfo li_impl;

		if (lib instanceof LibraryInfo)
			li_impl = (LibraryInfo)lib;
		else
			li_impl = new LibraryInfo(lib);

		IServerInfo si2 = li_impl.getServerInfo();
		ServerInfo si_impl;

		if (si2 instanceof ServerInfo)
			si_impl = (ServerInfo)si2;
		else
			si_impl = new ServerInfo(si2);

		return getFileInfo0(si_impl._properties, li_impl._properties, filePath,
			prop);
	}

	private native String getFileInfo0(Properties serverInfo, Properties libInfo,
		String filePath, Properties prop);

	/**
	 * fileId and attachmentName must both be non-null and non-empty. Failures return null, as in
	 * getFileInfo.
	 */
	public String getAttachmentFileInfo(ILibraryInfo lib, String fileId,
		String attachmentName, Properties prop)
	{
		if ((lib == null) || (fileId == null) || (attachmentName == null))
			return null;

		if (fileId.length() == 0)
			return null;

		if (attachmentName.length() == 0)
			return null;

		IServerInfo si = lib.getServerInfo();

		if (si == null)
			return null;

		String serverId = si.getId();
		String libraryId = lib.getId();

		if ((serverId == null) || (libraryId == null))
			return null;

		if ((serverId.length() == 0) || (libraryId.length() == 0))
			return null;

		LibraryInfo li_impl;

		if (lib instanceof LibraryInfo)
			li_impl = (LibraryInfo)lib;
		else
			li_impl = new LibraryInfo(lib);

		IServerInfo si2 = li_impl.getServerInfo();
		ServerInfo si_impl;

		if (si2 instanceof ServerInfo)
			si_impl = (ServerInfo)si2;
		else
			si_impl = new ServerInfo(si2);

		return getAttachmentFileInfo0(si_impl._properties, li_impl._properties,
			fileId, attachmentName, prop);
	}

	private native String getAttachmentFileInfo0(Properties serverInfo, Properties libInfo,
		String fileId, String attachmentName, Properties prop);

	/**
	 * Creates an instance of a named class through its no-argument constructor. Any Exception,
	 * such as a missing class, an inaccessible constructor or a constructor that throws, is
	 * printed to standard error and null is returned, so callers must check for null.
	 */
	private Object createObject(String className)
	{
		Object obj = null;

		try
		{
			Class cl = Class.forName(className);
			obj = cl.newInstance();
		} catch(Exception e)
		{
            System.err.println(e);
        }

		return obj;
	}

	/*
		isAuthIdRegistered

		returns -1 if serverURL is null, otherwise the registration
		state reported by the native layer
	 */
	public int isAuthIdRegistered(String serverURL)
	{
		if (serverURL == null)
			return -1;

		return isAuthIdRegistered0(serverURL);
	}

	private native int isAuthIdRegistered0(String serverURL);

	/**
	 * filePath is the required non-empty argument, and failures return -1. itemTypeId,
	 * bAttachFiles and prop are passed on unchecked.
	 */
	public int addDocumentDlg(long hwnd, ILibraryInfo lib, int itemTypeId,
		boolean bAttachFiles, String filePath, Properties prop)
	{
		if ((lib == null) || (filePath == null))
			return -1;

		if (filePath.length() == 0)
			return -1;

		IServerInfo si = lib.getServerInfo();

		if (si == null)
			return -1;

		String serverId = si.getId();
		String libraryId = lib.getId();

		if ((serverId == null) || (libraryId == null))
			return -1;

		if ((serverId.length() == 0) || (libraryId.length() == 0))
			return -1;

		LibraryInfo li_impl;

		if (lib instanceof LibraryInfo)
			li_impl = (LibraryInfo)lib;
		else
			li_impl = new LibraryInfo(lib);

		IServerInfo si2 = li_impl.getServerInfo();
		ServerInfo si_impl;

		if (si2 instanceof ServerInfo)
			si_impl = (ServerInfo)si2;
		else
			si_impl = new ServerInfo(si2);

		int ret = addDocumentDlg0(hwnd, si_impl._properties, li_impl._properties, itemTypeId,
			bAttachFiles, filePath, prop);
		// The native result is held in ret so that this diagnostic print can run before the method
		// returns it.
		System.out.println("m_dlgData: " + m_dlgData);
        return ret;
	}

	private native int addDocumentDlg0(long hwnd, Properties serverInfo, Properties libInfo,
		int itemTypeId, boolean bAttachFiles, String filePath, Properties prop);

	/**
	 * Takes no arguments, performs no checks and returns the native result directly.
	 */
	public int freeMetaDataDlg()
	{
		return freeMetaDataDlg0();
	}

	private native int freeMetaDataDlg0();

	/**
	 * templateId must be non-null and non-empty. userName, tempPath and docOps are passed on
	 * unchecked.
	 */
	public int newDocumentDlg(long hwnd, String userName, ILibraryInfo lib,
		String templateId, String tempPath, int docOps, Properties prop)
	{
		if ((lib == null) || (templateId == null))
			return -1;

		if (templateId.length() == 0)
			return -1;

		IServerInfo si = lib.getServerInfo();

		if (si == null)
			return -1;

		String serverId = si.getId();
		String libraryId = lib.getId();

		if ((serverId == null) || (libraryId == null))
			return -1;

		if ((serverId.length() == 0) || (libraryId.length() == 0))
			return -1;

		LibraryInfo li_impl;

		if (lib instanceof LibraryInfo)
			li_impl = (LibraryInfo)lib;
		else
			li_impl = new LibraryInfo(lib);

		IServerInfo si2 = li_impl.getServerInfo();
		ServerInfo si_impl;

		if (si2 instanceof ServerInfo)
			si_impl = (ServerInfo)si2;
		else
			si_impl = new ServerInfo(si2);

		return newDocumentDlg0(hwnd, userName, si_impl._properties, li_impl._properties, templateId,
			tempPath, docOps, prop);
	}

	private native int newDocumentDlg0(long hwnd, String userName, Properties serverInfo,
		Properties libInfo, String templateId, String tempPath, int docOps, Properties prop);

    /**
     * A null or empty path returns the interface constant MON_FILE_STATUSFAILED rather than -1,
     * without calling native code.
     */
    public int getLocalFileState(java.lang.String filePath)
    {
		if (filePath == null)
			return MON_FILE_STATUSFAILED;

		if (filePath.length() == 0)
			return MON_FILE_STATUSFAILED;

		return getLocalFileState0(filePath);
    }

	private native int getLocalFileState0(java.lang.String filePath);

    /**
     * The path must be non-null and non-empty, otherwise -1 is returned. token is passed on
     * unchecked.
     */
    public int removePublishPending(java.lang.String filePath, long token)
    {
		if (filePath == null)
			return -1;

		if (filePath.length() == 0)
			return -1;

		return removePublishPending0(filePath, token);
    }

	private native int removePublishPending0(java.lang.String filePath, long token);

    /**
     * Returns a long. A null or empty path gives -1 without a native call.
     */
    public long suspendLocalFile(java.lang.String filePath)
    {
		if (filePath == null)
			return -1;

		if (filePath.length() == 0)
			return -1;

		return suspendLocalFile0(filePath);
    }

	private native long suspendLocalFile0(java.lang.String filePath);

    /**
     * Same path rule as suspendLocalFile, returning -1 on bad input. token is passed on unchecked.
     */
    public long resumeLocalFile(java.lang.String filePath, long token)
    {
		if (filePath == null)
			return -1;

		if (filePath.length() == 0)
			return -1;

		return resumeLocalFile0(filePath, token);
    }

	private native long resumeLocalFile0(java.lang.String filePath, long token);

	/**
	 * Manual check against the local desktop. It lists the libraries, prints the first one and
	 * reports whether the desktop is installed. Only if the desktop is installed and at least one
	 * library exists does it open a document and an attachment in that first library, using fixed
	 * ids. The casts to List work because getLibraries returns an ArrayList.
	 */
	static public void main(String args[])
	{
		PlatformWindows pw = new PlatformWindows();

		Collection libsInfo = pw.getLibraries();

		if (((List)libsInfo).size() > 0)
			System.out.println(((List)libsInfo).get(0));

		boolean isDesktopInstalled = pw.isDesktopInstalled();

	    System.out.println("Desktop installed = " + isDesktopInstalled); //$NON-NLS-1$

		Properties props = new Properties();
		// rsp serves as the prop argument for both calls. It is printed after each call and
		// cleared, so the second print shows only what the second call left in it.
		Properties rsp = new Properties();

		// The size check guards the get(0) calls below; with an empty list they would throw
		// IndexOutOfBoundsException.
		if (isDesktopInstalled && (((List)libsInfo).size() > 0))
		{
			pw.openDocument(null, (ILibraryInfo)((List)libsInfo).get(0),
				"@Pdocs.example/@RMain.nsf/@FUwW5JWcIFnIT/@D81F0F10D73828CBB852576EB0001A449/aaaaaa.txt",
				rsp);
			System.out.println("openDoc response=" + rsp);
			rsp.clear();

			pw.openAttachment(null, (ILibraryInfo)((List)libsInfo).get(0),
				"@Pdocs.example/@RMain.nsf/@FUwW5JWcIFnIT/@D6FC4F6C2D5EAA734852576E90073C0BE",
				"page.txt", rsp);
			System.out.println("openAttachment response=" + rsp);
			rsp.clear();
		}
	}
}

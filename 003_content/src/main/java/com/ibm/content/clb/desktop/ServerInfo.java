package com.ibm.content.clb.desktop;

import com.ibm.content.qs.config.ILibraryInfo;
import com.ibm.content.qs.config.IServerInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

/**
 * Connection to an ECM server
 */
public class ServerInfo implements IServerInfo {

  // properties
  final static String ID = "id";
  final static String NAME = "Name";
  final static String PWD = "Pwd";
  final static String URL = "URL";
  final static String USERID = "UserId";
  final static String UUID = "UUID";
  final static String CNAME = "CommonName";
  final static String VERSION = "Version";

  /**
   * These flags are stored as "1" or "0". Readers treat only "1" as true, and a missing or other
   * value as false.
   */
  final static String SAVEPWD = "SavePwd"; // 0-false,1-true
  final static String ANONYMOUS = "Anonymous"; // 0-false,1-true
  
  final static String BINARYURL = "BinaryURL";
  final static String BINARYANN = "AnonymousBinaryURL";
  final static String AUTHID = "AuthId";
  final static String AUTHTYPE = "AuthType";
  final static String INSTALLURL = "InstallURL";
  
  final static String ATOMURL = "AtomURL";
  final static String SEARCHURL = "SearchURL";
  final static String AUTOLOGINURL = "AutoWebLoginURL";
  final static String RECYCLEBIN = "RecycleBin"; // 0-false,1-true

  // all properties for this server
  Properties _properties = new Properties();

  // libraries defined for this server
  List _libraries = new ArrayList();

  static {
    // Runs once when the class is initialized. The native cookie methods need this library. If
    // loading fails, the class cannot be initialized and no ServerInfo can be created.
    System.loadLibrary("CLBJNI");
  }

  //
  // LIFE CYCLE
  //

  /**
   * Empty constructor
   */
  public ServerInfo() {
  }

  /**
   * Constructor
   */
  public ServerInfo(Properties props) {
    // The Properties object is kept by reference, not copied. A null props keeps the empty set.
    if (props != null)
      _properties = props;
  }

  /**
   * Constructor that converts an IServerInfo into a ServerInfo
   */
  public ServerInfo(IServerInfo info) {
    // A null source leaves an empty server with no libraries.
    if (info == null)
      return;
    // definition
    if (info.getId() != null)
      _properties.setProperty(ID, info.getId());  
    if (info.getName() != null)
      _properties.setProperty(NAME, info.getName());
    if (info.getUrl() != null)
      _properties.setProperty(URL, info.getUrl());
    // setUserId skips null. setPassword stores "" for null, so the copy always has a Pwd entry.
    setUserId(info.getUserId());
    setPassword(info.getPassword());
    if (info.getVersion() != null)
      _properties.setProperty(VERSION, info.getVersion());
    // Always written, so the copy stores an explicit "0" or "1" for both flags.
    setRememberPassword(info.rememberPassword());
    setLoginAnonymous(info.loginAnonymous());
    // contact 
    if (info.getUserDn() != null)
      _properties.setProperty(UUID, info.getUserDn());  
    if (info.getUserCommonName() != null)
      _properties.setProperty(CNAME, info.getUserCommonName());
    // extended
    if (info.getBinaryURL() != null)
      _properties.setProperty(BINARYURL, info.getBinaryURL());
    if (info.getAnonymousBinaryURL() != null)
      _properties.setProperty(BINARYANN, info.getAnonymousBinaryURL());
    if (info.getAuthId() != null)
      _properties.setProperty(AUTHID, info.getAuthId());
    if (info.getAuthType() != null)
      _properties.setProperty(AUTHTYPE, info.getAuthType());
    if (info.getInstallURL() != null)
      _properties.setProperty(INSTALLURL, info.getInstallURL());
    if (info.getAtomURL() != null)
      _properties.setProperty(ATOMURL, info.getAtomURL());
    if (info.getSearchURL() != null)
      _properties.setProperty(SEARCHURL, info.getSearchURL());
    // Written only when true. When the key is absent, supportsRecycleBin() reads false.
    if (info.supportsRecycleBin())
      _properties.setProperty(RECYCLEBIN, "1");
    if (info.getAutoWebLoginURL() != null)
      _properties.setProperty(AUTOLOGINURL, info.getAutoWebLoginURL());
    
    // libraries
    for (Iterator i=info.getLibraries().iterator(); i.hasNext(); ) {
      _libraries.add(i.next());
    }    
  }

  //
  // PUBLIC - IServerInfo
  //

  // dump the value of the properties
  public String toString() {
    String dump = null;
    if (_properties != null) {
      dump = _properties.toString();
    }
    return dump;
  }

  /**
   * Return the unique server id
   * 
   * @return Unique server id
   */
  public String getId() {
    return (_properties.getProperty(ID));
  }

  /**
   * Set the unique server id
   */
  public void setId(String id) {
    // Null removes the id, unlike the other setters, which ignore null.
    if (id == null) {
      _properties.remove(ID);
    } else {
      _properties.setProperty(ID, id);
    }
  }

  /**
   * Return the server name
   * 
   * @return Server name
   */
  public String getName() {
    return (_properties.getProperty(NAME));
  }

  /**
   * Return the server URL string
   * 
   * @return Server URL
   */
  public String getUrl() {
    return (_properties.getProperty(URL));
  }

  /**
   * Return the user id (short name)
   * 
   * @return user id
   */
  public String getUserId() {
    return (_properties.getProperty(USERID));
  }

  /**
   * Return the user password
   * 
   * @return user password
   */
  public String getPassword() {
    return (_properties.getProperty(PWD));
  }

  /**
   * Return the user identifier
   * 
   * @return user identifier
   */
  public String getUserDn() {
    return (_properties.getProperty(UUID));
  }

  /**
   * Return the user common name (CN=)
   * 
   * @return user name
   */
  public String getUserCommonName() {
    return (_properties.getProperty(CNAME));
  }

  /**
   * Return the server version
   * 
   * @return server version
   */
  public String getVersion() {
    return (_properties.getProperty(VERSION));
  }

  /**
   * Return true if password is to be remembered
   * 
   * @return true if password to be remembered, false if not
   */
  public boolean rememberPassword() {
    String save = _properties.getProperty(SAVEPWD);
    if (save != null) {
      if (save.equals("1"))
        return true;
    }
    return false;
  }

  /**
   * Return true if the UI is to login anonymously
   * 
   * @return true if anonymous login, false if not
   */
  public boolean loginAnonymous() {
    String save = _properties.getProperty(ANONYMOUS);
    if (save != null) {
      if (save.equals("1"))
        return true;
    }
    return false;
  }

  /**
   * Return a list of libraries defined for the server
   * 
   * @return A list of ILibraryInfo objects
   */
  public Collection getLibraries() {
    // The live list is returned, so changes by a caller alter this server's libraries.
    return (_libraries);
  }

  /**
   * Null is ignored. Duplicates are not checked, so the same library can be added twice.
   */
  public void addLibrary(ILibraryInfo lib) {
    if (lib == null)
      return;
    _libraries.add(lib);
  }

  public void removeLibrary(ILibraryInfo lib) {
    if (lib == null)
      return;
    // Matches by id, so any entry with the same id is removed, even a different object.
    removeLibrary(lib.getId());
  }

  public void removeLibrary(String id) {
    if (id == null)
      return;
    // Only the first entry with a matching id is removed. Entries that are null or have a null id
    // never match.
    for (Iterator i = _libraries.iterator(); i.hasNext();) {
      ILibraryInfo libInfo = (ILibraryInfo) i.next();
      if (libInfo != null) {
        if (id.equals(libInfo.getId())) {
          _libraries.remove(libInfo);
          // Stopping right after the removal is required. Continuing with this iterator after
          // removing from the list would throw ConcurrentModificationException.
          break;
        }
      }
    }
  }

  /**
   * Set the user id
   */
  public void setUserId(String id) {
    if (id == null)
      return;
    _properties.setProperty(USERID, id);
  }

  /**
   * Set the user password
   */
  public void setPassword(String password) {
    if (password == null) {
      // A null password becomes "", so after this getPassword() returns "" rather than null.
      _properties.setProperty(PWD,"");
    } else {
      _properties.setProperty(PWD,password);
    }
  }

  /**
   * Record remember password flag
   */
  public void setRememberPassword(boolean save) {
    if (save)
      _properties.setProperty(SAVEPWD, "1");
    else
      _properties.setProperty(SAVEPWD, "0");
  }

  /**
   * Set anonymous login flag
   */
  public void setLoginAnonymous(boolean anon) {
    if (anon)
      _properties.setProperty(ANONYMOUS, "1");
    else
      _properties.setProperty(ANONYMOUS, "0");
  }

  //
  // EXTENDED PROPERTIES
  //

  public String getBinaryURL() {
    return (_properties.getProperty(BINARYURL));
  }

  public String getAnonymousBinaryURL() {
    return (_properties.getProperty(BINARYANN));
  }

  public String getAuthId() {
    return (_properties.getProperty(AUTHID));
  }

  public void setAuthId(String tk) {
    if (tk == null)
      return;
    _properties.setProperty(AUTHID, tk);
  }

  public String getAuthType() {
    return (_properties.getProperty(AUTHTYPE));
  }

  public void setAuthType(String tk) {
    if (tk == null)
      return;
    _properties.setProperty(AUTHTYPE, tk);
  }

  public String getInstallURL() {
    return (_properties.getProperty(INSTALLURL));
  }

  /**
   * Get the cookies for url/context
   */
  public String getCookies(String context, String url) {
    // The cookie store is kept in native code and keyed by context and url.
    return (getCookies0(context, url));
  }

  private native String getCookies0(String context, String url);

  /**
   * Store the cookies returned to the client
   */
  public void storeCookies(String cookie, String context, String url) {
    storeCookies0(context, url, cookie);
  }

  private native void storeCookies0(String context, String url, String cookie);

  /**
   * Clear the cookies for url/context
   */
  public void clearCookies(String context, String url) {
    clearCookies0(context, url);
  }

  private native void clearCookies0(String context, String url);

  public String getAtomURL() {
    return (_properties.getProperty(ATOMURL));
  }

  public void setAtomURL(String url) {
    if (url == null)
      return;
    _properties.setProperty(ATOMURL, url);
  }

  public String getSearchURL() {
    return (_properties.getProperty(SEARCHURL));
  }

  public void setSearchURL(String url) {
    if (url == null)
      return;
    _properties.setProperty(SEARCHURL, url);
  }

  public boolean supportsRecycleBin() {
    String recycleBin = _properties.getProperty(RECYCLEBIN);
    if (recycleBin != null && recycleBin.equals("1"))
      return true;
    
    return false;
  }
  
  public void setSupportsRecycleBin(boolean value) {
    // Always writes "1" or "0", so false is stored explicitly rather than removed.
    _properties.setProperty(RECYCLEBIN, (value ? "1": "0"));
  }
  
  public String getAutoWebLoginURL() {
    return _properties.getProperty(AUTOLOGINURL);
  }
  public void setAutoWebLoginURL(String url) {
    if (url == null)
      return;
    _properties.setProperty(AUTOLOGINURL, url);
  }
  
}

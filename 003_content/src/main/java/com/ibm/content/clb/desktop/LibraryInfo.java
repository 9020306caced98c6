package com.ibm.content.clb.desktop;

import com.ibm.content.qs.config.ILibraryInfo;
import com.ibm.content.qs.config.IServerInfo;

import java.util.Properties;

/**
 * PFS library
 */
public class LibraryInfo implements ILibraryInfo {

  // library definition properties
  static final String ID = "id";
  static final String DESC = "Description";
  static final String DISPLAY = "DisplayName";
  static final String NAME = "Name";
  static final String PATH = "Path";
  static final String TITLE = "Title";
  static final String TYPE = "Type";

  // preference properties
  static final String VIEWS = "ShowViews";
  static final String DBLCLK = "DoubleClick";
  static final String ADDDOC = "AddDoc";
  static final String LOCALDIR = "LocalDir";
  static final String ALWAYSPUBLISH = "AlwaysPublish";

  //
  // general info
  //

  // ServerInfo parent
  IServerInfo _serverInfo;

  // All library properties/preferences
  Properties _properties = new Properties();

  //
  // LIFE CYCLE
  //

  /**
   * Constructor
   */
  public LibraryInfo() {
  }

  /**
   * Constructor from a server and its library properties
   */
  public LibraryInfo(ServerInfo parent, Properties props) {
    // The Properties object is kept by reference, not copied, so later setters write into the
    // caller's set. A null props keeps the empty set.
    _serverInfo = parent;
    if (props != null)
      _properties = props;
  }

  /**
   * Constructor that converts an ILibraryInfo into a LibraryInfo
   */
  public LibraryInfo(ILibraryInfo lib) {
    // With a null source, the server stays null and the properties stay empty.
    if (lib == null)
      return;

    // definition
    _serverInfo = new ServerInfo(lib.getServerInfo());
    // Properties.setProperty throws on a null value, so each copied field is guarded and absent
    // fields are left unset.
    if (lib.getId() != null)
      _properties.setProperty(ID, lib.getId());
    if (lib.getName() != null)
      _properties.setProperty(NAME, lib.getName());
    if (lib.getPath() != null)
      _properties.setProperty(PATH, lib.getPath());
    if (lib.getTitle() != null)
      _properties.setProperty(TITLE, lib.getTitle());
    if (lib.getDescription() != null)
      _properties.setProperty(DESC, lib.getDescription());
    if (lib.getLocalDir() != null)
      _properties.setProperty(LOCALDIR, lib.getLocalDir());
    if (lib.getPublish() != null)
      _properties.setProperty(ALWAYSPUBLISH, lib.getPublish());

    // display name and type
    setDisplayName(lib.getDisplayName());
    int type = lib.getType();
    // Type 1 never gets the my PFS flag. Another type with isMyPFS() gets bit 0x100: a type of 2
    // is stored as 258, and getType() masks that back to 2.
    if (type != TYPE_TEAM && lib.isMyPFS()) {
      // PFS type
      type |= 0x100;
    }
    setType(type);

    // preferences
    Properties props = new Properties();
    // The "policy" returned in props is saved under name + "_Policy", the key getPreference()
    // reads it back from.
    String value = lib.getPreference(VIEWS, props);
    if (value != null)
      _properties.setProperty(VIEWS, value);
    String policy = props.getProperty("policy");
    if (policy != null)
      _properties.setProperty(VIEWS + "_Policy", policy);

    // Cleared so a policy from the previous preference is not saved under the next one.
    props.clear();
    value = lib.getPreference(DBLCLK, props);
    if (value != null)
      _properties.setProperty(DBLCLK, value);
    policy = props.getProperty("policy");
    if (policy != null)
      _properties.setProperty(DBLCLK + "_Policy", policy);

    props.clear();
    value = lib.getPreference(ADDDOC, props);
    if (value != null)
      _properties.setProperty(ADDDOC, value);
    policy = props.getProperty("policy");
    if (policy != null)
      _properties.setProperty(ADDDOC + "_Policy", policy);
  }

  //
  // PUBLIC - ILibraryInfo
  //

  /**
   * Dump the contents
   */
  public String toString() {
    String dump = null;
    if (_properties != null) {
      dump = _properties.toString();
    }
    if (_serverInfo != null)
      dump = dump + "\n  Server:" + _serverInfo;
    return dump;
  }

  /**
   * Return a IServerInfo object
   * 
   * @return A IServerInfo object
   */
  public IServerInfo getServerInfo() {
    return (_serverInfo);
  }

  //
  // LIBRARY DEFINITION
  //

  /**
   * Return the unique library name
   * 
   * @return The unique library name
   */
  public String getId() {
    return (_properties.getProperty(ID));
  }

  /**
   * Return the library name path
   * 
   * @return The libary path
   */
  public String getPath() {
    return (_properties.getProperty(PATH));
  }

  /**
   * Return the library title
   * 
   * @return The libary title
   */
  public String getTitle() {
    return (_properties.getProperty(TITLE));
  }

  /**
   * Return the library description
   * 
   * @return The libary description
   */
  public String getDescription() {
    return (_properties.getProperty(DESC));
  }

  /**
   * Return the library server name
   * 
   * @return The server name
   */
  public String getName() {
    return (_properties.getProperty(NAME));
  }

/**
   * Return the display name
   * 
   * @return The display name
   */
  public String getDisplayName() {
    return (_properties.getProperty(DISPLAY));
  }
  
  /**
   * Return the local cache directory
   * 
   * @return The local directory
   */
  public String getLocalDir() {
    return (_properties.getProperty(LOCALDIR));
  }

  /**
   * Return the always publish flag
   * 
   * @return The always publish value
   */
  public String getPublish() {
    return (_properties.getProperty(ALWAYSPUBLISH));
  }
  
  /**
   * Set the display name
   */
  public void setDisplayName(String display) {
    // Null is ignored and the previous display name is kept.
    if (display == null)
      return;
    _properties.setProperty(DISPLAY, display);
  }

  public void setPublish(String publish) {
    if (publish == null)
      return;
    _properties.setProperty(ALWAYSPUBLISH, publish);
  }

  /**
   * Returns true if this is a PFS
   */
  public boolean isPFS() {
    // getType() has already masked out the my PFS flag, so 258 counts as type 2 here.
    return (getType() > TYPE_TEAM);
  }
  /**
   * Returns true if this is a PFS the user can manage (my PFS)
   */
  public boolean isMyPFS() {
    int type = 0;
    // PFS flag (bit position = 0x100)
    String stype = _properties.getProperty(TYPE);
    // Without Type, only the older "PFS" property decides, and only its value "2" means my PFS.
    if (stype == null) {      
      // older property
      String value = _properties.getProperty("PFS");
      if (value != null) {
        if (value.equals("2"))
          return true;
      }
      return false;
    }
    try {
      // An unparsable Type leaves type at 0, so the result is false.
      type = Integer.parseInt(stype);
    } catch (Exception e) {
    }
    return ((type & 0x100) == 0x100);
  }
  /*
   * Return the library type
   */
  public int getType() {
    // Defaults to 1 when neither Type nor the older "PFS" property is set. An unparsable value
    // also stays 1.
    int type = TYPE_TEAM;
    String stype = _properties.getProperty(TYPE);
    if (stype == null) {      
      // older property
      stype = _properties.getProperty("PFS");
      if (stype == null)
        return type;
      
      // convert from old information
      if (stype.equals("2"))
        return TYPE_ENTRY;
      // Both older values "1" and "2" map to type 2. Other older values are parsed like Type.
      if (stype.equals("1"))
        return TYPE_ENTRY;
    }     
    try {
      type = Integer.parseInt(stype);
    } catch (Exception e) {
    }
     
    // mask out the my PFS flag
    type = type & 0xFF;
    return type;
  }

  /*
   * Set the library type
   */
  public void setType(int type) {
    _properties.setProperty(TYPE, "" + type);
  }

  //
  // PREFERENCES/PROPERTIES
  //

  /**
   * Get a library preference
   */
  public String getPreference(String name, Properties props) {
    // Only "policy" and "value" are written into props, each only when present. Other keys already
    // in props are left as they are.
    String value = _properties.getProperty(name);
    if (props != null) {
      String policy = _properties.getProperty(name + "_Policy");
      if (policy != null)
        props.setProperty("policy", policy);
      if (value != null)
        props.setProperty("value", value);
    }
    return (value);
  }

  /**
   * Set a library preference
   */
  public void setPreference(String key, String value) {
    if (key == null)
      return;
    // A null value removes the key, unlike the single-field setters, which ignore null.
    if (value != null)
      _properties.setProperty(key, value);
    else
      _properties.remove(key);
  }

}

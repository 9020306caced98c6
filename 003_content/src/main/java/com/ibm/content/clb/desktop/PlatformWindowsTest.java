/*
 * Checks whether the desktop is installed, then builds a library whose properties are written
 * straight into the package-private _properties fields under the same keys LibraryInfo and
 * ServerInfo read back. That library's properties are attached to a newly built server and passed
 * to addLibrary, and all libraries are printed afterwards.
 */
package com.ibm.content.clb.desktop;

import java.util.Iterator;
import java.util.List;

/**
 * Windows PFS tester
 */
public class PlatformWindowsTest {

  public static void main(String[] args) {
    PlatformWindows pfs = new PlatformWindows();
  
    // is desktop installed?
    boolean installed = pfs.isDesktopInstalled();
    System.out.println("Desktop installed = " + installed);
    
    // show existing libraries
    List libs = (List) pfs.getLibraries();
    // With no libraries there is no server to borrow, and libs.get(0) would throw, so the run ends
    // after the install check.
    if (libs.size() == 0)
      return;
    
    // fake library on the first library's server
    ServerInfo server = (ServerInfo) ((LibraryInfo) libs.get(0)).getServerInfo();
    // A null props argument keeps the empty Properties that LibraryInfo starts with.
    LibraryInfo lib1 = new LibraryInfo(server, null);
    lib1._properties.setProperty("id", "fakelibid");
    lib1._properties.setProperty("Name", "Fake");
    lib1._properties.setProperty("Title", "Fake Library");
    lib1._properties.setProperty("DisplayName", "not real");
    lib1._properties.setProperty("Description", "Do not use");
    lib1._properties.setProperty("ShowViews", "all");
    lib1._properties.setProperty("Path", "/contentRoot/icm:libraries[8]/clb:libraries/clb:libraries");
    
    lib1._properties.setProperty("LocalDir", "x:\\");
 
    // ADD LIBRARY WITH SERVER
    ServerInfo server2 = new ServerInfo();
    System.out.println("ADD LIBRARY/SERVER");
    server2._properties.remove("id");
    
    server2._properties.setProperty("Name","faker");
    server2._properties.setProperty("URL","http://nowhere");
    server2._properties.setProperty("UserId","user1");
    server2._properties.setProperty("Pwd","pwd1");
    server2._properties.setProperty("UUID","uid=user1");
    // The new LibraryInfo takes lib1's Properties object itself, not a copy, so only the server
    // differs from lib1.
    pfs.addLibrary(new LibraryInfo(server2, lib1._properties));
    
    showLibraries(pfs);
    
  }
  
  /**
   * Reads the list again from pfs, so the output shows what addLibrary stored; each LibraryInfo
   * prints its properties followed by its server.
   */
  public static void showLibraries(PlatformWindows pfs) {
    List libs = (List) pfs.getLibraries();
    for (Iterator i = libs.iterator(); i.hasNext();) {
      LibraryInfo info = (LibraryInfo) i.next();
      System.out.println("library " + info.getId());
      System.out.println(info);
      System.out.println(" ");
    }
  }
  
}

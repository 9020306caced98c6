/*
 * Tests PlatformWindows against a store file in a per-test temporary folder, named through the
 * clbjni.store system property. Every test starts from the same seeded server and its two
 * libraries. Most checks write through one PlatformWindows and read back through a new one, which
 * shows that changes reach the store and not just the first object's memory. A reflection proxy
 * builds ILibraryInfo and IServerInfo objects of another implementation, to test how they are
 * copied into LibraryInfo and ServerInfo. Return codes are 0 for success and -1 for a refused
 * call.
 */
package com.ibm.content.clb.desktop;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.content.qs.config.IDesktop;
import com.ibm.content.qs.config.ILibraryInfo;
import com.ibm.content.qs.config.IServerInfo;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The jobs of PlatformWindows over the CLBJNI stand-in (stubs/clbjni), each test on a fresh store seeded
 * with one server (http://docs.example/library) and its libraries team-main and my-drafts.
 */
class DesktopConfigStoreTest {

  /**
   * JUnit gives each test its own empty folder, so one test's store never reaches another.
   */
  @TempDir
  Path dir;

  PlatformWindows pw;

  @BeforeEach
  void freshStore() {
    // Set before any PlatformWindows is created in this test, so this instance and every later one
    // use this test's file.
    System.setProperty("clbjni.store", dir.resolve("store.properties").toString());
    pw = new PlatformWindows();
  }

  private static List<String> ids(Collection libraries) {
    List<String> ids = new ArrayList<>();
    for (Object lib : libraries)
      ids.add(((ILibraryInfo) lib).getId());
    return ids;
  }

  /**
   * Looks the id up through a new PlatformWindows, so the result reflects the store and not pw's
   * view, and is null once the library is removed.
   */
  private LibraryInfo library(String id) {
    for (Object lib : new PlatformWindows().getLibraries())
      if (id.equals(((LibraryInfo) lib).getId()))
        return (LibraryInfo) lib;
    return null;
  }

  private static LibraryInfo library(ServerInfo server, String id) {
    // A LibraryInfo under the given server with only its id property set.
    LibraryInfo lib = new LibraryInfo(server, null);
    lib._properties.setProperty("id", id);
    return lib;
  }

  /** An ILibraryInfo or IServerInfo of another implementation: getters answer from the map, setX sets getX. */
  private static <T> T foreign(Class<T> type, Object... answers) {
    // answers holds key-value pairs in turn, so "getId", "s1" makes getId answer s1.
    Map<String, Object> map = new HashMap<>();
    for (int i = 0; i < answers.length; i += 2)
      map.put((String) answers[i], answers[i + 1]);
    return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, a) -> {
      String name = m.getName();
      // getPreference(name, props) answers the pref.name entry. When a policy.name entry exists,
      // it also writes that entry as the policy property of the Properties passed in.
      if (name.equals("getPreference")) {
        Object policy = map.get("policy." + a[0]);
        if (policy != null)
          ((Properties) a[1]).setProperty("policy", (String) policy);
        return map.get("pref." + a[0]);
      }
      if (name.startsWith("set")) {
        // Setters store under the matching getter's name, so setId("x") makes getId answer x. This
        // is how a server id copied back by addLibrary becomes visible.
        map.put("get" + name.substring(3), a[0]);
        return null;
      }
      Object value = map.get(name);
      // Unset boolean and int getters answer false and 0, because a proxy that returns null for a
      // primitive return type throws on unboxing.
      if (value == null && m.getReturnType() == boolean.class)
        return false;
      return value == null && m.getReturnType() == int.class ? 0 : value;
    }));
  }

  // ---- one test a job

  @Test
  void listsTheServersAndTheirLibraries() {
    // The seeded store has one server with two libraries, listed in this order.
    List servers = (List) pw.getServers();
    assertEquals(1, servers.size());
    assertEquals("http://docs.example/library", ((ServerInfo) servers.get(0)).getUrl());
    assertEquals(List.of("team-main", "my-drafts"), ids(((ServerInfo) servers.get(0)).getLibraries()));

    List libs = (List) pw.getLibraries();
    assertEquals(List.of("team-main", "my-drafts"), ids(libs));
    IServerInfo server = ((LibraryInfo) libs.get(0)).getServerInfo();
    // Libraries of the same server share one IServerInfo object.
    assertSame(server, ((LibraryInfo) libs.get(1)).getServerInfo());
    assertEquals(2, server.getLibraries().size());
  }

  @Test
  void addsUpdatesAndRemovesLibrariesAndServersSeenByANewInstance() {
    ServerInfo server = new ServerInfo();
    server._properties.setProperty("URL", "http://other.example");
    LibraryInfo lib = library(server, "lib-new");
    // Adding a library on a new server gives that ServerInfo an id, and the library appears last
    // when a new instance reads the store.
    assertEquals(0, pw.addLibrary(lib));
    assertNotNull(server.getId());
    assertEquals(List.of("team-main", "my-drafts", "lib-new"), ids(new PlatformWindows().getLibraries()));

    lib._properties.setProperty("Title", "Renamed");
    // The update is matched by library id, and the new title shows in a fresh read.
    assertEquals(0, pw.updateLibrary(lib));
    assertEquals("Renamed", library("lib-new").getTitle());

    assertEquals(0, pw.removeLibrary(library("team-main")));
    // Removing the server also removes lib-new, so only my-drafts and the seeded server are left.
    pw.removeServer(server.getId());
    assertEquals(List.of("my-drafts"), ids(new PlatformWindows().getLibraries()));
    assertEquals(1, pw.getServers().size());
  }

  @Test
  void keepsPreferences() {
    pw.setPreference("Language", "de");
    pw.setConnectorPreference("notes", "Path", "/opt/notes");
    // Stored as a number and read back as the int 1352.
    pw.setConnectorDwordPreference("notes", "Port", 1352);

    PlatformWindows next = new PlatformWindows();
    assertEquals("de", next.getPreference("Language", null));
    assertEquals("de", next.getGlobalPreferences().getProperty("Language"));
    assertEquals("/opt/notes", next.getConnectorPreference("notes", "Path", null));
    assertEquals(1352, next.getConnectorDwordPreference("notes", "Port", null));
    // Notes Enabled, the DoubleClick_Policy of my-drafts and the default save password come from
    // the seeded store, since this test never writes them.
    assertEquals("1", next.getNotesPreferences().getProperty("Enabled"));
    assertEquals("locked", next.getLibraryPreferences(library("my-drafts")).getProperty("DoubleClick_Policy"));
    assertEquals("1", next.getDefaultSavePassword(((ServerInfo) library("my-drafts").getServerInfo())._properties));
  }

  @Test
  void keepsProxyServerAndCredentials() {
    // Only the credential is written; the proxy server and bypass list read back afterwards come
    // from the seed.
    pw.setProxyCredential("proxyuser", "secret", true);

    PlatformWindows next = new PlatformWindows();
    assertEquals("proxy.example:8080", next.getProxyServer());
    assertEquals("localhost;*.example", next.getProxyBypassServer());
    assertEquals("proxyuser", next.getProxyUserId());
    assertEquals("secret", next.getProxyPassword());
  }

  @Test
  void cookiesStoredThroughIServerInfoAreReadBackWithTheSameServerAndExtra() {
    IServerInfo server = (IServerInfo) pw.getServers().iterator().next();
    // Cookies are keyed by host and path: a different path finds none, and clearing the same pair
    // removes them.
    server.storeCookies("SID=1", "docs.example", "/library");

    assertEquals("SID=1", server.getCookies("docs.example", "/library"));
    assertNull(server.getCookies("docs.example", "/other"));
    assertEquals("SID=1", pw.getExtraCookies());
    server.clearCookies("docs.example", "/library");
    assertNull(server.getCookies("docs.example", "/library"));
  }

  @Test
  void documentOperationsReachTheHostWithTheLibrary() {
    LibraryInfo lib = library("team-main");
    Properties rsp = new Properties();
    // rsp's file ends with the library id and the last path element, so the folder part of the
    // document path is not kept.
    assertEquals(0, pw.openDocument(null, lib, "folder/report.txt", rsp));
    assertTrue(rsp.getProperty("file").endsWith("team-main" + java.io.File.separator + "report.txt"));

    assertEquals(0, pw.openAttachment(null, lib, "doc1", "page.txt", rsp));
    assertTrue(rsp.getProperty("file").endsWith("page.txt"));
    assertEquals(0, pw.checkoutDocument(lib, "doc1", rsp));
    assertEquals(0, pw.checkinDocument(lib, "doc1", rsp));
    assertEquals(0, pw.printDocument(lib, "doc1", rsp));
  }

  @Test
  void dialogsAnswerForTheLibraryAndReloadIt() {
    LibraryInfo lib = library("my-drafts");
    // The properties dialog returns a new object with the stored title, which shares the same
    // server object.
    ILibraryInfo shown = pw.showLibraryProperties(lib);
    assertNotSame(lib, shown);
    assertEquals("My drafts", shown.getTitle());
    assertSame(lib.getServerInfo(), shown.getServerInfo());

    Properties rsp = new Properties();
    // The call gives back the callback's answer, 7 here.
    assertEquals(7, pw.showDocumentProperties(0, lib, "doc1", p -> 7, rsp));
    assertEquals(0, pw.selectDocumentType(0, "Type", 1, lib, null, rsp));
    // selectDocumentType writes the library id it acted on into rsp.
    assertEquals("my-drafts", rsp.getProperty("libraryId"));
    assertEquals(0, pw.showLibraryWizard("http://docs.example/library"));
    // The wizard answers 0 for a server URL in the store and 1 for one that is not.
    assertEquals(1, pw.showLibraryWizard("http://nowhere.example"));
  }

  @Test
  void createsAndSendsLinks() throws IOException {
    Path link = dir.resolve("report.url");
    assertEquals(0, pw.createDocumentLinkFile(library("team-main"), null, "Report", link.toString(), null));
    // The link file holds a URL line made from the server URL with library and document query
    // parameters.
    assertTrue(Files.readString(link).contains("URL=http://docs.example/library?library=team-main&document=Report"));

    Properties rsp = new Properties();
    assertEquals(0, pw.sendAttachmentLink(library("team-main"), "doc1", "a.txt", rsp));
    assertTrue(rsp.getProperty("link").endsWith("document=doc1&attachment=a.txt"));
  }

  @Test
  void tracksLocalFilesAndTheDesktopState() throws IOException {
    String file = Files.writeString(dir.resolve("new.txt"), "x").toString();
    LibraryInfo lib = library("team-main");
    // Adding a file marks it pending publish until removePublishPending returns it to idle; an
    // empty path gives -1.
    assertEquals(0, pw.addDocumentDlg(0, lib, 3, false, file, new Properties()));
    assertEquals(IDesktop.MON_FILE_PENDINGPUBLISH, pw.getLocalFileState(file));
    assertEquals(0, pw.freeMetaDataDlg());
    assertEquals(0, pw.removePublishPending(file, 0));
    assertEquals(IDesktop.MON_FILE_IDLE, pw.getLocalFileState(file));
    assertEquals(-1, pw.getLocalFileState(""));

    // Resuming needs the exact token that suspend returned; any other value is refused with -1.
    long token = pw.suspendLocalFile(file);
    assertEquals(-1, pw.resumeLocalFile(file, token + 1));
    assertEquals(0, pw.resumeLocalFile(file, token));

    Properties rsp = new Properties();
    pw.openDocument(null, lib, "a/b.txt", rsp);
    // getFileInfo maps the local file opened just before back to its document path.
    assertEquals("a/b.txt", pw.getFileInfo(lib, rsp.getProperty("file"), null));
    assertTrue(pw.isInstalled("DesktopIntegration"));
    assertFalse(pw.isInstalled("Other"));
    // Answers 1 for the seeded server's URL.
    assertEquals(1, pw.isAuthIdRegistered("http://docs.example/library"));
  }

  @Test
  void copiesAForeignLibraryWithItsTypeFlagsAndPolicies() {
    // rememberPassword true on the foreign server becomes SavePwd 1 on the copy. The unset
    // Anonymous flag proxies as false and is stored as 0.
    IServerInfo server = foreign(IServerInfo.class, "getId", "s1", "getUrl", "http://x.example",
        "rememberPassword", true, "getLibraries", List.of());
    LibraryInfo copy = new LibraryInfo(foreign(ILibraryInfo.class, "getServerInfo", server, "getId", "L",
        "getType", ILibraryInfo.TYPE_ENTRY, "isMyPFS", true, "pref.ShowViews", "all", "policy.ShowViews", "locked"));

    // TYPE_ENTRY with isMyPFS true is stored as 258, and getType still answers TYPE_ENTRY.
    assertEquals("258", copy._properties.getProperty("Type"));
    assertEquals(ILibraryInfo.TYPE_ENTRY, copy.getType());
    assertTrue(copy.isMyPFS());
    // The foreign policy is stored as ShowViews_Policy, and getPreference gives it back through
    // the policy property.
    assertEquals("locked", copy._properties.getProperty("ShowViews_Policy"));
    Properties policy = new Properties();
    assertEquals("all", copy.getPreference("ShowViews", policy));
    assertEquals("locked", policy.getProperty("policy"));
    assertEquals("http://x.example", copy.getServerInfo().getUrl());
    assertEquals("1", ((ServerInfo) copy.getServerInfo())._properties.getProperty("SavePwd"));
    assertEquals("0", ((ServerInfo) copy.getServerInfo())._properties.getProperty("Anonymous"));

    LibraryInfo team = new LibraryInfo(foreign(ILibraryInfo.class, "getServerInfo", server,
        "getType", ILibraryInfo.TYPE_TEAM, "isMyPFS", true));
    // A team library with isMyPFS true is stored as 1.
    assertEquals("1", team._properties.getProperty("Type"));
  }

  // ---- the rules the jobs rest on

  @Test
  void addLibraryAnswersZeroOrMinusOneAndCopiesTheServerIdBack() {
    // A null library answers 0, and a library with no server answers -1.
    assertEquals(0, pw.addLibrary(null));
    assertEquals(-1, pw.addLibrary(foreign(ILibraryInfo.class, "getId", "x")));

    IServerInfo server = foreign(IServerInfo.class, "getUrl", "http://new.example", "getLibraries", List.of());
    // For a foreign server, the new id is handed back through setId, which the proxy then answers
    // from getId. The stored library points at that same id.
    assertEquals(0, pw.addLibrary(foreign(ILibraryInfo.class, "getServerInfo", server, "getId", "lib-x")));
    assertNotNull(server.getId());
    assertEquals(server.getId(), library("lib-x").getServerInfo().getId());
  }

  @Test
  void removeLibraryAndDocumentOperationsRefuseMissingOrEmptyIds() {
    LibraryInfo lib = library("team-main");
    ServerInfo server = (ServerInfo) lib.getServerInfo();
    Properties emptyServer = new Properties();
    emptyServer.setProperty("id", "");
    // Refused cases: no id property, an empty library id, no server, and a server whose id is
    // empty. Every operation below answers -1 for each of them.
    List<LibraryInfo> refused = List.of(new LibraryInfo(server, new Properties()), library(server, ""),
        new LibraryInfo(null, lib._properties), new LibraryInfo(new ServerInfo(emptyServer), lib._properties));
    Properties rsp = new Properties();
    for (LibraryInfo bad : refused) {
      assertEquals(-1, pw.removeLibrary(bad));
      assertEquals(-1, pw.openDocument(null, bad, "doc1", rsp));
      assertEquals(-1, pw.checkinDocument(bad, "doc1", rsp));
      assertEquals(-1, pw.showDocumentVersions(bad, "doc1", rsp));
    }
    assertEquals(-1, pw.openDocument(null, lib, "", rsp));
    assertEquals(-1, pw.openVersion(lib, "doc1", "", rsp));
    assertEquals(-1, pw.createDocumentLinkFile(lib, "", "", dir.resolve("x.url").toString(), rsp));
    // None of the refused calls wrote anything into rsp.
    assertTrue(rsp.isEmpty());

    // The same library with a real document id succeeds, so the refusals came from the bad ids;
    // the library can then be removed.
    assertEquals(0, pw.openDocument(null, lib, "doc1", rsp));
    assertEquals(0, pw.removeLibrary(lib));
    assertNull(library("team-main"));
  }

  @Test
  void getLibrariesLeavesOutAServerWithoutLibrariesWhileGetServersListsIt() {
    // Removing both libraries leaves the server in the store.
    pw.removeLibrary(library("team-main"));
    pw.removeLibrary(library("my-drafts"));

    assertTrue(pw.getLibraries().isEmpty());
    assertEquals(1, pw.getServers().size());
    assertTrue(((ServerInfo) pw.getServers().iterator().next()).getLibraries().isEmpty());
  }
}

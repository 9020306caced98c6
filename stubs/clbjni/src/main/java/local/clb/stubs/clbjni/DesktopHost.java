/*
 * Stand-in for the desktop host behind the native library CLBJNI, which is not rebuilt. The thin entry
 * points of src/main/c/clbjni.c call the static method of the same name here, with the calling object
 * first.
 *
 * The configuration is kept for real, in one properties file named by the system property
 * clbjni.store (default: .clbjni-store.properties in the user's home), read at every call and written
 * after every change, so separate runs see the same store. A missing store starts from the seed,
 * clbjni-seed.properties on the classpath. Keys: server.N.<property> and library.N.M.<property> (server
 * N, library M of it, in list order), pref.<name>, notes.<name>, connector.<key>.<name>,
 * connectorDword.<key>.<name>, proxy.*, cookie.<context>|<url>, host.* (installed, language, token),
 * and the desktop's file state: checkout.<server>|<library>|<doc>, file.<path>, pending.<path>,
 * suspended.<path>.
 *
 * The desktop's own work (dialogs, opening, printing, sending, check-in/out) is not done: those calls
 * answer from the store and from their input, 0 when the library or object they name is known (the
 * response Properties get the local file or link it concerns), -1 when the library is unknown, 1 when
 * there is nothing to show or the state does not allow the step.
 */
package local.clb.stubs.clbjni;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class DesktopHost {

  private static final Pattern SERVER_KEY = Pattern.compile("server\\.(\\d+)\\.(.+)", Pattern.DOTALL);
  private static final Pattern LIBRARY_KEY = Pattern.compile("library\\.(\\d+)\\.(\\d+)\\.(.+)", Pattern.DOTALL);
  // library properties that define it; the others are its preferences
  private static final List<String> DEFINITION =
      Arrays.asList("id", "Name", "Path", "Title", "Description", "DisplayName", "Type", "PFS");

  private DesktopHost() {
  }

  /** The loaded store: servers, each server's libraries, and every other key as it is. */
  private static final class Store {
    final List<Properties> servers = new ArrayList<>();
    final List<List<Properties>> libraries = new ArrayList<>();
    final Properties other = new Properties();

    int server(String id) {
      for (int i = 0; id != null && i < servers.size(); i++)
        if (id.equals(servers.get(i).getProperty("id")))
          return i;
      return -1;
    }

    int serverByUrl(String url) {
      for (int i = 0; url != null && i < servers.size(); i++)
        if (url.equals(servers.get(i).getProperty("URL")))
          return i;
      return -1;
    }

    Properties library(Properties server, Properties library) {
      int i = server(server == null ? null : server.getProperty("id"));
      String id = library == null ? null : library.getProperty("id");
      if (i >= 0 && id != null)
        for (Properties lib : libraries.get(i))
          if (id.equals(lib.getProperty("id")))
            return lib;
      return null;
    }
  }

  // ---- the store file

  private static File file() {
    return new File(System.getProperty("clbjni.store",
        new File(System.getProperty("user.home"), ".clbjni-store.properties").getPath()));
  }

  private static synchronized Store load() {
    Properties p = new Properties();
    File f = file();
    try (InputStream in = f.exists() ? Files.newInputStream(f.toPath())
        : DesktopHost.class.getResourceAsStream("/clbjni-seed.properties");
        Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
      p.load(r);
    } catch (IOException e) {
      throw new UncheckedIOException("store " + f, e);
    }
    TreeMap<Integer, Properties> servers = new TreeMap<>();
    TreeMap<Integer, TreeMap<Integer, Properties>> libraries = new TreeMap<>();
    Store s = new Store();
    for (String key : p.stringPropertyNames()) {
      Matcher m = SERVER_KEY.matcher(key);
      Matcher l = LIBRARY_KEY.matcher(key);
      if (m.matches())
        servers.computeIfAbsent(Integer.valueOf(m.group(1)), k -> new Properties())
            .setProperty(m.group(2), p.getProperty(key));
      else if (l.matches())
        libraries.computeIfAbsent(Integer.valueOf(l.group(1)), k -> new TreeMap<>())
            .computeIfAbsent(Integer.valueOf(l.group(2)), k -> new Properties())
            .setProperty(l.group(3), p.getProperty(key));
      else
        s.other.setProperty(key, p.getProperty(key));
    }
    for (Integer n : servers.keySet()) {
      s.servers.add(servers.get(n));
      s.libraries.add(new ArrayList<>(libraries.getOrDefault(n, new TreeMap<>()).values()));
    }
    return s;
  }

  private static synchronized void save(Store s) {
    Properties p = new Properties();
    p.putAll(s.other);
    for (int i = 0; i < s.servers.size(); i++) {
      for (String k : s.servers.get(i).stringPropertyNames())
        p.setProperty("server." + i + "." + k, s.servers.get(i).getProperty(k));
      for (int j = 0; j < s.libraries.get(i).size(); j++) {
        Properties lib = s.libraries.get(i).get(j);
        for (String k : lib.stringPropertyNames())
          p.setProperty("library." + i + "." + j + "." + k, lib.getProperty(k));
      }
    }
    try (Writer w = Files.newBufferedWriter(file().toPath(), StandardCharsets.UTF_8)) {
      StringWriter text = new StringWriter();
      p.store(text, null);
      // one line an entry after the date comment: sorted, so the file reads in order
      List<String> lines = new ArrayList<>(Arrays.asList(text.toString().split("\\R")));
      w.write("# desktop configuration store\n" + String.join("\n", new TreeSet<>(lines.subList(1, lines.size()))) + "\n");
    } catch (IOException e) {
      throw new UncheckedIOException("store " + file(), e);
    }
  }

  private static String get(String key) {
    return load().other.getProperty(key);
  }

  private static void put(String key, String value) {
    Store s = load();
    if (value == null)
      s.other.remove(key);
    else
      s.other.setProperty(key, value);
    save(s);
  }

  private static Properties copy(Properties from) {
    Properties p = new Properties();
    p.putAll(from);
    return p;
  }

  /** The entries under prefix, without it. */
  private static Properties section(String prefix) {
    Properties all = load().other, p = new Properties();
    for (String k : all.stringPropertyNames())
      if (k.startsWith(prefix))
        p.setProperty(k.substring(prefix.length()), all.getProperty(k));
    return p;
  }

  // ---- servers and libraries

  static List getServers0(Object self) {
    List<Properties> list = new ArrayList<>();
    for (Properties p : load().servers)
      list.add(copy(p));
    return list;
  }

  static List getLibraries0(Object self, String serverId) {
    Store s = load();
    int i = s.server(serverId);
    if (i < 0)
      return null;
    List<Properties> list = new ArrayList<>();
    for (Properties p : s.libraries.get(i))
      list.add(copy(p));
    return list;
  }

  static Properties getLibrary0(Object self, String serverId, String libraryId) {
    Properties server = new Properties(), lib = new Properties();
    server.setProperty("id", serverId);
    lib.setProperty("id", libraryId);
    Properties found = load().library(server, lib);
    return found == null ? null : copy(found);
  }

  /** Adds the library to its server; a server without id is found by URL or added with a new id. */
  static int addLibrary0(Object self, Properties server, Properties library) {
    if (library.getProperty("id", "").isEmpty())
      return -1;
    Store s = load();
    String id = server.getProperty("id");
    int i = id == null ? s.serverByUrl(server.getProperty("URL")) : s.server(id);
    if (i < 0) {
      s.servers.add(new Properties());
      s.libraries.add(new ArrayList<>());
      i = s.servers.size() - 1;
      if (id == null)
        server.setProperty("id", UUID.randomUUID().toString());
    } else if (id == null)
      server.setProperty("id", s.servers.get(i).getProperty("id"));
    if (s.library(server, library) != null)
      return -1;
    s.servers.get(i).putAll(server);
    s.libraries.get(i).add(copy(library));
    save(s);
    return 0;
  }

  static int updateLibrary0(Object self, Properties server, Properties library) {
    Store s = load();
    Properties lib = s.library(server, library);
    if (lib == null)
      return -1;
    s.servers.get(s.server(server.getProperty("id"))).putAll(server);
    lib.clear();
    lib.putAll(library);
    save(s);
    return 0;
  }

  static int removeLibrary0(Object self, String serverId, String libraryId) {
    Store s = load();
    int i = s.server(serverId);
    if (i < 0 || !s.libraries.get(i).removeIf(lib -> libraryId.equals(lib.getProperty("id"))))
      return -1;
    save(s);
    return 0;
  }

  static void removeServer0(Object self, String serverId) {
    Store s = load();
    int i = s.server(serverId);
    if (i < 0)
      return;
    s.servers.remove(i);
    s.libraries.remove(i);
    save(s);
  }

  // ---- preferences

  static Properties getGlobalPreferences0(Object self) {
    return section("pref.");
  }

  static String getPreference0(Object self, String name, Properties server) {
    return get("pref." + name);
  }

  static void setPreference0(Object self, String name, String value) {
    put("pref." + name, value);
  }

  /** The stored server's SavePwd (found by id, else by URL), else the global preference SavePwd. */
  static String getDefaultSavePassword0(Object self, Properties server) {
    Store s = load();
    int i = server == null ? -1 : s.server(server.getProperty("id"));
    if (i < 0 && server != null)
      i = s.serverByUrl(server.getProperty("URL"));
    String value = i < 0 ? null : s.servers.get(i).getProperty("SavePwd");
    return value != null ? value : s.other.getProperty("pref.SavePwd");
  }

  static Properties getLibraryPreferences0(Object self, Properties server, Properties library) {
    Properties lib = load().library(server, library);
    if (lib == null)
      return null;
    Properties prefs = copy(lib);
    prefs.keySet().removeAll(DEFINITION);
    return prefs;
  }

  static Properties getNotesPreferences0(Object self) {
    return section("notes.");
  }

  static String getConnectorPreference0(Object self, String connector, String name, Properties server) {
    return get("connector." + connector + "." + name);
  }

  static void setConnectorPreference0(Object self, String connector, String name, String value) {
    put("connector." + connector + "." + name, value);
  }

  static int getConnectorPreference1(Object self, String connector, String name, Properties server) {
    try {
      return Integer.parseInt(get("connectorDword." + connector + "." + name));
    } catch (NumberFormatException e) {
      return 0;
    }
  }

  static void setConnectorPreference1(Object self, String connector, String name, int value) {
    put("connectorDword." + connector + "." + name, String.valueOf(value));
  }

  // ---- proxy and cookies

  static String getProxyServer0(Object self) {
    return get("proxy.server");
  }

  static String getProxyBypassServer0(Object self) {
    return get("proxy.bypass");
  }

  static String getProxyUserId0(Object self) {
    return get("proxy.userId");
  }

  static String getProxyPassword0(Object self) {
    return get("proxy.password");
  }

  static void setProxyCredential0(Object self, String userId, String password, boolean scopeServer) {
    Store s = load();
    s.other.setProperty("proxy.scopeServer", scopeServer ? "1" : "0");
    for (String[] kv : new String[][] {{"proxy.userId", userId}, {"proxy.password", password}})
      if (kv[1] == null)
        s.other.remove(kv[0]);
      else
        s.other.setProperty(kv[0], kv[1]);
    save(s);
  }

  static String getCookies0(Object self, String context, String url) {
    return get("cookie." + context + "|" + url);
  }

  static void storeCookies0(Object self, String context, String url, String cookie) {
    put("cookie." + context + "|" + url, cookie);
  }

  static void clearCookies0(Object self, String context, String url) {
    put("cookie." + context + "|" + url, null);
  }

  /** All cookies the desktop holds, once each, joined as one Cookie header value. */
  static String getExtraCookies0(Object self) {
    TreeSet<String> cookies = new TreeSet<>();
    for (Object cookie : section("cookie.").values())
      cookies.add((String) cookie);
    return cookies.isEmpty() ? null : String.join("; ", cookies);
  }

  // ---- the desktop itself

  static boolean isDesktopInstalled0(Object self) {
    return Boolean.parseBoolean(get("host.installed"));
  }

  static void setLanguage0(Object self, String language) {
    put("host.language", language);
  }

  /** 1 when a stored server has this URL or auth id, else 0. */
  static int isAuthIdRegistered0(Object self, String serverUrl) {
    for (Properties p : load().servers)
      if (serverUrl.equals(p.getProperty("URL")) || serverUrl.equals(p.getProperty("AuthId")))
        return 1;
    return 0;
  }

  static int showLibraryWizard0(Object self, String serverUrl) {
    Store s = load();
    return (serverUrl == null ? !s.servers.isEmpty() : s.serverByUrl(serverUrl) >= 0) ? 0 : 1;
  }

  static int showPreferences0(Object self) {
    return section("pref.").isEmpty() ? 1 : 0;
  }

  static int showNotesPreferences0(Object self) {
    return section("notes.").isEmpty() ? 1 : 0;
  }

  static int showConnectorPreferences0(Object self, String connector) {
    return section("connector." + connector + ".").isEmpty()
        && section("connectorDword." + connector + ".").isEmpty() ? 1 : 0;
  }

  static int showLibraryPreferences0(Object self, Properties server, Properties library) {
    return load().library(server, library) == null ? -1 : 0;
  }

  static int showLibraryProperties0(Object self, Properties server, Properties library) {
    return load().library(server, library) == null ? -1 : 0;
  }

  /** The local copy of a document or attachment: in the library's LocalDir, else under the temp folder. */
  private static File localFile(Properties lib, String name) {
    String dir = lib.getProperty("LocalDir");
    File folder = dir != null ? new File(dir)
        : new File(System.getProperty("java.io.tmpdir"), "clbjni/" + lib.getProperty("id"));
    return new File(folder, name.substring(name.lastIndexOf('/') + 1));
  }

  /** Answers a document operation: -1 for an unknown library, else 0 with the local file in prop. */
  private static int document(String op, Properties server, Properties library, String id, String name,
      Properties prop) {
    Store s = load();
    Properties lib = s.library(server, library);
    if (lib == null)
      return -1;
    File f = localFile(lib, name);
    s.other.setProperty("file." + f.getPath(), id);
    save(s);
    if (prop != null) {
      prop.setProperty("operation", op);
      prop.setProperty("file", f.getPath());
    }
    return 0;
  }

  static int openDocument0(Object self, String hwnd, Properties server, Properties library, String id,
      Properties prop) {
    return document("open", server, library, id, id, prop);
  }

  static int openAttachment0(Object self, String hwnd, Properties server, Properties library, String id,
      String attachment, Properties prop) {
    return document("openAttachment", server, library, id, attachment, prop);
  }

  static int openDocumentWith0(Object self, Properties server, Properties library, String id, Properties prop) {
    return document("openWith", server, library, id, id, prop);
  }

  static int printDocument0(Object self, Properties server, Properties library, String id, Properties prop) {
    return document("print", server, library, id, id, prop);
  }

  static int openSubmittedDraft0(Object self, Properties server, Properties library, String id, Properties prop) {
    return document("openDraft", server, library, id, id, prop);
  }

  static int openVersion0(Object self, Properties server, Properties library, String id, String version,
      Properties prop) {
    return document("openVersion", server, library, id, version + "_" + id.substring(id.lastIndexOf('/') + 1),
        prop);
  }

  static int showDocumentVersions0(Object self, Properties server, Properties library, String id, Properties prop) {
    return document("versions", server, library, id, id, prop);
  }

  /** Check-out needs the document checked in; check-in and cancel need it checked out (else 1). */
  private static int checkout(String op, boolean out, Properties server, Properties library, String id,
      Properties prop) {
    String key = "checkout." + server.getProperty("id") + "|" + library.getProperty("id") + "|" + id;
    if (load().library(server, library) != null && (get(key) != null) == out)
      return 1;
    int ret = document(op, server, library, id, id, prop);
    if (ret == 0)
      put(key, out ? "1" : null);
    return ret;
  }

  static int checkoutDocument0(Object self, Properties server, Properties library, String id, Properties prop) {
    return checkout("checkout", true, server, library, id, prop);
  }

  static int checkinDocument0(Object self, Properties server, Properties library, String id, Properties prop) {
    return checkout("checkin", false, server, library, id, prop);
  }

  static int cancelDocument0(Object self, Properties server, Properties library, String id, Properties prop) {
    return checkout("cancel", false, server, library, id, prop);
  }

  /** Calls the dialog's callback, when there is one, with the response; its answer is the result. */
  private static int callback(int ret, Object callback, Properties prop) {
    if (ret != 0 || callback == null)
      return ret;
    try {
      return (Integer) Class.forName("com.ibm.content.qs.config.IDialogCallback", false,
          callback.getClass().getClassLoader()).getMethod("callback", Properties.class)
          .invoke(callback, prop);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  static int showDocumentProperties0(Object self, long param, Properties server, Properties library, String id,
      Object cb, Properties prop) {
    return callback(document("properties", server, library, id, id, prop), cb, prop);
  }

  static int showAttachmentsPane0(Object self, long param, Properties server, Properties library, String id,
      Object cb, Properties prop) {
    return callback(document("attachments", server, library, id, id, prop), cb, prop);
  }

  // ---- links

  private static String link(Properties server, Properties library, String doc, String attachment) {
    Store s = load();
    Properties srv = s.servers.get(s.server(server.getProperty("id")));
    return srv.getProperty("URL", "") + "?library=" + URLEncoder.encode(library.getProperty("id"), StandardCharsets.UTF_8)
        + "&document=" + URLEncoder.encode(doc, StandardCharsets.UTF_8)
        + (attachment == null ? "" : "&attachment=" + URLEncoder.encode(attachment, StandardCharsets.UTF_8));
  }

  private static int sendLink(Properties server, Properties library, String id, String attachment, Properties prop) {
    if (load().library(server, library) == null)
      return -1;
    if (prop != null)
      prop.setProperty("link", link(server, library, id, attachment));
    return 0;
  }

  static int sendDocumentLink0(Object self, Properties server, Properties library, String id, Properties prop) {
    return sendLink(server, library, id, null, prop);
  }

  static int sendAttachmentLink0(Object self, Properties server, Properties library, String id,
      String attachment, Properties prop) {
    return sendLink(server, library, id, attachment, prop);
  }

  /** Writes an internet shortcut to the document (by id, else by name) into toFile. */
  private static int linkFile(Properties server, Properties library, String id, String name, String attachment,
      String toFile, Properties prop) {
    if (load().library(server, library) == null)
      return -1;
    String url = link(server, library, id == null || id.isEmpty() ? name : id, attachment);
    try {
      Files.write(new File(toFile).toPath(), ("[InternetShortcut]\r\nURL=" + url + "\r\n").getBytes(StandardCharsets.UTF_8));
    } catch (IOException e) {
      return -1;
    }
    if (prop != null)
      prop.setProperty("link", url);
    return 0;
  }

  static int createDocumentLinkFile0(Object self, Properties server, Properties library, String id, String name,
      String toFile, Properties prop) {
    return linkFile(server, library, id, name, null, toFile, prop);
  }

  static int createAttachmentLinkFile0(Object self, Properties server, Properties library, String id, String name,
      String attachment, String toFile, Properties prop) {
    return linkFile(server, library, id, name, attachment, toFile, prop);
  }

  // ---- selection and document dialogs

  /** No one picks: the default path is the choice, and without one the dialog is cancelled (1). */
  static int selectFolder0(Object self, long parent, int mode, String title, String defaultPath, Properties selection) {
    if (defaultPath == null)
      return 1;
    if (selection != null)
      selection.setProperty("path", defaultPath);
    return 0;
  }

  /** The first configured library is the choice; with none the dialog is cancelled (1). */
  static int selectFolderOrDocument0(Object self, long parent, String title, Properties selection) {
    Store s = load();
    for (int i = 0; i < s.servers.size(); i++)
      for (Properties lib : s.libraries.get(i)) {
        if (selection != null) {
          selection.setProperty("serverId", s.servers.get(i).getProperty("id"));
          selection.setProperty("libraryId", lib.getProperty("id"));
          selection.setProperty("path", lib.getProperty("Path", ""));
        }
        return 0;
      }
    return 1;
  }

  static int selectDocumentType0(Object self, long parent, String title, int numRequired, Properties library,
      Properties server, Properties selection) {
    Store s = load();
    if (library != null ? s.library(server, library) == null
        : server == null || s.server(server.getProperty("id")) < 0)
      return library == null && server == null ? 1 : -1;
    if (selection != null) {
      selection.setProperty("serverId", server.getProperty("id"));
      if (library != null)
        selection.setProperty("libraryId", library.getProperty("id"));
      selection.setProperty("required", String.valueOf(numRequired));
    }
    return 0;
  }

  /** Adds a local file: it stays pending publish, and the dialog's data is held until freeMetaDataDlg. */
  static int addDocumentDlg0(Object self, long hwnd, Properties server, Properties library, int itemTypeId,
      boolean attachFiles, String filePath, Properties prop) {
    Store s = load();
    if (s.library(server, library) == null)
      return -1;
    if (!new File(filePath).isFile())
      return 1;
    long token = nextToken(s);
    s.other.setProperty("pending." + filePath, library.getProperty("id"));
    save(s);
    dialogData(self, token);
    if (prop != null) {
      prop.setProperty("file", filePath);
      prop.setProperty("itemTypeId", String.valueOf(itemTypeId));
      prop.setProperty("attachFiles", String.valueOf(attachFiles));
    }
    return 0;
  }

  static int freeMetaDataDlg0(Object self) {
    return dialogData(self, 0) == 0 ? 1 : 0;
  }

  /** Sets the caller's m_dlgData and gives its former value. */
  private static long dialogData(Object self, long value) {
    try {
      Field f = self.getClass().getDeclaredField("m_dlgData");
      f.setAccessible(true);
      long old = f.getLong(self);
      f.setLong(self, value);
      return old;
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  /** A new document from a template: its file in tempPath (else the library's folder), pending publish. */
  static int newDocumentDlg0(Object self, long hwnd, String userName, Properties server, Properties library,
      String templateId, String tempPath, int docOps, Properties prop) {
    Store s = load();
    Properties lib = s.library(server, library);
    if (lib == null)
      return -1;
    File f = tempPath != null ? new File(tempPath, templateId) : localFile(lib, templateId);
    s.other.setProperty("pending." + f.getPath(), library.getProperty("id"));
    save(s);
    if (prop != null) {
      prop.setProperty("file", f.getPath());
      if (userName != null)
        prop.setProperty("author", userName);
      prop.setProperty("checkin", (docOps & 1) != 0 ? "0" : "1");
    }
    return 0;
  }

  // ---- local files

  /** The document a local file was opened from (null when none), with its size in prop. */
  static String getFileInfo0(Object self, Properties server, Properties library, String filePath, Properties prop) {
    if (load().library(server, library) == null)
      return null;
    File f = new File(filePath);
    if (prop != null && f.isFile())
      prop.setProperty("size", String.valueOf(f.length()));
    return get("file." + f.getPath());
  }

  /** The local file of an attachment, with whether it is there in prop. */
  static String getAttachmentFileInfo0(Object self, Properties server, Properties library, String fileId,
      String attachment, Properties prop) {
    Properties lib = load().library(server, library);
    if (lib == null)
      return null;
    File f = localFile(lib, attachment);
    if (prop != null)
      prop.setProperty("exists", String.valueOf(f.isFile()));
    return f.getPath();
  }

  /** IDesktop's MON_FILE_ states: pending publish 6, missing 2, else idle 1. */
  static int getLocalFileState0(Object self, String filePath) {
    if (get("pending." + filePath) != null)
      return 6;
    return new File(filePath).exists() ? 1 : 2;
  }

  static int removePublishPending0(Object self, String filePath, long token) {
    if (get("pending." + filePath) == null)
      return -1;
    put("pending." + filePath, null);
    return 0;
  }

  private static long nextToken(Store s) {
    long token = Long.parseLong(s.other.getProperty("host.token", "0")) + 1;
    s.other.setProperty("host.token", String.valueOf(token));
    return token;
  }

  static long suspendLocalFile0(Object self, String filePath) {
    Store s = load();
    long token = nextToken(s);
    s.other.setProperty("suspended." + filePath, String.valueOf(token));
    save(s);
    return token;
  }

  /** Resumes with the token that suspendLocalFile gave: 0, else -1. */
  static long resumeLocalFile0(Object self, String filePath, long token) {
    if (!String.valueOf(token).equals(get("suspended." + filePath)))
      return -1;
    put("suspended." + filePath, null);
    return 0;
  }
}

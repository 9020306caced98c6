/*
 * Stand-in for the slide service's data (not the real service): users, sessions, presentations, slides
 * with their files, chat logs, tags and participants, kept in memory and seeded from slideserver-data.xml.
 * Every answer is computed from these data; the XML written is the one the client's bean mappings read.
 */
package local.clb.stubs.slideserver;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.xmlrpc.XmlRpcException;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Keeps users, presentations, slides, chat logs and login sessions in maps keyed by address,
 * filled once by load from the XML seed and then read by the HTTP methods search and file and by
 * call, which picks an XML-RPC method by its name. Identity.login records a random session id, and
 * Transfer.download returns a slide's bytes only for a recorded session. Injecting a presentation
 * and saving a chat log share the created counter, so each new address gets a fresh number. Slide
 * urls are built from downloadUrl each time an answer is written, so setDownloadUrl affects every
 * later answer.
 */
public class SlideStore {

	public static final String DATA_RESOURCE = "slideserver-data.xml";

	static class Presentation {
		String address, title, owner;
		List<String> participants = new ArrayList<>();
		List<Slide> slides = new ArrayList<>();
	}

	static class Slide {
		String address, title;
		boolean isPublic;
		Presentation presentation;
		List<String> tags = new ArrayList<>();
		Map<String, byte[]> files = new LinkedHashMap<>();
	}

	static class ChatLog {
		String address, start, end, content;
		Presentation presentation;
	}

	private final Map<String, String> users = new HashMap<>();
	private final List<String> sessions = new ArrayList<>();
	private final Map<String, Presentation> presentations = new LinkedHashMap<>();
	private final Map<String, Slide> slides = new LinkedHashMap<>();
	private final Map<String, ChatLog> chatLogs = new LinkedHashMap<>();
	private String downloadUrl = "";
	private int created;

	/** Reads the seed data file from the classpath. */
	public static SlideStore seeded() throws Exception {
		try (InputStream in = SlideStore.class.getClassLoader().getResourceAsStream(DATA_RESOURCE)) {
			return load(in);
		}
	}

	public static SlideStore load(InputStream in) throws Exception {
		SlideStore store = new SlideStore();
		Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
		for (Element e : children(root, "user")) {
			store.users.put(e.getAttribute("address"), e.getAttribute("password"));
		}
		for (Element e : children(root, "presentation")) {
			Presentation p = store.addPresentation(e.getAttribute("address"), e.getAttribute("title"),
					e.getAttribute("owner"));
			p.participants.addAll(words(e.getAttribute("participants")));
			for (Element s : children(e, "slide")) {
				Slide slide = store.addSlide(p, s.getAttribute("address"), s.getAttribute("title"),
						Boolean.parseBoolean(s.getAttribute("public")));
				slide.tags.addAll(words(s.getAttribute("tags")));
				for (Element f : children(s, "file")) {
					slide.files.put(f.getAttribute("type"), f.getTextContent().getBytes(StandardCharsets.UTF_8));
				}
			}
		}
		for (Element e : children(root, "chatlog")) {
			store.addChatLog(e.getAttribute("address"), store.presentations.get(e.getAttribute("presentation")),
					e.getAttribute("start"), e.getAttribute("end"), e.getTextContent());
		}
		return store;
	}

	/** The HTTP download address the slide urls point at (the server sets it once its port is known). */
	public void setDownloadUrl(String downloadUrl) {
		this.downloadUrl = downloadUrl;
	}

	// ---- HTTP methods

	/** Slides whose title, tags or presentation title hold every word of the query (any case). */
	public synchronized String search(String query) {
		List<Slide> found = new ArrayList<>();
		for (Slide s : slides.values()) {
			String text = (s.title + " " + String.join(" ", s.tags) + " " + s.presentation.title).toLowerCase(Locale.ROOT);
			boolean all = true;
			for (String word : words(query == null ? "" : query.toLowerCase(Locale.ROOT))) {
				all &= text.contains(word);
			}
			if (all) {
				found.add(s);
			}
		}
		StringBuilder xml = new StringBuilder("<response status=\"ok\">");
		return slidesXml(xml, found).append("</response>").toString();
	}

	/** A slide's file of the given type, or null when there is none. */
	public synchronized byte[] file(String address, String type) {
		Slide s = slides.get(address);
		return s == null ? null : s.files.get(type);
	}

	// ---- XML-RPC methods

	public static final List<String> METHODS = Arrays.asList("Identity.login", "Transfer.download",
			"slideriver.presentations.getInfo", "slideriver.presentations.inject",
			"slideriver.presentations.chatlogs.save", "slideriver.presentations.participants.list",
			"slideriver.slides.chatlogs.list", "slideriver.slides.chatlogs.download", "slideriver.slides.tags.list");

	public synchronized Object call(String method, Object[] params) throws XmlRpcException {
		if (method.equals("Identity.login")) {
			return login(string(params, 0), string(params, 1));
		}
		if (method.equals("Transfer.download")) {
			return transfer(string(params, 0), string(params, 1), string(params, 2));
		}
		if (params.length != 1 || !(params[0] instanceof Map)) {
			throw new XmlRpcException(method + " takes one struct");
		}
		Map<?, ?> struct = (Map<?, ?>) params[0];
		String address = (String) struct.get("address");
		switch (method) {
		case "slideriver.presentations.getInfo":
			return presentationXml(presentation(address));
		case "slideriver.presentations.inject":
			return inject((String) struct.get("path"), (String) struct.get("title"), (String) struct.get("owner"));
		case "slideriver.presentations.chatlogs.save":
			Presentation p = presentations.get(address);
			if (p == null || struct.get("content") == null) {
				return Boolean.FALSE;
			}
			String now = Instant.now().truncatedTo(ChronoUnit.SECONDS).toString();
			addChatLog("chat-" + (++created), p, now, now, (String) struct.get("content"));
			return Boolean.TRUE;
		case "slideriver.presentations.participants.list":
			return participantsXml(new StringBuilder(), presentation(address).participants).toString();
		case "slideriver.slides.chatlogs.list":
			return chatLogsXml(slide(address));
		case "slideriver.slides.chatlogs.download":
			ChatLog log = chatLogs.get(address);
			if (log == null) {
				throw new XmlRpcException("No chat log " + address);
			}
			return log.content;
		default: // slideriver.slides.tags.list
			Slide s = slide(address);
			StringBuilder xml = new StringBuilder("<tags total=\"" + s.tags.size() + "\">");
			for (String tag : s.tags) {
				xml.append("<tag>").append(esc(tag)).append("</tag>");
			}
			return xml.append("</tags>").toString();
		}
	}

	private Map<String, Object> login(String user, String password) {
		Map<String, Object> result = new HashMap<>();
		boolean ok = password != null && password.equals(users.get(user));
		result.put("isSucceed", ok);
		if (ok) {
			String session = UUID.randomUUID().toString();
			sessions.add(session);
			result.put("content", session);
		}
		return result;
	}

	private Map<String, Object> transfer(String session, String slide, String type) {
		Map<String, Object> result = new HashMap<>();
		byte[] content = sessions.contains(session) ? file(slide, type) : null;
		result.put("isSucceed", content != null);
		if (content != null) {
			result.put("content", content);
		}
		return result;
	}

	/** Adds a presentation of one slide holding the file at path (its type from the extension). */
	private String inject(String path, String title, String owner) throws XmlRpcException {
		byte[] content;
		try {
			content = Files.readAllBytes(Path.of(path));
		} catch (IOException | RuntimeException e) {
			throw new XmlRpcException("Cannot read " + path, e);
		}
		String type = path.toLowerCase(Locale.ROOT).endsWith(".ppt") ? "ppt" : "odp";
		int n = ++created;
		Presentation p = addPresentation("pres-" + n, title, owner);
		addSlide(p, "slide-" + n + "-1", title, false).files.put(type, content);
		return presentationXml(p);
	}

	// ---- data

	private Presentation addPresentation(String address, String title, String owner) {
		Presentation p = new Presentation();
		p.address = address;
		p.title = title;
		p.owner = owner;
		presentations.put(address, p);
		return p;
	}

	private Slide addSlide(Presentation p, String address, String title, boolean isPublic) {
		Slide s = new Slide();
		s.address = address;
		s.title = title;
		s.isPublic = isPublic;
		s.presentation = p;
		p.slides.add(s);
		slides.put(address, s);
		return s;
	}

	private void addChatLog(String address, Presentation p, String start, String end, String content) {
		ChatLog log = new ChatLog();
		log.address = address;
		log.presentation = p;
		log.start = start;
		log.end = end;
		log.content = content;
		chatLogs.put(address, log);
	}

	private Presentation presentation(String address) throws XmlRpcException {
		Presentation p = presentations.get(address);
		if (p == null) {
			throw new XmlRpcException("No presentation " + address);
		}
		return p;
	}

	private Slide slide(String address) throws XmlRpcException {
		Slide s = slides.get(address);
		if (s == null) {
			throw new XmlRpcException("No slide " + address);
		}
		return s;
	}

	// ---- XML

	private String presentationXml(Presentation p) {
		StringBuilder xml = new StringBuilder("<presentation address=\"" + esc(p.address) + "\"><title>")
				.append(esc(p.title)).append("</title>");
		return slidesXml(xml, p.slides).append("</presentation>").toString();
	}

	private StringBuilder slidesXml(StringBuilder xml, List<Slide> list) {
		xml.append("<slides total=\"").append(list.size()).append("\">");
		for (Slide s : list) {
			xml.append("<slide address=\"").append(esc(s.address)).append("\" owner=\"")
					.append(esc(s.presentation.owner)).append("\" is-public=\"").append(s.isPublic).append("\"><urls>");
			for (String type : s.files.keySet()) {
				String url = downloadUrl + "?method=slideriver.slides.download&address=" + s.address + "&content_type=" + type;
				xml.append("<url type=\"").append(esc(type)).append("\">").append(esc(url)).append("</url>");
			}
			xml.append("</urls></slide>");
		}
		return xml.append("</slides>");
	}

	/** The chat logs of the presentation that holds the slide. */
	private String chatLogsXml(Slide s) {
		List<ChatLog> logs = new ArrayList<>();
		for (ChatLog log : chatLogs.values()) {
			if (log.presentation == s.presentation) {
				logs.add(log);
			}
		}
		StringBuilder xml = new StringBuilder("<chatsessions total=\"" + logs.size() + "\">");
		for (ChatLog log : logs) {
			xml.append("<chatsession address=\"").append(esc(log.address)).append("\"><owner address=\"")
					.append(esc(log.presentation.owner)).append("\"/>");
			participantsXml(xml, log.presentation.participants);
			xml.append("<duration><start>").append(esc(log.start)).append("</start><end>").append(esc(log.end))
					.append("</end></duration></chatsession>");
		}
		return xml.append("</chatsessions>").toString();
	}

	private StringBuilder participantsXml(StringBuilder xml, List<String> participants) {
		xml.append("<participants total=\"").append(participants.size()).append("\">");
		for (String user : participants) {
			xml.append("<user address=\"").append(esc(user)).append("\"/>");
		}
		return xml.append("</participants>");
	}

	static String esc(String s) {
		return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}

	private static String string(Object[] params, int i) {
		return i < params.length && params[i] instanceof String ? (String) params[i] : null;
	}

	private static List<String> words(String s) {
		return s.isBlank() ? new ArrayList<>() : Arrays.asList(s.trim().split("\\s+"));
	}

	private static List<Element> children(Element parent, String name) {
		List<Element> list = new ArrayList<>();
		NodeList nodes = parent.getElementsByTagName(name);
		for (int i = 0; i < nodes.getLength(); i++) {
			list.add((Element) nodes.item(i));
		}
		return list;
	}
}

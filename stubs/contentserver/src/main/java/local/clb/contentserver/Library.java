/*
 * Stand-in for the content library server's store: a small in-memory library (users, folders,
 * documents with versions, drafts, attachments and property sheets, property sheet types,
 * document types, views) seeded from library.xml.
 */
package local.clb.contentserver;

import java.io.InputStream;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import com.ibm.content.clb.webservices.UserInfo;
import com.ibm.content.clb.xsd.model.ClbDynamicBooleanValue;
import com.ibm.content.clb.xsd.model.ClbDynamicDateValue;
import com.ibm.content.clb.xsd.model.ClbDynamicDoubleValue;
import com.ibm.content.clb.xsd.model.ClbDynamicLongValue;
import com.ibm.content.clb.xsd.model.ClbDynamicStringValue;
import com.ibm.content.clb.xsd.model.ClbDynamicValue;
import com.ibm.content.clb.xsd.model.ClbPropertySheet;
import com.ibm.content.clb.xsd.model.ClbPropertySheetType;

public class Library {
    /** A folder, document, attachment or draft. Names are unique among a folder's children. */
    public static class Node {
        public String id, kind, name, title, summary, mime, content = "", ownerId, lockOwner, typeId, draftState;
        public Node parent;
        public final List<Node> children = new ArrayList<>();
        public boolean deleted, checkedOut;
        public Calendar created, modified, checkedOutAt;
        public List<ClbPropertySheet> sheets = new ArrayList<>();
        public final List<Version> versions = new ArrayList<>();

        public String path() {
            return parent == null ? "" : parent.path() + "/" + name;
        }

        public boolean is(String k) {
            return kind.equals(k);
        }
    }

    public static class Version {
        public String id, content;
        public final List<String> labels = new ArrayList<>();
    }

    public static class View {
        public String id, title, folderId, ownerId;
        public boolean shared;
        public String[] columns;
    }

    public String serverName, serverVersion;
    public Node root;
    public final Map<String, Node> nodes = new LinkedHashMap<>();
    public final Map<String, UserInfo> users = new LinkedHashMap<>();
    public final Map<String, String> passwords = new LinkedHashMap<>();
    public final Map<String, ClbPropertySheetType> sheetTypes = new LinkedHashMap<>();
    public final Map<String, String> documentTypes = new LinkedHashMap<>();
    public final Map<String, View> views = new LinkedHashMap<>();

    /** The library of the library.xml seed shipped with the stand-in. */
    public static Library load() throws Exception {
        try (InputStream in = Library.class.getResourceAsStream("/library.xml")) {
            return load(in);
        }
    }

    public static Library load(InputStream in) throws Exception {
        Library lib = new Library();
        Element top = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
        lib.serverName = top.getAttribute("server");
        lib.serverVersion = top.getAttribute("version");
        for (Element e : children(top, "user")) {
            UserInfo user = new UserInfo();
            user.setId(e.getAttribute("id"));
            user.setName(e.getAttribute("name"));
            lib.users.put(user.getId(), user);
            lib.passwords.put(user.getName(), e.getAttribute("password"));
        }
        for (Element e : children(top, "propertySheetType")) {
            ClbPropertySheetType type = new ClbPropertySheetType();
            type.setId(e.getAttribute("id"));
            type.setTitle(e.getAttribute("title"));
            type.setTemplateXml(e.getTextContent().trim());
            lib.sheetTypes.put(type.getId(), type);
        }
        for (Element e : children(top, "documentType")) {
            lib.documentTypes.put(e.getAttribute("id"), e.getAttribute("title"));
        }
        for (Element e : children(top, "view")) {
            View view = new View();
            view.id = e.getAttribute("id");
            view.title = e.getAttribute("title");
            view.folderId = e.getAttribute("folder");
            view.ownerId = e.getAttribute("owner");
            view.shared = Boolean.parseBoolean(e.getAttribute("shared"));
            view.columns = e.getAttribute("columns").split(",");
            lib.views.put(view.id, view);
        }
        lib.root = lib.seed(children(top, "folder").get(0), null);
        return lib;
    }

    private Node seed(Element e, Node parent) {
        Node node = add(e.getTagName(), e.getAttribute("name"), parent, e.getAttribute("owner"));
        nodes.remove(node.id);
        node.id = e.getAttribute("id");
        nodes.put(node.id, node);
        node.title = e.getAttribute("title");
        node.summary = e.getAttribute("summary");
        node.mime = e.getAttribute("mime");
        node.typeId = e.getAttribute("type");
        node.draftState = e.hasAttribute("state") ? e.getAttribute("state") : null;
        if (e.hasAttribute("created")) {
            node.created = node.modified = date(e.getAttribute("created"));
        }
        for (Element c : children(e, null)) {
            switch (c.getTagName()) {
                case "content":
                    node.content = c.getTextContent();
                    break;
                case "propertySheet":
                    node.sheets.add(sheet(c));
                    break;
                default:
                    seed(c, node);
            }
        }
        if (node.is("document")) {
            newVersion(node);
        }
        return node;
    }

    private static ClbPropertySheet sheet(Element e) {
        ClbPropertySheet sheet = new ClbPropertySheet();
        sheet.setPropertySheetTypeId(e.getAttribute("type"));
        List<ClbDynamicStringValue> strings = new ArrayList<>();
        List<ClbDynamicBooleanValue> booleans = new ArrayList<>();
        List<ClbDynamicDateValue> dates = new ArrayList<>();
        List<ClbDynamicDoubleValue> doubles = new ArrayList<>();
        List<ClbDynamicLongValue> longs = new ArrayList<>();
        for (Element v : children(e, null)) {
            String[] texts = v.getTextContent().split("\\|");
            ClbDynamicValue value;
            switch (v.getTagName()) {
                case "string":
                    ClbDynamicStringValue s = new ClbDynamicStringValue();
                    s.setValues(texts);
                    strings.add(s);
                    value = s;
                    break;
                case "boolean":
                    ClbDynamicBooleanValue b = new ClbDynamicBooleanValue();
                    b.setValues(new boolean[texts.length]);
                    for (int i = 0; i < texts.length; i++) b.getValues()[i] = Boolean.parseBoolean(texts[i]);
                    booleans.add(b);
                    value = b;
                    break;
                case "date":
                    ClbDynamicDateValue d = new ClbDynamicDateValue();
                    d.setValues(new Calendar[texts.length]);
                    for (int i = 0; i < texts.length; i++) d.getValues()[i] = date(texts[i]);
                    dates.add(d);
                    value = d;
                    break;
                case "double":
                    ClbDynamicDoubleValue f = new ClbDynamicDoubleValue();
                    f.setValues(new double[texts.length]);
                    for (int i = 0; i < texts.length; i++) f.getValues()[i] = Double.parseDouble(texts[i]);
                    doubles.add(f);
                    value = f;
                    break;
                default:
                    ClbDynamicLongValue l = new ClbDynamicLongValue();
                    l.setValues(new long[texts.length]);
                    for (int i = 0; i < texts.length; i++) l.getValues()[i] = Long.parseLong(texts[i]);
                    longs.add(l);
                    value = l;
            }
            value.setKey(v.getAttribute("key"));
        }
        sheet.setDynamicStrings(strings.toArray(new ClbDynamicStringValue[0]));
        sheet.setDynamicBooleans(booleans.toArray(new ClbDynamicBooleanValue[0]));
        sheet.setDynamicDates(dates.toArray(new ClbDynamicDateValue[0]));
        sheet.setDynamicDoubles(doubles.toArray(new ClbDynamicDoubleValue[0]));
        sheet.setDynamicLongs(longs.toArray(new ClbDynamicLongValue[0]));
        return sheet;
    }

    static Calendar date(String iso) {
        return GregorianCalendar.from(ZonedDateTime.parse(iso));
    }

    private static List<Element> children(Element e, String tag) {
        List<Element> list = new ArrayList<>();
        NodeList all = e.getChildNodes();
        for (int i = 0; i < all.getLength(); i++) {
            if (all.item(i) instanceof Element && (tag == null || tag.equals(((Element) all.item(i)).getTagName()))) {
                list.add((Element) all.item(i));
            }
        }
        return list;
    }

    /** The library user of that name and password, else null. */
    public UserInfo user(String name, String password) {
        return password == null || !password.equals(passwords.get(name)) ? null
                : users.values().stream().filter(u -> u.getName().equals(name)).findFirst().get();
    }

    /** A new node with a fresh 32-character id, as the last child of parent. */
    public synchronized Node add(String kind, String name, Node parent, String ownerId) {
        Node node = new Node();
        node.id = UUID.randomUUID().toString().replace("-", "");
        node.kind = kind;
        node.name = name;
        node.ownerId = ownerId;
        node.created = node.modified = Calendar.getInstance();
        node.parent = parent;
        if (parent != null) {
            parent.children.add(node);
        }
        nodes.put(node.id, node);
        return node;
    }

    /** A new version holding the document's current content. */
    public synchronized Version newVersion(Node doc) {
        Version version = new Version();
        version.id = String.valueOf(doc.versions.isEmpty() ? 1 : Integer.parseInt(doc.versions.get(doc.versions.size() - 1).id) + 1);
        version.content = doc.content;
        doc.versions.add(version);
        return version;
    }

    /** The node of that id, else of that path ("/Folder/name" from the root folder), else null. */
    public synchronized Node find(String id, String path) {
        if (id != null) {
            return nodes.get(id);
        }
        if (path == null) {
            return null;
        }
        Node node = root;
        for (String name : path.split("/")) {
            if (name.isEmpty()) continue;
            Node next = null;
            for (Node child : node.children) {
                if (name.equals(child.name) && !child.deleted) next = child;
            }
            if (next == null) return null;
            node = next;
        }
        return node;
    }

    /** The nodes of that kind under folder (itself included), in library order. */
    public synchronized List<Node> under(Node folder, String kind) {
        List<Node> list = new ArrayList<>();
        if (folder.is(kind)) list.add(folder);
        for (Node child : new ArrayList<>(folder.children)) list.addAll(under(child, kind));
        return list;
    }

    /** A deep copy of node (new ids) as a child of parent; copies of its versions only if allVersions, children only if deep. */
    public synchronized Node copy(Node node, Node parent, String name, boolean allVersions, boolean deep) {
        Node copy = add(node.kind, name, parent, node.ownerId);
        copy.title = node.title;
        copy.summary = node.summary;
        copy.mime = node.mime;
        copy.content = node.content;
        copy.typeId = node.typeId;
        copy.sheets = new ArrayList<>(node.sheets);
        if (node.is("document")) {
            if (allVersions) {
                for (Version v : node.versions) {
                    Version version = new Version();
                    version.id = v.id;
                    version.content = v.content;
                    version.labels.addAll(v.labels);
                    copy.versions.add(version);
                }
            } else {
                newVersion(copy);
            }
        }
        for (Node child : new ArrayList<>(node.children)) {
            if ((deep || !child.is("folder")) && !child.deleted) copy(child, copy, child.name, allVersions, deep);
        }
        return copy;
    }

    /** Removes node and everything under it from the library. */
    public synchronized void purge(Node node) {
        node.parent.children.remove(node);
        forget(node);
    }

    private void forget(Node node) {
        nodes.remove(node.id);
        node.children.forEach(this::forget);
    }
}

/*
 * Stand-in for the content library server's Atom feeds (part of the stand-in content server): the
 * search feed /dm/searchfeed/search?query=... (documents whose title or summary hold the query) and
 * a document's feed /dm/atom/library//document/{id}/feed (one entry per comment), computed from the
 * in-memory Library. Both answer only a request signed in as a library user (HTTP basic), else 401.
 */
package local.clb.contentserver;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.catalina.Context;
import org.apache.catalina.startup.Tomcat;

public class FeedServlet extends HttpServlet {
    private final Library library;

    FeedServlet(Library library) {
        this.library = library;
    }

    /** Adds the feeds to the server's /dm context (before it starts). */
    public static void register(ContentServer server) {
        Context context = server.getContext();
        Tomcat.addServlet(context, "feeds", new FeedServlet(server.getLibrary()));
        context.addServletMappingDecoded("/searchfeed/search", "feeds");
        context.addServletMappingDecoded("/atom/library/*", "feeds");
    }

    protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException {
        String auth = String.valueOf(req.getHeader("Authorization"));
        String[] credentials = auth.startsWith("Basic ") ? new String(Base64.getDecoder().decode(auth.substring(6).trim()),
                StandardCharsets.UTF_8).split(":", 2) : new String[0];
        if (credentials.length < 2 || library.user(credentials[0], credentials[1]) == null) {
            resp.setHeader("WWW-Authenticate", "Basic realm=\"dm\"");
            resp.sendError(HttpServletResponse.SC_UNAUTHORIZED);
            return;
        }
        String base = req.getScheme() + "://" + req.getServerName() + ":" + req.getServerPort() + req.getContextPath();
        StringBuilder feed = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<feed xmlns=\"http://www.w3.org/2005/Atom\">");
        if (req.getPathInfo() == null) {
            String query = text(req.getParameter("query"));
            List<Library.Node> found;
            synchronized (library) {
                found = library.under(library.root, "document").stream().filter(d -> !d.deleted
                        && (text(d.title).contains(query) || text(d.summary).contains(query))).collect(Collectors.toList());
            }
            head(feed, base + "/searchfeed/search", "Search results", null);
            for (Library.Node d : found.subList(0, Math.min(found.size(), limit(req, "results")))) {
                entry(feed, "/atom/library//document/dm:" + d.id + "/feed", d.title, d.ownerId, d.modified);
                feed.append("<link rel=\"alternate\" type=\"").append(esc(d.mime)).append("\" href=\"")
                        .append(esc(base + "/content/" + d.id)).append("\"/><summary type=\"html\">")
                        .append(esc("<span dir=\"ltr\">" + d.title + "</span><div>Summary: " + d.summary + "</div>"))
                        .append("</summary></entry>");
            }
        } else {
            String[] path = req.getPathInfo().replaceFirst("^/+", "").split("/");
            Library.Node doc = path.length == 3 && path[0].equals("document") && path[2].equals("feed")
                    ? library.find(path[1].replace("dm:", ""), null) : null;
            if (doc == null || doc.deleted || !doc.is("document")) {
                resp.sendError(HttpServletResponse.SC_NOT_FOUND);
                return;
            }
            head(feed, base + "/atom/library//document/" + doc.id + "/feed", doc.title, doc.modified);
            List<Library.Node> comments;
            synchronized (library) {
                comments = doc.children.stream().filter(c -> c.is("comment") && !c.deleted).collect(Collectors.toList());
            }
            for (Library.Node c : comments.subList(0, Math.min(comments.size(), limit(req, "pagesize")))) {
                entry(feed, "/atom/library//document/dm:" + doc.id + "/comment/" + c.id, "Comment", c.ownerId, c.created);
                feed.append("<content type=\"text\">").append(esc(c.content)).append("</content></entry>");
            }
        }
        resp.setContentType("application/atom+xml");
        resp.setCharacterEncoding("UTF-8");
        resp.getWriter().write(feed.append("</feed>").toString());
    }

    private static void head(StringBuilder feed, String id, String title, Calendar updated) {
        feed.append("<id>").append(esc(id)).append("</id><title>").append(esc(title)).append("</title><updated>")
                .append(date(updated == null ? Calendar.getInstance() : updated)).append("</updated>");
    }

    private void entry(StringBuilder feed, String id, String title, String ownerId, Calendar updated) {
        feed.append("<entry><id>").append(esc(id)).append("</id><title>").append(esc(title))
                .append("</title><author><name>").append(esc(library.users.containsKey(ownerId)
                        ? library.users.get(ownerId).getName() : ownerId))
                .append("</name></author><updated>").append(date(updated)).append("</updated>");
    }

    private static int limit(HttpServletRequest req, String name) {
        String value = req.getParameter(name);
        return value == null || value.isEmpty() ? Integer.MAX_VALUE : Integer.parseInt(value);
    }

    private static String text(String s) {
        return s == null ? "" : s.toLowerCase(Locale.ROOT);
    }

    private static String date(Calendar c) {
        return DateTimeFormatter.ISO_INSTANT.format(c.toInstant());
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}

/*
 * Stand-in for the content library server: what its two services share, the sign-in (HTTP basic
 * credentials of a library user, then the HTTP session) and the library's objects as service beans.
 */
package local.clb.contentserver;

import java.util.Calendar;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.axis.MessageContext;
import org.apache.axis.transport.http.HTTPConstants;

import com.ibm.content.clb.webservices.ClbServiceOption;
import com.ibm.content.clb.webservices.UserInfo;
import com.ibm.content.clb.webservices.exception.LoginException;
import com.ibm.content.clb.webservices.exception.ServiceException;
import com.ibm.content.clb.xsd.model.ClbData;
import com.ibm.content.clb.xsd.model.ClbDocument;
import com.ibm.content.clb.xsd.model.ClbDocumentType;
import com.ibm.content.clb.xsd.model.ClbDraft;
import com.ibm.content.clb.xsd.model.ClbFolder;
import com.ibm.content.clb.xsd.model.ClbPropertySheet;
import com.ibm.content.clb.xsd.model.ClbPropertySheetType;

public class ServiceBase {
    protected final Library library;
    private final ThreadLocal<UserInfo> user = new ThreadLocal<>();
    private final ThreadLocal<String> base = new ThreadLocal<>();

    ServiceBase(Library library) {
        this.library = library;
    }

    /** Signs the request in: by its basic credentials, else by its session; else a LoginException. */
    void login(MessageContext mc) throws LoginException {
        HttpServletRequest req = (HttpServletRequest) mc.getProperty(HTTPConstants.MC_HTTP_SERVLETREQUEST);
        base.set(req.getScheme() + "://" + req.getServerName() + ":" + req.getServerPort() + req.getContextPath());
        HttpSession session = req.getSession(false);
        UserInfo signedIn = session == null ? null : (UserInfo) session.getAttribute("user");
        if (mc.getUsername() != null || signedIn == null) {
            signedIn = library.user(mc.getUsername(), mc.getPassword());
            if (signedIn == null) {
                throw new LoginException("Invalid user name or password");
            }
            req.getSession(true).setAttribute("user", signedIn);
        }
        user.set(signedIn);
    }

    UserInfo user() {
        return user.get();
    }

    /** The address of this server's /dm context, as the request reached it. */
    String base() {
        return base.get();
    }

    static ServiceException fault(String message) {
        return new ServiceException(message);
    }

    /** The node of that kind by id, else by path; a ServiceException when there is none (or it is deleted). */
    Library.Node node(String kind, String id, String path) throws ServiceException {
        Library.Node node = library.find(id, path);
        if (node == null || node.deleted || !node.is(kind)) {
            throw fault("No " + kind + " " + (id != null ? id : path));
        }
        return node;
    }

    /** The folder by id or path; neither gives the root folder. */
    Library.Node scope(String id, String path) throws ServiceException {
        return id == null && path == null ? library.root : node("folder", id, path);
    }

    static boolean has(ClbServiceOption[] options, ClbServiceOption option) {
        return options != null && java.util.Arrays.asList(options).contains(option);
    }

    UserInfo userInfo(String id) {
        return library.users.get(id);
    }

    /** The common values of a library object; its locations hold its folder (id) and its name. */
    private <T extends ClbData> T data(T data, Library.Node node) {
        UserInfo location = new UserInfo();
        location.setId(node.parent == null ? null : node.parent.id);
        location.setName(node.name);
        data.setClbId(node.id);
        data.setLocations(new UserInfo[] {location});
        data.setIsDocument(node.is("document"));
        data.setCheckedOut(node.checkedOut);
        data.setDateCheckedOut(node.checkedOutAt);
        data.setDateCreated(node.created);
        data.setDateLastModified(node.modified);
        data.setOwner(userInfo(node.ownerId));
        data.setCreator(userInfo(node.ownerId));
        return data;
    }

    ClbFolder folder(Library.Node node) {
        return data(new ClbFolder(), node);
    }

    ClbDraft draft(Library.Node node) {
        ClbDraft draft = data(new ClbDraft(), node);
        draft.setDocumentId(node.parent.id);
        return draft;
    }

    ClbDocument document(Library.Node node, ClbServiceOption[] options) {
        ClbDocument doc = data(new ClbDocument(), node);
        doc.setDocumentId(node.id);
        doc.setDataLength(Long.valueOf(node.content.length()));
        doc.setDataMimeType(node.mime);
        doc.setUrl(base() + "/content/" + node.id);
        if (library.documentTypes.containsKey(node.typeId)) {
            ClbDocumentType type = new ClbDocumentType();
            type.setTitle(library.documentTypes.get(node.typeId));
            doc.setDocumentType(type);
        }
        if (has(options, ClbServiceOption.IncludePropertySheets)) {
            doc.setPropertySheets(node.sheets.toArray(new ClbPropertySheet[0]));
            doc.setPropertySheetTypes(node.sheets.stream().map(s -> library.sheetTypes.get(s.getPropertySheetTypeId()))
                    .toArray(ClbPropertySheetType[]::new));
        }
        if (has(options, ClbServiceOption.IncludeDrafts)) {
            doc.setDrafts(node.children.stream().filter(n -> n.is("draft")).map(this::draft).toArray(ClbDraft[]::new));
        }
        return doc;
    }

    ClbDocument[] documents(List<Library.Node> nodes) {
        return nodes.stream().map(n -> document(n, null)).toArray(ClbDocument[]::new);
    }

    /** Stamps a change by the signed-in user. */
    void touch(Library.Node node) {
        node.modified = Calendar.getInstance();
    }
}

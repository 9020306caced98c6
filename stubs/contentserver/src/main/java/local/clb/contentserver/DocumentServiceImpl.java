/*
 * Stand-in for the content library server's document service: each operation reads or changes the
 * in-memory Library; an unknown id answers with a ServiceException.
 */
package local.clb.contentserver;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.stream.Collectors;

import com.ibm.content.clb.webservices.*;
import com.ibm.content.clb.webservices.exception.ServiceException;
import com.ibm.content.clb.xsd.model.ClbContentURLMode;
import com.ibm.content.clb.xsd.model.ClbData;
import com.ibm.content.clb.xsd.model.ClbDocument;
import com.ibm.content.clb.xsd.model.ClbDocumentType;
import com.ibm.content.clb.xsd.model.ClbDraft;
import com.ibm.content.clb.xsd.model.ClbFolder;
import com.ibm.content.clb.xsd.model.ClbTreeFolder;
import com.ibm.content.clb.xsd.model.ClbView;
import com.ibm.content.clb.xsd.model.ClbViewFormatColumn;
import com.ibm.content.clb.xsd.model.ClbViewResult;
import com.ibm.content.xsd.model.Version;
import com.ibm.content.xsd.model.VersionType;

/**
 * Maps each document-service operation onto the in-memory Library tree. Deleting a document or
 * folder only sets a deleted flag that the children listings skip, and undelete and purge accept
 * only flagged nodes, while attachments are purged at once. Check-out takes the lock, and check-in
 * or cancel clears both. Drafts are children of their document and go from private to submitted,
 * then either back to private on reject or, on approve, into the document's content and sheets
 * with a new version before the draft is purged. When called through ContentServer, these calls
 * run one at a time under the Library's lock.
 */
public class DocumentServiceImpl extends ServiceBase {
    DocumentServiceImpl(Library library) {
        super(library);
    }

    private Library.Node doc(String id, String path) throws ServiceException {
        return node("document", id, path);
    }

    private ClbDocumentResponse documentResponse(Library.Node node, ClbServiceOption[] options) {
        ClbDocumentResponse response = new ClbDocumentResponse();
        response.setDocument(document(node, options));
        return response;
    }

    private ClbDocumentsResponse documentsResponse(List<Library.Node> nodes) {
        ClbDocumentsResponse response = new ClbDocumentsResponse();
        response.setDocuments(documents(nodes));
        return response;
    }

    private List<Library.Node> children(Library.Node node, String kind) {
        return node.children.stream().filter(n -> n.is(kind) && !n.deleted).collect(Collectors.toList());
    }

    /** The new parent folder and name that a ClbData's locations give, for a new object. */
    private Library.Node add(String kind, ClbData data) throws ServiceException {
        if (data.getLocations() == null || data.getLocations().length == 0 || data.getLocations()[0].getName() == null) {
            throw fault("A new " + kind + " needs a location with its folder and name");
        }
        Library.Node parent = scope(data.getLocations()[0].getId(), null);
        return library.add(kind, data.getLocations()[0].getName(), parent, user().getId());
    }

    private void update(Library.Node node, ClbDocument doc) {
        if (doc.getDataMimeType() != null) node.mime = doc.getDataMimeType();
        if (doc.getPropertySheets() != null) node.sheets = new ArrayList<>(List.of(doc.getPropertySheets()));
        if (doc.getDocumentType() != null) {
            library.documentTypes.forEach((id, title) -> {
                if (title.equals(doc.getDocumentType().getTitle())) node.typeId = id;
            });
        }
        touch(node);
    }

    // ---- documents and attachments

    public ClbDocumentResponse getDocument(String id, String path, ClbDownloadOption downloadOption, ClbServiceOption[] serviceOptions) throws ServiceException {
        return documentResponse(doc(id, path), serviceOptions);
    }

    public ClbAttachmentResponse getAttachment(String id, String path, ClbServiceOption[] serviceOptions) throws ServiceException {
        ClbAttachmentResponse response = new ClbAttachmentResponse();
        response.setAttachment(document(node("attachment", id, path), serviceOptions));
        return response;
    }

    public ClbAttachmentsResponse getAttachments(String id, String path, ClbServiceOption[] serviceOptions) throws ServiceException {
        ClbAttachmentsResponse response = new ClbAttachmentsResponse();
        response.setAttachments(documents(children(doc(id, path), "attachment")));
        return response;
    }

    public ClbDocumentsResponse getDocuments(String id, String path, ClbServiceOption[] serviceOptions) throws ServiceException {
        return documentsResponse(children(scope(id, path), "document"));
    }

    /** The documents locked by the user of id path (the signed-in user without one); id is the caller's token. */
    public ClbDocumentsResponse getLockedDocuments(String id, String path) throws ServiceException {
        String userId = path == null ? user().getId() : path;
        if (userInfo(userId) == null) throw fault("No user " + userId);
        return documentsResponse(library.under(library.root, "document").stream()
                .filter(n -> userId.equals(n.lockOwner) && !n.deleted).collect(Collectors.toList()));
    }

    public ClbDocumentResponse createDocument(ClbDocument document) throws ServiceException {
        Library.Node node = add("document", document);
        update(node, document);
        library.newVersion(node);
        return documentResponse(node, new ClbServiceOption[] {ClbServiceOption.IncludePropertySheets});
    }

    public ClbResponse updateDocument(ClbDocument document) throws ServiceException {
        update(doc(document.getClbId(), null), document);
        return new ClbResponse();
    }

    public ClbDeleteResponse deleteDocument(String id, String path) throws ServiceException {
        doc(id, path).deleted = true;
        return new ClbDeleteResponse();
    }

    public ClbResponse deleteAttachment(String id, String path) throws ServiceException {
        library.purge(node("attachment", id, path));
        return new ClbResponse();
    }

    private Library.Node deleted(String kind, String id, String path) throws ServiceException {
        Library.Node node = library.find(id, path);
        if (node == null || !node.deleted || !node.is(kind)) {
            throw fault("No " + kind + " " + (id != null ? id : path) + " in the recycle bin");
        }
        return node;
    }

    public ClbMoveResponse undeleteDocument(String id, boolean undeleteFamily, String path) throws ServiceException {
        deleted("document", id, path).deleted = false;
        return new ClbMoveResponse();
    }

    public ClbResponse purgeDocument(String id) throws ServiceException {
        library.purge(deleted("document", id, null));
        return new ClbResponse();
    }

    public ClbCopyResponse copyDocument(String id, String path, String parentFolderId, String newName, boolean copyAllVersions) throws ServiceException {
        Library.Node node = doc(id, path);
        library.copy(node, scope(parentFolderId, null), newName == null ? node.name : newName, copyAllVersions, false);
        return new ClbCopyResponse();
    }

    private void move(Library.Node node, String newParentFolderId, String newName) throws ServiceException {
        Library.Node parent = newParentFolderId == null ? node.parent : scope(newParentFolderId, null);
        for (Library.Node p = parent; p != null; p = p.parent) {
            if (p == node) throw fault("Cannot move " + node.name + " into itself");
        }
        node.parent.children.remove(node);
        parent.children.add(node);
        node.parent = parent;
        if (newName != null) node.name = newName;
        touch(node);
    }

    public ClbMoveResponse moveDocument(String id, String path, String newParentFolderId, String newName) throws ServiceException {
        move(doc(id, path), newParentFolderId, newName);
        return new ClbMoveResponse();
    }

    public ClbResponse renameDocument(String id, String path, String newName) throws ServiceException {
        move(doc(id, path), null, newName);
        return new ClbResponse();
    }

    public ClbResponse renameAttachment(String id, String path, String newName) throws ServiceException {
        move(node("attachment", id, path), null, newName);
        return new ClbResponse();
    }

    public ClbResponse lockDocument(String id, String path) throws ServiceException {
        Library.Node node = doc(id, path);
        if (node.lockOwner != null && !node.lockOwner.equals(user().getId())) {
            throw fault(node.name + " is locked by " + userInfo(node.lockOwner).getName());
        }
        node.lockOwner = user().getId();
        return new ClbResponse();
    }

    public ClbResponse unlockDocument(String id, String path) throws ServiceException {
        doc(id, path).lockOwner = null;
        return new ClbResponse();
    }

    // ---- check-out and check-in

    public ClbDocumentResponse checkoutDocument(String id, String path, ClbDownloadOption downloadOption) throws ServiceException {
        Library.Node node = doc(id, path);
        if (node.checkedOut) {
            throw fault(node.name + " is checked out");
        }
        lockDocument(node.id, null);
        node.checkedOut = true;
        node.checkedOutAt = Calendar.getInstance();
        return documentResponse(node, null);
    }

    private Library.Node checkedOut(String id) throws ServiceException {
        Library.Node node = doc(id, null);
        if (!node.checkedOut) {
            throw fault(node.name + " is not checked out");
        }
        node.checkedOut = false;
        node.checkedOutAt = null;
        node.lockOwner = null;
        return node;
    }

    public ClbCheckinResponse checkinDocument(ClbDocument document) throws ServiceException {
        Library.Node node = checkedOut(document.getClbId());
        update(node, document);
        library.newVersion(node);
        return new ClbCheckinResponse();
    }

    public ClbCancelDocumentResponse cancelDocument(String id, String path) throws ServiceException {
        checkedOut(doc(id, path).id);
        return new ClbCancelDocumentResponse();
    }

    // ---- versions

    private Library.Version version(Library.Node node, String version) throws ServiceException {
        for (Library.Version v : node.versions) {
            if (v.id.equals(version)) return v;
        }
        throw fault("No version " + version + " of " + node.name);
    }

    private static Version version(Library.Version v) {
        Version version = new Version();
        version.setId(v.id);
        version.setLabels(v.labels.toArray(new String[0]));
        return version;
    }

    public ClbVersionsResponse getDocumentVersions(String id, String path) throws ServiceException {
        ClbVersionsResponse response = new ClbVersionsResponse();
        response.setVersions(doc(id, path).versions.stream().map(DocumentServiceImpl::version).toArray(Version[]::new));
        return response;
    }

    public ClbDocumentResponse getDocumentVersion(String id, String path, String version, VersionType versionType, ClbDownloadOption downloadOption) throws ServiceException {
        Library.Node node = doc(id, path);
        ClbDocumentResponse response = documentResponse(node, null);
        response.getDocument().setDataLength(Long.valueOf(version(node, version).content.length()));
        response.getDocument().setUrl(response.getDocument().getUrl() + "/" + version);
        return response;
    }

    public ClbResponse restoreVersion(String id, String path, String version, VersionType versionType) throws ServiceException {
        Library.Node node = doc(id, path);
        node.content = version(node, version).content;
        library.newVersion(node);
        touch(node);
        return new ClbResponse();
    }

    public ClbResponse deleteVersion(String id, String path, String version, VersionType versionType) throws ServiceException {
        Library.Node node = doc(id, path);
        node.versions.remove(version(node, version));
        return new ClbResponse();
    }

    public ClbVersionResponse createVersion(String id, String path, String lockToken) throws ServiceException {
        ClbVersionResponse response = new ClbVersionResponse();
        response.setVersion(version(library.newVersion(doc(id, path))));
        return response;
    }

    public ClbResponse addVersionLabel(String id, String path, String version, String label) throws ServiceException {
        Library.Node node = doc(id, path);
        version(node, version).labels.add(label);
        return new ClbResponse();
    }

    public ClbResponse removeVersionLabel(String id, String path, String version, String label) throws ServiceException {
        Library.Node node = doc(id, path);
        if (!version(node, version).labels.remove(label)) {
            throw fault("Version " + version + " has no label " + label);
        }
        return new ClbResponse();
    }

    // ---- drafts: private, then submitted, then approved into their document or rejected back to private

    private Library.Node draftNode(String id, String path, String state) throws ServiceException {
        Library.Node node = node("draft", id, path);
        if (state != null && !state.equals(node.draftState)) {
            throw fault("Draft " + node.id + " is " + node.draftState);
        }
        return node;
    }

    private ClbDraftResponse draftResponse(Library.Node node) {
        ClbDraftResponse response = new ClbDraftResponse();
        response.setDraft(draft(node));
        return response;
    }

    public ClbDraftResponse createDraft(String id, String path, ClbDraft draft) throws ServiceException {
        Library.Node node = doc(id, path);
        Library.Node d = library.add("draft", node.name, node, user().getId());
        d.content = node.content;
        d.mime = node.mime;
        d.sheets = new ArrayList<>(draft != null && draft.getPropertySheets() != null ? List.of(draft.getPropertySheets()) : node.sheets);
        d.draftState = "private";
        return draftResponse(d);
    }

    public ClbDraftResponse getDraft(String id, String path, ClbDownloadOption downloadOption) throws ServiceException {
        return draftResponse(draftNode(id, path, null));
    }

    public ClbResponse updateDraft(ClbDraft draft, boolean fetchContent) throws ServiceException {
        Library.Node node = draftNode(draft.getClbId(), null, "private");
        if (draft.getPropertySheets() != null) node.sheets = new ArrayList<>(List.of(draft.getPropertySheets()));
        touch(node);
        return new ClbResponse();
    }

    public ClbResponse submitDraft(String id, String path) throws ServiceException {
        draftNode(id, path, "private").draftState = "submitted";
        return new ClbResponse();
    }

    public ClbApproveDraftResponse approveDraft(String id, String path) throws ServiceException {
        Library.Node node = draftNode(id, path, "submitted");
        Library.Node doc = node.parent;
        doc.content = node.content;
        doc.sheets = node.sheets;
        library.purge(node);
        library.newVersion(doc);
        touch(doc);
        return new ClbApproveDraftResponse();
    }

    public ClbResponse rejectDraft(String id, String path) throws ServiceException {
        draftNode(id, path, "submitted").draftState = "private";
        return new ClbResponse();
    }

    /** The drafts in that state over the library, only those of the user of id path (the signed-in user without one) if own. */
    private ClbDraftsResponse drafts(String id, String path, String state, boolean own) throws ServiceException {
        String userId = path == null ? user().getId() : path;
        if (userInfo(userId) == null) throw fault("No user " + userId);
        ClbDraftsResponse response = new ClbDraftsResponse();
        response.setDrafts(library.under(library.root, "draft").stream()
                .filter(n -> state.equals(n.draftState) && !n.parent.deleted && (!own || userId.equals(n.ownerId)))
                .map(this::draft).toArray(ClbDraft[]::new));
        return response;
    }

    public ClbDraftsResponse getPrivateDrafts(String id, String path) throws ServiceException {
        return drafts(id, path, "private", true);
    }

    public ClbDraftsResponse getSubmittedDrafts(String id, String path) throws ServiceException {
        return drafts(id, path, "submitted", true);
    }

    public ClbDraftsResponse getApproveDrafts(String id, String path) throws ServiceException {
        return drafts(id, path, "submitted", false);
    }

    // ---- folders

    private ClbFolderResponse folderResponse(Library.Node node) {
        ClbFolderResponse response = new ClbFolderResponse();
        response.setFolder(folder(node));
        return response;
    }

    public ClbFolderResponse getFolder(String id, String path, ClbServiceOption[] serviceOptions) throws ServiceException {
        return folderResponse(scope(id, path));
    }

    public ClbFoldersResponse getFolders(String id, String path) throws ServiceException {
        ClbFoldersResponse response = new ClbFoldersResponse();
        response.setFolders(children(scope(id, path), "folder").stream().map(this::folder).toArray(ClbFolder[]::new));
        return response;
    }

    private ClbTreeFolder tree(Library.Node node) {
        ClbTreeFolder tree = new ClbTreeFolder();
        tree.setFolder(folder(node));
        tree.setChildren(children(node, "folder").stream().map(this::tree).toArray(ClbTreeFolder[]::new));
        return tree;
    }

    public ClbTreeResponse getTree(String id, String path) throws ServiceException {
        ClbTreeResponse response = new ClbTreeResponse();
        response.setTree(tree(scope(id, path)));
        return response;
    }

    public ClbFolderResponse createFolder(ClbFolder folder) throws ServiceException {
        return folderResponse(add("folder", folder));
    }

    public ClbResponse updateFolder(ClbFolder folder) throws ServiceException {
        Library.Node node = node("folder", folder.getClbId(), null);
        if (folder.getLocations() != null && folder.getLocations().length > 0) {
            move(node, folder.getLocations()[0].getId(), folder.getLocations()[0].getName());
        }
        return new ClbResponse();
    }

    public ClbDeleteResponse deleteFolder(String id, String path) throws ServiceException {
        Library.Node node = node("folder", id, path);
        if (node == library.root) {
            throw fault("The root folder cannot be deleted");
        }
        node.deleted = true;
        return new ClbDeleteResponse();
    }

    public ClbMoveResponse undeleteFolder(String id, String path) throws ServiceException {
        deleted("folder", id, path).deleted = false;
        return new ClbMoveResponse();
    }

    public ClbResponse purgeFolder(String id) throws ServiceException {
        library.purge(deleted("folder", id, null));
        return new ClbResponse();
    }

    public ClbCopyResponse copyFolder(String id, String path, String parentFolderId, String newName, boolean copyContents) throws ServiceException {
        Library.Node node = node("folder", id, path);
        Library.Node copy = library.copy(node, scope(parentFolderId, null), newName == null ? node.name : newName, true, copyContents);
        if (!copyContents) {
            new ArrayList<>(copy.children).forEach(library::purge);
        }
        return new ClbCopyResponse();
    }

    public ClbMoveResponse moveFolder(String id, String path, String newParentFolderId, String newName) throws ServiceException {
        move(node("folder", id, path), newParentFolderId, newName);
        return new ClbMoveResponse();
    }

    public ClbResponse renameFolder(String id, String path, String newName) throws ServiceException {
        move(node("folder", id, path), null, newName);
        return new ClbResponse();
    }

    // ---- content URLs: the stand-in's content servlet answers them

    private ClbContentURLResponse url(String url) {
        ClbContentURLResponse response = new ClbContentURLResponse();
        response.setUrl(url);
        return response;
    }

    public ClbContentURLResponse getFolderURL(String id, String path, ClbContentURLMode urlMode, boolean fetchUrl) throws ServiceException {
        return url(base() + "/content/" + scope(id, path).id);
    }

    public ClbContentURLResponse getDocumentURL(String id, String path, ClbContentURLMode urlMode, boolean fetchUrl) throws ServiceException {
        return url(base() + "/content/" + doc(id, path).id);
    }

    public ClbContentURLResponse getVersionURL(String id, String path, String version, ClbContentURLMode urlMode, boolean fetchUrl) throws ServiceException {
        Library.Node node = doc(id, path);
        return url(base() + "/content/" + node.id + "/" + version(node, version).id);
    }

    // ---- types

    public ClbPropertySheetTypeResponse getPropertySheetType(String id) throws ServiceException {
        if (!library.sheetTypes.containsKey(id)) {
            throw fault("No property sheet type " + id);
        }
        ClbPropertySheetTypeResponse response = new ClbPropertySheetTypeResponse();
        response.setPropertySheetType(library.sheetTypes.get(id));
        return response;
    }

    private static ClbDocumentType documentType(String title) {
        ClbDocumentType type = new ClbDocumentType();
        type.setTitle(title);
        return type;
    }

    public ClbDocumentTypeResponse getDocumentType(String id, String path, ClbDownloadOption downloadOption) throws ServiceException {
        if (!library.documentTypes.containsKey(id)) {
            throw fault("No document type " + id);
        }
        ClbDocumentTypeResponse response = new ClbDocumentTypeResponse();
        response.setDocumentType(documentType(library.documentTypes.get(id)));
        return response;
    }

    public ClbDocumentTypesResponse getDocumentTypes(String id, String path, String masterPropSheetDocTypeId, ClbDocTypeOption option) throws ServiceException {
        scope(id, path);
        ClbDocumentTypesResponse response = new ClbDocumentTypesResponse();
        response.setDocumentTypes(library.documentTypes.values().stream().map(DocumentServiceImpl::documentType).toArray(ClbDocumentType[]::new));
        return response;
    }

    // ---- views: a view lists the documents of its folder; private views are their owner's alone

    private Library.View view(String viewId) throws ServiceException {
        Library.View view = library.views.get(viewId);
        if (view == null || !view.shared && !user().getId().equals(view.ownerId)) {
            throw fault("No view " + viewId);
        }
        return view;
    }

    private static ClbView clbView(Library.View v) {
        ClbView view = new ClbView();
        view.setId(v.id);
        view.setTitle(v.title);
        return view;
    }

    private ClbViewsResponse views(String folderId, Boolean shared) {
        ClbViewsResponse response = new ClbViewsResponse();
        response.setViews(library.views.values().stream()
                .filter(v -> (v.shared || user().getId().equals(v.ownerId)) && (shared == null || shared == v.shared)
                        && (folderId == null || folderId.equals(v.folderId)))
                .map(DocumentServiceImpl::clbView).toArray(ClbView[]::new));
        return response;
    }

    public ClbViewResponse getView(String viewId) throws ServiceException {
        ClbViewResponse response = new ClbViewResponse();
        response.setView(clbView(view(viewId)));
        return response;
    }

    public ClbViewsResponse getAllViews(String folderId) {
        return views(folderId, null);
    }

    public ClbViewsResponse getPrivateViews(String folderId) {
        return views(folderId, false);
    }

    public ClbViewsResponse getSharedViews(String folderId) {
        return views(folderId, true);
    }

    public ClbViewResultsResponse executeView(String viewId, ClbServiceOption[] serviceOptions) throws ServiceException {
        List<Library.Node> docs = children(scope(view(viewId).folderId, null), "document");
        ClbViewResultsResponse response = new ClbViewResultsResponse();
        response.setResults(docs.stream().map(n -> {
            ClbViewResult result = new ClbViewResult();
            result.setDocument(document(n, serviceOptions));
            return result;
        }).toArray(ClbViewResult[]::new));
        return response;
    }

    public ClbViewFormatResponse getViewFormat(String viewId) throws ServiceException {
        ClbViewFormatResponse response = new ClbViewFormatResponse();
        response.setColumns(java.util.Arrays.stream(view(viewId).columns).map(title -> {
            ClbViewFormatColumn column = new ClbViewFormatColumn();
            column.setTitle(title);
            return column;
        }).toArray(ClbViewFormatColumn[]::new));
        return response;
    }

    // ---- recycle bin

    public ClbRecycleBinResponse browseRecycleBin(String folderId) throws ServiceException {
        Library.Node scope = folderId == null ? library.root : library.find(folderId, null);
        if (scope == null || !scope.is("folder")) {
            throw fault("No folder " + folderId);
        }
        ClbRecycleBinResponse response = new ClbRecycleBinResponse();
        response.setDocuments(documents(library.under(scope, "document").stream().filter(n -> n.deleted).collect(Collectors.toList())));
        response.setFolders(library.under(scope, "folder").stream().filter(n -> n.deleted).map(this::folder).toArray(ClbFolder[]::new));
        return response;
    }
}

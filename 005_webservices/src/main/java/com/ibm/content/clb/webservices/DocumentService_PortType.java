/*
 * Declares the remote operations a client can call on the document service, each returning its own
 * response type. They cover reads of documents, attachments, versions, drafts, folders, document
 * types, URLs, views and the recycle bin, and changes such as create, update, copy, move, rename,
 * lock, delete and restore. DocumentService_ServiceLocator returns new DocumentServiceSOAPStub
 * objects typed as this interface. Client code calls these methods on a stub, which sends each
 * call to the endpoint address the locator held when that stub was built. Ids, tokens and paths
 * returned by one call are passed back by the caller as plain strings.
 */
package com.ibm.content.clb.webservices;

/**
 * Remote contract for the document service. Every call declares RemoteException for transport
 * failures, plus the service's own ServiceException and LoginException. Most calls take the
 * id of their object first, then its path. The calls that take a ClbDocument, ClbDraft or ClbFolder
 * take no separate id, and executeView, getViewFormat and browseRecycleBin take no path.
 */
public interface DocumentService_PortType extends java.rmi.Remote {
    /**
     * The downloadOption argument also appears on getDocumentVersion, checkoutDocument, getDraft
     * and getDocumentType. The serviceOptions array is of ClbServiceOption, the same element type
     * that executeView and getFolder accept.
     */
    public com.ibm.content.clb.webservices.ClbDocumentResponse getDocument(java.lang.String documentId, java.lang.String path, com.ibm.content.clb.webservices.ClbDownloadOption downloadOption, com.ibm.content.clb.webservices.ClbServiceOption[] serviceOptions) throws java.rmi.RemoteException, com.ibm.content.clb.webservices.exception.ServiceException, com.ibm.content.clb.webservices.exception.LoginException;
    /**
     * Keyed by attachmentId, the same kind of id deleteAttachment and renameAttachment take,
     * whereas getAttachments takes a documentId and returns the plural ClbAttachmentsResponse.
     */
    public com.ibm.content.clb.webservices.ClbAttachmentResponse getAttachment(java.lang.String attachmentId, java.lang.String path, com.ibm.content.clb.webservices.ClbServiceOption[] serviceOptions) throws java.rmi.RemoteException, com.ibm.content.clb.webservices.exception.ServiceException, com.ibm.content.clb.webservices.exception.LoginException;
    public com.ibm.content.clb.webservices.ClbAttachmentsResponse getAttachments(java.lang.String documentId, java.lang.String path, com.ibm.content.clb.webservices.ClbServiceOption[] serviceOptions) throws java.rmi.RemoteException, com.ibm.content.clb.webservices.exception.ServiceException, com.ibm.content.clb.webservices.exception.LoginException;
    /**
     * Keyed by a folderId rather than a document id, yet it returns the plural
     * ClbDocumentsResponse that getLockedDocuments also returns.
     */
    public com.ibm.content.clb.webservices.ClbDocumentsResponse getDocuments(java.lang.String folderId, java.lang.String path, com.ibm.content.clb.webservices.ClbServiceOption[] serviceOptions) throws java.rmi.RemoteException, com.ibm.content.clb.webservices.exception.ServiceException, com.ibm.content.clb.webservices.exception.LoginException;
    /**
     * Takes a token and a userId instead of an id and a path; getPrivateDrafts, getSubmittedDrafts
     * and getApproveDrafts share this same two-string signature.
     */
    public com.ibm.content.clb.webservices.ClbDocumentsResponse getLockedDocuments(java.lang.String token, java.lang.String userId) throws java.rmi.RemoteException, com.ibm.content.clb.webservices.exception.ServiceException, com.ibm.content.clb.webservices.exception.LoginException;
    /**
     * Returns the plural ClbVersionsResponse and takes no download option, unlike the
     * single-version read getDocumentVersion.
     */
    public com.ibm.content.clb.webservices.ClbVersionsResponse getDocumentVersions(java.lang.String documentId, java.lang.String path) throws java.rmi.RemoteException, com.ibm.content.clb.webservices.exception.ServiceException, com.ibm.content.clb.webservices.exception.LoginException;
    /**
     * Names the version by a versionId string together with a VersionType, like restoreVersion and
     * deleteVersion.
     */
    public com.ibm.content.clb.webservices.ClbDocumentResponse getDocumentVersion(java.lang.String documentId, java.lang.String path, java.lang.String versionId, com.ibm.content.xsd.model.VersionType versionType, com.ibm.content.clb.webservices.ClbDownloadOption downloadOption) throws java.rmi.RemoteException, com.ibm.content.clb.webservices.exception.ServiceException, com.ibm.content.clb.webservices.exception.LoginException;
    /**
     * Returns the plain ClbResponse, as deleteVersion does, so neither call hands back a document.
     */
    public com.ibm.content.clb.webservices.ClbResponse restoreVersion(java.lang.String documentId, java.lang.String path, java.lang.String versionId, com.ibm.content.xsd.model.VersionType versionType) throws java.rmi.RemoteException, com.ibm.content.clb.webservices.exception.ServiceException, com.ibm.content.clb.webservices.exception.LoginException;
    public com.ibm.content.clb.webservices.ClbResponse deleteVersion(java.lang.String documentId, java.lang.String path, java.lang.String versionId, com.ibm.content.xsd.model.VersionType versionType) throws java.rmi.RemoteException, com.ibm.content.clb.webservices.exception.ServiceException, com.ibm.content.clb.webservices.exception.LoginException;
    /**
     * Takes a lockToken string, the only argument of that name in this interface, and returns the
     * single ClbVersionResponse.
     */
    public com.ibm.content.clb.webservices.ClbVersionResponse createVersion(java.lang.String documentId, java.lang.String path, java.lang.String lockToken) throws java.rmi.RemoteException, com.ibm.content.clb.webservices.exception.ServiceException, com.ibm.content.clb.webservices.exception.LoginException;
    /**
     * addVersionLabel and removeVersionLabel identify the version by versionId alone, with no
     * VersionType, and take the label text as their last argument.
     */
    public com.ibm.content.clb.webservices.ClbResponse addVersionLabel(java.lang.String documentId, java.lang.String path, java.lang.String versionId, java.lang.String label) throws java.rmi.RemoteException, com.ibm.content.clb.webservices.exception.ServiceException, com.ibm.content.clb.webservices.exception.LoginException;
    public com.ibm.content.clb.webservices.ClbResponse removeVersionLabel(java.lang.String documentId, java.lang.String path, java.lang.String versionId, java.lang.String label) throws java.rmi.RemoteException, com.ibm.content.clb.webservices.exception.ServiceException, com.ibm.content.clb.webservices.exception.LoginException;
    /**
     * Returns ClbDeleteResponse, as deleteFolder does, whereas deleteAttachment and deleteVersion
     * return only the plain ClbResponse.
     */
    public com.ibm.content.clb.webservices.ClbDeleteResponse deleteDocument(java.lang.String documentId, java.lang.String path) throws java.rmi.RemoteException, com.ibm.content.clb.webservices.exception.ServiceException, com.ibm.content.clb.webservices.exception.LoginException;
    public com.ibm.content.clb.webservices.ClbResponse deleteAttachment(java.lang.String attachmentId, java.lang.String path) throws java.rmi.RemoteException, com.ibm.content.clb.webservices.exception.ServiceException, com.ibm.content.clb.webservices.exception.LoginException;
    /**
     * undeleteFamily comes before the path here, unlike every other call, where the path follows
     * the id directly.
     */
    public com.ibm.content.clb.webservices.ClbMoveResponse undeleteDocument(java.lang.String documentId, boolean undeleteFamily, java.lang.String path) throws java.rmi.RemoteException, com.ibm.content.clb.webservices.exception.ServiceException, com.ibm.content.clb.webservices.exception.LoginException;
    /**
     * Takes only the document id, with no path.
     */
    public com.ibm.content.clb.webservices.ClbResponse purgeDocument(java.lang.String documentId) throws java.rmi.RemoteException, com.ibm.content.clb.webservices.exception.ServiceException, com.ibm.content.clb.webservices.exception.LoginException;
    /**
     * After the source id and path come the parentFolderId, the documentName and a copyAllVersions
     * flag. It returns the same ClbCopyResponse that copyFolder returns.
     */
    public com.ibm.content.clb.webservices.ClbCopyResponse copyDocument(java.lang.String documentId, java.lang.String path, java.lang.String parentFolderId, java.lang.String documentName, boolean copyAllVersions) throws java.rmi.RemoteException, com.ibm.content.clb.webservices.exception.ServiceException, com.ibm.content.clb.webservices.exception.LoginException;
    /**
     * Returns ClbMoveResponse, the type that undeleteDocument, undeleteFolder and moveFolder also
     * return.
     */
    public com.ibm.content.clb.webservices.ClbMoveResponse moveDocument(java.lang.String documentId, java.lang.String path, java.lang.String newParentFolderId, java.lang.String newDocumentName) throws java.rmi.RemoteException, com.ibm.content.clb.webservices.exception.ServiceException, com.ibm.content.clb.webservices.exception.LoginException;
    /**
     * renameDocument, renameAttachment and renameFolder each take the id, the path and then the
     * new name, and each returns the plain ClbResponse.
     */
    public com.ibm.content.clb.webservices.ClbResponse renameDocument(java.lang.String documentId, java.lang.String path, java.lang.String documentName) throws java.rmi.RemoteException, com.ibm.content.clb.webservices.exception.ServiceException, com.ibm.content.clb.webservices.exception.LoginException;
    public com.ibm.content.clb.webservices.ClbResponse renameAttachment(java.lang.String attachmentId, java.lang.String path, java.lang.String attachmentName) throws java.rmi.RemoteException, com.ibm.content.clb.webservices.exception.ServiceException, com.ibm.content.clb.webservices.exception.LoginException;
    /**
     * lockDocument and unlockDocument take no lock token and return ClbResponse; the one call here
     * that accepts a lockToken is createVersion.
     */
    public com.ibm.content.clb.webservices.ClbResponse lockDocument(java.lang.String documentId, java.lang.String path) throws java.rmi.RemoteException, com.ibm.content.clb.webservices.exception.ServiceException, com.ibm.content.clb.webservices.exception.LoginException;
    public com.ibm.content.clb.webservices.ClbResponse unlockDocument(java.lang.String documentId, java.lang.String path) throws java.rmi.RemoteException, com.ibm.content.clb.webservices.exception.ServiceException, com.ibm.content.clb.webservices.exception.LoginException;
    /**
     * Create, update and checkin take the whole ClbDocument and no id argument.
     */
    public com.ibm.content.clb.webservices.ClbDocumentResponse createDocument(com.ibm.content.clb.xsd.model.ClbDocument document) throws java.rmi.RemoteException, com.ibm.content.clb.webservices.exception.ServiceException, com.ibm.content.clb.webservices.exception.LoginException;
    /**
     * Unlike createDocument, which returns a ClbDocumentResponse, updateDocument returns only the
     * plain ClbResponse.
     */
    public com.ibm.content.clb.webservices.ClbResponse updateDocument(com.ibm.content.clb.xsd.model.ClbDocument document) throws java.rmi.RemoteException, com.ibm.content.clb.webservices.exception.ServiceException, com.ibm.content.clb.webservices.exception.LoginException;
    /**
     * Returns the same ClbDocumentResponse as getDocument and takes a download option, but it
     * accepts no service options.
     */
    public com.ibm.content.clb.webservices.ClbDocumentResponse checkoutDocument(java.lang.String documentId, java.lang.String path, com.ibm.content.clb.webservices.ClbDownloadOption downloadOption) throws java.rmi.RemoteException, com.ibm.content.clb.webservices.exception.ServiceException, com.ibm.content.clb.webservices.exception.LoginException;
    /**
     * Returns its own ClbCheckinResponse rather than the ClbDocumentResponse that createDocument
     * returns.
     */
    public com.ibm.content.clb.webservices.ClbCheckinResponse checkinDocument(com.ibm.content.clb.xsd.model.ClbDocument document) throws java.rmi.RemoteException, com.ibm.content.clb.webservices.exception.ServiceException, com.ibm.content.clb.webservices.exception.LoginException;
    /**
     * Returns ClbCancelDocumentResponse, a type no other call in this interface uses.
     */
    public com.ibm.content.clb.webservices.ClbCancelDocumentResponse cancelDocument(java.lang.String documentId, java.lang.String path) throws java.rmi.RemoteException, com.ibm.content.clb.webservices.exception.ServiceException, com.ibm.content.clb.webservices.exception.LoginException;
    /**
     * approveDraft, submitDraft and rejectDraft are all keyed by draftId and path, but only
     * approveDraft returns a dedicated response type; the other two return ClbResponse.
     */
    public com.ibm.content.clb.webservices.ClbApproveDraftResponse approveDraft(java.lang.String draftId, java.lang.String path) throws java.rmi.RemoteException, com.ibm.content.clb.webservices.exception.ServiceException, com.ibm.content.clb.webservices.exception.LoginException;
    public com.ibm.content.clb.webservices.ClbResponse submitDraft(java.lang.String draftId, java.lang.String path) throws java.rmi.RemoteException, com.ibm.content.clb.webservices.exception.ServiceException, com.ibm.content.clb.webservices.exception.LoginException;
    public com.ibm.content.clb.webservices.ClbResponse rejectDraft(java.lang.String draftId, java.lang.String path) throws java.rmi.RemoteException, com.ibm.content.clb.webservices.exception.ServiceException, com.ibm.content.clb.webservices.exception.LoginException;
    /**
     * Takes the owning documentId and its path together with a ClbDraft object, and returns the
     * ClbDraftResponse that getDraft also returns.
     */
    public com.ibm.content.clb.webservices.ClbDraftResponse createDraft(java.lang.String documentId, java.lang.String path, com.ibm.content.clb.xsd.model.ClbDraft draft) throws java.rmi.RemoteException, com.ibm.content.clb.webservices.exception.ServiceException, com.ibm.content.clb.webservices.exception.LoginException;
    public com.ibm.content.clb.webservices.ClbDraftResponse getDraft(java.lang.String draftId, java.lang.String path, com.ibm.content.clb.webservices.ClbDownloadOption downloadOption) throws java.rmi.RemoteException, com.ibm.content.clb.webservices.exception.ServiceException, com.ibm.content.clb.webservices.exception.LoginException;
    /**
     * Takes the whole ClbDraft plus a fetchContent flag, with no separate id, and returns only the
     * plain ClbResponse.
     */
    public com.ibm.content.clb.webservices.ClbResponse updateDraft(com.ibm.content.clb.xsd.model.ClbDraft draft, boolean fetchContent) throws java.rmi.RemoteException, com.ibm.content.clb.webservices.exception.ServiceException, com.ibm.content.clb.webservices.exception.LoginException;
    public com.ibm.content.clb.webservices.ClbDraftsResponse getPrivateDrafts(java.lang.String token, java.lang.String userId) throws java.rmi.RemoteException, com.ibm.content.clb.webservices.exception.ServiceException, com.ibm.content.clb.webservices.exception.LoginException;
    public com.ibm.content.clb.webservices.ClbDraftsResponse getSubmittedDrafts(java.lang.String token, java.lang.String userId) throws java.rmi.RemoteException, com.ibm.content.clb.webservices.exception.ServiceException, com.ibm.content.clb.webservices.exception.LoginException;
    public com.ibm.content.clb.webservices.ClbDraftsResponse getApproveDrafts(java.lang.String token, java.lang.String userId) throws java.rmi.RemoteException, com.ibm.content.clb.webservices.exception.ServiceException, com.ibm.content.clb.webservices.exception.LoginException;
    /**
     * getFolder is the only folder read that accepts serviceOptions; getFolders and getTree take
     * just the folderId and the path.
     */
    public com.ibm.content.clb.webservices.ClbFolderResponse getFolder(java.lang.String folderId, java.lang.String path, com.ibm.content.clb.webservices.ClbServiceOption[] serviceOptions) throws java.rmi.RemoteException, com.ibm.content.clb.webservices.exception.ServiceException, com.ibm.content.clb.webservices.exception.LoginException;
    public com.ibm.content.clb.webservices.ClbFoldersResponse getFolders(java.lang.String folderId, java.lang.String path) throws java.rmi.RemoteException, com.ibm.content.clb.webservices.exception.ServiceException, com.ibm.content.clb.webservices.exception.LoginException;
    public com.ibm.content.clb.webservices.ClbTreeResponse getTree(java.lang.String folderId, java.lang.String path) throws java.rmi.RemoteException, com.ibm.content.clb.webservices.exception.ServiceException, com.ibm.content.clb.webservices.exception.LoginException;
    /**
     * createFolder and updateFolder take the whole ClbFolder and follow the create and update
     * document calls: create returns a typed response, while update returns the plain ClbResponse.
     */
    public com.ibm.content.clb.webservices.ClbFolderResponse createFolder(com.ibm.content.clb.xsd.model.ClbFolder folder) throws java.rmi.RemoteException, com.ibm.content.clb.webservices.exception.ServiceException, com.ibm.content.clb.webservices.exception.LoginException;
    public com.ibm.content.clb.webservices.ClbResponse updateFolder(com.ibm.content.clb.xsd.model.ClbFolder folder) throws java.rmi.RemoteException, com.ibm.content.clb.webservices.exception.ServiceException, com.ibm.content.clb.webservices.exception.LoginException;
    public com.ibm.content.clb.webservices.ClbDeleteResponse deleteFolder(java.lang.String folderId, java.lang.String path) throws java.rmi.RemoteException, com.ibm.content.clb.webservices.exception.ServiceException, com.ibm.content.clb.webservices.exception.LoginException;
    /**
     * Unlike undeleteDocument, this call has no family flag and keeps the usual order of id
     * followed by path.
     */
    public com.ibm.content.clb.webservices.ClbMoveResponse undeleteFolder(java.lang.String folderId, java.lang.String path) throws java.rmi.RemoteException, com.ibm.content.clb.webservices.exception.ServiceException, com.ibm.content.clb.webservices.exception.LoginException;
    /**
     * Like purgeDocument, this takes only the id.
     */
    public com.ibm.content.clb.webservices.ClbResponse purgeFolder(java.lang.String folderId) throws java.rmi.RemoteException, com.ibm.content.clb.webservices.exception.ServiceException, com.ibm.content.clb.webservices.exception.LoginException;
    /**
     * The source folder id comes first, then its path, then the destination parentFolderId, the
     * new folder name and a copyContents flag.
     */
    public com.ibm.content.clb.webservices.ClbCopyResponse copyFolder(java.lang.String sourceFolderId, java.lang.String path, java.lang.String parentFolderId, java.lang.String newFolderName, boolean copyContents) throws java.rmi.RemoteException, com.ibm.content.clb.webservices.exception.ServiceException, com.ibm.content.clb.webservices.exception.LoginException;
    public com.ibm.content.clb.webservices.ClbMoveResponse moveFolder(java.lang.String folderId, java.lang.String path, java.lang.String newParentFolderId, java.lang.String newFolderName) throws java.rmi.RemoteException, com.ibm.content.clb.webservices.exception.ServiceException, com.ibm.content.clb.webservices.exception.LoginException;
    public com.ibm.content.clb.webservices.ClbResponse renameFolder(java.lang.String folderId, java.lang.String path, java.lang.String folderName) throws java.rmi.RemoteException, com.ibm.content.clb.webservices.exception.ServiceException, com.ibm.content.clb.webservices.exception.LoginException;
    /**
     * getFolderURL, getDocumentURL and getVersionURL all take a ClbContentURLMode and then a
     * fetchUrl flag last, and all return ClbContentURLResponse.
     */
    public com.ibm.content.clb.webservices.ClbContentURLResponse getFolderURL(java.lang.String folderId, java.lang.String path, com.ibm.content.clb.xsd.model.ClbContentURLMode urlMode, boolean fetchUrl) throws java.rmi.RemoteException, com.ibm.content.clb.webservices.exception.ServiceException, com.ibm.content.clb.webservices.exception.LoginException;
    /**
     * Takes only the property sheet type id, with no path and no options.
     */
    public com.ibm.content.clb.webservices.ClbPropertySheetTypeResponse getPropertySheetType(java.lang.String propertySheetTypeId) throws java.rmi.RemoteException, com.ibm.content.clb.webservices.exception.ServiceException, com.ibm.content.clb.webservices.exception.LoginException;
    /**
     * getDocumentType takes the usual id, path and download option. getDocumentTypes instead takes
     * libraryId, folderName, masterPropSheetDocTypeId and a ClbDocTypeOption.
     */
    public com.ibm.content.clb.webservices.ClbDocumentTypeResponse getDocumentType(java.lang.String documentTypeId, java.lang.String path, com.ibm.content.clb.webservices.ClbDownloadOption downloadOption) throws java.rmi.RemoteException, com.ibm.content.clb.webservices.exception.ServiceException, com.ibm.content.clb.webservices.exception.LoginException;
    public com.ibm.content.clb.webservices.ClbDocumentTypesResponse getDocumentTypes(java.lang.String libraryId, java.lang.String folderName, java.lang.String masterPropSheetDocTypeId, com.ibm.content.clb.webservices.ClbDocTypeOption option) throws java.rmi.RemoteException, com.ibm.content.clb.webservices.exception.ServiceException, com.ibm.content.clb.webservices.exception.LoginException;
    public com.ibm.content.clb.webservices.ClbContentURLResponse getDocumentURL(java.lang.String documentId, java.lang.String path, com.ibm.content.clb.xsd.model.ClbContentURLMode urlMode, boolean fetchUrl) throws java.rmi.RemoteException, com.ibm.content.clb.webservices.exception.ServiceException, com.ibm.content.clb.webservices.exception.LoginException;
    /**
     * Adds a versionId to the document id and path but, unlike getDocumentVersion, no VersionType.
     */
    public com.ibm.content.clb.webservices.ClbContentURLResponse getVersionURL(java.lang.String documentId, java.lang.String path, java.lang.String versionId, com.ibm.content.clb.xsd.model.ClbContentURLMode urlMode, boolean fetchUrl) throws java.rmi.RemoteException, com.ibm.content.clb.webservices.exception.ServiceException, com.ibm.content.clb.webservices.exception.LoginException;
    /**
     * Each view read takes a single string: getView takes a viewId, while getAllViews,
     * getPrivateViews and getSharedViews take a folderId.
     */
    public com.ibm.content.clb.webservices.ClbViewResponse getView(java.lang.String viewId) throws java.rmi.RemoteException, com.ibm.content.clb.webservices.exception.ServiceException, com.ibm.content.clb.webservices.exception.LoginException;
    public com.ibm.content.clb.webservices.ClbViewsResponse getAllViews(java.lang.String folderId) throws java.rmi.RemoteException, com.ibm.content.clb.webservices.exception.ServiceException, com.ibm.content.clb.webservices.exception.LoginException;
    public com.ibm.content.clb.webservices.ClbViewsResponse getPrivateViews(java.lang.String folderId) throws java.rmi.RemoteException, com.ibm.content.clb.webservices.exception.ServiceException, com.ibm.content.clb.webservices.exception.LoginException;
    public com.ibm.content.clb.webservices.ClbViewsResponse getSharedViews(java.lang.String folderId) throws java.rmi.RemoteException, com.ibm.content.clb.webservices.exception.ServiceException, com.ibm.content.clb.webservices.exception.LoginException;
    /**
     * Its two arguments match the two fields of the ExecuteView bean, and its return type matches
     * the one field that ExecuteViewResponse holds.
     */
    public com.ibm.content.clb.webservices.ClbViewResultsResponse executeView(java.lang.String viewId, com.ibm.content.clb.webservices.ClbServiceOption[] serviceOptions) throws java.rmi.RemoteException, com.ibm.content.clb.webservices.exception.ServiceException, com.ibm.content.clb.webservices.exception.LoginException;
    /**
     * Takes only the viewId and returns a ClbViewFormatResponse.
     */
    public com.ibm.content.clb.webservices.ClbViewFormatResponse getViewFormat(java.lang.String viewId) throws java.rmi.RemoteException, com.ibm.content.clb.webservices.exception.ServiceException, com.ibm.content.clb.webservices.exception.LoginException;
    /**
     * Takes a folderId with no path and returns a ClbRecycleBinResponse.
     */
    public com.ibm.content.clb.webservices.ClbRecycleBinResponse browseRecycleBin(java.lang.String folderId) throws java.rmi.RemoteException, com.ibm.content.clb.webservices.exception.ServiceException, com.ibm.content.clb.webservices.exception.LoginException;
}

/*
 * Declares desktop operations on library documents: setup wizards and preference dialogs, opening,
 * printing, check-in and check-out, property and attachment panes, link sending and link files,
 * and local file monitoring. Most document operations take an ILibraryInfo, a document id and a
 * Properties bag, and return an int. The showDocumentProperties and showAttachmentsPane overloads
 * that take hwndParent as a long also take an IDialogCallback, and they name the document by title
 * instead of id. suspendLocalFile returns a long token that resumeLocalFile takes back.
 */
package com.ibm.content.qs.config;

import java.util.Properties;

public interface IDesktop
{
	// Clients
	public final static String DI_CLIENT = "DesktopIntegration";
	/**
	 * The two library category names are strings. They do not reuse the int TYPE_ codes in
	 * ILibraryInfo.
	 */
	public static final String LIBCAT_TEAM = "DocumentManager";
	public static final String LIBCAT_ENTRY = "PersonalDocumentManager";
	
	// file monitor status code
	public static final int MON_FILE_IDLE = 1;
	public static final int MON_FILE_DOESNTEXIST = 2;
	public static final int MON_FILE_ERROR = 3;
	public static final int MON_FILE_UPLOADING = 4;
	public static final int MON_FILE_LINK = 5;
	public static final int MON_FILE_PENDINGPUBLISH = 6;
	
	/**
	 * This code is -1, outside the 1 to 6 range of the other MON_FILE codes, so it cannot clash
	 * with any of them.
	 */
	public static final int MON_FILE_STATUSFAILED = -1;
	
	/*******************************************************
	 * IDesktop Methods
	 *******************************************************/
	public boolean isInstalled(String client);
	
	public void setLanguage(String language);
	
	public int showLibraryWizard();
	
	public int showLibraryWizard(String serverUrl);

	public int showPreferences();
	
	public int showLibraryPreferences(ILibraryInfo elibrary);

	public int showNotesPreferences();
	
	public int showConnectorPreferences(String clientId);
	
	/**
	 * openDocument and openAttachment are the only methods here that also take an objectStore
	 * string ahead of the library.
	 */
	public int openDocument(String objectStore, ILibraryInfo elibrary, String docId, Properties properties);

	public int openAttachment(String objectStore, ILibraryInfo elibrary, String docId, String attId, Properties properties);

	/**
	 * A submitted draft is addressed by draftId instead of a document id.
	 */
	public int openSubmittedDraft(ILibraryInfo elibrary, String draftId, Properties properties);
	
	/**
	 * A version is identified by both docId and parDocId.
	 */
	public int openVersion(ILibraryInfo elibrary, String docId, String parDocId, Properties properties);

	public int openDocumentWith(ILibraryInfo elibrary, String docId, Properties properties);
	
	public int printDocument(ILibraryInfo elibrary, String docId, Properties properties);
	
	public int checkinDocument(ILibraryInfo elibrary, String docId, Properties properties);
	
	public int checkoutDocument(ILibraryInfo elibrary, String docId, Properties properties);
	
	public int cancelDocument(ILibraryInfo elibrary, String docId, Properties properties);

	public int showDocumentProperties(long hwndParent, ILibraryInfo elibrary, String docTitle, IDialogCallback callback, Properties properties);

	public int showDocumentProperties(ILibraryInfo elibrary, String docId, Properties properties);
	
	public int showDocumentVersions(ILibraryInfo elibrary, String docId, Properties properties);
	
	public int showAttachmentsPane(long hwndParent, ILibraryInfo elibrary, String docTitle, IDialogCallback callback, Properties properties);

	public int showAttachmentsPane(ILibraryInfo elibrary, String docId, Properties properties);
	
	public int sendDocumentLink(ILibraryInfo elibrary, String docId, Properties properties);

	public int sendAttachmentLink(ILibraryInfo elibrary, String docId, String attId, Properties properties);

	public int createDocumentLinkFile(ILibraryInfo elibrary, String docId, String docTitle, String fileName, Properties properties);

	public int createAttachmentLinkFile(ILibraryInfo elibrary, String docId, String attId, String attTitle, String fileName, Properties properties);
	
	/**
	 * Unlike the other show methods, this one returns an ILibraryInfo instead of an int.
	 */
	public ILibraryInfo showLibraryProperties(ILibraryInfo elibrary);
	
	public int isAuthIdRegistered(String authId);
	
	/**
	 * lockExpires is passed as a long, next to the path string.
	 */
	public int removePublishPending(String path, long lockExpires);

	public int getLocalFileState(String fileName);
	
	/**
	 * The returned long token must be kept and handed to resumeLocalFile for the same fileName.
	 */
	public long suspendLocalFile(String fileName);
	
	public long resumeLocalFile(String fileName, long suspendToken);
}

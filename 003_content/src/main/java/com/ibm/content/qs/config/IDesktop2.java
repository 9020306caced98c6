/*
 * Extends IDesktop with dialogs for picking folders, documents and document types, with String
 * file-info lookups, and with dialogs for adding and creating documents. The dialog methods take
 * hwndParent as a long and an int flags value built from the DLG_ bits.
 */
package com.ibm.content.qs.config;

import java.util.Properties;

public interface IDesktop2 extends IDesktop
{	
	// Flags for the NewDocumentDlg
	public static final int DLG_DISABLE_CHECKIN = 0x00000001;
	/**
	 * DLG_CHECKIN_DEFAULT is 0x3, which contains the 0x1 bit of DLG_DISABLE_CHECKIN. A test such
	 * as flags & 0x1 is therefore nonzero for either value.
	 */
	public static final int DLG_CHECKIN_DEFAULT = 0x00000003;
	
	public int selectFolder(long hwndParent, int flags, String library, String path, Properties properties);

	public int selectFolderOrDocument(long hwndParent, String library, Properties properties);

	/**
	 * Takes both an ILibraryInfo and an IServerInfo as well as a library name string.
	 */
	public int selectDocumentType(long hwndParent, String library, int flags, ILibraryInfo elibrary, IServerInfo eserver, Properties properties);

	public String getFileInfo(ILibraryInfo elibrary, String name, Properties properties);

	public String getAttachmentFileInfo(ILibraryInfo elibrary, String docId, String attId, Properties properties);

	public int addDocumentDlg(long hwndParent, ILibraryInfo parentLibrary, int flags, boolean prompt, String sourceFile, Properties properties);
	
	/**
	 * Takes no arguments, so it acts on dialog state kept by the implementation and not on
	 * anything passed in.
	 */
	public int freeMetaDataDlg();
	
	public int newDocumentDlg(long hwndParent, String suggestedName, ILibraryInfo Library, String suggestedTitle, String suggestedClass, int flags, Properties properties);
	
}

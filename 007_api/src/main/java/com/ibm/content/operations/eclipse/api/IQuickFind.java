/*
 * Declares quick-find operations: opening the search dialog, prepending text, and running
 * searches, optionally with a page size.
 */
package com.ibm.content.operations.eclipse.api;

public interface IQuickFind {
	public void openSearchDialog();

	public void prependText(String value);
	
	public void execute(String value,boolean searchdocs);

	public void execute(String text, boolean searchDocs, int pageSize);

}

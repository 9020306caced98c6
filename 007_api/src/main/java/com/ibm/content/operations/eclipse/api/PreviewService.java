/*
 * Declares creating an SWT previewer Composite for a URI under a parent, optionally with a context
 * object, and closing that previewer.
 */
package com.ibm.content.operations.eclipse.api;

import java.net.URI;

import org.eclipse.swt.widgets.Composite;

public interface PreviewService
{
  public Composite getPreviewer(URI uri, Composite parent);
  
  public boolean closePreview(Composite previewer);

  public Composite getPreviewerWithContext(URI uri, Composite parent, Object context);
}

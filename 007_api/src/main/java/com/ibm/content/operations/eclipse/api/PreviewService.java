package com.ibm.content.operations.eclipse.api;

import java.net.URI;

import org.eclipse.swt.widgets.Composite;

public abstract interface PreviewService
{
  public abstract Composite getPreviewer(URI uri, Composite parent);
  
  /**
   * Takes a previewer Composite, such as one returned by getPreviewer or getPreviewerWithContext.
   */
  public abstract boolean closePreview(Composite previewer);

  public abstract Composite getPreviewerWithContext(URI uri, Composite parent, Object context);
}

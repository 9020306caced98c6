/*
 * Declares opening a resource by URI, with or without an extra context object.
 */
package com.ibm.content.operations.eclipse.api;

import java.net.URI;

public interface OpenAction
{
  public void open(URI uri);

  public void openWithContext(URI uri, Object context);

}

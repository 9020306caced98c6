package com.ibm.content.operations.eclipse.api;

import java.net.URI;

public abstract interface OpenAction
{
  public abstract void open(URI uri);

  /**
   * The context is an untyped Object, so implementations decide which types they accept.
   */
  public abstract void openWithContext(URI uri, Object context);

}

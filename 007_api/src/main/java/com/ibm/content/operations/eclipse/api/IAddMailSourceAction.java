package com.ibm.content.operations.eclipse.api;

import java.util.Map;

public abstract interface IAddMailSourceAction
{
  /**
   * Takes a raw Map, so each implementation decides the expected keys and value types.
   */
  public abstract void addMailSource(Map mailSource);
}

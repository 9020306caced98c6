/*
 * Declares a callback that receives a mail source as a raw, untyped Map.
 */
package com.ibm.content.operations.eclipse.api;

import java.util.Map;

public interface IAddMailSourceAction
{
  public void addMailSource(Map mailSource);
}

/*
 * Extends DefaultContext so that a context can also carry an SWT Composite parent widget.
 */
package com.ibm.content.operations.eclipse.api;

import com.ibm.content.operations.registry.api.DefaultContext;

import org.eclipse.swt.widgets.Composite;

public class EclipseUIContext extends DefaultContext{

	  /**
	   * Stays null after the no-argument constructor until setParent is called.
	   */
	  private Composite parent = null;
	  
	  public EclipseUIContext()
	  {
	  }

	  public EclipseUIContext(Composite parent)
	  {
	    setParent(parent);
	  }

	  public Composite getParent()
	  {
	    return parent;
	  }

	  public void setParent(Composite parent)
	  {
	    this.parent = parent;
	  }
	}

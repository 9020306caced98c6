package com.ibm.content.operations.registry.api;

/**
 * Base of the contexts handed to operations; EclipseUIContext extends it and uses none of its members.
 */
public class DefaultContext {
}

/*
 * Remote marker interface for the service port, declaring no operations itself.
 */
package com.ibm.content.clb.webservices;

public interface LibraryService_PortType extends java.rmi.Remote {
}

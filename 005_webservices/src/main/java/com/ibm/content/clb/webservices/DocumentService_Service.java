package com.ibm.content.clb.webservices;

/**
 * The document service as a JAX-RPC service: its endpoint address and stubs of DocumentService_PortType.
 */
public interface DocumentService_Service extends javax.xml.rpc.Service {
    public java.lang.String getDocumentServiceAddress();

    public com.ibm.content.clb.webservices.DocumentService_PortType getDocumentService() throws javax.xml.rpc.ServiceException;

    public com.ibm.content.clb.webservices.DocumentService_PortType getDocumentService(java.net.URL portAddress) throws javax.xml.rpc.ServiceException;
}

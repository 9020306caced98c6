/*
 * Builds Axis client stubs for the document service from a stored endpoint address and a stored
 * port name. Each call to getDocumentService or getPort creates a new DocumentServiceSOAPStub
 * using the values held at that moment. A changed address or name therefore affects only stubs
 * made afterwards, because each stub receives its URL and port name when it is built. The only
 * port this locator knows is DocumentService.
 */
package com.ibm.content.clb.webservices;

public class DocumentService_ServiceLocator extends org.apache.axis.client.Service implements com.ibm.content.clb.webservices.DocumentService_Service {

    public DocumentService_ServiceLocator() {
    }


    public DocumentService_ServiceLocator(org.apache.axis.EngineConfiguration config) {
        super(config);
    }

    public DocumentService_ServiceLocator(java.lang.String wsdlLoc, javax.xml.namespace.QName sName) throws javax.xml.rpc.ServiceException {
        super(wsdlLoc, sName);
    }

    // Use to get a proxy class for DocumentService
    private java.lang.String DocumentService_address = "http://localhost:10038/dm/services/DocumentService";

    public java.lang.String getDocumentServiceAddress() {
        return DocumentService_address;
    }

    // The WSDD service name defaults to the port name.
    private java.lang.String DocumentServiceWSDDServiceName = "DocumentService";

    public java.lang.String getDocumentServiceWSDDServiceName() {
        return DocumentServiceWSDDServiceName;
    }

    public void setDocumentServiceWSDDServiceName(java.lang.String name) {
        DocumentServiceWSDDServiceName = name;
    }

    /**
     * Parses the stored address on every call, so a malformed address set earlier surfaces here as
     * a ServiceException wrapping the MalformedURLException, not at the moment it was set.
     */
    public com.ibm.content.clb.webservices.DocumentService_PortType getDocumentService() throws javax.xml.rpc.ServiceException {
       java.net.URL endpoint;
        try {
            endpoint = new java.net.URL(DocumentService_address);
        }
        catch (java.net.MalformedURLException e) {
            throw new javax.xml.rpc.ServiceException(e);
        }
        return getDocumentService(endpoint);
    }

    /**
     * Builds a new stub on every call. An AxisFault while building it yields null instead of an
     * exception, so callers of either getDocumentService overload must check the result for null.
     */
    public com.ibm.content.clb.webservices.DocumentService_PortType getDocumentService(java.net.URL portAddress) throws javax.xml.rpc.ServiceException {
        try {
            DocumentServiceSOAPStub _stub = new DocumentServiceSOAPStub(portAddress, this);
            // Stamps the stub with the current WSDD service name; a later call to the setter
            // leaves stubs already handed out unchanged.
            _stub.setPortName(getDocumentServiceWSDDServiceName());
            return _stub;
        }
        catch (org.apache.axis.AxisFault e) {
            return null;
        }
    }

    public void setDocumentServiceEndpointAddress(java.lang.String address) {
        DocumentService_address = address;
    }


    // Use to get a proxy class for DocumentService
    public java.rmi.Remote getPort(Class serviceEndpointInterface) throws javax.xml.rpc.ServiceException {
        try {
            // Accepts the port interface itself or any subinterface of it. Any failure while
            // building the stub is rethrown as a ServiceException, including a malformed address,
            // an AxisFault, or the exception isAssignableFrom throws for a null class. A class
            // that does not match falls through to the error below.
            if (com.ibm.content.clb.webservices.DocumentService_PortType.class.isAssignableFrom(serviceEndpointInterface)) {
                DocumentServiceSOAPStub _stub = new DocumentServiceSOAPStub(new java.net.URL(DocumentService_address), this);
                _stub.setPortName(getDocumentServiceWSDDServiceName());
                return _stub;
            }
        }
        catch (java.lang.Throwable t) {
            throw new javax.xml.rpc.ServiceException(t);
        }
        throw new javax.xml.rpc.ServiceException("There is no stub implementation for the interface:  " + (serviceEndpointInterface == null ? "null" : serviceEndpointInterface.getName()));
    }

    /**
     * For the given interface, get the stub implementation.
     * If this service has no port for the given interface,
     * then ServiceException is thrown.
     */
    public java.rmi.Remote getPort(javax.xml.namespace.QName portName, Class serviceEndpointInterface) throws javax.xml.rpc.ServiceException {
        // A null port name skips the name check and selects the stub purely by interface.
        if (portName == null) {
            return getPort(serviceEndpointInterface);
        }
        java.lang.String inputPortName = portName.getLocalPart();
        // Only the local part of the QName is compared, so its namespace is ignored when picking
        // the DocumentService port.
        if ("DocumentService".equals(inputPortName)) {
            return getDocumentService();
        }
        else  {
            // For any other name, the DocumentService stub is still built if the interface
            // matches, and it is then relabelled with the full requested QName.
            java.rmi.Remote _stub = getPort(serviceEndpointInterface);
            ((org.apache.axis.client.Stub) _stub).setPortName(portName);
            return _stub;
        }
    }

    public javax.xml.namespace.QName getServiceName() {
        return new javax.xml.namespace.QName("http://webservices.clb.content.ibm.com", "DocumentService");
    }

    private java.util.HashSet ports = null;

    /**
     * The set is created on the first call and holds only the DocumentService QName; nothing shown
     * here adds to it afterwards.
     */
    public java.util.Iterator getPorts() {
        if (ports == null) {
            ports = new java.util.HashSet();
            ports.add(new javax.xml.namespace.QName("http://webservices.clb.content.ibm.com", "DocumentService"));
        }
        return ports.iterator();
    }

    /**
    * Set the endpoint address for the specified port name.
    */
    public void setEndpointAddress(java.lang.String portName, java.lang.String address) throws javax.xml.rpc.ServiceException {
        
// Only the plain port name is recognised. Any other name, including null, throws and leaves the
// stored address unchanged.
if ("DocumentService".equals(portName)) {
            setDocumentServiceEndpointAddress(address);
        }
        else 
{ // Unknown Port Name
            throw new javax.xml.rpc.ServiceException(" Cannot set Endpoint Address for Unknown Port" + portName);
        }
    }

    /**
    * Set the endpoint address for the specified port name.
    */
    public void setEndpointAddress(javax.xml.namespace.QName portName, java.lang.String address) throws javax.xml.rpc.ServiceException {
        // Drops the namespace and delegates using the local part only, so a null QName fails here
        // before any lookup.
        setEndpointAddress(portName.getLocalPart(), address);
    }

}

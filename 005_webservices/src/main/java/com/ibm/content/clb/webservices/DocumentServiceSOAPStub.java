/*
 * Axis SOAP client for the document service. Each public method hands its arguments to invoke
 * under an operation name, and invoke fetches the matching descriptor built once in the static
 * block, creates a configured Call, sends the request and converts the reply to the descriptor's
 * return class. The constructor turns the TYPES list into four parallel vectors of type mappings,
 * which createCall registers on the first call. Endpoint, credentials, timeout and properties held
 * by the Stub base are copied onto every new Call.
 */
package com.ibm.content.clb.webservices;

import java.rmi.RemoteException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.xml.namespace.QName;

import org.apache.axis.AxisFault;
import org.apache.axis.NoEndPointException;
import org.apache.axis.client.Call;
import org.apache.axis.client.Stub;
import org.apache.axis.constants.Style;
import org.apache.axis.constants.Use;
import org.apache.axis.description.FaultDesc;
import org.apache.axis.description.OperationDesc;
import org.apache.axis.description.ParameterDesc;
import org.apache.axis.encoding.ser.BeanDeserializerFactory;
import org.apache.axis.encoding.ser.BeanSerializerFactory;
import org.apache.axis.encoding.ser.EnumDeserializerFactory;
import org.apache.axis.encoding.ser.EnumSerializerFactory;
import org.apache.axis.utils.JavaUtils;

import com.ibm.content.clb.webservices.exception.LoginException;
import com.ibm.content.clb.webservices.exception.ServiceException;
import com.ibm.content.clb.xsd.model.ClbContentURLMode;
import com.ibm.content.clb.xsd.model.ClbDocument;
import com.ibm.content.clb.xsd.model.ClbDraft;
import com.ibm.content.clb.xsd.model.ClbFolder;
import com.ibm.content.xsd.model.VersionType;

/**
 * Axis client stub of the document service: every operation is wrapped/literal, declares the
 * LoginException and ServiceException faults, and goes through invoke with its own descriptor.
 */
public class DocumentServiceSOAPStub extends Stub implements DocumentService_PortType {
    /**
     * Namespace of every operation name and of every parameter and return element. It equals what
     * xmlType derives for this class's package: com.ibm.content.clb.webservices gives
     * webservices.clb.content.ibm.com.
     */
    static final String NS = "http://webservices.clb.content.ibm.com";

    /** Parallel lists of the type mappings (class, XML type, serializer and deserializer factory). */
    private Vector cachedSerClasses = new Vector();
    /**
     * All four vectors share one index: entry i of each describes one Java class, so they may only
     * grow together, as the constructor makes them.
     */
    private Vector cachedSerQNames = new Vector();
    private Vector cachedSerFactories = new Vector();
    private Vector cachedDeserFactories = new Vector();

    /** The types the operations carry, by package; ENUMS are mapped with the enum factories. */
    private static final String[] TYPES = {
        "com.ibm.content.clb.webservices.exception:LoginException ServiceException",
        "com.ibm.content.clb.xsd.model:ClbCategoryType ClbColumn ClbContentURLMode ClbData ClbDataType ClbDocument"
            + " ClbDocumentType ClbDraft ClbDraftApprovalState ClbDraftApprovalType ClbDynamicBooleanValue"
            + " ClbDynamicDateValue ClbDynamicDoubleValue ClbDynamicLongValue ClbDynamicStringValue ClbDynamicValue"
            + " ClbFolder ClbLabelType ClbLibrary ClbOptionType ClbPropertySheet ClbPropertySheetType ClbPropertyType"
            + " ClbSortOrder ClbStyleType ClbTreeFolder ClbTreeItem ClbVersioning ClbView ClbViewFormatColumn ClbViewResult",
        "com.ibm.content.xsd.model:Base Content Permission Version VersionType",
        "com.ibm.content.clb.webservices:ClbApproveDraftResponse ClbAttachmentResponse ClbAttachmentsResponse"
            + " ClbCancelDocumentResponse ClbCheckinResponse ClbContentURLResponse ClbCopyResponse ClbDeleteResponse"
            + " ClbDocTypeOption ClbDocumentResponse ClbDocumentsResponse ClbDocumentTypeResponse"
            + " ClbDocumentTypesResponse ClbDownloadOption ClbDraftResponse ClbDraftsResponse ClbError ClbErrorType"
            + " ClbFolderResponse ClbFoldersResponse ClbMoveResponse ClbPropertySheetTypeResponse ClbRecycleBinResponse"
            + " ClbResponse ClbServiceOption ClbTreeResponse ClbVersionResponse ClbVersionsResponse"
            + " ClbViewFormatResponse ClbViewResponse ClbViewResultsResponse ClbViewsResponse Property UserInfo"};
    /**
     * Checked by simple name only, so a class with one of these names in any TYPES package gets
     * the enum factories; a name here has no effect unless it also appears in TYPES.
     */
    private static final List ENUMS = Arrays.asList(("ClbCategoryType ClbContentURLMode ClbDataType ClbDraftApprovalState"
            + " ClbDraftApprovalType ClbSortOrder ClbVersioning Permission VersionType ClbDocTypeOption ClbDownloadOption"
            + " ClbErrorType ClbServiceOption").split(" "));

    /** One descriptor an operation, in the order of DocumentService_PortType; filled once for all stubs. */
    static OperationDesc[] _operations = new OperationDesc[60];
    /**
     * Maps an operation name to its descriptor. invoke finds descriptors only through this map,
     * and the map's size gives op the next free slot in _operations.
     */
    private static final Map byName = new HashMap();

    static {
        // Sixty registrations fill exactly the sixty slots: one more would index past the array
        // and fail class initialization, and fewer would leave trailing null slots.
        op("getDocument", ClbDocumentResponse.class, "id", String.class, "path", String.class, "downloadOption", ClbDownloadOption.class, "serviceOptions", ClbServiceOption[].class);
        op("getAttachment", ClbAttachmentResponse.class, "id", String.class, "path", String.class, "serviceOptions", ClbServiceOption[].class);
        op("getAttachments", ClbAttachmentsResponse.class, "id", String.class, "path", String.class, "serviceOptions", ClbServiceOption[].class);
        op("getDocuments", ClbDocumentsResponse.class, "id", String.class, "path", String.class, "serviceOptions", ClbServiceOption[].class);
        op("getLockedDocuments", ClbDocumentsResponse.class, "id", String.class, "path", String.class);
        op("getDocumentVersions", ClbVersionsResponse.class, "id", String.class, "path", String.class);
        op("getDocumentVersion", ClbDocumentResponse.class, "id", String.class, "path", String.class, "version", String.class, "versionType", VersionType.class, "downloadOption", ClbDownloadOption.class);
        op("restoreVersion", ClbResponse.class, "id", String.class, "path", String.class, "version", String.class, "versionType", VersionType.class);
        op("deleteVersion", ClbResponse.class, "id", String.class, "path", String.class, "version", String.class, "versionType", VersionType.class);
        op("createVersion", ClbVersionResponse.class, "id", String.class, "path", String.class, "lockToken", String.class);
        op("addVersionLabel", ClbResponse.class, "id", String.class, "path", String.class, "version", String.class, "label", String.class);
        op("removeVersionLabel", ClbResponse.class, "id", String.class, "path", String.class, "version", String.class, "label", String.class);
        op("deleteDocument", ClbDeleteResponse.class, "id", String.class, "path", String.class);
        op("deleteAttachment", ClbResponse.class, "id", String.class, "path", String.class);
        // The parameter order here is id, undeleteFamily, path, and the undeleteDocument method
        // must pass its arguments in that order; the boolean gets xsd:boolean.
        op("undeleteDocument", ClbMoveResponse.class, "id", String.class, "undeleteFamily", boolean.class, "path", String.class);
        // purgeDocument and purgeFolder take only the id, with no path parameter.
        op("purgeDocument", ClbResponse.class, "id", String.class);
        op("copyDocument", ClbCopyResponse.class, "id", String.class, "path", String.class, "parentFolderId", String.class, "newName", String.class, "copyAllVersions", boolean.class);
        op("moveDocument", ClbMoveResponse.class, "id", String.class, "path", String.class, "newParentFolderId", String.class, "newName", String.class);
        op("renameDocument", ClbResponse.class, "id", String.class, "path", String.class, "newName", String.class);
        op("renameAttachment", ClbResponse.class, "id", String.class, "path", String.class, "newName", String.class);
        op("lockDocument", ClbResponse.class, "id", String.class, "path", String.class);
        op("unlockDocument", ClbResponse.class, "id", String.class, "path", String.class);
        // Operations with one bean argument, such as createDocument, send that bean under the
        // element name given here.
        op("createDocument", ClbDocumentResponse.class, "document", ClbDocument.class);
        op("updateDocument", ClbResponse.class, "document", ClbDocument.class);
        op("checkoutDocument", ClbDocumentResponse.class, "id", String.class, "path", String.class, "downloadOption", ClbDownloadOption.class);
        op("checkinDocument", ClbCheckinResponse.class, "document", ClbDocument.class);
        op("cancelDocument", ClbCancelDocumentResponse.class, "id", String.class, "path", String.class);
        op("approveDraft", ClbApproveDraftResponse.class, "id", String.class, "path", String.class);
        op("submitDraft", ClbResponse.class, "id", String.class, "path", String.class);
        op("rejectDraft", ClbResponse.class, "id", String.class, "path", String.class);
        op("createDraft", ClbDraftResponse.class, "id", String.class, "path", String.class, "draft", ClbDraft.class);
        op("getDraft", ClbDraftResponse.class, "id", String.class, "path", String.class, "downloadOption", ClbDownloadOption.class);
        // updateDraft registers the bean first and the boolean second, the order in which the
        // updateDraft method passes them.
        op("updateDraft", ClbResponse.class, "draft", ClbDraft.class, "fetchContent", boolean.class);
        op("getPrivateDrafts", ClbDraftsResponse.class, "id", String.class, "path", String.class);
        op("getSubmittedDrafts", ClbDraftsResponse.class, "id", String.class, "path", String.class);
        op("getApproveDrafts", ClbDraftsResponse.class, "id", String.class, "path", String.class);
        op("getFolder", ClbFolderResponse.class, "id", String.class, "path", String.class, "serviceOptions", ClbServiceOption[].class);
        op("getFolders", ClbFoldersResponse.class, "id", String.class, "path", String.class);
        op("getTree", ClbTreeResponse.class, "id", String.class, "path", String.class);
        op("createFolder", ClbFolderResponse.class, "folder", ClbFolder.class);
        op("updateFolder", ClbResponse.class, "folder", ClbFolder.class);
        op("deleteFolder", ClbDeleteResponse.class, "id", String.class, "path", String.class);
        op("undeleteFolder", ClbMoveResponse.class, "id", String.class, "path", String.class);
        op("purgeFolder", ClbResponse.class, "id", String.class);
        op("copyFolder", ClbCopyResponse.class, "id", String.class, "path", String.class, "parentFolderId", String.class, "newName", String.class, "copyContents", boolean.class);
        op("moveFolder", ClbMoveResponse.class, "id", String.class, "path", String.class, "newParentFolderId", String.class, "newName", String.class);
        op("renameFolder", ClbResponse.class, "id", String.class, "path", String.class, "newName", String.class);
        // Enum parameters such as ClbContentURLMode and ClbDocTypeOption take their XML type from
        // xmlType, so their package decides the namespace.
        op("getFolderURL", ClbContentURLResponse.class, "id", String.class, "path", String.class, "urlMode", ClbContentURLMode.class, "fetchUrl", boolean.class);
        op("getPropertySheetType", ClbPropertySheetTypeResponse.class, "id", String.class);
        op("getDocumentType", ClbDocumentTypeResponse.class, "id", String.class, "path", String.class, "downloadOption", ClbDownloadOption.class);
        op("getDocumentTypes", ClbDocumentTypesResponse.class, "id", String.class, "path", String.class, "masterPropSheetDocTypeId", String.class, "option", ClbDocTypeOption.class);
        op("getDocumentURL", ClbContentURLResponse.class, "id", String.class, "path", String.class, "urlMode", ClbContentURLMode.class, "fetchUrl", boolean.class);
        op("getVersionURL", ClbContentURLResponse.class, "id", String.class, "path", String.class, "version", String.class, "urlMode", ClbContentURLMode.class, "fetchUrl", boolean.class);
        // The view operations take only one id string, viewId or folderId, with no path.
        op("getView", ClbViewResponse.class, "viewId", String.class);
        op("getAllViews", ClbViewsResponse.class, "folderId", String.class);
        op("getPrivateViews", ClbViewsResponse.class, "folderId", String.class);
        op("getSharedViews", ClbViewsResponse.class, "folderId", String.class);
        op("executeView", ClbViewResultsResponse.class, "viewId", String.class, "serviceOptions", ClbServiceOption[].class);
        op("getViewFormat", ClbViewFormatResponse.class, "viewId", String.class);
        op("browseRecycleBin", ClbRecycleBinResponse.class, "folderId", String.class);
    }

    /**
     * Adds the next descriptor: the operation name, its return class, then each parameter's
     * element name and Java type. The return element is the name plus "Return".
     */
    private static void op(String name, Class returnClass, Object... params) {
        OperationDesc oper = new OperationDesc();
        oper.setName(name);
        // Reads params in pairs, so an odd count would read past the end and throw. For getView
        // the single pair gives one parameter named viewId of type xsd:string.
        for (int i = 0; i < params.length; i += 2) {
            // The two false flags keep the parameter in the SOAP body rather than in a header.
            oper.addParameter(new ParameterDesc(new QName(NS, (String) params[i]), ParameterDesc.IN,
                    xmlType((Class) params[i + 1]), (Class) params[i + 1], false, false));
        }
        oper.setReturnType(xmlType(returnClass));
        oper.setReturnClass(returnClass);
        // Worked example: getTree returns the element getTreeReturn in NS, whose XML type is
        // ClbTreeResponse in the same namespace.
        oper.setReturnQName(new QName(NS, name + "Return"));
        oper.setStyle(Style.WRAPPED);
        oper.setUse(Use.LITERAL);
        // Both faults use one QName as element and type, and the class name is built from the same
        // simple name, so a fault class must live in the exception package under that name.
        for (String fault : new String[] {"LoginException", "ServiceException"}) {
            QName q = new QName("http://exception.webservices.clb.content.ibm.com", fault);
            oper.addFault(new FaultDesc(q, "com.ibm.content.clb.webservices.exception." + fault, q, true));
        }
        // Names must be unique: a repeated name would replace its map entry without growing the
        // size, so the next registration would overwrite this slot.
        _operations[byName.size()] = oper;
        byName.put(name, oper);
    }

    /** The XML type of a Java type: the schema types, else the type's name in its package's namespace. */
    static QName xmlType(Class cls) {
        // Arrays map to their element type, so ClbServiceOption[] gets the same QName as
        // ClbServiceOption.
        if (cls.isArray()) {
            return xmlType(cls.getComponentType());
        }
        if (cls == String.class || cls == boolean.class) {
            return new QName("http://www.w3.org/2001/XMLSchema", cls == String.class ? "string" : "boolean");
        }
        List parts = Arrays.asList(cls.getPackage().getName().split("\\."));
        java.util.Collections.reverse(parts);
        return new QName("http://" + String.join(".", parts), cls.getSimpleName());
    }

    /**
     * Builds the mappings through the other constructor first, then records the endpoint that
     * invoke requires and createCall copies onto each Call.
     */
    public DocumentServiceSOAPStub(java.net.URL endpointURL, javax.xml.rpc.Service service) throws AxisFault {
        this(service);
        super.cachedEndpoint = endpointURL;
    }

    /**
     * Loads every TYPES class at once, so a stub cannot be built if any of them is missing; the
     * mappings are registered only later, on the first call.
     */
    public DocumentServiceSOAPStub(javax.xml.rpc.Service service) throws AxisFault {
        // A null service is replaced by a new Axis Service, so the stub always has one to create
        // calls from.
        super.service = service == null ? new org.apache.axis.client.Service() : service;
        ((org.apache.axis.client.Service) super.service).setTypeMappingVersion("1.2");
        // Each group is a package, a colon, then simple class names separated by single spaces.
        // For the third group this loads com.ibm.content.xsd.model.Base, then Content, and so on;
        // a doubled space would yield an empty name that cannot load.
        for (String group : TYPES) {
            String pkg = group.substring(0, group.indexOf(':'));
            for (String name : group.substring(pkg.length() + 1).split(" ")) {
                Class cls;
                try {
                    // Class.forName resolves through the loader of this stub's class, so each
                    // listed class must be visible to it.
                    cls = Class.forName(pkg + "." + name);
                } catch (ClassNotFoundException e) {
                    // A class listed in TYPES but absent at run time fails the constructor with an
                    // error that carries the original exception as its cause.
                    throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
                }
                boolean isEnum = ENUMS.contains(name);
                cachedSerClasses.add(cls);
                // The QName comes from xmlType: ClbError maps to ClbError in
                // webservices.clb.content.ibm.com, and LoginException to LoginException in
                // exception.webservices.clb.content.ibm.com.
                cachedSerQNames.add(xmlType(cls));
                // Enum classes use the enum serializer pair and all other classes the bean pair,
                // chosen per name by ENUMS.
                cachedSerFactories.add(isEnum ? EnumSerializerFactory.class : BeanSerializerFactory.class);
                cachedDeserFactories.add(isEnum ? EnumDeserializerFactory.class : BeanDeserializerFactory.class);
            }
        }
    }

    protected Call createCall() throws RemoteException {
        try {
            // Every operation gets a fresh Call. The settings below come from the Stub base and
            // are applied again each time, so a change made to the stub between calls takes effect
            // on the next one.
            Call _call = super._createCall();
            // Each setting is copied only when set on the stub; a value never set leaves the
            // Call's own default.
            if (super.maintainSessionSet) {
                _call.setMaintainSession(super.maintainSession);
            }
            if (super.cachedUsername != null) {
                _call.setUsername(super.cachedUsername);
            }
            if (super.cachedPassword != null) {
                _call.setPassword(super.cachedPassword);
            }
            if (super.cachedEndpoint != null) {
                // Without this the Call would have no target; invoke stops before this point when
                // no endpoint is cached.
                _call.setTargetEndpointAddress(super.cachedEndpoint);
            }
            if (super.cachedTimeout != null) {
                _call.setTimeout(super.cachedTimeout);
            }
            if (super.cachedPortName != null) {
                _call.setPortName(super.cachedPortName);
            }
            // Every property held by the stub is copied onto the call, with its key read as a
            // string.
            java.util.Enumeration keys = super.cachedProperties.keys();
            while (keys.hasMoreElements()) {
                String key = (String) keys.nextElement();
                _call.setProperty(key, super.cachedProperties.get(key));
            }
            // The mappings go into the shared service's registry on the first call only.
            synchronized (this) {
                // Holding the stub's lock makes a second thread wait until the first has
                // registered every mapping, instead of seeing firstCall false and invoking before
                // registration ends.
                if (firstCall()) {
                    // Cleared before registering, so the mappings are filed for literal use rather
                    // than for SOAP encoding.
                    _call.setEncodingStyle(null);
                    for (int i = 0; i < cachedSerFactories.size(); ++i) {
                        _call.registerTypeMapping((Class) cachedSerClasses.get(i), (QName) cachedSerQNames.get(i),
                                (Class) cachedSerFactories.get(i), (Class) cachedDeserFactories.get(i), false);
                    }
                }
            }
            return _call;
        } catch (Throwable _t) {
            // Any failure here, even an Error such as a missing class, reaches the caller as an
            // AxisFault with this message and the original as its cause.
            throw new AxisFault("Failure trying to get the Call object", _t);
        }
    }

    /**
     * The steps every operation takes: the call with the operation's descriptor, literal SOAP 1.1
     * without type attributes, the invocation, and a fault whose detail is a LoginException or a
     * ServiceException rethrown as that exception.
     */
    private Object invoke(String operation, Object... args) throws RemoteException {
        // Checked before any Call is made, so a stub with no endpoint URL fails every operation at
        // this point.
        if (super.cachedEndpoint == null) {
            throw new NoEndPointException();
        }
        // The name must match an op registration exactly. The arguments are then matched to its
        // parameters by position, not by the caller's Java parameter names.
        OperationDesc oper = (OperationDesc) byName.get(operation);
        Call _call = createCall();
        // The descriptor gives the call its parameters, return type and faults.
        _call.setOperation(oper);
        _call.setUseSOAPAction(true);
        // The SOAPAction header is sent, but empty.
        _call.setSOAPActionURI("");
        _call.setEncodingStyle(null);
        _call.setProperty(Call.SEND_TYPE_ATTR, Boolean.FALSE);
        // Turns off multi-ref serialization, so an object referenced twice is written out in place
        // each time.
        _call.setProperty(org.apache.axis.AxisEngine.PROP_DOMULTIREFS, Boolean.FALSE);
        // Each request is pinned to SOAP 1.1.
        _call.setSOAPVersion(org.apache.axis.soap.SOAPConstants.SOAP11_CONSTANTS);
        // The request element is the operation name in NS; for example, getTree becomes the
        // element getTree in webservices.clb.content.ibm.com.
        _call.setOperationName(new QName(NS, operation));
        // Headers and attachments set on the stub go out with this request.
        setRequestHeaders(_call);
        setAttachments(_call);
        try {
            // Boolean arguments arrive boxed as Boolean. A ClbServiceOption[] stays a single
            // element of args because every method that passes one also passes other arguments;
            // passed alone, it would become the varargs array itself.
            Object _resp = _call.invoke(args);
            // A reply that is itself an AxisFault is thrown here and then handled by the catch
            // below like any other fault.
            if (_resp instanceof RemoteException) {
                throw (RemoteException) _resp;
            }
            // Runs only after a reply that is not a fault, so attachments from a failed call are
            // not extracted.
            extractAttachments(_call);
            // Converts the reply to the descriptor's return class, and each public method's cast
            // must name that same class.
            return JavaUtils.convert(_resp, oper.getReturnClass());
        } catch (AxisFault axisFaultException) {
            // LoginException and ServiceException are AxisFaults, so both are RemoteExceptions.
            if (axisFaultException.detail instanceof RemoteException) {
                throw (RemoteException) axisFaultException.detail;
            }
            // Any other fault, one without a RemoteException detail, is rethrown unchanged.
            throw axisFaultException;
        }
    }

    /**
     * Like each method below, passes its arguments in the order of its registration and casts to
     * that registration's return class.
     */
    public ClbDocumentResponse getDocument(String documentId, String path, ClbDownloadOption downloadOption, ClbServiceOption[] serviceOptions) throws RemoteException, ServiceException, LoginException {
        return (ClbDocumentResponse) invoke("getDocument", documentId, path, downloadOption, serviceOptions);
    }

    public ClbAttachmentResponse getAttachment(String attachmentId, String path, ClbServiceOption[] serviceOptions) throws RemoteException, ServiceException, LoginException {
        return (ClbAttachmentResponse) invoke("getAttachment", attachmentId, path, serviceOptions);
    }

    public ClbAttachmentsResponse getAttachments(String documentId, String path, ClbServiceOption[] serviceOptions) throws RemoteException, ServiceException, LoginException {
        return (ClbAttachmentsResponse) invoke("getAttachments", documentId, path, serviceOptions);
    }

    public ClbDocumentsResponse getDocuments(String folderId, String path, ClbServiceOption[] serviceOptions) throws RemoteException, ServiceException, LoginException {
        return (ClbDocumentsResponse) invoke("getDocuments", folderId, path, serviceOptions);
    }

    /**
     * token is sent as the id element and userId as path, the element names from the
     * getLockedDocuments registration.
     */
    public ClbDocumentsResponse getLockedDocuments(String token, String userId) throws RemoteException, ServiceException, LoginException {
        return (ClbDocumentsResponse) invoke("getLockedDocuments", token, userId);
    }

    public ClbVersionsResponse getDocumentVersions(String documentId, String path) throws RemoteException, ServiceException, LoginException {
        return (ClbVersionsResponse) invoke("getDocumentVersions", documentId, path);
    }

    /**
     * versionType is a VersionType, written with the enum factories the constructor mapped for it.
     */
    public ClbDocumentResponse getDocumentVersion(String documentId, String path, String versionId, VersionType versionType, ClbDownloadOption downloadOption) throws RemoteException, ServiceException, LoginException {
        return (ClbDocumentResponse) invoke("getDocumentVersion", documentId, path, versionId, versionType, downloadOption);
    }

    public ClbResponse restoreVersion(String documentId, String path, String versionId, VersionType versionType) throws RemoteException, ServiceException, LoginException {
        return (ClbResponse) invoke("restoreVersion", documentId, path, versionId, versionType);
    }

    public ClbResponse deleteVersion(String documentId, String path, String versionId, VersionType versionType) throws RemoteException, ServiceException, LoginException {
        return (ClbResponse) invoke("deleteVersion", documentId, path, versionId, versionType);
    }

    public ClbVersionResponse createVersion(String documentId, String path, String lockToken) throws RemoteException, ServiceException, LoginException {
        return (ClbVersionResponse) invoke("createVersion", documentId, path, lockToken);
    }

    public ClbResponse addVersionLabel(String documentId, String path, String versionId, String label) throws RemoteException, ServiceException, LoginException {
        return (ClbResponse) invoke("addVersionLabel", documentId, path, versionId, label);
    }

    public ClbResponse removeVersionLabel(String documentId, String path, String versionId, String label) throws RemoteException, ServiceException, LoginException {
        return (ClbResponse) invoke("removeVersionLabel", documentId, path, versionId, label);
    }

    /**
     * deleteDocument and deleteFolder both return ClbDeleteResponse, the class their registrations
     * name.
     */
    public ClbDeleteResponse deleteDocument(String documentId, String path) throws RemoteException, ServiceException, LoginException {
        return (ClbDeleteResponse) invoke("deleteDocument", documentId, path);
    }

    public ClbResponse deleteAttachment(String attachmentId, String path) throws RemoteException, ServiceException, LoginException {
        return (ClbResponse) invoke("deleteAttachment", attachmentId, path);
    }

    /**
     * The boolean goes second, as registered, and is boxed on its way into invoke.
     */
    public ClbMoveResponse undeleteDocument(String documentId, boolean undeleteFamily, String path) throws RemoteException, ServiceException, LoginException {
        return (ClbMoveResponse) invoke("undeleteDocument", documentId, undeleteFamily, path);
    }

    public ClbResponse purgeDocument(String documentId) throws RemoteException, ServiceException, LoginException {
        return (ClbResponse) invoke("purgeDocument", documentId);
    }

    /**
     * documentName is sent as newName, and copyAllVersions is boxed to a Boolean.
     */
    public ClbCopyResponse copyDocument(String documentId, String path, String parentFolderId, String documentName, boolean copyAllVersions) throws RemoteException, ServiceException, LoginException {
        return (ClbCopyResponse) invoke("copyDocument", documentId, path, parentFolderId, documentName, copyAllVersions);
    }

    public ClbMoveResponse moveDocument(String documentId, String path, String newParentFolderId, String newDocumentName) throws RemoteException, ServiceException, LoginException {
        return (ClbMoveResponse) invoke("moveDocument", documentId, path, newParentFolderId, newDocumentName);
    }

    public ClbResponse renameDocument(String documentId, String path, String documentName) throws RemoteException, ServiceException, LoginException {
        return (ClbResponse) invoke("renameDocument", documentId, path, documentName);
    }

    public ClbResponse renameAttachment(String attachmentId, String path, String attachmentName) throws RemoteException, ServiceException, LoginException {
        return (ClbResponse) invoke("renameAttachment", attachmentId, path, attachmentName);
    }

    /**
     * lockDocument and unlockDocument send only the id and path and return the plain ClbResponse.
     */
    public ClbResponse lockDocument(String documentId, String path) throws RemoteException, ServiceException, LoginException {
        return (ClbResponse) invoke("lockDocument", documentId, path);
    }

    public ClbResponse unlockDocument(String documentId, String path) throws RemoteException, ServiceException, LoginException {
        return (ClbResponse) invoke("unlockDocument", documentId, path);
    }

    /**
     * The whole ClbDocument bean is the single argument, sent as the document element with the
     * bean serializer.
     */
    public ClbDocumentResponse createDocument(ClbDocument document) throws RemoteException, ServiceException, LoginException {
        return (ClbDocumentResponse) invoke("createDocument", document);
    }

    public ClbResponse updateDocument(ClbDocument document) throws RemoteException, ServiceException, LoginException {
        return (ClbResponse) invoke("updateDocument", document);
    }

    public ClbDocumentResponse checkoutDocument(String documentId, String path, ClbDownloadOption downloadOption) throws RemoteException, ServiceException, LoginException {
        return (ClbDocumentResponse) invoke("checkoutDocument", documentId, path, downloadOption);
    }

    public ClbCheckinResponse checkinDocument(ClbDocument document) throws RemoteException, ServiceException, LoginException {
        return (ClbCheckinResponse) invoke("checkinDocument", document);
    }

    public ClbCancelDocumentResponse cancelDocument(String documentId, String path) throws RemoteException, ServiceException, LoginException {
        return (ClbCancelDocumentResponse) invoke("cancelDocument", documentId, path);
    }

    /**
     * approveDraft is the only draft action with its own reply class, ClbApproveDraftResponse;
     * submitDraft and rejectDraft return ClbResponse.
     */
    public ClbApproveDraftResponse approveDraft(String draftId, String path) throws RemoteException, ServiceException, LoginException {
        return (ClbApproveDraftResponse) invoke("approveDraft", draftId, path);
    }

    public ClbResponse submitDraft(String draftId, String path) throws RemoteException, ServiceException, LoginException {
        return (ClbResponse) invoke("submitDraft", draftId, path);
    }

    public ClbResponse rejectDraft(String draftId, String path) throws RemoteException, ServiceException, LoginException {
        return (ClbResponse) invoke("rejectDraft", draftId, path);
    }

    public ClbDraftResponse createDraft(String documentId, String path, ClbDraft draft) throws RemoteException, ServiceException, LoginException {
        return (ClbDraftResponse) invoke("createDraft", documentId, path, draft);
    }

    public ClbDraftResponse getDraft(String draftId, String path, ClbDownloadOption downloadOption) throws RemoteException, ServiceException, LoginException {
        return (ClbDraftResponse) invoke("getDraft", draftId, path, downloadOption);
    }

    /**
     * fetchContent is boxed and sent as xsd:boolean after the draft bean.
     */
    public ClbResponse updateDraft(ClbDraft draft, boolean fetchContent) throws RemoteException, ServiceException, LoginException {
        return (ClbResponse) invoke("updateDraft", draft, fetchContent);
    }

    /**
     * As with getLockedDocuments, token and userId are sent as id and path; the same holds for the
     * two draft lists below.
     */
    public ClbDraftsResponse getPrivateDrafts(String token, String userId) throws RemoteException, ServiceException, LoginException {
        return (ClbDraftsResponse) invoke("getPrivateDrafts", token, userId);
    }

    public ClbDraftsResponse getSubmittedDrafts(String token, String userId) throws RemoteException, ServiceException, LoginException {
        return (ClbDraftsResponse) invoke("getSubmittedDrafts", token, userId);
    }

    public ClbDraftsResponse getApproveDrafts(String token, String userId) throws RemoteException, ServiceException, LoginException {
        return (ClbDraftsResponse) invoke("getApproveDrafts", token, userId);
    }

    public ClbFolderResponse getFolder(String folderId, String path, ClbServiceOption[] serviceOptions) throws RemoteException, ServiceException, LoginException {
        return (ClbFolderResponse) invoke("getFolder", folderId, path, serviceOptions);
    }

    public ClbFoldersResponse getFolders(String folderId, String path) throws RemoteException, ServiceException, LoginException {
        return (ClbFoldersResponse) invoke("getFolders", folderId, path);
    }

    /**
     * The reply class ClbTreeResponse was mapped as a bean from the TYPES list.
     */
    public ClbTreeResponse getTree(String folderId, String path) throws RemoteException, ServiceException, LoginException {
        return (ClbTreeResponse) invoke("getTree", folderId, path);
    }

    /**
     * createFolder returns ClbFolderResponse, the same class as getFolder.
     */
    public ClbFolderResponse createFolder(ClbFolder folder) throws RemoteException, ServiceException, LoginException {
        return (ClbFolderResponse) invoke("createFolder", folder);
    }

    public ClbResponse updateFolder(ClbFolder folder) throws RemoteException, ServiceException, LoginException {
        return (ClbResponse) invoke("updateFolder", folder);
    }

    public ClbDeleteResponse deleteFolder(String folderId, String path) throws RemoteException, ServiceException, LoginException {
        return (ClbDeleteResponse) invoke("deleteFolder", folderId, path);
    }

    public ClbMoveResponse undeleteFolder(String folderId, String path) throws RemoteException, ServiceException, LoginException {
        return (ClbMoveResponse) invoke("undeleteFolder", folderId, path);
    }

    public ClbResponse purgeFolder(String folderId) throws RemoteException, ServiceException, LoginException {
        return (ClbResponse) invoke("purgeFolder", folderId);
    }

    /**
     * sourceFolderId is sent as id and newFolderName as newName.
     */
    public ClbCopyResponse copyFolder(String sourceFolderId, String path, String parentFolderId, String newFolderName, boolean copyContents) throws RemoteException, ServiceException, LoginException {
        return (ClbCopyResponse) invoke("copyFolder", sourceFolderId, path, parentFolderId, newFolderName, copyContents);
    }

    public ClbMoveResponse moveFolder(String folderId, String path, String newParentFolderId, String newFolderName) throws RemoteException, ServiceException, LoginException {
        return (ClbMoveResponse) invoke("moveFolder", folderId, path, newParentFolderId, newFolderName);
    }

    public ClbResponse renameFolder(String folderId, String path, String folderName) throws RemoteException, ServiceException, LoginException {
        return (ClbResponse) invoke("renameFolder", folderId, path, folderName);
    }

    /**
     * getFolderURL, getDocumentURL and getVersionURL share the reply class ClbContentURLResponse,
     * and fetchUrl is boxed.
     */
    public ClbContentURLResponse getFolderURL(String folderId, String path, ClbContentURLMode urlMode, boolean fetchUrl) throws RemoteException, ServiceException, LoginException {
        return (ClbContentURLResponse) invoke("getFolderURL", folderId, path, urlMode, fetchUrl);
    }

    /**
     * getPropertySheetType sends just the id element.
     */
    public ClbPropertySheetTypeResponse getPropertySheetType(String propertySheetTypeId) throws RemoteException, ServiceException, LoginException {
        return (ClbPropertySheetTypeResponse) invoke("getPropertySheetType", propertySheetTypeId);
    }

    public ClbDocumentTypeResponse getDocumentType(String documentTypeId, String path, ClbDownloadOption downloadOption) throws RemoteException, ServiceException, LoginException {
        return (ClbDocumentTypeResponse) invoke("getDocumentType", documentTypeId, path, downloadOption);
    }

    /**
     * libraryId goes out as id and folderName as path, following the element names of the
     * registration.
     */
    public ClbDocumentTypesResponse getDocumentTypes(String libraryId, String folderName, String masterPropSheetDocTypeId, ClbDocTypeOption option) throws RemoteException, ServiceException, LoginException {
        return (ClbDocumentTypesResponse) invoke("getDocumentTypes", libraryId, folderName, masterPropSheetDocTypeId, option);
    }

    public ClbContentURLResponse getDocumentURL(String documentId, String path, ClbContentURLMode urlMode, boolean fetchUrl) throws RemoteException, ServiceException, LoginException {
        return (ClbContentURLResponse) invoke("getDocumentURL", documentId, path, urlMode, fetchUrl);
    }

    /**
     * Five arguments in registration order: id, path, version, urlMode and fetchUrl.
     */
    public ClbContentURLResponse getVersionURL(String documentId, String path, String versionId, ClbContentURLMode urlMode, boolean fetchUrl) throws RemoteException, ServiceException, LoginException {
        return (ClbContentURLResponse) invoke("getVersionURL", documentId, path, versionId, urlMode, fetchUrl);
    }

    /**
     * A single viewId argument; getViewFormat below takes the same shape.
     */
    public ClbViewResponse getView(String viewId) throws RemoteException, ServiceException, LoginException {
        return (ClbViewResponse) invoke("getView", viewId);
    }

    /**
     * The three view lists differ only in operation name; each sends folderId and returns
     * ClbViewsResponse.
     */
    public ClbViewsResponse getAllViews(String folderId) throws RemoteException, ServiceException, LoginException {
        return (ClbViewsResponse) invoke("getAllViews", folderId);
    }

    public ClbViewsResponse getPrivateViews(String folderId) throws RemoteException, ServiceException, LoginException {
        return (ClbViewsResponse) invoke("getPrivateViews", folderId);
    }

    public ClbViewsResponse getSharedViews(String folderId) throws RemoteException, ServiceException, LoginException {
        return (ClbViewsResponse) invoke("getSharedViews", folderId);
    }

    /**
     * serviceOptions, a ClbServiceOption array, travels as the second argument and shares the XML
     * type of ClbServiceOption.
     */
    public ClbViewResultsResponse executeView(String viewId, ClbServiceOption[] serviceOptions) throws RemoteException, ServiceException, LoginException {
        return (ClbViewResultsResponse) invoke("executeView", viewId, serviceOptions);
    }

    public ClbViewFormatResponse getViewFormat(String viewId) throws RemoteException, ServiceException, LoginException {
        return (ClbViewFormatResponse) invoke("getViewFormat", viewId);
    }

    /**
     * The last registration, whose descriptor sits in the sixtieth slot of _operations.
     */
    public ClbRecycleBinResponse browseRecycleBin(String folderId) throws RemoteException, ServiceException, LoginException {
        return (ClbRecycleBinResponse) invoke("browseRecycleBin", folderId);
    }
}

/*
 * Client-side SOAP proxy for a content service: it turns the three calls getUser, getUsers and
 * getServerInfo into SOAP 1.1 document/literal wrapped requests through Apache Axis, and turns the
 * replies and faults back into Java objects or exceptions. A static table built once per class
 * load describes each operation's parameter, return element and its two declared faults. Each
 * constructor fills four parallel Vectors with 189 bindings from an XML type to a Java class, each
 * with bean or enum serializer factories. Every operation gets its Call from createCall, which
 * copies the endpoint, credentials, timeout, port name and properties cached on the stub and
 * registers all cached bindings only on the stub's first call. An endpoint must be cached on the
 * stub, as the URL constructor does, or each operation throws NoEndPointException before anything
 * is sent.
 */
package com.ibm.content.clb.webservices;

import java.util.Vector;

import javax.xml.namespace.QName;

import org.apache.axis.client.Stub;
import org.apache.axis.constants.Style;
import org.apache.axis.constants.Use;
import org.apache.axis.description.FaultDesc;
import org.apache.axis.description.OperationDesc;
import org.apache.axis.description.ParameterDesc;

/**
 * Proxy that inherits from the Axis Stub the cached endpoint, credentials, timeout, port name,
 * session flag, properties, headers and attachments that createCall and the operation methods
 * read. It implements the port type interface, so callers can hold it through that interface.
 * Instances share only the static _operations table. Each instance has its own binding Vectors,
 * which are filled once in the constructor and then only read.
 */
public class ContentServiceSOAPStub extends Stub implements ContentService_PortType {
    /**
     * Java class of binding i. This Vector and the three below are parallel lists: each block in
     * addBindings0 and addBindings1 adds exactly one element to each of the four, in the same
     * order, so index i in all four describes the same binding. createCall pairs them by index
     * alone. Adding to one Vector without the other three would shift every later pairing or run
     * past the end of a shorter Vector.
     */
    private Vector cachedSerClasses = new Vector();
    /**
     * XML type QName of binding i. The namespace and local part must match what the service puts
     * in its messages, or Axis finds no class for the incoming element and cannot build the right
     * object.
     */
    private Vector cachedSerQNames = new Vector();
    /**
     * Serializer factory of binding i. Every entry added in this class is a Class object (the bean
     * or the enum factory class), not a factory instance. createCall's loop also accepts
     * SerializerFactory instances, so an entry of either kind can go here.
     */
    private Vector cachedSerFactories = new Vector();
    /**
     * Deserializer factory of binding i. It must be of the same kind as the serializer factory at
     * the same index, because createCall picks its cast from the serializer entry and then casts
     * this one to match.
     */
    private Vector cachedDeserFactories = new Vector();

    /**
     * Operation descriptions shared by every instance of the stub. The operation methods pick
     * their entry by a fixed index: 0 is getUser, 1 is getUsers and 2 is getServerInfo. Reordering
     * the entries here without changing those indexes would send one operation's description with
     * another operation's name.
     */
    static OperationDesc [] _operations;

    static {
        // The length 3 must equal the number of operations filled in below. An extra entry at
        // index 3 would throw ArrayIndexOutOfBoundsException during class initialization, and the
        // class would then fail to load as an ExceptionInInitializerError.
        _operations = new OperationDesc[3];
        // Runs before any constructor can use _operations, because a static initializer finishes
        // before the first instance is created.
        _initOperationDesc1();
    }

    /**
     * Builds one OperationDesc per operation in a fixed sequence: set the name, any parameters,
     * the return XML type, Java class and element, the wrapped/literal style, and the two faults,
     * then store it. The local oper is reused, so each entry must be stored in the array before
     * oper is reassigned.
     */
    private static void _initOperationDesc1(){
        OperationDesc oper;
        ParameterDesc param;
        oper = new OperationDesc();
        // Operation name as used on the wire. It matches the local part of the QName that getUser
        // sets with setOperationName, and that match is how the call and its description line up.
        oper.setName("getUser");
        // XML type of the returned value. The same QName is bound at index 187 of the binding
        // Vectors to UserResponse with bean factories, which is what lets the reply be turned into
        // that class.
        oper.setReturnType(new QName("http://webservices.clb.content.ibm.com", "UserResponse"));
        oper.setReturnClass(UserResponse.class);
        // Element inside the response wrapper that carries the return value. A reply that names
        // the value differently would not be matched to this return description.
        oper.setReturnQName(new QName("http://webservices.clb.content.ibm.com", "getUserReturn"));
        // Wrapped style: the SOAP body holds one element named after the operation, and the
        // parameters are its children. getUser declares no parameters, so its wrapper element is
        // empty.
        oper.setStyle(Style.WRAPPED);
        // Literal use: messages follow the schema directly, without SOAP encoding. This agrees
        // with each operation method setting a null encoding style on its Call.
        oper.setUse(Use.LITERAL);
        // Declares LoginException as a fault of getUser. The arguments are the fault element
        // QName, the Java class name as a String, the fault's XML type and true for a complex
        // (bean) type. The same QName is bound at index 0 to the LoginException class with bean
        // factories, so the fault detail can be rebuilt into that exception and placed in
        // AxisFault.detail, where the catch block in getUser looks for it.
        oper.addFault(new FaultDesc(
                new QName("http://exception.webservices.clb.content.ibm.com", "LoginException"),
                "com.ibm.content.clb.webservices.exception.LoginException",
                new QName("http://exception.webservices.clb.content.ibm.com", "LoginException"),
                true
                ));
        // Second declared fault of the same shape. Its bean binding is at index 1 of the Vectors,
        // and getUser's catch block checks for it after LoginException.
        oper.addFault(new FaultDesc(
                new QName("http://exception.webservices.clb.content.ibm.com", "ServiceException"),
                "com.ibm.content.clb.webservices.exception.ServiceException",
                new QName("http://exception.webservices.clb.content.ibm.com", "ServiceException"),
                true
                ));
        // Index 0 is read by getUser through setOperation, so this slot and that index must change
        // together.
        _operations[0] = oper;

        // Same shape as getUser, except for the single input parameter and a different return
        // type.
        oper = new OperationDesc();
        oper.setName("getUsers");
        // One input parameter named ids in the service namespace, carried as XML Schema string
        // items and mapped to String[] in Java. The two false arguments place it in the body, not
        // in a SOAP request or response header.
        param = new ParameterDesc(new QName("http://webservices.clb.content.ibm.com", "ids"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "string"), String[].class, false, false);
        // The position of this parameter (the only one, at 0) is the position getUsers uses for
        // ids in the argument array it passes to invoke.
        oper.addParameter(param);
        // UsersResponse is bound at index 188, the last binding added, to its bean class.
        oper.setReturnType(new QName("http://webservices.clb.content.ibm.com", "UsersResponse"));
        oper.setReturnClass(UsersResponse.class);
        // Element in the getUsers response wrapper that carries the UsersResponse value.
        oper.setReturnQName(new QName("http://webservices.clb.content.ibm.com", "getUsersReturn"));
        oper.setStyle(Style.WRAPPED);
        oper.setUse(Use.LITERAL);
        // Same two faults as getUser, in the same order, backed by the same bean bindings at
        // indexes 0 and 1.
        oper.addFault(new FaultDesc(
                new QName("http://exception.webservices.clb.content.ibm.com", "LoginException"),
                "com.ibm.content.clb.webservices.exception.LoginException",
                new QName("http://exception.webservices.clb.content.ibm.com", "LoginException"),
                true
                ));
        oper.addFault(new FaultDesc(
                new QName("http://exception.webservices.clb.content.ibm.com", "ServiceException"),
                "com.ibm.content.clb.webservices.exception.ServiceException",
                new QName("http://exception.webservices.clb.content.ibm.com", "ServiceException"),
                true
                ));
        // Index 1 is read by getUsers.
        _operations[1] = oper;

        // Takes no parameters, like getUser.
        oper = new OperationDesc();
        oper.setName("getServerInfo");
        // ServerInfoResponse is bound at index 185 to its bean class.
        oper.setReturnType(new QName("http://webservices.clb.content.ibm.com", "ServerInfoResponse"));
        oper.setReturnClass(ServerInfoResponse.class);
        // Element in the getServerInfo response wrapper that carries the return value.
        oper.setReturnQName(new QName("http://webservices.clb.content.ibm.com", "getServerInfoReturn"));
        oper.setStyle(Style.WRAPPED);
        oper.setUse(Use.LITERAL);
        // Same two fault declarations as the other two operations.
        oper.addFault(new FaultDesc(
                new QName("http://exception.webservices.clb.content.ibm.com", "LoginException"),
                "com.ibm.content.clb.webservices.exception.LoginException",
                new QName("http://exception.webservices.clb.content.ibm.com", "LoginException"),
                true
                ));
        oper.addFault(new FaultDesc(
                new QName("http://exception.webservices.clb.content.ibm.com", "ServiceException"),
                "com.ibm.content.clb.webservices.exception.ServiceException",
                new QName("http://exception.webservices.clb.content.ibm.com", "ServiceException"),
                true
                ));
        // Index 2 is read by getServerInfo. It is the last slot, so the array is full here.
        _operations[2] = oper;
    }

    /**
     * Delegates to the service constructor with null, so a new Axis Service is created and all 189
     * bindings are cached. No endpoint is set, so every operation throws NoEndPointException until
     * one is cached on the stub.
     */
    public ContentServiceSOAPStub() throws org.apache.axis.AxisFault {
         this(null);
    }

    /**
     * this(service) must come first by Java's rule for constructor chaining, so the service and
     * the bindings exist before the endpoint is stored. The URL is kept as given, with no check
     * that it is reachable. A null URL leaves the stub in the same state as the no-argument
     * constructor.
     */
    public ContentServiceSOAPStub(java.net.URL endpointURL, javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
         this(service);
         // Each operation checks this field before building a Call, and createCall copies it into
         // the Call as the target address.
         super.cachedEndpoint = endpointURL;
    }

    /**
     * Main constructor: it picks the service, sets its type mapping version and caches the
     * bindings. The bindings are only stored in the Vectors here, and are handed to the service on
     * the stub's first call in createCall. Any AxisFault from this work propagates to the caller.
     */
    public ContentServiceSOAPStub(javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
        // With no service given, a fresh Axis client Service is made, so this stub does not share
        // a type mapping registry with any other stub.
        if (service == null) {
            super.service = new org.apache.axis.client.Service();
        } else {
            // A supplied service is kept, and the next line casts it to the Axis client Service. A
            // javax.xml.rpc.Service of any other class therefore fails here with
            // ClassCastException.
            super.service = service;
        }
        ((org.apache.axis.client.Service)super.service).setTypeMappingVersion("1.2");
        // addBindings0 runs first, filling indexes 0 to 99, then addBindings1 fills 100 to 188.
        // The index values quoted in other comments depend on this order.
        addBindings0();
        addBindings1();
    }

    /**
     * Caches the first 100 bindings (indexes 0 to 99): the two exception types, the model types of
     * the two model namespaces, and the request/response wrapper elements from addVersionLabel
     * through getFolderURLResponse. Each block creates a QName, picks the class, then adds QName,
     * class, serializer factory and deserializer factory, one to each Vector.
     */
    private void addBindings0() {
            // Factory classes, not instances. Registration hands Axis the factory class, and Axis
            // creates a factory for the concrete Java type from it. Bean factories handle classes
            // with properties; enum factories handle types with a fixed set of values.
            java.lang.Class beanSF = org.apache.axis.encoding.ser.BeanSerializerFactory.class;
            java.lang.Class beanDF = org.apache.axis.encoding.ser.BeanDeserializerFactory.class;
            java.lang.Class enumSF = org.apache.axis.encoding.ser.EnumSerializerFactory.class;
            java.lang.Class enumDF = org.apache.axis.encoding.ser.EnumDeserializerFactory.class;
            java.lang.Class arraySF = org.apache.axis.encoding.ser.ArraySerializerFactory.class;
            java.lang.Class arrayDF = org.apache.axis.encoding.ser.ArrayDeserializerFactory.class;
            java.lang.Class simpleSF = org.apache.axis.encoding.ser.SimpleSerializerFactory.class;
            java.lang.Class simpleDF = org.apache.axis.encoding.ser.SimpleDeserializerFactory.class;
            java.lang.Class simpleListSF = org.apache.axis.encoding.ser.SimpleListSerializerFactory.class;
            java.lang.Class simpleListDF = org.apache.axis.encoding.ser.SimpleListDeserializerFactory.class;
            // Index 0. Exceptions are bound with bean factories, so the fault detail element's
            // children are read into the exception's properties. This binding is what lets
            // LoginException appear as AxisFault.detail.
            QName qName = new QName("http://exception.webservices.clb.content.ibm.com", "LoginException");
            cachedSerQNames.add(qName);
            java.lang.Class cls = com.ibm.content.clb.webservices.exception.LoginException.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            // Index 1, the ServiceException counterpart of index 0, backing the second fault in
            // each OperationDesc.
            qName = new QName("http://exception.webservices.clb.content.ibm.com", "ServiceException");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.exception.ServiceException.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            // Index 2. An enumeration type, so it uses the enum serializer and deserializer
            // factories. Pairing an enumeration with the bean factories instead would not read its
            // plain text value.
            qName = new QName("http://model.xsd.clb.content.ibm.com", "ClbCategoryType");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.xsd.model.ClbCategoryType.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(enumSF);
            cachedDeserFactories.add(enumDF);

            // Index 3, an ordinary structured type with bean factories. Blocks alternate between
            // enum and bean pairs by the kind of the target class.
            qName = new QName("http://model.xsd.clb.content.ibm.com", "ClbColumn");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.xsd.model.ClbColumn.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            // Index 4, enum factories.
            qName = new QName("http://model.xsd.clb.content.ibm.com", "ClbContentURLMode");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.xsd.model.ClbContentURLMode.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(enumSF);
            cachedDeserFactories.add(enumDF);

            qName = new QName("http://model.xsd.clb.content.ibm.com", "ClbData");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.xsd.model.ClbData.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            // Index 6, enum factories.
            qName = new QName("http://model.xsd.clb.content.ibm.com", "ClbDataType");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.xsd.model.ClbDataType.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(enumSF);
            cachedDeserFactories.add(enumDF);

            qName = new QName("http://model.xsd.clb.content.ibm.com", "ClbDocument");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.xsd.model.ClbDocument.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            // Index 8, bean factories. Although the name ends in Type, this one is bound as a
            // bean, not an enum, so the factory pair follows the class's shape and not its name.
            qName = new QName("http://model.xsd.clb.content.ibm.com", "ClbDocumentType");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.xsd.model.ClbDocumentType.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://model.xsd.clb.content.ibm.com", "ClbDraft");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.xsd.model.ClbDraft.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            // Indexes 10 and 11 are both enumerations and use enum factories.
            qName = new QName("http://model.xsd.clb.content.ibm.com", "ClbDraftApprovalState");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.xsd.model.ClbDraftApprovalState.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(enumSF);
            cachedDeserFactories.add(enumDF);

            qName = new QName("http://model.xsd.clb.content.ibm.com", "ClbDraftApprovalType");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.xsd.model.ClbDraftApprovalType.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(enumSF);
            cachedDeserFactories.add(enumDF);

            // Indexes 12 to 17 are the dynamic value types, all with bean factories. The base type
            // ClbDynamicValue comes at 17, after its variants, because each binding is independent
            // of the others' positions.
            qName = new QName("http://model.xsd.clb.content.ibm.com", "ClbDynamicBooleanValue");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.xsd.model.ClbDynamicBooleanValue.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://model.xsd.clb.content.ibm.com", "ClbDynamicDateValue");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.xsd.model.ClbDynamicDateValue.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://model.xsd.clb.content.ibm.com", "ClbDynamicDoubleValue");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.xsd.model.ClbDynamicDoubleValue.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://model.xsd.clb.content.ibm.com", "ClbDynamicLongValue");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.xsd.model.ClbDynamicLongValue.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://model.xsd.clb.content.ibm.com", "ClbDynamicStringValue");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.xsd.model.ClbDynamicStringValue.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://model.xsd.clb.content.ibm.com", "ClbDynamicValue");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.xsd.model.ClbDynamicValue.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://model.xsd.clb.content.ibm.com", "ClbFolder");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.xsd.model.ClbFolder.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://model.xsd.clb.content.ibm.com", "ClbLabelType");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.xsd.model.ClbLabelType.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://model.xsd.clb.content.ibm.com", "ClbLibrary");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.xsd.model.ClbLibrary.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://model.xsd.clb.content.ibm.com", "ClbOptionType");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.xsd.model.ClbOptionType.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://model.xsd.clb.content.ibm.com", "ClbPropertySheet");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.xsd.model.ClbPropertySheet.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://model.xsd.clb.content.ibm.com", "ClbPropertySheetType");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.xsd.model.ClbPropertySheetType.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://model.xsd.clb.content.ibm.com", "ClbPropertyType");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.xsd.model.ClbPropertyType.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            // Index 25, enum factories.
            qName = new QName("http://model.xsd.clb.content.ibm.com", "ClbSortOrder");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.xsd.model.ClbSortOrder.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(enumSF);
            cachedDeserFactories.add(enumDF);

            qName = new QName("http://model.xsd.clb.content.ibm.com", "ClbStyleType");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.xsd.model.ClbStyleType.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://model.xsd.clb.content.ibm.com", "ClbTreeFolder");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.xsd.model.ClbTreeFolder.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://model.xsd.clb.content.ibm.com", "ClbTreeItem");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.xsd.model.ClbTreeItem.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            // Index 29, enum factories.
            qName = new QName("http://model.xsd.clb.content.ibm.com", "ClbVersioning");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.xsd.model.ClbVersioning.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(enumSF);
            cachedDeserFactories.add(enumDF);

            qName = new QName("http://model.xsd.clb.content.ibm.com", "ClbView");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.xsd.model.ClbView.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://model.xsd.clb.content.ibm.com", "ClbViewFormatColumn");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.xsd.model.ClbViewFormatColumn.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://model.xsd.clb.content.ibm.com", "ClbViewResult");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.xsd.model.ClbViewResult.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            // Index 33. The namespace changes here to the shared model namespace, without the clb
            // segment. The QName has to use this namespace, or elements of this type would not
            // match.
            qName = new QName("http://model.xsd.content.ibm.com", "Base");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.xsd.model.Base.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://model.xsd.content.ibm.com", "Content");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.xsd.model.Content.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            // Index 35. Permission is an enumeration in the shared namespace, so it uses enum
            // factories.
            qName = new QName("http://model.xsd.content.ibm.com", "Permission");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.xsd.model.Permission.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(enumSF);
            cachedDeserFactories.add(enumDF);

            qName = new QName("http://model.xsd.content.ibm.com", "Version");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.xsd.model.Version.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            // Index 37, the last model type. It is an enumeration, so it uses enum factories.
            qName = new QName("http://model.xsd.content.ibm.com", "VersionType");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.xsd.model.VersionType.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(enumSF);
            cachedDeserFactories.add(enumDF);

            // Index 38. The leading '>' is the Axis naming form for the anonymous type of the
            // element with that name. From here on each operation's request element and its
            // Response element get a bean binding, in pairs.
            qName = new QName("http://webservices.clb.content.ibm.com", ">addVersionLabel");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.AddVersionLabel.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">addVersionLabelResponse");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.AddVersionLabelResponse.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">approveDraft");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.ApproveDraft.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">approveDraftResponse");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.ApproveDraftResponse.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">cancelDocument");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.CancelDocument.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">cancelDocumentResponse");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.CancelDocumentResponse.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">checkinDocument");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.CheckinDocument.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">checkinDocumentResponse");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.CheckinDocumentResponse.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">checkoutDocument");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.CheckoutDocument.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">checkoutDocumentResponse");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.CheckoutDocumentResponse.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">copyDocument");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.CopyDocument.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">copyDocumentResponse");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.CopyDocumentResponse.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">copyFolder");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.CopyFolder.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">copyFolderResponse");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.CopyFolderResponse.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">createDocument");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.CreateDocument.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">createDocumentResponse");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.CreateDocumentResponse.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">createDraft");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.CreateDraft.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">createDraftResponse");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.CreateDraftResponse.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">createFolder");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.CreateFolder.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">createFolderResponse");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.CreateFolderResponse.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">createVersion");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.CreateVersion.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">createVersionResponse");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.CreateVersionResponse.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">deleteDocument");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.DeleteDocument.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">deleteDocumentResponse");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.DeleteDocumentResponse.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">deleteFolder");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.DeleteFolder.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">deleteFolderResponse");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.DeleteFolderResponse.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            // Index 64.
            qName = new QName("http://webservices.clb.content.ibm.com", ">executeView");
            cachedSerQNames.add(qName);
            // Index 64's class is resolved by name at run time instead of by a class literal. If
            // it is absent, the constructor ends here with an Error, after indexes 0 to 63 were
            // cached, and the caller gets no stub.
            cls = classForName("com.ibm.content.clb.webservices.ExecuteView");
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">executeViewResponse");
            cachedSerQNames.add(qName);
            // Index 65, resolved by name the same way.
            cls = classForName("com.ibm.content.clb.webservices.ExecuteViewResponse");
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">getAllViews");
            cachedSerQNames.add(qName);
            // Index 66 uses a direct class literal, while the response class at index 67 is
            // resolved by name.
            cls = com.ibm.content.clb.webservices.GetAllViews.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">getAllViewsResponse");
            cachedSerQNames.add(qName);
            // Index 67. A failure here ends the constructor after 67 entries.
            cls = classForName("com.ibm.content.clb.webservices.GetAllViewsResponse");
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">getApplicationRoot");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.GetApplicationRoot.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">getApplicationRootResponse");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.GetApplicationRootResponse.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">getApproveDrafts");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.GetApproveDrafts.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">getApproveDraftsResponse");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.GetApproveDraftsResponse.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">getBusinessComponent");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.GetBusinessComponent.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">getBusinessComponentResponse");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.GetBusinessComponentResponse.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">getBusinessComponents");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.GetBusinessComponents.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            // Entries follow the sort order of their QName strings, which is why ByPage comes
            // before the plain Response. Position matters only if two entries had the same class
            // and QName, where the earlier registration stands because createCall registers
            // without force.
            qName = new QName("http://webservices.clb.content.ibm.com", ">getBusinessComponentsByPage");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.GetBusinessComponentsByPage.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">getBusinessComponentsByPageResponse");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.GetBusinessComponentsByPageResponse.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">getBusinessComponentsResponse");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.GetBusinessComponentsResponse.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">getDocument");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.GetDocument.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">getDocumentResponse");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.GetDocumentResponse.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">getDocuments");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.GetDocuments.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">getDocumentsResponse");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.GetDocumentsResponse.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">getDocumentType");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.GetDocumentType.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">getDocumentTypeResponse");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.GetDocumentTypeResponse.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">getDocumentTypes");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.GetDocumentTypes.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">getDocumentTypesResponse");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.GetDocumentTypesResponse.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">getDocumentURL");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.GetDocumentURL.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">getDocumentURLResponse");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.GetDocumentURLResponse.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">getDocumentVersion");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.GetDocumentVersion.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">getDocumentVersionResponse");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.GetDocumentVersionResponse.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">getDocumentVersions");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.GetDocumentVersions.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">getDocumentVersionsResponse");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.GetDocumentVersionsResponse.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">getDraft");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.GetDraft.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">getDraftResponse");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.GetDraftResponse.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">getFolder");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.GetFolder.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">getFolderResponse");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.GetFolderResponse.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">getFolders");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.GetFolders.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">getFoldersResponse");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.GetFoldersResponse.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">getFolderURL");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.GetFolderURL.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            // Index 99, the last entry of this method. Each Vector now holds 100 elements.
            qName = new QName("http://webservices.clb.content.ibm.com", ">getFolderURLResponse");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.GetFolderURLResponse.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

    }

    /**
     * Caches indexes 100 to 188: the remaining wrapper elements from getLockedDocuments through
     * updateFolderResponse, then the service namespace's named types, ending with the three return
     * types of this stub's operations. It redeclares the same factory locals, because locals do
     * not carry over from addBindings0.
     */
    private void addBindings1() {
            java.lang.Class beanSF = org.apache.axis.encoding.ser.BeanSerializerFactory.class;
            java.lang.Class beanDF = org.apache.axis.encoding.ser.BeanDeserializerFactory.class;
            java.lang.Class enumSF = org.apache.axis.encoding.ser.EnumSerializerFactory.class;
            java.lang.Class enumDF = org.apache.axis.encoding.ser.EnumDeserializerFactory.class;
            java.lang.Class arraySF = org.apache.axis.encoding.ser.ArraySerializerFactory.class;
            java.lang.Class arrayDF = org.apache.axis.encoding.ser.ArrayDeserializerFactory.class;
            java.lang.Class simpleSF = org.apache.axis.encoding.ser.SimpleSerializerFactory.class;
            java.lang.Class simpleDF = org.apache.axis.encoding.ser.SimpleDeserializerFactory.class;
            java.lang.Class simpleListSF = org.apache.axis.encoding.ser.SimpleListSerializerFactory.class;
            java.lang.Class simpleListDF = org.apache.axis.encoding.ser.SimpleListDeserializerFactory.class;
            // Index 100, directly after addBindings0's last entry, because Vector.add appends.
            QName qName = new QName("http://webservices.clb.content.ibm.com", ">getLockedDocuments");
            cachedSerQNames.add(qName);
            java.lang.Class cls = com.ibm.content.clb.webservices.GetLockedDocuments.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">getLockedDocumentsResponse");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.GetLockedDocumentsResponse.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">getPrivateDrafts");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.GetPrivateDrafts.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">getPrivateDraftsResponse");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.GetPrivateDraftsResponse.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">getPrivateViews");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.GetPrivateViews.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">getPrivateViewsResponse");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.GetPrivateViewsResponse.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">getPropertySheetType");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.GetPropertySheetType.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">getPropertySheetTypeResponse");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.GetPropertySheetTypeResponse.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            // Index 108, the request wrapper of the getServerInfo operation, with its response
            // wrapper at 109.
            qName = new QName("http://webservices.clb.content.ibm.com", ">getServerInfo");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.GetServerInfo.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">getServerInfoResponse");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.GetServerInfoResponse.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">getSharedViews");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.GetSharedViews.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">getSharedViewsResponse");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.GetSharedViewsResponse.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">getSubmittedDrafts");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.GetSubmittedDrafts.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">getSubmittedDraftsResponse");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.GetSubmittedDraftsResponse.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">getTree");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.GetTree.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">getTreeResponse");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.GetTreeResponse.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            // Index 116, the request wrapper of getUser, with getUserResponse at 117.
            qName = new QName("http://webservices.clb.content.ibm.com", ">getUser");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.GetUser.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">getUserResponse");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.GetUserResponse.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            // Index 118, the request wrapper of getUsers. It carries the ids parameter that
            // getUsers sends, and getUsersResponse follows at 119.
            qName = new QName("http://webservices.clb.content.ibm.com", ">getUsers");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.GetUsers.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">getUsersResponse");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.GetUsersResponse.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            // The view entries follow string sort order, so getViewFormat and
            // getViewFormatResponse (indexes 124 and 125) fall between getView at 123 and
            // getViewResponse at 126.
            qName = new QName("http://webservices.clb.content.ibm.com", ">getView");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.GetView.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">getViewFormat");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.GetViewFormat.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">getViewFormatResponse");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.GetViewFormatResponse.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">getViewResponse");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.GetViewResponse.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">lockDocument");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.LockDocument.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">lockDocumentResponse");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.LockDocumentResponse.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">moveDocument");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.MoveDocument.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">moveDocumentResponse");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.MoveDocumentResponse.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">moveFolder");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.MoveFolder.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">moveFolderResponse");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.MoveFolderResponse.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">rejectDraft");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.RejectDraft.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">rejectDraftResponse");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.RejectDraftResponse.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">removeVersionLabel");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.RemoveVersionLabel.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">removeVersionLabelResponse");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.RemoveVersionLabelResponse.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">renameDocument");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.RenameDocument.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">renameDocumentResponse");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.RenameDocumentResponse.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">renameFolder");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.RenameFolder.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">renameFolderResponse");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.RenameFolderResponse.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">restoreVersion");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.RestoreVersion.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">restoreVersionResponse");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.RestoreVersionResponse.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">submitDraft");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.SubmitDraft.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">submitDraftResponse");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.SubmitDraftResponse.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">unlockDocument");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.UnlockDocument.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">unlockDocumentResponse");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.UnlockDocumentResponse.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">updateDocument");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.UpdateDocument.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">updateDocumentResponse");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.UpdateDocumentResponse.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">updateDraft");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.UpdateDraft.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">updateDraftResponse");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.UpdateDraftResponse.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">updateFolder");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.UpdateFolder.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">updateFolderResponse");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.UpdateFolderResponse.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            // Index 150. The '>' entries end here. The rest are named types in the service
            // namespace, which are bound by their QName without the leading '>'.
            qName = new QName("http://webservices.clb.content.ibm.com", "ClbApproveDraftResponse");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.ClbApproveDraftResponse.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", "ClbCancelDocumentResponse");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.ClbCancelDocumentResponse.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", "ClbCheckinResponse");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.ClbCheckinResponse.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", "ClbContentURLResponse");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.ClbContentURLResponse.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", "ClbCopyResponse");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.ClbCopyResponse.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            // Index 155. An enumeration among the response beans, so it uses enum factories.
            qName = new QName("http://webservices.clb.content.ibm.com", "ClbDocTypeOption");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.ClbDocTypeOption.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(enumSF);
            cachedDeserFactories.add(enumDF);

            qName = new QName("http://webservices.clb.content.ibm.com", "ClbDocumentResponse");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.ClbDocumentResponse.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", "ClbDocumentsResponse");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.ClbDocumentsResponse.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", "ClbDocumentTypeResponse");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.ClbDocumentTypeResponse.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", "ClbDocumentTypesResponse");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.ClbDocumentTypesResponse.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            // Index 160, enum factories.
            qName = new QName("http://webservices.clb.content.ibm.com", "ClbDownloadOption");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.ClbDownloadOption.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(enumSF);
            cachedDeserFactories.add(enumDF);

            qName = new QName("http://webservices.clb.content.ibm.com", "ClbDraftResponse");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.ClbDraftResponse.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", "ClbDraftsResponse");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.ClbDraftsResponse.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", "ClbError");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.ClbError.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            // Index 163, enum factories, while ClbError just before it at 162 is a bean.
            qName = new QName("http://webservices.clb.content.ibm.com", "ClbErrorType");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.ClbErrorType.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(enumSF);
            cachedDeserFactories.add(enumDF);

            qName = new QName("http://webservices.clb.content.ibm.com", "ClbFolderResponse");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.ClbFolderResponse.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", "ClbFoldersResponse");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.ClbFoldersResponse.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", "ClbLibrariesByPageResponse");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.ClbLibrariesByPageResponse.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", "ClbLibrariesResponse");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.ClbLibrariesResponse.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", "ClbLibraryResponse");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.ClbLibraryResponse.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", "ClbMoveResponse");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.ClbMoveResponse.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", "ClbPropertySheetTypeResponse");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.ClbPropertySheetTypeResponse.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", "ClbResponse");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.ClbResponse.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            // Index 172, the last enum pair in this method.
            qName = new QName("http://webservices.clb.content.ibm.com", "ClbServiceOption");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.ClbServiceOption.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(enumSF);
            cachedDeserFactories.add(enumDF);

            qName = new QName("http://webservices.clb.content.ibm.com", "ClbTreeResponse");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.ClbTreeResponse.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", "ClbVersionResponse");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.ClbVersionResponse.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", "ClbVersionsResponse");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.ClbVersionsResponse.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", "ClbViewFormatResponse");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.ClbViewFormatResponse.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", "ClbViewResponse");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.ClbViewResponse.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", "ClbViewResultsResponse");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.ClbViewResultsResponse.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", "ClbViewsResponse");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.ClbViewsResponse.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            // Index 175. Paging request values are bound as a bean here, with PaginationInfo at
            // 176.
            qName = new QName("http://webservices.clb.content.ibm.com", "PageParams");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.PageParams.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", "PaginationInfo");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.PaginationInfo.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", "Property");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.Property.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", "ServerInfo");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.ServerInfo.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            // Index 185. The return type of getServerInfo, matching the return type QName in
            // _operations[2].
            qName = new QName("http://webservices.clb.content.ibm.com", "ServerInfoResponse");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.ServerInfoResponse.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", "UserInfo");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.UserInfo.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            // Index 187. The return type of getUser, matching the return type QName in
            // _operations[0].
            qName = new QName("http://webservices.clb.content.ibm.com", "UserResponse");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.UserResponse.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            // Index 188, the last binding, which is the return type of getUsers. After this each
            // Vector holds 189 elements, so createCall's loop runs 189 times on the first call.
            qName = new QName("http://webservices.clb.content.ibm.com", "UsersResponse");
            cachedSerQNames.add(qName);
            cls = com.ibm.content.clb.webservices.UsersResponse.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

    }

    /**
     * Builds a fresh Call for one operation invocation. It copies every stub-level setting that
     * has been set onto the Call, then registers the cached bindings if this is the stub's first
     * call. Any Throwable is wrapped in an AxisFault, so callers see only RemoteException from
     * here.
     */
    protected org.apache.axis.client.Call createCall() throws java.rmi.RemoteException {
        try {
            // New Call from the Stub's service. Every operation invocation gets its own Call, so
            // per-call settings such as the operation and SOAPAction do not carry over between
            // invocations.
            org.apache.axis.client.Call _call = super._createCall();
            // The session flag is copied only when it was set on the stub. Otherwise the Call
            // keeps its own default.
            if (super.maintainSessionSet) {
                _call.setMaintainSession(super.maintainSession);
            }
            // Username and password are each copied only when non-null, so setting one without the
            // other leaves the other at the Call's default.
            if (super.cachedUsername != null) {
                _call.setUsername(super.cachedUsername);
            }
            if (super.cachedPassword != null) {
                _call.setPassword(super.cachedPassword);
            }
            // Copies the endpoint. The operation methods check it for null before calling here, so
            // on their path it is always set.
            if (super.cachedEndpoint != null) {
                _call.setTargetEndpointAddress(super.cachedEndpoint);
            }
            // Timeout is copied only when set on the stub.
            if (super.cachedTimeout != null) {
                _call.setTimeout(super.cachedTimeout);
            }
            // Port name is copied only when set on the stub.
            if (super.cachedPortName != null) {
                _call.setPortName(super.cachedPortName);
            }
            // Copies every property cached on the stub. Each key is cast to String, so a
            // non-String key makes the cast throw, and the catch below wraps that in an AxisFault.
            java.util.Enumeration keys = super.cachedProperties.keys();
            while (keys.hasMoreElements()) {
                java.lang.String key = (java.lang.String) keys.nextElement();
                _call.setProperty(key, super.cachedProperties.get(key));
            }
            // All the type mapping information is registered
            // when the first call is made.
            // The type mapping information is actually registered in
            // the TypeMappingRegistry of the service, which
            // is the reason why registration is only needed for the first call.
            synchronized (this) {
                // The lock keeps two threads from both seeing the first call and registering
                // twice. On every later call this branch is skipped and the bindings already in
                // the service's registry are used.
                if (firstCall()) {
                    // must set encoding style before registering serializers
                    _call.setEncodingStyle(null);
                    // The loop bound comes from the serializer factory Vector, and the other three
                    // are read at the same index. With 189 cached entries, i runs from 0 to 188.
                    // For example, at i = 116 it registers GetUser with the QName >getUser and the
                    // bean factory pair.
                    for (int i = 0; i < cachedSerFactories.size(); ++i) {
                        java.lang.Class cls = (java.lang.Class) cachedSerClasses.get(i);
                        QName qName =
                                (QName) cachedSerQNames.get(i);
                        java.lang.Object x = cachedSerFactories.get(i);
                        // The serializer entry decides which registerTypeMapping variant runs.
                        // Factory classes go to the variant that takes classes. Factory objects go
                        // to the variant that takes factory instances.
                        if (x instanceof Class) {
                            java.lang.Class sf = (java.lang.Class)
                                 cachedSerFactories.get(i);
                            java.lang.Class df = (java.lang.Class)
                                 cachedDeserFactories.get(i);
                            // The false argument leaves a mapping already registered for this
                            // class and QName pair as it is. Entries can therefore not replace a
                            // binding that is already in the service's registry.
                            _call.registerTypeMapping(cls, qName, sf, df, false);
                        }
                        else if (x instanceof javax.xml.rpc.encoding.SerializerFactory) {
                            // Branch for factory instances. The deserializer entry at the same
                            // index is cast to the matching Axis factory interface, so both
                            // entries of one binding must be instances.
                            org.apache.axis.encoding.SerializerFactory sf = (org.apache.axis.encoding.SerializerFactory)
                                 cachedSerFactories.get(i);
                            org.apache.axis.encoding.DeserializerFactory df = (org.apache.axis.encoding.DeserializerFactory)
                                 cachedDeserFactories.get(i);
                            _call.registerTypeMapping(cls, qName, sf, df, false);
                        }
                    }
                }
            }
            // The Call is returned with the connection settings and mappings in place, but with no
            // operation set. Each operation method sets that next.
            return _call;
        }
        catch (java.lang.Throwable _t) {
            // Failures of any kind, including errors such as a failed cast, reach the caller as an
            // AxisFault with the original as its cause. This happens outside each operation's try
            // block, so such faults are never turned into LoginException or ServiceException.
            throw new org.apache.axis.AxisFault("Failure trying to get the Call object", _t);
        }
    }

    /**
     * Calls the service's getUser operation with no arguments and returns the deserialized
     * UserResponse. Faults whose detail is a declared exception are rethrown as that exception.
     * Other faults propagate as the AxisFault.
     */
    public com.ibm.content.clb.webservices.UserResponse getUser() throws java.rmi.RemoteException, com.ibm.content.clb.webservices.exception.LoginException, com.ibm.content.clb.webservices.exception.ServiceException {
        // Checked before a Call is built, so a stub without an endpoint fails at once with an
        // AxisFault subclass. The throw is outside the try below, so it reaches the caller
        // unchanged.
        if (super.cachedEndpoint == null) {
            throw new org.apache.axis.NoEndPointException();
        }
        // An AxisFault from createCall is also thrown before the try, so its detail is not checked
        // for the declared exceptions.
        org.apache.axis.client.Call _call = createCall();
        // Index 0 is the getUser description, which supplies the return type, the return element
        // and the two fault declarations that Axis uses to read the reply.
        _call.setOperation(_operations[0]);
        // A SOAPAction header is sent, with an empty URI as its value.
        _call.setUseSOAPAction(true);
        _call.setSOAPActionURI("");
        // A null encoding style means literal messages, which agrees with Use.LITERAL in the
        // operation description.
        _call.setEncodingStyle(null);
        // Turns off xsi:type attributes on outgoing elements, so element types are carried only by
        // the schema.
        _call.setProperty(org.apache.axis.client.Call.SEND_TYPE_ATTR, Boolean.FALSE);
        // Turns off multi-reference serialization, so a repeated object is written inline each
        // time instead of through shared references.
        _call.setProperty(org.apache.axis.AxisEngine.PROP_DOMULTIREFS, Boolean.FALSE);
        // Pins the envelope to SOAP 1.1 whatever the Call's default is.
        _call.setSOAPVersion(org.apache.axis.soap.SOAPConstants.SOAP11_CONSTANTS);
        // QName of the request wrapper element. Its local part must equal the operation name in
        // _operations[0].
        _call.setOperationName(new QName("http://webservices.clb.content.ibm.com", "getUser"));

        // Copies the headers cached on the stub into this Call, before invoke so they go out with
        // the request.
        setRequestHeaders(_call);
        // Copies any attachments queued on the stub into the request.
        setAttachments(_call);
 // Empty argument array, because getUser declares no parameters.
 try {        java.lang.Object _resp = _call.invoke(new java.lang.Object[] {});

        // invoke can return a RemoteException instead of throwing it. It is thrown from inside the
        // try, so if it is an AxisFault the catch below still checks its detail.
        if (_resp instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)_resp;
        }
        else {
            // Reply attachments are moved back to the stub before the result is returned, so a
            // caller can read them after this call.
            extractAttachments(_call);
            try {
                // Direct cast of the deserialized reply. If the object has another class, the
                // ClassCastException is caught and JavaUtils.convert attempts a conversion to
                // UserResponse.
                return (com.ibm.content.clb.webservices.UserResponse) _resp;
            } catch (java.lang.Exception _exception) {
                // Result of JavaUtils.convert, cast to UserResponse. If convert cannot produce
                // that type, this cast throws again and the exception leaves the method unwrapped.
                return (com.ibm.content.clb.webservices.UserResponse) org.apache.axis.utils.JavaUtils.convert(_resp, com.ibm.content.clb.webservices.UserResponse.class);
            }
        }
  } catch (org.apache.axis.AxisFault axisFaultException) {
  // detail holds the object that Axis built from the fault's detail element. The bean bindings at
  // indexes 0 and 1 are what let it be a LoginException or a ServiceException. When detail is
  // null, the fault is rethrown as it is.
  if (axisFaultException.detail != null) {
        // The checks run in a fixed order: RemoteException first, then the two declared
        // exceptions. The first type that matches decides what is thrown.
        if (axisFaultException.detail instanceof java.rmi.RemoteException) {
              throw (java.rmi.RemoteException) axisFaultException.detail;
         }
   // Thrown as the checked LoginException declared in getUser's signature, not wrapped.
   if (axisFaultException.detail instanceof com.ibm.content.clb.webservices.exception.LoginException) {
              throw (com.ibm.content.clb.webservices.exception.LoginException) axisFaultException.detail;
         }
   // Thrown as the checked ServiceException declared in getUser's signature, not wrapped.
   if (axisFaultException.detail instanceof com.ibm.content.clb.webservices.exception.ServiceException) {
              throw (com.ibm.content.clb.webservices.exception.ServiceException) axisFaultException.detail;
         }
  }
  // Any fault with no detail, or whose detail matches none of the three types, is rethrown as the
  // original AxisFault, which is itself a RemoteException.
  throw axisFaultException;
}
    }

    /**
     * Calls getUsers with the ids array as its only argument and returns the deserialized
     * UsersResponse. The endpoint check, Call setup, cast fallback and fault handling follow the
     * same steps as getUser.
     */
    public com.ibm.content.clb.webservices.UsersResponse getUsers(java.lang.String[] ids) throws java.rmi.RemoteException, com.ibm.content.clb.webservices.exception.LoginException, com.ibm.content.clb.webservices.exception.ServiceException {
        if (super.cachedEndpoint == null) {
            throw new org.apache.axis.NoEndPointException();
        }
        org.apache.axis.client.Call _call = createCall();
        // Index 1 is the getUsers description, whose single ids parameter gives the element name
        // and item type used to write the array.
        _call.setOperation(_operations[1]);
        _call.setUseSOAPAction(true);
        _call.setSOAPActionURI("");
        _call.setEncodingStyle(null);
        _call.setProperty(org.apache.axis.client.Call.SEND_TYPE_ATTR, Boolean.FALSE);
        _call.setProperty(org.apache.axis.AxisEngine.PROP_DOMULTIREFS, Boolean.FALSE);
        _call.setSOAPVersion(org.apache.axis.soap.SOAPConstants.SOAP11_CONSTANTS);
        // Local part getUsers, equal to the operation name in _operations[1].
        _call.setOperationName(new QName("http://webservices.clb.content.ibm.com", "getUsers"));

        setRequestHeaders(_call);
        setAttachments(_call);
 // ids is wrapped as the single element of the argument array, matching the one parameter declared
 // in _operations[1]. The array is passed on as it is, without a copy here.
 try {        java.lang.Object _resp = _call.invoke(new java.lang.Object[] {ids});

        // A returned RemoteException is thrown inside the try, so an AxisFault among them reaches
        // the detail checks below.
        if (_resp instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)_resp;
        }
        else {
            extractAttachments(_call);
            try {
                return (com.ibm.content.clb.webservices.UsersResponse) _resp;
            } catch (java.lang.Exception _exception) {
                // Fallback conversion to UsersResponse when the direct cast fails.
                return (com.ibm.content.clb.webservices.UsersResponse) org.apache.axis.utils.JavaUtils.convert(_resp, com.ibm.content.clb.webservices.UsersResponse.class);
            }
        }
  } catch (org.apache.axis.AxisFault axisFaultException) {
  // The fault handling matches getUser: a RemoteException detail first, then LoginException, then
  // ServiceException, otherwise the AxisFault itself.
  if (axisFaultException.detail != null) {
        if (axisFaultException.detail instanceof java.rmi.RemoteException) {
              throw (java.rmi.RemoteException) axisFaultException.detail;
         }
   if (axisFaultException.detail instanceof com.ibm.content.clb.webservices.exception.LoginException) {
              throw (com.ibm.content.clb.webservices.exception.LoginException) axisFaultException.detail;
         }
   if (axisFaultException.detail instanceof com.ibm.content.clb.webservices.exception.ServiceException) {
              throw (com.ibm.content.clb.webservices.exception.ServiceException) axisFaultException.detail;
         }
  }
  // Any fault not matched by the checks above is rethrown as it is.
  throw axisFaultException;
}
    }

    /**
     * Calls getServerInfo with no arguments and returns the deserialized ServerInfoResponse. It
     * uses _operations[2] and otherwise runs the same sequence as getUser.
     */
    public com.ibm.content.clb.webservices.ServerInfoResponse getServerInfo() throws java.rmi.RemoteException, com.ibm.content.clb.webservices.exception.LoginException, com.ibm.content.clb.webservices.exception.ServiceException {
        if (super.cachedEndpoint == null) {
            throw new org.apache.axis.NoEndPointException();
        }
        org.apache.axis.client.Call _call = createCall();
        // Index 2 is the getServerInfo description, whose return type is bound at index 185.
        _call.setOperation(_operations[2]);
        _call.setUseSOAPAction(true);
        _call.setSOAPActionURI("");
        _call.setEncodingStyle(null);
        _call.setProperty(org.apache.axis.client.Call.SEND_TYPE_ATTR, Boolean.FALSE);
        _call.setProperty(org.apache.axis.AxisEngine.PROP_DOMULTIREFS, Boolean.FALSE);
        _call.setSOAPVersion(org.apache.axis.soap.SOAPConstants.SOAP11_CONSTANTS);
        // Local part getServerInfo, equal to the operation name in _operations[2].
        _call.setOperationName(new QName("http://webservices.clb.content.ibm.com", "getServerInfo"));

        setRequestHeaders(_call);
        setAttachments(_call);
 // Empty argument array, because getServerInfo declares no parameters.
 try {        java.lang.Object _resp = _call.invoke(new java.lang.Object[] {});

        if (_resp instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)_resp;
        }
        else {
            extractAttachments(_call);
            try {
                return (com.ibm.content.clb.webservices.ServerInfoResponse) _resp;
            } catch (java.lang.Exception _exception) {
                // Fallback conversion to ServerInfoResponse when the direct cast fails.
                return (com.ibm.content.clb.webservices.ServerInfoResponse) org.apache.axis.utils.JavaUtils.convert(_resp, com.ibm.content.clb.webservices.ServerInfoResponse.class);
            }
        }
  } catch (org.apache.axis.AxisFault axisFaultException) {
  // The detail checks match the other two operations, so all three methods report faults in the
  // same way.
  if (axisFaultException.detail != null) {
        if (axisFaultException.detail instanceof java.rmi.RemoteException) {
              throw (java.rmi.RemoteException) axisFaultException.detail;
         }
   if (axisFaultException.detail instanceof com.ibm.content.clb.webservices.exception.LoginException) {
              throw (com.ibm.content.clb.webservices.exception.LoginException) axisFaultException.detail;
         }
   if (axisFaultException.detail instanceof com.ibm.content.clb.webservices.exception.ServiceException) {
              throw (com.ibm.content.clb.webservices.exception.ServiceException) axisFaultException.detail;
         }
  }
  // Any fault not matched by the checks above is rethrown as it is.
  throw axisFaultException;
}
    }

    /**
     * Resolves a class by name through Class.forName, which uses the loader of this stub's class.
     * It serves the mapped classes that are not compiled with this stub (ExecuteView,
     * ExecuteViewResponse and GetAllViewsResponse). A ClassNotFoundException becomes an unchecked
     * NoClassDefFoundError with the original exception as its cause, so the constructor needs no
     * checked-exception handling.
     */
    static Class classForName(String str)
    {
        try {
            // Class.forName with one argument also initializes the named class, so its static
            // initializers run here during the constructor, the first time the class is loaded.
            return Class.forName(str);
        } catch (ClassNotFoundException ex) {
            // In the constructor this error escapes as an Error, not as an AxisFault.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
        }
    }
}

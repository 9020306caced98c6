package com.ibm.content.clb.webservices;

import java.util.Vector;

import javax.xml.namespace.QName;

import org.apache.axis.client.Stub;
import org.apache.axis.constants.Style;
import org.apache.axis.constants.Use;
import org.apache.axis.description.FaultDesc;
import org.apache.axis.description.OperationDesc;
import org.apache.axis.description.ParameterDesc;

public class ContentServiceSOAPStub extends Stub implements ContentService_PortType {
    /**
     * These four vectors are parallel lists. Entry i of cachedSerClasses, cachedSerQNames,
     * cachedSerFactories and cachedDeserFactories together describe one mapping between a Java
     * type and an XML type. Every add must touch all four in the same order, or createCall will
     * pair a class with the wrong QName or factory.
     */
    private Vector cachedSerClasses = new Vector();
    private Vector cachedSerQNames = new Vector();
    private Vector cachedSerFactories = new Vector();
    private Vector cachedDeserFactories = new Vector();

    /**
     * This is filled once, when the class is initialised, and shared by every stub instance.
     */
    static OperationDesc [] _operations;

    static {
        // The array length of 3 must match the number of operations built in _initOperationDesc1.
        // Each operation method reads a fixed slot: getUser reads 0, getUsers reads 1 and
        // getServerInfo reads 2.
        _operations = new OperationDesc[3];
        _initOperationDesc1();
    }

    /**
     * Builds the operation descriptors used by the three operation methods. All three use WRAPPED
     * style with LITERAL use and can raise the same two faults. A slot's index must not change
     * unless the method that reads it changes too.
     */
    private static void _initOperationDesc1(){
        OperationDesc oper;
        ParameterDesc param;
        oper = new OperationDesc();
        oper.setName("getUser");
        oper.setReturnType(new QName("http://webservices.clb.content.ibm.com", "UserResponse"));
        oper.setReturnClass(UserResponse.class);
        oper.setReturnQName(new QName("http://webservices.clb.content.ibm.com", "getUserReturn"));
        oper.setStyle(Style.WRAPPED);
        oper.setUse(Use.LITERAL);
        // The FaultDesc arguments are the fault QName, the exception class name, the XML type and
        // the complex-type flag. Here the flag is true, so the fault detail is handled as a
        // structured type. That type is mapped by the LoginException bean binding in addBindings0.
        oper.addFault(new FaultDesc(
                new QName("http://exception.webservices.clb.content.ibm.com", "LoginException"),
                "com.ibm.content.clb.webservices.exception.LoginException",
                new QName("http://exception.webservices.clb.content.ibm.com", "LoginException"),
                true
                ));
        // ServiceException is declared the same way as LoginException. Its detail is decoded
        // through the bean mapping registered in addBindings0.
        oper.addFault(new FaultDesc(
                new QName("http://exception.webservices.clb.content.ibm.com", "ServiceException"),
                "com.ibm.content.clb.webservices.exception.ServiceException",
                new QName("http://exception.webservices.clb.content.ibm.com", "ServiceException"),
                true
                ));
        // Slot 0 is read by getUser. That method declares no parameters, so it invokes with an
        // empty argument array.
        _operations[0] = oper;

        oper = new OperationDesc();
        oper.setName("getUsers");
        // The ParameterDesc arguments are the element name "ids", mode IN, XML type xsd:string,
        // Java type String[], and false for both in-header and out-header. The parameter is sent
        // in the body, not as a SOAP header.
        param = new ParameterDesc(new QName("http://webservices.clb.content.ibm.com", "ids"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "string"), String[].class, false, false);
        oper.addParameter(param);
        oper.setReturnType(new QName("http://webservices.clb.content.ibm.com", "UsersResponse"));
        oper.setReturnClass(UsersResponse.class);
        oper.setReturnQName(new QName("http://webservices.clb.content.ibm.com", "getUsersReturn"));
        oper.setStyle(Style.WRAPPED);
        oper.setUse(Use.LITERAL);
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
        // Slot 1 is read by getUsers, the only operation here with a parameter.
        _operations[1] = oper;

        oper = new OperationDesc();
        oper.setName("getServerInfo");
        oper.setReturnType(new QName("http://webservices.clb.content.ibm.com", "ServerInfoResponse"));
        oper.setReturnClass(ServerInfoResponse.class);
        oper.setReturnQName(new QName("http://webservices.clb.content.ibm.com", "getServerInfoReturn"));
        oper.setStyle(Style.WRAPPED);
        oper.setUse(Use.LITERAL);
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
        // Slot 2 is read by getServerInfo.
        _operations[2] = oper;
    }

    /**
     * The stub gets a fresh Axis Service and no endpoint. Every operation throws
     * NoEndPointException until an endpoint is given to the stub.
     */
    public ContentServiceSOAPStub() throws org.apache.axis.AxisFault {
         this(null);
    }

    /**
     * this(service) must come first, as Java requires. The endpoint is stored only after the
     * service and all type bindings are set up. A null endpointURL leaves the stub without an
     * endpoint, and every operation then throws NoEndPointException.
     */
    public ContentServiceSOAPStub(java.net.URL endpointURL, javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
         this(service);
         super.cachedEndpoint = endpointURL;
    }

    /**
     * A null service is replaced by a new Axis client Service. The type mappings are later
     * registered in whichever service is held here.
     */
    public ContentServiceSOAPStub(javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
        if (service == null) {
            super.service = new org.apache.axis.client.Service();
        } else {
            super.service = service;
        }
        ((org.apache.axis.client.Service)super.service).setTypeMappingVersion("1.2");
            // These lines fill the shared static Class caches with the Axis serializer and
            // deserializer factory classes. If a factory class cannot be found, construction fails
            // with NoClassDefFoundError.
            java.lang.Class beanSF = beanSerializerFactoryClass == null ? (beanSerializerFactoryClass = classForName("org.apache.axis.encoding.ser.BeanSerializerFactory")) : beanSerializerFactoryClass;
            java.lang.Class beanDF = beanDeserializerFactoryClass == null ? (beanDeserializerFactoryClass = classForName("org.apache.axis.encoding.ser.BeanDeserializerFactory")) : beanDeserializerFactoryClass;
            java.lang.Class enumSF = enumSerializerFactoryClass == null ? (enumSerializerFactoryClass = classForName("org.apache.axis.encoding.ser.EnumSerializerFactory")) : enumSerializerFactoryClass;
            java.lang.Class enumDF = enumDeserializerFactoryClass == null ? (enumDeserializerFactoryClass = classForName("org.apache.axis.encoding.ser.EnumDeserializerFactory")) : enumDeserializerFactoryClass;
            java.lang.Class arraySF = arraySerializerFactoryClass == null ? (arraySerializerFactoryClass = classForName("org.apache.axis.encoding.ser.ArraySerializerFactory")) : arraySerializerFactoryClass;
            java.lang.Class arrayDF = arrayDeserializerFactoryClass == null ? (arrayDeserializerFactoryClass = classForName("org.apache.axis.encoding.ser.ArrayDeserializerFactory")) : arrayDeserializerFactoryClass;
            java.lang.Class simpleSF = simpleSerializerFactoryClass == null ? (simpleSerializerFactoryClass = classForName("org.apache.axis.encoding.ser.SimpleSerializerFactory")) : simpleSerializerFactoryClass;
            java.lang.Class simpleDF = simpleDeserializerFactoryClass == null ? (simpleDeserializerFactoryClass = classForName("org.apache.axis.encoding.ser.SimpleDeserializerFactory")) : simpleDeserializerFactoryClass;
            java.lang.Class simpleListSF = simpleListSerializerFactoryClass == null ? (simpleListSerializerFactoryClass = classForName("org.apache.axis.encoding.ser.SimpleListSerializerFactory")) : simpleListSerializerFactoryClass;
            java.lang.Class simpleListDF = simpleListDeserializerFactoryClass == null ? (simpleListDeserializerFactoryClass = classForName("org.apache.axis.encoding.ser.SimpleListDeserializerFactory")) : simpleListDeserializerFactoryClass;
        // The call order fixes the index order of the cached mappings. The entries from
        // addBindings0 come first, and addBindings1 appends after them.
        addBindings0();
        addBindings1();
    }

    /**
     * Appends the first group of type mappings. Each block adds exactly one entry to each of the
     * four parallel vectors, always in the order QName, class, serializer factory, deserializer
     * factory.
     */
    private void addBindings0() {
            java.lang.Class beanSF = beanSerializerFactoryClass == null ? (beanSerializerFactoryClass = classForName("org.apache.axis.encoding.ser.BeanSerializerFactory")) : beanSerializerFactoryClass;
            java.lang.Class beanDF = beanDeserializerFactoryClass == null ? (beanDeserializerFactoryClass = classForName("org.apache.axis.encoding.ser.BeanDeserializerFactory")) : beanDeserializerFactoryClass;
            java.lang.Class enumSF = enumSerializerFactoryClass == null ? (enumSerializerFactoryClass = classForName("org.apache.axis.encoding.ser.EnumSerializerFactory")) : enumSerializerFactoryClass;
            java.lang.Class enumDF = enumDeserializerFactoryClass == null ? (enumDeserializerFactoryClass = classForName("org.apache.axis.encoding.ser.EnumDeserializerFactory")) : enumDeserializerFactoryClass;
            java.lang.Class arraySF = arraySerializerFactoryClass == null ? (arraySerializerFactoryClass = classForName("org.apache.axis.encoding.ser.ArraySerializerFactory")) : arraySerializerFactoryClass;
            java.lang.Class arrayDF = arrayDeserializerFactoryClass == null ? (arrayDeserializerFactoryClass = classForName("org.apache.axis.encoding.ser.ArrayDeserializerFactory")) : arrayDeserializerFactoryClass;
            java.lang.Class simpleSF = simpleSerializerFactoryClass == null ? (simpleSerializerFactoryClass = classForName("org.apache.axis.encoding.ser.SimpleSerializerFactory")) : simpleSerializerFactoryClass;
            java.lang.Class simpleDF = simpleDeserializerFactoryClass == null ? (simpleDeserializerFactoryClass = classForName("org.apache.axis.encoding.ser.SimpleDeserializerFactory")) : simpleDeserializerFactoryClass;
            java.lang.Class simpleListSF = simpleListSerializerFactoryClass == null ? (simpleListSerializerFactoryClass = classForName("org.apache.axis.encoding.ser.SimpleListSerializerFactory")) : simpleListSerializerFactoryClass;
            java.lang.Class simpleListDF = simpleListDeserializerFactoryClass == null ? (simpleListDeserializerFactoryClass = classForName("org.apache.axis.encoding.ser.SimpleListDeserializerFactory")) : simpleListDeserializerFactoryClass;
            // The two fault types are mapped as beans. This lets fault details declared with the
            // complex flag in _initOperationDesc1 be rebuilt as LoginException and
            // ServiceException objects.
            QName qName = new QName("http://exception.webservices.clb.content.ibm.com", "LoginException");
            cachedSerQNames.add(qName);
            java.lang.Class cls = loginExceptionClass == null ? (loginExceptionClass = classForName("com.ibm.content.clb.webservices.exception.LoginException")) : loginExceptionClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://exception.webservices.clb.content.ibm.com", "ServiceException");
            cachedSerQNames.add(qName);
            cls = serviceExceptionClass == null ? (serviceExceptionClass = classForName("com.ibm.content.clb.webservices.exception.ServiceException")) : serviceExceptionClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            // Types paired with enumSF and enumDF are treated as enumerations. These are
            // ClbCategoryType, ClbContentURLMode, ClbDataType, ClbDraftApprovalState,
            // ClbDraftApprovalType, ClbSortOrder, ClbVersioning, Permission and VersionType. The
            // rest of this method uses the bean factories.
            qName = new QName("http://model.xsd.clb.content.ibm.com", "ClbCategoryType");
            cachedSerQNames.add(qName);
            cls = clbCategoryTypeClass == null ? (clbCategoryTypeClass = classForName("com.ibm.content.clb.xsd.model.ClbCategoryType")) : clbCategoryTypeClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(enumSF);
            cachedDeserFactories.add(enumDF);

            qName = new QName("http://model.xsd.clb.content.ibm.com", "ClbColumn");
            cachedSerQNames.add(qName);
            cls = clbColumnClass == null ? (clbColumnClass = classForName("com.ibm.content.clb.xsd.model.ClbColumn")) : clbColumnClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://model.xsd.clb.content.ibm.com", "ClbContentURLMode");
            cachedSerQNames.add(qName);
            cls = clbContentURLModeClass == null ? (clbContentURLModeClass = classForName("com.ibm.content.clb.xsd.model.ClbContentURLMode")) : clbContentURLModeClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(enumSF);
            cachedDeserFactories.add(enumDF);

            qName = new QName("http://model.xsd.clb.content.ibm.com", "ClbData");
            cachedSerQNames.add(qName);
            cls = clbDataClass == null ? (clbDataClass = classForName("com.ibm.content.clb.xsd.model.ClbData")) : clbDataClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://model.xsd.clb.content.ibm.com", "ClbDataType");
            cachedSerQNames.add(qName);
            cls = clbDataTypeClass == null ? (clbDataTypeClass = classForName("com.ibm.content.clb.xsd.model.ClbDataType")) : clbDataTypeClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(enumSF);
            cachedDeserFactories.add(enumDF);

            qName = new QName("http://model.xsd.clb.content.ibm.com", "ClbDocument");
            cachedSerQNames.add(qName);
            cls = clbDocumentClass == null ? (clbDocumentClass = classForName("com.ibm.content.clb.xsd.model.ClbDocument")) : clbDocumentClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://model.xsd.clb.content.ibm.com", "ClbDocumentType");
            cachedSerQNames.add(qName);
            cls = clbDocumentTypeClass == null ? (clbDocumentTypeClass = classForName("com.ibm.content.clb.xsd.model.ClbDocumentType")) : clbDocumentTypeClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://model.xsd.clb.content.ibm.com", "ClbDraft");
            cachedSerQNames.add(qName);
            cls = clbDraftClass == null ? (clbDraftClass = classForName("com.ibm.content.clb.xsd.model.ClbDraft")) : clbDraftClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://model.xsd.clb.content.ibm.com", "ClbDraftApprovalState");
            cachedSerQNames.add(qName);
            cls = clbDraftApprovalStateClass == null ? (clbDraftApprovalStateClass = classForName("com.ibm.content.clb.xsd.model.ClbDraftApprovalState")) : clbDraftApprovalStateClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(enumSF);
            cachedDeserFactories.add(enumDF);

            qName = new QName("http://model.xsd.clb.content.ibm.com", "ClbDraftApprovalType");
            cachedSerQNames.add(qName);
            cls = clbDraftApprovalTypeClass == null ? (clbDraftApprovalTypeClass = classForName("com.ibm.content.clb.xsd.model.ClbDraftApprovalType")) : clbDraftApprovalTypeClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(enumSF);
            cachedDeserFactories.add(enumDF);

            qName = new QName("http://model.xsd.clb.content.ibm.com", "ClbDynamicBooleanValue");
            cachedSerQNames.add(qName);
            cls = clbDynamicBooleanValueClass == null ? (clbDynamicBooleanValueClass = classForName("com.ibm.content.clb.xsd.model.ClbDynamicBooleanValue")) : clbDynamicBooleanValueClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://model.xsd.clb.content.ibm.com", "ClbDynamicDateValue");
            cachedSerQNames.add(qName);
            cls = clbDynamicDateValueClass == null ? (clbDynamicDateValueClass = classForName("com.ibm.content.clb.xsd.model.ClbDynamicDateValue")) : clbDynamicDateValueClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://model.xsd.clb.content.ibm.com", "ClbDynamicDoubleValue");
            cachedSerQNames.add(qName);
            cls = clbDynamicDoubleValueClass == null ? (clbDynamicDoubleValueClass = classForName("com.ibm.content.clb.xsd.model.ClbDynamicDoubleValue")) : clbDynamicDoubleValueClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://model.xsd.clb.content.ibm.com", "ClbDynamicLongValue");
            cachedSerQNames.add(qName);
            cls = clbDynamicLongValueClass == null ? (clbDynamicLongValueClass = classForName("com.ibm.content.clb.xsd.model.ClbDynamicLongValue")) : clbDynamicLongValueClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://model.xsd.clb.content.ibm.com", "ClbDynamicStringValue");
            cachedSerQNames.add(qName);
            cls = clbDynamicStringValueClass == null ? (clbDynamicStringValueClass = classForName("com.ibm.content.clb.xsd.model.ClbDynamicStringValue")) : clbDynamicStringValueClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://model.xsd.clb.content.ibm.com", "ClbDynamicValue");
            cachedSerQNames.add(qName);
            cls = clbDynamicValueClass == null ? (clbDynamicValueClass = classForName("com.ibm.content.clb.xsd.model.ClbDynamicValue")) : clbDynamicValueClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://model.xsd.clb.content.ibm.com", "ClbFolder");
            cachedSerQNames.add(qName);
            cls = clbFolderClass == null ? (clbFolderClass = classForName("com.ibm.content.clb.xsd.model.ClbFolder")) : clbFolderClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://model.xsd.clb.content.ibm.com", "ClbLabelType");
            cachedSerQNames.add(qName);
            cls = clbLabelTypeClass == null ? (clbLabelTypeClass = classForName("com.ibm.content.clb.xsd.model.ClbLabelType")) : clbLabelTypeClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://model.xsd.clb.content.ibm.com", "ClbLibrary");
            cachedSerQNames.add(qName);
            cls = clbLibraryClass == null ? (clbLibraryClass = classForName("com.ibm.content.clb.xsd.model.ClbLibrary")) : clbLibraryClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://model.xsd.clb.content.ibm.com", "ClbOptionType");
            cachedSerQNames.add(qName);
            cls = clbOptionTypeClass == null ? (clbOptionTypeClass = classForName("com.ibm.content.clb.xsd.model.ClbOptionType")) : clbOptionTypeClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://model.xsd.clb.content.ibm.com", "ClbPropertySheet");
            cachedSerQNames.add(qName);
            cls = clbPropertySheetClass == null ? (clbPropertySheetClass = classForName("com.ibm.content.clb.xsd.model.ClbPropertySheet")) : clbPropertySheetClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://model.xsd.clb.content.ibm.com", "ClbPropertySheetType");
            cachedSerQNames.add(qName);
            cls = clbPropertySheetTypeClass == null ? (clbPropertySheetTypeClass = classForName("com.ibm.content.clb.xsd.model.ClbPropertySheetType")) : clbPropertySheetTypeClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://model.xsd.clb.content.ibm.com", "ClbPropertyType");
            cachedSerQNames.add(qName);
            cls = clbPropertyTypeClass == null ? (clbPropertyTypeClass = classForName("com.ibm.content.clb.xsd.model.ClbPropertyType")) : clbPropertyTypeClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://model.xsd.clb.content.ibm.com", "ClbSortOrder");
            cachedSerQNames.add(qName);
            cls = clbSortOrderClass == null ? (clbSortOrderClass = classForName("com.ibm.content.clb.xsd.model.ClbSortOrder")) : clbSortOrderClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(enumSF);
            cachedDeserFactories.add(enumDF);

            qName = new QName("http://model.xsd.clb.content.ibm.com", "ClbStyleType");
            cachedSerQNames.add(qName);
            cls = clbStyleTypeClass == null ? (clbStyleTypeClass = classForName("com.ibm.content.clb.xsd.model.ClbStyleType")) : clbStyleTypeClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://model.xsd.clb.content.ibm.com", "ClbTreeFolder");
            cachedSerQNames.add(qName);
            cls = clbTreeFolderClass == null ? (clbTreeFolderClass = classForName("com.ibm.content.clb.xsd.model.ClbTreeFolder")) : clbTreeFolderClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://model.xsd.clb.content.ibm.com", "ClbTreeItem");
            cachedSerQNames.add(qName);
            cls = clbTreeItemClass == null ? (clbTreeItemClass = classForName("com.ibm.content.clb.xsd.model.ClbTreeItem")) : clbTreeItemClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://model.xsd.clb.content.ibm.com", "ClbVersioning");
            cachedSerQNames.add(qName);
            cls = clbVersioningClass == null ? (clbVersioningClass = classForName("com.ibm.content.clb.xsd.model.ClbVersioning")) : clbVersioningClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(enumSF);
            cachedDeserFactories.add(enumDF);

            qName = new QName("http://model.xsd.clb.content.ibm.com", "ClbView");
            cachedSerQNames.add(qName);
            cls = clbViewClass == null ? (clbViewClass = classForName("com.ibm.content.clb.xsd.model.ClbView")) : clbViewClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://model.xsd.clb.content.ibm.com", "ClbViewFormatColumn");
            cachedSerQNames.add(qName);
            cls = clbViewFormatColumnClass == null ? (clbViewFormatColumnClass = classForName("com.ibm.content.clb.xsd.model.ClbViewFormatColumn")) : clbViewFormatColumnClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://model.xsd.clb.content.ibm.com", "ClbViewResult");
            cachedSerQNames.add(qName);
            cls = clbViewResultClass == null ? (clbViewResultClass = classForName("com.ibm.content.clb.xsd.model.ClbViewResult")) : clbViewResultClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            // These four types come from a second model namespace, separate from the clb model
            // namespace used above. A QName must keep its own namespace to match the service's
            // XML.
            qName = new QName("http://model.xsd.content.ibm.com", "Base");
            cachedSerQNames.add(qName);
            cls = baseClass == null ? (baseClass = classForName("com.ibm.content.xsd.model.Base")) : baseClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://model.xsd.content.ibm.com", "Content");
            cachedSerQNames.add(qName);
            cls = contentClass == null ? (contentClass = classForName("com.ibm.content.xsd.model.Content")) : contentClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://model.xsd.content.ibm.com", "Permission");
            cachedSerQNames.add(qName);
            cls = permissionClass == null ? (permissionClass = classForName("com.ibm.content.xsd.model.Permission")) : permissionClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(enumSF);
            cachedDeserFactories.add(enumDF);

            qName = new QName("http://model.xsd.content.ibm.com", "Version");
            cachedSerQNames.add(qName);
            cls = versionClass == null ? (versionClass = classForName("com.ibm.content.xsd.model.Version")) : versionClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://model.xsd.content.ibm.com", "VersionType");
            cachedSerQNames.add(qName);
            cls = versionTypeClass == null ? (versionTypeClass = classForName("com.ibm.content.xsd.model.VersionType")) : versionTypeClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(enumSF);
            cachedDeserFactories.add(enumDF);

            // A local part that starts with ">" names the anonymous type of the global element
            // that follows it, here addVersionLabel. Each operation's request wrapper and its
            // response wrapper get one such entry.
            qName = new QName("http://webservices.clb.content.ibm.com", ">addVersionLabel");
            cachedSerQNames.add(qName);
            cls = addVersionLabelClass == null ? (addVersionLabelClass = classForName("com.ibm.content.clb.webservices.AddVersionLabel")) : addVersionLabelClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">addVersionLabelResponse");
            cachedSerQNames.add(qName);
            cls = addVersionLabelResponseClass == null ? (addVersionLabelResponseClass = classForName("com.ibm.content.clb.webservices.AddVersionLabelResponse")) : addVersionLabelResponseClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">approveDraft");
            cachedSerQNames.add(qName);
            cls = approveDraftClass == null ? (approveDraftClass = classForName("com.ibm.content.clb.webservices.ApproveDraft")) : approveDraftClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">approveDraftResponse");
            cachedSerQNames.add(qName);
            cls = approveDraftResponseClass == null ? (approveDraftResponseClass = classForName("com.ibm.content.clb.webservices.ApproveDraftResponse")) : approveDraftResponseClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">cancelDocument");
            cachedSerQNames.add(qName);
            cls = cancelDocumentClass == null ? (cancelDocumentClass = classForName("com.ibm.content.clb.webservices.CancelDocument")) : cancelDocumentClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">cancelDocumentResponse");
            cachedSerQNames.add(qName);
            cls = cancelDocumentResponseClass == null ? (cancelDocumentResponseClass = classForName("com.ibm.content.clb.webservices.CancelDocumentResponse")) : cancelDocumentResponseClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">checkinDocument");
            cachedSerQNames.add(qName);
            cls = checkinDocumentClass == null ? (checkinDocumentClass = classForName("com.ibm.content.clb.webservices.CheckinDocument")) : checkinDocumentClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">checkinDocumentResponse");
            cachedSerQNames.add(qName);
            cls = checkinDocumentResponseClass == null ? (checkinDocumentResponseClass = classForName("com.ibm.content.clb.webservices.CheckinDocumentResponse")) : checkinDocumentResponseClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">checkoutDocument");
            cachedSerQNames.add(qName);
            cls = checkoutDocumentClass == null ? (checkoutDocumentClass = classForName("com.ibm.content.clb.webservices.CheckoutDocument")) : checkoutDocumentClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">checkoutDocumentResponse");
            cachedSerQNames.add(qName);
            cls = checkoutDocumentResponseClass == null ? (checkoutDocumentResponseClass = classForName("com.ibm.content.clb.webservices.CheckoutDocumentResponse")) : checkoutDocumentResponseClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">copyDocument");
            cachedSerQNames.add(qName);
            cls = copyDocumentClass == null ? (copyDocumentClass = classForName("com.ibm.content.clb.webservices.CopyDocument")) : copyDocumentClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">copyDocumentResponse");
            cachedSerQNames.add(qName);
            cls = copyDocumentResponseClass == null ? (copyDocumentResponseClass = classForName("com.ibm.content.clb.webservices.CopyDocumentResponse")) : copyDocumentResponseClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">copyFolder");
            cachedSerQNames.add(qName);
            cls = copyFolderClass == null ? (copyFolderClass = classForName("com.ibm.content.clb.webservices.CopyFolder")) : copyFolderClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">copyFolderResponse");
            cachedSerQNames.add(qName);
            cls = copyFolderResponseClass == null ? (copyFolderResponseClass = classForName("com.ibm.content.clb.webservices.CopyFolderResponse")) : copyFolderResponseClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">createDocument");
            cachedSerQNames.add(qName);
            cls = createDocumentClass == null ? (createDocumentClass = classForName("com.ibm.content.clb.webservices.CreateDocument")) : createDocumentClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">createDocumentResponse");
            cachedSerQNames.add(qName);
            cls = createDocumentResponseClass == null ? (createDocumentResponseClass = classForName("com.ibm.content.clb.webservices.CreateDocumentResponse")) : createDocumentResponseClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">createDraft");
            cachedSerQNames.add(qName);
            cls = createDraftClass == null ? (createDraftClass = classForName("com.ibm.content.clb.webservices.CreateDraft")) : createDraftClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">createDraftResponse");
            cachedSerQNames.add(qName);
            cls = createDraftResponseClass == null ? (createDraftResponseClass = classForName("com.ibm.content.clb.webservices.CreateDraftResponse")) : createDraftResponseClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">createFolder");
            cachedSerQNames.add(qName);
            cls = createFolderClass == null ? (createFolderClass = classForName("com.ibm.content.clb.webservices.CreateFolder")) : createFolderClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">createFolderResponse");
            cachedSerQNames.add(qName);
            cls = createFolderResponseClass == null ? (createFolderResponseClass = classForName("com.ibm.content.clb.webservices.CreateFolderResponse")) : createFolderResponseClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">createVersion");
            cachedSerQNames.add(qName);
            cls = createVersionClass == null ? (createVersionClass = classForName("com.ibm.content.clb.webservices.CreateVersion")) : createVersionClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">createVersionResponse");
            cachedSerQNames.add(qName);
            cls = createVersionResponseClass == null ? (createVersionResponseClass = classForName("com.ibm.content.clb.webservices.CreateVersionResponse")) : createVersionResponseClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">deleteDocument");
            cachedSerQNames.add(qName);
            cls = deleteDocumentClass == null ? (deleteDocumentClass = classForName("com.ibm.content.clb.webservices.DeleteDocument")) : deleteDocumentClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">deleteDocumentResponse");
            cachedSerQNames.add(qName);
            cls = deleteDocumentResponseClass == null ? (deleteDocumentResponseClass = classForName("com.ibm.content.clb.webservices.DeleteDocumentResponse")) : deleteDocumentResponseClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">deleteFolder");
            cachedSerQNames.add(qName);
            cls = deleteFolderClass == null ? (deleteFolderClass = classForName("com.ibm.content.clb.webservices.DeleteFolder")) : deleteFolderClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">deleteFolderResponse");
            cachedSerQNames.add(qName);
            cls = deleteFolderResponseClass == null ? (deleteFolderResponseClass = classForName("com.ibm.content.clb.webservices.DeleteFolderResponse")) : deleteFolderResponseClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">executeView");
            cachedSerQNames.add(qName);
            cls = executeViewClass == null ? (executeViewClass = classForName("com.ibm.content.clb.webservices.ExecuteView")) : executeViewClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">executeViewResponse");
            cachedSerQNames.add(qName);
            cls = executeViewResponseClass == null ? (executeViewResponseClass = classForName("com.ibm.content.clb.webservices.ExecuteViewResponse")) : executeViewResponseClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">getAllViews");
            cachedSerQNames.add(qName);
            cls = getAllViewsClass == null ? (getAllViewsClass = classForName("com.ibm.content.clb.webservices.GetAllViews")) : getAllViewsClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">getAllViewsResponse");
            cachedSerQNames.add(qName);
            cls = getAllViewsResponseClass == null ? (getAllViewsResponseClass = classForName("com.ibm.content.clb.webservices.GetAllViewsResponse")) : getAllViewsResponseClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">getApplicationRoot");
            cachedSerQNames.add(qName);
            cls = getApplicationRootClass == null ? (getApplicationRootClass = classForName("com.ibm.content.clb.webservices.GetApplicationRoot")) : getApplicationRootClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">getApplicationRootResponse");
            cachedSerQNames.add(qName);
            cls = getApplicationRootResponseClass == null ? (getApplicationRootResponseClass = classForName("com.ibm.content.clb.webservices.GetApplicationRootResponse")) : getApplicationRootResponseClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">getApproveDrafts");
            cachedSerQNames.add(qName);
            cls = getApproveDraftsClass == null ? (getApproveDraftsClass = classForName("com.ibm.content.clb.webservices.GetApproveDrafts")) : getApproveDraftsClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">getApproveDraftsResponse");
            cachedSerQNames.add(qName);
            cls = getApproveDraftsResponseClass == null ? (getApproveDraftsResponseClass = classForName("com.ibm.content.clb.webservices.GetApproveDraftsResponse")) : getApproveDraftsResponseClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">getBusinessComponent");
            cachedSerQNames.add(qName);
            cls = getBusinessComponentClass == null ? (getBusinessComponentClass = classForName("com.ibm.content.clb.webservices.GetBusinessComponent")) : getBusinessComponentClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">getBusinessComponentResponse");
            cachedSerQNames.add(qName);
            cls = getBusinessComponentResponseClass == null ? (getBusinessComponentResponseClass = classForName("com.ibm.content.clb.webservices.GetBusinessComponentResponse")) : getBusinessComponentResponseClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">getBusinessComponents");
            cachedSerQNames.add(qName);
            cls = getBusinessComponentsClass == null ? (getBusinessComponentsClass = classForName("com.ibm.content.clb.webservices.GetBusinessComponents")) : getBusinessComponentsClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">getBusinessComponentsByPage");
            cachedSerQNames.add(qName);
            cls = getBusinessComponentsByPageClass == null ? (getBusinessComponentsByPageClass = classForName("com.ibm.content.clb.webservices.GetBusinessComponentsByPage")) : getBusinessComponentsByPageClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">getBusinessComponentsByPageResponse");
            cachedSerQNames.add(qName);
            cls = getBusinessComponentsByPageResponseClass == null ? (getBusinessComponentsByPageResponseClass = classForName("com.ibm.content.clb.webservices.GetBusinessComponentsByPageResponse")) : getBusinessComponentsByPageResponseClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">getBusinessComponentsResponse");
            cachedSerQNames.add(qName);
            cls = getBusinessComponentsResponseClass == null ? (getBusinessComponentsResponseClass = classForName("com.ibm.content.clb.webservices.GetBusinessComponentsResponse")) : getBusinessComponentsResponseClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">getDocument");
            cachedSerQNames.add(qName);
            cls = getDocumentClass == null ? (getDocumentClass = classForName("com.ibm.content.clb.webservices.GetDocument")) : getDocumentClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">getDocumentResponse");
            cachedSerQNames.add(qName);
            cls = getDocumentResponseClass == null ? (getDocumentResponseClass = classForName("com.ibm.content.clb.webservices.GetDocumentResponse")) : getDocumentResponseClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">getDocuments");
            cachedSerQNames.add(qName);
            cls = getDocumentsClass == null ? (getDocumentsClass = classForName("com.ibm.content.clb.webservices.GetDocuments")) : getDocumentsClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">getDocumentsResponse");
            cachedSerQNames.add(qName);
            cls = getDocumentsResponseClass == null ? (getDocumentsResponseClass = classForName("com.ibm.content.clb.webservices.GetDocumentsResponse")) : getDocumentsResponseClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">getDocumentType");
            cachedSerQNames.add(qName);
            cls = getDocumentTypeClass == null ? (getDocumentTypeClass = classForName("com.ibm.content.clb.webservices.GetDocumentType")) : getDocumentTypeClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">getDocumentTypeResponse");
            cachedSerQNames.add(qName);
            cls = getDocumentTypeResponseClass == null ? (getDocumentTypeResponseClass = classForName("com.ibm.content.clb.webservices.GetDocumentTypeResponse")) : getDocumentTypeResponseClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">getDocumentTypes");
            cachedSerQNames.add(qName);
            cls = getDocumentTypesClass == null ? (getDocumentTypesClass = classForName("com.ibm.content.clb.webservices.GetDocumentTypes")) : getDocumentTypesClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">getDocumentTypesResponse");
            cachedSerQNames.add(qName);
            cls = getDocumentTypesResponseClass == null ? (getDocumentTypesResponseClass = classForName("com.ibm.content.clb.webservices.GetDocumentTypesResponse")) : getDocumentTypesResponseClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">getDocumentURL");
            cachedSerQNames.add(qName);
            cls = getDocumentURLClass == null ? (getDocumentURLClass = classForName("com.ibm.content.clb.webservices.GetDocumentURL")) : getDocumentURLClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">getDocumentURLResponse");
            cachedSerQNames.add(qName);
            cls = getDocumentURLResponseClass == null ? (getDocumentURLResponseClass = classForName("com.ibm.content.clb.webservices.GetDocumentURLResponse")) : getDocumentURLResponseClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">getDocumentVersion");
            cachedSerQNames.add(qName);
            cls = getDocumentVersionClass == null ? (getDocumentVersionClass = classForName("com.ibm.content.clb.webservices.GetDocumentVersion")) : getDocumentVersionClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">getDocumentVersionResponse");
            cachedSerQNames.add(qName);
            cls = getDocumentVersionResponseClass == null ? (getDocumentVersionResponseClass = classForName("com.ibm.content.clb.webservices.GetDocumentVersionResponse")) : getDocumentVersionResponseClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">getDocumentVersions");
            cachedSerQNames.add(qName);
            cls = getDocumentVersionsClass == null ? (getDocumentVersionsClass = classForName("com.ibm.content.clb.webservices.GetDocumentVersions")) : getDocumentVersionsClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">getDocumentVersionsResponse");
            cachedSerQNames.add(qName);
            cls = getDocumentVersionsResponseClass == null ? (getDocumentVersionsResponseClass = classForName("com.ibm.content.clb.webservices.GetDocumentVersionsResponse")) : getDocumentVersionsResponseClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">getDraft");
            cachedSerQNames.add(qName);
            cls = getDraftClass == null ? (getDraftClass = classForName("com.ibm.content.clb.webservices.GetDraft")) : getDraftClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">getDraftResponse");
            cachedSerQNames.add(qName);
            cls = getDraftResponseClass == null ? (getDraftResponseClass = classForName("com.ibm.content.clb.webservices.GetDraftResponse")) : getDraftResponseClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">getFolder");
            cachedSerQNames.add(qName);
            cls = getFolderClass == null ? (getFolderClass = classForName("com.ibm.content.clb.webservices.GetFolder")) : getFolderClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">getFolderResponse");
            cachedSerQNames.add(qName);
            cls = getFolderResponseClass == null ? (getFolderResponseClass = classForName("com.ibm.content.clb.webservices.GetFolderResponse")) : getFolderResponseClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">getFolders");
            cachedSerQNames.add(qName);
            cls = getFoldersClass == null ? (getFoldersClass = classForName("com.ibm.content.clb.webservices.GetFolders")) : getFoldersClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">getFoldersResponse");
            cachedSerQNames.add(qName);
            cls = getFoldersResponseClass == null ? (getFoldersResponseClass = classForName("com.ibm.content.clb.webservices.GetFoldersResponse")) : getFoldersResponseClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">getFolderURL");
            cachedSerQNames.add(qName);
            cls = getFolderURLClass == null ? (getFolderURLClass = classForName("com.ibm.content.clb.webservices.GetFolderURL")) : getFolderURLClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">getFolderURLResponse");
            cachedSerQNames.add(qName);
            cls = getFolderURLResponseClass == null ? (getFolderURLResponseClass = classForName("com.ibm.content.clb.webservices.GetFolderURLResponse")) : getFolderURLResponseClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

    }

    /**
     * Continues the same sequence of parallel appends from addBindings0. Its entries come after
     * addBindings0's in every vector.
     */
    private void addBindings1() {
            java.lang.Class beanSF = beanSerializerFactoryClass == null ? (beanSerializerFactoryClass = classForName("org.apache.axis.encoding.ser.BeanSerializerFactory")) : beanSerializerFactoryClass;
            java.lang.Class beanDF = beanDeserializerFactoryClass == null ? (beanDeserializerFactoryClass = classForName("org.apache.axis.encoding.ser.BeanDeserializerFactory")) : beanDeserializerFactoryClass;
            java.lang.Class enumSF = enumSerializerFactoryClass == null ? (enumSerializerFactoryClass = classForName("org.apache.axis.encoding.ser.EnumSerializerFactory")) : enumSerializerFactoryClass;
            java.lang.Class enumDF = enumDeserializerFactoryClass == null ? (enumDeserializerFactoryClass = classForName("org.apache.axis.encoding.ser.EnumDeserializerFactory")) : enumDeserializerFactoryClass;
            java.lang.Class arraySF = arraySerializerFactoryClass == null ? (arraySerializerFactoryClass = classForName("org.apache.axis.encoding.ser.ArraySerializerFactory")) : arraySerializerFactoryClass;
            java.lang.Class arrayDF = arrayDeserializerFactoryClass == null ? (arrayDeserializerFactoryClass = classForName("org.apache.axis.encoding.ser.ArrayDeserializerFactory")) : arrayDeserializerFactoryClass;
            java.lang.Class simpleSF = simpleSerializerFactoryClass == null ? (simpleSerializerFactoryClass = classForName("org.apache.axis.encoding.ser.SimpleSerializerFactory")) : simpleSerializerFactoryClass;
            java.lang.Class simpleDF = simpleDeserializerFactoryClass == null ? (simpleDeserializerFactoryClass = classForName("org.apache.axis.encoding.ser.SimpleDeserializerFactory")) : simpleDeserializerFactoryClass;
            java.lang.Class simpleListSF = simpleListSerializerFactoryClass == null ? (simpleListSerializerFactoryClass = classForName("org.apache.axis.encoding.ser.SimpleListSerializerFactory")) : simpleListSerializerFactoryClass;
            java.lang.Class simpleListDF = simpleListDeserializerFactoryClass == null ? (simpleListDeserializerFactoryClass = classForName("org.apache.axis.encoding.ser.SimpleListDeserializerFactory")) : simpleListDeserializerFactoryClass;
            // The wrapper element mappings for the remaining operations, from getLockedDocuments
            // through updateFolder, continue here in the same ">element" form.
            QName qName = new QName("http://webservices.clb.content.ibm.com", ">getLockedDocuments");
            cachedSerQNames.add(qName);
            java.lang.Class cls = getLockedDocumentsClass == null ? (getLockedDocumentsClass = classForName("com.ibm.content.clb.webservices.GetLockedDocuments")) : getLockedDocumentsClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">getLockedDocumentsResponse");
            cachedSerQNames.add(qName);
            cls = getLockedDocumentsResponseClass == null ? (getLockedDocumentsResponseClass = classForName("com.ibm.content.clb.webservices.GetLockedDocumentsResponse")) : getLockedDocumentsResponseClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">getPrivateDrafts");
            cachedSerQNames.add(qName);
            cls = getPrivateDraftsClass == null ? (getPrivateDraftsClass = classForName("com.ibm.content.clb.webservices.GetPrivateDrafts")) : getPrivateDraftsClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">getPrivateDraftsResponse");
            cachedSerQNames.add(qName);
            cls = getPrivateDraftsResponseClass == null ? (getPrivateDraftsResponseClass = classForName("com.ibm.content.clb.webservices.GetPrivateDraftsResponse")) : getPrivateDraftsResponseClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">getPrivateViews");
            cachedSerQNames.add(qName);
            cls = getPrivateViewsClass == null ? (getPrivateViewsClass = classForName("com.ibm.content.clb.webservices.GetPrivateViews")) : getPrivateViewsClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">getPrivateViewsResponse");
            cachedSerQNames.add(qName);
            cls = getPrivateViewsResponseClass == null ? (getPrivateViewsResponseClass = classForName("com.ibm.content.clb.webservices.GetPrivateViewsResponse")) : getPrivateViewsResponseClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">getPropertySheetType");
            cachedSerQNames.add(qName);
            cls = getPropertySheetTypeClass == null ? (getPropertySheetTypeClass = classForName("com.ibm.content.clb.webservices.GetPropertySheetType")) : getPropertySheetTypeClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">getPropertySheetTypeResponse");
            cachedSerQNames.add(qName);
            cls = getPropertySheetTypeResponseClass == null ? (getPropertySheetTypeResponseClass = classForName("com.ibm.content.clb.webservices.GetPropertySheetTypeResponse")) : getPropertySheetTypeResponseClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">getServerInfo");
            cachedSerQNames.add(qName);
            cls = getServerInfoClass == null ? (getServerInfoClass = classForName("com.ibm.content.clb.webservices.GetServerInfo")) : getServerInfoClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">getServerInfoResponse");
            cachedSerQNames.add(qName);
            cls = getServerInfoResponseClass == null ? (getServerInfoResponseClass = classForName("com.ibm.content.clb.webservices.GetServerInfoResponse")) : getServerInfoResponseClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">getSharedViews");
            cachedSerQNames.add(qName);
            cls = getSharedViewsClass == null ? (getSharedViewsClass = classForName("com.ibm.content.clb.webservices.GetSharedViews")) : getSharedViewsClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">getSharedViewsResponse");
            cachedSerQNames.add(qName);
            cls = getSharedViewsResponseClass == null ? (getSharedViewsResponseClass = classForName("com.ibm.content.clb.webservices.GetSharedViewsResponse")) : getSharedViewsResponseClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">getSubmittedDrafts");
            cachedSerQNames.add(qName);
            cls = getSubmittedDraftsClass == null ? (getSubmittedDraftsClass = classForName("com.ibm.content.clb.webservices.GetSubmittedDrafts")) : getSubmittedDraftsClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">getSubmittedDraftsResponse");
            cachedSerQNames.add(qName);
            cls = getSubmittedDraftsResponseClass == null ? (getSubmittedDraftsResponseClass = classForName("com.ibm.content.clb.webservices.GetSubmittedDraftsResponse")) : getSubmittedDraftsResponseClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">getTree");
            cachedSerQNames.add(qName);
            cls = getTreeClass == null ? (getTreeClass = classForName("com.ibm.content.clb.webservices.GetTree")) : getTreeClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">getTreeResponse");
            cachedSerQNames.add(qName);
            cls = getTreeResponseClass == null ? (getTreeResponseClass = classForName("com.ibm.content.clb.webservices.GetTreeResponse")) : getTreeResponseClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">getUser");
            cachedSerQNames.add(qName);
            cls = getUserClass == null ? (getUserClass = classForName("com.ibm.content.clb.webservices.GetUser")) : getUserClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">getUserResponse");
            cachedSerQNames.add(qName);
            cls = getUserResponseClass == null ? (getUserResponseClass = classForName("com.ibm.content.clb.webservices.GetUserResponse")) : getUserResponseClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">getUsers");
            cachedSerQNames.add(qName);
            cls = getUsersClass == null ? (getUsersClass = classForName("com.ibm.content.clb.webservices.GetUsers")) : getUsersClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">getUsersResponse");
            cachedSerQNames.add(qName);
            cls = getUsersResponseClass == null ? (getUsersResponseClass = classForName("com.ibm.content.clb.webservices.GetUsersResponse")) : getUsersResponseClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">getView");
            cachedSerQNames.add(qName);
            cls = getViewClass == null ? (getViewClass = classForName("com.ibm.content.clb.webservices.GetView")) : getViewClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">getViewFormat");
            cachedSerQNames.add(qName);
            cls = getViewFormatClass == null ? (getViewFormatClass = classForName("com.ibm.content.clb.webservices.GetViewFormat")) : getViewFormatClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">getViewFormatResponse");
            cachedSerQNames.add(qName);
            cls = getViewFormatResponseClass == null ? (getViewFormatResponseClass = classForName("com.ibm.content.clb.webservices.GetViewFormatResponse")) : getViewFormatResponseClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">getViewResponse");
            cachedSerQNames.add(qName);
            cls = getViewResponseClass == null ? (getViewResponseClass = classForName("com.ibm.content.clb.webservices.GetViewResponse")) : getViewResponseClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">lockDocument");
            cachedSerQNames.add(qName);
            cls = lockDocumentClass == null ? (lockDocumentClass = classForName("com.ibm.content.clb.webservices.LockDocument")) : lockDocumentClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">lockDocumentResponse");
            cachedSerQNames.add(qName);
            cls = lockDocumentResponseClass == null ? (lockDocumentResponseClass = classForName("com.ibm.content.clb.webservices.LockDocumentResponse")) : lockDocumentResponseClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">moveDocument");
            cachedSerQNames.add(qName);
            cls = moveDocumentClass == null ? (moveDocumentClass = classForName("com.ibm.content.clb.webservices.MoveDocument")) : moveDocumentClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">moveDocumentResponse");
            cachedSerQNames.add(qName);
            cls = moveDocumentResponseClass == null ? (moveDocumentResponseClass = classForName("com.ibm.content.clb.webservices.MoveDocumentResponse")) : moveDocumentResponseClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">moveFolder");
            cachedSerQNames.add(qName);
            cls = moveFolderClass == null ? (moveFolderClass = classForName("com.ibm.content.clb.webservices.MoveFolder")) : moveFolderClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">moveFolderResponse");
            cachedSerQNames.add(qName);
            cls = moveFolderResponseClass == null ? (moveFolderResponseClass = classForName("com.ibm.content.clb.webservices.MoveFolderResponse")) : moveFolderResponseClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">rejectDraft");
            cachedSerQNames.add(qName);
            cls = rejectDraftClass == null ? (rejectDraftClass = classForName("com.ibm.content.clb.webservices.RejectDraft")) : rejectDraftClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">rejectDraftResponse");
            cachedSerQNames.add(qName);
            cls = rejectDraftResponseClass == null ? (rejectDraftResponseClass = classForName("com.ibm.content.clb.webservices.RejectDraftResponse")) : rejectDraftResponseClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">removeVersionLabel");
            cachedSerQNames.add(qName);
            cls = removeVersionLabelClass == null ? (removeVersionLabelClass = classForName("com.ibm.content.clb.webservices.RemoveVersionLabel")) : removeVersionLabelClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">removeVersionLabelResponse");
            cachedSerQNames.add(qName);
            cls = removeVersionLabelResponseClass == null ? (removeVersionLabelResponseClass = classForName("com.ibm.content.clb.webservices.RemoveVersionLabelResponse")) : removeVersionLabelResponseClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">renameDocument");
            cachedSerQNames.add(qName);
            cls = renameDocumentClass == null ? (renameDocumentClass = classForName("com.ibm.content.clb.webservices.RenameDocument")) : renameDocumentClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">renameDocumentResponse");
            cachedSerQNames.add(qName);
            cls = renameDocumentResponseClass == null ? (renameDocumentResponseClass = classForName("com.ibm.content.clb.webservices.RenameDocumentResponse")) : renameDocumentResponseClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">renameFolder");
            cachedSerQNames.add(qName);
            cls = renameFolderClass == null ? (renameFolderClass = classForName("com.ibm.content.clb.webservices.RenameFolder")) : renameFolderClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">renameFolderResponse");
            cachedSerQNames.add(qName);
            cls = renameFolderResponseClass == null ? (renameFolderResponseClass = classForName("com.ibm.content.clb.webservices.RenameFolderResponse")) : renameFolderResponseClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">restoreVersion");
            cachedSerQNames.add(qName);
            cls = restoreVersionClass == null ? (restoreVersionClass = classForName("com.ibm.content.clb.webservices.RestoreVersion")) : restoreVersionClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">restoreVersionResponse");
            cachedSerQNames.add(qName);
            cls = restoreVersionResponseClass == null ? (restoreVersionResponseClass = classForName("com.ibm.content.clb.webservices.RestoreVersionResponse")) : restoreVersionResponseClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">submitDraft");
            cachedSerQNames.add(qName);
            cls = submitDraftClass == null ? (submitDraftClass = classForName("com.ibm.content.clb.webservices.SubmitDraft")) : submitDraftClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">submitDraftResponse");
            cachedSerQNames.add(qName);
            cls = submitDraftResponseClass == null ? (submitDraftResponseClass = classForName("com.ibm.content.clb.webservices.SubmitDraftResponse")) : submitDraftResponseClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">unlockDocument");
            cachedSerQNames.add(qName);
            cls = unlockDocumentClass == null ? (unlockDocumentClass = classForName("com.ibm.content.clb.webservices.UnlockDocument")) : unlockDocumentClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">unlockDocumentResponse");
            cachedSerQNames.add(qName);
            cls = unlockDocumentResponseClass == null ? (unlockDocumentResponseClass = classForName("com.ibm.content.clb.webservices.UnlockDocumentResponse")) : unlockDocumentResponseClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">updateDocument");
            cachedSerQNames.add(qName);
            cls = updateDocumentClass == null ? (updateDocumentClass = classForName("com.ibm.content.clb.webservices.UpdateDocument")) : updateDocumentClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">updateDocumentResponse");
            cachedSerQNames.add(qName);
            cls = updateDocumentResponseClass == null ? (updateDocumentResponseClass = classForName("com.ibm.content.clb.webservices.UpdateDocumentResponse")) : updateDocumentResponseClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">updateDraft");
            cachedSerQNames.add(qName);
            cls = updateDraftClass == null ? (updateDraftClass = classForName("com.ibm.content.clb.webservices.UpdateDraft")) : updateDraftClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">updateDraftResponse");
            cachedSerQNames.add(qName);
            cls = updateDraftResponseClass == null ? (updateDraftResponseClass = classForName("com.ibm.content.clb.webservices.UpdateDraftResponse")) : updateDraftResponseClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">updateFolder");
            cachedSerQNames.add(qName);
            cls = updateFolderClass == null ? (updateFolderClass = classForName("com.ibm.content.clb.webservices.UpdateFolder")) : updateFolderClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", ">updateFolderResponse");
            cachedSerQNames.add(qName);
            cls = updateFolderResponseClass == null ? (updateFolderResponseClass = classForName("com.ibm.content.clb.webservices.UpdateFolderResponse")) : updateFolderResponseClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            // These are named complex types in the webservices namespace, not anonymous element
            // types, so their local parts have no ">" prefix.
            qName = new QName("http://webservices.clb.content.ibm.com", "ClbApproveDraftResponse");
            cachedSerQNames.add(qName);
            cls = clbApproveDraftResponseClass == null ? (clbApproveDraftResponseClass = classForName("com.ibm.content.clb.webservices.ClbApproveDraftResponse")) : clbApproveDraftResponseClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", "ClbCancelDocumentResponse");
            cachedSerQNames.add(qName);
            cls = clbCancelDocumentResponseClass == null ? (clbCancelDocumentResponseClass = classForName("com.ibm.content.clb.webservices.ClbCancelDocumentResponse")) : clbCancelDocumentResponseClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", "ClbCheckinResponse");
            cachedSerQNames.add(qName);
            cls = clbCheckinResponseClass == null ? (clbCheckinResponseClass = classForName("com.ibm.content.clb.webservices.ClbCheckinResponse")) : clbCheckinResponseClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", "ClbContentURLResponse");
            cachedSerQNames.add(qName);
            cls = clbContentURLResponseClass == null ? (clbContentURLResponseClass = classForName("com.ibm.content.clb.webservices.ClbContentURLResponse")) : clbContentURLResponseClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", "ClbCopyResponse");
            cachedSerQNames.add(qName);
            cls = clbCopyResponseClass == null ? (clbCopyResponseClass = classForName("com.ibm.content.clb.webservices.ClbCopyResponse")) : clbCopyResponseClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            // ClbDocTypeOption, ClbDownloadOption, ClbErrorType and ClbServiceOption are the
            // enumerations in this method and use the enum factories. All other entries here are
            // beans.
            qName = new QName("http://webservices.clb.content.ibm.com", "ClbDocTypeOption");
            cachedSerQNames.add(qName);
            cls = clbDocTypeOptionClass == null ? (clbDocTypeOptionClass = classForName("com.ibm.content.clb.webservices.ClbDocTypeOption")) : clbDocTypeOptionClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(enumSF);
            cachedDeserFactories.add(enumDF);

            qName = new QName("http://webservices.clb.content.ibm.com", "ClbDocumentResponse");
            cachedSerQNames.add(qName);
            cls = clbDocumentResponseClass == null ? (clbDocumentResponseClass = classForName("com.ibm.content.clb.webservices.ClbDocumentResponse")) : clbDocumentResponseClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", "ClbDocumentsResponse");
            cachedSerQNames.add(qName);
            cls = clbDocumentsResponseClass == null ? (clbDocumentsResponseClass = classForName("com.ibm.content.clb.webservices.ClbDocumentsResponse")) : clbDocumentsResponseClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", "ClbDocumentTypeResponse");
            cachedSerQNames.add(qName);
            cls = clbDocumentTypeResponseClass == null ? (clbDocumentTypeResponseClass = classForName("com.ibm.content.clb.webservices.ClbDocumentTypeResponse")) : clbDocumentTypeResponseClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", "ClbDocumentTypesResponse");
            cachedSerQNames.add(qName);
            cls = clbDocumentTypesResponseClass == null ? (clbDocumentTypesResponseClass = classForName("com.ibm.content.clb.webservices.ClbDocumentTypesResponse")) : clbDocumentTypesResponseClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", "ClbDownloadOption");
            cachedSerQNames.add(qName);
            cls = clbDownloadOptionClass == null ? (clbDownloadOptionClass = classForName("com.ibm.content.clb.webservices.ClbDownloadOption")) : clbDownloadOptionClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(enumSF);
            cachedDeserFactories.add(enumDF);

            qName = new QName("http://webservices.clb.content.ibm.com", "ClbDraftResponse");
            cachedSerQNames.add(qName);
            cls = clbDraftResponseClass == null ? (clbDraftResponseClass = classForName("com.ibm.content.clb.webservices.ClbDraftResponse")) : clbDraftResponseClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", "ClbDraftsResponse");
            cachedSerQNames.add(qName);
            cls = clbDraftsResponseClass == null ? (clbDraftsResponseClass = classForName("com.ibm.content.clb.webservices.ClbDraftsResponse")) : clbDraftsResponseClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", "ClbError");
            cachedSerQNames.add(qName);
            cls = clbErrorClass == null ? (clbErrorClass = classForName("com.ibm.content.clb.webservices.ClbError")) : clbErrorClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", "ClbErrorType");
            cachedSerQNames.add(qName);
            cls = clbErrorTypeClass == null ? (clbErrorTypeClass = classForName("com.ibm.content.clb.webservices.ClbErrorType")) : clbErrorTypeClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(enumSF);
            cachedDeserFactories.add(enumDF);

            qName = new QName("http://webservices.clb.content.ibm.com", "ClbFolderResponse");
            cachedSerQNames.add(qName);
            cls = clbFolderResponseClass == null ? (clbFolderResponseClass = classForName("com.ibm.content.clb.webservices.ClbFolderResponse")) : clbFolderResponseClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", "ClbFoldersResponse");
            cachedSerQNames.add(qName);
            cls = clbFoldersResponseClass == null ? (clbFoldersResponseClass = classForName("com.ibm.content.clb.webservices.ClbFoldersResponse")) : clbFoldersResponseClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", "ClbLibrariesByPageResponse");
            cachedSerQNames.add(qName);
            cls = clbLibrariesByPageResponseClass == null ? (clbLibrariesByPageResponseClass = classForName("com.ibm.content.clb.webservices.ClbLibrariesByPageResponse")) : clbLibrariesByPageResponseClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", "ClbLibrariesResponse");
            cachedSerQNames.add(qName);
            cls = clbLibrariesResponseClass == null ? (clbLibrariesResponseClass = classForName("com.ibm.content.clb.webservices.ClbLibrariesResponse")) : clbLibrariesResponseClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", "ClbLibraryResponse");
            cachedSerQNames.add(qName);
            cls = clbLibraryResponseClass == null ? (clbLibraryResponseClass = classForName("com.ibm.content.clb.webservices.ClbLibraryResponse")) : clbLibraryResponseClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", "ClbMoveResponse");
            cachedSerQNames.add(qName);
            cls = clbMoveResponseClass == null ? (clbMoveResponseClass = classForName("com.ibm.content.clb.webservices.ClbMoveResponse")) : clbMoveResponseClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", "ClbPropertySheetTypeResponse");
            cachedSerQNames.add(qName);
            cls = clbPropertySheetTypeResponseClass == null ? (clbPropertySheetTypeResponseClass = classForName("com.ibm.content.clb.webservices.ClbPropertySheetTypeResponse")) : clbPropertySheetTypeResponseClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", "ClbResponse");
            cachedSerQNames.add(qName);
            cls = clbResponseClass == null ? (clbResponseClass = classForName("com.ibm.content.clb.webservices.ClbResponse")) : clbResponseClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", "ClbServiceOption");
            cachedSerQNames.add(qName);
            cls = clbServiceOptionClass == null ? (clbServiceOptionClass = classForName("com.ibm.content.clb.webservices.ClbServiceOption")) : clbServiceOptionClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(enumSF);
            cachedDeserFactories.add(enumDF);

            qName = new QName("http://webservices.clb.content.ibm.com", "ClbTreeResponse");
            cachedSerQNames.add(qName);
            cls = clbTreeResponseClass == null ? (clbTreeResponseClass = classForName("com.ibm.content.clb.webservices.ClbTreeResponse")) : clbTreeResponseClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", "ClbVersionResponse");
            cachedSerQNames.add(qName);
            cls = clbVersionResponseClass == null ? (clbVersionResponseClass = classForName("com.ibm.content.clb.webservices.ClbVersionResponse")) : clbVersionResponseClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", "ClbVersionsResponse");
            cachedSerQNames.add(qName);
            cls = clbVersionsResponseClass == null ? (clbVersionsResponseClass = classForName("com.ibm.content.clb.webservices.ClbVersionsResponse")) : clbVersionsResponseClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", "ClbViewFormatResponse");
            cachedSerQNames.add(qName);
            cls = clbViewFormatResponseClass == null ? (clbViewFormatResponseClass = classForName("com.ibm.content.clb.webservices.ClbViewFormatResponse")) : clbViewFormatResponseClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", "ClbViewResponse");
            cachedSerQNames.add(qName);
            cls = clbViewResponseClass == null ? (clbViewResponseClass = classForName("com.ibm.content.clb.webservices.ClbViewResponse")) : clbViewResponseClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", "ClbViewResultsResponse");
            cachedSerQNames.add(qName);
            cls = clbViewResultsResponseClass == null ? (clbViewResultsResponseClass = classForName("com.ibm.content.clb.webservices.ClbViewResultsResponse")) : clbViewResultsResponseClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", "ClbViewsResponse");
            cachedSerQNames.add(qName);
            cls = clbViewsResponseClass == null ? (clbViewsResponseClass = classForName("com.ibm.content.clb.webservices.ClbViewsResponse")) : clbViewsResponseClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", "PageParams");
            cachedSerQNames.add(qName);
            cls = pageParamsClass == null ? (pageParamsClass = classForName("com.ibm.content.clb.webservices.PageParams")) : pageParamsClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", "PaginationInfo");
            cachedSerQNames.add(qName);
            cls = paginationInfoClass == null ? (paginationInfoClass = classForName("com.ibm.content.clb.webservices.PaginationInfo")) : paginationInfoClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", "Property");
            cachedSerQNames.add(qName);
            cls = propertyClass == null ? (propertyClass = classForName("com.ibm.content.clb.webservices.Property")) : propertyClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", "ServerInfo");
            cachedSerQNames.add(qName);
            cls = serverInfoClass == null ? (serverInfoClass = classForName("com.ibm.content.clb.webservices.ServerInfo")) : serverInfoClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", "ServerInfoResponse");
            cachedSerQNames.add(qName);
            cls = serverInfoResponseClass == null ? (serverInfoResponseClass = classForName("com.ibm.content.clb.webservices.ServerInfoResponse")) : serverInfoResponseClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", "UserInfo");
            cachedSerQNames.add(qName);
            cls = userInfoClass == null ? (userInfoClass = classForName("com.ibm.content.clb.webservices.UserInfo")) : userInfoClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            // UserResponse, UsersResponse and ServerInfoResponse must stay mapped. They are the
            // return types declared for the three operations in _initOperationDesc1.
            qName = new QName("http://webservices.clb.content.ibm.com", "UserResponse");
            cachedSerQNames.add(qName);
            cls = userResponseClass == null ? (userResponseClass = classForName("com.ibm.content.clb.webservices.UserResponse")) : userResponseClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

            qName = new QName("http://webservices.clb.content.ibm.com", "UsersResponse");
            cachedSerQNames.add(qName);
            cls = usersResponseClass == null ? (usersResponseClass = classForName("com.ibm.content.clb.webservices.UsersResponse")) : usersResponseClass;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beanSF);
            cachedDeserFactories.add(beanDF);

    }

    /**
     * Builds a new Call for each operation and copies the stub's session flag, credentials,
     * endpoint, timeout, port name and custom properties onto it. Only values that were actually
     * set are copied. A failure of any kind surfaces as an AxisFault.
     */
    protected org.apache.axis.client.Call createCall() throws java.rmi.RemoteException {
        try {
            org.apache.axis.client.Call _call = super._createCall();
            // The session flag is copied only when it was set explicitly, so an unset stub keeps
            // the Call's own default.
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
                _call.setTargetEndpointAddress(super.cachedEndpoint);
            }
            if (super.cachedTimeout != null) {
                _call.setTimeout(super.cachedTimeout);
            }
            if (super.cachedPortName != null) {
                _call.setPortName(super.cachedPortName);
            }
            // Every custom property key is cast to String. A key of any other type makes the cast
            // fail, and the failure is reported through the AxisFault below.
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
                // firstCall() is consulted inside the monitor on this stub, so two threads making
                // their first call at the same moment cannot both run the registration loop below.
                // A Call created after the first one gets no registration of its own and depends
                // on the mappings already held by the shared service.
                if (firstCall()) {
                    // must set encoding style before registering serializers
                    _call.setEncodingStyle(null);
                    // The loop bound comes from cachedSerFactories alone. The other three vectors
                    // must be at least as long, or get(i) throws, and that error is reported as
                    // the AxisFault built below.
                    for (int i = 0; i < cachedSerFactories.size(); ++i) {
                        java.lang.Class cls = (java.lang.Class) cachedSerClasses.get(i);
                        QName qName =
                                (QName) cachedSerQNames.get(i);
                        java.lang.Object x = cachedSerFactories.get(i);
                        // addBindings0 and addBindings1 only ever store Class objects in the
                        // factory vectors. For this stub the first branch is therefore the one
                        // that runs, and the factory-instance branch is not reached.
                        if (x instanceof Class) {
                            java.lang.Class sf = (java.lang.Class)
                                 cachedSerFactories.get(i);
                            java.lang.Class df = (java.lang.Class)
                                 cachedDeserFactories.get(i);
                            // The final false is the force flag. A mapping that is already
                            // registered for this pair is left in place rather than replaced.
                            _call.registerTypeMapping(cls, qName, sf, df, false);
                        }
                        else if (x instanceof javax.xml.rpc.encoding.SerializerFactory) {
                            org.apache.axis.encoding.SerializerFactory sf = (org.apache.axis.encoding.SerializerFactory)
                                 cachedSerFactories.get(i);
                            org.apache.axis.encoding.DeserializerFactory df = (org.apache.axis.encoding.DeserializerFactory)
                                 cachedDeserFactories.get(i);
                            _call.registerTypeMapping(cls, qName, sf, df, false);
                        }
                    }
                }
            }
            return _call;
        }
        catch (java.lang.Throwable _t) {
            // Anything thrown while building the Call is wrapped with the original throwable kept
            // as the cause, including errors from class loading.
            throw new org.apache.axis.AxisFault("Failure trying to get the Call object", _t);
        }
    }

    /**
     * Invokes the parameterless getUser operation. An endpoint must already be set. Faults whose
     * detail is a LoginException or a ServiceException are rethrown as those types.
     */
    public com.ibm.content.clb.webservices.UserResponse getUser() throws java.rmi.RemoteException, com.ibm.content.clb.webservices.exception.LoginException, com.ibm.content.clb.webservices.exception.ServiceException {
        if (super.cachedEndpoint == null) {
            throw new org.apache.axis.NoEndPointException();
        }
        org.apache.axis.client.Call _call = createCall();
        // The descriptor slot must match this method's operation name, or the call is sent with
        // the wrong return type and faults.
        _call.setOperation(_operations[0]);
        _call.setUseSOAPAction(true);
        _call.setSOAPActionURI("");
        // A null encoding style means no SOAP encoding is applied. This matches the LITERAL use
        // declared in the descriptor.
        _call.setEncodingStyle(null);
        // No xsi:type attributes are written, as literal messages expect.
        _call.setProperty(org.apache.axis.client.Call.SEND_TYPE_ATTR, Boolean.FALSE);
        // Multi-reference serialization is switched off, so repeated objects are written inline
        // instead of as href/id references.
        _call.setProperty(org.apache.axis.AxisEngine.PROP_DOMULTIREFS, Boolean.FALSE);
        // Messages are sent as SOAP 1.1.
        _call.setSOAPVersion(org.apache.axis.soap.SOAPConstants.SOAP11_CONSTANTS);
        _call.setOperationName(new QName("http://webservices.clb.content.ibm.com", "getUser"));

        // Stub headers and attachments are attached before invoke. Response attachments are read
        // back only when the result is not a RemoteException.
        setRequestHeaders(_call);
        setAttachments(_call);
 try {        java.lang.Object _resp = _call.invoke(new java.lang.Object[] {});

        // invoke can hand back a RemoteException as its return value instead of throwing it. It is
        // rethrown here so the caller sees an exception and not a result.
        if (_resp instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)_resp;
        }
        else {
            extractAttachments(_call);
            try {
                // A direct cast is tried first. If it fails, JavaUtils.convert tries to turn the
                // value into the declared return class before giving up.
                return (com.ibm.content.clb.webservices.UserResponse) _resp;
            } catch (java.lang.Exception _exception) {
                return (com.ibm.content.clb.webservices.UserResponse) org.apache.axis.utils.JavaUtils.convert(_resp, userResponseClass == null ? (userResponseClass = classForName("com.ibm.content.clb.webservices.UserResponse")) : userResponseClass);
            }
        }
  } catch (org.apache.axis.AxisFault axisFaultException) {
  // A fault carrying a detail of a declared type is rethrown as that type. RemoteException is
  // checked first, then LoginException, then ServiceException.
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
  // When the detail is null or of any other type, the original AxisFault propagates. It is itself
  // a RemoteException, so the method's throws clause still holds.
  throw axisFaultException;
}
    }

    /**
     * The ids array is wrapped as the single element of an Object[]. The operation therefore
     * receives one String[] argument, matching its one ParameterDesc, and is not spread into
     * separate positional arguments.
     */
    public com.ibm.content.clb.webservices.UsersResponse getUsers(java.lang.String[] ids) throws java.rmi.RemoteException, com.ibm.content.clb.webservices.exception.LoginException, com.ibm.content.clb.webservices.exception.ServiceException {
        if (super.cachedEndpoint == null) {
            throw new org.apache.axis.NoEndPointException();
        }
        // Precondition, pipeline and fault handling are the same as in getUser. Only the
        // descriptor slot, the operation name and the argument differ.
        org.apache.axis.client.Call _call = createCall();
        _call.setOperation(_operations[1]);
        _call.setUseSOAPAction(true);
        _call.setSOAPActionURI("");
        _call.setEncodingStyle(null);
        _call.setProperty(org.apache.axis.client.Call.SEND_TYPE_ATTR, Boolean.FALSE);
        _call.setProperty(org.apache.axis.AxisEngine.PROP_DOMULTIREFS, Boolean.FALSE);
        _call.setSOAPVersion(org.apache.axis.soap.SOAPConstants.SOAP11_CONSTANTS);
        _call.setOperationName(new QName("http://webservices.clb.content.ibm.com", "getUsers"));

        setRequestHeaders(_call);
        setAttachments(_call);
 // The array length passed to invoke must equal the parameter count declared in _operations[1],
 // which is one. getUser and getServerInfo declare no parameters and pass an empty array.
 try {        java.lang.Object _resp = _call.invoke(new java.lang.Object[] {ids});

        if (_resp instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)_resp;
        }
        else {
            extractAttachments(_call);
            try {
                return (com.ibm.content.clb.webservices.UsersResponse) _resp;
            } catch (java.lang.Exception _exception) {
                // The conversion fallback resolves UsersResponse through the shared static cache.
                // A class that cannot be found surfaces here as NoClassDefFoundError and not as a
                // RemoteException.
                return (com.ibm.content.clb.webservices.UsersResponse) org.apache.axis.utils.JavaUtils.convert(_resp, usersResponseClass == null ? (usersResponseClass = classForName("com.ibm.content.clb.webservices.UsersResponse")) : usersResponseClass);
            }
        }
  } catch (org.apache.axis.AxisFault axisFaultException) {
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
  throw axisFaultException;
}
    }

    /**
     * Works like getUser: no arguments, the same transport settings and the same fault unwrapping,
     * but it uses descriptor slot 2.
     */
    public com.ibm.content.clb.webservices.ServerInfoResponse getServerInfo() throws java.rmi.RemoteException, com.ibm.content.clb.webservices.exception.LoginException, com.ibm.content.clb.webservices.exception.ServiceException {
        if (super.cachedEndpoint == null) {
            throw new org.apache.axis.NoEndPointException();
        }
        org.apache.axis.client.Call _call = createCall();
        _call.setOperation(_operations[2]);
        _call.setUseSOAPAction(true);
        _call.setSOAPActionURI("");
        _call.setEncodingStyle(null);
        _call.setProperty(org.apache.axis.client.Call.SEND_TYPE_ATTR, Boolean.FALSE);
        _call.setProperty(org.apache.axis.AxisEngine.PROP_DOMULTIREFS, Boolean.FALSE);
        _call.setSOAPVersion(org.apache.axis.soap.SOAPConstants.SOAP11_CONSTANTS);
        _call.setOperationName(new QName("http://webservices.clb.content.ibm.com", "getServerInfo"));

        setRequestHeaders(_call);
        setAttachments(_call);
 try {        java.lang.Object _resp = _call.invoke(new java.lang.Object[] {});

        if (_resp instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)_resp;
        }
        else {
            extractAttachments(_call);
            try {
                return (com.ibm.content.clb.webservices.ServerInfoResponse) _resp;
            } catch (java.lang.Exception _exception) {
                return (com.ibm.content.clb.webservices.ServerInfoResponse) org.apache.axis.utils.JavaUtils.convert(_resp, serverInfoResponseClass == null ? (serverInfoResponseClass = classForName("com.ibm.content.clb.webservices.ServerInfoResponse")) : serverInfoResponseClass);
            }
        }
  } catch (org.apache.axis.AxisFault axisFaultException) {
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
  throw axisFaultException;
}
    }

    /**
     * These static Class caches are shared by all instances. Each one stays null until the
     * conditional expression at its first use fills it through classForName, and after that the
     * cached value is reused.
     */
    static Class beanSerializerFactoryClass;
    static Class userResponseClass;
    static Class beanDeserializerFactoryClass;
    static Class usersResponseClass;
    static Class serverInfoResponseClass;
    static Class enumSerializerFactoryClass;
    static Class enumDeserializerFactoryClass;
    static Class arraySerializerFactoryClass;
    static Class arrayDeserializerFactoryClass;
    static Class simpleSerializerFactoryClass;
    static Class simpleDeserializerFactoryClass;
    static Class simpleListSerializerFactoryClass;
    static Class simpleListDeserializerFactoryClass;
    static Class loginExceptionClass;
    static Class serviceExceptionClass;
    static Class clbCategoryTypeClass;
    static Class clbColumnClass;
    static Class clbContentURLModeClass;
    static Class clbDataClass;
    static Class clbDataTypeClass;
    static Class clbDocumentClass;
    static Class clbDocumentTypeClass;
    static Class clbDraftClass;
    static Class clbDraftApprovalStateClass;
    static Class clbDraftApprovalTypeClass;
    static Class clbDynamicBooleanValueClass;
    static Class clbDynamicDateValueClass;
    static Class clbDynamicDoubleValueClass;
    static Class clbDynamicLongValueClass;
    static Class clbDynamicStringValueClass;
    static Class clbDynamicValueClass;
    static Class clbFolderClass;
    static Class clbLabelTypeClass;
    static Class clbLibraryClass;
    static Class clbOptionTypeClass;
    static Class clbPropertySheetClass;
    static Class clbPropertySheetTypeClass;
    static Class clbPropertyTypeClass;
    static Class clbSortOrderClass;
    static Class clbStyleTypeClass;
    static Class clbTreeFolderClass;
    static Class clbTreeItemClass;
    static Class clbVersioningClass;
    static Class clbViewClass;
    static Class clbViewFormatColumnClass;
    static Class clbViewResultClass;
    static Class baseClass;
    static Class contentClass;
    static Class permissionClass;
    static Class versionClass;
    static Class versionTypeClass;
    static Class addVersionLabelClass;
    static Class addVersionLabelResponseClass;
    static Class approveDraftClass;
    static Class approveDraftResponseClass;
    static Class cancelDocumentClass;
    static Class cancelDocumentResponseClass;
    static Class checkinDocumentClass;
    static Class checkinDocumentResponseClass;
    static Class checkoutDocumentClass;
    static Class checkoutDocumentResponseClass;
    static Class copyDocumentClass;
    static Class copyDocumentResponseClass;
    static Class copyFolderClass;
    static Class copyFolderResponseClass;
    static Class createDocumentClass;
    static Class createDocumentResponseClass;
    static Class createDraftClass;
    static Class createDraftResponseClass;
    static Class createFolderClass;
    static Class createFolderResponseClass;
    static Class createVersionClass;
    static Class createVersionResponseClass;
    static Class deleteDocumentClass;
    static Class deleteDocumentResponseClass;
    static Class deleteFolderClass;
    static Class deleteFolderResponseClass;
    static Class executeViewClass;
    static Class executeViewResponseClass;
    static Class getAllViewsClass;
    static Class getAllViewsResponseClass;
    static Class getApplicationRootClass;
    static Class getApplicationRootResponseClass;
    static Class getApproveDraftsClass;
    static Class getApproveDraftsResponseClass;
    static Class getBusinessComponentClass;
    static Class getBusinessComponentResponseClass;
    static Class getBusinessComponentsClass;
    static Class getBusinessComponentsByPageClass;
    static Class getBusinessComponentsByPageResponseClass;
    static Class getBusinessComponentsResponseClass;
    static Class getDocumentClass;
    static Class getDocumentResponseClass;
    static Class getDocumentsClass;
    static Class getDocumentsResponseClass;
    static Class getDocumentTypeClass;
    static Class getDocumentTypeResponseClass;
    static Class getDocumentTypesClass;
    static Class getDocumentTypesResponseClass;
    static Class getDocumentURLClass;
    static Class getDocumentURLResponseClass;
    static Class getDocumentVersionClass;
    static Class getDocumentVersionResponseClass;
    static Class getDocumentVersionsClass;
    static Class getDocumentVersionsResponseClass;
    static Class getDraftClass;
    static Class getDraftResponseClass;
    static Class getFolderClass;
    static Class getFolderResponseClass;
    static Class getFoldersClass;
    static Class getFoldersResponseClass;
    static Class getFolderURLClass;
    static Class getFolderURLResponseClass;
    static Class getLockedDocumentsClass;
    static Class getLockedDocumentsResponseClass;
    static Class getPrivateDraftsClass;
    static Class getPrivateDraftsResponseClass;
    static Class getPrivateViewsClass;
    static Class getPrivateViewsResponseClass;
    static Class getPropertySheetTypeClass;
    static Class getPropertySheetTypeResponseClass;
    static Class getServerInfoClass;
    static Class getServerInfoResponseClass;
    static Class getSharedViewsClass;
    static Class getSharedViewsResponseClass;
    static Class getSubmittedDraftsClass;
    static Class getSubmittedDraftsResponseClass;
    static Class getTreeClass;
    static Class getTreeResponseClass;
    static Class getUserClass;
    static Class getUserResponseClass;
    static Class getUsersClass;
    static Class getUsersResponseClass;
    static Class getViewClass;
    static Class getViewFormatClass;
    static Class getViewFormatResponseClass;
    static Class getViewResponseClass;
    static Class lockDocumentClass;
    static Class lockDocumentResponseClass;
    static Class moveDocumentClass;
    static Class moveDocumentResponseClass;
    static Class moveFolderClass;
    static Class moveFolderResponseClass;
    static Class rejectDraftClass;
    static Class rejectDraftResponseClass;
    static Class removeVersionLabelClass;
    static Class removeVersionLabelResponseClass;
    static Class renameDocumentClass;
    static Class renameDocumentResponseClass;
    static Class renameFolderClass;
    static Class renameFolderResponseClass;
    static Class restoreVersionClass;
    static Class restoreVersionResponseClass;
    static Class submitDraftClass;
    static Class submitDraftResponseClass;
    static Class unlockDocumentClass;
    static Class unlockDocumentResponseClass;
    static Class updateDocumentClass;
    static Class updateDocumentResponseClass;
    static Class updateDraftClass;
    static Class updateDraftResponseClass;
    static Class updateFolderClass;
    static Class updateFolderResponseClass;
    static Class clbApproveDraftResponseClass;
    static Class clbCancelDocumentResponseClass;
    static Class clbCheckinResponseClass;
    static Class clbContentURLResponseClass;
    static Class clbCopyResponseClass;
    static Class clbDocTypeOptionClass;
    static Class clbDocumentResponseClass;
    static Class clbDocumentsResponseClass;
    static Class clbDocumentTypeResponseClass;
    static Class clbDocumentTypesResponseClass;
    static Class clbDownloadOptionClass;
    static Class clbDraftResponseClass;
    static Class clbDraftsResponseClass;
    static Class clbErrorClass;
    static Class clbErrorTypeClass;
    static Class clbFolderResponseClass;
    static Class clbFoldersResponseClass;
    static Class clbLibrariesByPageResponseClass;
    static Class clbLibrariesResponseClass;
    static Class clbLibraryResponseClass;
    static Class clbMoveResponseClass;
    static Class clbPropertySheetTypeResponseClass;
    static Class clbResponseClass;
    static Class clbServiceOptionClass;
    static Class clbTreeResponseClass;
    static Class clbVersionResponseClass;
    static Class clbVersionsResponseClass;
    static Class clbViewFormatResponseClass;
    static Class clbViewResponseClass;
    static Class clbViewResultsResponseClass;
    static Class clbViewsResponseClass;
    static Class pageParamsClass;
    static Class paginationInfoClass;
    static Class propertyClass;
    static Class serverInfoClass;
    static Class userInfoClass;

    /**
     * Resolves a class by name through Class.forName, which uses the loader of this stub's class.
     * A ClassNotFoundException becomes an unchecked NoClassDefFoundError with the original
     * exception as its cause, so the constructors and lazy lookups need no checked-exception
     * handling.
     */
    static Class classForName(String str)
    {
        try {
            return Class.forName(str);
        } catch (ClassNotFoundException ex) {
            // In the constructor this error escapes as an Error, not as an AxisFault. Inside
            // createCall it is caught by the Throwable handler and wrapped. In the fallback
            // conversion of a response it escapes the operation method unwrapped.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
        }
    }
}

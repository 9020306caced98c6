package com.ibm.content.clb.xsd.model;

import javax.xml.namespace.QName;

import org.apache.axis.description.TypeDesc;

/**
 * Declares no fields. It only ties the class to the ClbLibrary XML type through a static Axis type
 * description exposed by getTypeDesc.
 */
public class ClbLibrary implements java.io.Serializable {
    private static TypeDesc typeDesc = new TypeDesc(ClbLibrary.class, true);

    static {
        typeDesc.setXmlType(new QName("http://model.xsd.clb.content.ibm.com", "ClbLibrary"));
    }

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }
}

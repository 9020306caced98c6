/*
 * Declares no fields; its static type descriptor only binds the class to the XML type Base in the
 * content model namespace.
 */
package com.ibm.content.xsd.model;

import javax.xml.namespace.QName;

import org.apache.axis.description.TypeDesc;

public class Base implements java.io.Serializable {
    private static TypeDesc typeDesc = new TypeDesc(Base.class, true);

    static {
        typeDesc.setXmlType(new QName("http://model.xsd.content.ibm.com", "Base"));
    }

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }
}

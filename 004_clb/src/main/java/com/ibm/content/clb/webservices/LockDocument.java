/*
 * Binds this class to the XML type ">lockDocument" in the webservices namespace through one static
 * Axis TypeDesc that getTypeDesc returns.
 */
package com.ibm.content.clb.webservices;

import javax.xml.namespace.QName;

import org.apache.axis.description.TypeDesc;

public class LockDocument implements java.io.Serializable {
    private static TypeDesc typeDesc = new TypeDesc(LockDocument.class, true);

    static {
        typeDesc.setXmlType(new QName("http://webservices.clb.content.ibm.com", ">lockDocument"));
    }

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }
}

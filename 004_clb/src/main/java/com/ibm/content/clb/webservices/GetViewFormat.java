/*
 * Binds this class to the XML type ">getViewFormat" in the webservices namespace through one
 * static Axis TypeDesc that getTypeDesc returns.
 */
package com.ibm.content.clb.webservices;

import javax.xml.namespace.QName;

import org.apache.axis.description.TypeDesc;

public class GetViewFormat implements java.io.Serializable {
    private static TypeDesc typeDesc = new TypeDesc(GetViewFormat.class, true);

    static {
        typeDesc.setXmlType(new QName("http://webservices.clb.content.ibm.com", ">getViewFormat"));
    }

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }
}

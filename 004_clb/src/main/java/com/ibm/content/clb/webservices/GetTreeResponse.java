/*
 * Registers a static Axis TypeDesc that maps this class to ">getTreeResponse" and lists no element
 * fields, then exposes it through getTypeDesc.
 */
package com.ibm.content.clb.webservices;

import javax.xml.namespace.QName;

import org.apache.axis.description.TypeDesc;

public class GetTreeResponse implements java.io.Serializable {
    private static TypeDesc typeDesc = new TypeDesc(GetTreeResponse.class, true);

    static {
        typeDesc.setXmlType(new QName("http://webservices.clb.content.ibm.com", ">getTreeResponse"));
    }

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }
}

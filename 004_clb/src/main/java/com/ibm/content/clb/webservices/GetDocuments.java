/*
 * Field-less Axis bean whose static TypeDesc, exposed by getTypeDesc, binds it to the anonymous
 * type of the getDocuments element, marked by '>'.
 */
package com.ibm.content.clb.webservices;

import javax.xml.namespace.QName;

import org.apache.axis.description.TypeDesc;

public class GetDocuments implements java.io.Serializable {
    private static TypeDesc typeDesc = new TypeDesc(GetDocuments.class, true);

    static {
        typeDesc.setXmlType(new QName("http://webservices.clb.content.ibm.com", ">getDocuments"));
    }

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }
}

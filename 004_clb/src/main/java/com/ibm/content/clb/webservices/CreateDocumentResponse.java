/*
 * Field-less Axis bean. The static block gives its TypeDesc the anonymous XML type of the
 * createDocumentResponse element, shown by the leading '>'.
 */
package com.ibm.content.clb.webservices;

import javax.xml.namespace.QName;

import org.apache.axis.description.TypeDesc;

public class CreateDocumentResponse implements java.io.Serializable {
    private static TypeDesc typeDesc = new TypeDesc(CreateDocumentResponse.class, true);

    static {
        typeDesc.setXmlType(new QName("http://webservices.clb.content.ibm.com", ">createDocumentResponse"));
    }

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }
}

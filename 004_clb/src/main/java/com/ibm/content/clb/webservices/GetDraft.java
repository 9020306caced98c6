/*
 * Field-less Axis bean whose static TypeDesc, exposed by getTypeDesc, binds it to the anonymous
 * type of the getDraft element, marked by '>'.
 */
package com.ibm.content.clb.webservices;

import javax.xml.namespace.QName;

import org.apache.axis.description.TypeDesc;

public class GetDraft implements java.io.Serializable {
    private static TypeDesc typeDesc = new TypeDesc(GetDraft.class, true);

    static {
        typeDesc.setXmlType(new QName("http://webservices.clb.content.ibm.com", ">getDraft"));
    }

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }
}

/*
 * Field-less Axis bean. Its static TypeDesc, set once at class load, names the anonymous XML type
 * of the getBusinessComponentsResponse element, marked by the leading '>'.
 */
package com.ibm.content.clb.webservices;

import javax.xml.namespace.QName;

import org.apache.axis.description.TypeDesc;

public class GetBusinessComponentsResponse implements java.io.Serializable {
    private static TypeDesc typeDesc = new TypeDesc(GetBusinessComponentsResponse.class, true);

    static {
        typeDesc.setXmlType(new QName("http://webservices.clb.content.ibm.com", ">getBusinessComponentsResponse"));
    }

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }
}

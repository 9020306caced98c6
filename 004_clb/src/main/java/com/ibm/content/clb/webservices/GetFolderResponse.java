/*
 * Field-less Axis bean. Its shared static TypeDesc names the anonymous XML type of the
 * getFolderResponse element, shown by the leading '>'.
 */
package com.ibm.content.clb.webservices;

import javax.xml.namespace.QName;

import org.apache.axis.description.TypeDesc;

public class GetFolderResponse implements java.io.Serializable {
    private static TypeDesc typeDesc = new TypeDesc(GetFolderResponse.class, true);

    static {
        typeDesc.setXmlType(new QName("http://webservices.clb.content.ibm.com", ">getFolderResponse"));
    }

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }
}

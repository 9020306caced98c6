/*
 * Registers this field-less class with Axis as the named type ClbCheckinResponse, through a static
 * descriptor built when the class loads.
 */
package com.ibm.content.clb.webservices;

import javax.xml.namespace.QName;

import org.apache.axis.description.TypeDesc;

public class ClbCheckinResponse implements java.io.Serializable {
    private static TypeDesc typeDesc = new TypeDesc(ClbCheckinResponse.class, true);

    static {
        typeDesc.setXmlType(new QName("http://webservices.clb.content.ibm.com", "ClbCheckinResponse"));
    }

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }
}

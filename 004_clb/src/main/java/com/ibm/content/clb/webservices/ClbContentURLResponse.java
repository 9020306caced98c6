/*
 * Holds one string, url, mapped to an xsd:string element of the ClbContentURLResponse type. Axis
 * takes the descriptor from getTypeDesc and moves the value through getUrl and setUrl.
 */
package com.ibm.content.clb.webservices;

import javax.xml.namespace.QName;

import org.apache.axis.description.ElementDesc;
import org.apache.axis.description.TypeDesc;

public class ClbContentURLResponse implements java.io.Serializable {
    private String url;

    private static TypeDesc typeDesc = new TypeDesc(ClbContentURLResponse.class, true);

    static {
        typeDesc.setXmlType(new QName("http://webservices.clb.content.ibm.com", "ClbContentURLResponse"));
        ElementDesc elemField = new ElementDesc();
        elemField.setFieldName("url");
        // The element name is in the service namespace, while its type is the standard XML Schema
        // string.
        elemField.setXmlName(new QName("http://webservices.clb.content.ibm.com", "url"));
        elemField.setXmlType(new QName("http://www.w3.org/2001/XMLSchema", "string"));
        // Nillable, so a null url may be sent as a nil element.
        elemField.setNillable(true);
        typeDesc.addFieldDesc(elemField);
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }
}

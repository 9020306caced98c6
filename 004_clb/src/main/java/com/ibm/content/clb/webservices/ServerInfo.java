/*
 * Holds a name and a version string as an Axis bean of XML type "ServerInfo". The static block
 * describes each field as an element, and getTypeDesc hands that description to Axis for mapping
 * between the fields and XML.
 */
package com.ibm.content.clb.webservices;

import javax.xml.namespace.QName;

import org.apache.axis.description.ElementDesc;
import org.apache.axis.description.TypeDesc;

public class ServerInfo implements java.io.Serializable {
    private String name;
    private String version;

    private static TypeDesc typeDesc = new TypeDesc(ServerInfo.class, true);

    static {
        typeDesc.setXmlType(new QName("http://webservices.clb.content.ibm.com", "ServerInfo"));
        // Each ElementDesc ties a Java field name to an element in the webservices namespace typed
        // as xsd:string, with nillable set; the field names must match the bean properties
        // exactly.
        ElementDesc elemField = new ElementDesc();
        elemField.setFieldName("name");
        elemField.setXmlName(new QName("http://webservices.clb.content.ibm.com", "name"));
        elemField.setXmlType(new QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(true);
        typeDesc.addFieldDesc(elemField);
        elemField = new ElementDesc();
        elemField.setFieldName("version");
        elemField.setXmlName(new QName("http://webservices.clb.content.ibm.com", "version"));
        elemField.setXmlType(new QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(true);
        typeDesc.addFieldDesc(elemField);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }
}

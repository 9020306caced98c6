/*
 * Holds an id and a name string as an Axis bean of XML type "UserInfo". The static block describes
 * both fields as elements, and getTypeDesc hands that description to Axis. The class keeps
 * Object's equals and hashCode.
 */
package com.ibm.content.clb.webservices;

import javax.xml.namespace.QName;

import org.apache.axis.description.ElementDesc;
import org.apache.axis.description.TypeDesc;

public class UserInfo implements java.io.Serializable {
    private String id;
    private String name;

    private static TypeDesc typeDesc = new TypeDesc(UserInfo.class, true);

    static {
        typeDesc.setXmlType(new QName("http://webservices.clb.content.ibm.com", "UserInfo"));
        // Both elements sit in the webservices namespace and are typed as xsd:string with nillable
        // set. Each field name must equal its bean property name.
        ElementDesc elemField = new ElementDesc();
        elemField.setFieldName("id");
        elemField.setXmlName(new QName("http://webservices.clb.content.ibm.com", "id"));
        elemField.setXmlType(new QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(true);
        typeDesc.addFieldDesc(elemField);
        elemField = new ElementDesc();
        elemField.setFieldName("name");
        elemField.setXmlName(new QName("http://webservices.clb.content.ibm.com", "name"));
        elemField.setXmlType(new QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(true);
        typeDesc.addFieldDesc(elemField);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }
}

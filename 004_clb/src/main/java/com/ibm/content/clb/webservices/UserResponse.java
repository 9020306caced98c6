/*
 * Wraps one UserInfo as the element "user" of the XML type "UserResponse". The static TypeDesc
 * describes that single element for Axis, and getTypeDesc returns it.
 */
package com.ibm.content.clb.webservices;

import javax.xml.namespace.QName;

import org.apache.axis.description.ElementDesc;
import org.apache.axis.description.TypeDesc;

public class UserResponse implements java.io.Serializable {
    private UserInfo user;

    private static TypeDesc typeDesc = new TypeDesc(UserResponse.class, true);

    static {
        typeDesc.setXmlType(new QName("http://webservices.clb.content.ibm.com", "UserResponse"));
        ElementDesc elemField = new ElementDesc();
        elemField.setFieldName("user");
        elemField.setXmlName(new QName("http://webservices.clb.content.ibm.com", "user"));
        // The element type refers to the named UserInfo type, so the nested object follows
        // UserInfo's own descriptor.
        elemField.setXmlType(new QName("http://webservices.clb.content.ibm.com", "UserInfo"));
        elemField.setNillable(true);
        typeDesc.addFieldDesc(elemField);
    }

    public UserInfo getUser() {
        return user;
    }

    public void setUser(UserInfo user) {
        this.user = user;
    }

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }
}

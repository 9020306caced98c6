/*
 * Carries a UserInfo array as the XML type "UsersResponse". The static TypeDesc lets Axis map each
 * array entry to a repeated "users" element, and getTypeDesc returns it.
 */
package com.ibm.content.clb.webservices;

import javax.xml.namespace.QName;

import org.apache.axis.description.ElementDesc;
import org.apache.axis.description.TypeDesc;

public class UsersResponse implements java.io.Serializable {
    private UserInfo[] users;

    private static TypeDesc typeDesc = new TypeDesc(UsersResponse.class, true);

    static {
        typeDesc.setXmlType(new QName("http://webservices.clb.content.ibm.com", "UsersResponse"));
        ElementDesc elemField = new ElementDesc();
        elemField.setFieldName("users");
        elemField.setXmlName(new QName("http://webservices.clb.content.ibm.com", "users"));
        elemField.setXmlType(new QName("http://webservices.clb.content.ibm.com", "UserInfo"));
        // With minOccurs 0 and an unbounded maxOccurs the field may be absent or repeat any number
        // of times. Because nillable is false, no entry is written as an explicit nil element.
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        elemField.setMaxOccursUnbounded(true);
        typeDesc.addFieldDesc(elemField);
    }

    public UserInfo[] getUsers() {
        return users;
    }

    public void setUsers(UserInfo[] users) {
        this.users = users;
    }

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }
}

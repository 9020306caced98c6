/*
 * Carries a list of Version objects in a SOAP message. A static Axis TypeDesc is built once when
 * the class loads and maps the versions field to repeated XML elements. Axis bean serialization
 * finds it through getTypeDesc.
 */
package com.ibm.content.clb.webservices;

import javax.xml.namespace.QName;

import com.ibm.content.xsd.model.Version;

import org.apache.axis.description.ElementDesc;
import org.apache.axis.description.TypeDesc;

public class ClbVersionsResponse implements java.io.Serializable {
    private Version[] versions;

    private static TypeDesc typeDesc = new TypeDesc(ClbVersionsResponse.class, true);

    static {
        typeDesc.setXmlType(new QName("http://webservices.clb.content.ibm.com", "ClbVersionsResponse"));
        ElementDesc elemField = new ElementDesc();
        elemField.setFieldName("versions");
        elemField.setXmlName(new QName("http://webservices.clb.content.ibm.com", "versions"));
        elemField.setXmlType(new QName("http://model.xsd.content.ibm.com", "Version"));
        // A minOccurs of 0 and an unbounded maxOccurs let the array be written as zero or more
        // repeated versions elements instead of one wrapper element.
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        elemField.setMaxOccursUnbounded(true);
        typeDesc.addFieldDesc(elemField);
    }

    public Version[] getVersions() {
        return versions;
    }

    /**
     * Stores the caller's array itself, so later changes to that array show through getVersions.
     */
    public void setVersions(Version[] versions) {
        this.versions = versions;
    }

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }
}

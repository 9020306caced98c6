/*
 * Holds one Version under the version element of the ClbVersionResponse type. The static
 * descriptor maps the field, and Axis reads and writes it through getVersion and setVersion.
 */
package com.ibm.content.clb.webservices;

import javax.xml.namespace.QName;

import com.ibm.content.xsd.model.Version;

import org.apache.axis.description.ElementDesc;
import org.apache.axis.description.TypeDesc;

public class ClbVersionResponse implements java.io.Serializable {
    private Version version;

    private static TypeDesc typeDesc = new TypeDesc(ClbVersionResponse.class, true);

    static {
        typeDesc.setXmlType(new QName("http://webservices.clb.content.ibm.com", "ClbVersionResponse"));
        ElementDesc elemField = new ElementDesc();
        elemField.setFieldName("version");
        elemField.setXmlName(new QName("http://webservices.clb.content.ibm.com", "version"));
        // Unlike the other element types in this package, the type namespace here is the shared
        // content model namespace rather than the one specific to this library.
        elemField.setXmlType(new QName("http://model.xsd.content.ibm.com", "Version"));
        elemField.setNillable(true);
        typeDesc.addFieldDesc(elemField);
    }

    public Version getVersion() {
        return version;
    }

    public void setVersion(Version version) {
        this.version = version;
    }

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }
}

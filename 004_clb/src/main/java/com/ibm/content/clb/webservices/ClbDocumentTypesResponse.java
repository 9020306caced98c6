/*
 * Holds an array of ClbDocumentType values for the ClbDocumentTypesResponse type. The descriptor
 * built when the class loads tells Axis how to write each entry and how to fill the array through
 * setDocumentTypes.
 */
package com.ibm.content.clb.webservices;

import javax.xml.namespace.QName;

import com.ibm.content.clb.xsd.model.ClbDocumentType;

import org.apache.axis.description.ElementDesc;
import org.apache.axis.description.TypeDesc;

public class ClbDocumentTypesResponse implements java.io.Serializable {
    private ClbDocumentType[] documentTypes;

    private static TypeDesc typeDesc = new TypeDesc(ClbDocumentTypesResponse.class, true);

    static {
        typeDesc.setXmlType(new QName("http://webservices.clb.content.ibm.com", "ClbDocumentTypesResponse"));
        ElementDesc elemField = new ElementDesc();
        elemField.setFieldName("documentTypes");
        elemField.setXmlName(new QName("http://webservices.clb.content.ibm.com", "documentTypes"));
        elemField.setXmlType(new QName("http://model.xsd.clb.content.ibm.com", "ClbDocumentType"));
        // The element may repeat from zero times up to unbounded and is not nillable. Each entry
        // becomes one documentTypes element, and an empty list means no such element rather than a
        // nil one.
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        elemField.setMaxOccursUnbounded(true);
        typeDesc.addFieldDesc(elemField);
    }

    public ClbDocumentType[] getDocumentTypes() {
        return documentTypes;
    }

    public void setDocumentTypes(ClbDocumentType[] documentTypes) {
        this.documentTypes = documentTypes;
    }

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }
}

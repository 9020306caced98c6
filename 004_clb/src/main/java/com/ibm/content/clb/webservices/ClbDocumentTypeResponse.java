/*
 * Carries one ClbDocumentType under the documentType element of the ClbDocumentTypeResponse type.
 * Axis uses the static descriptor from getTypeDesc and moves the value through the getter and
 * setter.
 */
package com.ibm.content.clb.webservices;

import javax.xml.namespace.QName;

import com.ibm.content.clb.xsd.model.ClbDocumentType;

import org.apache.axis.description.ElementDesc;
import org.apache.axis.description.TypeDesc;

public class ClbDocumentTypeResponse implements java.io.Serializable {
    private ClbDocumentType documentType;

    private static TypeDesc typeDesc = new TypeDesc(ClbDocumentTypeResponse.class, true);

    static {
        typeDesc.setXmlType(new QName("http://webservices.clb.content.ibm.com", "ClbDocumentTypeResponse"));
        ElementDesc elemField = new ElementDesc();
        elemField.setFieldName("documentType");
        elemField.setXmlName(new QName("http://webservices.clb.content.ibm.com", "documentType"));
        // The element name sits in the service namespace while its type comes from the model
        // namespace, so the two QNames differ. A null value may be sent as nil.
        elemField.setXmlType(new QName("http://model.xsd.clb.content.ibm.com", "ClbDocumentType"));
        elemField.setNillable(true);
        typeDesc.addFieldDesc(elemField);
    }

    public ClbDocumentType getDocumentType() {
        return documentType;
    }

    public void setDocumentType(ClbDocumentType documentType) {
        this.documentType = documentType;
    }

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }
}

/*
 * Wraps a single ClbDocument for Axis XML binding. The static block maps the document field to a
 * nillable element and returns the descriptor through getTypeDesc.
 */
package com.ibm.content.clb.xsd.model;

import javax.xml.namespace.QName;

import org.apache.axis.description.ElementDesc;
import org.apache.axis.description.TypeDesc;

public class ClbViewResult implements java.io.Serializable {
    private ClbDocument document;

    private static TypeDesc typeDesc = new TypeDesc(ClbViewResult.class, true);

    static {
        typeDesc.setXmlType(new QName("http://model.xsd.clb.content.ibm.com", "ClbViewResult"));
        ElementDesc elemField = new ElementDesc();
        elemField.setFieldName("document");
        elemField.setXmlName(new QName("http://model.xsd.clb.content.ibm.com", "document"));
        // The element type names ClbDocument in this class's own namespace rather than a schema
        // type.
        elemField.setXmlType(new QName("http://model.xsd.clb.content.ibm.com", "ClbDocument"));
        elemField.setNillable(true);
        typeDesc.addFieldDesc(elemField);
    }

    public ClbDocument getDocument() {
        return document;
    }

    public void setDocument(ClbDocument document) {
        this.document = document;
    }

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }
}

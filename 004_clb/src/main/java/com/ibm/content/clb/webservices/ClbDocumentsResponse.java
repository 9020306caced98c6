/*
 * Carries an array of ClbDocument values for the ClbDocumentsResponse type. The static block
 * registers the single repeated element, and Axis moves the array through getDocuments and
 * setDocuments.
 */
package com.ibm.content.clb.webservices;

import javax.xml.namespace.QName;

import com.ibm.content.clb.xsd.model.ClbDocument;

import org.apache.axis.description.ElementDesc;
import org.apache.axis.description.TypeDesc;

public class ClbDocumentsResponse implements java.io.Serializable {
    private ClbDocument[] documents;

    private static TypeDesc typeDesc = new TypeDesc(ClbDocumentsResponse.class, true);

    static {
        typeDesc.setXmlType(new QName("http://webservices.clb.content.ibm.com", "ClbDocumentsResponse"));
        ElementDesc elemField = new ElementDesc();
        elemField.setFieldName("documents");
        elemField.setXmlName(new QName("http://webservices.clb.content.ibm.com", "documents"));
        elemField.setXmlType(new QName("http://model.xsd.clb.content.ibm.com", "ClbDocument"));
        // The element may appear zero times or repeat without limit, and it is never nil. Three
        // documents, for example, become three sibling documents elements.
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        elemField.setMaxOccursUnbounded(true);
        typeDesc.addFieldDesc(elemField);
    }

    public ClbDocument[] getDocuments() {
        return documents;
    }

    public void setDocuments(ClbDocument[] documents) {
        this.documents = documents;
    }

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }
}

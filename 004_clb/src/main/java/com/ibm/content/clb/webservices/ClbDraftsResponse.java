/*
 * Holds an array of ClbDraft values for the ClbDraftsResponse type. The descriptor built when the
 * class loads maps the array to one repeated drafts element that Axis reads and writes through the
 * accessors.
 */
package com.ibm.content.clb.webservices;

import javax.xml.namespace.QName;

import com.ibm.content.clb.xsd.model.ClbDraft;

import org.apache.axis.description.ElementDesc;
import org.apache.axis.description.TypeDesc;

public class ClbDraftsResponse implements java.io.Serializable {
    private ClbDraft[] drafts;

    private static TypeDesc typeDesc = new TypeDesc(ClbDraftsResponse.class, true);

    static {
        typeDesc.setXmlType(new QName("http://webservices.clb.content.ibm.com", "ClbDraftsResponse"));
        ElementDesc elemField = new ElementDesc();
        elemField.setFieldName("drafts");
        elemField.setXmlName(new QName("http://webservices.clb.content.ibm.com", "drafts"));
        elemField.setXmlType(new QName("http://model.xsd.clb.content.ibm.com", "ClbDraft"));
        // The element may repeat from zero times up to unbounded and is not nillable. Each draft
        // becomes its own drafts element, and the element may be absent but is never nil.
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        elemField.setMaxOccursUnbounded(true);
        typeDesc.addFieldDesc(elemField);
    }

    public ClbDraft[] getDrafts() {
        return drafts;
    }

    public void setDrafts(ClbDraft[] drafts) {
        this.drafts = drafts;
    }

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }
}

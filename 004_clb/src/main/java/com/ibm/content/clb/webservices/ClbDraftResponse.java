/*
 * Wraps one ClbDraft under the draft element of the ClbDraftResponse type. Axis reads the static
 * descriptor through getTypeDesc and reaches the value through getDraft and setDraft.
 */
package com.ibm.content.clb.webservices;

import javax.xml.namespace.QName;

import com.ibm.content.clb.xsd.model.ClbDraft;

import org.apache.axis.description.ElementDesc;
import org.apache.axis.description.TypeDesc;

public class ClbDraftResponse implements java.io.Serializable {
    private ClbDraft draft;

    private static TypeDesc typeDesc = new TypeDesc(ClbDraftResponse.class, true);

    static {
        typeDesc.setXmlType(new QName("http://webservices.clb.content.ibm.com", "ClbDraftResponse"));
        ElementDesc elemField = new ElementDesc();
        elemField.setFieldName("draft");
        elemField.setXmlName(new QName("http://webservices.clb.content.ibm.com", "draft"));
        elemField.setXmlType(new QName("http://model.xsd.clb.content.ibm.com", "ClbDraft"));
        // Nillable, so a null draft may be written as a nil element. The field name must match the
        // accessor property.
        elemField.setNillable(true);
        typeDesc.addFieldDesc(elemField);
    }

    public ClbDraft getDraft() {
        return draft;
    }

    public void setDraft(ClbDraft draft) {
        this.draft = draft;
    }

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }
}

/*
 * Carries an array of ClbDocument attachments for the ClbAttachmentsResponse type. The descriptor
 * built when the class loads lets Axis write and read the array through the getter and setter
 * pair.
 */
package com.ibm.content.clb.webservices;

import javax.xml.namespace.QName;

import com.ibm.content.clb.xsd.model.ClbDocument;

import org.apache.axis.description.ElementDesc;
import org.apache.axis.description.TypeDesc;

public class ClbAttachmentsResponse implements java.io.Serializable {
    private ClbDocument[] attachments;

    private static TypeDesc typeDesc = new TypeDesc(ClbAttachmentsResponse.class, true);

    static {
        typeDesc.setXmlType(new QName("http://webservices.clb.content.ibm.com", "ClbAttachmentsResponse"));
        ElementDesc elemField = new ElementDesc();
        elemField.setFieldName("attachments");
        elemField.setXmlName(new QName("http://webservices.clb.content.ibm.com", "attachments"));
        elemField.setXmlType(new QName("http://model.xsd.clb.content.ibm.com", "ClbDocument"));
        // The element may repeat from zero times up to unbounded and is not nillable. Each array
        // entry becomes one attachments element, and the element may be absent entirely but is
        // never sent as nil.
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        elemField.setMaxOccursUnbounded(true);
        typeDesc.addFieldDesc(elemField);
    }

    public ClbDocument[] getAttachments() {
        return attachments;
    }

    /**
     * The caller's array is stored as is, so later changes to it show in this bean.
     */
    public void setAttachments(ClbDocument[] attachments) {
        this.attachments = attachments;
    }

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }
}

/*
 * Wraps one ClbDocument as the attachment element of the ClbAttachmentResponse type. The static
 * block builds the Axis descriptor once when the class loads, and serialization reads the value
 * through getAttachment and fills it through setAttachment.
 */
package com.ibm.content.clb.webservices;

import javax.xml.namespace.QName;

import com.ibm.content.clb.xsd.model.ClbDocument;

import org.apache.axis.description.ElementDesc;
import org.apache.axis.description.TypeDesc;

public class ClbAttachmentResponse implements java.io.Serializable {
    private ClbDocument attachment;

    private static TypeDesc typeDesc = new TypeDesc(ClbAttachmentResponse.class, true);

    static {
        typeDesc.setXmlType(new QName("http://webservices.clb.content.ibm.com", "ClbAttachmentResponse"));
        ElementDesc elemField = new ElementDesc();
        // This field name must stay equal to the attachment property of the accessors below, or
        // Axis cannot bind the element to them.
        elemField.setFieldName("attachment");
        elemField.setXmlName(new QName("http://webservices.clb.content.ibm.com", "attachment"));
        elemField.setXmlType(new QName("http://model.xsd.clb.content.ibm.com", "ClbDocument"));
        elemField.setNillable(true);
        typeDesc.addFieldDesc(elemField);
    }

    public ClbDocument getAttachment() {
        return attachment;
    }

    public void setAttachment(ClbDocument attachment) {
        this.attachment = attachment;
    }

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }
}

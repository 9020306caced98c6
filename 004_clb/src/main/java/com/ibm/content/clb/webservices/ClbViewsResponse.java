package com.ibm.content.clb.webservices;

import javax.xml.namespace.QName;

import com.ibm.content.clb.xsd.model.ClbView;

import org.apache.axis.description.ElementDesc;
import org.apache.axis.description.TypeDesc;

/**
 * Carries an array of ClbView objects in a SOAP message. The static block fills a shared Axis
 * TypeDesc once, binding views to repeated ClbView elements so Axis bean serialization can map the
 * field both ways.
 */
public class ClbViewsResponse implements java.io.Serializable {
    private ClbView[] views;

    private static TypeDesc typeDesc = new TypeDesc(ClbViewsResponse.class, true);

    static {
        typeDesc.setXmlType(new QName("http://webservices.clb.content.ibm.com", "ClbViewsResponse"));
        ElementDesc elemField = new ElementDesc();
        elemField.setFieldName("views");
        elemField.setXmlName(new QName("http://webservices.clb.content.ibm.com", "views"));
        elemField.setXmlType(new QName("http://model.xsd.clb.content.ibm.com", "ClbView"));
        // minOccurs 0 with unbounded maxOccurs means each view is its own views element, and an
        // empty list writes none.
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        elemField.setMaxOccursUnbounded(true);
        typeDesc.addFieldDesc(elemField);
    }

    public ClbView[] getViews() {
        return views;
    }

    /**
     * Keeps the caller's array reference rather than a copy.
     */
    public void setViews(ClbView[] views) {
        this.views = views;
    }

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }
}

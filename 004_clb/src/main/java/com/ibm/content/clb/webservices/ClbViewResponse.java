/*
 * Wraps a single ClbView for a SOAP message. The static block registers one Axis field description
 * that maps view to a ClbView element from the model namespace, and serializers read it through
 * getTypeDesc.
 */
package com.ibm.content.clb.webservices;

import javax.xml.namespace.QName;

import com.ibm.content.clb.xsd.model.ClbView;

import org.apache.axis.description.ElementDesc;
import org.apache.axis.description.TypeDesc;

public class ClbViewResponse implements java.io.Serializable {
    private ClbView view;

    private static TypeDesc typeDesc = new TypeDesc(ClbViewResponse.class, true);

    static {
        typeDesc.setXmlType(new QName("http://webservices.clb.content.ibm.com", "ClbViewResponse"));
        ElementDesc elemField = new ElementDesc();
        elemField.setFieldName("view");
        elemField.setXmlName(new QName("http://webservices.clb.content.ibm.com", "view"));
        elemField.setXmlType(new QName("http://model.xsd.clb.content.ibm.com", "ClbView"));
        // Nillable lets a null view be written as an element marked nil, unlike the array fields
        // of the sibling wrappers, which are not nillable.
        elemField.setNillable(true);
        typeDesc.addFieldDesc(elemField);
    }

    public ClbView getView() {
        return view;
    }

    public void setView(ClbView view) {
        this.view = view;
    }

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }
}

/*
 * Wraps one ClbPropertySheetType under the propertySheetType element of the
 * ClbPropertySheetTypeResponse type. The static block builds the descriptor once, and Axis reaches
 * the value through getPropertySheetType and setPropertySheetType.
 */
package com.ibm.content.clb.webservices;

import javax.xml.namespace.QName;

import com.ibm.content.clb.xsd.model.ClbPropertySheetType;

import org.apache.axis.description.ElementDesc;
import org.apache.axis.description.TypeDesc;

public class ClbPropertySheetTypeResponse implements java.io.Serializable {
    private ClbPropertySheetType propertySheetType;

    private static TypeDesc typeDesc = new TypeDesc(ClbPropertySheetTypeResponse.class, true);

    static {
        typeDesc.setXmlType(new QName("http://webservices.clb.content.ibm.com", "ClbPropertySheetTypeResponse"));
        ElementDesc elemField = new ElementDesc();
        elemField.setFieldName("propertySheetType");
        elemField.setXmlName(new QName("http://webservices.clb.content.ibm.com", "propertySheetType"));
        elemField.setXmlType(new QName("http://model.xsd.clb.content.ibm.com", "ClbPropertySheetType"));
        // Nillable, so a null value may be sent as a nil element. The field name above must match
        // the accessor property name, or the element cannot be bound.
        elemField.setNillable(true);
        typeDesc.addFieldDesc(elemField);
    }

    public ClbPropertySheetType getPropertySheetType() {
        return propertySheetType;
    }

    public void setPropertySheetType(ClbPropertySheetType propertySheetType) {
        this.propertySheetType = propertySheetType;
    }

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }
}

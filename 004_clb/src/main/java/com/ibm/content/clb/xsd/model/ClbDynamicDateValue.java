/*
 * A ClbDynamicValue key paired with an array of Calendar dates. Axis sees the array as zero or
 * more non-nillable xsd:dateTime elements named values, inside the ClbDynamicDateValue XML type.
 */
package com.ibm.content.clb.xsd.model;

import java.util.Calendar;

import javax.xml.namespace.QName;

import org.apache.axis.description.ElementDesc;
import org.apache.axis.description.TypeDesc;

public class ClbDynamicDateValue extends ClbDynamicValue implements java.io.Serializable {
    private Calendar[] values;

    private static TypeDesc typeDesc = new TypeDesc(ClbDynamicDateValue.class, true);

    static {
        typeDesc.setXmlType(new QName("http://model.xsd.clb.content.ibm.com", "ClbDynamicDateValue"));
        ElementDesc elemField = new ElementDesc();
        elemField.setFieldName("values");
        elemField.setXmlName(new QName("http://model.xsd.clb.content.ibm.com", "values"));
        elemField.setXmlType(new QName("http://www.w3.org/2001/XMLSchema", "dateTime"));
        elemField.setMinOccurs(0);
        // Because the element is not nillable, a nil marker is not allowed for an individual date.
        elemField.setNillable(false);
        elemField.setMaxOccursUnbounded(true);
        typeDesc.addFieldDesc(elemField);
    }

    public Calendar[] getValues() {
        return values;
    }

    public void setValues(Calendar[] values) {
        this.values = values;
    }

    /**
     * Returns the stored Calendar object itself, so changing it also changes this value. A null
     * array or an out-of-range index throws.
     */
    public Calendar getValues(int i) {
        return values[i];
    }

    /**
     * Writes into the existing array only. A three-entry array accepts indexes 0 to 2, and index 3
     * throws.
     */
    public void setValues(int i, Calendar value) {
        this.values[i] = value;
    }

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }
}

/*
 * Pairs an inherited ClbDynamicValue key with an array of strings. The array is described to Axis
 * as the values element of the ClbDynamicStringValue XML type: xsd:string, not nillable, and
 * allowed zero to unbounded times.
 */
package com.ibm.content.clb.xsd.model;

import javax.xml.namespace.QName;

import org.apache.axis.description.ElementDesc;
import org.apache.axis.description.TypeDesc;

public class ClbDynamicStringValue extends ClbDynamicValue implements java.io.Serializable {
    private String[] values;

    private static TypeDesc typeDesc = new TypeDesc(ClbDynamicStringValue.class, true);

    static {
        typeDesc.setXmlType(new QName("http://model.xsd.clb.content.ibm.com", "ClbDynamicStringValue"));
        ElementDesc elemField = new ElementDesc();
        elemField.setFieldName("values");
        elemField.setXmlName(new QName("http://model.xsd.clb.content.ibm.com", "values"));
        elemField.setXmlType(new QName("http://www.w3.org/2001/XMLSchema", "string"));
        // The element may be absent altogether or repeat once for each array entry.
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        elemField.setMaxOccursUnbounded(true);
        typeDesc.addFieldDesc(elemField);
    }

    public String[] getValues() {
        return values;
    }

    public void setValues(String[] values) {
        this.values = values;
    }

    /**
     * Returns the entry as stored, which may be null. It throws when the array is null or the
     * index is outside 0 to length-1.
     */
    public String getValues(int i) {
        return values[i];
    }

    /**
     * Only overwrites an existing slot. Assigning past the end throws instead of growing the
     * array.
     */
    public void setValues(int i, String value) {
        this.values[i] = value;
    }

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }
}

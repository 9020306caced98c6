/*
 * Pairs an inherited ClbDynamicValue key with an array of longs. It is described to Axis as the
 * ClbDynamicLongValue XML type, whose values element is xsd:long, optional, unbounded and not
 * nillable.
 */
package com.ibm.content.clb.xsd.model;

import javax.xml.namespace.QName;

import org.apache.axis.description.ElementDesc;
import org.apache.axis.description.TypeDesc;

public class ClbDynamicLongValue extends ClbDynamicValue implements java.io.Serializable {
    private long[] values;

    private static TypeDesc typeDesc = new TypeDesc(ClbDynamicLongValue.class, true);

    static {
        typeDesc.setXmlType(new QName("http://model.xsd.clb.content.ibm.com", "ClbDynamicLongValue"));
        ElementDesc elemField = new ElementDesc();
        elemField.setFieldName("values");
        elemField.setXmlName(new QName("http://model.xsd.clb.content.ibm.com", "values"));
        elemField.setXmlType(new QName("http://www.w3.org/2001/XMLSchema", "long"));
        // With minOccurs 0, an empty set of values is allowed. Unbounded maxOccurs puts no cap on
        // the count.
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        elemField.setMaxOccursUnbounded(true);
        typeDesc.addFieldDesc(elemField);
    }

    public long[] getValues() {
        return values;
    }

    public void setValues(long[] values) {
        this.values = values;
    }

    /**
     * Indexes the array without checks. A null array gives NullPointerException, and for example
     * index 5 on a five-entry array gives ArrayIndexOutOfBoundsException.
     */
    public long getValues(int i) {
        return values[i];
    }

    /**
     * Replaces one entry in place. It cannot extend the array.
     */
    public void setValues(int i, long value) {
        this.values[i] = value;
    }

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }
}

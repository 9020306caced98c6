/*
 * Pairs an inherited ClbDynamicValue key with an array of doubles. The static block describes the
 * array to Axis as the repeatable, optional, non-nillable xsd:double element values of the
 * ClbDynamicDoubleValue XML type.
 */
package com.ibm.content.clb.xsd.model;

import javax.xml.namespace.QName;

import org.apache.axis.description.ElementDesc;
import org.apache.axis.description.TypeDesc;

public class ClbDynamicDoubleValue extends ClbDynamicValue implements java.io.Serializable {
    private double[] values;

    private static TypeDesc typeDesc = new TypeDesc(ClbDynamicDoubleValue.class, true);

    static {
        typeDesc.setXmlType(new QName("http://model.xsd.clb.content.ibm.com", "ClbDynamicDoubleValue"));
        ElementDesc elemField = new ElementDesc();
        elemField.setFieldName("values");
        elemField.setXmlName(new QName("http://model.xsd.clb.content.ibm.com", "values"));
        elemField.setXmlType(new QName("http://www.w3.org/2001/XMLSchema", "double"));
        // Zero occurrences are allowed and there is no upper limit, so the array may hold any
        // number of entries.
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        elemField.setMaxOccursUnbounded(true);
        typeDesc.addFieldDesc(elemField);
    }

    public double[] getValues() {
        return values;
    }

    public void setValues(double[] values) {
        this.values = values;
    }

    /**
     * Plain array access. It throws NullPointerException before setValues(double[]) has stored an
     * array, and ArrayIndexOutOfBoundsException for an index below 0 or at or past the length.
     */
    public double getValues(int i) {
        return values[i];
    }

    /**
     * The array length stays fixed. Adding a value means passing a larger array to
     * setValues(double[]).
     */
    public void setValues(int i, double value) {
        this.values[i] = value;
    }

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }
}

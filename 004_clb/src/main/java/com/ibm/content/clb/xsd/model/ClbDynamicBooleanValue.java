/*
 * A ClbDynamicValue key paired with an array of booleans. The static block describes the values
 * array to Axis as an optional, repeatable, non-nillable xsd:boolean element named values.
 */
package com.ibm.content.clb.xsd.model;

import javax.xml.namespace.QName;

import org.apache.axis.description.ElementDesc;
import org.apache.axis.description.TypeDesc;

public class ClbDynamicBooleanValue extends ClbDynamicValue implements java.io.Serializable {
    private boolean[] values;

    private static TypeDesc typeDesc = new TypeDesc(ClbDynamicBooleanValue.class, true);

    static {
        typeDesc.setXmlType(new QName("http://model.xsd.clb.content.ibm.com", "ClbDynamicBooleanValue"));
        ElementDesc elemField = new ElementDesc();
        elemField.setFieldName("values");
        elemField.setXmlName(new QName("http://model.xsd.clb.content.ibm.com", "values"));
        elemField.setXmlType(new QName("http://www.w3.org/2001/XMLSchema", "boolean"));
        // minOccurs 0 with unbounded maxOccurs means one values element per array entry, and
        // possibly none.
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        elemField.setMaxOccursUnbounded(true);
        typeDesc.addFieldDesc(elemField);
    }

    public boolean[] getValues() {
        return values;
    }

    public void setValues(boolean[] values) {
        this.values = values;
    }

    /**
     * Reads the stored array directly. If the array is null this throws NullPointerException, and
     * an index outside 0 to length-1 throws ArrayIndexOutOfBoundsException.
     */
    public boolean getValues(int i) {
        return values[i];
    }

    /**
     * Never grows the array. With two values stored, setValues(2, true) throws
     * ArrayIndexOutOfBoundsException.
     */
    public void setValues(int i, boolean value) {
        this.values[i] = value;
    }

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }
}

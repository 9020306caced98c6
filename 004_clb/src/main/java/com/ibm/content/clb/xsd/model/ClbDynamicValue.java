/*
 * Base type of the keyed dynamic values. It holds a string key, described to Axis as the nillable
 * key element of the ClbDynamicValue XML type. The boolean, date, double, long and string
 * subclasses shown alongside it add a values array.
 */
package com.ibm.content.clb.xsd.model;

import javax.xml.namespace.QName;

import org.apache.axis.description.ElementDesc;
import org.apache.axis.description.TypeDesc;

public class ClbDynamicValue implements java.io.Serializable {
    private String key;

    private static TypeDesc typeDesc = new TypeDesc(ClbDynamicValue.class, true);

    static {
        typeDesc.setXmlType(new QName("http://model.xsd.clb.content.ibm.com", "ClbDynamicValue"));
        // Only the key element is described here. Each subclass describes its own values element
        // in its own type description.
        ElementDesc elemField = new ElementDesc();
        elemField.setFieldName("key");
        elemField.setXmlName(new QName("http://model.xsd.clb.content.ibm.com", "key"));
        elemField.setXmlType(new QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(true);
        typeDesc.addFieldDesc(elemField);
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }
}

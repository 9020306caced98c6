/*
 * Keeps a string-valued enumeration of the XML type "ClbContentURLMode". Each constructed instance
 * stores its value and adds itself to a static table keyed by that value. fromValue and fromString
 * resolve strings through the table, while getValue and toString return the value.
 */
package com.ibm.content.clb.xsd.model;

import java.util.HashMap;

import javax.xml.namespace.QName;

import org.apache.axis.description.TypeDesc;

public class ClbContentURLMode implements java.io.Serializable {
    private static HashMap _table_ = new HashMap();

    private String _value_;

    private static TypeDesc typeDesc = new TypeDesc(ClbContentURLMode.class);

    static {
        typeDesc.setXmlType(new QName("http://model.xsd.clb.content.ibm.com", "ClbContentURLMode"));
    }

    protected ClbContentURLMode(String value) {
        _value_ = value;
        // If a second instance has the same value, it replaces the earlier instance in the table,
        // so lookups then return the second one.
        _table_.put(_value_, this);
    }

    public String getValue() {
        return _value_;
    }

    public static ClbContentURLMode fromValue(String value) {
        ClbContentURLMode enumeration = (ClbContentURLMode) _table_.get(value);
        if (enumeration == null) {
            // Unknown values, null among them, raise IllegalArgumentException with the value as
            // its message rather than returning null.
            throw new IllegalArgumentException(value);
        }
        return enumeration;
    }

    public static ClbContentURLMode fromString(String value) {
        return fromValue(value);
    }

    public String toString() {
        return _value_;
    }

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }
}

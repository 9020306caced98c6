/*
 * Keeps one shared ClbDataType object per string value, so that value text and object convert both
 * ways. It also holds a static Axis type description that binds the class to the ClbDataType XML
 * type in the model namespace.
 */
package com.ibm.content.clb.xsd.model;

import java.util.HashMap;

import javax.xml.namespace.QName;

import org.apache.axis.description.TypeDesc;

public class ClbDataType implements java.io.Serializable {
    /**
     * Every constructor call registers its new instance here under its value. Building a second
     * instance with the same value replaces the first one in the lookup.
     */
    private static HashMap _table_ = new HashMap();

    private String _value_;

    private static TypeDesc typeDesc = new TypeDesc(ClbDataType.class);

    static {
        typeDesc.setXmlType(new QName("http://model.xsd.clb.content.ibm.com", "ClbDataType"));
    }

    protected ClbDataType(String value) {
        _value_ = value;
        _table_.put(_value_, this);
    }

    public String getValue() {
        return _value_;
    }

    /**
     * Looks the value up in the registry. If no instance has been built for it, this throws
     * IllegalArgumentException with the value as the message.
     */
    public static ClbDataType fromValue(String value) {
        ClbDataType enumeration = (ClbDataType) _table_.get(value);
        if (enumeration == null) {
            throw new IllegalArgumentException(value);
        }
        return enumeration;
    }

    public static ClbDataType fromString(String value) {
        return fromValue(value);
    }

    public String toString() {
        return _value_;
    }

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }
}

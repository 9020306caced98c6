/*
 * Enumeration pattern for the ClbErrorType schema type. The protected constructor stores each
 * value string in a static map, fromValue and fromString return the registered instance or throw
 * IllegalArgumentException, and toString gives back the string.
 */
package com.ibm.content.clb.webservices;

import java.util.HashMap;

import javax.xml.namespace.QName;

import org.apache.axis.description.TypeDesc;

public class ClbErrorType implements java.io.Serializable {
    private static HashMap _table_ = new HashMap();

    private String _value_;

    private static TypeDesc typeDesc = new TypeDesc(ClbErrorType.class);

    static {
        typeDesc.setXmlType(new QName("http://webservices.clb.content.ibm.com", "ClbErrorType"));
    }

    /**
     * Registering a second instance with an equal string replaces the first in the map, so
     * fromValue then returns the newer one.
     */
    protected ClbErrorType(String value) {
        _value_ = value;
        _table_.put(_value_, this);
    }

    public String getValue() {
        return _value_;
    }

    public static ClbErrorType fromValue(String value) {
        ClbErrorType enumeration = (ClbErrorType) _table_.get(value);
        if (enumeration == null) {
            throw new IllegalArgumentException(value);
        }
        return enumeration;
    }

    public static ClbErrorType fromString(String value) {
        return fromValue(value);
    }

    public String toString() {
        return _value_;
    }

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }
}

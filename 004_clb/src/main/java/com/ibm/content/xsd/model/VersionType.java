/*
 * Gives Axis a string-valued enumeration. Each constructed instance is entered in a static table
 * keyed by its value; fromValue and fromString look the text up there and getValue or toString
 * return it.
 */
package com.ibm.content.xsd.model;

import java.util.HashMap;

import javax.xml.namespace.QName;

import org.apache.axis.description.TypeDesc;

public class VersionType implements java.io.Serializable {
    /**
     * Any static instance added to this class must follow this declaration, because the
     * constructor puts into the table.
     */
    private static HashMap _table_ = new HashMap();

    private String _value_;

    private static TypeDesc typeDesc = new TypeDesc(VersionType.class);

    static {
        typeDesc.setXmlType(new QName("http://model.xsd.content.ibm.com", "VersionType"));
    }

    protected VersionType(String value) {
        _value_ = value;
        // A later instance with an equal value takes over that key.
        _table_.put(_value_, this);
    }

    public String getValue() {
        return _value_;
    }

    public static VersionType fromValue(String value) {
        VersionType enumeration = (VersionType) _table_.get(value);
        // A value with no registered instance throws, carrying the value as its message.
        if (enumeration == null) {
            throw new IllegalArgumentException(value);
        }
        return enumeration;
    }

    public static VersionType fromString(String value) {
        return fromValue(value);
    }

    public String toString() {
        return _value_;
    }

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }
}

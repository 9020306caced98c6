/*
 * Typesafe enumeration for the ClbDocTypeOption schema type. Each instance registers its string in
 * a shared map, and fromValue or fromString looks the string up again to return that same
 * instance. LibraryScope is the only constant declared in this class.
 */
package com.ibm.content.clb.webservices;

import java.util.HashMap;

import javax.xml.namespace.QName;

import org.apache.axis.description.TypeDesc;

public class ClbDocTypeOption implements java.io.Serializable {
    /**
     * This map must be initialized before the constants below, because their constructors put into
     * it and static fields initialize in textual order.
     */
    private static HashMap _table_ = new HashMap();

    private String _value_;

    public static final ClbDocTypeOption LibraryScope = new ClbDocTypeOption("LibraryScope");

    private static TypeDesc typeDesc = new TypeDesc(ClbDocTypeOption.class);

    static {
        typeDesc.setXmlType(new QName("http://webservices.clb.content.ibm.com", "ClbDocTypeOption"));
    }

    protected ClbDocTypeOption(String value) {
        _value_ = value;
        _table_.put(_value_, this);
    }

    public String getValue() {
        return _value_;
    }

    public static ClbDocTypeOption fromValue(String value) {
        ClbDocTypeOption enumeration = (ClbDocTypeOption) _table_.get(value);
        if (enumeration == null) {
            throw new IllegalArgumentException(value);
        }
        return enumeration;
    }

    public static ClbDocTypeOption fromString(String value) {
        return fromValue(value);
    }

    public String toString() {
        return _value_;
    }

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }
}

/*
 * Enumeration pattern for ClbDownloadOption. The protected constructor records each value string
 * in a static map, and fromValue returns the registered instance or throws
 * IllegalArgumentException carrying the unknown string.
 */
package com.ibm.content.clb.webservices;

import java.util.HashMap;

import javax.xml.namespace.QName;

import org.apache.axis.description.TypeDesc;

public class ClbDownloadOption implements java.io.Serializable {
    private static HashMap _table_ = new HashMap();

    private String _value_;

    private static TypeDesc typeDesc = new TypeDesc(ClbDownloadOption.class);

    static {
        typeDesc.setXmlType(new QName("http://webservices.clb.content.ibm.com", "ClbDownloadOption"));
    }

    protected ClbDownloadOption(String value) {
        _value_ = value;
        _table_.put(_value_, this);
    }

    public String getValue() {
        return _value_;
    }

    /**
     * The lookup is an exact, case-sensitive string match. A null argument also throws unless some
     * instance was registered with a null value.
     */
    public static ClbDownloadOption fromValue(String value) {
        ClbDownloadOption enumeration = (ClbDownloadOption) _table_.get(value);
        if (enumeration == null) {
            throw new IllegalArgumentException(value);
        }
        return enumeration;
    }

    public static ClbDownloadOption fromString(String value) {
        return fromValue(value);
    }

    public String toString() {
        return _value_;
    }

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }
}

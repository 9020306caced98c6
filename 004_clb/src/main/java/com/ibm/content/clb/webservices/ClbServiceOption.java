/*
 * Enumeration of service options with four fixed constants: IncludeFolderChildren, IncludeDrafts,
 * IncludePropertySheets and IncludeReferences. Each constructor call stores its string in the
 * static table, so fromValue and fromString return the identical constant for a matching string,
 * and toString gives the string back.
 */
package com.ibm.content.clb.webservices;

import java.util.HashMap;

import javax.xml.namespace.QName;

import org.apache.axis.description.TypeDesc;

public class ClbServiceOption implements java.io.Serializable {
    /**
     * This map is declared ahead of the four constants because their constructors write into it
     * while the class initializes.
     */
    private static HashMap _table_ = new HashMap();

    private String _value_;

    public static final ClbServiceOption IncludeFolderChildren = new ClbServiceOption("IncludeFolderChildren");
    public static final ClbServiceOption IncludeDrafts = new ClbServiceOption("IncludeDrafts");
    public static final ClbServiceOption IncludePropertySheets = new ClbServiceOption("IncludePropertySheets");
    public static final ClbServiceOption IncludeReferences = new ClbServiceOption("IncludeReferences");

    private static TypeDesc typeDesc = new TypeDesc(ClbServiceOption.class);

    static {
        typeDesc.setXmlType(new QName("http://webservices.clb.content.ibm.com", "ClbServiceOption"));
    }

    protected ClbServiceOption(String value) {
        _value_ = value;
        _table_.put(_value_, this);
    }

    public String getValue() {
        return _value_;
    }

    /**
     * For example, fromValue("IncludeDrafts") returns the IncludeDrafts constant itself, so
     * callers may compare with ==. fromValue("includeDrafts") throws IllegalArgumentException
     * because the match is case-sensitive.
     */
    public static ClbServiceOption fromValue(String value) {
        ClbServiceOption enumeration = (ClbServiceOption) _table_.get(value);
        if (enumeration == null) {
            throw new IllegalArgumentException(value);
        }
        return enumeration;
    }

    public static ClbServiceOption fromString(String value) {
        return fromValue(value);
    }

    public String toString() {
        return _value_;
    }

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }
}

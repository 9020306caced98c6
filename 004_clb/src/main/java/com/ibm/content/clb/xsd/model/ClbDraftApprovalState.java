/*
 * Turns approval-state strings into shared ClbDraftApprovalState objects and back again. Each
 * protected construction registers the new object under its value in a static map, and fromValue
 * and fromString read that map. The Axis type description ties the class to the
 * ClbDraftApprovalState XML type.
 */
package com.ibm.content.clb.xsd.model;

import java.util.HashMap;

import javax.xml.namespace.QName;

import org.apache.axis.description.TypeDesc;

public class ClbDraftApprovalState implements java.io.Serializable {
    /**
     * Maps each value string to the most recently constructed instance that has that value. It is
     * filled only by the constructor.
     */
    private static HashMap _table_ = new HashMap();

    private String _value_;

    private static TypeDesc typeDesc = new TypeDesc(ClbDraftApprovalState.class);

    static {
        typeDesc.setXmlType(new QName("http://model.xsd.clb.content.ibm.com", "ClbDraftApprovalState"));
    }

    protected ClbDraftApprovalState(String value) {
        _value_ = value;
        _table_.put(_value_, this);
    }

    public String getValue() {
        return _value_;
    }

    /**
     * Returns the registered instance for the value. An unregistered value, including one that
     * differs only in case, throws IllegalArgumentException with the value as the message.
     */
    public static ClbDraftApprovalState fromValue(String value) {
        ClbDraftApprovalState enumeration = (ClbDraftApprovalState) _table_.get(value);
        if (enumeration == null) {
            throw new IllegalArgumentException(value);
        }
        return enumeration;
    }

    public static ClbDraftApprovalState fromString(String value) {
        return fromValue(value);
    }

    public String toString() {
        return _value_;
    }

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }
}

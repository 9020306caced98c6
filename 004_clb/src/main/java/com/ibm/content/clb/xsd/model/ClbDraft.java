/*
 * Subclass of ClbData that adds no fields and only binds itself to the ClbDraft XML type through
 * its own static Axis type description.
 */
package com.ibm.content.clb.xsd.model;

import javax.xml.namespace.QName;

import org.apache.axis.description.TypeDesc;

public class ClbDraft extends ClbData implements java.io.Serializable {
    private static TypeDesc typeDesc = new TypeDesc(ClbDraft.class, true);

    static {
        typeDesc.setXmlType(new QName("http://model.xsd.clb.content.ibm.com", "ClbDraft"));
    }

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }
}

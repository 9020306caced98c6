package com.ibm.content.clb.xsd.model;

import javax.xml.namespace.QName;

import org.apache.axis.description.TypeDesc;

/**
 * Has no fields. It only binds the class to the ClbStyleType XML type through a static Axis type
 * description returned by getTypeDesc.
 */
public class ClbStyleType implements java.io.Serializable {
    private static TypeDesc typeDesc = new TypeDesc(ClbStyleType.class, true);

    static {
        typeDesc.setXmlType(new QName("http://model.xsd.clb.content.ibm.com", "ClbStyleType"));
    }

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }
}

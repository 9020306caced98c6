package com.ibm.content.clb.xsd.model;

import javax.xml.namespace.QName;

import org.apache.axis.description.TypeDesc;

/**
 * Has no fields of its own. It only maps the class to the ClbOptionType XML type through a static
 * Axis type description returned by getTypeDesc.
 */
public class ClbOptionType implements java.io.Serializable {
    private static TypeDesc typeDesc = new TypeDesc(ClbOptionType.class, true);

    static {
        typeDesc.setXmlType(new QName("http://model.xsd.clb.content.ibm.com", "ClbOptionType"));
    }

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }
}

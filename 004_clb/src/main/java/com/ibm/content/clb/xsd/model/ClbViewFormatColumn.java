/*
 * Bean for Axis XML binding whose only field is a column title. The static block declares it as a
 * nillable xsd:string element named title in the model namespace and exposes the descriptor
 * through getTypeDesc.
 */
package com.ibm.content.clb.xsd.model;

import javax.xml.namespace.QName;

import org.apache.axis.description.ElementDesc;
import org.apache.axis.description.TypeDesc;

public class ClbViewFormatColumn implements java.io.Serializable {
    private String title;

    private static TypeDesc typeDesc = new TypeDesc(ClbViewFormatColumn.class, true);

    static {
        typeDesc.setXmlType(new QName("http://model.xsd.clb.content.ibm.com", "ClbViewFormatColumn"));
        ElementDesc elemField = new ElementDesc();
        // The field name must match the bean property behind getTitle and setTitle.
        elemField.setFieldName("title");
        elemField.setXmlName(new QName("http://model.xsd.clb.content.ibm.com", "title"));
        elemField.setXmlType(new QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(true);
        typeDesc.addFieldDesc(elemField);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }
}

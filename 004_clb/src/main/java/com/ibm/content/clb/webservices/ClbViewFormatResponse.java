/*
 * Carries a list of ClbViewFormatColumn objects in a SOAP message. A static Axis TypeDesc is
 * filled once at class load and binds the columns field to repeated elements in the service
 * namespace, typed from the model namespace, for Axis bean serialization.
 */
package com.ibm.content.clb.webservices;

import javax.xml.namespace.QName;

import com.ibm.content.clb.xsd.model.ClbViewFormatColumn;

import org.apache.axis.description.ElementDesc;
import org.apache.axis.description.TypeDesc;

public class ClbViewFormatResponse implements java.io.Serializable {
    private ClbViewFormatColumn[] columns;

    private static TypeDesc typeDesc = new TypeDesc(ClbViewFormatResponse.class, true);

    static {
        typeDesc.setXmlType(new QName("http://webservices.clb.content.ibm.com", "ClbViewFormatResponse"));
        ElementDesc elemField = new ElementDesc();
        elemField.setFieldName("columns");
        elemField.setXmlName(new QName("http://webservices.clb.content.ibm.com", "columns"));
        elemField.setXmlType(new QName("http://model.xsd.clb.content.ibm.com", "ClbViewFormatColumn"));
        // Zero occurrences are allowed, and because the element is not nillable, each column
        // appears as its own repeated columns element.
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        elemField.setMaxOccursUnbounded(true);
        typeDesc.addFieldDesc(elemField);
    }

    public ClbViewFormatColumn[] getColumns() {
        return columns;
    }

    /**
     * Keeps the passed array reference, so getColumns returns the same array the caller supplied.
     */
    public void setColumns(ClbViewFormatColumn[] columns) {
        this.columns = columns;
    }

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }
}

/*
 * Bean for Axis XML binding with a version id and a list of label strings. The static block
 * describes id as a nillable xsd:string element and labels as a repeatable xsd:string element, and
 * getTypeDesc returns that descriptor.
 */
package com.ibm.content.xsd.model;

import javax.xml.namespace.QName;

import org.apache.axis.description.ElementDesc;
import org.apache.axis.description.TypeDesc;

public class Version implements java.io.Serializable {
    private String id;
    private String[] labels;

    private static TypeDesc typeDesc = new TypeDesc(Version.class, true);

    static {
        typeDesc.setXmlType(new QName("http://model.xsd.content.ibm.com", "Version"));
        ElementDesc elemField = new ElementDesc();
        elemField.setFieldName("id");
        elemField.setXmlName(new QName("http://model.xsd.content.ibm.com", "id"));
        elemField.setXmlType(new QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(true);
        typeDesc.addFieldDesc(elemField);
        elemField = new ElementDesc();
        elemField.setFieldName("labels");
        elemField.setXmlName(new QName("http://model.xsd.content.ibm.com", "labels"));
        elemField.setXmlType(new QName("http://www.w3.org/2001/XMLSchema", "string"));
        // Zero to unbounded and not nillable: each label becomes its own labels element, so an
        // empty array yields none.
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        elemField.setMaxOccursUnbounded(true);
        typeDesc.addFieldDesc(elemField);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns the stored array itself, so callers share it with this object.
     */
    public String[] getLabels() {
        return labels;
    }

    public void setLabels(String[] labels) {
        this.labels = labels;
    }

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }
}

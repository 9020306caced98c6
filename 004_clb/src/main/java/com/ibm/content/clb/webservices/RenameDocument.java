/*
 * Models a request carrying three strings (id, path, newName) that Apache Axis converts to and
 * from XML. A static block fills one shared TypeDesc with the XML type name and one element entry
 * per field. getTypeDesc, getSerializer and getDeserializer hand that same descriptor to the Axis
 * bean serializer and deserializer. equals and hashCode compare the three strings by value, with
 * per-instance flags that stop a re-entrant call on the same object from recursing.
 */
package com.ibm.content.clb.webservices;

import java.io.Serializable;

import javax.xml.namespace.QName;

import org.apache.axis.description.ElementDesc;
import org.apache.axis.description.TypeDesc;
import org.apache.axis.encoding.Deserializer;
import org.apache.axis.encoding.Serializer;
import org.apache.axis.encoding.ser.BeanDeserializer;
import org.apache.axis.encoding.ser.BeanSerializer;

public class RenameDocument implements Serializable {
    /**
     * Declared nillable in the description below, so it may be null after deserialization; path is
     * handled the same way.
     */
    private String id;

    private String path;

    private String newName;

    /**
     * Holds the object being compared only while equals runs, and is null otherwise.
     */
    private Object __equalsCalc = null;

    /**
     * True only while hashCode is running, so a re-entrant call returns 0 instead of looping.
     */
    private boolean __hashCodeCalc = false;

    /**
     * Static initializers run in textual order. This one runs before the static block.
     */
    private static TypeDesc typeDesc = new TypeDesc(RenameDocument.class, true);

    static {
        RenameDocument.typeDesc.setXmlType(new QName("http://webservices.clb.content.ibm.com",
                ">renameDocument"));
        // One ElementDesc per field binds the Java property named by setFieldName to an element in
        // the service namespace with type xsd:string.
        ElementDesc elemField = new ElementDesc();
        elemField.setFieldName("id");
        elemField.setXmlName(new QName("http://webservices.clb.content.ibm.com", "id"));
        elemField.setXmlType(new QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(true);
        RenameDocument.typeDesc.addFieldDesc(elemField);
        elemField = new ElementDesc();
        elemField.setFieldName("path");
        elemField.setXmlName(new QName("http://webservices.clb.content.ibm.com", "path"));
        elemField.setXmlType(new QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(true);
        RenameDocument.typeDesc.addFieldDesc(elemField);
        elemField = new ElementDesc();
        elemField.setFieldName("newName");
        elemField.setXmlName(new QName("http://webservices.clb.content.ibm.com", "newName"));
        elemField.setXmlType(new QName("http://www.w3.org/2001/XMLSchema", "string"));
        // Unlike id and path, newName is registered as not nillable.
        elemField.setNillable(false);
        RenameDocument.typeDesc.addFieldDesc(elemField);
    }

    /**
     * Gives the bean deserializer an empty instance that it then fills through the setters.
     */
    public RenameDocument() {
    }

    public RenameDocument(final String id, final String path, final String newName) {
        this.id = id;
        this.path = path;
        this.newName = newName;
    }

    /**
     * Gets the id value for this RenameDocument.
     * 
     * @return id
     */
    public String getId() {
        return this.id;
    }

    /**
     * Sets the id value for this RenameDocument.
     * 
     * @param id
     */
    public void setId(final String id) {
        this.id = id;
    }

    /**
     * Gets the path value for this RenameDocument.
     * 
     * @return path
     */
    public String getPath() {
        return this.path;
    }

    /**
     * Sets the path value for this RenameDocument.
     * 
     * @param path
     */
    public void setPath(final String path) {
        this.path = path;
    }

    /**
     * Gets the newName value for this RenameDocument.
     * 
     * @return newName
     */
    public String getNewName() {
        return this.newName;
    }

    /**
     * Sets the newName value for this RenameDocument.
     * 
     * @param newName
     */
    public void setNewName(final String newName) {
        this.newName = newName;
    }

    /**
     * Synchronized because it writes __equalsCalc, which would otherwise be shared between threads
     * comparing the same instance.
     */
    public synchronized boolean equals(final Object obj) {
        if (!(obj instanceof RenameDocument)) {
            return false;
        }
        final RenameDocument other = (RenameDocument) obj;
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        // Reached only on re-entry during a comparison, and answers by reference so a cycle ends.
        if (this.__equalsCalc != null) {
            return this.__equalsCalc == obj;
        }
        this.__equalsCalc = obj;
        boolean _equals;
        // Each field matches when both values are null or String.equals holds, so null against "x"
        // is unequal and null against null is equal.
        _equals = (((this.id == null) && (other.getId() == null)) || ((this.id != null)
                && this.id.equals(other.getId())))
                && (((this.path == null) && (other.getPath() == null)) || ((this.path != null) && this.path
                        .equals(other.getPath())))
                && (((this.newName == null) && (other.getNewName() == null)) || ((this.newName != null) && this.newName
                        .equals(other.getNewName())));
        this.__equalsCalc = null;
        return _equals;
    }

    public synchronized int hashCode() {
        if (this.__hashCodeCalc) {
            return 0;
        }
        this.__hashCodeCalc = true;
        // Starts at 1 and adds the hash of each non-null field, so id "a" (97), path null and
        // newName "b" (98) give 1+97+98=196; swapping id and newName gives the same sum.
        int _hashCode = 1;
        if (this.getId() != null) {
            _hashCode += this.getId().hashCode();
        }
        if (this.getPath() != null) {
            _hashCode += this.getPath().hashCode();
        }
        if (this.getNewName() != null) {
            _hashCode += this.getNewName().hashCode();
        }
        this.__hashCodeCalc = false;
        return _hashCode;
    }

    /**
     * Return type metadata object
     */
    public static TypeDesc getTypeDesc() {
        return RenameDocument.typeDesc;
    }

    /**
     * Get Custom Serializer
     */
    public static Serializer getSerializer(final String mechType, final Class _javaType,
            final QName _xmlType) {
        // mechType is not used, and every serializer shares the static typeDesc.
        return new BeanSerializer(_javaType, _xmlType, RenameDocument.typeDesc);
    }

    /**
     * Get Custom Deserializer
     */
    public static Deserializer getDeserializer(final String mechType, final Class _javaType,
            final QName _xmlType) {
        return new BeanDeserializer(_javaType, _xmlType, RenameDocument.typeDesc);
    }
}

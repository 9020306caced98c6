/*
 * Carries two strings, id and path, as a JavaBean that Apache Axis writes as a getLockedDocuments
 * element and reads back. The static block adds both properties to the shared typeDesc, and the
 * serializer and deserializer factories bind new Axis bean handlers to that descriptor. equals
 * requires both fields to match, and hashCode adds up their hashes; both methods are synchronized
 * and use per-instance flags so a cycle leading back to this object cannot recurse without end.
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

public class GetLockedDocuments implements Serializable {
    private String id;
    private String path;
    private Object __equalsCalc = null;
    private boolean __hashCodeCalc = false;
    
    private static TypeDesc typeDesc = new TypeDesc(com.ibm.content.clb.webservices.GetLockedDocuments.class, true);
    
    static {
        typeDesc.setXmlType(new QName("http://webservices.clb.content.ibm.com", ">getLockedDocuments"));
        ElementDesc elemField = new ElementDesc();
        elemField.setFieldName("id");
        elemField.setXmlName(new QName("http://webservices.clb.content.ibm.com", "id"));
        elemField.setXmlType(new QName("http://www.w3.org/2001/XMLSchema", "string"));
        // Both strings are declared nillable, so null is an allowed value for each on the wire.
        elemField.setNillable(true);
        typeDesc.addFieldDesc(elemField);
        // The local variable is reused for the second element; the first descriptor is already
        // held by typeDesc, so replacing the reference leaves it unchanged.
        elemField = new ElementDesc();
        elemField.setFieldName("path");
        elemField.setXmlName(new QName("http://webservices.clb.content.ibm.com", "path"));
        elemField.setXmlType(new QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(true);
        typeDesc.addFieldDesc(elemField);
    }
    
    public GetLockedDocuments() {
    }

    public GetLockedDocuments(String id, String path) {
        this.id = id;
        this.path = path;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public synchronized boolean equals(Object obj) {
        if (!(obj instanceof GetLockedDocuments)) {
            return false;
        }
        GetLockedDocuments other = (GetLockedDocuments) obj;
        if (obj == null) {
            return false;
        }
        if (this == other) {
            return true;
        }

        // Set only while a comparison on this object is running; a call that re-enters through a
        // cycle answers by identity instead of comparing again.
        if (__equalsCalc != null) {
            return __equalsCalc == obj;
        }

        __equalsCalc = obj;
        // A field matches when both sides are null or String.equals agrees, so null and an empty
        // string are not equal.
        boolean eq = (((id == null) && (other.getId() == null)) || ((id != null) && id.equals(other.getId()))) && (((path == null) && (other.getPath() == null)) || ((path != null) && path.equals(other.getPath())));
        __equalsCalc = null;
        return eq;
    }

    public synchronized int hashCode() {
        if (__hashCodeCalc) {
            return 0;
        }
        __hashCodeCalc = true;
        // Example: with id "a" and path "b" the hash is 1 + 97 + 98 = 196; swapping the two values
        // gives the same hash, and equals then tells them apart. Large sums wrap around silently.
        int hash = 1;
        if (getId() != null) {
            hash += getId().hashCode();
        }
        if (getPath() != null) {
            hash += getPath().hashCode();
        }
        // Reset so that later calls compute the hash again instead of returning 0.
        __hashCodeCalc = false;
        return hash;
    }

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }

    public static Serializer getSerializer(String mechType, Class javaType, QName xmlType) {
        return new BeanSerializer(javaType, xmlType, typeDesc);
    }

    /**
     * mechType is ignored; the passed javaType and xmlType are combined with this class's
     * typeDesc.
     */
    public static Deserializer getDeserializer(String mechType, Class javaType, QName xmlType) {
        return new BeanDeserializer(javaType, xmlType, typeDesc);
    }
}

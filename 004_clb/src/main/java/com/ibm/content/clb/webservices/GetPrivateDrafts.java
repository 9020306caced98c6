/*
 * Holds an id and a path string as a JavaBean that Apache Axis maps to a getPrivateDrafts element.
 * Its field descriptors are put into the static typeDesc once, in the order id and then path, and
 * the getSerializer and getDeserializer factories share that descriptor. equals compares both
 * fields with null matching only null, and hashCode sums the fields onto a base of 1; both methods
 * are synchronized per instance and use guard fields so that cyclic references cannot make them
 * recurse without end.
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

public class GetPrivateDrafts implements Serializable {
    private String id;
    private String path;
    private Object __equalsCalc = null;
    private boolean __hashCodeCalc = false;
    
    private static TypeDesc typeDesc = new TypeDesc(com.ibm.content.clb.webservices.GetPrivateDrafts.class, true);
    
    static {
        typeDesc.setXmlType(new QName("http://webservices.clb.content.ibm.com", ">getPrivateDrafts"));
        ElementDesc elemField = new ElementDesc();
        elemField.setFieldName("id");
        elemField.setXmlName(new QName("http://webservices.clb.content.ibm.com", "id"));
        elemField.setXmlType(new QName("http://www.w3.org/2001/XMLSchema", "string"));
        // Nillable lets a null id be sent as a nil element; path below is declared the same way.
        elemField.setNillable(true);
        typeDesc.addFieldDesc(elemField);
        // The same variable now points to a new descriptor; the one already added to typeDesc is
        // kept.
        elemField = new ElementDesc();
        elemField.setFieldName("path");
        elemField.setXmlName(new QName("http://webservices.clb.content.ibm.com", "path"));
        elemField.setXmlType(new QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(true);
        typeDesc.addFieldDesc(elemField);
    }
    
    public GetPrivateDrafts() {
    }

    public GetPrivateDrafts(String id, String path) {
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
        if (!(obj instanceof GetPrivateDrafts)) {
            return false;
        }
        GetPrivateDrafts other = (GetPrivateDrafts) obj;
        if (obj == null) {
            return false;
        }
        if (this == other) {
            return true;
        }

        // A non-null value shows that this object's equals is already on the stack, so a cycle
        // ends here with an identity check.
        if (__equalsCalc != null) {
            return __equalsCalc == obj;
        }

        __equalsCalc = obj;
        // Both id and path must match; for each, two nulls match, and otherwise String.equals
        // decides.
        boolean eq = (((id == null) && (other.getId() == null)) || ((id != null) && id.equals(other.getId()))) && (((path == null) && (other.getPath() == null)) || ((path != null) && path.equals(other.getPath())));
        __equalsCalc = null;
        return eq;
    }

    public synchronized int hashCode() {
        // Entered again while hashing this same object, so it returns 0 to break the cycle.
        if (__hashCodeCalc) {
            return 0;
        }
        __hashCodeCalc = true;
        // Example: id null and path "x" give 1 + 120 = 121; with both fields null the hash stays
        // 1.
        int hash = 1;
        if (getId() != null) {
            hash += getId().hashCode();
        }
        if (getPath() != null) {
            hash += getPath().hashCode();
        }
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
     * Builds a new BeanDeserializer on each call, sharing the static typeDesc; mechType is not
     * used.
     */
    public static Deserializer getDeserializer(String mechType, Class javaType, QName xmlType) {
        return new BeanDeserializer(javaType, xmlType, typeDesc);
    }
}

/*
 * Holds a single folderId string as a JavaBean that Apache Axis maps to a getPrivateViews element
 * and back. The static block registers folderId in the shared typeDesc, which the static
 * serializer and deserializer factories pass to each new Axis bean handler. equals and hashCode
 * use only folderId, with synchronized per-instance guards that end recursion when a cycle leads
 * back to this object.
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

public class GetPrivateViews implements Serializable {
    private String folderId;
    private Object __equalsCalc = null;
    private boolean __hashCodeCalc = false;
    
    private static TypeDesc typeDesc = new TypeDesc(com.ibm.content.clb.webservices.GetPrivateViews.class, true);
    
    static {
        typeDesc.setXmlType(new QName("http://webservices.clb.content.ibm.com", ">getPrivateViews"));
        ElementDesc elemField = new ElementDesc();
        elemField.setFieldName("folderId");
        elemField.setXmlName(new QName("http://webservices.clb.content.ibm.com", "folderId"));
        elemField.setXmlType(new QName("http://www.w3.org/2001/XMLSchema", "string"));
        // folderId is declared not nillable, unlike the nillable id and path strings of the other
        // request beans.
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
    }
    
    public GetPrivateViews() {
    }

    public GetPrivateViews(String folderId) {
        this.folderId = folderId;
    }

    public String getFolderId() {
        return folderId;
    }

    public void setFolderId(String folderId) {
        this.folderId = folderId;
    }

    public synchronized boolean equals(Object obj) {
        if (!(obj instanceof GetPrivateViews)) {
            return false;
        }
        GetPrivateViews other = (GetPrivateViews) obj;
        if (obj == null) {
            return false;
        }
        if (this == other) {
            return true;
        }

        // Non-null only during this object's own comparison; a re-entrant call then answers by
        // identity rather than comparing fields again.
        if (__equalsCalc != null) {
            return __equalsCalc == obj;
        }

        __equalsCalc = obj;
        // Equal when both folderIds are null or String.equals matches them; a null and an empty
        // string differ.
        boolean eq = ((folderId == null) && (other.getFolderId() == null)) || ((folderId != null) && folderId.equals(other.getFolderId()));
        __equalsCalc = null;
        return eq;
    }

    public synchronized int hashCode() {
        if (__hashCodeCalc) {
            return 0;
        }
        __hashCodeCalc = true;
        // Example: folderId "a" gives 1 + 97 = 98, and a null folderId gives 1.
        int hash = 1;
        if (getFolderId() != null) {
            hash += getFolderId().hashCode();
        }
        // Reset so that the guard does not make later calls return 0.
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
     * Each call makes a new BeanDeserializer from the passed javaType and xmlType and the shared
     * typeDesc; mechType is unused.
     */
    public static Deserializer getDeserializer(String mechType, Class javaType, QName xmlType) {
        return new BeanDeserializer(javaType, xmlType, typeDesc);
    }
}

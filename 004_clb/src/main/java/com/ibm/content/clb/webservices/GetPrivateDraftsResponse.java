/*
 * Wraps one ClbDraftsResponse value as a JavaBean that Apache Axis reads from and writes to a
 * getPrivateDraftsResponse element. The static block records the single child element
 * getPrivateDraftsReturn in typeDesc, and the static factories hand that descriptor to new Axis
 * bean serializers and deserializers. equals and hashCode depend only on the wrapped value and use
 * per-instance guard fields so that cycles in the object graph end instead of recursing.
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

public class GetPrivateDraftsResponse implements Serializable {
    private ClbDraftsResponse getPrivateDraftsReturn;
    private Object __equalsCalc = null;
    private boolean __hashCodeCalc = false;
    
    private static TypeDesc typeDesc = new TypeDesc(com.ibm.content.clb.webservices.GetPrivateDraftsResponse.class, true);
    
    static {
        // A leading '>' is the Axis form of name for the anonymous type of the
        // getPrivateDraftsResponse element.
        typeDesc.setXmlType(new QName("http://webservices.clb.content.ibm.com", ">getPrivateDraftsResponse"));
        ElementDesc elemField = new ElementDesc();
        elemField.setFieldName("getPrivateDraftsReturn");
        elemField.setXmlName(new QName("http://webservices.clb.content.ibm.com", "getPrivateDraftsReturn"));
        elemField.setXmlType(new QName("http://webservices.clb.content.ibm.com", "ClbDraftsResponse"));
        // The child element is not nillable in this descriptor.
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
    }
    
    public GetPrivateDraftsResponse() {
    }

    public GetPrivateDraftsResponse(ClbDraftsResponse getPrivateDraftsReturn) {
        this.getPrivateDraftsReturn = getPrivateDraftsReturn;
    }

    public ClbDraftsResponse getGetPrivateDraftsReturn() {
        return getPrivateDraftsReturn;
    }

    public void setGetPrivateDraftsReturn(ClbDraftsResponse getPrivateDraftsReturn) {
        this.getPrivateDraftsReturn = getPrivateDraftsReturn;
    }

    public synchronized boolean equals(Object obj) {
        if (!(obj instanceof GetPrivateDraftsResponse)) {
            return false;
        }
        GetPrivateDraftsResponse response = (GetPrivateDraftsResponse) obj;
        if (obj == null) {
            return false;
        }
        if (this == response) {
            return true;
        }

        // Guards against cycles: while a comparison is running, a nested call through a reference
        // back to this object returns an identity result.
        if (__equalsCalc != null) {
            return __equalsCalc == obj;
        }

        __equalsCalc = obj;
        // Two nulls match; a non-null value decides through its own equals, which may itself come
        // back here.
        boolean eq = ((getPrivateDraftsReturn == null) && (response.getGetPrivateDraftsReturn() == null))
                || ((getPrivateDraftsReturn != null) && getPrivateDraftsReturn.equals(response.getGetPrivateDraftsReturn()));
        // Cleared so that later comparisons are not treated as nested.
        __equalsCalc = null;
        return eq;
    }

    public synchronized int hashCode() {
        // Returns 0 when called again through a cycle during this object's own hashing.
        if (__hashCodeCalc) {
            return 0;
        }
        __hashCodeCalc = true;
        // Base 1 plus the wrapped value's hash, or just 1 when the value is null.
        int hash = 1;
        if (getGetPrivateDraftsReturn() != null) {
            hash += getGetPrivateDraftsReturn().hashCode();
        }
        __hashCodeCalc = false;
        return hash;
    }

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }

    /**
     * mechType is ignored, and every call returns a new serializer using the same static typeDesc.
     */
    public static Serializer getSerializer(String mechType, Class javaType, QName xmlType) {
        return new BeanSerializer(javaType, xmlType, typeDesc);
    }

    public static Deserializer getDeserializer(String mechType, Class javaType, QName xmlType) {
        return new BeanDeserializer(javaType, xmlType, typeDesc);
    }
}

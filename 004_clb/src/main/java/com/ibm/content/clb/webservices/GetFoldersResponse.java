/*
 * Wraps one ClbFoldersResponse value as a JavaBean that Apache Axis maps to and from XML. The
 * static block fills the shared typeDesc once, telling BeanSerializer and BeanDeserializer which
 * bean property matches which namespaced element, and getSerializer and getDeserializer pass that
 * same descriptor to each instance they build. equals and hashCode depend only on the wrapped
 * value and use per-instance flags to stop endless recursion through cyclic object graphs.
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

public class GetFoldersResponse implements Serializable {
    private ClbFoldersResponse getFoldersReturn;
    private Object __equalsCalc = null;
    private boolean __hashCodeCalc = false;
    
    private static TypeDesc typeDesc = new TypeDesc(com.ibm.content.clb.webservices.GetFoldersResponse.class, true);
    
    static {
        // In Axis type names a leading '>' marks the anonymous type of a top-level element, here
        // getFoldersResponse.
        typeDesc.setXmlType(new QName("http://webservices.clb.content.ibm.com", ">getFoldersResponse"));
        ElementDesc elemField = new ElementDesc();
        elemField.setFieldName("getFoldersReturn");
        elemField.setXmlName(new QName("http://webservices.clb.content.ibm.com", "getFoldersReturn"));
        elemField.setXmlType(new QName("http://webservices.clb.content.ibm.com", "ClbFoldersResponse"));
        // The result element is declared not nillable, so the descriptor does not allow a nil
        // getFoldersReturn.
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
    }
    
    public GetFoldersResponse() {
    }

    public GetFoldersResponse(ClbFoldersResponse getFoldersReturn) {
        this.getFoldersReturn = getFoldersReturn;
    }

    public ClbFoldersResponse getGetFoldersReturn() {
        return getFoldersReturn;
    }

    public void setGetFoldersReturn(ClbFoldersResponse getFoldersReturn) {
        this.getFoldersReturn = getFoldersReturn;
    }

    public synchronized boolean equals(Object obj) {
        if (!(obj instanceof GetFoldersResponse)) {
            return false;
        }
        GetFoldersResponse response = (GetFoldersResponse) obj;
        if (obj == null) {
            return false;
        }
        if (this == response) {
            return true;
        }

        // A non-null __equalsCalc means this comparison is already in progress further up the
        // stack, reached again through a cycle; an identity test ends it instead of recursing
        // forever.
        if (__equalsCalc != null) {
            return __equalsCalc == obj;
        }

        __equalsCalc = obj;
        boolean eq = ((getFoldersReturn == null) && (response.getGetFoldersReturn() == null))
                || ((getFoldersReturn != null) && getFoldersReturn.equals(response.getGetFoldersReturn()));
        // Cleared after the comparison so the next call makes a full check again.
        __equalsCalc = null;
        return eq;
    }

    public synchronized int hashCode() {
        // Reached again through a cycle while hashing is under way, so this object adds 0 instead
        // of recursing.
        if (__hashCodeCalc) {
            return 0;
        }
        __hashCodeCalc = true;
        // Starts at 1 and adds the wrapped value's hash, so a null value gives a hash of 1.
        int hash = 1;
        if (getGetFoldersReturn() != null) {
            hash += getGetFoldersReturn().hashCode();
        }
        __hashCodeCalc = false;
        return hash;
    }

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }

    /**
     * mechType is ignored; each call makes a new serializer bound to the shared static typeDesc.
     */
    public static Serializer getSerializer(String mechType, Class javaType, QName xmlType) {
        return new BeanSerializer(javaType, xmlType, typeDesc);
    }

    public static Deserializer getDeserializer(String mechType, Class javaType, QName xmlType) {
        return new BeanDeserializer(javaType, xmlType, typeDesc);
    }
}

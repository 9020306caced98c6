/*
 * Wraps one ClbDocumentsResponse value as a JavaBean for Apache Axis, describing it as the single
 * element getLockedDocumentsReturn inside a getLockedDocumentsResponse element. The typeDesc is
 * filled once in the static block and shared by every serializer and deserializer the static
 * factories create. equals and hashCode depend only on the wrapped value, and each method uses its
 * own flag to cut off recursion when the object graph leads back to this instance.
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

public class GetLockedDocumentsResponse implements Serializable {
    private ClbDocumentsResponse getLockedDocumentsReturn;
    private Object __equalsCalc = null;
    private boolean __hashCodeCalc = false;
    
    private static TypeDesc typeDesc = new TypeDesc(com.ibm.content.clb.webservices.GetLockedDocumentsResponse.class, true);
    
    static {
        // The leading '>' follows the Axis naming for the anonymous type of the
        // getLockedDocumentsResponse element.
        typeDesc.setXmlType(new QName("http://webservices.clb.content.ibm.com", ">getLockedDocumentsResponse"));
        ElementDesc elemField = new ElementDesc();
        elemField.setFieldName("getLockedDocumentsReturn");
        elemField.setXmlName(new QName("http://webservices.clb.content.ibm.com", "getLockedDocumentsReturn"));
        elemField.setXmlType(new QName("http://webservices.clb.content.ibm.com", "ClbDocumentsResponse"));
        // Declared not nillable, unlike the nillable string fields of the request bean.
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
    }
    
    public GetLockedDocumentsResponse() {
    }

    public GetLockedDocumentsResponse(ClbDocumentsResponse getLockedDocumentsReturn) {
        this.getLockedDocumentsReturn = getLockedDocumentsReturn;
    }

    public ClbDocumentsResponse getGetLockedDocumentsReturn() {
        return getLockedDocumentsReturn;
    }

    public void setGetLockedDocumentsReturn(ClbDocumentsResponse getLockedDocumentsReturn) {
        this.getLockedDocumentsReturn = getLockedDocumentsReturn;
    }

    public synchronized boolean equals(Object obj) {
        if (!(obj instanceof GetLockedDocumentsResponse)) {
            return false;
        }
        GetLockedDocumentsResponse response = (GetLockedDocumentsResponse) obj;
        if (obj == null) {
            return false;
        }
        if (this == response) {
            return true;
        }

        // While this instance's comparison is running, a re-entrant call returns true only for the
        // same object it is already comparing against, which stops cyclic recursion.
        if (__equalsCalc != null) {
            return __equalsCalc == obj;
        }

        __equalsCalc = obj;
        // Equal when both values are null or when the wrapped value's own equals accepts the other
        // one; a null value never equals a non-null value.
        boolean eq = ((getLockedDocumentsReturn == null) && (response.getGetLockedDocumentsReturn() == null))
                || ((getLockedDocumentsReturn != null) && getLockedDocumentsReturn.equals(response.getGetLockedDocumentsReturn()));
        __equalsCalc = null;
        return eq;
    }

    public synchronized int hashCode() {
        // A re-entrant call during hashing adds nothing, so a cycle ends with 0 at that point.
        if (__hashCodeCalc) {
            return 0;
        }
        __hashCodeCalc = true;
        // A null value leaves the hash at 1; otherwise the value's own hash is added to 1.
        int hash = 1;
        if (getGetLockedDocumentsReturn() != null) {
            hash += getGetLockedDocumentsReturn().hashCode();
        }
        __hashCodeCalc = false;
        return hash;
    }

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }

    /**
     * Each call returns a new BeanSerializer; mechType plays no part.
     */
    public static Serializer getSerializer(String mechType, Class javaType, QName xmlType) {
        return new BeanSerializer(javaType, xmlType, typeDesc);
    }

    public static Deserializer getDeserializer(String mechType, Class javaType, QName xmlType) {
        return new BeanDeserializer(javaType, xmlType, typeDesc);
    }
}

/*
 * Models a reply holding one ClbResponse and describes it to Apache Axis through a static TypeDesc
 * with a single element of type ClbResponse. getTypeDesc, getSerializer and getDeserializer all
 * expose that one descriptor to the Axis bean serializer and deserializer. Instances are built by
 * the empty constructor and setter or by the one-argument constructor. equals and hashCode
 * delegate to the wrapped value and use per-instance flags so that a re-entrant call does not
 * recurse.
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

public class RenameFolderResponse implements Serializable {
    /**
     * The single payload field, null until it is set.
     */
    private ClbResponse renameFolderReturn;

    /**
     * Refers to the object under comparison only while equals runs.
     */
    private Object __equalsCalc = null;

    /**
     * Stays true during hashCode so that a nested call returns 0.
     */
    private boolean __hashCodeCalc = false;

    /**
     * Static initializers run in textual order. This one runs before the static block.
     */
    private static TypeDesc typeDesc = new TypeDesc(RenameFolderResponse.class, true);

    static {
        RenameFolderResponse.typeDesc.setXmlType(new QName("http://webservices.clb.content.ibm.com",
                ">renameFolderResponse"));
        final ElementDesc elemField = new ElementDesc();
        elemField.setFieldName("renameFolderReturn");
        elemField.setXmlName(new QName("http://webservices.clb.content.ibm.com",
                "renameFolderReturn"));
        elemField.setXmlType(new QName("http://webservices.clb.content.ibm.com", "ClbResponse"));
        // Declared not nillable.
        elemField.setNillable(false);
        RenameFolderResponse.typeDesc.addFieldDesc(elemField);
    }

    public RenameFolderResponse() {
    }

    public RenameFolderResponse(final ClbResponse renameFolderReturn) {
        this.renameFolderReturn = renameFolderReturn;
    }

    /**
     * Gets the renameFolderReturn value for this RenameFolderResponse.
     * 
     * @return renameFolderReturn
     */
    public ClbResponse getRenameFolderReturn() {
        return this.renameFolderReturn;
    }

    /**
     * Sets the renameFolderReturn value for this RenameFolderResponse.
     * 
     * @param renameFolderReturn
     */
    public void setRenameFolderReturn(final ClbResponse renameFolderReturn) {
        this.renameFolderReturn = renameFolderReturn;
    }

    /**
     * Synchronized because it writes the __equalsCalc guard.
     */
    public synchronized boolean equals(final Object obj) {
        if (!(obj instanceof RenameFolderResponse)) {
            return false;
        }
        final RenameFolderResponse other = (RenameFolderResponse) obj;
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        // Re-entry during a comparison is answered by reference instead of by a full comparison.
        if (this.__equalsCalc != null) {
            return this.__equalsCalc == obj;
        }
        this.__equalsCalc = obj;
        boolean _equals;
        // A null field equals only a null field; otherwise the result is whatever
        // ClbResponse.equals returns.
        _equals = ((this.renameFolderReturn == null) && (other.getRenameFolderReturn() == null))
                || ((this.renameFolderReturn != null) && this.renameFolderReturn.equals(other
                        .getRenameFolderReturn()));
        this.__equalsCalc = null;
        return _equals;
    }

    public synchronized int hashCode() {
        if (this.__hashCodeCalc) {
            return 0;
        }
        this.__hashCodeCalc = true;
        // Returns 1 for a null payload and 1 plus the payload's hash otherwise.
        int _hashCode = 1;
        if (this.getRenameFolderReturn() != null) {
            _hashCode += this.getRenameFolderReturn().hashCode();
        }
        this.__hashCodeCalc = false;
        return _hashCode;
    }

    /**
     * Return type metadata object
     */
    public static TypeDesc getTypeDesc() {
        return RenameFolderResponse.typeDesc;
    }

    /**
     * Get Custom Serializer
     */
    public static Serializer getSerializer(final String mechType, final Class _javaType,
            final QName _xmlType) {
        // mechType is unused; the serializer is built from the shared static descriptor.
        return new BeanSerializer(_javaType, _xmlType, RenameFolderResponse.typeDesc);
    }

    /**
     * Get Custom Deserializer
     */
    public static Deserializer getDeserializer(final String mechType, final Class _javaType,
            final QName _xmlType) {
        return new BeanDeserializer(_javaType, _xmlType, RenameFolderResponse.typeDesc);
    }
}

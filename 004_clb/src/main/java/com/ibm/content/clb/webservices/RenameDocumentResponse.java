/*
 * Models a reply that holds one ClbResponse and that Apache Axis converts to and from XML. A
 * static TypeDesc names the XML type and declares a single element whose type is ClbResponse in
 * the service namespace. getSerializer and getDeserializer pass that descriptor to the Axis bean
 * serializer and deserializer, which fill an instance through the no-argument constructor and the
 * setter. equals and hashCode delegate to the wrapped ClbResponse and keep a per-instance guard
 * against re-entrant calls.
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

public class RenameDocumentResponse implements Serializable {
    /**
     * The only payload; it stays null when the instance is built with the no-argument constructor
     * and never set.
     */
    private ClbResponse renameDocumentReturn;

    /**
     * Non-null only during equals, where it records the object currently being compared.
     */
    private Object __equalsCalc = null;

    /**
     * Set for the duration of hashCode so that a nested call on this instance returns 0.
     */
    private boolean __hashCodeCalc = false;

    /**
     * Static initializers run in textual order. This one runs before the static block.
     */
    private static TypeDesc typeDesc = new TypeDesc(RenameDocumentResponse.class, true);

    static {
        RenameDocumentResponse.typeDesc.setXmlType(new QName(
                "http://webservices.clb.content.ibm.com", ">renameDocumentResponse"));
        final ElementDesc elemField = new ElementDesc();
        elemField.setFieldName("renameDocumentReturn");
        elemField.setXmlName(new QName("http://webservices.clb.content.ibm.com",
                "renameDocumentReturn"));
        elemField.setXmlType(new QName("http://webservices.clb.content.ibm.com", "ClbResponse"));
        // The single element is declared not nillable.
        elemField.setNillable(false);
        RenameDocumentResponse.typeDesc.addFieldDesc(elemField);
    }

    public RenameDocumentResponse() {
    }

    public RenameDocumentResponse(final ClbResponse renameDocumentReturn) {
        this.renameDocumentReturn = renameDocumentReturn;
    }

    /**
     * Gets the renameDocumentReturn value for this RenameDocumentResponse.
     * 
     * @return renameDocumentReturn
     */
    public ClbResponse getRenameDocumentReturn() {
        return this.renameDocumentReturn;
    }

    /**
     * Sets the renameDocumentReturn value for this RenameDocumentResponse.
     * 
     * @param renameDocumentReturn
     */
    public void setRenameDocumentReturn(final ClbResponse renameDocumentReturn) {
        this.renameDocumentReturn = renameDocumentReturn;
    }

    /**
     * Synchronized because the re-entry guard is instance state written during the comparison.
     */
    public synchronized boolean equals(final Object obj) {
        if (!(obj instanceof RenameDocumentResponse)) {
            return false;
        }
        final RenameDocumentResponse other = (RenameDocumentResponse) obj;
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        // A nested call made while a comparison is in progress answers by reference, ending any
        // cycle.
        if (this.__equalsCalc != null) {
            return this.__equalsCalc == obj;
        }
        this.__equalsCalc = obj;
        boolean _equals;
        // True when both wrapped values are null or when ClbResponse.equals reports a match, so
        // the result follows that class's own equals.
        _equals = ((this.renameDocumentReturn == null) && (other.getRenameDocumentReturn() == null))
                || ((this.renameDocumentReturn != null) && this.renameDocumentReturn.equals(other
                        .getRenameDocumentReturn()));
        this.__equalsCalc = null;
        return _equals;
    }

    public synchronized int hashCode() {
        if (this.__hashCodeCalc) {
            return 0;
        }
        this.__hashCodeCalc = true;
        // The result is 1 when the wrapped value is null, and otherwise 1 plus its hash.
        int _hashCode = 1;
        if (this.getRenameDocumentReturn() != null) {
            _hashCode += this.getRenameDocumentReturn().hashCode();
        }
        this.__hashCodeCalc = false;
        return _hashCode;
    }

    /**
     * Return type metadata object
     */
    public static TypeDesc getTypeDesc() {
        return RenameDocumentResponse.typeDesc;
    }

    /**
     * Get Custom Serializer
     */
    public static Serializer getSerializer(final String mechType, final Class _javaType,
            final QName _xmlType) {
        // mechType is ignored, and the shared typeDesc is passed through to the bean serializer.
        return new BeanSerializer(_javaType, _xmlType, RenameDocumentResponse.typeDesc);
    }

    /**
     * Get Custom Deserializer
     */
    public static Deserializer getDeserializer(final String mechType, final Class _javaType,
            final QName _xmlType) {
        return new BeanDeserializer(_javaType, _xmlType, RenameDocumentResponse.typeDesc);
    }
}

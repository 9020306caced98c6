/*
 * Carries a content document's extra data and binds it to XML through Apache Axis, adding six
 * fields to the inherited ClbData ones. A static block runs once per class load and records in one
 * shared TypeDesc which fields become XML attributes and which become child elements.
 * getSerializer and getDeserializer build Axis bean serializers from that metadata, so field names
 * registered there must match the getter and setter names. equals and hashCode are synchronized
 * and use instance fields to avoid looping forever when object graphs refer back to themselves.
 */
package com.ibm.content.clb.xsd.model;

public class ClbDocument  extends com.ibm.content.clb.xsd.model.ClbData  implements java.io.Serializable {
    private com.ibm.content.clb.xsd.model.ClbDocumentType documentType;

    /**
     * Holds null when no drafts are set; the indexed accessors below read and write this array in
     * place and never allocate or resize it.
     */
    private com.ibm.content.clb.xsd.model.ClbDraft[] drafts;

    /**
     * A boxed Long, so a missing dataLength attribute reads back as null rather than 0.
     */
    private java.lang.Long dataLength;

    private java.util.Calendar dataLastModified;

    private java.lang.String dataMimeType;

    private java.lang.String url;

    /**
     * Holds the object being compared while equals runs, so a nested call on the same instance can
     * detect re-entry.
     */
    private java.lang.Object __equalsCalc = null;
    /**
     * Set to true only while hashCode is computing, so a re-entrant call through a cyclic
     * reference stops early.
     */
    private boolean __hashCodeCalc = false;

    /**
     * The true argument lets Axis search the superclass's metadata, so the inherited ClbData
     * fields are found as well as the six declared here.
     */
    private static org.apache.axis.description.TypeDesc typeDesc =
        new org.apache.axis.description.TypeDesc(ClbDocument.class, true);

    static {
        // set up type properties
        typeDesc.setXmlType(new javax.xml.namespace.QName("http://model.xsd.clb.content.ibm.com", "ClbDocument"));
        // The four fields registered as AttributeDesc are written as XML attributes in the empty
        // namespace, not as child elements.
        org.apache.axis.description.AttributeDesc attributeDesc = null;
        // set up attribute properties
        attributeDesc = new org.apache.axis.description.AttributeDesc();
        attributeDesc.setFieldName("dataLength");
        attributeDesc.setXmlName(new javax.xml.namespace.QName("", "dataLength"));
        // xsd:long maps to the boxed Long field, so the attribute may be absent.
        attributeDesc.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "long"));
        typeDesc.addFieldDesc(attributeDesc);

        attributeDesc = new org.apache.axis.description.AttributeDesc();
        attributeDesc.setFieldName("dataLastModified");
        attributeDesc.setXmlName(new javax.xml.namespace.QName("", "dataLastModified"));
        // xsd:dateTime maps to java.util.Calendar on both serialization and deserialization.
        attributeDesc.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "dateTime"));
        typeDesc.addFieldDesc(attributeDesc);

        attributeDesc = new org.apache.axis.description.AttributeDesc();
        attributeDesc.setFieldName("dataMimeType");
        attributeDesc.setXmlName(new javax.xml.namespace.QName("", "dataMimeType"));
        attributeDesc.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        typeDesc.addFieldDesc(attributeDesc);

        attributeDesc = new org.apache.axis.description.AttributeDesc();
        attributeDesc.setFieldName("url");
        attributeDesc.setXmlName(new javax.xml.namespace.QName("", "url"));
        attributeDesc.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        typeDesc.addFieldDesc(attributeDesc);

        // set up element properties
        org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
        // Nillable, so a null documentType is written as an element marked xsi:nil instead of
        // being left out.
        elemField.setFieldName("documentType");
        elemField.setXmlName(new javax.xml.namespace.QName("http://model.xsd.clb.content.ibm.com", "documentType"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://model.xsd.clb.content.ibm.com", "ClbDocumentType"));
        elemField.setNillable(true);
        typeDesc.addFieldDesc(elemField);

        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("drafts");
        elemField.setXmlName(new javax.xml.namespace.QName("http://model.xsd.clb.content.ibm.com", "drafts"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://model.xsd.clb.content.ibm.com", "ClbDraft"));
        // minOccurs 0, unbounded and not nillable together mean the array is written as repeated
        // drafts elements, one per entry with no wrapper, and none at all when drafts is null.
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        elemField.setMaxOccursUnbounded(true);
        typeDesc.addFieldDesc(elemField);
    }

    /**
     * The bean deserializer needs a public no-argument constructor; it creates an empty instance
     * and then fills fields through the setters.
     */
    public ClbDocument() {
    }

    public ClbDocument(
           java.lang.String acl,
           java.lang.String clbId,
           boolean checkedOut,
           java.lang.String className,
           java.lang.String cloneFrom,
           java.util.Calendar dateCheckedOut,
           java.util.Calendar dateCreated,
           com.ibm.content.clb.webservices.UserInfo creator,
           com.ibm.content.clb.webservices.UserInfo createdBy,
           com.ibm.content.clb.webservices.UserInfo owner,
           com.ibm.content.clb.webservices.UserInfo[] locations,
           com.ibm.content.clb.webservices.UserInfo[] partitions,
           java.lang.String[] referenceIds,
           java.util.Calendar documentDateCreated,
           java.util.Calendar documentDateLastModified,
           boolean isDocument,
           java.lang.String classId,
           java.lang.String documentId,
           java.lang.String lastModifiedUserId,
           java.lang.String model,
           java.util.Calendar dateLastModified,
           java.util.Calendar dateOfInactivation,
           com.ibm.content.clb.xsd.model.ClbPropertySheet[] propertySheet,
           com.ibm.content.clb.xsd.model.ClbPropertySheetType[] propertyType,
           java.lang.String providerId,
           com.ibm.content.clb.xsd.model.ClbDocumentType documentType,
           com.ibm.content.clb.xsd.model.ClbDraft[] drafts,
           java.lang.Long dataLength,
           java.util.Calendar dataLastModified,
           java.lang.String dataMimeType,
           java.lang.String url) {
        // The first 25 arguments go to ClbData in the same order, so reordering either signature
        // silently swaps same-typed values such as the many String and Calendar parameters.
        super(
            acl,
            clbId,
            checkedOut,
            className,
            cloneFrom,
            dateCheckedOut,
            dateCreated,
            creator,
            createdBy,
            owner,
            locations,
            partitions,
            referenceIds,
            documentDateCreated,
            documentDateLastModified,
            isDocument,
            classId,
            documentId,
            lastModifiedUserId,
            model,
            dateLastModified,
            dateOfInactivation,
            propertySheet,
            propertyType,
            providerId);
        // Arrays and Calendar objects are stored by reference, so later changes made by the caller
        // show through this object.
        this.documentType = documentType;
        this.drafts = drafts;
        this.dataLength = dataLength;
        this.dataLastModified = dataLastModified;
        this.dataMimeType = dataMimeType;
        this.url = url;
    }


    /**
     * Gets the documentType value for this ClbDocument.
     *
     * @return documentType
     */
    public com.ibm.content.clb.xsd.model.ClbDocumentType getDocumentType() {
        return documentType;
    }


    /**
     * Sets the documentType value for this ClbDocument.
     *
     * @param documentType
     */
    public void setDocumentType(com.ibm.content.clb.xsd.model.ClbDocumentType documentType) {
        this.documentType = documentType;
    }


    /**
     * Gets the drafts value for this ClbDocument.
     *
     * @return drafts
     */
    public com.ibm.content.clb.xsd.model.ClbDraft[] getDrafts() {
        return drafts;
    }


    /**
     * Sets the drafts value for this ClbDocument.
     *
     * @param drafts
     */
    public void setDrafts(com.ibm.content.clb.xsd.model.ClbDraft[] drafts) {
        this.drafts = drafts;
    }

    /**
     * Throws NullPointerException when drafts is null and ArrayIndexOutOfBoundsException when i is
     * outside 0 to length minus 1.
     */
    public com.ibm.content.clb.xsd.model.ClbDraft getDrafts(int i) {
        return this.drafts[i];
    }

    public void setDrafts(int i, com.ibm.content.clb.xsd.model.ClbDraft _value) {
        // Replaces one slot of the existing array; it cannot add slots, so the array must first be
        // sized through setDrafts(ClbDraft[]).
        this.drafts[i] = _value;
    }


    /**
     * Gets the dataLength value for this ClbDocument.
     *
     * @return dataLength
     */
    public java.lang.Long getDataLength() {
        return dataLength;
    }


    /**
     * Sets the dataLength value for this ClbDocument.
     *
     * @param dataLength
     */
    public void setDataLength(java.lang.Long dataLength) {
        this.dataLength = dataLength;
    }


    /**
     * Gets the dataLastModified value for this ClbDocument.
     *
     * @return dataLastModified
     */
    public java.util.Calendar getDataLastModified() {
        return dataLastModified;
    }


    /**
     * Sets the dataLastModified value for this ClbDocument.
     *
     * @param dataLastModified
     */
    public void setDataLastModified(java.util.Calendar dataLastModified) {
        this.dataLastModified = dataLastModified;
    }


    /**
     * Gets the dataMimeType value for this ClbDocument.
     *
     * @return dataMimeType
     */
    public java.lang.String getDataMimeType() {
        return dataMimeType;
    }


    /**
     * Sets the dataMimeType value for this ClbDocument.
     *
     * @param dataMimeType
     */
    public void setDataMimeType(java.lang.String dataMimeType) {
        this.dataMimeType = dataMimeType;
    }


    /**
     * Gets the url value for this ClbDocument.
     *
     * @return url
     */
    public java.lang.String getUrl() {
        return url;
    }


    /**
     * Sets the url value for this ClbDocument.
     *
     * @param url
     */
    public void setUrl(java.lang.String url) {
        this.url = url;
    }

    public synchronized boolean equals(java.lang.Object obj) {
        // instanceof is false for null and for other types, so both return false here before any
        // field is read.
        if (!(obj instanceof com.ibm.content.clb.xsd.model.ClbDocument)) return false;
        com.ibm.content.clb.xsd.model.ClbDocument other = (com.ibm.content.clb.xsd.model.ClbDocument) obj;
        if (obj == null) return false;
        if (this == obj) return true;
        // A re-entrant call for the same comparison returns true only when asked about the very
        // object already being compared, which breaks reference cycles.
        if (__equalsCalc != null) {
            return (__equalsCalc == obj);
        }
        __equalsCalc = obj;
        boolean _equals;
        // Calls super.equals first, then treats each field as equal when both sides are null or
        // equals holds; drafts goes through Arrays.equals, so length, order and each element must
        // match.
        _equals = super.equals(obj) &&
            ((this.documentType==null && other.getDocumentType()==null) ||
             (this.documentType!=null &&
              this.documentType.equals(other.getDocumentType()))) &&
            ((this.drafts==null && other.getDrafts()==null) ||
             (this.drafts!=null &&
              java.util.Arrays.equals(this.drafts, other.getDrafts()))) &&
            ((this.dataLength==null && other.getDataLength()==null) ||
             (this.dataLength!=null &&
              this.dataLength.equals(other.getDataLength()))) &&
            ((this.dataLastModified==null && other.getDataLastModified()==null) ||
             (this.dataLastModified!=null &&
              this.dataLastModified.equals(other.getDataLastModified()))) &&
            ((this.dataMimeType==null && other.getDataMimeType()==null) ||
             (this.dataMimeType!=null &&
              this.dataMimeType.equals(other.getDataMimeType()))) &&
            ((this.url==null && other.getUrl()==null) ||
             (this.url!=null &&
              this.url.equals(other.getUrl())));
        // Clearing the marker lets the next call do a full comparison again.
        __equalsCalc = null;
        return _equals;
    }

    public synchronized int hashCode() {
        // Returning 0 on re-entry lets a cycle contribute nothing instead of recursing without
        // end.
        if (__hashCodeCalc) {
            return 0;
        }
        __hashCodeCalc = true;
        // Starts from the ClbData hash and adds each non-null field's hash; int addition wraps on
        // overflow, and the sum does not depend on the order of the fields.
        int _hashCode = super.hashCode();
        if (getDocumentType() != null) {
            _hashCode += getDocumentType().hashCode();
        }
        if (getDrafts() != null) {
            // Sums element hashes, skipping null and nested-array entries; for drafts [a, null, b]
            // this adds a.hashCode() plus b.hashCode(), so reordering the drafts leaves the hash
            // unchanged.
            for (int i=0;
                 i<java.lang.reflect.Array.getLength(getDrafts());
                 i++) {
                java.lang.Object obj = java.lang.reflect.Array.get(getDrafts(), i);
                if (obj != null &&
                    !obj.getClass().isArray()) {
                    _hashCode += obj.hashCode();
                }
            }
        }
        if (getDataLength() != null) {
            _hashCode += getDataLength().hashCode();
        }
        if (getDataLastModified() != null) {
            _hashCode += getDataLastModified().hashCode();
        }
        if (getDataMimeType() != null) {
            _hashCode += getDataMimeType().hashCode();
        }
        if (getUrl() != null) {
            _hashCode += getUrl().hashCode();
        }
        // Resets the guard so that later calls compute the hash in full.
        __hashCodeCalc = false;
        return _hashCode;
    }

    // Type metadata

    /**
     * Return type metadata object
     */
    public static org.apache.axis.description.TypeDesc getTypeDesc() {
        // Returns the shared static instance, so any change made through it affects every
        // ClbDocument.
        return typeDesc;
    }

    /**
     * Get Custom Serializer
     */
    public static org.apache.axis.encoding.Serializer getSerializer(
           java.lang.String mechType,
            java.lang.Class _javaType,
            javax.xml.namespace.QName _xmlType) {
        // mechType is ignored; each call builds a new BeanSerializer that walks fields as typeDesc
        // describes.
        return
          new  org.apache.axis.encoding.ser.BeanSerializer(
            _javaType, _xmlType, typeDesc);
    }

    /**
     * Get Custom Deserializer
     */
    public static org.apache.axis.encoding.Deserializer getDeserializer(
           java.lang.String mechType,
            java.lang.Class _javaType,
            javax.xml.namespace.QName _xmlType) {
        // Returns a new BeanDeserializer for each call; it uses typeDesc to route each attribute
        // and element back to the matching setter.
        return
          new  org.apache.axis.encoding.ser.BeanDeserializer(
            _javaType, _xmlType, typeDesc);
    }

}

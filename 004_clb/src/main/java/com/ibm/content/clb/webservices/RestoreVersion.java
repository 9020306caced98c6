/*
 * Models a request with three strings (id, path, version) and a VersionType value that Apache Axis
 * converts to and from XML. A static block fills a shared TypeDesc with the XML type name and four
 * element entries, the last typed in a separate model namespace. The static factories pass that
 * descriptor to the Axis bean serializer and deserializer, which populate instances through the
 * empty constructor and the setters. equals compares all four fields by value and hashCode sums
 * their hashes, with instance flags that stop re-entrant calls from recursing.
 */
package com.ibm.content.clb.webservices;

import com.ibm.content.xsd.model.VersionType;

import java.io.Serializable;

import javax.xml.namespace.QName;

import org.apache.axis.description.ElementDesc;
import org.apache.axis.description.TypeDesc;
import org.apache.axis.encoding.Deserializer;
import org.apache.axis.encoding.Serializer;
import org.apache.axis.encoding.ser.BeanDeserializer;
import org.apache.axis.encoding.ser.BeanSerializer;

public class RestoreVersion implements Serializable {
    /**
     * Nillable in the XML description, as is path; version and versionType are not.
     */
    private String id;

    private String path;

    private String version;

    /**
     * Compared with its own equals and hashed with its own hashCode.
     */
    private VersionType versionType;

    /**
     * Holds the object under comparison during equals and is null at all other times.
     */
    private Object __equalsCalc = null;

    /**
     * True only inside hashCode, where a re-entrant call returns 0.
     */
    private boolean __hashCodeCalc = false;

    /**
     * Static initializers run in textual order. This one runs before the static block.
     */
    private static TypeDesc typeDesc = new TypeDesc(RestoreVersion.class, true);

    static {
        RestoreVersion.typeDesc.setXmlType(new QName("http://webservices.clb.content.ibm.com",
                ">restoreVersion"));
        // The first three fields map to xsd:string elements in the service namespace.
        ElementDesc elemField = new ElementDesc();
        elemField.setFieldName("id");
        elemField.setXmlName(new QName("http://webservices.clb.content.ibm.com", "id"));
        elemField.setXmlType(new QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(true);
        RestoreVersion.typeDesc.addFieldDesc(elemField);
        elemField = new ElementDesc();
        elemField.setFieldName("path");
        elemField.setXmlName(new QName("http://webservices.clb.content.ibm.com", "path"));
        elemField.setXmlType(new QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(true);
        RestoreVersion.typeDesc.addFieldDesc(elemField);
        elemField = new ElementDesc();
        elemField.setFieldName("version");
        elemField.setXmlName(new QName("http://webservices.clb.content.ibm.com", "version"));
        elemField.setXmlType(new QName("http://www.w3.org/2001/XMLSchema", "string"));
        // version is declared not nillable, unlike id and path.
        elemField.setNillable(false);
        RestoreVersion.typeDesc.addFieldDesc(elemField);
        elemField = new ElementDesc();
        elemField.setFieldName("versionType");
        elemField.setXmlName(new QName("http://webservices.clb.content.ibm.com", "versionType"));
        // Unlike the string fields, versionType is typed by the VersionType type in the model
        // namespace rather than an XML Schema built-in.
        elemField.setXmlType(new QName("http://model.xsd.content.ibm.com", "VersionType"));
        elemField.setNillable(false);
        RestoreVersion.typeDesc.addFieldDesc(elemField);
    }

    /**
     * Lets the bean deserializer create an empty instance before applying each element through its
     * setter.
     */
    public RestoreVersion() {
    }

    public RestoreVersion(final String id, final String path, final String version,
            final VersionType versionType) {
        this.id = id;
        this.path = path;
        this.version = version;
        this.versionType = versionType;
    }

    /**
     * Gets the id value for this RestoreVersion.
     * 
     * @return id
     */
    public String getId() {
        return this.id;
    }

    /**
     * Sets the id value for this RestoreVersion.
     * 
     * @param id
     */
    public void setId(final String id) {
        this.id = id;
    }

    /**
     * Gets the path value for this RestoreVersion.
     * 
     * @return path
     */
    public String getPath() {
        return this.path;
    }

    /**
     * Sets the path value for this RestoreVersion.
     * 
     * @param path
     */
    public void setPath(final String path) {
        this.path = path;
    }

    /**
     * Gets the version value for this RestoreVersion.
     * 
     * @return version
     */
    public String getVersion() {
        return this.version;
    }

    /**
     * Sets the version value for this RestoreVersion.
     * 
     * @param version
     */
    public void setVersion(final String version) {
        this.version = version;
    }

    /**
     * Gets the versionType value for this RestoreVersion.
     * 
     * @return versionType
     */
    public VersionType getVersionType() {
        return this.versionType;
    }

    /**
     * Sets the versionType value for this RestoreVersion.
     * 
     * @param versionType
     */
    public void setVersionType(final VersionType versionType) {
        this.versionType = versionType;
    }

    /**
     * Synchronized because the re-entry guard is per-instance state that this method writes.
     */
    public synchronized boolean equals(final Object obj) {
        if (!(obj instanceof RestoreVersion)) {
            return false;
        }
        final RestoreVersion other = (RestoreVersion) obj;
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        // Seen only when equals re-enters on this instance, which then answers by reference to
        // break the cycle.
        if (this.__equalsCalc != null) {
            return this.__equalsCalc == obj;
        }
        this.__equalsCalc = obj;
        boolean _equals;
        // All four fields must match, where a pair of nulls counts as equal; a version of "1"
        // against null makes the whole result false.
        _equals = (((this.id == null) && (other.getId() == null)) || ((this.id != null)
                && this.id.equals(other.getId())))
                && (((this.path == null) && (other.getPath() == null)) || ((this.path != null) && this.path
                        .equals(other.getPath())))
                && (((this.version == null) && (other.getVersion() == null)) || ((this.version != null) && this.version
                        .equals(other.getVersion())))
                && (((this.versionType == null) && (other.getVersionType() == null)) || ((this.versionType != null) && this.versionType
                        .equals(other.getVersionType())));
        // The guard is cleared so that later calls compare fully again.
        this.__equalsCalc = null;
        return _equals;
    }

    public synchronized int hashCode() {
        if (this.__hashCodeCalc) {
            return 0;
        }
        this.__hashCodeCalc = true;
        // Starts at 1 and adds the hash of each non-null field, so id "a" (97) and version "b"
        // (98) with path and versionType null give 196.
        int _hashCode = 1;
        if (this.getId() != null) {
            _hashCode += this.getId().hashCode();
        }
        if (this.getPath() != null) {
            _hashCode += this.getPath().hashCode();
        }
        if (this.getVersion() != null) {
            _hashCode += this.getVersion().hashCode();
        }
        if (this.getVersionType() != null) {
            _hashCode += this.getVersionType().hashCode();
        }
        // Reset so that the next top-level call computes a real hash instead of returning 0.
        this.__hashCodeCalc = false;
        return _hashCode;
    }

    /**
     * Return type metadata object
     */
    public static TypeDesc getTypeDesc() {
        return RestoreVersion.typeDesc;
    }

    /**
     * Get Custom Serializer
     */
    public static Serializer getSerializer(final String mechType, final Class _javaType,
            final QName _xmlType) {
        // Ignores mechType and binds the given Java and XML types to the shared descriptor.
        return new BeanSerializer(_javaType, _xmlType, RestoreVersion.typeDesc);
    }

    /**
     * Get Custom Deserializer
     */
    public static Deserializer getDeserializer(final String mechType, final Class _javaType,
            final QName _xmlType) {
        // Uses the same static descriptor as the serializer, so fields read from XML match those
        // written.
        return new BeanDeserializer(_javaType, _xmlType, RestoreVersion.typeDesc);
    }
}

/*
 * Holds the properties of one library item as an Axis bean of XML type "ClbData" in the model
 * namespace. Its 25 fields are strings, booleans, Calendars, UserInfo objects and five arrays. A
 * static table of name and type rows is looped over to build one element descriptor per field, and
 * the five names listed in ARRAYS become repeatable elements. Accessors read and write the fields
 * directly. equals and hashCode compare and hash every field, using the Arrays helpers for the
 * five array fields so that their contents are compared.
 */
package com.ibm.content.clb.xsd.model;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import javax.xml.namespace.QName;

import com.ibm.content.clb.webservices.UserInfo;

import org.apache.axis.description.ElementDesc;
import org.apache.axis.description.TypeDesc;

public class ClbData implements java.io.Serializable {
    private String acl;
    private String clbId;
    /**
     * Primitive boolean, so it defaults to false and can never be null; its element is therefore
     * left non-nillable below.
     */
    private boolean checkedOut;
    private String className;
    private String cloneFrom;
    private Calendar dateCheckedOut;
    private Calendar dateCreated;
    private UserInfo creator;
    private UserInfo createdBy;
    private UserInfo owner;
    /**
     * Array fields like this one are named in ARRAYS and so become repeated elements rather than
     * one nillable element.
     */
    private UserInfo[] locations;
    private UserInfo[] partitions;
    private String[] referenceIds;
    private Calendar documentDateCreated;
    private Calendar documentDateLastModified;
    private boolean isDocument;
    private String classId;
    private String documentId;
    private String lastModifiedUserId;
    private String model;
    private Calendar dateLastModified;
    private Calendar dateOfInactivation;
    private ClbPropertySheet[] propertySheets;
    private ClbPropertySheetType[] propertySheetTypes;
    private String providerId;

    /**
     * Names of the fields that map to repeated elements. Each entry must match a field name in the
     * table below exactly, or that field is described as a single nillable element instead.
     */
    private static final List<String> ARRAYS = Arrays.asList("locations", "partitions", "referenceIds",
             "propertySheets", "propertySheetTypes");

    private static TypeDesc typeDesc = new TypeDesc(ClbData.class, true);

    static {
        typeDesc.setXmlType(new QName("http://model.xsd.clb.content.ibm.com", "ClbData"));
        // Each row holds a field name, its XML type namespace and its XML type local name. The
        // order of rows is the order in which the descriptors are added. For a field to be mapped,
        // its name must match a bean property name.
        String[][] elements = {
             {"acl", "http://www.w3.org/2001/XMLSchema", "string"},
             {"clbId", "http://www.w3.org/2001/XMLSchema", "string"},
             {"checkedOut", "http://www.w3.org/2001/XMLSchema", "boolean"},
             {"className", "http://www.w3.org/2001/XMLSchema", "string"},
             {"cloneFrom", "http://www.w3.org/2001/XMLSchema", "string"},
             {"dateCheckedOut", "http://www.w3.org/2001/XMLSchema", "dateTime"},
             {"dateCreated", "http://www.w3.org/2001/XMLSchema", "dateTime"},
             {"creator", "http://webservices.clb.content.ibm.com", "UserInfo"},
             {"createdBy", "http://webservices.clb.content.ibm.com", "UserInfo"},
             {"owner", "http://webservices.clb.content.ibm.com", "UserInfo"},
             {"locations", "http://webservices.clb.content.ibm.com", "UserInfo"},
             {"partitions", "http://webservices.clb.content.ibm.com", "UserInfo"},
             {"referenceIds", "http://www.w3.org/2001/XMLSchema", "string"},
             {"documentDateCreated", "http://www.w3.org/2001/XMLSchema", "dateTime"},
             {"documentDateLastModified", "http://www.w3.org/2001/XMLSchema", "dateTime"},
             {"isDocument", "http://www.w3.org/2001/XMLSchema", "boolean"},
             {"classId", "http://www.w3.org/2001/XMLSchema", "string"},
             {"documentId", "http://www.w3.org/2001/XMLSchema", "string"},
             {"lastModifiedUserId", "http://www.w3.org/2001/XMLSchema", "string"},
             {"model", "http://www.w3.org/2001/XMLSchema", "string"},
             {"dateLastModified", "http://www.w3.org/2001/XMLSchema", "dateTime"},
             {"dateOfInactivation", "http://www.w3.org/2001/XMLSchema", "dateTime"},
             {"propertySheets", "http://model.xsd.clb.content.ibm.com", "ClbPropertySheet"},
             {"propertySheetTypes", "http://model.xsd.clb.content.ibm.com", "ClbPropertySheetType"},
             {"providerId", "http://www.w3.org/2001/XMLSchema", "string"}
        };
        // Builds one descriptor per row. For example, the row for "dateCreated" yields an element
        // named "dateCreated" in the model namespace, typed xsd:dateTime and nillable.
        for (String[] element : elements) {
             ElementDesc elemField = new ElementDesc();
             elemField.setFieldName(element[0]);
             // The element name always uses the model namespace, even when the type comes from the
             // XML Schema or webservices namespace in columns two and three.
             elemField.setXmlName(new QName("http://model.xsd.clb.content.ibm.com", element[0]));
             elemField.setXmlType(new QName(element[1], element[2]));
             // For a name in ARRAYS, such as "locations", the element gets minOccurs 0 and an
             // unbounded maxOccurs, and its nillable flag is never set here.
             if (ARRAYS.contains(element[0])) {
                 elemField.setMinOccurs(0);
                 elemField.setMaxOccursUnbounded(true);
             } else {
                 // Only the type's local name is checked. The "checkedOut" and "isDocument" rows
                 // give "boolean", so they become non-nillable to match their primitive fields,
                 // while "acl" (string) and "owner" (UserInfo) become nillable.
                 elemField.setNillable(!element[2].equals("boolean"));
             }
             typeDesc.addFieldDesc(elemField);
        }
    }

    /**
     * No-argument constructor for frameworks that create the bean first and then fill it through
     * the setters.
     */
    public ClbData() {
    }

    /**
     * The parameters follow the field order of the declarations and of the descriptor table.
     * Because neighbouring parameters often share a type, such as several Strings or Calendars,
     * swapping two of them still compiles.
     */
    public ClbData(
            String acl,
            String clbId,
            boolean checkedOut,
            String className,
            String cloneFrom,
            Calendar dateCheckedOut,
            Calendar dateCreated,
            UserInfo creator,
            UserInfo createdBy,
            UserInfo owner,
            UserInfo[] locations,
            UserInfo[] partitions,
            String[] referenceIds,
            Calendar documentDateCreated,
            Calendar documentDateLastModified,
            boolean isDocument,
            String classId,
            String documentId,
            String lastModifiedUserId,
            String model,
            Calendar dateLastModified,
            Calendar dateOfInactivation,
            ClbPropertySheet[] propertySheets,
            ClbPropertySheetType[] propertySheetTypes,
            String providerId) {
        // Plain reference assignments, so the arrays and Calendars passed in are shared with the
        // caller, and later changes the caller makes to them show up in this object.
        this.acl = acl;
        this.clbId = clbId;
        this.checkedOut = checkedOut;
        this.className = className;
        this.cloneFrom = cloneFrom;
        this.dateCheckedOut = dateCheckedOut;
        this.dateCreated = dateCreated;
        this.creator = creator;
        this.createdBy = createdBy;
        this.owner = owner;
        this.locations = locations;
        this.partitions = partitions;
        this.referenceIds = referenceIds;
        this.documentDateCreated = documentDateCreated;
        this.documentDateLastModified = documentDateLastModified;
        this.isDocument = isDocument;
        this.classId = classId;
        this.documentId = documentId;
        this.lastModifiedUserId = lastModifiedUserId;
        this.model = model;
        this.dateLastModified = dateLastModified;
        this.dateOfInactivation = dateOfInactivation;
        this.propertySheets = propertySheets;
        this.propertySheetTypes = propertySheetTypes;
        this.providerId = providerId;
    }

    public String getAcl() {
        return acl;
    }

    public void setAcl(String acl) {
        this.acl = acl;
    }

    public String getClbId() {
        return clbId;
    }

    public void setClbId(String clbId) {
        this.clbId = clbId;
    }

    public boolean isCheckedOut() {
        return checkedOut;
    }

    public void setCheckedOut(boolean checkedOut) {
        this.checkedOut = checkedOut;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getCloneFrom() {
        return cloneFrom;
    }

    public void setCloneFrom(String cloneFrom) {
        this.cloneFrom = cloneFrom;
    }

    public Calendar getDateCheckedOut() {
        return dateCheckedOut;
    }

    public void setDateCheckedOut(Calendar dateCheckedOut) {
        this.dateCheckedOut = dateCheckedOut;
    }

    public Calendar getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated(Calendar dateCreated) {
        this.dateCreated = dateCreated;
    }

    public UserInfo getCreator() {
        return creator;
    }

    public void setCreator(UserInfo creator) {
        this.creator = creator;
    }

    public UserInfo getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(UserInfo createdBy) {
        this.createdBy = createdBy;
    }

    public UserInfo getOwner() {
        return owner;
    }

    public void setOwner(UserInfo owner) {
        this.owner = owner;
    }

    /**
     * Returns the internal array itself. Changing its elements changes this object's equals and
     * hashCode results.
     */
    public UserInfo[] getLocations() {
        return locations;
    }

    /**
     * Stores the given array reference as is. Null is accepted and hashes to 0 in hashCode.
     */
    public void setLocations(UserInfo[] locations) {
        this.locations = locations;
    }

    public UserInfo[] getPartitions() {
        return partitions;
    }

    public void setPartitions(UserInfo[] partitions) {
        this.partitions = partitions;
    }

    public String[] getReferenceIds() {
        return referenceIds;
    }

    public void setReferenceIds(String[] referenceIds) {
        this.referenceIds = referenceIds;
    }

    public Calendar getDocumentDateCreated() {
        return documentDateCreated;
    }

    public void setDocumentDateCreated(Calendar documentDateCreated) {
        this.documentDateCreated = documentDateCreated;
    }

    public Calendar getDocumentDateLastModified() {
        return documentDateLastModified;
    }

    public void setDocumentDateLastModified(Calendar documentDateLastModified) {
        this.documentDateLastModified = documentDateLastModified;
    }

    /**
     * The name isIsDocument follows the JavaBeans rule for boolean getters, so the bean property
     * is "isDocument". That matches the field name in the descriptor table; renaming either one
     * breaks the mapping.
     */
    public boolean isIsDocument() {
        return isDocument;
    }

    public void setIsDocument(boolean isDocument) {
        this.isDocument = isDocument;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getDocumentId() {
        return documentId;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public String getLastModifiedUserId() {
        return lastModifiedUserId;
    }

    public void setLastModifiedUserId(String lastModifiedUserId) {
        this.lastModifiedUserId = lastModifiedUserId;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public Calendar getDateLastModified() {
        return dateLastModified;
    }

    public void setDateLastModified(Calendar dateLastModified) {
        this.dateLastModified = dateLastModified;
    }

    public Calendar getDateOfInactivation() {
        return dateOfInactivation;
    }

    public void setDateOfInactivation(Calendar dateOfInactivation) {
        this.dateOfInactivation = dateOfInactivation;
    }

    public ClbPropertySheet[] getPropertySheets() {
        return propertySheets;
    }

    public void setPropertySheets(ClbPropertySheet[] propertySheets) {
        this.propertySheets = propertySheets;
    }

    public ClbPropertySheetType[] getPropertySheetTypes() {
        return propertySheetTypes;
    }

    public void setPropertySheetTypes(ClbPropertySheetType[] propertySheetTypes) {
        this.propertySheetTypes = propertySheetTypes;
    }

    public String getProviderId() {
        return providerId;
    }

    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }

    /**
     * The instanceof test also returns false for a null argument, and it lets subclass instances
     * compare equal to a ClbData.
     */
    public boolean equals(Object obj) {
        if (!(obj instanceof ClbData)) {
             return false;
        }
        ClbData other = (ClbData) obj;
        // Objects.equals allows either side to be null, and Arrays.equals compares the arrays
        // element by element. Calendar equality also checks calendar settings such as the time
        // zone, so the same instant in two zones is unequal. UserInfo, as written, keeps Object's
        // equals, so creator, owner and UserInfo array elements match only when they are the same
        // instances.
        return Objects.equals(acl, other.acl) &&
             Objects.equals(clbId, other.clbId) &&
             checkedOut == other.checkedOut &&
             Objects.equals(className, other.className) &&
             Objects.equals(cloneFrom, other.cloneFrom) &&
             Objects.equals(dateCheckedOut, other.dateCheckedOut) &&
             Objects.equals(dateCreated, other.dateCreated) &&
             Objects.equals(creator, other.creator) &&
             Objects.equals(createdBy, other.createdBy) &&
             Objects.equals(owner, other.owner) &&
             Arrays.equals(locations, other.locations) &&
             Arrays.equals(partitions, other.partitions) &&
             Arrays.equals(referenceIds, other.referenceIds) &&
             Objects.equals(documentDateCreated, other.documentDateCreated) &&
             Objects.equals(documentDateLastModified, other.documentDateLastModified) &&
             isDocument == other.isDocument &&
             Objects.equals(classId, other.classId) &&
             Objects.equals(documentId, other.documentId) &&
             Objects.equals(lastModifiedUserId, other.lastModifiedUserId) &&
             Objects.equals(model, other.model) &&
             Objects.equals(dateLastModified, other.dateLastModified) &&
             Objects.equals(dateOfInactivation, other.dateOfInactivation) &&
             Arrays.equals(propertySheets, other.propertySheets) &&
             Arrays.equals(propertySheetTypes, other.propertySheetTypes) &&
             Objects.equals(providerId, other.providerId);
    }

    /**
     * Combines Objects.hash over the 20 non-array fields with the sum of Arrays.hashCode over the
     * five arrays; the int sum wraps silently on overflow. Each field compared in equals
     * contributes here, so equal objects get equal hashes. A null array adds 0, the same as an
     * array that is null on the other side.
     */
    public int hashCode() {
        return Objects.hash(acl, clbId, checkedOut, className, cloneFrom, dateCheckedOut, dateCreated, creator,
                 createdBy, owner, documentDateCreated, documentDateLastModified, isDocument, classId, documentId,
                 lastModifiedUserId, model, dateLastModified, dateOfInactivation, providerId)
             + Arrays.hashCode(locations) + Arrays.hashCode(partitions) + Arrays.hashCode(referenceIds)
             + Arrays.hashCode(propertySheets) + Arrays.hashCode(propertySheetTypes);
    }

    /**
     * Returns the shared descriptor that the static block fills in once, when the class is loaded.
     */
    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }
}

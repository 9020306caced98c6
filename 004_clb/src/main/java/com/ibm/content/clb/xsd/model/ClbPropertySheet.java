/*
 * Groups a property sheet type id with five arrays of keyed dynamic values, one array each for
 * strings, booleans, dates, doubles and longs. The static block builds the Axis description of the
 * ClbPropertySheet XML type, with one element descriptor per field in declaration order. Each
 * array points at its matching ClbDynamic*Value XML type. The getters and setters pass whole
 * arrays in and out by reference and never copy them.
 */
package com.ibm.content.clb.xsd.model;

import javax.xml.namespace.QName;

import org.apache.axis.description.ElementDesc;
import org.apache.axis.description.TypeDesc;

public class ClbPropertySheet implements java.io.Serializable {
    /**
     * The only scalar field. It is described as a nillable xsd:string, unlike the arrays, which
     * may be left out but not marked nil.
     */
    private String propertySheetTypeId;
    /**
     * Each entry goes out as one dynamicStrings element of the ClbDynamicStringValue type. The key
     * and values of each entry come from that class.
     */
    private ClbDynamicStringValue[] dynamicStrings;
    private ClbDynamicBooleanValue[] dynamicBooleans;
    private ClbDynamicDateValue[] dynamicDates;
    private ClbDynamicDoubleValue[] dynamicDoubles;
    private ClbDynamicLongValue[] dynamicLongs;

    private static TypeDesc typeDesc = new TypeDesc(ClbPropertySheet.class, true);

    static {
        typeDesc.setXmlType(new QName("http://model.xsd.clb.content.ibm.com", "ClbPropertySheet"));
        // A single ElementDesc variable serves all six fields. For each field a fresh descriptor
        // is created, filled and added before the variable is reused, so no settings carry over
        // from one field to the next.
        ElementDesc elemField = new ElementDesc();
        elemField.setFieldName("propertySheetTypeId");
        elemField.setXmlName(new QName("http://model.xsd.clb.content.ibm.com", "propertySheetTypeId"));
        elemField.setXmlType(new QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(true);
        typeDesc.addFieldDesc(elemField);
        // From here on, every array field gets the same settings: its element type is the matching
        // dynamic value type, minOccurs is 0, maxOccurs is unbounded and it is not nillable. A
        // sheet may therefore carry any number of each kind, including none.
        elemField = new ElementDesc();
        elemField.setFieldName("dynamicStrings");
        elemField.setXmlName(new QName("http://model.xsd.clb.content.ibm.com", "dynamicStrings"));
        elemField.setXmlType(new QName("http://model.xsd.clb.content.ibm.com", "ClbDynamicStringValue"));
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        elemField.setMaxOccursUnbounded(true);
        typeDesc.addFieldDesc(elemField);
        elemField = new ElementDesc();
        elemField.setFieldName("dynamicBooleans");
        elemField.setXmlName(new QName("http://model.xsd.clb.content.ibm.com", "dynamicBooleans"));
        elemField.setXmlType(new QName("http://model.xsd.clb.content.ibm.com", "ClbDynamicBooleanValue"));
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        elemField.setMaxOccursUnbounded(true);
        typeDesc.addFieldDesc(elemField);
        elemField = new ElementDesc();
        elemField.setFieldName("dynamicDates");
        elemField.setXmlName(new QName("http://model.xsd.clb.content.ibm.com", "dynamicDates"));
        elemField.setXmlType(new QName("http://model.xsd.clb.content.ibm.com", "ClbDynamicDateValue"));
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        elemField.setMaxOccursUnbounded(true);
        typeDesc.addFieldDesc(elemField);
        elemField = new ElementDesc();
        elemField.setFieldName("dynamicDoubles");
        elemField.setXmlName(new QName("http://model.xsd.clb.content.ibm.com", "dynamicDoubles"));
        elemField.setXmlType(new QName("http://model.xsd.clb.content.ibm.com", "ClbDynamicDoubleValue"));
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        elemField.setMaxOccursUnbounded(true);
        typeDesc.addFieldDesc(elemField);
        // The last descriptor covers the longs. Its XML type points at ClbDynamicLongValue, whose
        // own description gives each entry an xsd:long values element.
        elemField = new ElementDesc();
        elemField.setFieldName("dynamicLongs");
        elemField.setXmlName(new QName("http://model.xsd.clb.content.ibm.com", "dynamicLongs"));
        elemField.setXmlType(new QName("http://model.xsd.clb.content.ibm.com", "ClbDynamicLongValue"));
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        elemField.setMaxOccursUnbounded(true);
        typeDesc.addFieldDesc(elemField);
    }

    public String getPropertySheetTypeId() {
        return propertySheetTypeId;
    }

    public void setPropertySheetTypeId(String propertySheetTypeId) {
        this.propertySheetTypeId = propertySheetTypeId;
    }

    /**
     * Returns the stored array itself. Replacing an entry in it changes this sheet's content.
     */
    public ClbDynamicStringValue[] getDynamicStrings() {
        return dynamicStrings;
    }

    /**
     * Keeps a reference to the caller's array, so changes the caller makes later show through
     * here.
     */
    public void setDynamicStrings(ClbDynamicStringValue[] dynamicStrings) {
        this.dynamicStrings = dynamicStrings;
    }

    public ClbDynamicBooleanValue[] getDynamicBooleans() {
        return dynamicBooleans;
    }

    public void setDynamicBooleans(ClbDynamicBooleanValue[] dynamicBooleans) {
        this.dynamicBooleans = dynamicBooleans;
    }

    public ClbDynamicDateValue[] getDynamicDates() {
        return dynamicDates;
    }

    public void setDynamicDates(ClbDynamicDateValue[] dynamicDates) {
        this.dynamicDates = dynamicDates;
    }

    public ClbDynamicDoubleValue[] getDynamicDoubles() {
        return dynamicDoubles;
    }

    public void setDynamicDoubles(ClbDynamicDoubleValue[] dynamicDoubles) {
        this.dynamicDoubles = dynamicDoubles;
    }

    public ClbDynamicLongValue[] getDynamicLongs() {
        return dynamicLongs;
    }

    /**
     * A null argument clears the longs. Given minOccurs 0, the sheet still matches its XML type
     * without them.
     */
    public void setDynamicLongs(ClbDynamicLongValue[] dynamicLongs) {
        this.dynamicLongs = dynamicLongs;
    }

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }
}

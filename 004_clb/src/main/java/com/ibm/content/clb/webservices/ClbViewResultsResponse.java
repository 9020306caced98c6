package com.ibm.content.clb.webservices;

import javax.xml.namespace.QName;

import com.ibm.content.clb.xsd.model.ClbViewResult;

import org.apache.axis.description.ElementDesc;
import org.apache.axis.description.TypeDesc;

/**
 * Carries an array of ClbViewResult objects in a SOAP message. Its static Axis TypeDesc, set up
 * once at class load, maps results to a repeatable element in the service namespace whose type
 * comes from the model namespace.
 */
public class ClbViewResultsResponse implements java.io.Serializable {
    private ClbViewResult[] results;

    private static TypeDesc typeDesc = new TypeDesc(ClbViewResultsResponse.class, true);

    static {
        typeDesc.setXmlType(new QName("http://webservices.clb.content.ibm.com", "ClbViewResultsResponse"));
        ElementDesc elemField = new ElementDesc();
        elemField.setFieldName("results");
        elemField.setXmlName(new QName("http://webservices.clb.content.ibm.com", "results"));
        elemField.setXmlType(new QName("http://model.xsd.clb.content.ibm.com", "ClbViewResult"));
        // These bounds allow any number of results elements, including none. A null or empty array
        // then produces no results element.
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        elemField.setMaxOccursUnbounded(true);
        typeDesc.addFieldDesc(elemField);
    }

    public ClbViewResult[] getResults() {
        return results;
    }

    /**
     * The array is stored by reference, so later changes made by the caller show through
     * getResults.
     */
    public void setResults(ClbViewResult[] results) {
        this.results = results;
    }

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }
}

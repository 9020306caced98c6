/*
 * Carries an array of ClbFolder values for the ClbFoldersResponse type. The descriptor built when
 * the class loads maps the array to a repeated folders element handled through the accessors.
 */
package com.ibm.content.clb.webservices;

import javax.xml.namespace.QName;

import com.ibm.content.clb.xsd.model.ClbFolder;

import org.apache.axis.description.ElementDesc;
import org.apache.axis.description.TypeDesc;

public class ClbFoldersResponse implements java.io.Serializable {
    private ClbFolder[] folders;

    private static TypeDesc typeDesc = new TypeDesc(ClbFoldersResponse.class, true);

    static {
        typeDesc.setXmlType(new QName("http://webservices.clb.content.ibm.com", "ClbFoldersResponse"));
        ElementDesc elemField = new ElementDesc();
        elemField.setFieldName("folders");
        elemField.setXmlName(new QName("http://webservices.clb.content.ibm.com", "folders"));
        elemField.setXmlType(new QName("http://model.xsd.clb.content.ibm.com", "ClbFolder"));
        // The element may repeat from zero times up to unbounded and is not nillable. Two folders,
        // for example, become two sibling folders elements, and none means the element is absent.
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        elemField.setMaxOccursUnbounded(true);
        typeDesc.addFieldDesc(elemField);
    }

    public ClbFolder[] getFolders() {
        return folders;
    }

    public void setFolders(ClbFolder[] folders) {
        this.folders = folders;
    }

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }
}

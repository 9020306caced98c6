/*
 * Wraps one ClbFolder under the folder element of the ClbFolderResponse type. The static block
 * builds the Axis mapping once, and serialization uses getFolder and setFolder.
 */
package com.ibm.content.clb.webservices;

import javax.xml.namespace.QName;

import com.ibm.content.clb.xsd.model.ClbFolder;

import org.apache.axis.description.ElementDesc;
import org.apache.axis.description.TypeDesc;

public class ClbFolderResponse implements java.io.Serializable {
    private ClbFolder folder;

    private static TypeDesc typeDesc = new TypeDesc(ClbFolderResponse.class, true);

    static {
        typeDesc.setXmlType(new QName("http://webservices.clb.content.ibm.com", "ClbFolderResponse"));
        ElementDesc elemField = new ElementDesc();
        elemField.setFieldName("folder");
        elemField.setXmlName(new QName("http://webservices.clb.content.ibm.com", "folder"));
        elemField.setXmlType(new QName("http://model.xsd.clb.content.ibm.com", "ClbFolder"));
        // Nillable, so a null folder may travel as a nil element. The element name is in the
        // service namespace and its type is in the model namespace.
        elemField.setNillable(true);
        typeDesc.addFieldDesc(elemField);
    }

    public ClbFolder getFolder() {
        return folder;
    }

    public void setFolder(ClbFolder folder) {
        this.folder = folder;
    }

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }
}

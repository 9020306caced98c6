/*
 * Wraps one ClbTreeFolder as the tree element of the ClbTreeResponse type. Axis uses the
 * descriptor built when the class loads and moves the value through getTree and setTree.
 */
package com.ibm.content.clb.webservices;

import javax.xml.namespace.QName;

import com.ibm.content.clb.xsd.model.ClbTreeFolder;

import org.apache.axis.description.ElementDesc;
import org.apache.axis.description.TypeDesc;

public class ClbTreeResponse implements java.io.Serializable {
    private ClbTreeFolder tree;

    private static TypeDesc typeDesc = new TypeDesc(ClbTreeResponse.class, true);

    static {
        typeDesc.setXmlType(new QName("http://webservices.clb.content.ibm.com", "ClbTreeResponse"));
        ElementDesc elemField = new ElementDesc();
        elemField.setFieldName("tree");
        elemField.setXmlName(new QName("http://webservices.clb.content.ibm.com", "tree"));
        elemField.setXmlType(new QName("http://model.xsd.clb.content.ibm.com", "ClbTreeFolder"));
        // Nillable, so a null tree may be sent as a nil element. The field name must match the
        // accessor property.
        elemField.setNillable(true);
        typeDesc.addFieldDesc(elemField);
    }

    public ClbTreeFolder getTree() {
        return tree;
    }

    public void setTree(ClbTreeFolder tree) {
        this.tree = tree;
    }

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }
}

/*
 * Holds one node of a folder tree for Axis XML binding: each node carries a ClbFolder and an array
 * of child nodes of its own type, so a whole hierarchy nests recursively. The static block fills
 * the type descriptor that getTypeDesc returns, naming the XML type and both elements.
 */
package com.ibm.content.clb.xsd.model;

import javax.xml.namespace.QName;

import org.apache.axis.description.ElementDesc;
import org.apache.axis.description.TypeDesc;

public class ClbTreeFolder implements java.io.Serializable {
    private ClbFolder folder;
    /**
     * The setter stores this array and the getter returns the same one, so a change to its
     * elements after setChildren shows in this node.
     */
    private ClbTreeFolder[] children;

    private static TypeDesc typeDesc = new TypeDesc(ClbTreeFolder.class, true);

    static {
        typeDesc.setXmlType(new QName("http://model.xsd.clb.content.ibm.com", "ClbTreeFolder"));
        ElementDesc elemField = new ElementDesc();
        elemField.setFieldName("folder");
        elemField.setXmlName(new QName("http://model.xsd.clb.content.ibm.com", "folder"));
        elemField.setXmlType(new QName("http://model.xsd.clb.content.ibm.com", "ClbFolder"));
        elemField.setNillable(true);
        typeDesc.addFieldDesc(elemField);
        elemField = new ElementDesc();
        elemField.setFieldName("children");
        elemField.setXmlName(new QName("http://model.xsd.clb.content.ibm.com", "children"));
        elemField.setXmlType(new QName("http://model.xsd.clb.content.ibm.com", "ClbTreeFolder"));
        // With minimum zero, no nil and no upper bound, each child becomes its own children
        // element, and there may be none.
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        elemField.setMaxOccursUnbounded(true);
        typeDesc.addFieldDesc(elemField);
    }

    public ClbFolder getFolder() {
        return folder;
    }

    public void setFolder(ClbFolder folder) {
        this.folder = folder;
    }

    public ClbTreeFolder[] getChildren() {
        return children;
    }

    public void setChildren(ClbTreeFolder[] children) {
        this.children = children;
    }

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }
}

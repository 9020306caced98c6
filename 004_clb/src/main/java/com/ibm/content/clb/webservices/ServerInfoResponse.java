/*
 * Wraps a single ServerInfo as the one element "serverInfo" of the XML type "ServerInfoResponse".
 * The static TypeDesc describes that element for Axis, and getTypeDesc returns it.
 */
package com.ibm.content.clb.webservices;

import javax.xml.namespace.QName;

import org.apache.axis.description.ElementDesc;
import org.apache.axis.description.TypeDesc;

public class ServerInfoResponse implements java.io.Serializable {
    private ServerInfo serverInfo;

    private static TypeDesc typeDesc = new TypeDesc(ServerInfoResponse.class, true);

    static {
        typeDesc.setXmlType(new QName("http://webservices.clb.content.ibm.com", "ServerInfoResponse"));
        ElementDesc elemField = new ElementDesc();
        elemField.setFieldName("serverInfo");
        elemField.setXmlName(new QName("http://webservices.clb.content.ibm.com", "serverInfo"));
        // The element type points at the named ServerInfo type, so the nested object is mapped
        // with ServerInfo's own descriptor.
        elemField.setXmlType(new QName("http://webservices.clb.content.ibm.com", "ServerInfo"));
        elemField.setNillable(true);
        typeDesc.addFieldDesc(elemField);
    }

    public ServerInfo getServerInfo() {
        return serverInfo;
    }

    public void setServerInfo(ServerInfo serverInfo) {
        this.serverInfo = serverInfo;
    }

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }
}

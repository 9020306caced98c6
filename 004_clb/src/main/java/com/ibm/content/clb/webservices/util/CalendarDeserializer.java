/*
 * Axis calendar deserializer that passes its Java and XML types straight to the parent
 * constructor.
 */
package com.ibm.content.clb.webservices.util;

import javax.xml.namespace.QName;

public class CalendarDeserializer extends org.apache.axis.encoding.ser.CalendarDeserializer {
    public CalendarDeserializer(Class javaType, QName xmlType) {
        super(javaType, xmlType);
    }
}

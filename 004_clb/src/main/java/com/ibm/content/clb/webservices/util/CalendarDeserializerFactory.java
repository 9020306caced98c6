package com.ibm.content.clb.webservices.util;

import javax.xml.namespace.QName;

import org.apache.axis.encoding.ser.BaseDeserializerFactory;

public class CalendarDeserializerFactory extends BaseDeserializerFactory
{
  public CalendarDeserializerFactory(Class javaType, QName xmlType)
    {
    // The superclass takes the deserializer class, then xmlType, then javaType, in that order.
    super(CalendarDeserializer.class, xmlType, javaType);
  }
}

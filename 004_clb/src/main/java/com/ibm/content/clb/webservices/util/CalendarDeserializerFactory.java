package com.ibm.content.clb.webservices.util;

import javax.xml.namespace.QName;

import org.apache.axis.encoding.ser.BaseDeserializerFactory;

public class CalendarDeserializerFactory extends BaseDeserializerFactory
{
  public CalendarDeserializerFactory(Class javaType, QName xmlType)
    {
    // The deserializer class is resolved by name once and cached. The superclass takes the class,
    // then xmlType, then javaType, in that order.
    super(calendarDeserializerClass == null ? calendarDeserializerClass = classForName("com.ibm.content.clb.webservices.util.CalendarDeserializer") : calendarDeserializerClass, xmlType, javaType);
  }
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
    }
  }
static Class calendarDeserializerClass;
}

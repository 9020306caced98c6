/*
 * A SOAP fault type for failed logins that adds no fields of its own and reuses the message1 value
 * and its "message" attribute mapping from ServiceException. Its static TypeDesc gets its XML type
 * name in the static block at the end. getSerializer and getDeserializer hand that descriptor to
 * Axis bean serializers, and writeDetails writes this object under the given name. equals and
 * hashCode defer to ServiceException, each behind a per-instance guard against re-entry.
 */
package com.ibm.content.clb.webservices.exception;

import java.io.IOException;
import java.io.Serializable;

import javax.xml.namespace.QName;

import org.apache.axis.description.TypeDesc;
import org.apache.axis.encoding.Deserializer;
import org.apache.axis.encoding.SerializationContext;
import org.apache.axis.encoding.Serializer;
import org.apache.axis.encoding.ser.BeanDeserializer;
import org.apache.axis.encoding.ser.BeanSerializer;

public class LoginException
  extends ServiceException
  implements Serializable
{
  // Guards against endless recursion in equals/hashCode
  private Object __equalsCalc = null;
  private boolean __hashCodeCalc = false;
  /**
   * This initializer must stay above the static block, which sets the XML type on typeDesc.
   */
  private static TypeDesc typeDesc = new TypeDesc(LoginException.class, true );

  public LoginException() {}

  public LoginException(String message)
  {
    // ServiceException(String) keeps the text in message1, so it becomes the "message" attribute.
    super(message);
  }

  public synchronized boolean equals(Object obj)
  {
    if ((obj instanceof LoginException) == false) { return false;
    }
    LoginException other = (LoginException)obj;
    if (obj == null) { return false;
    }
    if (this == obj) return true;
    // A re-entrant call during a comparison on this instance answers by identity instead of
    // recursing.
    if (__equalsCalc != null) {
      return __equalsCalc == obj;
    }
    __equalsCalc = obj;

    // Compares message1 only, because ServiceException.equals checks nothing else.
    boolean _equals = super.equals(obj);
    __equalsCalc = null;
    return _equals;
  }

  public synchronized int hashCode()
  {
    // A re-entrant call returns 0 instead of recursing.
    if (__hashCodeCalc) {
      return 0;
    }
    __hashCodeCalc = true;
    int _hashCode = super.hashCode();
    __hashCodeCalc = false;
    return _hashCode;
  }

  public static TypeDesc getTypeDesc()
  {
    return typeDesc;
  }

  public static Serializer getSerializer(String mechType, Class _javaType, QName _xmlType)
  {
    return new BeanSerializer(_javaType, _xmlType, typeDesc );
  }

  public static Deserializer getDeserializer(String mechType, Class _javaType, QName _xmlType)
  {
    return new BeanDeserializer(_javaType, _xmlType, typeDesc );
  }

  public void writeDetails(QName qname, SerializationContext context) throws IOException
    {
    context.serialize(qname, null, this);
  }

  static
  {
    typeDesc.setXmlType(new QName("http://exception.webservices.clb.content.ibm.com", "LoginException") );
  }
}

/*
 * A SOAP fault type that carries one text value, message1, which Axis maps to an unqualified XML
 * attribute named "message" of type xsd:string through the static TypeDesc built below. equals and
 * hashCode depend on message1 alone. Each uses its own per-instance guard field and is
 * synchronized, so concurrent calls on one instance do not share a guard in progress.
 * getSerializer and getDeserializer build Axis bean serializers from typeDesc, and writeDetails
 * writes this object as the fault detail under the given name.
 */
package com.ibm.content.clb.webservices.exception;

import java.io.IOException;
import java.io.Serializable;

import javax.xml.namespace.QName;

import org.apache.axis.AxisFault;
import org.apache.axis.description.AttributeDesc;
import org.apache.axis.description.TypeDesc;
import org.apache.axis.encoding.Deserializer;
import org.apache.axis.encoding.SerializationContext;
import org.apache.axis.encoding.Serializer;
import org.apache.axis.encoding.ser.BeanDeserializer;
import org.apache.axis.encoding.ser.BeanSerializer;

public class ServiceException
  extends AxisFault
  implements Serializable
{
  private String message1;
  // Guards against endless recursion in equals/hashCode
  private Object __equalsCalc = null;
  private boolean __hashCodeCalc = false;
  private static TypeDesc typeDesc = new TypeDesc(ServiceException.class, true );

  public ServiceException() {}

  public ServiceException(String message)
  {
    // The text goes only into message1; the AxisFault constructor called here implicitly takes no
    // message.
    this.message1 = message;
  }

  public String getMessage1()
  {
    return message1;
  }

  public void setMessage1(String message1)
  {
    this.message1 = message1;
  }

  public synchronized boolean equals(Object obj)
  {
    if ((obj instanceof ServiceException) == false) { return false;
    }
    ServiceException other = (ServiceException)obj;
    if (obj == null) { return false;
    }
    if (this == obj) return true;
    if (__equalsCalc != null) {
      return __equalsCalc == obj;
    }
    __equalsCalc = obj;

    // Two null values count as equal, and a null never equals a non-null; for example, "a" and "a"
    // give true, while null and "a" give false.
    boolean _equals = ((message1 == null) && (other.getMessage1() == null)) || ((message1 != null) && (message1.equals(other.getMessage1())));
    __equalsCalc = null;
    return _equals;
  }

  public synchronized int hashCode()
  {
    if (__hashCodeCalc) {
      return 0;
    }
    __hashCodeCalc = true;
    // Starting from 1 gives a null message1 the hash 1; a message1 of "a" gives 1 + 97 = 98.
    int _hashCode = 1;
    if (getMessage1() != null) {
      _hashCode += getMessage1().hashCode();
    }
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
    typeDesc.setXmlType(new QName("http://exception.webservices.clb.content.ibm.com", "ServiceException") );

    // The field message1 is exposed as the "message" attribute
    AttributeDesc attrField = new AttributeDesc();
    // The field name must match the message1 field so the bean serializer can find its getter and
    // setter.
    attrField.setFieldName("message1");
    attrField.setXmlName(new QName("", "message") );
    attrField.setXmlType(new QName("http://www.w3.org/2001/XMLSchema", "string") );
    typeDesc.addFieldDesc(attrField);
  }
}

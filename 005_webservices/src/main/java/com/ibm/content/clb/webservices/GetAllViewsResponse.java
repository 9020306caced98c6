/*
 * Carries the ClbViewsResponse result of the getAllViews call in the >getAllViewsResponse wrapper
 * element, using a static Axis type descriptor and factories that bind bean serializers to it. The
 * accessors repeat the get prefix, as in getGetAllViewsReturn, because the field itself is named
 * getAllViewsReturn. The descriptor refers to that field by name, so renaming the field or its
 * accessors without updating the descriptor would break the mapping.
 */
package com.ibm.content.clb.webservices;

public class GetAllViewsResponse
   implements java.io.Serializable
{
   private ClbViewsResponse getAllViewsReturn;

   public GetAllViewsResponse()
   {
   }

   public GetAllViewsResponse( ClbViewsResponse getAllViewsReturn )
   {
      this.getAllViewsReturn = getAllViewsReturn;
   }

   public ClbViewsResponse getGetAllViewsReturn()
   {
      return this.getAllViewsReturn;
   }

   public void setGetAllViewsReturn( ClbViewsResponse getAllViewsReturn )
   {
      this.getAllViewsReturn = getAllViewsReturn;
   }

   /**
    * Guard state for equals. While a comparison is in progress it holds the other object, and a
    * re-entrant call returns true only for that same object.
    */
   private java.lang.Object __equalsCalc = null;
   public synchronized boolean equals( java.lang.Object obj )
   {
      if (! (obj instanceof GetAllViewsResponse)) return false;
      GetAllViewsResponse other = (GetAllViewsResponse) obj;
      
      if (obj == null) return false;
      if (this == obj) return true;
      if (__equalsCalc != null) 
      {
         return (__equalsCalc == obj);
      }
      // Cleared again before the method returns, so the next, unrelated comparison is evaluated
      // normally.
      __equalsCalc = obj;
      boolean _equals;
      // Null matches only null; otherwise the decision rests wholly on ClbViewsResponse.equals.
      _equals = ( (this.getAllViewsReturn==null) && (other.getGetAllViewsReturn()==null) ) || ( (this.getAllViewsReturn!=null) && (this.getAllViewsReturn.equals( other.getGetAllViewsReturn() )) );
      __equalsCalc = null;
      return _equals;
   }

   private boolean __hashCodeCalc = false;
   public synchronized int hashCode()
   {
      if (__hashCodeCalc) 
      {
         return 0;
      }
      // Marks the hash as in progress so that a cyclic call back here returns 0; the flag is reset
      // before the method returns.
      __hashCodeCalc = true;
      // With no result the hash is 1; otherwise it is 1 plus the result's hash.
      int _hashCode = 1;
      if (getGetAllViewsReturn() != null) 
      {
         _hashCode += getGetAllViewsReturn().hashCode();
      }
      __hashCodeCalc = false;
      return _hashCode;
   }

   private static org.apache.axis.description.TypeDesc typeDesc = new org.apache.axis.description.TypeDesc( GetAllViewsResponse.class,
                                                                                                            true );

   static
   {
      typeDesc.setXmlType( new javax.xml.namespace.QName( "http://webservices.clb.content.ibm.com", ">getAllViewsResponse" ) );
      org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
      elemField.setFieldName( "getAllViewsReturn" );
      // The XML element name matches the field name getAllViewsReturn. Its type is
      // ClbViewsResponse, the same type that getAllViews, getPrivateViews and getSharedViews
      // declare as their return.
      elemField.setXmlName( new javax.xml.namespace.QName( "http://webservices.clb.content.ibm.com", "getAllViewsReturn" ) );
      elemField.setXmlType( new javax.xml.namespace.QName( "http://webservices.clb.content.ibm.com", "ClbViewsResponse" ) );
      elemField.setNillable( false );
      typeDesc.addFieldDesc( elemField );
   }

   public static org.apache.axis.description.TypeDesc getTypeDesc()
   {
      return typeDesc;
   }

   /**
    * Both factories ignore mechType and build a new bean serializer or deserializer on every call
    * from the one static descriptor.
    */
   public static org.apache.axis.encoding.Serializer getSerializer( java.lang.String mechType,
                                                                    java.lang.Class _javaType,
                                                                    javax.xml.namespace.QName _xmlType )
   {
      return new org.apache.axis.encoding.ser.BeanSerializer( _javaType,
                                                              _xmlType,
                                                              typeDesc );
   }

   public static org.apache.axis.encoding.Deserializer getDeserializer( java.lang.String mechType,
                                                                        java.lang.Class _javaType,
                                                                        javax.xml.namespace.QName _xmlType )
   {
      return new org.apache.axis.encoding.ser.BeanDeserializer( _javaType,
                                                                _xmlType,
                                                                typeDesc );
   }

}

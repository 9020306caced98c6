/*
 * Wraps the one ClbViewResultsResponse returned by executeView so that Axis can map it to the
 * >executeViewResponse element through the static type descriptor. The static factories give Axis
 * bean serializers bound to that descriptor. equals and hashCode compare the wrapped result by
 * value and guard against re-entry.
 */
package com.ibm.content.clb.webservices;

public class ExecuteViewResponse
   implements java.io.Serializable
{
   private ClbViewResultsResponse executeViewReturn;

   public ExecuteViewResponse()
   {
   }

   public ExecuteViewResponse( ClbViewResultsResponse executeViewReturn )
   {
      this.executeViewReturn = executeViewReturn;
   }

   public ClbViewResultsResponse getExecuteViewReturn()
   {
      return this.executeViewReturn;
   }

   public void setExecuteViewReturn( ClbViewResultsResponse executeViewReturn )
   {
      this.executeViewReturn = executeViewReturn;
   }

   /**
    * Holds the object under comparison while equals runs, so a cyclic reference back to this
    * instance is answered by identity instead of recursing forever.
    */
   private java.lang.Object __equalsCalc = null;
   public synchronized boolean equals( java.lang.Object obj )
   {
      if (! (obj instanceof ExecuteViewResponse)) return false;
      ExecuteViewResponse other = (ExecuteViewResponse) obj;
      
      if (obj == null) return false;
      if (this == obj) return true;
      if (__equalsCalc != null) 
      {
         return (__equalsCalc == obj);
      }
      __equalsCalc = obj;
      boolean _equals;
      // Two wrappers are equal when both results are null, or when the held result's equals
      // accepts the other's; the decision rests entirely on ClbViewResultsResponse.equals.
      _equals = ( (this.executeViewReturn==null) && (other.getExecuteViewReturn()==null) ) || ( (this.executeViewReturn!=null) && (this.executeViewReturn.equals( other.getExecuteViewReturn() )) );
      __equalsCalc = null;
      return _equals;
   }

   private boolean __hashCodeCalc = false;
   public synchronized int hashCode()
   {
      if (__hashCodeCalc) 
      {
         // A nested call made while this hash is being computed gets 0, which breaks cycles.
         return 0;
      }
      __hashCodeCalc = true;
      // Starts at 1, so an empty wrapper hashes to 1, and a held result adds its own hash: a
      // result hashing to 41 gives 42.
      int _hashCode = 1;
      if (getExecuteViewReturn() != null) 
      {
         _hashCode += getExecuteViewReturn().hashCode();
      }
      __hashCodeCalc = false;
      return _hashCode;
   }

   private static org.apache.axis.description.TypeDesc typeDesc = new org.apache.axis.description.TypeDesc( ExecuteViewResponse.class,
                                                                                                            true );

   static
   {
      typeDesc.setXmlType( new javax.xml.namespace.QName( "http://webservices.clb.content.ibm.com", ">executeViewResponse" ) );
      org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
      elemField.setFieldName( "executeViewReturn" );
      elemField.setXmlName( new javax.xml.namespace.QName( "http://webservices.clb.content.ibm.com", "executeViewReturn" ) );
      // The element carries the ClbViewResultsResponse schema type, which matches the return type
      // of executeView in the port interface.
      elemField.setXmlType( new javax.xml.namespace.QName( "http://webservices.clb.content.ibm.com", "ClbViewResultsResponse" ) );
      elemField.setNillable( false );
      typeDesc.addFieldDesc( elemField );
   }

   public static org.apache.axis.description.TypeDesc getTypeDesc()
   {
      return typeDesc;
   }

   public static org.apache.axis.encoding.Serializer getSerializer( java.lang.String mechType,
                                                                    java.lang.Class _javaType,
                                                                    javax.xml.namespace.QName _xmlType )
   {
      return new org.apache.axis.encoding.ser.BeanSerializer( _javaType,
                                                              _xmlType,
                                                              typeDesc );
   }

   /**
    * mechType is ignored, and each call returns a new deserializer that fills the bean through the
    * shared descriptor.
    */
   public static org.apache.axis.encoding.Deserializer getDeserializer( java.lang.String mechType,
                                                                        java.lang.Class _javaType,
                                                                        javax.xml.namespace.QName _xmlType )
   {
      return new org.apache.axis.encoding.ser.BeanDeserializer( _javaType,
                                                                _xmlType,
                                                                typeDesc );
   }

}

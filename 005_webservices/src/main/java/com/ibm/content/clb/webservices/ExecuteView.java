/*
 * Holds the request data for the executeView operation as a serializable bean: a view id and an
 * optional array of service options. Axis maps the bean to the >executeView XML element through
 * the static type descriptor built when the class loads. The static factory methods give Axis a
 * bean serializer and deserializer bound to that descriptor. equals and hashCode compare both
 * fields by value and carry guards against re-entry in case object graphs refer back to
 * themselves.
 */
package com.ibm.content.clb.webservices;

public class ExecuteView
   implements java.io.Serializable
{
   private java.lang.String viewId;

   private ClbServiceOption[] serviceOptions;

   public ExecuteView()
   {
   }

   public ExecuteView( java.lang.String viewId,
                       ClbServiceOption[] serviceOptions )
   {
      this.viewId = viewId;
      this.serviceOptions = serviceOptions;
   }

   public java.lang.String getViewId()
   {
      return this.viewId;
   }

   public void setViewId( java.lang.String viewId )
   {
      this.viewId = viewId;
   }

   public ClbServiceOption[] getServiceOptions()
   {
      return this.serviceOptions;
   }

   public void setServiceOptions( ClbServiceOption[] serviceOptions )
   {
      this.serviceOptions = serviceOptions;
   }

   /**
    * Indexed access goes straight to the array. It throws NullPointerException when no array is
    * set and ArrayIndexOutOfBoundsException for an index outside 0 to length minus 1, and the
    * indexed setter never grows the array.
    */
   public ClbServiceOption getServiceOptions( int i )
   {
      return serviceOptions[i];
   }

   public void setServiceOptions( int i,
                                  ClbServiceOption _value )
   {
      this.serviceOptions[i] = _value;
   }

   /**
    * Remembers the object being compared while equals runs. If the comparison re-enters this
    * instance, it answers by identity with that object instead of recursing.
    */
   private java.lang.Object __equalsCalc = null;
   public synchronized boolean equals( java.lang.Object obj )
   {
      if (! (obj instanceof ExecuteView)) return false;
      ExecuteView other = (ExecuteView) obj;
      
      if (obj == null) return false;
      if (this == obj) return true;
      if (__equalsCalc != null) 
      {
         return (__equalsCalc == obj);
      }
      // Set before the fields are compared and cleared afterwards, so the guard lasts only for
      // this call; equals is synchronized so concurrent callers do not share it.
      __equalsCalc = obj;
      boolean _equals;
      // A null field matches only a null field. The arrays are compared element by element with
      // equals, so two different arrays holding equal options in the same order count as equal,
      // and a different order does not.
      _equals = ( ( (this.viewId==null) && (other.getViewId()==null) ) || ( (this.viewId!=null) && (this.viewId.equals( other.getViewId() )) ) )
      && ( ( (this.serviceOptions==null) && (other.getServiceOptions()==null) ) || ( (this.serviceOptions!=null) && (java.util.Arrays.equals( this.serviceOptions, other.getServiceOptions() )) ) );
      __equalsCalc = null;
      return _equals;
   }

   private boolean __hashCodeCalc = false;
   public synchronized int hashCode()
   {
      // A re-entrant call made while this hash is being computed returns 0, so a cycle back to
      // this object ends instead of overflowing the stack.
      if (__hashCodeCalc) 
      {
         return 0;
      }
      __hashCodeCalc = true;
      int _hashCode = 1;
      if (getViewId() != null) 
      {
         _hashCode += getViewId().hashCode();
      }
      if (getServiceOptions() != null) 
      {
         // Adds each element's hash to the running sum, skipping nulls and nested arrays. For
         // example, a null viewId with options [a, null] gives 1 + a.hashCode(); an int overflow
         // simply wraps.
         for(int i=0; i<java.lang.reflect.Array.getLength(getServiceOptions()); i++)
         {
            java.lang.Object obj = java.lang.reflect.Array.get( getServiceOptions(), i );
            if (obj != null && 
                !obj.getClass().isArray() ) 
            {
               _hashCode += obj.hashCode();
            }
         }
      }
      __hashCodeCalc = false;
      return _hashCode;
   }

   private static org.apache.axis.description.TypeDesc typeDesc = new org.apache.axis.description.TypeDesc( ExecuteView.class,
                                                                                                            true );

   static
   {
      typeDesc.setXmlType( new javax.xml.namespace.QName( "http://webservices.clb.content.ibm.com", ">executeView" ) );
      org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
      elemField.setFieldName( "viewId" );
      elemField.setXmlName( new javax.xml.namespace.QName( "http://webservices.clb.content.ibm.com", "viewId" ) );
      elemField.setXmlType( new javax.xml.namespace.QName( "http://www.w3.org/2001/XMLSchema", "string" ) );
      // viewId is declared non-nillable, so the schema offers no nil form for it.
      elemField.setNillable( false );
      typeDesc.addFieldDesc( elemField );
      elemField = new org.apache.axis.description.ElementDesc();
      elemField.setFieldName( "serviceOptions" );
      elemField.setXmlName( new javax.xml.namespace.QName( "http://webservices.clb.content.ibm.com", "serviceOptions" ) );
      elemField.setXmlType( new javax.xml.namespace.QName( "http://webservices.clb.content.ibm.com", "ClbServiceOption" ) );
      // A minOccurs of 0 with an unbounded maxOccurs lets serviceOptions appear any number of
      // times, including not at all.
      elemField.setMinOccurs( 0 );
      elemField.setNillable( false );
      elemField.setMaxOccursUnbounded( true );
      typeDesc.addFieldDesc( elemField );
   }

   public static org.apache.axis.description.TypeDesc getTypeDesc()
   {
      return typeDesc;
   }

   /**
    * mechType is ignored, and every call returns a new BeanSerializer bound to the single shared
    * descriptor.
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

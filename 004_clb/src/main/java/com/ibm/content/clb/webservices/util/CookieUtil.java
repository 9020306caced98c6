/*
 * Reads and writes the "Cookie" property of a JAX-RPC stub so that session cookies can be carried
 * from one call to the next. Both methods act only on Axis stubs. When the stub already has a
 * Call, the property lives in that call's MessageContext; otherwise it is kept on the stub itself.
 * setCookies stores a single semicolon-joined string, and getCookies splits such a string back
 * into an array or returns a stored String[] as it is.
 */
package com.ibm.content.clb.webservices.util;

import javax.xml.rpc.Stub;
import javax.xml.rpc.handler.MessageContext;

import org.apache.axis.client.Call;

public class CookieUtil
{
  public static String[] getCookies(Stub stub)
  {
    // The empty array is returned for non-Axis stubs, a missing property, or a value of any other
    // type.
    String[] cookies = new String[0];
    Object cookieProperty = null;
    if (stub instanceof org.apache.axis.client.Stub) {
      org.apache.axis.client.Stub axisStub = (org.apache.axis.client.Stub)stub;
      Call call = axisStub._getCall();
      if (call != null) {
        MessageContext messageContext = call.getMessageContext();
        if (messageContext != null)
          cookieProperty = messageContext.getProperty("Cookie");
      }
      else {
        cookieProperty = axisStub._getProperty("Cookie");
      }
    }
    if (cookieProperty != null) {
      if (cookieProperty instanceof String[]) {
        cookies = (String[])cookieProperty;
      } else {
        // "a=1;b=2;" splits into ["a=1", "b=2"], because String.split drops trailing empty
        // strings.
        if (cookieProperty instanceof String)
          cookies = ((String)cookieProperty).split(";");
      }
    }
    return cookies;
  }

  public static void setCookies(Stub stub, String[] cookies)
  {
    int strLen = 0;

    if (cookies != null) {
      for (int i = 0; i < cookies.length; i++) {
        if (cookies[i] != null)
          strLen += cookies[i].length();
      }
    }
    // Capacity is the total length plus one ";" per entry: ["a=1", "b=2"] gives 6 + 2 = 8, exactly
    // the length of "a=1;b=2;".
    StringBuffer buffer = new StringBuffer(strLen + (cookies != null ? cookies.length : 0));
    if (cookies != null) {
      for (int i = 0; i < cookies.length; i++) {
        buffer.append(cookies[i]);
        buffer.append(";");
      }
    }

    // For a non-Axis stub nothing is stored, and null cookies store an empty string.
    if (stub instanceof org.apache.axis.client.Stub) {
      org.apache.axis.client.Stub axisStub = (org.apache.axis.client.Stub)stub;
      Call call = axisStub._getCall();
      if (call != null) {
        MessageContext messageContext = call.getMessageContext();
        if (messageContext != null)
          messageContext.setProperty("Cookie", buffer.toString());
      }
      else {
        axisStub._setProperty("Cookie", buffer.toString());
      }
    }
  }
}

<%@ page contentType="text/html" import="com.ibm.clb.cmsearch.CmSearchPortlet" %>
<%@ taglib uri="http://java.sun.com/portlet" prefix="portlet" %>
<portlet:defineObjects/>
<%
	String pref = renderRequest.getPreferences().getValue(CmSearchPortlet.EDIT_KEY, "");
%>
<div class="cmsearch-edit">
<p>Stored preference: <b id="<portlet:namespace/>pref"><%=pref.replace("<", "&lt;")%></b></p>
<form method="post" action="<portlet:actionURL/>">
	<input type="text" name="<%=CmSearchPortlet.EDIT_TEXT%>" value="<%=pref.replace("\"", "&quot;")%>"/>
	<input type="submit" name="<%=CmSearchPortlet.EDIT_SUBMIT%>" value="Save"/>
</form>
</div>

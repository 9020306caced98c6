<%@ page contentType="text/html" import="com.ibm.clb.cmsearch.CmSearchPortlet" %>
<%@ taglib uri="http://java.sun.com/portlet" prefix="portlet" %>
<portlet:defineObjects/>
<%
	String keywords = (String) renderRequest.getAttribute(CmSearchPortlet.SEARCH_FORM_TEXT);
%>
<div class="cmsearch-view">
<form method="post" action="<portlet:actionURL/>">
	<label for="<portlet:namespace/>keywords">Keywords:</label>
	<input type="text" id="<portlet:namespace/>keywords" name="<%=CmSearchPortlet.SEARCH_FORM_TEXT%>"
		value="<%=keywords == null ? "" : keywords.replace("\"", "&quot;")%>"/>
	<input type="submit" name="<%=CmSearchPortlet.SEARCH_FORM_SUBMIT%>" value="Search"/>
</form>
</div>

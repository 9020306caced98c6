<%@ page contentType="text/html" import="java.util.*,javax.portlet.PortletSession,com.ibm.clb.cmsearch.*" %>
<%@ taglib uri="http://java.sun.com/portlet" prefix="portlet" %>
<portlet:defineObjects/>
<%!
	static String esc(Object o) {
		return o == null ? "" : o.toString().replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
	}

	static String kept(PortletSession ps, String name) {
		return esc(ps.getAttribute(name));
	}

	static String title(SearchAndFilter sf, String id) {
		SearchItem si = (SearchItem) sf.searchResultMap.get(id);
		return si == null ? esc(id) : esc(si.getTitle());
	}
%>
<%
	PortletSession ps = renderRequest.getPortletSession();
	String keywords = renderRequest.getParameter(CmSearchPortlet.SEARCH_FORM_TEXT);
	if (keywords == null) {
		keywords = (String) ps.getAttribute(CmSearchPortlet.SEARCH_FORM_TEXT);
	}
	SearchAndFilter sf = SearchAndFilter.getInstance();
	List results = keywords == null ? new ArrayList() : sf.getSearchResult(keywords);
	String sortType = renderRequest.getParameter("sortType");
	if ("comments".equals(sortType)) {
		sf.makeTopTenHotDocumentByCommentsNumber();
	} else if ("date".equals(sortType)) {
		sf.makeTopTenHotDocumentByUpdatedDate();
	}
	boolean categorize = renderRequest.getParameter("categorizeFormSubmit") != null;
	if (categorize) {
		sf.categorizeDocumentByProperty(renderRequest.getParameter("propertySheetTypeName"),
				renderRequest.getParameter("propertyName"), renderRequest.getParameter("propertyValue"));
	}
	boolean pie = renderRequest.getParameter("pieFormSubmit") != null;
	if (pie) {
		sf.categorizeDocumentByPropertyForPie(renderRequest.getParameter("piePropertySheetTypeName"),
				renderRequest.getParameter("piePropertyName"));
	}
%>
<div class="cmsearch-result">
<p><%=results.size()%> result(s) for "<%=esc(keywords)%>".
 <a href="<portlet:renderURL><portlet:param name="goto" value="searchViewPage"/></portlet:renderURL>">New search</a></p>
<table border="1">
<tr><th>Title</th><th>Type</th><th>Author</th><th>Last update</th><th>Summary</th></tr>
<% for (Iterator it = results.iterator(); it.hasNext();) {
	SearchItem si = (SearchItem) it.next(); %>
<tr><td><% if (si.getLink().length() > 0) { %><a href="<%=esc(si.getLink())%>"><%=esc(si.getTitle())%></a><% } else { %><%=esc(si.getTitle())%><% } %></td>
<td><%=esc(si.getType())%></td><td><%=esc(si.getAuthor())%></td><td><%=esc(si.getLastUpdateDate())%></td><td><%=esc(si.getSummary())%></td></tr>
<% } %>
</table>

<form method="post" action="<portlet:actionURL/>">
	Top ten by <select name="sortType">
		<option value="comments"<%="date".equals(ps.getAttribute("sortType")) ? "" : " selected"%>>comment count</option>
		<option value="date"<%="date".equals(ps.getAttribute("sortType")) ? " selected" : ""%>>last update</option>
	</select>
	<input type="submit" name="SORT_SUBMIT" value="Sort"/>
</form>
<% if (sortType != null) { %>
<ol class="topTenList">
<% for (Iterator it = sf.topTenList.iterator(); it.hasNext();) {
	String id = (String) it.next();
	SearchItem si = (SearchItem) sf.searchResultMap.get(id); %>
<li><%=title(sf, id)%> (<%=si == null ? "" : "comments".equals(sortType) ? si.getCommentCount() + " comments" : esc(si.getLastUpdateDate())%>)</li>
<% } %>
</ol>
<% } %>

<form method="post" action="<portlet:actionURL/>">
	Property sheet type <input type="text" name="propertySheetTypeName" value="<%=kept(ps, "propertySheetTypeName")%>"/>
	property <input type="text" name="propertyName" value="<%=kept(ps, "propertyName")%>"/>
	value <input type="text" name="propertyValue" value="<%=kept(ps, "propertyValue")%>"/>
	<input type="submit" name="CATEGORIZE_FORM" value="Categorize"/>
</form>
<% if (categorize) { %>
<ul class="categorizedList">
<% for (Iterator it = sf.categorizedList.iterator(); it.hasNext();) { %>
<li><%=title(sf, (String) it.next())%></li>
<% } %>
</ul>
<% } %>

<form method="post" action="<portlet:actionURL/>">
	Property sheet type <input type="text" name="piePropertySheetTypeName" value="<%=kept(ps, "piePropertySheetTypeName")%>"/>
	property <input type="text" name="piePropertyName" value="<%=kept(ps, "piePropertyName")%>"/>
	<input type="submit" name="PIE_FORM" value="Pie"/>
</form>
<% if (pie) { %>
<table border="1" class="piePropertyMap">
<tr><th>Value</th><th>Documents</th></tr>
<% for (Iterator it = new TreeMap(sf.piePropertyMap).entrySet().iterator(); it.hasNext();) {
	Map.Entry e = (Map.Entry) it.next(); %>
<tr><td><%=esc(e.getKey())%></td><td><%=e.getValue()%></td></tr>
<% } %>
</table>
<% } %>
</div>

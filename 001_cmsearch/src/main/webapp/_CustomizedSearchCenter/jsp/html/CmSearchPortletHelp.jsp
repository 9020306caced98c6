<%@ page contentType="text/html" %>
<div class="cmsearch-help">
<h3>Content Search help</h3>
<p>Enter keywords and press Search: every configured content server is searched and the documents
whose title or summary match are listed.</p>
<p>On the result page, Sort shows the top ten documents by comment count or by last update;
Categorize keeps the documents whose property (property sheet type, property label) has the given
value; Pie counts the documents per value of a property, those without it under "Others".</p>
<p>Edit mode stores a preference of this portlet.</p>
</div>

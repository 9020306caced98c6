/*
 * Drives the portlet through Spring's mock portlet requests and responses, and checks which JSP
 * each mode includes and what render parameters and session attributes each form action leaves
 * behind. JUnit builds a new test object for each test method, so every test gets its own portlet.
 * init runs on it before the test starts. The render helpers return the URL the mock response
 * recorded as included, which is how the chosen JSP is seen. Only the action test carries state
 * from step to step, by passing one PortletSession from request to request.
 */
package com.ibm.clb.cmsearch;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import javax.portlet.PortletSession;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.mock.web.portlet.MockActionRequest;
import org.springframework.mock.web.portlet.MockActionResponse;
import org.springframework.mock.web.portlet.MockPortletConfig;
import org.springframework.mock.web.portlet.MockPortletContext;
import org.springframework.mock.web.portlet.MockRenderRequest;
import org.springframework.mock.web.portlet.MockRenderResponse;

class CmSearchPortletTest {

	/**
	 * Prefix of the HTML JSP paths; the WML test spells out its wml paths in full instead.
	 */
	private static final String HTML = "/_CustomizedSearchCenter/jsp/html/";

	private final MockPortletContext context = new MockPortletContext();
	private final CmSearchPortlet portlet = new CmSearchPortlet();

	@BeforeEach
	void init() throws Exception {
		// Binds the portlet to this test's mock context under the portlet name before any mode is
		// called.
		portlet.init(new MockPortletConfig(context, "CmSearchPortlet"));
	}

	private String render(MockRenderRequest request) throws Exception {
		MockRenderResponse response = new MockRenderResponse();
		portlet.doView(request, response);
		// The portlet's dispatch to a JSP is recorded as the response's included URL, which the
		// tests compare with the expected page.
		return response.getIncludedUrl();
	}

	/**
	 * Renders with exactly one request parameter set, the shape each case of the doView test
	 * needs.
	 */
	private String view(String name, String value) throws Exception {
		MockRenderRequest request = new MockRenderRequest();
		request.setParameter(name, value);
		return render(request);
	}

	@Test
	void viewModeShowsTheSearchPage() throws Exception {
		// With no parameters and no markup hint, view mode shows the search form page.
		assertEquals(HTML + "CmSearchPortletView.jsp", render(new MockRenderRequest()));
	}

	@Test
	void doViewChoosesTheJspForEachParameter() throws Exception {
		// One parameter alone decides the page here. keywords, sortType and the two form-submit
		// flags each lead to the result page, while goto=searchViewPage goes back to the search
		// form.
		assertEquals(HTML + "CmSearchPortletResult.jsp", view("keywords", "olympics"));
		assertEquals(HTML + "CmSearchPortletView.jsp", view("goto", "searchViewPage"));
		assertEquals(HTML + "CmSearchPortletResult.jsp", view("sortType", "date"));
		assertEquals(HTML + "CmSearchPortletResult.jsp", view("categorizeFormSubmit", "Categorize"));
		assertEquals(HTML + "CmSearchPortletResult.jsp", view("pieFormSubmit", "Pie"));
	}

	@Test
	void wmlMarkupPath() throws Exception {
		MockRenderRequest request = new MockRenderRequest();
		// Asking for the WML content type moves the page into the wml folder. The second request
		// shows that the wps.markup property does the same, and that the result page is still
		// chosen inside that folder.
		request.addPreferredResponseContentType("text/vnd.wap.wml");
		assertEquals("/_CustomizedSearchCenter/jsp/wml/CmSearchPortletView.jsp", render(request));
		request = new MockRenderRequest();
		request.setProperty("wps.markup", "wml");
		request.setParameter("keywords", "x");
		assertEquals("/_CustomizedSearchCenter/jsp/wml/CmSearchPortletResult.jsp", render(request));
	}

	@Test
	void editStoresThePreferenceAndHelpModeHasItsPage() throws Exception {
		// Saving the edit form goes through processAction, and the value is read back from the
		// request's mock preferences under EDIT_KEY.
		MockActionRequest action = new MockActionRequest();
		action.setParameter(CmSearchPortlet.EDIT_SUBMIT, "Save");
		action.setParameter(CmSearchPortlet.EDIT_TEXT, "my value");
		portlet.processAction(action, new MockActionResponse());
		assertEquals("my value", action.getPreferences().getValue(CmSearchPortlet.EDIT_KEY, null));

		MockRenderResponse response = new MockRenderResponse();
		portlet.doEdit(new MockRenderRequest(), response);
		assertEquals(HTML + "CmSearchPortletEdit.jsp", response.getIncludedUrl());
		response = new MockRenderResponse();
		portlet.doHelp(new MockRenderRequest(), response);
		assertEquals(HTML + "CmSearchPortletHelp.jsp", response.getIncludedUrl());
	}

	/**
	 * params holds name-value pairs in turn, so act(request, "keywords", "x") sets one parameter.
	 * An odd count would throw ArrayIndexOutOfBoundsException on params[i + 1].
	 */
	private MockActionResponse act(MockActionRequest request, String... params) throws Exception {
		for (int i = 0; i < params.length; i += 2) {
			request.setParameter(params[i], params[i + 1]);
		}
		MockActionResponse response = new MockActionResponse();
		portlet.processAction(request, response);
		return response;
	}

	@Test
	void processActionSetsRenderParametersAndSessionForEachForm() throws Exception {
		MockActionRequest request = new MockActionRequest();
		// The session is taken before the first action so that later requests can share it through
		// setSession, and the test can read what each action stored.
		PortletSession session = request.getPortletSession();
		MockActionResponse response = act(request, "CATEGORIZE_FORM", "Categorize",
				"propertySheetTypeName", "Metadata", "propertyName", "Sport", "propertyValue", "Rowing");
		// The categorize form passes its submit value and property value on as render parameters,
		// but keeps the sheet type and property name in the session.
		assertEquals("Categorize", response.getRenderParameter("categorizeFormSubmit"));
		assertEquals("Rowing", response.getRenderParameter("propertyValue"));
		assertEquals("Metadata", session.getAttribute("propertySheetTypeName"));
		assertEquals("Sport", session.getAttribute("propertyName"));

		// A new request with its own session, so the pie form runs without what the categorize
		// step stored.
		response = act(new MockActionRequest(), "PIE_FORM", "Pie", "piePropertySheetTypeName", "Metadata",
				"piePropertyName", "Sport");
		assertEquals("Pie", response.getRenderParameter("pieFormSubmit"));
		assertEquals("Sport", response.getRenderParameter("piePropertyName"));

		request = new MockActionRequest();
		request.setSession(session);
		// Sort both passes sortType on and stores it in the shared session, which sets up the next
		// step's check that a new search drops it.
		response = act(request, "SORT_SUBMIT", "Sort", "sortType", "date");
		assertEquals("date", response.getRenderParameter("sortType"));
		assertEquals("date", session.getAttribute("sortType"));

		// a new search forgets the sort and the filters of the last one
		request = new MockActionRequest();
		request.setSession(session);
		response = act(request, CmSearchPortlet.SEARCH_FORM_SUBMIT, "Search", "keywords", "olympics");
		assertEquals("olympics", response.getRenderParameter("keywords"));
		assertEquals("olympics", session.getAttribute("keywords"));
		assertNull(session.getAttribute("sortType"));
		assertNull(session.getAttribute("propertySheetTypeName"));
		assertNull(session.getAttribute("propertyValue"));
	}
}

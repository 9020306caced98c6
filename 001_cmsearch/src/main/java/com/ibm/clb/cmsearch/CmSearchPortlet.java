package com.ibm.clb.cmsearch;

import java.io.IOException;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.GenericPortlet;
import javax.portlet.PortletException;
import javax.portlet.PortletPreferences;
import javax.portlet.PortletRequestDispatcher;
import javax.portlet.ReadOnlyException;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;
import javax.portlet.ValidatorException;

public class CmSearchPortlet extends GenericPortlet {

	public static final String JSP_FOLDER = "/_CustomizedSearchCenter/jsp/"; // JSP folder name

	public static final String VIEW_JSP = "CmSearchPortletView"; // JSP file name to view the portlet
	public static final String EDIT_JSP = "CmSearchPortletEdit"; // JSP file name for the portlet edit
														// mode
	public static final String HELP_JSP = "CmSearchPortletHelp"; // JSP file name to be rendered on the
														// help mode
	public static final String SortAndCategorize_JSP = "CmSearchPortletResult";

	public static final String SEARCH_FORM_SUBMIT = "SearchAPIRelatedPortletFormSubmit"; // name of the
																					// 'sample form'
																					// submit button
	public static final String SEARCH_FORM_TEXT = "keywords"; // name of the 'sample (text input) field

	public static final String EDIT_SUBMIT = "SearchAPIRelatedPortletEditSubmit"; // name of the 'edit
																			// mode' submit button
	public static final String EDIT_TEXT = "SearchAPIRelatedPortletEditText"; // name of the 'edit mode'
																		// text input field
	public static final String EDIT_KEY = ".SearchAPIRelatedPortletEditKey"; // name of the text preference
																		// field

	/**
	 * @see javax.portlet.Portlet#init()
	 */
	public void init() throws PortletException {
		super.init();
	}

	/**
	 * @see javax.portlet.GenericPortlet#doView(RenderRequest, RenderResponse)
	 */
	public void doView(RenderRequest request, RenderResponse response) throws PortletException,
	    IOException {

		// set the MIME type for the render response
		response.setContentType(request.getResponseContentType());

		System.out.println("goto = " + request.getParameter("goto"));
		System.out.println("sortType = " + request.getParameter("sortType"));
		// Call JSP to generate output
		String keywords = request.getParameter(SEARCH_FORM_TEXT);
		if (keywords != null) {
			// include the jsp file
			PortletRequestDispatcher rd = getPortletContext().getRequestDispatcher(
			    getJspFilePath(request, SortAndCategorize_JSP));
			rd.include(request, response);
			return;
		}

		String gotoPage = request.getParameter("goto");
		if (gotoPage != null && gotoPage.equals("searchViewPage")) {
			// include the jsp file
			PortletRequestDispatcher rd = getPortletContext().getRequestDispatcher(
			    getJspFilePath(request, VIEW_JSP));
			rd.include(request, response);
			return;
		}

		String sortType = request.getParameter("sortType");
		if (sortType != null) {
			// include the jsp file
			PortletRequestDispatcher rd = getPortletContext().getRequestDispatcher(
			    getJspFilePath(request, SortAndCategorize_JSP));
			rd.include(request, response);
			return;
		}

		String categorizeFormSubmit = request.getParameter("categorizeFormSubmit");
		if (categorizeFormSubmit != null) {
			// include the jsp file
			PortletRequestDispatcher rd = getPortletContext().getRequestDispatcher(
			    getJspFilePath(request, SortAndCategorize_JSP));
			rd.include(request, response);
			return;
		}

		String pieFormSubmit = request.getParameter("pieFormSubmit");
		if (pieFormSubmit != null) {
			// include the jsp file
			PortletRequestDispatcher rd = getPortletContext().getRequestDispatcher(
			    getJspFilePath(request, SortAndCategorize_JSP));
			rd.include(request, response);
			return;
		}

		request.setAttribute(SEARCH_FORM_TEXT, request.getParameter(SEARCH_FORM_TEXT));

		// include the jsp file
		PortletRequestDispatcher rd = getPortletContext().getRequestDispatcher(
		    getJspFilePath(request, VIEW_JSP));
		rd.include(request, response);
	}

	/**
	 * @see javax.portlet.GenericPortlet#doEdit(RenderRequest, RenderResponse)
	 */
	public void doEdit(RenderRequest request, RenderResponse response)
	    throws PortletException, IOException {
		// set the MIME type for the render response
		response.setContentType(request.getResponseContentType());

		// Call JSP to generate output
		// include the jsp file
		PortletRequestDispatcher rd = getPortletContext().getRequestDispatcher(
		    getJspFilePath(request, EDIT_JSP));
		rd.include(request, response);
	}

	/**
	 * @see javax.portlet.GenericPortlet#doHelp(RenderRequest, RenderResponse)
	 */
	protected void doHelp(RenderRequest request, RenderResponse response)
	    throws PortletException, IOException {
		// set the MIME type for the render response
		response.setContentType(request.getResponseContentType());

		// Call JSP to generate output
		// include the jsp file
		PortletRequestDispatcher rd = getPortletContext().getRequestDispatcher(
		    getJspFilePath(request, HELP_JSP));
		rd.include(request, response);
	}

	public void processAction(ActionRequest request, ActionResponse response) throws PortletException, IOException {
		
		// process sample form actions, if any
		if (request.getParameter(SEARCH_FORM_SUBMIT) != null) {
			response.setRenderParameter(SEARCH_FORM_TEXT, request.getParameter(SEARCH_FORM_TEXT));					
			request.getPortletSession().removeAttribute(SEARCH_FORM_TEXT);
			request.getPortletSession().removeAttribute("sortType");
			request.getPortletSession().removeAttribute("categorizeFormSubmit");
			request.getPortletSession().removeAttribute("propertySheetTypeName");
			request.getPortletSession().removeAttribute("propertyName");
			request.getPortletSession().removeAttribute("propertyValue");
			
			request.getPortletSession().removeAttribute("piePropertySheetTypeName");
			request.getPortletSession().removeAttribute("piePropertyName");
			
			request.getPortletSession().setAttribute(SEARCH_FORM_TEXT, request.getParameter(SEARCH_FORM_TEXT));
		} else if (request.getParameter("SORT_SUBMIT")!=null){
			response.setRenderParameter("sortType", request.getParameter("sortType"));
			request.getPortletSession().setAttribute("sortType", request.getParameter("sortType"));
		} else if (request.getParameter("CATEGORIZE_FORM")!=null){
			response.setRenderParameter("categorizeFormSubmit", request.getParameter("CATEGORIZE_FORM"));
			response.setRenderParameter("propertySheetTypeName", request.getParameter("propertySheetTypeName"));
			response.setRenderParameter("propertyName", request.getParameter("propertyName"));
			response.setRenderParameter("propertyValue", request.getParameter("propertyValue"));
			request.getPortletSession().setAttribute("propertySheetTypeName", request.getParameter("propertySheetTypeName"));
			request.getPortletSession().setAttribute("propertyName", request.getParameter("propertyName"));
			request.getPortletSession().setAttribute("propertyValue", request.getParameter("propertyValue"));
		} else if (request.getParameter("PIE_FORM")!=null){
			response.setRenderParameter("pieFormSubmit", request.getParameter("PIE_FORM"));
			response.setRenderParameter("piePropertySheetTypeName", request.getParameter("piePropertySheetTypeName"));
			response.setRenderParameter("piePropertyName", request.getParameter("piePropertyName"));
			request.getPortletSession().setAttribute("piePropertySheetTypeName", request.getParameter("piePropertySheetTypeName"));
			request.getPortletSession().setAttribute("piePropertyName", request.getParameter("piePropertyName"));
		}

		// process edit action of the sample portlet, if any
		else if (request.getParameter(EDIT_SUBMIT) != null) {
			// retrieve preferences object
			PortletPreferences prefs = request.getPreferences();
			try {
				// store new preference value
				prefs.setValue(EDIT_KEY, request.getParameter(EDIT_TEXT));

				// persist the preferences
				prefs.store();
			} catch (ReadOnlyException e) {
				// ignore...
			} catch (ValidatorException e) {
				// ignore...
			}
		}
	}

	/**
	 * Returns the file path of the JSP which renders markup for the current request.
	 * 
	 * @param request
	 *            The RenderRequest for the current portlet request
	 * @param jspFile
	 *            The desired JSP file, without file extension
	 */
	private static String getJspFilePath(RenderRequest request, String jspFile) {

		String markup = request.getProperty("wps.markup");
		if (markup == null) {
			markup = getMarkup(request.getResponseContentType());
		}
		return JSP_FOLDER + markup + "/" + jspFile + "." + getJspExtension(markup);
	}

	/**
	 * Convert MIME type to markup name.
	 */
	private static String getMarkup(String contentType) {

		if ("text/vnd.wap.wml".equals(contentType)) {
			return "wml";
		} else {
			return "html";
		}
	}

	/**
	 * Returns the JSP file extension for the given markup.
	 */
	private static String getJspExtension(String markupName) {

		return "jsp";
	}

}

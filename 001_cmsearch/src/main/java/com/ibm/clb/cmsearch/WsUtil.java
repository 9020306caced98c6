/*
 * Reads one property value from a document in a content library over SOAP, through an Apache Axis
 * document-service stub that the constructor builds and stores in documentService.
 * retrievePropertyValue fetches the document with its property sheets and picks the sheet type
 * whose title ends the requested title. It then loads that type's template XML from the server,
 * maps the property label to an internal property name, finds the document's sheet of that type
 * and renders the matching typed value as text. Every lookup uses the shared stub, so an instance
 * is only usable if its constructor finished without throwing.
 */
package com.ibm.clb.cmsearch;

import com.ibm.content.clb.webservices.ClbDocTypeOption;
import com.ibm.content.clb.webservices.ClbDocumentResponse;
import com.ibm.content.clb.webservices.ClbDocumentTypesResponse;
import com.ibm.content.clb.webservices.ClbPropertySheetTypeResponse;
import com.ibm.content.clb.webservices.ClbServiceOption;
import com.ibm.content.clb.webservices.ContentService_PortType;
import com.ibm.content.clb.webservices.DocumentService_PortType;
import com.ibm.content.clb.webservices.DocumentService_ServiceLocator;
import com.ibm.content.clb.webservices.LibraryService_PortType;
import com.ibm.content.clb.xsd.model.ClbDocument;
import com.ibm.content.clb.xsd.model.ClbDocumentType;
import com.ibm.content.clb.xsd.model.ClbDynamicBooleanValue;
import com.ibm.content.clb.xsd.model.ClbDynamicDateValue;
import com.ibm.content.clb.xsd.model.ClbDynamicDoubleValue;
import com.ibm.content.clb.xsd.model.ClbDynamicLongValue;
import com.ibm.content.clb.xsd.model.ClbDynamicStringValue;
import com.ibm.content.clb.xsd.model.ClbDynamicValue;
import com.ibm.content.clb.xsd.model.ClbPropertySheet;
import com.ibm.content.clb.xsd.model.ClbPropertySheetType;

import java.io.StringReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Locale;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.rpc.ServiceException;
import javax.xml.rpc.Stub;
import javax.xml.rpc.handler.HandlerRegistry;

import org.apache.axis.Constants;
import org.apache.axis.client.Service;
import org.apache.axis.encoding.DeserializerFactory;
import org.apache.axis.encoding.SerializerFactory;
import org.apache.axis.encoding.TypeMapping;
import org.apache.axis.encoding.TypeMappingRegistry;
import org.apache.axis.encoding.ser.BaseDeserializerFactory;
import org.apache.axis.encoding.ser.BaseSerializerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class WsUtil {
	/**
	 * Concatenated directly after serverURL with no separator added, and the combined string is
	 * parsed as the endpoint URL.
	 */
	protected static String documentServiceURL = "/dm/services/DocumentService";

	// Get an instance of the ContentService port for future content service
	// operations
	protected ContentService_PortType contentService = null;

	// Get an instance of the DocumentService port for future document service
	// operations
	protected DocumentService_PortType documentService = null;

	// Get an instance of the LibraryService port for future library service
	// operations
	protected LibraryService_PortType libraryService = null;

	protected String serverURL;
	protected String userId;
	protected String password;
	protected String libUUID;
	private String locale = Locale.getDefault().toString();
	private String serviceVersion = "8.0.2";

	/**
	 * Service option sets passed to document calls; only INCLUDE_PROPERTYSHEETS is used by the
	 * shown methods.
	 */
	protected static final ClbServiceOption[] INCLUDE_CHILDREN = { ClbServiceOption.IncludeFolderChildren };
	protected static final ClbServiceOption[] INCLUDE_DRAFTS_PROPERTYSHEETS = { ClbServiceOption.IncludeDrafts,
			ClbServiceOption.IncludePropertySheets, ClbServiceOption.IncludeReferences };
	/**
	 * Passed to getDocument so the returned document carries property sheets and their types,
	 * which getPropertySheetType and getPropertySheet read.
	 */
	protected static final ClbServiceOption[] INCLUDE_PROPERTYSHEETS = { ClbServiceOption.IncludePropertySheets,
			ClbServiceOption.IncludeReferences };
	/**
	 * Static, so it is shared by every instance; each constructor call sets it to false.
	 */
	protected static boolean init = true;

	/**
	 * Builds the stub at once, so a malformed serverURL or a failed locator lookup surfaces here
	 * as an exception and no instance is created.
	 */
	public WsUtil(String serverURL, String userId, String password) throws Exception {
		this.serverURL = serverURL;
		this.userId = userId;
		this.password = password;

		// initialize the document service layer
		documentService = createDocumentService(serverURL, userId, password);
		init = false;
	}

	/**
	 * Asks for library-scope document types and returns the first whose title equals docTypeTitle
	 * exactly, case included; null when none matches, and a null docTypeTitle throws at equals.
	 */
	public ClbDocumentType getDocumentType(String libId, String docTypeTitle) throws Exception {
		ClbDocumentTypesResponse docTypesResponse = null;
		docTypesResponse = documentService.getDocumentTypes(libId, null, null, ClbDocTypeOption.LibraryScope);
		ClbDocumentType docTypes[] = docTypesResponse.getDocumentTypes();
		for (int i = 0; i < docTypes.length; i++) {
			if (docTypeTitle.equals(docTypes[i].getTitle())) {
				return docTypes[i];
			}
		}
		return null;
	}

	/**
	 * Returns the propertyName attribute of the first meta:property element that has a meta:label
	 * descendant whose label attribute equals propertyLabel. For example, a property with
	 * propertyName p1 and a label Title yields p1 for the label Title. Returns null when no label
	 * matches.
	 */
	private String getPropertyNameFromLabel(ClbPropertySheetType propertySheetType, String propertyLabel)
			throws Exception {
		String propertySheetTypeXml = propertySheetType.getTemplateXml();
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		// the template comes from the server; do not resolve external entities
		dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
		dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		dbf.setExpandEntityReferences(false);
		DocumentBuilder docb = dbf.newDocumentBuilder();
		Document doc = docb.parse(new InputSource(new StringReader(propertySheetTypeXml)));
		// The factory is not namespace-aware, so tags are matched by their literal qualified
		// names; the template must use the meta prefix exactly.
		NodeList propertyNodeList = doc.getElementsByTagName("meta:property");
		Node propertyNode = null;
		String propertyName = null;
		Node label = null;
		NodeList labelList = null;
		NamedNodeMap map = null;
		Node attr = null;
		for (int i = 0; i < propertyNodeList.getLength(); i++) {
			propertyNode = propertyNodeList.item(i);
			// Searches all descendants of the property element, not only its direct children.
			labelList = ((Element) propertyNode).getElementsByTagName("meta:label");
			for (int j = 0; j < labelList.getLength(); j++) {
				label = labelList.item(j);
				map = label.getAttributes();
				attr = map.getNamedItem("label");
				if (propertyLabel.equals(attr.getNodeValue())) {
					map = propertyNode.getAttributes();
					attr = map.getNamedItem("propertyName");
					propertyName = attr.getNodeValue();
					return propertyName;
				}
			}
		}
		return null;
	}

	/**
	 * Picks the best-matching type from the document's own list, then re-fetches it by id through
	 * the service. The returned type's template XML is what getPropertyNameFromLabel parses.
	 * Returns null when the document lists no types or none matches.
	 */
	private ClbPropertySheetType getPropertySheetType(ClbDocument doc, String propertySheetTypeTitle) throws Exception {
		ClbPropertySheetType propertySheetTypes[] = doc.getPropertySheetTypes();
		ClbPropertySheetType propertySheetType = null;
		ClbPropertySheetType tmp = null;
		ClbPropertySheetTypeResponse pstResponse = null;
		for (int i = 0; propertySheetTypes != null && i < propertySheetTypes.length; i++) {
			tmp = propertySheetTypes[i];
			// This is a suffix match, not an equality test, and the longest matching title wins. For
			// example, a requested title of "Library Metadata" selects a type titled "Metadata" unless
			// one is titled "Library Metadata".
			if (propertySheetTypeTitle.endsWith(tmp.getTitle()) && (propertySheetType == null
					|| tmp.getTitle().length() > propertySheetType.getTitle().length())) {
				propertySheetType = tmp;
			}
		}
		if (propertySheetType == null) {
			return null;
		} else {
			// A second round trip to the server, made only when a match was found.
			pstResponse = documentService.getPropertySheetType(propertySheetType.getId());
			propertySheetType = pstResponse.getPropertySheetType();
			return propertySheetType;
		}
	}

	/**
	 * Returns the first sheet on the document whose type id equals the given id, or null when the
	 * document has no sheets or none of that type.
	 */
	private ClbPropertySheet getPropertySheet(ClbDocument doc, String propertySheetTypeId) throws Exception {
		ClbPropertySheet[] propertySheets = doc.getPropertySheets();
		ClbPropertySheet propertySheet = null;
		for (int i = 0; propertySheets != null && i < propertySheets.length; i++) {
			propertySheet = propertySheets[i];
			if (propertySheetTypeId.equals(propertySheet.getPropertySheetTypeId())) {
				return propertySheet;
			}
		}
		return null;
	}

	/**
	 * Searches the typed value arrays in a fixed order: strings, booleans, dates, doubles, longs.
	 * The first array holding the key decides the result, so a key present in two arrays is read
	 * from the earlier one. All values of a multi-valued property are joined with no separator, so
	 * strings a and b give "ab" and longs 1 and 23 give "123". A key found with no values gives ""
	 * rather than null. Null means no array holds the key.
	 */
	private String getDynamicValueFromPropertySheet(ClbPropertySheet propertySheet, String propertyName) {
		ClbDynamicValue dv = null;
		ClbDynamicStringValue sv;
		ClbDynamicBooleanValue bv;
		ClbDynamicDateValue dateV;
		ClbDynamicDoubleValue doubleV;
		ClbDynamicLongValue lv;
		// Shared by all branches, but each branch returns, so only one branch ever writes to it.
		StringBuffer buffer = new StringBuffer();
		dv = getDynamicValue(propertySheet.getDynamicStrings(), propertyName);
		if (dv != null) {
			sv = (ClbDynamicStringValue) dv;
			for (int i = 0; i < sv.getValues().length; i++) {
				buffer.append(sv.getValues(i));
			}
			return buffer.toString();
		}
		dv = getDynamicValue(propertySheet.getDynamicBooleans(), propertyName);
		if (dv != null) {
			bv = (ClbDynamicBooleanValue) dv;
			for (int i = 0; i < bv.getValues().length; i++) {
				buffer.append(bv.getValues(i));
			}
			return buffer.toString();
		}
		dv = getDynamicValue(propertySheet.getDynamicDates(), propertyName);
		if (dv != null) {
			dateV = (ClbDynamicDateValue) dv;
			for (int i = 0; i < dateV.getValues().length; i++) {
				// Each date is rendered through its Date form, so the text follows Date.toString
				// and the JVM's default time zone.
				buffer.append(dateV.getValues(i).getTime().toString());
			}
			return buffer.toString();
		}
		dv = getDynamicValue(propertySheet.getDynamicDoubles(), propertyName);
		if (dv != null) {
			doubleV = (ClbDynamicDoubleValue) dv;
			for (int i = 0; i < doubleV.getValues().length; i++) {
				buffer.append(doubleV.getValues(i));
			}
			return buffer.toString();
		}
		dv = getDynamicValue(propertySheet.getDynamicLongs(), propertyName);
		if (dv != null) {
			lv = (ClbDynamicLongValue) dv;
			for (int i = 0; i < lv.getValues().length; i++) {
				buffer.append(lv.getValues(i));
			}
			return buffer.toString();
		}
		return null;

	}

	/**
	 * Returns the first entry whose key equals propertyName, or null for a null array or no match.
	 */
	private ClbDynamicValue getDynamicValue(ClbDynamicValue[] values, String propertyName) {
		ClbDynamicValue value = null;
		if (values != null) {
			for (int i = 0; i < values.length; i++) {
				value = values[i];
				if (propertyName.equals(value.getKey())) {
					return value;
				}
			}
		} else {
			return null;
		}
		return null;
	}

	/**
	 * Returns null when documentUUID is null, when no property sheet type matches, or when the
	 * label is not found in the type's template. Returns "" when the document has no sheet of that
	 * type or the sheet holds no value under the property name. Otherwise it returns the joined
	 * value text. A found document takes two service calls: getDocument and getPropertySheetType.
	 */
	public String retrievePropertyValue(String documentUUID, String propertySheetTypeName, String propertyLabel)
			throws Exception {
		if (documentUUID == null)
			return null;
		ClbDocumentResponse docResponse;
		docResponse = documentService.getDocument(documentUUID, null, null, INCLUDE_PROPERTYSHEETS);
		ClbDocument doc = docResponse.getDocument();
		ClbPropertySheetType propertySheetType = getPropertySheetType(doc, propertySheetTypeName);
		if (propertySheetType == null) {
			return null;
		}

		String propertySheetTypeUUID = propertySheetType.getId();
		String propertyName = getPropertyNameFromLabel(propertySheetType, propertyLabel);
		if (propertyName == null) {
			return null;
		}

		// Types and sheets are read from separate arrays on the document, so a matched type may
		// still have no sheet here.
		ClbPropertySheet propertySheet = getPropertySheet(doc, propertySheetTypeUUID);

		String dynamicValue = propertySheet == null ? null : getDynamicValueFromPropertySheet(propertySheet, propertyName);

		// The empty string lets callers tell a defined but unset property apart from the null
		// cases above.
		if (dynamicValue == null) {
			return "";
		} else {
			return dynamicValue;
		}
	}

	// --------------------- Private Utilities

	private DocumentService_PortType createDocumentService(String serverUrl, String userId, String password)
			throws MalformedURLException, ServiceException {
		// Throws MalformedURLException if serverURL has no protocol part.
		URL url = new URL(serverUrl + documentServiceURL);
		DocumentService_ServiceLocator srvcLocator = new DocumentService_ServiceLocator();
		DocumentService_PortType service = srvcLocator.getDocumentService(url);
		// Namespace and service name form the QName under which the handler chain is registered in
		// initStub.
		String nameSpace = "http://webservices.clb.content.ibm.com";
		String serviceName = "DocumentService";
		initStub(nameSpace, serviceName, userId, password, locale, serviceVersion, (Stub) service,
				srvcLocator.getHandlerRegistry());
		return service;
	}

	/**
	 * Installs an empty handler chain for the service and sets basic credentials. On Axis stubs it
	 * also registers a Calendar mapping for xsd:dateTime, and it turns on session maintenance so
	 * later calls reuse the session.
	 */
	private void initStub(String namespace, String serviceName, String userId, String password, String locale,
			String serviceVersion, Stub stub, HandlerRegistry handlerRegistry) throws ServiceException {
		ArrayList handlers = new ArrayList(1);
		QName qName = new QName(namespace, serviceName);
		// An empty list means no JAX-RPC handlers run for this service QName.
		handlerRegistry.setHandlerChain(qName, handlers);

		// With a null userId no credentials are set and the password is ignored.
		if (userId != null) {
			stub._setProperty(Stub.USERNAME_PROPERTY, userId);
			stub._setProperty(Stub.PASSWORD_PROPERTY, password);
		}

		// Only do this if this is in fact an axis stub
		Class stubClassRef = org.apache.axis.client.Stub.class;
		if (stubClassRef.isInstance(stub)) {
			org.apache.axis.client.Stub aStub = (org.apache.axis.client.Stub) stub;
			// Need to make sure that Calendar goes thru the Calendar
			// deserializer, not bean serializer.
			Service service = (Service) aStub._getService();
			TypeMappingRegistry tmr = (TypeMappingRegistry) service.getTypeMappingRegistry();
			// Fetches or creates the SOAP-encoding type mapping; registerDefault then makes it the
			// registry's default, so the registration below goes into the mapping used by default.
			TypeMapping typeMapping = tmr.getOrMakeTypeMapping(Constants.URI_DEFAULT_SOAP_ENC);
			tmr.registerDefault(typeMapping);

			Class javaType = java.util.Calendar.class;

			Class dfClass = com.ibm.content.clb.webservices.util.CalendarDeserializerFactory.class;

			QName xmlType = Constants.XSD_DATETIME;
			SerializerFactory sf = BaseSerializerFactory.createFactory(javaType, javaType, xmlType);
			DeserializerFactory df = BaseDeserializerFactory.createFactory(dfClass, javaType,
					xmlType);
			// Maps xsd:dateTime to java.util.Calendar, with incoming values built by the library's
			// CalendarDeserializerFactory.
			typeMapping.register(javaType, xmlType, sf, df);
		}

		// Keep the session across calls
		stub._setProperty(Stub.SESSION_MAINTAIN_PROPERTY, Boolean.TRUE);
	}

}

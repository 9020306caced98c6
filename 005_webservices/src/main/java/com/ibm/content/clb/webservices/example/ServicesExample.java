/*
 * Runs a command-line client against a content server whose base address is the first argument;
 * the next two arguments are a user name and password. With exactly three arguments it signs in to
 * the content service and prints the current user and the server's name and version. With a fourth
 * argument, that argument is a document id: it fetches the document with its property sheets
 * through the document service and prints its name, type, size and every dynamic value on each
 * sheet.
 */
package com.ibm.content.clb.webservices.example;

import java.net.URL;
import java.util.Arrays;

import javax.xml.rpc.Stub;

import com.ibm.content.clb.webservices.ClbServiceOption;
import com.ibm.content.clb.webservices.ContentServiceSOAPStub;
import com.ibm.content.clb.webservices.DocumentService_PortType;
import com.ibm.content.clb.webservices.DocumentService_ServiceLocator;
import com.ibm.content.clb.webservices.ServerInfo;
import com.ibm.content.clb.webservices.UserInfo;
import com.ibm.content.clb.xsd.model.ClbDocument;
import com.ibm.content.clb.xsd.model.ClbDynamicBooleanValue;
import com.ibm.content.clb.xsd.model.ClbDynamicDateValue;
import com.ibm.content.clb.xsd.model.ClbDynamicDoubleValue;
import com.ibm.content.clb.xsd.model.ClbDynamicLongValue;
import com.ibm.content.clb.xsd.model.ClbDynamicStringValue;
import com.ibm.content.clb.xsd.model.ClbPropertySheet;

/**
 * Example: with arguments server-url user password, the content service's user and server
 * information; with a document id after them, that document and its property sheets through
 * DocumentService_ServiceLocator.
 */
public class ServicesExample {

	public static void main(String[] args) throws Exception {
		String services = args[0] + "/dm/services/";
		if (args.length == 3) {
			ContentServiceSOAPStub content = new ContentServiceSOAPStub(new URL(services + "ContentService"), null);
			content.setUsername(args[1]);
			content.setPassword(args[2]);
			UserInfo user = content.getUser().getUser();
			System.out.println("user: " + user.getName() + " " + user.getId());
			ServerInfo server = content.getServerInfo().getServerInfo();
			System.out.println("server: " + server.getName() + " " + server.getVersion());
			return;
		}
		// The locator returns the port interface, which has no credential setters, so the
		// credentials go on as standard JAX-RPC Stub properties through a cast.
		DocumentService_PortType documents = new DocumentService_ServiceLocator()
				.getDocumentService(new URL(services + "DocumentService"));
		((Stub) documents)._setProperty(Stub.USERNAME_PROPERTY, args[1]);
		((Stub) documents)._setProperty(Stub.PASSWORD_PROPERTY, args[2]);
		// Only the id is given; the second argument is the path lookup. IncludePropertySheets asks
		// for the sheets that the loop below prints.
		ClbDocument doc = documents.getDocument(args[3], null, null,
				new ClbServiceOption[] { ClbServiceOption.IncludePropertySheets }).getDocument();
		// Only the first location's name is printed.
		System.out.println("document: " + doc.getLocations()[0].getName() + " " + doc.getDataMimeType() + " "
				+ doc.getDataLength() + " bytes, type " + doc.getDocumentType().getTitle());
		// A reply without sheets gives null, so an empty array stands in and the loop runs zero
		// times.
		ClbPropertySheet[] sheets = doc.getPropertySheets() == null ? new ClbPropertySheet[0] : doc.getPropertySheets();
		for (int i = 0; i < sheets.length; i++) {
			ClbPropertySheet sheet = sheets[i];
			// Sheet types are read by the same index as the sheets, so the two arrays must line
			// up.
			System.out.println("property sheet: " + doc.getPropertySheetTypes()[i].getTitle());
			// Each dynamic-value array may also be null and gets the same empty-array guard.
			// Strings are joined with ", ", while long, double and boolean values print in
			// Arrays.toString form.
			for (ClbDynamicStringValue v : sheet.getDynamicStrings() == null ? new ClbDynamicStringValue[0] : sheet.getDynamicStrings())
				System.out.println("  " + v.getKey() + " = " + String.join(", ", v.getValues()));
			for (ClbDynamicLongValue v : sheet.getDynamicLongs() == null ? new ClbDynamicLongValue[0] : sheet.getDynamicLongs())
				System.out.println("  " + v.getKey() + " = " + Arrays.toString(v.getValues()));
			for (ClbDynamicDoubleValue v : sheet.getDynamicDoubles() == null ? new ClbDynamicDoubleValue[0] : sheet.getDynamicDoubles())
				System.out.println("  " + v.getKey() + " = " + Arrays.toString(v.getValues()));
			for (ClbDynamicBooleanValue v : sheet.getDynamicBooleans() == null ? new ClbDynamicBooleanValue[0] : sheet.getDynamicBooleans())
				System.out.println("  " + v.getKey() + " = " + Arrays.toString(v.getValues()));
			// For dates only the first value is printed, converted from Calendar to an Instant.
			for (ClbDynamicDateValue v : sheet.getDynamicDates() == null ? new ClbDynamicDateValue[0] : sheet.getDynamicDates())
				System.out.println("  " + v.getKey() + " = " + v.getValues(0).toInstant());
		}
	}
}

/*
 * Checks the content service stub and shared client plumbing against one local ContentServer that
 * is started before all tests and stopped after them. Every stub addresses it through url(), and
 * contentService() gives each call a fresh stub carrying credentials. The tests cover user and
 * server lookups, how SOAP faults map to exception classes, calls made without an endpoint, reuse
 * of a session cookie between stubs with CookieUtil, and a Calendar deserializer registered on the
 * stub's type mapping.
 */
package com.ibm.content.clb.webservices;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URL;
import java.util.Arrays;
import java.util.Calendar;

import javax.xml.rpc.Stub;

import org.apache.axis.Constants;
import org.apache.axis.NoEndPointException;
import org.apache.axis.client.Service;
import org.apache.axis.encoding.TypeMapping;
import org.apache.axis.encoding.TypeMappingRegistry;
import org.apache.axis.encoding.ser.BaseDeserializerFactory;
import org.apache.axis.encoding.ser.BaseSerializerFactory;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.ibm.content.clb.webservices.exception.LoginException;
import com.ibm.content.clb.webservices.exception.ServiceException;
import com.ibm.content.clb.webservices.util.CalendarDeserializerFactory;
import com.ibm.content.clb.webservices.util.CookieUtil;

import local.clb.contentserver.ContentServer;
import local.clb.contentserver.Library;

class ContentServiceTest {
    /**
     * Server-side ids of the two seeded users; tests compare them with UserInfo.getId.
     */
    static final String ALICE = "5a1c0e7d2b3f4a6e8d9c0b1a2f3e4d5c";
    static final String BOB = "6b2d1f8e3c4a5b7f9e0d1c2b3a4f5e6d";
    /**
     * Shared by every test in the class, so server-side state such as sessions outlives a single
     * test.
     */
    static ContentServer server;

    @BeforeAll
    static void start() throws Exception {
        // The contentserver.port system property can fix the port; without it 0 is passed. url()
        // always asks the server for its port instead of reusing this value.
        server = new ContentServer(Integer.getInteger("contentserver.port", 0), Library.load());
        server.start();
    }

    @AfterAll
    static void stop() throws Exception {
        server.stop();
    }

    static URL url(String service) throws Exception {
        return new URL("http://localhost:" + server.getPort() + "/dm/services/" + service);
    }

    static ContentServiceSOAPStub contentService(String user, String password) throws Exception {
        ContentServiceSOAPStub stub = new ContentServiceSOAPStub(url("ContentService"), null);
        stub.setUsername(user);
        stub.setPassword(password);
        return stub;
    }

    @Test
    void currentUserUsersAndServerInformation() throws Exception {
        ContentServiceSOAPStub stub = contentService("bob", "bob-pw");
        assertEquals(BOB, stub.getUser().getUser().getId());
        assertEquals("bob", stub.getUser().getUser().getName());
        // Users come back in the order of the requested ids.
        UserInfo[] users = stub.getUsers(new String[] {ALICE, BOB}).getUsers();
        assertEquals(Arrays.asList("alice", "bob"), Arrays.asList(users[0].getName(), users[1].getName()));
        ServerInfo info = stub.getServerInfo().getServerInfo();
        assertEquals("Content Library stand-in", info.getName());
        assertEquals("8.0.2", info.getVersion());
    }

    @Test
    void faultDetailsArriveAsTheirExceptionTypes() throws Exception {
        // A wrong password arrives as LoginException and an unknown user id as ServiceException,
        // each carrying the server's text in message1.
        LoginException login = assertThrows(LoginException.class, () -> contentService("bob", "wrong").getUser());
        assertEquals("Invalid user name or password", login.getMessage1());
        ServiceException service = assertThrows(ServiceException.class,
                () -> contentService("bob", "bob-pw").getUsers(new String[] {"nobody"}));
        assertEquals("No user nobody", service.getMessage1());
    }

    @Test
    void operationWithoutEndpointThrowsNoEndPointException() throws Exception {
        // Neither construction fails: the locator accepts a null URL and returns a port.
        // NoEndPointException is raised only when an operation is called.
        assertThrows(NoEndPointException.class, () -> new ContentServiceSOAPStub().getServerInfo());
        DocumentService_PortType port = new DocumentService_ServiceLocator().getDocumentService((URL) null);
        assertThrows(NoEndPointException.class, () -> port.getPropertySheetType("x"));
    }

    @Test
    void sessionCookiesPassBetweenStubs() throws Exception {
        ContentServiceSOAPStub signedIn = contentService("alice", "alice-pw");
        // Session keeping must be on before the first call so the stub keeps the cookie from the
        // response; CookieUtil can read it only afterwards.
        signedIn._setProperty(Stub.SESSION_MAINTAIN_PROPERTY, Boolean.TRUE);
        signedIn.getUser();
        String[] cookies = CookieUtil.getCookies(signedIn);
        assertTrue(cookies[0].startsWith("JSESSIONID="), Arrays.toString(cookies));

        // a stub without credentials is signed in by the session cookie alone
        assertThrows(LoginException.class, new ContentServiceSOAPStub(url("ContentService"), null)::getUser);
        // This stub has no credentials. It must have session keeping on and the copied cookies set
        // before calling, so the server resolves the call to the ALICE session.
        ContentServiceSOAPStub other = new ContentServiceSOAPStub(url("ContentService"), null);
        other._setProperty(Stub.SESSION_MAINTAIN_PROPERTY, Boolean.TRUE);
        CookieUtil.setCookies(other, cookies);
        assertEquals(ALICE, other.getUser().getUser().getId());
        // The cookies are unchanged after the call, so the server issued no new session.
        assertArrayEquals(cookies, CookieUtil.getCookies(other));
    }

    @Test
    void dateTimeReadAsCalendarThroughCalendarDeserializerFactory() throws Exception {
        DocumentService_ServiceLocator locator = new DocumentService_ServiceLocator();
        // The cast to the concrete stub gives access to setUsername and _getService.
        DocumentServiceSOAPStub stub = (DocumentServiceSOAPStub) locator.getDocumentService(url("DocumentService"));
        stub.setUsername("alice");
        stub.setPassword("alice-pw");
        // the mapping WsUtil.initStub registers
        TypeMappingRegistry tmr = (TypeMappingRegistry) ((Service) stub._getService()).getTypeMappingRegistry();
        // The SOAP-encoding mapping is fetched or created and made the default. xsd:dateTime is
        // then bound to Calendar with CalendarDeserializerFactory. This must happen before
        // getDocument, because the reply is deserialized during that call.
        TypeMapping typeMapping = tmr.getOrMakeTypeMapping(Constants.URI_DEFAULT_SOAP_ENC);
        tmr.registerDefault(typeMapping);
        typeMapping.register(Calendar.class, Constants.XSD_DATETIME,
                BaseSerializerFactory.createFactory(Calendar.class, Calendar.class, Constants.XSD_DATETIME),
                BaseDeserializerFactory.createFactory(CalendarDeserializerFactory.class, Calendar.class, Constants.XSD_DATETIME));

        Calendar created = stub.getDocument("2b3c4d5e6f708192a3b4c5d6e7f8091a", null, null, null).getDocument().getDateCreated();
        // Comparing epoch milliseconds checks the instant and ignores the Calendar's time zone.
        assertEquals(java.time.Instant.parse("2026-10-01T08:30:00Z").toEpochMilli(), created.getTimeInMillis());
    }
}

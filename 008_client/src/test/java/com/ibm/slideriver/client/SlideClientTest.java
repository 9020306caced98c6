/*
 * Runs each client feature against one slide server started for the whole class on a seeded store,
 * checking the beans and bytes that come back against the seed data. The server and the shared
 * HTTP and XML-RPC clients live in static fields set in @BeforeAll. Tests that log in build their
 * own XML-RPC client, so the shared one never holds a session. Injected presentations and saved
 * chat logs stay in the store for later tests, since nothing resets it between tests.
 */
package com.ibm.slideriver.client;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.ibm.commons.stream.InputStreamUtils;
import com.ibm.slideriver.client.bean.ChatSessionBean;
import com.ibm.slideriver.client.bean.ChatSessionsBean;
import com.ibm.slideriver.client.bean.ParticipantsBean;
import com.ibm.slideriver.client.bean.PresentationBean;
import com.ibm.slideriver.client.bean.ResponseBean;
import com.ibm.slideriver.client.bean.SlideBean;
import com.ibm.slideriver.client.bean.TagBean;
import com.ibm.slideriver.client.bean.TagsBean;
import com.ibm.slideriver.client.bean.UrlBean;
import com.ibm.slideriver.client.bean.UserBean;
import com.ibm.slideriver.client.bean.reader.ClientBeanReader;
import com.ibm.slideriver.client.http.HttpClient;
import com.ibm.slideriver.client.http.ResponseReader;
import com.ibm.slideriver.client.xmlrpc.XmlRpcClient;

import local.clb.stubs.slideserver.SlideServer;
import local.clb.stubs.slideserver.SlideStore;

/** The eight jobs against the slide server stand-in, seeded from its data file. */
class SlideClientTest {

	private static SlideServer server;
	private static HttpClient http;
	private static XmlRpcClient client;

	/**
	 * JUnit fills this with a new temporary directory for each test and deletes it afterwards; it
	 * holds the files handed to injectPresentation.
	 */
	@TempDir
	Path dir;

	@BeforeAll
	static void start() throws Exception {
		int port = SlideServer.port();
		server = new SlideServer(SlideStore.seeded());
		server.start(port);
		// The HTTP client takes a base URL including the server's path, while the XML-RPC client
		// takes scheme, host and port separately.
		http = new HttpClient("http://localhost:" + port + SlideServer.HTTP_PATH);
		client = new XmlRpcClient("http", "localhost", port);
	}

	@AfterAll
	static void stop() {
		server.stop();
	}

	@Test
	void searchIsReadIntoBeans() {
		StringBuffer xml = new StringBuffer();
		http.slidesSearch("REVENUE region", xml);
		ResponseBean response = new ResponseReader().read(xml.toString());
		assertEquals("ok", response.getStatus());
		assertEquals("1", response.getSlides().getTotal());
		SlideBean slide = (SlideBean) response.getSlides().getSlides().get(0);
		assertEquals("slide-q4-revenue", slide.getAddress());
		assertEquals("alice@example.com", slide.getOwner());
		assertTrue(slide.isPublic());
		// Index 1 is the slide's second url; its value must end with the address and
		// content_type=ppt query parameters.
		UrlBean url = (UrlBean) slide.getUrls().getUrls().get(1);
		assertEquals("ppt", url.getType());
		assertTrue(url.getValue().endsWith("address=slide-q4-revenue&content_type=ppt"));
	}

	@Test
	void httpDownloadGivesTheSlideFile() {
		assertEquals("Revenue by region (ppt): north 120, south 95, west 143.",
				InputStreamUtils.readContent(http.slidesDownload("slide-q4-revenue", "ppt")).toString());
	}

	@Test
	void loginThenDownloadSlide() {
		// A fresh client keeps this login, and its session, out of the shared client.
		XmlRpcClient own = new XmlRpcClient("http", "localhost", SlideServer.port());
		assertNotNull(own.login("bob@example.com", "bob-pw"));
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		assertTrue(own.downloadSlide("slide-q4-hiring", "odp", os));
		assertEquals("Hiring plan (odp): 4 engineers, 2 writers.", os.toString());
	}

	@Test
	void refusedLoginGivesNoSessionAndNoDownload() {
		XmlRpcClient own = new XmlRpcClient("http", "localhost", SlideServer.port());
		// A wrong password gives no session, so downloadSlide returns false and leaves the stream
		// empty.
		assertNull(own.login("alice@example.com", "wrong"));
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		assertFalse(own.downloadSlide("slide-q4-hiring", "odp", os));
		assertEquals(0, os.size());
	}

	@Test
	void slideLargerThanTheBufferIsCopiedIntact() throws Exception {
		// The bytes repeat every 251, a period that no power-of-two buffer size is a multiple of,
		// so a chunk dropped, repeated or misplaced in the copy changes the array compared below.
		byte[] content = new byte[10000];
		for (int i = 0; i < content.length; i++) {
			content[i] = (byte) (i % 251);
		}
		Path file = Files.write(dir.resolve("large.odp"), content);
		PresentationBean injected = (PresentationBean) client.injectPresentation(file.toString(), "Large", "carol@example.com");
		String slide = ((SlideBean) injected.getSlides().getSlides().get(0)).getAddress();
		XmlRpcClient own = new XmlRpcClient("http", "localhost", SlideServer.port());
		// Logs in as the user the presentation was injected for before downloading its first
		// slide.
		own.login("carol@example.com", "carol-pw");
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		assertTrue(own.downloadSlide(slide, "odp", os));
		assertArrayEquals(content, os.toByteArray());
	}

	@Test
	void savedChatLogsAreListedAndDownloaded() {
		// Both saves target one presentation while the listing is by slide; the expected total of
		// 2 and the order, text then stream, hold only while no other test saves logs for this
		// presentation.
		assertTrue(client.savePresentationChatlog("pres-arch", "alice: from text"));
		assertTrue(client.savePresentationChatlog("pres-arch", new ByteArrayInputStream("alice: from a stream".getBytes())));
		ChatSessionsBean chats = client.listSlideChatlogs("slide-arch-overview");
		assertEquals("2", chats.getTotal());
		assertEquals("alice: from text",
				client.downloadSlideChatlog(((ChatSessionBean) chats.getChatSessions().get(0)).getAddress()));
		assertEquals("alice: from a stream",
				client.downloadSlideChatlog(((ChatSessionBean) chats.getChatSessions().get(1)).getAddress()));
	}

	@Test
	void seededChatLogIsListedAndDownloaded() {
		ChatSessionsBean chats = client.listSlideChatlogs("slide-q4-hiring");
		assertEquals("1", chats.getTotal());
		ChatSessionBean chat = (ChatSessionBean) chats.getChatSessions().get(0);
		assertEquals("chat-q4-1", chat.getAddress());
		assertEquals("alice@example.com", chat.getOwner().getAddress());
		assertEquals("carol@example.com", ((UserBean) chat.getParticipants().getUsers().get(1)).getAddress());
		assertEquals("2026-12-01T10:00:00Z", chat.getDuration().getStart().getValue());
		assertEquals("2026-12-01T10:40:00Z", chat.getDuration().getEnd().getValue());
		// Only the first line of the log is checked, including its trailing '\n'.
		assertTrue(client.downloadSlideChatlog("chat-q4-1").startsWith("bob@example.com: Why is south lower?\n"));
	}

	@Test
	void presentationInfoAndInject() throws Exception {
		PresentationBean info = client.getPresentationInfo("pres-q4");
		assertEquals("Quarterly results", info.getTitle().getValue());
		assertEquals("2", info.getSlides().getTotal());
		assertFalse(((SlideBean) info.getSlides().getSlides().get(1)).isPublic());

		// The url type ppt expected below matches this file's extension.
		Path file = Files.writeString(dir.resolve("deck.ppt"), "one slide");
		PresentationBean injected = (PresentationBean) client.injectPresentation(file.toString(), "Injected deck", "bob@example.com");
		// Reads the presentation back with a fresh info call instead of trusting the bean that
		// injectPresentation returned.
		PresentationBean again = client.getPresentationInfo(injected.getAddress());
		assertEquals("Injected deck", again.getTitle().getValue());
		SlideBean slide = (SlideBean) again.getSlides().getSlides().get(0);
		assertEquals("bob@example.com", slide.getOwner());
		assertEquals("ppt", ((UrlBean) slide.getUrls().getUrls().get(0)).getType());
	}

	@Test
	void slideTags() {
		TagsBean tags = client.listSlideTags("slide-q4-revenue");
		assertEquals("2", tags.getTotal());
		assertEquals("finance", ((TagBean) tags.getTags().get(0)).getValue());
		assertEquals("revenue", ((TagBean) tags.getTags().get(1)).getValue());
	}

	@Test
	void presentationParticipants() {
		ParticipantsBean participants = client.listPresentationParticipants("pres-q4");
		assertEquals("2", participants.getTotal());
		assertEquals("bob@example.com", ((UserBean) participants.getUsers().get(0)).getAddress());
	}

	@Test
	void unreadableXmlGivesNull() {
		// Truncated XML with an unclosed tag and text that is not XML at all both give null from
		// the two readers, not an exception.
		assertNull(new ClientBeanReader().read("<tags total=\"1\"><tag>", TagsBean.class));
		assertNull(new ResponseReader().read("not xml"));
	}
}

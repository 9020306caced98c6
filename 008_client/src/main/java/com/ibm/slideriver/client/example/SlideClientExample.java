/*
 * Runs the client's features once against a slide server on localhost and prints one numbered line
 * per step. Search and a plain file download use the HTTP client. Login and every later call use
 * one XML-RPC client, so those calls run after the login. The first slide found supplies the
 * address for the download, chat-log and tag steps, while the presentation argument feeds the
 * chat-log, info and participant steps. Nothing is caught, so an exception in any step ends the
 * run.
 */
package com.ibm.slideriver.client.example;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Iterator;

import com.ibm.commons.stream.InputStreamUtils;
import com.ibm.slideriver.client.Constants;
import com.ibm.slideriver.client.bean.ChatSessionBean;
import com.ibm.slideriver.client.bean.ChatSessionsBean;
import com.ibm.slideriver.client.bean.ParticipantsBean;
import com.ibm.slideriver.client.bean.PresentationBean;
import com.ibm.slideriver.client.bean.ResponseBean;
import com.ibm.slideriver.client.bean.SlideBean;
import com.ibm.slideriver.client.bean.TagBean;
import com.ibm.slideriver.client.bean.TagsBean;
import com.ibm.slideriver.client.bean.UserBean;
import com.ibm.slideriver.client.http.HttpClient;
import com.ibm.slideriver.client.http.ResponseReader;
import com.ibm.slideriver.client.xmlrpc.XmlRpcClient;

/**
 * Runs the eight jobs of the client against a slide service on localhost. The port comes from the
 * system property slideserver.port, else the env var SLIDESERVER_PORT, else 18280.
 * Arguments: user password query presentation-address file-to-inject
 */
public class SlideClientExample {

	public static void main(String[] args) {
		// System.getProperty returns its second argument only when the property is unset, so
		// slideserver.port wins over SLIDESERVER_PORT; with neither set, port is null and the next
		// line falls back to 18280.
		String port = System.getProperty("slideserver.port", System.getenv("SLIDESERVER_PORT"));
		port = port == null ? "18280" : port;
		// Five positional arguments are read; fewer throw ArrayIndexOutOfBoundsException before
		// any request is made.
		String user = args[0], password = args[1], query = args[2], presentation = args[3], file = args[4];

		// 1. search over HTTP and read the response
		HttpClient http = new HttpClient("http://localhost:" + port + "/slideriver");
		// slidesSearch writes the response XML into this buffer instead of returning it, so
		// parsing into beans is a separate ResponseReader step.
		StringBuffer xml = new StringBuffer();
		http.slidesSearch(query, xml);
		ResponseBean response = new ResponseReader().read(xml.toString());
		System.out.println("1. search '" + query + "': status " + response.getStatus() + ", total "
				+ response.getSlides().getTotal());
		// Assumes the search found a slide: an empty list throws IndexOutOfBoundsException here,
		// and a slide whose urls were never set throws NullPointerException on the next line.
		SlideBean slide = (SlideBean) response.getSlides().getSlides().get(0);
		System.out.println("   first slide " + slide.getAddress() + " owner " + slide.getOwner() + " public "
				+ slide.isPublic() + ", " + slide.getUrls().getUrls().size() + " url(s)");

		// 2. download the slide's file over HTTP
		String content = InputStreamUtils.readContent(http.slidesDownload(slide.getAddress(),
				Constants.FILE_TYPE_DEFAULT)).toString();
		System.out.println("2. HTTP download " + slide.getAddress() + ": " + content);

		// 3. log in over XML-RPC and download the slide
		XmlRpcClient client = new XmlRpcClient("http", "localhost", Integer.parseInt(port));
		// The port is parsed only here, so a non-numeric value fails with NumberFormatException
		// after the HTTP steps have already run; a refused login prints null as the session in the
		// tests.
		System.out.println("3. login " + user + ": session " + client.login(user, password));
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		// downloadSlide writes into os and reports success as a boolean, so the printed size is
		// what actually arrived; after a refused login the tests see false and nothing written.
		System.out.println("   downloadSlide: " + client.downloadSlide(slide.getAddress(), Constants.FILE_TYPE_DEFAULT, os)
				+ ", " + os.size() + " bytes");

		// 4. save a chat log of the presentation, from text and from a stream
		System.out.println("4. save chat log from text: "
				+ client.savePresentationChatlog(presentation, user + ": saved from text"));
		System.out.println("   save chat log from stream: " + client.savePresentationChatlog(presentation,
				new ByteArrayInputStream((user + ": saved from a stream").getBytes())));

		// 5. list the slide's chat logs and download each
		ChatSessionsBean chatSessions = client.listSlideChatlogs(slide.getAddress());
		System.out.println("5. chat logs of " + slide.getAddress() + ": " + chatSessions.getTotal());
		for (Iterator it = chatSessions.getChatSessions().iterator(); it.hasNext();) {
			ChatSessionBean chat = (ChatSessionBean) it.next();
			// Newlines in each log become '|' so it prints on one line; owner, participants and
			// both duration ends must be set or this throws NullPointerException.
			System.out.println("   " + chat.getAddress() + " owner " + chat.getOwner().getAddress() + ", "
					+ chat.getParticipants().getTotal() + " participant(s), " + chat.getDuration().getStart().getValue()
					+ " .. " + chat.getDuration().getEnd().getValue() + ": "
					+ client.downloadSlideChatlog(chat.getAddress()).replace('\n', '|'));
		}

		// 6. presentation info, and inject a presentation
		PresentationBean info = client.getPresentationInfo(presentation);
		System.out.println("6. presentation " + info.getAddress() + " '" + info.getTitle().getValue() + "', "
				+ info.getSlides().getTotal() + " slide(s)");
		// The fifth argument is the path of the file to inject and the result is cast to
		// PresentationBean; the info call after it reads the new presentation back by its address.
		PresentationBean injected = (PresentationBean) client.injectPresentation(file, "Injected example", user);
		System.out.println("   injected " + injected.getAddress() + " '" + injected.getTitle().getValue() + "', "
				+ injected.getSlides().getTotal() + " slide(s); info again: "
				+ client.getPresentationInfo(injected.getAddress()).getTitle().getValue());

		// 7. the slide's tags
		TagsBean tags = client.listSlideTags(slide.getAddress());
		StringBuffer tagText = new StringBuffer();
		for (Iterator it = tags.getTags().iterator(); it.hasNext();) {
			// Each tag gets a leading space so the joined text follows the colon, e.g. two tags
			// print as "(2): finance revenue".
			tagText.append(' ').append(((TagBean) it.next()).getValue());
		}
		System.out.println("7. tags of " + slide.getAddress() + " (" + tags.getTotal() + "):" + tagText);

		// 8. the presentation's participants
		ParticipantsBean participants = client.listPresentationParticipants(presentation);
		StringBuffer users = new StringBuffer();
		for (Iterator it = participants.getUsers().iterator(); it.hasNext();) {
			users.append(' ').append(((UserBean) it.next()).getAddress());
		}
		System.out.println("8. participants of " + presentation + " (" + participants.getTotal() + "):" + users);
	}
}

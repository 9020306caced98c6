/*
 * Wraps an Apache XML-RPC client for one server and exposes login, slide download, chat-log, tag,
 * participant and presentation calls that return plain values or parsed beans. The constructor
 * builds the single shared Apache client, and each call creates a fresh helper wrapper around it.
 * Login must run before downloadSlide, because it stores the session id that the download needs.
 * The list and info calls pass the server's string reply through a ClientBeanReader to build the
 * typed bean they return.
 */
package com.ibm.slideriver.client.xmlrpc;

import com.ibm.commons.stream.InputStreamUtils;
import com.ibm.slideriver.client.bean.ChatSessionsBean;
import com.ibm.slideriver.client.bean.ParticipantsBean;
import com.ibm.slideriver.client.bean.PresentationBean;
import com.ibm.slideriver.client.bean.TagsBean;
import com.ibm.slideriver.client.bean.reader.ClientBeanReader;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.ws.commons.util.NamespaceContextImpl;
import org.apache.xmlrpc.client.XmlRpcClientConfigImpl;
import org.apache.xmlrpc.common.TypeFactoryImpl;
import org.apache.xmlrpc.common.XmlRpcStreamConfig;
import org.apache.xmlrpc.parser.TypeParser;
import org.apache.xmlrpc.serializer.SerializableSerializer;
import org.apache.xmlrpc.serializer.XmlRpcWriter;

public class XmlRpcClient {

	private static final Log log = LogFactory.getLog(XmlRpcClient.class);
	private String protocol;
	private String host;
	private int port;
	/**
	 * Null until login succeeds; later logins overwrite it, and downloadSlide checks it before
	 * calling the server.
	 */
	private String sessionId;
	/**
	 * Built once in the constructor and shared by every helper object the methods create.
	 */
	private org.apache.xmlrpc.client.XmlRpcClient apacheXmlRpcClient;
	
	public XmlRpcClient(String protocol,String host,int port){
		
		/*
		 * protocol: http or https
		 * host:     ip address or domain name
		 * port:     port number
		 */
		this.protocol = protocol;
		this.host = host;
		this.port = port;
		
		String serverUrl = protocol + "://" + host + ":" + port;
		
		//init config, xmlrpc client
		XmlRpcClientConfigImpl config = new XmlRpcClientConfigImpl();
		// A malformed URL is refused here, so no client is built without a server URL.
		try {
			config.setServerURL(new URL(serverUrl));
			/*
			 * this enable extensions handler support
			 */
			config.setEnabledForExtensions(true);
		} catch (MalformedURLException e) {
			// The message carries the rejected URL text, and the parse error is kept as the cause.
			throw new IllegalArgumentException(serverUrl, e);
		}	
		
		apacheXmlRpcClient = new org.apache.xmlrpc.client.XmlRpcClient();
		apacheXmlRpcClient.setConfig(config);		
		/*
		 * extension types are accepted in responses, except serialized java objects
		 */
		apacheXmlRpcClient.setTypeFactory(new TypeFactoryImpl(apacheXmlRpcClient) {
			// Only the one pair of extensions namespace and serializable tag is intercepted; every
			// other type goes to the default parser.
			public TypeParser getParser(XmlRpcStreamConfig pConfig, NamespaceContextImpl pContext,
					String pURI, String pLocalName) {
				if (XmlRpcWriter.EXTENSIONS_URI.equals(pURI)
						&& SerializableSerializer.SERIALIZABLE_TAG.equals(pLocalName)) {
					return null;
				}
				return super.getParser(pConfig, pContext, pURI, pLocalName);
			}
		});
		
		if(log.isDebugEnabled()){
			log.debug("xmlrpc server is " + serverUrl + "\n" +
					"xmlrpc client is " + apacheXmlRpcClient);
		}
		
	}
	
	public String login(String username,String password){
		
		// A new Authenticator is built on each call; only the session id it returns is kept.
		Authenticator authenticator = new Authenticator(apacheXmlRpcClient);
		
		sessionId = authenticator.login(username, password);
		
		if(log.isDebugEnabled()){
			log.debug("xmlrpc sessionId is " + sessionId);
		}
		
		return sessionId;
		
	}
	
	public boolean downloadSlide(String slideId,String type,OutputStream os){
		boolean isDownload = false;
		Transfer transfer = new Transfer(apacheXmlRpcClient);
		byte[] downloadResult = null;
		// Without a prior login no request is sent, so downloadResult stays null and the method
		// returns false.
		if(null != sessionId){
			downloadResult= 
			  transfer.download(sessionId, slideId, type);
		}
		
		if(log.isDebugEnabled()){
			log.debug("xmlrpc OutputStream is " + os + "\n" +
					"xmlrpc download result length is " + (null == downloadResult ? 0 : downloadResult.length));
		}
		
		// A missing stream or a missing result both end here with false, and nothing is written.
		if(null==os || null == downloadResult) return false; 
		try{
			ByteArrayInputStream byteIn = new ByteArrayInputStream(downloadResult);
			// The bytes are copied in 4096-byte chunks; for example, 10000 bytes become writes of
			// 4096, 4096 and 1808.
			byte[] buf = new byte[1024 * 4];
		    int bytesRead;
		   while ((bytesRead = byteIn.read(buf)) != -1) {  
			   os.write(buf, 0, bytesRead); 
		   }
		  // The caller's stream is closed here, so the caller cannot write to it after this call.
		  os.close();
		  byteIn.close();
		  isDownload = true;
		}catch(IOException e){
			e.printStackTrace();
		}
		
		return isDownload;
	}
	
	public boolean savePresentationChatlog(String pAddress,InputStream is){
		// The whole stream is read into memory, then the String overload sends it.
		StringBuffer buffer = InputStreamUtils.readContent(is);
		return savePresentationChatlog(pAddress, buffer.toString());
	}
	
	public boolean savePresentationChatlog(String pAddress,String content){
		
		PresentationsChatlogsWrapper wrapper = 
			new PresentationsChatlogsWrapper(apacheXmlRpcClient);
		
		return wrapper.save(pAddress, content);
	}
	
	public String downloadSlideChatlog(String pAddress){
		SlidesChatlogsWrapper wrapper = 
			new SlidesChatlogsWrapper(apacheXmlRpcClient);
		
		return wrapper.download(pAddress);
	}
	
	public ChatSessionsBean listSlideChatlogs(String pAddress){
		SlidesChatlogsWrapper wrapper = new SlidesChatlogsWrapper(apacheXmlRpcClient);
		// The server's reply text is parsed into a ChatSessionsBean by the reader on the next
		// lines.
		String sChatlogs = wrapper.list(pAddress);
		
		ClientBeanReader reader = 
			new ClientBeanReader();
		ChatSessionsBean chatSessions = 
			(ChatSessionsBean) reader.read(sChatlogs, ChatSessionsBean.class);
		return chatSessions;
		
	}
	
	public PresentationBean getPresentationInfo(String pAddress){
		PresentationsWrapper wrapper = 
			new PresentationsWrapper(apacheXmlRpcClient);
		String presentationString = 
			wrapper.getInfo(pAddress);
		
		ClientBeanReader reader = 
			new ClientBeanReader();
		PresentationBean presentation = 
			(PresentationBean) reader.read(presentationString, PresentationBean.class);
		
		return presentation;
	}
	
	/**
	 * The reply is parsed as a PresentationBean but returned as a plain Object, so callers must
	 * cast it.
	 */
	public Object injectPresentation(String path,String title,String ownerAddress){
		Object response = null;
		PresentationsWrapper wrapper = new PresentationsWrapper(apacheXmlRpcClient);
		String presentationString = 
			wrapper.inject(path, title, ownerAddress);
		
		ClientBeanReader reader = 
			new ClientBeanReader();
		response = reader.read(presentationString, PresentationBean.class);
		
		return response;
	}
	
	public TagsBean listSlideTags(String pAddress){
		SlidesTagsWrapper wrapper = new SlidesTagsWrapper(apacheXmlRpcClient);
		// The same steps as the other list calls: the wrapper fetches the text, then the reader
		// parses it into the named bean class.
		String sTags = wrapper.list(pAddress);
		
		ClientBeanReader reader = 
			new ClientBeanReader();
		TagsBean tags = 
			(TagsBean) reader.read(sTags, TagsBean.class);
		return tags;	
	}
	
	public ParticipantsBean listPresentationParticipants(String pAddress){
		PresentationsParticipantsWrapper wrapper = 
			new PresentationsParticipantsWrapper(apacheXmlRpcClient);
		
		// The participants for the given address come back as text and are parsed below into a
		// ParticipantsBean.
		String sParticipants = wrapper.list(pAddress);
		
		ClientBeanReader reader = 
			new ClientBeanReader();
		
		ParticipantsBean participants = 
			(ParticipantsBean) reader.read(sParticipants, ParticipantsBean.class);
		return participants;
		
	}
	
	
}

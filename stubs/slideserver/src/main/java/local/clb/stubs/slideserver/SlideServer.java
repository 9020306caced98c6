/*
 * Stand-in for the slide service (not the real service). One port on the loopback address serves
 * - the XML-RPC endpoint at "/" (Apache XML-RPC server, every method of SlideStore.METHODS), and
 * - the HTTP endpoint at "/slideriver" taking form posts (or query strings) with method
 *   slideriver.slides.search (query) or slideriver.slides.download (address, content_type).
 * The port comes from the system property slideserver.port, else the env var SLIDESERVER_PORT, else 18280.
 */
package local.clb.stubs.slideserver;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.apache.xmlrpc.XmlRpcException;
import org.apache.xmlrpc.XmlRpcRequest;
import org.apache.xmlrpc.common.ServerStreamConnection;
import org.apache.xmlrpc.common.XmlRpcHttpRequestConfigImpl;
import org.apache.xmlrpc.server.XmlRpcNoSuchHandlerException;
import org.apache.xmlrpc.server.XmlRpcStreamServer;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class SlideServer {

	public static final String PORT_PROPERTY = "slideserver.port";
	public static final String PORT_ENV = "SLIDESERVER_PORT";
	public static final int DEFAULT_PORT = 18280;
	public static final String HTTP_PATH = "/slideriver";

	private final SlideStore store;
	private final XmlRpcStreamServer rpc = new XmlRpcStreamServer() {
	};
	private HttpServer http;

	public SlideServer(SlideStore store) {
		this.store = store;
		rpc.setHandlerMapping(name -> {
			if (!SlideStore.METHODS.contains(name)) {
				throw new XmlRpcNoSuchHandlerException("No such method: " + name);
			}
			return request -> store.call(name, parameters(request));
		});
	}

	/** The port setting: system property, then environment variable, then the default. */
	public static int port() {
		String port = System.getProperty(PORT_PROPERTY, System.getenv(PORT_ENV));
		return port == null || port.isBlank() ? DEFAULT_PORT : Integer.parseInt(port.trim());
	}

	public void start(int port) throws IOException {
		store.setDownloadUrl("http://localhost:" + port + HTTP_PATH);
		http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		http.createContext("/", this::xmlRpc);
		http.createContext(HTTP_PATH, this::form);
		http.start();
	}

	public void stop() {
		http.stop(0);
	}

	private void xmlRpc(HttpExchange exchange) throws IOException {
		XmlRpcHttpRequestConfigImpl config = new XmlRpcHttpRequestConfigImpl();
		exchange.getResponseHeaders().set("Content-Type", "text/xml");
		try {
			rpc.execute(config, new ServerStreamConnection() {
				public InputStream newInputStream() {
					return exchange.getRequestBody();
				}

				public OutputStream newOutputStream() throws IOException {
					exchange.sendResponseHeaders(200, 0);
					return exchange.getResponseBody();
				}

				public void close() {
				}
			});
		} catch (XmlRpcException e) {
			e.printStackTrace();
		} finally {
			exchange.close();
		}
	}

	private void form(HttpExchange exchange) throws IOException {
		Map<String, String> form = decode(exchange.getRequestURI().getRawQuery());
		form.putAll(decode(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1)));
		String method = form.get("method");
		byte[] body;
		int status = 200;
		if ("slideriver.slides.search".equals(method)) {
			exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=UTF-8");
			body = store.search(form.get("query")).getBytes(StandardCharsets.UTF_8);
		} else if ("slideriver.slides.download".equals(method)
				&& (body = store.file(form.get("address"), form.get("content_type"))) != null) {
			exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
		} else {
			status = "slideriver.slides.download".equals(method) ? 404 : 400;
			body = ("<response status=\"fail\"/>").getBytes(StandardCharsets.UTF_8);
		}
		exchange.sendResponseHeaders(status, body.length);
		exchange.getResponseBody().write(body);
		exchange.close();
	}

	private static Map<String, String> decode(String encoded) {
		Map<String, String> map = new HashMap<>();
		if (encoded != null && !encoded.isEmpty()) {
			for (String pair : encoded.split("&")) {
				int eq = pair.indexOf('=');
				map.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
						eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
			}
		}
		return map;
	}

	private static Object[] parameters(XmlRpcRequest request) {
		Object[] params = new Object[request.getParameterCount()];
		for (int i = 0; i < params.length; i++) {
			params[i] = request.getParameter(i);
		}
		return params;
	}

	public static void main(String[] args) throws Exception {
		int port = port();
		new SlideServer(SlideStore.seeded()).start(port);
		System.out.println("Slide server stand-in: XML-RPC at http://localhost:" + port + "/, HTTP at http://localhost:"
				+ port + HTTP_PATH + " (Ctrl-C stops it)");
	}
}

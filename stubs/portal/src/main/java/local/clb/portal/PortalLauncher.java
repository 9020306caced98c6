/*
 * Stand-in host of the search portlet (stubs/portal; the portal server can't be had): starts the
 * Apache Pluto 2.0.3 portal and the search portlet's web application in embedded Tomcat 9.
 * Settings (system properties): portal.port (18380), portal.war, portal.overlay, portal.app,
 * portal.work. Login: pluto / pluto.
 */
package local.clb.portal;

import java.io.File;

import org.apache.catalina.Context;
import org.apache.catalina.WebResourceRoot;
import org.apache.catalina.connector.Connector;
import org.apache.catalina.startup.Tomcat;
import org.apache.catalina.webresources.StandardRoot;

public class PortalLauncher {

	public static void main(String[] args) throws Exception {
		int port = Integer.parseInt(System.getProperty("portal.port", "18380"));
		String war = path("portal.war", "target/pluto-portal.war");
		String overlay = path("portal.overlay", "src/main/overlay");
		String app = path("portal.app", "../../001_cmsearch/target/cmsearch");
		String work = path("portal.work", "target/work");

		// the portal's JAXB needs this on JDK 17
		System.setProperty("com.sun.xml.bind.v2.bytecode.ClassTailor.noOptimize", "true");
		new File(work, "webapps").mkdirs();
		Tomcat tomcat = new Tomcat();
		tomcat.setBaseDir(work + "/tomcat");
		tomcat.setHostname("localhost");
		tomcat.getHost().setAppBase(work + "/webapps");
		tomcat.addUser("pluto", "pluto");
		tomcat.addRole("pluto", "pluto");

		Context portal = tomcat.addWebapp("/pluto", war);
		portal.setCrossContext(true);
		WebResourceRoot root = new StandardRoot(portal);
		portal.setResources(root);
		root.createWebResourceSet(WebResourceRoot.ResourceSetType.PRE, "/", overlay, null, "/");
		tomcat.start();

		// the portlet application after the portal, so that the portal registers it at once
		Context portlets = tomcat.addWebapp("/cmsearch", app);
		portlets.setCrossContext(true);

		// the port opens last: the portal registers portlets from a timer
		Connector http = new Connector("HTTP/1.1");
		http.setPort(port);
		http.setProperty("address", "127.0.0.1");
		tomcat.setConnector(http);
		System.out.println("Portal at http://localhost:" + port + "/pluto/portal (login pluto / pluto)");
		tomcat.getServer().await();
	}

	private static String path(String name, String def) {
		return new File(System.getProperty(name, def)).getAbsolutePath();
	}
}

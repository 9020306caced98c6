/*
 * Stand-in for the content library server (the real server can't be had): one program that serves
 * the content service and the document service over SOAP (Axis 1.4 inside embedded Tomcat 9) from
 * the small in-memory Library seeded from library.xml. The service descriptions and type mappings
 * are read from the client stubs themselves, so both sides speak the same messages.
 */
package local.clb.contentserver;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import java.util.stream.Collectors;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.namespace.QName;

import org.apache.axis.MessageContext;
import org.apache.axis.SimpleChain;
import org.apache.axis.SimpleTargetedChain;
import org.apache.axis.configuration.SimpleProvider;
import org.apache.axis.description.JavaServiceDesc;
import org.apache.axis.description.OperationDesc;
import org.apache.axis.description.ParameterDesc;
import org.apache.axis.encoding.TypeMapping;
import org.apache.axis.encoding.ser.BaseDeserializerFactory;
import org.apache.axis.encoding.ser.BaseSerializerFactory;
import org.apache.axis.handlers.http.HTTPAuthHandler;
import org.apache.axis.handlers.http.URLMapper;
import org.apache.axis.handlers.soap.SOAPService;
import org.apache.axis.providers.java.RPCProvider;
import org.apache.axis.server.AxisServer;
import org.apache.axis.transport.http.AxisServlet;
import org.apache.catalina.Context;
import org.apache.catalina.LifecycleException;
import org.apache.catalina.startup.Tomcat;

public class ContentServer {
    static final String NS = "http://webservices.clb.content.ibm.com";

    private final Tomcat tomcat = new Tomcat();
    private final Library library;
    private final Context context;

    /** The server on the given port (0 takes a free one), serving under /dm. */
    public ContentServer(int port, Library library) throws Exception {
        this.library = library;
        File base = java.nio.file.Files.createTempDirectory("contentserver").toFile();
        base.deleteOnExit();
        tomcat.setBaseDir(base.getPath());
        tomcat.setPort(port);
        tomcat.getConnector().setProperty("address", "localhost");
        context = tomcat.addContext("/dm", base.getPath());

        SimpleProvider config = new SimpleProvider();
        SimpleChain http = new SimpleChain();
        http.addHandler(new URLMapper());
        http.addHandler(new HTTPAuthHandler());
        config.deployTransport("http", new SimpleTargetedChain(http, null, null));
        AxisServer engine = new AxisServer(config);
        engine.setName("AxisServlet");
        config.deployService("ContentService", service(engine, new ContentServiceImpl(library),
                "com.ibm.content.clb.webservices.ContentServiceSOAPStub"));
        config.deployService("DocumentService", service(engine, new DocumentServiceImpl(library),
                "com.ibm.content.clb.webservices.DocumentServiceSOAPStub"));
        Tomcat.addServlet(context, "AxisServlet", new AxisServlet() {
            public void init() throws ServletException {
                getServletContext().setAttribute("AxisEngine", engine); // the AxisServlet takes it by its name
                super.init();
            }
        });
        context.addServletMappingDecoded("/services/*", "AxisServlet");
        Tomcat.addServlet(context, "content", new ContentServlet());
        context.addServletMappingDecoded("/content/*", "content");
    }

    /** The content URLs the document service hands out: /content/{id} and /content/{document id}/{version}. */
    private class ContentServlet extends HttpServlet {
        protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException {
            String[] path = String.valueOf(req.getPathInfo()).substring(1).split("/");
            Library.Node node = library.find(path[0], null);
            String text = null;
            if (node != null && path.length == 1) {
                text = node.is("folder") ? node.children.stream().filter(n -> !n.deleted).map(n -> n.name + "\n")
                        .collect(Collectors.joining()) : node.content;
            } else if (node != null) {
                text = node.versions.stream().filter(v -> v.id.equals(path[1])).map(v -> v.content).findFirst().orElse(null);
            }
            if (node == null || node.deleted || text == null) {
                resp.sendError(HttpServletResponse.SC_NOT_FOUND);
                return;
            }
            resp.setContentType(node.is("folder") ? "text/plain" : node.mime);
            resp.setCharacterEncoding("UTF-8");
            resp.getWriter().write(text);
        }
    }

    /** The servlet context under /dm, where further endpoints of this server join before start. */
    public Context getContext() {
        return context;
    }

    public Library getLibrary() {
        return library;
    }

    public void start() throws LifecycleException {
        tomcat.start();
    }

    public int getPort() {
        return tomcat.getConnector().getLocalPort();
    }

    public void stop() throws LifecycleException {
        tomcat.stop();
        tomcat.destroy();
    }

    /**
     * A wrapped/literal RPC service calling impl, with a copy of each operation description of the
     * client stub and the stub's type mappings.
     */
    private static SOAPService service(AxisServer engine, Object impl, String stubClass) throws Exception {
        SOAPService service = new SOAPService(new RPCProvider() {
            protected Object makeNewServiceObject(MessageContext mc, String clsName) {
                return impl;
            }

            protected Object invokeMethod(MessageContext mc, Method method, Object obj, Object[] args) throws Exception {
                ((ServiceBase) impl).login(mc);
                try {
                    synchronized (((ServiceBase) impl).library) { // one change of the library at a time
                        return method.invoke(obj, args);
                    }
                } catch (InvocationTargetException e) {
                    throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
                }
            }
        });
        service.setEngine(engine);
        service.setOption("className", impl.getClass().getName());
        service.setOption("allowedMethods", "*");
        service.setStyle(org.apache.axis.constants.Style.WRAPPED);
        service.setUse(org.apache.axis.constants.Use.LITERAL);
        JavaServiceDesc desc = (JavaServiceDesc) service.getServiceDescription();
        desc.setDefaultNamespace(NS);
        Class stub = Class.forName(stubClass);
        Field ops = stub.getDeclaredField("_operations");
        ops.setAccessible(true);
        List<String> names = new ArrayList<>();
        for (OperationDesc client : (OperationDesc[]) ops.get(null)) {
            ParameterDesc[] params = new ParameterDesc[client.getNumParams()];
            for (int i = 0; i < params.length; i++) {
                params[i] = new ParameterDesc(client.getParameter(i));
            }
            OperationDesc oper = new OperationDesc(client.getName(), params, client.getReturnQName());
            oper.setElementQName(new QName(NS, client.getName()));
            oper.setReturnType(client.getReturnType());
            oper.setReturnClass(client.getReturnClass());
            oper.setStyle(client.getStyle());
            oper.setUse(client.getUse());
            client.getFaults().forEach(f -> oper.addFault((org.apache.axis.description.FaultDesc) f));
            desc.addOperationDesc(oper);
            names.add(client.getName());
        }
        desc.setAllowedMethods(names);
        // the stub's parallel lists of Java class, XML type and factory classes
        Object instance = stub.getConstructor(javax.xml.rpc.Service.class).newInstance(new org.apache.axis.client.Service());
        Vector[] lists = new Vector[4];
        String[] fields = {"cachedSerClasses", "cachedSerQNames", "cachedSerFactories", "cachedDeserFactories"};
        for (int i = 0; i < 4; i++) {
            Field f = stub.getDeclaredField(fields[i]);
            f.setAccessible(true);
            lists[i] = (Vector) f.get(instance);
        }
        TypeMapping tm = (TypeMapping) service.getTypeMappingRegistry().getOrMakeTypeMapping("");
        for (int i = 0; i < lists[0].size(); i++) {
            Class cls = (Class) lists[0].get(i);
            QName q = (QName) lists[1].get(i);
            tm.register(cls, q, BaseSerializerFactory.createFactory((Class) lists[2].get(i), cls, q),
                    BaseDeserializerFactory.createFactory((Class) lists[3].get(i), cls, q));
        }
        desc.setTypeMapping(tm);
        return service;
    }

    /** Starts the server on the port of the setting contentserver.port (or CONTENTSERVER_PORT), 18180 by default. */
    public static void main(String[] args) throws Exception {
        String port = System.getProperty("contentserver.port", System.getenv().getOrDefault("CONTENTSERVER_PORT", "18180"));
        ContentServer server = new ContentServer(Integer.parseInt(port), Library.load());
        FeedServlet.register(server); // the Atom search and document feeds
        server.start();
        System.out.println("Content server stand-in at http://localhost:" + server.getPort() + "/dm/services/");
        server.tomcat.getServer().await();
    }
}

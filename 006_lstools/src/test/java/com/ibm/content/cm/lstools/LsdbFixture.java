package com.ibm.content.cm.lstools;

import com.ibm.mm.sdk.server.DKDatastoreICM;
import local.clb.lsdb.CreateDatabase;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * The tests' library server: the configuration under IBMCMROOT (set by the pom) naming datastore
 * ICMNLSDB, the stand-in database created afresh from its schema script, and the tools' mains run in
 * their own JVM.
 */
public final class LsdbFixture {
	public static final String DATASTORE = "ICMNLSDB";
	public static final String USER = "icmadmin";
	public static final String PASSWORD = "password";
	private static final Path ROOT = Paths.get(System.getenv("IBMCMROOT")).toAbsolutePath();
	private static final String URL = "jdbc:h2:" + ROOT.resolveSibling("test-db").resolve("icmnlsdb") + ";MODE=DB2";

	public record Run(int exit, String out) {
	}

	private LsdbFixture() {
	}

	/** Writes the configuration and (re)creates the database; returns the server definition file. */
	public static String createDatabase() throws Exception {
		Path connectors = Files.createDirectories(ROOT.resolve("cmgmt/connectors"));
		Files.writeString(ROOT.resolve("cmgmt/cmbcmenv.properties"), "CMCFGDIR=" + connectors + "\n");
		Path ini = connectors.resolve("cmbicmsrvs.ini");
		Files.writeString(ini, "ICMSERVER = " + DATASTORE + "\nICMSERVERREPTYPE = DB2\nICMSCHEMA = icmadmin\n"
				+ "ICMOSTYPE = LINUX\nICMJDBCDRIVER = org.h2.Driver\n"
				+ "ICMJDBCURL = " + URL + ";SCHEMA=ICMADMIN;IFEXISTS=TRUE\n");
		CreateDatabase.create(URL, USER, PASSWORD);
		return ini.toString();
	}

	/** Runs the statement in schema ICMADMIN; a query gives its first value. */
	public static String sql(String sql) throws SQLException {
		try (Connection conn = DriverManager.getConnection(URL + ";SCHEMA=ICMADMIN", USER, PASSWORD);
				Statement stmt = conn.createStatement()) {
			if (!stmt.execute(sql)) {
				return null;
			}
			ResultSet rs = stmt.getResultSet();
			return rs.next() ? rs.getString(1) : null;
		}
	}

	/**
	 * Runs a main in its own JVM in the folder dir, typing the next answer each time it prompts (a
	 * line ending in ':'). A main that writes more than a million characters is stopped.
	 */
	public static Run run(Path dir, Map<String, String> env, List<String> answers, Class<?> main, String... args)
			throws Exception {
		List<String> cmd = new ArrayList<>(List.of(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
				"-cp", classPath(main, DKDatastoreICM.class, org.h2.Driver.class), main.getName()));
		cmd.addAll(List.of(args));
		ProcessBuilder pb = new ProcessBuilder(cmd).directory(dir.toFile()).redirectErrorStream(true);
		pb.environment().putAll(env);
		Process p = pb.start();
		Thread watchdog = new Thread(() -> {
			try {
				if (!p.waitFor(60, TimeUnit.SECONDS)) {
					p.destroyForcibly();
				}
			} catch (InterruptedException e) {
			}
		});
		watchdog.setDaemon(true);
		watchdog.start();
		Iterator<String> answer = answers.iterator();
		Writer in = p.outputWriter();
		if (!answer.hasNext()) {
			in.close();
		}
		StringBuilder out = new StringBuilder();
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
			for (String line; (line = reader.readLine()) != null;) {
				out.append(line).append('\n');
				if (out.length() > 1000000) {
					p.destroyForcibly(); // a main that prompts without end
					break;
				}
				if (line.trim().endsWith(":") && answer.hasNext()) {
					in.write(answer.next() + "\n");
					in.flush();
					if (!answer.hasNext()) {
						in.close();
					}
				}
			}
		}
		return new Run(p.waitFor(), out.toString());
	}

	private static String classPath(Class<?>... classes) throws Exception {
		List<String> path = new ArrayList<>();
		for (Class<?> c : classes) {
			path.add(Paths.get(c.getProtectionDomain().getCodeSource().getLocation().toURI()).toString());
		}
		return String.join(File.pathSeparator, path);
	}
}

package com.ibm.mm.sdk.server;

import com.ibm.mm.sdk.common.DKException;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.sql.DriverManager;
import java.util.Properties;

/**
 * Stand-in for the connector's library server datastore. connect finds the datastore in the server
 * definition file (IBMCMROOT, cmgmt/cmbcmenv.properties CMCFGDIR, cmbicmsrvs.ini) and signs the user
 * on to its database through the ICMJDBCDRIVER and ICMJDBCURL of that definition; the stand-in keeps
 * no database connection open after that.
 */
public class DKDatastoreICM {
	public void connect(String datastoreName, String userName, String password, String connectString)
			throws DKException {
		try {
			Properties definition = serverDefinition(datastoreName);
			String url = definition.getProperty("ICMJDBCURL");
			if (url == null || url.isEmpty()) {
				throw new IOException("No ICMJDBCURL for datastore " + datastoreName);
			}
			Class.forName(definition.getProperty("ICMJDBCDRIVER"));
			DriverManager.getConnection(url, userName.toUpperCase(), password).close();
		} catch (Exception e) {
			throw new DKException("Cannot connect to datastore " + datastoreName + ": " + e.getMessage(), e);
		}
	}

	/** The keys of the datastore's definition, from its ICMSERVER line to the next one. */
	private static Properties serverDefinition(String datastoreName) throws IOException {
		String root = System.getenv("IBMCMROOT");
		if (root == null || root.trim().isEmpty()) {
			throw new IOException("IBMCMROOT is not set");
		}
		Properties env = new Properties();
		try (InputStream in = new FileInputStream(root + "/cmgmt/cmbcmenv.properties")) {
			env.load(in);
		}
		Properties definition = null;
		try (BufferedReader reader = new BufferedReader(
				new FileReader(env.getProperty("CMCFGDIR", ".") + "/cmbicmsrvs.ini"))) {
			for (String line; (line = reader.readLine()) != null;) {
				int eq = line.indexOf('=');
				if (eq < 0) {
					continue;
				}
				String key = line.substring(0, eq).trim();
				String value = line.substring(eq + 1).trim();
				if (key.equals("ICMSERVER")) {
					if (definition != null) {
						break;
					}
					if (value.equalsIgnoreCase(datastoreName.trim())) {
						definition = new Properties();
					}
				} else if (definition != null) {
					definition.setProperty(key, value);
				}
			}
		}
		if (definition == null) {
			throw new IOException("Datastore " + datastoreName + " is not defined");
		}
		return definition;
	}
}

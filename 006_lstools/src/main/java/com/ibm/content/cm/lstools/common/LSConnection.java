package com.ibm.content.cm.lstools.common;

import com.ibm.mm.sdk.common.DKException;
import com.ibm.mm.sdk.server.DKDatastoreICM;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLDecoder;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class creates connection objects - either a JDBC Connection object or
 * a DKDatastoreICM connection object for Connector sessions.
 *
 * The datastore definitions are read from the server definition file (cmbicmsrvs.ini).
 * Each definition starts with an <code>ICMSERVER</code> line, followed by the keys
 * <code>ICMSERVERREPTYPE</code>, <code>ICMSCHEMA</code>, <code>ICMSSO</code>, <code>ICMDBAUTH</code>,
 * <code>ICMREMOTE</code>, <code>ICMHOSTNAME</code>, <code>ICMPORT</code>, <code>ICMREMOTEDB</code>,
 * <code>ICMNODENAME</code>, <code>ICMOSTYPE</code>, <code>ICMJDBCDRIVER</code>, <code>ICMJDBCURL</code>,
 * <code>ICMJNDIREF</code>, <code>ICMDBVER</code> and <code>ICMGMTSYSATTRTS</code>.
 */
public class LSConnection {

	/**
	 * The names of the JDBC drivers to be used for connecting
	 * to each database
	 */
	private static final String DB2_JDBC_TYPE2_DRIVER = "COM.ibm.db2.jdbc.app.DB2Driver";
	private static final String DB2_JDBC_TYPE4_DRIVER = "com.ibm.db2.jcc.DB2Driver";

	private static final String ORA_JDBC_TYPE2_DRIVER = "oracle.jdbc.driver.OracleDriver";
	private static final String ORA_JDBC_TYPE4_DRIVER = "oracle.jdbc.driver.OracleDriver";

	/**
	 * Linked list to store the database properties. Shared across all instances of this
	 * class.
	 */
	private static LinkedList datastoreInfo = new LinkedList();

	/**
	 * The default name of the server definition file
	 */
	private static final String DEFAULT_SERVER_DEF_INI = "cmbicmsrvs.ini";

	/**
	 * The path name of the server definition file
	 */
	private static String serverDefIniFile = null;

	/**
	 * Database types
	 */
	public static final int DBTYPE_UNKNOWN = 0;
	public static final int DBTYPE_DB2 = 1;
	public static final int DBTYPE_ORA = 2;

	/**
	 * JDBC types
	 */
	public static final int JDBC_TYPE2 = 2;
	public static final int JDBC_TYPE4 = 4;

	/**
	 * Constants for Object[] indices
	 */
	private static final int INFO_IDX_ICMSERVER = 0;
	private static final int INFO_IDX_ICMSERVERREPTYPE = 1;
	private static final int INFO_IDX_ICMSCHEMA = 2;
	private static final int INFO_IDX_ICMSSO = 3;
	private static final int INFO_IDX_ICMDBAUTH = 4;
	private static final int INFO_IDX_ICMREMOTE = 5;
	private static final int INFO_IDX_ICMHOSTNAME = 6;
	private static final int INFO_IDX_ICMPORT = 7;
	private static final int INFO_IDX_ICMREMOTEDB = 8;
	private static final int INFO_IDX_ICMNODENAME = 9;
	private static final int INFO_IDX_ICMOSTYPE = 10;
	private static final int INFO_IDX_ICMJDBCDRIVER = 11;
	private static final int INFO_IDX_ICMJDBCURL = 12;
	private static final int INFO_IDX_ICMJNDIREF = 13;
	private static final int INFO_IDX_ICMDBVER = 14;
	private static final int INFO_IDX_ICMGMTSYSATTRTS = 15;

	/**
	 * Object[] array size
	 */
	private static final int INFO_IDX_SIZE = 16;

	/**
	 * Logger
	 */
	private static final Logger logger = LogHelper.getLogger();
	/**
	 * Both levels start at OFF, so nothing is logged until setLogLevel is called.
	 */
	private static Level detailedLogLevel = Level.OFF;
	private static Level errorLogLevel = Level.OFF;

	/**
	 * String values of required environment variables
	 */
	private static final String ENV_IBMCMROOT = "IBMCMROOT";

	/*
	 * True => the OS is Mainframe (z/OS)
	 */
	private static final boolean iszOS = System.getProperty("os.name").startsWith("z/OS");

	/**
	 * <p>
	 * Set the logging level that we will use for detailed logs (e.g. logging db info)
	 * and error logging. The error level is never lower than the detailed level.
	 * </p>
	 *
	 * @param detailedLevel The log level for detailed logs
	 * @param errorLevel The log level for error logs
	 */
	public static void setLogLevel(Level detailedLevel, Level errorLevel) {
		// Levels are compared by Level.intValue(). For example, a detailed level of FINE (500)
		// with an error level of FINEST (300) raises the error level to FINE. OFF has the highest
		// value, so a detailed level of OFF turns error logging off too.
		detailedLogLevel = detailedLevel;

		if (errorLevel.intValue() < detailedLogLevel.intValue()) {
			// error level can be no lower than detailed level
			errorLogLevel = detailedLogLevel;
		} else {
			errorLogLevel = errorLevel;
		}
	}

	/**
	 * Checks whether a datastore is defined in the server definition file.
	 * @param datastoreName The name of the datastore
	 * @return true if the datastore is defined
	 * @throws IOException
	 * @throws Exception
	 */
	public static boolean datastoreExists(String datastoreName) throws IOException, Exception {
		// The default file is read only if nothing has been loaded yet. The name is trimmed and
		// matched regardless of case.
		loadDatastoreInfo();

		return getDatastoreInfo(datastoreName) != null;
	}

	/**
	 * Creates a JDBC connection to the database of a datastore.
	 * @param datastoreName The name of the datastore
	 * @param dbUser The database user name
	 * @param dbPassword The database password
	 * @return The Connection object
	 * @throws SQLException
	 * @throws IOException
	 * @throws Exception
	 */
	public static Connection createDBConnection(String datastoreName, String dbUser, String dbPassword)
			throws SQLException, IOException, Exception {
		Connection conn = null;
		// The getters below read only what is already in datastoreInfo, so the file must be loaded
		// first.
		loadDatastoreInfo();

		String jdbcClassName = getJdbcDriverClass(datastoreName);
		String jdbcURL = getJdbcURL(datastoreName);
		String dbSchema = getDBSchema(datastoreName);
		int dbType = getDBType(datastoreName);

		Properties properties = new Properties();
		// The user name is upper-cased, while the password is passed as given.
		properties.put("user", dbUser.toUpperCase());
		properties.put("password", dbPassword);


		// Logging happens only when both the configured level and the logger's own level allow it,
		// so the parameter array is built only for a record that will be written. The password is
		// masked.
		if (detailedLogLevel != Level.OFF && logger.getLevel().intValue() <= detailedLogLevel.intValue()) {
			logger.log(detailedLogLevel, "Params",
					   new Object[]{
							   LogHelper.LOGSTYLE_KEY_VALUE_PAIR,
							   "datastoreName", datastoreName,
							   "dbUser", dbUser,
							   "dbPassword", "********",
							   "jdbcClassName", jdbcClassName,
							   "jdbcURL", jdbcURL,
							   "dbSchema", dbSchema,
							   "dbType", dbType
					   }
					  );
		}

		// DB2 needs the schema before the connection is opened. Oracle gets it through ALTER
		// SESSION after connecting, below. A null or empty schema leaves the database default in
		// both cases.
		if (dbType == DBTYPE_DB2) {
			// For DB2 the schema is passed as a connection property
			if ((dbSchema != null) && (dbSchema.length() > 0))
				properties.put("currentSchema", dbSchema);
		}

		try {
			// Loading the class lets the driver register itself with DriverManager before
			// getConnection looks one up.
			Class.forName(jdbcClassName);
		} catch (ClassNotFoundException classNotFound) {
			if (errorLogLevel != Level.OFF && logger.getLevel().intValue() <= errorLogLevel.intValue()) {
				logger.log(errorLogLevel, "ClassNotFoundException occurred when loading the JDBC driver. ",
						   new Object[]{LogHelper.LOGSTYLE_KEY_VALUE_PAIR,
								   "datastoreName", datastoreName,
								   "dbType", dbType,
								   "jdbcClassName", jdbcClassName,
								   "jdbcURL", jdbcURL,
								   "CLASSPATH", System.getProperty("java.class.path")
						   }
						  );
				logger.log(errorLogLevel, "Loading the JDBC driver failed. ", classNotFound);
			}
			throw classNotFound;
		}

		conn = DriverManager.getConnection(jdbcURL, properties);

		if (dbType == LSConnection.DBTYPE_ORA) {
			if (dbSchema != null && dbSchema.length() > 0) {
				// Set schema for Oracle only
				Statement stmt = null;
				try {
					stmt = conn.createStatement();
					stmt.executeUpdate("ALTER SESSION SET CURRENT_SCHEMA=" + dbSchema);
				} catch (Exception e1) {
					// On failure both the statement and the connection are closed before
					// rethrowing, so the caller never receives a connection whose schema was not
					// set.
					if (stmt != null) {
						stmt.close();
					}

					conn.close();

					throw e1;
				}

				stmt.close();
			}
		}

		return conn;
	}

	/**
	 *  Creates a DKDatastoreICM connection
	 * @param datastoreName The name of the datastore
	 * @param user The user name
	 * @param password The password
	 * @param connParams Connection parameters
	 * @return The DKDatastoreICM object
	 * @throws DKException
	 * @throws Exception
	 */
	public static DKDatastoreICM createDSConnection(
		String datastoreName, String user, String password, String connParams) throws DKException, Exception {
		DKDatastoreICM dsICM = new DKDatastoreICM();
		dsICM.connect(datastoreName, user, password, connParams);

		return dsICM;
	}

	/**
	 * Reads the cmbicmsrvs.ini file assuming it resides in the <em>connectors</em> folder in the Content Manager System Administration
	 * Client configuration directory.
	 *
	 * @throws IOException
	 * @throws Exception
	 */
	public static void loadDatastoreInfo() throws IOException, Exception {
		// if no serverDefIniFile has been loaded yet then load the default one
		if (serverDefIniFile == null) {
			// The default file is loaded only while nothing has been loaded. After any successful
			// load, including a file named by the caller, this method does nothing. An empty
			// connectors path leads to the bare default file name.
			String connectorsIniPath = getConnectorsIniPath();
			String serverDefIniAbsolutePathFile = null;

			if (connectorsIniPath != null && connectorsIniPath.length() > 0) {
				serverDefIniAbsolutePathFile = connectorsIniPath + '/' + DEFAULT_SERVER_DEF_INI;
			}

			loadDatastoreInfo(serverDefIniAbsolutePathFile);
		}
	}

	/**
	 *  Reads and processes the cmbicmsrvs.ini file.
	 *
	 * @param iniFile the Datastore configuration file
	 * @throws IOException
	 * @throws Exception
	 */
	public static void loadDatastoreInfo(String iniFile) throws IOException, Exception {
		String lines = null;
		String strValue = "";
		int intValue = 0;

		// Definitions from any earlier file are dropped first. serverDefIniFile is set again only
		// after the whole file has been read, so after a failed read the no-argument
		// loadDatastoreInfo reloads instead of skipping.
		datastoreInfo.clear();
		serverDefIniFile = null;

		Object[] infoArray = null;

		if ((iniFile == null) || (iniFile.trim().length() == 0)) {
			// A null or blank name falls back to the bare file name, which is resolved against the
			// current working directory.
			iniFile = DEFAULT_SERVER_DEF_INI;
		}

		if (detailedLogLevel != Level.OFF && logger.getLevel().intValue() <= detailedLogLevel.intValue()) {
			logger.log(detailedLogLevel, "Parsing server definitions from : " + iniFile);
		}

		BufferedReader istream = new BufferedReader(new FileReader(iniFile));

		try {
			while ((lines = istream.readLine()) != null) {
				lines = lines.trim();

				if (lines.equals(""))
					continue;

				/********** Reading the next datastore definition **********/
				if (lines.startsWith("ICMSERVER") == true && lines.startsWith("ICMSERVERREPTYPE") != true) {
					// Read datastore name. Note that this datastore name is the database name.
					// A new Object array of INFO_IDX_SIZE elements, initially all null, is created
					// to be filled in with values from the datastore entry in the file.
					infoArray = new Object[INFO_IDX_SIZE];
					// The array is appended before it is filled. Every later key line writes into this
					// most recent entry until the next ICMSERVER line. A repeated key overwrites its
					// earlier value, and lines with no known key are skipped.
					datastoreInfo.addLast(infoArray);

					// Keys are matched by prefix, so "ICMSERVER" would also match "ICMSERVERREPTYPE"
					// and "ICMREMOTE" would match "ICMREMOTEDB"; each shorter key's test excludes the
					// longer one. The value is everything after the first '=', trimmed, so "ICMSERVER
					// = DS1" gives "DS1". A line with no '=' keeps the whole line, because indexOf
					// returns -1 and substring(0) is taken.
					strValue = lines.substring(lines.indexOf('=') + 1).trim();
					infoArray[INFO_IDX_ICMSERVER] = strValue;
					continue;
				}

				/************** Read datastore type ****************/
				if (lines.startsWith("ICMSERVERREPTYPE") == true) {
					// A key line that comes before any ICMSERVER line has no entry to belong to, so
					// parsing stops with an exception. Entries read so far stay in datastoreInfo, but
					// serverDefIniFile stays null.
					if (infoArray == null)
						throw new Exception("Error parsing " + iniFile);

					strValue = lines.substring(lines.indexOf('=') + 1).trim();
					infoArray[INFO_IDX_ICMSERVERREPTYPE] = new String(strValue);
					continue;
				}

				/********** Reading the database schema **********/
				if (lines.startsWith("ICMSCHEMA") == true) {
					if (infoArray == null)
						throw new Exception("Error parsing " + iniFile);

					// The schema is stored upper-cased, so "cmadmin" becomes "CMADMIN" both in the DB2
					// currentSchema property and in the Oracle ALTER SESSION.
					strValue = lines.substring(lines.indexOf('=') + 1).trim().toUpperCase();
					infoArray[INFO_IDX_ICMSCHEMA] = new String(strValue);
					continue;
				}

				/********** Read the ICMSSO field ****************/
				if (lines.startsWith("ICMSSO") == true) {
					if (infoArray == null)
						throw new Exception("Error parsing " + iniFile);

					strValue = lines.substring(lines.indexOf('=') + 1).trim();
					infoArray[INFO_IDX_ICMSSO] = new String(strValue);
					continue;
				}

				/************** Read the authentication type ****************/
				if (lines.startsWith("ICMDBAUTH") == true) {
					if (infoArray == null)
						throw new Exception("Error parsing " + iniFile);

					strValue = lines.substring(lines.indexOf('=') + 1).trim();
					infoArray[INFO_IDX_ICMDBAUTH] = new String(strValue);
					continue;
				}

				/************** Read the database name of the Content Manager
				 *                database on another server from the current server
				 *            *******************************************************/
				if (lines.startsWith("ICMREMOTEDB") == true) {
					if (infoArray == null)
						throw new Exception("Error parsing " + iniFile);

					strValue = lines.substring(lines.indexOf('=') + 1).trim();
					infoArray[INFO_IDX_ICMREMOTEDB] = new String(strValue);
					continue;
				}

				/************** Has ICMREMOTE ***********************************/
				if (lines.startsWith("ICMREMOTE") == true && lines.startsWith("ICMREMOTEDB") != true) {
					// This test comes after the ICMREMOTEDB test and excludes that key, so an
					// ICMREMOTEDB line never lands in the ICMREMOTE slot.
					if (infoArray == null)
						throw new Exception("Error parsing " + iniFile);

					strValue = lines.substring(lines.indexOf('=') + 1).trim();
					infoArray[INFO_IDX_ICMREMOTE] = new String(strValue);
					continue;
				}

				/************** Read hostname for datastore ****************/
				if (lines.startsWith("ICMHOSTNAME") == true) {
					if (infoArray == null)
						throw new Exception("Error parsing " + iniFile);

					strValue = lines.substring(lines.indexOf('=') + 1).trim();
					infoArray[INFO_IDX_ICMHOSTNAME] = new String(strValue);
					continue;
				}

				/************** Read port ****************/
				if (lines.startsWith("ICMPORT") == true) {
					if (infoArray == null)
						throw new Exception("Error parsing " + iniFile);

					strValue = lines.substring(lines.indexOf('=') + 1).trim();

					// An empty value is stored as -1, which getJdbcType treats the same as a missing
					// port. A value that is not an integer aborts the parse. So does a bare "ICMPORT"
					// line, whose value is then the whole line.
					if (strValue.length() > 0) {
						try {
							intValue = Integer.parseInt(strValue);
						} catch (NumberFormatException e) {
							throw new Exception("Error ICMPORT in " + iniFile + " : " + lines);
						}
					} else
						intValue = -1;

					infoArray[INFO_IDX_ICMPORT] = new Integer(intValue);
					continue;
				}

				/************** Read node name ****************/
				if (lines.startsWith("ICMNODENAME") == true) {
					if (infoArray == null)
						throw new Exception("Error parsing " + iniFile);

					strValue = lines.substring(lines.indexOf('=') + 1).trim();
					infoArray[INFO_IDX_ICMNODENAME] = new String(strValue);
					continue;
				}

				/************** Read OS type ****************/
				if (lines.startsWith("ICMOSTYPE") == true) {
					if (infoArray == null)
						throw new Exception("Error parsing " + iniFile);

					strValue = lines.substring(lines.indexOf('=') + 1).trim();
					infoArray[INFO_IDX_ICMOSTYPE] = new String(strValue);
					continue;
				}

				/************** JDBC Driver ****************/
				if (lines.startsWith("ICMJDBCDRIVER") == true) {
					if (infoArray == null)
						throw new Exception("Error parsing " + iniFile);

					strValue = lines.substring(lines.indexOf('=') + 1).trim();
					infoArray[INFO_IDX_ICMJDBCDRIVER] = new String(strValue);
					continue;
				}

				/************** JDBC URL string ****************/
				if (lines.startsWith("ICMJDBCURL") == true) {
					if (infoArray == null)
						throw new Exception("Error parsing " + iniFile);

					strValue = lines.substring(lines.indexOf('=') + 1).trim();
					infoArray[INFO_IDX_ICMJDBCURL] = new String(strValue);
					continue;
				}

				/************** JNDI reference ****************/
				if (lines.startsWith("ICMJNDIREF") == true) {
					if (infoArray == null)
						throw new Exception("Error parsing " + iniFile);

					strValue = lines.substring(lines.indexOf('=') + 1).trim();
					infoArray[INFO_IDX_ICMJNDIREF] = new String(strValue);
					continue;
				}

				/************** DB version number  ****************/
				if (lines.startsWith("ICMDBVER") == true) {
					if (infoArray == null)
						throw new Exception("Error parsing " + iniFile);

					strValue = lines.substring(lines.indexOf('=') + 1).trim();
					infoArray[INFO_IDX_ICMDBVER] = new String(strValue);
					continue;
				}

				/************** ICMGMTSYSATTRTS ****************/
				if (lines.startsWith("ICMGMTSYSATTRTS") == true) {
					if (infoArray == null)
						throw new Exception("Error parsing " + iniFile);

					strValue = lines.substring(lines.indexOf('=') + 1).trim();
					infoArray[INFO_IDX_ICMGMTSYSATTRTS] = new String(strValue);
					continue;
				}
			}
		} finally {
			istream.close();
		}

		// This is recorded only after a complete read. The no-argument loadDatastoreInfo checks it
		// to decide whether to skip loading.
		serverDefIniFile = iniFile;

		logDatastoreInfo();
	}

	private static void logDatastoreInfo() {
		if (detailedLogLevel == Level.OFF || logger.getLevel().intValue() > detailedLogLevel.intValue()) {
			// not logging anything below detailedLogLevel
			return;
		}

		if (datastoreInfo == null && datastoreInfo.size() == 0) {
			return;
		}

		Object[] paramArray = null;
		Object[] logParams = null;

		logger.log(detailedLogLevel, "Datastores retrieved : " + datastoreInfo.size());
		String dsName = null;

		Iterator itr = datastoreInfo.iterator();

		while (itr.hasNext()) {
			paramArray = (Object[]) itr.next();

			// Each slot gives one key and one value after the style marker, so 16 slots give 33
			// elements, with keys such as "DS1[7]" for the port.
			logParams = new Object[paramArray.length * 2 + 1];
			logParams[0] = LogHelper.LOGSTYLE_KEY_VALUE_PAIR;

			dsName = (String) paramArray[INFO_IDX_ICMSERVER];

			for (int i = 0; i < paramArray.length; i++) {
				logParams[i * 2 + 1] = dsName + "[" + i + "]";
				logParams[i * 2 + 2] = paramArray[i];
			}

			logger.log(detailedLogLevel, "Datastore definition for " + dsName, logParams);
		}
	}

	/**
	 * Get the stored database properties
	 * @param datastoreName The datastore name
	 * @return Object[] storing the datastore definition
	 * @see #loadDatastoreInfo
	 */
	private static Object[] getDatastoreInfo(String datastoreName) {
		// This does not load the file. Every getter reports the datastore as not defined until
		// loadDatastoreInfo has run.
		if (datastoreInfo == null || datastoreInfo.isEmpty()) {
			return null;
		}

		Object[] paramArray = null;
		Object[] ret = null;
		String curDSName = null;

		// The lookup trims the requested name and ignores case. If ICMSERVER names repeat, the
		// first entry in the file wins. A null name throws NullPointerException.
		datastoreName = datastoreName.trim();

		Iterator itr = datastoreInfo.iterator();

		while (itr.hasNext()) {
			paramArray = (Object[]) itr.next();

			curDSName = (String) paramArray[INFO_IDX_ICMSERVER];

			if (curDSName.equalsIgnoreCase(datastoreName)) {
				ret = paramArray;
				break;
			}
		}

		return ret;
	}

	/**
	 * Get the database type defined for the datastore. Supported values of the <code>ICMSERVERREPTYPE</code> field are
	 * <code>DB2</code> and <code>DB2CON</code> for DB2 and <code>ORA</code>, <code>ORACLE</code>, and <code>ORACON</code> for Oracle.
	 * @param datastoreName The datastore name
	 * @return DBTYPE_UNKNOWN for unknown, or DBTYPE_DB2 for DB2, or DBTYPE_ORA for Oracle
	 * @throws IllegalArgumentException
	 * @throws Exception
	 */
	public static int getDBType(String datastoreName) throws IllegalArgumentException, Exception {
		String strValue = null;
		Object[] infoArray = getDatastoreInfo(datastoreName);

		if (infoArray == null) {
			throw new IllegalArgumentException("Datastore '" + datastoreName + "' is not defined in " + serverDefIniFile);
		}

		// find database type
		strValue = (String) infoArray[INFO_IDX_ICMSERVERREPTYPE];

		// A missing or empty ICMSERVERREPTYPE throws, unlike an unrecognized one.
		if (strValue == null || strValue.length() == 0) {
			throw new Exception("ICMSERVERREPTYPE is missing for " + datastoreName);
		}

		int ret = DBTYPE_UNKNOWN;
		// Matching ignores case. An unrecognized type returns DBTYPE_UNKNOWN rather than throwing,
		// which leaves the error to getJdbcURL and getJdbcDriverClass.
		strValue = strValue.toUpperCase();

		if (strValue.equals("DB2") || strValue.equals("DB2CON")) {
			ret = DBTYPE_DB2;
		} else if (strValue.equals("ORA") || strValue.equals("ORACLE") || strValue.equals("ORACON")) {
			ret = DBTYPE_ORA;
		}

		return ret;
	}

	/**
	 * Return JDBC connection type 2 (local or COMM) or 4 (i.e. TCP/IP) for the datastore.
	 * The following rules are applied:
	 *   - ICMJDBCURL is provided = 4
	 *   - ICMHOSTNAME, ICMPORT and a non-empty ICMREMOTEDB are all provided = 4
	 * Otherwise 2
	 * @param datastoreName The datastore name
	 * @return JDBC_TYPE2 or JDBC_TYPE4
	 * @throws IllegalArgumentException
	 */
	public static int getJdbcType(String datastoreName) throws IllegalArgumentException {
		Integer intValue = null;
		String strValue = null;
		Object[] infoArray = getDatastoreInfo(datastoreName);

		if (infoArray == null) {
			IllegalArgumentException e1 = new IllegalArgumentException("Datastore '" + datastoreName + "' is not defined in " + serverDefIniFile);

			if (errorLogLevel != Level.OFF && logger.getLevel().intValue() <= errorLogLevel.intValue()) {
				logger.log(errorLogLevel, "Datastore '" + datastoreName + "' is not defined in " + serverDefIniFile, e1);
			}

			throw e1;
		}

		/* The following rules are applied:
			ICMJDBCURL is provided = 4
			ICMHOSTNAME, ICMPORT and a non-empty ICMREMOTEDB are all provided = 4
		*/
		strValue = (String) infoArray[INFO_IDX_ICMJDBCURL];

		// The rules are checked in this order, and the first one that fails decides type 2. A port
		// of -1, stored for an empty ICMPORT value, counts as missing. A port of 0 still yields
		// type 4 and is rejected later in getJdbcURL.
		if ((strValue != null) && (strValue.length() > 0)) {
			if (detailedLogLevel != Level.OFF && logger.getLevel().intValue() <= detailedLogLevel.intValue()) {
				logger.log(detailedLogLevel, "ICMJDBCURL is provided. JDBC Type : 4");
			}

			return JDBC_TYPE4;
		}

		// Server name
		strValue = (String) infoArray[INFO_IDX_ICMHOSTNAME];

		if ((strValue == null) || (strValue.length() == 0)) {
			if (detailedLogLevel != Level.OFF && logger.getLevel().intValue() <= detailedLogLevel.intValue()) {
				logger.log(detailedLogLevel, "ICMJDBCURL is not provided. JDBC Type : 2");
			}

			return JDBC_TYPE2;
		}

		// Port
		intValue = (Integer) infoArray[INFO_IDX_ICMPORT];

		if ((intValue == null) || (intValue.intValue() < 0)) {
			if (detailedLogLevel != Level.OFF && logger.getLevel().intValue() <= detailedLogLevel.intValue()) {
				logger.log(detailedLogLevel, "ICMPORT is not provided. JDBC Type : 2");
			}

			return JDBC_TYPE2;
		}

		// Remote database name
		strValue = (String) infoArray[INFO_IDX_ICMREMOTEDB];

		if ((strValue == null) || (strValue.length() == 0)) {
			if (detailedLogLevel != Level.OFF && logger.getLevel().intValue() <= detailedLogLevel.intValue()) {
				logger.log(detailedLogLevel, "ICMREMOTEDB is not provided. JDBC Type : 2");
			}

			return JDBC_TYPE2;
		}

		if (detailedLogLevel != Level.OFF && logger.getLevel().intValue() <= detailedLogLevel.intValue()) {
			logger.log(detailedLogLevel, "ICMJDBCURL, ICMPORT, ICMREMOTEDB are provided. JDBC Type : 4");
		}

		return JDBC_TYPE4;
	}

	/**
	 * Returns the JDBC URL setup for getting a JDBC connection.
	 *
	 * @param datastoreName The datastore name
	 * @return The URL string.
	 * @throws IllegalArgumentException
	 * @throws Exception
	 */
	public static String getJdbcURL(String datastoreName) throws IllegalArgumentException, Exception {
		String strValue = null;
		Object[] infoArray = getDatastoreInfo(datastoreName);
		if (infoArray == null) {
			throw new IllegalArgumentException("Datastore '" + datastoreName + "' is not defined in " + serverDefIniFile);
		}

		// Lets use the URL if it has been provided in the ini file
		strValue = (String) infoArray[INFO_IDX_ICMJDBCURL];
		// An ICMJDBCURL value is returned as it is, without checking the database type, host or
		// port.
		if ((strValue != null) && (strValue.length() > 0)) {
			return strValue;
		}

		// Lets build it then
		int jdbcType = getJdbcType(datastoreName);
		int dbType = getDBType(datastoreName);
		String connStr = null;

		// Type 2 URLs are built from the name exactly as the caller passed it, not from the stored
		// ICMSERVER value. For "DS1" they are "jdbc:db2:DS1" or "jdbc:oracle:oci:@DS1".
		if (jdbcType == JDBC_TYPE2) { // Assemble JDBC type 2 connect string
			if (dbType == DBTYPE_DB2) {
				connStr = "jdbc:db2:" + datastoreName;
			} else if (dbType == DBTYPE_ORA) {
				connStr = "jdbc:oracle:oci:@" + datastoreName;
			} else {
				Exception e1 = new Exception("Unknown DB type. Check your ICMSERVERREPTYPE of datastore " + datastoreName);

				if (errorLogLevel != Level.OFF && logger.getLevel().intValue() <= errorLogLevel.intValue()) {
					logger.log(errorLogLevel, "Unknown DB type : " + dbType, e1);
				}

				throw e1;
			}
		} else { // Assemble JDBC type 4 connect string
			String dbHostname = null;
			int dbPort = 0;
			String dbName = null;

			// obtain the remote database, host and port
			dbName = (String) infoArray[INFO_IDX_ICMREMOTEDB];
			dbHostname = (String) infoArray[INFO_IDX_ICMHOSTNAME];
			// This is reached only when getJdbcType returned type 4 without a URL, which requires
			// a stored port of 0 or more, so the Integer here is never null.
			dbPort = ((Integer) infoArray[INFO_IDX_ICMPORT]).intValue();

			// validate the numerical port value before attempting to connect.
			if (dbPort < 1 || dbPort > 65535) {
				throw new Exception("Invalid port number: " + dbPort);
			}

			if (dbType == DBTYPE_DB2) {
				connStr = "jdbc:db2://" + dbHostname + ":" + dbPort + "/" + dbName;
			} else if (dbType == DBTYPE_ORA) {
				connStr = "jdbc:oracle:thin:@" + dbHostname + ":" + dbPort + ":" + dbName;
			} else {
				Exception e1 = new Exception("Unknown DB type. Check your ICMSERVERREPTYPE of datastore " + datastoreName);

				if (errorLogLevel != Level.OFF && logger.getLevel().intValue() <= errorLogLevel.intValue()) {
					logger.log(errorLogLevel, "Unknown DB type : " + dbType, e1);
				}

				throw e1;
			}
		}

		if (detailedLogLevel != Level.OFF && logger.getLevel().intValue() <= detailedLogLevel.intValue()) {
			logger.log(detailedLogLevel, "getJdbcURL() return ", new String[]{connStr});
		}

		return connStr;
	}

	/**
	 * Returns the JDBC driver class for the datastore
	 * @param datastoreName The datastore name
	 * @return The driver class name
	 * @throws IllegalArgumentException
	 * @throws Exception
	 */
	public static String getJdbcDriverClass(String datastoreName) throws IllegalArgumentException, Exception {
		String strValue = null;
		Object[] infoArray = getDatastoreInfo(datastoreName);

		if (infoArray == null) {
			IllegalArgumentException e1 = new IllegalArgumentException("Datastore '" + datastoreName + "' is not defined in " +
					serverDefIniFile);
			if (errorLogLevel != Level.OFF && logger.getLevel().intValue() <= errorLogLevel.intValue()) {
				logger.log(errorLogLevel, "Datastore '" + datastoreName + "' is not defined in " + serverDefIniFile, e1);
			}

			throw e1;
		}

		// Lets use the drivers's class name if it has been provided in the ini file
		strValue = (String) infoArray[INFO_IDX_ICMJDBCDRIVER];

		// An ICMJDBCDRIVER value overrides the choice made below, whatever the database type.
		if ((strValue != null) && (strValue.length() > 0)) {
			return strValue;
		}

		// Lets get it then
		int jdbcType = getJdbcType(datastoreName);
		int dbType = getDBType(datastoreName);

		if (dbType == DBTYPE_DB2) {
			// On z/OS the DB2 type 4 driver is returned even when the JDBC type is 2.
			if (iszOS) {
				return DB2_JDBC_TYPE4_DRIVER;
			} else {
				if (jdbcType == JDBC_TYPE2) {
					return DB2_JDBC_TYPE2_DRIVER;
				} else {
					return DB2_JDBC_TYPE4_DRIVER;
				}
			}
		} else if (dbType == DBTYPE_ORA) {
			if (jdbcType == JDBC_TYPE2) {
				return ORA_JDBC_TYPE2_DRIVER;
			} else {
				return ORA_JDBC_TYPE4_DRIVER;
			}
		}

		Exception e1 = new Exception("Unknown DB type. Check your ICMSERVERREPTYPE of datastore " + datastoreName);

		if (errorLogLevel != Level.OFF && logger.getLevel().intValue() <= errorLogLevel.intValue()) {
			logger.log(errorLogLevel, "Unknown DB type : " + dbType, e1);
		}

		throw e1;
	}

	/**
	 * Returns the schema defined for the datastore.
	 * @param datastoreName The name of the datastore
	 * @return The schema, or null if none is defined
	 * @throws IllegalArgumentException
	 * @throws Exception
	 */
	public static String getDBSchema(String datastoreName) throws IllegalArgumentException, Exception {
		String strValue = null;
		Object[] infoArray = getDatastoreInfo(datastoreName);

		if (infoArray == null) {
			IllegalArgumentException e1 = new IllegalArgumentException("Datastore '" + datastoreName + "' is not defined in " +
					serverDefIniFile);
			if (errorLogLevel != Level.OFF && logger.getLevel().intValue() <= errorLogLevel.intValue()) {
				logger.log(errorLogLevel, "Datastore '" + datastoreName + "' is not defined in " + serverDefIniFile, e1);
			}

			throw e1;
		}

		// Lets use the schema if it has been provided in the ini file
		strValue = (String) infoArray[INFO_IDX_ICMSCHEMA];

		// This is null when no ICMSCHEMA line was read, or "" for an empty value.
		// createDBConnection sets no schema in either case.
		return strValue;
	}

	/**
	 * Get the path to the Content Manager connectors folder.
	 * @return The absolute path of the connectors configuration file directory
	 * @throws Exception the value of the environment variable IBMCMROOT is not set
	 */
	public static String getConnectorsIniPath() throws Exception {
		// Read IBMCMROOT
		String cmRoot = System.getenv(ENV_IBMCMROOT);

		// A value made only of blanks counts as unset.
		if ((cmRoot == null) || (cmRoot.trim().length() == 0)) {
			Exception e1 = new Exception("System environment " + ENV_IBMCMROOT + " is not set. Please run cmbenv81.sh/bat first.");

			if (errorLogLevel != Level.OFF && logger.getLevel().intValue() <= errorLogLevel.intValue()) {
				logger.log(errorLogLevel, "System environment " + ENV_IBMCMROOT + " is not set.", e1);
			}

			throw e1;
		}

		String connIniPath = null;
		String cmbcmenvFile = normalizePath(cmRoot + "/cmgmt/cmbcmenv.properties");
		Properties cmbcmenvProp = new Properties();

		// Read the file cmbcmenv.properties to get the path of the connectors configuration directory
		File file = new File(cmbcmenvFile);

		if (!file.isFile()) {
			Exception e1 = new FileNotFoundException("File is missing : " + cmbcmenvFile + ". Please ensure II4C is installed.");
			if (errorLogLevel != Level.OFF && logger.getLevel().intValue() <= errorLogLevel.intValue()) {
				logger.log(errorLogLevel, "File is missing : " + cmbcmenvFile, e1);
			}

			throw e1;
		}

		FileInputStream fis = null;
		try {
			fis = new FileInputStream(file);
			cmbcmenvProp.load(fis);
		} catch (IOException e) {
			if (errorLogLevel != Level.OFF && logger.getLevel().intValue() <= errorLogLevel.intValue()) {
				logger.log(errorLogLevel, "Failed to load properties from " + cmbcmenvFile + ". The original IOException : ", e);
			}

			Exception e1 = new IOException("Failed to load properties from " + cmbcmenvFile);
			throw e1;
		} finally {
			if (fis != null) {
				fis.close();
			}
		}

		// We're going to see whether to use relative path to determine the location of the connectors ini file.
		String relativePath = System.getProperty("com.ibm.mm.sdk.common.cmrelativepath");

		// if the system property is unavailable then check for the cmbcmenv property
		if (relativePath == null) {
			// This block runs only when the cmrelativepath system property is absent. A property
			// that is present skips it, and its value is used directly as the base directory
			// below.
			try {
				relativePath = cmbcmenvProp.getProperty("CMRELATIVEPATH");

				if (detailedLogLevel != Level.OFF && logger.getLevel().intValue() <= detailedLogLevel.intValue()) {
					logger.log(detailedLogLevel, "Retrieved relativePath from CMRELATIVEPATH : " + relativePath);
				}
			} catch (MissingResourceException missResExp) {
				relativePath = null;
			}

			// also check to see whether relative paths should be used.
			if (relativePath != null && relativePath.equalsIgnoreCase("TRUE")) {
				// When CMRELATIVEPATH is "TRUE", in any case, the base directory is the folder
				// that holds cmbcmenv.properties on the class path.
				URL relPathURL = LSConnection.class.getClassLoader().getResource("cmbcmenv.properties");

				// Without the file on the class path there is no such folder, and CMCFGDIR is used below.
				if (relPathURL == null) {
					relativePath = null;
				} else {
					try {
						// The file part of the URL is percent-encoded, so it is decoded first:
						// ".../a%20b/cmbcmenv.properties" becomes ".../a b/". The cut keeps everything
						// before the file name, including a trailing slash that normalizePath later
						// drops.
						relativePath = URLDecoder.decode(relPathURL.getFile(), "UTF-8");
						relativePath = relativePath.substring(0, relativePath.indexOf("cmbcmenv.properties"));

						if (detailedLogLevel != Level.OFF && logger.getLevel().intValue() <= detailedLogLevel.intValue()) {
							logger.log(detailedLogLevel, "Decoded  relativePath : " + relativePath);
						}
					} catch (UnsupportedEncodingException e) {
						relativePath = null;
					}
				}
			}
		}

		// build the absolute path of the connectors configuration files.
		if (relativePath != null && relativePath.length() > 0) {
		    relativePath = normalizePath(relativePath);
			// For example, a base of "C:\cm\cfg\" normalizes to "C:/cm/cfg", which gives
			// "C:/cm/cfg/connectors".
			connIniPath = relativePath + "/connectors";
		} else {
			if (detailedLogLevel != Level.OFF && logger.getLevel().intValue() <= detailedLogLevel.intValue()) {
				logger.log(detailedLogLevel, "No relative path retrieved. Try the CMCFGDIR in cmbcmenv.ini");
			}

			// CMCFGDIR is used as it stands, without appending "connectors". If it is absent,
			// normalizePath returns null, and loadDatastoreInfo then falls back to the bare
			// default file name.
			connIniPath = cmbcmenvProp.getProperty("CMCFGDIR");
			connIniPath = normalizePath(connIniPath);
		}

		if (detailedLogLevel != Level.OFF && logger.getLevel().intValue() <= detailedLogLevel.intValue()) {
			logger.log(detailedLogLevel, "Connectors configuration file path : " + connIniPath);
		}

		return connIniPath;
	}

	/**
	 * Replaces each backslash with a forward slash and each run of slashes with a single forward slash,
	 * and removes a trailing slash.
	 * @param pathString The path name
	 * @return The normalized pathname. If pathString was null or empty then it returns null
	 * */
	private static String normalizePath(String pathString) {
		if ((pathString == null) || (pathString.trim().length() == 0)) {
			return null;
		}

		// replace the backslash with a forward slash and multiple slashes with a single forward slash.
		pathString = pathString.replaceAll("\\\\", "\\/");
		// This runs after the backslash replacement, so mixed runs such as "\/" collapse too. A
		// leading "//" also becomes a single '/'.
		pathString = pathString.replaceAll("\\/\\/+", "\\/");

		// if the last character is a slash then remove it.
		if (pathString.charAt(pathString.length() - 1) == '/') {
			// For example, "C:\cm\\cfg\" becomes "C:/cm/cfg". A path of just "/" becomes the empty
			// string.
			pathString = pathString.substring(0, pathString.length() - 1);
		}

		return pathString;
	}

	/**
	 * Return the type of OS for the specified datastore name defined in cmbicmsrvs.ini file
	 * @param datastoreName The datastore name
	 * @return
	 *      0 - unknown
	 *      3 - mainframe OS (ICMOSTYPE contains "390")
	 * @throws IllegalArgumentException Datastore is not defined in cmbicmsrvs.ini file
	 * @throws Exception
	 */
	public static int getOSType(String datastoreName) throws IllegalArgumentException, Exception {
		String strValue = null;
		Object[] infoArray = getDatastoreInfo(datastoreName);

		if (infoArray == null) {
			throw new IllegalArgumentException("Datastore '" + datastoreName + "' is not defined in " + serverDefIniFile);
		}

		// find OS type
		strValue = (String) infoArray[INFO_IDX_ICMOSTYPE];

		if (strValue == null || strValue.length() == 0) {
			throw new Exception("ICMOSTYPE is missing for " + datastoreName);
		}

		int ret = 0;	// unknown OS type

		// "390" may appear anywhere in the value. A missing ICMOSTYPE throws, while any other
		// value returns 0.
		if (strValue.indexOf("390") >= 0) {
			return 3;	// mainframe OS
		}

		return ret;
	}
}

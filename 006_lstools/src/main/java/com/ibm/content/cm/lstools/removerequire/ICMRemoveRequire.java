/*
 * Removes the required constraint from one attribute of one component type in a library server
 * database, and optionally its uniqueness too. main gathers parameters, either from the command
 * line or by prompting, and opens the shared JDBC connection. removeCompAttrRequire then calls
 * removeAttrRequire. That method resolves the attribute, group and component type names to keyword
 * codes and checks the attribute's flags, autolinking rules and foreign key references. It then
 * makes the column nullable, updates ATTRFLAGS, and may REORG the table before rebuilding the
 * component views. All state lives in static fields, so the parameter methods must run before
 * removeAttrRequire. A single commit or rollback at the end covers the ALTER and UPDATE, unless
 * reorgTable or rebuildCompView has already committed them.
 */
package com.ibm.content.cm.lstools.removerequire;

import com.ibm.content.cm.lstools.common.ICMRebuildCompView;
import com.ibm.content.cm.lstools.common.LSConnection;
import com.ibm.content.cm.lstools.common.LogHelper;
import com.ibm.content.cm.lstools.common.Params;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Statement;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ICMRemoveRequire {
	/**
	 * Records whether the log file already existed: first for the default name when the class
	 * loads, then again for a -log file name in cmdLineParamInput or interactiveParamInput.
	 */
	private static boolean noLogFileAtStartup = true;

	private static boolean runtool = true;

	protected static final String LANG_ENU = "ENU";

	/**
	 * removeCompAttrRequire sets these public flags from the parameters, and the check and change
	 * methods read them. isPreview makes every method print its SQL without running any DDL or
	 * DML.
	 */
	public static boolean isInAttrGroup = false;

	/**
	 * An empty string means the attribute is not in an attribute group; removeAttrRequire then
	 * leaves the group ID at 0.
	 */
	public static String attrGroupName = "";

	public static boolean removeUnique = false;

	public static boolean doReorg = false;

	public static boolean isPreview = false;
	
	public static boolean isLSzOS = false;
	
	/**
	 * Cached by getOsName on its first call, so later calls do not read the system property again.
	 */
	public static String OS = null;

	/**
	 * Filled by either input path; rebuildCompView passes the same name, user, password and schema
	 * to ICMRebuildCompView.
	 */
	public static String dbName = null;
	public static String dbUser = null;
	public static String dbPassword = null;
	public static String dbSchema = null;
	/**
	 * Shared message buffer that only reorgTable writes; the other methods declare a local msg
	 * that hides it.
	 */
	public static String msg = null;

	/**
	 * Passed to getID to choose the keyword class and the system-name checks.
	 */
	final static int TYPE_ATTRIBUTE = 1;
	final static int TYPE_ATTRGROUP = 2;
	final static int TYPE_COMPTYPE = 3;

	/**
	 * Masks for ICMSTCOMPATTRS.ATTRFLAGS: getAttrFlag treats a set BIT_REQUIRED bit as not
	 * required and a clear BIT_UNIQUE bit as unique, and removeRequiredFlag sets both.
	 */
	final static int BIT_REQUIRED = 1; // 000001
	final static int BIT_UNIQUE = 2; // 000010

	final static int DB2_SQLCODE_ROW_NOTFOUND = 100; 
	final static int DB2_SQLCODE_REORG_PENDING = -668;    
	/**
	 * setColNullable turns this DB2 code from ALTER COLUMN ... DROP NOT NULL into a message about
	 * a unique constraint.
	 */
	final static int DB2_SQLCODE_UNIQUE_NOTNULL = -542;
	final static int DB2_SQLCODE_UNDEFINED_NAME = -204;
	final static int ORACLE_SQLCODE_UNDEFINED_NAME = 903;

	private static String logName = "ICMRemoveRequire.log";
	private static RemoveRequireParams params;
	/**
	 * The one connection used by every query and change; removeAttrRequire reassigns it from its
	 * argument, and removeCompAttrRequire closes it when it finishes.
	 */
	private static Connection conn;
	private static Logger logger;

	static {
		// Runs before main: it notes whether the default log file exists, then fetches the
		// parameter singleton and the logger so the static methods can use them.
		File logFile = new File(logName);
		if (logFile.exists()) {
			noLogFileAtStartup = false;
		}
		params = RemoveRequireParams.getInstance();
		logger = LogHelper.getLogger();
	}

	/**
	 * Command-line path: it parses the arguments, re-initialises logging for a possible -log file,
	 * and resolves the credentials. It then connects and derives the database type, schema and
	 * z/OS flag from the datastore name. With -? it returns right after logging is set up, before
	 * any connection is made.
	 */
	private static void cmdLineParamInput(String[] cmdLineArgs)
			throws SQLException, Exception {
		// A value of BATCH, ignoring case and surrounding blanks, switches to the batch credential
		// file in place of command-line user and password.
		String batch = System.getenv("ICM");
		boolean isbatch = batch != null && batch.trim().equalsIgnoreCase("BATCH");

		params.parseCmdLineArgs(cmdLineArgs, true);
		// Value index 2 of the log parameter is the file name, and index 1 is the level, as
		// promptInputLogParams stores them.
		String logFilename = params.getParamValue(LogHelper.PARAM_LOG, 2, true);
		if ((logFilename != null) && (!logFilename.equalsIgnoreCase(logName))) {
			File logFile = new File(logFilename);
			logName = logFilename;
			if (logFile.exists()) {
				noLogFileAtStartup = false;
			} else {
				noLogFileAtStartup = true;
			}
		}
		// The logger is set up again here because the parsed arguments may name a different log
		// file or level from the one main started with.
		LogHelper.initLogger(params);
		logger = LogHelper.getLogger();

		if (params.isParamKeyPresent(RemoveRequireParams.PARAM_HELP)) {
			return;
		}
		if (params.isParamKeyPresent(RemoveRequireParams.PARAM_INIFILE)) {
			// When an ini file is given without a password, the password is prompted for; the ini
			// key is then dropped from the user parameters.
			if (!params.isParamKeyPresent(RemoveRequireParams.PARAM_DBPASSWD)) {
				params.promptInputForParam(RemoveRequireParams.PARAM_DBPASSWD, null, true, false, false);
			}
			params.removeUserParam(RemoveRequireParams.PARAM_INIFILE);
		}

		dbName = params.getParamValue(RemoveRequireParams.PARAM_DBNAME, 1, false);
		// With ICM=BATCH, the user and password come from the LSID and LSPW keys of the file. A
		// missing key fails on trim and is rethrown, and so is a missing file.
		if (isbatch) {
			// this code path is when running the utility in batch mode on z/OS.
			String pwFile = "/tmp/_icmtk_parms";
			// The file is read as a Java properties file, and try-with-resources closes the stream
			// even when a key is missing.
			try (FileInputStream fis = new FileInputStream(pwFile)) {
				Properties prop = new Properties();
				prop.load(fis);
				
				dbPassword = prop.getProperty("LSPW").trim();
				dbUser = prop.getProperty("LSID").trim();
			} catch (FileNotFoundException ex) {
				printMsg("z/OS batch:  Password file not found.  See ICMDRPAG JCL for information on setting up the password file.");
				logger.log(Level.SEVERE,
						"Password file not found when running on z/OS using batch JCL",
						ex);
				throw ex;
			} catch (Exception ex) {
				printMsg("Exception occured when trying to open the password file.");
				logger.log(Level.SEVERE, "Unexpected error occurred.", ex);
				throw ex;
			}

		} else {
			dbUser = params.getParamValue(RemoveRequireParams.PARAM_DBUSER, 1, false);
			dbPassword = params.getParamValue(RemoveRequireParams.PARAM_DBPASSWD, 1, false);
		}
		// The connection is made before the database type is known; isDB2, isORACLE and schema all
		// come from LSConnection lookups on the same datastore name.
		conn = LSConnection.createDBConnection(dbName, dbUser, dbPassword);
		params.isDB2 = (LSConnection.getDBType(dbName) == LSConnection.DBTYPE_DB2);
		params.isORACLE = (LSConnection.getDBType(dbName) == LSConnection.DBTYPE_ORA);
		params.schema = LSConnection.getDBSchema(dbName);
		// An OS type of 3 sets isLSzOS, which main and removeAttrRequire use to skip the tool's
		// own REORG.
		isLSzOS = (LSConnection.getOSType(dbName) == 3);
		dbSchema = params.schema;
	}

	/**
	 * Interactive path: it loads saved answers from the ini file if it exists, then prompts for
	 * connection and target parameters. Next come the option flags, then the log level and file,
	 * and finally the logger is re-initialised with the collected values.
	 */
	private static void interactiveParamInput() throws Exception {
		// load the params from configuration file
		if (Params.fileExits(params.getIniFileName())) {
			try {
				params.loadParamsFromIniFile(params.getIniFileName(), true,
						true);
			} catch (Exception e) {
				logger.log(Level.SEVERE, "loadParamsFromIniFile failed.", e);
				throw e;
			}
		}
		promptInputDBParams();
		String[] paramKeyArray = null;

		// The REORG option is offered only on DB2, because removeCompAttrRequire forces doReorg to
		// false for any other database.
		if (params.isDB2) {
			paramKeyArray = new String[] { RemoveRequireParams.PARAM_REMOVEUNIQUE,
					RemoveRequireParams.PARAM_REORG, RemoveRequireParams.PARAM_PREVIEW };
		} else {
			paramKeyArray = new String[] { RemoveRequireParams.PARAM_REMOVEUNIQUE,
					RemoveRequireParams.PARAM_PREVIEW };
		}

		params.promptInputForParams(paramKeyArray, true, false, true);
		// This checks whether a previously saved log file exists; unlike the command-line path, it
		// does not change logName.
		String logFilename = params.getParamValue(LogHelper.PARAM_LOG, 2, true);
		if ((logFilename != null) && (!logFilename.equalsIgnoreCase(logName))) {
			File logFile = new File(logFilename);
			if (logFile.exists()) {
				noLogFileAtStartup = false;
			} else {
				noLogFileAtStartup = true;
			}
		}
		promptInputLogParams();
		LogHelper.initLogger(params);
	}

	/**
	 * Entry point. It sets up early logging, collects parameters, and prints help or the effective
	 * parameters. It saves them to the ini file, runs the removal, saves again, and ends with a
	 * reminder about REORG. Failures during input or removal print the stack and exit with status
	 * -1, except for bad arguments, which only return.
	 */
	public static void main(String[] args) {
		try {
			// Logging starts at error level on the default log file, so that failures during
			// parameter input can be logged; any error here is ignored.
			LogHelper.initLogger(params.getParamDefaultValue(LogHelper.PARAM_LOG, 2), LogHelper.LOGLEVEL_ERROR);
		} catch (Throwable e) {
		}
		LSConnection.setLogLevel(Level.FINER, Level.SEVERE);
		try {
			// With no arguments the tool prompts for everything, and with any argument it works
			// purely from the command line.
			if (args == null || args.length == 0) {
				interactiveParamInput();
			} else {
				cmdLineParamInput(args);
			}
		} catch (IllegalArgumentException illegalArg) {
			// IllegalArgumentException is treated as bad user input: the tool prints a usage hint
			// and returns without a non-zero exit status.
			printMsg("Invalid command line parameter(s): "
					+ illegalArg.getMessage());
			printMsg("Please check the usage with -? parameter and correct your input.");
			logger.log(Level.SEVERE,
					"Invalid command line parameter(s) inputed by user.",
					illegalArg);
			LogHelper.deInitLogger();
			return;
		} catch (Throwable e1) {
			// Any other input failure, including a failed connection, is fatal, and logger may
			// still be null if it failed very early.
			printMsg("Unexpected exception occurred. Please check the details in log file : "
					+ LogHelper.getLogFile());
			printMsg("Error stack : \n-------------");
			e1.printStackTrace();
			if (logger != null) {
				logger.log(Level.SEVERE, "Unexpected exception occurred.", e1);
				LogHelper.deInitLogger();
			}
			System.exit(-1);
		}

		// Help is checked only after parsing, because cmdLineParamInput returns early for -?
		// without connecting.
		if (params.isParamKeyPresent(RemoveRequireParams.PARAM_HELP)) {
			printMsg(params.getHelp());
			return;
		}
		printMsg("Parameters");
		printMsg(params.toString(true, 2));

		logger.log(Level.INFO, "Parameters : ", new String[] {
				LogHelper.LOGSTYLE_TEXT_BLOCK, params.toString(true, 4) });
		logger.log(Level.INFO, "Rebuild cmdLine : ",
				new String[] { params.rebuildCmdLine(true) });

		// save the params to configuration file
		try {
			// Parameters are saved before the removal is tried, so a failed run still keeps the
			// user's answers for the next run; a save failure only produces a warning.
			params.saveParamsToIniFile(params.getIniFileName(),
					RemoveRequireParams.INIFILE_HEADER);
		} catch (Throwable e) {
			logger.log(Level.WARNING,
					"Error in saving parameters to ini file.", e);
			printMsg("WARNING: Error in saving parameters to ini file.");
		}
		try {
			removeCompAttrRequire();
		} catch (Exception e) {
			logger.log(Level.SEVERE, "Unexpected exception occurred.", e);
			printMsg("Unexpected exception occurred during remove required flag from the attribute. Please check the details in the log file : "
					+ LogHelper.getLogFile());
			printMsg("Error stack : \n-------------");
			e.printStackTrace();
			LogHelper.deInitLogger();
			System.exit(-1);
		}

		// save the params to configuration file
		try {
			// Saved again after the removal; a successful run reaches here, while a failed removal
			// exits before this point.
			params.saveParamsToIniFile(params.getIniFileName(),
					RemoveRequireParams.INIFILE_HEADER);
		} catch (Throwable e) {
			logger.log(Level.WARNING,
					"Error in saving parameters to ini file.", e);
			printMsg("WARNING: Error in saving parameters to ini file.");
		}
		// In preview mode nothing changed, so no success or REORG message is printed.
		if (!params.isParamKeyPresent(RemoveRequireParams.PARAM_PREVIEW)) {
			logger.log(Level.INFO,
					"\n!!Removed attribute required flag successfully. ");
			printMsg("\n!!Removed attribute required flag successfully. ");

			// On a z/OS library server the tool never runs REORG itself, so the reminder is
			// printed whatever -reorg says.
			if (isLSzOS) {  // the tool does not run reorg on z/OS
				logger.log(Level.INFO, "\n!!Please remember to run reorg!!");
				printMsg("\n!!Please remember to run reorg!!");
			} else {
				// Oracle needs no reminder, and on DB2 the reminder appears only when the user did
				// not ask the tool to run REORG.
				if (!params.isORACLE && !params.isParamKeyPresent(RemoveRequireParams.PARAM_REORG)) {
					logger.log(
							Level.INFO,
							"\n!!You chose not to have the tool to run reorg. Please remember to run reorg!!");
					printMsg("\n!!You chose not to have the tool to run reorg. Please remember to run reorg!!");
				}
			}
		}

		LogHelper.deInitLogger();
	}

	/**
	 * Copies the target names and option flags from the parameters into the static fields, then
	 * runs removeAttrRequire on the shared connection. It commits once on success; on any
	 * exception it prints, logs and rolls back before rethrowing. The connection is closed in
	 * every case.
	 */
	private static void removeCompAttrRequire() throws Exception {
		logger.entering("ICMRemoveRequire", "removeCompAttrRequire");

		// define variables for argument values
		String compTypeName = params.getParamValue(RemoveRequireParams.PARAM_COMPTYPE, 1, false);
		String attributeName = params.getParamValue(RemoveRequireParams.PARAM_ATTRIBUTE, 1, false);
		// The group name is read only when the in-group flag is present; otherwise it is reset to
		// empty, so removeAttrRequire looks up no group ID.
		isInAttrGroup = params.isParamKeyPresent(RemoveRequireParams.PARAM_ISINATTRGROUP);
		if (isInAttrGroup) {
			attrGroupName = params.getParamValue(RemoveRequireParams.PARAM_ATTRGROUP, 1, false);
		} else
			attrGroupName = "";
		removeUnique = params.isParamKeyPresent(RemoveRequireParams.PARAM_REMOVEUNIQUE);
		// doReorg can be true only on DB2, matching the single REORG command that reorgTable
		// builds, which uses ADMIN_CMD.
		if (params.isDB2) {
			doReorg = params.isParamKeyPresent(RemoveRequireParams.PARAM_REORG);
		} else {
			doReorg = false;
		}

		isPreview = params.isParamKeyPresent(RemoveRequireParams.PARAM_PREVIEW);

		logger.log(Level.FINE, "Params", new Object[] {
				LogHelper.LOGSTYLE_KEY_VALUE_PAIR, "dbUser ", dbUser,
				"compTypeName ", compTypeName, "attributeName ", attributeName,
				"attrGroupName ", attrGroupName, "removeUnique ",
				removeUnique, "doReorg ", doReorg, "isPreview ", isPreview });

		try {
			// On non-Oracle databases, cursors are closed at commit, so open result sets do not
			// survive the intermediate commits in reorgTable and rebuildCompView.
			if (!params.isORACLE) {
				conn
						.setHoldability(ResultSet.CLOSE_CURSORS_AT_COMMIT);
			}

			removeAttrRequire(conn, attributeName, attrGroupName,
							  compTypeName);
			// This commit covers any changes not already committed by reorgTable or
			// rebuildCompView.
			myCommit();
		} catch (Exception e1) {
			printMsg("!!! Exception occured !!! Please fix the problem and rerun the tool.\n");
			printMsg("--- Exception stack:\n" + LogHelper.exceptionToString(e1));
			logger.log(Level.SEVERE, "Unexpected error occurred.", e1);
			logger.info("Problem occured!");
			// The rollback comes before the rethrow; a failure inside myRollback is only logged,
			// so the original exception still reaches main.
			myRollback();
			throw e1;
		} finally {
			// The connection is closed here even after success, so no method that uses conn may be
			// called after removeCompAttrRequire returns.
			if (conn != null && !conn.isClosed()) {
				try {
					conn.close();
				} catch (Throwable e) {
					printMsg("Unexpected error occurred when trying to close the database connection. We will continue.");
					logger
							.log(
									Level.SEVERE,
									"Unexpected error occurred when trying to close the database connection.",
									e);
				}
			}
		}
	}

	/**
	 * Prints the vendor error code and message of a SQL exception; a null argument prints nothing.
	 */
	public static void printSQLErrorMsg(SQLException e) {
		String errMsg = "";

		if (e == null)
			return;

		errMsg = "%%error code is " + e.getErrorCode() + "%%\n";
		errMsg = errMsg + "%%error message is " + e.getMessage() + "%%\n";
		printMsg(errMsg);
	}

	/**
	 * Writes one line to standard output; the StringBuffer adds nothing beyond turning null into
	 * the text "null".
	 */
	public static void printMsg(String msg) {
		StringBuffer strBuff = new StringBuffer();
		strBuff.append(msg);
		System.out.println(strBuff.toString());
	}

	/**
	 * Prompts for datastore, user and password until a connection succeeds, then asks for the
	 * component type, the in-group flag, the attribute group if any, and the attribute. It then
	 * commits the input and derives the database type, schema and z/OS flag.
	 */
	public static void promptInputDBParams() throws Exception {
		dbName = null;
		while (true) {
			// Each attempt starts from a new undo point, so after a failed connection undoAllInput
			// discards the three rejected answers before prompting again.
			params.setUndoPoint();
			params.promptInputForParam(RemoveRequireParams.PARAM_DBNAME, null, true, true, true);
			params.promptInputForParam(RemoveRequireParams.PARAM_DBUSER, null, true, true, true);
			params.promptInputForParam(RemoveRequireParams.PARAM_DBPASSWD, null, true, false, false);
			dbName = params.getParamValue(RemoveRequireParams.PARAM_DBNAME, 1, false);
			dbUser = params.getParamValue(RemoveRequireParams.PARAM_DBUSER, 1, false);
			dbPassword = params.getParamValue(RemoveRequireParams.PARAM_DBPASSWD, 1, false);
			try {
				conn = LSConnection.createDBConnection(dbName, dbUser,
						dbPassword);
				break;
			} catch (IllegalArgumentException invalidArgExp) {
				printMsg("Failed to retrieve datastore '" + dbName
						+ "'. Please correct your input.");
				params.undoAllInput();
			} catch (SQLException e) {
				printMsg("Failed to connect to database. Please correct your input.");
				logger.log(Level.SEVERE, "Failed to connect to database.", e);
				params.undoAllInput();
			}
		}

		params.promptInputForParam(RemoveRequireParams.PARAM_COMPTYPE, null, true, false, false);

		params.promptInputForParam(RemoveRequireParams.PARAM_ISINATTRGROUP, null, true, false, true);
		// The attribute group is prompted for only when the user said the attribute is in a group.
		isInAttrGroup = params.isParamKeyPresent(RemoveRequireParams.PARAM_ISINATTRGROUP);
		if (isInAttrGroup) {
			params.promptInputForParam(RemoveRequireParams.PARAM_ATTRGROUP, null, true, false, false);
		}

		params.promptInputForParam(RemoveRequireParams.PARAM_ATTRIBUTE, null, true, false, false);
		// Committing the input makes the answers permanent, so later prompts cannot undo them.
		params.commitInput();

		// get db type
		params.isDB2 = (LSConnection.getDBType(dbName) == LSConnection.DBTYPE_DB2);
		params.isORACLE = (LSConnection.getDBType(dbName) == LSConnection.DBTYPE_ORA);
		params.schema = LSConnection.getDBSchema(dbName);
		dbSchema = params.schema;
		isLSzOS = (LSConnection.getOSType(dbName) == 3);
	}

	/**
	 * Prompts for the log level and log file and stores both as one log parameter entry: the level
	 * as value 1 and the file as value 2. Blank input takes the shown default, which is the
	 * current parameter value, or INFO and the tool identifier plus ".log" when that is empty.
	 */
	public static void promptInputLogParams() throws Exception {
		String inputValue = null;
		String defaultValue = null;
		String msg = null;
		String additionalMsg = "";
		String logFile = null;
		String logLevel = null;
		String paramKey = LogHelper.PARAM_LOG;
		defaultValue = params.getParamValue(paramKey, 1, true);
		if (defaultValue == null || defaultValue.trim().length() == 0) {
			defaultValue = Level.INFO.toString();
		}
		msg = "Please enter your log level (INFO, DEBUG or ERROR) ["
				+ defaultValue + "] : ";
		while (true) {
			inputValue = Params.promptInput(additionalMsg + msg);
			if (inputValue == null || inputValue.trim().length() == 0) {
				inputValue = defaultValue;
			} else {
				inputValue = inputValue.trim();
			}
			// The level prompt repeats, prefixed with an error line, until isParamValueAcceptable
			// accepts the value; the file name is not validated.
			if (params.isParamValueAcceptable(paramKey, 1, inputValue, false)) {
				break;
			} else {
				additionalMsg = "Your input '" + inputValue
						+ "' for log level is invalid.\n";
				continue;
			}
		}
		logLevel = inputValue;
		defaultValue = params.getParamValue(paramKey, 2, true);
		if (defaultValue == null || defaultValue.trim().length() == 0) {
			defaultValue = params.getIdentifier() + ".log";
		}
		msg = "Please enter your log file [" + defaultValue + "] : ";
		inputValue = Params.promptInput(msg);
		if (inputValue == null || inputValue.trim().length() == 0) {
			inputValue = defaultValue;
		}
		logFile = inputValue;
		// The entry is built with the inner-class syntax params.new, because ParamEntry is a
		// non-static inner class of Params.
		Params.ParamEntry entry = params.new ParamEntry(paramKey);
		entry.addValue(logLevel);
		entry.addValue(logFile);
		params.inputUserParam(entry);
	}

	/**
	 * Resolves an attribute, attribute group or component type name to its keyword code in
	 * ICMSTNLSKEYWORDS. It rejects blank names and certain fixed system names, then rejects any
	 * code below 1000. Example: an attribute found with code 1020 returns 1020, while code 57
	 * throws.
	 */
	public static int getID(String name, int type) throws SQLException,
			Exception {
		int attributeID = 0;
		String querySql = null;
		PreparedStatement queryStmt = null;
		ResultSet rs = null;
		String msg = null;
		int keywordcode = 0;
		String subMsg = null;

		if (name == null || "".equals(name.trim())) {
			throw new Exception("The name cannot be null.");
		}

		// System names are compared in upper case, so "icm$name" is rejected the same as
		// "ICM$NAME".
		String upperName = name.toUpperCase();
		
		if (type == TYPE_ATTRIBUTE) {
			if (upperName.equals("ICM$NAME")) {
				throw new Exception(
						"The tool does not remove required flag from the system attribute "
								+ name + ".");
			}
		} else if (type == TYPE_COMPTYPE) {
			if (upperName.equals("NOINDEX")
					|| upperName.equals("ICMDRFOLDERS")
					|| upperName.equals("ICMFORMS")
					|| upperName.equals("ICMSAVEDSEARCH")) {
				throw new Exception(
						"The tool does not remove required flag from "
								+ name
								+ " which is a component of a pre-defined item type.");
			}
		}

		// The name match ignores case on both sides, and only English keyword rows are searched;
		// the keyword class is bound below from the type.
		querySql = "SELECT KEYWORDCODE FROM ICMSTNLSKEYWORDS WHERE KEYWORDCLASS = ? AND UPPER(KEYWORDNAME) = UPPER(?) AND LANGUAGECODE='"
				+ LANG_ENU + "' ";
	if (params.isDB2) {
			querySql = querySql + " FOR READ ONLY";
		}
		
		if (type == TYPE_ATTRGROUP) {
			subMsg = "attrGroupID";
		} else if (type == TYPE_COMPTYPE) {
			subMsg = "compTypeID";
		} else {
			subMsg = "attributeID";
		}

		msg = "***SQL to get " + subMsg + ": <" + querySql + ">\n";
		printMsg(msg);
		logger.log(Level.FINE, msg);

		if (type == TYPE_ATTRGROUP) {
			subMsg = "attribute group";
		} else if (type == TYPE_COMPTYPE) {
			subMsg = "component type";
		} else {
			subMsg = "attribute";
		}

		try {
			queryStmt = conn.prepareStatement(querySql);
			// Keyword class 6 is used for attribute groups, 5 for component types and 1 for
			// attributes.
			if (type == TYPE_ATTRGROUP) {
				queryStmt.setInt(1, 6);
			} else if (type == TYPE_COMPTYPE) {
				queryStmt.setInt(1, 5);
			} else {
				queryStmt.setInt(1, 1);
			}
			queryStmt.setString(2, name);

			rs = queryStmt.executeQuery();
			// Only the first matching row is read; no row means the name is unknown, and the tool
			// throws a message telling the user to rerun.
			if (rs.next()) {
				keywordcode = rs.getInt("KEYWORDCODE");
			} else {
				throw new Exception(name + " is not an " + subMsg
						+ " defined in the library server.\n"
						+ "Rerun the tool with the correct " + subMsg
						+ " name.");
			}

			msg = "***" + subMsg + " id: <" + keywordcode + ">\n";
			printMsg(msg);
			logger.log(Level.INFO, msg);
			// keyword codes below 1000 are treated as system-defined
			if (keywordcode < 1000) {
				throw new Exception(
						"The tool does not remove required flag from the system "
								+ subMsg + " " + name + ".");
			}
			attributeID = keywordcode;
		} catch (SQLException e) {
			// SQL errors are printed and rethrown, while the tool's own exceptions pass through
			// unprinted.
			printSQLErrorMsg(e);
			throw e;
		} finally {
			// Closing errors are ignored, so they never hide the result or the exception from the
			// try block.
			try {
				if (rs != null) {
					rs.close();
					rs = null;
				}
				if (queryStmt != null) {
					queryStmt.close();
					queryStmt = null;
				}
			} catch (Exception e) {
			}
		}

		return attributeID;
	}

	/**
	 * Reads SEQUENCENUM and ATTRFLAGS for the attribute in the component type. It returns the
	 * flags only when the attribute exists and is not pre-defined. It also requires that the
	 * attribute is still required, and that it is either not unique or removeUnique is set.
	 */
	public static int getAttrFlag(String attributeName, String compTypeName,
			int attributeID, int attrGroupID, int compTypeID)
			throws SQLException, Exception {
		String querySql = null;
		PreparedStatement queryStmt = null;
		ResultSet rs = null;
		String msg = null;
		int sequenceNum = 0;
		int attrFlag = 0;

		querySql = "SELECT SEQUENCENUM, ATTRFLAGS FROM ICMSTCOMPATTRS WHERE COMPONENTTYPEID = ? "
				+ "AND ATTRIBUTEGROUP = ? AND  ATTRIBUTEID = ?";

		msg = "***SQL to check componet type attribute: <" + querySql + ">\n";
		printMsg(msg);
		logger.log(Level.FINE, msg);

		try {
			queryStmt = conn.prepareStatement(querySql);
			queryStmt.setInt(1, compTypeID);
			// A non-positive group ID is bound as 0, which is the ATTRIBUTEGROUP value for
			// attributes that are not in a group.
			if (attrGroupID > 0) {
				queryStmt.setInt(2, attrGroupID);
			} else {
				queryStmt.setInt(2, 0);
			}
			queryStmt.setInt(3, attributeID);

			rs = queryStmt.executeQuery();
			if (rs.next()) {
				printMsg(attributeName + " is defined in the component type "
						+ compTypeName + ".");
				sequenceNum = rs.getInt(1);
				attrFlag = rs.getInt(2);
			} else {
				throw new Exception(attributeName
						+ " is not an attribute defined in the componet type "
						+ compTypeName + ".\nRerun the tool with the correct imput parameters.");
			}
			// A negative sequence number is taken as a pre-defined attribute of the component
			// type, and the tool refuses it.
			if (sequenceNum < 0) {
				throw new Exception(
						"The tool does not remove required flag from the attribute "
								+ attributeName + " which is pre-defined "
								+ "in the componet type " + compTypeName + ".\n");
			}
			// A clear unique bit means the attribute is unique; going on would make the column
			// nullable while it is still unique, so -removeunique must be given.
			if (((attrFlag & BIT_UNIQUE) == 0) && !removeUnique) {
				throw new Exception(
						"Cannot remove the required flag from the attribute "
								+ attributeName + "from " + compTypeName
								+ " when the attribute is still unique. "
								+ "Please specify -removeunique argument in command line mode or input Y when prompt to "
								+ "remove unique flag in interactive mode to also remove uniqueness\n");
			}
			// A set required bit means the attribute is already optional. Example: flags 1 stop
			// here, while flags 2 with no -removeunique or flags 0 with it pass.
			if (((attrFlag & BIT_REQUIRED)) > 0) {
				throw new Exception("The tool does not remove required flag "
						+ "from the attribute "
						+ attributeName
						+ " which is not required "
						+ "in the componet type " + compTypeName + ".\n");
			}
		} catch (SQLException e) {
			printSQLErrorMsg(e);
			throw e;
		} finally {
			try {
				if (rs != null) {
					rs.close();
					rs = null;
				}
				if (queryStmt != null) {
					queryStmt.close();
					queryStmt = null;
				}
			} catch (Exception e) {
			}
		}

		return attrFlag;
	}

	/**
	 * Counts autolinking rules on this attribute and group that target the component type. Any
	 * match stops a real run; in preview it only prints a warning, so the other checks can still
	 * be shown.
	 */
	public static void checkAutoLinks(int attributeID, int attrGroupID,
			int compTypeID) throws SQLException, Exception {
		String querySql = null;
		PreparedStatement queryStmt = null;
		ResultSet rs = null;
		String msg = null;
		int cnt = 0;

		querySql = "SELECT COUNT(*) AS ROWCOUNT FROM ICMSTITEMAUTOLINK WHERE ATTRIBUTEGROUP = ? AND "
				+ "ATTRIBUTEID = ? AND TARGETCOMPTYPEID = ?";
		if (params.isDB2) {
			querySql = querySql + " FOR READ ONLY";
		}

		msg = "***SQL to check autolinking rule: <" + querySql + ">\n";
		printMsg(msg);
		logger.log(Level.FINE, msg);

		try {
			queryStmt = conn.prepareStatement(querySql);
			if (attrGroupID > 0) {
				queryStmt.setInt(1, attrGroupID);
			} else {
				queryStmt.setInt(1, 0);
			}
			queryStmt.setInt(2, attributeID);
			queryStmt.setInt(3, compTypeID);

			rs = queryStmt.executeQuery();
			// The COUNT row is read without checking next(), relying on an aggregate query always
			// returning one row.
			rs.next(); // COUNT(*) always returns one row
			cnt = rs.getInt("ROWCOUNT");

			printMsg("ROWCOUNT = " + cnt);

			if (cnt > 0) {
				if (!isPreview) {
					throw new Exception("!!!Can not remove the required "
							+ "flag from the attribute used in autolinking rule!!!");
				} else {
					printMsg("!!!The attribute is used in autolinking rule!!!\n"
							+ "!!!Please remove this autolinking rule "
							+ "before removing the required flag from the attribute!!!");
				}
			}
		} catch (SQLException e) {
			printSQLErrorMsg(e);
			throw e;
		} finally {
			try {
				if (rs != null) {
					rs.close();
					rs = null;
				}
				if (queryStmt != null) {
					queryStmt.close();
					queryStmt = null;
				}
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Counts foreign keys in ICMSTCOMPATTRSFK whose target is this attribute, group and component
	 * type. As with autolinks, a match throws in a real run and only warns in preview.
	 */
	public static void checkForeighKey(int attributeID, int attrGroupID,
			int compTypeID) throws SQLException, Exception {
		String querySql = null;
		PreparedStatement queryStmt = null;
		ResultSet rs = null;
		String msg = null;
		int cnt = 0;

		querySql = "SELECT COUNT(*) AS ROWCOUNT FROM ICMSTCOMPATTRSFK WHERE TARGETCOMPTYPEID = ? AND "
				+ "TARGETATTRGROUPID = ? AND TARGETATTRIBUTEID = ?";
		if (params.isDB2) {
			querySql = querySql + " FOR READ ONLY";
		}

		msg = "***SQL to check foreign key: <" + querySql + ">\n";
		printMsg(msg);
		logger.log(Level.FINE, msg);

		try {
			queryStmt = conn.prepareStatement(querySql);
			queryStmt.setInt(1, compTypeID);
			if (attrGroupID > 0) {
				queryStmt.setInt(2, attrGroupID);
			} else {
				queryStmt.setInt(2, 0);
			}
			queryStmt.setInt(3, attributeID);

			rs = queryStmt.executeQuery();
			rs.next(); // COUNT(*) always returns one row
			cnt = rs.getInt("ROWCOUNT");

			printMsg("ROWCOUNT = " + cnt);

			if (cnt > 0) {
				if (!isPreview) {
					throw new Exception("!!!Can not remove the required "
							+ "flag from the attribute used in foreign key reference!!!");
				} else {
					printMsg("!!!The attribute is used in foreign key reference!!!\n"
							+ "!!!Please remove this foreign key reference "
							+ "before removing the required flag from the attribute!!!");
				}
			}
		} catch (SQLException e) {
			printSQLErrorMsg(e);
			throw e;
		} finally {
			try {
				if (rs != null) {
					rs.close();
					rs = null;
				}
				if (queryStmt != null) {
					queryStmt.close();
					queryStmt = null;
				}
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Sets both the not-required and the not-unique bits in the flags from getAttrFlag and writes
	 * them back to ICMSTCOMPATTRS. Example: flags 0 become 3, and flags 2 also become 3. In
	 * preview the UPDATE is only printed.
	 */
	public static void removeRequiredFlag(int attrGroupID, int attributeID,
			int compTypeID, int attrFlag) throws SQLException, Exception {
		logger.entering("ICMRemoveRequire", "removeRequiredFlag");
		String updateSql = null;
		PreparedStatement updateStmt = null;
		String msg = null;

		attrFlag |= BIT_REQUIRED;
		attrFlag |= BIT_UNIQUE;

		// This normalises the group ID to 0 for ungrouped attributes, the same as the bound values
		// in the check queries.
		if (attrGroupID <= 0) {
			attrGroupID = 0;
		}
		// The integer values are concatenated into the SQL so the printed statement matches the
		// one that is executed exactly.
		updateSql = "UPDATE ICMSTCOMPATTRS SET ATTRFLAGS = " + attrFlag
				+ " WHERE COMPONENTTYPEID = " + compTypeID
				+ " AND ATTRIBUTEGROUP = " + attrGroupID
				+ " AND ATTRIBUTEID = " + attributeID;

		msg = "***SQL to remove attribute required falg from componet type: <"
				+ updateSql + ">\n";
		printMsg(msg);

		logger.log(Level.FINE, msg);

		if (!isPreview) {
			try {
				printMsg("!!!Removing attribute required flag from component type...\n");
				updateStmt = conn.prepareStatement(updateSql);
				updateStmt.executeUpdate();
			} catch (SQLException e) {
				printSQLErrorMsg(e);
				throw e;
			} finally {
				try {
					if (updateStmt != null) {
						updateStmt.close();
						updateStmt = null;
					}
				} catch (Exception e) {
				}
			}
		}
	}

	/**
	 * Builds a DB2 ADMIN_CMD REORG call for the table and prints it. It runs the call only when
	 * not in preview and doReorg is set.
	 */
	public static void reorgTable(String tableName) throws SQLException,
			Exception {
		String executeReorg = null;
		Statement executeStmt = null;
		
		executeReorg = "Call ADMIN_CMD('REORG TABLE " + tableName + "')";
		msg = "***Command to reorg the table: <"
		+ executeReorg + ">\n";
		printMsg(msg);
		logger.log(Level.FINE, msg);

		if (!isPreview && doReorg) {
			// The pending ALTER and UPDATE are committed first, so they stay in place even if the
			// REORG call fails and removeCompAttrRequire later rolls back.
			myCommit();
			try {
				printMsg("!!!Performing REORG on the table...\n");
				executeStmt = conn.createStatement();
				executeStmt.execute(executeReorg);
			} catch (SQLException e) {
				printSQLErrorMsg(e);
				throw e;
			} finally {
				try {
					if (executeStmt != null) {
						executeStmt.close();
						executeStmt = null;
					}
				} catch (Exception e) {
				}
			}
		}

	}

	/**
	 * Runs the full removal in a fixed order: resolve the IDs, check the flags, autolinks and
	 * foreign keys, then make the column nullable, update the flags, run REORG, and rebuild the
	 * views. Each check throws before any change when it fails. The catalog update therefore
	 * happens only after the ALTER on the user table has succeeded.
	 */
	public static void removeAttrRequire(Connection conn, String attributeName,
										 String attrGroupName,
										 String compTypeName) throws SQLException,
										 							 Exception {
		logger.entering("ICMRemoveRequire", "removeAttrRequire");
		int compTypeID = 0;
		int attributeID = 0;
		int attrGroupID = 0;
		int attrFlag = -1;
		String tableName = null;
	
		OS = getOsName();
		printMsg("Running OS is " + OS);
		// isLSzOS reflects the library server's OS type, while OS is the operating system this
		// tool runs on.
		if (isLSzOS) {
			printMsg("LS OS is " + "z/OS");
		}

		// The lookups, checks and changes below all work on this connection.
		ICMRemoveRequire.conn = conn;
		// With autocommit off, the DDL and the catalog UPDATE wait for an explicit commit, and
		// myCommit and myRollback take effect only in this mode.
		conn.setAutoCommit(false);	

		//Get attributeID
		printMsg("\n========================================================");
		printMsg("Get attributeID                                           ");
		printMsg("========================================================\n");
		attributeID = getID(attributeName, TYPE_ATTRIBUTE);

		//Get attrGroupID
		if (attrGroupName != null && !"".equals(attrGroupName.trim())) {
			printMsg("\n========================================================");
			printMsg("Get attribute group ID                                    ");
			printMsg("========================================================\n");
			// The group ID stays 0 when no group name is given, and every later query treats 0 as
			// "not in a group".
			attrGroupID = getID(attrGroupName, TYPE_ATTRGROUP);
		}
		
		//Get compTypeID
		printMsg("\n========================================================");
		printMsg("Get compTypeID for the compTypeName.");
		printMsg("========================================================\n");
		compTypeID = getID(compTypeName, TYPE_COMPTYPE);

		//Check if the attribute required
		printMsg("\n========================================================");
		printMsg(" Check if the attribute is defined and required in the component type.");
		printMsg("========================================================\n");
		// The flags are kept, so removeRequiredFlag can OR in new bits without losing the bits
		// already set.
		attrFlag = getAttrFlag(attributeName, compTypeName, attributeID,
							   attrGroupID, compTypeID);

		// Check autolinking rule
		printMsg("\n========================================================");
		printMsg("Check autolinking rule.");
		printMsg("========================================================\n");
		checkAutoLinks(attributeID, attrGroupID, compTypeID);

		// Check foreign key
		printMsg("\n========================================================");
		printMsg("Check foreign key.");
		printMsg("========================================================\n");
		// In preview the autolink and foreign key checks only warn, so the rest of the SQL is
		// still printed.
		checkForeighKey(attributeID, attrGroupID, compTypeID);
		
		// Get the underline table name
		tableName = getUTTableName(compTypeID);
		
		// Set the column nullable in the underlying table
		setColNullable(tableName, attrGroupID, attributeID);
		
		//Remove the required flag from the component type
		printMsg("\n========================================================");
		printMsg("Attribute flag in ICMSTCOMPATTRS need to be updated to nullable.");
		printMsg("========================================================\n");
		// The table name and column name come from the resolved IDs; see getUTTableName and
		// getAttrColName.
		removeRequiredFlag(attrGroupID, attributeID, compTypeID, attrFlag);
		
		//performe reorg
		if (params.isDB2 && !(isLSzOS)) {
			printMsg("\n========================================================");
			printMsg("Reorg table will be performed if requested. ");
			printMsg("========================================================\n");
			reorgTable(tableName);
		}
		// component view rebuild
		printMsg("\n========================================================");
		printMsg("Rebuild component views.                           ");
		printMsg("========================================================\n");
		// The view rebuild uses the component type ID, so it runs after the catalog flags have
		// changed.
		rebuildCompView(compTypeID);
	}

	/**
	 * Rebuild the component view based on the component id. 
	 * 
	 * @param compViewId
	 * @throws SQLException
	 * @throws Exception	 
	 */
	public static void rebuildCompView(int compViewId) throws SQLException,
			Exception {
		// Commits the current changes, then rebuilds the views for the component type through
		// ICMRebuildCompView. That class is given the stored database name, credentials and
		// schema, not this connection. Preview mode does nothing.
		logger.entering("ICMRemoveRequire", "rebuildCompView");
		if (!isPreview) {
			logger.log(Level.INFO, "\n===Rebuild component type view=== ");
			myCommit();
			ICMRebuildCompView builder = new ICMRebuildCompView(dbName, dbUser,
					dbPassword, dbSchema);
			
			try {
				builder.build(compViewId);
			} catch (Exception e) {
				logger.log(Level.SEVERE, e.getMessage());
				throw new Exception(
						"!!!Rebuild component type view falied. You can try to " +
						"run \"<IBMCMROOT>/config/cmcfglsi -t comptypes\" to " +
						"build them manually!!!");
			}
		}
	}

	/**
	 * Find the column name from the Component Type table based on the attribute
	 * group and attribute id. Then drop the not null constraint of the column
	 * if the tool is not running in preview mode.
	 * If the tool is running in preview mode, the sql will be printed out.
	 * 
	 * @param tableName
	 * @param attrGroupID
	 * @param attributeID
	 * @throws SQLException
	 * @throws Exception
	 */
	
	public static void setColNullable(String tableName, int attrGroupID,
						              int attributeID) throws SQLException,
						              						  Exception {
		// Derives the attribute's column name from the group and attribute IDs and prints the
		// database-specific ALTER statement. Outside preview it runs the statement: DB2 uses DROP
		// NOT NULL and Oracle uses MODIFY ... NULL.
		logger.entering("ICMRemoveRequire", "setColNullable");
		String columnName = null;
		String executeSql = null;
		Statement executeStmt = null;
		String msg = null;
		
		columnName = getAttrColName(attrGroupID, attributeID);

		msg = "***tableName: <" + tableName +
			  "> columnName: <" + columnName + ">\n";
		printMsg(msg);
		logger.log(Level.INFO, msg);

		printMsg("\n========================================================");
		printMsg("The column will be set to nullable in the table.");
		printMsg("========================================================\n");
		
		if (params.isDB2) {
			executeSql = "ALTER TABLE " + tableName +
			   	  		" ALTER COLUMN " + columnName +
			   	  		" DROP NOT NULL";
		} else if (params.isORACLE) {
			executeSql = "ALTER TABLE " + tableName +
						 " MODIFY " + columnName + " NULL";
		}

		msg = "***SQL to alter the column to nullable: <"
			  + executeSql + ">\n";
		printMsg(msg);
		logger.log(Level.FINE, msg);

		if (!isPreview) {
			printMsg("!!!Altering the column to nullable from the table...\n");
			executeStmt = conn.createStatement();
			try {
				executeStmt.execute(executeSql);
			} catch (SQLWarning sqlW) {
				msg = "SQLWarning Caught: " + sqlW.getMessage();
				printMsg(msg);
				logger.log(Level.WARNING, msg);
			} 
            catch (SQLException e) {
				// The error code is logged before deciding what to throw, so the log keeps the raw
				// code even when a friendlier message replaces it.
				int errCode = e.getErrorCode();
				msg = "%%error code is " + errCode + "%%";
				printSQLErrorMsg(e);
				logger.log(Level.SEVERE, msg);
                // On DB2, error -542 means the column takes part in a unique constraint; it
                // becomes a readable exception, and all other SQL errors are rethrown as they are.
                if (params.isDB2 && errCode == DB2_SQLCODE_UNIQUE_NOTNULL) {
                    throw new Exception(
                            "!!!Can not alter the column with unique constraint to nullable!!!");

                }
				throw e;
			} finally {
				try {
					if (executeStmt != null) {
						executeStmt.close();
						executeStmt = null;
					}
				} catch (Exception e) {
				}
			}
		}
	}

	// return the underlying table name
	public static String getUTTableName(int compTypeID) {
		// The component type ID is padded to five digits and wrapped as ICMUT + ID + 001. Example:
		// ID 1005 gives "000001005", then "01005", then "ICMUT01005001". Only the last five digits
		// are kept.
		String compTypeTable = null;

		// Constructing component type table name
		compTypeTable = "00000" + compTypeID;
		compTypeTable = "ICMUT"
				+ compTypeTable.substring(compTypeTable.length() - 5,
						compTypeTable.length()) + "001";

		return compTypeTable;
	}

	// if attrGroupID is 0, the attribute should be handled as the others in the component type.
	// otherwise, the attribute belongs to an attribute group
	public static String getAttrColName(int attrGroupID, int attributeID) {
		String attrCol = null;
		String attrCol2 = null;
		
		attrCol = "00000" + attrGroupID;
		attrCol = attrCol.substring(attrCol.length() - 5, attrCol.length());
			
		attrCol2 = "00000" + attributeID;
		attrCol2 = attrCol2.substring(attrCol2.length() - 5, attrCol2.length());
 	
		attrCol = "ATTR" + attrCol + attrCol2;
			
		return attrCol;
	}
		
		
	/**
	 * Reads the os.name system property once and returns the cached value on later calls.
	 */
	public static String getOsName() {
		if (OS == null) {
		    OS = System.getProperty("os.name");
		}
		
		return OS;
	}

	/**
	 * Detect if this is z/OS
	 */
	public static boolean iszOS(String OS) {
		// Tests whether the OS name begins with "z/OS"; a null argument throws
		// NullPointerException.
		return OS.startsWith("z/OS");
	}

	/**
	 * A failed commit is printed and logged, then rethrown to the caller.
	 */
	private static void myCommit() throws SQLException {
		if (!conn.getAutoCommit()) {
			try {
				System.out.println("performing commit");
				conn.commit();
			} catch (SQLException e) {
				System.out.println("Commit failed.");
				logger.log(Level.SEVERE, "Commit failed..", e);
				throw e;
			}
		}
	}

	/**
	 * Rolls back only when autocommit is off; a failed rollback is logged but not rethrown, so the
	 * exception that triggered it still reaches the caller.
	 */
	private static void myRollback() throws SQLException {
		if (!conn.getAutoCommit()) {
			try {
				System.out.println("performing rollback");
				conn.rollback();
			} catch (SQLException e) {
				System.out.println("rollback failed.");
				logger.log(Level.SEVERE, "rollback failed.", e);
			}
		}
	}
}

package com.ibm.content.cm.lstools.common;

import java.io.IOException;
import java.lang.reflect.Array;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.FileHandler;
import java.util.logging.Formatter;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

/**
 * <p>
 * log utilities
 * <p>
 * 
 * @ClassAPI YES
 * @ClassVisibility public
 * @ClassInherit RootObject
 * @ClassStatic no
 * @ClassFinal no
 */

public final class LogHelper
{
	// ==================================================================
	// *************** LOG PARAMETERS AND VALUES START ******************
	// ==================================================================
	// PUBLIC CONSTANTS
	/**
	 * parameter of log settings
	 * 
	 * @Category none
	 */
	public static final String PARAM_LOG = "log";

	/**
	 * parameter value of log setting - get only error info of this process
	 * 
	 * @Category none
	 */
	public static final String LOGLEVEL_ERROR = "ERROR";

	/**
	 * parameter value of log setting - get not only error info but normal info
	 * 
	 * @Category none
	 */
	public static final String LOGLEVEL_INFO = "INFO";

	/**
	 * parameter value of log setting - get not only normal log but debugging info
	 * 
	 * @Category none
	 */
	public static final String LOGLEVEL_DEBUG = "DEBUG";

	/**
	 * parameter value of log setting - get not only normal log but detail debugging info
	 * 
	 * @Category none
	 */
	public static final String LOGLEVEL_DDEBUG = "DDEBUG";

	/**
	 * parameter value of log setting - get not only normal log but __much__ detail debugging info
	 * 
	 * @Category none
	 */
	public static final String LOGLEVEL_DDDEBUG = "DDDEBUG";

	/**
	 * format code of log - put key-value pair parameter of log
	 * 
	 * @Category none
	 */
	public static final String LOGSTYLE_KEY_VALUE_PAIR = "__LOGSTYLE_KEY_VALUE_PAIR__";

	/**
	 * format code of log - put whole text block parameter of log
	 * 
	 * @Category none
	 */
	public static final String LOGSTYLE_TEXT_BLOCK = "__LOGSTYLE_TEXT_BLOCK__";
	// ==================================================================
	// ******************* LOG PARAMETERS AND VALUES END ****************
	// ==================================================================

	// ==================================================================
	// *************** GLOBAL VARIABLES AND INITIALIZATION START ********
	// ==================================================================
	/**
	 * a key refer to the target logger, the value of this static variable MUST __IGNORE__ the file path and name
	 * ELEMENTS of the output log file of this logger, because all the java programs in this group share the same
	 * logger.
	 * 
	 * @Category none
	 */
	private static final String LOGGER_NAME = LogHelper.class.getName();

	/**
	 * a global boolean variable to indicate if the static var "logger" has been initiated. It always be "false" before
	 * you call the method "initLogger"
	 * 
	 * @Category none
	 */
	private static boolean logInited = false;

	/**
	 * the file name of previous log file
	 */
	private static String logFile = null;

	/**
	 * a global string variable to hold the new line character ("\r\n" or "\n")
	 * 
	 * @Category none
	 */
	private static final String NEWLINE = System.getProperty("line.separator");

	/**
	 * a global logger reference
	 * 
	 * @Category none
	 */
	private static Logger logger = deInitLogger();

	/**
	 * reset the logger
	 * 
	 * @return the logger specified by "LOGGER_NAME", with all handlers removed
	 * @SideEffect closes and removes the handlers of the logger
	 */
	public static Logger deInitLogger()
	{
		Logger myLogger = Logger.getLogger(LOGGER_NAME);
		myLogger.setLevel(Level.SEVERE);
		myLogger.setUseParentHandlers(true);
		Handler[] handlers = myLogger.getHandlers();
		if (handlers != null && handlers.length > 0) {
			for (int i = 0; i < handlers.length; i++) {
				// close the file handler
				if (handlers[i] instanceof FileHandler) {
					handlers[i].close();
				}
				// remove the handler
				myLogger.removeHandler(handlers[i]);
			}
		}
		logFile = null;
		logInited = false;
		return myLogger;
	}

	// ==================================================================
	// ******************* GLOBAL VARIABLES AND INITIALIZATION END ******
	// ==================================================================

	/**
	 * shrink the constructor to avoid instance
	 */
	private LogHelper() throws Exception
	{
		throw new Exception("Please do not use this method.");
	}

	public static void initLogger(String logPathFile, String logLevel) throws SecurityException, IOException
	{
		// get the log level of logger to be inited
		Level mappedLogLevel = mapLogLevel(logLevel);

		// valid the log level and log file
		if (mappedLogLevel == null) {
			throw new IllegalArgumentException("Invalid log level: " + logLevel);
		}

		if (!logInited && (logPathFile == null || logPathFile.trim().length() == 0)) {
			throw new IllegalArgumentException("No log file name is provided to init the logger.");
		}

		// set the log file name of the logger
		// first, you need change the log file if one of the following cases:
		// case 1, the logger is still NOT INITED.
		// case 2, a log file name is specified and it is __NOT__ same as logFile
		boolean changeLogFile = (!logInited || logFile == null || logFile.trim().length() == 0 || (logPathFile != null
				&& logPathFile.trim().length() > 0 && !logFile.equals(logPathFile))) ? true : false;

		// second, if you need to change the output log file of the logger, you
		// could:
		if (changeLogFile) {
			// destroy the old logger
			deInitLogger();

			// set parent handler UseParentHandlers
			logger.setUseParentHandlers(false);

			// set formatter and log file
			FileHandler fileHandler = new FileHandler(logPathFile, true);
			fileHandler.setFormatter(new LogFormatter());
			logger.addHandler(fileHandler);

			// mark down
			logFile = logPathFile;
		}

		// finally, set the log level of the logger no matter the log level
		// changed or __NOT__
		logger.setLevel(mappedLogLevel);

		// mark the logger has been initialized
		logInited = true;
	}

	/**
	 * enable a parameter called "log" with 2 differate values
	 * 
	 * @param params
	 * @param isRequired
	 * @param isSavable
	 * @SideEffect none
	 */
	public static void enableLogParam(Params params, boolean isRequired, boolean isSavable)
	{
		String logFile = params.getIdentifier() + ".log";
		String paramDesc = "Log settings. The log level can be: ERROR, INFO, DEBUG, DDEBUG or DDDEBUG."
				+ "#Please input the log level and log file";
		try {
			params.addAcceptableParam(PARAM_LOG, paramDesc, isRequired, isSavable, 1,
					1, new String[] { "log level#" + LOGLEVEL_INFO + "|" + LOGLEVEL_ERROR
							+ "|" + LOGLEVEL_DEBUG + "|" + LOGLEVEL_DDEBUG + "|" + LOGLEVEL_DDDEBUG + "|",
							"log file#" + logFile });
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * validate the log level
	 * 
	 * @param logLevel
	 * @return true if the log level is valid,otherwise return false
	 * @SideEffect none
	 */
	public static boolean validateLogLevel(String logLevel)
	{
		return (logLevel != null && logLevel.trim().length() > 0 && mapLogLevel(logLevel) != null) ? true : false;
	}

	/**
	 * Map the log level string in the configuration file to java util log level
	 * 
	 * @param logLevel
	 * @return mapped log level
	 * @SideEffect none
	 */
	private static Level mapLogLevel(String logLevel)
	{
		Level mappedLogLevel = null;

		if (logLevel == null || logLevel.trim().length() == 0) {
			mappedLogLevel = Level.INFO; // by default the log level is INFO
		} else if (logLevel.equalsIgnoreCase(LOGLEVEL_ERROR)) {
			mappedLogLevel = Level.WARNING; // mapped to WARNING which means
			// only error info is retrieved
		} else if (logLevel.equalsIgnoreCase(LOGLEVEL_INFO)) {
			mappedLogLevel = Level.INFO; // mapped to INFO which means not only
			// error but normal info is retrieved
		} else if (logLevel.equalsIgnoreCase(LOGLEVEL_DEBUG)) {
			mappedLogLevel = Level.FINE; // mapped to FINE which means not only
			// error but debugging info is
			// retrieved
		} else if (logLevel.equalsIgnoreCase(LOGLEVEL_DDEBUG)) {
			mappedLogLevel = Level.FINER; // mapped to FINER which means not only
			// error but detail debugging
			// info is retrieved
		} else if (logLevel.equalsIgnoreCase(LOGLEVEL_DDDEBUG)) {
			mappedLogLevel = Level.FINEST; // mapped to FINEST which means not
			// only error but much detail
			// debugging info is retrieved
		} else {
			// an unknown log level is invalid, return null
			mappedLogLevel = null;
		}

		// return the mapped log level
		return mappedLogLevel;
	}

	/**
	 * init the log from params. After the logger is inited, calling getLogger is valid. Valid log param: <CMD identifer>.log[1,1]="ERROR|INFO|DEBUG|DDEBUG|DDDEBUG" <CMD identifer>.log[2,2]="<Your log file>"
	 * 
	 * @param params (IN) Nonnullable
	 * @throws SecurityException In case of security error.
	 * @throws IOException In case of I/O error.
	 * @SideEffect none
	 */
	public static void initLogger(Params params) throws SecurityException, IOException
	{
		// get the log file and the log settings
		String logLevel = params.getParamValue(PARAM_LOG, 1, false);
		String logFile = params.getParamValue(PARAM_LOG, 2, false);

		// if not specify the log level, get the default one
		if (logLevel == null || logLevel.trim().length() == 0) {
			// get default log value
			logLevel = params.getParamDefaultValue(PARAM_LOG, 1);

			// validate it
			if (logLevel == null || logLevel.trim().length() == 0) {
				throw new IllegalArgumentException("No log level is provided.");
			}
		}

		logLevel = logLevel.toUpperCase();

		// if not specify the log file, get the default one
		if (logFile == null || logFile.trim().length() == 0) {
			logFile = params.getParamDefaultValue(PARAM_LOG, 2);
		}

		// init the log
		initLogger(logFile, logLevel);
	}

	/**
	 * create if not initiated and return a reference of logger by the name defined outside the method
	 * 
	 * @return a reference for a LOGGER_NAME logger
	 * @SideEffect none
	 */
	public static Logger getLogger()
	{
		// create every time, as we may change the log level at run time
		return logger = Logger.getLogger(LOGGER_NAME);
	}

	/**
	 * return the current log file name
	 * 
	 * @return the log file name, or null if the logger is not initiated
	 */
	public static String getLogFile()
	{
		return logFile;
	}

	/**
	 * <p>
	 * Stringlize the exception object to make the logs more clear and more readable.
	 * <p>
	 * 
	 * @param e
	 * @return
	 * @SideEffect none
	 */
	public static String exceptionToString(Throwable e)
	{
		StringBuffer strBuff = new StringBuffer();

		if (e == null) {
			strBuff.append("null");
		} else {
			// append the class name
			strBuff.append("    ").append(e.getClass().getName());

			// append the message
			String msg = e.getMessage();
			if (msg != null && msg.length() > 0) {
				strBuff.append(" : ").append(msg);
			}

			// append new line character
			strBuff.append(NEWLINE);

			// append the stack
			StackTraceElement[] stack = e.getStackTrace();
			if (stack != null && stack.length > 0) {
				for (int i = 0; i < stack.length; i++) {
					// append class name, method name
					strBuff.append("        at ").append(stack[i].getClassName()).append(".").append(
							stack[i].getMethodName());

					// append file name, line number
					strBuff.append("(").append(stack[i].getFileName()).append(":").append(stack[i].getLineNumber())
							.append(")");

					// append the new line
					strBuff.append(NEWLINE);
				}
			}

			// append the cause
			Throwable cause = e.getCause();
			if (cause != null) {
				strBuff.append("    Caused by:").append(exceptionToString(cause));
			}
		}
		return strBuff.toString();

	}

	/**
	 * translate the object to string
	 * 
	 * @param object (IN)
	 * @return a string which represent this actual value
	 * @SideEffect none
	 */
	private static String objectToSring(Object object)
	{
		StringBuffer strBuff = new StringBuffer();

		if (object == null) {
			strBuff.append("null");
		} else if (object instanceof String || object instanceof Character) {
			strBuff.append('<').append(object.toString()).append('>');
		} else if (object.getClass().isArray()) {
			int arrayLen = Array.getLength(object);
			strBuff.append('{');
			for (int i = 0; i < arrayLen; i++) {
				strBuff.append(objectToSring(Array.get(object, i)));
				if (i < arrayLen - 1) {
					strBuff.append(", ");
				}
			}
			strBuff.append('}');
		} else {
			strBuff.append(object.toString());
		}

		return strBuff.toString();
	}

	// ==================================================================
	// ********************* PRIVATE INNER CLASS START ******************
	// ==================================================================

	/**
	 * log formatter for this utility.
	 * <p>
	 * Date [log category] class.method - detail
	 * 
	 * @ClassAPI NO
	 * @ClassInherit Object
	 */
	private static class LogFormatter extends Formatter
	{

		// ==================================================================
		// *************** GLOBAL VARIABLES AND INITIALIZATION START ****
		// ==================================================================

		/**
		 * standard date format
		 * 
		 * @Category none
		 */
		private static final SimpleDateFormat _sDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

		/**
		 * a global string variable to hold the new line character ("\r\n" or "\n")
		 * 
		 * @Category none
		 */
		private static final String NEWLINE = LogHelper.NEWLINE;

		/**
		 * a constant to make the key in key-value pair of log is alignable.
		 */
		private static final int KEY_VALUE_ALIGN = 32;

		// ==================================================================
		// ******************* GLOBAL VARIABLES AND INITIALIZATION END ******
		// ==================================================================

		/**
		 * format all input information
		 * 
		 * @see java.util.logging.Formatter#format(java.util.logging.LogRecord)
		 * @SideEffect none
		 */
		@Override
		public String format(LogRecord record)
		{
			// no matter what level are, print time
			StringBuffer strBuff = new StringBuffer();
			strBuff.append(_sDateFormat.format(new Date(record.getMillis())));
			strBuff.append(" [");

			// prepare the log level, log method - message
			if (record.getLevel().intValue() >= Level.SEVERE.intValue()) {
				strBuff.append("ERROR");
			} else if (record.getLevel().intValue() >= Level.WARNING.intValue()) {
				strBuff.append("WARNING");
			} else if (record.getLevel().intValue() >= Level.INFO.intValue()) {
				strBuff.append("INFO");
			} else if (record.getLevel().intValue() >= Level.CONFIG.intValue()) {
				strBuff.append("CONFIG");
			} else if (record.getLevel().intValue() >= Level.FINE.intValue()) {
				strBuff.append("DEBUG");
			} else if (record.getLevel().intValue() >= Level.FINER.intValue()) {
				strBuff.append("DDEBUG");
			} else {
				strBuff.append("DDDEBUG");
			}
			strBuff.append("] ");
			strBuff.append(record.getSourceClassName()).append(".").append(record.getSourceMethodName()).append(" - ");
			strBuff.append(record.getMessage());
			strBuff.append(NEWLINE);

			// append parameters to the log if there is any
			Object[] parms = record.getParameters();
			if (parms != null && parms.length > 0) {
				boolean isKeyValuePair = (parms[0] != null && parms[0].equals(LOGSTYLE_KEY_VALUE_PAIR)) ? true : false;
				boolean isTextBlock = (parms[0] != null && parms[0].equals(LOGSTYLE_TEXT_BLOCK)) ? true : false;
				if (isKeyValuePair) {
					// print key-value pair
					String key = null;
					for (int i = 1; i < parms.length; i++) {
						if (i % 2 != 0) {
							// index is odd, so it is key
							strBuff.append("    ");
							key = (parms[i] == null) ? "null" : parms[i].toString().trim();
							int alignBlanks = KEY_VALUE_ALIGN - key.length();
							strBuff.append(key);
							for (int alignBlankCounter = 0; alignBlankCounter < alignBlanks; alignBlankCounter++) {
								strBuff.append(' ');
							}
							strBuff.append(" : ");
						} else {
							// index is even, so it is value
							strBuff.append(objectToSring(parms[i]));
							if (i < parms.length - 1) {
								strBuff.append(NEWLINE);
							}
						}
					}
				} else if (isTextBlock) {
					// print text block
					for (int i = 1; i < parms.length; i++) {
						if (parms[i] == null) {
							strBuff.append("null");
						} else {
							strBuff.append(parms[i].toString());
						}
						// clear up the terminating new line as we will
						// append a new line later
						while (strBuff.charAt(strBuff.length() - 1) == '\n'
								|| strBuff.charAt(strBuff.length() - 1) == '\r') {
							strBuff.deleteCharAt(strBuff.length() - 1);
						}
						// check if we shall append new line
						if (i < parms.length - 1) {
							strBuff.append(NEWLINE);
						}
					}
				} else {
					// print batch of parameters
					for (int i = 0; i < parms.length; i++) {
						strBuff.append("    ");
						if (parms.length > 1) {
							strBuff.append(i + 1).append(". ");
						}
						strBuff.append(objectToSring(parms[i]));
						if (i < parms.length - 1) {
							strBuff.append(NEWLINE);
						}
					}
				}
				strBuff.append(NEWLINE);
			}

			// append the exception stack to the log if one exception is caught
			Throwable throwedObject = record.getThrown();
			if (throwedObject != null) {
				strBuff.append(exceptionToString(throwedObject));
			}

			// return the formated log
			return strBuff.toString();
		}

	}

}

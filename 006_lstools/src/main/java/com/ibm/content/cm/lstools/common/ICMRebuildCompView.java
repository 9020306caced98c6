/*
 * Rebuilds database access modules for component view definitions by calling stored procedures
 * over JDBC. main gathers the datastore, userid, password and schema from arguments or standard
 * input. build then opens a connection, collects the view ids whose access module status is -1 (or
 * takes one given id), logs on, generates each view's module and logs off. The connection, the
 * database type flag and the session info and token returned by logon all live in static fields
 * shared by the helper methods. Because of that, getConnection must run first, and logon must
 * succeed before generateAccessModule or logoff, which send the session values back. Each
 * procedure is called either as an Oracle package block or as a schema-qualified CALL, chosen by
 * isORACLE.
 */
package com.ibm.content.cm.lstools.common;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ICMRebuildCompView
{
	/**
	 * Session user info and token stay empty until a successful logon replaces them with the
	 * procedure's IN/OUT values; generateAccessModule and logoff pass them back.
	 */
	static String _userInfo = "";
	static String _userToken = "";

	/**
	 * The single connection used by every static helper; getConnection sets it and the end of each
	 * build closes it.
	 */
	private static Connection _con = null;

	static String _database;

	static String _userid;

	static String _pw;

	static String _schema;

	/**
	 * Set by getConnection from the datastore type; it selects the SQL form used by each stored
	 * procedure call.
	 */
	static boolean isORACLE = false;

	public static void main(String argv[])
	{
		Logger logger = LogHelper.getLogger();
		// Turns off the shared logger so that only the console messages appear.
		logger.setLevel(Level.OFF);
		// These defaults remain only if reading standard input fails before the matching value is
		// read.
		_database = "icmnlsdb";
		_userid = "icmadmin";
		_pw = "password";
		_schema = "icmadmin";

		System.out.println("!!!ICMRebuildCompView...");

		try {
			BufferedReader br = new BufferedReader(new InputStreamReader(System.in));

			// Each missing positional argument is prompted for in order; with two arguments, for
			// example, the password and schema are read from standard input.
			if (argv.length > 0)
				_database = argv[0];
			else {
				System.out.println("Enter datastore name:");
				_database = br.readLine();
			}

			if (argv.length > 1)
				_userid = argv[1];
			else {
				System.out.println("Enter userid:");
				_userid = br.readLine();
			}

			if (argv.length > 2)
				_pw = argv[2];
			else {
				System.out.println("Enter password:");
				_pw = br.readLine();
			}

			if (argv.length > 3)
				_schema = argv[3];
			else {
				System.out.println("Enter schema:");
				_schema = br.readLine();
			}
		} catch (IOException e) {
			System.out.println("Error on br.readLine()");
			e.printStackTrace();
		}

		ICMRebuildCompView builder = new ICMRebuildCompView(_database, _userid, _pw, _schema);
		try {
			builder.build();
		} catch (Exception e) {
			System.out.println("ICMRebuildCompView Failed");
			e.printStackTrace();
			System.exit(-1);
		}
	}

	/**
	 * The constructor writes into static fields, so a second instance overwrites the settings of
	 * the first.
	 */
	public ICMRebuildCompView(String database, String userid, String pw, String schema)
	{
		_database = database;
		_userid = userid;
		_pw = pw;
		_schema = schema;
	}

	public void getConnection() throws Exception
	{

		try {
			_con = LSConnection.createDBConnection(_database, _userid, _pw);
			// The type lookup runs only after a successful connect, so a connect failure is
			// reported and rethrown before isORACLE changes.
			isORACLE = LSConnection.getDBType(_database) == LSConnection.DBTYPE_ORA;
		} catch (SQLException e) {
			System.out.println("Datastore connect error " + _database);
			throw e;
		}
	}

	/**
	 * Rebuilds one given view id without checking its status in the definitions table.
	 */
	public void build(int compViewId) throws Exception
	{
		getConnection();
		//
		// Logon to the server
		//
		try {
			int rc = logon();
			if (rc != 0) {
				// Close errors are ignored so that the logon failure is the exception thrown.
				try {
					_con.close();
				} catch (SQLException e) {
				}
				throw new Exception("  *** Can not logon, exiting...");
			}
		} catch (SQLException e) {
			System.out.println("sql logon error");
			e.printStackTrace();
			System.exit(-1);
		}

		//
		// Rebuild the component view
		//
		int rc = 0;
		int viewRc = 0;
		try {
			System.out.println("Rebuild CompViewId " + compViewId);
			viewRc = generateAccessModule(compViewId);
			// generateAccessModule returns 1 on failure, so any failure makes rc nonzero and the
			// catch below ends the process with exit code -1.
			rc += viewRc;

			if (viewRc != 0)
				System.out.println("Rebuild CompViewId " + compViewId + " failed.");
			else
				System.out.println("Rebuild CompViewId " + compViewId + " successful.");
			if (rc != 0)
				throw new SQLException();
		} catch (SQLException e) {
			System.out.println("SQL error calling genAccessModule");
			e.printStackTrace();
			System.exit(-1);
		}
		// This commit follows the per-view commit that generateAccessModule already makes on
		// success.
		myCommit();

		// Logoff
		try {
			int logoffRc = logoff();
			if (logoffRc != 0) {
				try {
					_con.close();
				} catch (SQLException e) {
				}
				throw new Exception("  *** Can not logoff, exiting...");
			}
		} catch (SQLException e) {
			System.out.println("Sql logoff error");
			System.exit(-1);
		}
		// Close the connection.
		try {
			_con.close();
		} catch (SQLException e) {
		}
	}

	public void build() throws Exception
	{
		getConnection();
		Vector<Integer> viewIds = new Vector<Integer>();
		// Get all the viewIDs
		try {
			// Only views with status -1 and a positive id are picked up; this query runs before
			// logon, on the bare connection.
			String querySql = "select COMPONENTVIEWID from " + _schema
					+ ".ICMSTCOMPVIEWDEFS where ACCESSMODULESTATUS = -1 and COMPONENTVIEWID > 0";
			try (PreparedStatement stmt = _con.prepareStatement(querySql);
					ResultSet rs = stmt.executeQuery()) {
				while (rs.next()) {
					if (rs.getInt(1) != 0)
						viewIds.add(new Integer(rs.getInt(1)));
				}
			}
		} catch (SQLException e) {
			System.out.println("Error getting ViewIDs");
			System.exit(-1);
		}

		//
		// Logon to the server
		//
		try {
			int rc = logon();
			if (rc != 0) {
				try {
					_con.close();
				} catch (SQLException e) {
				}
				throw new Exception("  *** Can not logon, exiting...");
			}
		} catch (SQLException e) {
			System.out.println("sql logon error");
			e.printStackTrace();
			System.exit(-1);
		}

		//
		// Now rebuild the component view list.
		//
		System.out.println("Number of view found " + viewIds.size());
		// rc counts failed views. With three views where the second fails, rc is 1, so the loop
		// finishes and then exits with -1. The first and third views were already committed by
		// generateAccessModule.
		int rc = 0;
		int viewRc = 0;
		if (viewIds.size() > 0) {
			try {
				for (int i = 0; i < viewIds.size(); i++) {
					System.out.println("Rebuild CompViewId " + viewIds.elementAt(i));
					viewRc = generateAccessModule(viewIds.elementAt(i).intValue());
					rc += viewRc;

					if (viewRc != 0)
						System.out.println("Rebuild CompViewId " + viewIds.elementAt(i) + " failed");
					else
						System.out.println("Rebuild CompViewId " + viewIds.elementAt(i) + " successful");
				}
				if (rc != 0)
					throw new SQLException();
			} catch (SQLException e) {
				System.out.println("SQL error calling genAccessModule");
				e.printStackTrace();
				System.exit(-1);
			}
			myCommit();

			// Logoff
			try {
				int logoffRc = logoff();
				if (logoffRc != 0) {
					try {
						_con.close();
					} catch (SQLException e) {
					}
					// The summary is printed here because the throw below skips the one at the end
					// of the method.
					if (viewIds.size() > 0) {
						if (rc == 0)
							System.out.println("Rebuild successful");
						else
							System.out.println("Error generating modules");
					}
					throw new Exception("  *** Can not logoff, exiting...");
				}
			} catch (SQLException e) {
				System.out.println("Sql logoff error");
				System.exit(-1);
			}
		} else if (logoff() != 0) {
			_con.close();
			throw new Exception("  *** Can not logoff, exiting...");
		}
		// Close the connection.
		try {
			_con.close();
		} catch (SQLException e) {
		}
		if (viewIds.size() > 0) {
			if (rc == 0)
				System.out.println("Rebuild successful");
			else
				System.out.println("Error generating modules " + rc);
		} else
			System.out.println("No view rebuilt");
	}

	/**
	 * Returns 0 on success, or 1 after printing the four codes when the procedure's return code is
	 * nonzero; SQL errors from the call propagate to the caller.
	 */
	private static int generateAccessModule(int compViewId) throws SQLException
	{
		String sql = "";
		if (isORACLE) {
			sql = "begin ICMLSPKG.ICMGENACCESSMODULE(?,?,?,?,?,?,?,?,?,?);end;";
		} else {
			// Other databases call the procedure qualified by the schema the user supplied.
			sql = "Call " + _schema + ".ICMGENACCESSMODULE(?,?,?,?,?,?,?,?,?,?) ";
		}
		CallableStatement stmt = _con.prepareCall(sql);

		// Input/Output parameters
		stmt.registerOutParameter(1, java.sql.Types.INTEGER); // piRC
		stmt.registerOutParameter(2, java.sql.Types.INTEGER); // piReason
		stmt.registerOutParameter(3, java.sql.Types.INTEGER); // piExtRC
		stmt.registerOutParameter(4, java.sql.Types.INTEGER); // *piExtReason
		// Parameter 9 is both registered for output and set to 0 as input, making it an IN/OUT
		// parameter.
		stmt.registerOutParameter(9, java.sql.Types.INTEGER); // piInitEnvInfoMask

		// Input parameters
		stmt.setShort(5, (short) 15); // piClientType
		stmt.setInt(6, 0); // piEnvironmentId
		stmt.setString(7, _userInfo); // *pvUserInfo
		stmt.setString(8, _userToken); // *pvUserToken

		stmt.setInt(9, 0); // piInitEnvInfoMask

		stmt.setInt(10, compViewId); // piCompViewId

		// Execute stored procedure
		stmt.execute();
		// Get return code.
		int lRC = stmt.getInt(1);
		int lReason = stmt.getInt(2);
		int lExtRC = stmt.getInt(3);
		int lExtReason = stmt.getInt(4);
		try {
			stmt.close();
		} catch (Exception e) {
		}

		if (lRC != 0) {
			writeError("Error generating module", lRC, lReason, lExtRC, lExtReason, null);
			return 1;
		}
		// Committing per view keeps earlier successes even if a later view fails.
		myCommit();
		return 0;
	}

	/**
	 * Returns the procedure's return code; on 0, the IN/OUT user info and token are saved to the
	 * static fields for the calls that follow.
	 */
	private static int logon() throws SQLException
	{
		String sql = "";
		if (isORACLE) {
			// The Oracle block has two more placeholders than the CALL form, for parameters 30 and
			// 31 registered further down.
			sql = "begin ICMLSPKG.ICMLOGON(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?);end;";
		} else {
			sql = "Call " + _schema + ".ICMLOGON(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		}
		CallableStatement stmt = _con.prepareCall(sql);

		// Input/Output parameters
		stmt.registerOutParameter(1, java.sql.Types.INTEGER); // piRC
		stmt.registerOutParameter(2, java.sql.Types.INTEGER); // piReason
		stmt.registerOutParameter(3, java.sql.Types.INTEGER); // piExtRC
		stmt.registerOutParameter(4, java.sql.Types.INTEGER); // *piExtReason
		stmt.registerOutParameter(9, java.sql.Types.INTEGER); // piInitEnvInfoMask

		// Input parameters
		stmt.setShort(5, (short) 15); // piClientType
		stmt.setInt(6, 0); // piEnvironmentId
		stmt.setString(7, _userInfo); // *pvUserInfo
		stmt.setString(8, _userToken); // *pvUserToken
		stmt.setInt(9, 0); // piInitEnvInfoMask //set all to 0 = all info

		//
		// IN/OUT String parameters
		//
		stmt.registerOutParameter(7, java.sql.Types.VARCHAR); // *pvUserInfo
		stmt.registerOutParameter(8, java.sql.Types.CHAR); // *pvUserToken

		//
		// Output parameters
		//
		stmt.registerOutParameter(10, java.sql.Types.CHAR); // pbPrivilegeSet
		stmt.registerOutParameter(11, java.sql.Types.VARCHAR); // pRepositoryType
		stmt.registerOutParameter(15, java.sql.Types.VARCHAR); // pDatabaseName
		stmt.registerOutParameter(16, java.sql.Types.INTEGER); // piComplexAttrMaxIndex
		stmt.registerOutParameter(17, java.sql.Types.INTEGER); // piCustomAttrMaxIndex
		stmt.registerOutParameter(18, java.sql.Types.INTEGER); // piFolderAttrMaxIndex
		stmt.registerOutParameter(19, java.sql.Types.SMALLINT); // *piOnErrorCount
		stmt.registerOutParameter(20, java.sql.Types.SMALLINT); // *piRetryCount
		stmt.registerOutParameter(21, java.sql.Types.VARCHAR); // pSchemaId
		stmt.registerOutParameter(22, java.sql.Types.VARCHAR); // pRepositoryId
		stmt.registerOutParameter(23, java.sql.Types.VARCHAR); // pEnvironmentId
		stmt.registerOutParameter(24, java.sql.Types.VARCHAR); // pClientTranslation
		stmt.registerOutParameter(25, java.sql.Types.VARCHAR); // pRegionCode
		stmt.registerOutParameter(26, java.sql.Types.SMALLINT); // *pdonlLogonTS
		stmt.registerOutParameter(27, java.sql.Types.INTEGER); // piLicenseLevel
		stmt.registerOutParameter(28, java.sql.Types.SMALLINT); // *plTimeoutInt
		stmt.registerOutParameter(29, java.sql.Types.INTEGER); // *piToolkitLevel

		// Note: ORACLE specific, -10 is the Oracle cursor type
		if (isORACLE) {
			stmt.registerOutParameter(30, -10);
			stmt.registerOutParameter(31, -10);
		}

		stmt.setString(10, "ENU"); // pLanguageCode

		stmt.setString(11, _userid); // pvUserId
		String application = "ICMRebuildCompView";

		//
		// The id and pw are input only
		//
		String password = "";
		String newPassword = "";
		try {
			stmt.setBytes(12, password.getBytes("ASCII")); // *pvPassword
			stmt.setBytes(13, newPassword.getBytes("ASCII")); // *pvNewPassword
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		stmt.setString(14, application); // pApplication

		// Execute stored procedure
		stmt.execute();

		// Get return code.
		int lRC = stmt.getInt(1);
		int lReason = stmt.getInt(2);
		int lExtRC = stmt.getInt(3);
		int lExtReason = stmt.getInt(4);

		// On failure the stored info and token keep their previous values.
		if (lRC != 0) {
			writeError("Error logging on to server", lRC, lReason, lExtRC, lExtReason, null);
		} else {
			//
			// Update userInfo and userToken.
			//
			_userInfo = stmt.getString(7);
			_userToken = stmt.getString(8);
		}
		// Cleanup
		try {
			stmt.close();
		} catch (Exception e) {
		}
		// The commit runs whether or not logon succeeded.
		myCommit();
		return lRC;
	}

	/**
	 * Returns the procedure's return code, printing the four codes first when it is nonzero.
	 */
	private static int logoff() throws SQLException
	{
		String sql = "";

		if (isORACLE) {
			sql = "begin ICMLSPKG.ICMLOGOFF(?,?,?,?,?,?,?,?,?);end;";
		} else {
			sql = "Call " + _schema + ".ICMLOGOFF(?,?,?,?,?,?,?,?,?)";
		}

		CallableStatement stmt = _con.prepareCall(sql);

		// Input/Output parameters
		stmt.registerOutParameter(1, java.sql.Types.INTEGER); // piRC
		stmt.registerOutParameter(2, java.sql.Types.INTEGER); // piReason
		stmt.registerOutParameter(3, java.sql.Types.INTEGER); // piExtRC
		stmt.registerOutParameter(4, java.sql.Types.INTEGER); // *piExtReason
		stmt.registerOutParameter(9, java.sql.Types.INTEGER); // piInitEnvInfoMask

		// Input parameters
		stmt.setShort(5, (short) 15); // piClientType
		stmt.setInt(6, 0); // piEnvironmentId
		stmt.setString(7, _userInfo); // *pvUserInfo
		stmt.setString(8, _userToken); // *pvUserToken

		stmt.setInt(9, 0); // piInitEnvInfoMask

		// Execute stored procedure
		stmt.execute();

		// Get return code.
		int lRC = stmt.getInt(1);
		int lReason = stmt.getInt(2);
		int lExtRC = stmt.getInt(3);
		int lExtReason = stmt.getInt(4);

		if (lRC != 0)
			writeError("Error logging off server", lRC, lReason, lExtRC, lExtReason, null);

		// Cleanup
		try {
			stmt.close();
		} catch (Exception e) {
		}

		// Commit
		myCommit();
		return lRC;
	}

	/**
	 * Writes the error header and return codes to standard output.
	 */
	private static void writeError(String header, int lRC, int lReason, int lExtRC, int lExtReason, Exception ex)
	{

		// All four codes are printed together on one line after the header.
		System.out.println(header + " lRC          = " + lRC + " lReason      = " + lReason + " lExtRC       = "
				+ lExtRC + " lExtReason   = " + lExtReason);
	}

	private static void myCommit() throws SQLException
	{
		// Commits only when auto-commit is off; with auto-commit on, the connection commits each
		// call itself.
		if (!_con.getAutoCommit()) {
			try {
				_con.commit();
			} catch (SQLException e) {
				throw e;
			}
		}
	}
}

package local.clb.lsdb;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.h2.tools.SimpleResultSet;

/**
 * Stand-in for the library server's stored procedures, registered in H2 by icmnlsdb.sql. A CALL
 * answers one row whose column n is the value of parameter n after the call (H2 reads OUT
 * parameters back by position): the first four are the return code, reason, extended return code
 * and extended reason.
 */
public final class Procedures {
	/** Return codes of the stand-in: the user is not the session's user, the session token is unknown, the view is unknown. */
	static final int RC_NOT_AUTHORIZED = 7015;
	static final int RC_NOT_LOGGED_ON = 7016;
	static final int RC_UNKNOWN_VIEW = 7017;
	static final int STATUS_BUILT = 1;

	/** Tokens of the sessions logged on and not yet logged off. */
	private static final Set<String> TOKENS = ConcurrentHashMap.newKeySet();

	private Procedures() {
	}

	/**
	 * ICMLOGON: logs the connected database user on. Parameter 11 is the user id; on success
	 * parameters 7 and 8 return the user information and the session token, and 15 the database name;
	 * the passwords (12, 13) are not returned.
	 */
	public static ResultSet icmLogon(Connection conn, String... p) throws SQLException {
		if (columnList(conn)) {
			return result(p, 0);
		}
		String user = p[10] == null ? null : p[10].trim();
		if (user == null || !user.equalsIgnoreCase(conn.getMetaData().getUserName())) {
			return result(p, RC_NOT_AUTHORIZED);
		}
		String token = UUID.randomUUID().toString().replace("-", "");
		TOKENS.add(token);
		p[6] = user.toUpperCase();
		p[7] = token;
		p[14] = conn.getCatalog();
		p[11] = p[12] = null;
		return result(p, 0);
	}

	/**
	 * ICMGENACCESSMODULE: builds the access module of component view parameter 10 for the session
	 * of token parameter 8, which marks the view built in ICMSTCOMPVIEWDEFS.
	 */
	public static ResultSet icmGenAccessModule(Connection conn, String... p) throws SQLException {
		if (columnList(conn)) {
			return result(p, 0);
		}
		if (p[7] == null || !TOKENS.contains(p[7].trim())) {
			return result(p, RC_NOT_LOGGED_ON);
		}
		try (PreparedStatement stmt = conn.prepareStatement(
				"UPDATE ICMSTCOMPVIEWDEFS SET ACCESSMODULESTATUS = ? WHERE COMPONENTVIEWID = ?")) {
			stmt.setInt(1, STATUS_BUILT);
			stmt.setInt(2, Integer.parseInt(p[9].trim()));
			return result(p, stmt.executeUpdate() == 0 ? RC_UNKNOWN_VIEW : 0);
		}
	}

	/** ICMLOGOFF: ends the session of token parameter 8. */
	public static ResultSet icmLogoff(Connection conn, String... p) throws SQLException {
		if (columnList(conn)) {
			return result(p, 0);
		}
		boolean known = p[7] != null && TOKENS.remove(p[7].trim());
		return result(p, known ? 0 : RC_NOT_LOGGED_ON);
	}

	/**
	 * ADMIN_CMD: runs REORG TABLE on a table of the database (as H2's ANALYZE of the table); a table
	 * that doesn't exist is SQLCODE -204.
	 */
	public static void adminCmd(Connection conn, String command) throws SQLException {
		Matcher m = Pattern.compile("\\s*REORG\\s+TABLE\\s+(?:(\\w+)\\.)?(\\w+)\\s*", Pattern.CASE_INSENSITIVE)
				.matcher(command);
		if (!m.matches()) {
			throw new SQLException("Unsupported command: " + command, "42601", -104);
		}
		String schema = m.group(1) == null ? conn.getSchema() : m.group(1).toUpperCase();
		String table = m.group(2).toUpperCase();
		DatabaseMetaData meta = conn.getMetaData();
		try (ResultSet rs = meta.getTables(null, schema, table, new String[] { "TABLE", "BASE TABLE" })) {
			if (!rs.next()) {
				throw new SQLException(schema + "." + table + " is an undefined name.", "42704", -204);
			}
		}
		try (Statement stmt = conn.createStatement()) {
			stmt.execute("ANALYZE TABLE \"" + schema + "\".\"" + table + "\"");
		}
	}

	/** H2 first calls a procedure on a column-list connection to learn the columns of its result. */
	private static boolean columnList(Connection conn) throws SQLException {
		return conn.getMetaData().getURL().startsWith("jdbc:columnlist:");
	}

	/** One row holding the parameters after the call, the return code in the first, zero in reason and the extended codes. */
	private static ResultSet result(String[] p, int rc) {
		SimpleResultSet rs = new SimpleResultSet();
		for (int i = 1; i <= p.length; i++) {
			rs.addColumn("P" + i, Types.VARCHAR, 254, 0);
		}
		Object[] row = new Object[p.length];
		for (int i = 0; i < p.length; i++) {
			row[i] = i < 4 ? String.valueOf(i == 0 ? rc : 0)
					: p[i];
		}
		rs.addRow(row);
		return rs;
	}
}

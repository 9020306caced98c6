package local.clb.lsdb;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Creates the stand-in library server database: runs the schema script icmnlsdb.sql (schema
 * ICMADMIN, the catalog tables, the seeded item type and the stored procedures) in the H2 database
 * of the URL, which it creates with the given user as its administrator. Running it again recreates
 * the schema.
 * <p>
 * Usage: CreateDatabase &lt;JDBC URL&gt; &lt;user&gt; &lt;password&gt;
 */
public final class CreateDatabase {
	public static final String SCRIPT = "classpath:/lsdb/icmnlsdb.sql";

	private CreateDatabase() {
	}

	public static void create(String url, String user, String password) throws SQLException {
		try (Connection conn = DriverManager.getConnection(url, user, password);
				Statement stmt = conn.createStatement()) {
			stmt.execute("RUNSCRIPT FROM '" + SCRIPT + "'");
		}
	}

	public static void main(String[] args) throws SQLException {
		if (args.length != 3) {
			System.out.println("Usage: CreateDatabase <JDBC URL> <user> <password>");
			System.exit(2);
		}
		create(args[0], args[1], args[2]);
		System.out.println("Created the library server database " + args[0]);
	}
}

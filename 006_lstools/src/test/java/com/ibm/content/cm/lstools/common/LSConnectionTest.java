/*
 * Tests LSConnection's reading of a server definition file and the connection details it derives
 * from each entry. The first test uses the real database: it opens a JDBC connection and a
 * datastore connection through the fixture's file, and checks that both fail on a wrong password
 * or an unknown name. The other tests write small definition files and check the derived DB types,
 * JDBC URLs, driver classes, schema and OS type, plus the errors raised for unknown datastores,
 * unknown types and a key outside any server block.
 */
package com.ibm.content.cm.lstools.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.content.cm.lstools.LsdbFixture;
import com.ibm.mm.sdk.common.DKException;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.ResultSet;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LSConnectionTest {
	@TempDir
	Path dir;

	/**
	 * Each call loads a new definition file into LSConnection's static lookup, so every test
	 * depends only on its own file.
	 */
	private void load(String definitions) throws Exception {
		Path ini = dir.resolve("cmbicmsrvs.ini");
		Files.writeString(ini, definitions);
		LSConnection.loadDatastoreInfo(ini.toString());
	}

	@Test
	void connectsThroughTheServerDefinitionFile() throws Exception {
		LSConnection.loadDatastoreInfo(LsdbFixture.createDatabase());
		// The name is given in lower case, and it still resolves to the entry ICMNLSDB.
		assertEquals(LSConnection.JDBC_TYPE4, LSConnection.getJdbcType("icmnlsdb"));
		try (Connection conn = LSConnection.createDBConnection("ICMNLSDB", LsdbFixture.USER, LsdbFixture.PASSWORD);
				ResultSet rs = conn.createStatement().executeQuery("SELECT COUNT(*) FROM ICMSTCOMPVIEWDEFS")) {
			assertTrue(rs.next());
			// The freshly created schema holds two view definition rows.
			assertEquals(2, rs.getInt(1));
		}
		assertNotNull(LSConnection.createDSConnection("ICMNLSDB", LsdbFixture.USER, LsdbFixture.PASSWORD, ""));
		// A wrong password and an unknown datastore must both surface as DKException, not as
		// SQLException.
		assertThrows(DKException.class, () -> LSConnection.createDSConnection("ICMNLSDB", LsdbFixture.USER, "wrong", ""));
		assertThrows(DKException.class, () -> LSConnection.createDSConnection("NODS", LsdbFixture.USER, LsdbFixture.PASSWORD, ""));
	}

	@Test
	void serverAndRemoteKeysAreToldFromTheirLongerNames() throws Exception {
		// Keys are matched whole: ICMSERVER is not mistaken for ICMSERVERREPTYPE, nor ICMREMOTE
		// for ICMREMOTEDB. Spaces around '=' are optional, and each ICMSERVER line starts a new
		// entry.
		load("ICMSERVER = DS1\nICMSERVERREPTYPE = DB2\nICMREMOTEDB = REMOTE1\nICMREMOTE = TRUE\n"
				+ "ICMHOSTNAME = dbhost\nICMPORT = 50000\nICMSCHEMA = icmadmin\nICMOSTYPE = OS390\n"
				+ "ICMSERVER=DS2\nICMSERVERREPTYPE=ORACLE\n");
		// Surrounding blanks and letter case in the name are ignored.
		assertTrue(LSConnection.datastoreExists(" ds1 ") && LSConnection.datastoreExists("DS2"));
		assertEquals(LSConnection.DBTYPE_DB2, LSConnection.getDBType("DS1"));
		// A remote DB2 entry builds a type 4 URL from host, port and remote database.
		assertEquals("jdbc:db2://dbhost:50000/REMOTE1", LSConnection.getJdbcURL("DS1"));
		// The schema comes back in upper case, and OS390 maps to OS type 3.
		assertEquals("ICMADMIN", LSConnection.getDBSchema("DS1"));
		assertEquals(3, LSConnection.getOSType("DS1"));
		assertEquals(LSConnection.DBTYPE_ORA, LSConnection.getDBType("DS2"));
	}

	@Test
	void jdbcTypeRulesGiveTheUrlsAndDrivers() throws Exception {
		// The six entries cover one case each: DB2 with a port, DB2 with an empty port, Oracle
		// with host and port, Oracle with none, a port of 0, and an entry that gives its own
		// driver and URL.
		load("ICMSERVER = DB2T4\nICMSERVERREPTYPE = DB2CON\nICMHOSTNAME = dbhost\nICMPORT = 50000\nICMREMOTEDB = RDB\n"
				+ "ICMSERVER = DB2T2\nICMSERVERREPTYPE = DB2\nICMHOSTNAME = dbhost\nICMPORT =\nICMREMOTEDB = RDB\n"
				+ "ICMSERVER = ORAT4\nICMSERVERREPTYPE = ORA\nICMHOSTNAME = orahost\nICMPORT = 1521\nICMREMOTEDB = ORCL\n"
				+ "ICMSERVER = ORAT2\nICMSERVERREPTYPE = ORACON\n"
				+ "ICMSERVER = PORT0\nICMSERVERREPTYPE = DB2\nICMHOSTNAME = dbhost\nICMPORT = 0\nICMREMOTEDB = RDB\n"
				+ "ICMSERVER = OWN\nICMSERVERREPTYPE = DB2\nICMJDBCDRIVER = org.h2.Driver\nICMJDBCURL = jdbc:h2:mem:x\n");
		assertEquals(LSConnection.JDBC_TYPE4, LSConnection.getJdbcType("DB2T4"));
		assertEquals("jdbc:db2://dbhost:50000/RDB", LSConnection.getJdbcURL("DB2T4"));
		assertEquals("com.ibm.db2.jcc.DB2Driver", LSConnection.getJdbcDriverClass("DB2T4"));
		// An empty ICMPORT gives type 2, whose URL ends with the datastore name as this call
		// spells it.
		assertEquals(LSConnection.JDBC_TYPE2, LSConnection.getJdbcType("DB2T2"));
		assertEquals("jdbc:db2:db2t2", LSConnection.getJdbcURL("db2t2"));
		assertEquals("COM.ibm.db2.jdbc.app.DB2Driver", LSConnection.getJdbcDriverClass("DB2T2"));
		// Oracle type 4 uses the thin form host:port:database, and Oracle without host details
		// uses the oci form with the datastore name.
		assertEquals("jdbc:oracle:thin:@orahost:1521:ORCL", LSConnection.getJdbcURL("ORAT4"));
		assertEquals("jdbc:oracle:oci:@ORAT2", LSConnection.getJdbcURL("ORAT2"));
		assertEquals("oracle.jdbc.driver.OracleDriver", LSConnection.getJdbcDriverClass("ORAT2"));
		// A port of 0 is rejected when the URL is built, not when the file is loaded.
		assertEquals("Invalid port number: 0", assertThrows(Exception.class, () -> LSConnection.getJdbcURL("PORT0")).getMessage());
		// ICMJDBCURL and ICMJDBCDRIVER take precedence over the built URL and driver.
		assertEquals("jdbc:h2:mem:x", LSConnection.getJdbcURL("OWN"));
		assertEquals("org.h2.Driver", LSConnection.getJdbcDriverClass("OWN"));
	}

	@Test
	void unknownDatastoresTypesAndStrayKeysAreRefused() throws Exception {
		load("ICMSERVER = ODD\nICMSERVERREPTYPE = OTHERDB\n");
		assertFalse(LSConnection.datastoreExists("NOPE"));
		// An unknown datastore gives IllegalArgumentException, while an unknown ICMSERVERREPTYPE
		// fails only when the driver class is asked for.
		assertThrows(IllegalArgumentException.class, () -> LSConnection.getJdbcURL("NOPE"));
		assertTrue(assertThrows(Exception.class, () -> LSConnection.getJdbcDriverClass("ODD")).getMessage()
				.startsWith("Unknown DB type"));
		// ICMSCHEMA before any ICMSERVER belongs to no entry, so the whole load fails.
		Exception e = assertThrows(Exception.class, () -> load("ICMSCHEMA = X\nICMSERVER = DS1\n"));
		assertTrue(e.getMessage().startsWith("Error parsing"), e.getMessage());
	}
}

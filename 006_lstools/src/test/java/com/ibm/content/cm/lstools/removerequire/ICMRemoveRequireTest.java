/*
 * Tests ICMRemoveRequire, which drops the required flag of a component type attribute. Most tests
 * run its main in a child JVM against a database recreated before each test, then check the output
 * and the rows and columns it changed or left alone. Three tests call removeAttrRequire directly
 * on a tool connection to check each refusal message. Expected values: ATTRFLAGS is 2 before a
 * change and 3 after, the column turns nullable, and view 1001's access module status moves from
 * -1 to 1.
 */
package com.ibm.content.cm.lstools.removerequire;

import static com.ibm.content.cm.lstools.LsdbFixture.DATASTORE;
import static com.ibm.content.cm.lstools.LsdbFixture.PASSWORD;
import static com.ibm.content.cm.lstools.LsdbFixture.USER;
import static com.ibm.content.cm.lstools.LsdbFixture.sql;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.content.cm.lstools.LsdbFixture;
import com.ibm.content.cm.lstools.LsdbFixture.Run;
import com.ibm.content.cm.lstools.common.LSConnection;
import com.ibm.content.cm.lstools.common.LogHelper;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ICMRemoveRequireTest {
	/**
	 * These queries end with an id or a quoted column name appended by each test.
	 */
	private static final String FLAGS = "SELECT ATTRFLAGS FROM ICMSTCOMPATTRS WHERE ATTRIBUTEID = ";
	private static final String NULLABLE = "SELECT IS_NULLABLE FROM INFORMATION_SCHEMA.COLUMNS WHERE "
			+ "TABLE_NAME = 'ICMUT01001001' AND COLUMN_NAME = ";
	private static final String VIEW_STATUS = "SELECT ACCESSMODULESTATUS FROM ICMSTCOMPVIEWDEFS WHERE COMPONENTVIEWID = 1001";

	@TempDir
	Path work;
	private String serverIni;

	/**
	 * Each test gets a new database, so changes made by one test never reach another.
	 */
	@BeforeEach
	void createDatabase() throws Exception {
		serverIni = LsdbFixture.createDatabase();
	}

	private Run removeRequire(String... args) throws Exception {
		return LsdbFixture.run(work, Map.of(), List.of(), ICMRemoveRequire.class, args);
	}

	/**
	 * Puts the datastore, user and password options ahead of each test's own options.
	 */
	private static String[] login(String... args) {
		List<String> all = new java.util.ArrayList<>(List.of("-d", DATASTORE, "-u", USER, "-p", PASSWORD));
		all.addAll(List.of(args));
		return all.toArray(new String[0]);
	}

	@Test
	void commandLineRunDropsTheRequiredFlagOfAGroupAttribute() throws Exception {
		Run run = removeRequire(login("-comptype", "Claim", "-isinattrgroup", "-attrgroup", "Address", "-attribute", "Street"));
		assertEquals(0, run.exit(), run.out());
		assertTrue(run.out().contains("!!Removed attribute required flag successfully."), run.out());
		assertTrue(run.out().contains("Please remember to run reorg"), run.out());
		// Street in group 1004 has attribute id 1005, so its column is ATTR01004 followed by
		// 01005.
		assertEquals("3", sql(FLAGS + "1005 AND ATTRIBUTEGROUP = 1004"));
		assertEquals("YES", sql(NULLABLE + "'ATTR0100401005'"));
		assertEquals("1", sql(VIEW_STATUS));
	}

	@Test
	void previewReportsTheBlockersAndChangesNothing() throws Exception {
		// This foreign key row references attribute 1006, so preview has a second blocker to
		// report.
		sql("INSERT INTO ICMSTCOMPATTRSFK VALUES (1009, 0, 1006, 1001, 0, 1006)");
		Run run = removeRequire(login("-comptype", "Claim", "-attribute", "PolicyNum", "-preview"));
		assertEquals(0, run.exit(), run.out());
		assertTrue(run.out().contains("!!!The attribute is used in autolinking rule!!!"), run.out());
		assertTrue(run.out().contains("!!!The attribute is used in foreign key reference!!!"), run.out());
		// Preview prints the SQL it would run but leaves flag, nullability and view status
		// unchanged.
		assertTrue(run.out().contains("<ALTER TABLE ICMUT01001001 ALTER COLUMN ATTR0000001006 DROP NOT NULL>"), run.out());
		assertFalse(run.out().contains("successfully"), run.out());
		assertEquals("2", sql(FLAGS + "1006"));
		assertEquals("NO", sql(NULLABLE + "'ATTR0000001006'"));
		assertEquals("-1", sql(VIEW_STATUS));
	}

	@Test
	void interactiveAnswersAreSavedToTheIniFileAndReadBack() throws Exception {
		// The answers follow the prompt order. The empty first answer still yields d=ICMNLSDB in
		// the saved file, and the Y is saved as preview=Y.
		Run run = LsdbFixture.run(work, Map.of(),
				List.of("", USER, PASSWORD, "Claim", "N", "Status", "N", "N", "Y", "", ""), ICMRemoveRequire.class);
		assertEquals(0, run.exit(), run.out());
		String ini = Files.readString(work.resolve("ICMRemoveRequire.ini"));
		assertTrue(ini.contains("d=ICMNLSDB") && ini.contains("comptype=Claim") && ini.contains("attribute=Status")
				&& ini.contains("preview=Y"), ini);
		assertFalse(ini.contains(PASSWORD), ini);

		// The saved file has no password, so -p must be given again. Because preview is set,
		// attribute 1003 keeps flag 2.
		run = removeRequire("-inifile", "ICMRemoveRequire.ini", "-p", PASSWORD);
		assertEquals(0, run.exit(), run.out());
		assertTrue(run.out().contains("***attribute id: <1003>"), run.out());
		assertEquals("2", sql(FLAGS + "1003"));
	}

	@Test
	void interactiveAnswersPipedAtOnce() throws Exception {
		// All answers go out in one write at the first prompt, after which input is closed, so the
		// tool must read later answers from input it already has buffered.
		Run run = LsdbFixture.run(work, Map.of(),
				List.of(String.join("\n", "", USER, PASSWORD, "Claim", "N", "Status", "N", "N", "Y", "", "")), ICMRemoveRequire.class);
		assertEquals(0, run.exit(), run.out());
		assertTrue(run.out().contains("***attribute id: <1003>"), run.out());
	}

	@Test
	void interactiveInputEndingBeforeThePasswordStops() throws Exception {
		// Input ends after the user name, so the password prompt reads nothing. The tool reports
		// this and still exits with 0.
		Run run = LsdbFixture.run(work, Map.of(), List.of("", USER), ICMRemoveRequire.class);
		assertEquals(0, run.exit(), run.out());
		assertTrue(run.out().contains("Empty input is not acceptable for paramter p"), run.out());
	}

	@Test
	void loggerKeepsItsFileWhenOnlyTheLevelChanges() throws Exception {
		String log = work.resolve("tool.log").toString();
		LogHelper.initLogger(log, "INFO");
		try {
			// A null file with a new level keeps the earlier log file, so the fine message lands
			// in tool.log.
			LogHelper.initLogger(null, "DEBUG");
			LogHelper.getLogger().fine("kept");
			assertEquals(log, LogHelper.getLogFile());
		} finally {
			LogHelper.deInitLogger();
		}
		assertTrue(Files.readString(work.resolve("tool.log")).contains("kept"));
	}

	@Test
	void helpAndInvalidParameters() throws Exception {
		Run run = removeRequire("-?");
		assertEquals(0, run.exit(), run.out());
		assertTrue(run.out().contains("java ICMRemoveRequire -d <datastore> -u <db user> -p <db password>"), run.out());

		// An unknown option ends the run with exit 0 before any change, so flag 1003 stays 2.
		run = removeRequire(login("-comptype", "Claim", "-attribute", "Status", "-bogus"));
		assertEquals(0, run.exit(), run.out());
		assertTrue(run.out().contains("Invalid command line parameter(s): Unrecognized parameter -bogus"), run.out());
		assertEquals("2", sql(FLAGS + "1003"));
	}

	@Test
	void reorgRunsOnTheComponentTable() throws Exception {
		// ClaimNum is unique, so -removeunique is needed; with -reorg the tool runs REORG itself
		// and omits the reminder.
		Run run = removeRequire(login("-comptype", "Claim", "-attribute", "ClaimNum", "-removeunique", "-reorg"));
		assertEquals(0, run.exit(), run.out());
		assertTrue(run.out().contains("<Call ADMIN_CMD('REORG TABLE ICMUT01001001')>")
				&& run.out().contains("!!!Performing REORG on the table..."), run.out());
		assertFalse(run.out().contains("Please remember to run reorg"), run.out());
		assertEquals("3", sql(FLAGS + "1002"));
	}

	@Test
	void batchModeTakesUserAndPasswordFromTheParameterFile() throws Exception {
		// With ICM=BATCH set and no -u or -p, user and password come from LSID and LSPW in this
		// fixed file, which is deleted afterwards even when an assertion fails.
		Path file = Paths.get("/tmp/_icmtk_parms");
		Files.writeString(file, "LSID=" + USER + "\nLSPW=" + PASSWORD + "\n");
		try {
			Run run = LsdbFixture.run(work, Map.of("ICM", "BATCH"), List.of(), ICMRemoveRequire.class,
					"-d", DATASTORE, "-comptype", "Claim", "-attribute", "Status");
			assertEquals(0, run.exit(), run.out());
			assertTrue(run.out().contains("!!Removed attribute required flag successfully."), run.out());
			assertEquals("3", sql(FLAGS + "1003"));
			assertEquals("1", sql(VIEW_STATUS));
		} finally {
			Files.delete(file);
		}
	}

	/** The refusal of removeAttrRequire, run on a connection of the tools. */
	private String refusal(String attribute, String attrGroup, String compType) throws Exception {
		// Loading the definitions is needed before createDBConnection can find the datastore.
		// isDB2 is set on the shared params instance because no command line is parsed here.
		LSConnection.loadDatastoreInfo(serverIni);
		RemoveRequireParams.getInstance().isDB2 = true;
		try (Connection conn = LSConnection.createDBConnection(DATASTORE, USER, PASSWORD)) {
			return assertThrows(Exception.class,
					() -> ICMRemoveRequire.removeAttrRequire(conn, attribute, attrGroup, compType)).getMessage();
		}
	}

	@Test
	void getIdRefusesSystemAndUnknownNames() throws Exception {
		// Refused are a name with the ICM$ prefix, a predefined component type, the system
		// attribute ItemOwner and an unknown component type.
		assertTrue(refusal("ICM$NAME", "", "Claim").contains("system attribute ICM$NAME"));
		assertTrue(refusal("Status", "", "ICMDRFOLDERS").contains("component of a pre-defined item type"));
		assertTrue(refusal("ItemOwner", "", "Claim").contains("the system attribute ItemOwner"));
		assertTrue(refusal("Status", "", "Unknown").contains("Unknown is not an component type defined"));
	}

	@Test
	void getAttrFlagRefusesAttributesItCannotChange() throws Exception {
		// isPreview and removeUnique are static and may keep values left by other tests in this
		// JVM, so they are set explicitly.
		ICMRemoveRequire.isPreview = false;
		ICMRemoveRequire.removeUnique = false;
		assertTrue(refusal("Region", "", "Claim").contains("Region is not an attribute defined in the componet type"));
		assertTrue(refusal("Street", "", "Claim").contains("Street is not an attribute defined"));
		assertTrue(refusal("ClaimNum", "", "Claim").contains("when the attribute is still unique"));
		assertTrue(refusal("Note", "", "Claim").contains("which is not required"));
		// A negative SEQUENCENUM makes Status count as pre-defined.
		sql("UPDATE ICMSTCOMPATTRS SET SEQUENCENUM = -5 WHERE ATTRIBUTEID = 1003");
		assertTrue(refusal("Status", "", "Claim").contains("which is pre-defined"));
	}

	@Test
	void autolinkAndForeignKeyBlockARealRun() throws Exception {
		ICMRemoveRequire.isPreview = false;
		assertTrue(refusal("PolicyNum", "", "Claim").contains("used in autolinking rule"));
		sql("INSERT INTO ICMSTCOMPATTRSFK VALUES (1009, 0, 1003, 1001, 0, 1003)");
		assertTrue(refusal("Status", "", "Claim").contains("used in foreign key reference"));
		assertEquals("2", sql(FLAGS + "1003"));
		// The refusal comes before any change, so flag and column stay as created.
		assertEquals("NO", sql(NULLABLE + "'ATTR0000001003'"));
	}

	@Test
	void columnAndTableNames() {
		// The column name is ATTR, the group id padded to five digits, then the attribute id
		// padded to seven (0 and 1042 give 00000 and 0001042). The table name is ICMUT, the type
		// id padded to five digits, then 001.
		assertEquals("ATTR0000001042", ICMRemoveRequire.getAttrColName(0, 1042));
		assertEquals("ATTR0150001042", ICMRemoveRequire.getAttrColName(1500, 1042));
		assertEquals("ICMUT01001001", ICMRemoveRequire.getUTTableName(1001));
		assertEquals("ICMUT00007001", ICMRemoveRequire.getUTTableName(7));
	}
}

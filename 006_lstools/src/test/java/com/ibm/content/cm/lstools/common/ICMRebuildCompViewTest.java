/*
 * Checks the view rebuild tool's main against a freshly created database, run in its own JVM. One
 * view definition row is added beforehand, and the test then checks three things: the printed
 * report, which lists views 1001 and 1009 and not the added row, the exit code of 0, and that all
 * three rows end with access module status 1.
 */
package com.ibm.content.cm.lstools.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.content.cm.lstools.LsdbFixture;
import com.ibm.content.cm.lstools.LsdbFixture.Run;

import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ICMRebuildCompViewTest {
	@TempDir
	Path work;

	@Test
	void mainRebuildsEveryPendingView() throws Exception {
		LsdbFixture.createDatabase();
		LsdbFixture.sql("INSERT INTO ICMSTCOMPVIEWDEFS VALUES (1010, 1001, 1)");
		// The datastore, user, password and schema are passed positionally. The answer list is
		// empty, so the child's standard input is closed at once and any prompt would read end of
		// input.
		Run run = LsdbFixture.run(work, Map.of(), List.of(), ICMRebuildCompView.class,
				LsdbFixture.DATASTORE, LsdbFixture.USER, LsdbFixture.PASSWORD, "ICMADMIN");
		assertEquals(0, run.exit(), run.out());
		assertTrue(run.out().contains("Number of view found 2\nRebuild CompViewId 1001\nRebuild CompViewId 1001 successful\n"
				+ "Rebuild CompViewId 1009\nRebuild CompViewId 1009 successful\nRebuild successful"), run.out());
		// The three rows are the two views rebuilt in the report and the row inserted above.
		assertEquals("3", LsdbFixture.sql("SELECT COUNT(*) FROM ICMSTCOMPVIEWDEFS WHERE ACCESSMODULESTATUS = 1"));
	}
}

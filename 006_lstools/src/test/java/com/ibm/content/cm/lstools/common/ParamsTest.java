/*
 * Tests the Params machinery through RemoveRequireParams and a bare Params. It covers a round trip
 * through an ini file that never stores the password, refusal of a file whose @IDENTIFIER names
 * another tool, cloning, skipping of an ini value outside the accepted list, and loading an ini
 * file into a Params object that was itself read back from a serialized file.
 */
package com.ibm.content.cm.lstools.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.content.cm.lstools.removerequire.RemoveRequireParams;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ParamsTest {
	@TempDir
	Path dir;

	@Test
	void savedIniFileLoadsBackWithoutThePassword() throws Exception {
		RemoveRequireParams params = new RemoveRequireParams();
		params.parseCmdLineArgs(new String[] { "-d", "DS1", "-u", "me", "-p", "secret", "-comptype", "Claim",
				"-attribute", "Status", "-preview", "-log", "DEBUG", "my.log" }, true);
		String ini = dir.resolve("tool.ini").toString();
		params.saveParamsToIniFile(ini, RemoveRequireParams.INIFILE_HEADER);
		// The password given with -p is left out of the saved file, so the reloaded object has no
		// p key.
		assertFalse(Files.readString(dir.resolve("tool.ini")).contains("secret"));

		RemoveRequireParams back = new RemoveRequireParams();
		back.loadParamsFromIniFile(ini, false, true);
		assertEquals("DS1", back.getParamValue("d", 1, false));
		assertEquals("Status", back.getParamValue("attribute", 1, false));
		// log takes two values, level and file, and index 2 selects the file name.
		assertEquals("my.log", back.getParamValue("log", 2, false));
		assertTrue(back.isParamKeyPresent("preview"));
		assertFalse(back.isParamKeyPresent("p"));

		// The identifier line names a different tool, so loading must throw before any value is
		// used.
		Files.writeString(dir.resolve("other.ini"), "@IDENTIFIER  OtherTool\nd=DS2\n");
		assertThrows(IllegalArgumentException.class,
				() -> new RemoveRequireParams().loadParamsFromIniFile(dir.resolve("other.ini").toString(), false, true));
	}

	@Test
	void cloneCopiesAParamsObject() {
		Params params = new Params("Tool", "1.0");
		params.addAcceptableParam("name", "Name.", false, true, 1, 0, null);
		params.parseCmdLineArgs(new String[] { "-name", "first" }, true);
		assertEquals("first", params.clone().getParamValue("name", 1, false));
	}

	@Test
	void iniValueOutsideTheAcceptableListIsSkipped() throws Exception {
		// LOUD is not an accepted log level, so the log line is skipped and counted as one parse
		// error, and the load goes on.
		Files.writeString(dir.resolve("tool.ini"), "d=DS1\nlog=LOUD my.log\n");
		RemoveRequireParams params = new RemoveRequireParams();
		params.loadParamsFromIniFile(dir.resolve("tool.ini").toString(), true, true);
		assertEquals(1, params.getLastIniFileParseErrorCount());
		assertFalse(params.isParamKeyPresent("log"));
	}

	@Test
	void objectLoadedFromAFileLoadsAnIniFile() throws Exception {
		String file = dir.resolve("params.ser").toString();
		new RemoveRequireParams().saveObjectToFile(file);
		Files.writeString(dir.resolve("tool.ini"), "d=DS2\n");
		// The deserialized object still accepts d from an ini file, so the accepted parameters
		// survive serialization.
		Params back = Params.loadObjectFromFile(file);
		back.loadParamsFromIniFile(dir.resolve("tool.ini").toString(), false, true);
		assertEquals("DS2", back.getParamValue("d", 1, false));
	}
}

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
		assertFalse(Files.readString(dir.resolve("tool.ini")).contains("secret"));

		RemoveRequireParams back = new RemoveRequireParams();
		back.loadParamsFromIniFile(ini, false, true);
		assertEquals("DS1", back.getParamValue("d", 1, false));
		assertEquals("Status", back.getParamValue("attribute", 1, false));
		assertEquals("my.log", back.getParamValue("log", 2, false));
		assertTrue(back.isParamKeyPresent("preview"));
		assertFalse(back.isParamKeyPresent("p"));

		Files.writeString(dir.resolve("other.ini"), "@IDENTIFIER  OtherTool\nd=DS2\n");
		assertThrows(IllegalArgumentException.class,
				() -> new RemoveRequireParams().loadParamsFromIniFile(dir.resolve("other.ini").toString(), false, true));
	}
}

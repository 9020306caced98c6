/*
 * Checks three helpers: readContent returns a whole stream as text, isUUID tells the UUID form
 * apart from near misses, and XmlUtils writes elements with attributes in the map's order.
 */
package com.ibm.commons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

import com.ibm.commons.stream.InputStreamUtils;
import com.ibm.commons.uuid.UUIDUtils;
import com.ibm.commons.xml.XmlUtils;

class CommonsTest {

	@Test
	void readsWholeStream() {
		assertEquals("short", InputStreamUtils.readContent(new ByteArrayInputStream("short".getBytes())).toString());
		// Ten digits repeated 250 times gives 2,500 characters, all of which must come back
		// joined.
		String longText = "0123456789".repeat(250);
		assertEquals(longText, InputStreamUtils.readContent(new ByteArrayInputStream(longText.getBytes())).toString());
		// a character of several bytes across the end of the first read
		String split = "a".repeat(1023) + "\u00e9\u20ac";
		assertEquals(split, InputStreamUtils.readContent(new ByteArrayInputStream(split.getBytes())).toString());
	}

	@Test
	void checksUuidForm() {
		assertTrue(UUIDUtils.isUUID("123e4567-e89b-12d3-a456-426614174000"));
		// The first fails because its last group is one digit short. The second fails because one
		// hyphen is missing, with its digits moved into the last group.
		assertFalse(UUIDUtils.isUUID("123e4567-e89b-12d3-a456-42661417400"));
		assertFalse(UUIDUtils.isUUID("123e4567e89b-12d3-a456-4266141740000"));
	}

	@Test
	void buildsElementText() {
		// LinkedHashMap keeps insertion order, so the attributes come out as id then lang.
		Map<String, Object> attributes = new LinkedHashMap<>();
		attributes.put("id", 7);
		attributes.put("lang", "en");
		assertEquals("<a id=\"7\" lang=\"en\">text</a>", XmlUtils.elementWithText("a", attributes, "text"));
		assertEquals("<b>x</b>", XmlUtils.elementWithText("b", "x"));
		// Null text gives an empty element pair, not the word null.
		assertEquals("<c></c>", XmlUtils.elementWithText("c", null));
		assertEquals("<d id=\"7\" lang=\"en\"></d>", XmlUtils.element("d", attributes));
	}
}

/*
 * Reads all of the file named by the first argument, or standard input when there is none. It
 * prints the text trimmed inside a content element whose chars attribute counts the untrimmed
 * text. Each further argument is printed with true or false for whether it has the UUID form.
 */
package com.ibm.commons.example;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import com.ibm.commons.stream.InputStreamUtils;
import com.ibm.commons.uuid.UUIDUtils;
import com.ibm.commons.xml.XmlUtils;

/** Example: reads a file (or standard input), checks each argument for the UUID form, prints XML. */
public class CommonsExample {

	public static void main(String[] args) throws IOException {
		InputStream in = args.length > 0 ? new FileInputStream(args[0]) : System.in;
		String content = InputStreamUtils.readContent(in).toString();
		Map<String, Object> attributes = new LinkedHashMap<>();
		attributes.put("chars", content.length());
		System.out.println(XmlUtils.elementWithText("content", attributes, content.trim()));
		for (int i = 1; i < args.length; i++) {
			System.out.println(XmlUtils.elementWithText("uuid", args[i] + " " + UUIDUtils.isUUID(args[i])));
		}
	}
}

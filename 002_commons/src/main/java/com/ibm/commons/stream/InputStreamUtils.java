package com.ibm.commons.stream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class InputStreamUtils {

	private static int BUFFER_SIZE = 1024;

	/**
	 * Stops at end of stream or a zero-length read; an IOException returns whatever was read so
	 * far. The bytes are decoded as a whole with the platform's default charset.
	 */
	public static StringBuffer readContent(InputStream inputStream) {

		StringBuffer sb = new StringBuffer();

		byte[] buf = new byte[BUFFER_SIZE];
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();

		try {
			int len;
			do {
				len = inputStream.read(buf);
				if (len > 0) {
					bytes.write(buf, 0, len);
				}
			} while (len > 0);
		} catch (IOException e) {
			e.printStackTrace();
		}
		sb.append(bytes.toString());

		return sb;
	}
}

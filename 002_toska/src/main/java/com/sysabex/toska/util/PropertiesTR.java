package com.sysabex.toska.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Properties;

/**
 * Properties whose files are read as Turkish text (ISO-8859-9) rather than Latin-1, so the
 * common code descriptions keep their Turkish letters.
 */
public class PropertiesTR extends Properties {

	public synchronized void load(InputStream inStream) throws IOException {
		load(new InputStreamReader(inStream, "ISO-8859-9"));
	}
}

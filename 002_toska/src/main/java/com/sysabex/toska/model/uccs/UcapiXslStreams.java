/*
 * Loads two XSL stylesheets from the classpath once, at class initialization, and compiles each
 * into a shared static Templates object. The load methods can also be called directly and return a
 * new stream each time.
 */
package com.sysabex.toska.model.uccs;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;

import javax.xml.transform.Templates;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamSource;

/**
 * "UCXMLToUCAPIXML.xsl" ve "UCAPIXMLToUCXML.xsl" dosyalarinin stream lerini
 * olusturur
 */
public class UcapiXslStreams implements Serializable {

	private static final long serialVersionUID = -4956004481040779930L;
	public static final String UC_TO_UCAPI_XSL_FILE = "UCXMLToUCAPIXML.xsl";
	public static final String UCAPI_TO_UC_XSL_FILE = "UCAPIXMLToUCXML.xsl";

	/**
	 * Static, so not written with serialized instances; stays null if compiling fails, so callers
	 * must check for that.
	 */
	public static Templates UCTOUCAPI_TEMPLATES;

	public static Templates UCAPITOUC_TEMPLATES;

	static {
		InputStream isUcToUcapiXsl = null;
		InputStream isUcapiToUcXsl = null;
		try {
			isUcToUcapiXsl = loadUcToUcapiXslFile();
			isUcapiToUcXsl = loadUcapiToUcXslFile();

			// If this compile throws, the second template is never attempted and both fields
			// remain null; the exception is only printed.
			UCTOUCAPI_TEMPLATES = TransformerFactory.newInstance()
					.newTemplates(new StreamSource(isUcToUcapiXsl));
			UCAPITOUC_TEMPLATES = TransformerFactory.newInstance()
					.newTemplates(new StreamSource(isUcapiToUcXsl));
		} catch (TransformerConfigurationException e) {
			e.printStackTrace();
		} finally {
			// Runs on success and failure alike, closing whichever streams were opened;
			// closeStream skips nulls.
			closeStream(isUcToUcapiXsl);
			closeStream(isUcapiToUcXsl);
		}

	}

	private static void closeStream(InputStream is) {
		if (is != null) {
			try {
				is.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Returns null when the resource is not on the classpath; the caller owns the returned stream
	 * and must close it.
	 */
	public static InputStream loadUcToUcapiXslFile() {
		InputStream is = null;
		try {
			is = UcapiXslStreams.class.getClassLoader().getResourceAsStream(
					UC_TO_UCAPI_XSL_FILE);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return is;
	}

	public static InputStream loadUcapiToUcXslFile() {
		InputStream is = null;

		try {
			is = UcapiXslStreams.class.getClassLoader().getResourceAsStream(
					UCAPI_TO_UC_XSL_FILE);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return is;
	}

}

/*
 * Loads a code-mapping XML file into per-group lookup tables and uses them to translate codes in
 * both directions. Each child of the root element is a group. Its element name keys a Hashtable
 * array, and each entry inside the group adds one row to a forward table and one to a reverse
 * table. The lookup methods take the group name as property. When the group or the code is
 * unknown, getSystemCode returns the input's first colon-separated token and the other three
 * return the input plus a colon. A load error is only printed, and groups after the failing point
 * are left out.
 */
package com.sysabex.toska.util;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;

import net.n3.nanoxml.IXMLElement;
import net.n3.nanoxml.IXMLParser;
import net.n3.nanoxml.IXMLReader;
import net.n3.nanoxml.StdXMLReader;
import net.n3.nanoxml.XMLParserFactory;

public class CodeConverterTibco {
	private Hashtable codeTable = new Hashtable();
	
	public CodeConverterTibco(String xml, InputStream io) {	

		FileInputStream fileStream = null;
		try {

			IXMLParser parser = XMLParserFactory.createDefaultXMLParser();
			String fileURL = xml;
			fileStream = new FileInputStream(fileURL);
			IXMLReader reader = new StdXMLReader(fileStream);
			reader.setSystemID(fileURL);
			parser.setReader(reader);
		
			IXMLElement root = (IXMLElement) parser.parse();
			Enumeration rootChildren = root.enumerateChildren();
			while (rootChildren.hasMoreElements()) {
				IXMLElement group = (IXMLElement) rootChildren.nextElement();
				Enumeration entries = group.enumerateChildren();
				// Index 0 maps a Sysabex code to a system code, index 1 maps a system code to
				// "code:description"; the third slot stays null.
				Hashtable[] hashTables = {new Hashtable(),new Hashtable(),null};
				while(entries.hasMoreElements()) {
					IXMLElement entry = (IXMLElement) entries.nextElement();
					// An entry without a Sysabex attribute makes Hashtable.put throw, which ends
					// loading and keeps only groups stored earlier.
					hashTables[0].put(entry.getAttribute("Sysabex",null),TCast.tCast(entry.getAttribute("SystemType",null),entry.getAttribute("System",null)));
					// The reverse row stores the TCast.tCast result, a colon and the Description
					// attribute. A missing Description becomes the text null after the colon, and
					// a later entry with the same System value replaces the earlier row.
					hashTables[1].put(entry.getAttribute("System",null),TCast.tCast(entry.getAttribute("SystemType",null),entry.getAttribute("Sysabex",null)) + ":"+ entry.getAttribute("Description",null));
				}
				codeTable.put(group.getName() , hashTables);
			}
		}  catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			if (fileStream != null) {
				try {
					fileStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	public Object getSystemCode(String property, Object attribute) {
		// All four lookups return null or empty input as is, before touching any table.
		if(attribute == null || attribute.equals(""))
			return attribute;
		Object myAttribute = new Object();
		// Only the text before the first colon is looked up, so "12:Active" looks up "12". The
		// cast requires a String, StringTokenizer skips leading colons, and input made only of
		// colons makes nextToken throw NoSuchElementException.
		StringTokenizer st = new StringTokenizer((String) attribute, ":");
		myAttribute = (Object) st.nextToken();
		Object[] hashTables = new Object[2];
		Object temp = new Object();
		if (codeTable.containsKey(property)) {
			hashTables = (Object[]) codeTable.get(property);
			temp = ((Hashtable) hashTables[0]).get(myAttribute + "");
			if (temp == null)
				return myAttribute;
			return temp;
		}
		return myAttribute;
	}

	public Object getSysabexCodeDesc(String property, Object attribute) {
		if(attribute == null || attribute.equals(""))
			return attribute;
		Object[] hashTables = new Object[2];
		Object temp = new Object();
		if (codeTable.containsKey(property)) {
			hashTables = (Object[]) codeTable.get(property);
			// The whole attribute text is looked up in the reverse table with no splitting, so an
			// unknown code "A1" comes back as "A1:", the same code:description shape as a hit.
			temp = ((Hashtable) hashTables[1]).get(attribute + "");
			if (temp == null)
				return attribute + ":";
			return temp;
		}
		return attribute + ":";
	}

	/**
	 * Same lookup and fallback as getSysabexCodeDesc.
	 */
	public Object getSystemDesc(String property, Object attribute) {
		if(attribute == null || attribute.equals(""))
			return attribute;
		Object[] hashTables = new Object[2];
		Object temp = new Object();
		if (codeTable.containsKey(property)) {
			hashTables = (Object[]) codeTable.get(property);
			temp = ((Hashtable) hashTables[1]).get(attribute + "");
			if (temp == null)
				return attribute + ":";
			return temp;
		}
		return attribute + ":";
	}

	public Object getSysabexCode(String property, Object attribute) {
		if(attribute == null || attribute.equals(""))
			return attribute;
		Object[] hashTables = new Object[3];
		Object temp = new Object();
		if (codeTable.containsKey(property)) {
			hashTables = (Object[]) codeTable.get(property);
			temp = ((Hashtable) hashTables[1]).get(attribute + "");
			if (temp != null) {
				// A hit keeps only the part before the first colon, which is the tCast value, so a
				// stored "S9:Closed" returns "S9".
				StringTokenizer st = new StringTokenizer((String) temp, ":");
				return  (Object) st.nextToken();
			}
			return attribute + ":";
		}
		return attribute + ":";
	}
}

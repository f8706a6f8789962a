package com.sysabex.toska.util;

import java.util.Hashtable;

/**
 * Converts Toska codes to the codes of another system (e.g. 2, UCCS/BSCS) and looks up their
 * descriptions. Each system's code table is an XML file read by CodeConverterTibco, named by the
 * setting CODE_CONVERTER_FILE_&lt;system&gt; of ToskaConfigurator. A system without that setting
 * has no table: its codes are Toska's own and carry no description.
 */
public class CodeConverter {

	/** CodeConverterTibco per system number, each loaded once. */
	private static final Hashtable converters = new Hashtable();

	/** The system's table, or null when no file is set for it. */
	private static synchronized CodeConverterTibco getConverter(int system) {
		Integer key = Integer.valueOf(system);
		CodeConverterTibco converter = (CodeConverterTibco) converters.get(key);
		if (converter == null) {
			String file = ToskaConfigurator.getProperty("CODE_CONVERTER_FILE_" + system);
			if (file == null || file.trim().length() == 0)
				return null;
			converter = new CodeConverterTibco(file.trim(), null);
			converters.put(key, converter);
		}
		return converter;
	}

	/**
	 * The code of the given system for a Toska code of the property (e.g. "Sex"). Without a
	 * table the attribute is returned as given.
	 */
	public Object getSystemCode(String property, Object attribute, int system) {
		CodeConverterTibco converter = getConverter(system);
		if (converter == null || attribute == null)
			return attribute;
		return converter.getSystemCode(property, attribute.toString());
	}

	/**
	 * "code:description" of a system code of the property (e.g. "City"); attribute + ":" when the
	 * code is not in the table or there is no table.
	 */
	public static Object getSystemDesc(String property, Object attribute, int system) {
		if (attribute == null || attribute.equals(""))
			return attribute;
		CodeConverterTibco converter = getConverter(system);
		if (converter == null)
			return attribute + ":";
		return converter.getSystemDesc(property, attribute);
	}
}

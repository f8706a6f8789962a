package com.sysabex.toska.util.tostring;

/**
 * Writes any object as text through the converter chain: null as (null), else the object's own
 * text.
 */
public class ToStringFacade {
	private static final ToStringConverter CHAIN = new NullConverter(new ToStringConverter(null) {
		protected boolean isHandler(Object object) {
			return true;
		}

		protected StringBuffer toString(Object object, StringBuffer buf) {
			return buf.append(object);
		}
	});

	public static String toString(Object o) {
		return CHAIN.convert(o, new StringBuffer()).toString();
	}
}

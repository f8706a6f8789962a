/*
 * Converts a value to the type named by a short code such as "string", "boolean", "r4", "r8",
 * "i4", "i2", "i8" or "date", choosing a branch first on the code and then on the input's exact
 * runtime class name. Only exact class names match, so a subclass of an accepted type falls to the
 * error branch. An unsupported input class for a known code throws UnsupportedDataTypeException,
 * while an unknown code returns the input unchanged.
 */
package com.sysabex.toska.util;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.StringTokenizer;

import javax.activation.UnsupportedDataTypeException;

/**
 * tCast method to run on client no Ejb dependency
 * 
 */

public class TCast {

	public static Object tCast(String desType, Object inp)
			throws UnsupportedDataTypeException, ParseException {
		// A null inp throws NullPointerException here, before any type code is checked.
		String inpType = inp.getClass().getName();

		if (desType.equals("string") || desType.equals("String")) {
			if (inpType.equals("java.lang.String")) {
				return inp;
			} else if (inpType.equals("java.math.BigDecimal")) {
				return ((BigDecimal) inp).toString();
			} else {
				throw new UnsupportedDataTypeException("Unknown Input Type "
						+ inpType + " for " + desType);
			}
		} else if (desType.equals("boolean")) {
			if (inpType.equals("java.lang.String")) {
				// Gives true only for "true" in any letter case; every other string, including an
				// empty one, gives false.
				return Boolean.valueOf((String) inp);
			} else if (inpType.equals("java.lang.Boolean")) {
				return inp;
			} else {
				throw new UnsupportedDataTypeException("Unknown Input Type "
						+ inpType + " for " + desType);
			}
		} else if (desType.equals("r4")) {
			if (inpType.equals("java.lang.String")) {
				// A string that is not a number throws NumberFormatException here and in the other
				// numeric string branches.
				return new Float((String) inp);
			} else if (inpType.equals("r4")) {
				return inp;
			} else if (inpType.equals("java.lang.Float")) {
				return inp;
			} else if (inpType.equals("java.math.BigDecimal")) {
				return new Float(((BigDecimal) inp).floatValue());
			} else {
				throw new UnsupportedDataTypeException("Unknown Input Type "
						+ inpType + " for " + desType);
			}

		} else if (desType.equals("r8")) {
			if (inpType.equals("java.lang.String")) {
				return new Double((String) inp);
			} else if (inpType.equals("r8")) {
				return inp;
			} else if (inpType.equals("java.lang.Double")) {
				return inp;
			} else if (inpType.equals("java.math.BigDecimal")) {
				return new Double(((BigDecimal) inp).doubleValue());
			} else {
				throw new UnsupportedDataTypeException("Unknown Input Type "
						+ inpType + " for " + desType);
			}
		} else if (desType.equals("i4") || desType.equals("Integer")) {
			if (inpType.equals("java.math.BigDecimal")) {
				// The fraction is dropped and values outside the int range wrap, so 3.9 becomes 3.
				return new Integer(((BigDecimal) inp).intValue());
			} else if (inpType.equals("java.lang.Integer")) {
				return inp;
			} else if (inpType.equals("java.lang.String")) {
				return Integer.valueOf((String) inp);
			} else {
				throw new UnsupportedDataTypeException("Unknown Input Type "
						+ inpType + " for " + desType);
			}
		} else if (desType.equals("i2") || desType.equals("Integer")) {
			if (inpType.equals("java.math.BigDecimal")) {
				return new Short(((BigDecimal) inp).shortValue());
			} else if (inpType.equals("java.lang.Short")) {
				return inp;
			} else if (inpType.equals("java.lang.String")) {
				return Short.valueOf((String) inp);
			} else {
				throw new UnsupportedDataTypeException("Unknown Input Type "
						+ inpType + " for " + desType);
			}
		} else if (desType.equals("i8") || desType.equals("Integer")) {
			if (inpType.equals("java.math.BigDecimal")) {
				return new Long(((BigDecimal) inp).longValue());
			} else if (inpType.equals("java.lang.Long")) {
				return inp;
			} else if (inpType.equals("java.lang.String")) {
				return Long.valueOf((String) inp);
			} else {
				throw new UnsupportedDataTypeException("Unknown Input Type "
						+ inpType + " for " + desType);
			}
		} else if (desType.equals("date") || desType.equals("java.util.Date")
				|| desType.equals("dateTime")) {
			if (inpType.equals("java.sql.Timestamp")) {
				return inp;
			} else if (inpType.equals("java.util.Date")
					|| inpType.equals("java.sql.Date")) {
				return inp;
			} else if (inpType.equals("java.lang.String")) {
				System.out.println("Date_beofre:" + inp);
				// Dots and dashes become slashes so that splitting on the slash removes every
				// separator; a year, month and day with any of these separators collapse into
				// eight digits for the yyyyMMdd pattern, so the parts must come in that order.
				inp = ((String) inp).replace('.', '/');
				inp = ((String) inp).replace('-', '/');
				String newDate = "";
				StringTokenizer s = new StringTokenizer((String) inp, "/");

				while (s.hasMoreTokens()) {
					newDate += s.nextToken();

				}
				System.out.println("Date:" + newDate);
				SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
				// The test looks at the separator-normalised input; a colon after the first
				// character switches to the pattern with a time part, which expects the hour right
				// after the day digits.
				if (((String) inp).indexOf(":") > 0)
					formatter = new SimpleDateFormat("yyyyMMddHH:mm:ss");
				// SimpleDateFormat is lenient by default, so out-of-range fields roll over instead
				// of failing, while text that does not fit the pattern throws ParseException.
				return formatter.parse(newDate);
			} else {
				throw new UnsupportedDataTypeException("Unknown Input Type "
						+ inpType + " for " + desType);
			}
		} else {
			// Unknown codes are only printed to standard output, and the caller gets inp back as
			// it was.
			System.out.println("Unknown Input Type " + inpType + " for "
					+ desType);
			return inp;
		}
	} // tCast

}

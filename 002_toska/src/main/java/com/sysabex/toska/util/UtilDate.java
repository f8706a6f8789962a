package com.sysabex.toska.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Date formats of the outside systems.
 */
public class UtilDate {

	/**
	 * A date as UCAPI (BSCS) takes it, yyyyMMdd, e.g. 19750423. Null gives null.
	 */
	public static String getUcapiFormattedDate(Date date) {
		if (date == null)
			return null;
		return new SimpleDateFormat("yyyyMMdd").format(date);
	}
}

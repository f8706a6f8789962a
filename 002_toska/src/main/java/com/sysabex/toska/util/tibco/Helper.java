package com.sysabex.toska.util.tibco;

import com.sysabex.toska.dao.DataAccessException;

/**
 * This class contains helper methods for Tibco Write DAO implementations
 */
public class Helper
{
	/**
	 * Parses a string like "XYZ:ABC" into two substig as "XYZ" and "ABC" and returns as string array
	 * @param typeAttribute String containing two strings separated with ":"
	 * @return String[] containing splitted two strings
	 * @throws DataAccessException if ":" does not exsists
	 */
	public static String[] parseTypeString(String typeAttribute)
	throws DataAccessException
	{
		// The split is at the first ':' only, so "A:B:C" gives "A" and "B:C", and ":" gives two
		// empty strings. Null or a string with no ':' throws DataAccessException.
		int delimIndex = typeAttribute == null ? -1 : typeAttribute.indexOf((int)':');
		if(typeAttribute == null || delimIndex < 0)
		{
			DataAccessException e =  new DataAccessException("Type parsing error invalid Type format " +
				typeAttribute);
				e.fillInStackTrace();
			throw e;
		}
		String[] types = new String[2];
		types[0] = typeAttribute.substring(0, delimIndex);
		types[1] = typeAttribute.substring(delimIndex + 1, typeAttribute.length());

		return types;
	}
}

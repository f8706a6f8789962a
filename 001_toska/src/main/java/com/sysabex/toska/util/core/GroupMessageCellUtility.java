/*
 * Static checks for whether a string is null or empty; the two methods are exact complements, and
 * a whitespace-only string counts as non-empty.
 */
package com.sysabex.toska.util.core;

/**
 * This class provides utility methods for groupMessageCell site.
 *
 */
public class GroupMessageCellUtility {

	public static boolean isNotNullAndIsNotEmpty(String arg) { 
		if(arg != null && !"".equals(arg)) {
			return true;
		} else {
			return false;
		}
	}

	public static boolean isNullOrIsEmpty(String arg) { 
		if(arg == null || "".equals(arg)) {
			return true;
		} else {
			return false;
		}
	}
}

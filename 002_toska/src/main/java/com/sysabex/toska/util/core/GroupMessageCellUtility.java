/*
 * Static helpers for group messaging: tests for empty strings, concatenation of log text,
 * list-to-set conversion, and three lookups that map an alphanumeric type code to a reservation
 * type, a group id or a service type.
 */
package com.sysabex.toska.util.core;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GroupMessageCellUtility {

	public GroupMessageCellUtility() {
	}
	
	/**
	 * Only null and "" count as empty, so a string of spaces returns true.
	 */
	public static boolean isNotNullAndIsNotEmpty(String arg) {
		if(arg==null || "".equals(arg)) {
			return false;
		}
		return true;
	}
	
	public static boolean isNullOrIsEmpty(String arg) {
		if(arg==null || "".equals(arg)) {
			return true;
		}
		return false;
	}
	
	/**
	 * Parts are joined in order with no separator, and a null part is appended as "null".
	 */
	public static String generateLogData(String... args) {
		StringBuffer log = new StringBuffer();
		for(String logPart: args) {
			log.append(logPart);
		}
		return log.toString();
	}
	
	/**
	 * Duplicates collapse and list order is lost, since the result is a HashSet.
	 */
	public static <T> Set<T> convertList2Set(List<T> list) {
		Set<T> set = new HashSet<T>();
		set.addAll(list);
		return set;
	}
	
	
	/**
	 * The map is rebuilt on every call. A code with no entry, such as "4", returns null, while
	 * "1", "5", "7" and "8" all give "4".
	 */
	public static String alphanumericType2reservationType(String alphanumericType) {
		
		Map<String, String> alphanumericTypeToReservationType = new HashMap<String, String>();
		alphanumericTypeToReservationType.put("1", "4");
		alphanumericTypeToReservationType.put("8", "4");
		alphanumericTypeToReservationType.put("7", "4");
		alphanumericTypeToReservationType.put("5", "4");
		alphanumericTypeToReservationType.put("2", "5");
		alphanumericTypeToReservationType.put("9", "5");
		alphanumericTypeToReservationType.put("3", "6");
		
		return alphanumericTypeToReservationType.get(alphanumericType);
	}
	
	public static String alphanumericType2groupId(String alphanumericType) {
		
		Map<String, String> alphanumericTypeToGroupId = new HashMap<String, String>();
		alphanumericTypeToGroupId.put("1", Integer.toString(0));
		alphanumericTypeToGroupId.put("3", Integer.toString(1));
		alphanumericTypeToGroupId.put("5", Integer.toString(2));
		alphanumericTypeToGroupId.put("7", Integer.toString(2));
		
		return alphanumericTypeToGroupId.get(alphanumericType);
	}
	
	/**
	 * Unlike the two lookups above, this one falls back to "1" for unmapped codes: "9" gives "2",
	 * but "5" gives "1".
	 */
	public static String alphanumericType2psServiceType(String alphanumericType) {
		
		Map<String, String> alphanumericTypeToServiceType = new HashMap<String, String>();
		alphanumericTypeToServiceType.put("2", Integer.toString(2));
		alphanumericTypeToServiceType.put("9", Integer.toString(2));
		alphanumericTypeToServiceType.put("3", Integer.toString(3));
		
		String psServiceType = alphanumericTypeToServiceType.get(alphanumericType);
		if(psServiceType == null) {
			return Integer.toString(1);
		}
		return psServiceType;
	}
}

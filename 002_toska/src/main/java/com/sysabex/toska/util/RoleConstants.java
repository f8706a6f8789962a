package com.sysabex.toska.util;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Maps a role name used in the code to the security function (principal) name that grants it,
 * from the RoleConstants bundle; a role not listed there is its own function name.
 */
public class RoleConstants {
	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle("RoleConstants");

	public static String getString(String key) {
		try {
			return RESOURCE_BUNDLE.getString(key);
		} catch (MissingResourceException e) {
			return key;
		}
	}
}

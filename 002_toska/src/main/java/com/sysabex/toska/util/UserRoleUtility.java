/*
 * Checks a user's principals against a role name mapped through RoleConstants: one method tests
 * for a case-insensitive exact match, the other returns the first principal starting with the
 * mapped prefix.
 */
package com.sysabex.toska.util;

import com.sysabex.toska.model.User;

import java.util.Iterator;
import java.util.List;

/**
 * Helper methods to check the roles of a user.
 * 
 */
public class UserRoleUtility {
	
	/**
	 * Determines if user is in the specified role.
	 * 
	 */
	public static boolean isUserInRole(String roleName, User user) {
		String functionName = RoleConstants.getString(roleName);
		boolean result = false;
		List principals = user.getPrincipals();
		
		if (principals != null) {
			Iterator groupIterator = principals.iterator();
			// Stops at the first match; a null principal list gives false.
			while (groupIterator.hasNext() && !result) {
				String element = groupIterator.next().toString();
				if (element.equalsIgnoreCase(functionName)) {
					result = true;
				}
			}
		}
		
		return result;
	}
	
	public static String isUserInRoleStartingWith(String roleName, User user){
		boolean result = false;
		String returnFunction = "";
		String element = "";
		
		if(user.getPrincipals()!=null){
			String functionStartName = RoleConstants.getString(roleName);
			functionStartName = functionStartName.trim();
			Iterator groupIterator = user.getPrincipals().iterator(); 
			while (groupIterator.hasNext() && !result) { 
				element = groupIterator.next().toString(); 
				// Case-sensitive, unlike isUserInRole; an empty string comes back when nothing
				// matches or the list is null.
				if (element.startsWith(functionStartName)) 
				{
					returnFunction = element;
					result = true; 
				}
			} 
		}
		return returnFunction;
	}

}

/*
 * Checks the system clock against a fixed switch instant and, once it is past, divides amounts
 * carrying the old currency code by one million; other amounts are returned as given.
 */
package com.sysabex.toska.util;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class Asap {
	private static long convertionDate = new GregorianCalendar(2005, 0, 1).getTimeInMillis();
	public static int bscsCurrCode_TL=50;
	public static int bscsCurrCode_YTL=99;
	
	
	public static boolean isYTL() {
		 if (Calendar.getInstance().getTimeInMillis() > convertionDate) {
			return true;
		}
		return false;
	}
	
	public static Double convertTLBscs(Double amountTL, int currency) {
		Double convertedTL = amountTL;
		if (isYTL() && (currency == Asap.getBscsCurrCodeTL())) {			
				// For example, 2,500,000 with code 50 becomes 2.5.
				convertedTL = new Double((amountTL.doubleValue() / 1000000d));
		} 
		return convertedTL;
	}
	
	public static int getBscsCurrCodeTL() {
		int value;
		value = bscsCurrCode_TL;
		return value;
	}

public static int getBscsCurrCodeYTL() {
		int value;
		value = bscsCurrCode_YTL;
		return value;
	}
}

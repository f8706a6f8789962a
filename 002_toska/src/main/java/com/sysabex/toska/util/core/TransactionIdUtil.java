package com.sysabex.toska.util.core;

import java.util.Calendar;

import org.apache.log4j.Logger;

public final class TransactionIdUtil {

	private static Logger log = Logger.getLogger("tea.toska");

	private static final String ID_TEA = "989";
	private static final String ID_CCSI = "933";
	private static final String ID_CSI = "982";
	
	/**
	 * Throwing also blocks instantiation through reflection.
	 */
	private TransactionIdUtil() {
		throw new AssertionError();
	}

	public static String generateForTea(final String customerMsisdn) {
		return generate(ID_TEA, customerMsisdn);
	}

	public static String generateForCCSI(final String customerMsisdn) {
		return generate(ID_CCSI, customerMsisdn);
	}

	public static String generateForCSI(final String customerMsisdn) {
		return generate(ID_CSI, customerMsisdn);
	}

	/**
	 * Generates a small transaction id.
	 * It uses a 3 char identifier for the client. 933 for Customer Care, 989 for TEA.
	 * After the 3 char identifier come the digits at positions 8 to 10 of the msisdn.
	 * Then comes the timestamp in milliseconds.
	 * 
	 * @param identifier
	 * @param msisdn
	 * @return a small transaction id composed as 3 char identifier + 3 digits of the msisdn + timestamp in milliseconds
	 */
	public static String generate(String identifier, String msisdn) {	
		log.debug("identifier=" + identifier + ", msisdn=" + msisdn);
		// Takes the characters at indexes 7 to 9, so the msisdn must have at least 10 characters.
		// For example, "0123456789" gives "789". A shorter msisdn throws
		// StringIndexOutOfBoundsException, and a null one throws NullPointerException.
		String uniqueTransactionId = msisdn.substring(7, 10) + Calendar.getInstance().getTimeInMillis();
		// Two calls in the same millisecond for numbers sharing these three digits yield the same
		// id.
		String id = buildId(identifier, uniqueTransactionId); 
		log.debug("identifier=" + identifier + ", msisdn=" + msisdn + ", id=" + id);
		return id;
	}
	
	/**
	 * Plain concatenation with no padding or separator.
	 */
	public static String buildId(String identifier, String uniqueTransactionId) {
		return identifier + uniqueTransactionId;
	}

}

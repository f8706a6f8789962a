/*
 * Keeps the manual black list of numbers and cards for payments over the SIM, and encrypts or
 * decrypts values with a key kept per pattern in the QDB. Every public encrypt or decrypt method
 * leads to crypt(). crypt() reads the pattern's algorithm and key, then calls JCEUtils in ECB
 * mode. addToBlackListManual first encrypts the card through encryptPan, then checks for a
 * duplicate and inserts, both on one connection taken by qdb().
 */
package com.sysabex.toska.ejb.core;

import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.core.CSIMPaymentBlackListManual;
import com.sysabex.toska.util.JCEUtils;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * Payments by card over the SIM: the manual black list of numbers and cards (QDB table
 * CSIM_PAYMENT_BLACKLIST, card numbers kept encrypted), and the encryption of values with the key
 * of a pattern (CSIM_CRYPTO_KEY: algorithm and hex key; pattern PAN for card numbers, PIN for PIN
 * values), written as hex.
 */
public class CSIMPaymentOperationsBean extends EJBBase {

	public static final String PAN = "PAN", PIN = "PIN";

	public void ejbCreate() {
		log.debug("CSIMPaymentOperationsBean created");
	}

	/** Black lists the number and/or card; refused when neither is given or the pair is listed. */
	public void addToBlackListManual(CSIMPaymentBlackListManual entry) throws ToskaException {
		// && binds before ||, so the call is refused when the entry is null or when both number
		// and card are blank.
		if (entry == null || empty(entry.getGsmNo()) && empty(entry.getCcNo()))
			throw new ToskaException("addToBlackListManual: no number or card given");
		// The card is trimmed and encrypted before the check, so duplicates are found by comparing
		// encrypted forms. The key is read over a connection of its own, before the insert's
		// connection is opened.
		String card = empty(entry.getCcNo()) ? null : encryptPan(entry.getCcNo().trim());
		qdb(c -> {
			// COALESCE to '-' lets a null match a null: an entry with no number and card X matches
			// a row whose GSM_NO is null and whose card is the same encrypted X.
			if (CoreRows.value(c, "SELECT 1 FROM CSIM_PAYMENT_BLACKLIST WHERE COALESCE(GSM_NO, '-') = COALESCE(?, '-') "
					+ "AND COALESCE(CC_NO, '-') = COALESCE(?, '-')", entry.getGsmNo(), card) != null)
				throw new ToskaException("Already black listed: " + entry.getGsmNo());
			return Integer.valueOf(CoreRows.update(c, "INSERT INTO CSIM_PAYMENT_BLACKLIST (ID, GSM_NO, CC_NO, REASON_ID, "
					+ "PROCESS_ID, SOURCE_CODE, TYPE_ID, TOOL_ID, USER_NOTE, CREATE_USER, CREATE_DATE) VALUES (?, ?, ?, ?, ?, ?, ?, ?, "
					+ "?, ?, CURRENT_TIMESTAMP)", Long.valueOf(CoreRows.nextId(c, "CSIM_PAYMENT_BLACKLIST_SEQ")), entry.getGsmNo(),
					card, Integer.valueOf(entry.getReasonId()), Integer.valueOf(entry.getProcessId()), entry.getSourceCode(),
					Integer.valueOf(entry.getTypeId()), Integer.valueOf(entry.getToolId()), entry.getUserNote(), entry.getUser()));
		});
		log.info("addToBlackListManual: " + entry.getGsmNo() + " black listed by " + entry.getUser());
	}

	public String encrypt(String patternid, String password) throws ToskaException {
		return crypt(patternid, password, true);
	}

	public String decrypt(String patternid, String password) throws ToskaException {
		return crypt(patternid, password, false);
	}

	public String encryptPan(String pan) throws ToskaException {
		return crypt(PAN, pan, true);
	}

	public String decryptPan(String encryptedPan) throws ToskaException {
		return crypt(PAN, encryptedPan, false);
	}

	public String desEncryptPinValue(String pinVal) throws ToskaException {
		return crypt(PIN, pinVal, true);
	}

	public String desDecryptPinValue(String encryptedPinVal) throws ToskaException {
		return crypt(PIN, encryptedPinVal, false);
	}

	private String crypt(String pattern, String text, boolean encrypt) throws ToskaException {
		if (text == null)
			throw new ToskaException("Nothing to " + (encrypt ? "encrypt" : "decrypt"));
		// The key row is read again on every call.
		String[] key = (String[]) qdb(c -> CoreRows.first(c, "SELECT ALGORITHM, KEY_HEX FROM CSIM_CRYPTO_KEY WHERE PATTERN_ID = ?",
				rs -> new String[] { rs.getString(1), rs.getString(2) }, pattern));
		if (key == null)
			throw new ToskaException("Unknown encryption pattern " + pattern);
		// e.g. the algorithm DESede gives the suite DESede/ECB/PKCS5PADDING.
		String suite = key[0] + "/ECB/PKCS5PADDING";
		try {
			// Cipher text is given out as upper-case hex and lowered before decrypting, so hex in
			// either case decrypts.
			return encrypt ? JCEUtils.encryptAsHex(text, key[1], key[0], suite).toUpperCase()
					: JCEUtils.decrypt(text.toLowerCase(), key[1], key[0], suite);
		} catch (Exception e) {
			log.error("Pattern " + pattern + ": " + (encrypt ? "encryption" : "decryption") + " failed: " + e);
			throw new ToskaException("The value could not be " + (encrypt ? "encrypted" : "decrypted") + " with pattern " + pattern, e);
		}
	}

	private static boolean empty(String s) {
		return s == null || s.trim().length() == 0;
	}

	private <T> T qdb(CoreRows.Work<T> work) throws ToskaException {
		Connection conn = getQDBConnection(false);
		try {
			return work.run(conn);
		} catch (SQLException e) {
			log.error("CSIM payment operation failed: " + e.getMessage());
			throw new ToskaException("CSIM payment operation failed: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}
}

package com.sysabex.toska.model.posnet;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * Encrypts the values StubF1Class sends to the POSNET host. Each value is DES encrypted (ECB, the
 * text padded with zero bytes to whole 8-byte blocks) and written as upper-case hex. The key is the
 * merchant's encKey, eight comma separated byte values such as "10,10,10,10,10,10,10,10".
 * A failure is thrown as an Exception whose message starts with the 3-digit POSNET code, as
 * StubF1Class reads it.
 */
public class DES {

	/**
	 * Key of the merchant id, which is sent before the merchant's own key is known to the host.
	 */
	private static final byte[] MID_KEY = { 0x13, 0x34, 0x57, 0x79, (byte) 0x9B, (byte) 0xBC, (byte) 0xDF, (byte) 0xF1 };

	private static final char[] HEX = "0123456789ABCDEF".toCharArray();

	public String getMid(String mid) throws Exception {
		return encrypt(mid, MID_KEY);
	}

	public String getUsernamePassword(String userName, String password, String encKey) throws Exception {
		return encrypt(userName + password, parseKey(encKey));
	}

	public String getCvcExpDate(String cvc, String expDate, String encKey) throws Exception {
		return encrypt(cvc + expDate, parseKey(encKey));
	}

	public String getCcNo(String ccNo, String encKey) throws Exception {
		return encrypt(ccNo, parseKey(encKey));
	}

	private byte[] parseKey(String encKey) throws Exception {
		String[] parts = encKey == null ? new String[0] : encKey.split(",");
		if (parts.length != 8) {
			throw new Exception("999 HATALI KEY");
		}
		byte[] key = new byte[8];
		try {
			for (int i = 0; i < 8; i++) {
				int value = Integer.parseInt(parts[i].trim());
				if (value < 0 || value > 255) {
					throw new Exception("999 HATALI KEY");
				}
				key[i] = (byte) value;
			}
		} catch (NumberFormatException e) {
			throw new Exception("999 HATALI KEY");
		}
		return key;
	}

	private String encrypt(String text, byte[] key) throws Exception {
		byte[] plain = text.getBytes("ISO-8859-9");
		byte[] padded = new byte[(plain.length + 7) / 8 * 8];
		System.arraycopy(plain, 0, padded, 0, plain.length);
		SecretKey secretKey = SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(key));
		Cipher cipher = Cipher.getInstance("DES/ECB/NoPadding");
		cipher.init(Cipher.ENCRYPT_MODE, secretKey);
		byte[] encrypted = cipher.doFinal(padded);
		StringBuilder hex = new StringBuilder(encrypted.length * 2);
		for (int i = 0; i < encrypted.length; i++) {
			hex.append(HEX[(encrypted[i] >> 4) & 0x0F]).append(HEX[encrypted[i] & 0x0F]);
		}
		return hex.toString();
	}
}

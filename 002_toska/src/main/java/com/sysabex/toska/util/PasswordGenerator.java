/*
 * Builds random passwords from one shared SecureRandom, either three four-letter words joined
 * together or a string of digits and capital letters.
 */
package com.sysabex.toska.util;

import java.security.SecureRandom;
import java.util.Random;

public class PasswordGenerator {
	
	private String[] strChunk = {
			"cane", "gain", "leaf", "lean", "lech", "book", "prim",
			"rose", "roto", "rote", "sift", "side", "spur", "time",
			"tint", "tire", "mess", "will", "wave", "weak", "year",
			"yard", "wick", "wild", "view", "lock", "tent", "sold",
			"slab", "sent" };
	
	private String strChars = "123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ123456789"; // rakamları ve iki kere kullantmak için verilmiştir.
	
	private Random rand = new SecureRandom();
	
	public String friendlyPasswordGenerator() {
		
		String password = "";
		int k;
		
		for (int i = 0; i < 3; i++) {
			// nextDouble is below 1, so k ranges from 0 to 29; repeats are allowed, giving 30^3 =
			// 27000 possible 12-letter results.
			k = (int) (rand.nextDouble() * strChunk.length);
			password += strChunk[k];
		}
		
		return password;
	}
	
	public String passwordGenerator(int digit) {
		
		// Generate char index randomly and add it to the password
		String password = "";
		int k;
		
		for (int i = 0; i < digit; i++) {
			// The 44-character pool holds each digit twice and each letter once, so a digit has a
			// 2/44 chance and a letter 1/44. A digit count of zero or less returns an empty
			// string.
			k = (int) (rand.nextDouble() * strChars.length());
			password += strChars.charAt(k);
		}
		
		return password;
	}
}

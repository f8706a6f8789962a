/*
 * Splits a string on one delimiter character, a space by default, and keeps the input, the
 * delimiter and the last result in fields.
 */
package com.sysabex.toska.model.bonus;

import java.util.ArrayList;
import java.util.List;

public class Parser implements java.io.Serializable{

	private char delimeter = ' ';
	private List outList = null;
	private String inStr = null;
	
	public char getDelimeter() {
		return delimeter;
	}

	public String getInStr() {
		return inStr;
	}

	public List getOutList() {
		return outList;
	}

	public void setDelimeter(char c) {
		delimeter = c;
	}

	public void setInStr(String string) {
		inStr = string;
	}
	
	/**
	 * Each delimiter closes the current piece and the final piece is always added. So "a,,b" on
	 * ',' gives a, an empty piece and b, and an empty input gives one empty piece. inStr must be
	 * set first, or length() throws NullPointerException.
	 */
	public List parse() {
		
		char c;
		String word = "";
		List list  = new ArrayList();
		for (int i = 0; i < inStr.length(); i++) {
			c = inStr.charAt(i);
			if ( c == delimeter ) {
				list.add( word );
				word = "";
			} else {
				word += c;
			}
		}
		if ( word != null ) list.add( word );
		outList = list;
		return list;
	}
	
	public List parse(String newInStr) {
		setInStr( newInStr );
		return parse();
	}
	
	/**
	 * The new delimiter stays in the field, so a later parse(String) keeps using it.
	 */
	public List parse(String newInStr, char newDelimeter) {
		setInStr( newInStr );
		setDelimeter( newDelimeter );
		return parse();
	}
	
}

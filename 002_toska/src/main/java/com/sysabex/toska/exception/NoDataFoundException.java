/*
 * Data-access exception for lookups that find nothing; the no-argument form supplies a fixed
 * Turkish default message.
 */
package com.sysabex.toska.exception;

import com.sysabex.toska.dao.DataAccessException;

public class NoDataFoundException extends DataAccessException  {

	public NoDataFoundException() {
		super("Aranılan bilgi bulunamadı.");
	}
	
	public NoDataFoundException(String message) {
		super(message);
	}
}

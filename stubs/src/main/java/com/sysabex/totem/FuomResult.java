// Stand-in for the tariff system's (Totem) common part of its free unit operation results.
package com.sysabex.totem;

import com.sysabex.totem.exception.TotemException;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Status codes as Toska's own free unit results use them. A failed operation carries its
 * result codes in clientInfo (code to description) and the business exception behind them.
 */
public abstract class FuomResult implements Serializable {

	private static final long serialVersionUID = 1L;

	public static final int COMPLETED = 0;
	public static final int COMPLETED_WITH_ERRORS = 1;
	public static final int ERROR = 2;
	public static final int NOT_COMPLETED = -1;

	private static final String[] MESSAGES = { "Successfully completed", "Completed with errors", "Error" };

	private int status = NOT_COMPLETED;
	private String userName;
	private int channelOperationId;
	private HashMap<String, String> clientInfo = new HashMap<String, String>();
	private TotemException exception;

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public int getChannelOperationId() {
		return channelOperationId;
	}

	public void setChannelOperationId(int channelOperationId) {
		this.channelOperationId = channelOperationId;
	}

	public HashMap<String, String> getClientInfo() {
		return clientInfo;
	}

	public TotemException getException() {
		return exception;
	}

	/**
	 * Marks the result as failed with one result code; the exception's cause holds the detail.
	 */
	public void fail(String code, String description, Throwable cause) {
		status = ERROR;
		clientInfo.put(code, description);
		exception = new TotemException(description, cause);
	}

	public boolean containsBusinessException() {
		return exception != null;
	}

	public String getMessage() {
		return status >= 0 && status < MESSAGES.length ? MESSAGES[status] : null;
	}

	/**
	 * The result codes with their descriptions, or null when there are none.
	 */
	public String generateDetailedErrorMessage() {
		if (clientInfo.isEmpty()) {
			return null;
		}
		StringBuilder sb = new StringBuilder();
		for (String code : clientInfo.keySet()) {
			if (sb.length() > 0) {
				sb.append("; ");
			}
			sb.append(code).append(": ").append(clientInfo.get(code));
		}
		return sb.toString();
	}
}

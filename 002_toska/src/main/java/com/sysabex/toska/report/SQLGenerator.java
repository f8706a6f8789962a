/*
 * Contract for anything that can render its state as one SQL string.
 */
package com.sysabex.toska.report;

public interface SQLGenerator {
	public String getSQLStatement();
}

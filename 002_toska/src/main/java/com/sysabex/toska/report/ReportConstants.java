/*
 * Shared integer code constants, with NONE as zero.
 */
package com.sysabex.toska.report;

public interface ReportConstants {
	public static final int MERLIN = 1;
	public static final int TASK = 2;
	public static final int NONE = 0;
}

/*
 * Named integer channel codes; OptionRequest keeps its channel as a bare int, the same type as
 * these.
 */
package com.sysabex.toska.model.dai.prep;

import java.io.Serializable;


public class OptionChannel implements Serializable {
	public static int TEA = 10;
	public static int SMS = 11;
	public static int SP = 12;
	public static int IVR = 13;
	public static int CSI = 14;
	public static int TEACorrect = 28;


}

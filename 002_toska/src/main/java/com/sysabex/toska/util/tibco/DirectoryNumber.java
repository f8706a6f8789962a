package com.sysabex.toska.util.tibco;

/**
 *
 * This bean is used for storing and fetching of subscription number information. It has necessary information about subscription when we create new customer in TIBCO.<br>
 *
*/

public class DirectoryNumber {
	/**
	 * directory number action
	 */
	public String dirAction;

	/**
	 * directory number
	 */
	public String dirNum;

	/**
	 * main directory number
	 */
	public String mainDirNum;

	/**
	 * bc code
	 */
	public String bcCode;

	/**
	 * localprefixlength
	 */
	public String locPrefLength;

	/**
	 * lowblockvar
	 */
	public String lowBlockVar;

	/**
	 * highblockvar
	 */
	public String highBlockVar;

	/**
	 * hlr code
	 */
	public String hlrCode;

	/**
	 * dn code
	 */
	public String dnCode;

	/**
	 * number planber
	 */
	public String numPlanDir;

	/**
	 * This method is used by Java Transformer while creating an input document
	 * 
	 * 
	 */
	public void setToNull() {
		// Despite the method name, every field becomes the empty string, not null. Readers see ""
		// for any field not set afterwards.
		this.bcCode = "";
		this.dirAction = "";
		this.dirNum = "";
		this.dnCode = "";
		this.highBlockVar = "";
		this.hlrCode = "";
		this.locPrefLength = "";
		this.lowBlockVar = "";
		this.mainDirNum = "";
		this.numPlanDir = "";
	}

}

package com.sysabex.toska.util.tibco;

/**
 *
 * This bean is used for storing and fetching of port information. It has necessary information about port when we create/update port in TIBCO.<br>
 *
*/

public class Port {

   /**
	* Port action
	 */
public String portAction;

	/**
	 * Return mode
	 */
public String retMode;

	/**
	 * Port number
	 */
public String portNum;

	/**
	 * Number planning for a port
	 */
public String numPlanPort;

	/**
	 * Status of the port
	 */
public String portStatus;

	/**
	 * For initializing the data members
	 */
public void setToNull() {
  // Despite the method name, all five fields become empty strings, not null.
  this.portAction = "";
  this.retMode = "";
  this.portNum = "";
  this.numPlanPort = "";
  this.portStatus = "";
}

}

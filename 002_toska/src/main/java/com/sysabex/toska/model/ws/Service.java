/*
 * Serializable pairing of an int service id and a description, with a toString for printing both.
 */
package com.sysabex.toska.model.ws;

import java.io.Serializable;

public class Service implements Serializable {

	private static final long serialVersionUID = 1L;
    private int serviceID;
    private String description ;
	public int getServiceID() {
		return serviceID;
	}
	public void setServiceID(int serviceID) {
		this.serviceID = serviceID;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
    




  /**
   * Appends to Object's class-name@hash text with no separator; for example, id 5 with no
   * description gives "...Service@<hash>Service type product, ServiceId : 5 ServiceDescription :
   * null".
   */
  public String toString() {
	    String str ="";
	    str += super.toString();
	    str += "Service type product, ServiceId : " + getServiceID() + " ServiceDescription : "+ getDescription() ;
	        
	    return str;
	  }
}

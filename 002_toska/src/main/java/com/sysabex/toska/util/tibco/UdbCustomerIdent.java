/*
 * Data holder for one identification entry: type, number, validation date and address, and the
 * last product id. Every field is public. Only the validation fields and the last product id also
 * have getters and setters.
 */
package com.sysabex.toska.util.tibco;

import java.util.Date;

public class UdbCustomerIdent {
	
	public Integer identIndex;
	public Integer identType;
	public String identGsmNo;
	public String identNo;
	public Date identValidationDate;
	public String identValidationAddress;	
	public Integer lastProductId;


	public String getIdentValidationAddress() {
		return identValidationAddress;
	}	
	public Date getIdentValidationDate() {
		return identValidationDate;
	}

	public void setIdentValidationAddress(String identValidationAddress) {
		this.identValidationAddress = identValidationAddress;
	}
	public void setIdentValidationDate(Date identValidationDate) {
		this.identValidationDate = identValidationDate;
	}
	
	public Integer getLastProductId() {
		return lastProductId;
	}
	public void setLastProductId(Integer lastProductId) {
		this.lastProductId = lastProductId;
	}
	
}

/*
 * Holds one selectable element as three strings, a value, a display label and one extra data
 * field, each read and written through plain accessors with no checks, so any field never set
 * stays null.
 */
package com.sysabex.toska.model.hobimevrakinceleme;

import java.io.Serializable;

public class ListBoxRecGrp    implements Serializable {


    
	private static final long serialVersionUID = 7803954375258102421L;
	
	
	private String elementValue;
	private String elementLabel;
	private String elementData1;
	
	public String getElementLabel() {
		return elementLabel;
	}
	public void setElementLabel(String elementLabel) {
		this.elementLabel = elementLabel;
	}
	public String getElementValue() {
		return elementValue;
	}
	public void setElementValue(String elementValue) {
		this.elementValue = elementValue;
	}
	public String getElementData1() {
		return elementData1;
	}
	public void setElementData1(String elementData1) {
		this.elementData1 = elementData1;
	}

	
	
	

}

/*
 * Holds twenty free-form String slots, sparam_1 through sparam_20, each with a getter and setter
 * that return or store the value unchanged. An OtherSubsRequest can point to one instance through
 * its otherSubsRequestDetail field, giving that request room for more values than its own nine
 * params. Nothing here assigns a meaning or a required order to the slots, so their meaning is
 * fixed by the code that fills and reads them.
 */
package com.sysabex.toska.model.subscription;

import java.io.Serializable;

/**
 * No toString is declared, so Object's version is used, and OtherSubsRequest.toString shows only
 * this object's class name and hash code, not its slot contents. No serialVersionUID is declared
 * either, so the serialization runtime computes one from the class structure.
 */
public class OtherSubsRequestDetail implements Serializable
{
	
	/**
	 * Every slot starts null, so a slot that was never set reads back as null, not as an empty
	 * string.
	 */
	private String sparam_1;
	private String sparam_2;
	private String sparam_3;
	private String sparam_4;
	private String sparam_5;
	private String sparam_6;
	private String sparam_7;
	private String sparam_8;
	private String sparam_9;
	private String sparam_10;
	private String sparam_11;
	private String sparam_12;
	private String sparam_13;
	private String sparam_14;
	private String sparam_15;
	private String sparam_16;
	private String sparam_17;
	private String sparam_18;
	private String sparam_19;
	private String sparam_20;
	
	
	/**
	 * The accessors are sorted as text, so numbers 10 to 19 sit between 1 and 2, and 20 sits
	 * between 2 and 3.
	 */
	public String getSparam_1() {
		return sparam_1;
	}
	public String getSparam_10() {
		return sparam_10;
	}
	public String getSparam_11() {
		return sparam_11;
	}
	public String getSparam_12() {
		return sparam_12;
	}
	public String getSparam_13() {
		return sparam_13;
	}
	public String getSparam_14() {
		return sparam_14;
	}
	public String getSparam_15() {
		return sparam_15;
	}
	public String getSparam_16() {
		return sparam_16;
	}
	public String getSparam_17() {
		return sparam_17;
	}
	public String getSparam_18() {
		return sparam_18;
	}
	public String getSparam_19() {
		return sparam_19;
	}
	public String getSparam_2() {
		return sparam_2;
	}
	public String getSparam_20() {
		return sparam_20;
	}
	public String getSparam_3() {
		return sparam_3;
	}
	public String getSparam_4() {
		return sparam_4;
	}
	public String getSparam_5() {
		return sparam_5;
	}
	public String getSparam_6() {
		return sparam_6;
	}
	public String getSparam_7() {
		return sparam_7;
	}
	public String getSparam_8() {
		return sparam_8;
	}
	public String getSparam_9() {
		return sparam_9;
	}
	public void setSparam_1(String sparam_1) {
		this.sparam_1 = sparam_1;
	}
	public void setSparam_10(String sparam_10) {
		this.sparam_10 = sparam_10;
	}
	public void setSparam_11(String sparam_11) {
		this.sparam_11 = sparam_11;
	}
	public void setSparam_12(String sparam_12) {
		this.sparam_12 = sparam_12;
	}
	public void setSparam_13(String sparam_13) {
		this.sparam_13 = sparam_13;
	}
	public void setSparam_14(String sparam_14) {
		this.sparam_14 = sparam_14;
	}
	public void setSparam_15(String sparam_15) {
		this.sparam_15 = sparam_15;
	}
	public void setSparam_16(String sparam_16) {
		this.sparam_16 = sparam_16;
	}
	public void setSparam_17(String sparam_17) {
		this.sparam_17 = sparam_17;
	}
	public void setSparam_18(String sparam_18) {
		this.sparam_18 = sparam_18;
	}
	public void setSparam_19(String sparam_19) {
		this.sparam_19 = sparam_19;
	}
	public void setSparam_2(String sparam_2) {
		this.sparam_2 = sparam_2;
	}
	public void setSparam_20(String sparam_20) {
		this.sparam_20 = sparam_20;
	}
	public void setSparam_3(String sparam_3) {
		this.sparam_3 = sparam_3;
	}
	public void setSparam_4(String sparam_4) {
		this.sparam_4 = sparam_4;
	}
	public void setSparam_5(String sparam_5) {
		this.sparam_5 = sparam_5;
	}
	public void setSparam_6(String sparam_6) {
		this.sparam_6 = sparam_6;
	}
	public void setSparam_7(String sparam_7) {
		this.sparam_7 = sparam_7;
	}
	public void setSparam_8(String sparam_8) {
		this.sparam_8 = sparam_8;
	}
	public void setSparam_9(String sparam_9) {
		this.sparam_9 = sparam_9;
	}
	
	
	
	

}

/*
 * Describes one visit. It owns a QTask and two QPerson objects through public fields and stores
 * everything else, dates included, as strings. The constructor fills all three references, so a
 * new visit never returns null from getTask, getRegisteredPerson or getVisitedPerson until a
 * setter or a direct field write replaces them. Serializing a visit writes the nested task and
 * persons with it.
 */
package com.sysabex.toska.model.quintus;

import java.io.Serializable;

public class QVisit implements Serializable {
	static final long serialVersionUID = 1226790813614225931L;

	/**
	 * These are public fields, so code can swap the objects without the setters; the getters then
	 * return whatever was last assigned, including null.
	 */
	public QTask task;
	public QPerson registeredPerson;
	public QPerson visitedPerson;

	/**
	 * visitKey and visitDate are strings, so no date parsing or validation happens here, and
	 * ordering them compares text.
	 */
	private String visitKey;
	private String visitDate;
	private String visitResult;
	private String contact_fname;
	private String contact_lname;
	private String courier_name;
	/**
	 * satisfaction, informBy and relation accept any string; no allowed values are checked.
	 */
	private String satisfaction;
	private String informBy;
	private String notes;
	private String relation;
	/**
	 * Ten independent slots numbered 1 to 10, with no array behind them. Code that goes through
	 * all of them has to call each getter or setter by name, and unset slots read null.
	 */
	private String otherGSM1;
	private String otherGSM2;
	private String otherGSM3;
	private String otherGSM4;
	private String otherGSM5;
	private String otherGSM6;
	private String otherGSM7;
	private String otherGSM8;
	private String otherGSM9;
	private String otherGSM10;
	
	/**
	 * Creates three distinct empty objects. If the same QPerson is later assigned to both person
	 * fields, edits made through one become visible through the other.
	 */
	public QVisit(){
		task = new QTask();
		registeredPerson = new QPerson();
		visitedPerson = new QPerson();
	}
	
	public String getContact_fname() {
		return contact_fname;
	}

	public String getContact_lname() {
		return contact_lname;
	}

	public String getCourier_name() {
		return courier_name;
	}

	public String getInformBy() {
		return informBy;
	}

	public String getNotes() {
		return notes;
	}

	/**
	 * getOtherGSM10 follows getOtherGSM1 here, but order in the file has no effect; each getter
	 * returns only its own slot.
	 */
	public String getOtherGSM1() {
		return otherGSM1;
	}

	public String getOtherGSM10() {
		return otherGSM10;
	}

	public String getOtherGSM2() {
		return otherGSM2;
	}

	public String getOtherGSM3() {
		return otherGSM3;
	}

	public String getOtherGSM4() {
		return otherGSM4;
	}

	public String getOtherGSM5() {
		return otherGSM5;
	}

	public String getOtherGSM6() {
		return otherGSM6;
	}

	public String getOtherGSM7() {
		return otherGSM7;
	}

	public String getOtherGSM8() {
		return otherGSM8;
	}

	public String getOtherGSM9() {
		return otherGSM9;
	}

	public QPerson getRegisteredPerson() {
		return registeredPerson;
	}

	public QTask getTask() {
		return task;
	}

	public QPerson getVisitedPerson() {
		return visitedPerson;
	}

	public void setContact_fname(String contact_fname) {
		this.contact_fname = contact_fname;
	}

	public void setContact_lname(String contact_lname) {
		this.contact_lname = contact_lname;
	}

	public void setCourier_name(String courier_name) {
		this.courier_name = courier_name;
	}

	public void setInformBy(String informBy) {
		this.informBy = informBy;
	}

	public void setNotes(String notes) {
		this.notes = notes;
	}

	public void setOtherGSM1(String otherGSM1) {
		this.otherGSM1 = otherGSM1;
	}

	public void setOtherGSM10(String otherGSM10) {
		this.otherGSM10 = otherGSM10;
	}

	public void setOtherGSM2(String otherGSM2) {
		this.otherGSM2 = otherGSM2;
	}

	public void setOtherGSM3(String otherGSM3) {
		this.otherGSM3 = otherGSM3;
	}

	public void setOtherGSM4(String otherGSM4) {
		this.otherGSM4 = otherGSM4;
	}

	public void setOtherGSM5(String otherGSM5) {
		this.otherGSM5 = otherGSM5;
	}

	public void setOtherGSM6(String otherGSM6) {
		this.otherGSM6 = otherGSM6;
	}

	public void setOtherGSM7(String otherGSM7) {
		this.otherGSM7 = otherGSM7;
	}

	public void setOtherGSM8(String otherGSM8) {
		this.otherGSM8 = otherGSM8;
	}

	public void setOtherGSM9(String otherGSM9) {
		this.otherGSM9 = otherGSM9;
	}

	public void setRegisteredPerson(QPerson registeredPerson) {
		this.registeredPerson = registeredPerson;
	}

	/**
	 * Replaces the owned task reference, so the QTask the constructor created is dropped from this
	 * visit. Passing null makes getTask return null.
	 */
	public void setTask(QTask task) {
		this.task = task;
	}

	public void setVisitedPerson(QPerson visitedPerson) {
		this.visitedPerson = visitedPerson;
	}

	public String getVisitKey() {
		return visitKey;
	}

	public void setVisitKey(String visitKey) {
		this.visitKey = visitKey;
	}

	public String getSatisfaction() {
		return satisfaction;
	}

	public String getVisitResult() {
		return visitResult;
	}

	public void setSatisfaction(String satisfaction) {
		this.satisfaction = satisfaction;
	}

	public void setVisitResult(String visitResult) {
		this.visitResult = visitResult;
	}

	public String getVisitDate() {
		return visitDate;
	}

	public void setVisitDate(String visitDate) {
		this.visitDate = visitDate;
	}

	public String getRelation() {
		return relation;
	}

	public void setRelation(String relation) {
		this.relation = relation;
	}

}

/*
 * Serializable holder for one customer's group of product deactivation requests. It holds contact
 * details of the authorized and proxy persons, the request date, a Vector of the individual
 * requests, and Code values for status, level, request reason and list-exclusion reason. It has no
 * behaviour of its own: callers fill and read it through the accessors.
 */
package com.sysabex.toska.model;

import com.sysabex.toska.model.util.ToskaDate;

import java.io.Serializable;
import java.util.Vector;

public class ProductDeactivationGroup implements Serializable
{
	/**
	 * Fixed serialVersionUID: changing it makes earlier serialized groups unreadable.
	 */
	static final long serialVersionUID = -2585723910806075919L;

	/**
	 * Most fields have package access, so other classes in com.sysabex.toska.model can read and
	 * write them without the accessors. Only comment and listExcludeReason are private.
	 */
	int groupId;
	String groupName;
	/**
	 * Typed as ToskaDate rather than java.util.Date; the setter stores the given object as is.
	 */
	ToskaDate requestDate;
	String authorizedPerson;
	String authorizedPersonGsm;
	String authorizedPersonPhone1;
	String authpersonEmail;
	String proxyPerson;
	String proxyPersonPhone1;
	Customer customer;
	/**
	 * Raw Vector with no element type, so any object can be added and readers must cast. The
	 * getter hands out the stored Vector itself, so changes made through it alter this group's
	 * list.
	 */
	Vector deactivationRequestList;
	Code status;
	Code level;
	Code groupRequestReason;
	private String comment;
	String entUser;
	/**
	 * giveUpReason is free text, whereas listExcludeReason is a Code.
	 */
	String giveUpReason;
	private Code listExcludeReason;

	public String getAuthpersonEmail()
	{
		return authpersonEmail;
	}

	public void setAuthpersonEmail(String authpersonEmail)
	{
		this.authpersonEmail = authpersonEmail;
	}

	public String getAuthorizedPerson()
	{
		return authorizedPerson;
	}

	public String getAuthorizedPersonGsm()
	{
		return authorizedPersonGsm;
	}

	public String getAuthorizedPersonPhone1()
	{
		return authorizedPersonPhone1;
	}

	public Customer getCustomer()
	{
		return customer;
	}

	public Vector getDeactivationRequestList()
	{
		return deactivationRequestList;
	}

	public int getGroupId()
	{
		return groupId;
	}

	public String getGroupName()
	{
		return groupName;
	}

	public String getProxyPerson()
	{
		return proxyPerson;
	}

	public String getProxyPersonPhone1()
	{
		return proxyPersonPhone1;
	}

	public ToskaDate getRequestDate()
	{
		return requestDate;
	}

	public void setAuthorizedPerson(String authorizedPerson)
	{
		this.authorizedPerson = authorizedPerson;
	}

	public void setAuthorizedPersonGsm(String authorizedPersonGsm)
	{
		this.authorizedPersonGsm = authorizedPersonGsm;
	}

	public void setAuthorizedPersonPhone1(String authorizedPersonPhone1)
	{
		this.authorizedPersonPhone1 = authorizedPersonPhone1;
	}

	public void setCustomer(Customer customer)
	{
		this.customer = customer;
	}

	public void setDeactivationRequestList(Vector deactivationRequestList)
	{
		this.deactivationRequestList = deactivationRequestList;
	}

	public void setGroupId(int groupId)
	{
		this.groupId = groupId;
	}

	public void setGroupName(String groupName)
	{
		this.groupName = groupName;
	}

	public void setProxyPerson(String proxyPerson)
	{
		this.proxyPerson = proxyPerson;
	}

	public void setProxyPersonPhone1(String proxyPersonPhone1)
	{
		this.proxyPersonPhone1 = proxyPersonPhone1;
	}

	public void setRequestDate(ToskaDate requestDate)
	{
		this.requestDate = requestDate;
	}
	public Code getStatus()
	{
		return status;
	}

	public void setStatus(Code statusCode)
	{
		this.status = statusCode;
	}

	public Code getGroupRequestReason() {
		return groupRequestReason;
	}

	public Code getLevel() {
		return level;
	}


	public void setGroupRequestReason(Code groupRequestReason) {
		this.groupRequestReason = groupRequestReason;
	}

	public void setLevel(Code level) {
		this.level = level;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public String getEntUser() {
		return entUser;
	}

	public void setEntUser(String entUser) {
		this.entUser = entUser;
	}

	public String getGiveUpReason() {
		return giveUpReason;
	}

	public void setGiveUpReason(String giveUpReason) {
		this.giveUpReason = giveUpReason;
	}

	public Code getListExcludeReason() {
		return listExcludeReason;
	}

	public void setListExcludeReason(Code listExcludeReason) {
		this.listExcludeReason = listExcludeReason;
	}
}

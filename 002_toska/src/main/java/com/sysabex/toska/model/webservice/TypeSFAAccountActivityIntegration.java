/*
 * Collects activity fields (status, type, visit reason, planned start and finish, description,
 * priority and assignment) with complaint and netflow fields in twenty-one private strings. Unlike
 * most classes in this package, the fields are private, so other code reaches them only through
 * the accessors. Every value, including each date and the GSM number list, is plain text with no
 * parsing or checks.
 */
package com.sysabex.toska.model.webservice;

public class TypeSFAAccountActivityIntegration implements java.io.Serializable {

	static final long serialVersionUID = -7014850594135460535L;
	
	private String activityStatus;
	private String activityType;
	private String visitReason;
	/**
	 * The planned start and finish are text, and nothing checks that finish comes after start or
	 * that either is well formed.
	 */
	private String plannedActivityStartDate;
	private String plannedActivityFinishDate;
	private String description;
	/**
	 * JavaBeans keeps a property name unchanged when its first two letters are capitals, so
	 * getMNPStatus maps to the property "MNPStatus", not "mNPStatus".
	 */
	private String MNPStatus;
	private String referenceId;
	private String priority;
	private String initialContext;
	private String globalCSCAgentEmail;
	private String assignRule;
	/**
	 * This is a single String, not a collection, so several numbers must share one string with a
	 * separator that producer and consumer agree on.
	 */
	private String GSMNoList;
	private String complaintSubreason;
	private String complainedOrganization;
	private String complainedSalesRep;
	private String complaintDate;
	private String netflowTaskType;
	/**
	 * The accessors use the same spelling as this field, so the bean property is netlfowArea. Its
	 * spelling differs from netflowTaskType and netflowSubarea, and any mapping by property name
	 * must use it exactly.
	 */
	private String netlfowArea;
	private String netflowSubarea;
	private String complaintDescription;
	
	
	public String getActivityStatus() {
		return activityStatus;
	}
	public void setActivityStatus(String activityStatus) {
		this.activityStatus = activityStatus;
	}
	public String getActivityType() {
		return activityType;
	}
	public void setActivityType(String activityType) {
		this.activityType = activityType;
	}
	public String getVisitReason() {
		return visitReason;
	}
	public void setVisitReason(String visitReason) {
		this.visitReason = visitReason;
	}
	public String getPlannedActivityStartDate() {
		return plannedActivityStartDate;
	}
	public void setPlannedActivityStartDate(String plannedActivityStartDate) {
		this.plannedActivityStartDate = plannedActivityStartDate;
	}
	public String getPlannedActivityFinishDate() {
		return plannedActivityFinishDate;
	}
	public void setPlannedActivityFinishDate(String plannedActivityFinishDate) {
		this.plannedActivityFinishDate = plannedActivityFinishDate;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getMNPStatus() {
		return MNPStatus;
	}
	/**
	 * The parameter is named status, so it does not shadow MNPStatus, and the bare assignment
	 * reaches the field.
	 */
	public void setMNPStatus(String status) {
		MNPStatus = status;
	}
	public String getReferenceId() {
		return referenceId;
	}
	public void setReferenceId(String referenceId) {
		this.referenceId = referenceId;
	}
	public String getPriority() {
		return priority;
	}
	public void setPriority(String priority) {
		this.priority = priority;
	}
	public String getInitialContext() {
		return initialContext;
	}
	public void setInitialContext(String initialContext) {
		this.initialContext = initialContext;
	}
	public String getGlobalCSCAgentEmail() {
		return globalCSCAgentEmail;
	}
	public void setGlobalCSCAgentEmail(String globalCSCAgentEmail) {
		this.globalCSCAgentEmail = globalCSCAgentEmail;
	}
	public String getAssignRule() {
		return assignRule;
	}
	public void setAssignRule(String assignRule) {
		this.assignRule = assignRule;
	}
	public String getGSMNoList() {
		return GSMNoList;
	}
	/**
	 * By the same two-capitals rule, this pair forms the property "GSMNoList"; the parameter
	 * noList does not shadow the field.
	 */
	public void setGSMNoList(String noList) {
		GSMNoList = noList;
	}
	public String getComplaintSubreason() {
		return complaintSubreason;
	}
	public void setComplaintSubreason(String complaintSubreason) {
		this.complaintSubreason = complaintSubreason;
	}
	public String getComplainedOrganization() {
		return complainedOrganization;
	}
	public void setComplainedOrganization(String complainedOrganization) {
		this.complainedOrganization = complainedOrganization;
	}
	public String getComplainedSalesRep() {
		return complainedSalesRep;
	}
	public void setComplainedSalesRep(String complainedSalesRep) {
		this.complainedSalesRep = complainedSalesRep;
	}
	public String getComplaintDate() {
		return complaintDate;
	}
	public void setComplaintDate(String complaintDate) {
		this.complaintDate = complaintDate;
	}
	public String getNetflowTaskType() {
		return netflowTaskType;
	}
	public void setNetflowTaskType(String netflowTaskType) {
		this.netflowTaskType = netflowTaskType;
	}
	public String getNetlfowArea() {
		return netlfowArea;
	}
	public void setNetlfowArea(String netlfowArea) {
		this.netlfowArea = netlfowArea;
	}
	public String getNetflowSubarea() {
		return netflowSubarea;
	}
	public void setNetflowSubarea(String netflowSubarea) {
		this.netflowSubarea = netflowSubarea;
	}
	public String getComplaintDescription() {
		return complaintDescription;
	}
	public void setComplaintDescription(String complaintDescription) {
		this.complaintDescription = complaintDescription;
	}
	/**
	 * Static accessor for the constant; it has no bearing on how instances are serialized.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}
}

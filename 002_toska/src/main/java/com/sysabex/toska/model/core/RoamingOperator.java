/*
 * Holds descriptive data for one roaming operator as a serializable bean of plain string fields
 * with matching getters and setters. Every field is initialised to an empty string, so a new
 * instance returns "" from each getter rather than null, unless a setter is later passed null.
 * There is no validation, formatting or toString here. Equality stays the identity equality
 * inherited from Object, so two instances with identical text are still different keys in a map or
 * set.
 */
package com.sysabex.toska.model.core;

import java.io.Serializable;

public class RoamingOperator implements Serializable {
	/**
	 * Fixed serial version: renaming or removing a field keeps this number unchanged, but a
	 * renamed field then restores as its default "" from older serialized data.
	 */
	private static final long serialVersionUID = 3050169642428254915L;
	/**
	 * The "" defaults let callers concatenate or compare getter results without null checks. A
	 * setter given null removes that guarantee for its field.
	 */
	private String id = "";
	private String name = "";
	private String country = "";
	/**
	 * Country, service text and explanations come in Tr/En suffixed pairs, each stored
	 * independently. Setting one member of a pair never fills or clears the other.
	 */
	private String countryTr = "";
	private String countryEn = "";
	private String webAddress = "";
	private String handsetCode = "";
	private String otherNames = "";
	private String frequency = "";
	private String services = "";
	private String police = "";
	private String ambulance = "";
	private String directoryService = "";
	private String shortCodesEn = "";
	/**
	 * Stored separately from shortCodesEn. Its setter's parameter is named shortCodes, but it
	 * writes only this field.
	 */
	private String shortCodesTr = "";	
	private String coverageMap = "";
	private String local = "";
	private String localGsm = "";
	private String localPstn = "";
	private String international = "";
	private String explanationTr = "";
	private String explanationEn = "";
	private String internationalAccessCode = "";
	private String operatorSubscriberShortCode = "";
	private String longCode = "";
	
	private String shortCodeDescription = "";
	
	/**
	 * The accessors for prefixes are declared before the field itself. Java resolves fields
	 * regardless of declaration order, so this placement has no effect on behaviour.
	 */
	public String getPrefixes() {
		return prefixes;
	}

	public void setPrefixes(String prefixes) {
		this.prefixes = prefixes;
	}

	/**
	 * Initialised to "" like every other field, so getPrefixes never returns null on a fresh
	 * instance.
	 */
	private String prefixes = "";
    
    /**
     * Does nothing, leaving every field at its "" default. Callers must fill the fields through
     * setters after construction.
     */
    public RoamingOperator() {

	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCountryTr() {
		return countryTr;
	}

	public void setCountryTr(String countryTr) {
		this.countryTr = countryTr;
	}

	public String getCountryEn() {
		return countryEn;
	}

	public void setCountryEn(String countryEn) {
		this.countryEn = countryEn;
	}

	public String getWebAddress() {
		return webAddress;
	}

	public void setWebAddress(String webAddress) {
		this.webAddress = webAddress;
	}

	public String getHandsetCode() {
		return handsetCode;
	}

	public void setHandsetCode(String handsetCode) {
		this.handsetCode = handsetCode;
	}

	public String getOtherNames() {
		return otherNames;
	}

	public void setOtherNames(String otherNames) {
		this.otherNames = otherNames;
	}

	public String getFrequency() {
		return frequency;
	}

	public void setFrequency(String frequency) {
		this.frequency = frequency;
	}

	public String getServices() {
		return services;
	}

	public void setServices(String services) {
		this.services = services;
	}

	public String getPolice() {
		return police;
	}

	public void setPolice(String police) {
		this.police = police;
	}

	public String getAmbulance() {
		return ambulance;
	}

	public void setAmbulance(String ambulance) {
		this.ambulance = ambulance;
	}

	public String getDirectoryService() {
		return directoryService;
	}

	public void setDirectoryService(String directoryService) {
		this.directoryService = directoryService;
	}

	public String getShortCodesTr() {
		return shortCodesTr;
	}

	/**
	 * The argument is stored unchanged in shortCodesTr. shortCodesEn is left as it was.
	 */
	public void setShortCodesTr(String shortCodes) {
		this.shortCodesTr = shortCodes;
	}

	public String getShortCodesEn() {
		return shortCodesEn;
	}

	public void setShortCodesEn(String shortCodesEn) {
		this.shortCodesEn = shortCodesEn;
	}

	public String getCoverageMap() {
		return coverageMap;
	}

	public void setCoverageMap(String coverageMap) {
		this.coverageMap = coverageMap;
	}

	public String getLocal() {
		return local;
	}

	public void setLocal(String local) {
		this.local = local;
	}

	public String getLocalGsm() {
		return localGsm;
	}

	public void setLocalGsm(String localGsm) {
		this.localGsm = localGsm;
	}

	public String getLocalPstn() {
		return localPstn;
	}

	public void setLocalPstn(String localPstn) {
		this.localPstn = localPstn;
	}

	public String getInternational() {
		return international;
	}

	public void setInternational(String international) {
		this.international = international;
	}

	public String getExplanationTr() {
		return explanationTr;
	}

	public void setExplanationTr(String explanationTr) {
		this.explanationTr = explanationTr;
	}

	public String getExplanationEn() {
		return explanationEn;
	}

	public void setExplanationEn(String explanationEn) {
		this.explanationEn = explanationEn;
	}

	public String getInternationalAccessCode() {
		return internationalAccessCode;
	}

	public void setInternationalAccessCode(String internationalAccessCode) {
		this.internationalAccessCode = internationalAccessCode;
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public String getOperatorSubscriberShortCode() {
		return operatorSubscriberShortCode;
	}

	public void setOperatorSubscriberShortCode(String operatorSubscriberShortCode) {
		this.operatorSubscriberShortCode = operatorSubscriberShortCode;
	}

	public String getLongCode() {
		return longCode;
	}
	
	public void setLongCode(String longCode) {
		this.longCode = longCode;
	}
	


	/**
	 * Plain accessor pair. The value is stored and returned as given, with no link to the Tr/En
	 * short code fields.
	 */
	public String getShortCodeDescription() {
		return shortCodeDescription;
	}

	public void setShortCodeDescription(String shortCodeDescription) {
		this.shortCodeDescription = shortCodeDescription;
	}
}

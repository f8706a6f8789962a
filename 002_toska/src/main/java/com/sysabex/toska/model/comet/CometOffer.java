/*
 * Holds the state of one offer as a mutable, serializable bean built on Offer. Its fields cover
 * identity and audit data (number, description, user, date), the pre, business, post and
 * post-failure CometAction references, campaign and customer identifiers, display texts, response
 * details and churn attributes. Every getter and setter reads or replaces exactly one field, with
 * no validation, conversion or cross-field check. All fields are object types that nothing here
 * initialises, so each is null until its setter runs, and no call order is required. String
 * constants for event names, response types and web offer types are there for callers to compare
 * against, and clone defers wholly to the superclass.
 */
package com.sysabex.toska.model.comet;

import com.sysabex.toska.model.Code;
import com.sysabex.toska.model.DirectoryNumber;
import com.sysabex.toska.model.Offer;
import com.sysabex.toska.model.OptionType;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.util.ToskaDate;

import java.io.Serializable;

/**
 * Because of Serializable, every non-transient field type here (User, ToskaDate, Code,
 * CometAction, DirectoryNumber, OptionType) must itself be serializable, or writing an instance
 * fails with NotSerializableException once such a field is non-null.
 */
public class CometOffer extends Offer implements Serializable,Cloneable{
	/**
	 * Fixed stream identifier: changing it makes instances written under the old value fail to
	 * deserialize with InvalidClassException. Package-private access is accepted because Java only
	 * requires the field to be static, final and long.
	 */
	static final long serialVersionUID = -4505783080208027121L;
	
	/**
	 * An Integer rather than an int, so null means not yet assigned, and unboxing it without a
	 * check throws NullPointerException; the same holds for every Integer and Long field below.
	 */
	private Integer 				nOfr;
	private String 					tDesc;
	private User 					user;
	private ToskaDate 				date;
	
	private Code 					cActSystem;
	private Code 					cInferredOffer;
	
	/**
	 * These three action slots are read independently: nothing in this class links them, orders
	 * them or requires any of them to be set.
	 */
	private CometAction             preAction;
	private CometAction             busAction;
	private CometAction             postAction;
	private Integer                 paramType;
	private Integer                 paramValue;
	private DirectoryNumber         gsm;
	private String                  customerId;
	private String                  AEOfferID;
	private String                  campaignCode;
	private String                  campaignUserCode;
	private String                  response;
	private String                  FFParams;
	private String                  entity;
	/**
	 * Typed Integer, while the RESPONSE_TYPE_ constants below are Strings, so those constants are
	 * never stored in this field by this class.
	 */
	private Integer                 responseType;
	private Long                    histSeq;

	
	private String					offerName;
	private String					detailedDescription;
	private String					summaryText;
	private String					imageLocation;
	private String					navigationLink;
	private String					offerType;
	private String					webOfferType;
	private String					channel;
	/**
	 * The field starts with a capital letter, but its accessors getScriptID and setScriptID give
	 * the JavaBeans property name scriptID.
	 */
	private String                  ScriptID;
	/**
	 * A fourth action slot, separate from the pre, business and post actions, and just as
	 * unconstrained.
	 */
	private CometAction             postOfrFailAction;
	private Code 					cCmostat;
	private String                  OfferStaParam;
	private String                  OfferDynParam;
	private String                  campaignGroup;
	private String                  otherParams;
	/**
	 * Callers should compare these with equals, not ==, because a string built at run time with
	 * the same text is usually a different object.
	 */
	public static final String EVENT_NAME_OFFER_ACCEPTED = "OfferAccepted";
	public static final String EVENT_NAME_OFFER_EXTENDED = "OfferExtended";
	public static final String EVENT_NAME_OFFER_ACCEPTED_CC = "OfferAcceptedCC";
	
	/**
	 * RESPONSE_TYPE_EXTENDED is mixed case ("Extended") while the other three are upper case, so a
	 * case-sensitive equals against "EXTENDED" does not match it.
	 */
	public static final String RESPONSE_TYPE_ACCEPTED = "ACCEPTED";
	public static final String RESPONSE_TYPE_REJECTED = "REJECTED";
	public static final String RESPONSE_TYPE_INTERESTED = "INTERESTED";
	public static final String RESPONSE_TYPE_EXTENDED = "Extended";

	
	/**
	 * setWebOfferType does not check its argument against these three values; any string, or null,
	 * is stored as given.
	 */
	public static final String WEB_OFFER_TYPE_APPLICATION = "APPLICATION";
	public static final String WEB_OFFER_TYPE_INFO = "INFORMATION";
	public static final String WEB_OFFER_TYPE_PROPOSAL = "PROPOSAL";
	
	private String                  cometParameters;
	private String                  externalID;
	private String                  inboundVisible;
	private String                  massMarketFlag;
	private String                  massviaia;
	private String                  negativeOffer;
	private String                  oErrMsg;
	private Integer                 oErrNo;
	/**
	 * Holds an OptionType reference as given; nothing here inspects or combines its contents.
	 */
	private OptionType              offerOptions;
	private Integer                 iaOfferID; 
	private String                  prevAcceptance;
	private String                  paramStrVal;
	private String                  eventName;
	private String                  responseSystem;
	private Integer                 responseApi;
	
	//Churn
	private String                  churnPaketKodu;
	private String                  churnCihaz;
	private String                  churnTekliftipi;
	/**
	 * Amount and rate values are kept as text, so no numeric parsing, range check or rounding
	 * happens in this class.
	 */
	private String                  churnOnOdemeTutar;
	private String                  churnIndirimOrani;
	
	
	/**
	 * Delegates entirely to the superclass clone and copies no field of its own. Reference fields
	 * such as the actions, user and date are therefore handled only as the superclass clone
	 * handles them. Declaring Cloneable on this class is what lets the Object.clone check pass for
	 * CometOffer instances.
	 */
	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
	/**
	 * @return the date
	 */
	public ToskaDate getDate() {
		return date;
	}
	/**
	 * @return the nOfr
	 */
	public Integer getNOfr() {
		return nOfr;
	}
	/**
	 * @return the tDesc
	 */
	public String getTDesc() {
		return tDesc;
	}
	/**
	 * @return the user
	 */
	public User getUser() {
		return user;
	}
	/**
	 * @param date the date to set
	 */
	public void setDate(ToskaDate date) {
		this.date = date;
	}
	/**
	 * @param nOfr the nOfr to set
	 */
	public void setNOfr(Integer nOfr) {
		this.nOfr = nOfr;
	}
	/**
	 * @param tDesc the tDesc to set
	 */
	public void setTDesc(String tDesc) {
		this.tDesc = tDesc;
	}
	/**
	 * @param user the user to set
	 */
	public void setUser(User user) {
		this.user = user;
	}
	/**
	 * @return the cActSystem
	 */
	public Code getCActSystem() {
		return cActSystem;
	}
	/**
	 * @return the cInferredOffer
	 */
	public Code getCInferredOffer() {
		return cInferredOffer;
	}
	/**
	 * @param cActSystem the cActSystem to set
	 */
	public void setCActSystem(Code cActSystem) {
		this.cActSystem = cActSystem;
	}
	/**
	 * @param cInferredOffer the cInferredOffer to set
	 */
	public void setCInferredOffer(Code cInferredOffer) {
		this.cInferredOffer = cInferredOffer;
	}
	/**
	 * The getter and setter both use the upper-case name, so introspection yields the property
	 * AEOfferID; the setter's parameter has a different name, but it is still assigned to the
	 * field.
	 */
	public String getAEOfferID()
	{
		return AEOfferID;
	}
	public void setAEOfferID(String AEOfferIDIn)
	{
		this.AEOfferID = AEOfferIDIn;
	}
	public String getCampaignCode()
	{
		return campaignCode;
	}
	public void setCampaignCode(String campaignCode)
	{
		this.campaignCode = campaignCode;
	}
	public String getCampaignUserCode()
	{
		return campaignUserCode;
	}
	public void setCampaignUserCode(String campaignUserCode)
	{
		this.campaignUserCode = campaignUserCode;
	}
	public String getDetailedDescription()
	{
		return detailedDescription;
	}
	public void setDetailedDescription(String detailedDescription)
	{
		this.detailedDescription = detailedDescription;
	}
	public String getEntity()
	{
		return entity;
	}
	public void setEntity(String entity)
	{
		this.entity = entity;
	}
	/**
	 * Returns the raw parameter string unparsed; any structure inside it is left to callers.
	 */
	public String getFFParams()
	{
		return FFParams;
	}
	public void setFFParams(String FFParams)
	{
		this.FFParams = FFParams;
	}
	/**
	 * Stores and returns the DirectoryNumber object itself; no formatting or normalisation of the
	 * number happens here.
	 */
	public DirectoryNumber getGsm()
	{
		return gsm;
	}
	public void setGsm(DirectoryNumber gsm)
	{
		this.gsm = gsm;
	}
	public String getImageLocation()
	{
		return imageLocation;
	}
	public void setImageLocation(String imageLocation)
	{
		this.imageLocation = imageLocation;
	}
	public String getNavigationLink()
	{
		return navigationLink;
	}
	public void setNavigationLink(String navigationLink)
	{
		this.navigationLink = navigationLink;
	}
	public String getOfferName()
	{
		return offerName;
	}
	public void setOfferName(String offerName)
	{
		this.offerName = offerName;
	}
	public String getOfferType()
	{
		return offerType;
	}
	public void setOfferType(String offerType)
	{
		this.offerType = offerType;
	}
	public String getResponse()
	{
		return response;
	}
	public void setResponse(String response)
	{
		this.response = response;
	}
	/**
	 * May return null; callers that unbox it to int need to check for null first.
	 */
	public Integer getResponseType()
	{
		return responseType;
	}
	public void setResponseType(Integer responseType)
	{
		this.responseType = responseType;
	}
	public String getChannel()
	{
		return channel;
	}
	public String getCustomerId()
	{
		return customerId;
	}
	public void setChannel(String channel)
	{
		this.channel = channel;
	}
	public void setCustomerId(String customerId)
	{
		this.customerId = customerId;
	}
	public String getSummaryText()
	{
		return summaryText;
	}
	public void setSummaryText(String summaryText)
	{
		this.summaryText = summaryText;
	}
	public String getWebOfferType()
	{
		return webOfferType;
	}
	public void setWebOfferType(String webOfferType)
	{
		this.webOfferType = webOfferType;
	}
	/**
	 * Returns whatever action was last set, or null; nothing checks that the pre and post actions
	 * are set as well.
	 */
	public CometAction getBusAction()
	{
		return busAction;
	}
	public CometAction getPostAction()
	{
		return postAction;
	}
	public CometAction getPreAction()
	{
		return preAction;
	}
	public void setBusAction(CometAction busAction)
	{
		this.busAction = busAction;
	}
	public void setPostAction(CometAction postAction)
	{
		this.postAction = postAction;
	}
	public void setPreAction(CometAction preAction)
	{
		this.preAction = preAction;
	}
	public Integer getParamType()
	{
		return paramType;
	}
	public Integer getParamValue()
	{
		return paramValue;
	}
	public void setParamType(Integer paramType)
	{
		this.paramType = paramType;
	}
	public void setParamValue(Integer paramValue)
	{
		this.paramValue = paramValue;
	}
	public String getScriptID() {
		return ScriptID;
	}
	public void setScriptID(String ScriptID) {
		this.ScriptID = ScriptID;
	}

	public CometAction getPostOfrFailAction()
	{
		return postOfrFailAction;
	}
	public void setPostOfrFailAction(CometAction postOfrFailAction)
	{
		this.postOfrFailAction = postOfrFailAction;
	}
	/**
	 * The lower-case c after "get" gives the JavaBeans property name cCmostat, while getCActSystem
	 * gives CActSystem, so the two Code properties follow different naming under introspection.
	 */
	public Code getcCmostat()
	{
		return cCmostat;
	}
	public void setcCmostat(Code cCmostat)
	{
		this.cCmostat = cCmostat;
	}
	/**
	 * These accessors map to fields whose names start with a capital letter; the JavaBeans
	 * property names become offerDynParam and offerStaParam.
	 */
	public String getOfferDynParam() {
		return OfferDynParam;
	}
	public String getOfferStaParam() {
		return OfferStaParam;
	}
	public void setOfferDynParam(String OfferDynParam) {
		this.OfferDynParam = OfferDynParam;
	}
	public void setOfferStaParam(String OfferStaParam) {
		this.OfferStaParam = OfferStaParam;
	}
	public String getCampaignGroup()
	{
		return campaignGroup;
	}
	public String getOtherParams()
	{
		return otherParams;
	}
	public void setCampaignGroup(String campaignGroup)
	{
		this.campaignGroup = campaignGroup;
	}
	public void setOtherParams(String otherParams)
	{
		this.otherParams = otherParams;
	}
	public String getCometParameters()
	{
		return cometParameters;
	}
	public void setCometParameters(String cometParameters)
	{
		this.cometParameters = cometParameters;
	}
	public String getExternalID()
	{
		return externalID;
	}
	public void setExternalID(String externalID)
	{
		this.externalID = externalID;
	}
	/**
	 * The parameter is spelled iaOfferId, but it is assigned to the iaOfferID field.
	 */
	public Integer getIaOfferID()
	{
		return iaOfferID;
	}
	public void setIaOfferID(Integer iaOfferId)
	{
		this.iaOfferID = iaOfferId;
	}
	public String getInboundVisible()
	{
		return inboundVisible;
	}
	public void setInboundVisible(String inboundVisible)
	{
		this.inboundVisible = inboundVisible;
	}
	public String getMassMarketFlag()
	{
		return massMarketFlag;
	}
	public void setMassMarketFlag(String massMarketFlag)
	{
		this.massMarketFlag = massMarketFlag;
	}
	public String getMassviaia()
	{
		return massviaia;
	}
	public void setMassviaia(String massviaia)
	{
		this.massviaia = massviaia;
	}
	public String getNegativeOffer()
	{
		return negativeOffer;
	}
	public void setNegativeOffer(String negativeOffer)
	{
		this.negativeOffer = negativeOffer;
	}
	public String getOErrMsg()
	{
		return oErrMsg;
	}
	/**
	 * No "this." prefix is needed, because the parameter name errMsg does not shadow the oErrMsg
	 * field.
	 */
	public void setOErrMsg(String errMsg)
	{
		oErrMsg = errMsg;
	}
	/**
	 * Returns the stored error number as given; it may be null, and no code-to-message lookup ties
	 * it to oErrMsg.
	 */
	public Integer getOErrNo()
	{
		return oErrNo;
	}
	public void setOErrNo(Integer errNo)
	{
		oErrNo = errNo;
	}
	public OptionType getOfferOptions()
	{
		return offerOptions;
	}
	public void setOfferOptions(OptionType offerOptions)
	{
		this.offerOptions = offerOptions;
	}
	public String getPrevAcceptance()
	{
		return prevAcceptance;
	}
	public void setPrevAcceptance(String prevAcceptance)
	{
		this.prevAcceptance = prevAcceptance;
	}
	public Integer getResponseApi()
	{
		return responseApi;
	}
	public void setResponseApi(Integer responseApi)
	{
		this.responseApi = responseApi;
	}
	public String getResponseSystem()
	{
		return responseSystem;
	}
	public void setResponseSystem(String responseSystem)
	{
		this.responseSystem = responseSystem;
	}
	public String getParamStrVal()
	{
		return paramStrVal;
	}
	public void setParamStrVal(String paramStrVal)
	{
		this.paramStrVal = paramStrVal;
	}
	public String getEventName()
	{
		return eventName;
	}
	public void setEventName(String eventName)
	{
		this.eventName = eventName;
	}
	public String getChurnPaketKodu()
	{
		return churnPaketKodu;
	}
	public String getChurnCihaz()
	{
		return churnCihaz;
	}
	public String getChurnTekliftipi()
	{
		return churnTekliftipi;
	}
	public void setChurnPaketKodu(String churnPaketKodu)
	{
		this.churnPaketKodu = churnPaketKodu;
	}
	public void setChurnCihaz(String churnCihaz)
	{
		this.churnCihaz = churnCihaz;
	}
	public void setChurnTekliftipi(String churnTekliftipi)
	{
		this.churnTekliftipi = churnTekliftipi;
	}
	public String getChurnOnOdemeTutar()
	{
		return churnOnOdemeTutar;
	}
	public void setChurnOnOdemeTutar(String churnOnOdemeTutar)
	{
		this.churnOnOdemeTutar = churnOnOdemeTutar;
	}
	public String getChurnIndirimOrani()
	{
		return churnIndirimOrani;
	}
	public void setChurnIndirimOrani(String churnIndirimOrani)
	{
		this.churnIndirimOrani = churnIndirimOrani;
	}
	/**
	 * A Long wrapper, so null is possible, and unboxing it without a check throws
	 * NullPointerException.
	 */
	public Long getHistSeq()
	{
		return histSeq;
	}
	public void setHistSeq(Long histSeq)
	{
		this.histSeq = histSeq;
	}



	
}

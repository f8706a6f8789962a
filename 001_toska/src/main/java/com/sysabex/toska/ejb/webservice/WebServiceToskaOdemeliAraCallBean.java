/*
 * Passes the collect call payment lists (red list, predefined groups, CBS log and comp list) on to
 * the international or the domestic payment call bean and returns that bean's UOAReturnType as it
 * comes. Each public method puts its single remote call in a lambda and gives it to uoa, which
 * runs it and turns any exception into a UOAReturnType with result code FAILED and the exception's
 * message as description. intl and dom look the bean up through core inside that lambda, so a
 * failed lookup is reported the same way as a failed call. The model methods only pass a model
 * object to field.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.ejb.core.DomesticPeymentCall;
import com.sysabex.toska.ejb.core.DomesticPeymentCallHome;
import com.sysabex.toska.ejb.core.IntPeymentCall;
import com.sysabex.toska.ejb.core.IntPeymentCallHome;
import com.sysabex.toska.model.core.UOACbslogType;
import com.sysabex.toska.model.core.UOAComplType;
import com.sysabex.toska.model.core.UOAPredefinedType;
import com.sysabex.toska.model.core.UOAReturnType;

/**
 * The collect call ("odemeli ara") payment agent's lists for other front ends: each international
 * method on IntPeymentCall, each domestic one on DomesticPeymentCall, the red list reason and the
 * total call range (intToplamAracalAraligi) as the agent's description. The agent's answer is
 * handed on; a failure to reach it is the result's code (FAILED) and message.
 */
public class WebServiceToskaOdemeliAraCallBean extends WsFacade {

	public void ejbCreate() {
		log.debug("WebServiceToskaOdemeliAraCallBean created");
	}

	public UOAReturnType getIntRedList(String msisdn) {
		return uoa("getIntRedList", () -> intl().getRedList(msisdn));
	}

	public UOAReturnType getDomesticRedList(String msisdn) {
		return uoa("getDomesticRedList", () -> dom().getRedList(msisdn));
	}

	public UOAReturnType insertToIntRedList(String msisdn, String redReason, String userId) {
		// The remote method takes userId before redReason, the reverse of this method's
		// parameters; both delete calls swap them the same way.
		return uoa("insertToIntRedList", () -> intl().insertToRedList(msisdn, userId, redReason));
	}

	public UOAReturnType insertToDomesticRedList(String msisdn, String redReason, String userId) {
		return uoa("insertToDomesticRedList", () -> dom().insertToRedList(msisdn, userId, redReason));
	}

	public UOAReturnType deleteIntRedList(String msisdn, String redReason, String userId) {
		return uoa("deleteIntRedList", () -> intl().deleteRedList(msisdn, userId, redReason));
	}

	public UOAReturnType deleteDomesticRedList(String msisdn, String redReason, String userId) {
		return uoa("deleteDomesticRedList", () -> dom().deleteRedList(msisdn, userId, redReason));
	}

	public UOAReturnType getIntPredefined(String msisdn) {
		return uoa("getIntPredefined", () -> intl().getPredefined(msisdn));
	}

	public UOAReturnType getDomesticPredefined(String msisdn) {
		return uoa("getDomesticPredefined", () -> dom().getPredefined(msisdn));
	}

	public UOAReturnType insertToIntPredefined(String msisdn, String accountGroupType, String accountGroupValue,
			String intToplamAracalAraligi, String userId) {
		// The remote call takes userId before intToplamAracalAraligi, which it has last; the
		// insert and update methods of both kinds keep to that order.
		return uoa("insertToIntPredefined",
				() -> intl().insertToPredefined(msisdn, accountGroupType, accountGroupValue, userId, intToplamAracalAraligi));
	}

	public UOAReturnType insertToDomesticPredefined(String msisdn, String accountGroupType, String accountGroupValue,
			String intToplamAracalAraligi, String userId) {
		return uoa("insertToDomesticPredefined",
				() -> dom().insertToPredefined(msisdn, accountGroupType, accountGroupValue, userId, intToplamAracalAraligi));
	}

	/**
	 * Deleting a predefined entry carries no call range.
	 */
	public UOAReturnType deleteIntPredefined(String msisdn, String accountGroupType, String accountGroupValue, String userId) {
		return uoa("deleteIntPredefined", () -> intl().deletePredefined(msisdn, accountGroupType, accountGroupValue, userId));
	}

	public UOAReturnType deleteDomesticPredefined(String msisdn, String accountGroupType, String accountGroupValue,
			String userId) {
		return uoa("deleteDomesticPredefined", () -> dom().deletePredefined(msisdn, accountGroupType, accountGroupValue, userId));
	}

	public UOAReturnType updateIntPredefined(String msisdn, String accountGroupType, String accountGroupValue,
			String intToplamAracalAraligi, String userId) {
		return uoa("updateIntPredefined",
				() -> intl().updatePredefined(msisdn, accountGroupType, accountGroupValue, userId, intToplamAracalAraligi));
	}

	public UOAReturnType updateDomesticPredefined(String msisdn, String accountGroupType, String accountGroupValue,
			String intToplamAracalAraligi, String userId) {
		return uoa("updateDomesticPredefined",
				() -> dom().updatePredefined(msisdn, accountGroupType, accountGroupValue, userId, intToplamAracalAraligi));
	}

	public UOAReturnType getIntCBSLog(String msisdn) {
		return uoa("getIntCBSLog", () -> intl().getCBSLog(msisdn));
	}

	public UOAReturnType getDomesticCBSLog(String msisdn) {
		return uoa("getDomesticCBSLog", () -> dom().getCBSLog(msisdn));
	}

	/**
	 * The comp list methods take accountGroupType as an int, not as the String of the predefined
	 * methods, and pass it unchanged.
	 */
	public UOAReturnType getIntCompList(String msisdn, int accountGroupType) {
		return uoa("getIntCompList", () -> intl().getCompList(msisdn, accountGroupType));
	}

	public UOAReturnType insertIntCompList(String msisdn, int accountGroupType, String userId) {
		return uoa("insertIntCompList", () -> intl().insertCompList(msisdn, accountGroupType, userId));
	}

	public UOAReturnType deleteIntCompList(String msisdn, int accountGroupType, String userId) {
		return uoa("deleteIntCompList", () -> intl().deleteCompList(msisdn, accountGroupType, userId));
	}

	public UOAReturnType getDomesticCompList(String msisdn, int accountGroupType) {
		return uoa("getDomesticCompList", () -> dom().getCompList(msisdn, accountGroupType));
	}

	public UOAReturnType insertDomesticCompList(String msisdn, int accountGroupType, String userId) {
		return uoa("insertDomesticCompList", () -> dom().insertCompList(msisdn, accountGroupType, userId));
	}

	public UOAReturnType deleteDomesticCompList(String msisdn, int accountGroupType, String userId) {
		return uoa("deleteDomesticCompList", () -> dom().deleteCompList(msisdn, accountGroupType, userId));
	}

	/**
	 * Each of these four methods only hands its argument to field and returns that int.
	 */
	public int modelUOAReturnType(UOAReturnType uoaReturnType) {
		return field(uoaReturnType);
	}

	public int modelUOAPredefinedType(UOAPredefinedType uoaPredefinedType) {
		return field(uoaPredefinedType);
	}

	public int modelUOAComplType(UOAComplType uoaComplType) {
		return field(uoaComplType);
	}

	public int modelUOACbslogType(UOACbslogType uoaCbsLogType) {
		return field(uoaCbsLogType);
	}

	/**
	 * Every call resolves the bean through core again; because this runs inside the call lambda, a
	 * lookup failure reaches the catch in uoa like any other error.
	 */
	private IntPeymentCall intl() throws Exception {
		return (IntPeymentCall) core(IntPeymentCallHome.JNDI_NAME);
	}

	private DomesticPeymentCall dom() throws Exception {
		return (DomesticPeymentCall) core(DomesticPeymentCallHome.JNDI_NAME);
	}

	/**
	 * method serves only to name the operation in the error log; call is run exactly once.
	 */
	private UOAReturnType uoa(String method, Call<UOAReturnType> call) {
		try {
			// On success the agent's answer is returned untouched, whatever result code it
			// carries.
			return call.call();
		} catch (Exception e) {
			log.error(method + " failed: " + message(e));
			// A failure yields a new result object rather than an exception, so callers read
			// FAILED and the message from the same type as a normal answer.
			UOAReturnType failed = new UOAReturnType();
			failed.setResultCode(FAILED);
			failed.setResultDescription(message(e));
			return failed;
		}
	}
}

/*
 * Shared string and int constants for UCAPI calls: filter names, service states, action verbs and
 * target elements, Y/N response flags and one parameter id. No state or methods, so callers only
 * read these values.
 */
package com.sysabex.toska.util.uccs;

public class UCAPIUtils {

	/**
	 * Each filter constant's value equals its own name without the FILTER_ prefix. For example,
	 * FILTER_LIST_FEE is "LIST_FEE".
	 */
	public static final String FILTER_ACCOUNT_IDENTIFIER = "ACCOUNT_IDENTIFIER";
	public static final String FILTER_CO_BASIC_DATA = "CO_BASIC_DATA";
	public static final String FILTER_CONTRACT_RESOURCE = "CONTRACT_RESOURCE";
	public static final String FILTER_MVPN = "MVPN";
	public static final String FILTER_LIST_INFOFIELDSET = "LIST_INFOFIELDSET";
	public static final String FILTER_LIST_SIM_HISTORY = "LIST_SIM_HISTORY";
	public static final String FILTER_LIST_MSISDN_HISTORY = "LIST_MSISDN_HISTORY";
	public static final String FILTER_LIST_FRIENDS_FAMILY = "LIST_FRIENDS_FAMILY";
	public static final String FILTER_LIST_RATEPLAN_HISTORY = "LIST_RATEPLAN_HISTORY";
	public static final String FILTER_LIST_CONTRACT_HISTORY = "LIST_CONTRACT_HISTORY";
	public static final String FILTER_LIST_SERVICE = "LIST_SERVICE";
	public static final String FILTER_LIST_TICKLER = "LIST_TICKLER";
	public static final String FILTER_LIST_FEE = "LIST_FEE";
	public static final String FILTER_PP_BALANCE_INFO = "PP_BALANCE_INFO";
	public static final String FILTER_PP_LIFECYCLE_STATUS = "PP_LIFECYCLE_STATUS";
	public static final String FILTER_PP_IVR_BARRED_STATUS = "PP_IVR_BARRED_STATUS";
	public static final String FILTER_PP_ACC_USSD_EOCN = "PP_ACC_USSD_EOCN";
	public static final String FILTER_BASE_ACCOUNT_IDENTIFIER = "BASE_ACCOUNT_IDENTIFIER";
	public static final String FILTER_BA_BASIC_DATA = "BA_BASIC_DATA";
	public static final String FILTER_LIST_ADDRESS = "LIST_ADDRESS";
	public static final String FILTER_LIST_IMAGETYPE = "LIST_IMAGETYPE";
	public static final String FILTER_LA_HIERARCHY = "LA_HIERARCHY";
	public static final String FILTER_LIST_TAX_EXEMPT = "LIST_TAX_EXEMPT";
	public static final String FILTER_BA_DEMOGRAPHY = "BA_DEMOGRAPHY";
	public static final String FILTER_LIST_PROMOTION = "LIST_PROMOTION";
	public static final String FILTER_LIST_EQUIPMENT = "LIST_EQUIPMENT";
	public static final String FILTER_LIST_INVOICE_DATA = "LIST_INVOICE_DATA";
	public static final String FILTER_LIST_CONTRACT = "LIST_CONTRACT";
	public static final String FILTER_LIST_PAYMENT = "LIST_PAYMENT";


	/**
	 * Single-letter service states: "a" for active, "d" for deactive and "m" for modify.
	 */
	public static final String SERVICE_ACTIVE= "a";
	public static final String SERVICE_DEACTIVE = "d";
	public static final String SERVICE_MODIFY = "m";

	/**
	 * CRUD verb names. The ACTION_ELEMENT values below give the object an action applies to.
	 */
	public static final String ACTION_READ ="READ";
	public static final String ACTION_UPDATE="UPDATE";
	public static final String ACTION_CREATE = "CREATE";
	public static final String ACTION_DELETE="DELETE";
	public static final String ACTION_ELEMENT_CONTRACT ="CONTRACT";
	public static final String ACTION_ELEMENT_BASE_ACCOUNT ="BASE_ACCOUNT";
	public static final String ACTION_ELEMENT_GENERAL ="GENERAL";


	/**
	 * Response flags are "Y" and "N", the same letters the customer mapper uses for its employee
	 * flag.
	 */
	public static final String RESPONSE_TRUE = "Y";
	public static final String RESPONSE_FALSE = "N";

	/**
	 * Numeric parameter id used for the APN parameter.
	 */
	public static final int PARAMETER_ID_APN = 13;




}

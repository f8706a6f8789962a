/*
 * Shared integer codes and logger category names. The first group numbers operation kinds from 1
 * to 3, and the second numbers the kind of identifier a lookup used, from 1 to 13. The two groups
 * overlap, so a number means something only alongside the group it was taken from. The string
 * constants are dotted category names, most under a tea. prefix.
 */
package com.sysabex.toska.logging;

public interface LoggingConstants {

	/**
	 * These values collide with the identifier codes below, so 1 reads as SEARCH or GSM_NO
	 * depending on the field it is stored in.
	 */
	public static final int SEARCH = 1;
	public static final int INFORMATION = 2;
	public static final int UPDATE = 3;

	/**
	 * Identifier kinds a lookup was keyed on, numbered 1 to 13 with no gaps.
	 */
	public static final int GSM_NO = 1;
	public static final int IMSI = 2;
	public static final int IMEI = 3;
	public static final int CO_ID = 4;
	public static final int CUSTOMER_ID = 5;
	public static final int INVOICE_NO = 6;
	public static final int SIM_NO = 7;
	public static final int CUSTCODE = 8;
	public static final int UNIQUE_ID = 9;
	public static final int NAME_LASTNAME = 10;
	public static final int NAME_LASTNAME_FATHERNAME_BIRTHPLACE_TAX_NUMBER = 11;
	public static final int LASTAME = 12;
	public static final int VPN_ID_VPN_SHORT_NUMBER = 13;

	/**
	 * Names are compared as exact strings; case matters, as in tea.Logistics, so callers must
	 * match each one character for character.
	 */
	public static final String EXCEPTION_LOG = "exceptionLog";
	public static final String TOSKAVPN = "vpn.toska";
	public static final String TOSKA = "tea.toska";
	public static final String PREPSUBS = "tea.prepSubs";
	public static final String BOA = "tea.boa";
	public static final String CCRL = "tea.ccrl";
	public static final String BONUS = "tea.bonus";
	public static final String CALLDETAILS = "tea.calldetails";
	public static final String LOGISTICS = "tea.Logistics";
	public static final String PPAS = "tea.ppas";
	public static final String PREPDAI = "tea.prepDai";
	public static final String TEADAIONAY = "tea.teadaionay";
	public static final String TEAPOSTDAI = "tea.teapostdai";
	public static final String TEASPPOST = "tea.teasppost";
	public static final String USL = "usl";
	public static final String TEALOG = "tea.log";
	public static final String QUINTUS = "quintus";
	public static final String RETRIEVAL = "tea.retrieval";
	public static final String TURKCELLSIMPOS = "tea.sysabexSimPos";
	public static final String TEACONTACTHISTORY = "tea.contactHistory";
	public static final String TEAPERFORMANCE = "tea.performance";
	public static final String TEAERRORSSUMMARY = "tea.errorsSummary";
	public static final String TOSKASUPERPASSWORD = "toska.superpassword";
	public static final String INVOICING = "tea.invoicing";
	public static final String LARGEACCOUNT = "tea.largeaccount";
	public static final String SERVMAN = "tea.servman";
	public static final String WHOLESALEAPI = "tea.wholesaleapi";
	
	
}

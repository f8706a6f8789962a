package com.sysabex.toska.ejb;

import com.sysabex.toska.dao.DataAccessException;
import com.sysabex.toska.model.Equipment;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;

class OTAPWAPInterface {
	private String errorCode = null;
	private String responseMessage = null;
	private String phoneModels = null;
	private String ISPs = null;

	public OTAPWAPInterface() {
	}

	/**
	 * Sets WAP to phone remotely
	 */
	public String setWAP(String phoneNumber, String pPhoneVendor,
			String phoneModel, String ispName, String connType,
			OtapSession session) throws DataAccessException {
		String otapReturnStr;
		try {
			otapReturnStr = otapSendSetting(phoneNumber, new Integer(2128),
					// this sender function not used. Constant 2128 replaces this
					// sender id
					pPhoneVendor, phoneModel, ispName, connType, session);
		} catch (UnsupportedEncodingException e) {
			throw new DataAccessException("otapSendSetting cannot send "
					+ " setting", e); // NOI18N
		} catch (IOException e) {
			throw new DataAccessException("otapSendSetting cannot send "
					+ " setting", e); // NOI18N
		}

		ParseOtapParameters(otapReturnStr); //parsing response message

		if (!errorCode.equalsIgnoreCase("0")) { //checking for exception
			DataAccessException dae = new DataAccessException(responseMessage);
			dae.setErrorCode(Integer.parseInt("-1240" + errorCode));
			dae.setWarningMessage(responseMessage);
			throw dae;
		}
		return errorCode;
	}

	public ArrayList readPhoneModels(OtapSession session)
			throws DataAccessException {
		String otapReturnStr;
		try {
			otapReturnStr = otapGetPhoneList(session);
		} catch (UnsupportedEncodingException e) {
			throw new DataAccessException("otapGetPhoneList cannot get list",
					e); // NOI18N
		} catch (IOException e) {
			throw new DataAccessException("otapGetPhoneList cannot get list",
					e); // NOI18N
		}

		ParseOtapParameters(otapReturnStr);

		if (!errorCode.equalsIgnoreCase("0")) {
			DataAccessException dae = new DataAccessException(responseMessage);
			dae.setErrorCode(Integer.parseInt("-1240" + errorCode));
			dae.setWarningMessage(responseMessage);
			throw dae;
		}
		return parsePhoneModels(phoneModels);
	}

	public ArrayList readISPList(OtapSession session)
			throws DataAccessException {
		String otapReturnStr;
		try {
			otapReturnStr = otapGetISPList(session);
		} catch (UnsupportedEncodingException e) {
			throw new DataAccessException("otapReadISPList cannot get list",
					e); // NOI18N
		} catch (IOException e) {
			throw new DataAccessException("otapReadISPList cannot get list",
					e); // NOI18N
		}
		ParseOtapParameters(otapReturnStr);

		if (!errorCode.equalsIgnoreCase("0")) {
			DataAccessException dae = new DataAccessException(responseMessage);
			dae.setErrorCode(Integer.parseInt("-1240" + errorCode));
			dae.setWarningMessage(responseMessage);
			throw dae;
		}
		return parseISPs(ISPs);
	}

	private void ParseOtapParameters(String pOtapReturnStr) {
		String paramAndValueStr;
		int pos = 0;
		int pos2 = 0;
		boolean okey = true;
		pos = pOtapReturnStr.indexOf('&');
		while (okey) { //loop until see "&"
			pos2 = pOtapReturnStr.indexOf('&', pos + 1);

			if (pos2 == -1) { // there is not more "&"
				okey = false;
			}

			paramAndValueStr = null;
			if (pos2 == -1) { // get rest of the string
				paramAndValueStr = pOtapReturnStr.substring(pos + 1);
			} else { //Gets parameter and its value, not parsing
				paramAndValueStr = pOtapReturnStr.substring(pos + 1, pos2);
			}

			int posParam = paramAndValueStr.indexOf('=');
			String paramStr = paramAndValueStr.substring(0, posParam);
			String valueStr = paramAndValueStr.substring(posParam + 1);

			if (paramStr.equalsIgnoreCase("pErrCode")) {
				errorCode = valueStr;
			}

			if (paramStr.equalsIgnoreCase("pResponse_Message")) {
				responseMessage = valueStr;
			}

			if (paramStr.equalsIgnoreCase("pPhone_Models")) {
				phoneModels = valueStr;
			}

			if (paramStr.equalsIgnoreCase("pIsp_Names")) {
				ISPs = valueStr;
			}

			pos = pos2;
		}
	}

	/**
	 * Sends a setting request for the phone to the WAP server and returns
	 * the raw response.
	 */
	private String otapSendSetting(String pMsisdn, Integer pSender,
			String pPhoneVendor, String pPhoneModel, String pIspName,
			String pSettingType, OtapSession session)
			throws UnsupportedEncodingException, IOException {
		String otapReturnStr = null;
		URLConnection connection = session.getConnection();

		PrintWriter out = new PrintWriter(connection.getOutputStream());

		//Structure and set request parameters.
		String pUserCmd = URLEncoder.encode("pUser", "UTF-8") + "="
				+ URLEncoder.encode(session.getHttpUser(), "UTF-8");
		String pPasswordCmd = URLEncoder.encode("pPwd", "UTF-8") + "="
				+ URLEncoder.encode(session.getHttpPassword(), "UTF-8");
		String pChannelIdCmd = URLEncoder.encode("pChannel_Id", "UTF-8") + "="
				+ URLEncoder.encode(new Integer(session.getChannelId())
						.toString(), "UTF-8");
		String pMsisdnCmd = URLEncoder.encode("pMsisdn", "UTF-8") + "="
				+ URLEncoder.encode(pMsisdn, "UTF-8");
		String pPhoneModelCmd = URLEncoder.encode("pPhone_Model", "UTF-8")
				+ "=" + URLEncoder.encode(pPhoneModel, "UTF-8");
		String pIspNameCmd = URLEncoder.encode("pIsp_Name", "UTF-8") + "=";
		if (pIspName != null) {
			pIspNameCmd += URLEncoder.encode(pIspName, "UTF-8");
		}
		String pSettingTypeCmd = URLEncoder.encode("pSetting_Type", "UTF-8")
				+ "=" + URLEncoder.encode(pSettingType, "UTF-8");

		String sendData = URLEncoder.encode("cmd", "UTF-8") + "="
				+ URLEncoder.encode("SENDSETTING", "UTF-8");

		sendData += "&" + pUserCmd;
		sendData += "&" + pPasswordCmd;
		sendData += "&" + pChannelIdCmd;
		sendData += "&" + pMsisdnCmd;
		if (pPhoneVendor != null) {
			sendData += "&" + URLEncoder.encode("pPhone_Vendor", "UTF-8")
					+ "=" + URLEncoder.encode(pPhoneVendor, "UTF-8");
		}
		sendData += "&" + pPhoneModelCmd;
		sendData += "&" + pSettingTypeCmd;
		sendData += "&" + pIspNameCmd;

		//sending request to WAP server
		out.println(sendData);
		out.close();
		BufferedReader rd = new BufferedReader(new InputStreamReader(connection
				.getInputStream())); //reading response from WAP server
		String inputLine;
		try {
			while ((inputLine = rd.readLine()) != null) {
				if (otapReturnStr == null) {
					otapReturnStr = inputLine;
				} else {
					otapReturnStr += inputLine;
				}
			}
		} finally {
			rd.close();
		}

		return otapReturnStr;
	}

	private String otapGetPhoneList(OtapSession session)
			throws UnsupportedEncodingException, IOException {
		String otapReturnStr = null;

		//sending request similar to method otapSendSetting
		URLConnection connection = session.getConnection();
		PrintWriter out = new PrintWriter(connection.getOutputStream());

		//Structure and set request parameters.
		String pUser = URLEncoder.encode("pUser", "UTF-8") + "="
				+ URLEncoder.encode(session.getHttpUser(), "UTF-8");
		String pPassword = URLEncoder.encode("pPwd", "UTF-8") + "="
				+ URLEncoder.encode(session.getHttpPassword(), "UTF-8");
		String pChannelId = URLEncoder.encode("pChannel_Id", "UTF-8") + "="
				+ URLEncoder.encode(new Integer(session.getChannelId())
						.toString(), "UTF-8");

		String sendData = URLEncoder.encode("cmd", "UTF-8") + "="
				+ URLEncoder.encode("LISTMODELS", "UTF-8");
		sendData += "&" + pUser;
		sendData += "&" + pPassword;
		sendData += "&" + pChannelId;

		out.println(sendData);
		out.close();
		BufferedReader rd = new BufferedReader(new InputStreamReader(connection
				.getInputStream()));
		String readLine;
		try {
			while ((readLine = rd.readLine()) != null) {
				if (otapReturnStr == null) {
					otapReturnStr = readLine;
				} else {
					otapReturnStr += readLine;
				}
			}
		} finally {
			rd.close();
		}

		return otapReturnStr;
	}

	private ArrayList parsePhoneModels(String phoneModelListStr) {
		ArrayList returnList = new ArrayList();

		int pos;
		int k = 0;
		boolean okey = true;
		String phoneModelAndSetting = null;

		while (okey) { //find substring(phoneModelAndSetting) having phone eq and type info 
			Equipment currentPhone = new Equipment();
			pos = phoneModelListStr.indexOf(6, k);

			if (pos == -1) { // finish
				okey = false;
				phoneModelAndSetting = phoneModelListStr.substring(k);
			} else {
				phoneModelAndSetting = phoneModelListStr.substring(k, pos);
			}

			k = pos + 1;

			ArrayList parsed = new ArrayList(Arrays
					.asList(phoneModelAndSetting.split("\\+")));//splitting on "+"

			String eqType = (String) parsed.remove(0); //brand
			String eqId = (String) parsed.remove(0); //model

			currentPhone.setEquipmentType(eqType + " " + eqId); //save in equipment object
			currentPhone.setEquipmentBrand(eqType);
			currentPhone.setEquipmentId(eqId);
			if (parsed.contains("POP3_GPRS")) {
				parsed.add("POP3 AYAR");
				parsed.set(parsed.indexOf("POP3_GPRS"), "OPERATORE-POSTA POP3");
			}
			currentPhone.setConnTypes(parsed); //set connection type
			returnList.add(currentPhone); //add current equipment into equipment list
		}

		return returnList;
	}

	private String otapGetISPList(OtapSession session)
			throws UnsupportedEncodingException, IOException {
		String otapReturnStr = null;

		URLConnection connection = session.getConnection();
		PrintWriter out = new PrintWriter(connection.getOutputStream());
		//Structure and set request parameters.
		String pHttpUser = URLEncoder.encode("pUser", "UTF-8") + "="
				+ URLEncoder.encode(session.getHttpUser(), "UTF-8");
		String pHttpPassword = URLEncoder.encode("pPwd", "UTF-8") + "="
				+ URLEncoder.encode(session.getHttpPassword(), "UTF-8");
		String pChannelId = URLEncoder.encode("pChannel_Id", "UTF-8") + "="
				+ URLEncoder.encode(new Integer(session.getChannelId())
						.toString(), "UTF-8");

		String sendData = URLEncoder.encode("cmd", "UTF-8") + "="
				+ URLEncoder.encode("LISTISP", "UTF-8");
		sendData += "&" + pHttpUser;
		sendData += "&" + pHttpPassword;
		sendData += "&" + pChannelId;

		out.println(sendData);
		out.close();
		BufferedReader rd = new BufferedReader(new InputStreamReader(connection
				.getInputStream()));
		String readLine;
		try {
			while ((readLine = rd.readLine()) != null) {
				if (otapReturnStr == null) {
					otapReturnStr = readLine;
				} else {
					otapReturnStr += readLine;
				}
			}
		} finally {
			rd.close();
		}

		return otapReturnStr;
	}

	private ArrayList parseISPs(String ISPsListStr) {
		ArrayList returnList = new ArrayList();
		String[] mySplitResult = null;

		if (ISPsListStr != null) {
			mySplitResult = ISPsListStr.split("\u0006"); 

			for (int i = 0; i < mySplitResult.length; i++) {
				returnList.add(mySplitResult[i]); //add current ISP name into ISP list
			}
		}

		return returnList;
	}

}

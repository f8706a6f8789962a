/*
 * Each method takes the user id from the header, or null when there is no header, and hands the
 * call to a ContactHistory bean looked up on every call, returning its JDBCReturnType unchanged.
 * Only insertUpdateCHReqTemplate reshapes its input before passing it on.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.ejb.ContactHistory;
import com.sysabex.toska.model.Code;
import com.sysabex.toska.model.LabelValuePair;
import com.sysabex.toska.model.core.JDBCReturnType;
import com.sysabex.toska.model.core.WebServiceInputHeader;

/**
 * Contact history request templates through ContactHistory, saved for the user of the call's
 * header; insertUpdateCHReqTemplate's label-value pairs become the template's string fields.
 */
public class WebServiceCHUtilBean extends WsFacade {

	public void ejbCreate() {
		log.debug("WebServiceCHUtilBean created");
	}

	public JDBCReturnType insertUpdateCHReqTemplate(WebServiceInputHeader headerInfo, String templateName, String msisdn,
			String textFields, String imsi, LabelValuePair[] stringfields, String strSearchType) throws Exception {
		// A null pair array becomes an empty Code array, so the template is saved with no string
		// fields.
		Code[] codes = new Code[stringfields == null ? 0 : stringfields.length];
		for (int i = 0; i < codes.length; i++) {
			codes[i] = new Code();
			// Each pair maps its label to desc and its value to valueStr, and the pairs keep their
			// order.
			codes[i].setDesc(stringfields[i].getLabel());
			codes[i].setValueStr(stringfields[i].getValue());
		}
		return history().insertUpdateCHReqTemplate(userId(headerInfo), templateName, msisdn, textFields, codes, imsi, strSearchType);
	}

	public JDBCReturnType insertCHReqTemplate(WebServiceInputHeader headerInfo, String templateName, String msisdn,
			String textFields, String objectArray, String imsi, String stringfields) throws Exception {
		// Unlike insertUpdateCHReqTemplate, this passes the object array and string fields on as
		// raw text with no conversion.
		return history().insertCHReqTemplate(userId(headerInfo), templateName, msisdn, textFields, objectArray, imsi, stringfields);
	}

	public JDBCReturnType updateCHReqTemplate(WebServiceInputHeader headerInfo, String templateName, String msisdn) throws Exception {
		return history().updateCHReqTemplate(userId(headerInfo), templateName, msisdn);
	}

	public JDBCReturnType deleteCHReqTemplate(WebServiceInputHeader headerInfo, String templateName) throws Exception {
		return history().deleteCHReqTemplate(userId(headerInfo), templateName);
	}

	private ContactHistory history() throws Exception {
		return (ContactHistory) core("ContactHistoryEJB");
	}

	private static String userId(WebServiceInputHeader header) {
		return header == null ? null : header.getUserId();
	}
}

package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.ejb.dai.post.CustomerDAI;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.MsisdnIvrValidation;
import com.sysabex.toska.model.dai.MsisdnChangeResultWs;
import com.sysabex.toska.model.util.OperationResult;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Number changes of post-paid lines asked by the web and the IVR, through CustomerDAI. The fee
 * depends on the option (a prevalidated online change, isPrevalidate "1", "Y" or "true", else a
 * channel's change) and on the new number (a chosen one, when named, else a plain one). A
 * prevalidation gives the fee and a token "option:resource:msisdn" for getMsisdnChangeFee. The
 * order's new number is the newMsisdn value of its JSON. The IVR orders only after a successful
 * IVR validation of the line.
 */
public class WebServiceCustomerDAIBean extends WsFacade {

	/** MSISDN_CHANGE_FEE option codes and resource types. */
	static final String CHANNEL_OPTION = "1", PREVALIDATED_OPTION = "2", PLAIN_NUMBER = "1", CHOSEN_NUMBER = "2";
	static final int NOT_VALIDATED = 2;
	private static final Pattern NEW_MSISDN = Pattern.compile("\"newMsisdn\"\\s*:\\s*\"?(\\d+)");

	public void ejbCreate() {
		log.debug("WebServiceCustomerDAIBean created");
	}

	/** The fee of changing the number of the customer (tckno, a number) to nickName, when chosen. */
	public float readMsisdnChangeFee(String msisdn, String tckno, String nickName, String isPrevalidate) throws ToskaWsException {
		return ws("readMsisdnChangeFee", () -> fee(msisdn, tckno, option(isPrevalidate), resource(nickName))).floatValue();
	}

	/** Whether the latest IVR validation of the line (given as tckno) succeeded. */
	public boolean readIVRValidationResult(String tckno) throws ToskaWsException {
		return ws("readIVRValidationResult", () -> Boolean.valueOf(validated(tckno))).booleanValue();
	}

	public boolean insertMsisdnChangeOrder(String msisdn, String json) throws ToskaWsException {
		return ws("insertMsisdnChangeOrder", () -> Boolean.valueOf(dai().insertMsisdnChangeOrder(newMsisdn(json), msisdn) > 0))
				.booleanValue();
	}

	/** As insertMsisdnChangeOrder, after a successful IVR validation; the description is the order id. */
	public OperationResult insertMsisdnChangeOrderForIVR(String msisdn, String json) {
		return result("insertMsisdnChangeOrderForIVR", new OperationResult(), r -> {
			if (!validated(msisdn)) {
				r.setResultCode(NOT_VALIDATED);
				r.setResultDescription(msisdn + " is not validated by the IVR");
			} else
				r.setResultDescription(String.valueOf(dai().insertMsisdnChangeOrder(newMsisdn(json), msisdn)));
		});
	}

	/** The fee of changing msisdn (to the chosen olpmsisdn when given) and its token; the caller's token is logged. */
	public MsisdnChangeResultWs prevalidateMsisdnChange(String msisdn, String olpmsisdn, String isPrevalidate, String token) {
		return result("prevalidateMsisdnChange", new MsisdnChangeResultWs(), r -> {
			String option = option(isPrevalidate), resource = resource(olpmsisdn);
			r.setChangeFee(fee(msisdn, null, option, resource).floatValue());
			r.setToken(option + ":" + resource + ":" + msisdn);
			log.debug("prevalidateMsisdnChange of " + msisdn + " for session " + token + ": " + r.getChangeFee());
		});
	}

	public float getMsisdnChangeFee(String msisdn, String token) throws ToskaWsException {
		return ws("getMsisdnChangeFee", () -> {
			String[] parts = token == null ? new String[0] : token.split(":");
			if (parts.length != 3 || !parts[2].equals(msisdn))
				throw new ToskaException("The token " + token + " is not one of " + msisdn);
			return fee(msisdn, null, parts[0], parts[1]);
		}).floatValue();
	}

	private Float fee(String msisdn, String tckno, String option, String resource) throws Exception {
		return Float.valueOf(dai().readMsisdnChangeFee(msisdn, WebServiceBtkMernisOperationsBean.number(tckno), null, option, resource));
	}

	private boolean validated(String msisdn) throws Exception {
		MsisdnIvrValidation validation = dai().readMsisdnIVRValidation(msisdn);
		return validation != null && validation.isResult();
	}

	private CustomerDAI dai() throws Exception {
		return (CustomerDAI) core("CustomerDAIEJB");
	}

	static String option(String isPrevalidate) {
		String flag = isPrevalidate == null ? "" : isPrevalidate.trim();
		return "1".equals(flag) || "Y".equalsIgnoreCase(flag) || "true".equalsIgnoreCase(flag) ? PREVALIDATED_OPTION : CHANNEL_OPTION;
	}

	static String resource(String chosenNumber) {
		return chosenNumber == null || chosenNumber.trim().isEmpty() ? PLAIN_NUMBER : CHOSEN_NUMBER;
	}

	static String newMsisdn(String json) throws ToskaException {
		Matcher m = NEW_MSISDN.matcher(json == null ? "" : json);
		if (!m.find())
			throw new ToskaException("No newMsisdn in " + json);
		return m.group(1);
	}
}

package com.sysabex.toska.ejb.vas;

import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.vas.VasResSMS;

/**
 * SMS sent through the VAS SMS web service (VasSmsGateway): the operation (code, channel, master
 * number and password) sends a text to a number; uniqueText keeps the service from sending the same
 * message twice. A single send answers the message id and throws the service's refusal; a send to
 * several numbers answers, per number, the message id or the refusal text.
 */
public class VasSmsWebServiceIntegrationBean extends EJBBase {

	public void ejbCreate() {
		log.debug("VasSmsWebServiceIntegrationBean created");
	}

	public String sendSms(String operationCode, String channelCode, String mobileNumber, String password, String msisdn,
			String ussdText, String uniqueText) throws ToskaException {
		return sendSmsFromSpecifiedURL(operationCode, channelCode, mobileNumber, password, msisdn, ussdText, uniqueText, null,
				null, null);
	}

	/** Sends through the given service URL (the VAS_SMS_URL setting when none), from the sender id when given. */
	public String sendSmsFromSpecifiedURL(String operationCode, String channelCode, String mobileNumber, String password,
			String msisdn, String ussdText, String uniqueText, String URL_TO_SEND, String SENDER_ID, String OpSmsReference)
			throws ToskaException {
		String id = VasSmsGateway.send(URL_TO_SEND, "operationCode", operationCode, "channelCode", channelCode, "mobileNumber",
				mobileNumber, "password", password, "msisdn", msisdn, "text", ussdText, "uniqueText", uniqueText, "senderId",
				SENDER_ID, "reference", OpSmsReference);
		log.info("VAS SMS " + id + " of " + operationCode + " sent to " + msisdn);
		return id;
	}

	/** The text to each number, with the reference of the same position. */
	public String[] sendMultipleSms(String operationCode, String channelCode, String msisdn[], String mobileNumber,
			String ussdText, String uniqueText, String OpSmsReferences[]) throws Exception {
		return sendMultipleSmsFromSpecifiedURL(operationCode, channelCode, msisdn, mobileNumber, ussdText, uniqueText,
				OpSmsReferences, null, null, null);
	}

	public String[] sendMultipleSmsFromSpecifiedURL(String operationCode, String channelCode, String msisdn[],
			String mobileNumber, String ussdText, String uniqueText, String opSmsReferences[], String messageUrl,
			String community, String smsGateway) throws Exception {
		String[] answers = new String[msisdn.length];
		for (int i = 0; i < msisdn.length; i++)
			answers[i] = answer(VasSmsGateway.post(messageUrl, "operationCode", operationCode, "channelCode", channelCode,
					"mobileNumber", mobileNumber, "msisdn", msisdn[i], "text", ussdText, "uniqueText", uniqueText, "reference",
					opSmsReferences != null && i < opSmsReferences.length ? opSmsReferences[i] : null, "community", community,
					"smsGateway", smsGateway));
		return answers;
	}

	/** The text, longer than one SMS when need be, to each target, of the user's operation on the channel. */
	public String[] sendConcatSms(String opChannel, String opMasterNumber, String[] targets, String opUser, String ussdText,
			String uniqueText, String importance) throws Exception {
		String[] answers = new String[targets.length];
		for (int i = 0; i < targets.length; i++)
			answers[i] = answer(VasSmsGateway.post(null, "operationCode", opUser, "channelCode", opChannel, "mobileNumber",
					opMasterNumber, "msisdn", targets[i], "text", ussdText, "uniqueText", uniqueText, "importance", importance,
					"concat", "1"));
		return answers;
	}

	public String sendSmsWithAllProperties(final VasResSMS vasResSMS) throws ToskaException {
		VasResSMS s = vasResSMS;
		String id = VasSmsGateway.send(s.getUrlToSend(), "operationCode", s.getOperationCode(), "channelCode", s.getChannelCode(),
				"mobileNumber", s.getMobileNumber(), "password", s.getPassword(), "msisdn", s.getMsisdn(), "text", s.getUssdText(),
				"uniqueText", s.getUniqueText(), "senderId", s.getSenderId(), "reference", s.getOpSmsReference(), "importance",
				s.getImportance());
		log.info("VAS SMS " + id + " of " + s.getOperationCode() + " sent to " + s.getMsisdn());
		return id;
	}

	/** The message id of an accepted message, else the service's refusal. */
	private String answer(String line) {
		if (line.startsWith("0 "))
			return line.substring(2).trim();
		log.warn("VAS SMS refused: " + line);
		return line;
	}
}

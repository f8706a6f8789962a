/*
 * Sends SMS and MMS to one or more receivers through VasSmsGateway. Every public overload ends in
 * send, which lays out the message as alternating field names and values and returns the id the
 * gateway answers. Receiver arrays are first joined by receivers, which rejects a null or empty
 * array. Single-receiver SMS calls pass the number unchanged. Overloads without an opSmsReference
 * pass null.
 */
package com.sysabex.toska.ejb.vas;

import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.util.ToskaConfigurator;

/**
 * SMS and MMS of the VAS platform's NIF interface, sent through the VAS SMS web service
 * (VasSmsGateway, at the VAS_NIF_URL setting): the operation (code, channel, sender number and
 * password) sends one message to one or several receivers at once. Each send answers the message
 * id; the service's refusal is thrown.
 */
public class VasNIFSmsBean extends EJBBase {

	public void ejbCreate() {
		log.debug("VasNIFSmsBean created");
	}

	public String sendNIFMMS(String operationCode, String channelCode, String mobileNumber, String password,
			String[] mobileNumbers, String mmsSubject, String mmsSmil, String mmsText, String mmsImagePath) throws ToskaException {
		// MMS has no reference, so null goes in its place; subject, SMIL and image path go in as
		// three extra name/value pairs after the base fields.
		return send(operationCode, channelCode, mobileNumber, password, receivers(mobileNumbers), mmsText, null, "MMS",
				"subject", mmsSubject, "smil", mmsSmil, "imagePath", mmsImagePath);
	}

	public String sendNIFMMS(final String operationCode, final String channelCode, final String mobileNumber,
			final String password, final String mobileNumber1, final String mmsSubject, final String mmsSmil, final String mmsText,
			final String mmsImagePath) throws ToskaException {
		// Wrapping the one receiver in an array sends it through receivers, the same path as a
		// list of receivers.
		return sendNIFMMS(operationCode, channelCode, mobileNumber, password, new String[] { mobileNumber1 }, mmsSubject,
				mmsSmil, mmsText, mmsImagePath);
	}

	public String sendNIFSms(String operationCode, String channelCode, String mobileNumber, String password, String message,
			String receiverMobileNumber) throws ToskaException {
		return sendNIFSms(operationCode, channelCode, mobileNumber, password, message, receiverMobileNumber, null);
	}

	public String sendNIFSms(String operationCode, String channelCode, String mobileNumber, String password, String message,
			String receiverMobileNumber, String opSmsReference) throws ToskaException {
		// The single receiver skips receivers, so it is neither checked nor joined.
		return send(operationCode, channelCode, mobileNumber, password, receiverMobileNumber, message, opSmsReference, "SMS");
	}

	public String sendNIFSms(String operationCode, String channelCode, String mobileNumber, String password,
			String[] mobileNumbers, String message) throws ToskaException {
		return sendNIFSms(operationCode, channelCode, mobileNumber, password, mobileNumbers, message, null);
	}

	public String sendNIFSms(String operationCode, String channelCode, String mobileNumber, String password,
			String[] mobileNumbers, String message, String opSmsReference) throws ToskaException {
		return send(operationCode, channelCode, mobileNumber, password, receivers(mobileNumbers), message, opSmsReference, "SMS");
	}

	private String send(String operationCode, String channelCode, String sender, String password, String receivers,
			String text, String reference, String type, String... mms) throws ToskaException {
		// The 16 slots hold the eight base name/value pairs. mms always holds whole pairs too, so
		// the array stays name, value, name, value. For SMS mms is empty and the length is exactly
		// 16.
		String[] fields = new String[16 + mms.length];
		String[] base = { "type", type, "operationCode", operationCode, "channelCode", channelCode, "mobileNumber", sender,
				"password", password, "msisdn", receivers, "text", text, "reference", reference };
		System.arraycopy(base, 0, fields, 0, base.length);
		System.arraycopy(mms, 0, fields, base.length, mms.length);
		// The gateway URL is read from configuration on every send, so a change to the VAS_NIF_URL
		// setting applies to the next message.
		String id = VasSmsGateway.send(ToskaConfigurator.getProperty(VasSmsGateway.NIF_URL), fields);
		log.info("NIF " + type + " " + id + " of " + operationCode + " sent to " + receivers);
		return id;
	}

	/** The receivers, comma separated as the service takes them. */
	private static String receivers(String[] numbers) throws ToskaException {
		if (numbers == null || numbers.length == 0)
			throw new ToskaException("No receiver given");
		// For example {"5551", "5552"} gives "5551,5552"; one number gives itself with no comma.
		return String.join(",", numbers);
	}
}

/*
 * Every public method fetches the DCOperations bean again through documents() and forwards its
 * arguments to it. There are three paths for a failure. changeBillType and checkUnsentDocExixts go
 * through response(), which turns any exception into a logged DcWSResponse. Most other methods go
 * through the inherited ws wrapper, tagged with their own name. getCustomerInfo and the two secure
 * internet subscription calls are not wrapped, so their exceptions reach the caller unchanged. The
 * bean holds no state of its own beyond the inherited log.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.ejb.DCOperations;
import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.document.DcSecureInternetOffer;
import com.sysabex.toska.model.document.DcWSResponse;
import com.sysabex.toska.model.util.OperationResult;

/**
 * Subscription documents and secure internet offers through DCOperations, whose arguments these
 * take in the same order (null numbers as 0). The DcWSResponse answers carry a failure as code
 * -1 with its message; the others fail with ToskaWsException (or the core bean's exception).
 */
public class WebServiceDCOperationsBean extends WsFacade {

	public void ejbCreate() {
		log.debug("WebServiceDCOperationsBean created");
	}

	/**
	 * Not wrapped: a failed lookup or core error is thrown to the caller as it was raised.
	 */
	public String getCustomerInfo(String msisdn) throws Exception {
		return documents().getCustomerInfo(msisdn);
	}

	public DcWSResponse changeBillType(String msisdn, String billType, int channelId, String userId, String reason, String note) {
		// Wrapped by response(), so the caller always gets a DcWSResponse back, even when the
		// lookup or the core call throws.
		return response("changeBillType", () -> documents().changeBillType(msisdn, billType, channelId, userId, reason, note));
	}

	/**
	 * docType is handed on exactly as given; only updateDcStatByBarcode maps its null numbers to
	 * 0.
	 */
	public DcWSResponse checkUnsentDocExixts(String msisdn, long subscriberId, Integer docType, int channelId) {
		return response("checkUnsentDocExixts", () -> documents().checkUnsentDocExixts(msisdn, subscriberId, docType, channelId));
	}

	public String updateDcStat(long documentId, int status, String userId, long operationId) throws ToskaWsException {
		return ws("updateDcStat", () -> documents().updateDcStat(documentId, status, userId, operationId));
	}

	public String updateDcBarcode(long documentId, String barcode, String userId) throws ToskaWsException {
		return ws("updateDcBarcode", () -> documents().updateDcBarcode(documentId, barcode, userId));
	}

	public String updateDcStatByBarcode(String barcode, Long documentId, Integer status, String userId, Integer channelId)
			throws ToskaWsException {
		// A null documentId and null numbers become 0 before the call; for example ("B", null, 2,
		// "u", null) reaches the core bean as ("B", 0, 2, "u", 0).
		return ws("updateDcStatByBarcode", () -> documents().updateDcStatByBarcode(barcode, documentId == null ? 0
				: documentId.longValue(), number(status), userId, number(channelId)));
	}

	public String addAbsDoc(long subscriberId, int docType, String barcode, String userId, int channelId) throws ToskaWsException {
		return ws("addAbsDoc", () -> documents().addAbsDoc(subscriberId, docType, barcode, userId, channelId));
	}

	public DcWSResponse getSubsDocStat(long subscriberId, String msisdn) throws ToskaWsException {
		// This answer is a DcWSResponse but goes through ws rather than response(), so a failure
		// here throws instead of returning a code -1 answer.
		return ws("getSubsDocStat", () -> documents().getSubsDocStat(subscriberId, msisdn));
	}

	public String getDcInfoByGsmNo(String gsmNo, int infoType) throws ToskaWsException {
		return ws("getDcInfoByGsmNo", () -> documents().getDcInfoByGsmNo(gsmNo, infoType));
	}

	public String getDcInfoByBarcode(String barcode, int infoType) throws ToskaWsException {
		return ws("getDcInfoByBarcode", () -> documents().getDcInfoByBarcode(barcode, infoType));
	}

	public String[] getDcNoprListByBarcode(String barcode) throws ToskaWsException {
		return ws("getDcNoprListByBarcode", () -> documents().getDcNoprListByBarcode(barcode));
	}

	public String getDcOprStatus(long operationId) throws ToskaWsException {
		return ws("getDcOprStatus", () -> documents().getDcOprStatus(operationId));
	}

	public DcSecureInternetOffer[] getSecureInternetOfferList() throws ToskaWsException {
		return ws("getSecureInternetOfferList", () -> documents().getSecureInternetOfferList());
	}

	public DcSecureInternetOffer getInternetSubscription(String msisdn) throws ToskaWsException {
		return ws("getInternetSubscription", () -> documents().getInternetSubscription(msisdn));
	}

	public OperationResult subscribeSecureInternet(String msisdn, String offerCode, Long offerId, String userId, String channel)
			throws Exception {
		// offerId is passed on as a Long, null included, and any exception propagates unwrapped.
		return documents().subscribeSecureInternet(msisdn, offerCode, offerId, userId, channel);
	}

	public OperationResult unSubscribeSecureInternet(String msisdn, String offerCode, Long offerId, String userId, String channel)
			throws Exception {
		return documents().unSubscribeSecureInternet(msisdn, offerCode, offerId, userId, channel);
	}

	public DcWSResponse checkIVRUnsentDocByMsisdn(String msisdn) throws ToskaWsException {
		return ws("checkIVRUnsentDocByMsisdn", () -> documents().checkIVRUnsentDocByMsisdn(msisdn));
	}

	public DcWSResponse UpdateUnsentDocStatus(long documentId, String msisdn, int status) throws ToskaWsException {
		// Like getSubsDocStat, this DcWSResponse call uses ws, so a failure surfaces as an
		// exception.
		return ws("UpdateUnsentDocStatus", () -> documents().UpdateUnsentDocStatus(documentId, msisdn, status));
	}

	/** The core bean's answer, or one of code -1 with the failure's message. */
	private DcWSResponse response(String method, Call<DcWSResponse> call) {
		// The call runs inside the try so that both the bean lookup in documents() and the core
		// method's own failures are caught.
		try {
			return call.call();
		} catch (Exception e) {
			// The method name is put in front of the message so the log shows which operation
			// failed.
			log.error(method + " failed: " + message(e));
			// A new response is built for the failure; nothing from the core answer is kept.
			DcWSResponse failed = new DcWSResponse();
			failed.setResultCode(FAILED);
			failed.setResultDescription(message(e));
			return failed;
		}
	}

	/**
	 * No caching: each call asks core() for "DCOperationsEJB" afresh, the same name the reports
	 * facade uses.
	 */
	private DCOperations documents() throws Exception {
		return (DCOperations) core("DCOperationsEJB");
	}

	/**
	 * A null becomes 0, otherwise the boxed value is used, e.g. null → 0 and 7 → 7.
	 */
	private static int number(Integer value) {
		return value == null ? 0 : value.intValue();
	}
}

package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.ejb.core.MernisIntegration;
import com.sysabex.toska.ejb.core.MernisIntegrationHome;
import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.mernis.BtkChargebackReturn;
import com.sysabex.toska.model.mernis.ForeignIdentity;
import com.sysabex.toska.model.mernis.IdCard;
import com.sysabex.toska.model.mernis.Identity;
import com.sysabex.toska.model.mernis.InvalidIdCard;
import com.sysabex.toska.model.mernis.MernisOperationResult;
import com.sysabex.toska.model.mernis.MernisOperationResultWS;
import com.sysabex.toska.model.mernis.Result;
import com.sysabex.toska.util.core.MernisIntegrationUtils;

import java.util.HashMap;

/**
 * Identity registry (MERNIS) queries for the web service callers, through MernisIntegration. A
 * query is made as the user and channel the last two arguments give (the channel decides which
 * query types it may run); the core's result becomes MernisOperationResultWS, whose typed slot
 * holds the record found.
 */
public class WebServiceMernisOperationsBean extends WsFacade {

	/** SORGU_TIPI of a name query matching names that contain the words (andOr 1), else whole names. */
	static final int CONTAINS = 1;

	public void ejbCreate() {
		log.debug("WebServiceMernisOperationsBean created");
	}

	/** The logged identity when one matches, else the registry's, logged under the channel. */
	public MernisOperationResultWS queryIdentityComposite(long tckn, Integer queryType, long msisdn, long customerId,
			String name, int birthYear, String user, int reason, int channel, int userChannel) throws ToskaWsException {
		return mernis("queryIdentityComposite", m -> m.queryIdentityComposite(tckn, queryType, msisdn, customerId, name,
				birthYear, user(user, userChannel), reason, channel));
	}

	public MernisOperationResultWS queryByTcKimlikNo(long tckn, long msisdn, long customerId, String name, int queryType,
			String user, int channel) throws ToskaWsException {
		return mernis("queryByTcKimlikNo", m -> m.queryIdentity(tckn, msisdn, customerId, name, null, 0, user(user, channel),
				true, queryType, 0));
	}

	public MernisOperationResultWS queryForeignByNumber(long msisdn, String documentNo, int documentType, String user,
			int channel) throws ToskaWsException {
		return mernis("queryForeignByNumber", m -> m.queryForeignByNumber(msisdn, documentNo, documentType, user(user, channel)));
	}

	public MernisOperationResultWS queryForeignByInfo(String name, String surname, String fatherName, String motherName,
			String nationality, int reason, String gender, int documentType, int birthYear, String user, int channel)
			throws ToskaWsException {
		return mernis("queryForeignByInfo", m -> m.queryForeignByInfo(name, surname, fatherName, motherName, nationality, reason,
				gender, documentType, birthYear, user(user, channel)));
	}

	/**
	 * A person by names, birth place and year (and month where given); where tckn is given the
	 * person found must have it. The registry gives the first match, so the page values are logged
	 * only.
	 */
	public MernisOperationResultWS queryByNameLastname(String name, String surname, String fatherName, String motherName,
			String birthPlace, int birthYear, int birthMonth, int reason, String user, int channel, long pageSize,
			long pageNumber, String tckn, int andOr, String dataSetName, int queryType) throws ToskaWsException {
		HashMap codes = new HashMap();
		codes.put("ANNE_ADI", motherName);
		codes.put("DOGUM_YERI", birthPlace);
		if (birthMonth > 0)
			codes.put("DOGUM_AYI", Integer.valueOf(birthMonth));
		codes.put("SORGU_TIPI", andOr == CONTAINS ? "KelimeIcermesi" : "TamEslesme");
		log.debug("queryByNameLastname: data set " + dataSetName + ", page " + pageNumber + " of " + pageSize);
		return mernis("queryByNameLastname", m -> m.queryIdentity(tckn, name, surname, fatherName, birthYear, codes, reason,
				0, 0, null, null, queryType, user(user, channel), true));
	}

	/**
	 * A person by the registry place (queryType KAYIT_YERI_...): the district (city) code, the
	 * volume, the family and the person order numbers; the birth year as the registration year.
	 */
	public MernisOperationResultWS queryByMinorFields(String tckn, String familyNo, String personNo, String volumeNo,
			int birthYear, int queryType, long pageSize, long pageNumber, String district, int reason, String user,
			int channel) throws ToskaWsException {
		log.debug("queryByMinorFields: reason " + reason + ", page " + pageNumber + " of " + pageSize);
		return mernis("queryByMinorFields", m -> m.queryIdentity(tckn, null, null, null, null, birthYear, 0, 0, null,
				(int) number(district), number(volumeNo), number(familyNo), null, personNo, queryType, user(user, channel), true));
	}

	/** A person by the registry place given as numbers: family, volume and person order numbers and district. */
	public MernisOperationResultWS queryByIdCard(int familyNo, int volumeNo, int personNo, int district, long pageSize,
			long pageNumber, String tckn, int reason, String user, int channel) throws ToskaWsException {
		return queryByMinorFields(tckn, String.valueOf(familyNo), String.valueOf(personNo), String.valueOf(volumeNo), 0,
				MernisIntegrationUtils.KAYIT_YERI_BILGISI_ILE_KISI_BILGISI_SORGULAMA, pageSize, pageNumber,
				String.valueOf(district), reason, user, channel);
	}

	public Result checkTcknFromMernis(long tckn, long msisdn) throws ToskaWsException {
		return ws("checkTcknFromMernis", () -> mernis().checkTcknFromMernis(tckn, msisdn));
	}

	public BtkChargebackReturn checkBtkChargebackTckn(String tckn, long chargebackAssign, int chargebackRead)
			throws ToskaWsException {
		return ws("checkBtkChargebackTckn", () -> mernis().checkBtkChargebackTckn(tckn, chargebackAssign, chargebackRead));
	}

	public BtkChargebackReturn checkBtkChargebackName(String name, String surname, String birthPlace, int tcknLength)
			throws ToskaWsException {
		return ws("checkBtkChargebackName", () -> mernis().checkBtkChargebackName(name, surname, birthPlace, tcknLength));
	}

	/** The identity card of the citizen, which must have the card number and series number. */
	public MernisOperationResultWS queryIdCardVerification(long tckn, long cardNo, long serialNo, String user, int channel)
			throws ToskaWsException {
		return mernis("queryIdCardVerification", m -> m.queryIdCard(tckn, cardNo, serialNo, user(user, channel)));
	}

	public MernisOperationResultWS queryInvalidIdCard(int cardNo, String rootSerialNo, String serialNo, String user,
			int channel) throws ToskaWsException {
		return mernis("queryInvalidIdCard", m -> m.queryInvalidIdCard(cardNo, rootSerialNo, serialNo, user(user, channel)));
	}

	public Result confirmTcknMsisdn(long tckn, long msisdn) throws ToskaWsException {
		return ws("confirmTcknMsisdn", () -> mernis().confirmTcknMsisdn(tckn, msisdn));
	}

	private interface Query {
		MernisOperationResult query(MernisIntegration mernis) throws Exception;
	}

	private MernisIntegration mernis() throws Exception {
		return (MernisIntegration) core(MernisIntegrationHome.JNDI_NAME);
	}

	private MernisOperationResultWS mernis(String method, Query query) throws ToskaWsException {
		return ws(method, () -> {
			MernisOperationResult result = query.query(mernis());
			MernisOperationResultWS ws = new MernisOperationResultWS(result.getResultCode(), result.getResultDescription());
			ws.setResultStringCode(result.getResultStringCode());
			Object found = result.getReturnedObject();
			if (found instanceof Identity)
				ws.setReturnedObject((Identity) found);
			else if (found instanceof IdCard)
				ws.setReturnedIdCard((IdCard) found);
			else if (found instanceof InvalidIdCard)
				ws.setReturnedInvalidIdCard((InvalidIdCard) found);
			else if (found instanceof ForeignIdentity)
				ws.setReturnedForeignIdentity((ForeignIdentity) found);
			return ws;
		});
	}

	private static long number(String digits) throws ToskaWsException {
		try {
			return digits == null || digits.trim().length() == 0 ? 0 : Long.parseLong(digits.trim());
		} catch (NumberFormatException e) {
			throw new ToskaWsException("Not a number: " + digits);
		}
	}
}

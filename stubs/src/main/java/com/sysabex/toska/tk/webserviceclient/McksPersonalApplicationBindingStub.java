// Stand-in for the generated Axis client of the MCKS personal application web service (McksPersonalApplicationPort).
package com.sysabex.toska.tk.webserviceclient;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The personal device registration applications, kept in memory and shared by every stub in the
 * JVM: an application is validated and gets an id and a transaction id under which its documents
 * are sent; it is then under evaluation until it is revoked or the police check (EGM) rejects it,
 * which the authority's side records through egmReject. Error codes index getErrorList.
 */
public class McksPersonalApplicationBindingStub extends org.apache.axis.client.Stub {

	static final int SUCCESS = 0, INVALID_IMEI = 1, INVALID_MSISDN = 2, NO_IDENTITY = 3, NO_NAME = 4, INVALID_COUNTRY = 5,
			APPLICATION_EXISTS = 6, NO_APPLICATION = 7, NO_TRANSACTION = 8, NO_DOCUMENT = 9, EMPTY_DOCUMENT = 10, REVOKED = 11;

	/** Application states. */
	static final int EVALUATING = 0, EGM_REJECTED = 2, REVOKED_STATUS = 3;

	private static final String[] ERRORS = { "Islem basarili", "Gecersiz IMEI", "Gecersiz MSISDN", "Kimlik ya da pasaport numarasi eksik",
			"Ad ya da soyad eksik", "Gecersiz ulke kodu", "Bu IMEI ve MSISDN icin basvuru var", "Basvuru bulunamadi",
			"Islem numarasi bulunamadi", "Belge bulunamadi", "Belge bos", "Basvuru geri alinmis" };
	private static final String[] STATES = { "Degerlendirmede", "Onaylandi", "EGM tarafindan reddedildi", "Geri alindi" };
	private static final String[][] COUNTRIES = { { "TR", "Turkiye" }, { "DE", "Almanya" }, { "GB", "Birlesik Krallik" },
			{ "US", "Amerika Birlesik Devletleri" }, { "AZ", "Azerbaycan" } };

	private static final Map<String, Object[]> applications = new LinkedHashMap<String, Object[]>();
	private static long lastId = 0;

	/** An application: WsApplication, status, date, transaction id, documents (id -> type), reject reason. */
	private static final int APP = 0, STATUS = 1, DATE = 2, TRANSACTION = 3, DOCUMENTS = 4, REASON = 5;

	/**
	 * The endpoint and service are stored as a generated Axis binding stub stores them. A null
	 * endpoint is never checked here, whereas each operation of a generated Axis stub throws
	 * NoEndPointException when no endpoint is set. No method here sends a request or throws
	 * RemoteException, because every answer comes from the static map shared in the JVM.
	 */
	public McksPersonalApplicationBindingStub(java.net.URL endpointURL, javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
		super.service = service == null ? new org.apache.axis.client.Service() : service;
		super.cachedEndpoint = endpointURL;
	}

	public WsApplicationResponse submitApplication(WsApplication a) throws java.rmi.RemoteException {
		WsApplicationResponse response = new WsApplicationResponse();
		response.setErrorCode(check(a));
		if (response.getErrorCode() != SUCCESS)
			return response;
		synchronized (applications) {
			for (Iterator it = applications.values().iterator(); it.hasNext();) {
				Object[] old = (Object[]) it.next();
				WsApplication o = (WsApplication) old[APP];
				if (o.getImei().equals(a.getImei()) && o.getMsisdn().equals(a.getMsisdn()) && ((Integer) old[STATUS]).intValue() != REVOKED_STATUS) {
					response.setErrorCode(APPLICATION_EXISTS);
					return response;
				}
			}
			String id = String.valueOf(5000000 + ++lastId);
			applications.put(id, new Object[] { a, Integer.valueOf(EVALUATING), Calendar.getInstance(), "T" + id,
					new LinkedHashMap<String, String>(), null });
			response.setApplicationId(id);
			response.setTransactionId("T" + id);
			return response;
		}
	}

	public int submitDocument(String transactionId, byte[] payloadData, String payloadType) throws java.rmi.RemoteException {
		synchronized (applications) {
			Object[] app = transactionId != null && transactionId.startsWith("T") ? applications.get(transactionId.substring(1)) : null;
			if (app == null)
				return NO_TRANSACTION;
			if (payloadData == null || payloadData.length == 0)
				return EMPTY_DOCUMENT;
			((Map) app[DOCUMENTS]).put("D" + ++lastId, payloadType);
			return SUCCESS;
		}
	}

	public int deleteDocument(String documentId) throws java.rmi.RemoteException {
		synchronized (applications) {
			for (Object[] app : applications.values())
				if (((Map) app[DOCUMENTS]).remove(documentId) != null)
					return SUCCESS;
			return NO_DOCUMENT;
		}
	}

	public int revokeApplication(String applicationId, String payloadType) throws java.rmi.RemoteException {
		synchronized (applications) {
			Object[] app = applications.get(applicationId);
			if (app == null)
				return NO_APPLICATION;
			if (((Integer) app[STATUS]).intValue() == REVOKED_STATUS)
				return REVOKED;
			app[STATUS] = Integer.valueOf(REVOKED_STATUS);
			app[REASON] = payloadType;
			return SUCCESS;
		}
	}

	public WsApplicationStatusResponse getApplicationStatus(String applicationId) throws java.rmi.RemoteException {
		WsApplicationStatusResponse response = new WsApplicationStatusResponse();
		response.setApplicationId(applicationId);
		synchronized (applications) {
			Object[] app = applications.get(applicationId);
			response.setErrorCode(app == null ? NO_APPLICATION : SUCCESS);
			if (app != null) {
				response.setStatus(((Integer) app[STATUS]).intValue());
				response.setStatusDescription(STATES[response.getStatus()]);
			}
		}
		return response;
	}

	public WsApplicationDetailResponse getApplication(String applicationId) throws java.rmi.RemoteException {
		WsApplicationDetailResponse response = new WsApplicationDetailResponse();
		response.setApplicationId(applicationId);
		synchronized (applications) {
			Object[] app = applications.get(applicationId);
			response.setErrorCode(app == null ? NO_APPLICATION : SUCCESS);
			if (app != null) {
				response.setApplication((WsApplication) app[APP]);
				response.setStatus(((Integer) app[STATUS]).intValue());
				response.setApplicationDate((Calendar) app[DATE]);
				response.setDocumentIds((String[]) ((Map) app[DOCUMENTS]).keySet().toArray(new String[0]));
			}
		}
		return response;
	}

	/** The ids of the applications of the identity (or passport) number and of the line, either ignored when null. */
	public String[] searchApplicationId(String identityNumber, String msisdn) throws java.rmi.RemoteException {
		List<String> ids = new ArrayList<String>();
		synchronized (applications) {
			for (Map.Entry<String, Object[]> e : applications.entrySet()) {
				WsApplication a = (WsApplication) e.getValue()[APP];
				if ((identityNumber == null || identityNumber.equals(a.getIdentityNumber()) || identityNumber.equals(a.getPassportNumber()))
						&& (msisdn == null || msisdn.equals(a.getMsisdn())))
					ids.add(e.getKey());
			}
		}
		return ids.toArray(new String[ids.size()]);
	}

	public WsError[] getErrorList() throws java.rmi.RemoteException {
		WsError[] errors = new WsError[ERRORS.length];
		for (int i = 0; i < errors.length; i++) {
			errors[i] = new WsError();
			errors[i].setErrorCode(i);
			errors[i].setErrorDescription(ERRORS[i]);
		}
		return errors;
	}

	public WsCountryCodeResponse getCountryCodes() throws java.rmi.RemoteException {
		WsCountryCodeResponse response = new WsCountryCodeResponse();
		response.setCountryCodes(new String[COUNTRIES.length]);
		response.setCountryNames(new String[COUNTRIES.length]);
		for (int i = 0; i < COUNTRIES.length; i++) {
			response.getCountryCodes()[i] = COUNTRIES[i][0];
			response.getCountryNames()[i] = COUNTRIES[i][1];
		}
		return response;
	}

	public WsGetEgmRejectedApplicationsResponse getEgmRejectedApplications() throws java.rmi.RemoteException {
		List<String> ids = new ArrayList<String>(), reasons = new ArrayList<String>();
		synchronized (applications) {
			for (Map.Entry<String, Object[]> e : applications.entrySet())
				if (((Integer) e.getValue()[STATUS]).intValue() == EGM_REJECTED) {
					ids.add(e.getKey());
					reasons.add((String) e.getValue()[REASON]);
				}
		}
		WsGetEgmRejectedApplicationsResponse response = new WsGetEgmRejectedApplicationsResponse();
		response.setApplicationIds(ids.toArray(new String[ids.size()]));
		response.setRejectReasons(reasons.toArray(new String[reasons.size()]));
		return response;
	}

	/** The authority's side: the police check rejects an application under evaluation; false when there is none. */
	public static boolean egmReject(String applicationId, String reason) {
		synchronized (applications) {
			Object[] app = applications.get(applicationId);
			if (app == null || ((Integer) app[STATUS]).intValue() != EVALUATING)
				return false;
			app[STATUS] = Integer.valueOf(EGM_REJECTED);
			app[REASON] = reason;
			return true;
		}
	}

	private static int check(WsApplication a) {
		if (a == null || !digits(a.getImei(), 15, 15) || a.getImei2() != null && a.getImei2().length() > 0 && !digits(a.getImei2(), 15, 15))
			return INVALID_IMEI;
		if (!digits(a.getMsisdn(), 10, 12))
			return INVALID_MSISDN;
		if (empty(a.getIdentityNumber()) && empty(a.getPassportNumber()))
			return NO_IDENTITY;
		if (empty(a.getName()) || empty(a.getSurname()))
			return NO_NAME;
		if (!empty(a.getCountryCode())) {
			for (String[] country : COUNTRIES)
				if (country[0].equals(a.getCountryCode()))
					return SUCCESS;
			return INVALID_COUNTRY;
		}
		return SUCCESS;
	}

	private static boolean empty(String s) {
		return s == null || s.trim().length() == 0;
	}

	private static boolean digits(String s, int min, int max) {
		return s != null && s.length() >= min && s.length() <= max && s.matches("[0-9]+");
	}
}

/*
 * Connects the registration records in QDB with the authority's web services. Registrations are
 * written to TK_REG_INFO by turning model properties into columns (column, columns, insertRow) and
 * are read back through the shared REGISTRATIONS select, whose aliases let fill set model
 * properties by name. Each state change adds a TK_LOG entry through insertLog, keyed by the
 * tracking code or the record id. Denouncement codes are pulled from the verification service into
 * TK_VERIFICATION before they are listed, and verify reports a decision and texts the line.
 * Database work goes through qdb, one connection per call, and service calls go through checked
 * (ToskaException) or remote (EJBException).
 */
package com.sysabex.toska.ejb.core;

import com.sysabex.toska.ejb.CommonOperations;
import com.sysabex.toska.ejb.CommonOperationsHome;
import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Code;
import com.sysabex.toska.model.Equipment;
import com.sysabex.toska.model.PaymentObjectType;
import com.sysabex.toska.model.Reason;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.document.tk.ImeiDocument;
import com.sysabex.toska.model.subscription.Status;
import com.sysabex.toska.model.tk.GetRegInProcessModel;
import com.sysabex.toska.model.tk.HobimEksikEvrakGuncellemeModel;
import com.sysabex.toska.model.tk.HobimSorgulamaModel;
import com.sysabex.toska.model.tk.HobimSorgulamaReturnType;
import com.sysabex.toska.model.tk.InsertRegInfoModel;
import com.sysabex.toska.model.tk.JDBCTKReturnType;
import com.sysabex.toska.model.tk.TKWSPersonalInfo;
import com.sysabex.toska.tk.webserviceclient.DATA_STRUCT;
import com.sysabex.toska.tk.webserviceclient.IhbarDogrulamaOperations;
import com.sysabex.toska.tk.webserviceclient.Ihbar_kodlari_struct;
import com.sysabex.toska.tk.webserviceclient.Imei_detail_struct;
import com.sysabex.toska.tk.webserviceclient.KayitAlmaOperations;
import com.sysabex.toska.tk.webserviceclient.Kimlik_detail_struct;
import com.sysabex.toska.tk.webserviceclient.McksListeBindingStub;
import com.sysabex.toska.tk.webserviceclient.McksPersonalApplicationBindingStub;
import com.sysabex.toska.tk.webserviceclient.RETURN_STRUCT;
import com.sysabex.toska.tk.webserviceclient.WsApplication;
import com.sysabex.toska.tk.webserviceclient.WsApplicationDetailResponse;
import com.sysabex.toska.tk.webserviceclient.WsApplicationResponse;
import com.sysabex.toska.tk.webserviceclient.WsApplicationStatusResponse;
import com.sysabex.toska.tk.webserviceclient.WsCountryCodeResponse;
import com.sysabex.toska.tk.webserviceclient.WsError;
import com.sysabex.toska.tk.webserviceclient.WsGetEgmRejectedApplicationsResponse;
import com.sysabex.toska.tk.webserviceclient.WsIdentityDetailResponse;
import com.sysabex.toska.tk.webserviceclient.WsImeiDetailResponse;
import com.sysabex.toska.tk.webserviceclient.WsImeiMsisdn;
import com.sysabex.toska.util.core.TKWebServiceIntegrationUtils;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.net.URL;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.EJBException;

/**
 * The device (IMEI) registrations with the telecom authority (TK) and its MCKS services.
 * <p>A registration (QDB TK_REG_INFO, its columns the InsertRegInfoModel properties in Oracle
 * style) is sent to the TK registration intake service (KayitAlmaOperations) and keeps the
 * tracking code (TAKIP_KODU) it is given; its state DURUM is a TK_CLONE_CODE DRM code: Y new, I sent
 * to TK, H refused by TK, S deleted, each change logged in TK_LOG. The document service (HOBIM)
 * checks its documents: each *_STATUS column 0 unchecked, 1 present, 2 missing.
 * <p>Denouncements waiting for the operator's identity or IMEI approval (IhbarDogrulamaOperations)
 * are taken into TK_VERIFICATION and verified once: accepted or rejected at TK, the line informed
 * by SMS (status 1 done, 3 SMS failed, 4 refused by TK).
 * <p>The MCKS personal application and list services are called as they are; their error codes
 * index their error lists.
 */
public class TKWebServiceIntegrationBean extends EJBBase {

	/** DRM codes of a registration's state. */
	static final String NEW = "Y", SENT = "I", REFUSED = "H", DELETED = "S";
	/** Document statuses of the HOBIM check. */
	static final int DOC_MISSING = 2;
	/** TK_CLONE_CODE code types by getTClonKodDesc's operation. */
	private static final String[] CODE_TYPES = { TKWebServiceIntegrationUtils.CLONE_CODE_DRM, TKWebServiceIntegrationUtils.CLONE_CODE_UYR,
			TKWebServiceIntegrationUtils.CLONE_CODE_RED_REASON, TKWebServiceIntegrationUtils.CLONE_CODE_ERROR_CODE };

	/** A registration with its state and reject reason texts, under the property names of the tk models. */
	private static final String REGISTRATIONS = "SELECT R.*, D.DESCRIPTION TK_DURUM, C.DESCRIPTION RED_REASON_DESC, C.DESCRIPTION TK_RED_ACK, "
			+ "R.ID DOCUMENT_ID, R.CREATE_DATE ID_CREATION_DATE, R.CREATE_DATE ISLEM_TARIHI, R.USER_NAME CREATE_USER, "
			+ "R.USER_NAME ISLEMI_YAPAN_HD, R.USER_EKSTRA_KOD ISLEMI_YAPAN_EKSTRA, R.USER_EKSTRA_KOD USER_EXTRA_KOD, "
			+ "R.TAKIP_KODU TK_TAKIP_KODU, R.EKSIK_EVRAK_ACIKLAMASI EKSIK_EVRAK_ACIKLAMA, R.EKSIK_EVRAK_ACIKLAMASI MISSING_DOCUMENTS_DESC, "
			+ "R.EKSIK_EVRAK_LISTESI HOBIM_EKSIK_EVRAK_LISTESI, R.EVRAK_EKSIK EVRAKLAR_EKSIK, R.HOBIM_DATE HOBIM_TARIHI, "
			+ "R.EVRAK_TRANSFER_STATUS EVRAK_TRANSFER_STATUSU, R.EVRAK_TRANSFER_STATUS HOBIM_TRANSFER_STATUS_DESC, R.SOYAD SD "
			+ "FROM TK_REG_INFO R LEFT JOIN TK_CLONE_CODE D ON D.CODE_TYPE = 'DRM' AND D.CODE = R.DURUM "
			+ "LEFT JOIN TK_CLONE_CODE C ON C.CODE_TYPE = 'RED_REASON' AND C.CODE = CAST(R.RED_REASON AS VARCHAR) ";

	/** A denouncement waiting for verification as TKWSPersonalInfo. */
	private static final String VERIFICATIONS = "SELECT ID, IHBAR_KODU TAKIP_KODU, MSISDN, IMEI, OLAY_TARIHI, IHBAR_TARIHI, AD NAME, "
			+ "SOYAD LAST_NAME, BABA_ADI FATHER_NAME, ANA_ADI MOTHER_NAME, DOGUM_YERI BIRTH_PLACE, DOGUM_TARIHI BIRTH_DATE, "
			+ "KIMLIK_NO CITIZEN_NUMBER FROM TK_VERIFICATION WHERE VERIFICATION_TYPE = ? AND STATUS = ? ORDER BY ID";

	/**
	 * Lets a lambda call a generated client and throw whatever that client throws; checked and
	 * remote decide how the failure reaches the bean's caller.
	 */
	public interface WsCall<T> {
		T call() throws Exception;
	}

	public void ejbCreate() {
		log.debug("TKWebServiceIntegrationBean created");
	}

	// ---------------------------------------------------------------- registrations

	/**
	 * Records the registration and sends it to TK: successful with the tracking code (tkString)
	 * when TK takes it, else with TK's answer as result text; the record stays either way.
	 */
	public JDBCTKReturnType insertRegInfo(InsertRegInfoModel insertRegInfoModel) throws ToskaException {
		InsertRegInfoModel m = insertRegInfoModel;
		// The record is written in state Y, with no tracking code, before TK is called and on a
		// connection of its own. If the call fails, the row stays at Y and the failure reaches the
		// caller as a ToskaException.
		long id = qdb(c -> insert(c, m, null, NEW));
		DATA_STRUCT data = new DATA_STRUCT();
		// The intake service key is read from the property bundle on every call.
		data.setKey(TKWebServiceIntegrationUtils.getPropertyFromBundle("ws.kayitAlma.key"));
		data.setImei(m.getImei());
		data.setImei2(m.getImei2());
		data.setMsisdn(m.getMsisdn());
		data.setKimlik_tipi(m.getKimlikTipi());
		data.setKimlik_no(m.getKimlikNumarasi());
		// When the passport number is null, the foreigners' passport number is sent in its place.
		data.setPasaport_no(m.getPasaportNumarasi() != null ? m.getPasaportNumarasi() : m.getYabancilarIcinPasaportNumarasi());
		data.setUyruk(m.getUyruk());
		data.setAd(m.getAd());
		data.setSoyad(m.getSoyad());
		data.setDogum_yili(m.getDogumYili());
		data.setBeyan_tipi(m.getBeyanTipi());
		data.setOdeme_sekli(m.getOdemeSekli());
		// A fresh KayitAlmaOperations client is made for each registration.
		RETURN_STRUCT answer = checked("insertRegInfo", () -> new KayitAlmaOperations().portKontrol(data));
		// Result code 0 means TK took the registration and any other code refuses it. With 0 the
		// row gets the tracking code, TK_ILETILDI 1 and DURUM I; with 7, say, it keeps no code and
		// gets TK_ILETILDI 0, TK_SONUC 7 and DURUM H.
		boolean taken = answer.getSonuc() == 0;
		String state = taken ? SENT : REFUSED;
		qdb(c -> CustomerRows.update(c, "UPDATE TK_REG_INFO SET TAKIP_KODU = ?, TK_ILETILDI = ?, TK_SONUC = ?, DURUM = ? WHERE ID = ?",
				taken ? answer.getTakip_kodu() : null, taken ? 1 : 0, answer.getSonuc(), state, id));
		// The log key is the tracking code when there is one, otherwise the id as text. That is
		// the same key getCloneCode rebuilds with NVL(TAKIP_KODU, TO_CHAR(ID)) to find a line's
		// entries.
		insertLog(taken ? answer.getTakip_kodu() : String.valueOf(id), state, String.valueOf(m.getChannel()), m.getUser());
		JDBCTKReturnType result = new JDBCTKReturnType();
		result.setId(id);
		result.setOperationSuccessful(taken);
		result.setTkString(taken ? answer.getTakip_kodu() : null);
		// TK's description is returned whether the registration was taken or refused.
		result.setResultDesc(answer.getAciklama());
		return result;
	}

	/** Records an application the MCKS personal application service holds (already at TK), once. */
	public JDBCTKReturnType insertNewApplication(WsApplicationDetailResponse wsApplicationDetailResponse, User userInfoCard)
			throws ToskaException {
		WsApplicationDetailResponse r = wsApplicationDetailResponse;
		JDBCTKReturnType result = new JDBCTKReturnType();
		// A missing response, a non-zero error code or a missing application leaves nothing
		// recorded. Only the description is set, with the error code when there was a response.
		if (r == null || r.getErrorCode() != 0 || r.getApplication() == null) {
			result.setResultDesc("No application to record" + (r == null ? "" : ": error " + r.getErrorCode()));
			return result;
		}
		WsApplication a = r.getApplication();
		InsertRegInfoModel m = new InsertRegInfoModel();
		m.setKimlikTipi(a.getIdentityType());
		m.setKimlikNumarasi(a.getIdentityNumber());
		m.setPasaportNumarasi(a.getPassportNumber());
		m.setUlkeKodu(a.getCountryCode());
		m.setAd(a.getName());
		m.setSoyad(a.getSurname());
		m.setDogumYili(a.getBirthYear());
		m.setMsisdn(a.getMsisdn());
		m.setImei(a.getImei());
		m.setImei2(a.getImei2());
		m.setAdrLine1(a.getAddress());
		m.setBeyanTipi(a.getDeclarationType());
		m.setOdemeSekli(a.getPaymentType());
		// Without a user card the channel is 0 and the user is null.
		m.setChannel(userInfoCard == null ? 0 : userInfoCard.getChannel());
		m.setUser(userInfoCard == null ? null : userInfoCard.getUid());
		// The duplicate check and the insert share one connection. An application id already on a
		// row not in state S yields a null id and no insert, while deleted rows do not block a new
		// one. The insert stores the application id as both APPLICATION_ID and TAKIP_KODU, in
		// state I.
		Long id = qdb(c -> CustomerRows.first(c, "SELECT 1 FROM TK_REG_INFO WHERE APPLICATION_ID = ? AND DURUM <> 'S'", rs -> rs.getInt(1),
				r.getApplicationId()) != null ? null : Long.valueOf(insert(c, m, r.getApplicationId(), SENT)));
		result.setOperationSuccessful(id != null);
		result.setResultDesc(id != null ? null : "Application " + r.getApplicationId() + " is recorded already");
		if (id != null) {
			result.setId(id.longValue());
			result.setTkString(r.getApplicationId());
			// The entry is logged under the application id, which is also the row's TAKIP_KODU, so
			// getCloneCode finds it.
			insertLog(r.getApplicationId(), SENT, String.valueOf(m.getChannel()), m.getUser());
		}
		return result;
	}

	/** The registrations the query selects (HobimSorgulamaReturnType), the oldest first. */
	public List getHobimSorgulama(HobimSorgulamaModel hobimSorgulamaModel) throws ToskaException {
		List params = new ArrayList();
		// where adds each placeholder together with its value, so params is filled in the order
		// the SQL needs; deleted registrations are left out.
		String where = where(hobimSorgulamaModel, params);
		return models(registrations(where + " ORDER BY R.ID", params.toArray()), HobimSorgulamaReturnType.class);
	}

	/** The first registration the query selects, as its three models. */
	public GetRegInProcessModel getRegInProcess(HobimSorgulamaModel hobimSorgulamaModel) throws ToskaException {
		List params = new ArrayList();
		// Only the lowest id that matches the query is used, and no match is an error instead of
		// an empty model.
		List rows = registrations(where(hobimSorgulamaModel, params) + " ORDER BY R.ID", params.toArray());
		if (rows.isEmpty())
			throw new ToskaException("No registration in process for the query");
		Map row = (Map) rows.get(0);
		GetRegInProcessModel model = new GetRegInProcessModel();
		// The same row fills all three models, but the user property of each reads a different
		// column: USER_NAME for the registration, HOBIM_USER for the document check and the plain
		// USER column for the return type.
		model.setInsertRegInfoModel(fill(new InsertRegInfoModel(), row, "USER_NAME"));
		model.setHobimEksikEvrakGuncellemeModel(fill(new HobimEksikEvrakGuncellemeModel(), row, "HOBIM_USER"));
		model.setHobimSorgulamaReturnType(fill(new HobimSorgulamaReturnType(), row, null));
		return model;
	}

	/**
	 * Records the document service's check of the registration's documents: missing when a
	 * document's status is 2 (the list of them kept); returns the rows changed.
	 */
	public int hobimEksikEvrakGuncelleme(HobimEksikEvrakGuncellemeModel hobimEksikEvrakGuncellemeModel) throws ToskaException {
		// The model's properties become columns, with the user property mapped to HOBIM_USER. The
		// ID entry is removed so it is not overwritten, and it is bound last for the WHERE.
		Map cols = columns(hobimEksikEvrakGuncellemeModel, "HOBIM_USER");
		cols.remove("ID");
		StringBuilder missing = new StringBuilder();
		// Any Integer column equal to 2 is listed as missing, with _STATUS cut from its name.
		// Columns A_STATUS = 2, B_STATUS = 1 and C_STATUS = 2 give the list A,C.
		for (Object e : cols.entrySet())
			if (((Map.Entry) e).getValue() instanceof Integer && ((Integer) ((Map.Entry) e).getValue()).intValue() == DOC_MISSING)
				missing.append(missing.length() == 0 ? "" : ",").append(((String) ((Map.Entry) e).getKey()).replace("_STATUS", ""));
		// EVRAK_EKSIK is 1 only when something is missing, and the transfer status is set to 1 on
		// every check.
		cols.put("EVRAK_EKSIK", Integer.valueOf(missing.length() > 0 ? 1 : 0));
		cols.put("EKSIK_EVRAK_LISTESI", missing.toString());
		cols.put("EVRAK_TRANSFER_STATUS", Integer.valueOf(1));
		// cols is a LinkedHashMap, so its values come out in the same key order that is joined
		// into the SET list below, and each value meets its own placeholder. The id follows them
		// for the WHERE.
		List values = new ArrayList(cols.values());
		values.add(Long.valueOf(hobimEksikEvrakGuncellemeModel.getId()));
		// Joining the keys with " = ?, " and ending with " = ?" turns keys A and B into "A = ?, B
		// = ?"; HOBIM_DATE takes the database time.
		return qdb(c -> CustomerRows.update(c, "UPDATE TK_REG_INFO SET " + String.join(" = ?, ", cols.keySet())
				+ " = ?, HOBIM_DATE = CURRENT_TIMESTAMP WHERE ID = ?", values.toArray()));
	}

	/** Records the final check of the registration with its order; returns the rows changed. */
	public int sonKontrolGuncelleme(long orderId, int regId, String orderComment) throws ToskaException {
		// Returns 0 when no registration has the id; the check time comes from the database clock.
		return qdb(c -> CustomerRows.update(c, "UPDATE TK_REG_INFO SET ORDER_ID = ?, ORDER_COMMENT = ?, SON_KONTROL_DATE = CURRENT_TIMESTAMP "
				+ "WHERE ID = ?", orderId, orderComment, regId));
	}

	/** Marks the line's live registrations of the IMEI as being processed by the user; returns the rows changed. */
	public int updateRegInProcess(long gmsi, String imei, int userId, String userName) throws ToskaException {
		// The line number is compared as text. Every non-deleted registration of that line and
		// IMEI is marked, so the count may exceed 1.
		return qdb(c -> CustomerRows.update(c, "UPDATE TK_REG_INFO SET IN_PROCESS_USER_ID = ?, IN_PROCESS_USER = ?, IN_PROCESS_DATE = "
				+ "CURRENT_TIMESTAMP WHERE MSISDN = ? AND IMEI = ? AND DURUM <> 'S'", userId, userName, String.valueOf(gmsi), imei));
	}

	/** Corrects the identity number and line of the registration; returns its tracking code. */
	public String updateIdRecord(long summaryId, String identityNumber, String msisdn, String userName, String userId)
			throws ToskaException {
		String code = qdb(c -> {
			// The update and the code lookup use one connection. When no row has the id, the
			// ToskaException ends the call before anything is logged.
			if (CustomerRows.update(c, "UPDATE TK_REG_INFO SET KIMLIK_NUMARASI = ?, MSISDN = ?, UPDATE_USER = ?, UPDATE_DATE = "
					+ "CURRENT_TIMESTAMP WHERE ID = ?", identityNumber, msisdn, userName, summaryId) == 0)
				throw new ToskaException("No registration " + summaryId);
			// NVL gives the tracking code, or the id as text for a registration TK never took,
			// which is the key that insertLog entries use.
			return (String) CustomerRows.first(c, "SELECT NVL(TAKIP_KODU, TO_CHAR(ID)) FROM TK_REG_INFO WHERE ID = ?", rs -> rs.getString(1),
					summaryId);
		});
		// The correction is logged under code K, with no channel.
		insertLog(code, "K", null, userId);
		return code;
	}

	/**
	 * Returns the registration with the id as an ImeiDocument, deleted ones included; an unknown
	 * id is an error.
	 */
	public ImeiDocument getIdInfo(long subscription) throws ToskaException {
		List documents = documents(registrations("WHERE R.ID = ?", Long.valueOf(subscription)));
		if (documents.isEmpty())
			throw new ToskaException("No registration " + subscription);
		return (ImeiDocument) documents.get(0);
	}

	/**
	 * Returns the registrations holding the IMEI in either slot, deleted ones included, lowest id
	 * first.
	 */
	public List getIdInfoFromImei(String imei) throws ToskaException {
		return documents(registrations("WHERE (R.IMEI = ? OR R.IMEI2 = ?) ORDER BY R.ID", imei, imei));
	}

	/**
	 * Matches the number against both the identity column and the passport column.
	 */
	public List getIdInfoFromIdentity(String identityNumber) throws ToskaException {
		return documents(registrations("WHERE (R.KIMLIK_NUMARASI = ? OR R.PASAPORT_NUMARASI = ?) ORDER BY R.ID", identityNumber,
				identityNumber));
	}

	/** Every registration of the line, deleted ones too, the oldest first. */
	public List getMsisdnInsertHistory(String msisdn) throws ToskaException {
		return models(registrations("WHERE R.MSISDN = ? ORDER BY R.ID", msisdn), HobimSorgulamaReturnType.class);
	}

	/**
	 * Works as getMsisdnInsertHistory does, but is keyed by the identity or passport number
	 * instead of the line.
	 */
	public List getMsisdnInsertHistoryByIdentity(String identityNumber) throws ToskaException {
		return models(registrations("WHERE (R.KIMLIK_NUMARASI = ? OR R.PASAPORT_NUMARASI = ?) ORDER BY R.ID", identityNumber,
				identityNumber), HobimSorgulamaReturnType.class);
	}

	/** Deletes the request at TK and, when TK deleted it, here; returns TK's result code. */
	public int deleteRequest(String channel, String requestId, String msisdn, String userId) throws ToskaException {
		// TK is asked first, and only result 0 removes the record here. A refusal leaves the local
		// row untouched, and the code is returned as it came.
		int rc = checked("deleteRequest", () -> Integer.valueOf(new KayitAlmaOperations().deleteRequestFromTK(requestId))).intValue();
		if (rc == 0)
			deleteRequestFromDb(channel, requestId, msisdn, userId);
		return rc;
	}

	/** Marks the line's request deleted. */
	public void deleteRequestFromDb(String channel, String requestId, String msisdn, String userId) throws ToskaException {
		// Only a live row of that tracking code and line is marked; when none matches, the
		// exception comes before any log entry. qdb returns an Integer here, hence intValue.
		if (qdb(c -> CustomerRows.update(c, "UPDATE TK_REG_INFO SET DURUM = 'S', UPDATE_USER = ?, UPDATE_DATE = CURRENT_TIMESTAMP "
				+ "WHERE TAKIP_KODU = ? AND MSISDN = ? AND DURUM <> 'S'", userId, requestId, msisdn)).intValue() == 0)
			throw new ToskaException("No request " + requestId + " of " + msisdn);
		insertLog(requestId, DELETED, channel, userId);
	}

	/**
	 * Appends one TK_LOG entry, its id drawn from TK_LOG_SEQ on the same connection and its date
	 * taken from the database clock. Each call uses its own connection, separate from the
	 * registration change it records.
	 */
	public void insertLog(String requestId, String cloneCode, String channel, String userId) throws ToskaException {
		qdb(c -> CustomerRows.update(c, "INSERT INTO TK_LOG (ID, REQUEST_ID, CLONE_CODE, CHANNEL, USER_ID, LOG_DATE) VALUES (?, ?, ?, ?, ?, "
				+ "CURRENT_TIMESTAMP)", CustomerRows.nextId(c, "TK_LOG_SEQ"), requestId, cloneCode, channel, userId));
	}

	/** The codes logged for the line's requests (REQUEST_ID, CLONE_CODE, DESCRIPTION, CHANNEL, USER_ID, LOG_DATE), the oldest first. */
	public List getCloneCode(String msisdn) throws ToskaException {
		// Finds log entries by the same NVL key the writers use. Descriptions come only from DRM
		// rows, so a code with no DRM row gets a null DESCRIPTION.
		return qdb(c -> CustomerRows.query(c, "SELECT L.REQUEST_ID, L.CLONE_CODE, D.DESCRIPTION, L.CHANNEL, L.USER_ID, L.LOG_DATE FROM "
				+ "TK_LOG L LEFT JOIN TK_CLONE_CODE D ON D.CODE_TYPE = 'DRM' AND D.CODE = L.CLONE_CODE WHERE L.REQUEST_ID IN (SELECT "
				+ "NVL(TAKIP_KODU, TO_CHAR(ID)) FROM TK_REG_INFO WHERE MSISDN = ?) ORDER BY L.ID", CustomerRows.MAP, msisdn));
	}

	/** The text of the code; operation 0 a state (DRM), 1 a nationality, 2 a reject reason, 3 an error code. Null when unknown. */
	public String getTClonKodDesc(String code, int operation) throws ToskaException {
		// operation indexes CODE_TYPES, so 2 looks the code up under CLONE_CODE_RED_REASON. Values
		// outside 0-3 are refused before the database is asked.
		if (operation < 0 || operation >= CODE_TYPES.length)
			throw new ToskaException("Unknown code operation " + operation);
		return qdb(c -> (String) CustomerRows.first(c, "SELECT DESCRIPTION FROM TK_CLONE_CODE WHERE CODE_TYPE = ? AND CODE = ?",
				rs -> rs.getString(1), CODE_TYPES[operation], code));
	}

	/** The reasons (Code: value, desc) of the payment type. */
	public List getPaymentReason(int paymentId) throws ToskaException {
		// Each row becomes a Code built from its reason id and description.
		return qdb(c -> CustomerRows.query(c, "SELECT REASON_ID, DESCRIPTION FROM TK_PAYMENT_REASON WHERE PAYMENT_ID = ? ORDER BY REASON_ID",
				rs -> new Code(rs.getInt(1), rs.getString(2)), paymentId));
	}

	/** The customs offices (Code: value, desc). */
	public List getCustomOfficeList() throws ToskaException {
		return qdb(c -> CustomerRows.query(c, "SELECT CODE, NAME FROM TK_CUSTOM_OFFICE ORDER BY CODE", rs -> new Code(rs.getInt(1),
				rs.getString(2))));
	}

	// ---------------------------------------------------------------- denouncement verification

	public String[] getErrorListForIhbarDogrulama() throws ToskaException {
		// The array's index is the service's result code, which text reads the same way.
		return checked("getErrorListForIhbarDogrulama", () -> new IhbarDogrulamaOperations().getErrorList());
	}

	/** The denouncements waiting for identity approval (TKWSPersonalInfo), new ones taken from TK first. */
	public List getIdentityVerificationList() throws ToskaException {
		// Both verification lists go through verifications, which first stores the codes TK holds
		// that are not yet in TK_VERIFICATION.
		return verifications(TKWebServiceIntegrationUtils.VERIFICATION_IDENTITY);
	}

	public List getImeiVerificationList() throws ToskaException {
		return verifications(TKWebServiceIntegrationUtils.VERIFICATION_IMEI);
	}

	/**
	 * Accepts (isFirster, the line's own user) or rejects the denouncement id at TK, with the IMEI
	 * found and the note of the IMEI detail when given, and informs the line; returns TK's answer. A verification done stays done.
	 */
	public String verify(WsIdentityDetailResponse wsIdentityDetailResponse, WsImeiDetailResponse wsImeiDetailResponse, int id,
			boolean isFirster, String channel, String userId) throws ToskaException {
		// The stored denouncement is looked up before TK is contacted, so an unknown id fails
		// without a service call.
		Map row = qdb(c -> (Map) CustomerRows.first(c, "SELECT * FROM TK_VERIFICATION WHERE ID = ?", CustomerRows.MAP, id));
		if (row == null)
			throw new ToskaException("No denouncement verification " + id);
		String code = (String) row.get("IHBAR_KODU"), msisdn = (String) row.get("MSISDN");
		// The stored VERIFICATION_TYPE, not the response arguments, decides between the IMEI calls
		// and the identity calls.
		boolean byImei = ((Number) row.get("VERIFICATION_TYPE")).intValue() == TKWebServiceIntegrationUtils.VERIFICATION_IMEI;
		WsImeiDetailResponse found = wsImeiDetailResponse;
		String note = found == null ? null : found.getDescription();
		// The IMEI of the given detail wins when present; otherwise the stored one is sent.
		String imei = found != null && found.getImei() != null ? found.getImei() : (String) row.get("IMEI");
		Object[] answer = checked("verify", () -> {
			IhbarDogrulamaOperations ihbar = new IhbarDogrulamaOperations();
			// Of the four outcomes, only IMEI accepted sends the IMEI with the note; IMEI rejected
			// and both identity calls send only the code and the note.
			int rc = byImei ? (isFirster ? ihbar.ihbarImeiDogru(code, imei, note) : ihbar.ihbarImeiHatali(code, note))
					: isFirster ? ihbar.ihbarKimlikDogru(code, note) : ihbar.ihbarKimlikHatali(code, note);
			// The error list is read from the same client, so the result code is turned into its
			// text within one call.
			return new Object[] { Integer.valueOf(rc), text(ihbar.getErrorList(), rc) };
		});
		String text = (String) answer[1];
		// A non-zero result means TK refused, and no SMS is sent. With 0 the line is texted, and
		// the status records whether the SMS went out.
		int status = ((Integer) answer[0]).intValue() != 0 ? TKWebServiceIntegrationUtils.VERIFICATION_STATUS_TK_FAILED
				: inform(msisdn, "Ihbar " + code + " " + (isFirster ? "dogrulandi" : "reddedildi"), userId)
						? TKWebServiceIntegrationUtils.VERIFICATION_STATUS_SUCCESSFUL : TKWebServiceIntegrationUtils.VERIFICATION_STATUS_SMS_FAILED;
		// The STATUS <> SUCCESSFUL condition leaves a completed verification as it was, while one
		// that failed at TK or by SMS is overwritten by a later attempt.
		qdb(c -> CustomerRows.update(c, "UPDATE TK_VERIFICATION SET STATUS = ?, ACCEPTED = ?, CHANNEL = ?, USER_ID = ?, RESULT_DESC = ?, "
				+ "VERIFY_DATE = CURRENT_TIMESTAMP WHERE ID = ? AND STATUS <> ?", status, isFirster ? 1 : 0, channel, userId, text, id,
				TKWebServiceIntegrationUtils.VERIFICATION_STATUS_SUCCESSFUL));
		// TK's text is returned whatever the outcome, including a refusal.
		return text;
	}

	/**
	 * Failures here reach the caller as EJBException, unlike in the methods that throw
	 * ToskaException. Each text's index becomes its error code.
	 */
	public WsError[] getErrorListForIhbarDogrulamaNew() {
		return remote("getErrorListForIhbarDogrulamaNew", () -> errors(new IhbarDogrulamaOperations().getErrorList()));
	}

	/**
	 * The codes are parsed as ints, so a non-zero service result or a non-numeric code fails the
	 * call.
	 */
	public int[] getDenouncementsWaitingIdentityApproval() {
		return remote("getDenouncementsWaitingIdentityApproval", () -> ids(new IhbarDogrulamaOperations().getKimlikOnayIhbarCodes()));
	}

	public int[] getDenouncementsWaitingImeiApproval() {
		return remote("getDenouncementsWaitingImeiApproval", () -> ids(new IhbarDogrulamaOperations().getImeiOnayIhbarCodes()));
	}

	/**
	 * Converts the service's identity detail struct: the service result becomes the error code,
	 * and the denouncement id is the one asked for.
	 */
	public WsIdentityDetailResponse getIdentityDetail(int wsInt) {
		return remote("getIdentityDetail", () -> {
			Kimlik_detail_struct d = new IhbarDogrulamaOperations().getKimlikDetail(String.valueOf(wsInt));
			WsIdentityDetailResponse r = new WsIdentityDetailResponse();
			r.setErrorCode(d.getSonuc());
			r.setDenouncementId(wsInt);
			r.setMsisdn(d.getMsisdn());
			r.setImei(d.getImei());
			r.setIdentityNumber(d.getKimlik_no());
			r.setName(d.getAd());
			r.setSurname(d.getSoyad());
			r.setFatherName(d.getBaba_adi());
			r.setMotherName(d.getAna_adi());
			r.setBirthPlace(d.getDogum_yeri());
			r.setBirthDate(d.getDogum_tarihi());
			r.setEventDate(d.getOlay_tarihi());
			r.setDenouncementDate(d.getIhbar_tarihi());
			return r;
		});
	}

	/**
	 * Works as getIdentityDetail does, for an IMEI denouncement, and carries the service
	 * description as the note that verify later sends back.
	 */
	public WsImeiDetailResponse getImeiDetail(int wsInt) {
		return remote("getImeiDetail", () -> {
			Imei_detail_struct d = new IhbarDogrulamaOperations().getImeiDetail(String.valueOf(wsInt));
			WsImeiDetailResponse r = new WsImeiDetailResponse();
			r.setErrorCode(d.getSonuc());
			r.setDenouncementId(wsInt);
			r.setMsisdn(d.getMsisdn());
			r.setImei(d.getImei());
			r.setEventDate(d.getOlay_tarihi());
			r.setDenouncementDate(d.getIhbar_tarihi());
			r.setDescription(d.getAciklama());
			return r;
		});
	}

	// ---------------------------------------------------------------- MCKS list service

	public int submitClonedDevice(WsImeiMsisdn wsImeiMsisdn) throws ToskaException {
		// Each MCKS list call makes a fresh client through liste(), and the service's result code
		// is returned unchanged.
		return checked("submitClonedDevice", () -> Integer.valueOf(liste().submitClonedDevice(wsImeiMsisdn))).intValue();
	}

	public int submitUnknownDevice(WsImeiMsisdn wsImeiMsisdn) throws ToskaException {
		return checked("submitUnknownDevice", () -> Integer.valueOf(liste().submitUnknownDevice(wsImeiMsisdn))).intValue();
	}

	public int submitDeviceFirstUser(WsImeiMsisdn wsImeiMsisdn, Calendar activationDate) throws ToskaException {
		return checked("submitDeviceFirstUser", () -> Integer.valueOf(liste().submitDeviceFirstUser(wsImeiMsisdn, activationDate))).intValue();
	}

	public WsError[] getErrorListForMcksListe() throws ToskaException {
		return checked("getErrorListForMcksListe", () -> liste().getErrorList());
	}

	/** Confirms the line's white list; a confirmation logged (WL) for the user. */
	public int confirmWhiteList(String msisdn, String userId) throws ToskaException {
		return confirmed(msisdn, "WL", userId, checked("confirmWhiteList", () -> Integer.valueOf(liste().confirmWhiteList(msisdn))));
	}

	/**
	 * On result 0 a PC entry is logged, with the line as its key.
	 */
	public int confirmPermittedImeiMsisdnCouplesList(String msisdn, String userId) throws ToskaException {
		return confirmed(msisdn, "PC", userId, checked("confirmPermittedImeiMsisdnCouplesList", () -> Integer.valueOf(
				liste().confirmPermittedImeiMsisdnCouples(msisdn))));
	}

	/**
	 * The block itself becomes the log key, with code BL.
	 */
	public int confirmBlackList(String block, String userId) throws ToskaException {
		return confirmed(block, "BL", userId, checked("confirmBlackList", () -> Integer.valueOf(liste().confirmBlackList(block))));
	}

	/** Confirms the CDR file of the day (today when none is given). */
	public int confirmCdr(Date cdrDownloadDate, String userId) throws ToskaException {
		// Without a date, today's Calendar is used. The log key is the day's year, month and day
		// digits, and the < flag reuses the same Calendar for each field.
		Calendar day = Calendar.getInstance();
		if (cdrDownloadDate != null)
			day.setTime(cdrDownloadDate);
		return confirmed(String.format("%tY%<tm%<td", day), "CDR", userId, checked("confirmCdr", () -> Integer.valueOf(
				liste().confirmCdr(day))));
	}

	/** The IMEIs black-listed on the day (yyyyMMdd). */
	public String[] getKaraListeRecs(String date) throws ToskaException {
		// The date string goes to the service unchanged.
		return checked("getKaraListeRecs", () -> liste().getBlackListRecords(date));
	}

	// ---------------------------------------------------------------- MCKS personal application service

	public WsApplicationResponse submitApplication(WsApplication wsApplication) throws Exception {
		// The personal application methods that declare exceptions use checked. The others use
		// remote, so their failures arrive as EJBException.
		return checked("submitApplication", () -> personal().submitApplication(wsApplication));
	}

	/**
	 * The payload bytes and type go to the service unchanged, and the returned result code is
	 * passed back without a check.
	 */
	public int submitDocument(String transactionId, byte[] payloadData, String payloadType) {
		return remote("submitDocument", () -> Integer.valueOf(personal().submitDocument(transactionId, payloadData, payloadType))).intValue();
	}

	public WsError[] getErrorListForMcksPersonalApplication() {
		return remote("getErrorListForMcksPersonalApplication", () -> personal().getErrorList());
	}

	public WsApplicationStatusResponse getApplicationStatus(String applicationId) {
		return remote("getApplicationStatus", () -> personal().getApplicationStatus(applicationId));
	}

	public String[] searchApplicationId(String identityNumber, String msisdn) throws Exception {
		return checked("searchApplicationId", () -> personal().searchApplicationId(identityNumber, msisdn));
	}

	public int deleteDocument(String documentId) {
		return remote("deleteDocument", () -> Integer.valueOf(personal().deleteDocument(documentId))).intValue();
	}

	public int revokeApplication(String applicationId, String payloadType) {
		return remote("revokeApplication", () -> Integer.valueOf(personal().revokeApplication(applicationId, payloadType))).intValue();
	}

	public WsApplicationDetailResponse getApplication(String applicationId) {
		return remote("getApplication", () -> personal().getApplication(applicationId));
	}

	public WsCountryCodeResponse getCountryCodes() throws Exception {
		return checked("getCountryCodes", () -> personal().getCountryCodes());
	}

	public WsGetEgmRejectedApplicationsResponse getEgmRejectedList() throws Exception {
		return checked("getEgmRejectedList", () -> personal().getEgmRejectedApplications());
	}

	// ---------------------------------------------------------------- helpers

	private long insert(Connection c, InsertRegInfoModel m, String applicationId, String state) throws SQLException, ToskaException {
		// The id is drawn from TK_REG_INFO_SEQ on the caller's connection, so it shares that
		// connection's work.
		long id = CustomerRows.nextId(c, "TK_REG_INFO_SEQ");
		// Model properties become columns, with user as USER_NAME. The puts below replace any
		// same-named property values while keeping their place in the map.
		Map cols = columns(m, "USER_NAME");
		cols.put("ID", Long.valueOf(id));
		cols.put("DURUM", state);
		cols.put("APPLICATION_ID", applicationId);
		cols.put("TAKIP_KODU", applicationId);
		// TK_ILETILDI is 1 only for a record made from an application TK already holds.
		cols.put("TK_ILETILDI", Integer.valueOf(applicationId == null ? 0 : 1));
		insertRow(c, "TK_REG_INFO", cols);
		return id;
	}

	private static void insertRow(Connection c, String table, Map cols) throws SQLException {
		// There is one placeholder per column, then CREATE_DATE from the database: columns A, B, C
		// give "(A, B, C, CREATE_DATE) VALUES (?, ?, ?, CURRENT_TIMESTAMP)".
		CustomerRows.update(c, "INSERT INTO " + table + " (" + String.join(", ", cols.keySet()) + ", CREATE_DATE) VALUES ("
				+ "?, ".repeat(cols.size()) + "CURRENT_TIMESTAMP)", cols.values().toArray());
	}

	private List verifications(int type) throws ToskaException {
		boolean identity = type == TKWebServiceIntegrationUtils.VERIFICATION_IDENTITY;
		// Every stored code of the type counts as known, whatever its status, so each denouncement
		// is taken in once.
		Set known = new HashSet(qdb(c -> CustomerRows.query(c, "SELECT IHBAR_KODU FROM TK_VERIFICATION WHERE VERIFICATION_TYPE = ?",
				rs -> rs.getString(1), type)));
		List fresh = checked("verifications", () -> {
			IhbarDogrulamaOperations ihbar = new IhbarDogrulamaOperations();
			Ihbar_kodlari_struct codes = identity ? ihbar.getKimlikOnayIhbarCodes() : ihbar.getImeiOnayIhbarCodes();
			// A refused code list fails the call with its error text before anything is stored.
			if (codes.getSonuc() != 0)
				throw new ToskaException(text(ihbar.getErrorList(), codes.getSonuc()));
			List details = new ArrayList();
			// A null code array counts as empty, and details are fetched only for unknown codes.
			for (String code : codes.getIhbar_kodlari() == null ? new String[0] : codes.getIhbar_kodlari())
				if (!known.contains(code))
					details.add(identity ? ihbar.getKimlikDetail(code) : ihbar.getImeiDetail(code));
			return details;
		});
		// The inserts and the final read share one connection, so the returned list includes what
		// was just stored.
		return qdb(c -> {
			for (Object detail : fresh) {
				Map cols = columns(detail, null);
				// The detail struct's result code is not stored. Its other properties become
				// columns, plus the new id, the type and status NEW.
				cols.remove("SONUC");
				cols.put("ID", Long.valueOf(CustomerRows.nextId(c, "TK_VERIFICATION_SEQ")));
				cols.put("VERIFICATION_TYPE", Integer.valueOf(type));
				cols.put("STATUS", Integer.valueOf(TKWebServiceIntegrationUtils.VERIFICATION_STATUS_NEW));
				insertRow(c, "TK_VERIFICATION", cols);
			}
			// Returns every NEW denouncement of the type, earlier ones too; the VERIFICATIONS
			// aliases match the TKWSPersonalInfo property names.
			return models(CustomerRows.query(c, VERIFICATIONS, CustomerRows.MAP, type, TKWebServiceIntegrationUtils.VERIFICATION_STATUS_NEW),
					TKWSPersonalInfo.class);
		});
	}

	/** Tells the line by SMS; false when it could not be sent. */
	private boolean inform(String msisdn, String text, String userId) {
		// Any failure of the lookup or the send is logged and turned into false, so verify records
		// an SMS failure instead of failing.
		try {
			((CommonOperations) getEJB(CommonOperationsHome.JNDI_NAME)).sendSMS(msisdn, "TK", text, new User(userId, 0));
			return true;
		} catch (Exception e) {
			log.error("The verification SMS to " + msisdn + " could not be sent: " + e.getMessage());
			return false;
		}
	}

	/**
	 * Only a 0 result is logged, and the code is returned either way.
	 */
	private int confirmed(String subject, String list, String userId, Integer rc) throws ToskaException {
		if (rc.intValue() == 0)
			insertLog(subject, list, null, userId);
		return rc.intValue();
	}

	private static String where(HobimSorgulamaModel q, List params) {
		// Deleted registrations are excluded in every query built here. The int fields act as
		// filters only when above 0, so 0 means any value.
		StringBuilder w = new StringBuilder("WHERE R.DURUM <> 'S'");
		if (q.getId() > 0)
			eq(w, params, "R.ID", Long.valueOf(q.getId()));
		eq(w, params, "R.TAKIP_KODU", q.getTakipKodu());
		eq(w, params, "R.IMEI", q.getImei());
		eq(w, params, "R.MSISDN", q.getMsisdn());
		eq(w, params, "R.IN_PROCESS_USER", q.getUser());
		eq(w, params, "R.USER_NAME", q.getHdUser());
		eq(w, params, "R.USER_EKSTRA_KOD", q.getExtraKod());
		eq(w, params, "R.HOBIM_USER", q.getHobimUser());
		range(w, params, "R.CREATE_DATE", q.getIslemTarihiBaslangic(), q.getIslemTarihiSon());
		range(w, params, "R.HOBIM_DATE", q.getHobimTarihiBaslangic(), q.getHobimTarihiSon());
		if (q.getEvrakTransferStatus() > 0)
			eq(w, params, "R.EVRAK_TRANSFER_STATUS", Integer.valueOf(q.getEvrakTransferStatus()));
		// Each positive flag appends a fixed condition, and the conditions together narrow the
		// match.
		w.append(q.getTkIletilenKayitlar() > 0 ? " AND R.TK_ILETILDI = 1" : "").append(q.getTkIletilmeyenKayitlar() > 0 ? " AND R.TK_ILETILDI = 0" : "")
				.append(q.getEksikEvrakliKayitlar() > 0 ? " AND R.EVRAK_EKSIK = 1" : "")
				.append(q.getTamEvrakliKayitlar() > 0 ? " AND R.HOBIM_DATE IS NOT NULL AND R.EVRAK_EKSIK = 0" : "")
				.append(q.getHobimDegerlendirmedi() > 0 ? " AND R.HOBIM_DATE IS NULL" : "");
		return w.toString();
	}

	private static void eq(StringBuilder w, List params, String column, Object value) {
		// Null values and empty strings add nothing.
		if (value != null && !"".equals(value)) {
			w.append(" AND ").append(column).append(" = ?");
			params.add(value);
		}
	}

	/** From the first day to the end of the last, either end open when null. */
	private static void range(StringBuilder w, List params, String column, Date from, Date to) {
		if (from != null) {
			w.append(" AND ").append(column).append(" >= ?");
			// The start is inclusive, at the exact time given.
			params.add(new Timestamp(from.getTime()));
		}
		if (to != null) {
			// The end is cast to a date and one day is added, so the whole last day counts: an end
			// at 14:30 keeps rows up to the next midnight.
			w.append(" AND ").append(column).append(" < DATEADD('DAY', 1, CAST(? AS DATE))");
			params.add(new java.sql.Date(to.getTime()));
		}
	}

	private List registrations(String where, Object... params) throws ToskaException {
		// The where text must begin with WHERE, since it is appended straight after the joins.
		return qdb(c -> CustomerRows.query(c, REGISTRATIONS + where, CustomerRows.MAP, params));
	}

	private static List documents(List rows) throws ToskaException {
		List documents = new ArrayList();
		for (Object o : rows) {
			Map row = (Map) o;
			ImeiDocument d = fill(new ImeiDocument(), row, null);
			// Each status pairs a code with a text: DURUM with its DRM description, and
			// TK_ILETILDI with TK's result code.
			d.setIdStatus(status(row.get("DURUM"), row.get("TK_DURUM")));
			d.setTkStatus(status(row.get("TK_ILETILDI"), row.get("TK_SONUC")));
			PaymentObjectType payment = new PaymentObjectType();
			// ODEME_SEKLI is read as a Number, so each row is expected to carry a payment type.
			payment.setTypeId(((Number) row.get("ODEME_SEKLI")).intValue());
			d.setPaymentType(payment);
			// A null reason column gives a null Reason.
			d.setPaymentReason(reason(row.get("ODEME_SEB_ALT_KIR")));
			d.setRejectReason(reason(row.get("RED_REASON")));
			Equipment equipment = new Equipment();
			equipment.setImei(d.getImei());
			d.setEquipment(equipment);
			documents.add(d);
		}
		return documents;
	}

	private static Status status(Object code, Object description) {
		Status status = new Status();
		status.setCode(code == null ? null : code.toString());
		status.setDescription(description == null ? null : description.toString());
		return status;
	}

	private static Reason reason(Object id) {
		if (id == null)
			return null;
		Reason reason = new Reason();
		reason.setId(((Number) id).intValue());
		return reason;
	}

	private static List models(List rows, Class type) throws ToskaException {
		List models = new ArrayList();
		try {
			// Each model type needs a no-argument constructor, and a missing one becomes a
			// ToskaException.
			for (Object row : rows)
				models.add(fill(type.getDeclaredConstructor().newInstance(), (Map) row, null));
		} catch (ReflectiveOperationException e) {
			throw new ToskaException("No " + type.getName() + ": " + e.getMessage(), e);
		}
		return models;
	}

	/** The column of a model property: kimlikNumarasi -> KIMLIK_NUMARASI, user -> userColumn. */
	private static String column(String property, String userColumn) {
		// An underscore goes before each capital that follows a lowercase letter or digit:
		// kimlikNumarasi gives KIMLIK_NUMARASI, imei2 stays IMEI2 and adrLine1 gives ADR_LINE1.
		return "user".equals(property) && userColumn != null ? userColumn : property.replaceAll("([a-z0-9])([A-Z])", "$1_$2").toUpperCase();
	}

	/** The model's readable and writable properties as column -> value, Calendars as timestamps. */
	private static Map columns(Object model, String userColumn) throws ToskaException {
		Map cols = new LinkedHashMap();
		try {
			// Requiring both accessors leaves out getClass and other read-only properties.
			for (PropertyDescriptor p : Introspector.getBeanInfo(model.getClass()).getPropertyDescriptors())
				if (p.getReadMethod() != null && p.getWriteMethod() != null) {
					Object v = p.getReadMethod().invoke(model);
					// Calendars are stored as Timestamps of the same instant.
					cols.put(column(p.getName(), userColumn), v instanceof Calendar ? new Timestamp(((Calendar) v).getTimeInMillis()) : v);
				}
		} catch (Exception e) {
			throw new ToskaException("Not a model: " + e.getMessage(), e);
		}
		return cols;
	}

	/** Sets the model's properties from the row's columns of their names. */
	private static <T> T fill(T model, Map row, String userColumn) throws ToskaException {
		try {
			for (PropertyDescriptor p : Introspector.getBeanInfo(model.getClass()).getPropertyDescriptors()) {
				// Properties without a setter, missing columns and values that convert cannot map
				// are skipped, which leaves the model's own value in place.
				Object v = p.getWriteMethod() == null ? null : convert(row.get(column(p.getName(), userColumn)), p.getPropertyType());
				if (v != null)
					p.getWriteMethod().invoke(model, v);
			}
		} catch (Exception e) {
			throw new ToskaException("Not a model: " + e.getMessage(), e);
		}
		return model;
	}

	private static Object convert(Object v, Class type) {
		if (v == null)
			return null;
		// Any Number is narrowed, so a decimal 5 fills an int as 5, while the text "5" does not
		// convert and the property is skipped.
		if (type == int.class || type == Integer.class)
			return v instanceof Number ? Integer.valueOf(((Number) v).intValue()) : null;
		if (type == long.class || type == Long.class)
			return v instanceof Number ? Long.valueOf(((Number) v).longValue()) : null;
		// Anything becomes a String through toString.
		if (type == String.class)
			return v.toString();
		// Dates are copied into a new object of the property's exact date type.
		if (type == java.sql.Date.class)
			return v instanceof Date ? new java.sql.Date(((Date) v).getTime()) : null;
		if (type == Date.class)
			return v instanceof Date ? new Date(((Date) v).getTime()) : null;
		return type.isInstance(v) ? v : null;
	}

	private static String text(String[] errors, int rc) {
		// An rc outside the list gives "Error rc", so with 5 texts, rc 7 gives "Error 7".
		return errors != null && rc >= 0 && rc < errors.length ? errors[rc] : "Error " + rc;
	}

	private static WsError[] errors(String[] texts) {
		WsError[] errors = new WsError[texts.length];
		for (int i = 0; i < texts.length; i++) {
			errors[i] = new WsError();
			errors[i].setErrorCode(i);
			errors[i].setErrorDescription(texts[i]);
		}
		return errors;
	}

	private static int[] ids(Ihbar_kodlari_struct codes) throws ToskaException {
		if (codes.getSonuc() != 0)
			throw new ToskaException("TK refused the denouncement list: error " + codes.getSonuc());
		String[] c = codes.getIhbar_kodlari() == null ? new String[0] : codes.getIhbar_kodlari();
		int[] ids = new int[c.length];
		for (int i = 0; i < c.length; i++)
			ids[i] = Integer.parseInt(c[i]);
		return ids;
	}

	private static McksListeBindingStub liste() throws Exception {
		// A new stub is made per call, with its URL and timeout read from the property bundle each
		// time.
		McksListeBindingStub stub = new McksListeBindingStub(new URL(TKWebServiceIntegrationUtils.getPropertyFromBundle("ws.mcksListe.url")), null);
		stub.setTimeout(TKWebServiceIntegrationUtils.getPropertyAsIntFromBundle("ws.mcksListe.timeout"));
		return stub;
	}

	private static McksPersonalApplicationBindingStub personal() throws Exception {
		McksPersonalApplicationBindingStub stub = new McksPersonalApplicationBindingStub(new URL(
				TKWebServiceIntegrationUtils.getPropertyFromBundle("ws.personalApp.url")), null);
		stub.setTimeout(TKWebServiceIntegrationUtils.getPropertyAsIntFromBundle("ws.personalApp.timeout"));
		return stub;
	}

	/** The call's answer; a failure of it as ToskaException. */
	private <T> T checked(String method, WsCall<T> call) throws ToskaException {
		try {
			return call.call();
		} catch (ToskaException e) {
			// ToskaExceptions raised inside the call, such as a refused code list, keep their own
			// message and are not wrapped.
			throw e;
		} catch (Exception e) {
			log.error(method + " failed: " + e);
			throw new ToskaException(method + " failed: " + e.getMessage(), e);
		}
	}

	/** The call's answer for methods that declare no application exception: a failure reaches the caller as RemoteException. */
	private <T> T remote(String method, WsCall<T> call) {
		try {
			return call.call();
		} catch (Exception e) {
			log.error(method + " failed: " + e);
			// EJBException is unchecked, so these methods need no throws clause.
			throw new EJBException(method + " failed: " + e.getMessage());
		}
	}

	private <T> T qdb(CustomerRows.Work<T> work) throws ToskaException {
		// One connection is used per call and closed in finally whether the work returns or
		// throws; SQLExceptions become ToskaExceptions with this bean's message.
		Connection conn = getQDBConnection(false);
		try {
			return work.run(conn);
		} catch (SQLException e) {
			log.error("TK registration data operation failed: " + e.getMessage());
			throw new ToskaException("TK registration data operation failed: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}
}

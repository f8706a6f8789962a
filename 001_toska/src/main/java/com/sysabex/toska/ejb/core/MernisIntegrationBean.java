/*
 * Answers identity questions about people and lines: public methods validate the number's check
 * digits locally, then run a registry call as a Call lambda through query(), which checks the
 * caller's channel permission, optionally opens a MERNIS_QUERY_LOG row, turns failures into result
 * codes and closes the row. An Identity found under a logged query is stored in MERNIS_KIMLIK, and
 * queryIdentityComposite reads these rows back before asking the registry. The line, customer and
 * chargeback checks work from local tables, and the BTK answers are each logged in BTK_QUERY_LOG.
 * Database work goes through qdb, where each call takes its own connection and closes it, so steps
 * that must share one connection sit in one lambda.
 */
package com.sysabex.toska.ejb.core;

import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.mernis.BtkChargeback;
import com.sysabex.toska.model.mernis.BtkChargebackExt;
import com.sysabex.toska.model.mernis.BtkChargebackReturn;
import com.sysabex.toska.model.mernis.BtkChargebackReturnExt;
import com.sysabex.toska.model.mernis.BtkCheckReturn;
import com.sysabex.toska.model.mernis.BtkListReturn;
import com.sysabex.toska.model.mernis.BtkResult;
import com.sysabex.toska.model.mernis.ForeignIdentity;
import com.sysabex.toska.model.mernis.IdCard;
import com.sysabex.toska.model.mernis.Identity;
import com.sysabex.toska.model.mernis.IvrListReturn;
import com.sysabex.toska.model.mernis.IvrMsisdnInfo;
import com.sysabex.toska.model.mernis.MernisOperationResult;
import com.sysabex.toska.model.mernis.MsisdnInfo;
import com.sysabex.toska.model.mernis.Result;
import com.sysabex.toska.model.util.OperationResult;
import com.sysabex.toska.util.core.MernisIntegrationUtils;

import java.rmi.RemoteException;
import java.security.SecureRandom;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import tr.gov.nvi.kps.WS.CinsiyetTipi;
import tr.gov.nvi.kps.WS.KayitYerindenKimlikBilgisiG;
import tr.gov.nvi.kps.WS.KimlikBilgisiG;
import tr.gov.nvi.kps.WS.KisiBilgisiC;
import tr.gov.nvi.kps.WS.SorguTipi;
import tr.gov.nvi.kps.WS.TCKimlikNoG;
import tr.gov.nvi.kps.WS.YabanciKisiBilgisiC;

/**
 * Identity checks against the identity registry (Mernis, through MernisIntegrationUtils and its
 * gateway) and the BTK checks of numbers and chargebacks, over QDB tables:
 * MERNIS_PERMISSION (the query types a channel may run), MERNIS_QUERY_LOG (one row a logged query;
 * its id is the query id the records carry), MERNIS_KIMLIK (the identities logged queries got),
 * MERNIS_REQUEST (TCKNs dealers prepared for a check), BTK_CHARGEBACK, BTK_QUERY_LOG and BTK_SMS;
 * lines and owners from PRODUCT and CUSTOMER, cities and districts from ADDRESS_CITY/DISTRICT.
 * Query results carry MernisIntegrationUtils' codes: OPERATION_RESULT_DATA_FOUND with the record,
 * negative codes for failures.
 */
public class MernisIntegrationBean extends EJBBase {

	/** Result code of the checks whose data are found but do not match. */
	public static final int NOT_MATCHED = 1;

	/** MERNIS_REQUEST.REQUEST_STATE of a prepared TCKN not checked yet. */
	static final int REQUEST_STATE_WAITING = 0;

	/** BTK_QUERY_LOG.REQUEST_TYPE of the queries logged here. */
	static final int BTK_CHECK = 1, BTK_LIST = 2, BTK_IVR_LIST = 3;

	/**
	 * Locale used when matches() upper-cases text, so the Turkish dotted and dotless i compare
	 * correctly: "i" becomes "İ", not "I".
	 */
	private static final Locale TR = new Locale("tr", "TR");
	/**
	 * Finds the registry's numeric error code in a failure message; registryError reads group 1,
	 * so "Hata Kodu: 12" yields "12".
	 */
	private static final Pattern REGISTRY_CODE = Pattern.compile("Hata Kodu: (\\d+)");
	/**
	 * Source of the six-digit SMS codes in checkTcknMsisdn, shared by every call of the class.
	 */
	private static final SecureRandom RANDOM = new SecureRandom();

	/**
	 * Owner of an active line (product status 1): customer id, citizen number, names and mobile
	 * phone; owner() reads only the first row.
	 */
	private static final String OWNER = "SELECT C.ID, C.CITIZEN_NO, C.NAME, C.LAST_NAME, C.MOBILE_PHONE FROM PRODUCT P "
			+ "JOIN CUSTOMER C ON C.ID = P.CUSTOMER_ID WHERE P.MSISDN = ? AND P.STATUS = 1";
	/**
	 * Active lines of a citizen number. linesOf appends an optional activation-date condition and
	 * the ORDER BY, so this text must end in a condition.
	 */
	private static final String LINES_OF_TCKN = "SELECT P.MSISDN, P.PAYMENT_TYPE, P.ACTIVATION_DATE, P.BARRING_STATUS "
			+ "FROM PRODUCT P JOIN CUSTOMER C ON C.ID = P.CUSTOMER_ID WHERE C.CITIZEN_NO = ? AND P.STATUS = 1";

	/** A registry call made under a query id (0 when the query is not logged). */
	private interface Call {
		/**
		 * Receives the query id openLog made (0 when unlogged), which the converters store in the
		 * records; registry failures arrive as ToskaException or RemoteException, and query() maps
		 * both to result codes.
		 */
		MernisOperationResult run(long queryId) throws ToskaException, RemoteException;
	}

	/**
	 * Container creation hook; it only writes a debug line.
	 */
	public void ejbCreate() {
		log.debug("MernisIntegrationBean created");
	}

	// ------------------------------------------------------------------ identity queries

	/** The identities logged queries got for the number, newest first. */
	public List getMernisKimlikBackup(long tckn) throws ToskaException {
		// The rows are those closeLog kept for identities found under logged queries. Newest first
		// lets queryIdentityComposite prefer the latest stored answer, and SORGU_ID orders rows
		// with equal query times.
		return qdb("getMernisKimlikBackup", conn -> CustomerRows.query(conn, "SELECT * FROM MERNIS_KIMLIK WHERE TCKN = ? "
				+ "ORDER BY SORGU_TARIHI DESC, SORGU_ID DESC", this::backup, tckn));
	}

	/** The citizen of the number, whose name and surname, where given, must be the registry's. */
	public MernisOperationResult queryIdentity(long tckn, String isim, String soyisim, User user, boolean logData)
			throws ToskaException {
		// Passes birth year 0, so byNumber does not compare the year, and logs no line, customer
		// or reason.
		return byNumber(MernisIntegrationUtils.TC_KIMLIK_NO_ILE_KISI_BILGISI_SORGULAMA, tckn, null, null, isim, soyisim,
				0, user, logData, null);
	}

	/** As above, with the birth year (0: not checked). */
	public MernisOperationResult queryIdentity(long tckn, String isim, String soyisim, int dogumtarihi, User sender,
			boolean logLama) throws ToskaException {
		// Differs from the overload above only in the year; a year of 0 or less skips the year
		// comparison in byNumber.
		return byNumber(MernisIntegrationUtils.TC_KIMLIK_NO_ILE_KISI_BILGISI_SORGULAMA, tckn, null, null, isim, soyisim,
				dogumtarihi, sender, logLama, null);
	}

	/**
	 * The person of the number by TC (TC_KIMLIK_NO_ILE_...) or foreign (YABANCI_KIMLIK_NO_ILE_...)
	 * identity number. The registry gives one record a number, so rowsPerPage does not narrow it.
	 */
	public MernisOperationResult queryIdentity(long tckn, String isim, String soyisim, int dogumYili, User user,
			boolean logData, int queryType, int rowsPerPage) throws ToskaException {
		// queryType must be one of the by-number types, else byNumber throws a ToskaException
		// instead of returning a result code.
		return byNumber(queryType, tckn, null, null, isim, soyisim, dogumYili, user, logData, null);
	}

	/** As above, the line and customer the query is made for logged with it. */
	public MernisOperationResult queryIdentity(long tckn, long msisdn, long customerId, String isim, String soyisim,
			int dogumYili, User user, boolean logData, int queryType, int rowsPerPage) throws ToskaException {
		// msisdn and customerId only go into MERNIS_QUERY_LOG, and only when logData is set; they
		// do not change what the registry is asked.
		return byNumber(queryType, tckn, msisdn, customerId, isim, soyisim, dogumYili, user, logData, null);
	}

	/**
	 * Same as the previous overload with the TC by-number type fixed; the primitive msisdn and
	 * customerId are boxed, so a 0 is logged as "0" and 0 rather than left empty.
	 */
	public MernisOperationResult queryIdentity(long tckn, long msisdn, long customerId, String isim, String soyisim,
			int dogumtarihi, User sender, boolean logLama) throws ToskaException {
		return byNumber(MernisIntegrationUtils.TC_KIMLIK_NO_ILE_KISI_BILGISI_SORGULAMA, tckn, msisdn, customerId, isim,
				soyisim, dogumtarihi, sender, logLama, null);
	}

	/**
	 * A query by the kind queryType names: by person information (TC_KISI_BILGISI_...: names,
	 * birth date and place), by registry place (KAYIT_YERI_...: il is the district code, cuzdanNo
	 * the volume, belgeno the family and belgeline the person order number), an identity card
	 * check (TC_KIMLIK_NO_ILE_NUFUS_CUZDANI_DOGRULAMA: the card of tckn must have cuzdanNo and
	 * belgeSeriNo where given), or by identity number.
	 */
	public MernisOperationResult queryIdentity(String tckn, String isim, String soyisim, String babaAdi, String anneAdi,
			int dogumYili, int dogumAyi, int dogumGunu, String dogumYeri, int il, long cuzdanNo, long belgeno,
			String belgeSeriNo, String belgeline, int queryType, User user, boolean logData) throws ToskaException {
		// Each case builds its own request object and hands query() a Call; the validation
		// failures below return before query(), so they need no permission and leave no log row.
		switch (queryType) {
		case MernisIntegrationUtils.TC_KISI_BILGISI_ILE_KISI_BILGISI_SORGULAMA:
			// Exact matching ("TamEslesme") is fixed for this type, and the gender is left null.
			KimlikBilgisiG info = personInfo(isim, soyisim, babaAdi, anneAdi, null, dogumYili, dogumAyi, dogumGunu,
					dogumYeri, "TamEslesme");
			// number(tckn) is null for an empty or non-numeric tckn, and identityResult then skips
			// the TCKN comparison, so tckn is optional for this type.
			return query(queryType, user, logData, tckn, null, null, null, id -> identityResult(
					MernisIntegrationUtils.getKisiBilgisi(new KimlikBilgisiG[] { info })[0], number(tckn), id));
		case MernisIntegrationUtils.KAYIT_YERI_BILGISI_ILE_KISI_BILGISI_SORGULAMA:
			KayitYerindenKimlikBilgisiG place = new KayitYerindenKimlikBilgisiG();
			place.setIlceKod(il);
			// The request object takes int values, so cuzdanNo and belgeno are narrowed to int
			// here.
			place.setCiltKod((int) cuzdanNo);
			place.setAileSiraNo((int) belgeno);
			// A blank belgeline asks with person order 0; text that is not a number returns
			// validation error 1 on the next line.
			Long order = belgeline == null || belgeline.trim().length() == 0 ? Long.valueOf(0) : number(belgeline);
			if (order == null)
				return MernisIntegrationUtils.getValidationError(1);
			place.setBireySiraNo(order.intValue());
			return query(queryType, user, logData, tckn, null, null, null, id -> identityResult(
					MernisIntegrationUtils.getKisiBilgisi(new KayitYerindenKimlikBilgisiG[] { place })[0], number(tckn), id));
		case MernisIntegrationUtils.TC_KIMLIK_NO_ILE_NUFUS_CUZDANI_DOGRULAMA:
			// This case needs a valid TC number, checked against the card query type before any
			// registry call.
			Long number = number(tckn);
			if (number == null || !validateIdentityNumber(number, queryType))
				return MernisIntegrationUtils.getValidationError(1);
			return query(queryType, user, logData, tckn, null, null, null, id -> {
				IdCard card = MernisIntegrationUtils.convertToIdCard(MernisIntegrationUtils.getNufusCuzdaniBilgisi(
						new TCKimlikNoG[] { tcNo(number) })[0], id);
				// Collects the names of the given fields that differ from the card; any entry
				// makes found() return DATA_NOT_FOUND.
				List differ = new ArrayList();
				// Here a cuzdanNo of 0 or less skips the card-number check, whereas queryIdCard
				// compares it in every case.
				if (cuzdanNo > 0 && card.getNo() != cuzdanNo)
					differ.add("CUZDAN_NO");
				mismatch(differ, "SERI_NO", belgeSeriNo, card.getSeri());
				mismatch(differ, "ISIM", isim, card.getAdi());
				mismatch(differ, "SOYISIM", soyisim, card.getSoyadi());
				return found(card, differ);
			});
		default:
			// Any other type goes by number; byNumber throws a ToskaException for a type that is
			// neither the TC nor a foreign by-number query.
			Long no = number(tckn);
			if (no == null)
				return MernisIntegrationUtils.getValidationError(1);
			return byNumber(queryType, no, null, null, isim, soyisim, dogumYili, user, logData, null);
		}
	}

	/**
	 * A query by the data a person is required to give (name, surname, father's name, birth
	 * year) and those of bilgiKodlari given (ANNE_ADI, DOGUM_AYI, DOGUM_GUNU, DOGUM_YERI, CINSIYET;
	 * SORGU_TIPI KelimeIcermesi matches names containing the words). Where tckn is given the
	 * person found must have it. More than one match gives OPERATION_RESULT_MULTIDATA_FOUND with
	 * the first.
	 */
	public MernisOperationResult queryIdentity(String tckn, String isim, String soyisim, String babaAdi, int dogumyili,
			HashMap bilgiKodlari, int bilgiSorgulamaNedeniKodu, long KimlikBelgeNo, long BelgeTXID, String belgeSeriNo,
			String belgeNo, int queryType, User user, boolean logQuery) throws ToskaException {
		// A null map is read as empty, so the optional strings come out null and toInt gives 0 for
		// month and day.
		Map codes = bilgiKodlari == null ? new HashMap() : bilgiKodlari;
		// toInt accepts a Number or numeric text for DOGUM_AYI and DOGUM_GUNU; other text throws
		// NumberFormatException before any query runs.
		KimlikBilgisiG info = personInfo(isim, soyisim, babaAdi, (String) codes.get("ANNE_ADI"),
				(String) codes.get("CINSIYET"), dogumyili, toInt(codes.get("DOGUM_AYI")), toInt(codes.get("DOGUM_GUNU")),
				(String) codes.get("DOGUM_YERI"), codes.get("SORGU_TIPI") == null ? "TamEslesme" : (String) codes.get("SORGU_TIPI"));
		// Parsed once outside the Call; null (blank or non-numeric tckn) turns off the TCKN check
		// in identityResult.
		Long number = number(tckn);
		return query(queryType, user, logQuery, tckn, null, null, bilgiSorgulamaNedeniKodu, id -> {
			KisiBilgisiC person = MernisIntegrationUtils.getZorunluKisiBilgisi(new KimlikBilgisiG[] { info })[0];
			MernisOperationResult result = identityResult(person, number, id);
			// The registry flags several matches through the person's HataKod. The code is
			// replaced after identityResult has built the result, so a result whose fields
			// mismatched also ends as MULTIDATA_FOUND.
			if (person.getHataKod() == MernisIntegrationUtils.OPERATION_RESULT_MULTIDATA_FOUND)
				result.setResultCode(MernisIntegrationUtils.OPERATION_RESULT_MULTIDATA_FOUND);
			return result;
		});
	}

	/**
	 * By a foreign or TC identity number, as queryType says; ulkeKodu and babaAdi do not narrow
	 * it, the registry answering by number.
	 */
	public MernisOperationResult queryIdentity(int ulkeKodu, int queryType, int rowsPerPage, int babaAdi, long tckn,
			long msisdn, String isim, String soyisim, int dogumYili, User user, boolean logData) throws ToskaException {
		// A foreign type requires a number that isTcCitizen rejects, and a TC type one it accepts;
		// byNumber checks this in validateIdentityNumber before any call.
		return byNumber(queryType, tckn, msisdn, null, isim, soyisim, dogumYili, user, logData, null);
	}

	/** A card no longer valid (lost, renewed) by its number and series (kokSeriNo followed by seriNo). */
	public MernisOperationResult queryInvalidIdCard(int cuzdaNo, String kokSeriNo, String seriNo, User user)
			throws ToskaException {
		// Each part is trimmed and a null part is dropped, so "A " and " 123456" give "A123456".
		String seri = (kokSeriNo == null ? "" : kokSeriNo.trim()) + (seriNo == null ? "" : seriNo.trim());
		// Always logged, with no number, line or customer. The differ list stays empty, so a reply
		// that converts comes back as DATA_FOUND.
		return query(MernisIntegrationUtils.CUZDAN_NO_ILE_GECERSIZ_CUZDAN_SORGULAMA, user, true, null, null, null, null,
				id -> found(MernisIntegrationUtils.convertToInvalidIdCard(MernisIntegrationUtils.getGecersizCuzdanBilgisi(
						cuzdaNo, seri)), new ArrayList()));
	}

	/** The identity card of the citizen, which must have cuzdanNo and, where given, seriNo in its series. */
	public MernisOperationResult queryIdCard(long tckn, long cuzdanNo, long seriNo, User user) throws ToskaException {
		// Validated before permission and logging, so a wrong number gives validation error 1 and
		// no log row.
		if (!validateIdentityNumber(tckn, MernisIntegrationUtils.TC_KIMLIK_NO_ILE_NUFUS_CUZDANI_DOGRULAMA))
			return MernisIntegrationUtils.getValidationError(1);
		return query(MernisIntegrationUtils.TC_KIMLIK_NO_ILE_NUFUS_CUZDANI_DOGRULAMA, user, true, String.valueOf(tckn),
				null, null, null, id -> {
					IdCard card = MernisIntegrationUtils.convertToIdCard(MernisIntegrationUtils.getNufusCuzdaniBilgisi(
							new TCKimlikNoG[] { tcNo(tckn) })[0], id);
					List differ = new ArrayList();
					// cuzdanNo is compared even when it is 0, unlike the card check inside
					// queryIdentity.
					if (card.getNo() != cuzdanNo)
						differ.add("CUZDAN_NO");
					// Non-digits are stripped from the card's series before the comparison, so
					// "AB123" reads "123" and matches seriNo 123. A seriNo of 0 or less skips the
					// check, and a card with no series mismatches any positive seriNo.
					if (seriNo > 0 && (card.getSeri() == null || !card.getSeri().replaceAll("\\D", "").equals(String.valueOf(seriNo))))
						differ.add("SERI_NO");
					return found(card, differ);
				});
	}

	/**
	 * The identity from the logged identities when one matches (result string code
	 * QUERY_METHOD_LOCAL), else from the registry (QUERY_METHOD_LOCAL_MERNIS), logged under the
	 * channel kanalKodu.
	 */
	public MernisOperationResult queryIdentityComposite(long tckn, Integer queryType, long msisdn, long customerId,
			String isim, int dogumYili, User user, int bilgiSorgulamaNedeniKodu, int kanalKodu) throws ToskaException {
		// A null type means the TC by-number query.
		int type = queryType == null ? MernisIntegrationUtils.TC_KIMLIK_NO_ILE_KISI_BILGISI_SORGULAMA : queryType.intValue();
		// Permission is checked before the local lookup, so even answers from MERNIS_KIMLIK need a
		// channel allowed the type. A null user is refused here, which lets the line building the
		// channel User read user's uid.
		if (!permitted(user, type))
			return MernisIntegrationUtils.getPermissionError();
		// The first match in the newest-first list wins; a blank isim matches every stored name,
		// and a dogumYili of 0 or less matches every year.
		for (Object o : getMernisKimlikBackup(tckn)) {
			Identity local = (Identity) o;
			if (matches(isim, local.getAdi()) && (dogumYili <= 0 || dogumYili == local.getDogumYili())) {
				MernisOperationResult result = found(local, new ArrayList());
				result.setResultStringCode(MernisIntegrationUtils.QUERY_METHOD_LOCAL);
				return result;
			}
		}
		// The registry query is checked for permission and logged under this User built with
		// kanalKodu, not under the caller's own channel.
		User channel = new User(user.getUid(), kanalKodu);
		// The surname is not compared here, and the reason code goes into the log.
		MernisOperationResult result = byNumber(type, tckn, msisdn, customerId, isim, null, dogumYili, channel, true,
				bilgiSorgulamaNedeniKodu);
		result.setResultStringCode(MernisIntegrationUtils.QUERY_METHOD_LOCAL_MERNIS);
		return result;
	}

	/** A foreigner by the number of the document (belgeno) of type belgeTipi shown on the line. */
	public MernisOperationResult queryForeignByNumber(long msisdn, String belgeno, int belgeTipi, User user)
			throws ToskaException {
		// A non-numeric belgeno gives validation error 0, the foreign variant, before any
		// permission check or log row.
		Long number = number(belgeno);
		if (number == null)
			return MernisIntegrationUtils.getValidationError(0);
		return byNumber(MernisIntegrationUtils.YABANCI_KIMLIK_NO_ILE_KISI_BILGISI_SORGULAMA, number, msisdn, null, null,
				null, 0, user, true, null);
	}

	/** A foreigner by names, gender and birth year; where uyruk is given it must be the nationality. */
	public MernisOperationResult queryForeignByInfo(String isim, String soyisim, String babaAdi, String anneAdi,
			String uyruk, int bilgiSorgulamaNedeniKod, String cinsiyet, int belgeTipi, int dogumYili, User user)
			throws ToskaException {
		return query(MernisIntegrationUtils.YABANCI_KISI_BILGISI_ILE_KISI_BILGISI_SORGULAMA, user, true, null, null, null,
				bilgiSorgulamaNedeniKod, id -> {
					// text() turns null names into empty strings for the request.
					Object[] reply = MernisIntegrationUtils.getYabanciBilgisiKisiBilgi(text(isim), text(soyisim), cinsiyet,
							text(babaAdi), text(anneAdi), dogumYili);
					ForeignIdentity person = MernisIntegrationUtils.convertToForeignIdentity(
							((YabanciKisiBilgisiC[]) reply[0])[0], ((String[]) reply[1])[0], id);
					List differ = new ArrayList();
					// A blank uyruk skips the nationality check.
					mismatch(differ, "UYRUK", uyruk, person.getUlke());
					return found(person, differ);
				});
	}

	/**
	 * The registry's record of the number (OPERATION_RESULT_DATA_FOUND) with, as the returned
	 * list, the names of the given fields that differ from it (ISIM, SOYISIM, DOGUM_YILI).
	 */
	public MernisOperationResult getMernisInfoCompared(Integer queryType, Long tckn, Long msisdn, String isim,
			String soyisim, Integer dogumYili, User user, Boolean logData, Integer bilgiSorgulamaNedeniKodu,
			Integer kanalKodu) throws ToskaException {
		int type = queryType == null ? MernisIntegrationUtils.TC_KIMLIK_NO_ILE_KISI_BILGISI_SORGULAMA : queryType.intValue();
		// Unlike byNumber, any type is accepted here. The foreign branch below serves either
		// foreign type, and every other type goes to the TC registry call.
		if (tckn == null || !validateIdentityNumber(tckn, type))
			return MernisIntegrationUtils.getValidationError(isForeign(type) ? 0 : 1);
		// Logged under kanalKodu when both the user and kanalKodu are given, otherwise under the
		// user's own channel; a null user ends in the permission error.
		User caller = user != null && kanalKodu != null ? new User(user.getUid(), kanalKodu.intValue()) : user;
		// Boolean.TRUE.equals reads a null logData as false.
		return query(type, caller, Boolean.TRUE.equals(logData), String.valueOf(tckn), msisdn, null,
				bilgiSorgulamaNedeniKodu, id -> {
					List differ = new ArrayList();
					Object person;
					if (isForeign(type)) {
						Object[] reply = MernisIntegrationUtils.getYabanciBilgisiKimlikNo(new TCKimlikNoG[] { tcNo(tckn) });
						ForeignIdentity f = MernisIntegrationUtils.convertToForeignIdentity(((YabanciKisiBilgisiC[]) reply[0])[0],
								((String[]) reply[1])[0], id);
						mismatch(differ, "ISIM", isim, f.getAd());
						mismatch(differ, "SOYISIM", soyisim, f.getSoyad());
						if (dogumYili != null && dogumYili.intValue() > 0 && dogumYili.intValue() != f.getDogumYil())
							differ.add("DOGUM_YILI");
						person = f;
					} else {
						Identity i = registry(tckn, id);
						mismatch(differ, "ISIM", isim, i.getAdi());
						mismatch(differ, "SOYISIM", soyisim, i.getSoyadi());
						if (dogumYili != null && dogumYili.intValue() > 0 && dogumYili.intValue() != i.getDogumYili())
							differ.add("DOGUM_YILI");
						person = i;
					}
					// Unlike found(), differences do not turn this into DATA_NOT_FOUND: the code
					// stays DATA_FOUND, and the caller reads the returned list, which is empty
					// when all given fields agree.
					MernisOperationResult result = new MernisOperationResult(MernisIntegrationUtils.OPERATION_RESULT_DATA_FOUND,
							differ.isEmpty() ? "Bilgiler uyusuyor" : "Uyusmayan alanlar: " + differ);
					result.setReturnedObject(person);
					result.setReturnedList(differ);
					return result;
				});
	}

	/** Whether the number passes the registry's check digits: 99... for foreigners, others for citizens. */
	public boolean validateIdentityNumber(Long tckn, Integer queryType) throws ToskaException {
		if (tckn == null)
			return false;
		String no = String.valueOf(tckn);
		// Only 11-digit numbers pass. A long never prints a leading zero, so any number below
		// 10000000000 fails on length.
		if (no.length() != 11 || no.charAt(0) == '0')
			return false;
		// With a type given, the type's foreign flag must differ from isTcCitizen's answer: a
		// foreign type needs a number isTcCitizen rejects, a TC type one it accepts. A null type
		// checks only the digit rules.
		if (queryType != null && isForeign(queryType.intValue()) == MernisIntegrationUtils.isTcCitizen(tckn, null))
			return false;
		int odd = MernisIntegrationUtils.calculateTotalOf(no, 1, 3, 5, 7, 9);
		int even = MernisIntegrationUtils.calculateTotalOf(no, 2, 4, 6, 8);
		// Check digit 10 from the two totals, kept in 0..9 even when even exceeds odd*7. With odd
		// 5 and even 40: 35 - 40 = -5, -5 % 10 = -5, + 10 = 5, % 10 = 5.
		int tenth = ((odd * 7 - even) % 10 + 10) % 10;
		// Digit 11 must be the last digit of odd + even + tenth. With odd 20 and even 25, tenth is
		// (140 - 25) % 10 = 5, and digit 11 must be 50 % 10 = 0.
		return tenth == MernisIntegrationUtils.calculateTotalOf(no, 10)
				&& (odd + even + tenth) % 10 == MernisIntegrationUtils.calculateTotalOf(no, 11);
	}

	/** Registry cities (ADDRESS_CITY with a KPS_ID): maps of CODE (the registry's) and NAME. */
	public MernisOperationResult getCities() throws ToskaException {
		// Cities without a registry id are left out, so CODE is set on every row; an empty table
		// gives DATA_NOT_FOUND through list().
		return list(qdb("getCities", conn -> CustomerRows.query(conn, "SELECT KPS_ID CODE, NAME FROM ADDRESS_CITY "
				+ "WHERE KPS_ID IS NOT NULL ORDER BY NAME", CustomerRows.MAP)));
	}

	/** The registry districts of the city with the registry code. */
	public MernisOperationResult getDistricts(int cityCode) throws ToskaException {
		// cityCode is matched against the city's KPS_ID, not its table id, and districts without a
		// registry id are left out.
		return list(qdb("getDistricts", conn -> CustomerRows.query(conn, "SELECT D.KPS_ID CODE, D.NAME FROM "
				+ "ADDRESS_DISTRICT D JOIN ADDRESS_CITY C ON C.ID = D.CITY_ID WHERE C.KPS_ID = ? AND D.KPS_ID IS NOT NULL "
				+ "ORDER BY D.NAME", CustomerRows.MAP, cityCode)));
	}

	// ------------------------------------------------------------------ checks of lines and customers

	/** Whether the registry's person of the number is the owner (name and surname) of the active line. */
	public Result checkTcknFromMernis(long tcno, long msisdn) throws ToskaException {
		// Runs outside query(), so there is no permission check and no MERNIS_QUERY_LOG row; the
		// registry is called with query id 0.
		return checkOwner(tcno, msisdn);
	}

	/** Whether the owner of the active line has the identity number (no registry call). */
	public Result confirmTcknMsisdn(long tcno, long msisdn) throws ToskaException {
		// owner is null when no active line has this number.
		Map owner = owner(String.valueOf(msisdn));
		if (owner == null)
			return result(MernisIntegrationUtils.OPERATION_RESULT_DATA_NOT_FOUND, "Aktif hat bulunamadi: " + msisdn);
		// The stored CITIZEN_NO is compared with the decimal text of tcno.
		return String.valueOf(tcno).equals(owner.get("CITIZEN_NO"))
				? result(MernisIntegrationUtils.OPERATION_SUCCESSFUL, "TCKN hattin sahibine ait")
				: result(NOT_MATCHED, "TCKN hattin sahibine ait degil");
	}

	/** Records the dealer's request to check the number (REQUEST_STATE waiting); the request id is the description. */
	public Result prepareTcknForMernis(long tcno, long dealerId) throws ToskaException {
		// With no query type only the digit rules are checked, so foreign numbers are accepted
		// too.
		if (!validateIdentityNumber(tcno, null))
			return result(MernisIntegrationUtils.OPERATION_RESULT_ALGORITHM_ERROR, "TC Kimlik No Hatali!");
		try {
			// The sequence value and the insert share one connection in one lambda. The new id
			// becomes the result's description, which checkMernisResult later finds by TCKN.
			long id = qdb("prepareTcknForMernis", conn -> {
				long next = CustomerRows.nextId(conn, "MERNIS_REQUEST_SEQ");
				CustomerRows.update(conn, "INSERT INTO MERNIS_REQUEST (ID, TCKN, DEALER_ID, REQUEST_STATE, REQUEST_DATE) "
						+ "VALUES (?, ?, ?, ?, ?)", next, String.valueOf(tcno), dealerId, REQUEST_STATE_WAITING, now());
				return next;
			});
			return result(MernisIntegrationUtils.OPERATION_SUCCESSFUL, String.valueOf(id));
		} catch (ToskaException e) {
			// A database failure comes back as DB_CALL_FAIL in the result instead of being thrown,
			// unlike the reads of this class.
			return result(MernisIntegrationUtils.OPERATION_RESULT_DB_CALL_FAIL, e.getMessage());
		}
	}

	/**
	 * The result of the newest prepared request of the number: a waiting one is checked now
	 * (as checkTcknFromMernis, against the line) and its state and result kept
	 * (REQUEST_STATE_DB_STAT_OK, or REQUEST_STATE_MERNIS_QUERY_FAILED when the registry failed).
	 */
	public Result checkMernisResult(long tcno, long msisdn, int channelId) throws ToskaException {
		// Only the newest request of the number counts (ORDER BY ID DESC with CustomerRows.first),
		// and msisdn need not be the one the dealer had in mind.
		Map request = (Map) qdb("checkMernisResult", conn -> CustomerRows.first(conn, "SELECT * FROM MERNIS_REQUEST "
				+ "WHERE TCKN = ? ORDER BY ID DESC", CustomerRows.MAP, String.valueOf(tcno)));
		if (request == null)
			return result(MernisIntegrationUtils.OPERATION_RESULT_QUERY_REQUEST_NOT_FOUND, "Sorgu istegi bulunamadi");
		// A request already checked returns its stored code and description without a new registry
		// call, so later calls repeat the first answer.
		if (((Number) request.get("REQUEST_STATE")).intValue() != REQUEST_STATE_WAITING)
			return result(((Number) request.get("RESULT_CODE")).intValue(), (String) request.get("RESULT_DESC"));
		Result result = checkOwner(tcno, msisdn);
		// Codes at or below OPERATION_RESULT_WS_CALL_FAIL count as registry failures; every other
		// code, NOT_MATCHED included, marks the request as checked.
		int state = result.getResultCode() <= MernisIntegrationUtils.OPERATION_RESULT_WS_CALL_FAIL
				? MernisIntegrationUtils.REQUEST_STATE_MERNIS_QUERY_FAILED : MernisIntegrationUtils.REQUEST_STATE_DB_STAT_OK;
		// Keeps the line and channel of the check with its result; the update runs on a fresh
		// connection after the registry call.
		qdb("checkMernisResult", conn -> CustomerRows.update(conn, "UPDATE MERNIS_REQUEST SET REQUEST_STATE = ?, "
				+ "RESULT_CODE = ?, RESULT_DESC = ?, MSISDN = ?, CHANNEL = ?, CHECK_DATE = ? WHERE ID = ?", state,
				result.getResultCode(), result.getResultDescription(), String.valueOf(msisdn), channelId, now(),
				request.get("ID")));
		return result;
	}

	/**
	 * How much (percent) of the customer with the number (name, surname, parents' names, birth
	 * place and year) the registry confirms; a negative code when there is no such customer or
	 * registry record.
	 */
	public int getBtkMernisScore(long tcno, long dealerId, int channelId) throws ToskaException {
		// When several customers have the number, ORDER BY ID takes the one with the lowest id.
		Map customer = (Map) qdb("getBtkMernisScore", conn -> CustomerRows.first(conn, "SELECT NAME, LAST_NAME, "
				+ "FATHER_NAME, MOTHER_NAME, BIRTH_PLACE, BIRTH_DATE FROM CUSTOMER WHERE CITIZEN_NO = ? ORDER BY ID",
				CustomerRows.MAP, String.valueOf(tcno)));
		if (customer == null)
			return MernisIntegrationUtils.OPERATION_RESULT_DATA_NOT_FOUND;
		Integer year = null;
		// Only the year of BIRTH_DATE is scored, read in the server's default time zone; a null
		// date leaves the year out of the score.
		if (customer.get("BIRTH_DATE") != null) {
			Calendar c = Calendar.getInstance();
			c.setTime((java.util.Date) customer.get("BIRTH_DATE"));
			year = c.get(Calendar.YEAR);
		}
		OperationResult score = score(String.valueOf(tcno), (String) customer.get("NAME"), (String) customer.get("LAST_NAME"),
				year, (String) customer.get("FATHER_NAME"), (String) customer.get("MOTHER_NAME"),
				(String) customer.get("BIRTH_PLACE"));
		// dealerId and channelId are only written to the log.
		log.info("getBtkMernisScore: dealer " + dealerId + ", channel " + channelId + ": " + score.getResultDescription());
		return score.getResultCode();
	}

	/**
	 * resultCode: the percent of the given fields the registry's record of the number confirms
	 * (town is the birth place); negative when the number is wrong or not in the registry.
	 */
	public OperationResult getSSACheckingMernisScore(String tckn, String firstName, String lastName, int yearOfBirth,
			String fatherName, String motherName, String town, int channel) throws ToskaException {
		// A year of 0 or less is passed as null, so score() does not count it among the given
		// fields.
		return score(tckn, firstName, lastName, yearOfBirth > 0 ? yearOfBirth : null, fatherName, motherName, town);
	}

	/**
	 * Checks the data given for the line's owner against the registry (name, surname, age within
	 * a year, city and district of registry) and the owner's mobile phone: NOT_MATCHED naming the
	 * fields that differ.
	 */
	public Result checkMernisCustomer(long msisdn, String firstName, String lastName, int age, String city,
			String district, String phone, String address) throws ToskaException {
		// Needs an owner with a citizen number; the registry is then asked about that number, not
		// about any number from the caller.
		Map owner = owner(String.valueOf(msisdn));
		if (owner == null || owner.get("CITIZEN_NO") == null)
			return result(MernisIntegrationUtils.OPERATION_RESULT_DATA_NOT_FOUND, "Hattin TCKN'li sahibi bulunamadi");
		Identity person;
		try {
			// Called with query id 0, so there is no permission check and no query log row.
			person = registry(Long.parseLong((String) owner.get("CITIZEN_NO")), 0);
		} catch (ToskaException | RemoteException e) {
			// failure() maps the registry's codes as registryError does and any other exception to
			// WS_CALL_FAIL.
			MernisOperationResult error = failure(e);
			return result(error.getResultCode(), error.getResultDescription());
		}
		List differ = new ArrayList();
		mismatch(differ, "ISIM", firstName, person.getAdi());
		mismatch(differ, "SOYISIM", lastName, person.getSoyadi());
		// Age passes within one year either way: when the current year minus the registry's birth
		// year is 30, ages 29 to 31 pass. An age of 0 or less skips the check.
		if (age > 0 && Math.abs(Calendar.getInstance().get(Calendar.YEAR) - person.getDogumYili() - age) > 1)
			differ.add("YAS");
		mismatch(differ, "IL", city, person.getIlAdi());
		mismatch(differ, "ILCE", district, person.getIlceAdi());
		// The phone is compared with the customer's MOBILE_PHONE as trimmed text, so any
		// difference in formatting counts as a mismatch.
		mismatch(differ, "TELEFON", phone, (String) owner.get("MOBILE_PHONE"));
		return differ.isEmpty() ? result(MernisIntegrationUtils.OPERATION_SUCCESSFUL, "Bilgiler uyusuyor")
				: result(NOT_MATCHED, "Uyusmayan alanlar: " + differ);
	}

	// ------------------------------------------------------------------ BTK

	/**
	 * The chargebacks recorded for the identity number. With cbackRead 1 they are marked read
	 * and given to the assignment cbackAssign.
	 */
	public BtkChargebackReturn checkBtkChargebackTckn(String tcknStr, long cbackAssign, int cbackRead)
			throws ToskaException {
		// Drops the queue ids from the rows; the result code and description pass through
		// unchanged.
		return plain(checkBtkChargebackTcknDb(tcknStr, cbackAssign, cbackRead));
	}

	/** The chargebacks recorded for the name, surname and birth place, of numbers of tcknlen digits (0: any). */
	public BtkChargebackReturn checkBtkChargebackName(String name, String surname, String birthplace, int tcknlen)
			throws ToskaException {
		// Same as checkBtkChargebackNameDb, with the queue ids removed by plain().
		return plain(checkBtkChargebackNameDb(name, surname, birthplace, tcknlen));
	}

	/** As checkBtkChargebackTckn, each row with its queue id. */
	public BtkChargebackReturnExt checkBtkChargebackTcknDb(String tcknStr, long cbackAssign, int cbackRead)
			throws ToskaException {
		// The number is parsed and validated before any database access; a bad number returns
		// ALGORITHM_ERROR with no rows, and nothing is marked read.
		Long number = number(tcknStr);
		if (number == null || !validateIdentityNumber(number, null))
			return chargebacks(null, MernisIntegrationUtils.OPERATION_RESULT_ALGORITHM_ERROR, "Kimlik No Hatali!");
		// The select and the update run on one connection, so the rows returned are those read
		// before READ_FLAG and ASSIGN_ID were set.
		List rows = qdb("checkBtkChargebackTcknDb", conn -> {
			List list = CustomerRows.query(conn, "SELECT * FROM BTK_CHARGEBACK WHERE TCKN = ? ORDER BY QUEUE_ID",
					this::chargeback, tcknStr.trim());
			// Marks every chargeback of the number, and only when some were found and cbackRead is
			// exactly 1.
			if (cbackRead == 1 && !list.isEmpty())
				CustomerRows.update(conn, "UPDATE BTK_CHARGEBACK SET READ_FLAG = 1, ASSIGN_ID = ? WHERE TCKN = ?",
						cbackAssign, tcknStr.trim());
			return list;
		});
		return chargebacks(rows, 0, null);
	}

	/**
	 * Name and surname are compared case-insensitively by the database, and a null name or surname
	 * becomes the empty string. A blank birthplace is passed as null, which turns its condition
	 * off, and a tcknlen of 0 or less turns off the length condition.
	 */
	public BtkChargebackReturnExt checkBtkChargebackNameDb(String name, String surname, String birthplace, int tcknlen)
			throws ToskaException {
		List rows = qdb("checkBtkChargebackNameDb", conn -> CustomerRows.query(conn, "SELECT * FROM BTK_CHARGEBACK WHERE "
				+ "UPPER(NAME_TITLE) = UPPER(?) AND UPPER(LAST_NAME) = UPPER(?) AND (? IS NULL OR UPPER(BIRTH_PLACE) = UPPER(?)) "
				+ "AND (? <= 0 OR LENGTH(TCKN) = ?) ORDER BY QUEUE_ID", this::chargeback, text(name).trim(),
				text(surname).trim(), blank(birthplace), blank(birthplace), tcknlen, tcknlen));
		return chargebacks(rows, 0, null);
	}

	/**
	 * Whether the active line belongs to the identity number (0, else NOT_MATCHED); when it does,
	 * an SMS with the returned authCode is queued for the line (BTK_SMS). queryId is the log row.
	 */
	public BtkCheckReturn checkTcknMsisdn(String tckn, String msisdn, long orderId, long callType, String sellerMail,
			String collectorMail, String incementedCollectorMail) throws ToskaException {
		BtkCheckReturn ret = new BtkCheckReturn();
		Long number = number(tckn);
		// The owner is read in every case; the checks below then decide in order: valid number,
		// active line, owner's CITIZEN_NO equal to the trimmed tckn.
		Map owner = owner(msisdn);
		if (number == null || !validateIdentityNumber(number, null))
			set(ret, MernisIntegrationUtils.OPERATION_RESULT_ALGORITHM_ERROR, "Kimlik No Hatali!");
		else if (owner == null)
			set(ret, MernisIntegrationUtils.OPERATION_RESULT_DATA_NOT_FOUND, "Aktif hat bulunamadi");
		else if (!tckn.trim().equals(owner.get("CITIZEN_NO")))
			set(ret, NOT_MATCHED, "Hat kimlik numarasina ait degil");
		else {
			set(ret, MernisIntegrationUtils.OPERATION_SUCCESSFUL, "Hat kimlik numarasina ait");
			// Six digits, zero-padded: nextInt(1000000) gives 0 to 999999, and 4217 becomes
			// "004217".
			String code = String.format("%06d", RANDOM.nextInt(1000000));
			// The SMS row is written only on a match; its SMS_ID comes from BTK_SMS_SEQ inside the
			// same lambda.
			qdb("checkTcknMsisdn", conn -> CustomerRows.update(conn, "INSERT INTO BTK_SMS (SMS_ID, ORDER_ID, MSISDN, "
					+ "AUTH_CODE, SEND_DATE) VALUES (?, ?, ?, ?, ?)", CustomerRows.nextId(conn, "BTK_SMS_SEQ"), orderId,
					msisdn, code, now()));
			ret.setAuthCode(code);
		}
		// A non-null incementedCollectorMail takes the place of collectorMail in the log.
		String collector = incementedCollectorMail != null ? incementedCollectorMail : collectorMail;
		// Every outcome, failures included, is logged to BTK_QUERY_LOG, and the new log id is the
		// returned query id.
		ret.setQueryId(String.valueOf(btkLog(BTK_CHECK, tckn, msisdn, sellerMail, orderId, callType, ret.getResultCode(),
				ret.getResultDescription(), collector, 0, null)));
		return ret;
	}

	/**
	 * The active lines of the identity number with their payment types; where msisdn is given it
	 * must be one of them (else NOT_MATCHED and no list).
	 */
	public BtkListReturn getMsisdnListByTckn(String tckn, String msisdn, long orderId, String sellerMail,
			String collectorMail) throws ToskaException {
		BtkListReturn ret = new BtkListReturn();
		List lines = linesOf(tckn, 0);
		List infos = new ArrayList();
		// A blank or null msisdn needs no match; otherwise it must equal one line's MSISDN after
		// trimming.
		boolean asked = msisdn == null || msisdn.trim().length() == 0;
		for (Object o : lines) {
			Map line = (Map) o;
			MsisdnInfo info = new MsisdnInfo();
			// MSISDN text must be numeric for Long.valueOf; a null payment type stays null.
			info.setMsisdn(Long.valueOf((String) line.get("MSISDN")));
			info.setPaymentType(line.get("PAYMENT_TYPE") == null ? null : ((Number) line.get("PAYMENT_TYPE")).intValue());
			infos.add(info);
			asked |= line.get("MSISDN").equals(msisdn == null ? null : msisdn.trim());
		}
		// No lines takes precedence over a mismatching msisdn, and the lines themselves are
		// returned only on success.
		if (lines.isEmpty()) {
			ret.setResultCode(MernisIntegrationUtils.OPERATION_RESULT_DATA_NOT_FOUND);
			ret.setResultDescription("Aktif hat bulunamadi");
		} else if (!asked) {
			ret.setResultCode(NOT_MATCHED);
			ret.setResultDescription(msisdn + " kimlik numarasina ait degil");
		} else {
			ret.setResultCode(MernisIntegrationUtils.OPERATION_SUCCESSFUL);
			ret.setResultDescription(infos.size() + " hat");
			ret.setMsisdnInfoArray((MsisdnInfo[]) infos.toArray(new MsisdnInfo[infos.size()]));
		}
		// callType is null for list queries, and the log id becomes the query id.
		ret.setQueryId(String.valueOf(btkLog(BTK_LIST, tckn, msisdn, sellerMail, orderId, null, ret.getResultCode(),
				ret.getResultDescription(), collectorMail, 0, null)));
		return ret;
	}

	/** The active lines of the number activated in the last queryRange days (0: all), for the IVR. */
	public IvrListReturn getMsisdnListIvr(long tckn, long orderId, String mailAdress, int queryRange)
			throws ToskaException {
		IvrListReturn ret = new IvrListReturn();
		List infos = new ArrayList();
		// A queryRange of 0 or less returns every active line of the number.
		for (Object o : linesOf(String.valueOf(tckn), queryRange)) {
			Map line = (Map) o;
			IvrMsisdnInfo info = new IvrMsisdnInfo();
			info.setMsisdn(Long.valueOf((String) line.get("MSISDN")));
			info.setPaymentType(line.get("PAYMENT_TYPE") == null ? null : ((Number) line.get("PAYMENT_TYPE")).intValue());
			// The activation date and barring status are passed as their string forms.
			info.setActivationDate(line.get("ACTIVATION_DATE") == null ? null : String.valueOf(line.get("ACTIVATION_DATE")));
			info.setBarringInfo(line.get("BARRING_STATUS") == null ? null : String.valueOf(line.get("BARRING_STATUS")));
			infos.add(info);
		}
		// Unlike getMsisdnListByTckn, an empty result still carries an empty array.
		ret.setResultCode(infos.isEmpty() ? MernisIntegrationUtils.OPERATION_RESULT_DATA_NOT_FOUND
				: MernisIntegrationUtils.OPERATION_SUCCESSFUL);
		ret.setResultDescription(infos.size() + " hat");
		ret.setIvrMsisdnInfoArray((IvrMsisdnInfo[]) infos.toArray(new IvrMsisdnInfo[infos.size()]));
		// Logged with no msisdn or collector; mailAdress goes into SELLER_MAIL.
		ret.setQueryId(String.valueOf(btkLog(BTK_IVR_LIST, String.valueOf(tckn), null, mailAdress, orderId, null,
				ret.getResultCode(), ret.getResultDescription(), null, 0, null)));
		return ret;
	}

	/** Records what the SMS centre reported (its id smSid and result) for the order's SMS. */
	public void updateSmsResult(long smsId, long orderId, String smSid, String resultCode, String resultDesc1,
			String resultDesc2) throws ToskaException {
		// Both the SMS id and the order must match, and 0 rows updated raise a ToskaException.
		int n = qdb("updateSmsResult", conn -> CustomerRows.update(conn, "UPDATE BTK_SMS SET SMSC_ID = ?, RESULT_CODE = ?, "
				+ "RESULT_DESC1 = ?, RESULT_DESC2 = ?, UPDATE_DATE = ? WHERE SMS_ID = ? AND ORDER_ID = ?", smSid, resultCode,
				resultDesc1, resultDesc2, now(), smsId, orderId));
		if (n == 0)
			throw new ToskaException("No SMS " + smsId + " of order " + orderId);
	}

	public void insertBtkQueryLog(int requestType, Timestamp lastStatusDate, String tckn, String msisdn,
			String sellerMail, long orderId, Long callType, Integer resultCode, String resultDesc, String collectorMail,
			int matchedScore, String childMsisdn) throws ToskaException {
		// Unlike btkLog, the caller supplies LAST_STATUS_DATE, and the new log id is not returned.
		qdb("insertBtkQueryLog", conn -> insertBtkLog(conn, requestType, lastStatusDate, tckn, msisdn, sellerMail, orderId,
				callType, resultCode, resultDesc, collectorMail, matchedScore, childMsisdn));
	}

	// ------------------------------------------------------------------ helpers

	private MernisOperationResult byNumber(int queryType, long tckn, Long msisdn, Long customerId, String isim,
			String soyisim, int dogumYili, User user, boolean logData, Integer reason) throws ToskaException {
		// Other types throw instead of returning a result code; this runs before validation and
		// permission.
		if (queryType != MernisIntegrationUtils.TC_KIMLIK_NO_ILE_KISI_BILGISI_SORGULAMA && !isForeign(queryType))
			throw new ToskaException("Query type " + queryType + " is not a query by identity number");
		// Validation comes before query(), so a malformed number returns with no permission check
		// or log row; foreign types report error 0, TC types error 1.
		if (!validateIdentityNumber(tckn, queryType))
			return MernisIntegrationUtils.getValidationError(isForeign(queryType) ? 0 : 1);
		return query(queryType, user, logData, String.valueOf(tckn), msisdn, customerId, reason, id -> {
			List differ = new ArrayList();
			Object person;
			if (isForeign(queryType)) {
				// A foreign number uses the foreign-person call, whose reply arrays are read as in
				// queryForeignByInfo.
				Object[] reply = MernisIntegrationUtils.getYabanciBilgisiKimlikNo(new TCKimlikNoG[] { tcNo(tckn) });
				ForeignIdentity f = MernisIntegrationUtils.convertToForeignIdentity(((YabanciKisiBilgisiC[]) reply[0])[0],
						((String[]) reply[1])[0], id);
				mismatch(differ, "ISIM", isim, f.getAd());
				mismatch(differ, "SOYISIM", soyisim, f.getSoyad());
				// A year of 0 or less is not compared.
				if (dogumYili > 0 && dogumYili != f.getDogumYil())
					differ.add("DOGUM_YILI");
				person = f;
			} else {
				Identity i = registry(tckn, id);
				mismatch(differ, "ISIM", isim, i.getAdi());
				mismatch(differ, "SOYISIM", soyisim, i.getSoyadi());
				if (dogumYili > 0 && dogumYili != i.getDogumYili())
					differ.add("DOGUM_YILI");
				person = i;
			}
			// Any differing field makes found() return DATA_NOT_FOUND, even though the registry
			// had the person.
			return found(person, differ);
		});
	}

	/**
	 * Runs a registry call for a user whose channel may run the query type, logging it (when
	 * logData) in MERNIS_QUERY_LOG and keeping an identity found in MERNIS_KIMLIK.
	 */
	private MernisOperationResult query(int queryType, User user, boolean logData, String tckn, Long msisdn,
			Long customerId, Integer reason, Call call) throws ToskaException {
		// Permission comes first: a refused caller gets the permission error and no log row.
		if (!permitted(user, queryType))
			return MernisIntegrationUtils.getPermissionError();
		// A logged query gets its id before the call so the records can carry it; the id is 0 when
		// logData is off or the insert failed.
		long queryId = logData ? openLog(queryType, user, tckn, msisdn, customerId, reason) : 0;
		MernisOperationResult result;
		try {
			result = call.run(queryId);
		} catch (ToskaException e) {
			// The ToskaException carries the registry's error text, which registryError maps to a
			// code.
			result = registryError(e);
		} catch (RuntimeException | RemoteException e) {
			log.error("Mernis query " + queryType + " failed: " + e);
			result = new MernisOperationResult(MernisIntegrationUtils.OPERATION_RESULT_WS_CALL_FAIL, e.toString());
		}
		// The log row is closed only if one was opened, whatever the outcome.
		if (queryId > 0)
			closeLog(queryId, result);
		return result;
	}

	private boolean permitted(User user, int queryType) throws ToskaException {
		// A null user is refused without a query; any row for the user's channel and the type
		// permits it.
		return user != null && qdb("permission", conn -> CustomerRows.first(conn, "SELECT 1 FROM MERNIS_PERMISSION "
				+ "WHERE CHANNEL = ? AND QUERY_TYPE = ?", rs -> rs.getInt(1), user.getChannel(), queryType)) != null;
	}

	/** The new MERNIS_QUERY_LOG row's id; 0 when it could not be written (the query still runs). */
	private long openLog(int queryType, User user, String tckn, Long msisdn, Long customerId, Integer reason) {
		// A failed insert is only logged, and the query goes on unlogged with id 0.
		try {
			return qdb("openLog", conn -> {
				long id = CustomerRows.nextId(conn, "MERNIS_QUERY_SEQ");
				CustomerRows.update(conn, "INSERT INTO MERNIS_QUERY_LOG (ID, QUERY_TYPE, TCKN, MSISDN, CUSTOMER_ID, "
						+ "QUERY_REASON, CHANNEL, USER_ID, REQUEST_STATE, QUERY_DATE) VALUES (?, ?, ?, ?, ?, ?, ?, ?, 0, ?)",
						id, queryType, tckn, msisdn == null ? null : String.valueOf(msisdn), customerId, reason,
						user.getChannel(), user.getUid(), now());
				return id;
			});
		} catch (ToskaException e) {
			log.error("Mernis query " + queryType + " not logged (state "
					+ MernisIntegrationUtils.REQUEST_STATE_DB_INSERT_FAILED + "): " + e.getMessage());
			return 0;
		}
	}

	private void closeLog(long queryId, MernisOperationResult result) {
		// Same rule as checkMernisResult: codes at or below WS_CALL_FAIL mark the query as failed.
		int state = result.getResultCode() <= MernisIntegrationUtils.OPERATION_RESULT_WS_CALL_FAIL
				? MernisIntegrationUtils.REQUEST_STATE_MERNIS_QUERY_FAILED : MernisIntegrationUtils.REQUEST_STATE_DB_STAT_OK;
		try {
			qdb("closeLog", conn -> {
				CustomerRows.update(conn, "UPDATE MERNIS_QUERY_LOG SET REQUEST_STATE = ?, RESULT_CODE = ?, RESULT_DESC = ? "
						+ "WHERE ID = ?", state, result.getResultCode(), cut(result.getResultDescription(), 500), queryId);
				// Only TC identities are stored here; foreign identities and cards returned by
				// other query types are not.
				if (result.getReturnedObject() instanceof Identity) {
					Identity i = (Identity) result.getReturnedObject();
					// The columns mirror backup(), with SORGU_ID the log id, so
					// getMernisKimlikBackup reads these rows back.
					CustomerRows.update(conn, "INSERT INTO MERNIS_KIMLIK (SORGU_ID, TCKN, ADI, SOYADI, CINSIYETI, BABA_ADI, "
							+ "ANNE_ADI, DOGUM_YILI, DOGUM_AYI, DOGUM_GUNU, DOGUM_YERI, DURUMU, MEDENI_HALI, IL_KODU, IL_ADI, "
							+ "ILCE_KODU, ILCE_ADI, SORGU_TARIHI) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
							queryId, i.getTcKimlikNo(), i.getAdi(), i.getSoyadi(), i.getCinsiyeti(), i.getBabaAdi(),
							i.getAnneAdi(), i.getDogumYili(), i.getDogumAyi(), i.getDogumGunu(), i.getDogumYeri(),
							i.getDurumu(), i.getMedeniHali(), i.getIlTrafikKodu(), i.getIlAdi(), i.getIlceKodu(),
							i.getIlceAdi(), now());
				}
				return null;
			});
		} catch (ToskaException e) {
			// A failure is only logged, and the caller still gets its result.
			log.error("Mernis query " + queryId + " result not logged: " + e.getMessage());
		}
	}

	/** The registry's failure as a result: its code 1 not found, 3 wrong number, 12 several found. */
	private MernisOperationResult registryError(ToskaException e) {
		// toString stands in when the exception has no message.
		String message = e.getMessage() == null ? e.toString() : e.getMessage();
		int flag = message.indexOf(MernisIntegrationUtils.MERNIS_CALL_FLAG);
		// The text before MERNIS_CALL_FLAG is kept as the description; a flag that is missing or
		// at index 0 keeps the whole message.
		String text = flag > 0 ? message.substring(0, flag) : message;
		Matcher m = REGISTRY_CODE.matcher(message);
		int code = MernisIntegrationUtils.OPERATION_RESULT_WS_CALL_FAIL;
		// The registry's code is mapped only when getMernisCall(message) returns 1; any other
		// code, such as "7", stays WS_CALL_FAIL.
		if (m.find() && MernisIntegrationUtils.getMernisCall(message) == 1) {
			String registry = m.group(1);
			code = "1".equals(registry) ? MernisIntegrationUtils.OPERATION_RESULT_DATA_NOT_FOUND
					: "3".equals(registry) ? MernisIntegrationUtils.OPERATION_RESULT_ALGORITHM_ERROR
							: "12".equals(registry) ? MernisIntegrationUtils.OPERATION_RESULT_MULTIDATA_FOUND
									: MernisIntegrationUtils.OPERATION_RESULT_WS_CALL_FAIL;
		}
		log.warn("Mernis query failed (" + code + "): " + text);
		return new MernisOperationResult(code, text);
	}

	private MernisOperationResult failure(Exception e) {
		// Turns a ToskaException or a RemoteException from a direct registry call into a result,
		// for the checks that run outside query().
		return e instanceof ToskaException ? registryError((ToskaException) e)
				: new MernisOperationResult(MernisIntegrationUtils.OPERATION_RESULT_WS_CALL_FAIL, e.toString());
	}

	/**
	 * Only the first element of the reply is converted; the two nulls are passed as they stand.
	 */
	private Identity registry(long tckn, long queryId) throws ToskaException, RemoteException {
		return MernisIntegrationUtils.convertToIdentity(MernisIntegrationUtils.getKisiBilgisi(
				new TCKimlikNoG[] { tcNo(tckn) }, null, null)[0], queryId);
	}

	/** The person found, who must have the identity number where one is given. */
	private MernisOperationResult identityResult(KisiBilgisiC person, Long number, long queryId) {
		List differ = new ArrayList();
		// Checked only when a number was given; a person with another TCKN counts as a mismatch.
		if (number != null && person.getTCKimlikNo() != number.longValue())
			differ.add("TCKN");
		return found(MernisIntegrationUtils.convertToIdentity(person, queryId), differ);
	}

	/** DATA_FOUND with the record, or DATA_NOT_FOUND naming the given fields the record does not have. */
	private static MernisOperationResult found(Object record, List differ) {
		// A mismatch drops the record: the caller gets DATA_NOT_FOUND with no returned object.
		if (!differ.isEmpty())
			return new MernisOperationResult(MernisIntegrationUtils.OPERATION_RESULT_DATA_NOT_FOUND,
					"Kimlik bilgileri uyusmuyor: " + differ);
		MernisOperationResult result = new MernisOperationResult(MernisIntegrationUtils.OPERATION_RESULT_DATA_FOUND,
				"Kayit bulundu");
		result.setReturnedObject(record);
		// The list holds the single record, so a caller reading either getter sees the same
		// person.
		List list = new ArrayList();
		list.add(record);
		result.setReturnedList(list);
		return result;
	}

	/**
	 * Neither logged nor permission-checked; the registry is called with query id 0.
	 */
	private Result checkOwner(long tcno, long msisdn) throws ToskaException {
		if (!validateIdentityNumber(tcno, null))
			return result(MernisIntegrationUtils.OPERATION_RESULT_ALGORITHM_ERROR, "TC Kimlik No Hatali!");
		Map owner = owner(String.valueOf(msisdn));
		if (owner == null)
			return result(MernisIntegrationUtils.OPERATION_RESULT_DATA_NOT_FOUND, "Aktif hat bulunamadi: " + msisdn);
		try {
			Identity person = registry(tcno, 0);
			List differ = new ArrayList();
			// Here the registry's name is the given side and the owner's the held one, so a blank
			// registry name passes, and names compare in Turkish upper case.
			mismatch(differ, "ISIM", person.getAdi(), (String) owner.get("NAME"));
			mismatch(differ, "SOYISIM", person.getSoyadi(), (String) owner.get("LAST_NAME"));
			return differ.isEmpty() ? result(MernisIntegrationUtils.OPERATION_SUCCESSFUL, "Kimlik hattin sahibine ait")
					: result(NOT_MATCHED, "Uyusmayan alanlar: " + differ);
		} catch (ToskaException | RemoteException e) {
			// A registry failure comes back as its mapped code and text instead of being thrown.
			MernisOperationResult error = failure(e);
			return result(error.getResultCode(), error.getResultDescription());
		}
	}

	private OperationResult score(String tckn, String name, String lastName, Integer year, String father,
			String mother, String birthPlace) throws ToskaException {
		Long number = number(tckn);
		if (number == null || !validateIdentityNumber(number, MernisIntegrationUtils.TC_KIMLIK_NO_ILE_KISI_BILGISI_SORGULAMA))
			return new OperationResult(MernisIntegrationUtils.OPERATION_RESULT_ALGORITHM_ERROR, "TC Kimlik No Hatali!");
		Identity person;
		try {
			person = registry(number, 0);
		} catch (ToskaException | RemoteException e) {
			MernisOperationResult error = failure(e);
			return new OperationResult(error.getResultCode(), error.getResultDescription());
		}
		// Each pair holds the caller's value and the registry's; the year is compared as text, and
		// a null year counts as not given.
		String[][] fields = { { name, person.getAdi() }, { lastName, person.getSoyadi() }, { father, person.getBabaAdi() },
				{ mother, person.getAnneAdi() }, { birthPlace, person.getDogumYeri() },
				{ year == null ? null : String.valueOf(year), String.valueOf(person.getDogumYili()) } };
		// Only fields with a non-blank caller value count. With name and surname given, the name
		// matching and the surname not, given is 2, matched is 1 and the score is 50; three given
		// and two matched give 200 / 3 = 66 by integer division.
		int given = 0, matched = 0;
		for (String[] f : fields) {
			if (blank(f[0]) != null) {
				given++;
				matched += matches(f[0], f[1]) ? 1 : 0;
			}
		}
		// No field given scores 0 instead of dividing by zero.
		return new OperationResult(given == 0 ? 0 : matched * 100 / given, matched + "/" + given + " alan eslesti");
	}

	private Map owner(String msisdn) throws ToskaException {
		// Trims the line number first; the result is null when no active line has it.
		return (Map) qdb("owner", conn -> CustomerRows.first(conn, OWNER, CustomerRows.MAP, msisdn == null ? null
				: msisdn.trim()));
	}

	private List linesOf(String tckn, int days) throws ToskaException {
		// With days > 0 the activation must be after now minus days × 86,400,000 ms, and the
		// parameter array grows to fill the extra placeholder. The 24L keeps the product in long:
		// 30 days is 2,592,000,000 ms, beyond the int range.
		return qdb("linesOf", conn -> CustomerRows.query(conn, LINES_OF_TCKN + (days > 0 ? " AND P.ACTIVATION_DATE >= ?"
				: "") + " ORDER BY P.MSISDN", CustomerRows.MAP, days > 0 ? new Object[] { tckn == null ? null : tckn.trim(),
						new Timestamp(System.currentTimeMillis() - days * 24L * 3600 * 1000) } : new Object[] { tckn == null
								? null : tckn.trim() }));
	}

	private long btkLog(int requestType, String tckn, String msisdn, String sellerMail, long orderId, Long callType,
			Integer resultCode, String resultDesc, String collectorMail, int matchedScore, String childMsisdn)
			throws ToskaException {
		// Stamps LAST_STATUS_DATE with the current time.
		return qdb("btkLog", conn -> insertBtkLog(conn, requestType, now(), tckn, msisdn, sellerMail, orderId, callType,
				resultCode, resultDesc, collectorMail, matchedScore, childMsisdn));
	}

	private static long insertBtkLog(Connection conn, int requestType, Timestamp lastStatusDate, String tckn,
			String msisdn, String sellerMail, long orderId, Long callType, Integer resultCode, String resultDesc,
			String collectorMail, int matchedScore, String childMsisdn) throws SQLException {
		// The id is taken before the insert on the same connection and returned to the caller.
		long id = CustomerRows.nextId(conn, "BTK_QUERY_LOG_SEQ");
		// RESULT_DESC is cut to 500 characters.
		CustomerRows.update(conn, "INSERT INTO BTK_QUERY_LOG (ID, REQUEST_TYPE, LAST_STATUS_DATE, TCKN, MSISDN, SELLER_MAIL, "
				+ "ORDER_ID, CALL_TYPE, RESULT_CODE, RESULT_DESC, COLLECTOR_MAIL, MATCHED_SCORE, CHILD_MSISDN, LOG_DATE) "
				+ "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", id, requestType, lastStatusDate, tckn, msisdn,
				sellerMail, orderId, callType, resultCode, cut(resultDesc, 500), collectorMail, matchedScore, childMsisdn,
				now());
		return id;
	}

	/**
	 * getLong, getInt and getDouble give 0 for SQL NULL, so missing numbers read as 0.
	 */
	private BtkChargebackExt chargeback(ResultSet rs) throws SQLException {
		BtkChargebackExt c = new BtkChargebackExt();
		c.setQueueId(rs.getLong("QUEUE_ID"));
		c.setNcst(rs.getLong("NCST"));
		c.setNationality(rs.getInt("NATIONALITY"));
		c.setNameTitle(rs.getString("NAME_TITLE"));
		c.setLastName(rs.getString("LAST_NAME"));
		c.setCbReason(rs.getInt("CB_REASON"));
		c.setCbAmount(rs.getDouble("CB_AMOUNT"));
		return c;
	}

	/** The rows found (code 0) or DATA_NOT_FOUND; an error code when rows is null. */
	private static BtkChargebackReturnExt chargebacks(List rows, int code, String description) {
		// With rows null the given code and description are used and no array is set; otherwise
		// they are ignored, and the row count decides the code.
		BtkResult btk = new BtkResult();
		if (rows == null) {
			btk.setResultCode(code);
			btk.setResultDescription(description);
		} else {
			btk.setResultCode(rows.isEmpty() ? MernisIntegrationUtils.OPERATION_RESULT_DATA_NOT_FOUND
					: MernisIntegrationUtils.OPERATION_SUCCESSFUL);
			btk.setResultDescription(rows.size() + " kayit");
		}
		BtkChargebackReturnExt ret = new BtkChargebackReturnExt();
		ret.setBtkResult(btk);
		ret.setBtkChargebackExtArray(rows == null ? null : (BtkChargebackExt[]) rows.toArray(new BtkChargebackExt[rows.size()]));
		return ret;
	}

	/**
	 * Copies each row without its queue id; a null array leaves the plain array unset.
	 */
	private static BtkChargebackReturn plain(BtkChargebackReturnExt ext) {
		BtkChargebackReturn ret = new BtkChargebackReturn();
		ret.setBtkResult(ext.getBtkResult());
		if (ext.getBtkChargebackExtArray() != null) {
			BtkChargeback[] rows = new BtkChargeback[ext.getBtkChargebackExtArray().length];
			for (int i = 0; i < rows.length; i++) {
				BtkChargebackExt e = ext.getBtkChargebackExtArray()[i];
				rows[i] = new BtkChargeback();
				rows[i].setNcst(e.getNcst());
				rows[i].setNationality(e.getNationality());
				rows[i].setNameTitle(e.getNameTitle());
				rows[i].setLastName(e.getLastName());
				rows[i].setCbReason(e.getCbReason());
				rows[i].setCbAmount(e.getCbAmount());
			}
			ret.setBtkChargebackArray(rows);
		}
		return ret;
	}

	/**
	 * Reads the MERNIS_KIMLIK columns closeLog writes; numeric NULLs read as 0.
	 */
	private Identity backup(ResultSet rs) throws SQLException {
		Identity i = new Identity();
		i.setSorguId(rs.getLong("SORGU_ID"));
		i.setTcKimlikNo(rs.getLong("TCKN"));
		i.setAdi(rs.getString("ADI"));
		i.setSoyadi(rs.getString("SOYADI"));
		i.setCinsiyeti(rs.getString("CINSIYETI"));
		i.setBabaAdi(rs.getString("BABA_ADI"));
		i.setAnneAdi(rs.getString("ANNE_ADI"));
		i.setDogumYili(rs.getInt("DOGUM_YILI"));
		i.setDogumAyi(rs.getInt("DOGUM_AYI"));
		i.setDogumGunu(rs.getInt("DOGUM_GUNU"));
		i.setDogumYeri(rs.getString("DOGUM_YERI"));
		i.setDurumu(rs.getString("DURUMU"));
		i.setMedeniHali(rs.getString("MEDENI_HALI"));
		i.setIlTrafikKodu(rs.getInt("IL_KODU"));
		i.setIlAdi(rs.getString("IL_ADI"));
		i.setIlceKodu(rs.getInt("ILCE_KODU"));
		i.setIlceAdi(rs.getString("ILCE_ADI"));
		i.setSorguTarihi(rs.getTimestamp("SORGU_TARIHI"));
		return i;
	}

	/**
	 * text() turns missing names and places into empty strings for the request.
	 */
	private static KimlikBilgisiG personInfo(String ad, String soyad, String baba, String anne, String cinsiyet,
			int yil, int ay, int gun, String dogumYeri, String sorguTipi) {
		KimlikBilgisiG g = new KimlikBilgisiG();
		g.setAd(text(ad));
		g.setSoyad(text(soyad));
		g.setBabaAd(text(baba));
		g.setAnaAd(text(anne));
		g.setCinsiyet(CinsiyetTipi.fromString(cinsiyet));
		g.setDogumTarih(MernisIntegrationUtils.getTarihBilgisi(yil, ay, gun));
		g.setDogumYer(text(dogumYeri));
		g.setSorguTipi(SorguTipi.fromString(sorguTipi));
		return g;
	}

	private static TCKimlikNoG tcNo(long number) {
		TCKimlikNoG g = new TCKimlikNoG();
		g.setTCKimlikNo(number);
		return g;
	}

	/**
	 * Used for cities and districts: DATA_NOT_FOUND when empty, else DATA_FOUND with the rows and
	 * their count.
	 */
	private static MernisOperationResult list(List rows) {
		MernisOperationResult result = new MernisOperationResult(rows.isEmpty()
				? MernisIntegrationUtils.OPERATION_RESULT_DATA_NOT_FOUND : MernisIntegrationUtils.OPERATION_RESULT_DATA_FOUND,
				rows.size() + " kayit");
		result.setReturnedList(rows);
		return result;
	}

	private static void set(BtkCheckReturn ret, int code, String description) {
		ret.setResultCode(code);
		ret.setResultDescription(description);
	}

	private static Result result(int code, String description) {
		Result result = new Result();
		result.setResultCode(code);
		result.setResultDescription(description);
		return result;
	}

	/**
	 * The two foreign types, on which validateIdentityNumber and the by-number paths branch.
	 */
	private static boolean isForeign(int queryType) {
		return queryType == MernisIntegrationUtils.YABANCI_KIMLIK_NO_ILE_KISI_BILGISI_SORGULAMA
				|| queryType == MernisIntegrationUtils.YABANCI_KISI_BILGISI_ILE_KISI_BILGISI_SORGULAMA;
	}

	/** Adds the field's name when a value is given and differs from the held one (Turkish case ignored). */
	private static void mismatch(List differ, String field, String given, String held) {
		if (!matches(given, held))
			differ.add(field);
	}

	private static boolean matches(String given, String held) {
		// A blank given value matches anything, while a given value against a null held one
		// mismatches. Under the Turkish locale "ışık" and "IŞIK" match.
		return blank(given) == null || (held != null && given.trim().toUpperCase(TR).equals(held.trim().toUpperCase(TR)));
	}

	private static String blank(String s) {
		// Whitespace-only strings count as missing.
		return s == null || s.trim().length() == 0 ? null : s.trim();
	}

	private static String text(String s) {
		return s == null ? "" : s;
	}

	private static String cut(String s, int max) {
		return s == null || s.length() <= max ? s : s.substring(0, max);
	}

	private static Long number(String s) {
		try {
			// Trims before parsing, so " 123 " gives 123 and "12a" gives null.
			return s == null ? null : Long.valueOf(s.trim());
		} catch (NumberFormatException e) {
			return null;
		}
	}

	private static int toInt(Object o) {
		// A Number gives its int value; other text is parsed and throws NumberFormatException when
		// it is not numeric.
		return o == null ? 0 : o instanceof Number ? ((Number) o).intValue() : Integer.parseInt(o.toString().trim());
	}

	private static Timestamp now() {
		return new Timestamp(System.currentTimeMillis());
	}

	private <T> T qdb(String method, CustomerRows.Work<T> work) throws ToskaException {
		// Each call opens its own connection and closes it in finally, also when the work throws.
		// An SQLException becomes a ToskaException naming the method, and other exceptions pass
		// through unchanged.
		Connection conn = getQDBConnection(false);
		try {
			return work.run(conn);
		} catch (SQLException e) {
			log.error(method + " failed: " + e.getMessage());
			throw new ToskaException(method + " failed: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}
}

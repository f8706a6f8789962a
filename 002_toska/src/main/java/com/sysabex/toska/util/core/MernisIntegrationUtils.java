/*
 * Queries a remote gateway over HTTP for person, foreign-person and identity-card records, and
 * converts between the service's KisiBilgisiC-family objects and the application's mernis model
 * classes. Each query method builds a parameter text and appends it to a base URL read from
 * ToskaConfigurator under one of the MERNIS_GATEWAY keys. It then opens a URLConnection with
 * connect and read timeouts and reads the plain-text response one field per line in a fixed order:
 * a result code line and a description line, then the record lines. Any failure is rethrown as a
 * ToskaException whose message carries MERNIS_CALL_FLAG and a 0 or 1 digit telling whether the
 * response stream had been opened; getMernisCall reads that digit back. The convertTo* methods map
 * parsed objects onto Identity, ForeignIdentity, IdCard and InvalidIdCard with a query id, and
 * small helpers clamp timeouts and retry counts, test citizenship, sum id digits and build error
 * results.
 */
package com.sysabex.toska.util.core;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.mernis.ForeignIdentity;
import com.sysabex.toska.model.mernis.IdCard;
import com.sysabex.toska.model.mernis.Identity;
import com.sysabex.toska.model.mernis.InvalidIdCard;
import com.sysabex.toska.model.mernis.MernisOperationResult;
import com.sysabex.toska.util.ToskaConfigurator;
import com.sysabex.toska.util.Util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.rmi.RemoteException;

import org.apache.log4j.Logger;

import tr.gov.nvi.kps.WS.CinsiyetTipi;
import tr.gov.nvi.kps.WS.CuzdanKayipTipi;
import tr.gov.nvi.kps.WS.CuzdanVerilmeNedenTipi;
import tr.gov.nvi.kps.WS.DinTipi;
import tr.gov.nvi.kps.WS.KayipCuzdanC;
import tr.gov.nvi.kps.WS.KayitYerindenKimlikBilgisiG;
import tr.gov.nvi.kps.WS.KimlikBilgisiG;
import tr.gov.nvi.kps.WS.KisiBilgisiC;
import tr.gov.nvi.kps.WS.KisiDurumBilgisi;
import tr.gov.nvi.kps.WS.KisiDurumTipi;
import tr.gov.nvi.kps.WS.KisiKayitYeriBilgisi;
import tr.gov.nvi.kps.WS.KisiTemelBilgisi;
import tr.gov.nvi.kps.WS.MedeniHalTipi;
import tr.gov.nvi.kps.WS.NufusCuzdanC;
import tr.gov.nvi.kps.WS.TCKimlikNoG;
import tr.gov.nvi.kps.WS.TarihBilgisi;
import tr.gov.nvi.kps.WS.YabanciKisiBilgisiC;

/**
 * Holds only static members and no instance state besides the shared logger. The query methods
 * follow one request/response pattern and differ only in URL key, parameters and the line order
 * they read, so a change to the gateway's response layout must be mirrored in every reader that
 * parses that layout.
 */
public class MernisIntegrationUtils {

	/**
	 * Seven distinct query-kind codes, numbered consecutively from 1.
	 */
	public static final int TC_KIMLIK_NO_ILE_KISI_BILGISI_SORGULAMA = 1;
	public static final int YABANCI_KIMLIK_NO_ILE_KISI_BILGISI_SORGULAMA = 2;
	public static final int TC_KISI_BILGISI_ILE_KISI_BILGISI_SORGULAMA = 3;
	public static final int YABANCI_KISI_BILGISI_ILE_KISI_BILGISI_SORGULAMA = 4;
	public static final int KAYIT_YERI_BILGISI_ILE_KISI_BILGISI_SORGULAMA = 5;
	public static final int CUZDAN_NO_ILE_GECERSIZ_CUZDAN_SORGULAMA = 6;
	public static final int TC_KIMLIK_NO_ILE_NUFUS_CUZDANI_DOGRULAMA = 7;

	/**
	 * Configuration keys whose values are base URLs. Each query method passes one to
	 * ToskaConfigurator.getProperty and appends its parameter text directly, with no separator
	 * inserted, so each configured value must already end exactly where the parameters begin.
	 */
	public static final String TCKimlikNodanKisiBilgisiSorgula = "MERNIS_GATEWAY.KimlikNodanKisiBilgisi";
	public static final String KisiBilgisindenTCKimlikNoSorgula = "MERNIS_GATEWAY.KisiBilgisindenTCKimlikNo";
	public static final String YerBilgisindenTCKimlikNoSorgula = "MERNIS_GATEWAY.YerBilgisindenTCKimlikNo";
	public static final String ZorunluKisiBilgisindenKisiBilgisi = "MERNIS_GATEWAY.ZorunluKisiBilgisindenKisiBilgisi";
	public static final String NufusCuzdaniDogrulamaSorgula = "MERNIS_GATEWAY.NufusCuzdaniDogrulama";
	public static final String SeriNodanGecersizCuzdanSorgula = "MERNIS_GATEWAY.GecersizCuzdanSorgulama";
	public static final String KimlikNodanYabanciBilgisiSorgula = "MERNIS_GATEWAY.KimlikNodanYabanciBilgisi";
	public static final String KisiBilgisindenYabanciBilgisiSorgula = "MERNIS_GATEWAY.KisiBilgisindenYabanciBilgisi";

	/**
	 * Request-state codes with the distinct values 2, 5 and 9.
	 */
	public static final int REQUEST_STATE_DB_STAT_OK = 2;
	public static final int REQUEST_STATE_DB_INSERT_FAILED = 5;
	public static final int REQUEST_STATE_MERNIS_QUERY_FAILED = 9;

	/**
	 * Operation result codes: DATA_FOUND (100) is the only positive one, OPERATION_SUCCESSFUL is 0
	 * and every other code is negative. Within this class, getZorunluKisiBilgisi stores
	 * MULTIDATA_FOUND, and the two error builders at the end use ALGORITHM_ERROR and
	 * PERMISSION_ERROR.
	 */
	public static final int OPERATION_RESULT_DATA_FOUND = 100;
	public static final int OPERATION_RESULT_DATA_NOT_FOUND = -101;
	public static final int OPERATION_RESULT_QUERY_REQUEST_NOT_FOUND = -102;
	public static final int OPERATION_RESULT_MULTIDATA_FOUND = -103;
	public static final int OPERATION_RESULT_ALGORITHM_ERROR = -104;
	public static final int OPERATION_RESULT_PERMISSION_ERROR = -105;
	public static final int OPERATION_RESULT_WS_CALL_FAIL = -200;
	public static final int OPERATION_RESULT_DB_CALL_FAIL = -300;
	public static final int OPERATION_SUCCESSFUL = 0;

	/**
	 * Configuration keys. The four TIMEOUT/TRYCOUNT keys are read by checkMernisTimeOut and
	 * checkMernisTryCount through Integer.parseInt, so their configured values must be plain
	 * integers.
	 */
	public static final String MERNIS_GATEWAY_PROVIDER_URL = "MERNIS_GATEWAY.PROVIDER_URL";
	public static final String MERNIS_GATEWAY_EJB = "MERNIS_GATEWAY.EJB";
	public static final String MERNIS_TIMEOUT_DEFAULT = "MERNIS_TIMEOUT_DEFAULT";
	public static final String MERNIS_TRYCOUNT_DEFAULT = "MERNIS_TRYCOUNT_DEFAULT";
	public static final String MERNIS_TIMEOUT_MAX = "MERNIS_TIMEOUT_MAX";
	public static final String MERNIS_TRYCOUNT_MAX = "MERNIS_TRYCOUNT_MAX";

	/**
	 * String codes for the query methods named by each constant; the combined code is the other
	 * two letters joined.
	 */
	public static final String QUERY_METHOD_LOCAL = "L";
	public static final String QUERY_METHOD_MERNIS = "M";
	public static final String QUERY_METHOD_LOCAL_MERNIS = "LM";

	/**
	 * Marker appended to the message of every ToskaException raised by the single-attempt query
	 * methods. It is followed by one digit and '#', e.g. '...#MernisCall:1#', and getMernisCall
	 * finds it and parses that single digit.
	 */
	public static final String MERNIS_CALL_FLAG = "#MernisCall:";
	/**
	 * Shared logger. The query methods log the gateway's code and description here before
	 * throwing, and the retry loop logs each attempt at info level.
	 */
	private static Logger log = Logger.getLogger("tea.toska");

	/**
	 * Builds the nested KisiBilgisiC from a flat Identity by filling three sub-objects and
	 * attaching them at the end. Coded string fields go through each type's fromString, and the
	 * split year/month/day fields are joined by getTarihBilgisi. It copies the same fields that
	 * convertToIdentity reads back, except that no query id is carried over.
	 */
	public static KisiBilgisiC convertToKisiBilgisiC(Identity identity) {

		KisiBilgisiC kisiBilgisiC = new KisiBilgisiC();
		kisiBilgisiC.setTCKimlikNo(identity.getTcKimlikNo());

		KisiTemelBilgisi kisiTemelBilgisi = new KisiTemelBilgisi();
		kisiTemelBilgisi.setAd(identity.getAdi());
		kisiTemelBilgisi.setSoyad(identity.getSoyadi());
		kisiTemelBilgisi.setCinsiyet(CinsiyetTipi.fromString(identity
				.getCinsiyeti()));
		kisiTemelBilgisi.setBabaAd(identity.getBabaAdi());
		kisiTemelBilgisi.setBabaSoyad(identity.getBabaSoyadi());
		kisiTemelBilgisi.setAnaAd(identity.getAnneAdi());
		kisiTemelBilgisi.setAnaSoyad(identity.getAnneSoyadi());
		kisiTemelBilgisi.setDogumTarih(getTarihBilgisi(identity.getDogumYili(),
				identity.getDogumAyi(), identity.getDogumGunu()));
		kisiTemelBilgisi.setDogumYer(identity.getDogumYeri());
		kisiTemelBilgisi.setKizlikSoyad(identity.getKizlikSoyadi());
		kisiTemelBilgisi.setOzurOran(identity.getOzurlulukOrani());

		KisiDurumBilgisi kisiDurumBilgisi = new KisiDurumBilgisi();
		kisiDurumBilgisi.setDurum(KisiDurumTipi.fromString(identity
				.getDurumu()));
		kisiDurumBilgisi.setMedeniHal(MedeniHalTipi.fromString(identity
				.getMedeniHali()));
		kisiDurumBilgisi.setDin(DinTipi.fromString(identity.getDini()));
		kisiDurumBilgisi
				.setOlumTarih(getTarihBilgisi(identity.getOlumYili(), identity
						.getOlumAyi(), identity.getOlumGunu()));
		kisiDurumBilgisi.setOlumYer(identity.getOlumYeri());

		KisiKayitYeriBilgisi kisiKayitYeriBilgisi = new KisiKayitYeriBilgisi();
		kisiKayitYeriBilgisi.setIlKod(identity.getIlTrafikKodu());
		kisiKayitYeriBilgisi.setIlAd(identity.getIlAdi());
		kisiKayitYeriBilgisi.setIlceKod(identity.getIlceKodu());
		kisiKayitYeriBilgisi.setIlceAd(identity.getIlceAdi());
		kisiKayitYeriBilgisi.setCiltKod(identity.getCiltKodu());
		kisiKayitYeriBilgisi.setCiltAd(identity.getCiltAdiMahalleKoy());
		kisiKayitYeriBilgisi.setAileSiraNo(identity.getAileSiraNo());
		kisiKayitYeriBilgisi.setBireySiraNo(identity.getBireySiraNo());

		kisiBilgisiC.setTemelBilgisi(kisiTemelBilgisi);
		kisiBilgisiC.setDurumBilgisi(kisiDurumBilgisi);
		kisiBilgisiC.setKayitYeriBilgisi(kisiKayitYeriBilgisi);

		return kisiBilgisiC;
	}

	/**
	 * Packs three ints into a TarihBilgisi as year, month and day without validation, so (2001, 0,
	 * 0) is stored as given. The parsers call it with three consecutive response lines; because
	 * Java evaluates arguments left to right, those lines are taken as year, then month, then day.
	 */
	public static TarihBilgisi getTarihBilgisi(int year, int month, int day) {
		TarihBilgisi tarihBilgisi = new TarihBilgisi();
		tarihBilgisi.setYil(year);
		tarihBilgisi.setAy(month);
		tarihBilgisi.setGun(day);
		return tarihBilgisi;
	}

	/**
	 * Flattens a KisiBilgisiC into an Identity tagged with queryId. The sub-objects from
	 * getTemelBilgisi, getDurumBilgisi and getKayitYeriBilgisi are dereferenced without checks and
	 * must be present. Coded fields and dates inside them are null-guarded instead.
	 */
	public static Identity convertToIdentity(KisiBilgisiC kisiBilgisiC,
			long queryId) {

		Identity identity = new Identity();
		identity.setSorguId(queryId);
		identity.setTcKimlikNo(kisiBilgisiC.getTCKimlikNo());

		identity.setAdi(kisiBilgisiC.getTemelBilgisi().getAd());
		identity.setSoyadi(kisiBilgisiC.getTemelBilgisi().getSoyad());

		// Coded fields are unwrapped with getValue only when present; a null leaves the matching
		// Identity setter uncalled, so that field keeps whatever default Identity gives it.
		if (kisiBilgisiC.getTemelBilgisi().getCinsiyet() != null)
			identity.setCinsiyeti(kisiBilgisiC.getTemelBilgisi().getCinsiyet()
					.getValue());

		identity.setBabaAdi(kisiBilgisiC.getTemelBilgisi().getBabaAd());
		identity.setBabaSoyadi(kisiBilgisiC.getTemelBilgisi().getBabaSoyad());
		identity.setAnneAdi(kisiBilgisiC.getTemelBilgisi().getAnaAd());
		identity.setAnneSoyadi(kisiBilgisiC.getTemelBilgisi().getAnaSoyad());

		TarihBilgisi dogumTarihi = kisiBilgisiC.getTemelBilgisi()
				.getDogumTarih();
		// A missing date is replaced by a freshly built TarihBilgisi, so its default year, month
		// and day are copied rather than dereferencing null.
		if (dogumTarihi == null)
			dogumTarihi = new TarihBilgisi();

		identity.setDogumYili(dogumTarihi.getYil());
		identity.setDogumAyi(dogumTarihi.getAy());
		identity.setDogumGunu(dogumTarihi.getGun());

		identity.setDogumYeri(kisiBilgisiC.getTemelBilgisi().getDogumYer());
		identity.setKizlikSoyadi(kisiBilgisiC.getTemelBilgisi()
				.getKizlikSoyad());
		identity
				.setOzurlulukOrani(kisiBilgisiC.getTemelBilgisi().getOzurOran());

		// Same guard for the status, marital and Din codes: each getValue is called only on a
		// non-null value.
		if (kisiBilgisiC.getDurumBilgisi().getDurum() != null)
			identity.setDurumu(kisiBilgisiC.getDurumBilgisi().getDurum()
					.getValue());

		if (kisiBilgisiC.getDurumBilgisi().getMedeniHal() != null)
			identity.setMedeniHali(kisiBilgisiC.getDurumBilgisi().getMedeniHal()
					.getValue());

		if (kisiBilgisiC.getDurumBilgisi().getDin() != null)
			identity.setDini(kisiBilgisiC.getDurumBilgisi().getDin().getValue());

		TarihBilgisi olumTarihi = kisiBilgisiC.getDurumBilgisi().getOlumTarih();
		// Same substitution as for getDogumTarih above, applied to getOlumTarih.
		if (olumTarihi == null)
			olumTarihi = new TarihBilgisi();

		identity.setOlumYili(olumTarihi.getYil());
		identity.setOlumAyi(olumTarihi.getAy());
		identity.setOlumGunu(olumTarihi.getGun());

		identity.setOlumYeri(kisiBilgisiC.getDurumBilgisi().getOlumYer());

		identity.setIlTrafikKodu(kisiBilgisiC.getKayitYeriBilgisi().getIlKod());
		identity.setIlAdi(kisiBilgisiC.getKayitYeriBilgisi().getIlAd());
		identity.setIlceKodu(kisiBilgisiC.getKayitYeriBilgisi().getIlceKod());
		identity.setIlceAdi(kisiBilgisiC.getKayitYeriBilgisi().getIlceAd());
		identity.setCiltKodu(kisiBilgisiC.getKayitYeriBilgisi().getCiltKod());
		identity.setCiltAdiMahalleKoy(kisiBilgisiC.getKayitYeriBilgisi()
				.getCiltAd());
		identity.setAileSiraNo(kisiBilgisiC.getKayitYeriBilgisi()
				.getAileSiraNo());
		identity.setBireySiraNo(kisiBilgisiC.getKayitYeriBilgisi()
				.getBireySiraNo());

		return identity;
	}

	/**
	 * Flattens a YabanciKisiBilgisiC into a ForeignIdentity. durumBilgisi arrives separately
	 * because the foreign parsers return it in a parallel String array, not on the record, so
	 * element i of both arrays must be passed together. Null guards for coded fields and dates
	 * match convertToIdentity.
	 */
	public static ForeignIdentity convertToForeignIdentity(
			YabanciKisiBilgisiC yabanciKisiBilgisiC, String durumBilgisi,
			long queryId) {
		ForeignIdentity identity = new ForeignIdentity();

		identity.setSorguId(queryId);
		identity.setAd(yabanciKisiBilgisiC.getAd());
		identity.setAnneAd(yabanciKisiBilgisiC.getAnneAd());
		identity.setAnneEgmSahisId(yabanciKisiBilgisiC.getAnneEgmSahisId());
		identity.setAnneKimlikNo(yabanciKisiBilgisiC.getAnneKimlikNo());
		identity.setBabaAd(yabanciKisiBilgisiC.getBabaAd());
		identity.setBabaEgmSahisId(yabanciKisiBilgisiC.getBabaEgmSahisId());
		identity.setBabaKimlikNo(yabanciKisiBilgisiC.getBabaKimlikNo());
		if (yabanciKisiBilgisiC.getCinsiyet() != null)
			identity.setCinsiyet(yabanciKisiBilgisiC.getCinsiyet().getValue());

		TarihBilgisi dogumTarih = yabanciKisiBilgisiC.getDogumTarih();
		if (dogumTarih == null)
			dogumTarih = new TarihBilgisi();

		identity.setDogumYil(dogumTarih.getYil());
		identity.setDogumAy(dogumTarih.getAy());
		identity.setDogumGun(dogumTarih.getGun());
		identity.setDogumYer(yabanciKisiBilgisiC.getDogumYer());
		identity.setEgmSahisId(yabanciKisiBilgisiC.getEgmSahisId());
		identity.setEsEgmSahisId(yabanciKisiBilgisiC.getEsEgmSahisId());

		// EsKimlikNo is always set to 0 here. The foreign parsers in this class read and discard
		// that response line, so their records hold nothing for it.
		identity.setEsKimlikNo(Long.parseLong("0"));
		identity.setIkametAdres(yabanciKisiBilgisiC.getIkametAdres());
		identity.setIkametAdresIlKod(yabanciKisiBilgisiC.getIkametAdresIlKod());
		identity.setIkametAdresIlAd(yabanciKisiBilgisiC.getIkametAdresIlAd());
		identity.setIkametAdresIlce(yabanciKisiBilgisiC.getIkametAdresIlceAd());
		identity.setIkametDuzenleIlKod(yabanciKisiBilgisiC
				.getIkametDuzenleyenIlKod());
		identity.setIkametDuzenleIlAd(yabanciKisiBilgisiC
				.getIkametDuzenleyenIlAd());
		// IkametSuresiAd is held as text and parsed to int here. A null or non-numeric value
		// throws NumberFormatException out of this method, because nothing here catches it.
		identity.setIkametSure(Integer.parseInt(yabanciKisiBilgisiC
				.getIkametSuresiAd()));
		identity.setIkametTezkereNo(yabanciKisiBilgisiC.getIkametTezkereNo());

		TarihBilgisi izinBaslangicTarih = yabanciKisiBilgisiC
				.getIzinBaslangicTarih();
		if (izinBaslangicTarih == null)
			izinBaslangicTarih = new TarihBilgisi();

		identity.setIzinBaslangicYil(izinBaslangicTarih.getYil());
		identity.setIzinBaslangicAy(izinBaslangicTarih.getAy());
		identity.setIzinBaslangicGun(izinBaslangicTarih.getGun());

		identity.setKimlikNo(yabanciKisiBilgisiC.getKimlikNo());
		if (yabanciKisiBilgisiC.getMedeniHal() != null)
			identity.setMedeniHal(yabanciKisiBilgisiC.getMedeniHal().getValue());

		identity.setSoyad(yabanciKisiBilgisiC.getSoyad());
		identity.setUlke(yabanciKisiBilgisiC.getUyrukAd());
		identity.setDurum(durumBilgisi);
		return identity;
	}

	/**
	 * Copies a parsed NufusCuzdanC into an IdCard with queryId. Unlike the person converters it
	 * has no null guards: getDogumTarih, getVerilmeTarih and getVerilmeNeden must be non-null or a
	 * NullPointerException results. Each date is copied day, month, year.
	 */
	public static IdCard convertToIdCard(NufusCuzdanC nufusCuzdanC, long queryId) {
		IdCard idCard = new IdCard();

		idCard.setSeri(nufusCuzdanC.getCuzdanSeri());
		idCard.setNo(nufusCuzdanC.getCuzdanNo());
		idCard.setAdi(nufusCuzdanC.getAd());
		idCard.setSoyadi(nufusCuzdanC.getSoyad());
		idCard.setBabaAdi(nufusCuzdanC.getBabaAd());
		idCard.setAnneAdi(nufusCuzdanC.getAnaAd());
		idCard.setDogumYeri(nufusCuzdanC.getDogumYer());
		idCard.setDogumGunu(nufusCuzdanC.getDogumTarih().getGun());
		idCard.setDogumAyi(nufusCuzdanC.getDogumTarih().getAy());
		idCard.setDogumYili(nufusCuzdanC.getDogumTarih().getYil());
		idCard.setVerildigiIlce(nufusCuzdanC.getVerildigiIlceKod());
		idCard.setVerildigiIlceAdi(nufusCuzdanC.getVerildigiIlceAd());
		idCard.setVerildigiGun(nufusCuzdanC.getVerilmeTarih().getGun());
		idCard.setVerildigiAy(nufusCuzdanC.getVerilmeTarih().getAy());
		idCard.setVerildigiYil(nufusCuzdanC.getVerilmeTarih().getYil());
		idCard.setVerilisNedeni(nufusCuzdanC.getVerilmeNeden().getValue());
		idCard.setKayitNo(nufusCuzdanC.getKayitNo());
		idCard.setSorguId(queryId);
		idCard.setTcKimlikNo(nufusCuzdanC.getTCKimlikNo());

		return idCard;
	}

	/**
	 * Copies a KayipCuzdanC into an InvalidIdCard; no query id is set. The three dates and
	 * getKayipTur are dereferenced unchecked, and getGecersizCuzdanBilgisi sets every one of them
	 * before it returns a record.
	 */
	public static InvalidIdCard convertToInvalidIdCard(KayipCuzdanC kayipCuzdanC) {
		InvalidIdCard invalidIdCard = new InvalidIdCard();

		invalidIdCard.setAdi(kayipCuzdanC.getAd());
		invalidIdCard.setAnneAdi(kayipCuzdanC.getAnaAd());
		invalidIdCard.setBabaAdi(kayipCuzdanC.getBabaAd());
		invalidIdCard.setDogumYili(kayipCuzdanC.getDogumTarih().getYil());
		invalidIdCard.setDogumAyi(kayipCuzdanC.getDogumTarih().getAy());
		invalidIdCard.setDogumGunu(kayipCuzdanC.getDogumTarih().getGun());
		invalidIdCard.setDogumYeri(kayipCuzdanC.getDogumYer());
		invalidIdCard.setKaybolduguYil(kayipCuzdanC.getKayipTarih().getYil());
		invalidIdCard.setKaybolduguAy(kayipCuzdanC.getKayipTarih().getAy());
		invalidIdCard.setKaybolduguGun(kayipCuzdanC.getKayipTarih().getGun());
		invalidIdCard.setKayipCuzdanNo(kayipCuzdanC.getKayipCuzdanNo());
		invalidIdCard.setKayipCuzdanSeri(kayipCuzdanC.getKayipCuzdanSeri());
		invalidIdCard.setKayipTuru(kayipCuzdanC.getKayipTur().getValue());
		invalidIdCard.setSoyadi(kayipCuzdanC.getSoyad());
		invalidIdCard.setTcKimlikNo(kayipCuzdanC.getTCKimlikNo());
		invalidIdCard.setVerildigiYil(kayipCuzdanC.getYeniCuzdanVerilmeTarih()
				.getYil());
		invalidIdCard.setVerildigiAy(kayipCuzdanC.getYeniCuzdanVerilmeTarih()
				.getAy());
		invalidIdCard.setVerildigiGun(kayipCuzdanC.getYeniCuzdanVerilmeTarih()
				.getGun());
		invalidIdCard.setYeniCuzdanNo(kayipCuzdanC.getYeniCuzdanNo());
		invalidIdCard.setYeniCuzdanSeri(kayipCuzdanC.getYeniCuzdanSeri());
		invalidIdCard.setVerildigiIlceAdi(kayipCuzdanC.getYeniCuzdanVerenIlceAd());
		invalidIdCard.setVerildigiIlce(kayipCuzdanC.getYeniCuzdanVerenIlceKod());

		return invalidIdCard;
	}

	// Kisi bilgisinden kimlik sorgulama islemi.
	public static KisiBilgisiC[] getKisiBilgisi(KimlikBilgisiG[] args)
			throws ToskaException, java.rmi.RemoteException {

		// Looks up one person from descriptive fields sent as name=..&lastname=..&gender=.. and so
		// on to the KisiBilgisindenTCKimlikNo URL; the returned array always has length 1. The
		// response starts with the TC kimlik no line, then the code and description lines, then 28
		// field lines. The other single-person readers check the status before reading the id.
		int mernisCall = 0;
		StringBuffer infoBuffer = new StringBuffer();
		// Only args[0] is used. An empty array throws ArrayIndexOutOfBoundsException here, before
		// the try block, so that exception is not wrapped in ToskaException.
		KimlikBilgisiG kimlikBilgisiG = args[0];

		KisiBilgisiC[] kisiBilgisiCArray = new KisiBilgisiC[1];
		KisiBilgisiC kisiBilgisiC = new KisiBilgisiC();
		BufferedReader in = null;

		try {
			infoBuffer.append("name=");
			// Text fields are URL-encoded in ISO-8859-9, the Turkish Latin-5 charset. A null value
			// makes URLEncoder.encode throw NullPointerException inside the try, which surfaces as
			// a ToskaException with flag 0.
			infoBuffer.append(URLEncoder.encode(kimlikBilgisiG.getAd(),
					"ISO-8859-9")
					+ "&");

			infoBuffer.append("lastname=");
			infoBuffer.append(URLEncoder.encode(kimlikBilgisiG.getSoyad(),
					"ISO-8859-9")
					+ "&");

			infoBuffer.append("gender=");
			// The gender value is joined by string concatenation, not encoded, so its toString
			// text goes into the URL unchanged.
			infoBuffer.append(kimlikBilgisiG.getCinsiyet() + "&");

			infoBuffer.append("fatherName=");
			infoBuffer.append(URLEncoder.encode(kimlikBilgisiG.getBabaAd(),
					"ISO-8859-9")
					+ "&");

			infoBuffer.append("motherName=");
			infoBuffer.append(URLEncoder.encode(kimlikBilgisiG.getAnaAd(),
					"ISO-8859-9")
					+ "&");

			infoBuffer.append("birthDay=");
			infoBuffer.append(kimlikBilgisiG.getDogumTarih().getGun() + "&");

			infoBuffer.append("birthMonth=");
			infoBuffer.append(kimlikBilgisiG.getDogumTarih().getAy() + "&");

			infoBuffer.append("birthYear=");
			infoBuffer.append(kimlikBilgisiG.getDogumTarih().getYil() + "&");

			infoBuffer.append("birthPlace=");
			infoBuffer.append(URLEncoder.encode(kimlikBilgisiG.getDogumYer(),
					"ISO-8859-9")
					+ "&");

			infoBuffer.append("mernisQueryType=");
			// The last parameter carries no trailing '&'. The query type value is sent raw,
			// whereas getZorunluKisiBilgisi maps it to 1 or 2.
			infoBuffer.append(kimlikBilgisiG.getSorguTipi().getValue());

			URL requestURL = new URL(
					ToskaConfigurator
							.getProperty(KisiBilgisindenTCKimlikNoSorgula)
							+ infoBuffer.toString());
			URLConnection conn = requestURL.openConnection();
			// Connect and read timeouts are fixed at 10 seconds (10 * 1000 ms). Only the bulk TC
			// kimlik no query takes a caller-supplied timeout.
			conn.setConnectTimeout(10 * 1000);
			conn.setReadTimeout(10 * 1000);
			in = new BufferedReader(
					new InputStreamReader(conn.getInputStream()));

			// Set right after the stream opens. A 0 in the thrown message means the failure came
			// before any response existed (encoding, URL or connection); a 1 means a response
			// arrived but checking or parsing it failed.
			mernisCall = 1;
			// readLine returns null at end of stream, so a missing or non-numeric line makes
			// Long.parseLong throw NumberFormatException. That exception is wrapped with flag 1.
			kisiBilgisiC.setTCKimlikNo(Long.parseLong(in.readLine()));

			KisiTemelBilgisi kisiTemelBilgisi = new KisiTemelBilgisi();
			String resCode = in.readLine();
			String resDesc = in.readLine();

			// Only codes 0 and 2 continue. Any other code, including null from an empty response,
			// is logged and thrown, and the catch below then rewraps it with flag 1.
			if (!"0".equals(resCode) && !"2".equals(resCode)) {
				log.error("MernisIntegrationUtils - Mernis Hatasi -> resCode: "
						+ resCode + ", resDesc: " + resDesc);
				throw new ToskaException("Mernis Hatasi! Hata Kodu: " + resCode
						+ ", Hata Aciklamasi: " + resDesc);
			}

			kisiTemelBilgisi.setAd(in.readLine());
			kisiTemelBilgisi.setSoyad(in.readLine());

			CinsiyetTipi cinsiyet = CinsiyetTipi.fromString(in.readLine());
			kisiTemelBilgisi.setCinsiyet(cinsiyet);

			// checkEmptyName turns a lone '-' or '.' into the fixed text YOK. Throughout the class
			// it is applied only to the BabaAd line.
			kisiTemelBilgisi.setBabaAd(checkEmptyName(in.readLine()));

			kisiTemelBilgisi.setBabaSoyad(in.readLine());

			kisiTemelBilgisi.setAnaAd(in.readLine());

			kisiTemelBilgisi.setAnaSoyad(in.readLine());

			// Three consecutive lines become year, month and day.
			kisiTemelBilgisi.setDogumTarih(getTarihBilgisi(Util
					.convertToInt(in.readLine()), Util.convertToInt(in
					.readLine()), Util.convertToInt(in.readLine())));

			kisiTemelBilgisi.setDogumYer(in.readLine());

			kisiTemelBilgisi.setKizlikSoyad(in.readLine());

			kisiTemelBilgisi.setOzurOran(Util.convertToInt(in.readLine()));

			KisiDurumBilgisi kisiDurumBilgisi = new KisiDurumBilgisi();
			KisiDurumTipi kisiDurum = KisiDurumTipi.fromString(in.readLine());
			kisiDurumBilgisi.setDurum(kisiDurum);

			MedeniHalTipi medeniHal = MedeniHalTipi.fromString(in.readLine());
			kisiDurumBilgisi.setMedeniHal(medeniHal);

			DinTipi din = DinTipi.fromString(in.readLine());
			kisiDurumBilgisi.setDin(din);

			kisiDurumBilgisi.setOlumTarih(getTarihBilgisi(Util.convertToInt(in
					.readLine()), Util.convertToInt(in.readLine()), Util
					.convertToInt(in.readLine())));

			kisiDurumBilgisi.setOlumYer(in.readLine());

			KisiKayitYeriBilgisi kisiKayitYeriBilgisi = new KisiKayitYeriBilgisi();

			kisiKayitYeriBilgisi.setIlKod(Util.convertToInt(in.readLine()));
			kisiKayitYeriBilgisi.setIlAd(in.readLine());
			kisiKayitYeriBilgisi.setIlceKod(Util.convertToInt(in.readLine()));
			kisiKayitYeriBilgisi.setIlceAd(in.readLine());
			kisiKayitYeriBilgisi.setCiltKod(Util.convertToInt(in.readLine()));
			kisiKayitYeriBilgisi.setCiltAd(in.readLine());
			kisiKayitYeriBilgisi.setAileSiraNo(Util.convertToInt(in.readLine()));
			kisiKayitYeriBilgisi
					.setBireySiraNo(Util.convertToInt(in.readLine()));

			kisiBilgisiC.setTemelBilgisi(kisiTemelBilgisi);
			kisiBilgisiC.setDurumBilgisi(kisiDurumBilgisi);
			kisiBilgisiC.setKayitYeriBilgisi(kisiKayitYeriBilgisi);

			kisiBilgisiCArray[0] = kisiBilgisiC;
		} catch (Exception e) {
			throw new ToskaException(e.toString() + MERNIS_CALL_FLAG
					+ String.valueOf(mernisCall) + "#");
		} finally {
			// The reader is closed on both paths, and close errors are ignored. setSorguPozisyon
			// records mernisCall on the local record, which reaches the caller only on success.
			if (in != null) {
				try {
					in.close();
				} catch (IOException ioe) {
				}
			}
			kisiBilgisiC.setSorguPozisyon(mernisCall);
		}

		return kisiBilgisiCArray;
	}

	// Kayit yeri bilgisinden kimlik sorgulama islemi.
	public static KisiBilgisiC[] getKisiBilgisi(
			KayitYerindenKimlikBilgisiG[] args) throws ToskaException,
			java.rmi.RemoteException {

		// Looks up one person by registry position. The district, archive, family and person
		// values from args[0] are sent to the YerBilgisindenTCKimlikNo URL. The response has the
		// code and description first, then the TC kimlik no and the same 28 field lines as the
		// descriptive lookup: 29 record lines in all.
		int mernisCall = 0;
		StringBuffer infoBuffer = new StringBuffer();
		KayitYerindenKimlikBilgisiG kayitYerindenKimlikBilgisiG = args[0];

		KisiBilgisiC[] kisiBilgisiCArray = new KisiBilgisiC[1];
		KisiBilgisiC kisiBilgisiC = new KisiBilgisiC();

		BufferedReader in = null;
		// The parameter text is built before the try block, so an empty args array or a null
		// element fails with an unwrapped runtime exception instead of a ToskaException. These
		// values are appended without URL-encoding.
		infoBuffer.append("district=");
		infoBuffer.append(kayitYerindenKimlikBilgisiG.getIlceKod() + "&");

		infoBuffer.append("archive=");
		infoBuffer.append(kayitYerindenKimlikBilgisiG.getCiltKod() + "&");

		infoBuffer.append("family=");
		infoBuffer.append(kayitYerindenKimlikBilgisiG.getAileSiraNo() + "&");

		infoBuffer.append("person=");
		infoBuffer.append(kayitYerindenKimlikBilgisiG.getBireySiraNo());

		try {
			URL requestURL = new URL(
					ToskaConfigurator
							.getProperty(YerBilgisindenTCKimlikNoSorgula)
							+ infoBuffer.toString());
			URLConnection conn = requestURL.openConnection();
			conn.setConnectTimeout(10 * 1000);
			conn.setReadTimeout(10 * 1000);
			in = new BufferedReader(
					new InputStreamReader(conn.getInputStream()));

			// From here on the flag is 1, marking that a response stream exists.
			mernisCall = 1;

			String resCode = in.readLine();
			String resDesc = in.readLine();

			// Same status rule as the other readers: only 0 and 2 pass.
			if (!"0".equals(resCode) && !"2".equals(resCode)) {
				log.error("MernisIntegrationUtils - Mernis Hatasi -> resCode: "
						+ resCode + ", resDesc: " + resDesc);
				throw new ToskaException("Mernis Hatasi! Hata Kodu: " + resCode
						+ ", Hata Aciklamasi: " + resDesc);
			}

			kisiBilgisiC.setTCKimlikNo(Long.parseLong(in.readLine()));

			KisiTemelBilgisi kisiTemelBilgisi = new KisiTemelBilgisi();
			kisiTemelBilgisi.setAd(in.readLine());
			kisiTemelBilgisi.setSoyad(in.readLine());

			kisiTemelBilgisi.setCinsiyet(CinsiyetTipi
					.fromString(in.readLine()));
			kisiTemelBilgisi.setBabaAd(checkEmptyName(in.readLine()));
			kisiTemelBilgisi.setBabaSoyad(in.readLine());
			kisiTemelBilgisi.setAnaAd(in.readLine());
			kisiTemelBilgisi.setAnaSoyad(in.readLine());
			kisiTemelBilgisi.setDogumTarih(getTarihBilgisi(Util.convertToInt(in
					.readLine()), Util.convertToInt(in.readLine()), Util
					.convertToInt(in.readLine())));
			kisiTemelBilgisi.setDogumYer(in.readLine());
			kisiTemelBilgisi.setKizlikSoyad(in.readLine());
			kisiTemelBilgisi.setOzurOran(Util.convertToInt(in.readLine()));

			KisiDurumBilgisi kisiDurumBilgisi = new KisiDurumBilgisi();
			kisiDurumBilgisi.setDurum(KisiDurumTipi.fromString(in.readLine()));
			kisiDurumBilgisi.setMedeniHal(MedeniHalTipi.fromString(in
					.readLine()));
			kisiDurumBilgisi.setDin(DinTipi.fromString(in.readLine()));
			kisiDurumBilgisi.setOlumTarih(getTarihBilgisi(Util.convertToInt(in
					.readLine()), Util.convertToInt(in.readLine()), Util
					.convertToInt(in.readLine())));

			kisiDurumBilgisi.setOlumYer(in.readLine());

			KisiKayitYeriBilgisi kisiKayitYeriBilgisi = new KisiKayitYeriBilgisi();
			kisiKayitYeriBilgisi.setIlKod(Util.convertToInt(in.readLine()));
			kisiKayitYeriBilgisi.setIlAd(in.readLine());
			kisiKayitYeriBilgisi.setIlceKod(Util.convertToInt(in.readLine()));
			kisiKayitYeriBilgisi.setIlceAd(in.readLine());
			kisiKayitYeriBilgisi.setCiltKod(Util.convertToInt(in.readLine()));
			kisiKayitYeriBilgisi.setCiltAd(in.readLine());
			kisiKayitYeriBilgisi.setAileSiraNo(Util.convertToInt(in.readLine()));
			kisiKayitYeriBilgisi
					.setBireySiraNo(Util.convertToInt(in.readLine()));

			kisiBilgisiC.setTemelBilgisi(kisiTemelBilgisi);
			kisiBilgisiC.setDurumBilgisi(kisiDurumBilgisi);
			kisiBilgisiC.setKayitYeriBilgisi(kisiKayitYeriBilgisi);

			kisiBilgisiCArray[0] = kisiBilgisiC;
		} catch (Exception e) {
			throw new ToskaException(e.toString() + MERNIS_CALL_FLAG
					+ String.valueOf(mernisCall) + "#");
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException ioe) {
				}
			}
			kisiBilgisiC.setSorguPozisyon(mernisCall);
		}

		return kisiBilgisiCArray;
	}

	// TC Kimlik Numarasina gore yabanci bilgisi sorgulama islemi.
	public static Object[] getYabanciBilgisiKimlikNo(TCKimlikNoG[] args)
			throws ToskaException, java.rmi.RemoteException {

		// Looks up several foreign persons in one request. Each TC kimlik no is appended followed
		// by '-', so ids 11 and 22 give the suffix '11-22-' after the KimlikNodanYabanciBilgisi
		// URL. After the code and description, the response must hold exactly args.length records
		// of 31 lines each, read in the order of args. Index 0 of the result holds the record
		// array and index 1 the parallel durum strings.
		int mernisCall = 0;
		int bulkNumber = args.length;
		StringBuffer infoBuffer = new StringBuffer();

		Object[] returnObjectArray = new Object[2];
		YabanciKisiBilgisiC[] yabanciKisiBilgisiCArray = new YabanciKisiBilgisiC[bulkNumber];
		// This initial record is the finally target only if the request fails before the loop
		// creates its first record.
		YabanciKisiBilgisiC yabanciKisiBilgisiC = new YabanciKisiBilgisiC();
		String[] durumBilgisiArray = new String[bulkNumber];
		BufferedReader in = null;

		// With an empty array the suffix is empty and the loop below reads no records. If the
		// status check passes, the result then holds two empty arrays.
		for (int i = 0; i < bulkNumber; i++) {
			infoBuffer.append(args[i].getTCKimlikNo());
			infoBuffer.append("-");
		}

		try {
			URL requestURL = new URL(
					ToskaConfigurator
							.getProperty(KimlikNodanYabanciBilgisiSorgula)
							+ infoBuffer.toString());
			URLConnection conn = requestURL.openConnection();
			conn.setConnectTimeout(10 * 1000);
			conn.setReadTimeout(10 * 1000);

			in = new BufferedReader(
					new InputStreamReader(conn.getInputStream()));

			mernisCall = 1;
			String resCode = in.readLine();
			String resDesc = in.readLine();

			if (!"0".equals(resCode) && !"2".equals(resCode)) {
				log.error("MernisIntegrationUtils - Mernis Hatasi -> resCode: "
						+ resCode + ", resDesc: " + resDesc);
				throw new ToskaException("Mernis Hatasi! Hata Kodu: " + resCode
						+ ", Hata Aciklamasi: " + resDesc);
			}

			for (int i = 0; i < bulkNumber; i++) {
				// A new record is created each iteration and the variable keeps pointing at the
				// latest one. In finally, setSorguPozisyon reaches only that last record.
				yabanciKisiBilgisiC = new YabanciKisiBilgisiC();
				String durumBilgisi = new String();
				yabanciKisiBilgisiC.setAd(in.readLine());
				yabanciKisiBilgisiC.setAnneAd(in.readLine());
				yabanciKisiBilgisiC.setAnneEgmSahisId(in.readLine());
				// AnneKimlikNo, BabaKimlikNo and KimlikNo are parsed with Long.parseLong. A blank
				// or missing line in any record aborts the whole batch and discards the records
				// already read.
				yabanciKisiBilgisiC
						.setAnneKimlikNo(Long.parseLong(in.readLine()));
				yabanciKisiBilgisiC.setBabaAd(checkEmptyName(in.readLine()));
				yabanciKisiBilgisiC.setBabaEgmSahisId(in.readLine());
				yabanciKisiBilgisiC.setBabaKimlikNo(Long.parseLong(in
						.readLine()));
				yabanciKisiBilgisiC.setCinsiyet(CinsiyetTipi.fromString(in
						.readLine()));
				yabanciKisiBilgisiC.setDogumTarih(getTarihBilgisi(Util
						.convertToInt(in.readLine()), Util.convertToInt(in
						.readLine()), Util.convertToInt(in.readLine())));
				yabanciKisiBilgisiC.setDogumYer(in.readLine());
				yabanciKisiBilgisiC.setEgmSahisId(in.readLine());
				yabanciKisiBilgisiC.setEsEgmSahisId(in.readLine());
				// Es kimlik no satiri okunup atlanir.
				in.readLine();
				yabanciKisiBilgisiC.setIkametAdres(in.readLine());
				yabanciKisiBilgisiC.setIkametAdresIlKod(Util.convertToInt(in
						.readLine()));
				yabanciKisiBilgisiC.setIkametAdresIlAd(in.readLine());
				yabanciKisiBilgisiC.setIkametAdresIlceAd(in.readLine());
				yabanciKisiBilgisiC.setIkametDuzenleyenIlKod(Util
						.convertToInt(in.readLine()));
				yabanciKisiBilgisiC.setIkametDuzenleyenIlAd(in.readLine());
				// The IkametSuresiAd line is kept as raw text; convertToForeignIdentity later
				// parses it to int.
				yabanciKisiBilgisiC.setIkametSuresiAd(in.readLine());
				yabanciKisiBilgisiC.setIkametTezkereNo(in.readLine());

				yabanciKisiBilgisiC.setIzinBaslangicTarih(getTarihBilgisi(Util
						.convertToInt(in.readLine()), Util.convertToInt(in
						.readLine()), Util.convertToInt(in.readLine())));

				yabanciKisiBilgisiC.setKimlikNo(Long.parseLong(in.readLine()));
				yabanciKisiBilgisiC.setMedeniHal(MedeniHalTipi.fromString(in
						.readLine()));
				yabanciKisiBilgisiC.setSoyad(in.readLine());
				yabanciKisiBilgisiC.setUyrukAd(in.readLine());
				// The 31st line of each record is the durum text, stored in the parallel array at
				// the same index as the record.
				durumBilgisi = in.readLine();

				yabanciKisiBilgisiCArray[i] = yabanciKisiBilgisiC;
				durumBilgisiArray[i] = durumBilgisi;
			}

			returnObjectArray[0] = yabanciKisiBilgisiCArray;
			returnObjectArray[1] = durumBilgisiArray;
		} catch (Exception e) {
			throw new ToskaException(e.toString() + MERNIS_CALL_FLAG
					+ String.valueOf(mernisCall) + "#");
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException ioe) {
				}
			}
			yabanciKisiBilgisiC.setSorguPozisyon(mernisCall);
		}

		return returnObjectArray;

	}

	// Kisi bilgisine gore yabanci sorgulama islemi.
	public static Object[] getYabanciBilgisiKisiBilgi(String KisiAd,
			String KisiSoyad, String Cinsiyet, String BabaAd, String AnaAd,
			int Yil) throws ToskaException, java.rmi.RemoteException {

		// Looks up one foreign person from ad, soyad, baba, anne, cinsiyet and yil parameters sent
		// to the KisiBilgisindenYabanciBilgisi URL. It reads one 31-line record with the same
		// layout as the bulk foreign query. It returns the same two-element Object array, with
		// each inner array of length 1.
		int mernisCall = 0;
		StringBuffer infoBuffer = new StringBuffer();
		Object[] returnObjectArray = new Object[2];
		YabanciKisiBilgisiC[] yabanciKisiBilgisiCArray = new YabanciKisiBilgisiC[1];
		String[] durumBilgisiArray = new String[1];

		YabanciKisiBilgisiC yabanciKisiBilgisiC = new YabanciKisiBilgisiC();
		BufferedReader in = null;

		try {
			infoBuffer.append("ad=");
			// The four names are ISO-8859-9 URL-encoded, and a null name throws inside the try,
			// which surfaces with flag 0. Cinsiyet and the int Yil are concatenated as they are,
			// so a null Cinsiyet is sent as the text 'null'.
			infoBuffer.append(URLEncoder.encode(KisiAd, "ISO-8859-9") + "&");

			infoBuffer.append("soyad=");
			infoBuffer.append(URLEncoder.encode(KisiSoyad, "ISO-8859-9") + "&");

			infoBuffer.append("baba=");
			infoBuffer.append(URLEncoder.encode(BabaAd, "ISO-8859-9") + "&");

			infoBuffer.append("anne=");
			infoBuffer.append(URLEncoder.encode(AnaAd, "ISO-8859-9") + "&");

			infoBuffer.append("cinsiyet=");
			infoBuffer.append(Cinsiyet + "&");

			infoBuffer.append("yil=");
			infoBuffer.append(Yil);

			URL requestURL = new URL(
					ToskaConfigurator
							.getProperty(KisiBilgisindenYabanciBilgisiSorgula)
							+ infoBuffer.toString());
			URLConnection conn = requestURL.openConnection();
			conn.setConnectTimeout(10 * 1000);
			conn.setReadTimeout(10 * 1000);

			in = new BufferedReader(
					new InputStreamReader(conn.getInputStream()));

			mernisCall = 1;
			String durumBilgisi = new String();
			String resCode = in.readLine();
			String resDesc = in.readLine();

			if (!"0".equals(resCode) && !"2".equals(resCode)) {
				log.error("MernisIntegrationUtils - Mernis Hatasi -> resCode: "
						+ resCode + ", resDesc: " + resDesc);
				throw new ToskaException("Mernis Hatasi! Hata Kodu: " + resCode
						+ ", Hata Aciklamasi: " + resDesc);
			}

			yabanciKisiBilgisiC.setAd(in.readLine());
			yabanciKisiBilgisiC.setAnneAd(in.readLine());
			yabanciKisiBilgisiC.setAnneEgmSahisId(in.readLine());
			yabanciKisiBilgisiC.setAnneKimlikNo(Long.parseLong(in.readLine()));
			yabanciKisiBilgisiC.setBabaAd(checkEmptyName(in.readLine()));
			yabanciKisiBilgisiC.setBabaEgmSahisId(in.readLine());
			yabanciKisiBilgisiC.setBabaKimlikNo(Long.parseLong(in.readLine()));
			yabanciKisiBilgisiC.setCinsiyet(CinsiyetTipi.fromString(in
					.readLine()));
			yabanciKisiBilgisiC.setDogumTarih(getTarihBilgisi(Util
					.convertToInt(in.readLine()), Util.convertToInt(in
					.readLine()), Util.convertToInt(in.readLine())));
			yabanciKisiBilgisiC.setDogumYer(in.readLine());
			yabanciKisiBilgisiC.setEgmSahisId(in.readLine());
			yabanciKisiBilgisiC.setEsEgmSahisId(in.readLine());
			// Es kimlik no satiri okunup atlanir.
			in.readLine();
			yabanciKisiBilgisiC.setIkametAdres(in.readLine());
			yabanciKisiBilgisiC.setIkametAdresIlKod(Util.convertToInt(in
					.readLine()));
			yabanciKisiBilgisiC.setIkametAdresIlAd(in.readLine());
			yabanciKisiBilgisiC.setIkametAdresIlceAd(in.readLine());
			yabanciKisiBilgisiC.setIkametDuzenleyenIlKod(Util.convertToInt(in
					.readLine()));
			yabanciKisiBilgisiC.setIkametDuzenleyenIlAd(in.readLine());
			yabanciKisiBilgisiC.setIkametSuresiAd(in.readLine());
			yabanciKisiBilgisiC.setIkametTezkereNo(in.readLine());
			yabanciKisiBilgisiC.setIzinBaslangicTarih(getTarihBilgisi(Util
					.convertToInt(in.readLine()), Util.convertToInt(in
					.readLine()), Util.convertToInt(in.readLine())));
			yabanciKisiBilgisiC.setKimlikNo(Long.parseLong(in.readLine()));
			yabanciKisiBilgisiC.setMedeniHal(MedeniHalTipi.fromString(in
					.readLine()));
			yabanciKisiBilgisiC.setSoyad(in.readLine());
			yabanciKisiBilgisiC.setUyrukAd(in.readLine());
			durumBilgisi = in.readLine();

			yabanciKisiBilgisiCArray[0] = yabanciKisiBilgisiC;
			durumBilgisiArray[0] = durumBilgisi;

			returnObjectArray[0] = yabanciKisiBilgisiCArray;
			returnObjectArray[1] = durumBilgisiArray;

		} catch (Exception e) {
			throw new ToskaException(e.toString() + MERNIS_CALL_FLAG
					+ String.valueOf(mernisCall) + "#");
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException ioe) {
				}
			}
			yabanciKisiBilgisiC.setSorguPozisyon(mernisCall);
		}

		return returnObjectArray;

	}

	// Toplu sorgu islemi-WS Call
	public static KisiBilgisiC[] getKisiBilgisi(TCKimlikNoG[] tcKimlikNoGArray,
			int timeout) throws ToskaException, java.rmi.RemoteException {

		// Fetches full records for many TC kimlik numbers in one request, using the same 'id-id-'
		// suffix as the foreign bulk query with the TCKimlikNodanKisiBilgisi URL. After the code
		// and description, the reader expects exactly bulkNumber records of 29 lines each, each
		// starting with the TC kimlik no, and stores them in request order.
		int mernisCall = 0;
		int bulkNumber = tcKimlikNoGArray.length;

		StringBuffer infoBuffer = new StringBuffer();
		KisiBilgisiC[] returnKisiBilgisiCArray = new KisiBilgisiC[bulkNumber];
		KisiBilgisiC kisiBilgisiC = new KisiBilgisiC();
		BufferedReader in = null;

		for (int i = 0; i < bulkNumber; i++) {
			infoBuffer.append(tcKimlikNoGArray[i].getTCKimlikNo());
			infoBuffer.append("-");
		}

		try {
			URL requestURL = new URL(
					ToskaConfigurator
							.getProperty(TCKimlikNodanKisiBilgisiSorgula)
							+ infoBuffer.toString());
			URLConnection conn = requestURL.openConnection();
			// timeout is in seconds and is multiplied by 1000 for milliseconds, so 15 becomes
			// 15000. URLConnection treats 0 as no timeout and rejects a negative value with
			// IllegalArgumentException, which the catch wraps with flag 0.
			conn.setConnectTimeout(timeout * 1000);
			conn.setReadTimeout(timeout * 1000);

			in = new BufferedReader(
					new InputStreamReader(conn.getInputStream()));

			mernisCall = 1;
			String resCode = in.readLine();
			String resDesc = in.readLine();

			if (!"0".equals(resCode) && !"2".equals(resCode)) {
				log.error("MernisIntegrationUtils - Mernis Hatasi -> resCode: "
						+ resCode + ", resDesc: " + resDesc);
				throw new ToskaException("Mernis Hatasi! Hata Kodu: " + resCode
						+ ", Hata Aciklamasi: " + resDesc);
			}

			// The loop trusts the count. If the gateway returns fewer records, readLine yields
			// null, parsing fails and the records already read are discarded. Extra trailing lines
			// are simply left unread.
			for (int i = 0; i != bulkNumber; i++) {
				// Reassigning kisiBilgisiC means finally sets the query position only on the last
				// record built, or on the initial one if no record was started.
				kisiBilgisiC = new KisiBilgisiC();
				kisiBilgisiC.setTCKimlikNo(Long.parseLong(in.readLine()));
				KisiTemelBilgisi kisiTemelBilgisi = new KisiTemelBilgisi();
				kisiTemelBilgisi.setAd(in.readLine());
				kisiTemelBilgisi.setSoyad(in.readLine());
				kisiTemelBilgisi.setCinsiyet(CinsiyetTipi.fromString(in
						.readLine()));
				kisiTemelBilgisi.setBabaAd(checkEmptyName(in.readLine()));
				kisiTemelBilgisi.setBabaSoyad(in.readLine());
				kisiTemelBilgisi.setAnaAd(in.readLine());
				kisiTemelBilgisi.setAnaSoyad(in.readLine());
				kisiTemelBilgisi.setDogumTarih(getTarihBilgisi(Util
						.convertToInt(in.readLine()), Util.convertToInt(in
						.readLine()), Util.convertToInt(in.readLine())));
				kisiTemelBilgisi.setDogumYer(in.readLine());
				kisiTemelBilgisi.setKizlikSoyad(in.readLine());
				kisiTemelBilgisi.setOzurOran(Util.convertToInt(in.readLine()));

				KisiDurumBilgisi kisiDurumBilgisi = new KisiDurumBilgisi();
				kisiDurumBilgisi.setDurum(KisiDurumTipi.fromString(in
						.readLine()));
				kisiDurumBilgisi.setMedeniHal(MedeniHalTipi.fromString(in
						.readLine()));
				kisiDurumBilgisi.setDin(DinTipi.fromString(in.readLine()));
				kisiDurumBilgisi.setOlumTarih(getTarihBilgisi(Util
						.convertToInt(in.readLine()), Util.convertToInt(in
						.readLine()), Util.convertToInt(in.readLine())));
				kisiDurumBilgisi.setOlumYer(in.readLine());

				KisiKayitYeriBilgisi kisiKayitYeriBilgisi = new KisiKayitYeriBilgisi();
				kisiKayitYeriBilgisi.setIlKod(Util.convertToInt(in.readLine()));
				kisiKayitYeriBilgisi.setIlAd(in.readLine());
				kisiKayitYeriBilgisi
						.setIlceKod(Util.convertToInt(in.readLine()));
				kisiKayitYeriBilgisi.setIlceAd(in.readLine());
				kisiKayitYeriBilgisi
						.setCiltKod(Util.convertToInt(in.readLine()));
				kisiKayitYeriBilgisi.setCiltAd(in.readLine());
				kisiKayitYeriBilgisi.setAileSiraNo(Util
						.convertToInt(in.readLine()));
				kisiKayitYeriBilgisi.setBireySiraNo(Util.convertToInt(in
						.readLine()));

				kisiBilgisiC.setTemelBilgisi(kisiTemelBilgisi);
				kisiBilgisiC.setDurumBilgisi(kisiDurumBilgisi);
				kisiBilgisiC.setKayitYeriBilgisi(kisiKayitYeriBilgisi);

				returnKisiBilgisiCArray[i] = kisiBilgisiC;
			}
		} catch (Exception e) {
			throw new ToskaException(e.toString() + MERNIS_CALL_FLAG
					+ String.valueOf(mernisCall) + "#");
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException ioe) {
				}
			}
			kisiBilgisiC.setSorguPozisyon(mernisCall);
		}

		return returnKisiBilgisiCArray;
	}

	// Toplu sorgu icin tekrar deneme fonksiyonu
	public static KisiBilgisiC[] getKisiBilgisi(TCKimlikNoG[] tcKimlikNoGArray,
			Integer timeout, Integer tryCount) throws ToskaException,
			java.rmi.RemoteException {

		// Retries the bulk TC kimlik no query until it succeeds or tryCount attempts have failed,
		// after clamping timeout and tryCount against configured defaults and maxima. With
		// tryCount 3, the first two failures loop again and the third throws. A tryCount of 0 or
		// less still makes one attempt, because the count is checked only after a failure.
		timeout = checkMernisTimeOut(timeout);
		tryCount = checkMernisTryCount(tryCount);
		boolean mepIsQueryable = true;
		int mepTryCount = 0;

		// Replaced by the successful call's result. Failure ends in a throw, so this preallocated
		// array is never returned as it is.
		KisiBilgisiC[] kisiBilgisiCArray = new KisiBilgisiC[tcKimlikNoGArray.length];

		while (mepIsQueryable == true) {
			try {
				// Attempts run back to back with no pause. Each attempt is logged with the current
				// epoch milliseconds and its 1-based attempt number.
				log.info("MERNIS TCKN SORGU-> (" + System.currentTimeMillis()
						+ ") Deneme: " + (mepTryCount + 1));
				kisiBilgisiCArray = getKisiBilgisi(tcKimlikNoGArray, timeout);
				mepIsQueryable = false;
			} catch (Exception e) {
				mepTryCount++;
				if (mepTryCount >= tryCount) {
					mepIsQueryable = false;
					throw new ToskaException(e.toString());
				} else {
					continue;
				}
			}
		}

		return kisiBilgisiCArray;
	}

	// Zorunlu kisi bilgisinden kimlik sorgulama islemi.
	public static KisiBilgisiC[] getZorunluKisiBilgisi(KimlikBilgisiG[] args)
			throws ToskaException, java.rmi.RemoteException {
		// Looks up one person from fields always sent (ad, soyad, gender, baba, yil) plus optional
		// anne, ay, gun and dogumyer, using the ZorunluKisiBilgisindenKisiBilgisi URL. The
		// response has code and description first, then one 29-line person record.
		int mernisCall = 0;
		StringBuffer infoBuffer = new StringBuffer();
		KimlikBilgisiG kimlikBilgisiG = args[0];

		KisiBilgisiC[] kisiBilgisiCArray = new KisiBilgisiC[1];
		KisiBilgisiC kisiBilgisiC = new KisiBilgisiC();

		BufferedReader in = null;

		try {
			infoBuffer.append("ad=");
			infoBuffer.append(URLEncoder.encode(kimlikBilgisiG.getAd(),
					"ISO-8859-9")
					+ "&");

			infoBuffer.append("soyad=");
			infoBuffer.append(URLEncoder.encode(kimlikBilgisiG.getSoyad(),
					"ISO-8859-9")
					+ "&");

			infoBuffer.append("gender=");
			infoBuffer.append(kimlikBilgisiG.getCinsiyet() + "&");

			infoBuffer.append("baba=");
			infoBuffer.append(URLEncoder.encode(kimlikBilgisiG.getBabaAd(),
					"ISO-8859-9")
					+ "&");

			infoBuffer.append("yil=");
			infoBuffer.append(kimlikBilgisiG.getDogumTarih().getYil() + "&");

			// Optional parameters are added only when present: names must be non-null and
			// non-empty, and month and day must be above 0. A date with year 1980, month 0 and day
			// 0 sends only yil=1980&.
			if (kimlikBilgisiG.getAnaAd() != null
					&& !"".equals(kimlikBilgisiG.getAnaAd())) {
				infoBuffer.append("anne=");
				infoBuffer.append(URLEncoder.encode(kimlikBilgisiG.getAnaAd(),
						"ISO-8859-9")
						+ "&");
			}
			if (kimlikBilgisiG.getDogumTarih().getAy() > 0) {
				infoBuffer.append("ay=");
				infoBuffer.append(kimlikBilgisiG.getDogumTarih().getAy() + "&");
			}
			if (kimlikBilgisiG.getDogumTarih().getGun() > 0) {
				infoBuffer.append("gun=");
				infoBuffer
						.append(kimlikBilgisiG.getDogumTarih().getGun() + "&");
			}
			if (kimlikBilgisiG.getDogumYer() != null
					&& !"".equals(kimlikBilgisiG.getDogumYer())) {
				infoBuffer.append("dogumyer=");
				infoBuffer
						.append(URLEncoder.encode(kimlikBilgisiG.getDogumYer(),
								"ISO-8859-9")
								+ "&");
			}

			// Only a SorguTipi value equal to 'KelimeIcermesi' maps to 2; every other value,
			// including a null getValue, maps to 1. getSorguTipi itself must be non-null, or the
			// NullPointerException is wrapped with flag 0.
			String qryType = "KelimeIcermesi".equals(kimlikBilgisiG
					.getSorguTipi().getValue()) ? "2" : "1";
			infoBuffer.append("mernisQueryType=" + qryType);

			URL requestURL = new URL(
					ToskaConfigurator.getProperty(ZorunluKisiBilgisindenKisiBilgisi)
							+ infoBuffer.toString());
			URLConnection conn = requestURL.openConnection();
			conn.setConnectTimeout(10 * 1000);
			conn.setReadTimeout(10 * 1000);
			in = new BufferedReader(
					new InputStreamReader(conn.getInputStream()));

			mernisCall = 1;
			KisiTemelBilgisi kisiTemelBilgisi = new KisiTemelBilgisi();
			KisiDurumBilgisi kisiDurumBilgisi = new KisiDurumBilgisi();
			KisiKayitYeriBilgisi kisiKayitYeriBilgisi = new KisiKayitYeriBilgisi();

			String resCode = in.readLine();
			String resDesc = in.readLine();

			// Codes 0, 2 and 12 pass. With 12, OPERATION_RESULT_MULTIDATA_FOUND (-103) is also
			// stored as the record's HataKod, and the single record that follows is still parsed
			// and returned.
			if (!"0".equals(resCode) && !"2".equals(resCode)
					&& !"12".equals(resCode)) {
				log.error("MernisIntegrationUtils - Mernis Hatasi -> resCode: "
						+ resCode + ", resDesc: " + resDesc);
				throw new ToskaException("Mernis Hatasi! Hata Kodu: " + resCode
						+ ", Hata Aciklamasi: " + resDesc);
			} else if ("12".equals(resCode)) {
				kisiBilgisiC
						.setHataKod(OPERATION_RESULT_MULTIDATA_FOUND);
			}

			kisiBilgisiC.setTCKimlikNo(Long.parseLong(in.readLine()));
			kisiTemelBilgisi.setAd(in.readLine());
			kisiTemelBilgisi.setSoyad(in.readLine());
			kisiTemelBilgisi.setCinsiyet(CinsiyetTipi
					.fromString(in.readLine()));
			kisiTemelBilgisi.setBabaAd(checkEmptyName(in.readLine()));
			kisiTemelBilgisi.setBabaSoyad(in.readLine());
			kisiTemelBilgisi.setAnaAd(in.readLine());
			kisiTemelBilgisi.setAnaSoyad(in.readLine());
			kisiTemelBilgisi.setDogumTarih(getTarihBilgisi(Util.convertToInt(in
					.readLine()), Util.convertToInt(in.readLine()), Util
					.convertToInt(in.readLine())));
			kisiTemelBilgisi.setDogumYer(in.readLine());
			kisiTemelBilgisi.setKizlikSoyad(in.readLine());
			kisiTemelBilgisi.setOzurOran(Util.convertToInt(in.readLine()));
			kisiDurumBilgisi.setDurum(KisiDurumTipi.fromString(in.readLine()));
			kisiDurumBilgisi.setMedeniHal(MedeniHalTipi.fromString(in
					.readLine()));
			kisiDurumBilgisi.setDin(DinTipi.fromString(in.readLine()));
			kisiDurumBilgisi.setOlumTarih(getTarihBilgisi(Util.convertToInt(in
					.readLine()), Util.convertToInt(in.readLine()), Util
					.convertToInt(in.readLine())));
			kisiDurumBilgisi.setOlumYer(in.readLine());
			kisiKayitYeriBilgisi.setIlKod(Util.convertToInt(in.readLine()));
			kisiKayitYeriBilgisi.setIlAd(in.readLine());
			kisiKayitYeriBilgisi.setIlceKod(Util.convertToInt(in.readLine()));
			kisiKayitYeriBilgisi.setIlceAd(in.readLine());
			kisiKayitYeriBilgisi.setCiltKod(Util.convertToInt(in.readLine()));
			kisiKayitYeriBilgisi.setCiltAd(in.readLine());
			kisiKayitYeriBilgisi
					.setAileSiraNo(Util.convertToInt(in.readLine()));
			kisiKayitYeriBilgisi
					.setBireySiraNo(Util.convertToInt(in.readLine()));
			kisiBilgisiC.setTemelBilgisi(kisiTemelBilgisi);
			kisiBilgisiC.setDurumBilgisi(kisiDurumBilgisi);
			kisiBilgisiC.setKayitYeriBilgisi(kisiKayitYeriBilgisi);

			kisiBilgisiCArray[0] = kisiBilgisiC;
		} catch (Exception e) {
			throw new ToskaException(e.toString() + MERNIS_CALL_FLAG
					+ String.valueOf(mernisCall) + "#");
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException ioe) {
				}
			}
			kisiBilgisiC.setSorguPozisyon(mernisCall);
		}
		return kisiBilgisiCArray;
	}

	// Nufus cuzdani bilgisi sorgulama.
	public static NufusCuzdanC[] getNufusCuzdaniBilgisi(TCKimlikNoG[] tcknArray)
			throws ToskaException, java.rmi.RemoteException {

		// Fetches one NufusCuzdanC for tcknArray[0], sending tckn=<id> to the
		// NufusCuzdaniDogrulama URL. After the code and description it reads 17 lines: seri, no,
		// Ad, Soyad, BabaAd, AnaAd, DogumYer, a three-line date, district code and name, a second
		// three-line date, VerilmeNeden and KayitNo.
		int mernisCall = 0;

		NufusCuzdanC[] nufusCuzdanCArray = new NufusCuzdanC[1];
		// The id is read before the try block, so an empty array escapes as
		// ArrayIndexOutOfBoundsException rather than ToskaException.
		String tckn = String.valueOf(tcknArray[0].getTCKimlikNo());
		NufusCuzdanC nufusCuzdanC = new NufusCuzdanC();

		BufferedReader in = null;

		try {
			URL requestURL = new URL(
					ToskaConfigurator.getProperty(NufusCuzdaniDogrulamaSorgula)
							+ "tckn=" + tckn);
			URLConnection conn = requestURL.openConnection();
			conn.setConnectTimeout(10 * 1000);
			conn.setReadTimeout(10 * 1000);
			in = new BufferedReader(
					new InputStreamReader(conn.getInputStream()));

			mernisCall = 1;
			String resCode = in.readLine();
			String resDesc = in.readLine();

			if (!"0".equals(resCode) && !"2".equals(resCode)) {
				log.error("MernisIntegrationUtils - Mernis Hatasi -> resCode: "
						+ resCode + ", resDesc: " + resDesc);
				throw new ToskaException("Mernis Hatasi! Hata Kodu: " + resCode
						+ ", Hata Aciklamasi: " + resDesc);
			}

			nufusCuzdanC.setCuzdanSeri(in.readLine());
			// CuzdanNo and KayitNo are parsed as long, so a blank line in either aborts the query
			// with flag 1.
			nufusCuzdanC.setCuzdanNo(Long.parseLong(in.readLine()));
			nufusCuzdanC.setAd(in.readLine());
			nufusCuzdanC.setSoyad(in.readLine());
			nufusCuzdanC.setBabaAd(checkEmptyName(in.readLine()));
			nufusCuzdanC.setAnaAd(in.readLine());
			nufusCuzdanC.setDogumYer(in.readLine());

			nufusCuzdanC.setDogumTarih(getTarihBilgisi(Util.convertToInt(in
					.readLine()), Util.convertToInt(in.readLine()), Util
					.convertToInt(in.readLine())));

			nufusCuzdanC.setVerildigiIlceKod(Util.convertToInt(in.readLine()));
			nufusCuzdanC.setVerildigiIlceAd(in.readLine());

			nufusCuzdanC.setVerilmeTarih(getTarihBilgisi(Util.convertToInt(in
					.readLine()), Util.convertToInt(in.readLine()), Util
					.convertToInt(in.readLine())));

			nufusCuzdanC.setVerilmeNeden(CuzdanVerilmeNedenTipi
					.fromString(in.readLine()));
			nufusCuzdanC.setKayitNo(Long.parseLong(in.readLine()));

			nufusCuzdanCArray[0] = nufusCuzdanC;
		} catch (Exception e) {
			throw new ToskaException(e.toString() + MERNIS_CALL_FLAG
					+ String.valueOf(mernisCall) + "#");
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException ioe) {
				}
				// This runs only inside the null check, that is, once the reader was opened.
				// mernisCall becomes 1 on the very next statement after that, so the value stored
				// here is always 1. A failure before the stream opened leaves the position unset.
				nufusCuzdanC.setSorguPozisyon(mernisCall);
			}
		}

		return nufusCuzdanCArray;

	}

	// Gecersiz cuzdan sorgulama islemi.
	public static KayipCuzdanC getGecersizCuzdanBilgisi(int cuzdanNo,
			String seri) throws ToskaException, java.rmi.RemoteException {

		// Fetches the invalid-card record for one card number and series via
		// no=<cuzdanNo>&seri=<seri> on the URL under SeriNodanGecersizCuzdanSorgula; seri is
		// appended without URL-encoding. After the code and description it reads 22 lines. Unlike
		// the other readers, it returns a single object, not an array.
		int mernisCall = 0;
		KayipCuzdanC kayipCuzdanC = new KayipCuzdanC();
		BufferedReader in = null;

		try {
			URL requestURL = new URL(
					ToskaConfigurator.getProperty(SeriNodanGecersizCuzdanSorgula)
							+ "no=" + String.valueOf(cuzdanNo) + "&seri="
							+ seri);
			URLConnection conn = requestURL.openConnection();
			conn.setConnectTimeout(10 * 1000);
			conn.setReadTimeout(10 * 1000);
			in = new BufferedReader(
					new InputStreamReader(conn.getInputStream()));

			mernisCall = 1;
			String resCode = in.readLine();
			String resDesc = in.readLine();

			if (!"0".equals(resCode) && !"2".equals(resCode)) {
				log.error("MernisIntegrationUtils - Mernis Hatasi -> resCode: "
						+ resCode + ", resDesc: " + resDesc);
				throw new ToskaException("Mernis Hatasi! Hata Kodu: " + resCode
						+ ", Hata Aciklamasi: " + resDesc);
			}

			kayipCuzdanC.setAd(in.readLine());
			kayipCuzdanC.setAnaAd(in.readLine());
			kayipCuzdanC.setBabaAd(checkEmptyName(in.readLine()));

			kayipCuzdanC.setDogumTarih(getTarihBilgisi(Util.convertToInt(in
					.readLine()), Util.convertToInt(in.readLine()), Util
					.convertToInt(in.readLine())));

			kayipCuzdanC.setDogumYer(in.readLine());

			kayipCuzdanC.setKayipTarih(getTarihBilgisi(Util.convertToInt(in
					.readLine()), Util.convertToInt(in.readLine()), Util
					.convertToInt(in.readLine())));

			kayipCuzdanC.setKayipCuzdanNo(Long.parseLong(in.readLine()));
			kayipCuzdanC.setKayipCuzdanSeri(in.readLine());
			// The 13th record line is read and discarded. KayipTur is always set from the fixed
			// text 'DoluKayipNufusCuzdani', whatever that line holds.
			in.readLine();
			kayipCuzdanC.setKayipTur(CuzdanKayipTipi
					.fromString("DoluKayipNufusCuzdani"));
			kayipCuzdanC.setSoyad(in.readLine());
			kayipCuzdanC.setTCKimlikNo(Long.parseLong(in.readLine()));

			kayipCuzdanC.setYeniCuzdanVerilmeTarih(getTarihBilgisi(Util
					.convertToInt(in.readLine()), Util.convertToInt(in
					.readLine()), Util.convertToInt(in.readLine())));

			kayipCuzdanC.setYeniCuzdanNo(Long.parseLong(in.readLine()));
			kayipCuzdanC.setYeniCuzdanSeri(in.readLine());
			// The district code here goes through Integer.parseInt, so a blank or non-numeric line
			// throws NumberFormatException and the whole query fails.
			kayipCuzdanC
					.setYeniCuzdanVerenIlceKod(Integer.parseInt(in.readLine()));
			kayipCuzdanC.setYeniCuzdanVerenIlceAd(in.readLine());
		} catch (Exception e) {
			throw new ToskaException(e.toString() + MERNIS_CALL_FLAG
					+ String.valueOf(mernisCall) + "#");
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException ioe) {
				}
			}
			kayipCuzdanC.setSorguPozisyon(mernisCall);
		}
		return kayipCuzdanC;
	}

	// Verilen 1 tabanli konumlardaki rakamlarin toplamini dondurur.
	public static int calculateTotalOf(String idNo, int... positions) {
		// For idNo '52831' and positions 1, 3, 5 the total is 5 + 8 + 1 = 14. A repeated position
		// counts twice, and no positions give 0. A position of 0 or past the end throws
		// StringIndexOutOfBoundsException, and a non-digit character throws NumberFormatException.
		int total = 0;
		for (int index : positions)
			total += Integer.valueOf(idNo.substring(index - 1, index));

		return total;
	}

	public static boolean isTcCitizen(long approvedId, Integer nationality)
			throws ToskaException {
		// Returns true when nationality is 1, or when nationality is null and the decimal text of
		// approvedId does not start with '99'. Any other nationality gives false without looking
		// at the id. With nationality null, an id from 0 to 9 has one character, so substring(0,
		// 2) throws and the catch rewraps it as ToskaException.
		try {
			if (nationality != null && nationality == 1)
				return true;
			else if (nationality == null
					&& !"99".equals(String.valueOf(approvedId).substring(0, 2)))
				return true;
			else
				return false;

		} catch (Exception e) {
			throw new ToskaException(e.toString());
		}
	}

	/**
	 * Resolves a timeout in seconds: null takes MERNIS_TIMEOUT_DEFAULT, a value above
	 * MERNIS_TIMEOUT_MAX is cut to that maximum, and anything else, including 0 or negative,
	 * passes through. With a configured maximum of 30, 45 becomes 30. Both properties are parsed
	 * on every call, so a non-numeric setting throws NumberFormatException here.
	 */
	public static int checkMernisTimeOut(Integer timeout) {
		int timeOutMax = Integer.parseInt(ToskaConfigurator
				.getProperty(MERNIS_TIMEOUT_MAX));
		int timeOutDefault = Integer.parseInt(ToskaConfigurator
				.getProperty(MERNIS_TIMEOUT_DEFAULT));

		if (timeout == null)
			timeout = timeOutDefault;
		else if (timeout > timeOutMax)
			timeout = timeOutMax;

		return timeout;
	}

	/**
	 * Same clamping for the attempt count: null becomes MERNIS_TRYCOUNT_DEFAULT, and values over
	 * MERNIS_TRYCOUNT_MAX are lowered to it. The result bounds the attempts made by the retrying
	 * getKisiBilgisi.
	 */
	public static int checkMernisTryCount(Integer tryCount) {
		int tryCountMax = Integer.parseInt(ToskaConfigurator
				.getProperty(MERNIS_TRYCOUNT_MAX));
		int tryCountDefault = Integer.parseInt(ToskaConfigurator
				.getProperty(MERNIS_TRYCOUNT_DEFAULT));

		if (tryCount == null)
			tryCount = tryCountDefault;
		else if (tryCount > tryCountMax)
			tryCount = tryCountMax;

		return tryCount;
	}

	/**
	 * Replaces a value that trims to a single '-' or '.' with the fixed text YOK. Otherwise the
	 * original, untrimmed value is returned, so ' - ' becomes YOK while ' x ' keeps its spaces. A
	 * null value throws NullPointerException; in the readers this happens when the response ends
	 * early, and their catch wraps it.
	 */
	public static String checkEmptyName(String value) {
		if ("-".equals(value.trim()) || ".".equals(value.trim())) {
			return "YOK";
		} else
			return value;
	}

	// Kimlik algoritma hata mesaji getirir.
	public static MernisOperationResult getValidationError(int nationality) {
		// Builds an ALGORITHM_ERROR (-104) result. Nationality 1 selects the TC kimlik message,
		// and every other value, such as 0 or 2, selects the foreign one.
		MernisOperationResult mernisOperationResult = new MernisOperationResult();
		mernisOperationResult.setResultCode(OPERATION_RESULT_ALGORITHM_ERROR);
		if (nationality == 1)
			mernisOperationResult.setResultDescription("TC Kimlik No Hatal\u0131!");
		else
			mernisOperationResult.setResultDescription("Yabanc\u0131 Kimlik No Hatal\u0131!");
		return mernisOperationResult;
	}

	/**
	 * Builds a PERMISSION_ERROR (-105) result with a fixed description, as a new object on each
	 * call.
	 */
	public static MernisOperationResult getPermissionError() {
		MernisOperationResult mernisOperationResult = new MernisOperationResult();
		mernisOperationResult.setResultCode(OPERATION_RESULT_PERMISSION_ERROR);
		mernisOperationResult
				.setResultDescription("Surecin bu Mernis servisini kullanma yetkisi yoktur!");
		return mernisOperationResult;
	}

	/**
	 * Reads back the digit the query methods append after MERNIS_CALL_FLAG: for a message ending
	 * '...#MernisCall:1#' it parses the one character after the flag and returns 1. Only that
	 * character is parsed, so a non-digit there throws NumberFormatException. A message without
	 * the flag after its first character returns 0, and a null message throws
	 * NullPointerException.
	 */
	public static int getMernisCall(String errorMessage) {
		if (errorMessage.indexOf(MERNIS_CALL_FLAG) > 0)
			return Integer.parseInt(errorMessage.substring(errorMessage
					.indexOf(MERNIS_CALL_FLAG)
					+ MERNIS_CALL_FLAG.length(), errorMessage
					.indexOf(MERNIS_CALL_FLAG) + MERNIS_CALL_FLAG.length() + 1));
		else
			return 0;
	}
}

/*
 * Serves the registration intake calls in memory. kontrol validates the data and stores a copy
 * under a new tracking code, basvuru_kodu_sorgu finds that code by IMEI and MSISDN, basvuru_goster
 * returns a copy, and basvuru_sil removes the registration. All of them share the static
 * basvurular map, which is touched only under its lock. A blank key is invalid; any other key
 * passes.
 */
package com.sysabex.toska.tk.webserviceclient;

import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Binding stub of the TK registration intake service (kayit_alma). The service itself is outside
 * this program, so the stub does its work in memory: it keeps the registrations it is sent, shared
 * by every stub in the JVM, and answers from them. Result codes are indexes into get_error_list.
 */
public class KayitAlmaBindingStub extends org.apache.axis.client.Stub implements KayitAlmaPort {

	/**
	 * Each code is also an index into HATA_LISTESI, which cevap reads directly, so a new code
	 * needs its text at the same position.
	 */
	static final int BASARILI = 0;
	static final int GECERSIZ_ANAHTAR = 1;
	static final int GECERSIZ_IMEI = 2;
	static final int GECERSIZ_MSISDN = 3;
	static final int KIMLIK_EKSIK = 4;
	static final int AD_SOYAD_EKSIK = 5;
	static final int BASVURU_VAR = 6;
	static final int BASVURU_YOK = 7;

	private static final String[] HATA_LISTESI = { "Islem basarili", "Gecersiz servis anahtari", "Gecersiz IMEI",
			"Gecersiz MSISDN", "Kimlik ya da pasaport numarasi eksik", "Ad ya da soyad eksik",
			"Bu IMEI ve MSISDN icin basvuru zaten var", "Basvuru bulunamadi" };

	/** Registrations by tracking code, in the order they came. */
	private static final Map<String, BASVURU_STRUCT> basvurular = new LinkedHashMap<String, BASVURU_STRUCT>();
	/**
	 * This is only ever incremented, inside kontrol under the basvurular lock, so codes are not
	 * reused after basvuru_sil; the first registration gets 1000000001.
	 */
	private static long sonTakipNo = 0;

	public KayitAlmaBindingStub(java.net.URL endpointURL, javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
		super.service = service == null ? new org.apache.axis.client.Service() : service;
		super.cachedEndpoint = endpointURL;
	}

	/**
	 * Checks run in this order and the first failure wins; for example, a 14-digit IMEI with a
	 * missing name returns 2, not 5.
	 */
	public RETURN_STRUCT kontrol(DATA_STRUCT data_struct) throws java.rmi.RemoteException {
		if (data_struct == null || bos(data_struct.getKey())) {
			return cevap(GECERSIZ_ANAHTAR, null);
		}
		// imei2 is optional: null or blank skips the check, otherwise it must be exactly 15 digits
		// like imei.
		if (!rakam(data_struct.getImei(), 15, 15) || (!bos(data_struct.getImei2()) && !rakam(data_struct.getImei2(), 15, 15))) {
			return cevap(GECERSIZ_IMEI, null);
		}
		if (!rakam(data_struct.getMsisdn(), 10, 12)) {
			return cevap(GECERSIZ_MSISDN, null);
		}
		if (bos(data_struct.getKimlik_no()) && bos(data_struct.getPasaport_no())) {
			return cevap(KIMLIK_EKSIK, null);
		}
		if (bos(data_struct.getAd()) || bos(data_struct.getSoyad())) {
			return cevap(AD_SOYAD_EKSIK, null);
		}
		// The duplicate search and the insert share one lock, so two equal requests at once cannot
		// both be stored.
		synchronized (basvurular) {
			BASVURU_STRUCT mevcut = bul(data_struct.getImei(), data_struct.getMsisdn());
			if (mevcut != null) {
				return cevap(BASVURU_VAR, mevcut.getTakip_kodu());
			}
			BASVURU_STRUCT basvuru = new BASVURU_STRUCT();
			basvuru.setTakip_kodu(String.valueOf(1000000000L + ++sonTakipNo));
			basvuru.setBasvuru_tarihi(Calendar.getInstance());
			basvuru.setBilgi(kopya(data_struct));
			basvurular.put(basvuru.getTakip_kodu(), basvuru);
			return cevap(BASARILI, basvuru.getTakip_kodu());
		}
	}

	public String[] get_error_list(String key) throws java.rmi.RemoteException {
		// The clone keeps callers from altering the shared table; a blank key gets an empty array
		// rather than a code.
		return bos(key) ? new String[0] : (String[]) HATA_LISTESI.clone();
	}

	public RETURN_STRUCT basvuru_kodu_sorgu(String imei, String msisdn, String key) throws java.rmi.RemoteException {
		if (bos(key)) {
			return cevap(GECERSIZ_ANAHTAR, null);
		}
		synchronized (basvurular) {
			// A null imei or msisdn never matches, since stored values passed validation and
			// equals(null) is false, so the answer is 7.
			BASVURU_STRUCT basvuru = bul(imei, msisdn);
			return basvuru == null ? cevap(BASVURU_YOK, null) : cevap(BASARILI, basvuru.getTakip_kodu());
		}
	}

	public BASVURU_STRUCT basvuru_goster(String takip_kodu, String key) throws java.rmi.RemoteException {
		BASVURU_STRUCT sonuc = new BASVURU_STRUCT();
		sonuc.setTakip_kodu(takip_kodu);
		if (bos(key)) {
			sonuc.setSonuc(GECERSIZ_ANAHTAR);
			return sonuc;
		}
		BASVURU_STRUCT basvuru = basvuru(takip_kodu);
		if (basvuru == null) {
			sonuc.setSonuc(BASVURU_YOK);
			return sonuc;
		}
		sonuc.setSonuc(BASARILI);
		// The date and data are copied so the caller cannot change the stored registration through
		// the answer.
		sonuc.setBasvuru_tarihi((Calendar) basvuru.getBasvuru_tarihi().clone());
		sonuc.setBilgi(kopya(basvuru.getBilgi()));
		return sonuc;
	}

	public int basvuru_sil(String takip_kodu, String key) throws java.rmi.RemoteException {
		if (bos(key)) {
			return GECERSIZ_ANAHTAR;
		}
		synchronized (basvurular) {
			return basvurular.remove(takip_kodu) == null ? BASVURU_YOK : BASARILI;
		}
	}

	/** The stored registration with this tracking code, or null; read by the registration check service too. */
	static BASVURU_STRUCT basvuru(String takip_kodu) {
		synchronized (basvurular) {
			return takip_kodu == null ? null : (BASVURU_STRUCT) basvurular.get(takip_kodu);
		}
	}

	/**
	 * This is a linear scan in insertion order. Callers hold the basvurular lock, and kontrol's
	 * duplicate check keeps at most one match per pair.
	 */
	private static BASVURU_STRUCT bul(String imei, String msisdn) {
		for (Iterator it = basvurular.values().iterator(); it.hasNext();) {
			BASVURU_STRUCT basvuru = (BASVURU_STRUCT) it.next();
			if (basvuru.getBilgi().getImei().equals(imei) && basvuru.getBilgi().getMsisdn().equals(msisdn)) {
				return basvuru;
			}
		}
		return null;
	}

	private static RETURN_STRUCT cevap(int sonuc, String takipKodu) {
		RETURN_STRUCT cevap = new RETURN_STRUCT();
		cevap.setSonuc(sonuc);
		cevap.setTakip_kodu(takipKodu);
		cevap.setAciklama(HATA_LISTESI[sonuc]);
		return cevap;
	}

	/** A copy of the sent data without the service key. */
	private static DATA_STRUCT kopya(DATA_STRUCT d) {
		DATA_STRUCT k = new DATA_STRUCT();
		k.setImei(d.getImei());
		k.setImei2(d.getImei2());
		k.setMsisdn(d.getMsisdn());
		k.setKimlik_tipi(d.getKimlik_tipi());
		k.setKimlik_no(d.getKimlik_no());
		k.setPasaport_no(d.getPasaport_no());
		k.setUyruk(d.getUyruk());
		k.setAd(d.getAd());
		k.setSoyad(d.getSoyad());
		k.setDogum_yili(d.getDogum_yili());
		k.setBeyan_tipi(d.getBeyan_tipi());
		k.setOdeme_sekli(d.getOdeme_sekli());
		return k;
	}

	static boolean bos(String s) {
		return s == null || s.trim().length() == 0;
	}

	/**
	 * Length is checked on the raw string and only ASCII digits pass, so an MSISDN with a leading
	 * + or with 13 digits fails.
	 */
	private static boolean rakam(String s, int min, int max) {
		return s != null && s.length() >= min && s.length() <= max && s.matches("[0-9]+");
	}
}

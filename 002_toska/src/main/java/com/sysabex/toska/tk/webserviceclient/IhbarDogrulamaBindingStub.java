package com.sysabex.toska.tk.webserviceclient;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Binding stub of the TK denouncement verification service (ihbar dogrulama). The service itself is
 * outside this program, so the stub does its work in memory, shared by every stub in the JVM: the
 * authority's side files denouncements through ihbarEkle, the operator's calls list them, read
 * their details and record a correct/incorrect decision once per denouncement. Result codes are
 * indexes into get_error_list.
 */
public class IhbarDogrulamaBindingStub extends org.apache.axis.client.Stub implements IhbarDogrulamaPort {

	static final int BASARILI = 0;
	static final int GECERSIZ_ANAHTAR = 1;
	static final int IHBAR_YOK = 2;
	static final int IHBAR_SONUCLANMIS = 3;
	static final int IMEI_TESPIT_EKSIK = 4;

	private static final String[] HATA_LISTESI = { "Islem basarili", "Gecersiz servis anahtari", "Ihbar kodu bulunamadi",
			"Ihbar zaten sonuclandirilmis", "Tespit edilen IMEI eksik" };

	/** Denouncements waiting for identity approval and for IMEI approval, by denouncement code. */
	private static final Map<String, Kimlik_detail_struct> kimlikIhbarlari = new LinkedHashMap<String, Kimlik_detail_struct>();
	private static final Map<String, Imei_detail_struct> imeiIhbarlari = new LinkedHashMap<String, Imei_detail_struct>();
	/** Operator decisions by K: (identity) or I: (IMEI) and denouncement code: DOGRU/HATALI, detected IMEI, explanation. */
	private static final Map<String, String[]> kararlar = new LinkedHashMap<String, String[]>();

	public IhbarDogrulamaBindingStub(java.net.URL endpointURL, javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
		super.service = service == null ? new org.apache.axis.client.Service() : service;
		super.cachedEndpoint = endpointURL;
	}

	/** The authority's side: files a denouncement that waits for the operator's identity approval. */
	public static void ihbarEkle(Kimlik_detail_struct ihbar) {
		synchronized (kararlar) {
			ihbar.setSonuc(BASARILI);
			kimlikIhbarlari.put(ihbar.getIhbar_kodu(), ihbar);
		}
	}

	/** The authority's side: files a denouncement that waits for the operator's IMEI approval. */
	public static void ihbarEkle(Imei_detail_struct ihbar) {
		synchronized (kararlar) {
			ihbar.setSonuc(BASARILI);
			imeiIhbarlari.put(ihbar.getIhbar_kodu(), ihbar);
		}
	}

	public Kimlik_detail_struct get_kimlik_detail(String ihbar_kodu, String key) throws java.rmi.RemoteException {
		synchronized (kararlar) {
			Kimlik_detail_struct ihbar = bos(key) ? null : (Kimlik_detail_struct) kimlikIhbarlari.get(ihbar_kodu);
			if (ihbar != null) {
				return ihbar;
			}
			Kimlik_detail_struct hata = new Kimlik_detail_struct();
			hata.setIhbar_kodu(ihbar_kodu);
			hata.setSonuc(bos(key) ? GECERSIZ_ANAHTAR : IHBAR_YOK);
			return hata;
		}
	}

	public Imei_detail_struct get_imei_detail(String ihbar_kodu, String key) throws java.rmi.RemoteException {
		synchronized (kararlar) {
			Imei_detail_struct ihbar = bos(key) ? null : (Imei_detail_struct) imeiIhbarlari.get(ihbar_kodu);
			if (ihbar != null) {
				return ihbar;
			}
			Imei_detail_struct hata = new Imei_detail_struct();
			hata.setIhbar_kodu(ihbar_kodu);
			hata.setSonuc(bos(key) ? GECERSIZ_ANAHTAR : IHBAR_YOK);
			return hata;
		}
	}

	public Ihbar_kodlari_struct get_kimlik_onay_ihbar_codes(String key) throws java.rmi.RemoteException {
		return bekleyenler(kimlikIhbarlari, "K:", key);
	}

	public Ihbar_kodlari_struct get_imei_onay_ihbar_codes(String key) throws java.rmi.RemoteException {
		return bekleyenler(imeiIhbarlari, "I:", key);
	}

	public int ihbar_kimlik_dogru(String ihbar_kodu, String key, String aciklama) throws java.rmi.RemoteException {
		return karar(kimlikIhbarlari, "K:", ihbar_kodu, key, "DOGRU", null, aciklama);
	}

	public int ihbar_imei_dogru(String ihbar_kodu, String key, String imei_tespit, String aciklama) throws java.rmi.RemoteException {
		if (!bos(key) && bos(imei_tespit)) {
			return IMEI_TESPIT_EKSIK;
		}
		return karar(imeiIhbarlari, "I:", ihbar_kodu, key, "DOGRU", imei_tespit, aciklama);
	}

	public int ihbar_kimlik_hatali(String ihbar_kodu, String key, String aciklama) throws java.rmi.RemoteException {
		return karar(kimlikIhbarlari, "K:", ihbar_kodu, key, "HATALI", null, aciklama);
	}

	public int ihbar_imei_hatali(String ihbar_kodu, String key, String aciklama) throws java.rmi.RemoteException {
		return karar(imeiIhbarlari, "I:", ihbar_kodu, key, "HATALI", null, aciklama);
	}

	public String[] get_error_list(String key) throws java.rmi.RemoteException {
		return bos(key) ? new String[0] : (String[]) HATA_LISTESI.clone();
	}

	private static Ihbar_kodlari_struct bekleyenler(Map ihbarlar, String tur, String key) {
		Ihbar_kodlari_struct sonuc = new Ihbar_kodlari_struct();
		if (bos(key)) {
			sonuc.setSonuc(GECERSIZ_ANAHTAR);
			return sonuc;
		}
		List<String> kodlar = new ArrayList<String>();
		synchronized (kararlar) {
			for (Iterator it = ihbarlar.keySet().iterator(); it.hasNext();) {
				String kod = (String) it.next();
				if (!kararlar.containsKey(tur + kod)) {
					kodlar.add(kod);
				}
			}
		}
		sonuc.setSonuc(BASARILI);
		sonuc.setIhbar_kodlari(kodlar.toArray(new String[kodlar.size()]));
		return sonuc;
	}

	private static int karar(Map ihbarlar, String tur, String ihbarKodu, String key, String karar, String imeiTespit, String aciklama) {
		if (bos(key)) {
			return GECERSIZ_ANAHTAR;
		}
		synchronized (kararlar) {
			if (ihbarKodu == null || !ihbarlar.containsKey(ihbarKodu)) {
				return IHBAR_YOK;
			}
			if (kararlar.containsKey(tur + ihbarKodu)) {
				return IHBAR_SONUCLANMIS;
			}
			kararlar.put(tur + ihbarKodu, new String[] { karar, imeiTespit, aciklama });
			return BASARILI;
		}
	}

	private static boolean bos(String s) {
		return s == null || s.trim().length() == 0;
	}
}

/*
 * Queries a population-registry gateway over HTTP and maps the results between the registry
 * web-service types and the local model classes. Each query method builds a GET URL from a base
 * URL held in ToskaConfigurator plus its own parameters, opens a URLConnection with connect and
 * read timeouts, and reads a line-based text reply. The first two lines of each reply are a result
 * code and a description, except in the lookup by identity details, where an identity number line
 * comes first; the fields then follow in a fixed order, one per line. The convertTo methods turn
 * those web-service objects into Identity, ForeignIdentity, IdCard and InvalidIdCard and back. A
 * retry wrapper and two limit helpers resolve timeout and attempt counts from configuration, and
 * any failure inside a query reaches the caller as ToskaException.
 */
package com.sysabex.toska.util.core;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.mernis.ForeignIdentity;
import com.sysabex.toska.model.mernis.IdCard;
import com.sysabex.toska.model.mernis.Identity;
import com.sysabex.toska.model.mernis.InvalidIdCard;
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
 * All members are static. Each query opens and closes its own connection and reader, so calls do
 * not depend on one another or on call order.
 */
public class MernisIntegrationUtils{


	public static final String QUERY_METHOD_LOCAL = "L";
	public static final String QUERY_METHOD_MERNIS = "M";
	public static final String QUERY_METHOD_LOCAL_MERNIS = "LM";
	
	public static final int REQUEST_STATE_DB_INSERT_FAILED=5;
	public static final int REQUEST_STATE_MERNIS_QUERY_FAILED=9;
	
	/**
	 * Result codes: DATA_FOUND is positive and every failure code is negative. The only one this
	 * class sets is OPERATION_RESULT_MULTIDATA_FOUND, which getZorunluKisiBilgisi puts on a record
	 * when the gateway answers with code 12.
	 */
	public static final int OPERATION_RESULT_DATA_FOUND = 100;
	public static final int OPERATION_RESULT_DATA_NOT_FOUND = -101;
	public static final int OPERATION_RESULT_QUERY_REQUEST_NOT_FOUND = -102;
	public static final int OPERATION_RESULT_MULTIDATA_FOUND = -103;
	public static final int OPERATION_RESULT_ALGORITHM_ERROR = -104;
	public static final int OPERATION_RESULT_WS_CALL_FAIL = -200;
	public static final int OPERATION_RESULT_DB_CALL_FAIL = -300;
	
	public static final int OPERATION_SUCCESSFUL=0;
	
	/**
	 * Property keys looked up through ToskaConfigurator. Each value is a base URL, and a query
	 * method appends its parameter text straight onto it, so the configured value must already end
	 * where the parameters begin.
	 */
	public static final String TCKimlikNodanKisiBilgisiSorgula = "MERNIS_GATEWAY.KimlikNodanKisiBilgisi";
	public static final String KisiBilgisindenTCKimlikNoSorgula = "MERNIS_GATEWAY.KisiBilgisindenTCKimlikNo";
	public static final String YerBilgisindenTCKimlikNoSorgula = "MERNIS_GATEWAY.YerBilgisindenTCKimlikNo";
	public static final String ZorunluKisiBilgisindenKisiBilgisi = "MERNIS_GATEWAY.ZorunluKisiBilgisindenKisiBilgisi";
	public static final String NufusCuzdaniDogrulamaSorgula = "MERNIS_GATEWAY.NufusCuzdaniDogrulama";
	public static final String SeriNodanGecersizCuzdanSorgula = "MERNIS_GATEWAY.GecersizCuzdanSorgulama";
	public static final String KimlikNodanYabanciBilgisiSorgula = "MERNIS_GATEWAY.KimlikNodanYabanciBilgisi";
	public static final String KisiBilgisindenYabanciBilgisiSorgula = "MERNIS_GATEWAY.KisiBilgisindenYabanciBilgisi";
	
	public static final String MERNIS_GATEWAY_PROVIDER_URL = "MERNIS_GATEWAY.PROVIDER_URL";
	public static final String MERNIS_GATEWAY_EJB = "MERNIS_GATEWAY.EJB";
	
	/**
	 * Keys for the limits read by checkMernisTimeOut and checkMernisTryCount. Their values must
	 * parse as int, or those methods throw NumberFormatException.
	 */
	public static final String MERNIS_TIMEOUT_DEFAULT = "MERNIS_TIMEOUT_DEFAULT";
	public static final String MERNIS_TRYCOUNT_DEFAULT = "MERNIS_TRYCOUNT_DEFAULT";
	public static final String MERNIS_TIMEOUT_MAX = "MERNIS_TIMEOUT_MAX";
	public static final String MERNIS_TRYCOUNT_MAX = "MERNIS_TRYCOUNT_MAX";
	
	/**
	 * Shared by every method here: rejected result codes are logged at error level and retry
	 * attempts at info level.
	 */
	private static Logger log = Logger.getLogger("tea.toska");
	
	
	/**
	 * Builds the web-service person record from a stored Identity, the reverse of
	 * convertToIdentity. The flat fields are split across the basic, status and registry-place
	 * parts, and the birth and death year/month/day triples become TarihBilgisi objects through
	 * getTarihBilgisi. Enum fields are rebuilt with fromString from the strings that
	 * convertToIdentity stored with getValue, so the stored texts must match the enum values.
	 */
	public static KisiBilgisiC convertToKisiBilgisiC(Identity identityData){
		
		KisiBilgisiC kisiBilgisiC = new KisiBilgisiC();
		kisiBilgisiC.setTCKimlikNo(identityData.getTcKimlikNo());
		
		KisiTemelBilgisi kisiTemelBilgisi = new KisiTemelBilgisi();
		kisiTemelBilgisi.setAd(identityData.getAdi());
		kisiTemelBilgisi.setSoyad(identityData.getSoyadi());
		kisiTemelBilgisi.setCinsiyet(CinsiyetTipi.fromString(identityData.getCinsiyeti()));
		kisiTemelBilgisi.setBabaAd(identityData.getBabaAdi());
		kisiTemelBilgisi.setBabaSoyad(identityData.getBabaSoyadi());
		kisiTemelBilgisi.setAnaAd(identityData.getAnneAdi());
		kisiTemelBilgisi.setAnaSoyad(identityData.getAnneSoyadi());
		kisiTemelBilgisi.setDogumTarih(getTarihBilgisi(identityData.getDogumYili(), identityData.getDogumAyi(), identityData.getDogumGunu()));
		kisiTemelBilgisi.setDogumYer(identityData.getDogumYeri());
		kisiTemelBilgisi.setKizlikSoyad(identityData.getKizlikSoyadi());
		kisiTemelBilgisi.setOzurOran(identityData.getOzurlulukOrani());
		
		KisiDurumBilgisi kisiDurumBilgisi = new KisiDurumBilgisi();
		kisiDurumBilgisi.setDurum(KisiDurumTipi.fromString(identityData.getDurumu()));
		kisiDurumBilgisi.setMedeniHal(MedeniHalTipi.fromString(identityData.getMedeniHali()));
		kisiDurumBilgisi.setDin(DinTipi.fromString(identityData.getDini()));
		kisiDurumBilgisi.setOlumTarih(getTarihBilgisi(identityData.getOlumYili(), identityData.getOlumAyi(), identityData.getOlumGunu()));
		kisiDurumBilgisi.setOlumYer(identityData.getOlumYeri());
		
		KisiKayitYeriBilgisi kisiKayitYeriBilgisi = new KisiKayitYeriBilgisi();
		kisiKayitYeriBilgisi.setIlKod(identityData.getIlTrafikKodu());
		kisiKayitYeriBilgisi.setIlAd(identityData.getIlAdi());
		kisiKayitYeriBilgisi.setIlceKod(identityData.getIlceKodu());
		kisiKayitYeriBilgisi.setIlceAd(identityData.getIlceAdi());
		kisiKayitYeriBilgisi.setCiltKod(identityData.getCiltKodu());
		kisiKayitYeriBilgisi.setCiltAd(identityData.getCiltAdiMahalleKoy());
		kisiKayitYeriBilgisi.setAileSiraNo(identityData.getAileSiraNo());
		kisiKayitYeriBilgisi.setBireySiraNo(identityData.getBireySiraNo());
		
		kisiBilgisiC.setTemelBilgisi(kisiTemelBilgisi);
		kisiBilgisiC.setDurumBilgisi(kisiDurumBilgisi);
		kisiBilgisiC.setKayitYeriBilgisi(kisiKayitYeriBilgisi);
		
		return kisiBilgisiC;
		
	}
	
	/**
	 * Packs year, month and day into a TarihBilgisi without any range check, so zero or
	 * out-of-range parts are kept as given. The parsers call it with three reader calls as
	 * arguments, and Java evaluates arguments left to right, so the response lines must come in
	 * year, month, day order.
	 */
	public static TarihBilgisi getTarihBilgisi(int year, int month, int day){
		TarihBilgisi tarihBilgisi = new TarihBilgisi();
		tarihBilgisi.setYil(year);
		tarihBilgisi.setAy(month);
		tarihBilgisi.setGun(day);
		return tarihBilgisi;
	}
	
	/**
	 * Flattens a web-service person record into an Identity tagged with requestId. The three
	 * sub-records (basic, status and registry place) must be non-null. A missing enum leaves the
	 * matching Identity field untouched, and a missing date is replaced by an empty TarihBilgisi,
	 * so neither case throws.
	 */
	public static Identity convertToIdentity(KisiBilgisiC kisiBilgisiC, long requestId){
		Identity identity = new Identity();
		identity.setSorguId(requestId);
		identity.setTcKimlikNo(kisiBilgisiC.getTCKimlikNo());
		identity.setAdi(kisiBilgisiC.getTemelBilgisi().getAd());
		identity.setSoyadi(kisiBilgisiC.getTemelBilgisi().getSoyad());
		if(kisiBilgisiC.getTemelBilgisi().getCinsiyet() != null){
			identity.setCinsiyeti(kisiBilgisiC.getTemelBilgisi().getCinsiyet().getValue());
		}		
		identity.setBabaAdi(kisiBilgisiC.getTemelBilgisi().getBabaAd());
		identity.setBabaSoyadi(kisiBilgisiC.getTemelBilgisi().getBabaSoyad());
		identity.setAnneAdi(kisiBilgisiC.getTemelBilgisi().getAnaAd());
		identity.setAnneSoyadi(kisiBilgisiC.getTemelBilgisi().getAnaSoyad());

		TarihBilgisi dogumTarihi = kisiBilgisiC.getTemelBilgisi().getDogumTarih();
		// A fresh TarihBilgisi stands in for an absent birth date so its getters can still be
		// called. The death date below is handled the same way.
		if (dogumTarihi == null){
			dogumTarihi = new TarihBilgisi();
		}
		identity.setDogumYili(dogumTarihi.getYil());
		identity.setDogumAyi(dogumTarihi.getAy());
		identity.setDogumGunu(dogumTarihi.getGun());
		
		identity.setDogumYeri(kisiBilgisiC.getTemelBilgisi().getDogumYer());
		identity.setKizlikSoyadi(kisiBilgisiC.getTemelBilgisi().getKizlikSoyad());
		identity.setOzurlulukOrani(kisiBilgisiC.getTemelBilgisi().getOzurOran());
		
		if(kisiBilgisiC.getDurumBilgisi().getDurum() != null){
			identity.setDurumu(kisiBilgisiC.getDurumBilgisi().getDurum().getValue());
		}		
		if(kisiBilgisiC.getDurumBilgisi().getMedeniHal() != null){
			identity.setMedeniHali(kisiBilgisiC.getDurumBilgisi().getMedeniHal().getValue());
		}	
		if(kisiBilgisiC.getDurumBilgisi().getDin() != null){
			identity.setDini(kisiBilgisiC.getDurumBilgisi().getDin().getValue());
		}	

		TarihBilgisi olumTarihi = kisiBilgisiC.getDurumBilgisi().getOlumTarih();
		if (olumTarihi == null){
			olumTarihi = new TarihBilgisi();
		}
		identity.setOlumYili(olumTarihi.getYil());
		identity.setOlumAyi(olumTarihi.getAy());
		identity.setOlumGunu(olumTarihi.getGun());
		
		identity.setOlumYeri(kisiBilgisiC.getDurumBilgisi().getOlumYer());
		
		identity.setIlTrafikKodu(kisiBilgisiC.getKayitYeriBilgisi().getIlKod());
		identity.setIlAdi(kisiBilgisiC.getKayitYeriBilgisi().getIlAd());
		identity.setIlceKodu(kisiBilgisiC.getKayitYeriBilgisi().getIlceKod());
		identity.setIlceAdi(kisiBilgisiC.getKayitYeriBilgisi().getIlceAd());
		identity.setCiltKodu(kisiBilgisiC.getKayitYeriBilgisi().getCiltKod());
		identity.setCiltAdiMahalleKoy(kisiBilgisiC.getKayitYeriBilgisi().getCiltAd());
		identity.setAileSiraNo(kisiBilgisiC.getKayitYeriBilgisi().getAileSiraNo());
		identity.setBireySiraNo(kisiBilgisiC.getKayitYeriBilgisi().getBireySiraNo());
		 
		return identity;
	}

	/**
	 * Copies a foreign-national record into ForeignIdentity tagged with requestId. The status is
	 * passed separately because the foreign-national query methods return it in a parallel String
	 * array, not inside YabanciKisiBilgisiC. Missing birth and permit-start dates fall back to an
	 * empty TarihBilgisi, and gender and marital state are copied only when present.
	 */
	public static ForeignIdentity convertToForeignIdentity(YabanciKisiBilgisiC yabanciKisiBilgisiC, String foreignIdentityDurum, long requestId){
		ForeignIdentity foreignIdentity = new ForeignIdentity();
		foreignIdentity.setSorguId(requestId);
		foreignIdentity.setAd(yabanciKisiBilgisiC.getAd());
		foreignIdentity.setAnneAd(yabanciKisiBilgisiC.getAnneAd());
		foreignIdentity.setAnneEgmSahisId(yabanciKisiBilgisiC.getAnneEgmSahisId());
		foreignIdentity.setAnneKimlikNo(yabanciKisiBilgisiC.getAnneKimlikNo());
		foreignIdentity.setBabaAd(yabanciKisiBilgisiC.getBabaAd());
		foreignIdentity.setBabaEgmSahisId(yabanciKisiBilgisiC.getBabaEgmSahisId());
		foreignIdentity.setBabaKimlikNo(yabanciKisiBilgisiC.getBabaKimlikNo());		
		if (yabanciKisiBilgisiC.getCinsiyet() != null){
			foreignIdentity.setCinsiyet(yabanciKisiBilgisiC.getCinsiyet().getValue());
		}		
		
		TarihBilgisi dogumTarihi = yabanciKisiBilgisiC.getDogumTarih();
		if (dogumTarihi == null){
			dogumTarihi = new TarihBilgisi();
		}
		foreignIdentity.setDogumYil(dogumTarihi.getYil());
		foreignIdentity.setDogumAy(dogumTarihi.getAy());
		foreignIdentity.setDogumGun(dogumTarihi.getGun());
		
		foreignIdentity.setDogumYer(yabanciKisiBilgisiC.getDogumYer());
		foreignIdentity.setEgmSahisId(yabanciKisiBilgisiC.getEgmSahisId());
		foreignIdentity.setEsEgmSahisId(yabanciKisiBilgisiC.getEsEgmSahisId());
		// The spouse identity number is set to zero whatever the input record holds.
		foreignIdentity.setEsKimlikNo(Long.parseLong("0"));
		foreignIdentity.setIkametAdres(yabanciKisiBilgisiC.getIkametAdres());
		foreignIdentity.setIkametAdresIlKod(yabanciKisiBilgisiC.getIkametAdresIlKod());
		foreignIdentity.setIkametAdresIlAd(yabanciKisiBilgisiC.getIkametAdresIlAd());
		foreignIdentity.setIkametAdresIlce(yabanciKisiBilgisiC.getIkametAdresIlceAd());
		foreignIdentity.setIkametDuzenleIlKod(yabanciKisiBilgisiC.getIkametDuzenleyenIlKod());
		foreignIdentity.setIkametDuzenleIlAd(yabanciKisiBilgisiC.getIkametDuzenleyenIlAd());
		// The residence duration arrives as text and must parse as a plain int. Null, blank or
		// non-numeric text throws NumberFormatException, which this method does not catch.
		foreignIdentity.setIkametSure(Integer.parseInt(yabanciKisiBilgisiC.getIkametSuresiAd()));
		foreignIdentity.setIkametTezkereNo(yabanciKisiBilgisiC.getIkametTezkereNo());
		
		TarihBilgisi izinBaslangicTarihi = yabanciKisiBilgisiC.getIzinBaslangicTarih();
		if (izinBaslangicTarihi == null){
			izinBaslangicTarihi = new TarihBilgisi();
		}
		foreignIdentity.setIzinBaslangicYil(izinBaslangicTarihi.getYil());
		foreignIdentity.setIzinBaslangicAy(izinBaslangicTarihi.getAy());
		foreignIdentity.setIzinBaslangicGun(izinBaslangicTarihi.getGun());

		foreignIdentity.setKimlikNo(yabanciKisiBilgisiC.getKimlikNo());
		if (yabanciKisiBilgisiC.getMedeniHal() != null){
			foreignIdentity.setMedeniHal(yabanciKisiBilgisiC.getMedeniHal().getValue());
		}		
		foreignIdentity.setSoyad(yabanciKisiBilgisiC.getSoyad());
		foreignIdentity.setUlke(yabanciKisiBilgisiC.getUyrukAd());	
		foreignIdentity.setDurum(foreignIdentityDurum);
		
		return foreignIdentity;
	}	
	
	/**
	 * Copies an identity-card record into IdCard. Birth date, issue date and issue reason are
	 * dereferenced without checks, so they must be set; getNufusCuzdaniBilgisi always fills both
	 * dates through getTarihBilgisi.
	 */
	public static IdCard convertToIdCard(NufusCuzdanC nufusCuzdanC, long requestId){
		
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
		idCard.setSorguId(requestId);
		idCard.setTcKimlikNo(nufusCuzdanC.getTCKimlikNo());
		
		return idCard;
	}

	/**
	 * Copies an invalid-card record into InvalidIdCard without setting any request id. The birth,
	 * loss and new-issue dates and the loss type are dereferenced unchecked.
	 * getGecersizCuzdanBilgisi always sets each of them, and it sets the loss type to a fixed
	 * value.
	 */
	public static InvalidIdCard convertToInvalidIdCard(KayipCuzdanC kayipCuzdanC){
		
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
		invalidIdCard.setVerildigiYil(kayipCuzdanC.getYeniCuzdanVerilmeTarih().getYil());
		invalidIdCard.setVerildigiAy(kayipCuzdanC.getYeniCuzdanVerilmeTarih().getAy());
		invalidIdCard.setVerildigiGun(kayipCuzdanC.getYeniCuzdanVerilmeTarih().getGun());
		invalidIdCard.setYeniCuzdanNo(kayipCuzdanC.getYeniCuzdanNo());
		invalidIdCard.setYeniCuzdanSeri(kayipCuzdanC.getYeniCuzdanSeri());		
		invalidIdCard.setVerildigiIlceAdi(kayipCuzdanC.getYeniCuzdanVerenIlceAd());
		invalidIdCard.setVerildigiIlce(kayipCuzdanC.getYeniCuzdanVerenIlceKod());
		
		return invalidIdCard;
	}

	/**
	 * Looks up one person by identity details. Only the first element of kiList is sent, and the
	 * returned array always has length one. Name fields are URL-encoded as ISO-8859-9, while
	 * gender, the date parts and the query type are appended in their plain string forms.
	 */
	public static KisiBilgisiC[] getKisiBilgisi(KimlikBilgisiG[] kiList) throws ToskaException, RemoteException {

		StringBuffer params = new StringBuffer();
		// This runs before the try block, so an empty kiList throws ArrayIndexOutOfBoundsException
		// directly instead of a ToskaException.
		KimlikBilgisiG kimlikBilgisiG = kiList[0];
		KisiBilgisiC[] kisiBilgisiList = new KisiBilgisiC[1];
		BufferedReader rd=null;
		try{
			// A null name field makes URLEncoder.encode throw; the catch below reports that as
			// ToskaException before any request is made.
			params.append("name="+URLEncoder.encode(kimlikBilgisiG.getAd(), "ISO-8859-9")+"&");				
			params.append("lastname="+URLEncoder.encode(kimlikBilgisiG.getSoyad(), "ISO-8859-9")+"&");
			params.append("gender="+kimlikBilgisiG.getCinsiyet()+"&");
			params.append("fatherName="+URLEncoder.encode(kimlikBilgisiG.getBabaAd(), "ISO-8859-9")+"&");
			params.append("motherName="+URLEncoder.encode(kimlikBilgisiG.getAnaAd(), "ISO-8859-9")+"&");
			params.append("birthDay="+kimlikBilgisiG.getDogumTarih().getGun()+"&");
			params.append("birthMonth="+(kimlikBilgisiG.getDogumTarih().getAy())+"&");
			params.append("birthYear="+kimlikBilgisiG.getDogumTarih().getYil()+"&");
			params.append("birthPlace="+URLEncoder.encode(kimlikBilgisiG.getDogumYer(), "ISO-8859-9")+"&");
			params.append("mernisQueryType="+kimlikBilgisiG.getSorguTipi().getValue());

			// Connect and read timeouts are fixed at 10 seconds each. A stalled gateway ends in a
			// SocketTimeoutException, which is wrapped below.
			URL url = new URL(ToskaConfigurator.getProperty(KisiBilgisindenTCKimlikNoSorgula)+params.toString());
			URLConnection conn = url.openConnection();
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(10000);
			// No charset is given here, so the reply is decoded with the JVM's default charset.
			rd = new BufferedReader(new InputStreamReader(conn.getInputStream()));		
			KisiBilgisiC kisiBilgisiC = new KisiBilgisiC();
			// In this reply the identity number comes first, ahead of the code and description. A
			// missing or non-numeric first line throws here, before the code is checked.
			kisiBilgisiC.setTCKimlikNo(Long.parseLong(rd.readLine()));

			KisiTemelBilgisi kisiTemelBilgisi = new KisiTemelBilgisi();
			String resCode = rd.readLine();
			String resDesc = rd.readLine();
			
			// Only codes 0 and 2 let parsing go on. Any other code, including null when the body
			// ends early, is logged and raised.
			if (!"0".equals(resCode) && !"2".equals(resCode)) {
				log.error("MernisIntegrationUtils - Mernis Hatasi -> resCode: "+resCode+", resDesc: "+resDesc);
				throw new ToskaException("Mernis Hatasi! Hata Kodu: "+resCode+", Hata Aciklamasi: "+resDesc);
			}
			
			// From here on, every person parser in this class reads the same order: name, surname,
			// gender, father's name and surname, mother's name and surname, birth year/month/day,
			// birth place, maiden name, disability rate, status, marital state, religion, death
			// year/month/day, death place, then eight registry-place lines. Reading one line too
			// few or too many shifts every field after it.
			kisiTemelBilgisi.setAd(rd.readLine());
			kisiTemelBilgisi.setSoyad(rd.readLine());
			kisiTemelBilgisi.setCinsiyet(CinsiyetTipi.fromString(rd.readLine()));
			// checkEmptyName turns a father's name made only of a dash or a dot into YOK. A
			// missing line gives null, and the NullPointerException it causes is wrapped below.
			kisiTemelBilgisi.setBabaAd(checkEmptyName(rd.readLine()));
			kisiTemelBilgisi.setBabaSoyad(rd.readLine());
			kisiTemelBilgisi.setAnaAd(rd.readLine());
			kisiTemelBilgisi.setAnaSoyad(rd.readLine());

			kisiTemelBilgisi.setDogumTarih(getTarihBilgisi(
					Util.convertToInt(rd.readLine()),
					Util.convertToInt(rd.readLine()),
					Util.convertToInt(rd.readLine())));
			kisiTemelBilgisi.setDogumYer(rd.readLine());
			kisiTemelBilgisi.setKizlikSoyad(rd.readLine());
			kisiTemelBilgisi.setOzurOran(Util.convertToInt(rd.readLine()));

			KisiDurumBilgisi kisiDurumBilgisi = new KisiDurumBilgisi();
			kisiDurumBilgisi.setDurum(KisiDurumTipi.fromString(rd.readLine()));
			kisiDurumBilgisi.setMedeniHal(MedeniHalTipi.fromString(rd.readLine()));
			kisiDurumBilgisi.setDin(DinTipi.fromString(rd.readLine()));

			kisiDurumBilgisi.setOlumTarih(getTarihBilgisi(
					Util.convertToInt(rd.readLine()),
					Util.convertToInt(rd.readLine()),
					Util.convertToInt(rd.readLine())));
			kisiDurumBilgisi.setOlumYer(rd.readLine());

			KisiKayitYeriBilgisi kisiKayitYeriBilgisi = new KisiKayitYeriBilgisi();
			kisiKayitYeriBilgisi.setIlKod(Util.convertToInt(rd.readLine()));
			kisiKayitYeriBilgisi.setIlAd(rd.readLine());
			kisiKayitYeriBilgisi.setIlceKod(Util.convertToInt(rd.readLine()));
			kisiKayitYeriBilgisi.setIlceAd(rd.readLine());
			kisiKayitYeriBilgisi.setCiltKod(Util.convertToInt(rd.readLine()));
			kisiKayitYeriBilgisi.setCiltAd(rd.readLine());
			kisiKayitYeriBilgisi.setAileSiraNo(Util.convertToInt(rd.readLine()));
			kisiKayitYeriBilgisi.setBireySiraNo(Util.convertToInt(rd.readLine()));

			kisiBilgisiC.setTemelBilgisi(kisiTemelBilgisi);
			kisiBilgisiC.setDurumBilgisi(kisiDurumBilgisi);
			kisiBilgisiC.setKayitYeriBilgisi(kisiKayitYeriBilgisi);

			kisiBilgisiList[0] = kisiBilgisiC;

			
		}catch(Exception e){
			// Every failure, including the ToskaException raised for a rejected code, is wrapped
			// again with its toString text as the message. Callers therefore see only
			// ToskaException, and the original exception type survives only as text.
			throw new ToskaException(e.toString()); 
		}finally{
			// Closing the BufferedReader also closes the underlying connection stream. A failure
			// while closing is ignored, so it cannot replace the result or the earlier exception.
			try{
				if(rd != null){
					rd.close();
				}
			}catch(IOException ioe){}
		}
		
		return kisiBilgisiList;

	}
	
	/**
	 * Looks up one person by registry place. The district, volume, family and individual numbers
	 * are appended in their string forms without encoding. Only kylist[0] is used, and the URL
	 * text is built before the try block, so an empty array or a null element throws an unchecked
	 * exception rather than ToskaException.
	 */
	public static KisiBilgisiC[] getKisiBilgisi(KayitYerindenKimlikBilgisiG[] kylist) throws ToskaException, RemoteException {

		StringBuffer buffer = new StringBuffer();
		KayitYerindenKimlikBilgisiG requestKylb = kylist[0];
		KisiBilgisiC[] kalbList = new KisiBilgisiC[1];
		buffer.append("district="+requestKylb.getIlceKod()+"&");
		buffer.append("archive="+requestKylb.getCiltKod()+"&");
		buffer.append("family="+requestKylb.getAileSiraNo()+"&");
		buffer.append("person="+requestKylb.getBireySiraNo());
		BufferedReader rd = null;
		
		try{
			URL url = new URL(ToskaConfigurator.getProperty(YerBilgisindenTCKimlikNoSorgula)+buffer.toString());
			URLConnection conn = url.openConnection();
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(10000);
			rd = new BufferedReader(new InputStreamReader(conn.getInputStream()));		
			KisiBilgisiC kisiBilgisiC = new KisiBilgisiC();
			// This reply starts with the code and description and carries the identity number
			// third. The 28 lines after that number follow the shared person layout.
			String resCode = rd.readLine();
			String resDesc = rd.readLine();

			if (!"0".equals(resCode) && !"2".equals(resCode)) {
				log.error("MernisIntegrationUtils - Mernis Hatasi -> resCode: "+resCode+", resDesc: "+resDesc);
				throw new ToskaException("Mernis Hatasi! Hata Kodu: "+resCode+", Hata Aciklamasi: "+resDesc);
			}
			
			kisiBilgisiC.setTCKimlikNo(Long.parseLong(rd.readLine()));
			KisiTemelBilgisi kisiTemelBilgisi = new KisiTemelBilgisi();
			kisiTemelBilgisi.setAd(rd.readLine());
			kisiTemelBilgisi.setSoyad(rd.readLine());
			kisiTemelBilgisi.setCinsiyet(CinsiyetTipi.fromString(rd.readLine()));
			kisiTemelBilgisi.setBabaAd(checkEmptyName(rd.readLine()));
			kisiTemelBilgisi.setBabaSoyad(rd.readLine());
			kisiTemelBilgisi.setAnaAd(rd.readLine());
			kisiTemelBilgisi.setAnaSoyad(rd.readLine());

			kisiTemelBilgisi.setDogumTarih(getTarihBilgisi(
					Util.convertToInt(rd.readLine()),
					Util.convertToInt(rd.readLine()),
					Util.convertToInt(rd.readLine())));
			kisiTemelBilgisi.setDogumYer(rd.readLine());
			kisiTemelBilgisi.setKizlikSoyad(rd.readLine());
			kisiTemelBilgisi.setOzurOran(Util.convertToInt(rd.readLine()));

			KisiDurumBilgisi kisiDurumBilgisi = new KisiDurumBilgisi();
			kisiDurumBilgisi.setDurum(KisiDurumTipi.fromString(rd.readLine()));
			kisiDurumBilgisi.setMedeniHal(MedeniHalTipi.fromString(rd.readLine()));
			kisiDurumBilgisi.setDin(DinTipi.fromString(rd.readLine()));

			kisiDurumBilgisi.setOlumTarih(getTarihBilgisi(
					Util.convertToInt(rd.readLine()),
					Util.convertToInt(rd.readLine()),
					Util.convertToInt(rd.readLine())));
			kisiDurumBilgisi.setOlumYer(rd.readLine());

			KisiKayitYeriBilgisi kisiKayitYeriBilgisi = new KisiKayitYeriBilgisi();
			kisiKayitYeriBilgisi.setIlKod(Util.convertToInt(rd.readLine()));
			kisiKayitYeriBilgisi.setIlAd(rd.readLine());
			kisiKayitYeriBilgisi.setIlceKod(Util.convertToInt(rd.readLine()));
			kisiKayitYeriBilgisi.setIlceAd(rd.readLine());
			kisiKayitYeriBilgisi.setCiltKod(Util.convertToInt(rd.readLine()));
			kisiKayitYeriBilgisi.setCiltAd(rd.readLine());
			kisiKayitYeriBilgisi.setAileSiraNo(Util.convertToInt(rd.readLine()));
			kisiKayitYeriBilgisi.setBireySiraNo(Util.convertToInt(rd.readLine()));

			kisiBilgisiC.setTemelBilgisi(kisiTemelBilgisi);
			kisiBilgisiC.setDurumBilgisi(kisiDurumBilgisi);
			kisiBilgisiC.setKayitYeriBilgisi(kisiKayitYeriBilgisi);

			kalbList[0] = kisiBilgisiC;

		}catch(Exception e){
			throw new ToskaException(e.toString());
		}finally{
			try{
				if(rd != null){
					rd.close();
				}
			}catch(IOException e){}
		}
		return kalbList;

	}
	
	/**
	 * Batch lookup by identity number with fixed 10-second timeouts. All numbers travel in one
	 * request, joined by dashes. The reply holds a single code and description followed by one
	 * 29-line block per number, and the blocks are stored by position.
	 */
	public static KisiBilgisiC[] getKisiBilgisi(TCKimlikNoG[] tcknlist) throws ToskaException, RemoteException {

		int length = tcknlist.length;
		StringBuffer buffer = new StringBuffer();
		KisiBilgisiC[] kalbList = new KisiBilgisiC[length];
		BufferedReader rd = null;
		
		// Example: the numbers 111 and 222 give the suffix 111-222-, trailing dash included. An
		// empty array sends only the base URL and returns an empty array once the header code is
		// accepted.
		for(int i = 0; i < length; i++){
			buffer.append(tcknlist[i].getTCKimlikNo());
			buffer.append("-");
		}

		try{
			URL url = new URL(ToskaConfigurator.getProperty(TCKimlikNodanKisiBilgisiSorgula)+buffer.toString());
			URLConnection conn = url.openConnection();
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(10000);
			rd = new BufferedReader(new InputStreamReader(conn.getInputStream()));		

			String resCode = rd.readLine();
			String resDesc = rd.readLine();

			if (!"0".equals(resCode) && !"2".equals(resCode)) {
				log.error("MernisIntegrationUtils - Mernis Hatasi -> resCode: "+resCode+", resDesc: "+resDesc);
				throw new ToskaException("Mernis Hatasi! Hata Kodu: "+resCode+", Hata Aciklamasi: "+resDesc);
			}
			
			int i = 0;
			// Exactly length blocks are read, and slot i receives the i-th block, so results line
			// up with tcknlist only as far as the gateway keeps the request order. If the reply
			// has fewer blocks, a null line reaches Long.parseLong, which throws, and the whole
			// batch fails.
			while(i != length){
				KisiBilgisiC kalb = new KisiBilgisiC();
				kalb.setTCKimlikNo(Long.parseLong(rd.readLine()));

				KisiTemelBilgisi kisiTemelBilgisi = new KisiTemelBilgisi();
				kisiTemelBilgisi.setAd(rd.readLine());
				kisiTemelBilgisi.setSoyad(rd.readLine());
				kisiTemelBilgisi.setCinsiyet(CinsiyetTipi.fromString(rd.readLine()));
				kisiTemelBilgisi.setBabaAd(checkEmptyName(rd.readLine()));
				kisiTemelBilgisi.setBabaSoyad(rd.readLine());
				kisiTemelBilgisi.setAnaAd(rd.readLine());
				kisiTemelBilgisi.setAnaSoyad(rd.readLine());

				kisiTemelBilgisi.setDogumTarih(getTarihBilgisi(
						Util.convertToInt(rd.readLine()),
						Util.convertToInt(rd.readLine()),
						Util.convertToInt(rd.readLine())));
				kisiTemelBilgisi.setDogumYer(rd.readLine());
				kisiTemelBilgisi.setKizlikSoyad(rd.readLine());
				kisiTemelBilgisi.setOzurOran(Util.convertToInt(rd.readLine()));

				KisiDurumBilgisi kisiDurumBilgisi = new KisiDurumBilgisi();
				kisiDurumBilgisi.setDurum(KisiDurumTipi.fromString(rd.readLine()));
				kisiDurumBilgisi.setMedeniHal(MedeniHalTipi.fromString(rd.readLine()));
				kisiDurumBilgisi.setDin(DinTipi.fromString(rd.readLine()));

				kisiDurumBilgisi.setOlumTarih(getTarihBilgisi(
						Util.convertToInt(rd.readLine()),
						Util.convertToInt(rd.readLine()),
						Util.convertToInt(rd.readLine())));
				kisiDurumBilgisi.setOlumYer(rd.readLine());

				KisiKayitYeriBilgisi kisiKayitYeriBilgisi = new KisiKayitYeriBilgisi();
				kisiKayitYeriBilgisi.setIlKod(Util.convertToInt(rd.readLine()));
				kisiKayitYeriBilgisi.setIlAd(rd.readLine());
				kisiKayitYeriBilgisi.setIlceKod(Util.convertToInt(rd.readLine()));
				kisiKayitYeriBilgisi.setIlceAd(rd.readLine());
				kisiKayitYeriBilgisi.setCiltKod(Util.convertToInt(rd.readLine()));
				kisiKayitYeriBilgisi.setCiltAd(rd.readLine());
				kisiKayitYeriBilgisi.setAileSiraNo(Util.convertToInt(rd.readLine()));
				kisiKayitYeriBilgisi.setBireySiraNo(Util.convertToInt(rd.readLine()));

				kalb.setTemelBilgisi(kisiTemelBilgisi);
				kalb.setDurumBilgisi(kisiDurumBilgisi);
				kalb.setKayitYeriBilgisi(kisiKayitYeriBilgisi);

				kalbList[i++]=kalb;
			}
		}catch(Exception e){
			throw new ToskaException(e.toString());
		}finally{
			try{
				if(rd != null){
					rd.close();
				}
			}catch(IOException e){}
		}
		
		return kalbList;

	}
	
	/**
	 * Batch lookup of foreign nationals by identity number, sent in the same dash-joined form as
	 * the citizen batch. Returns a two-element Object array: element 0 is a YabanciKisiBilgisiC[]
	 * and element 1 a String[] of statuses. Both have tcknlist's length and line up by index, and
	 * callers must cast each element.
	 */
	public static Object[] getYabanciBilgisiKimlikNo(TCKimlikNoG[] tcknlist) throws ToskaException, RemoteException {

		int length = tcknlist.length;
		StringBuffer buffer = new StringBuffer();
		Object[] yabanci_durum_list = new Object[2];
		YabanciKisiBilgisiC[] ybcList = new YabanciKisiBilgisiC[length];
		String[] durumList = new String[length];
		BufferedReader rd=null;

		for(int i = 0; i < length; i++){
			buffer.append(tcknlist[i].getTCKimlikNo());
			buffer.append("-");
		}

		try{
			URL url = new URL(ToskaConfigurator.getProperty(KimlikNodanYabanciBilgisiSorgula)+buffer.toString());
			URLConnection conn = url.openConnection();
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(10000);
			rd = new BufferedReader(new InputStreamReader(conn.getInputStream()));		

			String resCode = rd.readLine();
			String resDesc = rd.readLine();

			if (!"0".equals(resCode) && !"2".equals(resCode)) {
				log.error("MernisIntegrationUtils - Mernis Hatasi -> resCode: "+resCode+", resDesc: "+resDesc);
				throw new ToskaException("Mernis Hatasi! Hata Kodu: "+resCode+", Hata Aciklamasi: "+resDesc);
			}
			
			// Each person takes 31 lines: eight lines of names, parent data and gender; birth
			// year/month/day; birth place; two EGM person ids; one discarded line; eight residence
			// lines; permit-start year/month/day; identity number; marital state; surname;
			// nationality; and the status line.
			for(int i = 0; i < length; i++){
				YabanciKisiBilgisiC ybc = new YabanciKisiBilgisiC();
				String durum = new String();

				ybc.setAd(rd.readLine());
				ybc.setAnneAd(rd.readLine());
				ybc.setAnneEgmSahisId(rd.readLine());
				// The parent identity numbers must be numeric lines. An empty line makes
				// Long.parseLong throw and fails the whole batch.
				ybc.setAnneKimlikNo(Long.parseLong(rd.readLine()));
				ybc.setBabaAd(checkEmptyName(rd.readLine()));
				ybc.setBabaEgmSahisId(rd.readLine());
				ybc.setBabaKimlikNo(Long.parseLong(rd.readLine()));
				ybc.setCinsiyet(CinsiyetTipi.fromString(rd.readLine()));

				ybc.setDogumTarih(getTarihBilgisi(
						Util.convertToInt(rd.readLine()),
						Util.convertToInt(rd.readLine()),
						Util.convertToInt(rd.readLine())));
				ybc.setDogumYer(rd.readLine());
				ybc.setEgmSahisId(rd.readLine());
				ybc.setEsEgmSahisId(rd.readLine());
				// This line is read and dropped so that the residence fields after it stay in
				// place.
				rd.readLine();
				ybc.setIkametAdres(rd.readLine());
				ybc.setIkametAdresIlKod(Util.convertToInt(rd.readLine()));
				ybc.setIkametAdresIlAd(rd.readLine());
				ybc.setIkametAdresIlceAd(rd.readLine());
				ybc.setIkametDuzenleyenIlKod(Util.convertToInt(rd.readLine()));
				ybc.setIkametDuzenleyenIlAd(rd.readLine());
				ybc.setIkametSuresiAd(rd.readLine());
				ybc.setIkametTezkereNo(rd.readLine());

				ybc.setIzinBaslangicTarih(getTarihBilgisi(
						Util.convertToInt(rd.readLine()),
						Util.convertToInt(rd.readLine()),
						Util.convertToInt(rd.readLine())));
				ybc.setKimlikNo(Long.parseLong(rd.readLine()));
				ybc.setMedeniHal(MedeniHalTipi.fromString(rd.readLine()));
				ybc.setSoyad(rd.readLine());
				ybc.setUyrukAd(rd.readLine());
				// The status line is kept out of YabanciKisiBilgisiC and stored in durumList under
				// the same index, to be handed to convertToForeignIdentity later.
				durum = rd.readLine(); 

				ybcList[i] = ybc;
				durumList[i] = durum;
			}
			yabanci_durum_list[0] = ybcList;
			yabanci_durum_list[1] = durumList;

		}catch(Exception e){
			throw new ToskaException(e.toString());
		}finally{
			try{
				if(rd != null){
					rd.close();
				}
			}catch(IOException e){}
		}
		
		return yabanci_durum_list;

	}

	/**
	 * Looks up a single foreign national by name, surname, parents, gender and birth year. Returns
	 * the same two-element shape as getYabanciBilgisiKimlikNo, with arrays of length one. A null
	 * name, surname or parent name makes URLEncoder.encode throw inside the try, which is reported
	 * as ToskaException; gender and year are appended without encoding.
	 */
	public static Object[] getYabanciBilgisiKisiBilgi(String name, String surName, String gender, String father, String mother, int year) throws ToskaException, RemoteException {

		StringBuffer buffer = new StringBuffer();
		Object[] yabanci_durum_list = new Object[2];
		YabanciKisiBilgisiC[] ybcList = new YabanciKisiBilgisiC[1];
		String[] durumList = new String[1];
		BufferedReader rd=null;
		
		try{
			buffer.append("ad="+URLEncoder.encode(name, "ISO-8859-9")+"&");
			buffer.append("soyad="+URLEncoder.encode(surName, "ISO-8859-9")+"&");
			buffer.append("baba="+URLEncoder.encode(father, "ISO-8859-9")+"&");
			buffer.append("anne="+URLEncoder.encode(mother, "ISO-8859-9")+"&");
			buffer.append("cinsiyet="+gender+"&");
			buffer.append("yil="+year);
	
			URL url = new URL(ToskaConfigurator.getProperty(KisiBilgisindenYabanciBilgisiSorgula)+buffer.toString());
			URLConnection conn = url.openConnection();
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(10000);
			rd = new BufferedReader(new InputStreamReader(conn.getInputStream()));		
	
			YabanciKisiBilgisiC ybc = new YabanciKisiBilgisiC();
	
			String durum = new String();
	
			String resCode = rd.readLine();
			String resDesc = rd.readLine();
			
			if (!"0".equals(resCode) && !"2".equals(resCode)) {
				log.error("MernisIntegrationUtils - Mernis Hatasi -> resCode: "+resCode+", resDesc: "+resDesc);
				throw new ToskaException("Mernis Hatasi! Hata Kodu: "+resCode+", Hata Aciklamasi: "+resDesc);
			}
			
			// Same 31-line layout as the batch foreign-national lookup, read once.
			ybc.setAd(rd.readLine());
			ybc.setAnneAd(rd.readLine());
			ybc.setAnneEgmSahisId(rd.readLine());
			ybc.setAnneKimlikNo(Long.parseLong(rd.readLine()));
			ybc.setBabaAd(checkEmptyName(rd.readLine()));
			ybc.setBabaEgmSahisId(rd.readLine());
			ybc.setBabaKimlikNo(Long.parseLong(rd.readLine()));
			ybc.setCinsiyet(CinsiyetTipi.fromString(rd.readLine()));
	
			ybc.setDogumTarih(getTarihBilgisi(
					Util.convertToInt(rd.readLine()),
					Util.convertToInt(rd.readLine()),
					Util.convertToInt(rd.readLine())));
			ybc.setDogumYer(rd.readLine());
			ybc.setEgmSahisId(rd.readLine());
			ybc.setEsEgmSahisId(rd.readLine());
			rd.readLine();
			ybc.setIkametAdres(rd.readLine());
			ybc.setIkametAdresIlKod(Util.convertToInt(rd.readLine()));
			ybc.setIkametAdresIlAd(rd.readLine());
			ybc.setIkametAdresIlceAd(rd.readLine());
			ybc.setIkametDuzenleyenIlKod(Util.convertToInt(rd.readLine()));
			ybc.setIkametDuzenleyenIlAd(rd.readLine());
			ybc.setIkametSuresiAd(rd.readLine());
			ybc.setIkametTezkereNo(rd.readLine());
			ybc.setIzinBaslangicTarih(getTarihBilgisi(
					Util.convertToInt(rd.readLine()),
					Util.convertToInt(rd.readLine()),
					Util.convertToInt(rd.readLine())));
			ybc.setKimlikNo(Long.parseLong(rd.readLine()));
			ybc.setMedeniHal(MedeniHalTipi.fromString(rd.readLine()));
			ybc.setSoyad(rd.readLine());
			ybc.setUyrukAd(rd.readLine());
			durum = rd.readLine(); 
			
			ybcList[0] = ybc;
			durumList[0] = durum;
			yabanci_durum_list[0] = ybcList;
			yabanci_durum_list[1] = durumList;
	
		}catch(Exception e){
			throw new ToskaException(e.toString());
		}finally{
			try{
				if(rd != null){
					rd.close();
				}
			}catch(IOException e){}
		}
		
		return yabanci_durum_list;

	}
	
	/**
	 * Same as the fixed-timeout batch query, except that timeOut is in seconds and is applied in
	 * milliseconds to both connect and read; 15 becomes 15000, for example. For URLConnection a
	 * value of 0 means no time limit. The retry overload passes a value already capped by
	 * checkMernisTimeOut.
	 */
	public static KisiBilgisiC[] getKisiBilgisi(TCKimlikNoG[] tcknlist, int timeOut) throws ToskaException, RemoteException {

		int length = tcknlist.length;
		StringBuffer buffer = new StringBuffer();
		KisiBilgisiC[] kalbList = new KisiBilgisiC[length];
		BufferedReader rd=null;
		
		for(int i = 0; i < length; i++){
			buffer.append(tcknlist[i].getTCKimlikNo());
			buffer.append("-");
		}

		try{
			URL url = new URL(ToskaConfigurator.getProperty(TCKimlikNodanKisiBilgisiSorgula)+buffer.toString());
			URLConnection conn = url.openConnection();
			conn.setConnectTimeout(timeOut * 1000);
			conn.setReadTimeout(timeOut * 1000);
			rd = new BufferedReader(new InputStreamReader(conn.getInputStream()));		

			String resCode = rd.readLine();
			String resDesc = rd.readLine();
			
			if (!"0".equals(resCode) && !"2".equals(resCode)) {
				log.error("MernisIntegrationUtils - Mernis Hatasi -> resCode: "+resCode+", resDesc: "+resDesc);
				throw new ToskaException("Mernis Hatasi! Hata Kodu: "+resCode+", Hata Aciklamasi: "+resDesc);
			}
			
			int i = 0;
			while(i != length){
				KisiBilgisiC kalb = new KisiBilgisiC();
				kalb.setTCKimlikNo(Long.parseLong(rd.readLine()));
				KisiTemelBilgisi kisiTemelBilgisi = new KisiTemelBilgisi();
				kisiTemelBilgisi.setAd(rd.readLine());
				kisiTemelBilgisi.setSoyad(rd.readLine());
				kisiTemelBilgisi.setCinsiyet(CinsiyetTipi.fromString(rd.readLine()));
				kisiTemelBilgisi.setBabaAd(checkEmptyName(rd.readLine()));
				kisiTemelBilgisi.setBabaSoyad(rd.readLine());
				kisiTemelBilgisi.setAnaAd(rd.readLine());
				kisiTemelBilgisi.setAnaSoyad(rd.readLine());

				kisiTemelBilgisi.setDogumTarih(getTarihBilgisi(
						Util.convertToInt(rd.readLine()),
						Util.convertToInt(rd.readLine()),
						Util.convertToInt(rd.readLine())));
				kisiTemelBilgisi.setDogumYer(rd.readLine());
				kisiTemelBilgisi.setKizlikSoyad(rd.readLine());
				kisiTemelBilgisi.setOzurOran(Util.convertToInt(rd.readLine()));

				KisiDurumBilgisi kisiDurumBilgisi = new KisiDurumBilgisi();
				kisiDurumBilgisi.setDurum(KisiDurumTipi.fromString(rd.readLine()));
				kisiDurumBilgisi.setMedeniHal(MedeniHalTipi.fromString(rd.readLine()));
				kisiDurumBilgisi.setDin(DinTipi.fromString(rd.readLine()));

				kisiDurumBilgisi.setOlumTarih(getTarihBilgisi(
						Util.convertToInt(rd.readLine()),
						Util.convertToInt(rd.readLine()),
						Util.convertToInt(rd.readLine())));
				kisiDurumBilgisi.setOlumYer(rd.readLine());

				KisiKayitYeriBilgisi kisiKayitYeriBilgisi = new KisiKayitYeriBilgisi();
				kisiKayitYeriBilgisi.setIlKod(Util.convertToInt(rd.readLine()));
				kisiKayitYeriBilgisi.setIlAd(rd.readLine());
				kisiKayitYeriBilgisi.setIlceKod(Util.convertToInt(rd.readLine()));
				kisiKayitYeriBilgisi.setIlceAd(rd.readLine());
				kisiKayitYeriBilgisi.setCiltKod(Util.convertToInt(rd.readLine()));
				kisiKayitYeriBilgisi.setCiltAd(rd.readLine());
				kisiKayitYeriBilgisi.setAileSiraNo(Util.convertToInt(rd.readLine()));
				kisiKayitYeriBilgisi.setBireySiraNo(Util.convertToInt(rd.readLine()));

				kalb.setTemelBilgisi(kisiTemelBilgisi);
				kalb.setDurumBilgisi(kisiDurumBilgisi);
				kalb.setKayitYeriBilgisi(kisiKayitYeriBilgisi);

				kalbList[i++]=kalb;
			}
		}catch(Exception e){
			throw new ToskaException(e.toString());
		}finally{
			try{
				if(rd != null){
					rd.close();
				}
			}catch(IOException e){}
		}
		
		return kalbList;

	}
	

	/**
	 * Retries the timed batch query, up to tryCount attempts in all, with no pause between
	 * attempts. Both limits are first resolved from configuration: a null takes the configured
	 * default, and anything above the configured maximum is cut down to it.
	 */
	public static KisiBilgisiC[] getKisiBilgisi(TCKimlikNoG[] tcknlist, Integer timeOut, Integer tryCount) throws ToskaException, RemoteException {

		timeOut = checkMernisTimeOut(timeOut);
		tryCount = checkMernisTryCount(tryCount);
		int tn = 0;

		KisiBilgisiC[] kalbList = new KisiBilgisiC[tcknlist.length];
		boolean action = true;

		while(action){
			try{
				// The attempt number in the log starts at 1, since tn counts failures so far.
				log.info("MERNIS TCKN SORGU-> ("+System.currentTimeMillis()+") Deneme: "+(tn+1));
				kalbList = getKisiBilgisi(tcknlist, timeOut);
				action = false;
			}catch(Exception e){
				// With tryCount 3, the third failure makes tn 3 and the last exception is thrown
				// again as ToskaException. A tryCount of 0 or below still allows one attempt,
				// because the check runs only after a failure.
				if (++tn >= tryCount){
					action = false;
					throw new ToskaException(e.toString());
				}
			}
		}
		return kalbList;

	}

	/**
	 * Looks up one person from mandatory identity details, with optional extras. Name, surname,
	 * father's name and birth year are always sent. Mother's name and birth place are sent only
	 * when non-empty, and birth month and day only when positive. Reply code 12 is accepted in
	 * addition to 0 and 2.
	 */
	public static KisiBilgisiC[] getZorunluKisiBilgisi(KimlikBilgisiG[] kiList)throws ToskaException, RemoteException  {

		StringBuffer buffer = new StringBuffer();
		KimlikBilgisiG kimlikBilgisiG = kiList[0];
		KisiBilgisiC[] kalbList = new KisiBilgisiC[1];
		BufferedReader rd=null;
		
		try{
			buffer.append("ad="+URLEncoder.encode(kimlikBilgisiG.getAd(), "ISO-8859-9")+"&");
			buffer.append("soyad="+URLEncoder.encode(kimlikBilgisiG.getSoyad(), "ISO-8859-9")+"&");
			buffer.append("gender="+kimlikBilgisiG.getCinsiyet()+"&");
			buffer.append("baba="+URLEncoder.encode(kimlikBilgisiG.getBabaAd(), "ISO-8859-9")+"&");
			buffer.append("yil="+kimlikBilgisiG.getDogumTarih().getYil()+"&");
			if(kimlikBilgisiG.getAnaAd() != null && !"".equals(kimlikBilgisiG.getAnaAd())){
				buffer.append("anne="+URLEncoder.encode(kimlikBilgisiG.getAnaAd(), "ISO-8859-9")+"&");
			}
			// Example: with birth year 1980, month 0 and day 5, the query carries yil=1980 and
			// gun=5 but no ay parameter.
			if(kimlikBilgisiG.getDogumTarih().getAy() > 0){
				buffer.append("ay="+kimlikBilgisiG.getDogumTarih().getAy()+"&");
			}
			if(kimlikBilgisiG.getDogumTarih().getGun() > 0){
				buffer.append("gun="+kimlikBilgisiG.getDogumTarih().getGun()+"&");
			}			
			if(kimlikBilgisiG.getDogumYer() != null && !"".equals(kimlikBilgisiG.getDogumYer())){
				buffer.append("dogumyer="+URLEncoder.encode(kimlikBilgisiG.getDogumYer(), "ISO-8859-9")+"&");
			}
			// The query type is reduced to a flag: KelimeIcermesi becomes 2 and every other value
			// 1. A null query type throws inside the try, so it is reported as ToskaException
			// before any request is made.
			String tip = "KelimeIcermesi".equals(kimlikBilgisiG.getSorguTipi().getValue()) ? "2" : "1";
			buffer.append("mernisQueryType="+tip);

		URL url = new URL(ToskaConfigurator.getProperty(ZorunluKisiBilgisindenKisiBilgisi)+buffer.toString());
		URLConnection conn = url.openConnection();
		conn.setConnectTimeout(10000);
		conn.setReadTimeout(10000);
		rd= new BufferedReader(new InputStreamReader(conn.getInputStream()));		
		KisiBilgisiC kisiBilgisiC = new KisiBilgisiC();
		KisiTemelBilgisi kisiTemelBilgisi = new KisiTemelBilgisi();
		KisiDurumBilgisi kisiDurumBilgisi = new KisiDurumBilgisi();
		KisiKayitYeriBilgisi kisiKayitYeriBilgisi = new KisiKayitYeriBilgisi();

		// In this reply the code and description come first, followed by the identity number and
		// the shared 28-line person layout.
		String resCode = rd.readLine();
		String resDesc = rd.readLine();
		
		if (!"0".equals(resCode) && !"2".equals(resCode) && !"12".equals(resCode)) {
			log.error("MernisIntegrationUtils - Mernis Hatasi -> resCode: "+resCode+", resDesc: "+resDesc);
			throw new ToskaException("Mernis Hatasi! Hata Kodu: "+resCode+", Hata Aciklamasi: "+resDesc);
		}
		
		// Code 12 still parses the record that follows, but the record gets
		// OPERATION_RESULT_MULTIDATA_FOUND (-103) in hataKod. With codes 0 and 2 hataKod is left
		// as the new object holds it.
		if ("12".equals(resCode)) {
			kisiBilgisiC.setHataKod(OPERATION_RESULT_MULTIDATA_FOUND);
		}
		
		kisiBilgisiC.setTCKimlikNo(Long.parseLong(rd.readLine()));
		kisiTemelBilgisi.setAd(rd.readLine());
		kisiTemelBilgisi.setSoyad(rd.readLine());
		kisiTemelBilgisi.setCinsiyet(CinsiyetTipi.fromString(rd.readLine()));
		kisiTemelBilgisi.setBabaAd(checkEmptyName(rd.readLine()));
		kisiTemelBilgisi.setBabaSoyad(rd.readLine());
		kisiTemelBilgisi.setAnaAd(rd.readLine());
		kisiTemelBilgisi.setAnaSoyad(rd.readLine());
		kisiTemelBilgisi.setDogumTarih(getTarihBilgisi(
				Util.convertToInt(rd.readLine()),
				Util.convertToInt(rd.readLine()),
				Util.convertToInt(rd.readLine())));
		kisiTemelBilgisi.setDogumYer(rd.readLine());
		kisiTemelBilgisi.setKizlikSoyad(rd.readLine());
		kisiTemelBilgisi.setOzurOran(Util.convertToInt(rd.readLine()));
		kisiDurumBilgisi.setDurum(KisiDurumTipi.fromString(rd.readLine()));
		kisiDurumBilgisi.setMedeniHal(MedeniHalTipi.fromString(rd.readLine()));
		kisiDurumBilgisi.setDin(DinTipi.fromString(rd.readLine()));
		kisiDurumBilgisi.setOlumTarih(getTarihBilgisi(
				Util.convertToInt(rd.readLine()),
				Util.convertToInt(rd.readLine()),
				Util.convertToInt(rd.readLine())));
		kisiDurumBilgisi.setOlumYer(rd.readLine());			
		kisiKayitYeriBilgisi.setIlKod(Util.convertToInt(rd.readLine()));
		kisiKayitYeriBilgisi.setIlAd(rd.readLine());
		kisiKayitYeriBilgisi.setIlceKod(Util.convertToInt(rd.readLine()));
		kisiKayitYeriBilgisi.setIlceAd(rd.readLine());
		kisiKayitYeriBilgisi.setCiltKod(Util.convertToInt(rd.readLine()));
		kisiKayitYeriBilgisi.setCiltAd(rd.readLine());
		kisiKayitYeriBilgisi.setAileSiraNo(Util.convertToInt(rd.readLine()));
		kisiKayitYeriBilgisi.setBireySiraNo(Util.convertToInt(rd.readLine()));

		kisiBilgisiC.setTemelBilgisi(kisiTemelBilgisi);
		kisiBilgisiC.setDurumBilgisi(kisiDurumBilgisi);
		kisiBilgisiC.setKayitYeriBilgisi(kisiKayitYeriBilgisi);

		kalbList[0] = kisiBilgisiC;			
		}catch(Exception e){
			throw new ToskaException(e.toString());
		}finally{
			try{
				if(rd != null){
					rd.close();
				}
			}catch(IOException e){}
		}
		
		return kalbList;

	}
 
	/**
	 * Looks up the identity card for the first number in tcknlist only, and the returned array
	 * always has length one. After the code and description come 17 lines: series, number, name,
	 * surname, father, mother, birth place, birth year/month/day, issuing district code and name,
	 * issue year/month/day, issue reason and registry number.
	 */
	public static NufusCuzdanC[] getNufusCuzdaniBilgisi(TCKimlikNoG[] tcknlist) throws ToskaException, RemoteException {

		NufusCuzdanC[] nList = new NufusCuzdanC[1];
		// This runs before the try block, so an empty array or a null element throws an unchecked
		// exception rather than ToskaException.
		String tckn = String.valueOf(tcknlist[0].getTCKimlikNo());
		BufferedReader rd=null;
		
		try{
			URL url = new URL(ToskaConfigurator.getProperty(NufusCuzdaniDogrulamaSorgula)+"tckn="+tckn);
			URLConnection conn = url.openConnection();
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(10000);
			rd= new BufferedReader(new InputStreamReader(conn.getInputStream()));		

			NufusCuzdanC nufusCuzdanC = new NufusCuzdanC();
			String resCode = rd.readLine();
			String resDesc = rd.readLine();
			
			if (!"0".equals(resCode) && !"2".equals(resCode)) {
				log.error("MernisIntegrationUtils - Mernis Hatasi -> resCode: "+resCode+", resDesc: "+resDesc);
				throw new ToskaException("Mernis Hatasi! Hata Kodu: "+resCode+", Hata Aciklamasi: "+resDesc);
			}
			
			nufusCuzdanC.setCuzdanSeri(rd.readLine());
			nufusCuzdanC.setCuzdanNo(Long.parseLong(rd.readLine()));
			nufusCuzdanC.setAd(rd.readLine());
			nufusCuzdanC.setSoyad(rd.readLine());
			nufusCuzdanC.setBabaAd(checkEmptyName(rd.readLine()));
			nufusCuzdanC.setAnaAd(rd.readLine());
			nufusCuzdanC.setDogumYer(rd.readLine());
			nufusCuzdanC.setDogumTarih(getTarihBilgisi(
					Util.convertToInt(rd.readLine()),
					Util.convertToInt(rd.readLine()),
					Util.convertToInt(rd.readLine())));			
			nufusCuzdanC.setVerildigiIlceKod(Util.convertToInt(rd.readLine()));
			nufusCuzdanC.setVerildigiIlceAd(rd.readLine());			
			nufusCuzdanC.setVerilmeTarih(getTarihBilgisi(
					Util.convertToInt(rd.readLine()),
					Util.convertToInt(rd.readLine()),
					Util.convertToInt(rd.readLine())));
			nufusCuzdanC.setVerilmeNeden(CuzdanVerilmeNedenTipi.fromString(rd.readLine()));
			nufusCuzdanC.setKayitNo(Long.parseLong(rd.readLine()));
			nList[0] = nufusCuzdanC;
			
		}catch(Exception e){
			throw new ToskaException(e.toString());
		}finally {
			try{
				if(rd != null){
					rd.close();
				}
			}catch(IOException e){}
		}

		return nList;

	}
	
	/**
	 * Looks up a card reported as invalid, by its number and series, sent as no and seri; the
	 * series text is appended without encoding. Returns one KayipCuzdanC filled from 22 lines
	 * after the header.
	 */
	public static KayipCuzdanC getGecersizCuzdanBilgisi(int seriNo, String seriHarf) throws ToskaException, RemoteException {
		
		KayipCuzdanC kc = new KayipCuzdanC();
		BufferedReader rd=null;
		
		try{
			URL url = new URL(ToskaConfigurator.getProperty(SeriNodanGecersizCuzdanSorgula)+"no="+String.valueOf(seriNo)+"&seri="+seriHarf);
			URLConnection conn = url.openConnection();
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(10000);
			rd= new BufferedReader(new InputStreamReader(conn.getInputStream()));				
	
			String resCode = rd.readLine();
			String resDesc = rd.readLine();
			
			if (!"0".equals(resCode) && !"2".equals(resCode)) {
				log.error("MernisIntegrationUtils - Mernis Hatasi -> resCode: "+resCode+", resDesc: "+resDesc);
				throw new ToskaException("Mernis Hatasi! Hata Kodu: "+resCode+", Hata Aciklamasi: "+resDesc);
			}
			
			kc.setAd(rd.readLine());
			kc.setAnaAd(rd.readLine());
			kc.setBabaAd(checkEmptyName(rd.readLine()));
	
			kc.setDogumTarih(getTarihBilgisi(
					Util.convertToInt(rd.readLine()),
					Util.convertToInt(rd.readLine()),
					Util.convertToInt(rd.readLine())));
			kc.setDogumYer(rd.readLine());
			kc.setKayipTarih(getTarihBilgisi(
					Util.convertToInt(rd.readLine()),
					Util.convertToInt(rd.readLine()),
					Util.convertToInt(rd.readLine())));
			kc.setKayipCuzdanNo(Long.parseLong(rd.readLine()));
			kc.setKayipCuzdanSeri(rd.readLine());
			// One line is read and dropped. The loss type is not taken from the reply but is
			// always set to DoluKayipNufusCuzdani.
			rd.readLine();
			kc.setKayipTur(CuzdanKayipTipi.fromString("DoluKayipNufusCuzdani"));
			kc.setSoyad(rd.readLine());
			kc.setTCKimlikNo(Long.parseLong(rd.readLine()));
	
			kc.setYeniCuzdanVerilmeTarih(getTarihBilgisi(
					Util.convertToInt(rd.readLine()),
					Util.convertToInt(rd.readLine()),
					Util.convertToInt(rd.readLine())));
	
			kc.setYeniCuzdanNo(Long.parseLong(rd.readLine()));
			kc.setYeniCuzdanSeri(rd.readLine());
			// Integer.parseInt needs a numeric line here. Null or empty text throws, and the whole
			// lookup fails.
			kc.setYeniCuzdanVerenIlceKod(Integer.parseInt(rd.readLine()));
			kc.setYeniCuzdanVerenIlceAd(rd.readLine());
	
		}catch(Exception e){
			throw new ToskaException(e.toString());
		}finally{
			try{
				if( rd!=null){
					rd.close();
				}
			}catch(IOException e){	}		
		}
		
		return kc;

	}
	
	/**
	 * Sums the digits of idNumber at the given 1-based positions. Example: for 12345678901 and
	 * positions 1, 3 and 5 it adds 1 + 3 + 5 = 9. A repeated position is counted again, and with
	 * no positions the total is 0. A position of 0 or past the end throws
	 * StringIndexOutOfBoundsException, and a non-digit character throws NumberFormatException.
	 */
	public static int calculateTotalOf(String idNumber, int... positions){
			int total = 0;
			for(int i : positions){
				total += Integer.valueOf(idNumber.substring(i-1, i));
			}	
			return total;  
	}
	
	/**
	 * Returns true when productCountryId is 1, or when it is null and the number's decimal text
	 * does not begin with 99. Any other productCountryId gives false without looking at the
	 * number. Examples: null with 99123456789 gives false, null with 12345678901 gives true, and 2
	 * gives false. With a null country and a one-digit number, substring throws and the failure is
	 * reported as ToskaException.
	 */
	public static boolean isTcCitizen(long opositeCountryIdentityNo, Integer productCountryId) throws ToskaException{
		
		boolean opositeCountryIdFlg = true;
		
		try {		
			if (productCountryId != null && (productCountryId == 1)) {
				opositeCountryIdFlg = true;
			} else if (productCountryId == null && !"99".equals(String.valueOf(opositeCountryIdentityNo).substring(0, 2))) {
				opositeCountryIdFlg = true;
			} else {
				opositeCountryIdFlg = false;
			}
		} catch (Exception e) {
			throw new ToskaException(e.toString());
		}
		return opositeCountryIdFlg;
	}
	
	/**
	 * Resolves a timeout in seconds. Null takes the configured default, and values above the
	 * configured maximum are capped, while smaller values, zero and negatives included, pass
	 * through unchanged. Example with a maximum of 30 and a default of 10: null gives 10, 45 gives
	 * 30, and 5 stays 5. The default itself is not capped. Both properties are read and parsed on
	 * every call.
	 */
	public static int checkMernisTimeOut(Integer timeOut){
		int max = Integer.parseInt(ToskaConfigurator.getProperty(MERNIS_TIMEOUT_MAX));
		int def = Integer.parseInt(ToskaConfigurator.getProperty(MERNIS_TIMEOUT_DEFAULT));
		
		if (timeOut == null){
			timeOut = def;
		}else{
			if (timeOut > max){
				timeOut = max;
			}
		}
		return timeOut;
	}
	
	/**
	 * Resolves the attempt count the same way: null takes the configured default, values above the
	 * configured maximum are capped, and anything else is returned as is. The retry loop still
	 * makes one attempt when the result is 0 or negative.
	 */
	public static int checkMernisTryCount(Integer tryCount){
		int max = Integer.parseInt(ToskaConfigurator.getProperty(MERNIS_TRYCOUNT_MAX));
		int def = Integer.parseInt(ToskaConfigurator.getProperty(MERNIS_TRYCOUNT_DEFAULT));
		
		if (tryCount == null){
			tryCount = def;
		}else{
			if (tryCount > max){
				tryCount = max;
			}
		}
		return tryCount;
	}	

	/**
	 * Replaces a name made only of a dash or a dot, ignoring surrounding whitespace, with YOK; any
	 * other value is returned untrimmed. Example: " - " becomes YOK, while " Ali" comes back
	 * unchanged. A null value throws NullPointerException, which the query methods report as
	 * ToskaException.
	 */
	public static String checkEmptyName(String value){
		if ("-".equals(value.trim()) || ".".equals(value.trim())){
			value = "YOK";
		}
		return value;
	}
	
}

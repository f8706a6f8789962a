/*
 * Covers the TK integration bean along three paths. First, registrations go out through
 * insertRegInfo and are read back through getHobimSorgulama, by MSISDN alone or with the unsent or
 * missing-document flags. Second, denouncements are put into IhbarDogrulamaBindingStub and then
 * verified through verify. Third, MCKS applications, documents and cloned devices are submitted
 * and checked against the error list. Each test works on its own 53214500xx MSISDN, so a query by
 * MSISDN sees only that test's records. Return values mix booleans, numeric codes and message
 * strings, and the message strings are compared literally.
 */
package com.sysabex.toska.ejb.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.tk.HobimEksikEvrakGuncellemeModel;
import com.sysabex.toska.model.tk.HobimSorgulamaModel;
import com.sysabex.toska.model.tk.HobimSorgulamaReturnType;
import com.sysabex.toska.model.tk.InsertRegInfoModel;
import com.sysabex.toska.model.tk.JDBCTKReturnType;
import com.sysabex.toska.model.tk.TKWSPersonalInfo;
import com.sysabex.toska.tk.webserviceclient.IhbarDogrulamaBindingStub;
import com.sysabex.toska.tk.webserviceclient.Kimlik_detail_struct;
import com.sysabex.toska.tk.webserviceclient.WsApplication;
import com.sysabex.toska.tk.webserviceclient.WsApplicationResponse;
import com.sysabex.toska.tk.webserviceclient.WsImeiMsisdn;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class TKWebServiceIntegrationTest {
	private static TKWebServiceIntegration tk;

	@BeforeClass
	public static void start() throws Exception {
		tk = ToskaTest.create(TKWebServiceIntegrationHome.JNDI_NAME);
	}

	/**
	 * Every registration gets the same identity fields and user hd1. In these tests the refused
	 * one differs from the accepted ones only in its short IMEI.
	 */
	private static InsertRegInfoModel registration(String msisdn, String imei) {
		InsertRegInfoModel m = new InsertRegInfoModel();
		m.setMsisdn(msisdn);
		m.setImei(imei);
		m.setKimlikNumarasi("10000000146");
		m.setAd("AYSE");
		m.setSoyad("KAYA");
		m.setUser("hd1");
		return m;
	}

	private static HobimSorgulamaModel byMsisdn(String msisdn) {
		HobimSorgulamaModel q = new HobimSorgulamaModel();
		q.setMsisdn(msisdn);
		return q;
	}

	@Test
	public void aRegistrationIsSentToTkAndDeletedThere() throws Exception {
		// The tracking string returned by insertRegInfo must equal the record's takip kodu in the
		// query result. The returned id must lead back to the identity record through getIdInfo.
		JDBCTKReturnType sent = tk.insertRegInfo(registration("5321450001", "356450000000011"));
		assertTrue(sent.isOperationSuccessful());
		HobimSorgulamaReturnType r = (HobimSorgulamaReturnType) tk.getHobimSorgulama(byMsisdn("5321450001")).get(0);
		assertEquals(sent.getTkString(), r.getTakipKodu());
		assertEquals("TK'ya iletildi", r.getTkDurum());
		assertEquals("AYSE", tk.getIdInfo(sent.getId()).getAd());
		// deleteRequest returns 0, after which the MSISDN query is empty. getCloneCode still
		// returns at least two rows, and the second has CLONE_CODE "S".
		assertEquals(0, tk.deleteRequest("1", sent.getTkString(), "5321450001", "hd1"));
		assertTrue(tk.getHobimSorgulama(byMsisdn("5321450001")).isEmpty());
		assertEquals("S", ((java.util.Map) tk.getCloneCode("5321450001").get(1)).get("CLONE_CODE"));
	}

	@Test
	public void aRegistrationTkRefusesIsKeptUnsent() throws Exception {
		JDBCTKReturnType refused = tk.insertRegInfo(registration("5321450002", "35645"));
		assertFalse(refused.isOperationSuccessful());
		assertEquals("Gecersiz IMEI", refused.getResultDesc());
		HobimSorgulamaModel unsent = byMsisdn("5321450002");
		// The refused registration is read back with the unsent-records flag set to 1. Its TK
		// status text must show the refusal.
		unsent.setTkIletilmeyenKayitlar(1);
		assertEquals("TK kaydi reddetti", ((HobimSorgulamaReturnType) tk.getHobimSorgulama(unsent).get(0)).getTkDurum());
	}

	@Test
	public void missingDocumentsAreListed() throws Exception {
		long id = tk.insertRegInfo(registration("5321450003", "356450000000037")).getId();
		HobimEksikEvrakGuncellemeModel check = new HobimEksikEvrakGuncellemeModel();
		check.setId(id);
		// With tutanak status 2 and kaseli fatura status 1, the missing-document list must contain
		// only TUTANAK. The update call itself is expected to return 1.
		check.setTutanakStatus(2);
		check.setKaseliFaturaStatus(1);
		check.setUser("hobim1");
		assertEquals(1, tk.hobimEksikEvrakGuncelleme(check));
		HobimSorgulamaModel missing = byMsisdn("5321450003");
		missing.setEksikEvrakliKayitlar(1);
		assertEquals("TUTANAK", ((HobimSorgulamaReturnType) tk.getHobimSorgulama(missing).get(0)).getEksikEvrakListesi());
		// getRegInProcess must return the tutanak status written by the update above.
		assertEquals(2, tk.getRegInProcess(missing).getHobimEksikEvrakGuncellemeModel().getTutanakStatus());
	}

	@Test
	public void aDenouncementIsVerifiedOnce() throws Exception {
		Kimlik_detail_struct d = new Kimlik_detail_struct();
		d.setIhbar_kodu("4501");
		d.setMsisdn("5321450004");
		d.setKimlik_no("10000000146");
		// The stub holds the denouncement, so getIdentityVerificationList includes it. The loop
		// keeps the last entry with tracking code 4501. If none is listed, info stays null and the
		// next line throws NullPointerException.
		IhbarDogrulamaBindingStub.ihbarEkle(d);
		List waiting = tk.getIdentityVerificationList();
		TKWSPersonalInfo info = null;
		for (Object o : waiting)
			info = "4501".equals(((TKWSPersonalInfo) o).getTakipKodu()) ? (TKWSPersonalInfo) o : info;
		assertEquals("5321450004", info.getMsisdn());
		// A successful verify shrinks the waiting list. A second verify on the same id returns the
		// already-concluded message instead of succeeding.
		assertEquals("Islem basarili", tk.verify(null, null, info.getId(), true, "1", "hd1"));
		assertTrue(tk.getIdentityVerificationList().size() < waiting.size());
		assertEquals("Ihbar zaten sonuclandirilmis", tk.verify(null, null, info.getId(), false, "1", "hd1"));
	}

	@Test
	public void mcksApplicationsAndLists() throws Exception {
		WsApplication a = new WsApplication();
		a.setMsisdn("5321450005");
		a.setImei("356450000000052");
		a.setPassportNumber("U1234567");
		a.setName("JOHN");
		a.setSurname("DOE");
		WsApplicationResponse sent = tk.submitApplication(a);
		// One submitted document adds one document id to the application. insertNewApplication
		// succeeds the first time and fails for the same application the second time.
		assertEquals(0, tk.submitDocument(sent.getTransactionId(), new byte[] { 1 }, "pdf"));
		assertEquals(1, tk.getApplication(sent.getApplicationId()).getDocumentIds().length);
		User user = new User("hd1", 1);
		assertTrue(tk.insertNewApplication(tk.getApplication(sent.getApplicationId()), user).isOperationSuccessful());
		assertFalse(tk.insertNewApplication(tk.getApplication(sent.getApplicationId()), user).isOperationSuccessful());
		WsImeiMsisdn clone = new WsImeiMsisdn();
		clone.setImei("356450000000052");
		clone.setMsisdn("5321450005");
		assertEquals(0, tk.submitClonedDevice(clone));
		// The value returned by the repeated clone submission is used as an index into
		// getErrorListForMcksListe. That entry must carry the already-sent description.
		assertEquals("Kayit daha once gonderilmis", tk.getErrorListForMcksListe()[tk.submitClonedDevice(clone)].getErrorDescription());
	}
}

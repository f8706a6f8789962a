package com.sysabex.toska.ejb.webservice;

import static org.junit.Assert.assertEquals;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.model.mernis.MernisOperationResultWS;

import org.junit.BeforeClass;
import org.junit.Test;

import tr.gov.nvi.kps.WS.KisiBilgisiC;
import tr.gov.nvi.kps.WS.KisiDurumBilgisi;
import tr.gov.nvi.kps.WS.KisiKayitYeriBilgisi;
import tr.gov.nvi.kps.WS.KisiTemelBilgisi;
import tr.gov.nvi.kps.WS.MernisGateway;
import tr.gov.nvi.kps.WS.TarihBilgisi;

/** The identity facades: registry (MERNIS), tax register (GIB) and activation queries. */
public class WebServiceMernisOperationsTest {
	private static final long AYSE = 24000000174L;
	private static WebServiceMernisOperations mernis;

	@BeforeClass
	public static void start() throws Exception {
		mernis = ToskaTest.create(WebServiceMernisOperationsHome.JNDI_NAME);
		KisiBilgisiC p = new KisiBilgisiC();
		p.setTCKimlikNo(AYSE);
		KisiTemelBilgisi t = new KisiTemelBilgisi();
		t.setAd("AYSE");
		t.setSoyad("YILMAZ");
		t.setBabaAd("ALI");
		TarihBilgisi birth = new TarihBilgisi();
		birth.setYil(1980);
		t.setDogumTarih(birth);
		p.setTemelBilgisi(t);
		p.setDurumBilgisi(new KisiDurumBilgisi());
		p.setKayitYeriBilgisi(new KisiKayitYeriBilgisi());
		MernisGateway.addPerson(p);
	}

	@Test
	public void theRegistrysPersonComesInTheTypedSlot() throws Exception {
		MernisOperationResultWS found = mernis.queryByTcKimlikNo(AYSE, 0, 0, "AYSE", 1, "crm1", 1);
		assertEquals(100, found.getResultCode());
		assertEquals("ALI", found.getReturnedObject().getBabaAdi());
		assertEquals(-105, mernis.queryIdCardVerification(AYSE, 1, 1, "kiosk", 9).getResultCode());
	}

	@Test
	public void taxRegisterAndActivationAnswersPassThrough() throws Exception {
		WebServiceGIBOperations gib = ToskaTest.create(WebServiceGIBOperationsHome.JNDI_NAME);
		assertEquals(-101, gib.queryByTaxNumber("2020009999", "1.0", 1, 7, "s1", "gibuser", 3, "crm1", true,
				0, null).getResultCode());
		WebServiceGetActivationInfo activation = ToskaTest.create(WebServiceGetActivationInfoHome.JNDI_NAME);
		assertEquals("D300", activation.getActivationInfo("33333333330", "ws", "pw").getDealerId());
	}
}

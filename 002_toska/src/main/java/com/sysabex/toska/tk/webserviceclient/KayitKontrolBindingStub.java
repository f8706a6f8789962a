package com.sysabex.toska.tk.webserviceclient;

/**
 * Binding stub of the TK registration check service (kayit_kontrol). The service itself is outside
 * this program, so the stub answers in memory from the registrations the registration intake
 * service (KayitAlmaBindingStub) holds. Result codes are indexes into get_error_list.
 */
public class KayitKontrolBindingStub extends org.apache.axis.client.Stub implements KayitKontrolPort {

	static final int DEGERLENDIRMEDE = 0;
	static final int GECERSIZ_ANAHTAR = 1;
	static final int BASVURU_YOK = 2;

	private static final String[] HATA_LISTESI = { "Basvuru alindi, degerlendirmede", "Gecersiz servis anahtari",
			"Basvuru bulunamadi" };

	public KayitKontrolBindingStub(java.net.URL endpointURL, javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
		super.service = service == null ? new org.apache.axis.client.Service() : service;
		super.cachedEndpoint = endpointURL;
	}

	public int durum_kontrol(String takip_kodu, String key) throws java.rmi.RemoteException {
		if (KayitAlmaBindingStub.bos(key)) {
			return GECERSIZ_ANAHTAR;
		}
		return KayitAlmaBindingStub.basvuru(takip_kodu) == null ? BASVURU_YOK : DEGERLENDIRMEDE;
	}

	public String[] get_error_list(String key) throws java.rmi.RemoteException {
		return KayitAlmaBindingStub.bos(key) ? new String[0] : (String[]) HATA_LISTESI.clone();
	}
}

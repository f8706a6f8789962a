package com.sysabex.toska.tk.webserviceclient;

/**
 * Answer of the TK registration intake service: sonuc is the index of its text in get_error_list
 * (0 = success), takip_kodu the tracking code of the registration.
 */
public class RETURN_STRUCT implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private int sonuc;
	private String takip_kodu;
	private String aciklama;

	public int getSonuc() {
		return sonuc;
	}

	public void setSonuc(int sonuc) {
		this.sonuc = sonuc;
	}

	public String getTakip_kodu() {
		return takip_kodu;
	}

	public void setTakip_kodu(String takip_kodu) {
		this.takip_kodu = takip_kodu;
	}

	public String getAciklama() {
		return aciklama;
	}

	public void setAciklama(String aciklama) {
		this.aciklama = aciklama;
	}
}

package com.sysabex.toska.tk.webserviceclient;

/**
 * A registration as the TK registration intake service shows it (KayitAlmaPort.basvuru_goster).
 * sonuc is the index of its text in get_error_list (0 = found); bilgi holds the registered data without the service key.
 */
public class BASVURU_STRUCT implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private int sonuc;
	private String takip_kodu;
	private java.util.Calendar basvuru_tarihi;
	private DATA_STRUCT bilgi;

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

	public java.util.Calendar getBasvuru_tarihi() {
		return basvuru_tarihi;
	}

	public void setBasvuru_tarihi(java.util.Calendar basvuru_tarihi) {
		this.basvuru_tarihi = basvuru_tarihi;
	}

	public DATA_STRUCT getBilgi() {
		return bilgi;
	}

	public void setBilgi(DATA_STRUCT bilgi) {
		this.bilgi = bilgi;
	}
}

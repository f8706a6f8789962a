package com.sysabex.toska.tk.webserviceclient;

/**
 * Denouncement codes waiting for the operator's identity or IMEI approval. sonuc is the index of its
 * text in get_error_list (0 = success).
 */
public class Ihbar_kodlari_struct implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private int sonuc;
	private String[] ihbar_kodlari;

	public int getSonuc() {
		return sonuc;
	}

	public void setSonuc(int sonuc) {
		this.sonuc = sonuc;
	}

	public String[] getIhbar_kodlari() {
		return ihbar_kodlari;
	}

	public void setIhbar_kodlari(String[] ihbar_kodlari) {
		this.ihbar_kodlari = ihbar_kodlari;
	}
}

// Stand-in for the KPS identity registry client's data type KisiBilgisiC: plain data.
package tr.gov.nvi.kps.WS;

public class KisiBilgisiC implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private long TCKimlikNo;
	private KisiTemelBilgisi temelBilgisi;
	private KisiDurumBilgisi durumBilgisi;
	private KisiKayitYeriBilgisi kayitYeriBilgisi;
	private int hataKod;
	private int sorguPozisyon;

	public long getTCKimlikNo() {
		return TCKimlikNo;
	}

	public void setTCKimlikNo(long TCKimlikNo) {
		this.TCKimlikNo = TCKimlikNo;
	}

	public KisiTemelBilgisi getTemelBilgisi() {
		return temelBilgisi;
	}

	public void setTemelBilgisi(KisiTemelBilgisi temelBilgisi) {
		this.temelBilgisi = temelBilgisi;
	}

	public KisiDurumBilgisi getDurumBilgisi() {
		return durumBilgisi;
	}

	public void setDurumBilgisi(KisiDurumBilgisi durumBilgisi) {
		this.durumBilgisi = durumBilgisi;
	}

	public KisiKayitYeriBilgisi getKayitYeriBilgisi() {
		return kayitYeriBilgisi;
	}

	public void setKayitYeriBilgisi(KisiKayitYeriBilgisi kayitYeriBilgisi) {
		this.kayitYeriBilgisi = kayitYeriBilgisi;
	}

	public int getHataKod() {
		return hataKod;
	}

	public void setHataKod(int hataKod) {
		this.hataKod = hataKod;
	}

	public int getSorguPozisyon() {
		return sorguPozisyon;
	}

	public void setSorguPozisyon(int sorguPozisyon) {
		this.sorguPozisyon = sorguPozisyon;
	}
}

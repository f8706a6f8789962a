// Stand-in for the KPS identity registry client's data type NufusCuzdanC: plain data.
package tr.gov.nvi.kps.WS;

/**
 * Holds one record's values as plain serializable data: each getter returns its field exactly as
 * the setter stored it, with no checks or conversion, so a field never set reads 0 or null.
 */
public class NufusCuzdanC implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private long TCKimlikNo;
	private String cuzdanSeri;
	private long cuzdanNo;
	private String ad;
	private String soyad;
	private String babaAd;
	private String anaAd;
	private String dogumYer;
	private TarihBilgisi dogumTarih;
	private int verildigiIlceKod;
	private String verildigiIlceAd;
	private TarihBilgisi verilmeTarih;
	private CuzdanVerilmeNedenTipi verilmeNeden;
	private long kayitNo;
	private int sorguPozisyon;

	public long getTCKimlikNo() {
		return TCKimlikNo;
	}

	public void setTCKimlikNo(long TCKimlikNo) {
		this.TCKimlikNo = TCKimlikNo;
	}

	public String getCuzdanSeri() {
		return cuzdanSeri;
	}

	public void setCuzdanSeri(String cuzdanSeri) {
		this.cuzdanSeri = cuzdanSeri;
	}

	public long getCuzdanNo() {
		return cuzdanNo;
	}

	public void setCuzdanNo(long cuzdanNo) {
		this.cuzdanNo = cuzdanNo;
	}

	public String getAd() {
		return ad;
	}

	public void setAd(String ad) {
		this.ad = ad;
	}

	public String getSoyad() {
		return soyad;
	}

	public void setSoyad(String soyad) {
		this.soyad = soyad;
	}

	public String getBabaAd() {
		return babaAd;
	}

	public void setBabaAd(String babaAd) {
		this.babaAd = babaAd;
	}

	public String getAnaAd() {
		return anaAd;
	}

	public void setAnaAd(String anaAd) {
		this.anaAd = anaAd;
	}

	public String getDogumYer() {
		return dogumYer;
	}

	public void setDogumYer(String dogumYer) {
		this.dogumYer = dogumYer;
	}

	public TarihBilgisi getDogumTarih() {
		return dogumTarih;
	}

	public void setDogumTarih(TarihBilgisi dogumTarih) {
		this.dogumTarih = dogumTarih;
	}

	public int getVerildigiIlceKod() {
		return verildigiIlceKod;
	}

	public void setVerildigiIlceKod(int verildigiIlceKod) {
		this.verildigiIlceKod = verildigiIlceKod;
	}

	public String getVerildigiIlceAd() {
		return verildigiIlceAd;
	}

	public void setVerildigiIlceAd(String verildigiIlceAd) {
		this.verildigiIlceAd = verildigiIlceAd;
	}

	public TarihBilgisi getVerilmeTarih() {
		return verilmeTarih;
	}

	public void setVerilmeTarih(TarihBilgisi verilmeTarih) {
		this.verilmeTarih = verilmeTarih;
	}

	public CuzdanVerilmeNedenTipi getVerilmeNeden() {
		return verilmeNeden;
	}

	public void setVerilmeNeden(CuzdanVerilmeNedenTipi verilmeNeden) {
		this.verilmeNeden = verilmeNeden;
	}

	public long getKayitNo() {
		return kayitNo;
	}

	public void setKayitNo(long kayitNo) {
		this.kayitNo = kayitNo;
	}

	public int getSorguPozisyon() {
		return sorguPozisyon;
	}

	public void setSorguPozisyon(int sorguPozisyon) {
		this.sorguPozisyon = sorguPozisyon;
	}
}

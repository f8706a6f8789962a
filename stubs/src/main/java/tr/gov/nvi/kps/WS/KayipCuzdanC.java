// Stand-in for the KPS identity registry client's data type KayipCuzdanC: plain data.
package tr.gov.nvi.kps.WS;

public class KayipCuzdanC implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private long TCKimlikNo;
	private String ad;
	private String soyad;
	private String anaAd;
	private String babaAd;
	private TarihBilgisi dogumTarih;
	private String dogumYer;
	private TarihBilgisi kayipTarih;
	private long kayipCuzdanNo;
	private String kayipCuzdanSeri;
	private CuzdanKayipTipi kayipTur;
	private TarihBilgisi yeniCuzdanVerilmeTarih;
	private long yeniCuzdanNo;
	private String yeniCuzdanSeri;
	private int yeniCuzdanVerenIlceKod;
	private String yeniCuzdanVerenIlceAd;
	private int sorguPozisyon;

	public long getTCKimlikNo() {
		return TCKimlikNo;
	}

	public void setTCKimlikNo(long TCKimlikNo) {
		this.TCKimlikNo = TCKimlikNo;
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

	public String getAnaAd() {
		return anaAd;
	}

	public void setAnaAd(String anaAd) {
		this.anaAd = anaAd;
	}

	public String getBabaAd() {
		return babaAd;
	}

	public void setBabaAd(String babaAd) {
		this.babaAd = babaAd;
	}

	public TarihBilgisi getDogumTarih() {
		return dogumTarih;
	}

	public void setDogumTarih(TarihBilgisi dogumTarih) {
		this.dogumTarih = dogumTarih;
	}

	public String getDogumYer() {
		return dogumYer;
	}

	public void setDogumYer(String dogumYer) {
		this.dogumYer = dogumYer;
	}

	public TarihBilgisi getKayipTarih() {
		return kayipTarih;
	}

	public void setKayipTarih(TarihBilgisi kayipTarih) {
		this.kayipTarih = kayipTarih;
	}

	public long getKayipCuzdanNo() {
		return kayipCuzdanNo;
	}

	public void setKayipCuzdanNo(long kayipCuzdanNo) {
		this.kayipCuzdanNo = kayipCuzdanNo;
	}

	public String getKayipCuzdanSeri() {
		return kayipCuzdanSeri;
	}

	public void setKayipCuzdanSeri(String kayipCuzdanSeri) {
		this.kayipCuzdanSeri = kayipCuzdanSeri;
	}

	public CuzdanKayipTipi getKayipTur() {
		return kayipTur;
	}

	public void setKayipTur(CuzdanKayipTipi kayipTur) {
		this.kayipTur = kayipTur;
	}

	public TarihBilgisi getYeniCuzdanVerilmeTarih() {
		return yeniCuzdanVerilmeTarih;
	}

	public void setYeniCuzdanVerilmeTarih(TarihBilgisi yeniCuzdanVerilmeTarih) {
		this.yeniCuzdanVerilmeTarih = yeniCuzdanVerilmeTarih;
	}

	public long getYeniCuzdanNo() {
		return yeniCuzdanNo;
	}

	public void setYeniCuzdanNo(long yeniCuzdanNo) {
		this.yeniCuzdanNo = yeniCuzdanNo;
	}

	public String getYeniCuzdanSeri() {
		return yeniCuzdanSeri;
	}

	public void setYeniCuzdanSeri(String yeniCuzdanSeri) {
		this.yeniCuzdanSeri = yeniCuzdanSeri;
	}

	public int getYeniCuzdanVerenIlceKod() {
		return yeniCuzdanVerenIlceKod;
	}

	public void setYeniCuzdanVerenIlceKod(int yeniCuzdanVerenIlceKod) {
		this.yeniCuzdanVerenIlceKod = yeniCuzdanVerenIlceKod;
	}

	public String getYeniCuzdanVerenIlceAd() {
		return yeniCuzdanVerenIlceAd;
	}

	public void setYeniCuzdanVerenIlceAd(String yeniCuzdanVerenIlceAd) {
		this.yeniCuzdanVerenIlceAd = yeniCuzdanVerenIlceAd;
	}

	public int getSorguPozisyon() {
		return sorguPozisyon;
	}

	public void setSorguPozisyon(int sorguPozisyon) {
		this.sorguPozisyon = sorguPozisyon;
	}
}

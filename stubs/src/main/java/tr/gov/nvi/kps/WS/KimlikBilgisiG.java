// Stand-in for the KPS identity registry client's data type KimlikBilgisiG: plain data.
package tr.gov.nvi.kps.WS;

public class KimlikBilgisiG implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private String ad;
	private String soyad;
	private CinsiyetTipi cinsiyet;
	private String babaAd;
	private String anaAd;
	private TarihBilgisi dogumTarih;
	private String dogumYer;
	private SorguTipi sorguTipi;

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

	public CinsiyetTipi getCinsiyet() {
		return cinsiyet;
	}

	public void setCinsiyet(CinsiyetTipi cinsiyet) {
		this.cinsiyet = cinsiyet;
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

	public SorguTipi getSorguTipi() {
		return sorguTipi;
	}

	public void setSorguTipi(SorguTipi sorguTipi) {
		this.sorguTipi = sorguTipi;
	}
}

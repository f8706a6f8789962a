// Stand-in for the KPS identity registry client's data type KisiTemelBilgisi: plain data.
package tr.gov.nvi.kps.WS;

public class KisiTemelBilgisi implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private String ad;
	private String soyad;
	private CinsiyetTipi cinsiyet;
	private String babaAd;
	private String babaSoyad;
	private String anaAd;
	private String anaSoyad;
	private TarihBilgisi dogumTarih;
	private String dogumYer;
	private String kizlikSoyad;
	private int ozurOran;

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

	public String getBabaSoyad() {
		return babaSoyad;
	}

	public void setBabaSoyad(String babaSoyad) {
		this.babaSoyad = babaSoyad;
	}

	public String getAnaAd() {
		return anaAd;
	}

	public void setAnaAd(String anaAd) {
		this.anaAd = anaAd;
	}

	public String getAnaSoyad() {
		return anaSoyad;
	}

	public void setAnaSoyad(String anaSoyad) {
		this.anaSoyad = anaSoyad;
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

	public String getKizlikSoyad() {
		return kizlikSoyad;
	}

	public void setKizlikSoyad(String kizlikSoyad) {
		this.kizlikSoyad = kizlikSoyad;
	}

	public int getOzurOran() {
		return ozurOran;
	}

	public void setOzurOran(int ozurOran) {
		this.ozurOran = ozurOran;
	}
}

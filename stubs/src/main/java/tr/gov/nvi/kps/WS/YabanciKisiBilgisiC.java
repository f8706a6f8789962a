// Stand-in for the KPS identity registry client's data type YabanciKisiBilgisiC: plain data.
package tr.gov.nvi.kps.WS;

/**
 * Holds one record's values as plain serializable data: each getter returns its field exactly as
 * the setter stored it, with no checks or conversion. A field that was never set reads 0 for
 * numbers, such as the parent identity numbers or province codes, and null for text, dates and the
 * enumeration-like types.
 */
public class YabanciKisiBilgisiC implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private long kimlikNo;
	private String ad;
	private String soyad;
	private String anneAd;
	private String anneEgmSahisId;
	private long anneKimlikNo;
	private String babaAd;
	private String babaEgmSahisId;
	private long babaKimlikNo;
	private CinsiyetTipi cinsiyet;
	private TarihBilgisi dogumTarih;
	private String dogumYer;
	private String egmSahisId;
	private String esEgmSahisId;
	private String ikametAdres;
	private int ikametAdresIlKod;
	private String ikametAdresIlAd;
	private String ikametAdresIlceAd;
	private int ikametDuzenleyenIlKod;
	private String ikametDuzenleyenIlAd;
	private String ikametSuresiAd;
	private String ikametTezkereNo;
	private TarihBilgisi izinBaslangicTarih;
	private MedeniHalTipi medeniHal;
	private String uyrukAd;
	private int sorguPozisyon;

	public long getKimlikNo() {
		return kimlikNo;
	}

	public void setKimlikNo(long kimlikNo) {
		this.kimlikNo = kimlikNo;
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

	public String getAnneAd() {
		return anneAd;
	}

	public void setAnneAd(String anneAd) {
		this.anneAd = anneAd;
	}

	public String getAnneEgmSahisId() {
		return anneEgmSahisId;
	}

	public void setAnneEgmSahisId(String anneEgmSahisId) {
		this.anneEgmSahisId = anneEgmSahisId;
	}

	public long getAnneKimlikNo() {
		return anneKimlikNo;
	}

	public void setAnneKimlikNo(long anneKimlikNo) {
		this.anneKimlikNo = anneKimlikNo;
	}

	public String getBabaAd() {
		return babaAd;
	}

	public void setBabaAd(String babaAd) {
		this.babaAd = babaAd;
	}

	public String getBabaEgmSahisId() {
		return babaEgmSahisId;
	}

	public void setBabaEgmSahisId(String babaEgmSahisId) {
		this.babaEgmSahisId = babaEgmSahisId;
	}

	public long getBabaKimlikNo() {
		return babaKimlikNo;
	}

	public void setBabaKimlikNo(long babaKimlikNo) {
		this.babaKimlikNo = babaKimlikNo;
	}

	public CinsiyetTipi getCinsiyet() {
		return cinsiyet;
	}

	public void setCinsiyet(CinsiyetTipi cinsiyet) {
		this.cinsiyet = cinsiyet;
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

	public String getEgmSahisId() {
		return egmSahisId;
	}

	public void setEgmSahisId(String egmSahisId) {
		this.egmSahisId = egmSahisId;
	}

	public String getEsEgmSahisId() {
		return esEgmSahisId;
	}

	public void setEsEgmSahisId(String esEgmSahisId) {
		this.esEgmSahisId = esEgmSahisId;
	}

	public String getIkametAdres() {
		return ikametAdres;
	}

	public void setIkametAdres(String ikametAdres) {
		this.ikametAdres = ikametAdres;
	}

	public int getIkametAdresIlKod() {
		return ikametAdresIlKod;
	}

	public void setIkametAdresIlKod(int ikametAdresIlKod) {
		this.ikametAdresIlKod = ikametAdresIlKod;
	}

	public String getIkametAdresIlAd() {
		return ikametAdresIlAd;
	}

	public void setIkametAdresIlAd(String ikametAdresIlAd) {
		this.ikametAdresIlAd = ikametAdresIlAd;
	}

	public String getIkametAdresIlceAd() {
		return ikametAdresIlceAd;
	}

	public void setIkametAdresIlceAd(String ikametAdresIlceAd) {
		this.ikametAdresIlceAd = ikametAdresIlceAd;
	}

	public int getIkametDuzenleyenIlKod() {
		return ikametDuzenleyenIlKod;
	}

	public void setIkametDuzenleyenIlKod(int ikametDuzenleyenIlKod) {
		this.ikametDuzenleyenIlKod = ikametDuzenleyenIlKod;
	}

	public String getIkametDuzenleyenIlAd() {
		return ikametDuzenleyenIlAd;
	}

	public void setIkametDuzenleyenIlAd(String ikametDuzenleyenIlAd) {
		this.ikametDuzenleyenIlAd = ikametDuzenleyenIlAd;
	}

	public String getIkametSuresiAd() {
		return ikametSuresiAd;
	}

	public void setIkametSuresiAd(String ikametSuresiAd) {
		this.ikametSuresiAd = ikametSuresiAd;
	}

	public String getIkametTezkereNo() {
		return ikametTezkereNo;
	}

	public void setIkametTezkereNo(String ikametTezkereNo) {
		this.ikametTezkereNo = ikametTezkereNo;
	}

	public TarihBilgisi getIzinBaslangicTarih() {
		return izinBaslangicTarih;
	}

	public void setIzinBaslangicTarih(TarihBilgisi izinBaslangicTarih) {
		this.izinBaslangicTarih = izinBaslangicTarih;
	}

	public MedeniHalTipi getMedeniHal() {
		return medeniHal;
	}

	public void setMedeniHal(MedeniHalTipi medeniHal) {
		this.medeniHal = medeniHal;
	}

	public String getUyrukAd() {
		return uyrukAd;
	}

	public void setUyrukAd(String uyrukAd) {
		this.uyrukAd = uyrukAd;
	}

	public int getSorguPozisyon() {
		return sorguPozisyon;
	}

	public void setSorguPozisyon(int sorguPozisyon) {
		this.sorguPozisyon = sorguPozisyon;
	}
}

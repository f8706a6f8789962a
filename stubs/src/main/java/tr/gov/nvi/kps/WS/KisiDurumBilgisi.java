// Stand-in for the KPS identity registry client's data type KisiDurumBilgisi: plain data.
package tr.gov.nvi.kps.WS;

public class KisiDurumBilgisi implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private KisiDurumTipi durum;
	private MedeniHalTipi medeniHal;
	private DinTipi din;
	private TarihBilgisi olumTarih;
	private String olumYer;

	public KisiDurumTipi getDurum() {
		return durum;
	}

	public void setDurum(KisiDurumTipi durum) {
		this.durum = durum;
	}

	public MedeniHalTipi getMedeniHal() {
		return medeniHal;
	}

	public void setMedeniHal(MedeniHalTipi medeniHal) {
		this.medeniHal = medeniHal;
	}

	public DinTipi getDin() {
		return din;
	}

	public void setDin(DinTipi din) {
		this.din = din;
	}

	public TarihBilgisi getOlumTarih() {
		return olumTarih;
	}

	public void setOlumTarih(TarihBilgisi olumTarih) {
		this.olumTarih = olumTarih;
	}

	public String getOlumYer() {
		return olumYer;
	}

	public void setOlumYer(String olumYer) {
		this.olumYer = olumYer;
	}
}

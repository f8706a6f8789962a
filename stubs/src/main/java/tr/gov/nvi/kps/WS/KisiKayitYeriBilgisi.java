// Stand-in for the KPS identity registry client's data type KisiKayitYeriBilgisi: plain data.
package tr.gov.nvi.kps.WS;

public class KisiKayitYeriBilgisi implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private int ilKod;
	private String ilAd;
	private int ilceKod;
	private String ilceAd;
	private int ciltKod;
	private String ciltAd;
	private int aileSiraNo;
	private int bireySiraNo;

	public int getIlKod() {
		return ilKod;
	}

	public void setIlKod(int ilKod) {
		this.ilKod = ilKod;
	}

	public String getIlAd() {
		return ilAd;
	}

	public void setIlAd(String ilAd) {
		this.ilAd = ilAd;
	}

	public int getIlceKod() {
		return ilceKod;
	}

	public void setIlceKod(int ilceKod) {
		this.ilceKod = ilceKod;
	}

	public String getIlceAd() {
		return ilceAd;
	}

	public void setIlceAd(String ilceAd) {
		this.ilceAd = ilceAd;
	}

	public int getCiltKod() {
		return ciltKod;
	}

	public void setCiltKod(int ciltKod) {
		this.ciltKod = ciltKod;
	}

	public String getCiltAd() {
		return ciltAd;
	}

	public void setCiltAd(String ciltAd) {
		this.ciltAd = ciltAd;
	}

	public int getAileSiraNo() {
		return aileSiraNo;
	}

	public void setAileSiraNo(int aileSiraNo) {
		this.aileSiraNo = aileSiraNo;
	}

	public int getBireySiraNo() {
		return bireySiraNo;
	}

	public void setBireySiraNo(int bireySiraNo) {
		this.bireySiraNo = bireySiraNo;
	}
}

// Stand-in for the KPS identity registry client's data type KayitYerindenKimlikBilgisiG: plain data.
package tr.gov.nvi.kps.WS;

public class KayitYerindenKimlikBilgisiG implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private int ilceKod;
	private int ciltKod;
	private int aileSiraNo;
	private int bireySiraNo;

	public int getIlceKod() {
		return ilceKod;
	}

	public void setIlceKod(int ilceKod) {
		this.ilceKod = ilceKod;
	}

	public int getCiltKod() {
		return ciltKod;
	}

	public void setCiltKod(int ciltKod) {
		this.ciltKod = ciltKod;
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

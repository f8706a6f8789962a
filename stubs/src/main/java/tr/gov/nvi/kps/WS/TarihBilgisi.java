// Stand-in for the KPS identity registry client's data type TarihBilgisi: plain data.
package tr.gov.nvi.kps.WS;

public class TarihBilgisi implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private int yil;
	private int ay;
	private int gun;

	public int getYil() {
		return yil;
	}

	public void setYil(int yil) {
		this.yil = yil;
	}

	public int getAy() {
		return ay;
	}

	public void setAy(int ay) {
		this.ay = ay;
	}

	public int getGun() {
		return gun;
	}

	public void setGun(int gun) {
		this.gun = gun;
	}
}

/*
 * Pairs an int id with a takipKodu string in a serializable bean; id defaults to 0 and takipKodu
 * to null until set.
 */
package com.sysabex.toska.model.tk;

import java.io.Serializable;

public class OnayBekleyenlerListesiModel implements Serializable{

	private static final long serialVersionUID = 6207003727035763040L;
	private int id;
	private String takipKodu;

	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getTakipKodu() {
		return takipKodu;
	}
	public void setTakipKodu(String takipKodu) {
		this.takipKodu = takipKodu;
	}
}

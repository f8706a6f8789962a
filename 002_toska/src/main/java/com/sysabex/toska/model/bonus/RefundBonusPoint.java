/*
 * Extends BonusPoint with one int, packedGiftCode, which reads 0 until set; both constructors pass
 * straight to the matching BonusPoint constructor.
 */
package com.sysabex.toska.model.bonus;

public class RefundBonusPoint extends BonusPoint implements java.io.Serializable{
    static final long serialVersionUID = -2666733682748608L;
    private int packedGiftCode;

	public RefundBonusPoint() {
		super();
	}

	public RefundBonusPoint(int anInt) {
		super(anInt);
	}


	public int getPackedGiftCode() {
		return packedGiftCode;
	}


	public void setPackedGiftCode(int i) {
		packedGiftCode = i;
	}


}

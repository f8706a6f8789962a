/*
 * Pairs a product id with a free-form detail string for one gift request; productId is a boxed
 * Integer, so it stays null until set.
 */
package com.sysabex.toska.model.bonus;

public class GiftRequestDetail implements java.io.Serializable  {
    static final long serialVersionUID = 5666290485565507801L;

    private Integer productId;
	private String detailData;
	public String getDetailData() {
		return detailData;
	}
	public Integer getProductId() {
		return productId;
	}
	public void setDetailData(String string) {
		detailData = string;
	}

	public void setProductId(Integer integer) {
		productId = integer;
	}
}

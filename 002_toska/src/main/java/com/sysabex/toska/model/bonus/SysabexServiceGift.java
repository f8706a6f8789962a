/*
 * Extends Gift with a products list and a keyword string, both null until set. Its own
 * serialVersionUID governs the serialized form of this subclass, separately from Gift's.
 */
package com.sysabex.toska.model.bonus;

import java.util.List;

public class SysabexServiceGift extends Gift implements java.io.Serializable {
    static final long serialVersionUID = 6146551370386366272L;
    private List products;
	private String giftKeyword;

	public SysabexServiceGift(){
	}


	public String getGiftKeyword() {
		return giftKeyword;
	}


	public List getProducts() {
		return products;
	}


	public void setGiftKeyword(String string) {
		giftKeyword = string;
	}


	public void setProducts(List list) {
		products = list;
	}

}

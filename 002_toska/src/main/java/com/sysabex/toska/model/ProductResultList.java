package com.sysabex.toska.model;

import com.sysabex.toska.model.util.OperationResult;

import java.util.ArrayList;

/**
 * Products (ProductResult rows) found for an identity, on top of the result code and description.
 */
public class ProductResultList extends OperationResult {

	static final long serialVersionUID = 1L;

	private ArrayList<ProductResult> productList = new ArrayList<ProductResult>();

	public ArrayList<ProductResult> getList() {
		return productList;
	}

	public void setList(ArrayList<ProductResult> list) {
		this.productList = list;
	}
}

/*
 * Adds a list of SearchProductResult rows to the OperationResult base. The list starts empty, and
 * setList replaces it by reference, so setList(null) makes getList return null.
 */
package com.sysabex.toska.model;

import com.sysabex.toska.model.util.OperationResult;

import java.util.ArrayList;

public class SearchProductList extends OperationResult {
    static final long serialVersionUID = -7014850594135460535L;
    ArrayList<SearchProductResult> productList = new ArrayList<SearchProductResult>();

    public ArrayList<SearchProductResult> getList() {
        return productList;
    }

    public void setList(ArrayList<SearchProductResult> list) {
        this.productList = list;
    }

}

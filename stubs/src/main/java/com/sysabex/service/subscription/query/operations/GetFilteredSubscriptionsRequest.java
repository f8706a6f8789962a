// Stand-in for the subscription query web service's (ServiceSubscriptionQueryOperations) getFilteredSubscriptions request.
package com.sysabex.service.subscription.query.operations;

import java.io.Serializable;

public class GetFilteredSubscriptionsRequest implements Serializable {

	private static final long serialVersionUID = 1L;

	private Header header;
	private boolean addSubscriptionProfile;
	private String msisdn;
	private int searchType;
	private ProductIdSearch productIdSearch;

	public Header getHeader() {
		return header;
	}

	public void setHeader(Header header) {
		this.header = header;
	}

	public boolean isAddSubscriptionProfile() {
		return addSubscriptionProfile;
	}

	public void setAddSubscriptionProfile(boolean addSubscriptionProfile) {
		this.addSubscriptionProfile = addSubscriptionProfile;
	}

	public String getMsisdn() {
		return msisdn;
	}

	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}

	public int getSearchType() {
		return searchType;
	}

	public void setSearchType(int searchType) {
		this.searchType = searchType;
	}

	public ProductIdSearch getProductIdSearch() {
		return productIdSearch;
	}

	public void setProductIdSearch(ProductIdSearch productIdSearch) {
		this.productIdSearch = productIdSearch;
	}
}

// Stand-in for the generated JAX-WS client of the product catalog service: one search filter.
package com.ralvetro.jaxwsclient.catalogservice;

public class SearchFilterType {
	private SearchCriteriasType searchCriterias;

	public SearchCriteriasType getSearchCriterias() {
		return searchCriterias;
	}

	public void setSearchCriterias(SearchCriteriasType searchCriterias) {
		this.searchCriterias = searchCriterias;
	}
}

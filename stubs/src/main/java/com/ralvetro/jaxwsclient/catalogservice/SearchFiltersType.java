// Stand-in for the generated JAX-WS client of the product catalog service: search filters joined by a logical operator.
package com.ralvetro.jaxwsclient.catalogservice;

import java.util.ArrayList;
import java.util.List;

public class SearchFiltersType {
	private LogicalOperator logicalOperator;
	private List<SearchFilterType> searchFilter;

	public LogicalOperator getLogicalOperator() {
		return logicalOperator;
	}

	public void setLogicalOperator(LogicalOperator logicalOperator) {
		this.logicalOperator = logicalOperator;
	}

	public List<SearchFilterType> getSearchFilter() {
		if (searchFilter == null) {
			searchFilter = new ArrayList<SearchFilterType>();
		}
		return searchFilter;
	}
}

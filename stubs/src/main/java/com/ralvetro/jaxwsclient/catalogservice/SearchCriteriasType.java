// Stand-in for the generated JAX-WS client of the product catalog service: search criteria joined by a logical operator.
package com.ralvetro.jaxwsclient.catalogservice;

import java.util.ArrayList;
import java.util.List;

public class SearchCriteriasType {
	private List<SearchCriteriaType> searchCriteria;
	private LogicalOperator logicalOperator;

	public List<SearchCriteriaType> getSearchCriteria() {
		if (searchCriteria == null) {
			searchCriteria = new ArrayList<SearchCriteriaType>();
		}
		return searchCriteria;
	}

	public LogicalOperator getLogicalOperator() {
		return logicalOperator;
	}

	public void setLogicalOperator(LogicalOperator logicalOperator) {
		this.logicalOperator = logicalOperator;
	}
}

// Stand-in for the generated JAX-WS client of the product catalog service: key-value criteria joined by a logical operator.
package com.ralvetro.jaxwsclient.catalogservice;

import java.util.ArrayList;
import java.util.List;

public class SearchKeyValueCriteriasType {
	private LogicalOperator logicalOperator;
	private List<SearchKeyValueCriteriaType> keyValueCriteria;

	public LogicalOperator getLogicalOperator() {
		return logicalOperator;
	}

	public void setLogicalOperator(LogicalOperator logicalOperator) {
		this.logicalOperator = logicalOperator;
	}

	public List<SearchKeyValueCriteriaType> getKeyValueCriteria() {
		if (keyValueCriteria == null) {
			keyValueCriteria = new ArrayList<SearchKeyValueCriteriaType>();
		}
		return keyValueCriteria;
	}
}

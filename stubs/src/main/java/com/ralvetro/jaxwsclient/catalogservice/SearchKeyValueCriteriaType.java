// Stand-in for the generated JAX-WS client of the product catalog service: compares one key of an entity with a value.
package com.ralvetro.jaxwsclient.catalogservice;

public class SearchKeyValueCriteriaType {
	private CriteriaKey key;
	private String value;
	private CompareOperator compareOperator;

	public CriteriaKey getKey() {
		return key;
	}

	public void setKey(CriteriaKey key) {
		this.key = key;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public CompareOperator getCompareOperator() {
		return compareOperator;
	}

	public void setCompareOperator(CompareOperator compareOperator) {
		this.compareOperator = compareOperator;
	}
}

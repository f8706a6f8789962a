// Stand-in for the generated JAX-WS client of the product catalog service: criterion on an entity of entityType under a parent of parentEntityType, by its key values and by criteria on its children.
package com.ralvetro.jaxwsclient.catalogservice;

public class SearchCriteriaType {
	private EntityTypeData parentEntityType;
	private EntityTypeData entityType;
	private LogicalOperator logicalOperator;
	private SearchCriteriasType searchCriterias;
	private SearchKeyValueCriteriasType searchKeyValueCriterias;

	public EntityTypeData getParentEntityType() {
		return parentEntityType;
	}

	public void setParentEntityType(EntityTypeData parentEntityType) {
		this.parentEntityType = parentEntityType;
	}

	public EntityTypeData getEntityType() {
		return entityType;
	}

	public void setEntityType(EntityTypeData entityType) {
		this.entityType = entityType;
	}

	public LogicalOperator getLogicalOperator() {
		return logicalOperator;
	}

	public void setLogicalOperator(LogicalOperator logicalOperator) {
		this.logicalOperator = logicalOperator;
	}

	public SearchCriteriasType getSearchCriterias() {
		return searchCriterias;
	}

	public void setSearchCriterias(SearchCriteriasType searchCriterias) {
		this.searchCriterias = searchCriterias;
	}

	public SearchKeyValueCriteriasType getSearchKeyValueCriterias() {
		return searchKeyValueCriterias;
	}

	public void setSearchKeyValueCriterias(SearchKeyValueCriteriasType searchKeyValueCriterias) {
		this.searchKeyValueCriterias = searchKeyValueCriterias;
	}
}

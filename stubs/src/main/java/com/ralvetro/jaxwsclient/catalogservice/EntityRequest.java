// Stand-in for the generated JAX-WS client of the product catalog service: one search, with the entities to return.
package com.ralvetro.jaxwsclient.catalogservice;

public class EntityRequest {
	private SearchFiltersType searchFilters;
	private OutputFilterEntityType outputFilterEntity;

	public SearchFiltersType getSearchFilters() {
		return searchFilters;
	}

	public void setSearchFilters(SearchFiltersType searchFilters) {
		this.searchFilters = searchFilters;
	}

	public OutputFilterEntityType getOutputFilterEntity() {
		return outputFilterEntity;
	}

	public void setOutputFilterEntity(OutputFilterEntityType outputFilterEntity) {
		this.outputFilterEntity = outputFilterEntity;
	}
}

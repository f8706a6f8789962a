// Stand-in for the generated JAX-WS client of the product catalog service: the entities a search returns.
package com.ralvetro.jaxwsclient.catalogservice;

public class OutputFilterEntityType {
	private EntityTypeData parentEntityType;
	private EntityTypeData entityType;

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
}

// Stand-in for the product catalog system behind the generated client: holds the catalog's entities (offers, products, technical components and elements, entity profiles and their values) and their parent-child links in memory, and answers searches over them; it starts with the sample catalog of sql/catalogservice.csv.
package com.ralvetro.jaxwsclient.catalogservice;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CatalogServiceServer implements CatalogService {
	public static final String STATUS_SUCCESS = "0";
	public static final String STATUS_ERROR = "1";
	public static final String ERROR_INVALID_HEADER = "CS-001";
	public static final String ERROR_NO_ENTITY_REQUEST = "CS-002";
	public static final String ERROR_INVALID_OUTPUT_FILTER = "CS-003";

	private static final CatalogServiceServer INSTANCE = new CatalogServiceServer().load("sql/catalogservice.csv");

	private final Map<String, Entity> entities = new LinkedHashMap<String, Entity>();

	public static CatalogServiceServer getInstance() {
		return INSTANCE;
	}

	/** Loads the entities of a CSV resource, one a line: type, id, external id, parent type and id, key=value pairs. */
	private synchronized CatalogServiceServer load(String resource) {
		try (BufferedReader in = new BufferedReader(new InputStreamReader(
				CatalogServiceServer.class.getClassLoader().getResourceAsStream(resource), StandardCharsets.UTF_8))) {
			for (String line = in.readLine(); line != null; line = in.readLine()) {
				if (line.isEmpty() || line.startsWith("#")) {
					continue;
				}
				String[] f = line.split(",", -1);
				Map<CriteriaKey, String> keyValues = new HashMap<CriteriaKey, String>();
				for (int i = 5; i < f.length; i++) {
					keyValues.put(CriteriaKey.valueOf(f[i].substring(0, f[i].indexOf('='))), f[i].substring(f[i].indexOf('=') + 1));
				}
				addEntity(EntityTypeData.valueOf(f[0]), f[1], f[2].isEmpty() ? null : Integer.valueOf(f[2]), keyValues);
				if (!f[3].isEmpty()) {
					relate(EntityTypeData.valueOf(f[3]), f[4], EntityTypeData.valueOf(f[0]), f[1]);
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return this;
	}

	/** Puts an entity into the catalog, or replaces the external id and key values of one already there. */
	public synchronized void addEntity(EntityTypeData type, String id, Integer externalId, Map<CriteriaKey, String> keyValues) {
		Entity entity = entities.get(type + ":" + id);
		if (entity == null) {
			entity = new Entity(type, id);
			entities.put(type + ":" + id, entity);
		}
		entity.externalId = externalId;
		entity.keyValues.clear();
		if (keyValues != null) {
			entity.keyValues.putAll(keyValues);
		}
	}

	/** Links two entities of the catalog as parent and child. */
	public synchronized void relate(EntityTypeData parentType, String parentId, EntityTypeData childType, String childId) {
		Entity parent = entities.get(parentType + ":" + parentId);
		Entity child = entities.get(childType + ":" + childId);
		if (parent == null || child == null) {
			throw new IllegalArgumentException("Both entities must be in the catalog: " + parentType + ":" + parentId + ", "
					+ childType + ":" + childId);
		}
		if (!parent.children.contains(child)) {
			parent.children.add(child);
			child.parents.add(parent);
		}
	}

	/**
	 * Each entity request returns the offers that satisfy its search filters. A criterion holds
	 * for an entity of its entity type (at the top, one that is of, or has a parent of, its
	 * parent type) by its key values and by its inner criteria, each of which must hold for a
	 * child of that entity.
	 */
	public synchronized OffersResponseMain getOffers(GetEntityRequest request) {
		OffersResponseMain main = new OffersResponseMain();
		Header header = request.getHeader();
		if (header == null || isEmpty(header.getApplication()) || isEmpty(header.getUserId()) || isEmpty(header.getTransactionId())) {
			main.setOperationalResult(result(STATUS_ERROR, ERROR_INVALID_HEADER, "Header must carry application, userId and transactionId"));
			return main;
		}
		if (request.getEntityRequests().isEmpty()) {
			main.setOperationalResult(result(STATUS_ERROR, ERROR_NO_ENTITY_REQUEST, "No entity request given"));
			return main;
		}
		for (EntityRequest entityRequest : request.getEntityRequests()) {
			OutputFilterEntityType output = entityRequest.getOutputFilterEntity();
			if (output == null || output.getEntityType() != EntityTypeData.OFFER) {
				main.getOffersResponse().clear();
				main.setOperationalResult(result(STATUS_ERROR, ERROR_INVALID_OUTPUT_FILTER, "getOffers returns offer entities only"));
				return main;
			}
			OffersResponse offersResponse = new OffersResponse();
			for (Entity entity : entities.values()) {
				if (entity.type == EntityTypeData.OFFER && matches(entity, entityRequest.getSearchFilters())) {
					Offer offer = new Offer();
					offer.setId(entity.id);
					offer.setExternalId(entity.externalId);
					offersResponse.getOffers().add(offer);
				}
			}
			main.getOffersResponse().add(offersResponse);
		}
		main.setOperationalResult(result(STATUS_SUCCESS, null, null));
		return main;
	}

	private static boolean matches(Entity entity, SearchFiltersType filters) {
		if (filters == null) {
			return true;
		}
		List<Boolean> results = new ArrayList<Boolean>();
		for (SearchFilterType filter : filters.getSearchFilter()) {
			SearchCriteriasType criterias = filter.getSearchCriterias();
			List<Boolean> criteriaResults = new ArrayList<Boolean>();
			if (criterias != null) {
				for (SearchCriteriaType criteria : criterias.getSearchCriteria()) {
					criteriaResults.add(entity.type == criteria.getEntityType()
							&& (criteria.getParentEntityType() == entity.type || entity.hasParent(criteria.getParentEntityType()))
							&& holds(entity, criteria));
				}
			}
			results.add(join(criterias == null ? null : criterias.getLogicalOperator(), criteriaResults));
		}
		return join(filters.getLogicalOperator(), results);
	}

	private static boolean holds(Entity entity, SearchCriteriaType criteria) {
		List<Boolean> parts = new ArrayList<Boolean>();
		SearchKeyValueCriteriasType keyValues = criteria.getSearchKeyValueCriterias();
		if (keyValues != null) {
			List<Boolean> keyResults = new ArrayList<Boolean>();
			for (SearchKeyValueCriteriaType keyValue : keyValues.getKeyValueCriteria()) {
				keyResults.add(keyValue.getValue() != null && keyValue.getValue().equals(entity.keyValues.get(keyValue.getKey())));
			}
			parts.add(join(keyValues.getLogicalOperator(), keyResults));
		}
		SearchCriteriasType inner = criteria.getSearchCriterias();
		if (inner != null) {
			List<Boolean> innerResults = new ArrayList<Boolean>();
			for (SearchCriteriaType child : inner.getSearchCriteria()) {
				boolean found = false;
				if (child.getParentEntityType() == entity.type) {
					for (Entity candidate : entity.children) {
						if (candidate.type == child.getEntityType() && holds(candidate, child)) {
							found = true;
							break;
						}
					}
				}
				innerResults.add(found);
			}
			parts.add(join(inner.getLogicalOperator(), innerResults));
		}
		return join(criteria.getLogicalOperator(), parts);
	}

	/** AND (the default) holds when every result does, OR when one does; no results restrict nothing. */
	private static boolean join(LogicalOperator operator, List<Boolean> results) {
		if (results.isEmpty()) {
			return true;
		}
		boolean any = operator == LogicalOperator.OR;
		for (Boolean result : results) {
			if (result.booleanValue() == any) {
				return any;
			}
		}
		return !any;
	}

	private static OperationalResultType result(String statusCode, String errorCode, String errorDescription) {
		OperationalResultType result = new OperationalResultType();
		result.setStatusCode(statusCode);
		result.setErrorCode(errorCode);
		result.setErrorDescription(errorDescription);
		return result;
	}

	private static boolean isEmpty(String value) {
		return value == null || value.trim().length() == 0;
	}

	private static class Entity {
		final EntityTypeData type;
		final String id;
		Integer externalId;
		final Map<CriteriaKey, String> keyValues = new HashMap<CriteriaKey, String>();
		final List<Entity> children = new ArrayList<Entity>();
		final List<Entity> parents = new ArrayList<Entity>();

		Entity(EntityTypeData type, String id) {
			this.type = type;
			this.id = id;
		}

		boolean hasParent(EntityTypeData parentType) {
			for (Entity parent : parents) {
				if (parent.type == parentType) {
					return true;
				}
			}
			return false;
		}
	}
}

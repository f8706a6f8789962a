package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.model.core.SearchInWebOperationsResult;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;

/**
 * Searches in the web channel's entries, WEB_SEARCH_ENTRY (QDB; no core bean keeps them): an entry
 * of the search type matches when each criterion it names equals the value searched with (a
 * criterion it leaves empty matches any value). The result lists the matching entries' texts.
 */
public class WebServiceSearchInWebOperationsBean extends WsFacade {

	public void ejbCreate() {
		log.debug("WebServiceSearchInWebOperationsBean created");
	}

	public SearchInWebOperationsResult search(String type, String isdn, int serviceClass, int subserviceClass) {
		return search("search", type, "MSISDN", isdn, "SERVICE_CLASS", serviceClass, "SUBSERVICE_CLASS", subserviceClass);
	}

	public SearchInWebOperationsResult search(String type, String searchType, int caller, int category, String reason) {
		return search("search", type, "SEARCH_KEY", searchType, "CALLER", caller, "CATEGORY", category, "REASON", reason);
	}

	public SearchInWebOperationsResult searchInDetail(String type, String isdn, String channel, String origo, String reason,
			int subserviceClass, int erpCode) {
		return search("searchInDetail", type, "MSISDN", isdn, "CHANNEL", channel, "ORIGO", origo, "REASON", reason,
				"SUBSERVICE_CLASS", subserviceClass, "ERP_CODE", String.valueOf(erpCode));
	}

	public SearchInWebOperationsResult searchInDetail(String type, String isdn, String channel, String origo, String reason,
			int subserviceClass, int serviceCode, String erpCode) {
		return search("searchInDetail", type, "MSISDN", isdn, "CHANNEL", channel, "ORIGO", origo, "REASON", reason,
				"SUBSERVICE_CLASS", subserviceClass, "SERVICE_CODE", serviceCode, "ERP_CODE", erpCode);
	}

	/** The texts of the entries of the type matching the criteria, given as column, value pairs. */
	private SearchInWebOperationsResult search(String method, String type, Object... criteria) {
		return result(method, new SearchInWebOperationsResult(), r -> {
			StringBuilder sql = new StringBuilder("SELECT RESULT_TEXT FROM WEB_SEARCH_ENTRY WHERE SEARCH_TYPE = ?");
			List params = new ArrayList();
			params.add(type);
			for (int i = 0; i < criteria.length; i += 2) {
				sql.append(" AND (").append(criteria[i]).append(" IS NULL OR ").append(criteria[i]).append(" = ?)");
				params.add(criteria[i + 1]);
			}
			Connection conn = getQDBConnection(false);
			List texts;
			try {
				texts = CustomerRows.query(conn, sql.append(" ORDER BY ID").toString(), rs -> rs.getString(1), params.toArray());
			} finally {
				closeConnection(conn);
			}
			r.setFound(!texts.isEmpty());
			r.setResultList((String[]) texts.toArray(new String[texts.size()]));
			r.setResultDescription(texts.size() + " entries");
		});
	}
}

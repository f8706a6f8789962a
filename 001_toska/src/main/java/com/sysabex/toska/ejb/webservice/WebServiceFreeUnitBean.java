package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.ejb.FreeUnitOperations;
import com.sysabex.toska.ejb.FreeUnitOperationsHome;
import com.sysabex.toska.ejb.csi.FreeUnitHome;
import com.sysabex.toska.model.csi.FreeUnitOperationsResult;
import com.sysabex.toska.model.ws.FreeUnit;
import com.sysabex.toska.model.ws.FreeUnitDetails;
import com.sysabex.toska.model.ws.FreeUnitItem;
import com.sysabex.toska.model.ws.Service;
import com.sysabex.toska.model.ws.freeUnit.FuomSetUsage;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Free units for the web service callers: the free unit items and details of the billing system
 * (FreeUnitOperations), and a line's own free units (csi FreeUnit). The caller is the user of the
 * call: org_id its name, cust_type its channel (customer type).
 */
public class WebServiceFreeUnitBean extends WsFacade {

	public void ejbCreate() {
		log.debug("WebServiceFreeUnitBean created");
	}

	/**
	 * The items of the free unit sequence number org_id, as one FreeUnit each service (snCode)
	 * and price (spCode) with its items.
	 */
	public FreeUnitOperationsResult readFreeUnitItems(int org_id, int cust_type, String msisdn) {
		return result("readFreeUnitItems", new FreeUnitOperationsResult(),
				r -> r.setFreeUnitList(freeUnits(operations().readFreeUnitItems(org_id, user(msisdn, cust_type)))));
	}

	/**
	 * What a free unit applies to, for the request mode org_id and the customer type, with the
	 * items of the free unit freeUnitId as readFreeUnitItems gives them.
	 */
	public FreeUnitOperationsResult readFreeUnitDetails(int org_id, int cust_type, int freeUnitId, String msisdn) {
		return result("readFreeUnitDetails", new FreeUnitOperationsResult(), r -> {
			FreeUnitOperations operations = operations();
			r.setFreeUnitDetails(operations.readFreeUnitDetails(org_id, cust_type, user(msisdn, cust_type)));
			r.setFreeUnitList(freeUnits(operations.readFreeUnitItems(freeUnitId, user(msisdn, cust_type))));
		});
	}

	/** The free units the line still uses (csi FreeUnit), read for the user org_id. */
	public FreeUnitOperationsResult readFreeUnit(String org_id, int cust_type, String msisdn) {
		return result("readFreeUnit", new FreeUnitOperationsResult(), r -> r.setFreeUnitList(
				((com.sysabex.toska.ejb.csi.FreeUnit) core(FreeUnitHome.JNDI_NAME)).readFreeUnit(msisdn, user(org_id, cust_type))));
	}

	public int fieldFuomSetUsage(FuomSetUsage param) {
		return field(param);
	}

	public int fieldFreeUnitOperationsResult(FreeUnitOperationsResult param) {
		return field(param);
	}

	public int fieldFreeUnitDetails(FreeUnitDetails param) {
		return field(param);
	}

	public int fieldFreeUnit(FreeUnit param) {
		return field(param);
	}

	public int fieldFreeUnitItem(FreeUnitItem param) {
		return field(param);
	}

	public int fieldService(Service param) {
		return field(param);
	}

	private static ArrayList freeUnits(Iterable items) {
		Map units = new LinkedHashMap();
		for (Object o : items) {
			FreeUnitItem item = (FreeUnitItem) o;
			FreeUnit unit = (FreeUnit) units.computeIfAbsent(item.getSncode() + "/" + item.getSpcode(), k -> {
				FreeUnit u = new FreeUnit();
				u.setSnCode(item.getSncode());
				u.setSpCode(item.getSpcode());
				u.setFreUnitItemList(new ArrayList());
				return u;
			});
			unit.getFreUnitItemList().add(item);
		}
		return new ArrayList(units.values());
	}

	private FreeUnitOperations operations() throws Exception {
		return (FreeUnitOperations) core(FreeUnitOperationsHome.JNDI_NAME);
	}
}

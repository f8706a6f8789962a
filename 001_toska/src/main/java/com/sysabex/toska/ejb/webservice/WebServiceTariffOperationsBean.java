package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.ejb.TariffOperations;
import com.sysabex.toska.ejb.TariffOperationsHome;
import com.sysabex.toska.model.Tariff;
import com.sysabex.toska.model.TariffList;
import com.sysabex.toska.model.User;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

/**
 * The tariffs a line may change to, from TariffOperations: those whose description holds the query
 * (any when none is given), in tariff id order, at most maxNumberOfRows of them (all when it is 0 or
 * less), each with its customer rate plan code.
 */
public class WebServiceTariffOperationsBean extends WsFacade {

	/** The user the tariffs are read as. */
	static final String WS_USER = "wstariff";

	public void ejbCreate() {
		log.debug("WebServiceTariffOperationsBean created");
	}

	public TariffList readAvailableTariffs(String msisdn, int maxNumberOfRows, String query) {
		return result("readAvailableTariffs", new TariffList(), r -> {
			TariffOperations tariffs = (TariffOperations) core(TariffOperationsHome.JNDI_NAME);
			ArrayList list = new ArrayList();
			for (Object o : new TreeMap(tariffs.readAvailableTariffs(msisdn, new User(WS_USER, 0))).entrySet()) {
				Map.Entry e = (Map.Entry) o;
				String description = (String) e.getValue();
				if (query != null && query.trim().length() > 0 && (description == null
						|| !description.toLowerCase().contains(query.trim().toLowerCase())))
					continue;
				if (maxNumberOfRows > 0 && list.size() >= maxNumberOfRows)
					break;
				Tariff tariff = new Tariff();
				tariff.setId(((Integer) e.getKey()).intValue());
				tariff.setDescription(description);
				tariff.setCode(tariffs.readTariffProperties(tariff.getId()).getCustomerRatePlanCode());
				list.add(tariff);
			}
			r.setTariffList(list);
		});
	}

	public int fieldTariffList(TariffList tariffList) {
		return field(tariffList);
	}

	public int fieldTariff(Tariff tariff) {
		return field(tariff);
	}
}

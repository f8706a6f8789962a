// Stand-in for the generated JAX-WS client of the wholesale API: the wholesale tariffs of a payment and usage type.
package com.ralvetro.jaxwsclient.wholesaleapi;

import java.util.ArrayList;
import java.util.List;

public class TariffCollectionType {
	private List<TariffDetailsType> tariffDetails;

	public List<TariffDetailsType> getTariffDetails() {
		if (tariffDetails == null) {
			tariffDetails = new ArrayList<TariffDetailsType>();
		}
		return tariffDetails;
	}
}

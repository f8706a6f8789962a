// Stand-in for the tariff API system behind the generated client: holds each contract's tariff and optional services in memory and answers tariff queries from them.
package com.ralvara.tariffapi.service.ejb.impl;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class TariffQueryImplServer {
	private static final TariffQueryImplServer INSTANCE = new TariffQueryImplServer();

	private final List<Contract> contracts = new ArrayList<Contract>();

	public static TariffQueryImplServer getInstance() {
		return INSTANCE;
	}

	/** Records the tariff and optional services of a contract, replacing what it had. */
	public synchronized void putContract(int coId, String msisdn, int cuId, Tariff tariff, CustomerOptionalService[] optionalServices) {
		for (Contract contract : contracts) {
			if (contract.coId == coId) {
				contracts.remove(contract);
				break;
			}
		}
		Contract contract = new Contract();
		contract.coId = coId;
		contract.msisdn = msisdn;
		contract.cuId = cuId;
		contract.tariff = tariff;
		contract.optionalServices = optionalServices == null ? new CustomerOptionalService[0] : optionalServices.clone();
		contracts.add(contract);
	}

	/**
	 * The contract is found by coId or msisdn (a zero coId or empty msisdn is not compared); a
	 * non-zero cuId must be its customer. Returns null when no contract matches.
	 */
	public synchronized ContractEcsOffers getCustomerTariffAndOption(int coId, String msisdn, int cuId) throws RemoteException {
		boolean byMsisdn = msisdn != null && msisdn.length() > 0;
		if (coId <= 0 && !byMsisdn) {
			throw new RemoteException("coId or msisdn must be given");
		}
		for (Contract contract : contracts) {
			if ((coId <= 0 || coId == contract.coId) && (!byMsisdn || msisdn.equals(contract.msisdn))
					&& (cuId <= 0 || cuId == contract.cuId)) {
				ContractEcsOffers offers = new ContractEcsOffers();
				offers.setCustomerTariff(contract.tariff);
				offers.setCustomerOptionalServices(contract.optionalServices.clone());
				return offers;
			}
		}
		return null;
	}

	private static class Contract {
		int coId;
		String msisdn;
		int cuId;
		Tariff tariff;
		CustomerOptionalService[] optionalServices;
	}
}

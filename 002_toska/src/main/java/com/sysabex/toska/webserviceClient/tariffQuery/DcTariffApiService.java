/*
 * Declares one yes/no check for tariff information, keyed by coId, msisdn and cuId.
 */
package com.sysabex.toska.webserviceClient.tariffQuery;

public interface DcTariffApiService {

    public boolean isTariffInfoExist(int coId, String msisdn, int cuId);
}

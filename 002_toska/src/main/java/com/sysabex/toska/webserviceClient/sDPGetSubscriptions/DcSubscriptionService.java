package com.sysabex.toska.webserviceClient.sDPGetSubscriptions;

/**
 * A servicei karsiliyan interface
 * 
 */
public interface DcSubscriptionService {

    /**
     * The implementation reports service faults as false rather than throwing.
     */
    boolean isSubscriptionExist(String msisdn);


}

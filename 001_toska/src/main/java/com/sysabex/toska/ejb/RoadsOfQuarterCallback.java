/*
 * Implements CacheRefreshCallback for the roads of one quarter of a given road type. fetchObject
 * forwards quarterId and roadType, both fixed at construction, to
 * AddressReferenceBean.getRoadsOfQuarterFromDB and returns the result untyped.
 */
package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.util.cache.CacheRefreshCallback;

final class RoadsOfQuarterCallback implements CacheRefreshCallback {
    final AddressReferenceBean bean;

    private final int quarterId;
    /**
     * Forwarded unchecked. Each instance is tied to one quarter and road type pair.
     */
    private final int roadType;

    RoadsOfQuarterCallback(AddressReferenceBean bean, int quarterId, int roadType) {
        this.bean = bean;
        this.quarterId = quarterId;
        this.roadType = roadType;
    }

    @Override // com.sysabex.toska.util.cache.CacheRefreshCallback
    public Object fetchObject() throws ToskaException {
        return this.bean.getRoadsOfQuarterFromDB(this.quarterId, this.roadType);
    }
}

/*
 * Implements CacheRefreshCallback for the roads of one village of a given road type. fetchObject
 * hands villageId and roadType, both captured in the constructor, to
 * AddressReferenceBean.getRoadsOfVillageFromDB and returns the result as Object.
 */
package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.util.cache.CacheRefreshCallback;

final class RoadsOfVillageCallback implements CacheRefreshCallback {
    final AddressReferenceBean bean;

    private final int villageId;
    /**
     * Not validated here. It is forwarded to the bean as given.
     */
    private final int roadType;

    RoadsOfVillageCallback(AddressReferenceBean bean, int villageId, int roadType) {
        this.bean = bean;
        this.villageId = villageId;
        this.roadType = roadType;
    }

    @Override // com.sysabex.toska.util.cache.CacheRefreshCallback
    public Object fetchObject() throws ToskaException {
        return this.bean.getRoadsOfVillageFromDB(this.villageId, this.roadType);
    }
}

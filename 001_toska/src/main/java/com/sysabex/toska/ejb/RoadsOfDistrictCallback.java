/*
 * Implements CacheRefreshCallback for the roads of one district filtered by road type. fetchObject
 * passes the districtId and roadType captured at construction to
 * AddressReferenceBean.getRoadsOfDistrictFromDB and returns its result as Object.
 */
package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.util.cache.CacheRefreshCallback;

final class RoadsOfDistrictCallback implements CacheRefreshCallback {
    final AddressReferenceBean bean;

    private final int districtId;
    /**
     * Passed through unchecked. Two instances with the same district but different roadType query
     * separately.
     */
    private final int roadType;

    RoadsOfDistrictCallback(AddressReferenceBean bean, int districtId, int roadType) {
        this.bean = bean;
        this.districtId = districtId;
        this.roadType = roadType;
    }

    @Override // com.sysabex.toska.util.cache.CacheRefreshCallback
    public Object fetchObject() throws ToskaException {
        return this.bean.getRoadsOfDistrictFromDB(this.districtId, this.roadType);
    }
}

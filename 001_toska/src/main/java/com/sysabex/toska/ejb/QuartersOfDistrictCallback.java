/*
 * Implements CacheRefreshCallback for the quarters of one district. fetchObject calls
 * getQuartersOfDistrictFromDB on the stored AddressReferenceBean with the districtId set at
 * construction. It returns the result as Object, and ToskaException propagates.
 */
package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.util.cache.CacheRefreshCallback;

final class QuartersOfDistrictCallback implements CacheRefreshCallback {
    final AddressReferenceBean bean;

    private final int districtId;

    QuartersOfDistrictCallback(AddressReferenceBean bean, int districtId) {
        this.bean = bean;
        this.districtId = districtId;
    }

    @Override // com.sysabex.toska.util.cache.CacheRefreshCallback
    public Object fetchObject() throws ToskaException {
        return this.bean.getQuartersOfDistrictFromDB(this.districtId);
    }
}

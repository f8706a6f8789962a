/*
 * Implements CacheRefreshCallback keyed by one city id. fetchObject returns
 * AddressReferenceBean.getDistrictsOfCityKpsFromDB for the cityId captured in the constructor, and
 * ToskaException propagates to the caller.
 */
package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.util.cache.CacheRefreshCallback;

final class CityVillagesCallback implements CacheRefreshCallback {
    final AddressReferenceBean bean;

    private final int cityId;

    CityVillagesCallback(AddressReferenceBean bean, int cityId) {
        this.bean = bean;
        this.cityId = cityId;
    }

    @Override // com.sysabex.toska.util.cache.CacheRefreshCallback
    public Object fetchObject() throws ToskaException {
        return this.bean.getDistrictsOfCityKpsFromDB(this.cityId);
    }
}

/*
 * Implements CacheRefreshCallback for the city list. fetchObject takes no key and returns
 * AddressReferenceBean.getCitiesFromDB() as Object, passing any ToskaException up unchanged.
 */
package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.util.cache.CacheRefreshCallback;

final class CityRefreshCallback implements CacheRefreshCallback {
    final AddressReferenceBean bean;

    CityRefreshCallback(AddressReferenceBean bean) {
        this.bean = bean;
    }

    @Override // com.sysabex.toska.util.cache.CacheRefreshCallback
    public Object fetchObject() throws ToskaException {
        return this.bean.getCitiesFromDB();
    }
}

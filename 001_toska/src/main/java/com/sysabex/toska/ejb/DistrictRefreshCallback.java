/*
 * Implements CacheRefreshCallback with no key. fetchObject returns
 * AddressReferenceBean.getCitiesKpsFromDB() as Object, and any ToskaException from it propagates
 * to the caller.
 */
package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.util.cache.CacheRefreshCallback;

final class DistrictRefreshCallback implements CacheRefreshCallback {
    final AddressReferenceBean bean;

    DistrictRefreshCallback(AddressReferenceBean bean) {
        this.bean = bean;
    }

    @Override // com.sysabex.toska.util.cache.CacheRefreshCallback
    public Object fetchObject() throws ToskaException {
        return this.bean.getCitiesKpsFromDB();
    }
}

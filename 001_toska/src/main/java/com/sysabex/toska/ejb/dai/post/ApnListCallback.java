/*
 * Refresh callback that reloads the APN list: fetchObject gives the bean's DAO a connection from
 * obtainConnection(false), then reads the list from it.
 */
package com.sysabex.toska.ejb.dai.post;

import com.sysabex.toska.dao.jdbc.JDBCDataAccessObject;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.util.cache.CacheRefreshCallback;

/**
 * Cache refresh callback that loads the APN list.
 */
final class ApnListCallback implements CacheRefreshCallback{
    /**
     * Source of the DAO and connection; a null bean fails only in fetchObject.
     */
    final SPComboBean spComboBean;

    ApnListCallback(SPComboBean spComboBean) {
        this.spComboBean = spComboBean;
        
    }

    /* (non-Javadoc)
     * @see com.sysabex.toska.util.cache.CacheRefreshCallback#fetchObject()
     */
    @Override
    public Object fetchObject() throws ToskaException {
        ((JDBCDataAccessObject) spComboBean.getDAO()).setConnection(spComboBean.obtainConnection(false));
        return spComboBean.getDAO().getApnList();
    }

}

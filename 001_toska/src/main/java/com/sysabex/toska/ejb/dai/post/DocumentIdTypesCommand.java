/*
 * Loads document id types for a cache, giving the bean's DAO a connection from
 * obtainConnection(false) before querying it; getDAO must return a JDBCDataAccessObject or the
 * cast throws ClassCastException.
 */
package com.sysabex.toska.ejb.dai.post;

import com.sysabex.toska.dao.jdbc.JDBCDataAccessObject;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.util.caching.CacheDataRetrieveCommand;

/**
 * Cache command that loads the document id types.
 */
final class DocumentIdTypesCommand implements CacheDataRetrieveCommand{
    /**
     * Set once; read on every invoke.
     */
    final SPComboBean spComboBean;

    DocumentIdTypesCommand(SPComboBean spComboBean) {
        this.spComboBean = spComboBean;
        
    }

    /* (non-Javadoc)
     * @see com.sysabex.toska.util.caching.CacheDataRetrieveCommand#invoke()
     */
    @Override
    public Object invoke() throws ToskaException {
        ((JDBCDataAccessObject) spComboBean.getDAO()).setConnection(spComboBean.obtainConnection(false));
        return spComboBean.getDAO().getDocumentIdTypes();
    }

}

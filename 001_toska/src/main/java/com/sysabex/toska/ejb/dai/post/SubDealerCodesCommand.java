/*
 * Loads sub dealer codes for a cache; unlike the obtainConnection commands, it sets a connection
 * from obtainLDAP(false) on the bean's DAO before querying.
 */
package com.sysabex.toska.ejb.dai.post;

import com.sysabex.toska.dao.jdbc.JDBCDataAccessObject;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.util.caching.CacheDataRetrieveCommand;

/**
 * Cache command that loads the sub dealer codes.
 */
final class SubDealerCodesCommand implements CacheDataRetrieveCommand{
    /**
     * Not null-checked; a null bean fails inside invoke.
     */
    final SPComboBean spComboBean;

    SubDealerCodesCommand(SPComboBean spComboBean) {
        this.spComboBean = spComboBean;
        
    }

    /* (non-Javadoc)
     * @see com.sysabex.toska.util.caching.CacheDataRetrieveCommand#invoke()
     */
    @Override
    public Object invoke() throws ToskaException {
        ((JDBCDataAccessObject) spComboBean.getDAO()).setConnection(spComboBean.obtainLDAP(false));
        // Uses the connection set above.
        return spComboBean.getDAO().getSubDealerCodes();
    }

}

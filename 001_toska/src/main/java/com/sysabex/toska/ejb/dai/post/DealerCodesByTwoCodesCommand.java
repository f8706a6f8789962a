package com.sysabex.toska.ejb.dai.post;

import com.sysabex.toska.dao.jdbc.JDBCDataAccessObject;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.util.caching.CacheDataRetrieveCommandWithParameters;

/**
 * Cache command that loads the dealer codes for the codes given in parameters[1] and parameters[2].
 */
final class DealerCodesByTwoCodesCommand implements CacheDataRetrieveCommandWithParameters{
    final SPComboBean spComboBean;

    DealerCodesByTwoCodesCommand(SPComboBean spComboBean) {
        this.spComboBean = spComboBean;
        
    }

    /* (non-Javadoc)
     * @see com.sysabex.toska.util.caching.CacheDataRetrieveCommandWithParameters#invoke(java.lang.String[])
     */
    @Override
    public Object invoke(String[] parameters) throws ToskaException {
        ((JDBCDataAccessObject) spComboBean.getDAO()).setConnection(spComboBean.obtainLDAP(false));
        // parameters[1] and parameters[2] are passed in that order, and parameters[0] is ignored.
        // An array shorter than three throws ArrayIndexOutOfBoundsException. The query runs on the
        // obtainLDAP connection.
        return spComboBean.getDAO().getDealerCodes(parameters[1], parameters[2]);
    }

}

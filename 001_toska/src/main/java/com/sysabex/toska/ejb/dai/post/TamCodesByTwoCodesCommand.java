package com.sysabex.toska.ejb.dai.post;

import com.sysabex.toska.dao.jdbc.JDBCDataAccessObject;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.util.caching.CacheDataRetrieveCommandWithParameters;

/**
 * Cache command that loads the TAM codes for the codes given in parameters[1] and parameters[2].
 */
final class TamCodesByTwoCodesCommand implements CacheDataRetrieveCommandWithParameters{
    final SPComboBean spComboBean;

    TamCodesByTwoCodesCommand(SPComboBean spComboBean) {
        this.spComboBean = spComboBean;
        
    }

    /* (non-Javadoc)
     * @see com.sysabex.toska.util.caching.CacheDataRetrieveCommandWithParameters#invoke(java.lang.String[])
     */
    @Override
    public Object invoke(String[] parameters) throws ToskaException {
        ((JDBCDataAccessObject) spComboBean.getDAO()).setConnection(spComboBean.obtainLDAP(false));
        // Uses the obtainLDAP connection set above and passes parameters[1], then parameters[2],
        // in that order. parameters[0] is unused; fewer than three elements throws
        // ArrayIndexOutOfBoundsException.
        return spComboBean.getDAO().getTamCodes(parameters[1], parameters[2]);
    }

}

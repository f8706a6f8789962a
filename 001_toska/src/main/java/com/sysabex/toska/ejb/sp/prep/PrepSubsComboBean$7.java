package com.sysabex.toska.ejb.sp.prep;

import com.sysabex.toska.dao.jdbc.JDBCDataAccessObject;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.util.caching.CacheDataRetrieveCommand;

/**
 * Holds the owning bean so invoke can reach its data access object and open connections for
 * campaigns.
 */
final class PrepSubsComboBean$7 implements CacheDataRetrieveCommand {
	final PrepSubsComboBean bean;

	PrepSubsComboBean$7(PrepSubsComboBean bean) {
		this.bean = bean;
	}

	public Object invoke() throws ToskaException {
		((JDBCDataAccessObject) (PrepSubsComboBean.getDataAccessObject(bean))).setConnection(PrepSubsComboBean.openConnection(bean, false));
		return PrepSubsComboBean.getDataAccessObject(bean).getCampaigns();
	}
}

package com.sysabex.toska.ejb.sp.prep;

import com.sysabex.toska.dao.jdbc.JDBCDataAccessObject;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.util.caching.CacheDataRetrieveCommand;

/**
 * Retrieval command that loads trades for the bean through its data access object on a freshly
 * opened connection.
 */
final class PrepSubsComboBean$5 implements CacheDataRetrieveCommand {
	final PrepSubsComboBean bean;

	PrepSubsComboBean$5(PrepSubsComboBean bean) {
		this.bean = bean;
	}

	public Object invoke() throws ToskaException {
		((JDBCDataAccessObject) (PrepSubsComboBean.getDataAccessObject(bean))).setConnection(PrepSubsComboBean.openConnection(bean, false));
		return PrepSubsComboBean.getDataAccessObject(bean).getTrades();
	}
}

package com.sysabex.toska.ejb.sp.prep;

import com.sysabex.toska.dao.jdbc.JDBCDataAccessObject;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.util.caching.CacheDataRetrieveCommand;

final class PrepSubsComboBean$1 implements CacheDataRetrieveCommand {
	final PrepSubsComboBean bean;

	PrepSubsComboBean$1(PrepSubsComboBean bean) {
		this.bean = bean;
	}

	/**
	 * Sets a fresh connection on the bean's data access object first, so the activation-types read
	 * below runs on it.
	 */
	public Object invoke() throws ToskaException {
		((JDBCDataAccessObject) (PrepSubsComboBean.getDataAccessObject(bean))).setConnection(PrepSubsComboBean.openConnection(bean, false));
		return PrepSubsComboBean.getDataAccessObject(bean).getActivationTypes();
	}
}

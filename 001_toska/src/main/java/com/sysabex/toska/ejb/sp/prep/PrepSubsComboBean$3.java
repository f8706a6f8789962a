package com.sysabex.toska.ejb.sp.prep;

import com.sysabex.toska.dao.jdbc.JDBCDataAccessObject;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.util.caching.CacheDataRetrieveCommand;

final class PrepSubsComboBean$3 implements CacheDataRetrieveCommand {
	final PrepSubsComboBean bean;

	PrepSubsComboBean$3(PrepSubsComboBean bean) {
		this.bean = bean;
	}

	public Object invoke() throws ToskaException {
		((JDBCDataAccessObject) (PrepSubsComboBean.getDataAccessObject(bean))).setConnection(PrepSubsComboBean.openConnection(bean, false));
		// Runs on the connection set just above, so that call must stay before this read.
		return PrepSubsComboBean.getDataAccessObject(bean).getCountries();
	}
}

package com.sysabex.toska.ejb.dai.post;

import com.sysabex.toska.dao.jdbc.JDBCDataAccessObject;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.util.caching.CacheDataRetrieveCommand;

/*
 * Cache retrieve command that loads the cost centers.
 */
 
final class ContactInfoBean$4
	implements CacheDataRetrieveCommand {
	
	final ContactInfoBean bean;
	
	ContactInfoBean$4(ContactInfoBean bean){
		this.bean = bean;
	}
	
	/**
	 * Takes no parameters; the DAO is given the bean's connection before the cost centers are
	 * read.
	 */
	public Object invoke()throws ToskaException{
		((JDBCDataAccessObject)bean.getDao()).setConnection(bean.getConnection(false));
		return bean.getDao().getCostCenters();
	}
}

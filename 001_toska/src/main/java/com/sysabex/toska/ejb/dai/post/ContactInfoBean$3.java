package com.sysabex.toska.ejb.dai.post;

import com.sysabex.toska.dao.jdbc.JDBCDataAccessObject;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.util.caching.CacheDataRetrieveCommand;

/*
 * Cache retrieve command that loads the global dealers.
 */
 
final class ContactInfoBean$3
	implements CacheDataRetrieveCommand {
	
	final ContactInfoBean bean;
	
	ContactInfoBean$3(ContactInfoBean bean){
		this.bean = bean;
	}
	
	/**
	 * Takes no parameters; the DAO is given the bean's connection before the global dealers are
	 * read.
	 */
	public Object invoke()throws ToskaException{
		((JDBCDataAccessObject)bean.getDao()).setConnection(bean.getConnection(false));
		return bean.getDao().getGlobalDealers();
	}
}

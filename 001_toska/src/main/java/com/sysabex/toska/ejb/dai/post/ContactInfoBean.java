package com.sysabex.toska.ejb.dai.post;

import com.sysabex.toska.dao.ContactInfoDAO;
import com.sysabex.toska.dao.DataAccessObjectFactory;
import com.sysabex.toska.dao.jdbc.JDBCDataAccessObject;
import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Bayi;
import com.sysabex.toska.util.caching.CacheDataRetrieveCommand;
import com.sysabex.toska.util.caching.CacheDataRetrieveCommandWithParameters;
import com.sysabex.toska.util.caching.CacheableSessionBean;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Dealers (BAYI, through ContactInfoDAO) and the contacts of the dealers' users (CONTACT_INFO,
 * by LDAP user name), sql/contactinfo.schema.sql. The dealer lists are cached by the nested
 * *Command classes, each giving the DAO a connection of getConnection; it is closed once the list
 * is read.
 */
public class ContactInfoBean extends CacheableSessionBean {

	/** How long a dealer list stays cached, in milliseconds. */
	private static final long TTL = 30 * 60 * 1000L;

	private static final String GLOBAL_DEALERS = "GlobalDealers", COST_CENTERS = "CostCenters",
			SUB_DEALERS = "SubDealersForCostCenters", DEALERS_OF_TYPE = "DealersOfType", DEALERS_STARTS_WITH = "DealersStartsWith";

	/** The connections handed to the DAO by the commands run in this thread, closed after each read. */
	private static final ThreadLocal opened = new ThreadLocal();

	private ContactInfoDAO dao;

	public void ejbCreate() {
		dao = (ContactInfoDAO) DataAccessObjectFactory.getDAO(ContactInfoDAO.class, DataAccessObjectFactory.JDBC);
	}

	protected Logger getLogger() {
		return log;
	}

	ContactInfoDAO getDao() {
		return dao;
	}

	/** A QDB connection for the DAO, closed by the bean when the command has run. */
	Connection getConnection(boolean isVendor) throws ToskaException {
		Connection conn = getQDBConnection(isVendor);
		List list = (List) opened.get();
		if (list == null)
			opened.set(list = new ArrayList());
		list.add(conn);
		return conn;
	}

	/** The contact of the LDAP user with the dealer it works for, or null when there is none. */
	public com.sysabex.toska.model.ContactInfo getContactInfoByLdapName(String ldapName) throws ToskaException {
		Connection conn = getQDBConnection(false);
		com.sysabex.toska.model.ContactInfo contact;
		String dealerCode;
		try {
			Object[] row = (Object[]) CustomerRows.first(conn, "SELECT * FROM CONTACT_INFO WHERE LDAP_NAME = ?", rs -> {
				com.sysabex.toska.model.ContactInfo info = new com.sysabex.toska.model.ContactInfo();
				info.setLdapName(rs.getString("LDAP_NAME"));
				info.setKontakAdSoyad(rs.getString("KONTAK_AD_SOYAD"));
				info.setKontakTipi(rs.getInt("KONTAK_TIPI"));
				info.setKontakStatu(rs.getInt("KONTAK_STATU"));
				info.setKontakEmail(rs.getString("KONTAK_EMAIL"));
				info.setKontakTel(rs.getString("KONTAK_TEL"));
				return new Object[] { info, rs.getString("BAYI_KODU") };
			}, ldapName);
			if (row == null)
				return null;
			contact = (com.sysabex.toska.model.ContactInfo) row[0];
			dealerCode = (String) row[1];
		} catch (SQLException e) {
			log.error("getContactInfoByLdapName failed: " + e.getMessage());
			throw new ToskaException("Contact of " + ldapName + " could not be read: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
		if (dealerCode != null)
			contact.setBayi(getDealer(dealerCode));
		return contact;
	}

	/** The dealer of the code, or null when there is none. */
	public Bayi getDealer(String dealerCode) throws ToskaException {
		if (dealerCode == null)
			return null;
		for (Object dealer : getDealersStartsWith(dealerCode))
			if (dealerCode.equals(((Bayi) dealer).getBayiKodu()))
				return (Bayi) dealer;
		return null;
	}

	/** The dealers whose type id is one of the Integers given. */
	public List getDealersOfType(List dealerTypes) throws ToskaException {
		String[] parameters = new String[dealerTypes.size() + 1];
		parameters[0] = DEALERS_OF_TYPE;
		for (int i = 0; i < dealerTypes.size(); i++)
			parameters[i + 1] = String.valueOf(dealerTypes.get(i));
		return (List) cached(parameters, new DealersOfTypeCommand(this));
	}

	public List getDealersStartsWith(String code) throws ToskaException {
		return (List) cached(new String[] { DEALERS_STARTS_WITH, code }, new DealersStartsWithCommand(this));
	}

	public List getGlobalDealers() throws ToskaException {
		return (List) cached(GLOBAL_DEALERS, new GlobalDealersCommand(this));
	}

	public List getCostCenters() throws ToskaException {
		return (List) cached(COST_CENTERS, new CostCenterDealersCommand(this));
	}

	public List getSubDealersForCostCenters() throws ToskaException {
		return (List) cached(SUB_DEALERS, new SubDealersForCostCentersCommand(this));
	}

	/** The dealers under the cost center. */
	public List getSubDealers(String costcenterCode) throws ToskaException {
		List result = new ArrayList();
		for (Object dealer : getSubDealersForCostCenters())
			if (costcenterCode != null && costcenterCode.equals(((Bayi) dealer).getParentBayiKodu()))
				result.add(dealer);
		return result;
	}

	/** The dealers that sell the tariff class as alternative sale channels (ALTERNATIVE_SALE_CHANNEL). */
	public List getAlternativeSaleChannels(String tariffClassCode) throws ToskaException {
		Connection conn = getQDBConnection(false);
		List codes;
		try {
			codes = CustomerRows.query(conn, "SELECT BAYI_KODU FROM ALTERNATIVE_SALE_CHANNEL WHERE TARIFF_CLASS_CODE = ? ORDER BY BAYI_KODU",
					rs -> rs.getString(1), tariffClassCode);
		} catch (SQLException e) {
			log.error("getAlternativeSaleChannels failed: " + e.getMessage());
			throw new ToskaException("Alternative sale channels could not be read: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
		List dealers = new ArrayList();
		for (Object code : codes) {
			Bayi dealer = getDealer((String) code);
			if (dealer != null)
				dealers.add(dealer);
		}
		return dealers;
	}

	private Object cached(String key, CacheDataRetrieveCommand command) throws ToskaException {
		try {
			if (!hasCache(key))
				setCache(key, command, TTL);
			return getCachedData(key);
		} finally {
			closeOpened();
		}
	}

	private Object cached(String[] parameters, CacheDataRetrieveCommandWithParameters command) throws ToskaException {
		try {
			return getCachedData(parameters, command, TTL);
		} finally {
			closeOpened();
		}
	}

	private void closeOpened() {
		List list = (List) opened.get();
		if (list == null)
			return;
		opened.remove();
		for (Object conn : list)
			closeConnection((Connection) conn);
	}

	/*
	 * Cache retrieve command that loads the dealers of the given types.
	 */
	static final class DealersOfTypeCommand
			implements CacheDataRetrieveCommandWithParameters {

		final ContactInfoBean bean;

		DealersOfTypeCommand(ContactInfoBean bean){
			this.bean= bean;
		}

		/**
		 * args[0] is skipped; only args[1] onward are parsed as dealer types, and a non-numeric entry
		 * throws NumberFormatException before the DAO is touched.
		 */
		public Object invoke(String args[])throws ToskaException{
			//convert dealerTypes to integer list.
			List tempList= new ArrayList();
			int type;
			for(int i=1; i < args.length; i++){
				type= Integer.parseInt(args[i]);
				tempList.add(Integer.valueOf(type));
			}
			((JDBCDataAccessObject)bean.getDao()).setConnection(bean.getConnection(false));
			return bean.getDao().getDealersOfType(tempList);
		}
	}

	/*
	 * Cache retrieve command that loads the dealers whose names start with the given prefix.
	 */
	static final class DealersStartsWithCommand
			implements CacheDataRetrieveCommandWithParameters {

		final ContactInfoBean bean;

		DealersStartsWithCommand(ContactInfoBean bean){
			this.bean = bean;
		}

		/**
		 * Only args[1] is used as the name prefix; with fewer than two entries this throws
		 * ArrayIndexOutOfBoundsException.
		 */
		public Object invoke(String args[])throws ToskaException{
			((JDBCDataAccessObject)bean.getDao()).setConnection(bean.getConnection(false));
			return bean.getDao().getDealersStartsWith(args[1]);
		}
	}

	/*
	 * Cache retrieve command that loads the global dealers.
	 */
	static final class GlobalDealersCommand
			implements CacheDataRetrieveCommand {

		final ContactInfoBean bean;

		GlobalDealersCommand(ContactInfoBean bean){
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

	/*
	 * Cache retrieve command that loads the cost centers.
	 */
	static final class CostCenterDealersCommand
			implements CacheDataRetrieveCommand {

		final ContactInfoBean bean;

		CostCenterDealersCommand(ContactInfoBean bean){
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

	/*
	 * Cache retrieve command that loads the sub dealers for cost centers.
	 */
	static final class SubDealersForCostCentersCommand
			implements CacheDataRetrieveCommand {

		final ContactInfoBean bean;

		SubDealersForCostCentersCommand(ContactInfoBean bean){
			this.bean = bean;
		}

		/**
		 * Takes no parameters; the DAO is given the bean's connection before the sub dealers are read.
		 */
		public Object invoke()throws ToskaException{
			((JDBCDataAccessObject)bean.getDao()).setConnection(bean.getConnection(false));
			return bean.getDao().getSubDealersForCostCenters();
		}
	}
}

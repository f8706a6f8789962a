package com.sysabex.toska.ejb.sp.prep;

import com.sysabex.toska.dao.DataAccessObjectFactory;
import com.sysabex.toska.dao.PrepSubsComboDAO;
import com.sysabex.toska.dao.jdbc.JDBCDataAccessObject;
import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.subscription.ActivationType;
import com.sysabex.toska.util.caching.CacheDataRetrieveCommand;
import com.sysabex.toska.util.caching.CacheableSessionBean;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * The code lists of the prepaid subscription screens (PREP PREP_SUBS_COMBO, one CATEGORY a list),
 * each a map of code to name; activation types map their code to an ActivationType. The fixed
 * lists are read through PrepSubsComboDAO by the nested *Command classes and cached; the
 * lists under an item (reasons of a type, TAMs of a TBO, TANs of a TAM) and the other lists are
 * read as asked.
 */
public class PrepSubsComboBean extends CacheableSessionBean {

	/** How long a list stays cached, in milliseconds. */
	private static final long TTL = 60 * 60 * 1000L;

	/** The connections opened for the DAO by the commands run in this thread, closed after each read. */
	private static final ThreadLocal opened = new ThreadLocal();

	private PrepSubsComboDAO dao;

	public void ejbCreate() {
		dao = (PrepSubsComboDAO) DataAccessObjectFactory.getDAO(PrepSubsComboDAO.class, DataAccessObjectFactory.JDBC);
	}

	protected Logger getLogger() {
		return log;
	}

	static PrepSubsComboDAO getDataAccessObject(PrepSubsComboBean bean) {
		return bean.dao;
	}

	/** A PREP connection for the DAO, closed by the bean once the command has run. */
	static Connection openConnection(PrepSubsComboBean bean, boolean isVendor) throws ToskaException {
		Connection conn = bean.getPREPConnection(isVendor);
		List list = (List) opened.get();
		if (list == null)
			opened.set(list = new ArrayList());
		list.add(conn);
		return conn;
	}

	public HashMap getActivationTypes() throws ToskaException {
		return cached("ActivationTypes", new ActivationTypesCommand(this));
	}

	/** The activation reasons of the type, code to name. */
	public HashMap getActivationReasons(ActivationType activationType) throws ToskaException {
		if (activationType == null || activationType.getCode() == null)
			throw new ToskaException("An activation type is required");
		return names("ACTIVATION_REASON", activationType.getCode());
	}

	public HashMap getCities() throws ToskaException {
		return cached("Cities", new CitiesCommand(this));
	}

	public HashMap getCountries() throws ToskaException {
		return cached("Countries", new CountriesCommand(this));
	}

	public HashMap getOccupations() throws ToskaException {
		return cached("Occupations", new OccupationsCommand(this));
	}

	public HashMap getTrades() throws ToskaException {
		return cached("Trades", new TradesCommand(this));
	}

	public HashMap getEquipments() throws ToskaException {
		return cached("Equipments", new EquipmentsCommand(this));
	}

	public HashMap getCampaigns() throws ToskaException {
		return cached("Campaigns", new CampaignsCommand(this));
	}

	public HashMap getTBOs() throws ToskaException {
		return cached("TBOs", new TBOsCommand(this));
	}

	/** The TAMs under the TBO, code to name. */
	public HashMap getTAMs(String tbo) throws ToskaException {
		return names("TAM", required(tbo, "TBO"));
	}

	/** The TANs (dealers) under the TAM, code to name. */
	public HashMap getTANs(String tam) throws ToskaException {
		return names("TAN", required(tam, "TAM"));
	}

	/** The list of another category (e.g. ID_TYPE), code to name. */
	public HashMap getOtherType(String otherType) throws ToskaException {
		return names(required(otherType, "list type"), null);
	}

	private HashMap cached(String key, CacheDataRetrieveCommand command) throws ToskaException {
		try {
			if (!hasCache(key))
				setCache(key, command, TTL);
			return (HashMap) getCachedData(key);
		} finally {
			List list = (List) opened.get();
			opened.remove();
			if (list != null)
				for (Iterator it = list.iterator(); it.hasNext();)
					closeConnection((Connection) it.next());
		}
	}

	/** Code to name of the category's items, of those under the parent when one is given. */
	private HashMap names(String category, String parent) throws ToskaException {
		Connection conn = getPREPConnection(false);
		try {
			HashMap names = new HashMap();
			for (Object row : CustomerRows.query(conn, "SELECT CODE, NAME FROM PREP_SUBS_COMBO WHERE CATEGORY = ? AND "
					+ "(? IS NULL OR PARENT_CODE = ?)", rs -> new String[] { rs.getString(1), rs.getString(2) }, category,
					parent, parent))
				names.put(((String[]) row)[0], ((String[]) row)[1]);
			return names;
		} catch (SQLException e) {
			log.error("PrepSubsCombo " + category + " read failed: " + e.getMessage());
			throw new ToskaException("The " + category + " list could not be read: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}

	private static String required(String value, String what) throws ToskaException {
		if (value == null || value.trim().length() == 0)
			throw new ToskaException("A " + what + " code is required");
		return value.trim();
	}

	static final class ActivationTypesCommand implements CacheDataRetrieveCommand {
		final PrepSubsComboBean bean;

		ActivationTypesCommand(PrepSubsComboBean bean) {
			this.bean = bean;
		}

		/**
		 * Sets a fresh connection on the bean's data access object first, so the activation-types read
		 * below runs on it.
		 */
		public Object invoke() throws ToskaException {
			((JDBCDataAccessObject) PrepSubsComboBean.getDataAccessObject(bean)).setConnection(PrepSubsComboBean.openConnection(bean, false));
			return PrepSubsComboBean.getDataAccessObject(bean).getActivationTypes();
		}
	}

	static final class CitiesCommand implements CacheDataRetrieveCommand {
		final PrepSubsComboBean bean;

		CitiesCommand(PrepSubsComboBean bean) {
			this.bean = bean;
		}

		/**
		 * Attaches a newly opened connection before the read; the data access object must be
		 * JDBC-backed or the cast throws.
		 */
		public Object invoke() throws ToskaException {
			((JDBCDataAccessObject) PrepSubsComboBean.getDataAccessObject(bean)).setConnection(PrepSubsComboBean.openConnection(bean, false));
			return PrepSubsComboBean.getDataAccessObject(bean).getCities();
		}
	}

	static final class CountriesCommand implements CacheDataRetrieveCommand {
		final PrepSubsComboBean bean;

		CountriesCommand(PrepSubsComboBean bean) {
			this.bean = bean;
		}

		public Object invoke() throws ToskaException {
			((JDBCDataAccessObject) PrepSubsComboBean.getDataAccessObject(bean)).setConnection(PrepSubsComboBean.openConnection(bean, false));
			// Runs on the connection set just above, so that call must stay before this read.
			return PrepSubsComboBean.getDataAccessObject(bean).getCountries();
		}
	}

	static final class OccupationsCommand implements CacheDataRetrieveCommand {
		final PrepSubsComboBean bean;

		OccupationsCommand(PrepSubsComboBean bean) {
			this.bean = bean;
		}

		/**
		 * Each call opens a new connection and hands it to the bean's data access object before
		 * reading occupations.
		 */
		public Object invoke() throws ToskaException {
			((JDBCDataAccessObject) PrepSubsComboBean.getDataAccessObject(bean)).setConnection(PrepSubsComboBean.openConnection(bean, false));
			return PrepSubsComboBean.getDataAccessObject(bean).getOccupations();
		}
	}

	/**
	 * Retrieval command that loads trades for the bean through its data access object on a freshly
	 * opened connection.
	 */
	static final class TradesCommand implements CacheDataRetrieveCommand {
		final PrepSubsComboBean bean;

		TradesCommand(PrepSubsComboBean bean) {
			this.bean = bean;
		}

		public Object invoke() throws ToskaException {
			((JDBCDataAccessObject) PrepSubsComboBean.getDataAccessObject(bean)).setConnection(PrepSubsComboBean.openConnection(bean, false));
			return PrepSubsComboBean.getDataAccessObject(bean).getTrades();
		}
	}

	static final class EquipmentsCommand implements CacheDataRetrieveCommand {
		final PrepSubsComboBean bean;

		EquipmentsCommand(PrepSubsComboBean bean) {
			this.bean = bean;
		}

		public Object invoke() throws ToskaException {
			((JDBCDataAccessObject) PrepSubsComboBean.getDataAccessObject(bean)).setConnection(PrepSubsComboBean.openConnection(bean, false));
			// Reads equipments only after the data access object has the connection opened above; keep
			// this call second.
			return PrepSubsComboBean.getDataAccessObject(bean).getEquipments();
		}
	}

	/**
	 * Holds the owning bean so invoke can reach its data access object and open connections for
	 * campaigns.
	 */
	static final class CampaignsCommand implements CacheDataRetrieveCommand {
		final PrepSubsComboBean bean;

		CampaignsCommand(PrepSubsComboBean bean) {
			this.bean = bean;
		}

		public Object invoke() throws ToskaException {
			((JDBCDataAccessObject) PrepSubsComboBean.getDataAccessObject(bean)).setConnection(PrepSubsComboBean.openConnection(bean, false));
			return PrepSubsComboBean.getDataAccessObject(bean).getCampaigns();
		}
	}

	static final class TBOsCommand implements CacheDataRetrieveCommand {
		final PrepSubsComboBean bean;

		TBOsCommand(PrepSubsComboBean bean) {
			this.bean = bean;
		}

		/**
		 * Opens a connection, binds it to the data access object, then returns whatever getTBOs reads
		 * on it.
		 */
		public Object invoke() throws ToskaException {
			((JDBCDataAccessObject) PrepSubsComboBean.getDataAccessObject(bean)).setConnection(PrepSubsComboBean.openConnection(bean, false));
			return PrepSubsComboBean.getDataAccessObject(bean).getTBOs();
		}
	}
}

package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.TaxExempt;
import com.sysabex.toska.model.TaxExemptionInfo;
import com.sysabex.toska.model.User;
import com.sysabex.toska.util.ToskaConfigurator;
import com.sysabex.toska.util.cas.ToskaCasService;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * Tax exemptions of customers. The exemptions themselves live in the billing system and are read
 * and written through CAS (ToskaCasService, at the CAS_HOST/CAS_PORT settings) as the CAS user of
 * the caller's LDAP user; the tax types with their names and limits (TAX_TYPE) and the customers'
 * exemption documents (TAX_EXEMPT_DOCUMENT) are QDB data.
 */
public class TaxExemptionOperationsBean extends EJBBase {

	private static final String DOCUMENT = "SELECT CUSTOMER_ID, DOCUMENT_ID, DOCUMENT_TYPE, DESCRIPTION, CONTRACT_ID, "
			+ "COUNTRY_CODE, DOCUMENT_NO, DOCUMENT_DATE, ENTRY_DATE, DUE_DATE, TAX_EXEMPT_LIMIT FROM TAX_EXEMPT_DOCUMENT "
			+ "WHERE CUSTOMER_ID = ?";

	/** A call on a CAS session. */
	private interface CasCall<T> {
		T call(ToskaCasService cas) throws Exception;
	}

	public void ejbCreate() {
		log.debug("TaxExemptionOperationsBean created");
	}

	/**
	 * Writes the customer's (number) exemptions (TaxExempt) to CAS. Each must be of a known tax
	 * type and within that type's limit.
	 */
	public void updateTaxExemption(Vector exemptions, Integer number, User user) throws ToskaException {
		if (number == null || exemptions == null)
			throw new ToskaException("A customer and its tax exemptions must be given");
		Map types = taxTypes(null);
		for (Object o : exemptions) {
			TaxExempt exempt = (TaxExempt) o;
			Object[] type = (Object[]) types.get(exempt.getTaxTypeId());
			if (type == null)
				throw new ToskaException("Unknown tax type " + exempt.getTaxTypeId());
			Double limit = exempt.getTaxExemptLimitNew();
			if (type[1] != null && limit != null && limit.doubleValue() > ((Number) type[1]).doubleValue())
				throw new ToskaException("Tax exemption limit " + limit + " is above the limit " + type[1] + " of tax type "
						+ exempt.getTaxTypeId());
		}
		String casUser = user == null ? null : qdb(c -> (String) CustomerRows.first(c,
				"SELECT CAS_USER FROM LDAP_CAS_USER WHERE UPPER(LDAP_USER) = UPPER(?)", rs -> rs.getString(1), user.getUid()));
		cas(cas -> {
			cas.updateTaxExemption(exemptions, number, casUser);
			return null;
		});
		log.info("updateTaxExemption: " + exemptions.size() + " exemptions of customer " + number + " written as " + casUser);
	}

	/**
	 * The customer's exemptions from CAS, each with its tax type's name in the language (text, EN
	 * or TR) and active when valid today.
	 */
	public Vector readTaxExemption(long id, User user, String text) throws ToskaException {
		Vector exempts = cas(cas -> cas.readTaxExemption(Integer.valueOf((int) id)));
		Map types = taxTypes(text);
		Date now = new Date();
		for (Object o : exempts) {
			TaxExempt exempt = (TaxExempt) o;
			Object[] type = (Object[]) types.get(exempt.getTaxTypeId());
			exempt.setTaxId(exempt.getTaxTypeId().intValue());
			exempt.setTaxDesc(type == null ? null : (String) type[0]);
			exempt.setActive((exempt.getValidDate() == null || !exempt.getValidDate().getUtilValue().after(now))
					&& (exempt.getExpirationDate() == null || !exempt.getExpirationDate().getUtilValue().before(now)));
		}
		return exempts;
	}

	/** Stores the customer's (id) exemption document, replacing the one it had. */
	public void updateTaxExemptDocument(long id, TaxExemptionInfo info, User user) throws ToskaException {
		if (info == null)
			throw new ToskaException("No tax exemption document given");
		Long customerId = Long.valueOf(id);
		qdb(c -> {
			CustomerRows.update(c, "DELETE FROM TAX_EXEMPT_DOCUMENT WHERE CUSTOMER_ID = ?", customerId);
			return Integer.valueOf(CustomerRows.update(c, "INSERT INTO TAX_EXEMPT_DOCUMENT (CUSTOMER_ID, DOCUMENT_ID, DOCUMENT_TYPE, "
					+ "DESCRIPTION, CONTRACT_ID, COUNTRY_CODE, DOCUMENT_NO, DOCUMENT_DATE, ENTRY_DATE, DUE_DATE, TAX_EXEMPT_LIMIT, "
					+ "MOD_USER, MOD_DATE) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, SYSDATE)", customerId,
					Integer.valueOf(info.getId()), info.getType(), info.getDesc(), Integer.valueOf(info.getContractId()),
					info.getCountryCode(), info.getDocumentNo(), info.getDocumentDate(), info.getEntryDate(), info.getDueDate(),
					info.getTaxExemptLimit(), user == null ? null : user.getUid()));
		});
	}

	/** The customer's (id) exemption document, null when it has none. */
	public TaxExemptionInfo readTaxExemptDocument(long id, User user) throws ToskaException {
		return qdb(c -> (TaxExemptionInfo) CustomerRows.first(c, DOCUMENT, rs -> {
			TaxExemptionInfo info = new TaxExemptionInfo();
			info.setId(rs.getInt("DOCUMENT_ID"));
			info.setType(rs.getString("DOCUMENT_TYPE"));
			info.setDesc(rs.getString("DESCRIPTION"));
			info.setContractId(rs.getInt("CONTRACT_ID"));
			info.setCountryCode(rs.getString("COUNTRY_CODE"));
			info.setDocumentNo(rs.getString("DOCUMENT_NO"));
			info.setDocumentDate(rs.getDate("DOCUMENT_DATE"));
			info.setEntryDate(rs.getDate("ENTRY_DATE"));
			info.setDueDate(rs.getDate("DUE_DATE"));
			info.setTaxExemptLimit(rs.getString("TAX_EXEMPT_LIMIT"));
			return info;
		}, Long.valueOf(id)));
	}

	/** The limit of each tax type that has one: tax type id (Integer) -> limit (Double). */
	public Hashtable readTaxExemptLimit(User user) throws ToskaException {
		Hashtable limits = new Hashtable();
		for (Object entry : taxTypes(null).entrySet()) {
			Object[] type = (Object[]) ((Map.Entry) entry).getValue();
			if (type[1] != null)
				limits.put(((Map.Entry) entry).getKey(), Double.valueOf(((Number) type[1]).doubleValue()));
		}
		return limits;
	}

	/** Tax type id -> { name in the language, limit }. */
	private Map taxTypes(String language) throws ToskaException {
		String column = "EN".equalsIgnoreCase(language) ? "DESCRIPTION_EN" : "DESCRIPTION";
		List rows = qdb(c -> CustomerRows.query(c, "SELECT TAX_TYPE_ID, " + column + ", LIMIT_AMOUNT FROM TAX_TYPE",
				rs -> new Object[] { Integer.valueOf(rs.getInt(1)), rs.getString(2), rs.getBigDecimal(3) }));
		Map types = new HashMap();
		for (Object row : rows)
			types.put(((Object[]) row)[0], new Object[] { ((Object[]) row)[1], ((Object[]) row)[2] });
		return types;
	}

	private <T> T cas(CasCall<T> call) throws ToskaException {
		ToskaCasService cas = null;
		try {
			cas = new ToskaCasService(ToskaConfigurator.getProperty("CAS_HOST"),
					Integer.parseInt(ToskaConfigurator.getProperty("CAS_PORT")));
			return call.call(cas);
		} catch (ToskaException e) {
			throw e;
		} catch (Exception e) {
			log.error("CAS call failed: " + e.getMessage());
			throw new ToskaException("CAS call failed: " + e.getMessage(), e);
		} finally {
			if (cas != null) {
				try {
					cas.execQuit();
				} catch (Exception e) {
					log.debug("CAS quit failed: " + e.getMessage());
				}
			}
		}
	}

	private <T> T qdb(CustomerRows.Work<T> work) throws ToskaException {
		Connection conn = getQDBConnection(false);
		try {
			return work.run(conn);
		} catch (SQLException e) {
			log.error("Tax exemption data could not be handled: " + e.getMessage());
			throw new ToskaException("Tax exemption data could not be handled: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}
}

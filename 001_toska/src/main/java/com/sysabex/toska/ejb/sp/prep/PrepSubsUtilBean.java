package com.sysabex.toska.ejb.sp.prep;

import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * Look-ups of the prepaid subscription screens: names of the PREP_SUBS_COMBO items (activation
 * reasons, TBOs, TAMs), the TBO a TAM belongs to, the TBOs' cost ids (QDB DEALER ids of the
 * dealers flagged IS_TBO), users' names (ERP ERP_EMPLOYEE), SIM card types (BSCS SIM_CARD) and the
 * prepaid platform's reference values (PREP PREP_PPD_REFERENCE: per FIELD, a record id, its code
 * and description).
 */
public class PrepSubsUtilBean extends EJBBase {

	private static final String COMBO = "SELECT %s FROM PREP_SUBS_COMBO WHERE CATEGORY = ? AND CODE = ?";

	private static final String TBO_DEALER = "SELECT %s FROM DEALER WHERE IS_TBO = 1 AND %s = ?";

	private static final String PPD = "SELECT %s FROM PREP_PPD_REFERENCE WHERE FIELD = ? AND %s = ?";

	private static final int PREP = 0, QDB = 1, BSCS = 2, ERP = 3;

	public void ejbCreate() {
		log.debug("PrepSubsUtilBean created");
	}

	/** The activation reason's description; null for an unknown code. */
	public String getReasonDescription(String refcode) throws ToskaException {
		return (String) value(PREP, String.format(COMBO, "NAME"), "ACTIVATION_REASON", refcode);
	}

	/** The user's first and last name; null for an unknown user. */
	public String getUserDesc(String userid) throws ToskaException {
		return (String) value(ERP, "SELECT TRIM(FIRST_NAME || ' ' || LAST_NAME) FROM ERP_EMPLOYEE WHERE UPPER(USER_ID) = "
				+ "UPPER(?)", userid);
	}

	/** The SIM card's type code. */
	public int getSimCardType(String simno) throws ToskaException {
		String type = (String) value(BSCS, "SELECT SIM_CARD_TYPE FROM SIM_CARD WHERE SIM_NO = ?", simno);
		if (type == null || !type.trim().matches("\\d+"))
			throw new ToskaException("No SIM card type for SIM " + simno);
		return Integer.parseInt(type.trim());
	}

	/** The TBO the TAM is under; null for an unknown TAM. */
	public String getTBOCodeByTAM(String refcode) throws ToskaException {
		return (String) value(PREP, String.format(COMBO, "PARENT_CODE"), "TAM", refcode);
	}

	/** The code of the TBO whose cost id (dealer id) this is; null for none. */
	public String getTBOCodeFromCostId(int id) throws ToskaException {
		return (String) value(QDB, String.format(TBO_DEALER, "CODE", "ID"), Integer.valueOf(id));
	}

	/** The cost id (dealer id) of the TBO; 0 for an unknown TBO. */
	public int getCostIdFromTBOCode(String tbocod) throws ToskaException {
		Number id = (Number) value(QDB, String.format(TBO_DEALER, "ID", "CODE"), tbocod);
		return id == null ? 0 : id.intValue();
	}

	public String getTBODesc(String tboCode) throws ToskaException {
		return (String) value(PREP, String.format(COMBO, "NAME"), "TBO", tboCode);
	}

	public String getTAMDesc(String tamCode) throws ToskaException {
		return (String) value(PREP, String.format(COMBO, "NAME"), "TAM", tamCode);
	}

	/** The code of the field's record; null for none. */
	public String getPpdReferenceCode(String field, int idrecord) throws ToskaException {
		return (String) value(PREP, String.format(PPD, "CODE_RECORD", "ID_RECORD"), field, Integer.valueOf(idrecord));
	}

	/** The record id of the field's code; -1 for none. */
	public int getPpdReferenceID(String field, String crecord) throws ToskaException {
		Number id = (Number) value(PREP, String.format(PPD, "ID_RECORD", "CODE_RECORD"), field, crecord);
		return id == null ? -1 : id.intValue();
	}

	/** The description of the field's code; null for none. */
	public String getPpdReferenceDesc(String field, String coderecord) throws ToskaException {
		return (String) value(PREP, String.format(PPD, "DESCRIPTION", "CODE_RECORD"), field, coderecord);
	}

	/** The first column of the first row, or null. */
	private Object value(int db, String sql, Object... params) throws ToskaException {
		Connection conn = db == PREP ? getPREPConnection(false) : db == QDB ? getQDBConnection(false)
				: db == BSCS ? getBSCSConnection(false) : getErpConnection(false);
		try {
			return CustomerRows.first(conn, sql, rs -> rs.getObject(1), params);
		} catch (SQLException e) {
			log.error("PrepSubsUtil look-up failed: " + e.getMessage());
			throw new ToskaException("Look-up failed: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}
}

package com.sysabex.toska.util.bfm.ihyaIptal;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.util.bfm.BFMProcessableMessage;
import com.sysabex.totem.AdvantagePackage;
import com.sysabex.totem.Tariff;

import java.sql.Date;
import java.util.List;

/**
 * Carries a tariff change for one contract: the new rate plan code and description, discounts,
 * operation id and step, the commit and correction flags, a correction date and an advantage
 * package.
 */
public class TotemTariffUpdater extends BFMProcessableMessage {

	private static final long serialVersionUID = 1L;

	private String contractID;

	/**
	 * A primitive, so it can never be null. After the short constructor it is 0, as are
	 * operationId and operationStep.
	 */
	private int newRatePlanCode;

	private String newRatePlanDesc;

	private int operationId;

	private int operationStep;

	private String userName;

	/**
	 * Both flags are false after the short constructor, and the reference fields are null.
	 */
	private boolean commit;

	private boolean correction;

	/**
	 * Typed as java.sql.Date, which is also the Date imported in this file, so a java.util.Date
	 * must be converted before it is passed in.
	 */
	private java.sql.Date correctionDateSql;

	/**
	 * Raw List kept as the caller's object, not copied. Its element type is not checked here.
	 */
	private List discountList;

	private AdvantagePackage advantagePackage;

	public TotemTariffUpdater(String contractId, int newRatePlanCode, String newRatePlanDesc,
			List discountList, int operationId, int operationStep, String userName, boolean commit,
			boolean correction, java.sql.Date correctionDateSql,
			AdvantagePackage advantagePackage, String transactionID,
			String internalCodeForLogging) {

		super(transactionID, internalCodeForLogging);

		this.contractID = contractId;

		this.newRatePlanCode = newRatePlanCode;
		this.newRatePlanDesc = newRatePlanDesc;

		this.operationId = operationId;

		this.operationStep = operationStep;

		this.userName = userName;

		this.commit = commit;

		this.correction = correction;

		this.correctionDateSql = correctionDateSql;

		this.discountList = discountList;

		this.advantagePackage = advantagePackage;
	}

	public TotemTariffUpdater(String transactionID,
								String internalCodeForLogging) {
		super(transactionID, internalCodeForLogging);
	}

	public void processMessage() throws ToskaException {
	}

	/**
	 * Builds a new Tariff on every call from newRatePlanCode and newRatePlanDesc. Nothing is
	 * cached, so changes made through the setters show up in the next result.
	 */
	private Tariff getTariff() {

		Tariff tariff = null;

		tariff = new Tariff(newRatePlanCode);

		tariff.setDescription(newRatePlanDesc);

		return tariff;
	}

	/**
	 * @return Returns the advantagePackage.
	 */
	public AdvantagePackage getAdvantagePackage() {
		return advantagePackage;
	}

	/**
	 * @param advantagePackage
	 *            The advantagePackage to set.
	 */
	public void setAdvantagePackage(AdvantagePackage advantagePackage) {
		this.advantagePackage = advantagePackage;
	}

	/**
	 * @return Returns the commit.
	 */
	public boolean isCommit() {
		return commit;
	}

	/**
	 * @param commit
	 *            The commit to set.
	 */
	public void setCommit(boolean commit) {
		this.commit = commit;
	}

	/**
	 * @return Returns the contractID.
	 */
	public String getContractID() {
		return contractID;
	}

	/**
	 * @param contractID
	 *            The contractID to set.
	 */
	public void setContractID(String contractID) {
		this.contractID = contractID;
	}

	/**
	 * @return Returns the correction.
	 */
	public boolean isCorrection() {
		return correction;
	}

	/**
	 * @param correction
	 *            The correction to set.
	 */
	public void setCorrection(boolean correction) {
		this.correction = correction;
	}

	/**
	 * @return Returns the correctionDateSql.
	 */
	public java.sql.Date getCorrectionDateSql() {
		return correctionDateSql;
	}

	/**
	 * @param correctionDateSql
	 *            The correctionDateSql to set.
	 */
	public void setCorrectionDateSql(java.sql.Date correctionDateSql) {
		this.correctionDateSql = correctionDateSql;
	}

	/**
	 * @return Returns the discountList.
	 */
	public List getDiscountList() {
		return discountList;
	}

	/**
	 * @param discountList
	 *            The discountList to set.
	 */
	public void setDiscountList(List discountList) {
		this.discountList = discountList;
	}

	/**
	 * @return Returns the newRatePlanCode.
	 */
	public int getNewRatePlanCode() {
		return newRatePlanCode;
	}

	/**
	 * @param newRatePlanCode
	 *            The newRatePlanCode to set.
	 */
	public void setNewRatePlanCode(int newRatePlanCode) {
		this.newRatePlanCode = newRatePlanCode;
	}

	/**
	 * @return Returns the newRatePlanDesc.
	 */
	public String getNewRatePlanDesc() {
		return newRatePlanDesc;
	}

	/**
	 * @param newRatePlanDesc
	 *            The newRatePlanDesc to set.
	 */
	public void setNewRatePlanDesc(String newRatePlanDesc) {
		this.newRatePlanDesc = newRatePlanDesc;
	}

	/**
	 * @return Returns the operationId.
	 */
	public int getOperationId() {
		return operationId;
	}

	/**
	 * @param operationId
	 *            The operationId to set.
	 */
	public void setOperationId(int operationId) {
		this.operationId = operationId;
	}

	/**
	 * @return Returns the operationStep.
	 */
	public int getOperationStep() {
		return operationStep;
	}

	/**
	 * @param operationStep
	 *            The operationStep to set.
	 */
	public void setOperationStep(int operationStep) {
		this.operationStep = operationStep;
	}

	/**
	 * @return Returns the userName.
	 */
	public String getUserName() {
		return userName;
	}

	/**
	 * @param userName
	 *            The userName to set.
	 */
	public void setUserName(String userName) {
		this.userName = userName;
	}
}

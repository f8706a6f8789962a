package com.sysabex.toska.model;

import java.io.Serializable;
import java.util.Date;

/**
 * One dunning action on an invoice. Dates are mutable and shared by reference with the caller, and
 * amounts are binary doubles.
 */
public class DunningHistory implements Serializable
{
	static final long	serialVersionUID	= 4691984334769421562L;

	private String				action;
	private Date				actionDate;
	/**
	 * Upper-case field name. Because the getter name starts with two capitals, the bean property
	 * name stays "AEHCode" rather than being lower-cased.
	 */
	private int					AEHCode;
	private String				desc;
	private Date				dueDate;
	/**
	 * Fee and invoiceAmount are doubles, so decimal amounts may not be stored exactly.
	 */
	private double				fee;
	private Date				refDate;
	private String				invoiceNo;
	private double				invoiceAmount;

	/**
	 * @return the action
	 */
	public String getAction()
	{
		return action;
	}

	/**
	 * @return the actionDate
	 */
	public Date getActionDate()
	{
		return actionDate;
	}

	/**
	 * @return the aehCode
	 */
	public int getAEHCode()
	{
		return AEHCode;
	}

	/**
	 * @return the desc
	 */
	public String getDesc()
	{
		return desc;
	}

	/**
	 * @return the dueDate
	 */
	public Date getDueDate()
	{
		return dueDate;
	}

	/**
	 * @return the fee
	 */
	public double getFee()
	{
		return fee;
	}

	/**
	 * @return the invoiceAmount
	 */
	public double getInvoiceAmount()
	{
		return invoiceAmount;
	}

	/**
	 * @return the invoiceNo
	 */
	public String getInvoiceNo()
	{
		return invoiceNo;
	}

	/**
	 * @return the refDate
	 */
	public Date getRefDate()
	{
		return refDate;
	}

	/**
	 * @param action the action to set
	 */
	public void setAction(String action)
	{
		this.action = action;
	}

	/**
	 * @param actionDate the actionDate to set
	 */
	public void setActionDate(Date actionDate)
	{
		this.actionDate = actionDate;
	}

	/**
	 * @param aehCode the aehCode to set
	 */
	public void setAEHCode(int aehCode)
	{
		// The parameter name differs from the field, so the plain assignment needs no "this".
		AEHCode = aehCode;
	}

	/**
	 * @param desc the desc to set
	 */
	public void setDesc(String desc)
	{
		this.desc = desc;
	}

	/**
	 * @param dueDate the dueDate to set
	 */
	public void setDueDate(Date dueDate)
	{
		this.dueDate = dueDate;
	}

	/**
	 * @param fee the fee to set
	 */
	public void setFee(double fee)
	{
		this.fee = fee;
	}

	/**
	 * @param invoiceAmount the invoiceAmount to set
	 */
	public void setInvoiceAmount(double invoiceAmount)
	{
		this.invoiceAmount = invoiceAmount;
	}

	/**
	 * @param invoiceNo the invoiceNo to set
	 */
	public void setInvoiceNo(String invoiceNo)
	{
		this.invoiceNo = invoiceNo;
	}

	/**
	 * @param refDate the refDate to set
	 */
	public void setRefDate(Date refDate)
	{
		this.refDate = refDate;
	}

}

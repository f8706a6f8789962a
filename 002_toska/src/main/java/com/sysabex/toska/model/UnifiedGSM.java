/*
 * GSM subclass whose base contract must be a Contract. setContract routes through setBaseContract,
 * which rejects any other non-null BaseContract. That keeps the cast in getContract valid for
 * contracts set through these methods. The class reports itself as its own product and as not
 * prepaid-only. It adds a roaming contract, a first activation date, service removal dates, a
 * prepaid market and a list of barring codes.
 */
package com.sysabex.toska.model;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class UnifiedGSM extends GSM implements Serializable {
    static final long serialVersionUID = 4496927791420730603L;
    private Contract roamingContract;
    private Date firstActivationDate;
    private Date[] serviceRemovalDate;
    private PrepaidMarket market;
    private List<Integer> barringCodeList;
    
    @Override
    public void initializeContract() {
        // Goes through setContract, so the new contract also passes the type check in
        // setBaseContract.
        setContract(new Contract());
    }
    
    @Override
    public Product getProduct() {
        return this;
    }

	@Override
	public void setBaseContract(BaseContract newBillingContracts) {
		// Null passes the check, so the contract can be cleared. Any other BaseContract subtype
		// gets an IllegalArgumentException, and the stored contract stays unchanged.
		if (newBillingContracts != null && !(newBillingContracts instanceof Contract)) {
			throw new IllegalArgumentException("UnifiedGSM can only have contract objects");
		} else {
			super.setBaseContract(newBillingContracts);
		}
	}
	
	@Override
    public boolean isPrepaidOnly() {
		return false;
	}

    @Override
    public Contract getContract() {
        // The cast holds because setBaseContract admits only a Contract or null; a null comes back
        // as null.
        return (Contract) getBaseContract();
    }

    @Override
    public void setContract(Contract contract) {
        setBaseContract(contract);
    }

    public Date getFirstActivationDate() {
        return firstActivationDate;
    }

    public void setFirstActivationDate(Date firstActivationDate) {
        this.firstActivationDate = firstActivationDate;
    }

    public PrepaidMarket getMarket(){return market;};
    public void setMarket (PrepaidMarket market){this.market = market;};
    public Contract getRoamingContract() {
        return roamingContract;
    }

    public void setRoamingContract(Contract roamingContract) {
        this.roamingContract = roamingContract;
    }

    public Date[] getServiceRemovalDate() {
        return serviceRemovalDate;
    }

    public void setServiceRemovalDate(Date[] serviceRemovalDate) {
        this.serviceRemovalDate = serviceRemovalDate;
    }

	public void setBarringCodeList(List<Integer> barringCodeList) {
		this.barringCodeList = barringCodeList;
	}

	public List<Integer> getBarringCodeList() {
		return barringCodeList;
	}
}

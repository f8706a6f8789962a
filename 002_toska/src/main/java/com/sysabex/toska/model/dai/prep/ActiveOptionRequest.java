/*
 * Wraps an OptionRequest with its begin, expiry and action dates. All three are typed as
 * java.sql.Date, so callers holding a java.util.Date, the type OptionRequest uses, must convert it
 * before calling the setters.
 */
package com.sysabex.toska.model.dai.prep;

import java.io.Serializable;
import java.sql.Date;

public class ActiveOptionRequest implements Serializable {
    private OptionRequest opReq;
    /**
     * Nothing here checks that beginDate falls before expiryDate.
     */
    private Date beginDate;
    private Date expiryDate;
    private Date actionDate;

    public Date getBeginDate() {
        return beginDate;
    }

    public Date getExpiryDate() {
        return expiryDate;
    }

    public void setBeginDate(Date date) {
        beginDate = date;
    }

    public void setExpiryDate(Date date) {
        expiryDate = date;
    }

    public OptionRequest getOpReq() {
        return opReq;
    }

    public void setOpReq(OptionRequest request) {
        opReq = request;
    }

	public Date getActionDate() {
		return actionDate;
	}

	public void setActionDate(Date actionDate) {
		this.actionDate = actionDate;
	}

}

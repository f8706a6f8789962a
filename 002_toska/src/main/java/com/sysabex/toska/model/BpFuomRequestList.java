package com.sysabex.toska.model;

import com.sysabex.toska.model.util.OperationResult;

import java.util.ArrayList;

public class BpFuomRequestList extends OperationResult {
    
    /**
     * Shares its value with BpFuomRequest's serialVersionUID. The UID is checked per class, so the
     * two do not clash.
     */
    static final long serialVersionUID = -7014850594135460535L;
    
    /**
     * Set only through its setter and never computed from the list, so it can disagree with the
     * entries.
     */
    String totalFreeAirtime;
    ArrayList bpFuomRequestList;

    
    /**
     * @return Returns the bpFuomRequestList.
     */
    public ArrayList getBpFuomRequestList() {
        return bpFuomRequestList;
    }
    /**
     * @param bpFuomRequestList The bpFuomRequestList to set.
     */
    public void setBpFuomRequestList(ArrayList bpFuomRequestList) {
        this.bpFuomRequestList = bpFuomRequestList;
    }
    /**
     * @return Returns the totalFreeAirtime.
     */
    public String getTotalFreeAirtime() {
        return totalFreeAirtime;
    }
    /**
     * @param totalFreeAirtime The totalFreeAirtime to set.
     */
    public void setTotalFreeAirtime(String totalFreeAirtime) {
        this.totalFreeAirtime = totalFreeAirtime;
    }
}

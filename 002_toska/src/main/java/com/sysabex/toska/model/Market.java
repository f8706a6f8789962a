/*
 * Describes one market by numeric id, description, logic code prefix and type string, plus network
 * and roaming flags, as a serializable bean with plain getters and setters.
 */
package com.sysabex.toska.model;

import java.io.Serializable;

public class Market implements Serializable {

    static final long serialVersionUID = -4604770832218860571L;
    /**
     * The primitive id and flags default to 0 and false, so a Market that was never populated
     * looks like a non-network, non-roaming market with id 0.
     */
    private int id;
    private String marketDesc;
    private String logicCodePrefix;
    private boolean networkMarket;
    private String marketType;
    private boolean roaming;
    
    public int getId() {
        return id;
    }

    public String getMarketDesc() {
        return marketDesc;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMarketDesc(String marketDesc) {
        this.marketDesc = marketDesc;
    }

    public String getLogicCodePrefix() {
        return logicCodePrefix;
    }

    public String getMarketType() {
        return marketType;
    }

    public boolean isNetworkMarket() {
        return networkMarket;
    }

    public boolean isRoaming() {
        return roaming;
    }

    public void setLogicCodePrefix(String logicCodePrefix) {
        this.logicCodePrefix = logicCodePrefix;
    }

    public void setMarketType(String marketType) {
        this.marketType = marketType;
    }

    public void setNetworkMarket(boolean networkMarket) {
        this.networkMarket = networkMarket;
    }

    public void setRoaming(boolean roaming) {
        this.roaming = roaming;
    }
}

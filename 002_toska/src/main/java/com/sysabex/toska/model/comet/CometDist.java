/*
 * Serializable holder for the int fields ncbt and distributor and a distApp string, read and
 * written through plain accessors. The ints default to 0 and the string to null until set.
 */
package com.sysabex.toska.model.comet;

import java.io.Serializable;

public class CometDist implements Serializable {

    /**
     * Fixed serialization identifier for this class.
     */
    static final long serialVersionUID = -7440707871652713686L;


    /**
     * Property ncbt
     */

    private int ncbt;

    /**
     * Property distApp
     */

    private String distApp;

    /**
     * Property distributor
     */

    private int distributor;


    public CometDist() {
        super();
    }


    public String getDistApp() {
        return distApp;
    }


    public int getDistributor() {
        return distributor;
    }

    public int getNcbt() {
        return ncbt;
    }

    public void setDistApp(String value) {
        distApp = value;
    }

    public void setDistributor(int value) {
        distributor = value;
    }


    public void setNcbt(int value) {
        ncbt = value;
    }


}

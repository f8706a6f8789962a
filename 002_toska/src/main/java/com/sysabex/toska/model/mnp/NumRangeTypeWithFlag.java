package com.sysabex.toska.model.mnp;

import java.io.Serializable;
import java.math.BigInteger;

public class NumRangeTypeWithFlag
        extends NumRangeType
        implements Serializable {

    /**
     * A BigInteger with no range check, so null and any magnitude are accepted.
     */
    protected BigInteger includeFlag;

    /**
     * Gets the value of the includeFlag property.
     *
     */
    public BigInteger getIncludeFlag() {
        return includeFlag;
    }

    /**
     * Sets the value of the includeFlag property.
     *
     */
    public void setIncludeFlag(BigInteger value) {
        this.includeFlag = value;
    }

}

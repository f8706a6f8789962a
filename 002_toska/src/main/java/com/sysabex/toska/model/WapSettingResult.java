package com.sysabex.toska.model;

import com.sysabex.toska.model.util.OperationResult;

/**
 * WapSettingResult.
 */
public class WapSettingResult extends OperationResult {

    static final long serialVersionUID = -7014850594135460535L;
    
    public boolean wapSettingSend;

    /**
     * @return Returns the wapSettingSend.
     */
    public boolean isWapSettingSend() {
        return wapSettingSend;
    }

    /**
     * @param wapSettingSend The wapSettingSend to set.
     */
    public void setSend(boolean wapSettingSend) {
        // Named setSend, so bean tools see a write-only send property while isWapSettingSend gives
        // a read-only wapSettingSend.
        this.wapSettingSend = wapSettingSend;
    }

}

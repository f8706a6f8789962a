/*
 * Holds the reason codes for deleting a VPN user with their descriptions, a few error code
 * constants, and two getters that read the channel operation ids for activating and deactivating
 * rules from ToskaConfigurator under fixed configuration keys.
 */
package com.sysabex.toska.util.core;

import com.sysabex.toska.util.ToskaConfigurator;

public final class VPNOperationsUtils {
    
    /**
     * Throwing here stops instantiation even through reflection, since the class has only static
     * members.
     */
    private VPNOperationsUtils() {
	throw new AssertionError();
    }
    
    /**
     * Each reason code is paired with the description constant that follows it.
     */
    public static final int REASON_DELETE_USER_CUSTOMER = 0;
    public static final String REASON_DELETE_USER_CUSTOMER_DESC = "Müşteri isteği";
    public static final int REASON_DELETE_USER_WPBX = 1;
    public static final String REASON_DELETE_USER_WPBX_DESC = "Mobil santrale geçiş";
    
    public static final String VE0001 = "VE0001";
    public static final String VE0002 = "VE0002";
    public static final String VE0016 = "VE0016";
    public static final String VE0026 = "VE0026";
    
    /** Configuration key of the channel operation id used for deactivating rules. */ 
    private static final String KEY_DEACT_RULE_CTRL_CHN_OPR_ID = "VPN.TARIFF.CHN_OPR_ID.DEACT";
    
    /** Configuration key of the channel operation id used for activating rules. */ 
    private static final String KEY_ACT_RULE_CTRL_CHN_OPR_ID = "VPN.TARIFF.CHN_OPR_ID.ACT";
    
    /**
     * Returns whatever ToskaConfigurator.getPropertyAsInt yields for the deactivation key, looked
     * up on every call rather than cached here.
     */
    public static int getDeactRuleCtrlChnOprId() {
    	return ToskaConfigurator.getPropertyAsInt(KEY_DEACT_RULE_CTRL_CHN_OPR_ID);
    	
    }
    
    public static int getActRuleCtrlChnOprId() {
    	return ToskaConfigurator.getPropertyAsInt(KEY_ACT_RULE_CTRL_CHN_OPR_ID);
    	
    }
}

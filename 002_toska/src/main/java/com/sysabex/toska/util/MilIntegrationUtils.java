/*
 * Holds shared constants, a card prefix and three subscription lookup result codes; the private
 * constructor blocks instantiation.
 */
package com.sysabex.toska.util;

/**
 * MilIntegration Utilities
 * <p>
 * 
 */
public class MilIntegrationUtils {
    private MilIntegrationUtils() {
    }

    public static final String CARD_PREFIX = "TK";

    public static final int SUBSCRIPTION_NOT_FOUND = 0;
    public static final int SUBSCRIPTION_FOUND = 1;
    public static final int SUBSCRIPTION_FOUND_WITH_OTHER_MSISDN = -1;
}

/*
 * Holds shared constants for the group-message cell clients: application names, success result
 * codes, alphanumeric code types, service types, message type group IDs and type IDs, and
 * message-type keywords. All are compile-time constants, so classes that use them copy the values
 * when they are compiled and must be recompiled after any change.
 */
package com.sysabex.toska.webserviceClient.groupMessageCell;

/**
 * A Constant class for Toska
 *
 */
public class GroupMessageCellConstants {

    public static final String APPLICATION_TEA = "TEA";
    public static final String APPLICATION_MAYA = "MAYA";
    /**
     * The success value zero exists both as an int and as a long, to match int and long result
     * codes.
     */
    public static final int RESULTCODE_WHOLESALEAPI_SUCCESS_0 = 0;
    public static final long RESULTCODE_WHOLESALEAPI_SUCCESS_0L = 0L;
    public static final int RESULTCODE_PS_SUCCESS = 0;
    public static final String ADD_ALPHANUMERIC_SENDSMS = "sendsms";


    /**
     * Alphanumeric Code Type Values.
     */
    public static final String ALFANUMERICTYPE_SMS = "1";
    /**
     * These codes are strings, so they must be compared with equals rather than ==; the sequence
     * jumps from "5" to "7".
     */
    public static final String ALFANUMERICTYPE_MMS = "2";
    public static final String ALFANUMERICTYPE_WAPPUSH = "3";
    public static final String ALFANUMERICTYPE_VOICE_MESSAGE = "4";
    public static final String ALFANUMERICTYPE_OTP = "5";
    public static final String ALFANUMERICTYPE_HIZLI_SMS = "7";

    public static final String ALFANUMERICTYPE_NAME_OTP = "OTP";

    /**
     * Service Types ADD_ALFANUMERIC Operation.
     */
    public static final int SERVICE_TYPE_1 = 1;
    public static final int SERVICE_TYPE_2 = 2;
    public static final int SERVICE_TYPE_3 = 3;

    /**
     * Message type IDs.
     */
    public static final int MESSAGE_TYPE_GROUP_ID_SMS_0 = 0;
    public static final int MESSAGE_TYPE_GROUP_ID_WAPPUSH_1 = 1;
    public static final int MESSAGE_TYPE_GROUP_ID_OTP_2 = 2;

    /**
     * These type IDs form a separate set from the alphanumeric codes: the Hızlı SMS entry holds
     * "10" here and "7" above.
     */
    public static final String MESSAGE_TYPE_NORMAL_SMS_TYPE_ID_0 = "0";
    public static final String MESSAGE_TYPE_OTP_TYPE_ID_5 = "5";
    public static final String MESSAGE_TYPE_HIZLI_SMS_TYPE_ID = "10";

    /**
     * Several keywords contain non-ASCII letters, so the source must be compiled with the encoding
     * it is saved in, or these values change.
     */
    public static final String MESSAGE_TYPE_KEYWORD_TCKNO = "TCKNO";
    public static final String MESSAGE_TYPE_KEYWORD_YURTDISI = "Yurtdışı";
    public static final String MESSAGE_TYPE_KEYWORD_HEDEFLI = "Hedefli";
    public static final String MESSAGE_TYPE_KEYWORD_BULKFILTER = "BULK FİLTRE";
    public static final String MESSAGE_TYPE_KEYWORD_SIM_OTP = "SIM OTP";
    public static final String MESSAGE_TYPE_KEYWORD_SEND_WITH_TAX_ID = "Vergi No";
    public static final String MESSAGE_TYPE_KEYWORD_LOCATION = "Lokasyon";
    public static final String MESSAGE_TYPE_KEYWORD_HIZLI_SMS = "Hızlı SMS";

}

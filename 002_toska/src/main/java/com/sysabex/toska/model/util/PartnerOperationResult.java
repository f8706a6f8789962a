package com.sysabex.toska.model.util;

import java.io.Serializable;

public class PartnerOperationResult implements Serializable {

    static final long serialVersionUID = 1L;

    int result;
    String errcode;
    String errdesc;

    public static final int SUCCESS_CODE = 0;
    public static final String SUCCESS_DESC = "Success";

    /**
     * This is a shared instance, so calling its setters changes it for every user.
     */
    public static final PartnerOperationResult RETURN_SUCCESS = new PartnerOperationResult(PartnerOperationResult.SUCCESS_CODE, "", PartnerOperationResult.SUCCESS_DESC);

    /**
     * constructor.
     */
    public PartnerOperationResult() {
        // Unlike RETURN_SUCCESS, this uses error code "0" and a Turkish description. Both use
        // result SUCCESS_CODE.
        this(PartnerOperationResult.SUCCESS_CODE, "0", "ISLEM BASARILI");
    }

    /**
     * constructor.
     * @param result
     * @param errorCode
     * @param errorDesc
     */
    public PartnerOperationResult(int result, String errorCode, String errorDesc) {
        super();
        this.result = result;
        this.errcode = errorCode;
        this.errdesc = errorDesc;
    }

    /**
     * returns the result of operation.
     * @return int
     */
    public int getResult() {
        return result;
    }

    /**
     * returns the error code of operation.
     * @return String
     */
    public String getErrcode() {
        return errcode;
    }

    /**
     * returns the description of error if operation fails.
     * @return String
     */
    public String getErrdesc() {
        return errdesc;
    }

    /**
     * assigns the result of operation.
     * @param i
     */
    public void setResult(int i) {
        result = i;
    }

    /**
     * assigns the error code of operation.
     * @param string
     */
    public void setErrcode(String string) {
        errcode = string;
    }

    /**
     * assigns the description of error if operation fails.
     * @param string
     */
    public void setErrdesc(String string) {
        errdesc = string;
    }

}

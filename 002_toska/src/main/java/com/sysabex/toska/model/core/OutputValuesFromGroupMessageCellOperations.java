/*
 * Carries the results of a group message cell operation as a serializable value object that
 * callers fill through setters and read back through getters. Nothing is computed or checked here:
 * each setter stores the value given and each getter returns it. The only logic is toString, which
 * builds a one-line text form. It always starts with statusCode and then adds only the
 * reference-typed fields that are not null, so a fresh instance prints just its status code.
 */
package com.sysabex.toska.model.core;

import java.io.Serializable;

public class OutputValuesFromGroupMessageCellOperations implements Serializable {
    /**
     * An explicit serial version keeps already serialized instances readable after compatible
     * field changes, as long as this number is left unchanged.
     */
    private static final long serialVersionUID = -3014070478791680644L;
    private String ResponseCode;
    private String ResponseDescription;
    private String cspsServiceID;
    /**
     * Starts at -1 rather than 0, so an instance whose status was never set reports -1. Being
     * primitive, it can never be null and is printed unconditionally by toString.
     */
    private long statusCode = -1 ;
    private String variantID ;
    /**
     * A nested serializable object. When non-null, toString embeds its own toString output inside
     * this one's brackets.
     */
    private VirtualMsisdn virtualMsisdn ;
    private Long msisdNprd ;
    private String tmCode ;
    private String tariffDes ;
    private String variantIDMMS ;
    private String variantIDWAPPUSH ;

    public OutputValuesFromGroupMessageCellOperations() {
    }

    public String getCspsServiceID() {
        return cspsServiceID;
    }

    public void setCspsServiceID(String cspsServiceID) {
        this.cspsServiceID = cspsServiceID;
    }

    public String getResponseCode() {
        return ResponseCode;
    }

    public void setResponseCode(String responseCode) {
        ResponseCode = responseCode;
    }

    public String getResponseDescription() {
        return ResponseDescription;
    }

    public void setResponseDescription(String responseDescription) {
        ResponseDescription = responseDescription;
    }

    public long getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(long statusCode) {
        this.statusCode = statusCode;
    }

    public String getVariantID() {
        return variantID;
    }

    public void setVariantID(String variantID) {
        this.variantID = variantID;
    }

    public VirtualMsisdn getVirtualMsisdn() {
        return virtualMsisdn;
    }

    public void setVirtualMsisdn(VirtualMsisdn virtualMsisdn) {
        this.virtualMsisdn = virtualMsisdn;
    }

    public Long getMsisdNprd() {
        return msisdNprd;
    }

    public void setMsisdNprd(Long msisdNprd) {
        this.msisdNprd = msisdNprd;
    }

    public String getTmCode() {
        return tmCode;
    }

    public void setTmCode(String tmCode) {
        this.tmCode = tmCode;
    }

    public String getTariffDes() {
        return tariffDes;
    }

    public void setTariffDes(String tariffDes) {
        this.tariffDes = tariffDes;
    }

    public String getVariantIDMMS() {
        return variantIDMMS;
    }

    public void setVariantIDMMS(String variantIDMMS) {
        this.variantIDMMS = variantIDMMS;
    }

    public String getVariantIDWAPPUSH() {
        return variantIDWAPPUSH;
    }

    public void setVariantIDWAPPUSH(String variantIDWAPPUSH) {
        this.variantIDWAPPUSH = variantIDWAPPUSH;
    }

    @Override
    public String toString() {
        // Fields are appended in a fixed order that differs from declaration order: statusCode,
        // then ResponseCode, ResponseDescription, cspsServiceID, variantID, msisdNprd,
        // virtualMsisdn, tmCode, tariffDes, variantIDMMS and variantIDWAPPUSH.
        StringBuilder builder = new StringBuilder();
        builder.append("OutputValuesFromGroupMessageCellOperations [statusCode=");
        builder.append(statusCode);
        builder.append(", ");
        // Each optional field is written as name=value followed by ", ", and is skipped entirely
        // when null. An empty string is not null, so it still prints as name= with no value.
        if (ResponseCode != null) {
            builder.append("ResponseCode=");
            builder.append(ResponseCode);
            builder.append(", ");
        }
        if (ResponseDescription != null) {
            builder.append("ResponseDescription=");
            builder.append(ResponseDescription);
            builder.append(", ");
        }
        
        if (cspsServiceID != null) {
            builder.append("cspsServiceID=");
            builder.append(cspsServiceID);
            builder.append(", ");
        }
        if (variantID != null) {
            builder.append("variantID=");
            builder.append(variantID);
            builder.append(", ");
        }
        if (msisdNprd != null) {
            builder.append("msisdNprd=");
            builder.append(msisdNprd);
            builder.append(", ");
        }
        if (virtualMsisdn != null) {
            builder.append("virtualMsisdn=");
            builder.append(virtualMsisdn);
            builder.append(", ");
        }
        if (tmCode != null) {
            builder.append("tmCode=");
            builder.append(tmCode);
            builder.append(", ");
        }
        if (tariffDes != null) {
            builder.append("tariffDes=");
            builder.append(tariffDes);
            builder.append(", ");
        }
        if (variantIDMMS != null) {
            builder.append("variantIDMMS=");
            builder.append(variantIDMMS);
            builder.append(", ");
        }
        // The last field adds no separator. With only statusCode set to 5 and variantIDMMS set to
        // "A", the result is "OutputValuesFromGroupMessageCellOperations [statusCode=5,
        // variantIDMMS=A, ]".
        if (variantIDWAPPUSH != null) {
            builder.append("variantIDWAPPUSH=");
            builder.append(variantIDWAPPUSH);
        }
        builder.append("]");
        return builder.toString();
    }
    
}

/*
 * Serializable bean for one prompt entry. It holds Integer nprompt and nparentPrompt numbers, a
 * caption, the ctypePrompt and cactiPrompt codes each paired with a _desc string, a tactiData
 * string and an Integer size. Every field is a reference type, so each is null until its setter
 * runs. Setters store values as given, so a code and its _desc companion stay consistent only if
 * the caller fills both.
 */
package com.sysabex.toska.model.comet;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the serialization runtime derives one from the class
 * structure, and adding or removing a member changes it.
 */
public class CometComboItem implements Serializable {


    /**
     * Property nprompt
     */
    private Integer nprompt;

    /**
     * Property nparentPrompt
     */
    private Integer nparentPrompt;

    /**
     * Property tpromptCaption
     */
    private String tpromptCaption;


    /**
     * Property ctypePrompt.
     */
    private Integer ctypePrompt;


    /**
     * Property ctypePrompt_desc.
     */
    private String ctypePrompt_desc;


    /**
     * Property cactiPrompt.
     */
    private Integer cactiPrompt;

    /**
     * Property cactiPrompt_desc.
     */
    private String cactiPrompt_desc;


    /**
     * Property tactiData.
     */
    private String tactiData;

    /**
     * Property npromptSize.
     */
    private Integer npromptSize;


    public CometComboItem() {
        super();
    }


    public Integer getCactiPrompt() {
        return cactiPrompt;
    }

    public String getCactiPrompt_desc() {
        return cactiPrompt_desc;
    }

    public Integer getCtypePrompt() {
        return ctypePrompt;
    }

    public String getCtypePrompt_desc() {
        return ctypePrompt_desc;
    }

    /**
     * May return null; unboxing it to int before it is set throws NullPointerException.
     */
    public Integer getNparentPrompt() {
        return nparentPrompt;
    }

    public Integer getNprompt() {
        return nprompt;
    }

    /**
     * Null when unset, like every Integer getter here, so callers must check before doing
     * arithmetic with it.
     */
    public Integer getNpromptSize() {
        return npromptSize;
    }

    public String getTactiData() {
        return tactiData;
    }

    public String getTpromptCaption() {
        return tpromptCaption;
    }

    public void setCactiPrompt(Integer value) {
        cactiPrompt = value;
    }

    public void setCactiPrompt_desc(String value) {
        cactiPrompt_desc = value;
    }

    public void setCtypePrompt(Integer value) {
        ctypePrompt = value;
    }

    public void setCtypePrompt_desc(String value) {
        ctypePrompt_desc = value;
    }

    public void setNparentPrompt(Integer value) {
        nparentPrompt = value;
    }

    public void setNprompt(Integer value) {
        nprompt = value;
    }

    public void setNpromptSize(Integer value) {
        npromptSize = value;
    }

    public void setTactiData(String value) {
        tactiData = value;
    }

    public void setTpromptCaption(String value) {
        tpromptCaption = value;
    }


}

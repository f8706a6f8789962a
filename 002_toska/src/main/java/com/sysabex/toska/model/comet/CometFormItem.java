/*
 * Flat serializable row describing a prompt placed on a form. It carries the form number and
 * caption, the prompt number and caption, the nfrmPrompt id, an order value, a size, a tkod
 * string, a check-function name, and the cpromptMnd, ctypePrompt and cactiPrompt codes each with a
 * _desc text. Several fields mirror CometFormPrompt (nFrmPrompt, nFrm, nPrompt, nOrder,
 * cPromptMnd), but here they are plain Integer and String values rather than object references.
 * Every field is a nullable reference with pass-through accessors, and only the caller that sets a
 * code and its description keeps them matching.
 */
package com.sysabex.toska.model.comet;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime computes one from the class shape; any added or
 * removed member changes it.
 */
public class CometFormItem implements Serializable {


    /**
     * Property nfrmPrompt
     */
    private Integer nfrmPrompt;
    /**
     * Property nfrm
     */
    private Integer nfrm;

    /**
     * Property nprompt
     */
    private Integer nprompt;


    /**
     * Property tfrmCaption
     */
    private String tfrmCaption;

    /**
     * Property tpromptCaption
     */
    private String tpromptCaption;


    /**
     * Property cpromptMnd.
     */
    private Integer cpromptMnd;

    /**
     * Property cpromptMnd_desc.
     */
    private String cpromptMnd_desc;


    /**
     * Property norder.
     */
    private Integer norder;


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
     * Property cactiData.
     */
    private String cactiData;

    /**
     * Property npromptSize.
     */
    private Integer npromptSize;

    /**
     * Property tkod
     */
    private String tkod;

    /**
     * Property tcheckFunctionName
     */
    private String tcheckFunctionName;


    public CometFormItem() {
        super();
    }


    public String getCactiData() {
        return cactiData;
    }


    public Integer getCactiPrompt() {
        return cactiPrompt;
    }

    public String getCactiPrompt_desc() {
        return cactiPrompt_desc;
    }

    public Integer getCpromptMnd() {
        return cpromptMnd;
    }

    public String getCpromptMnd_desc() {
        return cpromptMnd_desc;
    }

    public Integer getCtypePrompt() {
        return ctypePrompt;
    }

    public String getCtypePrompt_desc() {
        return ctypePrompt_desc;
    }

    public Integer getNfrm() {
        return nfrm;
    }

    /**
     * nfrmPrompt is independent of nfrm and nprompt here; setting one does not update or check the
     * others.
     */
    public Integer getNfrmPrompt() {
        return nfrmPrompt;
    }

    /**
     * norder is a nullable Integer, so any sort by it must decide where unset values go.
     */
    public Integer getNorder() {
        return norder;
    }

    public Integer getNprompt() {
        return nprompt;
    }

    /**
     * Returns null when unset, so unboxing it to int throws NullPointerException.
     */
    public Integer getNpromptSize() {
        return npromptSize;
    }


    /**
     * Held as a plain string; nothing in this class validates or resolves the name.
     */
    public String getTcheckFunctionName() {
        return tcheckFunctionName;
    }

    public String getTfrmCaption() {
        return tfrmCaption;
    }

    /**
     * tkod is a String, unlike the Integer identifier fields beside it.
     */
    public String getTkod() {
        return tkod;
    }

    public String getTpromptCaption() {
        return tpromptCaption;
    }

    public void setCactiData(String value) {
        cactiData = value;
    }

    public void setCactiPrompt(Integer value) {
        cactiPrompt = value;
    }

    public void setCactiPrompt_desc(String value) {
        cactiPrompt_desc = value;
    }

    public void setCpromptMnd(Integer value) {
        cpromptMnd = value;
    }

    public void setCpromptMnd_desc(String value) {
        cpromptMnd_desc = value;
    }

    public void setCtypePrompt(Integer value) {
        ctypePrompt = value;
    }

    public void setCtypePrompt_desc(String value) {
        ctypePrompt_desc = value;
    }

    public void setNfrm(Integer value) {
        nfrm = value;
    }

    public void setNfrmPrompt(Integer value) {
        nfrmPrompt = value;
    }

    public void setNorder(Integer value) {
        norder = value;
    }

    public void setNprompt(Integer value) {
        nprompt = value;
    }

    public void setNpromptSize(Integer value) {
        npromptSize = value;
    }


    public void setTcheckFunctionName(String value) {
        tcheckFunctionName = value;
    }

    public void setTfrmCaption(String value) {
        tfrmCaption = value;
    }

    public void setTkod(String value) {
        tkod = value;
    }

    public void setTpromptCaption(String value) {
        tpromptCaption = value;
    }


}

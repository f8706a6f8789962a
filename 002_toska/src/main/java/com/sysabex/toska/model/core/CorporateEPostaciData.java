/*
 * Bundles corporate e-mail service data: a web option and e-mail address, four integer licence and
 * line counts, a mail server type, and a JDBCReturnType result. All members are set and read
 * through plain accessors, with no checks or derived values.
 */
package com.sysabex.toska.model.core;

import java.io.Serializable;

public class CorporateEPostaciData implements Serializable {

    String webOption;

    String eMail;

    /**
     * The int counts default to 0 when not set, so 0 cannot be told apart from "not set".
     */
    int totalLicence;
    int totalSubscribedLine;
    /**
     * Nothing here sets result, so it is null until setResult is called.
     */
    JDBCReturnType result;
    int mailServerType;
    int totalLicenceRequest;
    int totalPreSubscribedLine;


    /**
     * The accessors use the form EMail, and because JavaBeans keeps a name that starts with two
     * capitals as it is, bean tools see the property as EMail, not eMail.
     */
    public String getEMail() {
        return eMail;
    }

    public void setEMail(String mail) {
        eMail = mail;
    }

    public JDBCReturnType getResult() {
        return result;
    }

    public void setResult(JDBCReturnType result) {
        this.result = result;
    }

    public int getTotalLicence() {
        return totalLicence;
    }

    public void setTotalLicence(int totalLicence) {
        this.totalLicence = totalLicence;
    }

    public int getTotalSubscribedLine() {
        return totalSubscribedLine;
    }

    public void setTotalSubscribedLine(int totalSubscribedLine) {
        this.totalSubscribedLine = totalSubscribedLine;
    }

    public String getWebOption() {
        return webOption;
    }

    public void setWebOption(String webOption) {
        this.webOption = webOption;
    }

    public int getMailServerType() {
        return mailServerType;
    }

    public void setMailServerType(int mailServerType) {
        this.mailServerType = mailServerType;
    }

    public int getTotalLicenceRequest() {
        return totalLicenceRequest;
    }

    public void setTotalLicenceRequest(int totalLicenceRequest) {
        this.totalLicenceRequest = totalLicenceRequest;
    }

    public int getTotalPreSubscribedLine() {
        return totalPreSubscribedLine;
    }

    public void setTotalPreSubscribedLine(int totalPreSubscribedLine) {
        this.totalPreSubscribedLine = totalPreSubscribedLine;
    }
}

/*
 * Serializable bean describing one SIM card. It holds the card's numeric id and number, network,
 * status and issuer, and its electrical and graphical profiles, each a code plus a description. It
 * also holds Hlr and Imsi references, PIN and PUK values, the ki and codeAdm strings, SIM type and
 * version, the dealer, a history list and an msisdn. Every accessor is a pass-through getter or
 * setter with no validation. Codes and their descriptions therefore stay consistent only if
 * whoever fills them sets both.
 */
package com.sysabex.toska.model;

import java.io.Serializable;
import java.sql.Date;
import java.util.List;

public class SimCard implements Serializable {

    /**
     * Deserialization fails with InvalidClassException when a stream's serialVersionUID differs
     * from this value.
     */
    static final long serialVersionUID = 2655522932069841050L;
    /**
     * simId is a primitive long and reads 0 until set, so 0 cannot be told apart from an unset id.
     */
    private long simId;
    private String simNumber;
    private int networkCode;
    private String networkDesc;
    /**
     * Unlike networkCode and issuer, status is a String with no description counterpart.
     */
    private String status;
    private Hlr hlr;
    private Imsi imsi;
    private int issuer;
    private String issuerDesc;
    /**
     * Each profile is an int code plus a separate description string; setting the code does not
     * refresh the description.
     */
    private int electricalProfile;
    private String electricalProfileDesc;
    private int graphicalProfile;
    private String graphicalProfileDesc;
    /**
     * PIN and PUK values are strings, which keeps leading zeros that an int would drop.
     */
    private String pinNumber;
    private String pin2Number;
    private String pukNumber;
    private String puk2Number;
    /**
     * java.sql.Date rather than java.util.Date; the getter and setter pass the same mutable
     * reference.
     */
    private Date modificationDate;
    private String modificationUser;
    private Dealer dealer;

    /**
     * ki and codeAdm are stored and returned exactly as given, with no encoding or checking.
     */
    private String ki;
    private String codeAdm;
    /**
     * simType and simVersion each pair with a Desc string, following the same
     * code-plus-description pattern as the profiles but with string codes.
     */
    private String simType;
    private String simTypeDesc;
    private String simVersion;
    private String simVersionDesc;

    /**
     * Raw List with no element type, so reads need casts and nothing prevents mixed element types.
     * The setter keeps the caller's list, so later changes to it show through getSimHistory.
     */
    private List simHistory;

    /**
     * Plain string with no format check, set independently of the Imsi and Hlr references.
     */
    private String msisdn;


    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public Dealer getDealer() {
        return dealer;
    }

    public int getElectricalProfile() {
        return electricalProfile;
    }

    public String getElectricalProfileDesc() {
        return electricalProfileDesc;
    }

    public int getGraphicalProfile() {
        return graphicalProfile;
    }

    public String getGraphicalProfileDesc() {
        return graphicalProfileDesc;
    }

    public Hlr getHlr() {
        return hlr;
    }

    public Imsi getImsi() {
        return imsi;
    }

    public int getIssuer() {
        return issuer;
    }

    public String getIssuerDesc() {
        return issuerDesc;
    }

    public Date getModificationDate() {
        return modificationDate;
    }

    public String getModificationUser() {
        return modificationUser;
    }

    public int getNetworkCode() {
        return networkCode;
    }

    public String getNetworkDesc() {
        return networkDesc;
    }

    public String getPin2Number() {
        return pin2Number;
    }

    public String getPinNumber() {
        return pinNumber;
    }

    public String getPuk2Number() {
        return puk2Number;
    }

    public String getPukNumber() {
        return pukNumber;
    }

    public String getSimNumber() {
        return simNumber;
    }

    public String getStatus() {
        return status;
    }

    public void setDealer(Dealer dealer) {
        this.dealer = dealer;
    }

    public void setElectricalProfile(int electricalProfile) {
        this.electricalProfile = electricalProfile;
    }

    public void setElectricalProfileDesc(String electricalProfileDesc) {
        this.electricalProfileDesc = electricalProfileDesc;
    }

    public void setGraphicalProfile(int graphicalProfile) {
        this.graphicalProfile = graphicalProfile;
    }

    public void setGraphicalProfileDesc(String graphicalProfileDesc) {
        this.graphicalProfileDesc = graphicalProfileDesc;
    }

    public void setHlr(Hlr hlr) {
        this.hlr = hlr;
    }

    public void setImsi(Imsi imsi) {
        this.imsi = imsi;
    }

    public void setIssuer(int issuer) {
        this.issuer = issuer;
    }

    public void setIssuerDesc(String issuerDesc) {
        this.issuerDesc = issuerDesc;
    }

    public void setModificationDate(Date modificationDate) {
        this.modificationDate = modificationDate;
    }

    public void setModificationUser(String modificationUser) {
        this.modificationUser = modificationUser;
    }

    public void setNetworkCode(int networkCode) {
        this.networkCode = networkCode;
    }

    public void setNetworkDesc(String networkDesc) {
        this.networkDesc = networkDesc;
    }

    public void setPin2Number(String pin2Number) {
        this.pin2Number = pin2Number;
    }

    public void setPinNumber(String pinNumber) {
        this.pinNumber = pinNumber;
    }

    public void setPuk2Number(String puk2Number) {
        this.puk2Number = puk2Number;
    }

    public void setPukNumber(String pukNumber) {
        this.pukNumber = pukNumber;
    }

    public void setSimNumber(String simNumber) {
        this.simNumber = simNumber;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public long getSimId() {
        return simId;
    }

    public void setSimId(long simId) {
        this.simId = simId;
    }

    public String getCodeAdm() {
        return codeAdm;
    }

    public String getKi() {
        return ki;
    }

    public String getSimType() {
        return simType;
    }

    public void setCodeAdm(String codeAdm) {
        this.codeAdm = codeAdm;
    }

    public void setKi(String ki) {
        this.ki = ki;
    }

    public void setSimType(String simType) {
        this.simType = simType;
    }

    public String getSimVersion() {
        return simVersion;
    }

    public String getSimVersionDesc() {
        return simVersionDesc;
    }

    public void setSimVersion(String simVersion) {
        this.simVersion = simVersion;
    }

    public void setSimVersionDesc(String simVersionDesc) {
        this.simVersionDesc = simVersionDesc;
    }

    public List getSimHistory() {
        return simHistory;
    }

    public void setSimHistory(List simHistory) {
        this.simHistory = simHistory;
    }

    public String getSimTypeDesc() {
        return simTypeDesc;
    }

    public void setSimTypeDesc(String simTypeDesc) {
        this.simTypeDesc = simTypeDesc;
    }
}

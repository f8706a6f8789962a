package com.sysabex.toska.model;

import java.io.Serializable;

/**
 * Parameter object for one club operation. Setters store values as given, with no range or null
 * checks, and there is no toString, so printing an instance shows only the default identity
 * string.
 */
public class ClubOperationInfo implements Serializable {

    private static final long serialVersionUID = 5459222275717671869L;
    private String gsmNo;
    /**
     * long, while the ids below are int; keep the width when copying to avoid truncation.
     */
    private long nprd;
    /**
     * clubId, rankId, reasonId, actionType and channelId are ints reading 0 until set, so 0
     * doubles as "not given".
     */
    private int clubId;
    private int rankId;
    private String explanation;
    private int reasonId;
    private int actionType;
    private int channelId;
    private String userName;
    /**
     * Kept separate from userName; nothing here ties the two together.
     */
    private String userOfProduct;

    /**
     * @return Returns the gsmNo.
     */
    public String getGsmNo() {
        return gsmNo;
    }
    /**
     * @return Returns the actionType.
     */
    public int getActionType() {
        return actionType;
    }
    /**
     * @return Returns the channelId.
     */
    public int getChannelId() {
        return channelId;
    }
    /**
     * @param channelId The channelId to set.
     */
    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }
    /**
     * @param actionType The actionType to set.
     */
    public void setActionType(int actionType) {
        this.actionType = actionType;
    }
    /**
     * @param gsmNo The gsmNo to set.
     */
    public void setGsmNo(String gsmNo) {
        this.gsmNo = gsmNo;
    }
    /**
     * @return Returns the clubId.
     */
    public int getClubId() {
        return clubId;
    }
    /**
     * @param clubId The clubId to set.
     */
    public void setClubId(int clubId) {
        this.clubId = clubId;
    }
    /**
     * @return Returns the explanation.
     */
    public String getExplanation() {
        return explanation;
    }
    /**
     * @param explanation The explanation to set.
     */
    public void setExplanation(String explanation) {
        this.explanation = explanation;
    }
    /**
     * @return Returns the nprd.
     */
    public long getNprd() {
        return nprd;
    }
    /**
     * @param nprd The nprd to set.
     */
    public void setNprd(long nprd) {
        this.nprd = nprd;
    }
    /**
     * @return Returns the rankId.
     */
    public int getRankId() {
        return rankId;
    }
    /**
     * @param rankId The rankId to set.
     */
    public void setRankId(int rankId) {
        this.rankId = rankId;
    }
    /**
     * @return Returns the reasonId.
     */
    public int getReasonId() {
        return reasonId;
    }
    /**
     * @param reasonId The reasonId to set.
     */
    public void setReasonId(int reasonId) {
        this.reasonId = reasonId;
    }
    /**
     * @return Returns the userName.
     */
    public String getUserName() {
        return userName;
    }
    /**
     * @param userName The userName to set.
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }
    /**
     * @return Returns the userOfProduct.
     */
    public String getUserOfProduct() {
        return userOfProduct;
    }
    /**
     * @param userOfProduct The userOfProduct to set.
     */
    public void setUserOfProduct(String userOfProduct) {
        this.userOfProduct = userOfProduct;
    }
    

}

package com.sysabex.toska.model;

import java.io.Serializable;

public class ClubMembershipSearchCriteria implements Serializable {

    private static final long serialVersionUID = 5574895500171879265L;

    /**
     * The int fields default to 0 when not set, so an unset clubId cannot be told apart from 0.
     */
    private int clubId;
    private int clubType;
    private int listType;
    private String list;

    /**
     * @return Returns the clubId.
     */
    public int getClubId() {
	return clubId;
    }

    /**
     * @param clubId
     *            The clubId to set.
     */
    public void setClubId(int clubId) {
	this.clubId = clubId;
    }

    /**
     * @return Returns the clubType.
     */
    public int getClubType() {
	return clubType;
    }

    /**
     * @param clubType
     *            The clubType to set.
     */
    public void setClubType(int clubType) {
	this.clubType = clubType;
    }

    /**
     * @return Returns the listType.
     */
    public int getListType() {
	return listType;
    }

    /**
     * @param listType
     *            The listType to set.
     */
    public void setListType(int listType) {
	this.listType = listType;
    }

    /**
     * @return Returns the list.
     */
    public String getList() {
	return list;
    }

    /**
     * @param list
     *            The list to set.
     */
    public void setList(String list) {
	this.list = list;
    }

    public String toString() {
	// Prints all four fields in declaration order; a null list prints as "null".
	StringBuilder info = new StringBuilder();

	info.append("ClubMembershipSearchCriteria [clubId=").append(clubId)
	    .append(", clubType=").append(clubType).append(", listType=")
	    .append(listType).append(", list=").append(list).append("]");

	return info.toString();
    }

}

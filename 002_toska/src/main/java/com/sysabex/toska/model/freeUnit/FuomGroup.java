/*
 * Describes a group of GSM subscriptions that share a free-unit service: an owner, members,
 * validity dates, status and audit fields. A second set of fields holds a pending change: newOwner
 * and newMembers, and newServiceId alongside oldServiceId. It is a plain serializable bean whose
 * setters store values as given and whose getters return the same references. No logic links
 * current and new values or the two member collections, so the calling code decides how these
 * fields relate.
 */
package com.sysabex.toska.model.freeUnit;

import com.sysabex.toska.model.GSM;
import com.sysabex.toska.model.User;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Vector;

public class FuomGroup implements Serializable {
    /**
     * Keeping this value fixed lets serialized groups still deserialize after compatible field
     * changes; altering it rejects data written with the previous value.
     */
    static final long serialVersionUID = 5476270486645218749L;

    private FuomServices fuomServices;
    private int id;
    private String description;
    /**
     * members (a Vector) and memberList (a List) are independent fields; setting one leaves the
     * other unchanged.
     */
    private Vector members;
    private List memberList;
    private GSM owner;
    private Date validFrom;
    private Date validTo;
    private User user;
    /**
     * Primitive int fields such as groupStatus, ownerCount, newServiceId and oldServiceId start at
     * 0, so an unset value cannot be told apart from an explicit 0.
     */
    private int groupStatus;
    private Date lastModifiedDate;
    private String lastModifiedUser;
    private int ownerCount;
    private long ownerCoId;
    private GSM newOwner;
    private Vector newMembers;
    private int newServiceId;
    /**
     * remainingTimeForService is kept as a Date rather than a duration, and nothing here computes
     * it.
     */
    private Date remainingTimeForService;
    private int oldServiceId;


    public String getDescription() {
        return description;
    }

    public int getGroupStatus() {
        return groupStatus;
    }

    public int getId() {
        return id;
    }

    public Date getLastModifiedDate() {
        return lastModifiedDate;
    }

    /**
     * Returns the stored Vector itself, so changes the caller makes alter this group's members.
     */
    public Vector getMembers() {
        return members;
    }

    public Vector getNewMembers() {
        return newMembers;
    }

    public GSM getNewOwner() {
        return newOwner;
    }

    public int getNewServiceId() {
        return newServiceId;
    }

    public int getOldServiceId() {
        return oldServiceId;
    }

    public GSM getOwner() {
        return owner;
    }

    public int getOwnerCount() {
        return ownerCount;
    }

    public Date getRemainingTimeForService() {
        return remainingTimeForService;
    }

    public User getUser() {
        return user;
    }

    public Date getValidFrom() {
        return validFrom;
    }

    public Date getValidTo() {
        return validTo;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGroupStatus(int groupStatus) {
        this.groupStatus = groupStatus;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLastModifiedDate(Date lastModifiedDate) {
        this.lastModifiedDate = lastModifiedDate;
    }

    public void setMembers(Vector members) {
        this.members = members;
    }

    public void setNewMembers(Vector newMembers) {
        this.newMembers = newMembers;
    }

    public void setNewOwner(GSM newOwner) {
        this.newOwner = newOwner;
    }

    public void setNewServiceId(int newServiceId) {
        this.newServiceId = newServiceId;
    }

    public void setOldServiceId(int oldServiceId) {
        this.oldServiceId = oldServiceId;
    }

    public void setOwner(GSM owner) {
        this.owner = owner;
    }

    public void setOwnerCount(int ownerCount) {
        this.ownerCount = ownerCount;
    }

    public void setRemainingTimeForService(Date remainingTimeForService) {
        this.remainingTimeForService = remainingTimeForService;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setValidFrom(Date validFrom) {
        this.validFrom = validFrom;
    }

    public void setValidTo(Date validTo) {
        this.validTo = validTo;
    }

    public FuomServices getFuomServices() {
        return fuomServices;
    }

    public void setFuomServices(FuomServices fuomServices) {
        this.fuomServices = fuomServices;
    }

    public long getOwnerCoId() {
        return ownerCoId;
    }

    /**
     * Stores the long as given; the parameter name differs from the field only in letter case, and
     * the value is assigned to ownerCoId.
     */
    public void setOwnerCoId(long ownerCoid) {
        this.ownerCoId = ownerCoid;
    }

    public List getMemberList() {
        return memberList;
    }

    public void setMemberList(List memberList) {
        this.memberList = memberList;
    }

    public String getLastModifiedUser() {
        return lastModifiedUser;
    }

    public void setLastModifiedUser(String lastModifiedUser) {
        this.lastModifiedUser = lastModifiedUser;
    }

}

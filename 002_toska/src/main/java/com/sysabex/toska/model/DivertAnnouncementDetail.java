package com.sysabex.toska.model;

import com.sysabex.toska.model.util.ToskaDate;

import java.io.Serializable;

/**
 * One detail entry of an announcement. The Code, ToskaDate and User fields are stored and returned
 * by reference, not copied.
 */
public class DivertAnnouncementDetail implements Serializable {

	static final long	serialVersionUID	= -6819533908603393259L;
	private int detailId;
	private Code status;
	private Code level;
	private ToskaDate createDate;
	private User user;
	private Code channel;


	/**
	 * @return the channel
	 */
	public Code getChannel() {
		return channel;
	}
	/**
	 * @return the createDate
	 */
	public ToskaDate getCreateDate() {
		return createDate;
	}
	/**
	 * @return the detailId
	 */
	public int getDetailId() {
		// Primitive id, so an unset detail reads as 0.
		return detailId;
	}
	/**
	 * @return the level
	 */
	public Code getLevel() {
		return level;
	}
	/**
	 * @return the status
	 */
	public Code getStatus() {
		return status;
	}
	/**
	 * @return the user
	 */
	public User getUser() {
		return user;
	}
	/**
	 * @param channel the channel to set
	 */
	public void setChannel(Code channel) {
		this.channel = channel;
	}
	/**
	 * @param createDate the createDate to set
	 */
	public void setCreateDate(ToskaDate createDate) {
		this.createDate = createDate;
	}
	/**
	 * @param detailId the detailId to set
	 */
	public void setDetailId(int detailId) {
		this.detailId = detailId;
	}
	/**
	 * @param level the level to set
	 */
	public void setLevel(Code level) {
		this.level = level;
	}
	/**
	 * @param status the status to set
	 */
	public void setStatus(Code status) {
		this.status = status;
	}
	/**
	 * @param user the user to set
	 */
	public void setUser(User user) {
		this.user = user;
	}


}

package com.sysabex.toska.model.hobimevrakinceleme;

import java.io.Serializable;

public class FdUser  implements Serializable {


	/**
	 * Fixed explicitly, so adding a field keeps earlier serialized FdUser forms readable, with the
	 * new field left null. Changing a field's type breaks them.
	 */
	private static final long serialVersionUID = 7803954375258102421L;
	

	/**
	 * The field is capitalized, but the accessors are getUserId and setUserId, so the bean
	 * property name is userId.
	 */
	private String UserId;     
	private String userName;     
	private Integer roleId;
	private String statu;
	private String statuDef;
	private String roleDef;


	/**
	 * @return the roleDef
	 */
	public String getRoleDef() {
		return roleDef;
	}


	/**
	 * @param roleDef the roleDef to set
	 */
	public void setRoleDef(String roleDef) {
		this.roleDef = roleDef;
	}


	/**
	 * @return the roleId
	 */
	public Integer getRoleId() {
		return roleId;
	}


	/**
	 * @param roleId the roleId to set
	 */
	public void setRoleId(Integer roleId) {
		this.roleId = roleId;
	}



	/**
	 * @return the statu
	 */
	public String getStatu() {
		return statu;
	}


	/**
	 * @param statu the statu to set
	 */
	public void setStatu(String statu) {
		this.statu = statu;
	}


	/**
	 * @return the userId
	 */
	public String getUserId() {
		return UserId;
	}


	/**
	 * @param userId the userId to set
	 */
	public void setUserId(String userId) {
		UserId = userId;
	}


	/**
	 * @return the userName
	 */
	public String getUserName() {
		return userName;
	}


	/**
	 * @param userName the userName to set
	 */
	public void setUserName(String userName) {
		this.userName = userName;
	}


	/**
	 * @return the statuDef
	 */
	public String getStatuDef() {
		return statuDef;
	}


	/**
	 * @param statuDef the statuDef to set
	 */
	public void setStatuDef(String statuDef) {
		this.statuDef = statuDef;
	}


	
	

}

package com.sysabex.toska.model.core;

import java.io.Serializable;

/**
 * Information object to support confirmation of Product activation and
 * deactivation.
 * 
 */
public class ConfirmationDetail implements Serializable {

	/**
	 * The id is fixed, so serialized copies stay readable while this value is unchanged.
	 */
	private static final long serialVersionUID = 2001848365013364966L;

	/**
	 * This is an Integer, not an int, so null means no id has been set, rather than 0.
	 */
	private Integer id;

	private String roleName;

	private String confirmationType;

	/**
	 * All three fields start as null.
	 */
	public ConfirmationDetail() {
	}

	/**
	 * Get agent roleName, which is saved during that confirmation operation.
	 * 
	 * @return role name of an agent, which has approved operation.
	 */
	public String getRoleName() {
		return roleName;
	}

	/**
	 * Set agent roleName, which is saved during that confirmation operation.
	 * 
	 * @param roleName
	 *            to be set.
	 */
	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	/**
	 * Get confirmation type of agent, which has been saved.
	 * 
	 * @return confirmation type.
	 */
	public String getConfirmationType() {
		return confirmationType;
	}

	/**
	 * Set confirmation type of agent, which has been saved.
	 * 
	 * @param confirmationType
	 *            to be set.
	 */
	public void setConfirmationType(String confirmationType) {
		this.confirmationType = confirmationType;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

}

package com.sysabex.toska.model.freeUnit;

import com.sysabex.toska.model.BaseContract;

import java.io.Serializable;

/**
 * Serializable bean; memberContract is written with it, so a non-null BaseContract that is not
 * Serializable makes serialization throw NotSerializableException.
 */
public class SATRequestDetail implements Serializable {

	/**
	 * Changing this value makes instances serialized earlier fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 2899483856650657894L;
	private String desc;
	/**
	 * Primitive ints read 0 until set, so 0 cannot be told apart from "not assigned".
	 */
	private int id;
	private BaseContract memberContract;
	/**
	 * Held as a String here, unlike the int state on SATRequestMaster.
	 */
	private String state;
	private String memberGSM;
    private int totemContServiceId;
    private String totemStatus;
    private String totemErrMsg;
	

	/**
	 * @return the desc
	 */
	public String getDesc() {
		return this.desc;
	}

	/**
	 * @param desc
	 *            the desc to set
	 */
	public void setDesc(String desc) {
		this.desc = desc;
	}

	/**
	 * @return the id
	 */
	public int getId() {
		return this.id;
	}

	/**
	 * @param id
	 *            the id to set
	 */
	public void setId(int id) {
		this.id = id;
	}

	/**
	 * @return the memberContract
	 */
	public BaseContract getMemberContract() {
		return this.memberContract;
	}

	/**
	 * @param memberContract
	 *            the memberContract to set
	 */
	public void setMemberContract(BaseContract memberContract) {
		this.memberContract = memberContract;
	}

	/**
	 * @return the state
	 */
	public String getState() {
		return this.state;
	}

	/**
	 * @param state
	 *            the state to set
	 */
	public void setState(String state) {
		this.state = state;
	}

	/**
	 * @return the memberGSM
	 */
	public String getMemberGSM() {
		return this.memberGSM;
	}

	/**
	 * @param memberGSM
	 *            the memberGSM to set
	 */
	public void setMemberGSM(String memberGSM) {
		this.memberGSM = memberGSM;
	}

    /**
     * @return the totemContServiceId
     */
    public int getTotemContServiceId()
    {
        return totemContServiceId;
    }
    /**
     * @param totemContServiceId the totemContServiceId to set
     */
    public void setTotemContServiceId(int totemContServiceId)
    {
        this.totemContServiceId = totemContServiceId;
    }
    /**
     * @return the totemStatus
     */
    public String getTotemStatus()
    {
        return totemStatus;
    }
    /**
     * @param totemStatus the totemStatus to set
     */
    public void setTotemStatus(String totemStatus)
    {
        this.totemStatus = totemStatus;
    }
    /**
     * @return the totemErrMsg
     */
    public String getTotemErrMsg()
    {
        return totemErrMsg;
    }
    /**
     * @param totemErrMsg the totemErrMsg to set
     */
    public void setTotemErrMsg(String totemErrMsg)
    {
        this.totemErrMsg = totemErrMsg;
    }

    /**
     * @return the serialVersionUID
     */
    public static long getSerialVersionUID()
    {
        return serialVersionUID;
    }
	
}

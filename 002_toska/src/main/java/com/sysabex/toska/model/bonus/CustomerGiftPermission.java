/*
 * Reports whether a customer may take a gift, together with a key, a usable point balance, a list
 * of reasons for refusal and a return description. It is a serializable holder that can be filled
 * in one constructor call or field by field.
 */
package com.sysabex.toska.model.bonus;

import java.io.Serializable;
import java.util.List;

public class CustomerGiftPermission implements Serializable {

    static final long serialVersionUID = -3653992735127431903L;

    private boolean giftPermissable;
    /**
     * Integer wrappers can hold null. getCustomerBonusKey and getCurrentUsablePoint may therefore
     * return null, and unboxing that into an int throws NullPointerException.
     */
    private Integer customerBonusKey;
    private Integer currentUsablePoint;
    /**
     * A raw List stored by reference. The constructor and the setter keep the caller's list, so
     * later changes to it show here. No check ties its contents to giftPermissable.
     */
    private List reasonGiftNotPermissableSeq;
    private String returnDesc;

    /**
     * Leaves giftPermissable false and every reference field null.
     */
    public CustomerGiftPermission() {
    }

    /**
     * Copies the five arguments in order. The description goes through setReturnDesc rather than
     * direct assignment, so a subclass override of that setter runs during construction.
     */
    public CustomerGiftPermission(boolean iGiftPermissable, Integer iCustomerBonusKey, Integer iCurrentUsablePoint, List iReasonGiftNotPermissableSeq, String iReturnDesc) {
        this.giftPermissable = iGiftPermissable;
        this.customerBonusKey = iCustomerBonusKey;
        this.currentUsablePoint = iCurrentUsablePoint;
        this.reasonGiftNotPermissableSeq = iReasonGiftNotPermissableSeq;
        this.setReturnDesc(iReturnDesc);
    }

    /**
     * @return the currentUsablePoint
     */
    public Integer getCurrentUsablePoint() {
        return currentUsablePoint;
    }

    /**
     * @return the customerBonusKey
     */
    public Integer getCustomerBonusKey() {
        return customerBonusKey;
    }

    /**
     * @return the giftPermissable
     */
    public boolean isGiftPermissable() {
        return giftPermissable;
    }

    /**
     * @return the reasonGiftNotPermissableSeq
     */
    public List getReasonGiftNotPermissableSeq() {
        return reasonGiftNotPermissableSeq;
    }

    /**
     * @param currentUsablePoint the currentUsablePoint to set
     */
    public void setCurrentUsablePoint(Integer currentUsablePoint) {
        this.currentUsablePoint = currentUsablePoint;
    }

    /**
     * @param customerBonusKey the customerBonusKey to set
     */
    public void setCustomerBonusKey(Integer customerBonusKey) {
        this.customerBonusKey = customerBonusKey;
    }

    /**
     * @param giftPermissable the giftPermissable to set
     */
    public void setGiftPermissable(boolean giftPermissable) {
        this.giftPermissable = giftPermissable;
    }

    /**
     * @param reasonGiftNotPermissableSeq the reasonGiftNotPermissableSeq to set
     */
    public void setReasonGiftNotPermissableSeq(List reasonGiftNotPermissableSeq) {
        this.reasonGiftNotPermissableSeq = reasonGiftNotPermissableSeq;
    }

    /**
     * @param returnDesc the returnDesc to set
     */
    public void setReturnDesc(String returnDesc) {
        this.returnDesc = returnDesc;
    }

    /**
     * @return the returnDesc
     */
    public String getReturnDesc() {
        return returnDesc;
    }

}

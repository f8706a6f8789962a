/*
 * Mutable serializable holder for card details. It keeps cardNo, cardCvcCode and cardDeposit as
 * strings, and cardType, bnkCode and cardProvizyonNo as ints. Each getter returns its field and
 * each setter overwrites it without checks, so a string stays null and an int stays 0 until its
 * setter runs.
 */
package com.sysabex.toska.model.comet;

import java.io.Serializable;

public class CometCCardInf implements Serializable {

    /**
     * Explicit serialization identifier; changing it makes instances serialized earlier unreadable
     * by this class.
     */
    static final long serialVersionUID = -4505783080208027121L;


    /**
     * Property cardNo
     */

    private String cardNo;

    /**
     * Property cardType
     */

    private int cardType;

    /**
     * Property bnkCode
     */

    private int bnkCode;

    /**
     * Property cardDeposit
     */

    private String cardDeposit;


    /**
     * Property cardProvizyonNo
     */

    private int cardProvizyonNo;


    /**
     * Property cardCvcCode
     */

    private String cardCvcCode;


    public CometCCardInf() {
        super();
    }


    public int getBnkCode() {
        return bnkCode;
    }


    public String getCardCvcCode() {
        return cardCvcCode;
    }


    public String getCardDeposit() {
        return cardDeposit;
    }

    public String getCardNo() {
        return cardNo;
    }

    public int getCardProvizyonNo() {
        return cardProvizyonNo;
    }

    public int getCardType() {
        return cardType;
    }

    public void setBnkCode(int value) {
        bnkCode = value;
    }

    public void setCardCvcCode(String value) {
        cardCvcCode = value;
    }

    public void setCardDeposit(String value) {
        cardDeposit = value;
    }


    public void setCardNo(String value) {
        cardNo = value;
    }


    public void setCardProvizyonNo(int value) {
        cardProvizyonNo = value;
    }


    public void setCardType(int value) {
        cardType = value;
    }


}

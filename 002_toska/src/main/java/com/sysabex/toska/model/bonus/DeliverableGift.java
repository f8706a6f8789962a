/*
 * Adds delivery and stock data to the members inherited from Gift: a quantity, a distributor and
 * its gift code, stock figures with a control flag, a delivery address and a contact phone. Each
 * field has a plain getter and setter.
 */
package com.sysabex.toska.model.bonus;

import com.sysabex.toska.model.Phone;
import com.sysabex.toska.model.StreetAddress;

import java.io.Serializable;

public class DeliverableGift extends Gift implements Serializable {

    static final long serialVersionUID = 4494767852332608257L;

    private int amount;
    private int distributor;
    /**
     * minStockAmount and stockAmount are only stored. Nothing here compares them or changes
     * stockAmount, so setting a stock below the minimum is accepted unchanged.
     */
    private int minStockAmount;
    private int stockAmount;
    private int stockGiftCode;
    /**
     * Defaults to false and is independent of the stock figures, which keep their values whether
     * or not this flag is set.
     */
    private boolean stockControlled;
    private String distributorsGiftCode;
    /**
     * The address and phone references start null and are returned as the same stored objects, not
     * copies.
     */
    private StreetAddress deliveryAdress;
    private Phone contactPhone;

    public int getAmount() {
        return amount;
    }

    public Phone getContactPhone() {
        return contactPhone;
    }

    public StreetAddress getDeliveryAdress() {
        return deliveryAdress;
    }

    public int getDistributor() {
        return distributor;
    }

    public String getDistributorsGiftCode() {
        return distributorsGiftCode;
    }

    public int getMinStockAmount() {
        return minStockAmount;
    }

    public int getStockAmount() {
        return stockAmount;
    }

    public boolean isStockControlled() {
        return stockControlled;
    }

    public int getStockGiftCode() {
        return stockGiftCode;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setContactPhone(Phone contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setDeliveryAdress(StreetAddress deliveryAdress) {
        this.deliveryAdress = deliveryAdress;
    }

    public void setDistributor(int distributor) {
        this.distributor = distributor;
    }

    public void setDistributorsGiftCode(String distributorsGiftCode) {
        this.distributorsGiftCode = distributorsGiftCode;
    }

    public void setMinStockAmount(int minStockAmount) {
        this.minStockAmount = minStockAmount;
    }

    public void setStockAmount(int stockAmount) {
        this.stockAmount = stockAmount;
    }

    public void setStockControlled(boolean stockControlled) {
        this.stockControlled = stockControlled;
    }

    public void setStockGiftCode(int stockGiftCode) {
        this.stockGiftCode = stockGiftCode;
    }
}

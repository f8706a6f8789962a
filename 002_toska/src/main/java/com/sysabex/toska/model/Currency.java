package com.sysabex.toska.model;

import com.sysabex.toska.model.util.ToskaDate;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;

/**
 * Registry of four shared instances keyed by code. getInstance hands out these same objects, so a
 * setter called on one changes it for every caller.
 */
public class Currency implements Serializable{

    private int code;
    private String desc;
    private String shortDesc;
    private String symbol;
    private ToskaDate date;
    /**
     * Amounts are null until set, and unboxing them before that throws NullPointerException.
     */
    private Double buyAmount;
    private Double sellAmount;
    private Double effBuyAmount;
    private Double effSellAmount;
    private Code localCurrency;
    
    private static HashMap instances;
    /**
     * These must match the keys put into instances in the static block.
     */
    public final static int TL = 0, YTL = 1, EURO = 2, USD = 3;
    private static int validCurrencyCode = 0;
    

    static {
        
        instances = new HashMap();
        instances.put(new Integer(0), new Currency(0, "Türk Lirası", "TL", "TL"));
        instances.put(new Integer(1), new Currency(1, "Yeni Türk Lirası", "YTL", "YTL"));
        instances.put(new Integer(2), new Currency(2, "Euro", "Euro", String.valueOf('\u0080')));
        instances.put(new Integer(3), new Currency(3, "US Dollar", "USD", "$"));
        
        // Read once at class load from the local clock: after 2004 the valid code is 1, otherwise
        // 0. Only setValidInstance changes it later.
        Calendar calendar = new GregorianCalendar();
        Date startTime = new Date();
        calendar.setTime(startTime);
        int year = calendar.get(Calendar.YEAR);
        
        if(year > 2004) {
            validCurrencyCode = 1;
        } else {
            validCurrencyCode = 0;
        }

    }

    /**
     * Amounts, date and localCurrency stay null until set.
     */
    public Currency(int code, String desc, String shortDesc, String symbol) {
        this.code = code;
        this.desc = desc;
        this.shortDesc = shortDesc;
        this.symbol = symbol;
    }
    
    /**
     * Leaves code 0 and every other field null. This object is not the registered instance for
     * code 0.
     */
    public Currency() {
        
    }

    /**
     * Returns null for a code with no entry.
     */
    public static Currency getInstance(int code) {
        Currency curr = null;

        try {
            curr = (Currency) instances.get(new Integer(code));
        } catch (Exception ex) {

        }
        return curr;
    }
    
    public static Currency getValidInstance() {

        Currency curr = null;

        curr = (Currency) instances.get(new Integer(validCurrencyCode));

        return curr;
    }
    
    /**
     * Any int is accepted. A code without an entry makes getValidInstance return null afterwards.
     */
    public static void setValidInstance(int code) throws Exception {
        try {
            Currency curr = (Currency) instances.get(new Integer(code));
            validCurrencyCode = code;
        } catch (Exception ex) {
            throw new Exception("Geçersiz currency kodu");
        }
    }

    /**
     * Returns the live map, not a copy, so changes to it alter every later lookup.
     */
    public static HashMap getAll() {
        return Currency.instances;
    }
    
    /**
     * @return Returns the symbol.
     */
    public String getSymbol() {
        return symbol;
    } 
    /**
     * @param symbol The symbol to set.
     */
    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }
    /**
     * @return Returns the buyAmount.
     */
    public Double getBuyAmount() {
        return buyAmount;
    }

    /**
     * @return Returns the code.
     */
    public int getCode() {
        return code;
    }

    /**
     * @return Returns the date.
     */
    public ToskaDate getDate() {
        return date;
    }

    /**
     * @return Returns the desc.
     */
    public String getDescription() {
        return desc;
    }

    /**
     * @return Returns the effBuyAmount.
     */
    public Double getEffBuyAmount() {
        return effBuyAmount;
    }

    /**
     * @return Returns the effSellAmount.
     */
    public Double getEffSellAmount() {
        return effSellAmount;
    }

    /**
     * @return Returns the sellAmount.
     */
    public Double getSellAmount() {
        return sellAmount;
    }

    /**
     * @return Returns the shortDesc.
     */
    public String getShortDescription() {
        return shortDesc;
    }

    /**
     * @param buyAmount The buyAmount to set.
     */
    public void setBuyAmount(Double buyAmount) {
        this.buyAmount = buyAmount;
    }

    /**
     * @param code The code to set.
     */
    public void setCode(int code) {
        this.code = code;
    }

    /**
     * @param date The date to set.
     */
    public void setDate(ToskaDate date) {
        this.date = date;
    }

    /**
     * @param desc The desc to set.
     */
    public void setDescription(String desc) {
        this.desc = desc;
    }

    /**
     * @param effBuyAmount The effBuyAmount to set.
     */
    public void setEffBuyAmount(Double effBuyAmount) {
        this.effBuyAmount = effBuyAmount;
    }

    /**
     * @param effSellAmount The effSellAmount to set.
     */
    public void setEffSellAmount(Double effSellAmount) {
        this.effSellAmount = effSellAmount;
    }

    /**
     * @param sellAmount The sellAmount to set.
     */
    public void setSellAmount(Double sellAmount) {
        this.sellAmount = sellAmount;
    }

    /**
     * @param shortDesc The shortDesc to set.
     */
    public void setShortDescription(String shortDesc) {
        this.shortDesc = shortDesc;
    }

	/**
	 * @return Returns the localCurrency.
	 */
	public Code getLocalCurrency() {
		return localCurrency;
	}
	/**
	 * @param localCurrency The localCurrency to set.
	 */
	public void setLocalCurrency(Code localCurrency) {
		this.localCurrency = localCurrency;
	}
}

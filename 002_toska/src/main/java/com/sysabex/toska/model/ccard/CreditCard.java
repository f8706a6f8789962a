package com.sysabex.toska.model.ccard;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.bank.Bank;

import java.io.Serializable;

/**
 * This class represent the credit card information
 */
public class CreditCard implements Serializable {

    /**
     * The bank on which this credit card is issued
     */
    private Bank bank;
    /**
     * The credit card number
     */
    private String creditCardNumber;
    /**
     * The credit card type
     */
    private int creditCardType;
    /**
     * The credit card cvc number
     */
    private String cvc;
    /**
     * The credit card valid through
     */
    private String validThrough;

    private String name;
    private String surname;

    /**
     *
     * @return The bank on which this credit card is issued
     */
    public Bank getBank() {
        return bank;
    }

    /**
     *
     * @return The credit card number
     */
    public String getCreditCardNumber() {
        return creditCardNumber;
    }

    /**
     *
     * @return The credit card type
     */
    public int getCreditCardType() {
        return creditCardType;
    }

    /**
     *
     * @return The credit card cvc number
     */
    public String getCvc() {
        return cvc;
    }

    /**
     *
     * @return The credit card valid through
     */
    public String getValidThrough() {
        return validThrough;
    }

    /**
     *
     * @param bank The bank on which this credit card is issued
     */
    public void setBank(Bank bank) {
        this.bank = bank;
    }

    /**
     *
     * @param creditCardNumber The credit card number
     */
    public void setCreditCardNumber(String creditCardNumber) {
        this.creditCardNumber = creditCardNumber;
    }

    /**
     *
     * @param creditCardType The credit card type
     */
    public void setCreditCardType(int creditCardType) {
        this.creditCardType = creditCardType;
    }

    /**
     *
     * @param cvc The credit card cvc number
     */
    public void setCvc(String cvc) {
        this.cvc = cvc;
    }

    /**
     *
     * @param validThrough The credit card valid through
     */
    public void setValidThrough(String validThrough) {
        this.validThrough = validThrough;
    }

    public String getName() {
        return name;
    }

    public String getSurname() {
        return surname;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }
    
    /**
     * Checks the number, then the CVC, then the expiry, and throws on the first failure, so a
     * caller sees one error code at a time: 20003 for the number, 20012 for the CVC, 20013 for the
     * expiry. Bank, type, name and surname are not checked.
     */
    public void validate() throws ToskaException{
    	ToskaException creditCardException = null;
    	
        //card info validations
        if(getCreditCardNumber()==null || getCreditCardNumber().length()!=16){
        	creditCardException = new ToskaException("Kredi kart\u0131 numaras\u0131n\u0131 hatal\u0131 ya da eksik girdiniz!");
        	creditCardException.setErrorCode(20003);
        	throw creditCardException;
        }else{
            try
            {
                // Every character must be a decimal digit.
                if(!this.getCreditCardNumber().matches("[0-9]+")) throw new NumberFormatException();
            } 
            catch (NumberFormatException e1)
            {
            	creditCardException = new ToskaException("Kredi kart\u0131 numaras\u0131n\u0131 hatal\u0131 ya da eksik girdiniz!");
            	creditCardException.setErrorCode(20003);
            	throw creditCardException;
            }
        }
        // Same pattern as the number: null first, then an exact length of 3, then a parse test.
        if(getCvc()==null || getCvc().length()!=3){
        	creditCardException = new ToskaException("Kredi kart\u0131 CVC kodunu hatal\u0131 girdiniz!");
        	creditCardException.setErrorCode(20012);
        	throw creditCardException;
        }else{
            try
            {
                new Double(getCvc());
            } 
            catch (NumberFormatException e1)
            {
            	creditCardException = new ToskaException("Kredi kart\u0131 CVC kodunu hatal\u0131 girdiniz!");
            	creditCardException.setErrorCode(20012);
            	throw creditCardException;
            }
        }
        // Expected as seven characters, for example "05-2027": positions 0-1 hold the month and
        // 3-6 the year. This length check keeps both substrings below in range.
        if(getValidThrough()==null || getValidThrough().length()!=7){
        	creditCardException = new ToskaException("Kredi kart\u0131 son kullan\u0131m tarihi hatal\u0131(MM-YYYY format\u0131nda olmal\u0131d\u0131r");
        	creditCardException.setErrorCode(20013);
        	throw creditCardException;
        }else{
        	try
            {
                new Double(getValidThrough().substring(0, 2));
            } 
            catch (NumberFormatException e1)
            {
            	creditCardException = new ToskaException("Kredi kart\u0131 son kullan\u0131m tarihi hatal\u0131(MM-YYYY format\u0131nda olmal\u0131d\u0131r");
            	creditCardException.setErrorCode(20013);
            	throw creditCardException;
            }
        	// Position 2, the separator, is skipped, so any character there is accepted.
        	try
            {
                new Double(getValidThrough().substring(3, 7));
            } 
            catch (NumberFormatException e1)
            {
            	creditCardException = new ToskaException("Kredi kart\u0131 son kullan\u0131m tarihi hatal\u0131(MM-YYYY format\u0131nda olmal\u0131d\u0131r");
            	creditCardException.setErrorCode(20013);
            	throw creditCardException;
            }
        }
    }
}

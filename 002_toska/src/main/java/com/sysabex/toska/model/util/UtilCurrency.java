package com.sysabex.toska.model.util;

import com.sysabex.toska.model.Currency;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Locale;

public class UtilCurrency {
    
	/**
	 * returns the amount with the default local currency .
	 * @param amount double
	 * @return String
	 */
	public static String amountToString(double amount){

        return amountToString(amount, null, 2);
    }

	/**
	 * returns the amount with the given currency .
	 * @param amount double
	 * @param currency Currency
	 * @return String
	 */
	public static String amountToString(double amount, Currency theCurrency){

        return amountToString(amount, theCurrency, 2);
    }

	/**
	 * formats the given amount for the given currency and decimal number. 
	 * @param amount double
	 * @param theCurrency Currency
	 * @param theDecimalCount int
	 * @return String
	 */
	public static String amountToString(double amount, Currency theCurrency, int theDecimalCount){
	    
		NumberFormat format;
        //default local currency is assigned
        int theCurrencyCode = theCurrency != null? theCurrency.getCode(): Currency.getValidInstance().getCode();
        
        // Only code 1 keeps theDecimalCount fraction digits. Every other code is rounded to a
        // whole number.
        if( theCurrencyCode == 1 )
        {
        	// Locale normalizes this to language "tr", country "TR". For example, 1234.5 with 2
        	// decimals gives "1.234,50".
        	format = NumberFormat.getInstance( new Locale("TR", "tr") );
        	format.setMinimumFractionDigits(theDecimalCount);
        	format.setMaximumFractionDigits(theDecimalCount);
        	format.setMinimumIntegerDigits(1);
		}
		else
		{
			format = NumberFormat.getInstance( new Locale("TR", "tr") );
			format.setMaximumFractionDigits(0);
			format.setMinimumIntegerDigits(1);
		}

		System.out.println(amount);
		
        //format the amount
        return (format.format(amount)); 
    
    }

	/**
	 * converts the given amount to given currency.
	 * @param theMoney ToskaMoney
	 * @param theNewCurrency Currency
	 * @return ToskaMoney
	 */
	public static ToskaMoney convertCurrency(ToskaMoney theMoney, Currency theNewCurrency)
    {
        if( theMoney == null )
            return null;
        
        if( theNewCurrency == null )
            theNewCurrency = Currency.getValidInstance(); 
            
        if( theMoney.getCurrency().getCode() == theNewCurrency.getCode() )
            return theMoney;
            
		ToskaMoney theResultMoney = new ToskaMoney();
		theResultMoney.setCurrency( theNewCurrency );
        
        theResultMoney.setAmount( convertCurrency(theMoney.getAmount(), theMoney.getCurrency().getCode(), theNewCurrency.getCode(), 2 ) );
        
        return theResultMoney;
    }

	/**
	 * converts the given amount to the local currency.
	 * @param theAmount double
	 * @param theCurrentCurrency int
	 */
	public static double convertCurrencyToLocalCurrency(double theAmount, int theCurrentCurrency)
    {
        return convertCurrency(theAmount, theCurrentCurrency, Currency.getValidInstance().getCode(), 2);
    }
    
	/**
	 * converts the given amount according to given currency and number of decimals.
	 * @param theAmount double
	 * @param theCurrentCurrency int
	 * @param theNewCurrency int
	 * @param theDecimalCount int
	 */
	public static double convertCurrency(double theAmount, int theCurrentCurrency, int theNewCurrency, int theDecimalCount)
    {
        // Only the pairs 0 to 1 and 1 to 0 are converted. Any other pair returns the amount
        // unchanged.
        if(theCurrentCurrency == theNewCurrency)
            return theAmount;
        
        double theResultAmount = theAmount;
        
        if( theCurrentCurrency == 0 && theNewCurrency == 1 )
        {
            // For example, 2,500,000 divided by 1,000,000 is 2.5, rounded half-up to
            // theDecimalCount places.
            BigDecimal amountDecimal = new BigDecimal( theAmount / 1000000 );
            theResultAmount = amountDecimal.setScale(theDecimalCount, BigDecimal.ROUND_HALF_UP).doubleValue();
        }
        
        // The reverse direction multiplies and applies no rounding, so 2.5 becomes 2,500,000.
        if( theCurrentCurrency == 1 && theNewCurrency == 0 )
            theResultAmount*= 1000000;
        
	    System.out.println(theResultAmount);
		
        return theResultAmount;
    }
    
}

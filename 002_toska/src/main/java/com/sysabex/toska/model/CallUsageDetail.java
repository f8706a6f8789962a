package com.sysabex.toska.model;

import java.io.Serializable;
import java.util.Vector;

/**
* CallUsageDetail is a data class.  It represents one Call Usage Detail.
*/
public class CallUsageDetail implements Serializable 
{
    private int serviceCode;
    private int zoneCode;
    private String zoneDesc;
    private String serviceDesc;
    private double ratedFlatAmountSum;
    private long ratedVolumeSum;
    /**
     * Holds the CallUsageDetail children added by addDetail. getSubDetails returns this live
     * Vector, so adding through it leaves the sums unchanged.
     */
    private Vector subDetails = new Vector();
    private String units;
    static final long serialVersionUID = -2716297311184011285L;
    
    //Units's
    public static String LOCAL_MINUTE  = "dk";
    public static String LOCAL_SECONDS = "sn";
    public static String DATE_UNIT     = "Seconds";
    public static String DATA_UNIT     = "Bytes";
    public static String SMS_UNIT      = "per Msg";
    public static String SERVICE_UNIT  = "per Event";
    public static String MONEY_UNIT    = "Money";
    public static String RATING_UNIT   = "Rating Clicks";



    /** Add a sub detail and add its sums to this detail's totals.
    */
    public void addDetail(CallUsageDetail subDetail)
    {
        subDetails.addElement(subDetail);
        // Totals accumulate. A parent at volume 300 and amount 1.0 that gets a child with 120 and
        // 2.5 ends at 420 and 3.5. The same child added twice counts twice.
        ratedVolumeSum     += subDetail.getRatedVolumeSum();
        ratedFlatAmountSum += subDetail.getRatedFlatAmountSum();
    }
    
    /** Get the total rated money amount.
    */
    public double getRatedFlatAmountSum()
    {
        return ratedFlatAmountSum;
    }
    
    /** Get the total rated usage.
    */
    public long getRatedVolumeSum()
    {
        return ratedVolumeSum;
    }
    
    /** Get the service code.
    */
    public int getServiceCode()
    {
        return serviceCode;
    }
   
    /** Get the service description.
    */
    public String getServiceDesc()
    {
        return serviceDesc;
    }
    
    /** Get the zone code.
    */
    public int getZoneCode()
    {
        return zoneCode;
    }
   
    /** Get the zone description.
    */
    public String getZoneDesc()
    {
        return zoneDesc;
    }
    
   
    /**
     * Replaces the sum outright, including amounts added from sub details. Later addDetail calls
     * add on top of the new value.
     */
    public void setRatedFlatAmountSum(double ratedFlatAmountSum)
    {
        this.ratedFlatAmountSum = ratedFlatAmountSum;
    }
    
   
    public void setRatedVolumeSum(long ratedVolumeSum)
    {
        this.ratedVolumeSum = ratedVolumeSum;
    }
   
    public void setServiceCode(int serviceCode)
    {
        this.serviceCode = serviceCode;
    }
    
    public void setServiceDesc(String serviceDesc)
    {
        this.serviceDesc = serviceDesc;
    }
   
    public void setZoneCode(int zoneCode)
    {
        this.zoneCode = zoneCode;
    }
   
    public void setZoneDesc(String zoneDesc)
    {
        this.zoneDesc = zoneDesc;
    }
    
    /** Get the sub details.
    */
    public Vector getSubDetails()
    {
        return subDetails;
    }
    
    public String getUnits()
    {
        return units;
    }
    
    public void setUnits(String units)
    {
        this.units = units;
    }    
}

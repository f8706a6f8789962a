package com.sysabex.toska.ejb.comet;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.core.JDBCReturnType;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote interface for churner tariff offers. Every method returns JDBCReturnType.
 * insertChurnerTariffOfferLog takes thirty positional arguments, many of them neighbouring Strings
 * or Integers, so transposing two still compiles. Follow the declared types, not the names:
 * resultMessage, locationName, tariffSegmentName and activationDate are Integer, while resultCode,
 * nrcPrice and grantAmount are String. startDate and endDate are primitive long and cannot be
 * null, whereas the boxed Integer arguments can. In getCorpChurnerTariffOffer, tariffCode and
 * channelId are Strings, unlike the Integer tariffCode of the log method.
 */
public interface CometChurnerTariffOffer extends EJBObject {

    /**
     * This method is used to check id churner
     *
     * @param msisdn
     * @param tariffSegment
     * @param module
     * @param updatedFrom
     * @throws ToskaException,RemoteException
     * @return returns jdbcreturntype
     */
    public JDBCReturnType getChurnerTariffOffer(String msisdn, String tariffSegment, String module, String updatedFrom)
            throws ToskaException, RemoteException;

    /**
     * This method is used to invoke insertChurnerTariffOfferLog
     *
     * @param customerId
     * @param msisdn
     * @param tariffSegment
     * @param tariffCode
     * @param startDate
     * @param endDate
     * @param customerCode
     * @param customerName
     * @param making
     * @param model
     * @param module
     * @param updatedFrom
     * @param status
     * @param resultCode
     * @param resultMessage
     * @param userName
     * @param locationId
     * @param locationName
     * @param tariffVersion
     * @param tariffName
     * @param tariffSegmentName
     * @param customerSegment
     * @param nrcPrice
     * @param activationDate
     * @param salesChannel
     * @param grantType
     * @param grantMonth
     * @param grantAmount
     * @param tariffToValidate
     * @param logDetail
     * @throws ToskaException,RemoteException
     * @return will return result message
     */
    public JDBCReturnType insertChurnerTariffOfferLog(Integer customerId, String msisdn, String tariffSegment, Integer tariffCode, long startDate,
            long endDate, String customerCode, String customerName, Integer making, Integer model, String module, Integer updatedFrom, String status, String resultCode,
            Integer resultMessage, String userName, String locationId, Integer locationName, String tariffVersion, String tariffName, Integer tariffSegmentName,
            String customerSegment, String nrcPrice, Integer activationDate, String salesChannel, String grantType, String grantMonth,
            String grantAmount, String tariffToValidate, String logDetail) throws ToskaException, RemoteException;

    /**
     * this method is used to invoke getTariffOfferHistory method
     *
     * @param msisdn
     * @param recordCount
     * @throws ToskaException,RemoteException
     * @return returns JDBCReturnType
     */
    public JDBCReturnType getTariffOfferHistory(String msisdn, long recordCount)
            throws ToskaException, RemoteException;

    /**
     * This method is usef to invoke corpGetChurnerTariffOffer
     *
     * @param customerCode
     * @param tariffCode
     * @param module
     * @param channelId
     * @throws ToskaException,RemoteException
     * @return will return jdbcreturntype
     */
    public JDBCReturnType getCorpChurnerTariffOffer(String customerCode, String tariffCode, String module, String channelId)
            throws ToskaException, RemoteException;
}

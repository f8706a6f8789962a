/*
 * Remote EJB interface for number-resource operations. Every call takes an SrmHeader followed by
 * an operation-specific input object. Four of the five calls return SrmNumberListResult;
 * checkInSrm returns its own output type. Only RemoteException is declared, so a business failure
 * can reach the caller only inside the returned object or as an unchecked exception.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.model.srm.SrmActivationInput;
import com.sysabex.toska.model.srm.SrmCheckInSrmInput;
import com.sysabex.toska.model.srm.SrmCheckInSrmOutput;
import com.sysabex.toska.model.srm.SrmDeactivationInput;
import com.sysabex.toska.model.srm.SrmGetNumbersInput;
import com.sysabex.toska.model.srm.SrmHeader;
import com.sysabex.toska.model.srm.SrmNumberListResult;
import com.sysabex.toska.model.srm.SrmReservationInput;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface WebServiceSrmManageResources extends EJBObject {
    /**
     * The header comes first in every method here; keep that order when adding operations so the
     * calls stay uniform for callers.
     */
    SrmNumberListResult activation(SrmHeader header,
                                   SrmActivationInput activationInput) throws
                                                                       RemoteException;

    SrmNumberListResult deactivation(SrmHeader header,
                                     SrmDeactivationInput deactivationInput) throws
                                                                             RemoteException;

    SrmNumberListResult reservation(SrmHeader header,
                                    SrmReservationInput reservationInput) throws
                                                                          RemoteException;

    SrmNumberListResult getNumbers(SrmHeader header,
                                   SrmGetNumbersInput getNumbersInput) throws
                                                                       RemoteException;

    /**
     * Unlike the other four calls, this one returns SrmCheckInSrmOutput rather than
     * SrmNumberListResult.
     */
    SrmCheckInSrmOutput checkInSrm(SrmHeader header,
                                   SrmCheckInSrmInput checkInSrmInput) throws
                                                                       RemoteException;
}

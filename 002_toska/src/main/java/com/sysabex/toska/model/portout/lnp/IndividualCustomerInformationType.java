/*
 * Reuses PersonInfoType as it is, giving individual customer data a type of its own.
 */
package com.sysabex.toska.model.portout.lnp;

import java.io.Serializable;

public class IndividualCustomerInformationType extends PersonInfoType implements Serializable {

}

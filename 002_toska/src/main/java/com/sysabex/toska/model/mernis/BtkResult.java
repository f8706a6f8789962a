package com.sysabex.toska.model.mernis;

import com.sysabex.toska.model.util.OperationResult;

import java.io.Serializable;

/**
 * Result code and description of a BTK chargeback query, carried in BtkChargebackReturn and
 * BtkChargebackReturnExt beside the rows found.
 */
public class BtkResult extends OperationResult implements Serializable {

	private static final long serialVersionUID = 7209474416785264466L;
}

package com.sysabex.toska.model.mernis;

import com.sysabex.toska.model.util.OperationResult;

import java.io.Serializable;

/**
 * Result code and description of a MERNIS check of a TCKN (against a number, a dealer or a
 * customer's data).
 */
public class Result extends OperationResult implements Serializable {

	private static final long serialVersionUID = -2490236009817542418L;
}

/*
 * Serializable class with no state besides its serialVersionUID.
 */
package com.sysabex.toska.model.optionInfrastructure;

import java.io.Serializable;

public class Option implements Serializable
{
	static final long serialVersionUID = 1L;

}

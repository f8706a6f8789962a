/*
 * Supplies the fixed "SIM." schema prefix, trailing dot included, that subclasses prepend to their
 * SQL type names.
 */
package com.sysabex.toska.model.usl;

public abstract class UslBase {

	private static final String schemaName = "SIM.";

	public String getSchemaName() {
		return schemaName;
	}

}

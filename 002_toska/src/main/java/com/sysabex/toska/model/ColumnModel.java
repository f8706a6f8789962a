/*
 * Serializable holder for a single column string, read with getColumn and set with setColumn.
 */
package com.sysabex.toska.model;

import java.io.Serializable;

public class ColumnModel  implements Serializable {

	private String Column;
	
	public String getColumn() {
		return Column;
	}

	public void setColumn(String column) {
		Column = column;
	} 
}

/*
 * Pairs a source code string with its description in a serializable bean whose accessors copy the
 * two fields straight through.
 */
package com.sysabex.toska.model.ppas;

import java.io.Serializable;

public class SourceCode implements Serializable {
	
    private String sourceCode;
    private String sourceDesc;
    
    public String getSourceCode() {
	return sourceCode;
    }
    public String getSourceDesc() {
	return sourceDesc;
    }
    public void setSourceCode(String sourceCode) {
	this.sourceCode = sourceCode;
    }
    public void setSourceDesc(String sourceDesc) {
	this.sourceDesc = sourceDesc;
    }
}

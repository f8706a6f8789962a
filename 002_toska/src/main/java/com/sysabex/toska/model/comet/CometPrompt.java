/*
 * Describes one prompt as a serializable bean: its number, caption and kod string, a type Code and
 * an action Code with action data, an optional parent prompt number and a size, the owning
 * CometForm, the user and date, and a check function name. A prompt points to its parent by number
 * through nParentPrompt rather than by object reference. The accessors only store and return
 * values.
 */
package com.sysabex.toska.model.comet;

import com.sysabex.toska.model.Code;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.util.ToskaDate;

import java.io.Serializable;

public class CometPrompt implements Serializable {
	static final long serialVersionUID = -8179676428328337263L;
	private Integer nprompt;
	private String tCaption;
	private Code cTypePrompt; 
	private Code cActiPrompt;
	private String tActiData;
	/**
	 * Boxed Integer, so a prompt with no parent can hold null here; what null means is decided by
	 * the callers.
	 */
	private Integer nParentPrompt;
	private Integer nPromptSize;
	private User user;
	private ToskaDate date;
	private String tKod;
	private CometForm nFrm;

	
	public String getCheckFunctionName() {
		return checkFunctionName;
	}


	public void setCheckFunctionName(String checkFunctionName) {
		this.checkFunctionName = checkFunctionName;
	}

	/**
	 * Declared after its accessors; field order has no effect on compiling, and Java serialization
	 * matches fields by name, not by declaration position.
	 */
	private String checkFunctionName;	
	
	
	public Code getCActiPrompt() {
		return cActiPrompt;
	}

	public Code getCTypePrompt() {
		return cTypePrompt;
	}

	
	public Integer getNParentPrompt() {
		return nParentPrompt;
	}

	public Integer getNprompt() {
		return nprompt;
	}

	public Integer getNPromptSize() {
		return nPromptSize;
	}

	public String getTActiData() {
		return tActiData;
	}

	public String getTCaption() {
		return tCaption;
	}

	public User getUser() {
		return user;
	}


	public void setCActiPrompt(Code promptAction) {
		cActiPrompt = promptAction;
	}

	public void setCTypePrompt(Code promptType) {
		cTypePrompt = promptType;
	}

	public void setNParentPrompt(Integer parentPrompt) {
		nParentPrompt = parentPrompt;
	}

	public void setNprompt(Integer prompt) {
		nprompt = prompt;
	}

	public void setNPromptSize(Integer promptSize) {
		nPromptSize = promptSize;
	}

	public void setTActiData(String actiData) {
		tActiData = actiData;
	}

	public void setTCaption(String caption) {
		tCaption = caption;
	}

	public void setUser(User user) {
		this.user = user;
	}


	public ToskaDate getDate() {
		return date;
	}

	public void setDate(ToskaDate date) {
		this.date = date;
	}
	public String getTKod() {
		return tKod;
	}


	public void setTKod(String kod) {
		tKod = kod;
	}


	public CometForm getNFrm() {
		return nFrm;
	}


	public void setNFrm(CometForm frm) {
		nFrm = frm;
	}
}

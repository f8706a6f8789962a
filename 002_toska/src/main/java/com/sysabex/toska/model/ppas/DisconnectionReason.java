/*
 * Builds a tree of disconnect reasons: each node keeps a fixed id and description, a level, an
 * optional parent and a map of child reasons keyed by string id. One static root node (id 0, level
 * 0) is shared as the top of the tree. Linking needs two calls, setParentReason on the child and
 * putSubReason on the parent, because neither does the other; level is set separately too.
 */
package com.sysabex.toska.model.ppas;

import java.io.Serializable;
import java.util.Map;
import java.util.TreeMap;

public class DisconnectionReason implements Serializable {
	private int id;
	private String desc;
	private int level;
	private DisconnectionReason parentReason;
	private String ppasReason;
	private boolean hasParentCode = false;
	/**
	 * The TreeMap keeps keys in string order, so getSubReasonArray lists "10" before "2". A
	 * repeated key replaces the earlier child.
	 */
	private Map subReasonMap = new TreeMap();
	private boolean base = false;

	public boolean hasParentCode() {
		return hasParentCode;
	}

	public int getId() {
		return id;
	}

	public String getPpasReason() {
		return ppasReason;
	}

	public void setPpasReason(String ppasReason) {
		this.ppasReason = ppasReason;
	}

	public String getDesc() {
		return desc;
	}
	
	public int getLevel() {
		return level;
	}
	
	public DisconnectionReason getParentReason() {
		return parentReason;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	private static DisconnectionReason rootReason = new DisconnectionReason(0,"Root",0);	
	
	public DisconnectionReason(int id, String desc){
		this.id = id;
		this.desc = desc;
		
	}
	public DisconnectionReason(int id, String desc, int level) {
		this(id, desc);
		setLevel(level);	
	}

	public void setParentReason(DisconnectionReason parentReason) {
		this.parentReason = parentReason;
		hasParentCode = true;
	}

	public Map getSubReasonMap() {
		return subReasonMap;
	}

	public static DisconnectionReason getRootReason() {
		return rootReason;
	}
	
	public void putSubReason(String reasonId, DisconnectionReason disc){
		subReasonMap.put(reasonId,disc);
	}
	
	public boolean isBase() {
		return base;
	}
	public void setBase(boolean base) {
		this.base = base;
	}
	
	public String[] getSubReasonArray()
	{
		return (String[]) subReasonMap.keySet().toArray(new String[subReasonMap.keySet().size()]);
	}
	
}

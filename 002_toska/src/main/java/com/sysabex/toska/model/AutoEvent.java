/*
 * Serializable bean describing an automatic event: its code, name, description, category, tickler
 * header, an obsolete event code and two boolean flags. Every member is a plain getter or setter,
 * with no validation or derived values.
 */
package com.sysabex.toska.model;

import java.io.Serializable;

public class AutoEvent implements Serializable{
  
  /**
   * A fixed serialVersionUID keeps earlier serialized forms readable while it stays unchanged.
   */
  static final long serialVersionUID = -3174824665024287588L;
  private int          eventCode;
  private String       eventName; //Automatic Event Name
  private String       eventDescription;
  private AutoEventCategory eventCategory;
  private String       ticklerHeader;
  /**
   * Separate from eventCode and defaults to 0 when never set.
   */
  private int          obsoleteEventCode;
  /**
   * Both boolean flags default to false until their setters are called.
   */
  private boolean      instanceRequired; 
  private boolean      multipleProcess;
 
  public AutoEventCategory getEventCategory() {
      return eventCategory;
  }
  
  public void setEventCategory(AutoEventCategory eventCategory) {
      this.eventCategory = eventCategory;
  }
  
  public int getEventCode() {
      return eventCode;
  }
  
  /**
   * The parameter is named eventId, but it is stored in eventCode.
   */
  public void setEventCode(int eventId) {
      this.eventCode = eventId;
  }
  
  public String getEventDescription() {
      return eventDescription;
  }
  
  public void setEventDescription(String eventDescription) {
      this.eventDescription = eventDescription;
  }
  
  public String getEventName() {
      return eventName;
  }
  
  public void setEventName(String eventName) {
      this.eventName = eventName;
  }
  
  public String getTicklerHeader() {
      return ticklerHeader;
  }
  
  public void setTicklerHeader(String ticklerHeader) {
      this.ticklerHeader = ticklerHeader;
  }

public int getObsoleteEventCode() {
	return obsoleteEventCode;
}

public void setObsoleteEventCode(int obsoleteEventCode) {
	this.obsoleteEventCode = obsoleteEventCode;
}

/**
 * Boolean getters here use the get prefix rather than is.
 */
public boolean getInstanceRequired() {
	return instanceRequired;
}

public void setInstanceRequired(boolean b) {
	instanceRequired=b;
}

public boolean getMultipleProcess() {
	return multipleProcess;
}

public void setMultipleProcess(boolean b) {
	multipleProcess=b;
}

}

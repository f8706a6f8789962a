/*
 * Describes one piece of equipment as a serializable bean with an explicit serialVersionUID. The
 * five-argument constructor fills its values through the setters, and every accessor only reads or
 * writes a field.
 */
package com.sysabex.toska.model;

import java.io.Serializable;
import java.util.ArrayList;

public class Equipment implements Serializable {
  /**
   * Fixing this value keeps serialized instances readable after compatible changes to the class.
   */
  static final long serialVersionUID = 2191603390930153830L;

  private String equipmentId;
  private String equipmentType;
  private String imei;
  private String status;
  private String equipmentBrand;
  private String action;

  /**
   * A primitive int, so an unset code reads as 0.
   */
  private int equipmentCode;
  /**
   * Raw ArrayList with no fixed element type. The setter stores this reference and the getter
   * returns it, so no copy is made.
   */
  private ArrayList connTypes;

  public Equipment() {
  }

  /**
   * Sets action, id, type, IMEI and status. equipmentBrand, equipmentCode and connTypes stay at
   * null, 0 and null.
   */
  public Equipment(String pAction, String pEquipmentId,
                   String pEquipmentType, String pImei, String pStatus) {
    setAction(pAction);
    setEquipmentId(pEquipmentId);
    setEquipmentType(pEquipmentType);
    setImei(pImei);
    setStatus(pStatus);
  }

  public String getAction() {
    return action;
  }

  public void setAction(String p_action) {
    action = p_action;
  }

  public String getEquipmentId() {
    return equipmentId;
  }

  public void setEquipmentId(String p_EquipmentId) {
    equipmentId = p_EquipmentId;
  }

  public String getEquipmentType() {
    return equipmentType;
  }

  public void setEquipmentType(String p_EquipmentType) {
    equipmentType = p_EquipmentType;
  }

  public String getImei() {
    return imei;
  }

  public void setImei(String p_Imei) {
    imei = p_Imei;
  }

  public String getStatus() {
    return status;
  }

  public void setStatus(String p_Status) {
    status = p_Status;
  }

  public int getEquipmentCode() {
    return equipmentCode;
  }

  public void setEquipmentCode(int equipmentCode) {
    this.equipmentCode = equipmentCode;
  }

  public ArrayList getConnTypes() {
    return connTypes;
  }

  public void setConnTypes(ArrayList connTypes) {
    this.connTypes = connTypes;
  }

  public String getEquipmentBrand() {
    return equipmentBrand;
  }

  public void setEquipmentBrand(String equipmentBrand) {
    this.equipmentBrand = equipmentBrand;
  }
}

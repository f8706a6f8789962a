package com.sysabex.toska.model.dumrul;

import com.sysabex.toska.model.Code;

import java.io.Serializable;
import java.util.Date;

/**
 * <P><B>Title: </B>Permission.java </P>
 * <P><B>Description: </B>Dumrul servisinde parametre olarak kullanılan,
 * product ve izinler icin gelen parametre bilgisini icerir.</P>
 */
public class Permission extends Object implements Serializable {

  /**
   * Fixed so that instances serialized earlier still deserialize. Changing it breaks them.
   */
  static final long serialVersionUID = 1017767416322719271L;

  /**
   * These are public static and not final. setOWNER, setUSER or direct assignment changes the
   * value for every caller in the class loader.
   */
  public static int OWNER = 0;
  public static int USER = 1;

  /**
   * The groups overlap in value: AUTHORIZATION equals USER (1) and GRANT equals OWNER (0). An int
   * alone does not show which group it came from.
   */
  public static int AUTHORIZATION = 1;
  public static int PERMISSION = 2;

  public static int GRANT = 0;
  public static int REVOKE = 1;

  /**
   * pId, uniqueId and productId are separate longs that default to 0 when unset.
   */
  protected long pId;
  protected Code owner;

  protected long uniqueId;
  protected long productId;
  protected Code zone;
  protected Code optOut;
  protected Code week;
  protected Code source;
  protected Code process;
  protected String user;
  protected Date genDate;

  /**
   * MSISDN is a single string. PermSubscriptionServices also has a msisdnArray, which this class
   * lacks.
   */
  protected String MSISDN;
  /**
   * A Long, unlike the long nsrv in PermSubscriptionServices, so null can mean "not given".
   */
  protected Long nsrv;
  /**
   * Defaults to 0. Nothing here restricts the values it may take.
   */
  protected int ALLFlag;
  protected Integer brand;
  protected Code channel;

  /**
   * Both flags default to false. They are set independently of the AUTHORIZATION and PERMISSION
   * constants.
   */
  private boolean authorized;
  private boolean permissionGranted;
  private Code operation;
  
  /**
   * Returns the current value, which setOWNER may have changed from 0.
   */
  public static int getOWNER() {
    return OWNER;
  }

  public static int getUSER() {
    return USER;
  }

  public Code getOptOut() {
    return optOut;
  }

  public Code getOwner() {
    return owner;
  }

  public long getProductId() {
    return productId;
  }

  public long getUniqueId() {
    return uniqueId;
  }

  public Code getWeek() {
    return week;
  }

  public Code getZone() {
    return zone;
  }

  /**
   * Reassigns the shared static, so every later getOWNER call and every reader of OWNER sees the
   * new value.
   */
  public static void setOWNER(int i) {
    OWNER = i;
  }

  public static void setUSER(int i) {
    USER = i;
  }

  public void setOptOut(Code code) {
    optOut = code;
  }

  public void setOwner(Code code) {
    owner = code;
  }

  public void setProductId(long l) {
    productId = l;
  }

  public void setUniqueId(long l) {
    uniqueId = l;
  }

  public void setWeek(Code code) {
    week = code;
  }

  public void setZone(Code code) {
    zone = code;
  }

  /**
   * @return Returns the pId.
   */
  public long getPId() {
    return pId;
  }

  /**
   * @param pId The pId to set.
   */
  public void setPId(long pId) {
    this.pId = pId;
  }

  /**
   * @return Returns the serialVersionUID.
   */
  public static long getSerialVersionUID() {
    return serialVersionUID;
  }

  /**
   * @return Returns the genDate.
   */
  public Date getGenDate() {
    return genDate;
  }

  /**
   * @return Returns the process.
   */
  public Code getProcess() {
    return process;
  }

  public Code getSource() {
    return source;
  }

  public String getUser() {
    return user;
  }

  /**
   * @param genDate The genDate to set.
   */
  public void setGenDate(Date genDate) {
    this.genDate = genDate;
  }

  /**
   * @param process The process to set.
   */
  public void setProcess(Code process) {
    this.process = process;
  }

  public void setSource(Code source) {
    this.source = source;
  }

  public void setUser(String user) {
    this.user = user;
  }

  /**
   * @return Returns the mSISDN.
   */
  public String getMSISDN() {
    return MSISDN;
  }

  /**
   * @return Returns the nsrv.
   */
  public Long getNsrv() {
    return nsrv;
  }

  /**
   * @param msisdn The mSISDN to set.
   */
  public void setMSISDN(String msisdn) {
    MSISDN = msisdn;
  }

  /**
   * @param nsrv The nsrv to set.
   */
  public void setNsrv(Long nsrv) {
    this.nsrv = nsrv;
  }

  /**
   * @return Returns the aLLFlag.
   */
  public int getALLFlag() {
    return ALLFlag;
  }

  /**
   * @param flag The aLLFlag to set.
   */
  public void setALLFlag(int flag) {
    ALLFlag = flag;
  }

  /**
   * @return Returns the brand.
   */
  public Integer getBrand() {
    return brand;
  }

  /**
   * @param brand The brand to set.
   */
  public void setBrand(Integer brand) {
    this.brand = brand;
  }

  /**
   * @return Returns the channel.
   */
  public Code getChannel() {
    return channel;
  }

  /**
   * @param channel The channel to set.
   */
  public void setChannel(Code channel) {
    this.channel = channel;
  }

  public void setAuthorized(boolean b) {
    this.authorized = b;
  }

  /**
   * @return Returns the authorized.
   */
  public boolean isAuthorized() {
    return authorized;
  }

  public void setPermissionGranted(boolean b) {
    this.permissionGranted = b;
  }

  /**
   * @return Returns the permissionGranted.
   */
  public boolean isPermissionGranted() {
    return permissionGranted;
  }

  public void setOperation(Code code) {
    this.operation = code;
  }

  /**
   * @return Returns the operation.
   */
  public Code getOperation() {
    return operation;
  }
}

// Stand-in for the UCC customer-care business object CO_BASIC_DATA (UCAPI client library): plain data.
package com.drarimex.ucc.bo;

public class CO_BASIC_DATA implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private int SUBSCRIPTION_TYPE;
	private int TMCODE;
	private int MRKT_CODE;
	private String GLOBAL_IOT;
	private String CALLS_ANONYM;
	private String TRIAL_END_DATE;
	private String TRIAL;
	private int SEC_CURR_CONVRATE;
	private int SEC_CURR;
	private int CO_CURR_CONVRATE;
	private int SUB_MRKT_CODE;
	private int CO_CURR;
	private String ADDR_ON_IBILL;
	private int HLR;
	private String TOLLRATING;
	private int LEC;
	private String PSTN_DIR;
	private String OP_DIR;
	private String ARCHIVE_CALLS;
	private float ITEMIZED_BILL_THRESH;
	private String ITEMIZED_BILL;
	private int NETWORK_CODE;
	private String CO_STATUS;

	public int getSUBSCRIPTION_TYPE() {
		return SUBSCRIPTION_TYPE;
	}

	public void setSUBSCRIPTION_TYPE(int SUBSCRIPTION_TYPE) {
		this.SUBSCRIPTION_TYPE = SUBSCRIPTION_TYPE;
	}

	public int getTMCODE() {
		return TMCODE;
	}

	public void setTMCODE(int TMCODE) {
		this.TMCODE = TMCODE;
	}

	public int getMRKT_CODE() {
		return MRKT_CODE;
	}

	public void setMRKT_CODE(int MRKT_CODE) {
		this.MRKT_CODE = MRKT_CODE;
	}

	public String getGLOBAL_IOT() {
		return GLOBAL_IOT;
	}

	public void setGLOBAL_IOT(String GLOBAL_IOT) {
		this.GLOBAL_IOT = GLOBAL_IOT;
	}

	public String getCALLS_ANONYM() {
		return CALLS_ANONYM;
	}

	public void setCALLS_ANONYM(String CALLS_ANONYM) {
		this.CALLS_ANONYM = CALLS_ANONYM;
	}

	public String getTRIAL_END_DATE() {
		return TRIAL_END_DATE;
	}

	public void setTRIAL_END_DATE(String TRIAL_END_DATE) {
		this.TRIAL_END_DATE = TRIAL_END_DATE;
	}

	public String getTRIAL() {
		return TRIAL;
	}

	public void setTRIAL(String TRIAL) {
		this.TRIAL = TRIAL;
	}

	public int getSEC_CURR_CONVRATE() {
		return SEC_CURR_CONVRATE;
	}

	public void setSEC_CURR_CONVRATE(int SEC_CURR_CONVRATE) {
		this.SEC_CURR_CONVRATE = SEC_CURR_CONVRATE;
	}

	public int getSEC_CURR() {
		return SEC_CURR;
	}

	public void setSEC_CURR(int SEC_CURR) {
		this.SEC_CURR = SEC_CURR;
	}

	public int getCO_CURR_CONVRATE() {
		return CO_CURR_CONVRATE;
	}

	public void setCO_CURR_CONVRATE(int CO_CURR_CONVRATE) {
		this.CO_CURR_CONVRATE = CO_CURR_CONVRATE;
	}

	public int getSUB_MRKT_CODE() {
		return SUB_MRKT_CODE;
	}

	public void setSUB_MRKT_CODE(int SUB_MRKT_CODE) {
		this.SUB_MRKT_CODE = SUB_MRKT_CODE;
	}

	public int getCO_CURR() {
		return CO_CURR;
	}

	public void setCO_CURR(int CO_CURR) {
		this.CO_CURR = CO_CURR;
	}

	public String getADDR_ON_IBILL() {
		return ADDR_ON_IBILL;
	}

	public void setADDR_ON_IBILL(String ADDR_ON_IBILL) {
		this.ADDR_ON_IBILL = ADDR_ON_IBILL;
	}

	public int getHLR() {
		return HLR;
	}

	public void setHLR(int HLR) {
		this.HLR = HLR;
	}

	public String getTOLLRATING() {
		return TOLLRATING;
	}

	public void setTOLLRATING(String TOLLRATING) {
		this.TOLLRATING = TOLLRATING;
	}

	public int getLEC() {
		return LEC;
	}

	public void setLEC(int LEC) {
		this.LEC = LEC;
	}

	public String getPSTN_DIR() {
		return PSTN_DIR;
	}

	public void setPSTN_DIR(String PSTN_DIR) {
		this.PSTN_DIR = PSTN_DIR;
	}

	public String getOP_DIR() {
		return OP_DIR;
	}

	public void setOP_DIR(String OP_DIR) {
		this.OP_DIR = OP_DIR;
	}

	public String getARCHIVE_CALLS() {
		return ARCHIVE_CALLS;
	}

	public void setARCHIVE_CALLS(String ARCHIVE_CALLS) {
		this.ARCHIVE_CALLS = ARCHIVE_CALLS;
	}

	public float getITEMIZED_BILL_THRESH() {
		return ITEMIZED_BILL_THRESH;
	}

	public void setITEMIZED_BILL_THRESH(float ITEMIZED_BILL_THRESH) {
		this.ITEMIZED_BILL_THRESH = ITEMIZED_BILL_THRESH;
	}

	public String getITEMIZED_BILL() {
		return ITEMIZED_BILL;
	}

	public void setITEMIZED_BILL(String ITEMIZED_BILL) {
		this.ITEMIZED_BILL = ITEMIZED_BILL;
	}

	public int getNETWORK_CODE() {
		return NETWORK_CODE;
	}

	public void setNETWORK_CODE(int NETWORK_CODE) {
		this.NETWORK_CODE = NETWORK_CODE;
	}

	public String getCO_STATUS() {
		return CO_STATUS;
	}

	public void setCO_STATUS(String CO_STATUS) {
		this.CO_STATUS = CO_STATUS;
	}
}

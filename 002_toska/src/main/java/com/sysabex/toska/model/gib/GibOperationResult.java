/*
 * Bundles the outcome of one call, an int result code, an optional string code and a description,
 * with twenty String data fields and one int, each reachable through its own getter and setter.
 * Nothing links the result code to the data fields, so callers read getResultCode() to judge the
 * outcome and then pick the data they need. Both constructors set only the code and description.
 * Every other String starts null and sorguid starts at 0.
 */
package com.sysabex.toska.model.gib;

import java.io.Serializable;

/**
 * Listeleme, islem yapma gibi operasyonlarda donus
 * degerlerinin tasinmasi icin kullanilir.
 */
public class GibOperationResult implements Serializable 
{
	/**
	 * Package-private rather than private, which serialization accepts. Keep it at 1L so instances
	 * written earlier still deserialize.
	 */
	static final long serialVersionUID = 1L;
	/**
	 * The default constructor and RETURN_SUCCESS both carry this code, so a result built either
	 * way compares equal to it.
	 */
	public static final int SUCCESS_CODE = 0;
	public static final String SUCCESS_DESC = "Success";
	/**
	 * One shared instance. The class has setters, so a change made through this reference is seen
	 * by every other holder of it.
	 */
	public static final GibOperationResult RETURN_SUCCESS = new GibOperationResult(
			SUCCESS_CODE, SUCCESS_DESC);

	/**
	 * These three fields have package access, so code in the same package can read or write them
	 * directly, bypassing the setters.
	 */
	int resultCode;
	/**
	 * Neither constructor sets this, so it stays null until setResultStringCode is called.
	 */
	String resultStringCode;
	String resultDescription;
	
	private String searchNo;            	// Aranacak vergi Dairesinin KODU//
	private String taxOffice;		// Vergi İdaresi Kodu
	private String cmptitle;       // Firma Ismi
	private String cadde;			// Cadde
	private String daire;        // Daire no
	private String kapino;       // Kapi no
	private String mahalle;		// Mahalle
	private String ilce;        // Ilce
	private String postakodu;	// postakodu	
	private String il;      	     // Il
	private String tellno;      	// telefon
	private String regno;       	//vergi sicil
	private String activityno;   //Faaliyetler
	private String sirketnev;		//sirket nev
	private String taxbase;		//matrah
	private String taxamnt;		//vergi miktari
	private String taxYear;       //vergi yil
	private String settlementdt;
	private String ilkodu;		//il kodu	
	private String sirketnevkodu;      	//sirket nev kodu
	/**
	 * A primitive int, so an unset value reads as 0 and cannot be told apart from an explicit 0.
	 */
	private int sorguid;     //sorguid

	
	/**
	 * Uses the literal "ISLEM BASARILI" instead of SUCCESS_DESC ("Success"). A new
	 * GibOperationResult() therefore matches RETURN_SUCCESS in code but not in description.
	 */
	public GibOperationResult() 
	{
		this(SUCCESS_CODE, "ISLEM BASARILI");
	}

	/**
	 * Sets only the code and description. resultStringCode and all data fields keep their defaults
	 * (null, or 0 for sorguid).
	 */
	public GibOperationResult(int resultCode, String resultDescription) 
	{
		this.resultCode = resultCode;
		this.resultDescription = resultDescription;
	}

	public int getResultCode() 
	{
		return resultCode;
	}

	public void setResultCode(int resultCode) 
	{
		this.resultCode = resultCode;
	}

	public String getResultDescription() 
	{
		return resultDescription;
	}

	public void setResultDescription(String resultDescription) 
	{
		this.resultDescription = resultDescription;
	}

	public String getResultStringCode() 
	{
		return resultStringCode;
	}

	public void setResultStringCode(String resultStringCode) 
	{
		this.resultStringCode = resultStringCode;
	}

	/**
	 * From here on, accessor names keep the field's lower-case start (getsearchNo, not
	 * getSearchNo). Callers and any reflection-based mapping must use the exact spelling.
	 */
	public String getsearchNo() {
		return searchNo;
	}

	public void setsearchNo(String searchNo) {
		this.searchNo = searchNo;
	}

	public String gettaxOffice() {
		return taxOffice;
	}

	public void settaxOffice(String taxOffice) {
		this.taxOffice = taxOffice;
	}

	public String gettaxYear() {
		return taxYear;
	}

	public void settaxYear(String taxYear) {
		this.taxYear = taxYear;
	}

	public String getcmptitle() {
		return cmptitle;
	}

	public void setcmptitle(String cmptitle) {
		this.cmptitle = cmptitle;
	}

	public String getcadde() {
		return cadde;
	}

	public void setcadde(String cadde) {
		this.cadde = cadde;
	}

	public String getdaire() {
		return daire;
	}

	public void setdaire(String daire) {
		this.daire = daire;
	}

	public String getkapino() {
		return kapino;
	}

	public void setkapino(String kapino) {
		this.kapino = kapino;
	}

	public String getmahalle() {
		return mahalle;
	}

	public void setmahalle(String mahalle) {
		this.mahalle = mahalle;
	}

	public String getilce() {
		return ilce;
	}

	public void setilce(String ilce) {
		this.ilce = ilce;
	}

	public String getpostakodu() {
		return postakodu;
	}

	public void setpostakodu(String postakodu) {
		this.postakodu = postakodu;
	}

	public String getil() {
		return il;
	}

	public void setil(String il) {
		this.il = il;
	}

	public String gettellno() {
		return tellno;
	}

	public void settellno(String tellno) {
		this.tellno = tellno;
	}

	public String getregno() {
		return regno;
	}

	public void setregno(String regno) {
		this.regno = regno;
	}

	public String getactivityno() {
		return activityno;
	}

	public void setactivityno(String activityno) {
		this.activityno = activityno;
	}

	public String getsirketnev() {
		return sirketnev;
	}

	public void setsirketnev(String sirketnev) {
		this.sirketnev = sirketnev;
	}

	public String gettaxbase() {
		return taxbase;
	}

	public void settaxbase(String taxbase) {
		this.taxbase = taxbase;
	}

	public String gettaxamnt() {
		return taxamnt;
	}

	public void settaxamnt(String taxamnt) {
		this.taxamnt = taxamnt;
	}

	public String getsettlementdt() {
		return settlementdt;
	}

	public void setsettlementdt(String settlementdt) {
		this.settlementdt = settlementdt;
	}

	public String getilkodu() {
		return ilkodu;
	}

	public void setilkodu(String ilkodu) {
		this.ilkodu = ilkodu;
	}

	public String getsirketnevkodu() {
		return sirketnevkodu;
	}

	public void setsirketnevkodu(String sirketnevkodu) {
		this.sirketnevkodu = sirketnevkodu;
	}

	public int getsorguid() {
		return sorguid;
	}

	public void setsorguid(int sorguid) {
		this.sorguid = sorguid;
	}		


}

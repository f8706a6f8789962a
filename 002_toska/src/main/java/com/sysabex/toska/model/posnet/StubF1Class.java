/*
 * Validates the merchant, card and transaction fields set on one object, builds a PosnetF1/EntryF1
 * GET URL from them, sends it over HTTP and parses the one-line reply back into the same object's
 * fields. Callers set inputs with the setters, call sendToPosnet, which returns 1 for an approved
 * reply and 0 otherwise, and then read results through the getters. init clears the result fields
 * at the start of each call, but authCode and hostLogKey are left alone: some transaction types
 * send them and some replies overwrite them, so an object that has just run an approved Auth
 * already holds what a following Capture sends. A failed check becomes a three-digit respCode plus
 * text, a failed request or unreadable reply becomes "002", and a failed provider setup becomes
 * "001".
 */
package com.sysabex.toska.model.posnet;

import com.sun.net.ssl.internal.ssl.Provider;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.Security;
import java.text.NumberFormat;

/**
 * Each instance holds one transaction's inputs and outputs; the only state shared beyond the
 * object is the JVM-wide protocol property and security provider that sendToPosnet installs.
 */
public class StubF1Class {

	private String ccNo;
	private String expDate;
	/**
	 * The three-character default passes the Auth branch's exact-length check when setCvc is never
	 * called.
	 */
	private String cvc = "111";
	private String mid;
	private String tid;
	private String tranType;
	private String ownIp;
	private String hostUrl;
	private String userName;
	private String password;
	/**
	 * sendToPosnet only checks this for null; the value is handed unchanged to each DES helper
	 * call that takes a key.
	 */
	private String encKey;
	/**
	 * The default "00" meets the exact two-character check that both Auth and Capture apply.
	 */
	private String installmentNumber = new String("00");

	private String orderID;

	private String tranSeqNumber;

	/* DEFAULT VALUE COME TO BE 00. */
	private String multiplePoint = new String("00");

	/**
	 * Six characters, matching the extraPnt check; the multiplePoint default of "00" likewise
	 * matches its two-character check.
	 */
	private String extraPoint = new String("000000");
	/**
	 * Capture sends authCode and hostLogKey, while AuthRev, CaptureRev and PNTV send only
	 * hostLogKey; approved Auth, Capture, PNTU and PNTV replies overwrite hostLogKey, and Auth and
	 * Capture replies also overwrite authCode.
	 */
	private String authCode;
	private String hostLogKey;
	
	/* MAX 3 INSTALLMENTS COME BACK */
	private String[] installmentAmounts = new String[3];
	/**
	 * Index i here pairs with index i of installmentAmounts; both arrays are filled only from an
	 * approved Auth or Capture reply and are reset to empty strings by init.
	 */
	private String[] installmentNumbers = new String[3];
	private String totalPoint;
	private String pointForTran;
	/**
	 * Sent as given after trimming, as long as it has 1 to 12 characters; nothing here checks that
	 * it is numeric.
	 */
	private String amount;

	/* 0 IS NOT APPROVED, 1 IS APPROVED */
	private int approvedFlag;

	private String pointTLAmountForTran;
	/**
	 * Starting both as empty strings lets getRespCode and getRespText run before any send without
	 * a null value.
	 */
	private String respCode = new String();
	private String respText = new String();
	private String totalPointTLAmount;
	
	public StubF1Class() {
	}
	
	/**
	 * Maps a three-character status to a symbolic name, and any code not listed, such as "150",
	 * gives "UNKNOWN". sendToPosnet calls this only when the whole reply is exactly three
	 * characters long and is not "100".
	 */
	private String codeExplainations(String code) {
		if (code.compareTo("100") == 0) {
			return "OK";
		} else if (code.compareTo("101") == 0) {
			return "CONNECT_ERROR";
		} else if (code.compareTo("102") == 0) {
			return "EXCHANGE_ERROR";
		} else if (code.compareTo("103") == 0) {
			return "LRC_ERROR";
		} else if (code.compareTo("110") == 0) {
			return "CONNECT_WSASTART";
		} else if (code.compareTo("111") == 0) {
			return "CONNECT_SOCKINV";
		} else if (code.compareTo("112") == 0) {
			return "CONNECT_PHENUL";
		} else if (code.compareTo("113") == 0) {
			return "CONNECT_CONNECT";
		} else if (code.compareTo("114") == 0) {
			return "CONNECT_NONBLOCK";
		} else if (code.compareTo("120") == 0) {
			return "EXCHANGE_SEND";
		} else if (code.compareTo("121") == 0) {
			return "EXCHANGE_TIMEOUT";
		} else if (code.compareTo("131") == 0) {
			return "EXCHANGE_PAN";
		} else if (code.compareTo("132") == 0) {
			return "EXCHANGE_HOSTLOGKEY";
		} else if (code.compareTo("133") == 0) {
			return "EXCHANGE_AUTH";
		} else if (code.compareTo("134") == 0) {
			return "EXCHANGE_HOSTNAME";
		} else if (code.compareTo("135") == 0) {
			return "EXCHANGE_PORT";
		} else if (code.compareTo("136") == 0) {
			return "EXCHANGE_OWNIP";
		} else if (code.compareTo("137") == 0) {
			return "EXCHANGE_AMOUNT";
		} else if (code.compareTo("138") == 0) {
			return "EXCHANGE_EXPDATE";
		} else if (code.compareTo("139") == 0) {
			return "EXCHANGE_CVC";
		} else if (code.compareTo("140") == 0) {
			return "EXCHANGE_TAKNUM";
		} else if (code.compareTo("141") == 0) {
			return "EXCHANGE_IPNO";
		} else if (code.compareTo("142") == 0) {
			return "EXCHANGE_MIDNO";
		} else if (code.compareTo("143") == 0) {
			return "EXCHANGE_TIDNO";
		} else if (code.compareTo("144") == 0) {
			return "EXCHANGE_ORDERID";
		} else if (code.compareTo("181") == 0) {
			return "ERROR_TXNSEQNO";
		} else if (code.compareTo("182") == 0) {
			return "ERROR_NEWTRANIND";
		} else if (code.compareTo("183") == 0) {
			return "ERROR_FLAGS";
		} else if (code.compareTo("184") == 0) {
			return "ERROR_TRANTYPE";
		} else if (code.compareTo("185") == 0) {
			return "ERROR_BONUS";
		} else if (code.compareTo("186") == 0) {
			return "ERROR_EXTRAPOINT";
		} else if (code.compareTo("187") == 0) {
			return "ERROR_MULTIPLE";
		} else if (code.compareTo("999") == 0) {
			return "PARAMETER_ERROR";
		} else {
			return "UNKNOWN";
		}
	}
	
	/**
	 * Parses the trimmed text as a long and formats it with the default locale's grouping, so
	 * "000012345" becomes "12,345" under an English locale. If parsing fails, for example on
	 * "12.5" or on blanks, the trimmed text is returned unchanged.
	 */
	private String currencyFormat(String amount) {
		try {
			amount = amount.trim();
			Long l = new Long(amount);
			NumberFormat n = NumberFormat.getInstance();
			return n.format(l.longValue());
		} catch (Exception e) {
			return amount;
		}
	}
	
	public String getAuthCode() {
		return authCode;
	}

	public String getHostLogKey() {
		return hostLogKey;
	}

	/**
	 * Returns the internal array itself, so writing to it changes this object's results.
	 */
	public String[] getInstallmentAmounts() {
		return this.installmentAmounts;
	}

	/**
	 * Copies as many entries as the caller's array holds; an array longer than three throws
	 * ArrayIndexOutOfBoundsException, and a shorter one receives only the first entries.
	 */
	public void getInstallmentAmounts(String[] installmentamounts) {
		for (int i = 0; i < installmentamounts.length; i++) {
			installmentamounts[i] = this.installmentAmounts[i];
		}
	}

	/**
	 * Joins the three amounts, each followed by one space; after init, with no approved reply, the
	 * result is three spaces.
	 */
	public String getInstallmentAmounts_2() {
		String installmentamounts = new String();
		installmentamounts += this.installmentAmounts[0] + " ";
		installmentamounts += this.installmentAmounts[1] + " ";
		installmentamounts += this.installmentAmounts[2] + " ";
		return installmentamounts;
	}

	public String[] getInstallmentNumbers() {
		return this.installmentNumbers;
	}

	/**
	 * The same copying rule as the amounts version applies here: the caller's array can have at
	 * most three elements.
	 */
	public void getInstallmentNumbers(String[] installmentnumbers) {
		for (int i = 0; i < installmentnumbers.length; i++) {
			installmentnumbers[i] = this.installmentNumbers[i];
		}
	}

	public String getInstallmentNumbers_2() {
		String installmentnumbers = new String();
		installmentnumbers += this.installmentNumbers[0] + " ";
		installmentnumbers += this.installmentNumbers[1] + " ";
		installmentnumbers += this.installmentNumbers[2] + " ";
		return installmentnumbers;
	}

	public String getPointForTran() {
		return pointForTran;
	}

	public String getPointTLAmountForTran() {
		return pointTLAmountForTran;
	}

	public String getRespCode() {
		if (respCode.length() < 60) {
			return respCode;
		} else {
			return respCode.substring(0, 60);
		}
	}

	/**
	 * Returns at most the first 1000 characters, so the tail of a long reply text is dropped.
	 */
	public String getRespText() {
		if(respText.length() < 1000) {
			return respText;
		} else {
			return respText.substring(0, 1000);
		}
	}

	public String getTotalPoint() {
		return totalPoint;
	}

	public String getTotalPointTLAmount() {
		return totalPointTLAmount;
	}
	
	/**
	 * Clears every result field and the approval flag, so a failed call never reports the points,
	 * installments or approval of the previous call. authCode and hostLogKey are not cleared
	 * because some transaction types read them as inputs.
	 */
	private void init() {
		this.installmentAmounts[0] = "";
		this.installmentNumbers[0] = "";
		this.installmentAmounts[1] = "";
		this.installmentNumbers[1] = "";
		this.installmentAmounts[2] = "";
		this.installmentNumbers[2] = "";
		this.totalPoint = "";
		this.pointForTran = "";
		this.approvedFlag = 0;
		this.pointTLAmountForTran = "";
		this.totalPointTLAmount = "";
		this.respCode = "";
		this.respText = "";
	}
	
	/**
	 * Runs one Auth against a host on localhost port 7070, then prints the host log key and auth
	 * code if it is approved, or the response text and code if it is not.
	 */
	public static void main(String[] args) {

		StubF1Class stub = new StubF1Class();

		stub.setMid("6700000067");
		stub.setTid("67000067");
		stub.setUserName("aaaaaaaa");
		stub.setPassword("aaaaaaaa");
		stub.setEncKey("10,10,10,10,10,10,10,10");
		stub.setCcNo("4111111111111111");
		stub.setExpDate("0509");
		stub.setCvc("XXX");
		stub.setAmount("52700000");
		stub.setOrderID("3acxfww59012345678901234");
		stub.setHostUrl("http://localhost:7070");
		stub.setOwnIp("10.1.4.65");
		stub.setTranType("Auth");

		// Blocks until the host replies or the request fails, and returns 1 only for an approved
		// reply.
		int approved = stub.sendToPosnet();

		if (approved == 1) {
			System.out.println("\nApproved...");
			System.out.println("Hostlogkey : " + stub.getHostLogKey());
			System.out.println("Authcode : " + stub.getAuthCode());
		} else {
			System.out.println("\nNot Approved...");
			System.out.println("Response Text : " + stub.getRespText());
			System.out.println("Response Code : " + stub.getRespCode());
		}
	}


	/**
	 * Trims the value and returns it only when its length is exactly length. For a check of 8, "
	 * 12345678 " passes as "12345678", while null or any other length gives null.
	 */
	private String parameterCheck(String parameter, int length) {
		if (parameter == null)
			return null;
		parameter = parameter.trim();
		if (parameter.length() != length) {
			return null;
		} else {
			return parameter;
		}
	}

	/**
	 * Both bounds are inclusive: with 15 and 20, a 16-character card number passes and a
	 * 14-character one returns null.
	 */
	private String parameterCheck(String parameter, int minLength, int maxLength) {
		if (parameter == null)
			return null;
		parameter = parameter.trim();
		if (parameter.length() < minLength || parameter.length() > maxLength) {
			return null;
		} else {
			return parameter;
		}
	}
	
	
/**
 * Returns approvedFlag, which init sets to 0 and only the approved-reply branch sets to 1, so any
 * validation, network or parse failure returns 0 with the reason in respCode and respText. Each
 * check writes its result back into the field it checks, so a failed check leaves that field null,
 * and the caller must set it again before retrying.
 */
public int sendToPosnet() {
		
		
		String encCvcExpDate = "";
		String encUsernamePassword = "";
		String encCcNo = "";
		String encMid = "";
		// The constant "123" always passes the three-character check made before it is sent.
		String tranSeqNo = "123";
		
		String answer = new String();
		BufferedReader in = null;
        
        HttpURLConnection c = null;
        // Supplies the encoded mid, credentials, card number and cvc/expiry strings that go into
        // the URL; each of its getters is called only after the values it takes have passed their
        // checks.
        DES d = new DES();
        
		/* GIDEN MESAJ VE URL ALMAK ICIN BUFFER. */
        StringBuffer buf = new StringBuffer();
        
		// Running this before any validation means an early exception still leaves approvedFlag at
		// 0 and clears the previous call's results.
		init(); /* DEGERLERI VARSAYILAN DEGERLERE GETIR. */
		
		
		// Each validation exception carries a message made of a three-digit code, one space and
		// then text, and the outer catch splits the message at those fixed positions. For example,
		// "142 HATALI MID" gives respCode "142" and respText "HATALI MID", so any new check must
		// throw a message of the same shape.
		try{
			/* PARAMETER CONTROL 1: USERNAME CONTROL */
			this.userName = parameterCheck(this.userName, 8);
			if (this.userName == null) {
				throw new Exception("999 HATALI USERNAME");
			}

			/* PARAMETER CONTROL 2: PASSWORD CONTROL */
			this.password = parameterCheck(this.password, 8);
			if (this.password == null) {
				throw new Exception("999 HATALI PASSWORD");
			}

			/* PARAMETER CONTROL 3: KEY CONTROL */
			if (this.encKey == null) {
				throw new Exception("999 HATALI KEY");
			}

			/* PARAMETER CONTORL 4: TRANTYPE CONTROL */
			if (this.tranType == null) {
				throw new Exception("999 HATALI TRANSACTION KODU");
			}

			/* PARAMETER CONTROL 5 : MID CONTROL */
			this.mid = parameterCheck(this.mid, 10);
			if (this.mid == null) {
				throw new Exception("142 HATALI MID");
			}

			// Encoding happens only after userName, password, encKey and mid have passed, so none
			// of these four reaches the DES helper as null.
			encMid = d.getMid(this.mid);
			encUsernamePassword = d.getUsernamePassword(this.userName,this.password, this.encKey);
			
			if (this.hostUrl == null) {
				throw new Exception("134 HATALI HOST");
			}

			this.hostUrl = this.hostUrl.trim();
			// Each parameter appended below ends with '&' because R1 is always appended last,
			// without a trailing '&'.
			buf.append(this.hostUrl + "/PosnetF1/EntryF1?");
			buf.append("encUsernamePassword=" + encUsernamePassword + "&encMid="+ encMid + "&");

			/* PARAMETER CONTROL 6: TID CONTROL */
			this.tid = parameterCheck(this.tid, 8);
			if (this.tid == null) {
				throw new Exception("143 HATALI TID");
			}
			buf.append("tid=" + this.tid + "&");

			tranSeqNo = parameterCheck(tranSeqNo,3);
			if (tranSeqNo == null) {
				throw new Exception("181 TRANSACTION SEQUENCE ERROR");
			}
			// tranType decides which extra parameters are checked and appended. The comparisons
			// are case-sensitive, so a value such as "auth" falls through and throws 184.
			buf.append("tranSeqNo=" + tranSeqNo + "&");

			/* IF TRANTYPE IS FALSE DO NOT MOVE TO ANOTHER PART, SEND NOT APPROVED */
			if (this.tranType.compareTo("Auth") == 0) {

				/* PARAMETER CONTROL: CVC CONTROL */
				this.cvc = parameterCheck(this.cvc, 3);
				// Auth checks cvc and expDate before the card number, so when several fields are
				// bad, the one checked first in this order is the one reported.
				if (this.cvc == null) {
					throw new Exception("139 HATALI CVC");
				}

				/* PARAMETER CONTROL: EXPDATE CONTROL */
				this.expDate = parameterCheck(this.expDate, 4);
				if (this.expDate == null) {
					throw new Exception("138 HATALI EXPDATE");
				}

				encCvcExpDate = d.getCvcExpDate(this.cvc, this.expDate,this.encKey);
				

				/* PARAMETER CONTROL: CCNO CONTROL */
				this.ccNo = parameterCheck(this.ccNo, 15, 20);
				// Auth accepts 15 to 20 card characters, a wider range than the 16 to 19 that PNTU
				// and PNTI allow.
				if (this.ccNo == null) {
					throw new Exception("131 HATALI CCNO");
				}

				encCcNo = d.getCcNo(this.ccNo, encKey);
				
				buf.append("encCcNo=" + encCcNo + "&encCvcExpDate="+ encCvcExpDate + "&");

				/* PARAMETER CONTROL: TAKSIT NUMARASI */
				this.installmentNumber = parameterCheck(this.installmentNumber, 2);
				if (this.installmentNumber == null) {
					throw new Exception("140 HATALI INSTALLMENT NUMBER");
				}

				/* PARAMETER CONTROL: AMOUNT CONTROL */
				this.amount = parameterCheck(this.amount, 1, 12);
				if (this.amount == null) {
					throw new Exception("137 HATALI AMOUNT");
				}
				
				buf.append("taknum=" + this.installmentNumber + "&amount="+ this.amount + "&");

				/* PARAMETER CONTROL: ORDERID CONTROL */
				this.orderID = parameterCheck(this.orderID, 24);
				if (this.orderID == null) {
					throw new Exception("144 HATALI ORDERID");
				}

				buf.append("orderId=" + this.orderID + "&");

				/* PARAMETER CONTROL: MULTIPLE POINT CONTROL */
				this.multiplePoint = parameterCheck(this.multiplePoint, 2);
				if (this.multiplePoint == null) {
					throw new Exception("187 HATALI MULTIPLE POINT");
				}

				/* PARAMETER CONTROL: EXTRA POINT CONTROL */
				this.extraPoint = parameterCheck(this.extraPoint, 6);
				if (this.extraPoint == null) {
					throw new Exception("186 HATALI EXTRA POINT");
				}

				// Only Auth and Capture send multiplePnt and extraPnt, using the field defaults
				// when their setters were never called.
				buf.append("multiplePnt=" + this.multiplePoint + "&");
				buf.append("extraPnt=" + this.extraPoint + "&");

			} else if (this.tranType.compareTo("Capture") == 0) {

				/* PARAMETER CONTROL: TAKSIT NUMARASI */
				this.installmentNumber = parameterCheck(this.installmentNumber, 2);
				if (this.installmentNumber == null) {
					throw new Exception("140 HATALI INSTALLMENT NUMBER");
				}

				/* PARAMETER CONTROL: AMOUNT CONTROL */
				this.amount = parameterCheck(this.amount, 1, 12);
				if (this.amount == null) {
					throw new Exception("137 HATALI AMOUNT");
				}
				
				buf.append("taknum=" + this.installmentNumber + "&amount="+ this.amount + "&");

				/* PARAMETER CONTROL: AUTHCODE CONTROL */
				this.authCode = parameterCheck(this.authCode, 6);
				// Capture needs the authCode and hostLogKey of an earlier approved Auth; if that
				// Auth ran on the same object, these fields already hold its reply values.
				if (this.authCode == null) {
					throw new Exception("133 HATALI AUTHCODE");
				}

				/* PARAMETER CONTROL: HOSTLOGKEY CONTROL */
				this.hostLogKey = parameterCheck(this.hostLogKey, 18);
				if (this.hostLogKey == null) {
					throw new Exception("132 HATALI HOSTLOGKEY");
				}
				
				buf.append("authCode=" + this.authCode + "&hostLogKey="+ this.hostLogKey + "&");

				/* PARAMETER CONTROL: MULTIPLE POINT CONTROL */
				this.multiplePoint = parameterCheck(this.multiplePoint, 2);
				if (this.multiplePoint == null) {
					throw new Exception("187 HATALI MULTIPLE POINT");
				}

				/* PARAMETER CONTROL: EXTRA POINT CONTROL */
				this.extraPoint = parameterCheck(this.extraPoint, 6);
				if (this.extraPoint == null) {
					throw new Exception("186 HATALI EXTRA POINT");
				}

				buf.append("multiplePnt=" + this.multiplePoint + "&");
				buf.append("extraPnt=" + this.extraPoint + "&");

			} else if (this.tranType.compareTo("AuthRev") == 0) {
				/* PARAMETER CONTROL: HOSTLOGKEY CONTROL */
				this.hostLogKey = parameterCheck(this.hostLogKey, 18);
				if (this.hostLogKey == null) {
					throw new Exception("132 HATALI HOSTLOGKEY");
				}

				// AuthRev and CaptureRev add only the 18-character host log key to the common
				// parameters.
				buf.append("hostLogKey=" + this.hostLogKey + "&");

			} else if (this.tranType.compareTo("CaptureRev") == 0) {
				/* PARAMETER CONTROL: HOSTLOGKEY CONTROL */
				this.hostLogKey = parameterCheck(this.hostLogKey, 18);
				if (this.hostLogKey == null) {
					throw new Exception("132 HATALI HOSTLOGKEY");
				}

				buf.append("hostLogKey=" + this.hostLogKey + "&");

			} else if (this.tranType.compareTo("PNTU") == 0) {

				/* PARAMETER CONTROL 7: EXPDATE CONTROL */
				this.expDate = parameterCheck(this.expDate, 4);
				
				if (this.expDate == null) {
					throw new Exception("138 HATALI EXPDATE");
				}
				
				encCvcExpDate = d.getCvcExpDate(this.cvc, this.expDate,this.encKey);

				/* PARAMETER CONTROL: CCNO CONTROL */
				this.ccNo = parameterCheck(this.ccNo, 16, 19);
				if (this.ccNo == null) {
					throw new Exception("131 HATALI CCNO");
				}

				encCcNo = d.getCcNo(this.ccNo, encKey);

				buf.append("encCcNo=" + encCcNo + "&encCvcExpDate="+ encCvcExpDate + "&");

				/* PARAMETER CONTROL: AMOUNT CONTROL */
				this.amount = parameterCheck(this.amount, 1, 12);
				if (this.amount == null) {
					throw new Exception("137 HATALI AMOUNT");
				}
				
				buf.append("&amount=" + this.amount + "&");

				/* PARAMETER CONTROL: ORDERID CONTROL */
				this.orderID = parameterCheck(this.orderID, 24);
				if (this.orderID == null) {
					throw new Exception("144 HATALI ORDERID");
				}

				buf.append("orderId=" + this.orderID + "&");

			} else if (this.tranType.compareTo("PNTI") == 0) {
				/* PARAMETER CONTROL 7: EXPDATE CONTROL */
				this.expDate = parameterCheck(this.expDate, 4);
				if (this.expDate == null) {
					throw new Exception("138 HATALI EXPDATE");
				}

				encCvcExpDate = d.getCvcExpDate(this.cvc, this.expDate,this.encKey);
				
				/* PARAMETER CONTORL: CCNO CONTROL */
				this.ccNo = parameterCheck(this.ccNo, 16, 19);
				if (this.ccNo == null) {
					throw new Exception("131 HATALI CCNO");
				}

				// PNTI sends only card data; the success branch then reads the total points and
				// their TL amount from the reply.
				encCcNo = d.getCcNo(this.ccNo, encKey);
			
				buf.append("encCcNo=" + encCcNo + "&encCvcExpDate="+ encCvcExpDate + "&");

			} else if (this.tranType.compareTo("PNTV") == 0) {

				/* PARAMETER CONTROL: HOSTLOGKEY CONTROL */
				this.hostLogKey = parameterCheck(this.hostLogKey, 18);
				if (this.hostLogKey == null) {
					throw new Exception("132 HATALI HOSTLOGKEY");
				}

				buf.append("hostLogKey=" + this.hostLogKey + "&");

			} else {
				throw new Exception("184 HATALI TRANSACTION TYPE");
			}
		
				/* ESTABLISH AN SSL CONNECTION THEN MAKE THE TRANSACTION */
				try {
					// Registers the handler package and the SSL provider for the whole JVM on
					// every call. Security.addProvider returns -1 instead of throwing when a
					// provider with that name is already installed, so repeated calls do not fail
					// here.
					System.setProperty("java.protocol.handler.pkgs","com.sun.net.ssl.internal.www.protocol");
					Security.addProvider(new Provider());
				} catch (Exception e) {
					// A setup failure returns at once with code "001" and approvedFlag still 0,
					// before any connection is opened.
					this.respCode = "001";
					this.respText ="Web Application Error : " + e.getMessage();		
					return approvedFlag;
				}
				
				
				try{
					// R1 carries the transaction type name and is always the last parameter, so a
					// URL ends, for example, in "&extraPnt=000000&R1=Auth".
					buf.append("R1="+this.tranType);
					URL ykb = new URL(buf.toString());
					
					c= (HttpURLConnection) ykb.openConnection();
	                 
					System.out.println(" >> EntryF1 ile bağlantı kuruldu.Cevap bekleniyor.");
	                 
	                in = null;       
	                // The request is actually sent by getInputStream. Any failure there, including
	                // an HTTP error status that makes it throw, disconnects the connection and
	                // rethrows, and the inner catch reports that as "002".
	                try {
					in = new BufferedReader(new InputStreamReader(c.getInputStream()));
					System.out.println(" >> EntryF1'den cevap alındı.");
                    
					} catch (Throwable t) {
					System.out.println( " >> URL Bağlantı hatası : EntryF1 yanıt vermiyor");
					
					System.err.println("URL Bağlantı hatası : EntryF1 yanıt vermiyor\n"
							+ "Error=" + t.toString());
					c.disconnect(); // Bağlantıyı kapat.
					throw new Exception (" >> URL Bağlantı hatası : EntryF1 yanıt vermiyor");	
					}
			
					if (c.getResponseCode() != 200) { // Yanıt gelmiş ancak başarılı değil.
						System.err.println("Response alındı ancak başarılı (200) değil.");
						in.close(); // Reader'ı kapat.
						c.disconnect(); // Bağlantıyı kapat.
					} else { /* GOT RETURN MESSAGE */
						// Only the first line of the body is read, because every field of the
						// reply sits at a fixed position on that one line.
						answer = in.readLine();
						
						in.close();
						c.disconnect();

					}
						// A bare three-character code other than "100" is looked up in
						// codeExplainations. "100" with '1' at index 4 means approved, and "100"
						// with '0' at index 4 means the host declined. Any other reply is split
						// into a code and a text.
						if(answer.substring(0,3).compareTo("100")!=0 && answer.length()==3)
						{
							this.respCode=answer.substring(0,3);
							this.respText=codeExplainations(answer.substring(0,3));
							System.out.println("Error : " + this.respCode+ " --> "+this.respText);
							approvedFlag=0;
						}
						else if(answer.substring(0,3).compareTo("100")==0 && answer.substring(4,5).compareTo("1")==0)
						{
							// Fields are read at fixed offsets, with one separator character
							// skipped between them; for PNTI, characters 6 to 14 hold the total
							// points and 16 to 27 hold their TL amount. A reply shorter than its
							// type's offsets throws StringIndexOutOfBoundsException, which the
							// inner catch turns into "002" with approvedFlag still 0.
							if(this.tranType.compareTo("PNTI")==0)
							{
								this.totalPoint=currencyFormat(answer.substring(6,15));
								this.totalPointTLAmount=currencyFormat(answer.substring(16,28));
								System.out.println("Success(Bonus Inq) --> Total Point : " + this.totalPoint+ " & Total TL Amount : " + this.totalPointTLAmount);
								
							}
							else if(this.tranType.compareTo("PNTU")==0)
							{
								// The PNTU layout is an 18-character host log key at 6, points for
								// this transaction as 9 characters at 25, their TL amount as 12
								// characters at 35, then the totals as 9 characters at 48 and 12
								// characters at 58.
								this.hostLogKey=answer.substring(6,24);
								this.pointForTran=currencyFormat(answer.substring(25,34));
								this.pointTLAmountForTran=currencyFormat(answer.substring(35,47));
								this.totalPoint=currencyFormat(answer.substring(48,57));
								this.totalPointTLAmount=currencyFormat(answer.substring(58,70));
								System.out.println("Success(Bonus Usage) --> Hostlogkey : " + this.hostLogKey+ " & Point for Tran : " + this.pointForTran + " & Point TL Amount for Tran : " + this.pointTLAmountForTran + " & Total Point : " + this.totalPoint + " & Total Point TL Amount : " + this.totalPointTLAmount);
							}
							else if(this.tranType.compareTo("PNTV")==0)
							{
								this.hostLogKey=answer.substring(6,24);
								this.totalPoint=currencyFormat(answer.substring(25,34));
								this.totalPointTLAmount=currencyFormat(answer.substring(35,47));
								System.out.println("Success(Bonus Reverse) --> Total Point : " + this.totalPoint+ " & Total TL Amount : " + this.totalPointTLAmount);
							}
							else if(this.tranType.compareTo("Auth")==0 || this.tranType.compareTo("Capture")==0)
							{
								// Auth and Capture replies share one layout: a 6-character auth
								// code at 6 and an 18-character host log key at 13. Three
								// installment pairs follow, each a 2-character number and a
								// 12-character amount, starting at 32, 48 and 64. Point fields of
								// 8 and 12 characters, alternating, start at 80.
								this.authCode=answer.substring(6,12);
								this.hostLogKey=answer.substring(13,31);

								this.installmentNumbers[0]=answer.substring(32,34);
								this.installmentAmounts[0]=currencyFormat(answer.substring(35,47));

								this.installmentNumbers[1]=answer.substring(48,50);
								this.installmentAmounts[1]=currencyFormat(answer.substring(51,63));

								this.installmentNumbers[2]=answer.substring(64,66);
								this.installmentAmounts[2]=currencyFormat(answer.substring(67,79));

								this.pointForTran=currencyFormat(answer.substring(80,88));
								this.pointTLAmountForTran=currencyFormat(answer.substring(89,101));
								this.totalPoint=currencyFormat(answer.substring(102,110));
								this.totalPointTLAmount=currencyFormat(answer.substring(111,123));
								System.out.println("Success(CC " +this.tranType+ " Transaction) --> AuthCode : " + this.authCode+ " & Hostlogkey : " + this.hostLogKey);
							}
							else if(this.tranType.compareTo("AuthRev")==0)
							{
								System.out.println("Success(CC Authorization Reverse)");
							}
							else if(this.tranType.compareTo("CaptureRev")==0)
							{
								System.out.println("Success(CC Capture Reverse)");
							}
							// Set only after parsing, so a parse exception above leaves the call
							// unapproved; AuthRev and CaptureRev reach this line without reading
							// any field.
							approvedFlag=1;
						}
						else if(answer.substring(0,3).compareTo("100")==0 && answer.substring(4,5).compareTo("0")==0 )
						{
							// A host decline puts a four-character code at index 6 and takes the
							// rest of the line from index 11 as the text.
							this.respCode=answer.substring(6,10);
							this.respText=answer.substring(11,answer.length());
							System.out.println("Error : " + this.respCode+ " --> "+this.respText);
							approvedFlag=0;
						}
						else
						{
							// Any other shape, such as a code other than "100" followed by text,
							// keeps the first three characters as the code and everything from
							// index 4 on as the text.
							this.respCode=answer.substring(0,3);
							this.respText=answer.substring(4,answer.length());
							System.out.println("Error : " + this.respCode+ " --> "+this.respText);
							approvedFlag=0;
						}
						
						buf=null;
						answer=null;
			

				}catch(Exception e){
					// Closes whatever the failed request left open; in is still null if the
					// failure came before the reader was built.
					if (in != null) try { in.close(); } catch (Exception ex) {}
					if (c != null) c.disconnect();
					// Network failures and reply-parsing failures share code "002", with the
					// exception message, possibly null, following the prefix.
					this.respCode="002";
					this.respText="Web Application Error : " + e.getMessage();
					System.out.println("Error : " + this.respCode+ " --> "+this.respText);
				}
		}catch(Exception e) {
			// Splits messages of the "NNN text" form thrown by the checks above into a
			// three-character code and the text after the space.
			this.respCode=e.getMessage().substring(0,3);
			this.respText=e.getMessage().substring(4,e.getMessage().length());
			System.out.println("Error : " + this.respCode+ " --> "+this.respText);
		}
		
		return approvedFlag;
	}
	
	
	public void setAmount(String newAmount) {
		amount = newAmount;
	}

	public void setAuthCode(String newAuthCode) {
		authCode = newAuthCode;
	}

	public void setCcNo(String newCcNo) {
		ccNo = newCcNo;
	}

	public void setCvc(String newCvc) {
		cvc = newCvc;
	}

	public void setEncKey(String newEncKey) {
		encKey = newEncKey;
	}

	public void setExpDate(String newExpDate) {
		expDate = newExpDate;
	}

	public void setExtraPoint(String newExtraPoint) {
		extraPoint = newExtraPoint;
	}

	public void setHostLogKey(String newHostLogKey) {
		hostLogKey = newHostLogKey;
	}

	public void setHostUrl(String newHostUrl) {
		hostUrl = newHostUrl;
	}

	public void setInstallmentNumber(String newInstallmentNumber) {
		installmentNumber = newInstallmentNumber;
	}

	public void setMid(String newMid) {
		mid = newMid;
	}

	public void setMultiplePoint(String newMultiplePoint) {
		multiplePoint = newMultiplePoint;
	}

	public void setOrderID(String newOrderID) {
		orderID = newOrderID;
	}

	public void setOwnIp(String newOwnIp) {
		ownIp = newOwnIp;
	}

	public void setPassword(String newPassword) {
		password = newPassword;
	}

	public void setTid(String newTid) {
		tid = newTid;
	}

	/**
	 * Must exactly match, including case, one of the names sendToPosnet compares against: Auth,
	 * Capture, AuthRev, CaptureRev, PNTU, PNTI or PNTV.
	 */
	public void setTranType(String newTranType) {
		tranType = newTranType;
	}

	public void setUserName(String newUserName) {
		userName = newUserName;
	}

}

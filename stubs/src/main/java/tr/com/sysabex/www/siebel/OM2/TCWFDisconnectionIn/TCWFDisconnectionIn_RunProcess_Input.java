// Stand-in for the Siebel disconnection workflow client's TCWFDisconnectionIn_RunProcess_Input type: plain data.
package tr.com.sysabex.www.siebel.OM2.TCWFDisconnectionIn;

public class TCWFDisconnectionIn_RunProcess_Input implements java.io.Serializable {
	private static final long serialVersionUID = 1L;
}

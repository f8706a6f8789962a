// Stand-in for the Nokta notification service's SOAP binding: checks each message request and keeps the accepted messages in memory as sent.
package tr.com.sysabex.extranet.webServices.nokta;

import java.net.URL;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Result codes: 0 sent, 1 header, user or transaction id missing, 2 invalid msisdn, 3 invalid
 * application, channel or process id, 4 invalid notification type, 5 a template field without name
 * or value.
 */
public class NoktaPortTypePortBindingStub extends org.apache.axis.client.Stub {

	private static final List<MsisdnMessageItem> sent = new CopyOnWriteArrayList<MsisdnMessageItem>();

	public NoktaPortTypePortBindingStub(URL endpointURL, javax.xml.rpc.Service service) {
		super.cachedEndpoint = endpointURL;
		super.service = service;
	}

	/** The messages accepted for the msisdn, oldest first. */
	public static List<MsisdnMessageItem> sentTo(String msisdn) {
		List<MsisdnMessageItem> list = new ArrayList<MsisdnMessageItem>();
		for (MsisdnMessageItem item : sent) {
			if (item.getMsisdn().equals(msisdn)) {
				list.add(item);
			}
		}
		return list;
	}

	public OperationResult sendMessageWithMSISDN(MsisdnMessageItem msgItem) throws RemoteException {
		return send(msgItem, false);
	}

	public OperationResult sendMessageWithMSISDNAndNotificationID(MsisdnMessageItem msgItem) throws RemoteException {
		return send(msgItem, true);
	}

	private static OperationResult send(MsisdnMessageItem item, boolean withNotificationType) {
		Header header = item == null ? null : item.getHeader();
		if (header == null || isBlank(header.getUserID()) || isBlank(header.getTransactionID())) {
			return result(1, "Header, user id and transaction id are required");
		}
		if (item.getMsisdn() == null || !item.getMsisdn().matches("\\d{10,12}")) {
			return result(2, "Invalid msisdn: " + item.getMsisdn());
		}
		if (item.getAppId() <= 0 || item.getChannelId() <= 0 || item.getProcessId() <= 0) {
			return result(3, "Invalid application, channel or process id");
		}
		if (withNotificationType && item.getNotificationTypeId() <= 0) {
			return result(4, "Invalid notification type id: " + item.getNotificationTypeId());
		}
		if (item.getFieldParameters() != null) {
			for (FieldParameter field : item.getFieldParameters()) {
				if (field == null || isBlank(field.getFieldName()) || field.getFieldValue() == null
						|| field.getFieldValue().length == 0) {
					return result(5, "Every template field needs a name and a value");
				}
			}
		}
		sent.add(item);
		return result(0, "Success");
	}

	private static OperationResult result(int code, String description) {
		OperationResult result = new OperationResult();
		result.setResultCode(code);
		result.setResultDescription(description);
		return result;
	}

	private static boolean isBlank(String s) {
		return s == null || s.trim().length() == 0;
	}
}

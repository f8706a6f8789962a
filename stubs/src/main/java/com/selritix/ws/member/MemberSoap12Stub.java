// Stand-in for the e-mail service's member SOAP binding: checks the ticket and address, and keeps each accepted e-mail, with its member data, in memory as sent.
package com.selritix.ws.member;

import com.selritix.ws.auth.AuthSoap12Stub;
import com.selritix.ws.member.holders.EmMemberResultHolder;

import java.net.URL;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

import javax.xml.rpc.holders.StringHolder;

/** Codes: "00" sent, "10" ticket not issued, "11" invalid e-mail address, "12" no template (catalog) id. */
public class MemberSoap12Stub extends org.apache.axis.client.Stub {

	private static final AtomicLong ids = new AtomicLong();
	private static final List<Map<String, String>> sent = new CopyOnWriteArrayList<Map<String, String>>();

	public MemberSoap12Stub(URL endpointURL, javax.xml.rpc.Service service) {
		super.cachedEndpoint = endpointURL;
		super.service = service;
	}

	/** The member data of each e-mail accepted for the address, oldest first. */
	public static List<Map<String, String>> sentTo(String emailAddress) {
		List<Map<String, String>> list = new ArrayList<Map<String, String>>();
		for (Map<String, String> mail : sent) {
			if (emailAddress.equalsIgnoreCase(mail.get("EMAIL"))) {
				list.add(mail);
			}
		}
		return list;
	}

	/** The two string holders get the member id and the delivery id of the accepted e-mail. */
	public void sendOngoingEMail(String serviceTicket, String keyField, String keyValue, EmKeyValue[] memberData,
			boolean forceUpdate, String catalogId, EmMemberResultHolder result, StringHolder memberId,
			StringHolder deliveryId) throws RemoteException {
		EmMemberResult r = new EmMemberResult();
		result.value = r;
		if (!AuthSoap12Stub.isIssued(serviceTicket)) {
			r.setCode("10");
			r.setMessage("Invalid service ticket");
			return;
		}
		if (keyValue == null || !keyValue.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
			r.setCode("11");
			r.setMessage("Invalid e-mail address: " + keyValue);
			return;
		}
		if (catalogId == null || catalogId.trim().length() == 0) {
			r.setCode("12");
			r.setMessage("Catalog id is required");
			return;
		}
		Map<String, String> mail = new LinkedHashMap<String, String>();
		if (memberData != null) {
			for (EmKeyValue kv : memberData) {
				mail.put(kv.getKey(), kv.getValue());
			}
		}
		mail.put(keyField, keyValue);
		mail.put("CATALOG_ID", catalogId);
		long id = ids.incrementAndGet();
		sent.add(mail);
		r.setCode("00");
		r.setMessage("Success");
		r.setMemberId(String.valueOf(id));
		if (memberId != null) {
			memberId.value = String.valueOf(id);
		}
		if (deliveryId != null) {
			deliveryId.value = catalogId + "-" + id;
		}
	}
}

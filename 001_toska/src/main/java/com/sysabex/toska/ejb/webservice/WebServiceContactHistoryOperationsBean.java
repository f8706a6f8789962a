package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.ejb.ContactHistory;
import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.contact.Contact;
import com.sysabex.toska.model.contact.Form;
import com.sysabex.toska.model.contact.Request;

import java.util.ArrayList;
import java.util.List;

/**
 * Records a call in the contact history through ContactHistory: an inbound contact of the caller
 * (its number as the contact's key) on the channel, and an open request in it whose detail is the
 * description, whose event type and button are the request type and property. The call's other
 * values are the request's form fields (form WEBSERVICE). Returns the request id.
 */
public class WebServiceContactHistoryOperationsBean extends WsFacade {

	static final String FORM = "WEBSERVICE", INBOUND = "IN";

	public void ejbCreate() {
		log.debug("WebServiceContactHistoryOperationsBean created");
	}

	public String createRequest(String callerNumber, String callerType, String msisdn, String description, int propertyId,
			int requestType, int callbackPeriod, String callbackType, int callResult, String channelName, String userId, String rank,
			String callStatus, String ownerPid) throws ToskaWsException {
		return ws("createRequest", () -> {
			ContactHistory history = (ContactHistory) core("ContactHistoryEJB");
			Contact contact = new Contact();
			contact.setAppKey(callerNumber);
			contact.setCallType(callerType);
			contact.setChannelEnumLabel(channelName);
			contact.setInOutBound(INBOUND);
			Request request = new Request();
			request.setContactId(history.createContact(contact, false, user(userId, 0)));
			request.setTaskDetail(description);
			request.setEventType(String.valueOf(requestType));
			request.setButtonName(String.valueOf(propertyId));
			List forms = new ArrayList();
			String[][] fields = { { "MSISDN", msisdn }, { "CALLBACK_PERIOD", String.valueOf(callbackPeriod) },
					{ "CALLBACK_TYPE", callbackType }, { "CALL_RESULT", String.valueOf(callResult) }, { "RANK", rank },
					{ "CALL_STATUS", callStatus }, { "OWNER_PID", ownerPid } };
			for (String[] field : fields) {
				Form form = new Form();
				form.setFormName(FORM);
				form.setFieldName(field[0]);
				form.setNewValue(field[1]);
				forms.add(form);
			}
			request.setRequestFormList(forms);
			return history.createRequestGetRequestId(request, false, user(userId, 0)).getRequestId();
		});
	}
}

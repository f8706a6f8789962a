/*
 * Tests the contact-history bean. A contact leads to requests, one per product, and to tasks under
 * a request. Requests and logs that name a service request definition put a service request on a
 * queue and report its AQSID. Definitions, queue users and application names are read from their
 * tables, and request templates follow insert, update and delete rules reported through error
 * codes. Failure cases reuse CommonOperationsTest.expectFailure.
 */
package com.sysabex.toska.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.model.Code;
import com.sysabex.toska.model.ContactHistoryLog;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.contact.Contact;
import com.sysabex.toska.model.contact.Request;
import com.sysabex.toska.model.contact.SRCHInteraction;
import com.sysabex.toska.model.contact.SRInsertAQParameters;
import com.sysabex.toska.model.contact.SRInteraction;
import com.sysabex.toska.model.contact.SrDefChRelationModel;
import com.sysabex.toska.model.contact.TaskRequest;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class ContactHistoryTest {
	private static ContactHistory ch;
	/**
	 * AGENT1 with role 2 is passed to every call that takes a user; the template tests use the
	 * same user name.
	 */
	private static final User USER = new User("AGENT1", 2);

	@BeforeClass
	public static void start() throws Exception {
		ch = ToskaTest.create(ContactHistoryHome.JNDI_NAME);
	}

	@Test
	public void aContactGetsARequestPerProductAndTasks() throws Exception {
		Contact contact = new Contact();
		contact.setInOutBound("INBOUND");
		Request request = new Request();
		// createContact returns the contact id that the request is keyed on. Two products give two
		// request ids, and the first of them is also the request's own id.
		request.setContactId(ch.createContact(contact, false, USER));
		request.setProductIdList(Arrays.asList("7001", "7002"));
		Request created = ch.createRequestGetRequestId(request, true, USER);
		assertEquals(2, created.getRequestIdResult().length);
		assertEquals(created.getRequestIdResult()[0], created.getRequestId());

		TaskRequest task = new TaskRequest();
		// A task under an existing request returns one created entry. The same task with request
		// id -1 throws, and the same request with an unknown contact id throws too.
		task.setRequestId(Integer.valueOf(created.getRequestId()));
		task.setTaskTemplate("KONTROL");
		assertEquals(1, ch.createTask(task, false, USER).size());
		task.setRequestId(-1);
		CommonOperationsTest.expectFailure(() -> ch.createTask(task, false, USER));
		request.setContactId("NO-SUCH-CONTACT");
		CommonOperationsTest.expectFailure(() -> ch.createRequest(request, false, USER));
	}

	@Test
	public void requestsAndLogsNamingAnSrDefinitionQueueTheSr() throws Exception {
		Request request = new Request();
		request.setProductIdList(Arrays.asList("7001"));
		request.setSRDefID("SRD-100");
		// With definition SRD-100 set, the result carries a queued AQSID.
		assertNotNull(ch.createRequestGetRequestIdTea(request, false, USER).getSRAQInsertResult().getAQSID());

		ContactHistoryLog log = new ContactHistoryLog();
		log.setOpType(1);
		log.setOpId(12);
		log.setNprd(7001L);
		log.setSRDefID("SRD-100");
		// The first insert of this log returns 0, and the second is expected to mention AQSID in
		// its description; insertLogOnly with an empty log returns 1.
		assertEquals(0, ch.insertLog(log).getResultCode());
		assertTrue(ch.insertLog(log).getResultDescription().contains("AQSID"));
		assertEquals(1, ch.insertLogOnly(new ContactHistoryLog()).getResultCode());

		// Empty parameters give error code "1". An interaction with no entries gets no AQSID,
		// while one entry under SRD-200 gets one.
		assertEquals("1", ch.insertSRAQTea(new SRInsertAQParameters()).getErrorCode());
		SRCHInteraction interaction = new SRCHInteraction();
		assertNull(ch.insertSRAQ(interaction).getAQSID());
		interaction.setListOfinteractionsract(new SRInteraction[] { new SRInteraction() });
		interaction.setSRDefID("SRD-200");
		assertNotNull(ch.insertSRAQ(interaction).getAQSID());
	}

	@Test
	public void srDefinitionsAndQueueUsersComeFromTheirTables() throws Exception {
		SrDefChRelationModel relation = new SrDefChRelationModel();
		relation.setGuiForm("AdresForm");
		relation.setOpId("14");
		// Form AdresForm with operation 14 maps to SRD-200, while operation 99 has no mapping and
		// yields an empty map, not null.
		assertEquals("SRD-200", ch.getSrDefParams(relation).get("SRDEFID"));
		relation.setOpId("99");
		assertTrue(ch.getSrDefParams(relation).isEmpty());

		// The right password gives RESULT "0" and channel "7", a wrong one gives "1", and an
		// inactive user gets an ERROR text; application 40 has a name.
		HashMap logon = ch.checkUserPasswordInsertSRAQ("websrv", "web123");
		assertEquals("0", logon.get("RESULT"));
		assertEquals("7", logon.get("CHANNELID"));
		assertEquals("1", ch.checkUserPasswordInsertSRAQ("websrv", "wrong").get("RESULT"));
		assertEquals("User is not active", ch.checkUserPasswordInsertSRAQ("oldsrv", "old123").get("ERROR"));
		assertEquals("VPN Islemleri", ch.getApplicationName(40));
	}

	@Test
	public void requestTemplatesAreSavedOnceThenUpdatedAndDeleted() throws Exception {
		// For template T1 of AGENT1 a second insert gives "1", while insertUpdate overwrites it
		// with "0". After the delete, both a second delete and an update give "1" because the
		// template is gone.
		assertEquals("0", ch.insertCHReqTemplate("AGENT1", "T1", "5321112233", "a;b", null, null, "x=1").getErrorCode());
		assertEquals("1", ch.insertCHReqTemplate("AGENT1", "T1", "5321112233", "a;b", null, null, "x=1").getErrorCode());
		Code field = new Code(1, "tarife");
		field.setValueStr("AVANTAJ");
		assertEquals("0", ch.insertUpdateCHReqTemplate("AGENT1", "T1", "5329998877", "c", new Code[] { field }, null, "MSISDN")
				.getErrorCode());
		assertEquals("0", ch.updateCHReqTemplate("AGENT1", "T1", "5320000000").getErrorCode());
		assertEquals("0", ch.deleteCHReqTemplate("AGENT1", "T1").getErrorCode());
		List codes = Arrays.asList(ch.deleteCHReqTemplate("AGENT1", "T1").getErrorCode(),
				ch.updateCHReqTemplate("AGENT1", "T1", "1").getErrorCode());
		assertEquals(Arrays.asList("1", "1"), codes);
	}
}

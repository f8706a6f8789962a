/*
 * Checks the recording of customer touches and their actions, the contact-history search over
 * them, and bulk recording of several customers on one touch. Result codes are the bean's own
 * constants, imported statically so the assertions follow those values. Single records go through
 * a long positional call wrapped by manage.
 */
package com.sysabex.toska.ejb.core;

import static com.sysabex.toska.ejb.core.CustomerTouchTrackOperationsBean.INVALID;
import static com.sysabex.toska.ejb.core.CustomerTouchTrackOperationsBean.MISSING;
import static com.sysabex.toska.ejb.core.CustomerTouchTrackOperationsBean.OK;
import static com.sysabex.toska.ejb.core.CustomerTouchTrackOperationsBean.PARTLY_FAILED;
import static com.sysabex.toska.ejb.core.CustomerTouchTrackOperationsBean.UNKNOWN_KEY;
import static org.junit.Assert.assertEquals;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.model.Code;
import com.sysabex.toska.model.CustomerTouchTrack;
import com.sysabex.toska.model.NewChRequestResult;
import com.sysabex.toska.model.core.CttBulkResult;
import com.sysabex.toska.model.core.CttResult;
import com.sysabex.toska.model.core.CustomerTouchTrackBulk;
import com.sysabex.toska.model.quintus.QNewChRequest;

import java.sql.Date;

import org.junit.BeforeClass;
import org.junit.Test;

public class CustomerTouchTrackOperationsTest {
	private static CustomerTouchTrackOperations ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(CustomerTouchTrackOperationsHome.JNDI_NAME);
	}

	/**
	 * Only these five values vary; every other argument is fixed, so all records share one
	 * customer, line and summary text.
	 */
	private static CttResult manage(Long touchId, Long actionId, Integer status, String srCode, String date) throws Exception {
		return ops.manageTouchTrack("CTT001", date, "u1", touchId, "5321909001", 1909001L, 1, 40, "Vpn Islemleri", "D1", "S1",
				actionId, srCode, "ADD", null, null, null, null, status, "note", null, null, null, null, null, "o1", "o2");
	}

	@Test
	public void recordsActionsOfATouchAndFindsThem() throws Exception {
		CttResult first = manage(null, null, 1, "VPN", "2024-05-02 10:00:00");
		assertEquals(Integer.valueOf(OK), first.getResultCode());
		// Passing an existing touch id adds a second action to that same touch instead of opening
		// a new one.
		CttResult second = manage(first.getTouchId(), null, 1, "VPN", "2024-05-02 10:05:00");
		assertEquals(first.getTouchId(), second.getTouchId());
		// Passing an action id updates that action, and the result description says so; the count
		// below stays at two because nothing new was added.
		assertEquals("Action updated", manage(null, first.getActionId(), 2, "VPN", "2024-05-02 10:01:00").getResultDesc());

		// The search returns both actions with the most recently recorded one first, which is why
		// index 0 carries the second action's id.
		NewChRequestResult found = ops.searchContactHistory(1909001L, null, null, null, null, "40", Date.valueOf("2024-05-02"),
				Date.valueOf("2024-05-02"), 1, 1, "u1");
		assertEquals(2, found.getTotalCount());
		QNewChRequest latest = (QNewChRequest) found.getRequestList().get(0);
		assertEquals(second.getActionId(), latest.getActionID());
		assertEquals("Vpn Islemleri", latest.getSummary());
		// The action updated above to status 2 is read back here with status "2".
		QNewChRequest updated = (QNewChRequest) ops.searchContactHistory(null, "5321909001", null, null, null, null, null, null, 2,
				1, "u1").getRequestList().get(0);
		assertEquals("2", updated.getStatus());
		// With no customer, line or touch key set, the search answers MISSING.
		assertEquals(MISSING, ops.searchContactHistory(null, null, null, null, null, null, null, null, 1, 10, "u1").getResultCode());
	}

	@Test
	public void refusesActionsWithoutKeysOrWithUnknownCodes() throws Exception {
		// An unknown service-request code gives UNKNOWN_KEY, a date not written as year-month-day
		// with time gives INVALID, and an empty track object gives MISSING.
		assertEquals(Integer.valueOf(UNKNOWN_KEY), manage(null, null, 1, "NONE", null).getResultCode());
		assertEquals(Integer.valueOf(INVALID), manage(null, null, 1, "VPN", "02.05.2024").getResultCode());
		assertEquals(Integer.valueOf(MISSING), ops.createTouchTrack(new CustomerTouchTrack()).getResultCode());
	}

	@Test
	public void recordsABulkOnOneTouchAndListsTheFailures() throws Exception {
		CustomerTouchTrackBulk bulk = new CustomerTouchTrackBulk();
		bulk.setOperationCode("CTT002");
		bulk.setInputListType("NCST");
		// The list mixes comma and semicolon separators; the two numeric ids are recorded while x9
		// is rejected, so the result is PARTLY_FAILED with one failure reported as the entry, a
		// colon and the reason.
		bulk.setInputList("1909101, 1909102;x9");
		bulk.setMultiTouch(1);
		bulk.setSrCode("TARIFF");
		bulk.setActivityCode("CHG");
		CttBulkResult result = ops.manageTouchTrackList(bulk);
		assertEquals(Integer.valueOf(PARTLY_FAILED), result.getResultCode());
		assertEquals(Integer.valueOf(1), result.getCountFailedRecords());
		assertEquals("x9:Invalid customer id", result.getFailedRecords());
		// Searching by the bulk's touch id, passed as a string, finds both recorded customers on
		// that one touch.
		NewChRequestResult touch = ops.searchContactHistory(null, null, null, null, result.getTouchId().toString(), null, null, null,
				null, null, "u1");
		assertEquals(2, touch.getTotalCount());
		// The key is the service-request code and the activity code joined by a dash, matching the
		// bulk's settings above.
		assertEquals("Tarife Degisikligi", ops.getCustomerTouchTrackKey("TARIFF-CHG").getModuleDescription());
		assertEquals(3, ops.getCustomerTouchTrackKeys().size());
		assertEquals("Bayi", ((Code) ops.getAvailableCallerTypesForUtility().get(2)).getDesc());
	}
}

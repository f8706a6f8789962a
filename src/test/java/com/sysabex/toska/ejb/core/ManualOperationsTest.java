/*
 * Covers manual operation requests, which are created under a sequence id, updated, and then
 * searched by text, user and date range. It also covers code table rows under a code type. Dates
 * are dd.MM.yyyy strings and times are HH:mm:ss, and an unreadable date throws ToskaException.
 * When it passes, the code test adds, edits and removes the same row, leaving the table as it
 * found it.
 */
package com.sysabex.toska.ejb.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Code;
import com.sysabex.toska.model.core.ManualOperation;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class ManualOperationsTest {
	private static ManualOperations ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(ManualOperationsHome.JNDI_NAME);
	}

	@Test
	public void aRequestIsRecordedUpdatedByTheHlrTeamAndFound() throws Exception {
		Long id = ops.getNextManualOperSequence();
		// The id must come from getNextManualOperSequence. The request is recorded by cc_ayse and
		// then updated by hlr_veli with status 1 and new text.
		ops.createManualOperation(id, "5329230002", 2, 0, "Profile stuck", "cc_ayse", "05.03.2024", "09:00:00", null);
		ops.updateManualOperation(id, null, 1, 2, "Profile reset", "hlr_veli", "06.03.2024", "11:30:00");
		// The search matches on the text fragment reset, the updating user and a March range. The
		// returned object carries resolved descriptions such as Done, while the channel user stays
		// the creator.
		List found = ops.queryManualOperation(null, null, null, null, "reset", "hlr_veli", "01.03.2024", "31.03.2024");
		assertEquals(1, found.size());
		ManualOperation m = (ManualOperation) found.get(0);
		assertEquals("5329230002", m.getMsisdn());
		assertEquals("Done", m.getStatusDesc());
		assertEquals("Service profile reset", m.getOperationTypeDesc());
		assertEquals("cc_ayse", m.getChannelUser());
		// A start date after the update date excludes the record, and a null end date is accepted.
		assertEquals(0, ops.queryManualOperation(null, null, null, null, null, null, "07.03.2024", null).size());
	}

	@Test
	public void codesAreAddedOnceChangedAndRemoved() throws Exception {
		// Adding the same type and code twice throws, and so does deleting a code that is gone.
		ops.createCode("STATUS", 7, "On hold");
		try {
			ops.createCode("STATUS", 7, "Again");
			fail();
		} catch (ToskaException expected) {
		}
		ops.updateCode("STATUS", 7, "Held");
		List codes = ops.getCodeValues("STATUS");
		// The new code is expected last in getCodeValues order.
		assertEquals("Held", ((Code) codes.get(codes.size() - 1)).getDesc());
		ops.deleteCode("STATUS", 7);
		assertEquals(codes.size() - 1, ops.getCodeValues("STATUS").size());
		try {
			ops.deleteCode("STATUS", 7);
			fail();
		} catch (ToskaException expected) {
		}
	}

	@Test(expected = ToskaException.class)
	public void anUnreadableDateIsRefused() throws Exception {
		ops.queryManualOperation(null, null, null, null, null, null, "2024-03-01", null);
	}
}

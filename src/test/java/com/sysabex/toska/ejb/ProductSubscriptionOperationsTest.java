/*
 * Exercises the product subscription bean against fixture rows: status lookups by number, divert
 * announcement reads with optional filters, and announcement inserts and changes. The bean is
 * looked up once per class and kept in a static field, so all tests share one instance and
 * whatever rows the inserts write. The third test relies on the order of its own calls. The first
 * insert must succeed before the second one for the same line can be refused with code 1. The
 * later read then finds the number and level that the change calls wrote.
 */
package com.sysabex.toska.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Code;
import com.sysabex.toska.model.DirectoryNumber;
import com.sysabex.toska.model.DivertAnnouncement;
import com.sysabex.toska.model.User;

import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

public class ProductSubscriptionOperationsTest {
	private static ProductSubscriptionOperations ops;
	private static final User USER = new User("agent1", 3);

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(ProductSubscriptionOperationsHome.JNDI_NAME);
	}

	/**
	 * Builds an announcement with only the fields the insert and level change use: source number,
	 * target number and a level code of value 2 with a null description. The level-change test
	 * expects that level to read back with the description it asserts.
	 */
	private static DivertAnnouncement announcement(String from, String to) {
		DivertAnnouncement a = new DivertAnnouncement();
		a.setGsmNumber(from);
		a.setDivertGSMNumber(to);
		a.setLevel(new Code(2, null));
		return a;
	}

	@Test
	public void subscriptionAndPoolStatusOfANumber() throws Exception {
		assertEquals("a", ops.readSubscriptionStatus("5326130103"));
		assertEquals("s", ops.readSubscriptionStatus("5326130105"));
		assertEquals(1, ops.getGsmPoolStatus("5326130191"));
		assertEquals(-1, ops.getGsmPoolStatus("5326130192"));
	}

	@Test
	public void announcementsAreFilteredByLineAndStatus() throws Exception {
		// With null line id and status every announcement of the number comes back. Passing both
		// narrows the two rows to the single active one.
		assertEquals(2, ops.getDivertAnnouncement("5326130103", null, null).size());
		Vector active = ops.getDivertAnnouncement("5326130103", 613103, 1);
		assertEquals(1, active.size());
		assertEquals("5326130102", ((DivertAnnouncement) active.get(0)).getDivertGSMNumber());
		assertEquals("Active", ((DivertAnnouncement) active.get(0)).getStatus().getDesc());
		assertEquals(0, ops.getDivertAnnouncementDetail(613501, null, 1).size());
	}

	@Test
	public void aLineAnnouncesOneNumberAtATimeAndItCanBeChanged() throws Exception {
		assertEquals(0, ops.insertDivertAnnouncement(7, announcement("5326130105", "5326130101"), USER).getResultCode());
		assertEquals(1, ops.insertDivertAnnouncement(7, announcement("5326130105", "5326130102"), USER).getResultCode());
		assertEquals(1, ops.insertDivertAnnouncement(7, announcement("5329999999", "5326130102"), USER).getResultCode());
		// A line whose target is its own number makes the bean throw instead of returning a code.
		assertThrows(ToskaException.class, () -> ops.insertDivertAnnouncement(7, announcement("5326130105",
				"5326130105"), USER));
		DirectoryNumber number = new DirectoryNumber();
		number.setGsmNumber("5326130104");
		assertEquals(0, ops.changeDivertAnnouncementNumber(713105, number, USER).getResultCode());
		assertEquals(0, ops.changeDivertAnnouncementLevel(713105, announcement(null, null), USER).getResultCode());
		DivertAnnouncement changed = (DivertAnnouncement) ops.getDivertAnnouncement("5326130105", null, 1).get(0);
		assertEquals("5326130104", changed.getDivertGSMNumber());
		assertEquals("Number and name", changed.getLevel().getDesc());
		// Contract 713101 has no announcement to change, so the number change returns 1 there.
		assertEquals(1, ops.changeDivertAnnouncementNumber(713101, number, USER).getResultCode());
	}
}

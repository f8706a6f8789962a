/*
 * Covers web passwords, workgroup membership and named paged queries in the quintus utility bean.
 * Passwords are created or changed by createOrChangeWebPW, listed by checkWebPW and cancelled by
 * cancelWebPW. In checkWebPW, 1 as the second argument lists only the active password and 0 lists
 * all of them. Each write answers with an UPDATERESULT code.
 */
package com.sysabex.toska.ejb.quintus;

import static com.sysabex.toska.model.quintus.QResultSet.*;
import static org.junit.Assert.assertEquals;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.model.quintus.QResultSet;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class QUtilOperationsTest {
	private static QUtilOperations ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(QUtilOperationsHome.JNDI_NAME);
	}

	@Test
	public void aNewWebPasswordReplacesTheActiveOne() throws Exception {
		// With 0 as the second argument a new password is created, and its id comes back as a Long
		// in the result set.
		QResultSet first = ops.createOrChangeWebPW(6001, 0, "ilk");
		assertEquals(UPDATERESULT_SUCCESS, first.getResultCode());
		Object second = ops.createOrChangeWebPW(6001, 0, "ikinci").getResultSet();
		// After the second create only the new id is active, while the 0 form still lists both
		// rows.
		assertEquals(List.of(String.valueOf(second)), QRows.column(ops.checkWebPW(6001, 1), "PW_ID"));
		assertEquals(2, ops.checkWebPW(6001, 0).getResultSize());
		// An existing id changes the password only for its own owner, so using the id of 6001 for
		// 6002 is an error.
		assertEquals(UPDATERESULT_SUCCESS, ops.createOrChangeWebPW(6001, ((Long) first.getResultSet()).intValue(), "yeni").getResultCode());
		assertEquals(UPDATERESULT_ERROR, ops.createOrChangeWebPW(6002, ((Long) first.getResultSet()).intValue(), "yeni").getResultCode());
		assertEquals(UPDATERESULT_ERROR, ops.createOrChangeWebPW(6001, 0, " ").getResultCode());
	}

	@Test
	public void onlyAnActivePasswordCanBeCancelled() throws Exception {
		// The first cancel affects one row; the second finds no active password and fails, and the
		// active list is then empty.
		assertEquals(1, ops.cancelWebPW(5001, 0).getResultSize());
		assertEquals(UPDATERESULT_ERROR, ops.cancelWebPW(5001, 1).getResultCode());
		assertEquals(QUERYRESULT_NO_DATA_FOUND, ops.checkWebPW(5001, 1).getResultCode());
	}

	@Test
	public void membersOfTeamsUnderAGroupOrASupervisor() throws Exception {
		// User 1 appears twice, once for each workgroup that lists it.
		assertEquals(List.of("1", "2", "1", "3"), QRows.column(ops.readWorkgroupMembership(0, 10, null), "USER_ID"));
		assertEquals(List.of("ayilmaz", "bkaya"), QRows.column(ops.readWorkgroupMembership(0, 0, "bkaya"), "LOGIN"));
	}

	@Test
	public void aNamedQueryIsPagedAndCountsAllItsRows() throws Exception {
		// The arguments 2 and 2 return WG_ID 11 and 12, while the size stays 4, the count of every
		// row of the query and not only of the page.
		QResultSet page = ops.doQuerySimple(2, 2, "WORKGROUPS");
		assertEquals(List.of("11", "12"), QRows.column(page, "WG_ID"));
		assertEquals(4, page.getResultSize());
		// An unknown query name answers QUERYRESULT_ERROR, not an exception.
		assertEquals(QUERYRESULT_ERROR, ops.doQuerySimple(1, 10, "NO_SUCH_QUERY").getResultCode());
	}
}

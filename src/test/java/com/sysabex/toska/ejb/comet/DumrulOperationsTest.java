/*
 * Exercises the service permission bean: keyword messages that refuse a service, bulk SMS
 * permission and quota checks, storing a permission with its detail and channels, service
 * definitions, paging of unmatched records, and customer lookup by code. Several calls change
 * stored permissions or quota, so later assertions inside a test depend on the calls before them.
 */
package com.sysabex.toska.ejb.comet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Code;
import com.sysabex.toska.model.Product;
import com.sysabex.toska.model.dumrul.Permission;
import com.sysabex.toska.model.dumrul.PermissionDetail;
import com.sysabex.toska.model.dumrul.ServicePerm;

import java.util.HashMap;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class DumrulOperationsTest {
	private static DumrulOperations ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(DumrulOperationsHome.JNDI_NAME);
	}

	/**
	 * Renders each ServicePerm as serviceId=status, separated by spaces. The trim drops the
	 * trailing space.
	 */
	private static String perms(List list) {
		StringBuilder s = new StringBuilder();
		for (Object o : list)
			s.append(((ServicePerm) o).getServiceId()).append('=').append(((ServicePerm) o).getPermStatus()).append(' ');
		return s.toString().trim();
	}

	@Test
	public void keywordMessageRefusesTheServiceAndTheCustomerPermissionStillApplies() throws Exception {
		// The keyword is matched despite lowercase letters and a double space, giving one change.
		// Service 1701 is now refused (0) while 1703 stays granted (1), and the history for the
		// line's product id shows only the 1701 change.
		assertEquals(1, ops.setKeywords("5321717002", 0, "ret  kampanya", "sms", "SMS", "3838").size());
		assertEquals("1701=0 1703=1", perms(ops.getPerm("5321717002", Permission.OWNER)));
		assertEquals("1701=0", perms(ops.getTsrvPermHistByNprd(17170002L, Permission.OWNER)));
		// the keyword of another short code is not applied
		assertEquals(0, ops.setKeywords("5321717002", 0, "RET HABER", "sms", "SMS", "3838").size());
	}

	@Test
	public void bulkSmsNeedsSizePermissionAndQuota() throws Exception {
		// Repeated on the same line, the check returns "3" when the seventh argument is 0. With 1
		// it returns "0" the first time and "2" the second. Another line returns "1".
		assertEquals("3", ops.checkPermAndQuota("5321717001", 1703, 1, 4, 1, 1, 0, 5));
		assertEquals("1", ops.checkPermAndQuota("5321717003", 1703, 1, 4, 1, 1, 1, 5));
		assertEquals("0", ops.checkPermAndQuota("5321717001", 1703, 1, 4, 1, 1, 1, 5));
		assertEquals("2", ops.checkPermAndQuota("5321717001", 1703, 1, 4, 1, 1, 1, 5));
		// The array form returns one result code per line, in the order given.
		assertEquals("0", ops.check_catq_msisdn_array(new String[] { "5321717001" }, 1703, 2, 4, 1, 0, 5)[0]);
	}

	@Test
	public void cometPermissionIsStoredWithItsDetailAndChannels() throws Exception {
		Permission p = new Permission();
		p.setMSISDN("5321717002");
		p.setOptOut(new Code(Permission.GRANT, null));
		PermissionDetail d = new PermissionDetail();
		d.setCatlvl1(new Code(3, null));
		// The opt-out is granted and detail level 1 is set to 3, and the write returns 1. The
		// permission is then read back by the line's product and carries process value 3.
		assertEquals(1, ops.writeCometPermission(p, d));
		Product line = Product.createProductbyProductType(Product.POSTPAID_GSM);
		line.setId(17170002L);
		Permission stored = (Permission) ops.readPermissions(line, Permission.OWNER).get(0);
		assertEquals(3, stored.getProcess().getValue());
		assertEquals(1, ops.readPermissionDetails(stored, d).size());

		Code sms = new Code(1, null);
		sms.setStatus(Permission.GRANT);
		Code call = new Code(2, null);
		call.setStatus(Permission.REVOKE);
		// Channel 1 is granted and channel 2 revoked. The second channel read back is described as
		// ARAMA.
		ops.writePermissionChannels(stored, List.of(sms, call));
		assertEquals("ARAMA", ((Code) ops.readPermissionChanels(stored).get(1)).getDesc());
		// A granted channel reads 1 and a revoked one 0. A channel never written, or the same line
		// under another customer id, reads -1.
		assertEquals(1, ops.getChannelPerm(1717000L, "5321717002", 1));
		assertEquals(0, ops.getChannelPerm(1717000L, "5321717002", 2));
		assertEquals(-1, ops.getChannelPerm(1717000L, "5321717002", 3));
		assertEquals(-1, ops.getChannelPerm(1717001L, "5321717002", 1));
	}

	@Test
	public void permissionWithoutALineAndDuplicateServiceAreRefused() throws Exception {
		try {
			// A permission with no line set throws, and inserting service id 1701 a second time
			// also throws.
			ops.writePermission(new Permission());
			fail();
		} catch (ToskaException expected) {
		}
		try {
			ops.insertService("KAMPANYA", 1701, 11, null, "admin");
			fail();
		} catch (ToskaException expected) {
		}
		ops.insertTsrv("GECICI", 1799L, 3, "test");
		ops.deleteTsrv("1799", "closed");
		// After the service is deleted, looking it up by name gives null.
		assertNull(ops.getServiceID("GECICI"));
	}

	@Test
	public void unmatchedRecordsArePagedAndCustomersFoundByCodeTree() throws Exception {
		HashMap page = ops.tsmsMatchControl(null, null, null, null, null, null, 1701, null, null, null, null, null, null, 1, 5);
		// TOTAL_ROW counts every match, while LIST holds only the requested page.
		assertEquals(2, page.get("TOTAL_ROW"));
		assertEquals(1, ((List) page.get("LIST")).size());
		// Customer ids under the code prefix come back comma-joined. Person 17170001 is authorised
		// for customer 1717000, and 17170002 is not.
		assertEquals("1717000,1717001", ops.getCustomerList("1.1717"));
		assertEquals("Y", ops.checkIsAuthorizedPerson(1717000L, "17170001"));
		assertEquals("N", ops.checkIsAuthorizedPerson(1717000L, "17170002"));
	}
}

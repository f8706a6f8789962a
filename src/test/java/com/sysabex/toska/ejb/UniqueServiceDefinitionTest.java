/*
 * Tests how unique services are defined. insertUniqueService returns an OperationResult whose code
 * reports success or why it was refused and whose description carries the new id; readServices
 * searches by keyword fragment, package and status; details and targets are attached to a service
 * id. The first test builds a service, attaches a detail and a target, then deletes the detail and
 * the service and checks that the targets went with it. The second test checks that keywords are
 * unique and that updates need an existing service id.
 */
package com.sysabex.toska.ejb;

import static org.junit.Assert.assertEquals;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.model.Code;
import com.sysabex.toska.model.ServicePackage;
import com.sysabex.toska.model.Status;
import com.sysabex.toska.model.TargetSubscription;
import com.sysabex.toska.model.UniqueService;
import com.sysabex.toska.model.UniqueServiceDetail;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.util.OperationResult;

import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

public class UniqueServiceDefinitionTest {
	private static final User USER = new User("trsupervisor", 1);
	private static UniqueServiceDefinition ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(UniqueServiceDefinitionHome.JNDI_NAME);
	}

	private static UniqueService service(String keyword) {
		UniqueService s = new UniqueService();
		s.setDescription("Hava durumu");
		s.setServiceKeyword(keyword);
		s.setServicePackage(new ServicePackage(10, "Bilgi servisleri"));
		s.setChargingType(new Code(2, null));
		return s;
	}

	@Test
	public void aServiceIsDefinedWithDetailsAndTargetsAndRemoved() throws Exception {
		OperationResult inserted = ops.insertUniqueService(service("HAVA"), USER);
		assertEquals(0, inserted.getResultCode());
		// On result code 0 the description text is the new service id, parsed here for the later
		// calls.
		int id = Integer.parseInt(inserted.getResultDescription());
		UniqueService query = new UniqueService();
		// The lower-case fragment hav finds HAVA, so the keyword search is partial and ignores
		// case.
		query.setServiceKeyword("hav");
		UniqueService read = (UniqueService) ops.readServices(query, Integer.valueOf(10), null).get(0);
		assertEquals(id, read.getServiceID());
		assertEquals(2, read.getChargingType().getValue());
		assertEquals("trsupervisor", read.getGenerateUser().getUid());
		UniqueServiceDetail detail = new UniqueServiceDetail();
		detail.setKeyword("IST");
		detail.setValue("34");
		// addNewServiceDetail returns the detail id, which is stored on the detail so the later
		// delete can name it.
		detail.setId(ops.addNewServiceDetail(detail, id, USER));
		assertEquals("34", ((UniqueServiceDetail) ops.readServiceDetails(read, null).get(0)).getValue());
		TargetSubscription target = new TargetSubscription();
		target.setChannel(new Code(1, null));
		target.setCustomerType(new Code(101, null));
		target.setProductType(new Code(1, null));
		assertEquals(1, ops.addNewServiceTarget(target, id, USER));
		// Adding the same target twice returns 0 the second time instead of creating a duplicate.
		assertEquals(0, ops.addNewServiceTarget(target, id, USER));
		assertEquals(101, ((TargetSubscription) ops.readServiceTargets(read).get(0)).getCustomerType().getValue());
		assertEquals(1, ops.deleteServiceDetail(detail, id, USER));
		assertEquals(1, ops.deleteUniqueService(read, USER));
		// After the service is deleted, its targets read as empty.
		assertEquals(0, ops.readServiceTargets(read).size());
	}

	@Test
	public void keywordsAreUniqueAndUpdatesNeedAService() throws Exception {
		// Result codes used here: 0 success, 1 blank keyword, 2 keyword already taken, and 3 for
		// an update naming an unknown service id such as 1599.
		assertEquals(2, ops.insertUniqueService(service("burc"), USER).getResultCode());
		assertEquals(1, ops.insertUniqueService(service(" "), USER).getResultCode());
		UniqueService borsa = service("BORSA");
		borsa.setServiceID(1502);
		Status active = new Status();
		active.setStatusCode(1);
		borsa.setServiceStatus(active);
		assertEquals(0, ops.updateUniqueService(borsa, USER).getResultCode());
		Vector actives = ops.readServices(null, null, active);
		// Only ids 1501 and 1502 are counted, so other active services in the data do not disturb
		// the check.
		assertEquals(2, actives.stream().filter(s -> ((UniqueService) s).getServiceID() > 1500
				&& ((UniqueService) s).getServiceID() < 1503).count());
		borsa.setServiceID(1599);
		assertEquals(3, ops.updateUniqueService(borsa, USER).getResultCode());
	}
}

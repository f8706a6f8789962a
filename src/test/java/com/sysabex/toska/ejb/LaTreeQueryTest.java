/*
 * Tests the large-account queries: building the CorporateDirectory tree under a cover, searching
 * up to main directories, company and line checks by result code, the tamipprd list, red-list
 * entries, offer limits, account creation and line transfer. Many calls return rows as HashMaps
 * keyed by upper-case column names, and values() collects one column across them in order; gsms()
 * does the same for GSM products. Some tests write, so later reads within a test see those writes.
 */
package com.sysabex.toska.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.CorporateDirectory;
import com.sysabex.toska.model.GSM;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.largeaccount.LargeAccount;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

public class LaTreeQueryTest {
	private static LaTreeQuery ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(LaTreeQueryHome.JNDI_NAME);
	}

	private static List<Object> values(List rows, String column) {
		List<Object> values = new ArrayList<Object>();
		for (Object row : rows)
			values.add(((HashMap) row).get(column));
		return values;
	}

	private static List<String> gsms(List products) {
		List<String> gsms = new ArrayList<String>();
		for (Object p : products)
			gsms.add(((GSM) p).getGsmNumber());
		return gsms;
	}

	@Test
	public void buildsTheTreeUnderACoverWithItsLines() throws Exception {
		// A null second argument builds the tree from the customer id. The cover keeps its own
		// line, while the department's lines sit two levels down under the division.
		CorporateDirectory cover = ops.getLADirectoryTree(910001L, null);
		assertEquals("2.910001", cover.getCustCode());
		assertEquals(List.of("5329100011"), gsms(cover.getProduct()));
		CorporateDirectory division = (CorporateDirectory) cover.getCorporateDirectory().get(0);
		assertEquals(CorporateDirectory.DIVISION, division.getType());
		CorporateDirectory department = (CorporateDirectory) division.getCorporateDirectory().get(0);
		assertEquals(List.of("5329100013", "5329100014"), gsms(department.getProduct()));
		// Building from a product id instead returns the directory that holds that product, here
		// the department code with six segments.
		assertEquals("2.910001.00.01.00.01", ops.getLADirectoryTree(null, 9100014L).getCustCode());
		assertEquals(List.of("5329100012"), gsms(ops.getLAProducts(910002L, null, "01/03/2023", "31/03/2023")));
	}

	@Test
	public void searchFindsTheMainDirectoriesUpToTheCover() throws Exception {
		// Found from product 9100013 at level 3, this directory reaches the cover code through two
		// main-directory steps.
		CorporateDirectory found = ops.searchCorporateDirectory(0, 9100013, null);
		assertEquals(3, found.getLevel());
		assertEquals("2.910001", found.getMainDirectory().getMainDirectory().getCustCode());
		assertEquals(9100003, ops.getLaCoverProductID(5329100013L));
		assertEquals(9100001, ops.getMainCoverProductIdByCustomerId(910003));
		assertEquals("910001", ops.getMainCoverProductByProductId(9100013).getNcst());
		assertEquals(2, ops.getProductCustomerCount(9100001));
		assertEquals("MARMARA INSAAT AS", ops.getCompanyInfo(910003).getCorporateName());
		// Both spellings of the number-to-customer lookup give the same customer for one number.
		assertEquals(910002, ops.MsIsdn2Ncst("5329100012"));
		assertEquals(910002, ops.Msisdn2CustId("5329100012"));
	}

	@Test
	public void checksOfCompaniesAndLines() throws Exception {
		// A line under the cover passes against the cover code. The cover's own line, 5329100011,
		// gives 3 when checked against the lower directory.
		assertEquals(0, ops.checkCompanyStatus("2.910001", "5329100013").getResultCode());
		assertEquals(2, ops.checkCompanyStatus("2.910004", null).getResultCode());
		assertEquals(3, ops.checkCompanyStatus("2.910001.00.01", "5329100011").getResultCode());
		assertEquals(2, ops.checkBarringCompany(null, "5329100015").getResultCode());
		assertEquals(0, ops.checkBarringCompany("2.910001.00.01", null).getResultCode());
		// This call's code is read from the description as text, and the next one from
		// getResultCode.
		assertEquals("2", ops.checkCorporateCsi(910003, "5329100013").getResultDescription());
		assertEquals(2, ops.checkCorporateCsi(910004, "5329100015").getResultCode());
		assertEquals(3, ops.checkCorporateDirect(910001, "5329100012").getResultCode());
		assertEquals(1, ops.checkGSMinTAMIPPRD("5329100099", null).getResultCode());
		assertEquals(2, ops.checkGSMinTAMIPPRD("5329100022", "veli").getResultCode());
	}

	@Test
	public void listedNumbersAreKeptOncePerLargeAccount() throws Exception {
		// The field order matters: index 0 is the id, left empty for an insert, and index 1 is the
		// account the number is listed under. The first insert returns the new id in its
		// description. Repeating it gives 1, and listing the same number under another account
		// gives 2.
		Vector record = new Vector(List.of("", 910001, "5329100024", 0, 0, "ahmet"));
		String id = ops.insertTamipprd(record).getResultDescription();
		assertEquals(1, ops.insertTamipprd(record).getResultCode());
		record.set(1, 910002);
		assertEquals(2, ops.insertTamipprd(record).getResultCode());
		// The update reuses the returned id and sets index 3 to 1, after which the number appears
		// in the status-1 list next to 5329100021.
		assertEquals(0, ops.updateTamipprd(new Vector(List.of(id, 910001, "5329100024", 1, 0, "ahmet"))).getResultCode());
		assertEquals(List.of("5329100021", "5329100024"), values(ops.getTamipprdByStatus(9100002, 1), "MSISDN"));
		assertEquals(List.of("5329100021"), values(ops.getTamipprdByWrittenContract(910001L), "MSISDN"));
	}

	@Test
	public void redListEntriesAreStartedAndStoppedByTheirController() throws Exception {
		// Starting by controller returns the entry it opened, id 2, which then lists beside id 1
		// for customer 910001. Stopping by the other controller returns entry 1.
		assertEquals(List.of(1L), values(ops.getInKTRedList(910001, 0, null), "ID"));
		assertEquals(List.of(2L), values(ops.startKontorTrnRedList("zeki"), "ID"));
		assertEquals(List.of(1L, 2L), values(ops.getInKTRedList(910001, 0, null), "ID"));
		assertEquals(List.of(1L), values(ops.stopKontorTrnRedList("ahmet"), "ID"));
		assertEquals(List.of(3L), values(ops.getKTRedList(0, 0, "5329100015"), "ID"));
	}

	@Test
	public void offerLimitsComeFromTheNearestDirectoryWithLimits() throws Exception {
		// Product 9100003 gets its limits from the nearest directory that has them, leaving offer
		// 2 with 15 available.
		List offers = ops.AvaibleOfferLimit(9100003);
		assertEquals(List.of(2L), values(offers, "OFFER_ID"));
		assertEquals(15L, ((HashMap) offers.get(0)).get("AVAILABLE"));
	}

	@Test
	public void aLargeAccountIsCreatedInBscsAndQdbWithItsDirectories() throws Exception {
		// A top-level account gets a code starting with "2.". An account with a main code becomes
		// its first branch with ".00.01" appended, and the tree shows that branch as a DIVISION.
		LargeAccount la = new LargeAccount();
		la.setCompanyName("YENI HOLDING AS");
		la = ops.createLA(la);
		assertTrue(la.getCustCode().startsWith("2."));
		LargeAccount branch = new LargeAccount();
		branch.setCompanyName("YENI HOLDING IZMIR");
		branch.setMainCustCode(la.getCustCode());
		assertEquals(la.getCustCode() + ".00.01", ops.createLA(branch).getCustCode());
		CorporateDirectory tree = ops.getLADirectoryTree(la.getCustomerId(), null);
		assertEquals(CorporateDirectory.DIVISION, ((CorporateDirectory) tree.getCorporateDirectory().get(0)).getType());
		try {
			// An empty account must make createLAQDB throw, because the company is not in BSCS.
			ops.createLAQDB(new LargeAccount());
			fail("a company not in BSCS was created");
		} catch (ToskaException expected) {
		}
	}

	@Test
	public void aLineIsTransferredUnderAnotherDirectoryOnce() throws Exception {
		User user = new User("ahmet", 1);
		// The first transfer puts the line under customer 910004. Repeating it while the line is
		// already there throws ToskaException.
		ops.laProductTransfer(1, 9100019, 9100004, null, new Vector(List.of("5329100019")), user);
		assertEquals(List.of(910004L), values(ops.getLaLeaf(910004, 9100019), "CUSTOMER_ID"));
		try {
			ops.laProductTransfer(1, 9100019, 9100004, null, null, user);
			fail("a line was transferred where it is");
		} catch (ToskaException expected) {
		}
	}

	@Test
	public void countsAndCoversOfLines() throws Exception {
		// Customer 910003 has lines in statuses 1 and 9. The first cover search passes a number
		// with 2, the second a customer code with 1, and the second finds no cover.
		assertEquals(List.of(1L, 9L), values(ops.getCountOfNcstStatus(910003), "STATUS"));
		assertEquals(List.of("2.910001"), values(ops.kapakCustcodeBul(2, "5329100013", 1), "CUST_CODE"));
		assertEquals(0, ops.kapakCustcodeBul(1, "2.910004", 1).size());
		assertEquals("saha1", ((HashMap) ops.getLaMPSGsm("5329100011").get(0)).get("MPS_NICK"));
		// The result map holds NPRD as a Long.
		assertEquals(9100013L, ops.GetNprdNcstOfGSM("5329100013", null).get("NPRD"));
	}
}

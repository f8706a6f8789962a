/*
 * Covers the customer lookup that fills a HobimRecord and the path that inserts a record and
 * changes its status. The second test builds one record, inserts it and reuses the sequence number
 * from the insert's Code to update its status, so insertRecord must run before updateStatus.
 */
package com.sysabex.toska.ejb;

import static org.junit.Assert.assertEquals;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.model.Code;
import com.sysabex.toska.model.HobimRecord;
import com.sysabex.toska.model.Invoice;
import com.sysabex.toska.model.subscription.Status;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class HobimRecordOperationsTest {
	private static HobimRecordOperations ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(HobimRecordOperationsHome.JNDI_NAME);
	}

	@Test
	public void fillsARequestWithTheCustomersAddressAndEInvoiceMail() throws Exception {
		List info = ops.getCustomerInfo("5329090003");
		assertEquals(1, info.size());
		HobimRecord record = (HobimRecord) info.get(0);
		assertEquals(Integer.valueOf(909003), record.getNcst());
		assertEquals("Ataturk Cad. No 5 Daire 3 35210 IZMIR", record.getAddress());
		assertEquals("Y", record.getEfaturaSubscriber());
		assertEquals("fatura@example.com", record.getEmail());
		// The second argument filters the invoices: 1 gives the invoice with this reference, and 2
		// gives none for the same number.
		assertEquals("I-909-03", ((Invoice) ops.getInvoices("5329091001", 1).get(0)).getReferenceNo());
		assertEquals(0, ops.getInvoices("5329091001", 2).size());
	}

	@Test
	public void storesARequestAndChangesItsStatus() throws Exception {
		HobimRecord record = new HobimRecord();
		record.setMsisdn("5329090003");
		// With only the number set, the insert is refused with MISSING_VALUE. Setting doc type 4
		// is enough for it to pass.
		assertEquals(HobimRecordOperationsBean.MISSING_VALUE, ops.insertRecord(record).getValue());
		record.setDocType(Integer.valueOf(4));
		Code inserted = ops.insertRecord(record);
		assertEquals(HobimRecordOperationsBean.SUCCESS, inserted.getValue());

		Status sent = new Status();
		sent.setCode("S");
		record.setStatus(sent);
		// The insert returns the new sequence number as a string in getValueStr, which is parsed
		// here so updateStatus can address the row.
		record.setSeqNo(Long.valueOf(inserted.getValueStr()));
		assertEquals(HobimRecordOperationsBean.SUCCESS, ops.updateStatus(record).getValue());
		// Sequence number -1 matches no row and gives NOT_FOUND.
		record.setSeqNo(Long.valueOf(-1));
		assertEquals(HobimRecordOperationsBean.NOT_FOUND, ops.updateStatus(record).getValue());
	}
}

/*
 * Checks the document archive bean's reads by number, customer, document class and dates, its page
 * access, its PDF rendering, and its document type lookups. One bean instance is shared by all
 * tests. Rendering writes a file whose path the bean returns afterwards.
 */
package com.sysabex.toska.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.retrieval.ContractDocument;
import com.sysabex.toska.model.retrieval.FaxEmailDocument;
import com.sysabex.toska.model.retrieval.InvoiceDocument;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

public class RetrievalOperationsTest {
	private static RetrievalOperations archive;

	@BeforeClass
	public static void start() throws Exception {
		archive = ToskaTest.create(RetrievalOperationsHome.JNDI_NAME);
	}

	@Test
	public void documentsOfANumberByClassAndDays() throws Exception {
		// With every filter null, all four documents of the number are listed.
		assertEquals(4, archive.getDocumentList("5326130101", null, null, null, null, null, "agent1").size());
		// Dates are day.month.year strings. Equal from and to dates select the single invoice of
		// that day.
		Vector invoices = archive.getInvoiceInfo("5326130101", "01.03.2024", "01.03.2024");
		assertEquals(1, invoices.size());
		assertEquals("INV613-0324", ((InvoiceDocument) invoices.get(0)).getInvNo());
		assertEquals("SUB", ((ContractDocument) archive.getContractInfo(null, "613001", "CB01", null, null, null, "agent1")
				.get(0)).getDocumentTypeID());
		assertEquals("FX-613", ((FaxEmailDocument) archive.getFaxEmailInfo("5326130101", null, null, null, null).get(0))
				.getReferenceNo());
		assertEquals(1, archive.getPREPContractInfo("5326130102", "CB01").size());
		// Giving only a document class, with no number or customer, throws.
		assertThrows(ToskaException.class, () -> archive.getDocumentList(null, null, "CB01", null, null, null, "agent1"));
	}

	@Test
	public void textPagesAreRenderedToAPdfAndOthersAreRefused() throws Exception {
		// Pages count from 1: the document has two pages, page 2 holds the text shown, and page 3
		// throws.
		assertEquals(2, archive.getNumberOfPages("613991"));
		assertEquals("IMZA", new String(archive.getDocumentContent("613991", 2).getDocumentContent(), "UTF-8"));
		// No PDF path exists before render2PDF. Afterwards the file is read as ISO-8859-1 so that
		// each byte becomes one char for the marker checks.
		assertNull(archive.getPdfDocumentPath("613991"));
		archive.render2PDF("613991");
		String pdf = new String(Files.readAllBytes(Paths.get(archive.getPdfDocumentPath("613991"))), "ISO-8859-1");
		assertTrue(pdf.startsWith("%PDF-1.4") && pdf.contains("/Count 2") && pdf.contains("(IMZA) Tj"));
		// Document 613994 cannot be rendered and throws.
		assertThrows(ToskaException.class, () -> archive.render2PDF("613994"));
		assertThrows(ToskaException.class, () -> archive.getDocumentContent("613991", 3));
	}

	@Test
	public void documentTypesAndTheirDescriptionsForTheLine() throws Exception {
		assertEquals(2, archive.getPrbDocType().size());
		assertEquals("CB02", archive.getDocTypeId("IDENTITY"));
		// The same type id gets a different description depending on the line it is asked for.
		assertEquals("Prepaid subscription form", archive.getCBDocTypeDesc("CB01", "5326130102"));
		assertEquals("Subscription contract", archive.getCBDocTypeDesc("CB01", "5326130101"));
		assertEquals("50", archive.getDAPrm("DA_MAX_PAGES"));
	}
}

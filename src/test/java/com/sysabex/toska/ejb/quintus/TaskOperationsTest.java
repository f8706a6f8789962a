/*
 * Exercises task handling in the quintus task bean: creating tasks under requests, filling TForms
 * from templates, and reading tasks, texts, visits, attachments and faxes. Writes take
 * ';'-separated KEY=VALUE text, with form fields keyed by their label, and answer with a
 * QResultSet that holds the new object. first takes the first row of a result. labels renders each
 * form field as label=value, and string concatenation prints an unset value as null.
 */
package com.sysabex.toska.ejb.quintus;

import static com.sysabex.toska.model.quintus.QResultSet.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.model.quintus.QAttachment;
import com.sysabex.toska.model.quintus.QFax;
import com.sysabex.toska.model.quintus.QResultSet;
import com.sysabex.toska.model.quintus.QTask;
import com.sysabex.toska.model.quintus.QTaskTForm;
import com.sysabex.toska.model.quintus.QTaskTFormField;
import com.sysabex.toska.model.quintus.QTaskTemplate;
import com.sysabex.toska.model.quintus.QVisit;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class TaskOperationsTest {
	private static TaskOperations ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(TaskOperationsHome.JNDI_NAME);
	}

	private static Object first(QResultSet result) {
		return ((List) result.getResultSet()).get(0);
	}

	private static List<String> labels(List fields) {
		return QRows.of(fields, (QTaskTFormField f) -> f.getLabel() + "=" + f.getValue());
	}

	@Test
	public void aTaskOfAnOpenRequestGetsAFilledInTForm() throws Exception {
		// Template 2 on request 1002 yields task "Saha ziyareti" in FIELD_SALES, owned by cdemir
		// with status 0, none of which the caller passes.
		QTask task = (QTask) ops.createTask(3, 1, "REQUEST=1002;TEMPLATE=2;DETAILS=Ikinci ziyaret").getResultSet();
		assertEquals("Saha ziyareti/FIELD_SALES/cdemir/0", task.getTaskName() + "/" + task.getTaskWorkgroup() + "/"
				+ task.getTaskOwner() + "/" + task.getTaskStatus());
		int key = Integer.parseInt(task.getTaskPkey());
		// Fields come back in template order, and Not, left out here, stays null.
		QTaskTForm form = (QTaskTForm) ops.createTForm(3, key, "TEMPLATE=1;Bayi kodu=D1001;Ziyaret sonucu=OLUMSUZ").getResultSet();
		assertEquals(List.of("Bayi kodu=D1001", "Ziyaret sonucu=OLUMSUZ", "Not=null"), labels(form.getTechFormFields()));
		// The dealer code D1001 from the form resolves to the dealer name "Kadikoy Cep".
		assertEquals(List.of("Kadikoy Cep"), QRows.column(ops.readTFormDealerData(Integer.parseInt(form.getTformPkey()), 3, null), "NAME"));
		// A task on request 1003 is refused with an error code.
		assertEquals(UPDATERESULT_ERROR, ops.createTask(3, 0, "REQUEST=1003;TEMPLATE=1").getResultCode());
	}

	@Test
	public void aTFormMustFitItsTemplate() throws Exception {
		// Leaving out Ziyaret sonucu is refused, even though Not may be left out as shown above.
		assertEquals(UPDATERESULT_ERROR, ops.createTForm(3, 502, "TEMPLATE=1;Bayi kodu=D1001").getResultCode());
		// BELKI is not accepted for Ziyaret sonucu, while OLUMSUZ is accepted above.
		assertEquals(UPDATERESULT_ERROR, ops.createTForm(3, 502, "TEMPLATE=1;Bayi kodu=D1001;Ziyaret sonucu=BELKI").getResultCode());
		assertEquals(UPDATERESULT_ERROR, ops.createTForm(3, 502, "TEMPLATE=2;Sinyal seviyesi=-90").getResultCode());
		// A template read for task 502 lists its fields with no values.
		assertEquals(List.of("Bayi kodu=null", "Ziyaret sonucu=null", "Not=null"), labels(((QTaskTForm) first(ops.readTFormTemplates(502, 0, null))).getTechFormFields()));
	}

	@Test
	public void readsTasksTheirFormsAndTexts() throws Exception {
		// Request 1002 with key "6" finds task 502; with no key at all the read answers with an
		// error.
		assertEquals(List.of("502"), QRows.of(ops.readTasks(0, 1002, "6"), (QTask t) -> t.getTaskPkey()));
		assertEquals(QUERYRESULT_ERROR, ops.readTasks(0, 0, null).getResultCode());
		// The T prefix selects the task by its key, 502.
		QTask task = (QTask) first(ops.readTaskDetails(0, 1, "T502"));
		assertEquals(List.of("Bayi kodu=D1001", "Ziyaret sonucu=OLUMLU", "Not=null"), labels(((QTaskTForm) task.getTechForms().get(0)).getTechFormFields()));
		// "bayi%" matches "Bayi kodu", with % as a wildcard and case ignored, ';' separates the
		// patterns, and "Not" matches its field.
		assertEquals(List.of("Bayi kodu=D1001", "Not=null"), labels((List) ops.readTFormFields(601, 0, "bayi%;Not").getResultSet()));
		// "ekibe" matches part of a text.
		assertEquals(List.of("Gorev teknik ekibe atandi"), QRows.column(ops.readText(501, 2, "ekibe"), "TEXT"));
		assertEquals(QUERYRESULT_ERROR, ops.readText(501, 3, null).getResultCode());
		// Workgroup 10 with 1 lists workgroups 11 and 12.
		assertEquals(List.of("11", "12"), QRows.column(ops.readWorkgroups(10, 1, null), "WG_ID"));
		assertEquals(List.of("1", "3"), QRows.of(ops.readTaskTemplates(0, 0, "kontrol"), (QTaskTemplate t) -> t.getKey()));
	}

	@Test
	public void visitsOfRequestsTextsAndSimCards() throws Exception {
		QVisit visit = (QVisit) first(ops.readVisitTasks("1002", 1, false));
		assertEquals("Saha ziyareti/Ayse/5329990002", visit.getTask().getTaskName() + "/"
				+ visit.getRegisteredPerson().getFirstName() + "/" + visit.getOtherGSM2());
		// With the flag true, the first argument is matched as text, and the mixed-case "ziyaret
		// EDILDI" still finds one visit.
		assertEquals(1, ops.readVisitTasks("ziyaret EDILDI", 0, true).getResultSize());
		// Looking up by SIM card number finds visit 1.
		assertEquals(List.of("1"), QRows.of(ops.readVisitTaskDetails("8990011234567890123", 0, true), (QVisit v) -> v.getVisitKey()));
	}

	@Test
	public void attachmentsAreWrittenToATFormAndReadBack() throws Exception {
		QAttachment file = new QAttachment();
		file.setAttachmentName("olcum.txt");
		file.setAttachment("-90dBm".getBytes());
		// The written attachment reports 6 bytes, the length of "-90dBm".
		QAttachment written = (QAttachment) ops.writeAttachmentData(file, 601).getResultSet();
		assertEquals(6, written.getAttachmentLength());
		QAttachment read = (QAttachment) first(ops.readAttachmentData(written));
		// The bytes read back are unchanged.
		assertArrayEquals("-90dBm".getBytes(), read.getAttachment());
		assertEquals(List.of("olcum.txt"), QRows.of(ops.readAttachments(0, 601, "olcum%"), (QAttachment a) -> a.getAttachmentName()));
		// TForm key 0 answers with an error code.
		assertEquals(UPDATERESULT_ERROR, ops.writeAttachmentData(file, 0).getResultCode());
	}

	@Test
	public void faxesNewestFirstUpToTheLimit() throws Exception {
		// With 1 as the limit, only the newest fax, 102, comes back, while the size still counts
		// 2.
		QResultSet faxes = ops.readFaxes(0, 1, "02165550001");
		assertEquals(List.of("102"), QRows.of(faxes, (QFax f) -> f.getFax_id()));
		assertEquals(2, faxes.getResultSize());
	}
}

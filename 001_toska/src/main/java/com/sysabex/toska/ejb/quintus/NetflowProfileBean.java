package com.sysabex.toska.ejb.quintus;

import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.quintus.NetflowProfileModel;
import com.sysabex.toska.model.quintus.NewLineCorporate;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

/**
 * The profile documents handed to the Netflow work flow (and to Siebel) for a contact center
 * request: the request, its task and sub task, the contact and the lines, with a unique id from
 * NF_UNIQUE_ID_SEQ; and the corporate new line applications (NF_NEW_LINE_CORPORATE) by their OMG
 * reference. In the NETFLOW data source (sql/netflow.schema.sql).
 */
public class NetflowProfileBean extends EJBBase {

	public void ejbCreate() {
		log.debug("NetflowProfileBean created");
	}

	/** The corporate application of the OMG reference, or null when there is none. */
	public NewLineCorporate getNewLineCorporate(int omgreferId) throws ToskaException {
		return netflow(c -> (NewLineCorporate) CustomerRows.first(c, "SELECT * FROM NF_NEW_LINE_CORPORATE WHERE OMG_REFER_ID = ?",
				rs -> {
					NewLineCorporate n = new NewLineCorporate();
					n.setKayitTarihi(rs.getDate("KAYIT_TARIHI"));
					n.setVergiDairesi(rs.getString("VERGI_DAIRESI"));
					n.setVergiNumarasi(rs.getString("VERGI_NUMARASI"));
					n.setSicilNo(rs.getString("SICIL_NO"));
					n.setSiciliDuzenleyen(rs.getString("SICILI_DUZENLEYEN"));
					n.setMobilCalisanSayisi(rs.getInt("MOBIL_CALISAN_SAYISI"));
					n.setSubeSayisi(rs.getInt("SUBE_SAYISI"));
					n.setSektor(rs.getString("SEKTOR"));
					n.setKaralistede(rs.getInt("KARALISTEDE") == 1);
					n.setMvpn(rs.getInt("MVPN") == 1);
					n.setHatSayisi(rs.getInt("HAT_SAYISI"));
					return n;
				}, omgreferId));
	}

	/** The profile of the first line of the input's list. */
	public String getNetflowProfileSingleMsisdnXML(NetflowProfileModel input) throws ToskaException {
		return xml(profile(input, false));
	}

	/** The profile of every line of the input's list. */
	public String getNetflowProfileMultipleMsisdnXML(NetflowProfileModel input) throws ToskaException {
		return xml(profile(input, true));
	}

	/** The profile of every line, with the customer and, when the reference has one, its corporate application. */
	public String getNetflowProfileXMLForSiebel(NetflowProfileModel input, int omgRefId, String customerName,
			String customerSurname, String customerFullname, String customerType) throws ToskaException {
		Element profile = profile(input, true);
		profile.setAttribute("omgRefId", String.valueOf(omgRefId));
		profile.addContent(element("Customer", "name", customerName, "surname", customerSurname, "fullName", customerFullname,
				"type", customerType));
		NewLineCorporate corporate = getNewLineCorporate(omgRefId);
		if (corporate != null)
			profile.addContent(element("Corporate", "taxOffice", corporate.getVergiDairesi(), "taxNumber",
					corporate.getVergiNumarasi(), "registryNo", corporate.getSicilNo(), "sector", corporate.getSektor(),
					"employees", String.valueOf(corporate.getMobilCalisanSayisi()), "branches",
					String.valueOf(corporate.getSubeSayisi()), "lines", String.valueOf(corporate.getHatSayisi()),
					"blacklisted", String.valueOf(corporate.isKaralistede()), "mvpn", String.valueOf(corporate.isMvpn())));
		return xml(profile);
	}

	/** The date and the next NF_UNIQUE_ID_SEQ value, e.g. 2024050100000042. */
	public String getGenerateUniqueID() throws ToskaException {
		long next = netflow(c -> CustomerRows.nextId(c, "NF_UNIQUE_ID_SEQ"));
		return new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%08d", next);
	}

	private Element profile(NetflowProfileModel input, boolean allLines) throws ToskaException {
		List lines = input == null ? null : input.getMsisdnList();
		if (lines == null || lines.isEmpty())
			throw new ToskaException("A profile needs at least one line");
		Element profile = new Element("NetflowProfile");
		profile.setAttribute("uniqueId", getGenerateUniqueID());
		profile.addContent(element("Branch", "code", input.getBranchCode(), "dataTag", input.getDataTag(), "startStep",
				input.getStartStep()));
		if (input.getRequest() != null)
			profile.addContent(element("Request", "key", input.getRequest().getPkey(), "refNum", input.getRequest().getRefnum(),
					"summary", input.getRequest().getSummary(), "status", input.getRequest().getStatus(), "createdBy",
					input.getRequest().getCreatedBy()));
		if (input.getTask() != null)
			profile.addContent(element("Task", "key", input.getTask().getTaskPkey(), "name", input.getTask().getTaskName(),
					"creator", input.getTask().getTaskCreator(), "subTask",
					input.getSubTask() == null ? null : input.getSubTask().getTaskName()));
		if (input.getContact() != null)
			profile.addContent(element("Contact", "id", input.getContact().getContactId(), "channel",
					input.getContact().getChannel(), "appName", input.getContact().getAppName(), "direction",
					input.getContact().getDirection(), "type", input.getContact().getContactType()));
		Element msisdns = new Element("MsisdnList");
		for (Object line : allLines ? lines : lines.subList(0, 1))
			msisdns.addContent(new Element("Msisdn").setText(String.valueOf(line)));
		return profile.addContent(msisdns);
	}

	/** An element with the attributes (name, value pairs) whose values are given. */
	private static Element element(String name, String... attributes) {
		Element e = new Element(name);
		for (int i = 0; i < attributes.length; i += 2)
			if (attributes[i + 1] != null)
				e.setAttribute(attributes[i], attributes[i + 1]);
		return e;
	}

	private static String xml(Element root) {
		return new XMLOutputter(Format.getCompactFormat()).outputString(new Document(root));
	}

	private <T> T netflow(CustomerRows.Work<T> work) throws ToskaException {
		Connection conn = getNETFLOWConnection(false);
		try {
			return work.run(conn);
		} catch (SQLException e) {
			log.error("Netflow profile operation failed: " + e.getMessage());
			throw new ToskaException("Netflow profile operation failed: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}
}

package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.adcr.DeviceProperty;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Device properties from the device repository (ADCR). A terminal is known by its TAC, the first
 * eight digits of its IMEI; each inquiry is written to DEVICE_INFO_REQUEST with the line, screen
 * and menu it was asked from.
 */
public class DevicePropertyOperationsBean extends EJBBase {

	private static final int TAC_LENGTH = 8;

	private static final String SELECT_DEVICE = "SELECT BRAND, MODEL, DEVICE_TYPE, OPERATING_SYSTEM, GPRS_SUPPORT, "
			+ "MMS_SUPPORT, WAP_SUPPORT, UMTS_SUPPORT FROM DEVICE_PROPERTY WHERE TAC = ?";

	private static final String INSERT_REQUEST = "INSERT INTO DEVICE_INFO_REQUEST (TERMINAL_NO, TAC, OP_TYPE, GSM_NO, "
			+ "REQUEST_SCR, REQUEST_MENU, FOUND, REQUEST_DATE) VALUES (?, ?, ?, ?, ?, ?, ?, SYSDATE)";

	public void ejbCreate() {
		log.debug("DevicePropertyOperationsBean created");
	}

	/**
	 * The properties of the terminal's model, found by the TAC of the IMEI (or of the TAC itself).
	 * @throws ToskaException when the terminal number is not an IMEI or TAC, or its TAC is unknown.
	 */
	public DeviceProperty getSimpleDeviceInfo(String terminalNo, int opType, int gsmNo, int requestScr,
			int requestMenu) throws ToskaException {
		String terminal = terminalNo == null ? "" : terminalNo.trim();
		if (terminal.length() < TAC_LENGTH || !terminal.matches("\\d+"))
			throw new ToskaException("Invalid terminal number: " + terminalNo);
		String tac = terminal.substring(0, TAC_LENGTH);

		DeviceProperty device = null;
		Connection conn = getADCRConnection(false);
		try {
			try (PreparedStatement ps = conn.prepareStatement(SELECT_DEVICE)) {
				ps.setString(1, tac);
				try (ResultSet rs = ps.executeQuery()) {
					if (rs.next())
						device = toDevice(rs, terminal);
				}
			}
			try (PreparedStatement ps = conn.prepareStatement(INSERT_REQUEST)) {
				ps.setString(1, terminal);
				ps.setString(2, tac);
				ps.setInt(3, opType);
				ps.setInt(4, gsmNo);
				ps.setInt(5, requestScr);
				ps.setInt(6, requestMenu);
				ps.setInt(7, device == null ? 0 : 1);
				ps.executeUpdate();
			}
		} catch (SQLException e) {
			log.error("getSimpleDeviceInfo failed for " + terminal + ": " + e.getMessage());
			throw new ToskaException("Device information could not be read: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
		if (device == null)
			throw new ToskaException("No device information for terminal " + terminal + " (TAC " + tac + ")");
		log.debug("getSimpleDeviceInfo: " + terminal + " is " + device.getBrand() + " " + device.getModel());
		return device;
	}

	private static DeviceProperty toDevice(ResultSet rs, String terminal) throws SQLException {
		DeviceProperty device = new DeviceProperty();
		device.setTerminalNo(terminal);
		device.setBrand(rs.getString("BRAND"));
		device.setModel(rs.getString("MODEL"));
		device.setDeviceType(rs.getString("DEVICE_TYPE"));
		device.setOperatingSystem(rs.getString("OPERATING_SYSTEM"));
		device.setGprsSupport(rs.getInt("GPRS_SUPPORT") == 1);
		device.setMmsSupport(rs.getInt("MMS_SUPPORT") == 1);
		device.setWapSupport(rs.getInt("WAP_SUPPORT") == 1);
		device.setUmtsSupport(rs.getInt("UMTS_SUPPORT") == 1);
		return device;
	}
}

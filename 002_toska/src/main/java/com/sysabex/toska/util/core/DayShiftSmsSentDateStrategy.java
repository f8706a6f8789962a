package com.sysabex.toska.util.core;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DayShiftSmsSentDateStrategy implements SmsSentDateStrategy {

	//default shift hours 22:00 - 10:00
	int start = 22;
	int end = 10;
	int send = 10;

	/**
	 * Construct a new DayShiftSmsSentDateStrategy with the given start and end hours 
	 * for the shift. The end hour is also used as send time hour for SMSs sent during the shift. 
	 * 
	 * @param start - start hours for the shift
	 * 
	 * @param end - end hours for the shift
	 * 
	 */
	public DayShiftSmsSentDateStrategy(final int start, final int end) {
		this(start, end, end);
	}

	/**
	 * Construct a new DayShiftSmsSentDateStrategy with the given start and end hours 
	 * for the shift, and send time hour for SMSs sent during the shift. 
	 * 
	 * @param start - start hours for the shift
	 * 
	 * @param end - end hours for the shift
	 * 
	 * @param send - send time hour for SMSs sent during the shift
	 * 
	 */
	public DayShiftSmsSentDateStrategy(final int start, final int end, final int send) {
		this.start = start;
		this.end = end;
		this.send = send;
	}

	/**
	 * Compute SMSC sent date for the reference date.
	 * Returns computed sent date for the given reference date according to this strategy. 
	 * 
	 * If the reference date hour falls between the start and end hours, the date is moved to 
	 * minute 0 of the send hour, on the next day if the start hour has already passed. 
	 * Otherwise the reference date is returned without modification. 
	 * 
	 * @param referenceDate
	 * @return computed sent date
	 */
	@Override
	public Date computeSentDate(final Date referenceDate) {
		// Hours are read in the JVM default time zone.
		Calendar calendar = Calendar.getInstance();
		
		calendar.setTime(referenceDate);
		int hour = calendar.get(Calendar.HOUR_OF_DAY);
		
		// A start hour above the end hour means the window wraps past midnight. With 22 to 10,
		// 23:30 moves to 10:00 the next day, while 03:15 moves to 10:00 the same day.
		if(start>end) {
			
			if (hour >= start )
				calendar = setHour(addOneDay(calendar), send, 0);
			else if (hour < end)
				calendar = setHour(calendar, send, 0);
			
		}
		else {
			
			// This window does not wrap, and the end hour is exclusive. With 1 to 6, 05:59 moves
			// but 06:00 does not. If start equals end, no hour ever matches.
			if (hour >= start && hour < end)
				calendar = setHour(calendar, send, 0);
			
		}
			
		return calendar.getTime();
	}

	/**
	 * Computes SMSC sent date for the reference date.
	 * So the SMSs will be sent on next day. 
	 * 
	 * @param referenceDate
	 * @return computed sent date for the given reference date  according to this strategy
	 */
	@Override
	public Date computeSentDateTomorrow(Date referenceDate) {
		Calendar calendar = Calendar.getInstance();
		
		calendar.setTime(referenceDate);
		// A day is added first, and the same window rules then apply to that shifted time. With 22
		// to 10, a 23:00 reference ends two days later at 10:00.
		calendar = addOneDay(calendar);
		int hour = calendar.get(Calendar.HOUR_OF_DAY);
		
		if(start>end) {
			
			if (hour >= start )
				calendar = setHour(addOneDay(calendar), send, 0);
			else if (hour < end)
				calendar = setHour(calendar, send, 0);
			
		}
		else {
			
			if (hour >= start && hour < end)
				calendar = setHour(calendar, send, 0);
			
		}
			
		return calendar.getTime();
	}

	/**
	 * Only hour and minute are set. Seconds and milliseconds of the reference are kept.
	 */
	private Calendar setHour(Calendar calendar, int hour, int minute) {
		calendar.set(Calendar.HOUR_OF_DAY, hour);
		calendar.set(Calendar.MINUTE, minute);
		return calendar;
	}

	private Calendar addOneDay(Calendar calendar) {
		calendar.add(Calendar.DAY_OF_MONTH, 1);
		return calendar;
	}

	@Override
	public String formatSentDate(Date sentDate) {
		
		if(sentDate == null) {
			return null;
		}
		// A new formatter is made on each call because SimpleDateFormat is not thread-safe. The
		// result is always 12 digits: day, month, two-digit year, hour, minute, second.
		DateFormat df = new SimpleDateFormat("ddMMyyHHmmss");
		return df.format(sentDate);
		
	}
}

/*
 * Sorts DAAHistory records chronologically by parsing their dedad date-time text on every
 * comparison. Two records that both fail to parse compare equal. When both parse, Date.compareTo
 * decides the order.
 */
package com.sysabex.toska.ejb.ppas;

import com.sysabex.toska.model.posi.DAAHistory;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;

final class DedadDateTimeComparator implements Comparator {

    final PPASOperationsBean bean;

    DedadDateTimeComparator(PPASOperationsBean bean) {
        this.bean = bean;
    }

    // Orders by dedad date/time; entries whose date cannot be parsed sort first.
    @Override
    public int compare(Object o1, Object o2) {
        // A new formatter on each call keeps compare free of shared state, since SimpleDateFormat
        // is not thread-safe. The pattern expects day/month/four-digit year, a dash, then 24-hour
        // time.
        SimpleDateFormat dateFormatForPosi =
            new SimpleDateFormat("dd/MM/yyyy-HH:mm:ss");
        // The comparator is raw, so any element that is not a DAAHistory fails here with
        // ClassCastException.
        DAAHistory daaHistory1 = (DAAHistory) o1;
        DAAHistory daaHistory2 = (DAAHistory) o2;

        Date dedadDateTime1 = null;
        Date dedadDateTime2 = null;
        // The ParsePosition form of parse returns null on failure instead of throwing, and it
        // ignores any text left after a match. That null is what the branches below test.
        dedadDateTime1 =
                dateFormatForPosi.parse(daaHistory1.getDedadDateTime(), new ParsePosition(0));
        dedadDateTime2 =
                dateFormatForPosi.parse(daaHistory2.getDedadDateTime(), new ParsePosition(0));
        if ((dedadDateTime1 == null) && (dedadDateTime2 == null))
            return 0;
        else if ((dedadDateTime1 != null) && (dedadDateTime2 == null))
            return 1;
        else if ((dedadDateTime1 == null) && (dedadDateTime2 != null))
            return -1;
        else
            return dedadDateTime1.compareTo(dedadDateTime2);

    }
}

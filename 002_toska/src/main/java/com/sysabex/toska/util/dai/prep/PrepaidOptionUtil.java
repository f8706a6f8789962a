/*
 * Looks up an OptionError by short name in the map and throws a PrepaidOptionException with its
 * description and code, never returning normally.
 */
package com.sysabex.toska.util.dai.prep;

import com.sysabex.toska.ejb.dai.prep.PrepaidOptionException;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.dai.prep.OptionError;

import java.util.Map;

public class PrepaidOptionUtil {
	public static void throwPrepOptionException(String shortName, Map errorMap) throws ToskaException {
		OptionError error = (OptionError) errorMap.get(shortName);
		PrepaidOptionException poe = new PrepaidOptionException(error.getDesc());
		poe.setErrorCode(Integer.valueOf(error.getCode()));
		throw poe;
	}
}

/*
 * A closed set of four named instances; the private constructor stops code outside this class from
 * creating more, and each keeps only its name.
 */
package com.sysabex.toska.model.dai.prep;

import java.io.Serializable;


public class OptionType implements Serializable {
	private static final OptionType OPTION1 = new OptionType("OPTION1");
	private static final OptionType OPTION2 = new OptionType("OPTION2");
	private static final OptionType OPTION3 = new OptionType("OPTION3");
	private static final OptionType OPTION4 = new OptionType("OPTION4");
	private String optionName;

	private OptionType(String optionName) {
		super();
		this.optionName = optionName;
	}


}

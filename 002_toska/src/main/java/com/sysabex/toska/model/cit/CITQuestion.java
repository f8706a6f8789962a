/*
 * Holds one question record: it inherits from Question and adds a main question text, a
 * sub-question string, a user name and two int values (mainAnswer and condition), each reached
 * through a plain getter and setter.
 */
package com.sysabex.toska.model.cit;

import com.sysabex.toska.model.Question;

import java.io.Serializable;

/*
 * This class is used to store the information
 * about CIT Product  
 * 
 */

public class CITQuestion  extends Question implements Serializable {
	
	
	private static final long serialVersionUID = 6343071450044458265L;
	
	private String mainQuestion;
	
	private String subQuestionString;

	private String user; 
	
	/**
	 * Ints default to 0 until set, so an unset answer cannot be told apart from an answer of 0.
	 */
	private int mainAnswer;
	
	private int condition;
	
	
	public int getCondition() {
		return condition;
	}

	public void setCondition(int condition) {
		this.condition = condition;
	}

	public int getMainAnswer() {
		return mainAnswer;
	}

	public void setMainAnswer(int mainAnswer) {
		this.mainAnswer = mainAnswer;
	}

	public String getMainQuestion() {
		return mainQuestion;
	}

	public void setMainQuestion(String mainQuestion) {
		this.mainQuestion = mainQuestion;
	}

	public String getSubQuestionString() {
		return subQuestionString;
	}

	public void setSubQuestionString(String subQuestionString) {
		this.subQuestionString = subQuestionString;
	}

	public String getUser() {
		return user;
	}

	public void setUser(String user) {
		this.user = user;
	}
	
	
	
	

}

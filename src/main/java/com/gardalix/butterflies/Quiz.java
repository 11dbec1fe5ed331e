/*
 * One quiz question: the picture's drawable name, the right answer and three options, held as
 * plain strings plus a numeric id that the string constructor parses.
 */
package com.gardalix.butterflies;

/**
 * One quiz row: the drawable name of the picture, the right answer and three options.
 */
public class Quiz {
	private int ID;
	private String QUESTION;
	private String ANSWER;
	private String OPTA;
	private String OPTB;
	private String OPTC;

	/**
	 * Every string starts as "" rather than null, so a getter returns null only after a setter has
	 * been given null.
	 */
	public Quiz() {
		ID = 0;
		QUESTION = "";
		ANSWER = "";
		OPTA = "";
		OPTB = "";
		OPTC = "";
	}

	public Quiz(String id, String question, String answer, String optA, String optB, String optC) {
		// Integer.parseInt turns "7" into 7, but throws NumberFormatException for "", null or
		// "7a", so a bad id fails the whole construction.
		ID = Integer.parseInt(id);
		QUESTION = question;
		ANSWER = answer;
		OPTA = optA;
		OPTB = optB;
		OPTC = optC;
	}

	public void setID(int id) {
		ID = id;
	}

	public String getQUESTION() {
		return QUESTION;
	}

	public void setQUESTION(String question) {
		QUESTION = question;
	}

	public String getANSWER() {
		return ANSWER;
	}

	public void setANSWER(String answer) {
		ANSWER = answer;
	}

	public String getOPTA() {
		return OPTA;
	}

	public void setOPTA(String optA) {
		OPTA = optA;
	}

	public String getOPTB() {
		return OPTB;
	}

	public void setOPTB(String optB) {
		OPTB = optB;
	}

	public String getOPTC() {
		return OPTC;
	}

	public void setOPTC(String optC) {
		OPTC = optC;
	}
}

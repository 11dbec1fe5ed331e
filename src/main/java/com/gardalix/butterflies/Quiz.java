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

	public Quiz() {
		ID = 0;
		QUESTION = "";
		ANSWER = "";
		OPTA = "";
		OPTB = "";
		OPTC = "";
	}

	public Quiz(String id, String qUESTION, String aNSWER, String oPTA, String oPTB, String oPTC) {
		ID = Integer.parseInt(id);
		QUESTION = qUESTION;
		ANSWER = aNSWER;
		OPTA = oPTA;
		OPTB = oPTB;
		OPTC = oPTC;
	}

	public void setID(int id) {
		ID = id;
	}

	public String getQUESTION() {
		return QUESTION;
	}

	public void setQUESTION(String qUESTION) {
		QUESTION = qUESTION;
	}

	public String getANSWER() {
		return ANSWER;
	}

	public void setANSWER(String aNSWER) {
		ANSWER = aNSWER;
	}

	public String getOPTA() {
		return OPTA;
	}

	public void setOPTA(String oPTA) {
		OPTA = oPTA;
	}

	public String getOPTB() {
		return OPTB;
	}

	public void setOPTB(String oPTB) {
		OPTB = oPTB;
	}

	public String getOPTC() {
		return OPTC;
	}

	public void setOPTC(String oPTC) {
		OPTC = oPTC;
	}
}

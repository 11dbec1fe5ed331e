package com.gardalix.butterflies;

import java.util.List;

/**
 * StartCaterpillar's quiz over the eggs (DbHelper3) store.
 */
public class StartEgg extends StartCaterpillar {

	@Override
	List<Quiz> getQuestions() {
		DbHelper3 helper = new DbHelper3(this);
		db = helper;
		return helper.getAllQuestions();
	}

	@Override
	String getPrompt() {
		return "Whose Egg is this?";
	}
}

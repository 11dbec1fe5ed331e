package com.gardalix.butterflies;

import java.util.List;

/**
 * StartCaterpillar's quiz over the pupae (DbHelper2) store.
 */
public class StartPupa extends StartCaterpillar {

	@Override
	List<Quiz> getQuestions() {
		DbHelper2 helper = new DbHelper2(this);
		db = helper;
		return helper.getAllQuestions();
	}

	@Override
	String getPrompt() {
		return "Whose Pupa is this?";
	}
}

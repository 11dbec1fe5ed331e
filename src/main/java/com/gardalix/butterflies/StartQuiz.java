/*
 * Gives StartCaterpillar its question list, read from DbHelper, and the prompt text for this quiz.
 */
package com.gardalix.butterflies;

import java.util.List;

/**
 * StartCaterpillar's quiz over the butterflies (DbHelper) store.
 */
public class StartQuiz extends StartCaterpillar {

	@Override
	List<Quiz> getQuestions() {
		DbHelper helper = new DbHelper(this);
		// The helper is kept in the inherited db field as well as being used to read the
		// questions.
		db = helper;
		return helper.getAllQuestions();
	}

	@Override
	String getPrompt() {
		return "Which Butterfly is this?";
	}
}

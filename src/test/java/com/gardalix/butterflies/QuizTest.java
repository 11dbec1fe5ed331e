/*
 * Plays the Fun Zone's four picture quizzes. All of them are StartCaterpillar or subclasses of it,
 * so one set of helpers drives them all. option picks a button by comparing its text with the
 * current question's answer. play answers ten questions, pressing nextimage after each, then
 * follows the Result screen, whose score extra and rating are checked. Other tests check the marks
 * drawn after a pick, the rows in each quiz's store, and where NewQuiz, ComingSoon, Result and Up
 * lead.
 */
package com.gardalix.butterflies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.widget.Button;
import android.widget.RatingBar;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The Fun Zone's four picture quizzes, their stores, and the screens around them. */
public class QuizTest extends AppTestSupport {

	static Button[] options(Activity quiz) {
		// The three option buttons, in screen order.
		return new Button[] { (Button) quiz.findViewById(R.id.optbt1), (Button) quiz.findViewById(R.id.optbt2),
				(Button) quiz.findViewById(R.id.optbt3) };
	}

	/** The option that holds the right answer, or one that does not. */
	static Button option(StartCaterpillar quiz, boolean right) {
		for (Button option : options(quiz)) {
			// Returns the first button whose match with the answer equals right. It throws if
			// there is none, for example a right pick when no option holds the answer.
			if (option.getText().toString().equals(quiz.currentQ.getANSWER()) == right) {
				return option;
			}
		}
		throw new AssertionError("no such option");
	}

	/** Answers the ten questions, the first rightOnes of them rightly, and opens the Result. */
	Result play(StartCaterpillar quiz, int rightOnes) {
		// A round is ten questions: the quiz must still be running before each pick and must be
		// finishing after the tenth next.
		for (int question = 0; question < 10; question++) {
			assertFalse(quiz.isFinishing());
			option(quiz, question < rightOnes).performClick();
			quiz.findViewById(R.id.nextimage).performClick();
		}
		assertTrue(quiz.isFinishing());
		return follow(quiz, Result.class);
	}

	@Test
	public void theFunZoneRunsEachQuizToItsScore() {
		FunMenu fun = open(FunMenu.class);
		fun.findViewById(R.id.bflygame1).performClick();
		AllQuiz all = follow(fun, AllQuiz.class);

		int[] entries = { R.id.game1, R.id.game2, R.id.game3, R.id.game4 };
		List<Class<? extends StartCaterpillar>> quizzes = Arrays.asList(StartQuiz.class, StartCaterpillar.class,
				StartPupa.class, StartEgg.class);
		List<String> prompts = Arrays.asList("Which Butterfly is this?", "Whose Caterpillar is this?",
				"Whose Pupa is this?", "Whose Egg is this?");
		for (int i = 0; i < entries.length; i++) {
			all.findViewById(entries[i]).performClick();
			StartCaterpillar quiz = follow(all, quizzes.get(i));
			assertEquals(prompts.get(i), text(quiz, R.id.quiztext));

			// Quiz i gets i + 1 right answers. Scores are 1 to 4 and ratings 0.5, 1, 1.5 and 2,
			// which is half a star per right answer.
			Result result = play(quiz, i + 1);
			assertEquals(i + 1, result.getIntent().getExtras().getInt("score"));
			assertEquals((i + 1) / 2f, ((RatingBar) result.findViewById(R.id.ratingBar1)).getRating(), 0f);
		}
	}

	@Test
	public void aRightPickScoresAndLocksTheOptionsAndAWrongPickMarksTheAnswer() {
		StartCaterpillar quiz = open(StartCaterpillar.class);

		Button right = option(quiz, true);
		right.performClick();
		assertEquals("CORRECT!", text(quiz, R.id.queView1));
		assertEquals(1, quiz.score);
		// The mark is the button's right-hand compound drawable.
		assertEquals(R.drawable.ic_right, mark(right));
		for (Button option : options(quiz)) {
			assertFalse(option.isEnabled());
		}

		quiz.findViewById(R.id.nextimage).performClick();
		Button wrong = option(quiz, false);
		// After next, every option is enabled again and unmarked.
		for (Button option : options(quiz)) {
			assertTrue(option.isEnabled());
			assertNull(option.getCompoundDrawables()[2]);
		}
		wrong.performClick();
		assertEquals("WRONG!", text(quiz, R.id.queView1));
		// A wrong pick leaves the score at 1 and also marks the right option.
		assertEquals(1, quiz.score);
		assertEquals(R.drawable.ic_wrong, mark(wrong));
		assertEquals(R.drawable.ic_right, mark(option(quiz, true)));
	}

	static int mark(Button option) {
		// getCompoundDrawables returns left, top, right and bottom, so index 2 is the right-hand
		// drawable; the shadow tells which resource it was made from.
		Drawable mark = option.getCompoundDrawables()[2];
		return shadowOf(mark).getCreatedFromResId();
	}

	@Test
	public void eachFreshStoreHoldsItsRowsWithTheAnswerAmongTheOptions() {
		List<Class<? extends StartCaterpillar>> quizzes = Arrays.asList(StartQuiz.class, StartCaterpillar.class,
				StartPupa.class, StartEgg.class);
		// StartQuiz's store holds 20 rows; the other three hold 15 each.
		int[] rows = { 20, 15, 15, 15 };
		for (int i = 0; i < rows.length; i++) {
			StartCaterpillar quiz = open(quizzes.get(i));
			assertEquals(rows[i], quiz.quesList.size());
			for (Quiz question : quiz.quesList) {
				assertTrue(question.getANSWER(), Arrays.asList(question.getOPTA(), question.getOPTB(),
						question.getOPTC()).contains(question.getANSWER()));
				// QUESTION names a drawable resource; getIdentifier returns 0 when no such
				// resource exists.
				assertNotEquals(question.getQUESTION(), 0, quiz.getResources()
						.getIdentifier(question.getQUESTION(), "drawable", quiz.getPackageName()));
			}
		}
	}

	@Test
	public void newQuizComingSoonAndResultLeadOn() {
		NewQuiz newQuiz = open(NewQuiz.class);
		newQuiz.findViewById(R.id.gamebt1).performClick();
		follow(newQuiz, StartQuiz.class);
		assertTrue(newQuiz.isFinishing());
		NewQuiz closing = open(NewQuiz.class);
		// gamebt2 closes NewQuiz and starts no screen.
		closing.findViewById(R.id.gamebt2).performClick();
		assertTrue(closing.isFinishing());
		assertNull(shadowOf(closing).getNextStartedActivity());

		ComingSoon soon = open(ComingSoon.class);
		soon.findViewById(R.id.gamebt2).performClick();
		started(soon, FunMenu.class);

		// A round of StartEgg with no right answers still reaches Result, and its try-again button
		// leads to FunMenu.
		Result result = play(open(StartEgg.class), 0);
		result.findViewById(R.id.tryagain).performClick();
		started(result, FunMenu.class);
		StartPupa quiz = open(StartPupa.class);
		// Up from a quiz leads to FunMenu.
		select(quiz, android.R.id.home);
		started(quiz, FunMenu.class);
	}
}

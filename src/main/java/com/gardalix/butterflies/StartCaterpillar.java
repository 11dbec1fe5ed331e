/*
 * Runs a ten-question picture quiz: each question shows a drawable named by the question text and
 * three option buttons, and the player's pick is checked against the stored answer. Questions come
 * from a database helper in getQuestions, and solutionArray, shuffled once in onCreate, sets the
 * order in which they are drawn from quesList. qid counts the questions shown. setQuestionView
 * advances it and re-enables the options, an option click marks the pick right or wrong and
 * disables them, and Next either loads the next question or, after the tenth, passes score to
 * Result and finishes.
 */
package com.gardalix.butterflies;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.res.TypedArray;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.List;
import java.util.Random;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class StartCaterpillar extends Activity {


	TextView txtQuestion;
	TextView txtquiz;
	RadioButton rda, rdb, rdc;
	/**
	 * Filled once in onCreate; it must hold at least ten questions, because solutionArray indices
	 * run from 0 to 9.
	 */
	List<Quiz> quesList;
	/**
	 * Count of correct picks; each question adds at most one, because the options are disabled
	 * after the first click.
	 */
	int score = 0;
	/**
	 * Number of questions shown so far, and also the next position in solutionArray;
	 * setQuestionView increments it, so it is 1 while the first question is on screen.
	 */
	int qid = 0;
	Quiz currentQ;
	ImageView queimage;
	int topqueimage;
	
	/**
	 * The quiz's store, closed in onDestroy.
	 */
	SQLiteOpenHelper db;
	Button opt1, opt2, opt3, butNext;
	LinearLayout ansIndicator;
	
	
	private String[] navMenuTitles;
    private TypedArray navMenuIcons;
	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_start_quiz);
		getActionBar().setDisplayHomeAsUpEnabled(true);
		
		// Must run before currentQ is read below; it also stores the helper in db.
		quesList = getQuestions();
		ansIndicator = (LinearLayout)findViewById(R.id.ansviewindicator);
		ansIndicator.setVisibility(View.INVISIBLE);
		// The shuffle permutes question indices, not the questions themselves; if [0..9] became
		// [4,0,7,...], the first question shown would be quesList.get(4).
		shuffleArray(solutionArray);//shuffles questions every time activity starts
		currentQ = quesList.get(solutionArray[qid]);
		queimage = (ImageView) findViewById(R.id.queimage1);
		txtQuestion = (TextView) findViewById(R.id.queView1);
		txtquiz=(TextView)findViewById(R.id.quiztext);
		txtquiz.setText(getPrompt());
		opt1 = (Button) findViewById(R.id.optbt1);
		opt2 = (Button) findViewById(R.id.optbt2);
		opt3 = (Button) findViewById(R.id.optbt3);
		butNext = (Button)findViewById(R.id.nextimage);
		setQuestionView();

		// Next button shows the next question, or the result after the last one
		butNext.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				ansIndicator.setVisibility(View.INVISIBLE);
				butNext.setBackgroundResource(R.drawable.game_next2);
				opt1.setBackgroundResource(R.drawable.button);
				opt2.setBackgroundResource(R.drawable.button);
				opt3.setBackgroundResource(R.drawable.button);
				 // With qid from 1 to 9, the next question is solutionArray[qid]; once ten have
				 // been shown qid is 10, and the result screen opens instead. Pressing Next before
				 // answering moves on without changing score.
				 if (qid < 10) {
                     currentQ = quesList.get(solutionArray[qid]);
                     setQuestionView();
				 }else {
						Intent intent = new Intent(StartCaterpillar.this,
								Result.class);
						Bundle b = new Bundle();
						// Result reads the total under the "score" key.
						b.putInt("score", score); // Your score
						intent.putExtras(b); // Put your score to your next
												// Intent
						startActivity(intent);
						overridePendingTransition(R.anim.left_out, R.anim.right_in);
						
						// Finishing here removes the quiz from the back stack, so back from Result
						// does not return to a finished quiz.
						finish();
						

					}
                
            }

        });

		// Option 1 button
		opt1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				opt1.setBackgroundResource(R.drawable.button2);
				butNext.setBackgroundResource(R.drawable.game_next);
				String useroption = opt1.getText().toString();
				// The button's current text is compared exactly with the stored answer, so the
				// option texts and the answer must match character for character.
				if (currentQ.getANSWER().equals(useroption)) {
					txtQuestion.setText("");
					txtQuestion.setTextColor(Color.parseColor("#71a212"));
					txtQuestion.setText("CORRECT!");
					score++;
					
					Drawable icon = getApplicationContext().getResources().getDrawable(R.drawable.ic_right);
					Drawable num1 = getApplicationContext().getResources().getDrawable(R.drawable.ic_1);
					// Keeps the number icon on the left and adds the tick on the right; a null
					// left drawable would drop the number.
					opt1.setCompoundDrawablesWithIntrinsicBounds(num1,null, icon, null);
					ansIndicator.setVisibility(View.VISIBLE);
					
					

				} else {
					txtQuestion.setText("");
					txtQuestion.startAnimation(getBlinkAnimation());
					txtQuestion.setTextColor(Color.parseColor("#FF0000"));
					txtQuestion.setText("WRONG!");
					
					Drawable icon = getApplicationContext().getResources().getDrawable(R.drawable.ic_wrong);
					Drawable num1 = getApplicationContext().getResources().getDrawable(R.drawable.ic_1);
					opt1.setCompoundDrawablesWithIntrinsicBounds(num1,null, icon, null);
					// On a wrong pick the correct option also gets a tick, so the player sees both
					// the cross and the right answer.
					addMark(currentQ.getANSWER());
					
					ansIndicator.setVisibility(View.VISIBLE);
					

				}
				// Disabling stops a second pick on the same question from adding to score again;
				// setQuestionView re-enables the buttons for the next one.
				disable_buttons();

			}
		});

		// Option 2 button
		opt2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				opt2.setBackgroundResource(R.drawable.button2);
				butNext.setBackgroundResource(R.drawable.game_next);
				String useroption = opt2.getText().toString();
				if (currentQ.getANSWER().equals(useroption)) {
					txtQuestion.setText("");
					txtQuestion.setTextColor(Color.parseColor("#71a212"));
					txtQuestion.setText("CORRECT!");
					score++;
					Drawable icon = getApplicationContext().getResources().getDrawable(R.drawable.ic_right);
					Drawable num2 = getApplicationContext().getResources().getDrawable(R.drawable.ic_2);
					opt2.setCompoundDrawablesWithIntrinsicBounds(num2,null, icon, null);
					ansIndicator.setVisibility(View.VISIBLE);

				} else {
					txtQuestion.setText("");
					txtQuestion.startAnimation(getBlinkAnimation());
					txtQuestion.setTextColor(Color.parseColor("#FF0000"));
					txtQuestion.setText("WRONG!");
					
					Drawable icon = getApplicationContext().getResources().getDrawable(R.drawable.ic_wrong);
					Drawable num2 = getApplicationContext().getResources().getDrawable(R.drawable.ic_2);
					opt2.setCompoundDrawablesWithIntrinsicBounds(num2,null, icon, null);
					addMark(currentQ.getANSWER());

					ansIndicator.setVisibility(View.VISIBLE);

				}
				disable_buttons();
			}
		});

		// Option 3 button
		opt3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				opt3.setBackgroundResource(R.drawable.button2);
				butNext.setBackgroundResource(R.drawable.game_next);
				String useroption = opt3.getText().toString();
				if (currentQ.getANSWER().equals(useroption)) {
					txtQuestion.setText("");
					txtQuestion.setTextColor(Color.parseColor("#71a212"));
					txtQuestion.setText("CORRECT!");
					score++;
					Drawable icon = getApplicationContext().getResources().getDrawable(R.drawable.ic_right);
					Drawable num3 = getApplicationContext().getResources().getDrawable(R.drawable.ic_3);
					opt3.setCompoundDrawablesWithIntrinsicBounds(num3,null, icon, null);
					ansIndicator.setVisibility(View.VISIBLE);

				} else {
					txtQuestion.setText("");
					txtQuestion.startAnimation(getBlinkAnimation());
					txtQuestion.setTextColor(Color.parseColor("#FF0000"));
					txtQuestion.setText("WRONG!");
					Drawable icon = getApplicationContext().getResources().getDrawable(R.drawable.ic_wrong);
					Drawable num3 = getApplicationContext().getResources().getDrawable(R.drawable.ic_3);
					opt3.setCompoundDrawablesWithIntrinsicBounds(num3,null, icon, null);
					addMark(currentQ.getANSWER());
					ansIndicator.setVisibility(View.VISIBLE);
					
					
				}
				disable_buttons();
			}
		});

		
		

	}

	
	/**
	 * Opens this quiz's store, keeps it in db to be closed, and reads its questions.
	 */
	List<Quiz> getQuestions() {
		DbHelper1 helper = new DbHelper1(this);
		db = helper;
		return helper.getAllQuestions();
	}

	String getPrompt() {
		return "Whose Caterpillar is this?";
	}

	//action bar
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean ret = true;
        switch (item.getItemId()) {
            // Up behaves the same as onBackPressed: both return to FunMenu with the same flags and
            // animation.
            case android.R.id.home:
            	Intent h = new Intent(this,FunMenu.class);
        		h.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP| Intent.FLAG_ACTIVITY_NEW_TASK);
        		startActivity(h);
        		overridePendingTransition(R.anim.left_out, R.anim.right_in);
            	
                ret = true;
               break;
                
            default:
                ret = super.onOptionsItemSelected(item);
                break;
        }
        return ret;
    }
    

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Only calls super, so no menu is inflated; the Up arrow still works through
        // onOptionsItemSelected.
        return super.onCreateOptionsMenu(menu);
    }

	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// db is null only if getQuestions never ran.
		if (db != null) {
			db.close();
		}
	}

	/* Method used to perform blink animation in TextView*/
	public Animation getBlinkAnimation() {
		// Going from alpha 1 to 0 over 300 ms, repeated twice in REVERSE mode, gives three passes
		// (out, in, out), about 900 ms in total.
		Animation animation = new AlphaAnimation(1, 0); // Change alpha from
														// fully visible to
														// invisible
		animation.setDuration(300); // duration - 300 milliseconds
		animation.setInterpolator(new LinearInterpolator()); // do not alter
																// animation
																// rate
		animation.setRepeatCount(2); // Repeat animation 2 times
		animation.setRepeatMode(Animation.REVERSE); // Reverse animation at the
													// end so that the text
													// will fade back in
		return animation;

	}


	// Method is invoked to set the image and option button texts for each
	// question
	private void setQuestionView() {
		// getIdentifier resolves the question text as a drawable resource name in this package,
		// and returns 0 if no drawable has that name.
		int topqueimage = this.getResources().getIdentifier(currentQ.getQUESTION(), "drawable", getPackageName());
		int padding  = getApplicationContext().getResources().getDimensionPixelSize(R.dimen.padding_medium);
		queimage.setPadding(padding, padding, padding, padding);
		queimage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		queimage.setImageResource(topqueimage);
		opt1.setText(currentQ.getOPTA());
		opt2.setText(currentQ.getOPTB());
		opt3.setText(currentQ.getOPTC());
		// qid advances here rather than in the Next handler, so the first call from onCreate
		// already counts the first question.
		qid++;
		
		// Resets each button to its plain number icon, clearing any tick or cross left by the
		// previous question.
		Drawable num1 = getResources().getDrawable(R.drawable.ic_1);
		opt1.setCompoundDrawablesWithIntrinsicBounds(num1,null, null, null);
		Drawable num2 = getResources().getDrawable(R.drawable.ic_2);
		opt2.setCompoundDrawablesWithIntrinsicBounds(num2,null, null, null);
		Drawable num3 = getResources().getDrawable(R.drawable.ic_3);
		opt3.setCompoundDrawablesWithIntrinsicBounds(num3,null, null, null);

		// re-enable the option buttons for the new question
		enable_buttons();
	}
	//solutionArray maps the shuffle
	//before shuffling it is in sequence [0..9]
	int[] solutionArray = new int[10];

	{
	    // This instance initializer runs when the activity object is built, before onCreate
	    // shuffles the array; slot 0 is not set because a new int array starts at zero.
	    solutionArray[1] = 1;
	    solutionArray[2] = 2;
	    solutionArray[3] = 3;
	    solutionArray[4] = 4;
	    solutionArray[5] = 5;
	    solutionArray[6] = 6;
	    solutionArray[7] = 7;
	    solutionArray[8] = 8;
	    solutionArray[9] = 9;
	   
	}
	//Random swapping code
	static void shuffleArray(int[] array)
	{
	    // Fisher–Yates shuffle: each step swaps slot i with a random slot from 0 to i, so every
	    // order is equally likely. For length 10 it makes nine swaps, and the loop stops at 1
	    // because slot 0 has nothing left to swap with.
	    int index, temp;
	    Random rnd = new Random();
	    for (int i = array.length - 1; i > 0; i--)
	    {
	    index = rnd.nextInt(i + 1);
	        temp = array[index];
	        array[index] = array[i];
	        array[i] = temp;
	    }
	}
	/* Method is invoked to add a tick next to the correct option among the option buttons.
	It is invoked when a wrong option was chosen.
	*/
	public void addMark(String answer) {

		// Each check is separate, so if two options shared the answer text, both would be ticked.
		if (opt1.getText().toString().equals(answer)) {
			Drawable icon = getApplicationContext().getResources().getDrawable(R.drawable.ic_right);
			Drawable num1 = getApplicationContext().getResources().getDrawable(R.drawable.ic_1);
			opt1.setCompoundDrawablesWithIntrinsicBounds(num1,null, icon, null);
		}
		if (opt2.getText().toString().equals(answer)) {
			Drawable icon = getApplicationContext().getResources().getDrawable(R.drawable.ic_right);
			Drawable num2 = getApplicationContext().getResources().getDrawable(R.drawable.ic_2);
			opt2.setCompoundDrawablesWithIntrinsicBounds(num2,null, icon, null);
		}
		if (opt3.getText().toString().equals(answer)) {
			Drawable icon = getApplicationContext().getResources().getDrawable(R.drawable.ic_right);
			Drawable num3 = getApplicationContext().getResources().getDrawable(R.drawable.ic_3);
			opt3.setCompoundDrawablesWithIntrinsicBounds(num3,null, icon, null);
		}

	}

	/*
	 * Method to disable all the option buttons once an answer is chosen
	 */
	public void disable_buttons() {
		opt1.setEnabled(false);
		opt2.setEnabled(false);
		opt3.setEnabled(false);
		
	}

	/*
	 * Method to re-enable all the option buttons for the next image
	 */
	public void enable_buttons() {
		opt1.setEnabled(true);
		opt2.setEnabled(true);
		opt3.setEnabled(true);
		
	}
	/**
	 * This runs after the result screen opens and plays the same slide as the other transitions.
	 */
	@Override
    public void finish() 
    {
    super.finish();
    overridePendingTransition(R.anim.left_out, R.anim.right_in);
    } 
	@Override
	public void onBackPressed() {
		// Does not call super: it starts FunMenu with CLEAR_TOP, so if FunMenu is already in the
		// task, the activities above it, this quiz included, are closed, and onDestroy then closes
		// the database.
		Intent h = new Intent(this,FunMenu.class);
		h.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP| Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(h);
		overridePendingTransition(R.anim.left_out, R.anim.right_in);
		
	}
}

/*
 * Creates and reads a single-table SQLite quiz database: on first open, onCreate builds the table
 * and inserts fifteen fixed questions, and getAllQuestions later turns every row back into Quiz
 * objects. The field dbase carries the database handle between methods. onCreate stores the handle
 * it receives so that addQuestion, which inserts through dbase, can seed the table, and
 * getAllQuestions later replaces it with the readable handle. addQuestion therefore needs one of
 * those two calls to have run first. getAllQuestions and rowcount open the database through the
 * helper, and that open is what triggers onCreate when no database file exists yet.
 */
package com.gardalix.butterflies;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class DbHelper2 extends SQLiteOpenHelper {
	
	// All Static variables
    // Database Version
    private static final int DATABASE_VERSION = 1;
 
    // Database Name
    private static final String DATABASE_NAME = "PupaQuiz3";
 
    // Quiz table name
	private static final String TABLE_QUEST = "pupaquest3";
 
	// Quiz table column names
	private static final String KEY_ID = "id";
	private static final String KEY_QUEID = "queid";
	private static final String KEY_QUES = "question";
	private static final String KEY_ANSWER = "answer";
	private static final String KEY_OPTA = "opta";
	private static final String KEY_OPTB = "optb";
	private static final String KEY_OPTC = "optc";
	
	/**
	 * Handle shared by onCreate, addQuestion, getAllQuestions and close; it stays null until
	 * onCreate or getAllQuestions assigns it.
	 */
	private SQLiteDatabase dbase; 
	 
    public DbHelper2(Context context) {
        // Raising DATABASE_VERSION above 1 makes the framework call onUpgrade on an existing file,
        // and onUpgrade rebuilds and reseeds the table.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }
  
    // Creating Tables
    @Override
    public void onCreate(SQLiteDatabase db) {
    	// Stored before seeding because addQuestion inserts through dbase rather than through a
    	// parameter; without this line the seeding inserts would run on a null handle.
    	dbase = db;
	    // Clears any earlier table before it is recreated; on a brand-new file the drop does
	    // nothing, and when reached from onUpgrade it repeats the drop already done there.
	    String DROP_QUEST_TABLE = "DROP TABLE IF EXISTS '" +TABLE_QUEST+"'";
		db.execSQL(DROP_QUEST_TABLE);
		// Column order fixes the positions that getAllQuestions reads: 0 id, 1 queid, 2 question,
		// 3 answer, 4 to 6 the three options. Reordering columns here shifts every read.
		// AUTOINCREMENT numbers the seeded rows 1 to 15 in insertion order in a fresh table.
		String CREATE_QUEST_TABLE = "CREATE TABLE IF NOT EXISTS "+TABLE_QUEST+" ( "
		+KEY_ID+" INTEGER PRIMARY KEY AUTOINCREMENT, "+ KEY_QUEID+" TEXT, "
		+KEY_QUES+" TEXT, "+ KEY_ANSWER+" TEXT, "+KEY_OPTA+" TEXT, "+ KEY_OPTB+" TEXT, "
		+KEY_OPTC+" TEXT)";
		db.execSQL(CREATE_QUEST_TABLE);
 
	// Seeding happens inside the same onCreate call, so the table and its fifteen rows are written
	// together on the first open.
	addQuestions();
    }
    
    private void addQuestions()
	{
	// Only the values that Quiz returns from getQUESTION, getANSWER and getOPTA to getOPTC reach
	// the table; any id held by the Quiz is not stored, because the row id comes from
	// AUTOINCREMENT.
	Quiz q1 = new Quiz ("1", "junoniaorithya4", "Blue Pansy", "Blue Pansy", "Blue Tiger", "Chocolate Pansy");
    addQuestion(q1); 
    Quiz q2 = new Quiz ("2", "hasorachromus4", "Common Banded Awl", "Common Banded Awl", "Common Baron", "Common Bushbrown");
    addQuestion(q2);
    Quiz q3 = new Quiz ("3", "ariadnemerione5", "Common Castor", "Common Castor", "Common Emigrant", "Blue Tiger");
    addQuestion(q3);
    Quiz q4 = new Quiz ("4", "euremahecabe3", "Common Grass Yellow", "Common Grass Yellow", "Common Gull", "Common Indian Crow");
    addQuestion(q4);
    Quiz q5 = new Quiz ("5", "graphiumdoson5", "Common Jay", "Common Jay", "Common Jezebel", "Common Lime");
    addQuestion(q5);
    Quiz q6 = new Quiz ("6", "papiliopolytes7", "Common Mormon", "Common Mime", "Common Mormon", "Common Pierrot");
    addQuestion(q6);
    Quiz q7 = new Quiz ("7", "catopsiliapomona5", "Common Emigrant", "Common Rose", "Common Emigrant", "Crimson Rose");
    addQuestion(q7);
    Quiz q8 = new Quiz ("8", "pachlioptahector5", "Crimson Rose", "Glassy Tiger", "Great Eggfly", "Crimson Rose");
    addQuestion(q8);
    Quiz q9 = new Quiz ("9", "suastusgremius5", "Indian Palm Bob", "Crimson Rose", "Indian Palm Bob", "Lemon Pansy");
    addQuestion(q9);
    Quiz q10 = new Quiz ("10", "bnelenoisaurota4", "Pioneer", "Lime Blue", "Pioneer", "Lemon Pansy");
    addQuestion(q10);
    Quiz q11 = new Quiz ("11", "leptosianina3", "Psyche", "Plain Tiger", "Psyche", "Red Pierrot");
    addQuestion(q11);
    Quiz q12 = new Quiz ("12", "colotisetrida5", "Small Orange Tip", "Rounded Pierrot", "Small Orange Tip", "Red Pierrot");
    addQuestion(q12);
    Quiz q13 = new Quiz ("13", "danauschrysippus5", "Plain Tiger", "Plain Tiger", "Tailed Jay", "Common Rose");
    addQuestion(q13);
    Quiz q14 = new Quiz ("14", "acraeaviolae3", "Tawny Coster", "Tawny Coster", "White Orange Tip", "Yellow Orange Tip");
    addQuestion(q14);
    Quiz q15 = new Quiz ("15", "junoniahierta3", "Yellow Pansy", "Yellow Pansy", "Lime Blue", "Red Pierrot");
    addQuestion(q15);
}

    // Upgrading database
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_QUEST);
 
        // Create tables again
        onCreate(db);
    }
   
 /**
  * Closing database
  */
 public void close() {
   // Closes the handle last stored in dbase, then the one the helper itself opened.
   if (dbase != null) {
 	  dbase.close();
   }
   // Once closed, the next getReadableDatabase or getWritableDatabase reopens the file, and
   // onCreate does not run again because the stored version is already 1.
   super.close();
 }
 
 /**
  * Adding new question
  * */
 
 public void addQuestion(Quiz quest) {
   
     // Inserting Row
     ContentValues values = new ContentValues();
     // Neither KEY_ID nor KEY_QUEID is put, so id is generated and queid stays NULL; a null getter
     // value is stored as SQL NULL.
     values.put(KEY_QUES, quest.getQUESTION()); // Question
     values.put(KEY_ANSWER, quest.getANSWER()); // Answer
     values.put(KEY_OPTA, quest.getOPTA()); // Option A
     values.put(KEY_OPTB, quest.getOPTB()); // Option B
     values.put(KEY_OPTC, quest.getOPTC()); // Option C
 
     // Inserting Row
     dbase.insert(TABLE_QUEST, null, values);
 }
 
 public List<Quiz> getAllQuestions() {
     List<Quiz> quesList = new ArrayList<Quiz>();
     
     // Select All Query
     String selectQuery = "SELECT  * FROM " + TABLE_QUEST;
 
     // Reassigns dbase to the helper's readable handle; on a first call with no database file this
     // open also runs onCreate, so the table is seeded before the query.
     dbase = this.getReadableDatabase();
     Cursor cursor = dbase.rawQuery(selectQuery, null);
 
     // looping through all rows and adding to list
     if (cursor.moveToFirst()) {
         // Runs once per row, and only after moveToFirst has succeeded, so an empty table yields
         // an empty list.
         do {  
             Quiz quest = new Quiz();
             // Reads by position in the CREATE order; position 1, queid, is skipped.
             quest.setID(cursor.getInt(0));
             quest.setQUESTION(cursor.getString(2));
             quest.setANSWER(cursor.getString(3));
             quest.setOPTA(cursor.getString(4));
             quest.setOPTB(cursor.getString(5));
             quest.setOPTC(cursor.getString(6));
             // Adding question to list
             quesList.add(quest);
         } while (cursor.moveToNext());
     }
 
     // Only the cursor is closed here; dbase stays open until close() releases it.
     cursor.close();
     // return question list
     return quesList;
 }
 /**
  * Counts rows by fetching them all and taking the cursor's size, so the count is 15 right after
  * creation. getWritableDatabase may itself create and seed the database on a first call.
  */
 public int rowcount()
 {
    int row=0;
    String selectQuery = "SELECT  * FROM " + TABLE_QUEST;
    SQLiteDatabase db = this.getWritableDatabase();
    Cursor cursor = db.rawQuery(selectQuery, null);
    row=cursor.getCount();
    cursor.close();
    return row;
 }
}

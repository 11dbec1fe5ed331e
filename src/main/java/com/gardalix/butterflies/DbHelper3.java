/*
 * Creates and queries its own SQLite quiz database with one table, which onCreate fills with
 * fifteen fixed questions and getAllQuestions reads back as Quiz objects. The dbase field links
 * the steps. onCreate stores the handle it is given so that addQuestion, which writes through
 * dbase, can seed rows, and getAllQuestions later swaps in the readable handle. Calling
 * addQuestion before either of those leaves it without a handle. The first getReadableDatabase or
 * getWritableDatabase call on a missing file is what runs onCreate.
 */
package com.gardalix.butterflies;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class DbHelper3 extends SQLiteOpenHelper {
	
	// All Static variables
    // Database Version
    private static final int DATABASE_VERSION = 1;
 
    // Database Name
    private static final String DATABASE_NAME = "EggQuiz3";
 
    // Quiz table name
	private static final String TABLE_QUEST = "eggquest3";
 
	// Quiz table column names
	private static final String KEY_ID = "id";
	private static final String KEY_QUEID = "queid";
	private static final String KEY_QUES = "question";
	private static final String KEY_ANSWER = "answer";
	private static final String KEY_OPTA = "opta";
	private static final String KEY_OPTB = "optb";
	private static final String KEY_OPTC = "optc";
	
	/**
	 * Null until onCreate or getAllQuestions sets it; close releases whatever handle it holds at
	 * that time.
	 */
	private SQLiteDatabase dbase; 
	 
    public DbHelper3(Context context) {
        // With DATABASE_VERSION at 1, onUpgrade runs only after this number is raised on a device
        // that already has the file.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }
  
    // Creating Tables
    @Override
    public void onCreate(SQLiteDatabase db) {
    	// Must be set before addQuestions, since every insert goes through dbase and not through
    	// the db parameter.
    	dbase = db;
	    // On a new file this drop is a no-op; when onUpgrade calls onCreate, the table has already
	    // been dropped once there.
	    String DROP_QUEST_TABLE = "DROP TABLE IF EXISTS '" +TABLE_QUEST+"'";
		db.execSQL(DROP_QUEST_TABLE);
		// getAllQuestions depends on this column order: id 0, queid 1, question 2, answer 3,
		// options 4 to 6. AUTOINCREMENT gives the seeded rows ids 1 to 15 in the order they are
		// added.
		String CREATE_QUEST_TABLE = "CREATE TABLE IF NOT EXISTS "+TABLE_QUEST+" ( "
		+KEY_ID+" INTEGER PRIMARY KEY AUTOINCREMENT, "+ KEY_QUEID+" TEXT, "
		+KEY_QUES+" TEXT, "+ KEY_ANSWER+" TEXT, "+KEY_OPTA+" TEXT, "+ KEY_OPTB+" TEXT, "
		+KEY_OPTC+" TEXT)";
		db.execSQL(CREATE_QUEST_TABLE);
 
	// Seeds in the same callback that created the table, so a newly opened database already holds
	// fifteen rows.
	addQuestions();
    }
    
    private void addQuestions()
	{
	// Only the question, answer and three option values returned by the Quiz getters are stored;
	// the row id is generated and does not come from the Quiz.
	Quiz q1 = new Quiz ("1", "euthaliaaconthea6", "Common Baron", "Blue Tiger", "Chocolate Pansy", "Common Baron");
    addQuestion(q1); 
    Quiz q2 = new Quiz ("2", "ariadnemerione2", "Common Castor", "Common Castor", "Blue Tiger", "Chocolate Pansy");
    addQuestion(q2);
    Quiz q3 = new Quiz ("3", "catopsiliapomona7", "Common Emigrant", "Common Evening Brown", "Common Emigrant", "Common Grass Yellow");
    addQuestion(q3);
    Quiz q4 = new Quiz ("4", "ceporanerissa5", "Common Gull", "Common Jay", "Common Gull", "Common Jezebel");
    addQuestion(q4);
    Quiz q5 = new Quiz ("5", "papiliodemoleus3", "Common Lime", "Common Mime", "Common Mormon", "Common Lime");
    addQuestion(q5);
    Quiz q6 = new Quiz ("6", "pareroniavaleria4", "Common Wanderer", "Common Rose", "Common Wanderer", "Crimson Rose");
    addQuestion(q6);
    Quiz q7 = new Quiz ("7", "paranticaaglea3", "Glassy Tiger", "Danaid Eggfly", "Glassy Tiger", "Great Eggfly");
    addQuestion(q7);
    Quiz q8 = new Quiz ("8", "suastusgremius6", "Indian Palm Bob", "Indian Palm Bob", "Lemon Pansy", "Lime Blue");
    addQuestion(q8);
    Quiz q9 = new Quiz ("9", "talicadanyseus3", "Red Pierrot", "Plain Tiger", "Psyche", "Red Pierrot");
    addQuestion(q9);
    Quiz q10 = new Quiz ("10", "colotisetrida3", "Small Orange Tip", "Rounded Pierrot", "Small Orange Tip", "Small Salmon Arab");
    addQuestion(q10);
    Quiz q11 = new Quiz ("11", "danausgenutia4", "Striped Tiger", "Spot Swordtail", "Striped Tiger", "Tailed Jay");
    addQuestion(q11);
    Quiz q12 = new Quiz ("12", "ixiasmarianne3", "White Orange Tip", "Tawny Coster", "White Orange Tip", "Zebra Blue");
    addQuestion(q12);
    Quiz q13 = new Quiz ("13", "chiladeslajus2", "Lime Blue", "Lime Blue", "Blue Tiger", "Chocolate Pansy");
    addQuestion(q13);
    Quiz q14 = new Quiz ("14", "tirumalalimniace4", "Blue Tiger", "Blue Tiger", "Common Rose", "Lemon Pansy");
    addQuestion(q14);
    Quiz q15 = new Quiz ("15", "pachlioptaaristolochiae5", "Common Rose", "Common Rose", "Tailed Jay", "Zebra Blue");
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
   // A later open reuses the existing file without rerunning onCreate, because the stored version
   // already matches.
   super.close();
 }
 
 /**
  * Adding new question
  * */
 
 public void addQuestion(Quiz quest) {
   
     // Inserting Row
     ContentValues values = new ContentValues();
     // queid and id are not put, so queid is NULL in every row and id is generated; a null getter
     // value becomes SQL NULL.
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
 
     // Replaces dbase with the readable handle; if the file is missing, this open runs onCreate
     // and seeds the table first.
     dbase = this.getReadableDatabase();
     Cursor cursor = dbase.rawQuery(selectQuery, null);
 
     // looping through all rows and adding to list
     if (cursor.moveToFirst()) {
         // The loop body is reached only after moveToFirst has found a row, so an empty table
         // returns an empty list.
         do {  
             Quiz quest = new Quiz();
             // Positional reads follow the CREATE order; position 1 (queid) is not read.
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
 
     // The database handle stays open after the cursor closes, for close() to release later.
     cursor.close();
     // return question list
     return quesList;
 }
 /**
  * Returns the number of rows by materialising a full SELECT and reading the cursor count, which
  * is 15 after a fresh seed. Opening for writing may create and seed the database on a first call.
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

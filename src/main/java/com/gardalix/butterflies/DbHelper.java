/*
 * Creates and reads a SQLite database holding one quiz table, which is seeded with twenty
 * butterfly questions when the database is first created. SQLiteOpenHelper calls onCreate on the
 * first getReadableDatabase or getWritableDatabase, so the first call to getAllQuestions or
 * rowcount drops, recreates and fills the table. onUpgrade does the same after DATABASE_VERSION is
 * raised. The dbase field is shared: onCreate sets it so that addQuestion can insert, and
 * getAllQuestions replaces it with the readable handle that close later shuts.
 */
package com.gardalix.butterflies;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class DbHelper extends SQLiteOpenHelper{
	/**
	 * Raising this number makes SQLiteOpenHelper call onUpgrade on an existing database, which
	 * drops the table and reseeds it through onCreate.
	 */
	private static final int DATABASE_VERSION = 1;
	private static final String DATABASE_NAME = "ButterflyQuiz3";
	private SQLiteDatabase dbase;
	/**
	 * getAllQuestions reads columns by position, so the column order in the CREATE statement below
	 * must not change.
	 */
	private static final String TABLE_QUEST = "quest1";
	
	// Question table column names
    private static final String KEY_ID = "id";
    private static final String KEY_QUEID = "queid";
    private static final String KEY_QUES = "question";
    private static final String KEY_ANSWER = "answer";
    private static final String KEY_OPTA = "opta";
    private static final String KEY_OPTB = "optb";
    private static final String KEY_OPTC = "optc";
    
    //Constructor
    public DbHelper(Context context){
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }
	
    @Override
    public void onCreate(SQLiteDatabase db) {
    	this.dbase=db;
    	// The table name is spelled out here in quotes, so renaming TABLE_QUEST means changing
    	// this string as well.
    	db.execSQL("DROP TABLE IF EXISTS 'quest1'");
    	// Column positions are 0 id, 1 queid, 2 question, 3 answer, 4 opta, 5 optb and 6 optc.
    	String sql = "CREATE TABLE IF NOT EXISTS " + TABLE_QUEST + " ( " + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + KEY_QUEID + " TEXT, " + KEY_QUES + " TEXT, " + KEY_ANSWER + " TEXT, "+ KEY_OPTA + " TEXT, "+ 
        		KEY_OPTB + " TEXT, "+ KEY_OPTC + " TEXT)";
    	db.execSQL(sql);
    	// addQuestions inserts through dbase, so it must run after dbase is assigned at the top of
    	// this method; the db passed in is the database being created.
    	addQuestions();
    }
    
    /**
     * In every entry below, the third string reappears exactly among the last three, including the
     * trailing space in entry 3, so any edit must change both copies identically.
     */
    private void addQuestions()
    {   
    	
    	//deliaseucharis                    
    	Quiz q1 = new Quiz("1", "deliaseucharis1", "Common Jezebel", "Common Jezebel", "Painted Sawtooth", "Yellow Orange Tip");

    	//Question 1
    	addQuestion(q1);
    	
    	//ixiasmarianne
    		Quiz q2 = new Quiz("2", "ixiasmarianne2", "White Orange Tip", "Small Orange Tip", "White Orange Tip", "Yellow Orange Tip");

        	//Question 2
    		addQuestion(q2);
    	    		    	    	
    	//melanitisleda		                   
    		Quiz q3 = new Quiz("3", "melanitisleda1", "Common Evening Brown ", "Common Bushbrown", "Chocolate Pansy", "Common Evening Brown ");

        	//Question 3
    		addQuestion(q3);
    	
    		    	
    	//danausgenutia
    		Quiz q4 = new Quiz("4", "danausgenutia1", "Striped Tiger", "Plain Tiger", "Striped Tiger", "Leopard Lacewing");

        	//Question 4
    		addQuestion(q4);
    	
    	
    		//tirumalalimniace
    		Quiz q5 = new Quiz("5", "tirumalalimniace1", "Blue Tiger", "Glassy Blue Tiger", "Day Flying Blue tiger moth", "Blue Tiger");
    	
        	//Question 5
     		addQuestion(q5);
    	
    		    	
    	//euploeacore                   
     		Quiz q6 = new Quiz("6", "euploeacore1", "Common Indian Crow", "Common Indian Crow", "Common Mime", "Great Eggfly");

        	//Question 6
     		addQuestion(q6);
    
     		    	    	
    	//talicadanyseus                   
     		Quiz q7 = new Quiz("7", "talicadanyseus1", "Red Pierrot", "Common Pierrot", "Red Pierrot", "Zebra blue");

        	//Question 7
     		addQuestion(q7);
    	
     		    	    	
     	//ceporanerissa                   
     		Quiz q8 = new Quiz("8", "ceporanerissa1", "Common Gull", "Yellow Orange Tip", "Common Gull", "Lesser Gull");

        	//Question 8
     		addQuestion(q8);
    	
     		    	    	
        //castaliusrosimon                   
     		Quiz q9 = new Quiz("9", "castaliusrosimon2", "Common Pierrot", "Pea blue", "Common Pierrot", "Grass Jewel");

        	//Question 9
     		addQuestion(q9);
    	
    		    	    	
        //catopsiliapomona                   
     		Quiz q10 = new Quiz("10", "catopsiliapomona1", "Common Emigrant", "Common Wanderer", "Common Emigrant", "Molted Emigrant");

        	//Question 10
     		addQuestion(q10);
    	
    		    	    	
        //pachlioptaaristolochiae                   
     		Quiz q11 = new Quiz("11", "pachlioptaaristolochiae3", "Common Rose", "Common Mormon", "Common Rose", "Crimson Rose");

        	//Question 11
     		addQuestion(q11);
    	
     		    	    	
        //graphiumnomius                   
     		Quiz q12 = new Quiz("12", "graphiumnomius1", "Spot Swordtail", "Common Blue Bottle", "Common Jay", "Spot Swordtail");

        	//Question 12
     		addQuestion(q12);
    	
     		    	    	
        //papiliodemoleus                   
     		Quiz q13 = new Quiz("13", "papiliodemoleus1", "Lime Butterfly", "Common Mime", "Lime Butterfly", "Lime Blue");

        	//Question 13
     		addQuestion(q13);
    	
     		    	    	
        //euremahecabe                   
     		Quiz q14 = new Quiz("14", "euremahecabe1", "Common Grass Yellow", "Three-Spot Grass Yellow", "Common Grass Yellow", "Spotless Grass Yellow");

        	//Question 14
     		addQuestion(q14);
    	
     		    	    	
        //euthaliaaconthea                   
     		Quiz q15 = new Quiz("15", "euthaliaaconthea1", "Common Baron", "Chocolate Pansy", "Common Baron", "Common Palmfly");

        	//Question 15
     		addQuestion(q15);
    	
     		    	    	
        //hypolimnasmisippus                   
     		Quiz q16 = new Quiz("16", "hypolimnasmisippus2", "Danaid Eggfly", "Great Eggfly", "Danaid Eggfly", "Blue Mormon");

        	//Question 16
     		addQuestion(q16);
    	
     		    	    	    	
        //hypolimnasbolina                   
     		Quiz q17 = new Quiz("17", "hypolimnasbolina3", "Great Eggfly", "Danaid Eggfly", "Great Eggfly", "Common Indian Crow");

        	//Question 17
     		addQuestion(q17);
    	
     		    	    	
        //hasorachromus                   
     		Quiz q18 = new Quiz("18", "hasorachromus1", "Common Banded Awl", "Common Banded Awl", "Brown Awl", "Grass Demon");

        	//Question 18
     		addQuestion(q18);
    	
     		    	    	
        //suastusgremius                   
     		Quiz q19 = new Quiz("19", "suastusgremius1", "Indian Palm Bob", "Small Palm Bob", "Grass Demon", "Indian Palm Bob");

        	//Question 19
     		addQuestion(q19);
    	
     		    	    	
        //junoniaalmana                   
     		Quiz q20 = new Quiz("20", "junoniaalmana2", "Peacock Pansy", "Common Leopard", "Common Castor", "Peacock Pansy");

        	//Question 20
     		addQuestion(q20);
    	
     		    	    	    	
    	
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
	 * Closes the handle last stored in dbase, then the one the helper itself opened.
	 */
	@Override
    public void close() {
 
        if(dbase != null)
        {
            dbase.close();
        }
        super.close();
 
	}


    /**
     * Only five columns are written: id comes from AUTOINCREMENT and queid stays NULL, so the
     * first string given to each Quiz is not stored.
     */
    public void addQuestion(Quiz quest) {
 
        ContentValues values = new ContentValues();
        values.put(KEY_QUES, quest.getQUESTION()); 
        values.put(KEY_ANSWER, quest.getANSWER()); 
        values.put(KEY_OPTA, quest.getOPTA());
        values.put(KEY_OPTB, quest.getOPTB());  
        values.put(KEY_OPTC, quest.getOPTC());
       
        // Inserting Row
        dbase.insert(TABLE_QUEST, null, values);
        
    }

    public List<Quiz> getAllQuestions() {
        List<Quiz> quesList = new ArrayList<Quiz>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_QUEST;
        // Opening the database may run onCreate first. The handle is kept in dbase so that close()
        // can release it.
        dbase = this.getReadableDatabase();
        Cursor cursor = dbase.rawQuery(selectQuery, null);
 
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Quiz quest = new Quiz();
                // Index 1 (queid) is skipped because it is never written.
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
 
        cursor.close();
        // return quest list
        return quesList;
    }
    
    /**
     * Counts by fetching every row and taking the cursor's size; on a freshly seeded database this
     * gives 20.
     */
    public int rowcount(){
    	int row=0;
    	
    	String selectQuery = "SELECT  * FROM " + TABLE_QUEST;
        // Like the readable handle, the writable one creates and seeds the database if it does not
        // exist yet.
        Cursor cursor = this.getWritableDatabase().rawQuery(selectQuery, null);
        row=cursor.getCount();
        cursor.close();
        
        return row;
    }
}

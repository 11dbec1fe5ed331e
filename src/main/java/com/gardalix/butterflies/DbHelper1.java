/*
 * Follows the same design as DbHelper, but uses its own database and table holding fifteen
 * caterpillar questions. SQLiteOpenHelper runs onCreate on the first open, and onCreate drops,
 * recreates and seeds caterquest4. getAllQuestions reads every row back into Quiz objects by
 * column position. The dbase field is set by onCreate for seeding and replaced by getAllQuestions,
 * and close shuts it before the helper's own handle.
 */
package com.gardalix.butterflies;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class DbHelper1 extends SQLiteOpenHelper{
	private static final int DATABASE_VERSION = 1;
	/**
	 * A separate file name and table name keep this data apart from DbHelper's, so both helpers
	 * can coexist.
	 */
	private static final String DATABASE_NAME = "CaterpillarQuiz4";
	private SQLiteDatabase dbase;
	private static final String TABLE_QUEST = "caterquest4";
	
	// Question table column names
    private static final String KEY_ID = "id";
    private static final String KEY_QUEID = "queid";
    private static final String KEY_QUES = "question";
    private static final String KEY_ANSWER = "answer";
    private static final String KEY_OPTA = "opta";
    private static final String KEY_OPTB = "optb";
    private static final String KEY_OPTC = "optc";
    
    //Constructor
    public DbHelper1(Context context){
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }
	
    @Override
    public void onCreate(SQLiteDatabase db) {
    	this.dbase=db;
    	// This quoted table name has to be kept equal to TABLE_QUEST by hand.
    	db.execSQL("DROP TABLE IF EXISTS 'caterquest4'");
    	// Column positions are 0 id, 1 queid, 2 question, 3 answer, 4 opta, 5 optb and 6 optc;
    	// getAllQuestions depends on this order.
    	String sql = "CREATE TABLE IF NOT EXISTS " + TABLE_QUEST + " ( " + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + KEY_QUEID + " TEXT, " + KEY_QUES + " TEXT, " + KEY_ANSWER + " TEXT, "+ KEY_OPTA + " TEXT, "+ 
        		KEY_OPTB + " TEXT, "+ KEY_OPTC + " TEXT)";
    	db.execSQL(sql);
    	// This call must follow the dbase assignment, because addQuestion inserts through dbase.
    	addQuestions();
    }
    
    /**
     * As in DbHelper, each entry's third string reappears exactly among its last three strings.
     */
    private void addQuestions()
    {   
    	//tirumalalimniace                    
    	Quiz q1 = new Quiz("1", "tirumalalimniace6", "Blue Tiger", "Blue Pansy", "Blue Tiger", "Chocolate Pansy");

    	// Rows are inserted in call order, so this first question gets the lowest id.
    	addQuestion(q1);
    	
    	//euthaliaaconthea
    		Quiz q2 = new Quiz("2", "euthaliaaconthea5", "Common Baron", "Common Banded Awl", "Common Baron", "Common Bushbrown");

    		addQuestion(q2);
    	    		    	    	
    	//melanitisleda		                   
    		Quiz q3 = new Quiz("3", "melanitisleda3", "Common Evening Brown", "Common Castor", "Common Emigrant", "Common Evening Brown");

    		addQuestion(q3);
    		    	
    	//ceporanerissa
    		Quiz q4 = new Quiz("4", "ceporanerissa4", "Common Gull", "Common Grass Yellow", "Common Gull", "Common Indian Crow");

    		addQuestion(q4);
    	
    	    	
    	//deliaseucharis
    		Quiz q5 = new Quiz("5", "deliaseucharis4", "Common Jezebel", "Common Jay", "Common Jezebel", "Common Lime");
    	
    		addQuestion(q5);
    	
    		    	    	
    	//chilasaclytia                   
     		Quiz q6 = new Quiz("6", "chilasaclytia5", "Common Mime", "Common Mime", "Common Mormon", "Common Pierrot");

     		addQuestion(q6);
    
     		    	    	    	
    	//pareroniavaleria                   
     		Quiz q7 = new Quiz("7", "pareroniavaleria3", "Common Wanderer", "Common Rose", "Common Wanderer", "Crimson Rose");

     		addQuestion(q7);
    	
     		    	    	    	
     	//paranticaaglea                   
     		Quiz q8 = new Quiz("8", "paranticaaglea2", "Glassy Tiger", "Danaid Eggfly", "Glassy Tiger", "Great Eggfly");

     		addQuestion(q8);
    	
     		    	    	    	
        //junonialemonias                   
     		Quiz q9 = new Quiz("9", "junonialemonias4", "Lemon Pansy", "Grey Pansy", "Indian Palm Bob", "Lemon Pansy");

     		addQuestion(q9);
    	
     		    	    	    	
        //bnelenoisaurota                   
     		Quiz q10 = new Quiz("10", "bnelenoisaurota3", "Pioneer", "Lime Blue", "Pea Blue", "Pioneer");

     		addQuestion(q10);
    	
    		    	    	    	
        //danauschrysippus                   
     		Quiz q11 = new Quiz("11", "danauschrysippus6", "Plain Tiger", "Plain Tiger", "Psyche", "Red Pierrot");

     		addQuestion(q11);

     		    	    	    	
        //colotisamata                   
     		Quiz q12 = new Quiz("12", "colotisamata4", "Small Salmon Arab", "Rounded Pierrot", "Small Orange Tip", "Small Salmon Arab");

     		addQuestion(q12);

     		    	    	    	
        //graphiumagamemnon                   
     		Quiz q13 = new Quiz("13", "graphiumagamemnon6", "Tailed Jay", "Spot Swordtail", "Striped Tiger", "Tailed Jay");

     		addQuestion(q13);

     		    	    	    	
        //ixiasmarianne                   
     		Quiz q14 = new Quiz("14", "ixiasmarianne4", "White Orange Tip", "Tawny Coster", "White Orange Tip", "Yellow Orange Tip");

     		addQuestion(q14);

     		    	    	    	
        //chiladeslajus                   
     		Quiz q15 = new Quiz("15", "chiladeslajus5", "Lime Blue", "Yellow Pansy", "Zebra Blue", "Lime Blue");

     		// This is the fifteenth insert, so rowcount returns 15 on a freshly created database.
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
	 * Closes the handle held in dbase, then the one the helper itself opened.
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
     * id and queid are not written, so the first Quiz argument is dropped and id comes from
     * AUTOINCREMENT.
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
        // This call may trigger onCreate on first use. The handle is stored so that close() can
        // release it.
        dbase = this.getReadableDatabase();
        Cursor cursor = dbase.rawQuery(selectQuery, null);
 
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Quiz quest = new Quiz();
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
    
    public int rowcount(){
    	int row=0;
    	
    	String selectQuery = "SELECT  * FROM " + TABLE_QUEST;
        // Counts by loading every row; opening a writable handle also creates and seeds the
        // database if needed.
        Cursor cursor = this.getWritableDatabase().rawQuery(selectQuery, null);
        row=cursor.getCount();
        cursor.close();
        
        return row;
    }
}

/*
 * Keeps per-key score records and a numbered hash table in a SQLite database and turns the stored
 * scores into HTML. Create must run once with a Context first; until then every static method
 * returns a sentinel (-1, 0 or "!bCreate") and touches no database. Each method opens the database
 * through the shared DatabaseHelper, does one insert, delete or query, and closes it.
 * getEntryChet1 also leaves the last, previous and best green and red counts it parsed in static
 * fields.
 */
package ru.syrelio.english123;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MyDBAdapter
{
  public static final String KEY_ID1 = "_id";
  public static final String KEY_DATE1 = "date";
  public static final String KEY_NAME1 = "kame";
  public static final String KEY_CHET1 = "chet";
  public static final String KEY_CONT1 = "cont";
  
public static final String KEY_ID2 = "_id2";
public static final String KEY_HASH2 = "hash2";
public static final String KEY_ERTR2 = "ertr2";
 
/**
 * Cursor indexes follow the column order in onCreate (_id, kame, date, chet, cont); they hold
 * because every query passes null for the column list and gets all columns in table order, so
 * reordering the CREATE TABLE columns breaks these reads.
 */
public static final int ID1_COLUMN = 0;
public static final int NAME1_COLUMN =ID1_COLUMN+1;
public static final int DATE1_COLUMN =NAME1_COLUMN+1;
public static final int CHET1_COLUMN =DATE1_COLUMN+1;
public static final int CONT1_COLUMN =CHET1_COLUMN+1;

public static final int ID2_COLUMN = 0;
public static final int HASH2_COLUMN = ID2_COLUMN+1;
public static final int ERTR2_COLUMN = HASH2_COLUMN+1;



  private static final String TABLE1_NAME = "grammatic1";
private static final String TABLE2_NAME = "grammatic2";
 /**
  * Static, so one helper and one current handle are shared by all instances; each method reassigns
  * db and closes it before returning.
  */
 private static DatabaseHelper mOpenHelper;
  private static SQLiteDatabase db;

  static boolean bCreate=false;
   /**
    * Results of the latest getEntryChet1 call; -1 means no row, or a row whose numbers failed to
    * parse.
    */
   static int iGreenLast=-1;
   static int iRedLast=-1;
   static int iGreenPreL=-1;
   static int iRedPreL=-1;
   static int iGreenBest=-1;
   static int iRedBest=-1;

  /**
   * Only the first call builds the helper and returns true; later calls return false and leave it
   * bound to the first Context.
   */
  public boolean Create(Context _context) {
        if(bCreate){return false;}
       bCreate=true;
       mOpenHelper = new DatabaseHelper(_context);
    return true;
  }
 
  /**
   * The key is cut by delStrSort2, the same cut the two readers apply, so lookups match. Returns
   * the new row id, or -1 before Create or when the insert fails.
   */
  public static long insertEntryChet(String sKey
                                   , String sChet
                                    ,String sCont)
  {
     if(!bCreate){ return -1;}
        ContentValues newValues = new ContentValues();
        newValues.put(KEY_NAME1, MyDBUtils.delStrSort2(sKey));
        newValues.put(KEY_DATE1, Utils02.getDate());
        newValues.put(KEY_CHET1, sChet);
        newValues.put(KEY_CONT1, sCont);


        db=mOpenHelper.getWritableDatabase();
             long rowId = db.insert( TABLE1_NAME , null, newValues );

        db.close();

        return rowId;
  }
  
  /**
   * A call with iNum 0 empties the table first, so a run of calls starting at 0 replaces the whole
   * set; repeating a number without that reset breaks the _id2 primary key and the insert returns
   * -1.
   */
  public static long insertEntryHash(int iNum,int iHash,int iErTr){
    if(!bCreate){ return -1;}
       ContentValues newValues = new ContentValues();
       newValues.put(KEY_ID2, iNum);
       newValues.put(KEY_HASH2, iHash);
       newValues.put(KEY_ERTR2, iErTr);
       
    db=mOpenHelper.getWritableDatabase();
    if(iNum==0){
      db.execSQL( "DELETE FROM "+TABLE2_NAME);
    }
    long rowId = db.insert( TABLE2_NAME , null, newValues );
    db.close();

    return rowId;
  }

    /**
     * Gives hash2 of row 0, or 0 when that row is missing or Create has not run.
     */
    private static int getEntry_qHash( ){
    if(!bCreate){ return 0;}
      db=mOpenHelper.getReadableDatabase();
      int qHash=0;
    String sWhere =  KEY_ID2+"=0";
 
    Cursor cursor = db.query(  false  // distinct
                             , TABLE2_NAME //table
                              , null // select columns
                              , sWhere   // where
                              , null // selection arguments
                              , null // group by
                              , null // having
                              , null // order by
                              , null // limit
    );
    if( cursor.moveToFirst() ){
        qHash = cursor.getInt( HASH2_COLUMN );
          }
    cursor.close();
    db.close();

    return qHash;
}

   /**
    * Rows come back sorted by date text and each piece is put in front of the text so far, so the
    * latest comes first: rows "3:1" then "5:0" give "5:<font color=red>0</font>, 3:<font
    * color=red>1</font>".
    */
   public static  String getEntryChet1(String sKeyN){
    if(!bCreate){ return "!bCreate";}
    
       db=mOpenHelper.getReadableDatabase();

 String sWhere =  KEY_NAME1+"=?";
 String[] sArgs = new String[]{ MyDBUtils.delStrSort2( sKeyN) };
 
    String sOrder = KEY_DATE1;

    Cursor cursor = db.query(   false  // distinct
                              , TABLE1_NAME //table
                              , null // select columns
                              , sWhere   // where
                              , sArgs // selection arguments
                              , null // group by
                              , null // having
                              , sOrder // order by
                              , null // limit
                            );
    String sR1="";
 
    String sTmp1,sRtmp2,sGreenLast,sRedLast;
    iGreenLast=-1;
    iRedLast=-1;
    iGreenPreL=-1;
    iRedPreL=-1;
    iGreenBest=-1;
    iRedBest=-1;
    int iPos1;
    if( cursor.moveToFirst() ){
       boolean bFirst=true;
         do {
            sTmp1="";
              sRtmp2 = cursor.getString( CHET1_COLUMN );
              iPos1 = sRtmp2.indexOf( ":" );
              // A row with no colon, or a colon first, is skipped entirely: it adds no text and
              // moves none of the statistics.
              if(iPos1>0)
              {
              // After the loop these hold the second-latest parsed pair.
              iGreenPreL=iGreenLast;
              iRedPreL=iRedLast;
              sGreenLast= sRtmp2.substring( 0 , iPos1 );
              sRedLast= sRtmp2.substring( iPos1 +1 );
              
              try {
              iGreenLast = Integer.parseInt(sGreenLast.trim());
              iRedLast = Integer.parseInt(sRedLast.trim()) ;
              }
      catch (NumberFormatException e)
      {//если не получилось сконвертировать, то оо = значит не хотелось писать
      iGreenLast=-1;
      iRedLast=-1;
      }


// Best goes by green alone with a strict comparison, so on a tie the older row's red value stays.
if(iGreenBest<iGreenLast){
iGreenBest=iGreenLast;
iRedBest=iRedLast;
              }
            sTmp1=sGreenLast+':'+"<font color=red>"+sRedLast+"</font>";

            if(!bFirst){sTmp1+=", ";}
              bFirst=false;
sR1=sTmp1+sR1;
            }
          }
        while( cursor.moveToNext() );
      }
      cursor.close();
      db.close();
    return sR1;
    }

     

    /**
     * Unlike getEntryChet1, a colon in first position is still split, colon-less scores are shown
     * as plain text, and no statistics are kept.
     */
    public static String getEntryChet2(String sKeyN){
      if(!bCreate){ return "!bCreate";}
      
      db=mOpenHelper.getReadableDatabase();
    
   String sWhere =  KEY_NAME1+"=?";
   String[] sArgs = new String[]{ MyDBUtils.delStrSort2( sKeyN) };
    
    String sOrder = KEY_DATE1;
    
  
      Cursor cursor = db.query(   false  // distinct
                                , TABLE1_NAME //table
                                , null // select columns
                                , sWhere   // where
                                , sArgs // selection arguments
                                , null // group by
                                , null // having
                                , sOrder // order by
                                , null // limit
                              );
      String sR2="";
        
      String sRt1,sRtmp2,sRtmp3,sRtmp4;
int iPos1;
      if( cursor.moveToFirst() ){
          do {
sRt1="<tr><td>";
        sRtmp2 = cursor.getString( DATE1_COLUMN );
sRtmp3 = cursor.getString( CHET1_COLUMN );
sRtmp4 = cursor.getString( CONT1_COLUMN );
              
              iPos1 = sRtmp3.indexOf(":");
// Green covers the text up to and including the colon with red nested inside, so "4:2" shows green
// "4:" and red "2".
if( iPos1 >=0){
 sRt1+= "<font color=green>"
 +sRtmp3.substring(0, iPos1+1)
 +"<font color=red>"+sRtmp3.substring(iPos1+1)
 +"</font></font></td>"
 +"<td>&nbsp;&nbsp;"+sRtmp2;
 
}else{
   sRt1+=  sRtmp3
 +"</td>"
 +"<td>&nbsp;&nbsp;"+sRtmp2;
}

          // Notes of one character or less are left out; longer ones get the text after a dollar
          // sign greyed.
          if(1 < sRtmp4.length()){
           sRt1+=MyDBUtils.s_insertGreyPrim(sRtmp4);
          }
sRt1+="</dl></td></tr>";
sR2=sRt1+sR2;
}
while(cursor.moveToNext() );
}
    
// With no rows the result is "<table></table>", never an empty string.
sR2="<table>"+sR2;
sR2+="</table>";

      cursor.close();
      db.close();
      return sR2;
    }



  /**
   * onUpgrade drops and recreates both tables, so any change to DATABASE_VERSION loses all stored
   * scores and hashes.
   */
  static class DatabaseHelper extends SQLiteOpenHelper
  {
    private static final String DATABASE_NAME = "grammatic.db";
    private static final int DATABASE_VERSION = 4;
    
    DatabaseHelper(Context context) {
       super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }
    
    @Override
     public void onCreate( SQLiteDatabase db )
     {
      db.execSQL("CREATE TABLE "+TABLE1_NAME+" ("
                   +KEY_ID1 +" INTEGER PRIMARY KEY,"
                   +KEY_NAME1 +" TEXT,"
                    +KEY_DATE1 +" TEXT,"
                    +KEY_CHET1 +" TEXT,"
                   +KEY_CONT1 +" TEXT"+");");

      db.execSQL( "CREATE TABLE "+TABLE2_NAME+" ("
                  +KEY_ID2 +" INTEGER PRIMARY KEY,"
                  +KEY_HASH2 +" INTEGER,"
                  +KEY_ERTR2 +" INTEGER"+");");

 }
 
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
         db.execSQL( "DROP TABLE IF EXISTS "+TABLE1_NAME );
         db.execSQL( "DROP TABLE IF EXISTS "+TABLE2_NAME );
        onCreate(db);
    }
}


  
  static class Utils02{
      /**
       * Year-first dates compare as text in time order to the minute, which the ORDER BY on the
       * date column relies on.
       */
      static String getDate(){
        // The &#160; parts are not pattern letters, so they are copied as written and show as
        // three non-breaking spaces between date and time.
        DateFormat    myFormat = new SimpleDateFormat("yyyy-MM-dd&#160;&#160;&#160;HH:mm");
        return myFormat.format(new Date() );
      }
  }



}

/*
 * Creates and versions the SQLite database timedurationcalculator.db, whose single table TabDtCd
 * holds an autoincrement ID with text columns Name, TCode, Note and Img. An upgrade drops and
 * recreates the table, discarding every stored row.
 */
package app.ui;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class DbHelper extends SQLiteOpenHelper {
    @Override
    public final void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE TabDtCd("
        		+ "ID INTEGER PRIMARY KEY AUTOINCREMENT, "
        		+ "Name TEXT, "
        		+ "TCode TEXT, "
        		+ "Note TEXT, "
        		+ "Img TEXT);");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE TabDtCd;");
        db.execSQL("CREATE TABLE TabDtCd("
        		+ "ID INTEGER PRIMARY KEY AUTOINCREMENT, "
        		+ "Name TEXT, "
        		+ "TCode TEXT, "
        		+ "Note TEXT, "
        		+ "Img TEXT);");
    }

    public DbHelper(Context context) {
        // Version 1 with the default cursor factory, passed as null.
        super(context, "timedurationcalculator.db", null, 1);
    }

}

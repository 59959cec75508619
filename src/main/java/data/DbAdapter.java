package data;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.ui.DbHelper;
import app.ui.Info;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The activity's access to table TabDtCd: the helper, the open database, the rows last read and
 * the columns of the row being read.
 */
public final class DbAdapter {
    public final Context context;
    public DbHelper helper;
    public SQLiteDatabase database;
    public HashMap row;
    public final ArrayList rows = new ArrayList();
    public String id, name, code, note, image;

    public DbAdapter(Context context) {
        this.context = context;
    }

    public final void open() {
        helper = new DbHelper(context);
        database = helper.getWritableDatabase();
    }

    /** Rewrites the row with info.id. */
    public final void update(Info info) {
        ContentValues values = new ContentValues();
        values.put("Name", info.name);
        values.put("TCode", info.code);
        values.put("Note", info.note);
        values.put("Img", info.image);
        database.update("TabDtCd", values, "ID = ?", new String[]{info.id});
    }
}

/*
 * SQLite helper for jokes.db. When the file does not yet exist, onCreate makes the jokes table and
 * fills it from the tab-separated asset, so _id follows line order, starting at 1. Callers call
 * openDatabase before any query, because the queries use the database field it sets, and call
 * close afterwards.
 */
package helpers;

import models.JokeItem;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Scanner;

/** The jokes database, built on first use from assets/jokes.txt: a category, its name and a joke a line. */
public class JokeDbHelper extends SQLiteOpenHelper {
    private final Context context;
    private SQLiteDatabase database;

    public JokeDbHelper(Context context) {
        super(context, "jokes.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE jokes (_id INTEGER PRIMARY KEY, category TEXT, categoryname TEXT, joke TEXT)");
        try (Scanner lines = new Scanner(context.getAssets().open("jokes.txt"), "UTF-8")) {
            while (lines.hasNextLine()) {
                // Each line binds to the three placeholders in order. A line with more than two
                // tabs gives too many bind arguments and fails the whole build. A line with fewer
                // tabs leaves the later columns null.
                db.execSQL("INSERT INTO jokes (category, categoryname, joke) VALUES (?, ?, ?)", lines.nextLine().split("\t"));
            }
        } catch (IOException e) {
            // Wrapped because onCreate cannot declare the checked IOException.
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void openDatabase() {
        this.database = getReadableDatabase();
    }

    /**
     * limit is pasted into the SQL after ORDER BY _id, so it must begin with a space. If an offset
     * is passed, limit must hold exactly one ?, which is bound to offset[0]. Example: category
     * "1", limit " LIMIT 10 OFFSET ?" and offset "10" give that category's 11th to 20th rows.
     */
    public ArrayList<JokeItem> getJokesByCategory(String category, String limit, String... offset) {
        ArrayList<JokeItem> jokes = new ArrayList<>();
        // Rows come in _id order, which is asset line order, so paging by offset stays stable
        // between calls.
        try (Cursor cursor = database.rawQuery("SELECT _id, joke FROM jokes WHERE category = ? ORDER BY _id" + limit, offset.length > 0 ? new String[] {category, offset[0]} : new String[] {category})) {
            while (cursor.moveToNext()) {
                jokes.add(new JokeItem(cursor.getLong(0), cursor.getString(1)));
            }
        }
        return jokes;
    }

    // The first category of the data: its key and its name.
    public String[] getFirstCategory() {
        // Expects at least one row; the category key and name of the first asset line are
        // returned.
        try (Cursor cursor = database.rawQuery("SELECT category, categoryname FROM jokes ORDER BY _id LIMIT 1", null)) {
            cursor.moveToFirst();
            return new String[] {cursor.getString(0), cursor.getString(1)};
        }
    }
}

/*
 * Keeps the word database as a file in the app's database directory. The caller uses
 * databaseExists and copyDatabase to copy the assets' dictionary.db there once. Each query then
 * opens that file, runs and closes it. Rows come back as ListItem objects, and favorites are
 * written back by id.
 */
package com.zentavan.englishtomalayalamdictionary.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zentavan.englishtomalayalamdictionary.model.ListItem;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

/** The dictionary database, copied on first use from the one bundled in the assets. */
public class DatabaseHelper {

    private static final String DATABASE_NAME = "dictionary.db";

    private final Context context;

    public DatabaseHelper(Context context) {
        this.context = context;
    }

    public boolean databaseExists() {
        return context.getDatabasePath(DATABASE_NAME).exists();
    }

    public void copyDatabase() throws IOException {
        File file = context.getDatabasePath(DATABASE_NAME);
        // The database directory may not exist on first run. REPLACE_EXISTING lets a repeated copy
        // overwrite a partly written file.
        file.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open(DATABASE_NAME)) {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }

    public SQLiteDatabase openDatabase() {
        // Opened read-write with no create flag, so a missing file makes this throw instead of
        // creating an empty database.
        return SQLiteDatabase.openDatabase(context.getDatabasePath(DATABASE_NAME).getPath(), null, SQLiteDatabase.OPEN_READWRITE);
    }

    public List<ListItem> getWordsStartingWith(String prefix) {
        List<ListItem> words = new ArrayList<>();
        try (SQLiteDatabase db = openDatabase();
             Cursor cursor = db.rawQuery("SELECT english, malayalam, id, favorite FROM words WHERE english LIKE ? ORDER BY english", new String[]{prefix + "%"})) {
            while (cursor.moveToNext()) {
                words.add(new ListItem(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)));
            }
        }
        return words;
    }

    public void updateFavorite(ListItem item) {
        try (SQLiteDatabase db = openDatabase()) {
            // The item must already carry the new "1" or "0"; a WordId that matches no row changes
            // nothing.
            db.execSQL("UPDATE words SET favorite = ? WHERE id = ?", new Object[]{item.Favorite, item.WordId});
        }
    }
}

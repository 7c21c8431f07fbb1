/*
 * Lets the user add Turkish/Arabic word pairs to a local SQLite table and lists every saved pair
 * under the input fields. The add button checks and inserts a row and then calls showWords, which
 * reads the whole table again and rebuilds the list adapter. WordsDb owns the database file, and
 * onDestroy closes it.
 */
package com.obnenia.turkish;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/**
 * My dictionary: the user's own Turkish/Arabic word pairs, kept in a SQLite table and listed
 * below the two fields.
 */
public class DB_data_SQL extends AppCompatActivity {
    EditText wordTr, wordAr;
    ListView listView;
    WordsDb db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_db_data_sql);
        setTitle(R.string.title_activity_db_data_sql);
        wordTr = findViewById(R.id.word_tr);
        wordAr = findViewById(R.id.word_ar);
        listView = findViewById(R.id.list);
        db = new WordsDb(this);
        findViewById(R.id.add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both fields are trimmed, so input made only of spaces counts as empty and is
                // rejected.
                String tr = wordTr.getText().toString().trim();
                String ar = wordAr.getText().toString().trim();
                if (tr.isEmpty() || ar.isEmpty()) {
                    Toast.makeText(DB_data_SQL.this, R.string.fill_both, Toast.LENGTH_SHORT).show();
                    return;
                }
                ContentValues values = new ContentValues();
                values.put("tr", tr);
                values.put("ar", ar);
                // Only the two text columns are given; SQLite assigns the _id.
                db.getWritableDatabase().insert("words", null, values);
                // The fields are cleared only after the insert, so the same pair is not added
                // twice by a second tap.
                wordTr.setText("");
                wordAr.setText("");
                showWords();
            }
        });
        showWords();
    }

    /**
     * Rebuilds the list from the table on every call rather than adding one row, so the screen
     * always matches what is stored.
     */
    void showWords() {
        ArrayList<String> tr = new ArrayList<>();
        ArrayList<String> ar = new ArrayList<>();
        // Rows are sorted by _id, which is insertion order, and the columns come back in
        // projection order, tr at 0 and ar at 1.
        Cursor cursor = db.getReadableDatabase().query("words", new String[]{"tr", "ar"},
                null, null, null, null, "_id");
        while (cursor.moveToNext()) {
            tr.add(cursor.getString(0));
            ar.add(cursor.getString(1));
        }
        cursor.close();
        // The two lists grow together, so the arrays given to MyAdapter are always the same
        // length.
        listView.setAdapter(new MyAdapter(this, tr.toArray(new String[0]), ar.toArray(new String[0])));
    }

    @Override
    protected void onDestroy() {
        // Closes the helper and any database it opened.
        db.close();
        super.onDestroy();
    }

    static class WordsDb extends SQLiteOpenHelper {
        WordsDb(Context context) {
            // Database file my_words.db at schema version 1; SQLiteOpenHelper calls onCreate the
            // first time it is opened.
            super(context, "my_words.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // The NOT NULL constraints agree with the empty-field check in the add handler.
            db.execSQL("CREATE TABLE words (_id INTEGER PRIMARY KEY AUTOINCREMENT, tr TEXT NOT NULL, ar TEXT NOT NULL)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}

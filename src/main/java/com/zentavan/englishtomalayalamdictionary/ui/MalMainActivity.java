/*
 * Prepares the word database on first start, then keeps the list in step with the search box.
 * Every edit re-queries the words that start with the typed text and swaps in a new adapter. The
 * copy must come before the first showWords, since each query opens the copied file.
 */
package com.zentavan.englishtomalayalamdictionary.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zentavan.englishtomalayalamdictionary.R;
import com.zentavan.englishtomalayalamdictionary.adapter.WordListAdapter;
import com.zentavan.englishtomalayalamdictionary.db.DatabaseHelper;

import java.io.IOException;

/** Main screen: the words that start with the search text, and the way to the settings. */
public class MalMainActivity extends AppCompatActivity {

    DatabaseHelper dbHelper;
    RecyclerView wordList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        dbHelper = new DatabaseHelper(this);
        // If the copy throws, the trace is printed and start-up goes on.
        try {
            if (!dbHelper.databaseExists()) {
                dbHelper.copyDatabase();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        wordList = findViewById(R.id.word_list);
        wordList.setLayoutManager(new LinearLayoutManager(this));
        // An empty prefix gives the pattern "%", so the screen opens with every word.
        showWords("");
        ((EditText) findViewById(R.id.search)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, deletions included, so clearing the box lists all words
                // again.
                showWords(s.toString());
            }
        });
        findViewById(R.id.settings).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(MalMainActivity.this, MalSettingsActivity.class));
            }
        });
    }

    private void showWords(String prefix) {
        // Replacing the adapter instead of updating it resets the list to its top for each new
        // prefix.
        wordList.setAdapter(new WordListAdapter(dbHelper.getWordsStartingWith(prefix), this));
    }
}

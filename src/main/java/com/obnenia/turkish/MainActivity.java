/*
 * Shows the main menu as a list of titles from R.array.main_list, and a tap opens the activity
 * class at the same index in SCREENS. If the launching intent carries a nonzero bonus extra, it is
 * added to the points total stored in the msg preferences and the new total is shown.
 */
package com.obnenia.turkish;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Main screen: one list entry a screen, titled from R.array.main_list in the same order as
 * SCREENS. Activity_sc opens it after the splash, and InfoAdViNokat after its bonus, which is
 * added to the user's points once a hand-off.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * The order must match R.array.main_list entry for entry, because a tap's list position is
     * used as the index here.
     */
    static final Class<?>[] SCREENS = {Kursu.class, Kamus.class, Cumle.class, Kaleme_Sp.class,
            Quaed.class, Afaal_sp.class, Mushtareke.class, Hikayet.class, Saylar.class, Quiz.class,
            Zidlar.class, Crossword_puzzle.class, DB_data_SQL.class, V_yo.class, V_ABC.class,
            V_1.class, V_2.class, V_3.class, V_4.class, V_5.class, V_6.class, V_7.class, V_8.class,
            V_9.class, V_10.class, Video_list2.class, InfoAdViNokat.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView listView = new ListView(this);
        setContentView(listView);
        setTitle(R.string.title_activity_main);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.main_list)));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivity(new Intent(MainActivity.this, SCREENS[position]));
            }
        });
        // A missing extra reads as 0, so a normal launch adds no points.
        int bonus = getIntent().getIntExtra("bonus", 0);
        // The null check skips the recreated activity after a rotation, so the same intent's bonus
        // is counted only once.
        if (savedInstanceState == null && bonus != 0) {
            SharedPreferences sharedPreferences = getSharedPreferences("msg", MODE_PRIVATE);
            // Example: a stored 40 and a bonus of 10 save and show 50; apply writes to disk in the
            // background.
            int points = sharedPreferences.getInt("points", 0) + bonus;
            sharedPreferences.edit().putInt("points", points).apply();
            Toast.makeText(this, getString(R.string.points_total, points), Toast.LENGTH_LONG).show();
        }
    }
}

/*
 * Builds a random word-search grid from the colour-word array, shows it in a GridView, and checks
 * the user's two-touch selections against the placed words. onCreate places each word with place,
 * fills the leftover null cells with random letters, then binds the cells to an adapter whose
 * backgrounds read the marked array and the pending first touch. touch changes first, found and
 * marked and then refreshes the adapter and the word list. The cells, words and found lists are
 * shared by all of these methods.
 */
package com.obnenia.turkish;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Random;

/**
 * Word search, as Mai_Crossword's instructions describe: the Turkish colour words lie in a letter
 * grid, each in a straight line in any direction, sharing letters where they cross. Touching a
 * word's first letter and then its last marks it found; when all are found the game ends.
 */
public class Crossword_puzzle extends AppCompatActivity {
    /**
     * Side of the square grid; a cell's index is row * SIZE + col, so index 37 is row 3, column 7.
     */
    static final int SIZE = 10;
    /**
     * Letter pool for the filler cells that no word occupies.
     */
    static final String LETTERS = "ABCÇDEFGĞHIİJKLMNOÖPRSŞTUÜVYZ";
    /**
     * Row and column steps for the eight straight-line directions, including backwards and both
     * diagonals.
     */
    static final int[][] DIRECTIONS = {{0, 1}, {1, 0}, {1, 1}, {-1, 1}, {0, -1}, {-1, 0}, {-1, -1}, {1, -1}};

    /**
     * Null marks a cell that no word has claimed yet; place relies on this, and onCreate fills
     * every remaining null after placement.
     */
    final String[] cells = new String[SIZE * SIZE];
    /**
     * Cells that belong to a found word; their green background takes priority over the yellow
     * shown for the pending first touch.
     */
    final boolean[] marked = new boolean[SIZE * SIZE];
    /**
     * Only the words that place managed to fit, in their reading order, so the list on screen and
     * the win check match the grid.
     */
    final ArrayList<String> words = new ArrayList<>();
    final ArrayList<String> found = new ArrayList<>();
    /**
     * Index of the first touched cell, or -1 when no start is pending.
     */
    int first = -1;
    ArrayAdapter<String> adapter;
    TextView wordsView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crossword_puzzle);
        setTitle(R.string.title_activity_crossword_puzzle);
        wordsView = findViewById(R.id.words);

        Random random = new Random();
        for (String word : getResources().getStringArray(R.array.renkler_tr)) {
            // Turkish upper-casing turns i into İ so the words match the grid's alphabet; spaces
            // are removed so a two-word entry becomes one straight line.
            place(word.toUpperCase(new Locale("tr", "TR")).replace(" ", ""), random);
        }
        // Runs after all the words are placed, so filler letters never block a later word.
        for (int i = 0; i < cells.length; i++) {
            if (cells[i] == null) {
                cells[i] = String.valueOf(LETTERS.charAt(random.nextInt(LETTERS.length())));
            }
        }

        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, cells) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView cell = (TextView) super.getView(position, convertView, parent);
                cell.setGravity(Gravity.CENTER);
                // Green for a found cell, yellow for the chosen start, otherwise no colour;
                // convertView is reused, so each branch has to set a colour.
                cell.setBackgroundColor(marked[position] ? Color.parseColor("#A5D6A7")
                        : position == first ? Color.parseColor("#FFE082") : Color.TRANSPARENT);
                return cell;
            }
        };
        GridView grid = findViewById(R.id.grid);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                touch(position);
            }
        });
        showWords();
        // Hands the activity to Mai_Crossword.app_launched after the grid is ready.
        Mai_Crossword.app_launched(this);
    }

    /** Puts the word in a free straight line, crossing only on equal letters; gives up after 200 tries. */
    private void place(String word, Random random) {
        // A word that never fits, for example one longer than 10 letters, is dropped silently and
        // never added to words.
        for (int attempt = 0; attempt < 200; attempt++) {
            int[] d = DIRECTIONS[random.nextInt(DIRECTIONS.length)];
            int row = random.nextInt(SIZE), col = random.nextInt(SIZE);
            // Example: a 5-letter word with direction {1,1} starting at row 7 would end at row 11,
            // which is past 9, so this attempt is skipped.
            int endRow = row + d[0] * (word.length() - 1), endCol = col + d[1] * (word.length() - 1);
            if (endRow < 0 || endRow >= SIZE || endCol < 0 || endCol >= SIZE) {
                continue;
            }
            boolean fits = true;
            for (int k = 0; k < word.length() && fits; k++) {
                String cell = cells[(row + d[0] * k) * SIZE + col + d[1] * k];
                // A cell fits only if it is empty or already has the same letter, so crossing
                // words share a letter and never overwrite each other.
                fits = cell == null || cell.equals(String.valueOf(word.charAt(k)));
            }
            if (fits) {
                for (int k = 0; k < word.length(); k++) {
                    cells[(row + d[0] * k) * SIZE + col + d[1] * k] = String.valueOf(word.charAt(k));
                }
                words.add(word);
                return;
            }
        }
    }

    /** The first touch picks a start; the second reads the straight line from it and checks the word. */
    void touch(int position) {
        if (first < 0) {
            first = position;
            adapter.notifyDataSetChanged();
            return;
        }
        // The pending start is cleared before the check, so a wrong second touch simply starts
        // over.
        int start = first;
        first = -1;
        // The steps are -1, 0 or 1 toward the second touch, which gives the direction of the line.
        int dRow = Integer.signum(position / SIZE - start / SIZE);
        int dCol = Integer.signum(position % SIZE - start % SIZE);
        int rows = Math.abs(position / SIZE - start / SIZE), cols = Math.abs(position % SIZE - start % SIZE);
        // Only a horizontal, vertical or exact 45-degree line counts; touching the same cell twice
        // just cancels the pick.
        if (position != start && (rows == 0 || cols == 0 || rows == cols)) {
            StringBuilder line = new StringBuilder();
            // Example: start 23 (row 2, column 3) and end 56 (row 5, column 6) give rows = cols =
            // 3, length 4 and a step of 11, so the line reads cells 23, 34, 45 and 56.
            int length = Math.max(rows, cols) + 1;
            for (int k = 0; k < length; k++) {
                line.append(cells[start + (dRow * SIZE + dCol) * k]);
            }
            String word = line.toString();
            // The line is read from the first touch to the second, so a word selected back to
            // front does not match unless it is a palindrome; a word that is already found is
            // ignored.
            if (words.contains(word) && !found.contains(word)) {
                found.add(word);
                for (int k = 0; k < length; k++) {
                    marked[start + (dRow * SIZE + dCol) * k] = true;
                }
                showWords();
                // Every placed word has now been found, so the game-over dialog is shown; it can
                // only be closed with its button.
                if (found.size() == words.size()) {
                    new AlertDialog.Builder(this)
                            .setMessage(R.string.crossword_done)
                            .setCancelable(false)
                            .setPositiveButton(R.string.close, null)
                            .show();
                }
            }
        }
        // Redraws in every case so the yellow start highlight appears or disappears.
        adapter.notifyDataSetChanged();
    }

    private void showWords() {
        StringBuilder list = new StringBuilder();
        for (String word : words) {
            list.append(found.contains(word) ? "✓ " : "• ").append(word).append('\n');
        }
        // Each word gets a tick once found and a bullet until then; trim drops the final newline.
        wordsView.setText(list.toString().trim());
    }
}

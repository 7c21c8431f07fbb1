/*
 * Shows a message and one button whose text and action subclasses can change: they replace the two
 * resource fields in instance initializers, which run before onCreate, and override act, which the
 * button calls.
 */
package com.obnenia.turkish;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Connection help (menu item promlam): the no-network message and a button to the system's
 * network settings.
 */
public class NoNetwork extends AppCompatActivity {
    /**
     * Resource ids that onCreate reads and subclasses replace.
     */
    int messageRes = R.string.NoNetwork;
    int buttonRes = R.string.network_settings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_network);
        TextView message = findViewById(R.id.message);
        message.setText(messageRes);
        Button button = findViewById(R.id.button);
        button.setText(buttonRes);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                act();
            }
        });
    }

    /**
     * The button's action, here opening the system wireless settings; subclasses override only
     * this method.
     */
    void act() {
        startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
    }
}

package com.obnenia.turkish;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Update notice (menu item updait): the update message and a button to the app's store page.
 */
public class NoNetworkUpdait extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_network);
        TextView message = (TextView) findViewById(R.id.message);
        message.setText(R.string.updait);
        Button button = (Button) findViewById(R.id.button);
        button.setText(R.string.open_store);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Menu_main.addstart(NoNetworkUpdait.this);
            }
        });
    }
}

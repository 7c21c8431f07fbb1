/*
 * Info screen whose button returns to MainActivity with a bonus flag; the back key also returns
 * there, but without the flag.
 */
package com.obnenia.turkish;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public class InfoAdViNokat extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_ad_vi_nokat);
        Button bonus=findViewById(R.id.bonus_1);
        bonus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(InfoAdViNokat.this,MainActivity.class);
                // The extra bonus=1 tells this return apart from the back-key path, which sends no
                // extras.
                intent.putExtra("bonus",1);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed() already finishes this screen; a new MainActivity is then started
        // in its place.
        Intent intent=new Intent(this,MainActivity.class);
        startActivity(intent);
       finish();
    }
}

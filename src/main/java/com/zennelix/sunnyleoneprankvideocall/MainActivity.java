/*
 * The launcher screen: tapping the videos button starts MainActivity2 with a plain explicit
 * intent.
 */
package com.zennelix.sunnyleoneprankvideocall;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.zennelix.sunnyleoneprankvideocall.bhaii.MainActivity2;

/**
 * The launcher: its one button opens the video list.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        findViewById(R.id.videos).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The intent carries no extras, so MainActivity2 needs none to start.
                startActivity(new Intent(MainActivity.this, MainActivity2.class));
            }
        });
    }
}

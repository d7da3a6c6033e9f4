/*
 * Each mode button starts its screen with an explicit intent, and this screen stays open
 * underneath it.
 */
package com.lormelor.counter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Launcher screen. It opens ModeOne or ModeTwo, whose go_back returns here.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.btnModeOne:
                startActivity(new Intent(this, ModeOne.class));
                break;
            case R.id.btnModeTwo:
                startActivity(new Intent(this, ModeTwo.class));
                break;
            // Any view id other than the two mode buttons starts nothing.
            default:
                break;
        }

    }
}

/*
 * Lets the user toggle vibration and sound feedback for the counter screens, storing each choice
 * as a boolean in the private preferences file "dataFile" under the keys that ModeOne and ModeTwo
 * read on every click. onCreate shows the stored values, defaulting to vibration on and sound off,
 * and only then attaches the listeners, so the initial setChecked calls neither toast nor write.
 * Each toggle shows a short toast and commits the new value through one editor shared by both
 * listeners. The back control returns to the calling screen.
 */
package com.lormelor.counter;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class Setting extends AppCompatActivity {

    Switch vibrationSwitch;
    Switch soundSwitch;
    Boolean vibrationSwitchStatus;
    Boolean soundSwitchStatus;
    SharedPreferences sharedPreferences;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        vibrationSwitch = findViewById(R.id.vibrationSwitch);
        soundSwitch = findViewById(R.id.soundSwitch);
        sharedPreferences = this.getSharedPreferences("dataFile", Context.MODE_PRIVATE);
        // One editor serves both listeners; each commit writes every key that has been put on it
        // so far.
        SharedPreferences.Editor editor = sharedPreferences.edit();


        vibrationSwitchStatus = sharedPreferences.getBoolean("vibrationSwitchStatus", true);
        vibrationSwitch.setChecked(vibrationSwitchStatus);
        soundSwitchStatus = sharedPreferences.getBoolean("soundSwitchStatus", false);
        soundSwitch.setChecked(soundSwitchStatus);

        // Stores b as given: switching off stores false, so the counters stop vibrating on their
        // next click.
        vibrationSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                if(b) {

                    Toast.makeText(getApplicationContext(), "Vibration is on ", Toast.LENGTH_SHORT).show();
                    editor.putBoolean("vibrationSwitchStatus", true);
                    editor.commit();

                } else {

                    Toast.makeText(getApplicationContext(), "Vibration is off", Toast.LENGTH_SHORT).show();
                    editor.putBoolean("vibrationSwitchStatus", false);
                    editor.commit();

                }
            }
        });

        soundSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                if(b) {
                    Toast.makeText(getApplicationContext(), "Sound is on", Toast.LENGTH_SHORT).show();
                    editor.putBoolean("soundSwitchStatus", true);
                    editor.commit();
                } else {
                    Toast.makeText(getApplicationContext(), "Sound is off", Toast.LENGTH_SHORT).show();
                    editor.putBoolean("soundSwitchStatus", false);
                    editor.commit();
                }
            }
        });

    }
    /**
     * Any click routed here acts like the back key.
     */
    public void onClick(View view) {
       onBackPressed();

    }

}

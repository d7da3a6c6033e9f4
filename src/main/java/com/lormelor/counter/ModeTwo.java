/*
 * Runs the same persistent counter as ModeOne on the activity_mode_two layout, reading and
 * committing the key "counter" in the private preferences file "dataFile". A count changed on
 * either screen therefore appears on the other the next time that screen is created, since
 * loadData runs only in onCreate. onCreate must find the text view and open the preferences before
 * loadData. Clicks on plus, back and restart update count, the display and storage, then call
 * vibration and playSound, which consult the switches Setting writes each time. The sound pool
 * built here is released in onDestroy.
 */
package com.lormelor.counter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class ModeTwo extends AppCompatActivity {

    TextView counter;
    int vibrTime = 50;
    Vibrator vibrator;
    int count;
    SharedPreferences sharedPreferences;
    private SoundPool soundPool;
    private int soundId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mode_two);

        counter = findViewById(R.id.counter);

        sharedPreferences = this.getSharedPreferences("dataFile", Context.MODE_PRIVATE);
        // vibration looks the service up again before each use.
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        soundPool = new SoundPool.Builder().setMaxStreams(1).build();
        soundId = soundPool.load(this, R.raw.pop, 1);
        loadData();
    }

    public void onClick(View view) {

        // For example, count 5 becomes 6 on plus, 4 on back and 0 on restart; decrements are
        // unbounded below.
        switch (view.getId()) {
            case R.id.plus:
                count++;
                counter.setText(String.valueOf(count));
                saveData();
                vibration();
                playSound();
                break;
            case R.id.back:
                count--;
                counter.setText(String.valueOf(count));
                saveData();
                vibration();
                playSound();
                break;
            case R.id.btn_settings:
                Intent settingWindow = new Intent(this , Setting.class);
                startActivity(settingWindow);
                break;
            // Here the value is committed before the display changes; the order has no effect on
            // the result.
            case R.id.restart:
                count = 0;
                saveData();
                counter.setText(String.valueOf(count));
                vibration();
                playSound();
                break;
            case R.id.go_back:
                onBackPressed();
                break;
            default:
                break;
        }

    }



    public void saveData() {

        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("counter", count);
        // Synchronous write; the returned success flag is not checked.
        editor.commit();

    }

    public void loadData() {

        count = sharedPreferences.getInt("counter", 0);
        counter.setText(String.valueOf(count));

    }

    public void vibration (){

        // Vibration defaults to on and sound to off, matching the defaults Setting shows.
        Boolean vibrationOn = sharedPreferences.getBoolean("vibrationSwitchStatus", true);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        if (vibrationOn){
            vibrator.vibrate(vibrTime);
        }

    }

    public void playSound(){

        Boolean soundOn = sharedPreferences.getBoolean("soundSwitchStatus", false);
        if (soundOn) soundPool.play(soundId, 1,1,1,0,1);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (soundPool != null) {
            soundPool.release();
            // Cleared after release so a repeated call skips the release.
            soundPool = null;
        }

    }


}

/*
 * Shows one integer count kept across launches under the key "counter" in the private preferences
 * file "dataFile", the file and key ModeTwo also uses, so both screens show the same count.
 * onCreate opens the preferences and finds the text view before loadData, which needs both. Each
 * plus, back or restart click changes count, shows it, commits it, then vibrates and plays a pop
 * if the switches Setting stores allow it. Those switches are read on every click, so a change
 * made in Setting applies on return. onDestroy releases the sound pool.
 */
package com.lormelor.counter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class ModeOne extends AppCompatActivity {

    TextView counter;
    /**
     * Milliseconds per vibration, passed to vibrate on each feedback call.
     */
    int vibrTime = 50;
    Vibrator vibrator;
    int count;
    SharedPreferences sharedPreferences;
    private SoundPool soundPool;
    MediaPlayer clickSound;
    private int soundId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mode_one);
        sharedPreferences = this.getSharedPreferences("dataFile", Context.MODE_PRIVATE);


        counter = findViewById(R.id.counter);

        // At most one stream, so one pop plays at a time; load returns the id that playSound
        // passes to play.
        soundPool = new SoundPool.Builder().setMaxStreams(1).build();
        soundId = soundPool.load(this, R.raw.pop, 1);
        loadData();

    }

    /**
     * Example: with count 3, plus gives 4, back gives 2 and restart gives 0; back has no lower
     * bound, so the count can go negative.
     */
    public void onClick(View view) {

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
            case R.id.restart:
                count = 0;
                counter.setText(String.valueOf(count));
                saveData();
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
        // commit writes synchronously and its success result is not checked.
        editor.commit();

    }

    public void loadData() {

        // Yields 0 before anything has been saved.
        count = sharedPreferences.getInt("counter", 0);
        counter.setText(String.valueOf(count));

    }

    public void vibration (){

        // Vibration defaults to on and sound (below) to off, the same defaults Setting shows
        // before any toggle.
        Boolean vibrationOn = sharedPreferences.getBoolean("vibrationSwitchStatus", true);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        if (vibrationOn){
            vibrator.vibrate(vibrTime);
        }

    }

    public void playSound(){

        Boolean soundOn = sharedPreferences.getBoolean("soundSwitchStatus", false);
        // Volume 1 on both sides, priority 1, no loop, normal rate.
        if (soundOn) soundPool.play(soundId, 1,1,1,0,1);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the field after release makes a repeated call skip the release.
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }

    }
}

/*
 * Drives the counter screens under Robolectric by clicking their views and checking both the shown
 * text and the "dataFile" preferences that the screens read and write. Helpers build an activity
 * through its full setup, click a view by id, follow the intent a screen started, and check a
 * count in the view and in storage together. The modes and Setting share that one preference file,
 * so tests that loop over screens clear it first wherever the expected result depends on it. In
 * the launcher test, the order of taps matters because each mode reads the count the other one
 * stored.
 */
package com.lormelor.counter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.SoundPool;
import android.os.Vibrator;
import android.widget.Switch;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVibrator;

@RunWith(RobolectricTestRunner.class)
public class CounterTest {

    private static final List<Class<? extends Activity>> MODES = List.of(ModeOne.class, ModeTwo.class);

    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * These are the preferences the screens write, read here to check what they stored; nothing
     * clears them between loop iterations except the explicit clears.
     */
    private final SharedPreferences dataFile = app.getSharedPreferences("dataFile", Context.MODE_PRIVATE);

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup drives the activity through create, start and resume, so the views exist and
        // stored values are loaded before any tap.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent(app, screen));
    }

    private static void tap(Activity screen, int id) {
        // performClick returns false when the view has no click listener, so an unwired button
        // fails the test.
        assertTrue(screen.findViewById(id).performClick());
    }

    /** Takes the screen that the given one started, checking that it is the expected one. */
    private static <T extends Activity> T next(Activity from, Class<T> expected) {
        // The started intent is taken from the shadow's queue, so each call sees the next start;
        // if nothing was started, getComponent throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return open(expected, intent);
    }

    private void assertCount(Activity mode, int count) {
        assertEquals(String.valueOf(count), ((TextView) mode.findViewById(R.id.counter)).getText().toString());
        // With the default of 0, a missing key also matches a count of zero.
        assertEquals(count, dataFile.getInt("counter", 0));
    }

    @Test
    public void plusBackAndResetShowAndStoreTheCount() {
        for (Class<? extends Activity> screen : MODES) {
            dataFile.edit().clear().commit();
            Activity mode = open(screen);
            tap(mode, R.id.plus);
            tap(mode, R.id.plus);
            // From a cleared file, two taps give 2, restart gives 0 and back then gives -1, so
            // back has no floor at zero.
            assertCount(mode, 2);
            tap(mode, R.id.restart);
            assertCount(mode, 0);
            tap(mode, R.id.back);
            assertCount(mode, -1);
        }
    }

    @Test
    public void launcherOpensBothModesThatShareTheStoredCount() throws Exception {
        // The launcher is found from the package rather than named, so this also checks which
        // screen launches.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity main = open(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch);

        tap(main, R.id.btnModeOne);
        Activity modeOne = next(main, ModeOne.class);
        assertCount(modeOne, 0);
        tap(modeOne, R.id.plus);
        tap(modeOne, R.id.plus);
        tap(modeOne, R.id.plus);

        // The second mode is started from main while the first is still alive, and it must show
        // the 3 that the first one stored.
        tap(main, R.id.btnModeTwo);
        Activity modeTwo = next(main, ModeTwo.class);
        assertCount(modeTwo, 3);
        tap(modeTwo, R.id.back);
        // A fresh ModeOne shows 2 (3 minus one back), so the back in ModeTwo reached storage.
        assertCount(open(ModeOne.class), 2);
    }

    @Test
    public void settingsButtonOpensSetting() {
        for (Class<? extends Activity> screen : MODES) {
            Activity mode = open(screen);
            tap(mode, R.id.btn_settings);
            next(mode, Setting.class);
        }
    }

    @Test
    public void goBackReturnsToThePreviousScreen() {
        for (Class<? extends Activity> screen : List.of(ModeOne.class, ModeTwo.class, Setting.class)) {
            Activity activity = open(screen);
            tap(activity, R.id.go_back);
            // isFinishing shows that finish was called, which stands in for a return to the
            // previous screen.
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void settingShowsStoredFlagsAndStoresEachChangeWithAToast() {
        Setting setting = open(Setting.class);
        Switch vibration = setting.findViewById(R.id.vibrationSwitch);
        Switch sound = setting.findViewById(R.id.soundSwitch);
        // With an empty file the switches show vibration on and sound off, and opening the screen
        // stores nothing and shows no toast.
        assertTrue(vibration.isChecked());
        assertFalse(sound.isChecked());
        assertTrue(dataFile.getAll().isEmpty());
        assertEquals(0, ShadowToast.shownToastCount());

        vibration.performClick();
        // Each read uses the opposite default, so the check fails if the key was never written.
        assertFalse(dataFile.getBoolean("vibrationSwitchStatus", true));
        assertEquals("Vibration is off", ShadowToast.getTextOfLatestToast());
        sound.performClick();
        assertTrue(dataFile.getBoolean("soundSwitchStatus", false));
        assertEquals("Sound is on", ShadowToast.getTextOfLatestToast());

        // A second instance shows the changed states; building it shows no toast, so the count
        // stays at the two from the clicks.
        Setting reopened = open(Setting.class);
        assertFalse(((Switch) reopened.findViewById(R.id.vibrationSwitch)).isChecked());
        assertTrue(((Switch) reopened.findViewById(R.id.soundSwitch)).isChecked());
        assertEquals(2, ShadowToast.shownToastCount());

        vibration.performClick();
        assertTrue(dataFile.getBoolean("vibrationSwitchStatus", false));
        assertEquals("Vibration is on", ShadowToast.getTextOfLatestToast().trim());
        sound.performClick();
        assertFalse(dataFile.getBoolean("soundSwitchStatus", true));
        assertEquals("Sound is off", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tapsVibrateAndPopOnlyWhileSwitchedOn() throws Exception {
        ShadowVibrator vibrator = shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE));
        for (Class<? extends Activity> screen : MODES) {
            Activity mode = open(screen);
            // Each mode class must declare a SoundPool field with exactly this name.
            Field soundPool = screen.getDeclaredField("soundPool");
            soundPool.setAccessible(true);
            ShadowSoundPool pop = shadowOf((SoundPool) soundPool.get(mode));
            for (int button : new int[] {R.id.plus, R.id.back, R.id.restart}) {
                dataFile.edit().clear().commit();
                ShadowVibrator.reset();
                // The vibrator reset and clearPlayed keep one button's results from leaking into
                // the next.
                pop.clearPlayed();
                tap(mode, button);
                // Under the defaults (vibration on, sound off), a tap vibrates for 50 milliseconds
                // and plays nothing.
                assertEquals(50, vibrator.getMilliseconds());
                assertFalse(pop.wasResourcePlayed(R.raw.pop));

                // The flags change in storage without reopening the screen, so the screen must
                // read them at tap time.
                dataFile.edit().putBoolean("vibrationSwitchStatus", false).putBoolean("soundSwitchStatus", true).commit();
                ShadowVibrator.reset();
                tap(mode, button);
                assertEquals(0, vibrator.getMilliseconds());
                assertTrue(pop.wasResourcePlayed(R.raw.pop));
            }
        }
    }
}

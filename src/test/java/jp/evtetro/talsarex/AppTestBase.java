/*
 * Shared Robolectric helpers that walk the main and settings screens as a user would. The
 * controller fields are state kept between calls, so openSettings needs start first and
 * returnFromSettings needs openSettings first. Each step idles the main looper so that posted work
 * has run before assertions.
 */
package jp.evtetro.talsarex;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** Starts the app and walks its screens as a user does. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    ActivityController<MainActivity> main;
    ActivityController<SettingActivity> settings;
    ShadowActivity.IntentForResult settingsRequest;

    MainActivity start() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return main.get();
    }

    static void idle() {
        // Runs only the tasks already due on the paused main looper; delayed ones need the clock
        // advanced.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tap(View view) {
        view.performClick();
        idle();
    }

    /** Taps Setting on the main screen and opens the screen it asked for. */
    SettingActivity openSettings() {
        tap(main.get().binding.textSetting);
        // Records the Intent the main screen started; it is null if the tap started nothing.
        settingsRequest = shadowOf(main.get()).getNextStartedActivityForResult();
        settings = Robolectric.buildActivity(SettingActivity.class, settingsRequest.intent).setup();
        return settings.get();
    }

    /** Finishes the settings screen (OK or Back) and hands its result back to the main screen. */
    MainActivity returnFromSettings() {
        ShadowActivity shadow = shadowOf(settings.get());
        Intent data = shadow.getResultIntent();
        // Delivers the result under the original Intent, so after Back it carries whatever code
        // and data the settings screen left.
        shadowOf(main.get()).receiveResult(settingsRequest.intent, shadow.getResultCode(), data);
        idle();
        return main.get();
    }
}

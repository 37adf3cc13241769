/*
 * Checks the main screen through MainActivity's public state: defaults at start, a weighted draw
 * played frame by frame, speech of the drawn name, the all-zero-ratio case and the bottom-sheet
 * listener. Time runs on the paused main looper in multiples of animationSpeed, so the assertions
 * hold at any speed.
 */
package jp.evtetro.talsarex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

import app.ui.sheet.BottomSheetStateListener;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowTextToSpeech;

public class MainActivityTest extends AppTestBase {
    /**
     * The resource id the shown drawable was created from, which identifies the current animation
     * frame.
     */
    private static int frame(MainActivity activity) {
        return shadowOf(activity.binding.imageKuji.getDrawable()).getCreatedFromResId();
    }

    /**
     * Advances the paused looper's clock and runs every task due within that many milliseconds.
     */
    private static void run(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void startShowsDefaultsWithHiddenBarAndBanner() {
        MainActivity activity = start();
        assertFalse(activity.getActionBar().isShowing());
        assertEquals(7, activity.itemStates.length);
        assertEquals(activity.getString(R.string.rank1), activity.itemStates[0].name);
        assertEquals(3, activity.itemStates[1].ratio);
        AdView banner = (AdView) ((LinearLayout) activity.binding.adContainer).getChildAt(0);
        // Screen width in dp, rounded. The banner must match it and be 50 dp high per 320 dp of
        // width, but never below 50; for example 411 dp gives round(64.22) = 64.
        int widthDp = Math.round(activity.getResources().getDisplayMetrics().widthPixels / activity.getResources().getDisplayMetrics().density);
        assertEquals(widthDp, banner.adSize.width);
        assertEquals(Math.max(50, Math.round(widthDp / 320.0f * 50.0f)), banner.adSize.height);
    }

    @Test
    public void startTapDrawsWeightedItemThroughAllFrames() {
        MainActivity activity = start();
        // Only index 4 keeps a nonzero ratio, so the draw must pick it. The ratios are then moved
        // to index 2, so a second accepted tap would show a different index.
        for (int i = 0; i < 7; i++) {
            activity.itemStates[i].ratio = i == 4 ? 1 : 0;
        }
        tap(activity.binding.textStart);
        assertTrue(activity.isBusy);
        assertEquals(4, activity.selectedIndex);
        activity.itemStates[4].ratio = 0;
        activity.itemStates[2].ratio = 1;
        tap(activity.binding.textStart);
        assertEquals("a tap while busy is ignored", 4, activity.selectedIndex);

        // After 84 steps frame 84 shows and the result is still invisible; one step more reaches
        // frame 85, where the text appears at full alpha.
        run(84L * activity.animationSpeed);
        assertEquals(R.drawable.omikuji084, frame(activity));
        assertEquals(0f, activity.textResult.getAlpha(), 0f);
        run(activity.animationSpeed);
        assertEquals(R.drawable.omikuji085, frame(activity));
        assertEquals(1f, activity.textResult.getAlpha(), 0f);
        assertEquals(activity.itemStates[4].name, activity.textResult.getText().toString());
        float size = activity.textResult.getTextSize();
        float y = activity.textResult.getY();
        // Ten more steps must make the text larger and move it down.
        run(10L * activity.animationSpeed);
        assertTrue(activity.textResult.getTextSize() > size);
        assertTrue(activity.textResult.getY() > y);

        // Far longer than the animation, which must end at tick 120 on frame 120 with Start fully
        // visible again.
        run(1000L * activity.animationSpeed);
        assertFalse(activity.isBusy);
        assertEquals(120, activity.tickCount);
        assertEquals(R.drawable.omikuji120, frame(activity));
        assertEquals(1f, activity.binding.textStart.getAlpha(), 0f);
    }

    @Test
    public void drawnNameIsSpokenOnlyWhenSpeechIsOn() {
        MainActivity activity = start();
        ShadowTextToSpeech speech = shadowOf(activity.textToSpeech);
        tap(activity.binding.textStart);
        // 200 steps outlast the 120-frame animation, so the draw has ended by then.
        run(200L * activity.animationSpeed);
        assertEquals(activity.itemStates[activity.selectedIndex].name, speech.getLastSpokenText());

        speech.clearLastSpokenText();
        activity.speechNumber = 0;
        tap(activity.binding.textStart);
        run(200L * activity.animationSpeed);
        assertFalse(activity.isBusy);
        assertNull(speech.getLastSpokenText());
        // Destroying the activity must shut the speech engine down.
        main.destroy();
        assertTrue(speech.isShutdown());
    }

    @Test
    public void everyRatioZeroShowsEmptyMessageWithoutDraw() {
        MainActivity activity = start();
        for (MainActivity.ItemState item : activity.itemStates) {
            item.ratio = 0;
        }
        tap(activity.binding.textStart);
        assertEquals(activity.getString(R.string.empty), activity.textResult.getText().toString());
        assertEquals(1f, activity.textResult.getAlpha(), 0f);
        assertFalse(activity.isBusy);
        assertEquals(1f, activity.binding.textStart.getAlpha(), 0f);
        assertEquals(1f, activity.binding.textSetting.getAlpha(), 0f);
        // With nothing drawn, time passing must leave the first frame showing.
        run(200L * activity.animationSpeed);
        assertEquals(R.drawable.omikuji001, frame(activity));
    }

    @Test
    public void bottomSheetListenerSetsStateAndReportsHandled() {
        // perform is called with null arguments, so the listener must set state 3 and return true
        // without using them.
        BottomSheetBehavior behavior = new BottomSheetBehavior();
        assertTrue(new BottomSheetStateListener(behavior, 3).perform(null, null));
        assertEquals(3, behavior.state);
    }
}

/*
 * Draws one frame of a 120-frame image animation on MainActivity and schedules the next. Each run
 * shows the image for the current tickCount and, from tick 84, moves, sizes and reveals textResult
 * using positionTable rows. It then advances tickCount and posts a fresh runner on the main looper
 * after animationSpeed milliseconds. After the last frame it may speak the selected item's name,
 * then shows the final image and clears isBusy. Setting isStopping halts the chain at the next
 * run.
 */
package app.talsarex.listeners;

import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.widget.TextView;

import jp.evtetro.talsarex.MainActivity;
import jp.evtetro.talsarex.databinding.MainBinding;

import kotlin.Triple;

import kotlin.jvm.internal.Intrinsics;

public final class SpeechAnimationRunner implements Runnable {
    /**
     * Shared state lives on the activity: tickCount, positionTable, the offsets and the flags are
     * read and written there.
     */
    public final MainActivity activity;

    @Override // java.lang.Runnable
    public final void run() {
        MainActivity mainActivity = this.activity;
        if (!mainActivity.isStopping) {
            MainBinding binding = mainActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.imageKuji.setImageResource(mainActivity.kujiImages.get(mainActivity.tickCount));
            int tick = mainActivity.tickCount;
            // Ticks 0 to 83 only swap images; text placement starts at 84.
            if (tick >= 84) {
                int lastRow = mainActivity.positionTable.size() - 1;
                if (lastRow >= 0) {
                    int row = 0;
                    // Linear scan for the first row whose tick matches; later rows with the same
                    // tick are ignored, and no match leaves the text where it was.
                    while (true) {
                        int nextRow = row + 1;
                        Triple<Integer, Integer, Integer> position = mainActivity.positionTable.get(row);
                        int rowTick = position.getFirst();
                        int rowX = position.getSecond();
                        int rowY = position.getThird();
                        if (rowTick == tick) {
                            // Table coordinates are multiplied by squareSize/900; for example, a
                            // squareSize of 1800 doubles them.
                            float scale = mainActivity.squareSize / 900.0f;
                            TextView textView = mainActivity.textResult;
                            if (textView != null) {
                                // (tick + 36) - 84 is tick - 48, so the text shifts further left
                                // each tick: by 36 scaled units at tick 84 and by 71 at tick 119.
                                textView.setX((rowX * scale + mainActivity.offsetX) - ((tick + 36) - 84) * scale);
                                TextView textView2 = mainActivity.textResult;
                                if (textView2 != null) {
                                    textView2.setY((rowY * scale + mainActivity.offsetY) - (24.0f + (tick - 84) * 1.3f) * scale);
                                    TextView textView3 = mainActivity.textResult;
                                    if (textView3 != null) {
                                        // Grows linearly from 4 at tick 84 to 18 at tick 119.
                                        textView3.setTextSize((tick - 84) / 35.0f * 14.0f + 4.0f);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("textResult");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("textResult");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("textResult");
                                throw null;
                            }
                            break;
                        } else if (nextRow > lastRow) {
                            break;
                        } else {
                            row = nextRow;
                        }
                    }
                }
                // Made opaque on the first text frame, after it has been positioned.
                if (tick == 84) {
                    TextView textView4 = mainActivity.textResult;
                    if (textView4 != null) {
                        textView4.setAlpha(1.0f);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("textResult");
                        throw null;
                    }
                }
            }
            int nextTick = mainActivity.tickCount + 1;
            mainActivity.tickCount = nextTick;
            // Frames 0 to 119 run, and the run that raises tickCount to 120 ends the chain. At an
            // animationSpeed of 10, the whole pass takes at least about 1.2 seconds.
            if (nextTick <= 119) {
                new Handler(Looper.getMainLooper()).postDelayed(new SpeechAnimationRunner(mainActivity), mainActivity.animationSpeed);
                return;
            } else if (!mainActivity.isStopping) {
                // Only a speechNumber of exactly 1 enables speech.
                if (mainActivity.speechNumber == 1) {
                    String name = mainActivity.itemStates[mainActivity.selectedIndex].name;
                    TextToSpeech textToSpeech = mainActivity.textToSpeech;
                    if (textToSpeech != null) {
                        // QUEUE_FLUSH drops any pending utterance.
                        textToSpeech.speak(name, TextToSpeech.QUEUE_FLUSH, null, "utteranceId");
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("textToSpeech");
                        throw null;
                    }
                }
                MainBinding binding2 = mainActivity.binding;
                if (binding2 != null) {
                    // Frame 119 is set as the resting image and isBusy is cleared.
                    binding2.imageKuji.setImageResource(mainActivity.kujiImages.get(119));
                    mainActivity.isBusy = false;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
        // Reached when a run starts with isStopping set or after the final frame; intermediate
        // frames return before this line.
        mainActivity.setTextVisible(true);
    }

    public SpeechAnimationRunner(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}

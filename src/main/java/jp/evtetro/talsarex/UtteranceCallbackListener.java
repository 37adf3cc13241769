/*
 * Speech progress listener whose start, done and error callbacks ignore the utterance id and do
 * nothing.
 */
package jp.evtetro.talsarex;

import android.speech.tts.UtteranceProgressListener;

public final class UtteranceCallbackListener extends UtteranceProgressListener {

    @Override
    public void onDone(String utteranceId) {
    }

    @Override
    public void onError(String utteranceId) {
    }

    @Override // android.speech.tts.UtteranceProgressListener
    public void onStart(String utteranceId) {
    }
}

/*
 * Lazily created singleton wrapping one static TextToSpeech engine for queued or interrupting
 * speech. The engine's init callback sets the ready flag and, on success, pitch 1.0, rate 0.8 and
 * English; until then speechAdd and speechFlush drop their text. setTTS creates the engine if none
 * exists and then changes pitch and rate. shutdown releases the engine and clears the singleton,
 * so the next getInstance builds a new one.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

public class TextToSpeechHelper {
    /**
     * Static, so every helper object shares this engine, including ones made in setTTS.
     */
    private static TextToSpeech tts;
    private static volatile TextToSpeechHelper instance;
    /**
     * Belongs to each helper object and is set only by that object's init callback.
     */
    private boolean ready;

    private TextToSpeechHelper(Context context) {
        // The engine reports its status later, so ready stays false until then.
        tts = new TextToSpeech(context, status -> onInit(status));
    }

    private void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            ready = true;
            tts.setPitch(1.0F);
            tts.setSpeechRate(0.8F);
            tts.setLanguage(Locale.ENGLISH);
        } else {
            ready = false;
        }
    }

    public static TextToSpeechHelper getInstance(Context context) {
        // Double-checked locking on the volatile field creates at most one instance; the engine
        // keeps the first caller's context.
        if (instance == null) {
            synchronized (TextToSpeechHelper.class) {
                if (instance == null) {
                    instance = new TextToSpeechHelper(context);
                }
            }
        }
        return instance;
    }

    public void pause() {
        if (tts != null) {
            tts.stop();
        }
    }

    public void setTTS(Context context, float pitch, float speechRate) {
        if (tts == null) {
            // the constructor only sets up the shared engine; the new helper itself is not kept
            new TextToSpeechHelper(context);
        }
        tts.setPitch(pitch);
        tts.setSpeechRate(speechRate);
    }

    public void shutdown() {
        if (tts != null) {
            tts.stop();
            tts.shutdown();
            instance = null;
        }
    }

    public void speechAdd(String string, String utteranceId) {
        if (!ready) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putFloat(TextToSpeech.Engine.KEY_PARAM_VOLUME, 1.0f);
        bundle.putFloat(TextToSpeech.Engine.KEY_PARAM_PAN, 0.0f);
        // Appended after pending utterances.
        tts.speak(string, TextToSpeech.QUEUE_ADD, bundle, utteranceId);
    }

    public void speechFlush(String string, String utteranceId) {
        if (!ready) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putFloat(TextToSpeech.Engine.KEY_PARAM_VOLUME, 1.0f);
        bundle.putFloat(TextToSpeech.Engine.KEY_PARAM_PAN, 0.0f);
        // Pending utterances are dropped first.
        tts.speak(string, TextToSpeech.QUEUE_FLUSH, bundle, utteranceId);
    }
}

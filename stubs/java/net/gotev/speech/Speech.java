/*
 * A stand-in for gotev's Speech library (net.gotev:speech), which is not served on Maven Central: the
 * text-to-speech half the app calls, over Android's TextToSpeech. Text said before the engine is ready
 * is spoken once it is.
 */
package net.gotev.speech;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Speech {
    private final TextToSpeech textToSpeech;
    private final List<String> pending = new ArrayList<>();
    private boolean ready;
    private Locale locale;
    private float rate = 1.0f;

    private Speech(Context context, String engine) {
        textToSpeech = new TextToSpeech(context.getApplicationContext(), this::onInit, engine);
    }

    public static Speech init(Context context, String ttsEngine) {
        return new Speech(context, ttsEngine);
    }

    public Speech setLocale(Locale locale) {
        this.locale = locale;
        if (ready) {
            textToSpeech.setLanguage(locale);
        }
        return this;
    }

    public Speech setTextToSpeechRate(float rate) {
        this.rate = rate;
        textToSpeech.setSpeechRate(rate);
        return this;
    }

    public void say(String message) {
        synchronized (pending) {
            if (!ready) {
                pending.add(message);
                return;
            }
        }
        textToSpeech.speak(message, TextToSpeech.QUEUE_ADD, null, String.valueOf(message.hashCode()));
    }

    public void shutdown() {
        synchronized (pending) {
            pending.clear();
            ready = false;
        }
        textToSpeech.stop();
        textToSpeech.shutdown();
    }

    private void onInit(int status) {
        if (status != TextToSpeech.SUCCESS) {
            return;
        }
        List<String> queued;
        synchronized (pending) {
            ready = true;
            queued = new ArrayList<>(pending);
            pending.clear();
        }
        if (locale != null) {
            textToSpeech.setLanguage(locale);
        }
        textToSpeech.setSpeechRate(rate);
        for (String message : queued) {
            say(message);
        }
    }
}

/*
 * A stand-in for the TTS wrapper speech.tts.helper.TextToSpeechHelper, which is not published. It speaks
 * through Android's own android.speech.tts.TextToSpeech and reports each utterance to its
 * SpeechProgressListener.
 */
package speech.tts.helper;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class TextToSpeechHelper {
    private static TextToSpeechHelper instance;

    private final TextToSpeech textToSpeech;
    private final Map<String, SpeechProgressListener> listeners = new ConcurrentHashMap<>();
    private final AtomicInteger utteranceCount = new AtomicInteger();

    private TextToSpeechHelper(Context context, TextToSpeech.OnInitListener initListener) {
        textToSpeech = new TextToSpeech(context.getApplicationContext(), status -> {
            if (initListener != null) {
                initListener.onInit(status);
            }
        });
        textToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {
                SpeechProgressListener listener = listeners.get(utteranceId);
                if (listener != null) {
                    listener.onStart();
                }
            }

            @Override
            public void onDone(String utteranceId) {
                SpeechProgressListener listener = listeners.remove(utteranceId);
                if (listener != null) {
                    listener.onDone();
                }
            }

            @Override
            public void onError(String utteranceId) {
                SpeechProgressListener listener = listeners.remove(utteranceId);
                if (listener != null) {
                    listener.onError();
                }
            }
        });
    }

    public static synchronized TextToSpeechHelper initialize(Context context, TextToSpeech.OnInitListener initListener) {
        if (instance != null) {
            instance.shutdown();
        }
        instance = new TextToSpeechHelper(context, initListener);
        return instance;
    }

    public static synchronized TextToSpeechHelper getInstance() {
        return instance;
    }

    public void setLanguage(Locale locale) {
        textToSpeech.setLanguage(locale);
    }

    public void setPitch(int pitch) {
        textToSpeech.setPitch(pitch);
    }

    public void speak(String text, SpeechProgressListener listener) {
        String utteranceId = "utterance-" + utteranceCount.incrementAndGet();
        if (listener != null) {
            listeners.put(utteranceId, listener);
        }
        textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, utteranceId);
    }

    public void shutdown() {
        synchronized (TextToSpeechHelper.class) {
            if (instance == this) {
                instance = null;
            }
        }
        listeners.clear();
        textToSpeech.stop();
        textToSpeech.shutdown();
    }
}

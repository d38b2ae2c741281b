/*
 * A stand-in for the TTS wrapper's progress callback (speech.tts.helper.SpeechProgressListener), which is
 * not published.
 */
package speech.tts.helper;

public interface SpeechProgressListener {
    void onStart();

    void onDone();

    void onError();
}

/* Stand-in for Google ML Kit language identification (com.google.mlkit:language-id), which is not served. Without the model it
 * tells a language only from a script that one language owns (Hangul, kana, Thai, ...); otherwise it answers "und", as ML Kit
 * does for text it cannot identify. */
package com.google.mlkit.nl.languageid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class LanguageIdentifier {
    public static final String UNDETERMINED_LANGUAGE_TAG = "und";

    LanguageIdentifier() {
    }

    public Task<String> identifyLanguage(String text) {
        boolean han = false;
        for (int i = 0; i < text.length(); ) {
            int c = text.codePointAt(i);
            i += Character.charCount(c);
            Character.UnicodeScript script = Character.UnicodeScript.of(c);
            switch (script) {
                case HANGUL:
                    return Tasks.forResult("ko");
                case HIRAGANA:
                case KATAKANA:
                    return Tasks.forResult("ja");
                case THAI:
                    return Tasks.forResult("th");
                case GREEK:
                    return Tasks.forResult("el");
                case HEBREW:
                    return Tasks.forResult("he");
                case HAN:
                    han = true;
                    break;
                default:
                    break;
            }
        }
        return Tasks.forResult(han ? "zh" : UNDETERMINED_LANGUAGE_TAG);
    }
}

/* Stand-in for ML Kit language identification (com.google.mlkit:language-id, not served): only the members the app calls; it names no language, as ML Kit does when it is unsure. */
package com.google.mlkit.nl.languageid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class LanguageIdentifier {
    public static final String UNDETERMINED_LANGUAGE_TAG = "und";

    LanguageIdentifier() {
    }

    public Task<String> identifyLanguage(String text) {
        return Tasks.forResult(UNDETERMINED_LANGUAGE_TAG);
    }
}

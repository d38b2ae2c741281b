/* Stand-in for ML Kit language identification (com.google.mlkit:language-id, not served): only the members the app calls; it names no language, as ML Kit does when it is unsure. */
package com.google.mlkit.nl.languageid;

public final class LanguageIdentification {
    private LanguageIdentification() {
    }

    public static LanguageIdentifier getClient() {
        return new LanguageIdentifier();
    }
}

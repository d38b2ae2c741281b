/* Stand-in for Google ML Kit language identification (com.google.mlkit:language-id), which is not served: entry point. */
package com.google.mlkit.nl.languageid;

public final class LanguageIdentification {
    private LanguageIdentification() {
    }

    public static LanguageIdentifier getClient() {
        return new LanguageIdentifier();
    }
}

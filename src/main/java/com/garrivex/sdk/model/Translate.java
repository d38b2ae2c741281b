package com.garrivex.sdk.model;

/**
 * Reply of the cloud translation call: data.translations[0] carries the translated text and the
 * language the service detected.
 */
public class Translate {
    public Data data;

    public static class Data {
        public Translation[] translations;
    }

    public static class Translation {
        public String translatedText;
        public String detectedSourceLanguage;
    }
}

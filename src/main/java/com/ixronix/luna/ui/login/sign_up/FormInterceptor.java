package com.ixronix.luna.ui.login.sign_up;

import android.webkit.JavascriptInterface;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

/**
 * Receives form fields from a WebView page and passes them to the listener as a name-to-value map.
 */
public final class FormInterceptor {

    public interface FormDataListener {
        void onFormDataProcessed(Map<String, String> formData);
    }

    private final FormDataListener listener;

    public FormInterceptor(FormDataListener listener) {
        this.listener = listener;
    }

    public static final String getParseFormScript() {
        return parseFormScript;
    }

    /**
     * Called from JavaScript on the WebView's background thread, not the main thread. The listener
     * runs on that same thread.
     */
    @JavascriptInterface
    public void processFormData(String formData) {
        // Form data arrives as "name=value|name=value|..."; malformed entries become an empty pair.
        Iterable<String> pairsStringList = StringsKt.split(formData, new String[]{"|"}, false, 0);
        // For "a=1|b=2|" the split gives "a=1", "b=2" and a trailing "", which becomes the pair
        // ("",""). A value containing '=' also becomes ("","").
        Map<String, String> pairs = new LinkedHashMap<>();
        List<Pair<String, String>> pairList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pairsStringList, 10));
        for (String pairString : pairsStringList) {
            List<String> keyValue = StringsKt.split(pairString, new String[]{"="}, false, 0);
            pairList.add(keyValue.size() != 2 ? new Pair<>("", "") : TuplesKt.to(keyValue.get(0), keyValue.get(1)));
        }
        // A duplicate name overwrites the earlier value but keeps its first position. All
        // malformed entries collapse into one "" key.
        for (Pair<String, String> map : pairList)
            pairs.put(map.getFirst(), map.getSecond());

        if (listener != null) listener.onFormDataProcessed(pairs);
    }

    /**
     * Calls window.FormInterceptorInterface, so this object must be registered under that name.
     * Each form on the page produces its own processFormData call.
     */
    private static final String parseFormScript = "function parseForm(form){\n" +
            "    var values = '';\n" +
            "    for(var i=0 ; i< form.elements.length; i++){\n" +
            "        values += \n" +
            "            form.elements[i].name + \n" +
            "            '=' + \n" +
            "            form.elements[i].value + \n" +
            "            '|'\n" +
            "    }\n" +
            "    window.FormInterceptorInterface.processFormData(values);\n" +
            "}\n" +
            "\n" +
            "for(var i=0 ; i< document.forms.length ; i++){\n" +
            "    parseForm(document.forms[i]);\n" +
            "}";

    public static final Companion companion = new Companion(null);

    /**
     * Gives the static script accessor an instance-style route. It holds no state.
     */
    public static final class Companion {

        public final String getParseFormScript() {
            return FormInterceptor.getParseFormScript();
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

}

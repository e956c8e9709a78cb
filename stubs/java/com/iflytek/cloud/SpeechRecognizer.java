/*
 * Plain stand-in for the iFlytek speech SDK's dictation: there is no microphone or speech service
 * here. What the user says is handed in with hear() (by a test, as a device's microphone would);
 * listening then reports it as the service's JSON results, one per space-separated phrase with the
 * last one flagged, and with nothing said it reports the service's "no speech" error. Callbacks
 * arrive on the main thread, as the SDK's do.
 */
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;


public class SpeechRecognizer {
    private static String sHeard;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /** What the user says into the microphone next. */
    public static void hear(String words) {
        sHeard = words;
    }

    /** Null when the speech utility was not created, as in the SDK. */
    public static SpeechRecognizer createRecognizer(Context context, InitListener listener) {
        if (!SpeechUtility.isCreated()) {
            return null;
        }
        SpeechRecognizer recognizer = new SpeechRecognizer();
        recognizer.mHandler.post(() -> listener.onInit(ErrorCode.SUCCESS));
        return recognizer;
    }

    public boolean setParameter(String key, String value) {
        return true;
    }

    public int startListening(RecognizerListener listener) {
        String words = sHeard;
        sHeard = null;
        mHandler.post(() -> {
            listener.onBeginOfSpeech();
            if (words == null || words.isEmpty()) {
                listener.onError(new SpeechError("您好像没有说话哦"));
                return;
            }
            listener.onEndOfSpeech();
            String[] phrases = words.split(" ");
            for (int i = 0; i < phrases.length; i++) {
                boolean last = i == phrases.length - 1;
                listener.onResult(new RecognizerResult(result(phrases[i], i + 1, last)), last);
            }
        });
        return ErrorCode.SUCCESS;
    }

    /** A dictation result in the service's JSON: its number, whether it is the last, one word slot holding the text. */
    private static String result(String words, int sn, boolean last) {
        try {
            JSONObject word = new JSONObject().put("sc", 0).put("w", words);
            JSONObject slot = new JSONObject().put("bg", 0).put("cw", new JSONArray().put(word));
            return new JSONObject().put("sn", sn).put("ls", last).put("bg", 0).put("ed", 0)
                    .put("ws", new JSONArray().put(slot)).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}

// Stand-in for Baidu TTS (com.baidu.tts.client): text to speech. No sound is made and no speech server
// is reached: each spoken text is recorded (spoken()) and the listener hears, on the main thread, the
// steps of an utterance (synthesize start/finish, speech start, progress 100, speech finish). Speaking
// before initTts, or with no text, ends in onError.
package com.baidu.tts.client;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpeechSynthesizer {
    public static final String PARAM_SPEAKER = "per";
    public static final String PARAM_VOLUME = "vol";
    public static final String PARAM_SPEED = "spd";
    public static final String PARAM_PITCH = "pit";

    private static final SpeechSynthesizer INSTANCE = new SpeechSynthesizer();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<String> spoken = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, String> params = new HashMap<>();
    private Context context;
    private SpeechSynthesizerListener listener;
    private String appId;
    private String apiKey;
    private String secretKey;
    private TtsMode mode;
    private int nextId;

    private SpeechSynthesizer() {
    }

    public static SpeechSynthesizer getInstance() {
        return INSTANCE;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setSpeechSynthesizerListener(SpeechSynthesizerListener listener) {
        this.listener = listener;
    }

    public void setApiKey(String apiKey, String secretKey) {
        this.apiKey = apiKey;
        this.secretKey = secretKey;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public int setParam(String key, String value) {
        params.put(key, value);
        return 0;
    }

    public int initTts(TtsMode mode) {
        this.mode = mode;
        return 0;
    }

    /** Returns the utterance's place (0 and up); the listener hears it afterwards. */
    public int speak(String text) {
        String id = String.valueOf(nextId++);
        SpeechSynthesizerListener target = listener;
        if (mode == null || text == null || text.isEmpty()) {
            String why = mode == null ? "initTts was not called" : "no text";
            main.post(() -> {
                if (target != null) {
                    target.onError(id, new SpeechError(-1, why));
                }
            });
            return Integer.parseInt(id);
        }
        spoken.add(text);
        main.post(() -> {
            if (target == null) {
                return;
            }
            target.onSynthesizeStart(id);
            target.onSynthesizeFinish(id);
            target.onSpeechStart(id);
            target.onSpeechProgressChanged(id, 100);
            target.onSpeechFinish(id);
        });
        return Integer.parseInt(id);
    }

    /** Drops the utterances whose steps have not been heard yet. */
    public int stop() {
        main.removeCallbacksAndMessages(null);
        return 0;
    }

    public int release() {
        stop();
        mode = null;
        return 0;
    }

    /** Every text spoken since the process started, in order. */
    public List<String> spoken() {
        synchronized (spoken) {
            return new ArrayList<>(spoken);
        }
    }
}

// Stand-in for Baidu TTS (com.baidu.tts.client): why an utterance failed.
package com.baidu.tts.client;

public class SpeechError {
    public final int code;
    public final String description;

    public SpeechError(int code, String description) {
        this.code = code;
        this.description = description;
    }
}

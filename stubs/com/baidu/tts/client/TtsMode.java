// Stand-in for Baidu TTS (com.baidu.tts.client): synthesis mode.
package com.baidu.tts.client;

public enum TtsMode {
    ONLINE
}

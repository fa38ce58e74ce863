// Stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk.OCR): no recognition service. Each recognition answers
// the JSON a run hands over for its kind ("idcard_front", "idcard_back", "driving_license",
// "vehicle_license"), with hand(kind, json) from a test or the system property "baidu.ocr.<kind>" naming a
// JSON file; nothing handed, or no image file, ends in onError. The access token is issued for any non-empty
// key pair. Callbacks come on the main thread.
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

public class OCR {
    private static OCR instance;
    private static final Map<String, String> handed = new HashMap<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AccessToken accessToken;

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) instance = new OCR();
        return instance;
    }

    /** What the next recognitions of a kind answer. */
    public static synchronized void hand(String kind, String json) {
        handed.put(kind, json);
    }

    private static synchronized String answerFor(String kind) {
        String json = handed.get(kind);
        if (json != null) return json;
        String path = System.getProperty("baidu.ocr." + kind);
        if (path == null) return null;
        try {
            return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Unlike the Baidu OCR SDK, which gets the access token from Baidu's authentication service
     * over the network, this stub issues one locally for any non-empty key pair and contacts no
     * server.
     */
    public void initAccessTokenWithAkSk(final OnResultListener<AccessToken> listener, Context context, String ak, String sk) {
        if (ak == null || ak.isEmpty() || sk == null || sk.isEmpty()) {
            handler.post(() -> listener.onError(new OCRError(110, "Access token invalid or no longer valid")));
            return;
        }
        final AccessToken token = new AccessToken();
        token.setAccessToken(ak + "." + Integer.toHexString(sk.hashCode()));
        accessToken = token;
        handler.post(() -> listener.onResult(token));
    }

    public void setAccessToken(AccessToken token) {
        accessToken = token;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }

    /**
     * Unlike the Baidu OCR SDK, which uploads the image to the recognition service, this stub only
     * checks that the file exists and answers with the JSON handed for the card side.
     */
    public void recognizeIDCard(IDCardParams params, final OnResultListener<IDCardResult> listener) {
        String side = params.getIdCardSide();
        String json = checked(params.getImageFile(), "idcard_" + side, listener);
        if (json == null) return;
        try {
            final IDCardResult result = new IDCardResult(json, side);
            handler.post(() -> listener.onResult(result));
        } catch (Exception e) {
            handler.post(() -> listener.onError(new OCRError(283505, "bad result: " + e.getMessage())));
        }
    }

    public void recognizeDrivingLicense(OcrRequestParams params, final OnResultListener<OcrResponseResult> listener) {
        responded(params, "driving_license", listener);
    }

    public void recognizeVehicleLicense(OcrRequestParams params, final OnResultListener<OcrResponseResult> listener) {
        responded(params, "vehicle_license", listener);
    }

    private void responded(OcrRequestParams params, String kind, final OnResultListener<OcrResponseResult> listener) {
        final String json = checked(params.getImageFile(), kind, listener);
        if (json == null) return;
        handler.post(() -> listener.onResult(new OcrResponseResult(json)));
    }

    private String checked(File image, String kind, final OnResultListener<?> listener) {
        if (image == null || !image.exists()) {
            handler.post(() -> listener.onError(new OCRError(216201, "image format error")));
            return null;
        }
        String json = answerFor(kind);
        if (json == null) {
            handler.post(() -> listener.onError(new OCRError(216630, "recognize error: nothing handed for " + kind)));
        }
        return json;
    }
}

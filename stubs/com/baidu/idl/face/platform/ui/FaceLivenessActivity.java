// Stand-in for the Baidu face SDK UI (com.baidu.idl.face.platform.ui.FaceLivenessActivity): no camera and no
// liveness model. The face a run hands over (handFace(file) from a test, or the system property
// "baidu.face.picture" naming an image file) is taken as the live capture: when the screen is created,
// onLivenessCompletion gets true and that image in Base64; with no face handed it gets false and null.
package com.baidu.idl.face.platform.ui;

import android.app.Activity;
import android.os.Bundle;
import android.util.Base64;

import java.io.File;
import java.nio.file.Files;

public class FaceLivenessActivity extends Activity {
    private static File handed;

    public static void handFace(File picture) {
        handed = picture;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        File face = handed;
        if (face == null && System.getProperty("baidu.face.picture") != null) {
            face = new File(System.getProperty("baidu.face.picture"));
        }
        String base64 = null;
        try {
            if (face != null && face.exists()) {
                base64 = Base64.encodeToString(Files.readAllBytes(face.toPath()), Base64.NO_WRAP);
            }
        } catch (Exception e) {
            base64 = null;
        }
        onLivenessCompletion(base64 != null, base64);
    }

    public void onLivenessCompletion(boolean live, String bestImageBase64) {
    }
}

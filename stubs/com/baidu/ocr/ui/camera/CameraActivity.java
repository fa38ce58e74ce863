// Stand-in for the Baidu OCR UI (com.baidu.ocr.ui.camera.CameraActivity): no camera. The picture is the one a
// run hands over (handPicture(file) from a test, or the system property "baidu.camera.picture" naming an
// image file): it is copied to the extra outputFilePath and the activity finishes with RESULT_OK and the
// content type; with no picture it finishes with RESULT_CANCELED.
package com.baidu.ocr.ui.camera;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class CameraActivity extends Activity {
    public static final String KEY_OUTPUT_FILE_PATH = "outputFilePath";
    public static final String KEY_CONTENT_TYPE = "contentType";
    public static final String CONTENT_TYPE_GENERAL = "general";
    public static final String CONTENT_TYPE_ID_CARD_FRONT = "IDCardFront";
    public static final String CONTENT_TYPE_ID_CARD_BACK = "IDCardBack";
    public static final String CONTENT_TYPE_BANK_CARD = "bankCard";

    private static File handed;

    public static void handPicture(File picture) {
        handed = picture;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        File picture = handed;
        if (picture == null && System.getProperty("baidu.camera.picture") != null) {
            picture = new File(System.getProperty("baidu.camera.picture"));
        }
        String output = getIntent().getStringExtra(KEY_OUTPUT_FILE_PATH);
        if (picture == null || !picture.exists() || output == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        try {
            File out = new File(output);
            if (out.getParentFile() != null) out.getParentFile().mkdirs();
            Files.copy(picture.toPath(), out.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (Exception e) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        Intent data = new Intent();
        data.putExtra(KEY_CONTENT_TYPE, getIntent().getStringExtra(KEY_CONTENT_TYPE));
        setResult(RESULT_OK, data);
        finish();
    }
}

// Stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk.model.OcrResponseResult): the raw JSON of an answer.
package com.baidu.ocr.sdk.model;

public class OcrResponseResult {
    private final String jsonRes;

    public OcrResponseResult(String jsonRes) {
        this.jsonRes = jsonRes;
    }

    public String getJsonRes() {
        return jsonRes;
    }
}

// Stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk.model.IDCardResult): the fields read off an ID card, made
// from the service's JSON ("words_result" keyed by the card's field titles).
package com.baidu.ocr.sdk.model;

import org.json.JSONObject;

public class IDCardResult {
    private final String jsonRes;
    private final String idCardSide;
    private final Word name;
    private final Word idNumber;
    private final Word address;
    private final Word gender;
    private final Word ethnic;
    private final Word birthday;
    private final Word signDate;
    private final Word expiryDate;
    private final Word issueAuthority;

    public IDCardResult(String jsonRes, String idCardSide) throws org.json.JSONException {
        this.jsonRes = jsonRes;
        this.idCardSide = idCardSide;
        JSONObject words = new JSONObject(jsonRes).optJSONObject("words_result");
        name = word(words, "姓名");
        idNumber = word(words, "公民身份号码");
        address = word(words, "住址");
        gender = word(words, "性别");
        ethnic = word(words, "民族");
        birthday = word(words, "出生");
        signDate = word(words, "签发日期");
        expiryDate = word(words, "失效日期");
        issueAuthority = word(words, "签发机关");
    }

    private static Word word(JSONObject words, String key) {
        JSONObject field = words == null ? null : words.optJSONObject(key);
        return field == null ? null : new Word(field.optString("words", ""));
    }

    public String getJsonRes() { return jsonRes; }
    public String getIdCardSide() { return idCardSide; }
    public Word getName() { return name; }
    public Word getIdNumber() { return idNumber; }
    public Word getAddress() { return address; }
    public Word getGender() { return gender; }
    public Word getEthnic() { return ethnic; }
    public Word getBirthday() { return birthday; }
    public Word getSignDate() { return signDate; }
    public Word getExpiryDate() { return expiryDate; }
    public Word getIssueAuthority() { return issueAuthority; }

    @Override
    public String toString() {
        return "IDCardResult{name=" + name + ", idNumber=" + idNumber + "}";
    }
}

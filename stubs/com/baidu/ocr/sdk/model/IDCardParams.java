// Stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk.model.IDCardParams): an ID card image and its side.
package com.baidu.ocr.sdk.model;

import java.io.File;

public class IDCardParams {
    public static final String ID_CARD_SIDE_FRONT = "front";
    public static final String ID_CARD_SIDE_BACK = "back";

    private File imageFile;
    private String idCardSide = ID_CARD_SIDE_FRONT;
    private boolean detectDirection;
    private boolean detectRisk;
    private int imageQuality = 20;

    public File getImageFile() { return imageFile; }
    public void setImageFile(File imageFile) { this.imageFile = imageFile; }
    public String getIdCardSide() { return idCardSide; }
    public void setIdCardSide(String side) { idCardSide = side; }
    public boolean getDetectDirection() { return detectDirection; }
    public boolean isDetectDirection() { return detectDirection; }
    public void setDetectDirection(boolean detect) { detectDirection = detect; }
    public boolean isDetectRisk() { return detectRisk; }
    public void setDetectRisk(boolean detect) { detectRisk = detect; }
    public int getImageQuality() { return imageQuality; }
    public void setImageQuality(int quality) { imageQuality = quality; }
}

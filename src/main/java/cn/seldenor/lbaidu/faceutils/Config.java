package cn.seldenor.lbaidu.faceutils;

/**
 * Keys of the Baidu face/OCR cloud application. Each is read from the system property of the same name
 * prefixed by "seldenor.baidu." when set, else the placeholder below.
 */
public class Config {
    public static String apiKey = System.getProperty("seldenor.baidu.apiKey", "BAIDU_FACE_API_KEY_PLACEHOLDER");

    public static String secretKey = System.getProperty("seldenor.baidu.secretKey", "BAIDU_FACE_SECRET_KEY_PLACEHOLDER");

    public static String getApiKey() {
        return apiKey;
    }

    public static String getSecretKey() {
        return secretKey;
    }
}

package cn.seldenor.lpublic

/**
 * App-wide settings. The server addresses are settings that point at this machine: each is read
 * from the system property of the same name prefixed by "seldenor." (for example
 * -Dseldenor.apiBaseUrl=http://localhost:9000/) when set, else the default below. The keys of
 * third-party services are placeholders; those services are not reached from here.
 */
object Constants {

    /** Base URL of the backend REST API; Retrofit needs the trailing slash. */
    val apiBaseUrl: String get() = System.getProperty("seldenor.apiBaseUrl") ?: "http://localhost:8080/"

    /** WebSocket order/position channel. */
    val socketUrl: String get() = System.getProperty("seldenor.socketUrl") ?: "ws://localhost:9099/"

    /** Baidu cloud (face verification, OCR templates, their token): the backend stand-in; trailing slash. */
    val baiduAipUrl: String get() = System.getProperty("seldenor.baiduAipUrl") ?: apiBaseUrl

    /** MQTT broker (mosquitto on this machine). */
    val mqttServerUri: String get() = System.getProperty("seldenor.mqttServerUri") ?: "tcp://localhost:1883"

    /** Tenant of this app; sent as tenantId and as the TENANT-ID header. */
    const val tenantId = 1

    /** Tenant level used in the MQTT client id and for the car levels. */
    const val defaultLevel = tenantId

    fun getDefaultLevel() = defaultLevel

    /** Sent as the "secure" header; 0 also lets the certificate fields be edited. */
    const val defaultCode = 0

    // WeChat open platform (placeholders)
    const val WX_APP_ID = "wx0000000000000000"
    val wxAppId = WX_APP_ID
    const val wxAppSecret = "WX_APP_SECRET_PLACEHOLDER"

    // Baidu map / location key and trace service (placeholders)
    const val accessKey = "BAIDU_AK_PLACEHOLDER"
    const val timeoutMillis = 0L
    const val tracePrefix = "driver_"

    // Baidu TTS (placeholders)
    const val productId = "TTS_APP_ID_PLACEHOLDER"
    const val secretKey = "TTS_API_KEY_PLACEHOLDER"
    const val accessSecret = "TTS_SECRET_KEY_PLACEHOLDER"

    // Alibaba HA / TLog (placeholders)
    const val appId = "ALIHA_APP_KEY_PLACEHOLDER"
    const val appKey = "ALIHA_APP_SECRET_PLACEHOLDER"
    const val publicKey = "ALIHA_RSA_PUBLIC_KEY_PLACEHOLDER"
    const val packageName = "default"

    // Umeng and QQ (placeholders)
    const val projectId = "UMENG_APP_KEY_PLACEHOLDER"
    const val numericCode = 0L
    const val secretToken = "QQ_APP_KEY_PLACEHOLDER"
    const val fileProviderAuthority = "cn.seldenor.driver.fileprovider"

    /** Link id of the manager's promotion QR code (Umeng link). */
    const val signToken = "UMENG_LINK_ID_PLACEHOLDER"

    fun signToken() = signToken
}

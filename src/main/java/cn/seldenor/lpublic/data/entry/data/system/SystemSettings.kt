/*
 * Declares the settings aggregate as a data class of nullable sub-configurations, and a top-level
 * JSON string literal of sample flat settings values. The class holds no logic of its own;
 * equality, copy and toString come from being a data class.
 */
package cn.seldenor.lpublic.data.entry.data.system

/**
 * No property has a default value, so a caller must pass every argument, null included, and
 * readers must null-check each section before use.
 */
data class SystemSettings(
    val appColorConfigurationVO: AppColorConfigurationVO?,
    val businessList: List<Business>?,
    val hitchingVoiceConfigurationVO: HitchingVoiceConfigurationVO?,
    val interCityConfigurationVO: InterCityConfigurationVO?,
    val otherThirdConfigurationVO: OtherThirdConfigurationVO?,
    val serverThirdConfigurationVO: ServerThirdConfigurationVO?,
    val specialConfigurationVO: SpecialConfigurationVO?,
    val specialVoiceConfigurationVO: SpecialVoiceConfigurationVO?,
    val systemConfigurationVO: SystemConfigurationVO?,
    val generationConfigurationVO: GenerationConfigurationVO?,
    val taxiConf: TaxiConf?
)

/**
 * This is a JSON object built by concatenating escaped quotes and newlines. Its keys are flat, and
 * none matches a SystemSettings property name. Most switch values are 0 or 1, defaultBusinessType
 * is quoted as a string, and takeCashDate is an array of four integers.
 */
val example = "{\n" +
        "  \"balancePaid\": 1,\n" +
        "  \"aliPaid\": 1,\n" +
        "  \"weChatPaid\": 1,\n" +
        "  \"privacyPhone\": 1,\n" +
        "  \"faceId\": 0,\n" +
        "  \"hawkEye\": 0,\n" +
        "  \"printLog\": 0,\n" +
        "  \"logo\": \"https://files.ridehail.example/attachment/services/2023/05/15/32432.png?Expires=1714961746&OSSAccessKeyId=YOUR_ACCESS_KEY_ID&Signature=YOUR_SIGNATURE\",\n" +
        "  \"shareUrl\": \"dev.ridehail.example/\",\n" +
        "  \"recommendHeadline\": \"推荐有奖!\",\n" +
        "  \"recommendContent\": \"exampleapp用户诚心邀请您成为网约车用户！\",\n" +
        "  \"withdrawalAmount\": 500000,\n" +
        "  \"loginCode\": 0,\n" +
        "  \"defendData\": 0,\n" +
        "  \"dailyCancellations\": 1,\n" +
        "  \"emergencyNum\": 6,\n" +
        "  \"minimumAmount\": 10,\n" +
        "  \"appUrl\": \"dev.ridehail.example/\",\n" +
        "  \"weChatModule\": 1,\n" +
        "  \"aliModule\": 1,\n" +
        "  \"bankModule\": 0,\n" +
        "  \"orangeBank\": 0,\n" +
        "  \"lakalaModule\": 0,\n" +
        "  \"defaultBusinessType\": \"6\",\n" +
        "  \"takeCashDate\": [\n" +
        "    8,\n" +
        "    6,\n" +
        "    5,\n" +
        "    7\n" +
        "  ],\n" +
        "  \"takeCashSize\": 90,\n" +
        "  \"isEnabledDeclare\": 0,\n" +
        "  \"invoiceFlag\": 1,\n" +
        "  \"managerFlag\": 1,\n" +
        "  \"inviteNum\": 3,\n" +
        "  \"monthCardSwitch\": 1\n" +
        "}"

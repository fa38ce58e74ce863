/*
 * Offers a static helper that replaces the middle characters of a card number string with
 * asterisks.
 */
package com.bellano.module_person.utils;

public class BankUtils {

    /**
     * 隐藏银行卡号中间位，保留前4位和后4位
     *
     * @param cardNo 银行卡号
     */
    public static String maskCardNo(String cardNo) {
        if (cardNo == null||cardNo.length()<=8){
            return cardNo;
        }
        // Example: "1234567890123456" has length 16, so 8 asterisks give "1234********3456".
        int beginLength=cardNo.length() - 8;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(cardNo.substring(0, 4));
        for (int i = 0; i < beginLength; i++) {
            stringBuilder.append("*");
        }
        stringBuilder.append(cardNo.substring(cardNo.length() - 4));
        return stringBuilder.toString();
    }


}

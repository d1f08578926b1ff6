package com.ralvodex.production.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Amounts in words the Indian way (crore, lakh, thousand, hundred): "125000" gives "One Lakh
 * Twenty Five Thousand Only", "1050.50" gives "One Thousand Fifty and Fifty Paise Only".
 */
public class EnglishNumberToWords {

    private static final String[] UNITS = {"", "One", "Two", "Three", "Four", "Five", "Six", "Seven", "Eight", "Nine",
            "Ten", "Eleven", "Twelve", "Thirteen", "Fourteen", "Fifteen", "Sixteen", "Seventeen", "Eighteen", "Nineteen"};
    private static final String[] TENS = {"", "", "Twenty", "Thirty", "Forty", "Fifty", "Sixty", "Seventy", "Eighty", "Ninety"};

    /**
     * The amount (digits, optionally with commas and up to two decimals kept as paise) in words.
     * Text that is not a number throws NumberFormatException.
     */
    public static String convertToIndianCurrency(String num) {
        BigDecimal amount = new BigDecimal(num.replaceAll(",", "").trim()).setScale(2, RoundingMode.HALF_UP);
        long rupees = amount.longValue();
        int paise = amount.remainder(BigDecimal.ONE).movePointRight(2).intValue();
        String words = rupees == 0 ? "Zero" : inWords(rupees);
        if (paise > 0) {
            words += " and " + inWords(paise) + " Paise";
        }
        return words + " Only";
    }

    private static String inWords(long n) {
        StringBuilder words = new StringBuilder();
        long crore = n / 10000000;
        n %= 10000000;
        if (crore > 0) {
            words.append(inWords(crore)).append(" Crore ");
        }
        long lakh = n / 100000;
        n %= 100000;
        if (lakh > 0) {
            words.append(belowHundred((int) lakh)).append(" Lakh ");
        }
        long thousand = n / 1000;
        n %= 1000;
        if (thousand > 0) {
            words.append(belowHundred((int) thousand)).append(" Thousand ");
        }
        long hundred = n / 100;
        n %= 100;
        if (hundred > 0) {
            words.append(UNITS[(int) hundred]).append(" Hundred ");
        }
        if (n > 0) {
            words.append(belowHundred((int) n));
        }
        return words.toString().trim();
    }

    private static String belowHundred(int n) {
        if (n < 20) {
            return UNITS[n];
        }
        return (TENS[n / 10] + " " + UNITS[n % 10]).trim();
    }
}

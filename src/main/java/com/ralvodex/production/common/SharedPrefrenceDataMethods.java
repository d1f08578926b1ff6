/*
 * Every value goes through one SharedPreferences file reached via the application context, using
 * small typed put and get helpers that the public methods wrap. Writes use apply, so memory is
 * updated at once and disk later, and reads return a default when a key is absent.
 * clearApplication is the only bulk operation: it removes every key not in SESSION_KEYS in one
 * edit. Caller keys must match the SESSION_KEYS strings exactly to survive that wipe, and each key
 * must always be written with the same type.
 */
package com.ralvodex.production.common;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The app's preferences, all in one SharedPreferences file. Callers pass the key with each value
 * (for example "LOGIN ROLE", "SubBrokerId", "Client Code"); the methods that take no key use the
 * fixed keys below. Strings read as "" and numbers as 0 when never written, except
 * getContentBasedReferralTypeId, which reads null ("no referral link pending").
 */
public class SharedPrefrenceDataMethods {

    /**
     * Renaming this file name makes every value stored under the old name unreadable, and the app
     * then behaves as if nothing was ever written.
     */
    public static final String PREFERENCE_NAME = "RalvodexPreferences";

    /**
     * Of these fixed keys, only KEY_TOKEN is in SESSION_KEYS. Parent id, the partially-filed flag
     * and the bank values are removed by clearApplication.
     */
    public static final String KEY_TOKEN = "TOKEN";
    public static final String KEY_PARENT_ID = "PARENT_ID";
    public static final String KEY_PARTIALLY_FILED = "PARTIALLY_FILED";
    public static final String KEY_BANK_VAL_1 = "BANK_VAL_1";
    public static final String KEY_BANK_VAL_2 = "BANK_VAL_2";
    public static final String KEY_BANK_VAL_3 = "BANK_VAL_3";
    public static final String KEY_BANK_VAL_4 = "BANK_VAL_4";
    public static final String KEY_BANK_VAL_5 = "BANK_VAL_5";

    /**
     * Keys that clearApplication keeps. The login screen wipes the previous user's data in the
     * middle of a login, after the server has answered: what the user just signed in with (used
     * again to refresh the token), the token itself, the app version and a pending content-based
     * referral link (read after the wipe) belong to the login in progress, not to the previous
     * user.
     */
    private static final Set<String> SESSION_KEYS = new HashSet<>(Arrays.asList(
            KEY_TOKEN,
            "LOGIN_EMAIL", "LOGINTYPE", "KEY_LOGIN_SOCIALID", "LOGIN_PASSWORD", "LOGIN TYPE",
            "Version Code",
            "Referral Code", "Refferal Link", "Refferal Count", "Get User Uid Code",
            "Get Content Based Referral Id", "Product ID", "HIDEBACK", "GET USER REFFERAL CODE",
            "GET REFERRAL ISIN", "GET USER REFFERAL SCHEME CODE", "GET REFERRAL LINK", "GET SCHEME CODE",
            "Refer Code", "Refer Link"));

    private static SharedPreferences preferences(Context context) {
        // The application context keeps a passed-in Activity from being held. The platform returns
        // the same cached instance for this name on every call, so fetching it each time is cheap.
        return context.getApplicationContext().getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    private static void putString(Context context, String key, String value) {
        // apply updates the in-memory map at once, so a get right after sees the value, and writes
        // to disk in the background. A null value removes the key, so the next read gives the
        // default.
        preferences(context).edit().putString(key, value).apply();
    }

    private static String getString(Context context, String key) {
        // An absent key reads as "", so a stored "" and a never-written value look the same to
        // callers.
        return preferences(context).getString(key, "");
    }

    private static void putInt(Context context, String key, int value) {
        preferences(context).edit().putInt(key, value).apply();
    }

    private static int getInt(Context context, String key) {
        // Reads 0 when the key is absent. Reading a key that was written with putString or
        // putBoolean throws ClassCastException, so one key must keep one type.
        return preferences(context).getInt(key, 0);
    }

    private static void putBoolean(Context context, String key, boolean value) {
        preferences(context).edit().putBoolean(key, value).apply();
    }

    private static boolean getBoolean(Context context, String key) {
        // Reads false when absent, so getPartiallyFiled cannot tell "never set" from "set false".
        return preferences(context).getBoolean(key, false);
    }

    /**
     * Removes the signed-in user's data: every key except SESSION_KEYS.
     */
    public static void clearApplication(Context context) {
        SharedPreferences sharedPreferences = preferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Removals are queued on the editor, not on the map being iterated, and take effect only
        // at apply.
        for (Map.Entry<String, ?> entry : sharedPreferences.getAll().entrySet()) {
            // Matching is by exact string, so a caller key that differs by case or spacing from a
            // SESSION_KEYS entry is wiped. With the keys "LOGIN ROLE" and "Client Code",
            // getLoginRole then reads 0 and getClientcode reads "".
            if (!SESSION_KEYS.contains(entry.getKey())) {
                editor.remove(entry.getKey());
            }
        }
        // One apply publishes all the removals to memory together.
        editor.apply();
    }

    // ---------------------------------------------------------------- token and keyless values

    /**
     * The session token from the last login or token refresh, sent as the "token" header.
     */
    public static void setToken(Context context, String token) {
        // Because KEY_TOKEN is in SESSION_KEYS, a token saved earlier in the login survives
        // clearApplication.
        putString(context, KEY_TOKEN, token);
    }

    public static String getToken(Context context) {
        return getString(context, KEY_TOKEN);
    }

    public static void setParentId(Context context, String parentId) {
        // Not kept by clearApplication, so it has to be written again after a wipe.
        putString(context, KEY_PARENT_ID, parentId);
    }

    public static String getParentId(Context context) {
        return getString(context, KEY_PARENT_ID);
    }

    public static void setPartiallyFiled(Context context, boolean partiallyFiled) {
        putBoolean(context, KEY_PARTIALLY_FILED, partiallyFiled);
    }

    public static boolean getPartiallyFiled(Context context) {
        return getBoolean(context, KEY_PARTIALLY_FILED);
    }

    public static void setBankVal1(Context context, String value) {
        // Each of the five bank values has its own fixed key, and all five are removed by
        // clearApplication.
        putString(context, KEY_BANK_VAL_1, value);
    }

    public static void setBankVal2(Context context, String value) {
        putString(context, KEY_BANK_VAL_2, value);
    }

    public static void setBankVal3(Context context, String value) {
        putString(context, KEY_BANK_VAL_3, value);
    }

    public static void setBankVal4(Context context, String value) {
        putString(context, KEY_BANK_VAL_4, value);
    }

    public static void setBankVal5(Context context, String value) {
        putString(context, KEY_BANK_VAL_5, value);
    }

    // ---------------------------------------------------------------- login

    public static void setLoginEmail(String value, Context context, String key) {
        // Key-taking setters take value, context, key. Value and key are both Strings, so swapping
        // them compiles and stores under the wrong key.
        putString(context, key, value);
    }

    public static String getLoginEmail(String key, Context context) {
        // Getters take key, context, the reverse of the setters' order. The result is "" when the
        // key was never written or was wiped.
        return getString(context, key);
    }

    public static void setLogin_Type(String value, Context context, String key) {
        // Writes a String, while setLoginType writes an int. The two must never share a key, or
        // the String getter throws ClassCastException.
        putString(context, key, value);
    }

    public static String getLogin_Type(String key, Context context) {
        return getString(context, key);
    }

    public static void setLogin_SOCIALID(String value, Context context, String key) {
        putString(context, key, value);
    }

    public static String getLogin_SOCIALID(String key, Context context) {
        return getString(context, key);
    }

    /**
     * The password as EncryptionDecryption.encryptAsBase64 gives it.
     */
    public static void setLoginPassword(String value, Context context, String key) {
        putString(context, key, value);
    }

    public static void setLoginPassword_Hash(String value, Context context, String key) {
        // Written exactly like setLoginPassword; the caller decides both the form of the value and
        // the key.
        putString(context, key, value);
    }

    public static String getLoginPassword(String key, Context context) {
        // Returns the stored string without decrypting it. A never-written key gives "", which
        // EncryptionDecryption.decrypt turns into null.
        return getString(context, key);
    }

    public static void setLoginType(int value, Context context, String key) {
        putInt(context, key, value);
    }

    public static void setLoginExist(boolean value, Context context, String key) {
        putBoolean(context, key, value);
    }

    /**
     * 2 = RM, 3/4 = sub-broker, 5 = client.
     */
    public static void setLoginRole(int value, Context context, String key) {
        // Any int is stored as given; nothing here checks it against the listed roles.
        putInt(context, key, value);
    }

    public static int getLoginRole(String key, Context context) {
        // Reads 0 when absent, which is a value outside the listed roles.
        return getInt(context, key);
    }

    public static void setLoginCode(String value, Context context, String key) {
        putString(context, key, value);
    }

    public static String getLoginCode(String key, Context context) {
        return getString(context, key);
    }

    public static void setLoginUser_Code(String value, Context context, String key) {
        putString(context, key, value);
    }

    public static void setVersionCode(String value, Context context, String key) {
        // Kept by clearApplication when stored under "Version Code", one of the SESSION_KEYS.
        putString(context, key, value);
    }

    public static void setLanguage(String value, Context context, String key) {
        putString(context, key, value);
    }

    public static String getLanguage(String key, Context context) {
        return getString(context, key);
    }

    public static void setUserUid(String value, Context context, String key) {
        putString(context, key, value);
    }

    public static String getUserUid(String key, Context context) {
        return getString(context, key);
    }

    // ---------------------------------------------------------------- sub-broker and RM

    public static void setEUINumber(String value, Context context, String key) {
        putString(context, key, value);
    }

    public static void setARNumber(String value, Context context, String key) {
        putString(context, key, value);
    }

    public static void setSubBrokerName(String value, Context context, String key) {
        putString(context, key, value);
    }

    public static String getSubBrokerName(String key, Context context) {
        return getString(context, key);
    }

    public static void setSubBrokerJoiningDate(String value, Context context, String key) {
        putString(context, key, value);
    }

    public static void setSubBrokerID(String value, Context context, String key) {
        putString(context, key, value);
    }

    public static String getSubBrokerID(String key, Context context) {
        return getString(context, key);
    }

    public static void setSubBrokerEmail(String value, Context context, String key) {
        putString(context, key, value);
    }

    public static void setSubBrokerPhone(String value, Context context, String key) {
        putString(context, key, value);
    }

    public static void setSubBroker_isMasterBroker(boolean value, Context context, String key) {
        putBoolean(context, key, value);
    }

    public static void setRMName(String value, Context context, String key) {
        putString(context, key, value);
    }

    public static String getRMName(String key, Context context) {
        return getString(context, key);
    }

    public static void setRMEmail(String value, Context context, String key) {
        putString(context, key, value);
    }

    public static void setRMPhone(String value, Context context, String key) {
        putString(context, key, value);
    }

    public static void setRMCode(String value, Context context, String key) {
        putString(context, key, value);
    }

    // ---------------------------------------------------------------- client

    public static void setClientUmsID(String value, Context context, String key) {
        putString(context, key, value);
    }

    public static void setClientCode(String value, Context context, String key) {
        putString(context, key, value);
    }

    public static String getClientcode(String key, Context context) {
        return getString(context, key);
    }

    public static void setClientEmail(String value, Context context, String key) {
        putString(context, key, value);
    }

    public static void setClientName(String value, Context context, String key) {
        putString(context, key, value);
    }

    public static String getClientName(String key, Context context) {
        return getString(context, key);
    }

    public static void setClientPhoneNo(String value, Context context, String key) {
        putString(context, key, value);
    }

    public static void setClientSubbroakerCode(String value, Context context, String key) {
        putString(context, key, value);
    }

    public static void setCustLoginClientCode(String value, Context context, String key) {
        putString(context, key, value);
    }

    public static void setEditProfileMsg(String value, Context context, String key) {
        putString(context, key, value);
    }

    public static void setClientProfileStatus(String value, Context context, String key) {
        putString(context, key, value);
    }

    public static String getClientProfileStatus(String key, Context context) {
        return getString(context, key);
    }

    public static void setClientKYCStatus(String value, Context context, String key) {
        putString(context, key, value);
    }

    public static void setClientUnifiedMsgStatus(String value, Context context, String key) {
        putString(context, key, value);
    }

    public static void setClientProfileMsg(String value, Context context, String key) {
        putString(context, key, value);
    }

    public static void setARNExpiredFlag(String value, Context context, String key) {
        // Stored as text rather than boolean, so its meaning rests on the caller's string
        // comparison.
        putString(context, key, value);
    }

    public static void setNomineeAuthStatus(String value, Context context, String key) {
        putString(context, key, value);
    }

    public static void setNomineeAuthMessage(String value, Context context, String key) {
        putString(context, key, value);
    }

    // ---------------------------------------------------------------- referral

    public static void setReferralCode(String value, Context context, String key) {
        putString(context, key, value);
    }

    public static String getReferralCode(String key, Context context) {
        return getString(context, key);
    }

    public static void setReferralLink(String value, Context context, String key) {
        putString(context, key, value);
    }

    public static void setReferralCount(int value, Context context, String key) {
        // Stored as an int, so it must be read with an int getter. Under "Refferal Count" it
        // survives clearApplication.
        putInt(context, key, value);
    }

    public static void setReferral_ReferralLink(String value, Context context, String key) {
        putString(context, key, value);
    }

    public static String getReferral_ReferralLink(String key, Context context) {
        // The referral getters here all read strings with "" as the default; only the
        // content-based type id reads null.
        return getString(context, key);
    }

    public static String getReferral_uid(String key, Context context) {
        return getString(context, key);
    }

    public static String getReferral_ISIN(String key, Context context) {
        return getString(context, key);
    }

    public static String getReferral_SchemeCode(String key, Context context) {
        return getString(context, key);
    }

    public static String getReferCode(String key, Context context) {
        return getString(context, key);
    }

    public static String getReferLink(String key, Context context) {
        return getString(context, key);
    }

    /**
     * Type of the content-based referral link the app was opened with: "1", "2" or "3"; "" once
     * handled; null when none was ever stored.
     */
    public static void setContentBasedReferralTypeId(String value, Context context, String key) {
        // Storing null removes the key, so the getter reads null again, meaning no link is
        // pending. Storing "" marks the link as handled.
        putString(context, key, value);
    }

    public static String getContentBasedReferralTypeId(String key, Context context) {
        // Unlike the other getters, this one defaults to null, so absent, "" and a type id stay
        // distinct. Under "Get Content Based Referral Id" the value is kept by clearApplication,
        // so a link stored before the login wipe is still read after it.
        return preferences(context).getString(key, null);
    }

    /**
     * Product category id of the referral link (an int, as the "Category Id" extra expects).
     */
    public static int getProductID(String key, Context context) {
        // Reads an int and gives 0 when absent. A value written as a String under the same key
        // throws ClassCastException.
        return getInt(context, key);
    }

    public static String getSchemeCode(String key, Context context) {
        return getString(context, key);
    }
}

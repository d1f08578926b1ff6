/*
 * Static helpers the screens call directly. Nothing is kept between calls except the fixed flavour
 * name. The input checks run in a fixed order and report each failure themselves through
 * showValidationMessage, which shows a dialog for an Activity and a toast for any other context,
 * so callers only branch on the boolean. The date helpers build a new SimpleDateFormat on every
 * call, try the input patterns in turn and fall back to the text unchanged. The two hashing
 * methods share one hex encoder and differ only in letter case, and every dialog refuses to open
 * on a null or finishing activity.
 */
package com.ralvodex.production.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.ralvodex.production.R;
import com.ralvodex.production.model.DeviceInfo;
import com.ralvodex.production.model.SchemeListManager;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Static helpers shared by the screens: input checks, hashing, dates, device info, the flavour's
 * branding, logging and the plain message dialogs.
 */
public class Utility {

    /**
     * Name of the one build flavour this app has. It is sent as "Source" with requests and
     * analytics events.
     */
    private static final String FLAVOR = "ralvodex";

    // ---------------------------------------------------------------- input checks

    /**
     * The login id must be an email address or a 10-digit mobile number. On failure it shows why
     * (through showDialogValidation when the context is an Activity) and returns false.
     */
    public static boolean isValidUser(Context context, String user) {
        String value = user == null ? "" : user.trim();
        if (TextUtils.isEmpty(value)) {
            showValidationMessage(context, context.getString(R.string.utility_enter_email_or_mobile));
            return false;
        }
        // Email is tried first; only when it fails does the all-digits branch run, and anything
        // else falls through to the generic message at the end.
        if (Patterns.EMAIL_ADDRESS.matcher(value).matches()) {
            return true;
        }
        // Any all-digit text lands here, and the two mobile checks pick the message: "98765" fails
        // the length check, "5123456789" has 10 digits but fails the leading 6-9 rule, and
        // "9123456789" passes.
        if (value.matches("[0-9]+")) {
            if (!isValidMobileNo(value)) {
                showValidationMessage(context, context.getString(R.string.utility_invalid_mobile));
                return false;
            }
            if (!isIndianMobileNo(value)) {
                showValidationMessage(context, context.getString(R.string.utility_invalid_indian_mobile));
                return false;
            }
            return true;
        }
        // Reached by mixed text such as "abc" or "98765x", which is neither an address nor a
        // number.
        showValidationMessage(context, context.getString(R.string.utility_invalid_email_or_mobile));
        return false;
    }

    /**
     * The password must not be empty (or blanks only). On failure it shows why and returns false.
     */
    public static boolean isValidPassword(Context context, String password) {
        // trim() makes "   " count as empty; the trim only affects this test, and the caller's
        // password is not changed.
        if (password == null || password.trim().isEmpty()) {
            showValidationMessage(context, context.getString(R.string.utility_enter_password));
            return false;
        }
        return true;
    }

    /**
     * Exactly 10 digits.
     */
    public static boolean isValidMobileNo(String mobile) {
        // matches needs the whole string to fit, so no anchors are needed; "+919123456789" and
        // "91234 56789" both fail.
        return mobile != null && mobile.matches("[0-9]{10}");
    }

    /**
     * A 10-digit Indian mobile number: the first digit is 6, 7, 8 or 9.
     */
    public static boolean isIndianMobileNo(String mobile) {
        // This also checks the length, so isValidMobileNo in front of it only separates the
        // wrong-length message from the wrong-first-digit one.
        return mobile != null && mobile.matches("[6-9][0-9]{9}");
    }

    /**
     * Six digits, not starting with 0.
     */
    public static boolean isValidIndianPinCode(String pinCode) {
        // "560001" passes; "060001" and "56001" fail.
        return pinCode != null && pinCode.matches("[1-9][0-9]{5}");
    }

    /**
     * A dialog needs an Activity window, so an application or service context gets a toast
     * instead.
     */
    private static void showValidationMessage(Context context, String message) {
        if (context instanceof Activity) {
            showDialogValidation((Activity) context, message);
        } else {
            showToast(context, message);
        }
    }

    // ---------------------------------------------------------------- hashing

    /**
     * Lower-case hex SHA-256 of the UTF-8 bytes of s.
     */
    public static String convert_sha256(String s) {
        // Locale.ENGLISH keeps the case change independent of the device language; the hex is
        // already lower case, so this only fixes its form.
        return sha256Hex(s).toLowerCase(Locale.ENGLISH);
    }

    /**
     * Upper-case hex SHA-256 of the UTF-8 bytes of s.
     */
    public static String convert_sha256_2X(String s) {
        // Same digest as convert_sha256 with A-F in upper case, so convert_sha256_2X(s) equals
        // convert_sha256(s) upper-cased.
        return sha256Hex(s).toUpperCase(Locale.ENGLISH);
    }

    private static String sha256Hex(String s) {
        try {
            // A null input is hashed as the empty string rather than throwing. UTF-8 is fixed so
            // the hash does not depend on the platform charset.
            byte[] digest = MessageDigest.getInstance("SHA-256").digest((s == null ? "" : s).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // b & 0xff turns the signed byte into 0-255 before formatting, and %02x pads
                // single digits, so 32 bytes always give 64 hex characters.
                hex.append(String.format(Locale.ENGLISH, "%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            // getInstance declares a checked NoSuchAlgorithmException; SHA-256 is required on
            // every Java platform, so it is rethrown unchecked instead of being passed up to
            // callers.
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- dates and numbers

    /**
     * Now as "yyyy-MM-dd'T'HH:mm:ss", the form the server's dates take.
     */
    public static String getCurrentDateTime() {
        // Uses the device's default time zone. A new formatter on each call avoids sharing
        // SimpleDateFormat, which is not thread-safe.
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).format(new Date());
    }

    /**
     * Now as "yyyyMMdd_HHmmss", used in file names.
     */
    public static String getCurrentDateForDisplay() {
        // This form has no separators such as ':' that file names may not allow.
        return new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
    }

    /**
     * "yyyy-MM-dd" to "dd MMM yyyy" (2024-01-15 gives "15 Jan 2024"). Any other text comes back
     * unchanged.
     */
    public static String changeDate(String date) {
        // parse accepts a matching prefix and ignores the rest, so a full "yyyy-MM-dd'T'HH:mm:ss"
        // value also comes out as just its date here.
        return reformat(date, "dd MMM yyyy", "yyyy-MM-dd");
    }

    /**
     * A server date ("yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd" or already "dd/MM/yyyy") to
     * "dd/MM/yyyy". Any other text comes back unchanged.
     */
    public static String changeDateTimeFormatSecondDecode(String date) {
        // A "dd/MM/yyyy" value fails both ISO patterns at its '/' and is then parsed and printed
        // again by the last pattern, which pads a single-digit day or month to two digits.
        return reformat(date, "dd/MM/yyyy", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd", "dd/MM/yyyy");
    }

    private static String reformat(String date, String outPattern, String... inPatterns) {
        // Null and "" are returned as they are, before any parsing.
        if (TextUtils.isEmpty(date)) {
            return date;
        }
        for (String inPattern : inPatterns) {
            SimpleDateFormat in = new SimpleDateFormat(inPattern, Locale.ENGLISH);
            // Non-lenient parsing rejects out-of-range fields such as month 13 or day 32 instead
            // of rolling them into the next month or year, so such text falls through unchanged.
            in.setLenient(false);
            try {
                // Patterns are tried in the given order and the first that parses wins; a
                // ParseException just moves on to the next one.
                Date parsed = in.parse(date.trim());
                return new SimpleDateFormat(outPattern, Locale.ENGLISH).format(parsed);
            } catch (ParseException ignored) {
                // try the next pattern
            }
        }
        // No pattern matched, so the caller gets its own text back for display.
        return date;
    }

    /**
     * Groups the whole-rupee part the Indian way and keeps any decimals: "100000" gives
     * "1,00,000", "1234567.5" gives "12,34,567.5". Existing commas are dropped first; text that is
     * not a number comes back unchanged.
     */
    public static String getDecimalFormattedString(String value) {
        // Null stays null.
        if (value == null) {
            return null;
        }
        // Removing old commas first lets a value that is already grouped, even another way, be
        // regrouped: "10,00,00" becomes "100000" and then "1,00,000".
        String plain = value.replaceAll(",", "");
        if (plain.isEmpty()) {
            return plain;
        }
        try {
            // This is only a validity check. The BigDecimal is not used further, and on failure
            // the original text is returned with its commas.
            new BigDecimal(plain);
        } catch (NumberFormatException e) {
            return value;
        }
        String sign = "";
        // The sign is held apart so it is not counted as a digit of the first group.
        if (plain.startsWith("-")) {
            sign = "-";
            plain = plain.substring(1);
        }
        String whole = plain;
        String fraction = "";
        int dot = plain.indexOf('.');
        // fraction keeps its dot, so ".5" is appended as it is and decimals are never grouped.
        if (dot >= 0) {
            whole = plain.substring(0, dot);
            fraction = plain.substring(dot);
        }
        StringBuilder grouped = new StringBuilder();
        int length = whole.length();
        // Up to three digits need no comma: "999" stays "999".
        if (length <= 3) {
            grouped.append(whole);
        } else {
            // The last three digits form the thousands group and the rest is split in pairs from
            // the right; for "12345678", head is "12345" and tail is "678".
            String head = whole.substring(0, length - 3);
            String tail = whole.substring(length - 3);
            StringBuilder headGrouped = new StringBuilder();
            // An odd-length head starts with one lone digit: head "12345" gives "1", then "23" and
            // "45", so the result is "1,23,45,678". An even head such as "1234" has no lone digit
            // and gives "12,34".
            int firstGroup = head.length() % 2;
            if (firstGroup > 0) {
                headGrouped.append(head, 0, firstGroup);
            }
            for (int i = firstGroup; i < head.length(); i += 2) {
                // Skips the comma before the very first pair when there was no lone digit.
                if (headGrouped.length() > 0) {
                    headGrouped.append(',');
                }
                headGrouped.append(head, i, i + 2);
            }
            grouped.append(headGrouped).append(',').append(tail);
        }
        return sign + grouped + fraction;
    }

    /**
     * Label of a mobile/email declaration code (who the number or address belongs to). An
     * unknown code is returned as it is.
     */
    public static String getTitleFromCode(String code) {
        if (code == null) {
            return "";
        }
        // Trimmed and upper-cased only for matching, so " sp " gives "Spouse"; the default returns
        // the code untouched, blanks and case included.
        switch (code.trim().toUpperCase(Locale.ENGLISH)) {
            case "SE":
                return "Self";
            case "SP":
                return "Spouse";
            case "DC":
                return "Dependent Children";
            case "DS":
                return "Dependent Siblings";
            case "DP":
                return "Dependent Parents";
            case "GD":
                return "Guardian";
            default:
                return code;
        }
    }

    // ---------------------------------------------------------------- device and app

    /**
     * Describes this device for requests: its ANDROID_ID as the device id ("" when unknown).
     */
    @SuppressLint("HardwareIds")
    public static DeviceInfo getDeviceInfo(Context context) {
        DeviceInfo deviceInfo = new DeviceInfo();
        // ANDROID_ID can come back null; it becomes "" so the request field is always set.
        String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        deviceInfo.setDeviceId(deviceId == null ? "" : deviceId);
        return deviceInfo;
    }

    public static String PackageName(Context context) {
        return context.getPackageName();
    }

    /**
     * Base64 SHA-1 of the app's signing certificate (the key hash Facebook login asks for). ""
     * when the package or its signature cannot be read.
     */
    @SuppressWarnings("deprecation")
    @SuppressLint("PackageManagerGetSignatures")
    public static String getFacebookhashKey(Activity activity, String packageName) {
        String keyHash = "";
        try {
            // GET_SIGNATURES is deprecated, hence the suppressions. packageName is looked up
            // exactly as given.
            PackageInfo info = activity.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            if (info.signatures != null) {
                // keyHash is overwritten on each pass, so with several certificates the last one's
                // hash is returned.
                for (Signature signature : info.signatures) {
                    // "SHA" names SHA-1 in the standard Java providers, and NO_WRAP keeps the
                    // Base64 text on one line.
                    MessageDigest md = MessageDigest.getInstance("SHA");
                    md.update(signature.toByteArray());
                    keyHash = Base64.encodeToString(md.digest(), Base64.NO_WRAP);
                }
            }
        } catch (Exception e) {
            // Any failure, including a package that is not installed, is logged and the "" set
            // above is returned.
            logError("KeyHash", String.valueOf(e));
        }
        return keyHash;
    }

    /**
     * The build flavour's name ("Source" in requests).
     */
    public static String getFlavor() {
        return FLAVOR;
    }

    /**
     * The privacy-policy page of this flavour. There is one flavour, so it is the link given.
     */
    public static String getprivacyPolicyLink(String link) {
        return link;
    }

    /**
     * Puts the flavour's logo into the view.
     */
    public static void setFlavorIcon_Branding(ImageView imageView) {
        if (imageView != null) {
            imageView.setImageResource(R.drawable.flavor_logo);
        }
    }

    /**
     * Puts the flavour's share icon into the view.
     */
    public static void setFlavor_ShareIcon(ImageView imageView) {
        if (imageView != null) {
            imageView.setImageResource(R.drawable.flavor_share_icon);
        }
    }

    /**
     * Paints the screen's root layout and the system navigation bar in the flavour's colours.
     */
    public static void setNavBackgroundColor_RelativeLayout(RelativeLayout relativeLayout, Activity activity) {
        if (relativeLayout != null) {
            relativeLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.flavor_screen_background));
        }
        // setNavigationBarColor exists from API 21 (Lollipop), so older devices keep their bar;
        // the window check covers an activity that has no window.
        if (activity != null && activity.getWindow() != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().setNavigationBarColor(ContextCompat.getColor(activity, R.color.flavor_nav_background));
        }
    }

    /**
     * Glide placeholder shown while a picture loads.
     */
    public static int GlideIcon() {
        return R.drawable.glide_placeholder;
    }

    /**
     * Resolves a colour attribute of the context's theme (R.attr.theme_*) to a colour value.
     * Returns 0 (transparent) when the theme does not set it.
     */
    public static int getColor_FromTheme_AttrValue(Context context, int attrId) {
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = context.getTheme();
        // With resolveRefs true, references are followed to the final value; false means this
        // theme does not set the attribute.
        if (!theme.resolveAttribute(attrId, typedValue, true)) {
            return 0;
        }
        // A reference to a colour resource goes through ContextCompat.getColor, so a colour state
        // list or per-configuration colour resolves. A colour written directly in the theme has no
        // resourceId, and its ARGB value is in data.
        if (typedValue.resourceId != 0) {
            return ContextCompat.getColor(context, typedValue.resourceId);
        }
        return typedValue.data;
    }

    /**
     * Hides the soft keyboard from the focused view (or the window) of the activity.
     */
    public static void keyboardhide(Activity activity) {
        if (activity == null) {
            return;
        }
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // With nothing focused, the decor view's window token still lets the keyboard be hidden.
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        if (inputMethodManager != null && view != null) {
            // Flag 0 hides the keyboard even when it was shown explicitly.
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    // ---------------------------------------------------------------- logging

    public static void logError(String tag, String message) {
        // Error, verbose and debug all make the same Utils.showLog call, so here they differ only
        // in name.
        Utils.showLog(tag, message);
    }

    public static void logVerbose(String tag, String message) {
        Utils.showLog(tag, message);
    }

    public static void logDebug(String tag, String message) {
        Utils.showLog(tag, message);
    }

    /**
     * Records a caught exception with the screen tag and line it was caught at.
     */
    public static void saveExceptionLog(Activity activity, String tag, String line, Exception e) {
        // The tag becomes "Exception " plus tag, and the message is "line " plus line, then " -> "
        // and the full stack trace from Log.getStackTraceString.
        Utils.showLog("Exception " + tag, "line " + line + " -> " + Log.getStackTraceString(e));
    }

    /**
     * Records a caught exception under the activity's name.
     */
    public static void saveExceptionLog(Activity activity, Exception e) {
        // The activity's simple class name becomes the tag and the line is left empty; a null
        // activity gives an empty tag instead of a crash.
        saveExceptionLog(activity, activity == null ? "" : activity.getClass().getSimpleName(), "", e);
    }

    /**
     * The object as JSON, for logs.
     */
    public static String objectToString(Object object) {
        // Builds a new Gson on each call; a null object gives the text "null".
        return new Gson().toJson(object);
    }

    // ---------------------------------------------------------------- messages

    /**
     * A message with an OK button. Skipped for a null or finishing activity.
     */
    public static void showDialogValidation(Activity activity, String message) {
        // Showing a dialog on a finishing activity can fail with a window token error, so these
        // dialogs are skipped then. setCancelable(false) means only the button closes them.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.utility_ok, (dialogInterface, which) -> dialogInterface.dismiss())
                .show();
    }

    /**
     * The server's answer to a mandate request, with an OK button.
     */
    public static void showDialogForClientMandateStatus(Activity activity, String message) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.utility_mandate_status_title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.utility_ok, (dialogInterface, which) -> dialogInterface.dismiss())
                .show();
    }

    /**
     * Asks to empty the investment basket. Yes clears the selected schemes and closes the basket
     * screen; No only closes the dialog.
     */
    public static void showDialogForDeleteInvetment(Activity activity, String message) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.utility_yes, (dialogInterface, which) -> {
                    // All in the one Yes click, the basket is emptied first, then the dialog is
                    // closed and the screen finished.
                    SchemeListManager.getSelectedSchemeList().clear();
                    dialogInterface.dismiss();
                    activity.finish();
                })
                .setNegativeButton(R.string.utility_no, (dialogInterface, which) -> dialogInterface.dismiss())
                .show();
    }

    public static void showToast(Context context, String message) {
        // A null context is ignored, so callers without a screen can still call this.
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }
}

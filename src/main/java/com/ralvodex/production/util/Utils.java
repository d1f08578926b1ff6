/*
 * Static helpers for the app's screens: events pushed to the instance from
 * getClevertapDefaultInstance, age checks, WebView dialogs for PDFs and pages, file download and
 * copy utilities, and the create-mandate dialog. In the mandate flow, showCreateMandate opens the
 * dialog and records the chosen tab in mandateType. callApi loads that tab's bank accounts, fills
 * the list and preselects filterIFSC. Confirm then turns filterIFSC, the amount in current and
 * mandateType into a MandateStatus for the MandateCreationListener. These static fields and
 * bank_account_text describe one open mandate dialog at a time, and showNeedHelpDialog shares the
 * static progressDialog with MyWebViewClient.
 */
package com.ralvodex.production.util;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.FileProvider;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.material.snackbar.Snackbar;
import com.ralvodex.production.R;
import com.ralvodex.production.activity.BaseActivity;
import com.ralvodex.production.activity.DashBoardActivity;
import com.ralvodex.production.activity.FDBuildWealthActivity;
import com.ralvodex.production.activity.InvestmentCategoryWise;
import com.ralvodex.production.activity.ProvidentialApplicationClass;
import com.ralvodex.production.adapter.CreateMandateAdapter;
import com.ralvodex.production.adapter.FactSheetListAdapter;
import com.ralvodex.production.common.CommonKeyUtility;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.customview.CustomRobotoBoldTextView;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.interfaces.MandateCreationListener;
import com.ralvodex.production.model.EditProfileManager;
import com.ralvodex.production.model.FactSheetModel;
import com.ralvodex.production.model.FilterIFSC;
import com.ralvodex.production.model.GetClientDetail.ClientCreationBean;
import com.ralvodex.production.model.IFSCFilterListResponse;
import com.ralvodex.production.model.MandateList;
import com.ralvodex.production.model.MandateStatus;
import com.ralvodex.production.model.ProductNoteResponse;
import com.ralvodex.production.model.Scheme;
import com.ralvodex.production.util.sweet_alert.SweetAlertDialogWithoutTitleText;

import okhttp3.OkHttpClient;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.channels.FileChannel;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONObject;

@SuppressWarnings("deprecation")
public class Utils {

    /**
     * Last bank-account list parsed by callApi. It is replaced on every successful parse,
     * including responses that are then ignored because they belong to another tab.
     */
    static IFSCFilterListResponse ifscFilterListResponse;
    /**
     * Amount typed in the mandate dialog with grouping, currency signs and dots stripped, so a
     * field showing 1,50,000 leaves "150000". It starts as the amount passed to showCreateMandate,
     * and both createMandateFunction methods read it.
     */
    static String current;
    /**
     * Bank account the mandate will use. It is set to the default-flagged row when a list loads,
     * to the row the user taps through the adapter callback, and to null when the list is empty or
     * has no default.
     */
    static FilterIFSC filterIFSC;
    /**
     * Message view of the mandate dialog that is currently open. callApi writes into it, so
     * showCreateMandate must assign it before the first request is sent.
     */
    static CustomRobotoRegularTextView bank_account_text;
    /**
     * Letter of the selected mandate tab: "N" for the e-NACH tab, "X" for physical and "I" for net
     * banking, with "E" also handled by the confirm button and the no-account message. callApi
     * applies a response only if its type still equals this value.
     */
    static String mandateType = "";
    /**
     * Threshold for bandwidth's kilobytePerSec figure; a value at or below it counts as slow.
     */
    private static int POOR_BANDWIDTH = 150;
    /**
     * Shared between showNeedHelpDialog, which creates and shows it, and
     * MyWebViewClient.onPageFinished, which dismisses whichever one the field holds at that
     * moment.
     */
    static ProgressDialog progressDialog;
    /**
     * Last toast shown by showToast_Long or showToast_Short, kept so the next call can cancel it
     * and a new message replaces the old one instead of queueing behind it.
     */
    public static Toast toast;

    private int AVERAGE_BANDWIDTH = 550;
    private int GOOD_BANDWIDTH = 2000;

    /**
     * Identity joins the phone and role with an underscore, so phone "P" with role 3 gives "P_3".
     * Role 5 goes to the instance's onUserLogin; every other role is sent as a "New Client" event.
     */
    public static void newUserSetupCleverTap(String name, String phone, String email, String mobile, int role) {
        HashMap<String, Object> props = new HashMap<String, Object>();
        props.put("Name", name);
        props.put("Identity", phone + "_" + role);
        props.put("Email", email);
        props.put("Phone", mobile);
        props.put("RoleId", role);
        props.put("Source", Utility.getFlavor());
        props.put("Platform", "Android");
        if (role == 5) {
            ProvidentialApplicationClass.getClevertapDefaultInstance().onUserLogin(props);
        } else {
            ProvidentialApplicationClass.getClevertapDefaultInstance().pushEvent("New Client", props);
        }
    }

    /**
     * Unlike newUserSetupCleverTap, every role goes through onUserLogin.
     */
    public static void userSetupCleverTap(String name, String phone, String email, String mobile, int role) {

        HashMap<String, Object> props = new HashMap<String, Object>();
        props.put("Name", name);
        props.put("Identity", phone + "_" + role);
        props.put("Email", email);
        props.put("Phone", mobile);
        props.put("RoleId", role);
        props.put("Source", Utility.getFlavor());
        props.put("Platform", "Android");
        ProvidentialApplicationClass.getClevertapDefaultInstance().onUserLogin(props);
    }


    /**
     * Reports a failed buy/sell call. A null status becomes 0 and a null message becomes an empty
     * string, so those keys are always present, while ClientCode and volley_message are added only
     * when non-empty.
     */
    public static void BuySellErrorResponseEvent(Integer statusCode, String message,String clientCode, String screen, String url, String volleyMessage, String functionName, int roleType) {
        HashMap<String, Object> props = new HashMap<String, Object>();
        if (statusCode != null) {
            props.put("status_code", statusCode);
        } else {
            props.put("status_code", 0);
        }
        if (message != null) {
            props.put("message", message);
        } else {
            props.put("message", "");
        }
        props.put("url", url);
        if (clientCode != null && !TextUtils.isEmpty(clientCode)) {
            props.put("ClientCode", clientCode);
        }
        if (volleyMessage != null && !TextUtils.isEmpty(volleyMessage)) {
            props.put("volley_message", volleyMessage);
        }
        props.put("RoleId", roleType);
        props.put("FunctionName", functionName);
        props.put("Screen", screen);
        props.put("Source", Utility.getFlavor());
        props.put("Platform", "Android");
        ProvidentialApplicationClass.getClevertapDefaultInstance().pushEvent("BuySellError Event", props);
    }


    /**
     * Success counterpart of BuySellErrorResponseEvent. Here the insertionKey argument is stored
     * under the ClientCode key, and only when it is non-empty.
     */
    public static void BuySellResponseEvent(Integer statusCode, String message, String insertionKey, String screen, String url, String functionName, int roleType) {
        HashMap<String, Object> props = new HashMap<String, Object>();
        if (statusCode != null) {
            props.put("status_code", statusCode);
        } else {
            props.put("status_code", 0);
        }
        if (message != null) {
            props.put("message", message);
        } else {
            props.put("message", "");
        }
        if (insertionKey != null && !TextUtils.isEmpty(insertionKey))
            props.put("ClientCode", insertionKey);

        props.put("url", url);
        props.put("RoleId", roleType);
        props.put("FunctionName", functionName);
        props.put("Screen", screen);
        props.put("Source", Utility.getFlavor());
        props.put("Platform", "Android");
        ProvidentialApplicationClass.getClevertapDefaultInstance().pushEvent("BuySellResponse Event", props);
    }

    /**
     * Records a buy, sell or switch request. Each amount, date and scheme-code argument is added
     * only when non-empty, so the event carries just the fields that apply. ClientCode, SUBBRCODE,
     * User_Id, role, survey, function, url and screen are always put, even when null.
     */
    public static void buySellRequestEvent(String amount, String installemntAmount, String redemptionAmount, String schemeCode, String subBrCode, String userId, String clientCode, String createdDate, String start_date, int role_type, int surveyID, String url, String screen, String functionName, String redeemDate, String settlemantDate, String fromBseScheme, String toBsechemeCode, String switchamount) {
        HashMap<String, Object> props = new HashMap<String, Object>();
        if (amount != null && !TextUtils.isEmpty(amount))
            props.put("AMOUNT", amount);
        if (installemntAmount != null && !TextUtils.isEmpty(installemntAmount))
            props.put("INSTALLMENT_AMOUNT", installemntAmount);
        if (redemptionAmount != null && !TextUtils.isEmpty(redemptionAmount))
            props.put("RedemptionAmount", redemptionAmount);
        if (switchamount != null && !TextUtils.isEmpty(switchamount))
            props.put("SwitchAMOUNT", switchamount);
        if (createdDate != null && !TextUtils.isEmpty(createdDate))
            props.put("CreatedDate", createdDate);
        if (start_date != null && !TextUtils.isEmpty(start_date))
            props.put("start_date", start_date);
        if (redeemDate != null && !TextUtils.isEmpty(redeemDate))
            props.put("RedeemDate", redeemDate);
        if (settlemantDate != null && !TextUtils.isEmpty(settlemantDate))
            props.put("SettelmentDate", settlemantDate);
        if (fromBseScheme != null && !TextUtils.isEmpty(fromBseScheme))
            props.put("From_Bse_Scheme_Code", fromBseScheme);
        if (toBsechemeCode != null && !TextUtils.isEmpty(toBsechemeCode))
            props.put("To_Bse_Scheme_Code", toBsechemeCode);
        if (schemeCode != null && !TextUtils.isEmpty(schemeCode))
            props.put("SchemeCd", schemeCode);
        props.put("ClientCode", clientCode);
        props.put("SUBBRCODE", subBrCode);
        props.put("User_Id", userId);
        props.put("Role_Type", role_type);
        props.put("SurveyID", surveyID);
        props.put("FunctionName", functionName);
        props.put("url", url);
        props.put("Screen", screen);
        props.put("Source", Utility.getFlavor());
        props.put("Platform", "Android");
        ProvidentialApplicationClass.getClevertapDefaultInstance().pushEvent("BuySellRequest Event", props);
    }

    /**
     * Pushes the same "Screen Event" as screenTrackingFragment, but takes the role and name from
     * the caller instead of reading them from shared preferences.
     */
    public static void screenTracking(String screenName, int roleType, String subBrName) {
        HashMap<String, Object> props = new HashMap<String, Object>();
        props.put("ScreenName", screenName);
        props.put("RoleId", roleType);
        props.put("Name", subBrName);
        props.put("Source", Utility.getFlavor());
        props.put("Platform", "Android");
        ProvidentialApplicationClass.getClevertapDefaultInstance().pushEvent("Screen Event", props);
    }

    /**
     * The url argument is stored under the ButtonName key; functionName is not sent.
     */
    public static void apiRequestTracking(String screenName, String requestParam, String url, String functionName) {
        HashMap<String, Object> props = new HashMap<String, Object>();
        props.put("ScreenName", screenName);
        props.put("Request", requestParam);
        props.put("ButtonName", url);
        props.put("Source", Utility.getFlavor());
        props.put("Platform", "Android");
        ProvidentialApplicationClass.getClevertapDefaultInstance().pushEvent("Screen Api Request", props);
    }

    /**
     * The url goes under ButtonName and functionName under Api_URL. Request and response text get
     * "Request- " and "Response- " prefixes, so a request "{}" is sent as "Request- {}".
     */
    public static void apiResponseTracking(String screenName, String requestParam, String response, String url, String functionName) {
        HashMap<String, Object> props = new HashMap<String, Object>();
        props.put("ScreenName", screenName);
        props.put("Api_URL", functionName);
        props.put("ApiRequest", "Request- " + requestParam);
        props.put("Response", "Response- " + response);
        props.put("ButtonName", url);
        props.put("Source", Utility.getFlavor());
        props.put("Platform", "Android");
        ProvidentialApplicationClass.getClevertapDefaultInstance().pushEvent("Api Error Request/Response", props);
    }

    /**
     * Sends the error through apiResponseTracking. If that throws, the stack trace is printed and
     * the same call is made once more outside any try, so a second failure reaches the caller.
     */
    public static void captureErrorResponse(String screenName, String requestParam, String response, String url, String functionName) {
        try
        {
            apiResponseTracking(screenName, requestParam, response, url, functionName);
        }
        catch(Exception e)
        {
            e.printStackTrace();
            apiResponseTracking(screenName, requestParam, response, url, functionName);

        }
    }

    /**
     * Reports a tapped notification. The five arguments go through unchanged under their own keys,
     * and Source is skipped when the flavor is null, unlike the other events in this class.
     */
    public static void notificationClickedEvent(String actionType, String notificationId, String title, String deviceID, String screenName) {
        HashMap<String, Object> props = new HashMap<String, Object>();
        props.put("ActionType", actionType);
        props.put("NotificationId", notificationId);
        props.put("Title", title);
        props.put("DeviceID", deviceID);
        props.put("ScreenName", screenName);
        if (Utility.getFlavor() != null)
            props.put("Source", Utility.getFlavor());
        props.put("Platform", "Android");
        ProvidentialApplicationClass.getClevertapDefaultInstance().pushEvent("RalvodexNotificationClicked", props);
    }

    /**
     * Same keys as notificationClickedEvent, sent as the receive event instead.
     */
    public static void notificationReceiveEvent(String actionType, String notificationId, String title, String deviceID, String screenName) {
        HashMap<String, Object> props = new HashMap<String, Object>();
        props.put("ActionType", actionType);
        props.put("NotificationId", notificationId);
        props.put("Title", title);
        props.put("DeviceID", deviceID);
        props.put("ScreenName", screenName);
        if (Utility.getFlavor() != null)
            props.put("Source", Utility.getFlavor());
        props.put("Platform", "Android");
        ProvidentialApplicationClass.getClevertapDefaultInstance().pushEvent("NotificationReceive", props);
    }

    /**
     * Sends the figures bandwidth measured. download_speed is bytes per millisecond and
     * kilobyte_per_sec is bandwidth's rounded figure.
     */
    public static void slowInternetEvent(String url, long startTime, long endTime, double timeTakenInSecs, int kilobytePerSec, double downloadSpeed, long fileSize) {
        HashMap<String, Object> props = new HashMap<String, Object>();
        props.put("url", url);
        props.put("start_time", startTime);
        props.put("end_time", endTime);
        props.put("time_taken_in_secs", timeTakenInSecs);
        props.put("kilobyte_per_sec", kilobytePerSec);
        props.put("download_speed", downloadSpeed);
        props.put("fileSize", fileSize);
        props.put("Source", Utility.getFlavor());
        props.put("Platform", "Android");
        ProvidentialApplicationClass.getClevertapDefaultInstance().pushEvent("Slow Internet Event", props);
    }

    /**
     * Times a download. It drains inputStream to count its bytes, then measures from the caller's
     * startTime, which must be a System.currentTimeMillis() value taken when the request began. A
     * result at or below POOR_BANDWIDTH sends slowInternetEvent and shows a toast. Every failure
     * is printed and swallowed.
     */
    public static void bandwidth(Context context, long startTime, InputStream inputStream, String url) throws IOException {
        try {
            long fileSize = 0L;
            new OkHttpClient();
            try {
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                int len;
                // The whole body is buffered in memory only to learn its size. A read failure
                // leaves fileSize at 0, and the timing still proceeds.
                while ((len = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, len);
                }
                outputStream.toByteArray();
                fileSize = outputStream.size();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The stream is closed whether reading succeeded or not. A failing close() jumps
                // to the outer catch and skips the report.
                inputStream.close();
            }
            // The elapsed time runs from the caller's startTime, so it covers everything before
            // this call as well as the full read.
            long endTime = System.currentTimeMillis();
            double timeTakenMills = Math.floor(endTime - startTime);
            double timeTakenInSecs = timeTakenMills / 1000.0;
            // This divides a fixed 1024 by the seconds taken and does not use fileSize. 2 s gives
            // round(512.0) = 512, above the threshold. 8 s gives 128, which is at or below 150 and
            // triggers the slow event.
            int kilobytePerSec = (int) Math.round(1024.0 / timeTakenInSecs);
            // Bytes per millisecond, e.g. 100,000 bytes over 2,000 ms gives 50.0.
            double downloadSpeed = fileSize / timeTakenMills;
            try {
                if (kilobytePerSec <= POOR_BANDWIDTH) {
                    slowInternetEvent(url, startTime, endTime, timeTakenInSecs, kilobytePerSec, downloadSpeed, fileSize);
                    Toast.makeText(context, "Your internet is slow", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            showLog("Internet_connection_check", "Time taken in secs: " + timeTakenInSecs);
            showLog("Internet_connection_check", "kilobyte per sec: " + kilobytePerSec);
            showLog("Internet_connection_check", "Download Speed: " + downloadSpeed);
            showLog("Internet_connection_check", "File size: " + fileSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true for a minor. The chosen date, with monthOfYear zero-based as GregorianCalendar
     * expects, is compared with the current moment 18 years back. A person whose 18th birthday is
     * today gets false, because the birth date at midnight is not after the current time 18 years
     * back.
     */
    public static boolean onDateSetCheck(int year, int monthOfYear, int dayOfMonth) {

        showLog("onDateSetCheck", year + " - " + monthOfYear + " - " + dayOfMonth);

        // Selected date
        GregorianCalendar date1 = new GregorianCalendar(year, monthOfYear, dayOfMonth);

        // Today minus 18 years
        Calendar todaysCalendar = new GregorianCalendar();
        todaysCalendar.add(Calendar.YEAR, -18);

        if (todaysCalendar.before(date1)) {
            showLog("SelectedDate_", "-18(Minor)");
            return true;
        } else {
            showLog("SelectedDate_", "+18(Adult)");
            return false;
        }

    }


    /**
     * Returns true when the person is under 60, that is, not a senior citizen, using the same
     * comparison as onDateSetCheck with 60 years. A 60th birthday today gives false.
     */
    public static boolean SeniorCitizenCheck(int year, int monthOfYear, int dayOfMonth) {

        showLog("onDateSetCheck", year + " - " + monthOfYear + " - " + dayOfMonth);

        // Selected date
        GregorianCalendar date1 = new GregorianCalendar(year, monthOfYear, dayOfMonth);

        // Today minus 60 years
        Calendar todaysCalendar = new GregorianCalendar();
        todaysCalendar.add(Calendar.YEAR, -60);

        if (todaysCalendar.before(date1)) {
            showLog("SelectedDate_", "-60(Not Senior Citizen)");
            return true;
        } else {
            showLog("SelectedDate_", "+60(Senior Citizen)");
            return false;
        }

    }

    /**
     * Reads the logged-in role from shared preferences and picks the display name from the
     * matching preference. Roles 3 and 4 use getSubBrokerName, 2 uses getRMName, 5 uses
     * getClientName, and any other role gets "NA". If a read throws, the event still goes out with
     * roleType 0 or the role already read, and an empty name.
     */
    public static void screenTrackingFragment(String screenName, Context context) {
        HashMap<String, Object> props = new HashMap<String, Object>();
        String name = "";
        int roleType = 0;
        try {
            roleType = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", context);
            if (roleType == 3 || roleType == 4) {
                name = SharedPrefrenceDataMethods.getSubBrokerName("SUBBROKER NAME", context);
            } else if (roleType == 2) {
                name = SharedPrefrenceDataMethods.getRMName("RM_NAME", context);
            } else if (roleType == 5) {
                name = SharedPrefrenceDataMethods.getClientName("CLEINT NAME", context);
            } else {
                name = "NA";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        props.put("ScreenName", screenName);
        props.put("RoleId", roleType);
        props.put("Name", name);
        props.put("Source", Utility.getFlavor());
        props.put("Platform", "Android");
        ProvidentialApplicationClass.getClevertapDefaultInstance().pushEvent("Screen Event", props);
    }


    // Logging is disabled in this build.
    public static void showLog(String header_key, String header_value, String extra_key, String extra_value) {
    }

    // Logging is disabled in this build.
    public static void showLog(String header_key, String header_value) {
    }



    /**
     * Scales by densityDpi over the 160-dpi baseline: 10 dp on a 480-dpi screen gives 10 × 3 = 30
     * px. The result is not rounded.
     */
    public static float convertDpToPixel(float dp, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        return dp * (metrics.densityDpi / 160f);
    }

    /**
     * Must be called right after startActivity or finish on the same activity for the animation to
     * apply to that transition.
     */
    public static void overridePendingTransitionEnter(Activity activity) {
        activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }

    public static void overridePendingTransitionExit(Activity activity) {
        activity.overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

    /**
     * With a non-empty link, the activity must be an InvestmentCategoryWise, or the cast throws
     * ClassCastException. Otherwise FDBuildWealthActivity opens with the category id parsed as an
     * int: an empty or "null" id becomes 0, and any other non-numeric id throws
     * NumberFormatException.
     */
    public static void commonCodeForShowLink(String productName, String categoryId, String link, BaseActivity activity) {
        if (!TextUtils.isEmpty(link)) {
            ((InvestmentCategoryWise) activity).buyNewNPS(productName, categoryId, link);
        } else {
            Intent intent = new Intent(activity, FDBuildWealthActivity.class);
            intent.putExtra("Category Id", !categoryId.equals("") && !categoryId.equalsIgnoreCase("null") ? Integer.parseInt(categoryId) : 0);
            intent.putExtra("Product NAME", productName);
            activity.startActivity(intent);
            overridePendingTransitionEnter(activity);
        }
    }

    /**
     * Queues the file with the system DownloadManager into public external storage under fileName.
     * The transfer runs outside the app and posts a notification when it completes; the context
     * only supplies the service.
     */
    public static void downloadPdf(Context context, String url, String fileName, String title) {
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(title);
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir("/download", fileName);
        downloadManager.enqueue(request);
    }

    /**
     * Shows a non-cancelable alert whose OK button starts DashBoardActivity in a new task,
     * clearing the existing one. Nothing is shown for a null or finishing activity, so no dialog
     * is attached to a window that is going away.
     */
    public static void showDialogNavigateToDashboard(String message, Activity activity) {
        try {
            if (activity != null && !activity.isFinishing()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setMessage(message);
                builder.setCancelable(false);
                builder.setPositiveButton(R.string.txt_OK, (dialogInterface, which) -> {
                    Intent intent = new Intent(activity, DashBoardActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    activity.startActivity(intent);
                    dialogInterface.dismiss();
                });
                builder.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Success-styled Snackbar with a leading icon. The layout params are cast to
     * CoordinatorLayout.LayoutParams, so this works only when Snackbar.make attaches to a
     * CoordinatorLayout; under another parent the cast throws.
     */
    public static void showSucessToast(Activity activity, LinearLayout layout, String message) {
        Snackbar snackbar = Snackbar.make(layout, message, Snackbar.LENGTH_LONG);
        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundColor(activity.getResources().getColor(R.color.color_success_snake));
        TextView textView = (TextView) snackbarView.findViewById(R.id.snackbar_text);
        textView.setTextColor(activity.getResources().getColor(R.color.whiteColor));
        textView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.ic_circle_sucess_24), null, null, null);
        textView.setCompoundDrawablePadding(activity.getResources().getDimensionPixelSize(R.dimen.margin_10));
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) snackbarView.getLayoutParams();
        params.gravity = Gravity.BOTTOM;
        snackbarView.setLayoutParams(params);
        snackbar.show();
    }

    /**
     * Reports whether shared external storage is mounted read-write; MEDIA_MOUNTED excludes the
     * read-only state.
     */
    public static class CheckForSDCard {
        //Check If SD Card is present or not method
        public boolean isSDCardPresent() {
            return Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED);
        }
    }

    /**
     * Downloads downloadUrl on a worker thread into pdfdownload/fileName under the public
     * Downloads folder, then offers the file through a share chooser as a PDF. onPreExecute shows
     * a progress dialog and onPostExecute dismisses it. outputFile doubles as the result flag: it
     * stays non-null only when the copy finished without an exception.
     */
    public static class DownloadingTask extends AsyncTask<Void, Void, Void> {

        File downloadFolder = null;
        ProgressDialog progressDialog;
        File outputFile = null;
        Activity theActivity;
        String downloadUrl, fileName;
        /**
         * Subfolder of the public Downloads directory; onPostExecute rebuilds the same path from
         * it.
         */
        String folderName = "pdfdownload";


        public DownloadingTask(Activity theActivity, String downloadUrl, String fileName) {
            this.theActivity = theActivity;
            this.downloadUrl = downloadUrl;
            this.fileName = fileName;

        }

        /**
         * The progress dialog is not cancelable, so it stays up until onPostExecute runs.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(theActivity);
            progressDialog.setMessage("Downloading...");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            try
            {
                URL url = new URL(downloadUrl);//Create Download URl
                HttpURLConnection c = (HttpURLConnection) url.openConnection();//Open Url Connection
                c.setRequestMethod("GET");//Set Request Method to "GET" since we are grtting data
                c.connect();//connect the URL Connection

                // A non-OK status is only logged and the copy still runs. For an error status
                // getInputStream throws, and the catch turns that into a failed download.
                if(c.getResponseCode() != HttpURLConnection.HTTP_OK){
                    Log.e("TAG", "Server returned HTTP " + c.getResponseCode() + " " + c.getResponseMessage());
                }
                //Get File if SD card is present
                if (new CheckForSDCard().isSDCardPresent()) {
                    downloadFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + folderName);
                } else {
                    // The toast is posted to the UI thread because this runs on a worker thread.
                    // downloadFolder stays null here, so the exists() check below throws and the
                    // catch marks the download failed.
                    theActivity.runOnUiThread(() -> Toast.makeText(theActivity, "Oops!! There is no SD Card.", Toast.LENGTH_SHORT).show());
                }

                //If File is not present create directory
                if (!downloadFolder.exists()) {
                    // mkdir creates only the last folder, so the Downloads parent must already
                    // exist.
                    downloadFolder.mkdir();
                    Log.e("TAG", "Directory Created.");
                }

                outputFile = new File(downloadFolder, fileName);//Create Output file in Main File

                if (!outputFile.exists()) {
                    //Create New File if not present
                    outputFile.createNewFile();
                    Log.e("TAG", "File Created");
                }

                // FileOutputStream truncates an existing file of the same name, so a repeat
                // download replaces it.
                // Both streams are closed when the copy ends, also on a read or write error.
                try (FileOutputStream fos = new FileOutputStream(outputFile);//Get OutputStream for NewFile Location
                     InputStream is = c.getInputStream()) {//Get InputStream for connection
                    byte[] buffer = new byte[1024];//Set buffer type
                    int len1;//init length
                    while ((len1 = is.read(buffer)) != -1) {
                        fos.write(buffer, 0, len1);//Write new file
                    }
                }
            } catch (Exception e) {
                // Any failure, including the missing-storage case, leaves outputFile null, so
                // onPostExecute takes the failure branch.
                e.printStackTrace();
                //Read exception if something went wrong
                outputFile = null;
                Log.e("TAG", "Download Error Exception " + e.getMessage());
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            try {
                if (outputFile != null) {
                    // Built from the same folder and file name as doInBackground, so it points at
                    // the file just written.
                    File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)+"/"+folderName+"/"+fileName);
                    Uri photoURI;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        photoURI = FileProvider.getUriForFile(theActivity, theActivity.getPackageName() + ".provider", file);
                    } else {
                        photoURI = Uri.fromFile(file);
                    }
                    Intent share = new Intent();
                    share.setAction(Intent.ACTION_SEND);
                    // The MIME type is always PDF, whatever fileName ends with.
                    share.setType("application/pdf");
                    share.putExtra(Intent.EXTRA_STREAM, photoURI);
                    theActivity.startActivity(Intent.createChooser(share, "Share"));
                } else {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                        }
                    }, 3000);
                    Log.e("TAG", "Download Failed");
                }
            } catch (Exception e) {
                e.printStackTrace();

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                    }
                }, 3000);
                Log.e("TAG", "Download Failed with Exception - " + e.getLocalizedMessage());

            } finally {
                // Dismissed in finally so the dialog goes on success and failure alike, but only
                // while the activity is alive, since its window may already be gone.
                if (!theActivity.isFinishing() && progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                super.onPostExecute(result);
            }
        }
    }


    /**
     * Opens a full-screen, non-cancelable dialog that renders url through the embedded Google Docs
     * viewer, with strDialogType as the header. Download hands the bare URL to
     * CommonKeyUtility.downloadPdf, and share runs DownloadingTask. Opening plays dialog_in and
     * closing plays dialog_out on the container. Utils_Functions.enableDisableViewGroup is called
     * with false at the start of each animation and true at its end.
     */
    public static void showPdf(final Activity mActivity, final String url, String strDialogType) {

        try {
            final Dialog dialog = new Dialog(mActivity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // it is important that we initialize RootView as the following line
            dialog.setContentView(R.layout.dialog_download_rta_file);
            dialog.setCancelable(false);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            final RelativeLayout rl_root_dialog_commission = (RelativeLayout) dialog.findViewById(R.id.rl_root_dialog_commission);
            final LinearLayout containerLayout = (LinearLayout) dialog.findViewById(R.id.ll_container_commission);
            TextView close_dialog_commission = (CustomRobotoBoldTextView) dialog.findViewById(R.id.tv_close_dialog_commission);
            TextView tv_dialog_header = (CustomRobotoRegularTextView) dialog.findViewById(R.id.tv_commission_header);
            WebView wv_commission = (WebView) dialog.findViewById(R.id.wv_commission);
            final ImageView ivDownload = (ImageView) dialog.findViewById(R.id.ivDownload);
            ImageView ivShare = (ImageView) dialog.findViewById(R.id.ivShare);


            // Compared by exact text, so the header must equal one of these two string resources
            // for the icons to appear. Otherwise the icons keep the layout's visibility.
            if (strDialogType.equals(mActivity.getResources().getString(R.string.rta_statement)) || strDialogType.equals(mActivity.getResources().getString(R.string.product_note))) {
                ivDownload.setVisibility(View.VISIBLE);
                ivShare.setVisibility(View.VISIBLE);
            }

            rl_root_dialog_commission.setVisibility(View.VISIBLE);
            if (dialog.isShowing()) {
                dialog.dismiss();
            } else {
                dialog.show();
            }
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            showLog("URL", " -- > " + url);
            tv_dialog_header.setText(strDialogType);

            wv_commission.getSettings().setJavaScriptEnabled(true);
            // The document URL is appended unencoded after the viewer prefix. The same combined
            // string is stored as the icons' tag and split apart again in the click handlers.
            String googleDrivePrefix = "https://docs.google.com/gview?embedded=true&url=";
            wv_commission.getSettings().setJavaScriptEnabled(true);
            wv_commission.getSettings().setSupportZoom(true);
            wv_commission.getSettings().setBuiltInZoomControls(true);
            wv_commission.getSettings().setDisplayZoomControls(false);
            // Software layer plus cache-first loading: a cached copy of the viewer page is used
            // when present, even if expired, and the network only otherwise.
            wv_commission.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            wv_commission.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            wv_commission.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
            wv_commission.loadUrl(googleDrivePrefix+url);

            ivDownload.setTag(googleDrivePrefix+url);
            ivShare.setTag(googleDrivePrefix+url);

            ivDownload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        String downloadUrl = ivDownload.getTag().toString();
                        // The file name is everything after the last '/', and the source URL is
                        // everything after the first "url=", which is the viewer prefix's own. For
                        // a document ending in /docs/note.pdf this gives "note.pdf" and the
                        // original URL.
                        String fileName = downloadUrl.substring(downloadUrl.lastIndexOf('/') + 1);
                        String viewurl = downloadUrl.substring(downloadUrl.indexOf("url=") + 4);
                        CommonKeyUtility.downloadPdf(mActivity, viewurl, fileName, strDialogType);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            wv_commission.setWebChromeClient(new WebChromeClient() {
                // Created on the first progress callback and dropped at 100%, so each page load
                // gets its own dialog. Nothing is shown once the activity is finishing.
                ProgressDialog mProgress = null;
                @Override
                public void onProgressChanged(WebView view, int progress) {

                    if (!mActivity.isFinishing()) {
                        if (mProgress == null) {
                            mProgress = new ProgressDialog(mActivity);
                            mProgress.show();
                        }
                        mProgress.setMessage("Loading " + progress + "%");
                        if (progress == 100) {
                            mProgress.dismiss();
                            mProgress = null;
                        }
                    }
                }
            });

            wv_commission.setWebViewClient(new WebViewClient() {
                // A page still without a title after one reload is left as it is.
                private boolean reloaded;

                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    String title = view.getTitle();
                    // The embedded viewer sometimes loads blank; retry once. A failed page has no
                    // title and is left as it is.
                    if ("".equals(title) && !reloaded) {
                        reloaded = true;
                        view.reload();
                    }
                }
            });

            ivShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Backslashes become '/' before the split, so a name that follows a
                        // backslash is still cut out as the file name. The URL part then goes to
                        // DownloadingTask, which shares the file once it is downloaded.
                        String downloadUrl = ivDownload.getTag().toString().replace("\\", "/");
                        String fileName = downloadUrl.substring(downloadUrl.lastIndexOf('/') + 1);
                        String viewurl = downloadUrl.substring(downloadUrl.indexOf("url=") + 4);
                        new DownloadingTask(mActivity, viewurl, fileName).execute();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            Animation animation = AnimationUtils.loadAnimation(mActivity, R.anim.dialog_in);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    showLog("main_container ", "up anim Start");
                    Utils_Functions.enableDisableViewGroup(rl_root_dialog_commission, false);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    showLog("main_container ", "up anim End");
                    Utils_Functions.enableDisableViewGroup(rl_root_dialog_commission, true);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            // The entrance animation runs on the inner container only.
            containerLayout.startAnimation(animation);

            // Close waits for dialog_out to finish and dismisses in onAnimationEnd, so the dialog
            // stays up for the length of the animation.
            close_dialog_commission.setOnClickListener(v -> {
                Animation animation_b = AnimationUtils.loadAnimation(mActivity, R.anim.dialog_out);
                animation_b.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        showLog("main_container ", "up anim Start");
                        Utils_Functions.enableDisableViewGroup(rl_root_dialog_commission, false);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        showLog("main_container ", "up anim End");
                        Utils_Functions.enableDisableViewGroup(rl_root_dialog_commission, true);
                        dialog.dismiss();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                containerLayout.startAnimation(animation_b);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Full-screen dialog that loads url directly, with JavaScript and DOM storage on, under the
     * fixed header "MANDATE AUTHORIZATION". It has no download, share or reload handling. Because
     * it is not cancelable, it closes only through the header close view with the dialog_out
     * animation.
     */
    public static void showAuthorizationUrl(final Activity mActivity, String url) {

        try {
            final Dialog dialog = new Dialog(mActivity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // it is important that we initialize RootView as the following line
            dialog.setContentView(R.layout.dialog_subbroker_commission);
            dialog.setCancelable(false);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


            final RelativeLayout rl_root_dialog_commission = (RelativeLayout) dialog.findViewById(R.id.rl_root_dialog_commission);
            final LinearLayout containerLayout = (LinearLayout) dialog.findViewById(R.id.ll_container_commission);
            TextView close_dialog_commission = (TextView) dialog.findViewById(R.id.tv_close_dialog_commission);
            TextView tv_dialog_header = (TextView) dialog.findViewById(R.id.tv_commission_header);
            WebView wv_commission = (WebView) dialog.findViewById(R.id.wv_commission);


            rl_root_dialog_commission.setVisibility(View.VISIBLE);
            // When the activity is finishing the dialog is not shown, but the rest of the setup,
            // including loading the page, still runs.
            if (!mActivity.isFinishing()) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                } else {
                    dialog.show();
                }
            }
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            showLog("URL", " -- > " + url);
            tv_dialog_header.setText("MANDATE AUTHORIZATION ");

            wv_commission.getSettings().setJavaScriptEnabled(true);
            WebSettings settings = wv_commission.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            wv_commission.getSettings().setSupportZoom(true);
            wv_commission.getSettings().setBuiltInZoomControls(true);
            wv_commission.getSettings().setDisplayZoomControls(false);

            wv_commission.loadUrl(url);


            wv_commission.setWebChromeClient(new WebChromeClient() {
                ProgressDialog mProgress;

                @Override
                public void onProgressChanged(WebView view, int progress) {

                    if (!mActivity.isFinishing()) {
                        if (mProgress == null) {
                            mProgress = new ProgressDialog(mActivity);
                            mProgress.show();
                        }
                        mProgress.setMessage("Loading " + progress + "%");
                        if (progress == 100) {
                            mProgress.dismiss();
                            mProgress = null;
                        }
                    }
                }
            });

            Animation animation = AnimationUtils.loadAnimation(mActivity, R.anim.dialog_in);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    showLog("main_container ", "up anim Start");
                    Utils_Functions.enableDisableViewGroup(rl_root_dialog_commission, false);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    showLog("main_container ", "up anim End");
                    Utils_Functions.enableDisableViewGroup(rl_root_dialog_commission, true);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            containerLayout.startAnimation(animation);

            close_dialog_commission.setOnClickListener(v -> {
                Animation animation_b = AnimationUtils.loadAnimation(mActivity, R.anim.dialog_out);
                animation_b.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        showLog("main_container ", "up anim Start");
                        Utils_Functions.enableDisableViewGroup(rl_root_dialog_commission, false);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        showLog("main_container ", "up anim End");

                        Utils_Functions.enableDisableViewGroup(rl_root_dialog_commission, true);
                        dialog.dismiss();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                containerLayout.startAnimation(animation_b);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Same viewer dialog as showPdf, with three differences: the download icon is always visible,
     * the header is the title or empty for null, and the icon tag holds the bare url rather than
     * the viewer URL. Download passes that url with an empty title to
     * CommonKeyUtility.downloadPdf, and share hands it to DownloadingTask.
     */
    public static void showPdfDialogWithDownloadOption(final Activity mActivity, String url, String title) {

        try {
            final Dialog dialog = new Dialog(mActivity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_subbroker_commission);
            dialog.setCancelable(false);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


            final RelativeLayout rl_root_dialog_commission = (RelativeLayout) dialog.findViewById(R.id.rl_root_dialog_commission);
            final LinearLayout containerLayout = (LinearLayout) dialog.findViewById(R.id.ll_container_commission);
            TextView close_dialog_commission = (CustomRobotoBoldTextView) dialog.findViewById(R.id.tv_close_dialog_commission);
            TextView tv_dialog_header = (CustomRobotoRegularTextView) dialog.findViewById(R.id.tv_commission_header);
            WebView wv_commission = (WebView) dialog.findViewById(R.id.wv_commission);
            final ImageView ivDownload = (ImageView) dialog.findViewById(R.id.ivDownload);
            ImageView ivShare = (ImageView) dialog.findViewById(R.id.ivShare);

            rl_root_dialog_commission.setVisibility(View.VISIBLE);
            ivDownload.setVisibility(View.VISIBLE);

            if (dialog.isShowing()) {
                dialog.dismiss();
            } else {
                dialog.show();
            }
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            showLog("URL", " -- > " + url);
            tv_dialog_header.setText(title == null ? "" : title);

            // The tag keeps the unprefixed URL, so the handlers need no "url=" split; the file
            // name is the part after the last '/'.
            ivDownload.setTag(url);
            ivDownload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        String downloadUrl = ivDownload.getTag().toString();
                        String fileName = downloadUrl.substring(downloadUrl.lastIndexOf('/') + 1);
                        CommonKeyUtility.downloadPdf(mActivity, downloadUrl, fileName, "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });


            wv_commission.getSettings().setJavaScriptEnabled(true);
            WebSettings settings = wv_commission.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            wv_commission.getSettings().setSupportZoom(true);
            wv_commission.getSettings().setBuiltInZoomControls(true);
            wv_commission.getSettings().setDisplayZoomControls(false);
            String googleDrivePrefix = "https://docs.google.com/gview?embedded=true&url=";
            wv_commission.loadUrl(googleDrivePrefix + url);

            wv_commission.setWebChromeClient(new WebChromeClient() {
                ProgressDialog mProgress;
                @Override
                public void onProgressChanged(WebView view, int progress) {


                    if (!mActivity.isFinishing()) {
                        if (mProgress == null) {
                            mProgress = new ProgressDialog(mActivity);
                            mProgress.show();
                        }
                        mProgress.setMessage("Loading " + progress + "%");
                        if (progress == 100) {
                            mProgress.dismiss();
                            mProgress = null;
                        }
                    }
                }
            });

            wv_commission.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // The embedded viewer sometimes loads blank; retry.
                    if (view.getTitle().equals("")) {
                        view.reload();
                    }
                }
            });

            ivShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        String downloadUrl = ivDownload.getTag().toString().replace("\\", "/");
                        String fileName = downloadUrl.substring(downloadUrl.lastIndexOf('/') + 1);
                        new DownloadingTask(mActivity, downloadUrl, fileName).execute();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            Animation animation = AnimationUtils.loadAnimation(mActivity, R.anim.dialog_in);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    showLog("main_container ", "up anim Start");
                    Utils_Functions.enableDisableViewGroup(rl_root_dialog_commission, false);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    showLog("main_container ", "up anim End");
                    Utils_Functions.enableDisableViewGroup(rl_root_dialog_commission, true);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            containerLayout.startAnimation(animation);

            close_dialog_commission.setOnClickListener(v -> {
                Animation animation_b = AnimationUtils.loadAnimation(mActivity, R.anim.dialog_out);
                animation_b.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        showLog("main_container ", "up anim Start");
                        Utils_Functions.enableDisableViewGroup(rl_root_dialog_commission, false);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        showLog("main_container ", "up anim End");

                        Utils_Functions.enableDisableViewGroup(rl_root_dialog_commission, true);
                        dialog.dismiss();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                containerLayout.startAnimation(animation_b);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cancels the previous toast first, so a quick series of messages shows only the newest
     * instead of queueing.
     */
    public static void showToast_Long(Context context, String message) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
        toast.show();
    }

    /**
     * Short-duration twin of showToast_Long, sharing the same static toast.
     */
    public static void showToast_Short(Context context, String message) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * Fetches the client's bank accounts eligible for the mandate type and fills rv_mandate. Role
     * 5 takes the client code from shared preferences; other roles take it from
     * EditProfileManager's current client. A null type requests "I". Spaces in the URL become %20,
     * and errors are only logged. Must run after showCreateMandate has set bank_account_text.
     */
    private static void callApi(Activity activity, String type, RecyclerView rv_mandate, ClientCreationBean clientCreationBean) {
        String clientCode;
        if (SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", activity) == 5) {
            clientCode = SharedPrefrenceDataMethods.getClientcode("Client Code", activity);
        } else {
            clientCode = EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE();
        }
        String url = type != null
                ? "https://api.fundapp.example/api/FilterIFSCCode?clientcode=" + clientCode + "&MandateType=" + type
                : "https://api.fundapp.example/api/FilterIFSCCode?clientcode=" + clientCode + "&MandateType=I";
        Utility.logVerbose("Alert ==-- >> ",
                "https://api.fundapp.example/api/FilterIFSCCode?clientcode=" + clientCode + "&MandateType=" + mandateType);
        Request request;
        try {
            // Volley delivers this on the main thread, so the handler can touch the dialog's views
            // directly.
            request = new JsonObjectRequest(Request.Method.GET, url.replaceAll(" ", "%20"), null, jsonObject -> {
                try {
                    // Stored before the checks below, so the static field holds the latest parsed
                    // response even when it is then ignored.
                    ifscFilterListResponse = new com.google.gson.Gson().fromJson(jsonObject.toString(), IFSCFilterListResponse.class);
                    // Only a status of 200 for the tab still selected changes the UI. Any other
                    // response, or a late one for another tab, is logged and the list keeps its
                    // previous contents.
                    if (ifscFilterListResponse != null && ifscFilterListResponse.getResponse() != null
                            && ifscFilterListResponse.getResponse().getStatusCode().intValue() == 200
                            && (type != null ? type : "I").equalsIgnoreCase(mandateType)) {
                        Utility.logVerbose("Alert jsonObject==-- >> ", jsonObject.toString());
                        // A null list is handled like an empty one and goes to the no-account
                        // branch.
                        if (ifscFilterListResponse.getFilterIFSCs() != null && ifscFilterListResponse.getFilterIFSCs().size() > 0) {
                            // Preselect the default bank account; with none flagged, no account is chosen
                            filterIFSC = null;
                            // The first row flagged "Y", ignoring case, wins. A row with a null
                            // flag throws, which the catch prints, leaving filterIFSC null and the
                            // list unchanged.
                            for (int i = 0; i < ifscFilterListResponse.getFilterIFSCs().size(); i++) {
                                if (ifscFilterListResponse.getFilterIFSCs().get(i).getDefaultFlag().equalsIgnoreCase("Y")) {
                                    filterIFSC = ifscFilterListResponse.getFilterIFSCs().get(i);
                                    break;
                                }
                            }
                            // With rows present, the message view shows the preferred-account text
                            // instead of a no-account message.
                            bank_account_text.setText(R.string.str_account_preferred);
                            // The adapter's callback writes the user's choice into filterIFSC,
                            // which the confirm button reads later.
                            CreateMandateAdapter adapter = new CreateMandateAdapter(activity, ifsc -> filterIFSC = ifsc,
                                    ifscFilterListResponse.getFilterIFSCs());
                            rv_mandate.setLayoutManager(new LinearLayoutManager(activity));
                            rv_mandate.setAdapter(adapter);
                        } else {
                            // An empty list shows the no-eligible-account message for the current
                            // tab and clears both the selection and the rows.
                            commonCodeForNoneOfBank1(mandateType, bank_account_text);
                            filterIFSC = null;
                            CreateMandateAdapter adapter = new CreateMandateAdapter(activity, ifsc -> {
                            }, new ArrayList<>());
                            rv_mandate.setLayoutManager(new LinearLayoutManager(activity));
                            rv_mandate.setAdapter(adapter);
                        }
                    } else {
                        Utility.logVerbose("Alert jsonObject==-- >> ", jsonObject.toString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }, error -> {
                try {
                    // Network and parse errors from Volley are only logged; the list keeps what it
                    // showed before.
                    Utility.logVerbose("Alert jsonObject Error==-- >> ", error.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            request = null;
        }
        if (request != null) {
            // 90,000 ms timeout, zero retries and backoff multiplier 1, so a slow server gets a
            // single attempt.
            request.setRetryPolicy(new DefaultRetryPolicy(90000, 0, 1.0F));
        }
        ProvidentialApplicationClass.getInstance().addToRequestQueue(request);
    }

    /**
     * Opens the full-screen create-mandate dialog with the amount prefilled and three tabs: e-NACH
     * "N", physical "X" and net banking "I". Each tab switch reloads the bank list through
     * callApi. With type "BankAccountAdapter", the confirm card keeps its layout visibility, no
     * tab clicks are simulated, and confirm runs the no-argument createMandateFunction. Any other
     * type confirms through createMandateFunction(mandate_linearlayout, context) and the SIP
     * listener. All selections live in static fields, so only one such dialog may be open at a
     * time.
     */
    public static void showCreateMandate(String type, final Activity activity, String amount, ClientCreationBean clientCreationBean, final MandateCreationListener mandateCreationListener, MandateList mandateList
            , ListView listView, String context, Scheme schemeName, int posi, LinearLayout mandate_linearlayout) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.create_mandate_dialog_new);
        dialog.show();

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(lp);

        CardView card_lyt_confirm = (CardView) dialog.findViewById(R.id.card_lyt_continue);
        CustomRobotoRegularTextView txt_cancel = (CustomRobotoRegularTextView) dialog.findViewById(R.id.txt_cancel);
        EditText edit_amount = (EditText) dialog.findViewById(R.id.edit_amount);
        // amount must be empty or a plain integer, or parseInt throws before the dialog is wired
        // up. It is grouped for the "en-in" locale, so "150000" shows as 1,50,000 after the rupee
        // symbol string.
        edit_amount.setText(TextUtils.isEmpty(amount) ? "" : activity.getString(R.string.Rupee_symbol) + " " + (NumberFormat.getNumberInstance(new Locale("en", "in")).format(Integer.parseInt(amount))));
        edit_amount.setSelection(edit_amount.getText().toString().length());
        // current starts as the raw amount, so confirming without editing still has a value.
        current = amount;
        final TextView physical_bank_mandate = (TextView) dialog.findViewById(R.id.physical_bank_mandate);
        final TextView net_banking_mandate = (TextView) dialog.findViewById(R.id.net_banking_mandate);
        final TextView txt_e_nach = (TextView) dialog.findViewById(R.id.txt_e_nach);
        final LinearLayout linear_need_help = (LinearLayout) dialog.findViewById(R.id.linear_need_help);
        final RecyclerView rv_mandate = dialog.findViewById(R.id.rv_mandate);
        // Assigned before the callApi call below, which writes into it when the response arrives.
        bank_account_text = dialog.findViewById(R.id.bank_account_text);


        // For scheme flows, the confirm card is hidden when the scheme's IsIMandateAllowed is "0";
        // INVISIBLE keeps its space in the layout.
        if (!type.equalsIgnoreCase("BankAccountAdapter")) {
            if (schemeName != null && schemeName.getIsIMandateAllowed() != null && schemeName.getIsIMandateAllowed().equalsIgnoreCase("0"))
                card_lyt_confirm.setVisibility(View.INVISIBLE);
            else
                card_lyt_confirm.setVisibility(View.VISIBLE);
        }

        // The thread waits 50 ms, then clicks the physical tab on the UI thread, sleeps another 50
        // ms there, and posts the e-NACH click. Each click sets mandateType and fires callApi, so
        // the sequence ends on "N", and callApi's tab check drops any physical-tab response that
        // arrives after that.
        if (!type.equalsIgnoreCase("BankAccountAdapter")) {
            // Tap physical then e-NACH so the e-NACH tab ends up selected
            new Thread() {
                @Override
                public void run() {
                    try {
                        sleep(50);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    activity.runOnUiThread(() -> {
                        physical_bank_mandate.performClick();
                        try {
                            sleep(50);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        activity.runOnUiThread(() -> {
                            txt_e_nach.performClick();
                        });
                    });
                }
            }.start();
        }

        // Set before the first request so its response passes callApi's tab check; this runs
        // before the delayed clicks above fire.
        mandateType = "N";
        callApi(activity, "N", rv_mandate, clientCreationBean);

        edit_amount.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The watcher removes itself before rewriting the text, so setText does not call
                // back into it, and adds itself again afterwards.
                if (s.toString().length() > 0) {
                    edit_amount.removeTextChangedListener(this);
                    String cleanString = s.toString().replace("\u00A0", "");
                    // The brackets form a character class, so each '$', ',', 'R', 's', '.' and
                    // space is removed on its own. Dots go too, so "12.5" becomes "125" and
                    // decimals cannot be entered. Typing 5 after 1,234 gives "1,2345", which
                    // becomes "12345" and is shown again as 12,345.
                    cleanString = cleanString.replaceAll("[$,Rs. ]", "");
                    cleanString = cleanString.replaceAll("₹", "");
                    String digits = cleanString.replaceAll(" ", "");
                    current = digits;
                    if (digits.length() > 0) {
                        double parsed = Double.parseDouble(digits.trim());
                        String formatted = activity.getString(R.string.Rupee_symbol) + " " + NumberFormat.getNumberInstance(new Locale("en", "in")).format(parsed);
                        edit_amount.setText(formatted);
                        edit_amount.setSelection(edit_amount.getText().toString().length());
                        edit_amount.addTextChangedListener(this);
                    } else {
                        // Only stripped characters were typed, so current is cleared and the field
                        // resets to the symbol and 0.
                        current = "";
                        edit_amount.setText(activity.getString(R.string.Rupee_symbol) + " " + "0");
                        edit_amount.setSelection(edit_amount.getText().toString().length());
                        edit_amount.addTextChangedListener(this);
                    }
                } else {
                    current = "";
                    // The watcher is still attached here, so this setText re-enters onTextChanged
                    // with non-empty text and goes through the first branch.
                    edit_amount.setText(activity.getString(R.string.Rupee_symbol) + " " + "0");
                }
            }
        });

        // Confirm dispatch. The bank-account flow validates against the passed amount. An "E"
        // mandate first asks for confirmation with the aadhar_based_text message. The other tabs
        // go straight to createMandateFunction, but only once an account with an account type is
        // selected; before that the click does nothing.
        card_lyt_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type.equalsIgnoreCase("BankAccountAdapter")) {
                    createMandateFunction();
                } else {
                    if (mandateType.equalsIgnoreCase("E")) {
                        // This inner dialog shadows the create-mandate dialog; its confirm closes
                        // only itself before creating the mandate.
                        final Dialog dialog = new Dialog(activity);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog.setContentView(R.layout.mandate_confirm_dialog);
                        dialog.show();

                        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                        lp.copyFrom(dialog.getWindow().getAttributes());
                        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                        dialog.getWindow().setAttributes(lp);
                        CardView card_lyt_confirm = (CardView) dialog.findViewById(R.id.card_lyt_continue);
                        CardView card_lyt_cancel = (CardView) dialog.findViewById(R.id.card_lyt_cancel);
                        CustomRobotoRegularTextView txt_mesg = (CustomRobotoRegularTextView) dialog.findViewById(R.id.txt_mesg);
                        CustomRobotoRegularTextView txt_title = (CustomRobotoRegularTextView) dialog.findViewById(R.id.txt_title);
                        txt_mesg.setText(R.string.aadhar_based_text);
                        txt_title.setVisibility(View.INVISIBLE);

                        card_lyt_cancel.setOnClickListener(view1 -> {
                            dialog.dismiss();
                        });

                        card_lyt_confirm.setOnClickListener(view1 -> {
                            dialog.dismiss();

                            if (filterIFSC != null) {
                                if (filterIFSC.getAccountType() != null) {
                                    // The String context parameter is passed on as mandateId, the
                                    // value showDialogValidation1 displays and copies.
                                    createMandateFunction(mandate_linearlayout, context);
                                }
                            }
                        });


                    } else {
                        if (filterIFSC != null) {
                            if (filterIFSC.getAccountType() != null) {
                                createMandateFunction(mandate_linearlayout, context);
                            }
                        }
                    }
                }
            }

            // Bank-account flow. With no selected account nothing happens, and an empty field or a
            // current of 0 or less shows a validation message. If the passed amount covers
            // current, the mandate goes to mandateCreationListener and the dialog closes.
            // Otherwise an e-NACH amount above ENACH_MaxMandateAmount is refused, and any other
            // larger amount asks for confirmation through showDialogValidation. With amount "5000"
            // and max "10000" on e-NACH, 4000 creates directly, 8000 asks and 12000 is refused.
            private void createMandateFunction() {
                if (filterIFSC != null) {
                    if (!TextUtils.isEmpty(edit_amount.getText().toString())) {
                        try {
                            if (current != null && !TextUtils.isEmpty(current) && Double.parseDouble(current) > 0) {
                                if (filterIFSC != null && filterIFSC.getAccountType() != null) {
                                    MandateStatus mandateStatus = new MandateStatus();
                                    mandateStatus.setCLIENTCODE(clientCreationBean.getClientMasterMFD().getCLIENTCODE());
                                    mandateStatus.setAccountType(filterIFSC.getAccountType());
                                    mandateStatus.setCLIENTACCNO1(filterIFSC.getAccountNo());
                                    mandateStatus.setCLIENTNEFTIFSCCODE1(filterIFSC.getiFSCCode());
                                    mandateStatus.setCreatedBy(SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", activity));
                                    mandateStatus.setAmount(current);
                                    mandateStatus.setModifiedDate(Utility.getCurrentDateTime());
                                    mandateStatus.setCreatedDate(Utility.getCurrentDateTime());
                                    mandateStatus.setModifiedBy(SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", activity));
                                    mandateStatus.setSubBrokerCode(SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", activity));
                                    mandateStatus.setUmsId(clientCreationBean.getClientMasterMFD().getUmsId());
                                    mandateStatus.setIP("");
                                    mandateStatus.setMandateType(mandateType);
                                    // An empty or "null" amount skips every branch, so the click
                                    // does nothing; a null amount throws here, and the catch
                                    // prints it.
                                    if (!amount.equalsIgnoreCase("") && !amount.equalsIgnoreCase("null")) {
                                        if (amount != null && amount.length() > 0 && Integer.parseInt(amount) >= Double.parseDouble(current)) {
                                            mandateCreationListener.mandateCreationListener(mandateStatus, listView);
                                            dialog.dismiss();
                                        } else {
                                            // Without a max amount in mandateList, a current above
                                            // the passed amount gets no further response.
                                            if (mandateList.getENACH_MaxMandateAmount() != null && !mandateList.getENACH_MaxMandateAmount().equalsIgnoreCase("null")) {

                                                // The max check applies only to "N"; for other
                                                // types, a larger current always reaches the
                                                // confirmation dialog.
                                                if (mandateStatus.getMandateType().equalsIgnoreCase("N") && Double.parseDouble(current) > Integer.parseInt(mandateList.getENACH_MaxMandateAmount())) {
                                                    Utility.showDialogValidation(activity, String.format(activity.getString(R.string.valid_mandate_amount_max), mandateList.getENACH_MaxMandateAmount() + " /-"));

                                                } else {
                                                    Utils.showDialogValidation(activity, activity.getString(R.string.valid_mandate_more_mount), mandateStatus, listView, dialog, mandateCreationListener);
                                                }
                                            }
                                        }

                                    }
                                }
                            } else {

                                Utility.showDialogValidation(activity, String.format(activity.getString(R.string.valid_mandate_amount), "0"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        Utility.showDialogValidation(activity, activity.getString(R.string.valid_mandate));
                    }
                }
            }


            // Scheme flow. It needs a non-empty field and a current above 0, parsed as an int.
            // filterIFSC is dereferenced without a check, so both callers test it first. The
            // client code and umsId come from EditProfileManager, not clientCreationBean, and
            // mandate_linearlayout becomes visible. A non-empty amount sends the mandate with posi
            // to mandateCreationSipListener and closes the dialog; an empty one opens
            // showDialogValidation1 with mandateId.
            private void createMandateFunction(LinearLayout mandate_linearlayout, String mandateId) {
                if (!TextUtils.isEmpty(edit_amount.getText().toString())) {
                    if (!TextUtils.isEmpty(current) && Integer.parseInt(current) > 0) {
                        MandateStatus mandateStatus = new MandateStatus();
                        mandateStatus.setCLIENTCODE(EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE());
                        mandate_linearlayout.setVisibility(View.VISIBLE);
                        mandateStatus.setAccountType(filterIFSC.getAccountType());
                        mandateStatus.setCLIENTACCNO1(filterIFSC.getAccountNo());
                        mandateStatus.setCLIENTNEFTIFSCCODE1(filterIFSC.getiFSCCode());
                        mandateStatus.setCreatedBy(SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", activity));
                        mandateStatus.setAmount(current);
                        mandateStatus.setModifiedDate(Utility.getCurrentDateTime());
                        mandateStatus.setCreatedDate(Utility.getCurrentDateTime());
                        mandateStatus.setModifiedBy(SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", activity));
                        mandateStatus.setSubBrokerCode(SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", activity));
                        mandateStatus.setUmsId(EditProfileManager.getClientCreationBean().getClientMasterMFD().getUmsId());
                        mandateStatus.setIP("");
                        mandateStatus.setMandateType(mandateType);


                        if (amount != null && amount.length() > 0) {
                            mandateCreationListener.mandateCreationSipListener(mandateStatus, posi);
                            dialog.dismiss();
                        } else {
                            Utils.showDialogValidation1(activity, activity.getString(R.string.valid_mandate_more_mount), mandateStatus, dialog, mandateId, mandateCreationListener, posi);
                        }
                    } else {
                        Utility.showDialogValidation(activity, String.format(activity.getString(R.string.valid_mandate_amount), "0"));
                    }
                } else {
                    Utility.showDialogValidation(activity, activity.getString(R.string.valid_mandate));

                }
            }
        });
        // Cancel only closes the dialog; the next showCreateMandate overwrites bank_account_text
        // and mandateType.
        txt_cancel.setOnClickListener(view -> {
            dialog.dismiss();
        });


        linear_need_help.setOnClickListener(view -> {
            showNeedHelpDialog(activity);
        });

        // Each tab handler colours the tapped tab and clears the other two, records the tab's
        // letter in mandateType, and reloads the list. That letter is what callApi compares
        // against when a response arrives.
        physical_bank_mandate.setOnClickListener(view -> {
            physical_bank_mandate.setBackgroundResource(R.drawable.rounded_green_net_banking);
            physical_bank_mandate.setTextColor(activity.getResources().getColor(R.color.color_feffff));
            net_banking_mandate.setBackgroundResource(android.R.color.transparent);
            net_banking_mandate.setTextColor(activity.getResources().getColor(R.color.color_515151));
            txt_e_nach.setBackgroundResource(android.R.color.transparent);
            txt_e_nach.setTextColor(activity.getResources().getColor(R.color.color_515151));
            mandateType = "X";
            callApi(activity, "X", rv_mandate, clientCreationBean);
        });

        net_banking_mandate.setOnClickListener(view -> {

            net_banking_mandate.setBackgroundResource(R.drawable.rounded_green_net_banking);
            net_banking_mandate.setTextColor(activity.getResources().getColor(R.color.color_feffff));
            physical_bank_mandate.setBackgroundResource(android.R.color.transparent);
            physical_bank_mandate.setTextColor(activity.getResources().getColor(R.color.color_515151));
            txt_e_nach.setBackgroundResource(android.R.color.transparent);
            txt_e_nach.setTextColor(activity.getResources().getColor(R.color.color_515151));

            mandateType = "I";
            if (type.equalsIgnoreCase("BankAccountAdapter")) {
                callApi(activity, mandateType, rv_mandate, clientCreationBean);
            } else {
                // A scheme whose IsIMandateAllowed is "0" gets only a message and no request, so
                // the rows and filterIFSC still hold what the previous tab loaded. The confirm
                // card was already made invisible for such a scheme.
                if (schemeName != null && !TextUtils.isEmpty(schemeName.getIsIMandateAllowed()) && schemeName.getIsIMandateAllowed().equalsIgnoreCase("0")) {

                    bank_account_text.setText("I-SIP Not Allowed on this scheme");
                } else {
                    callApi(activity, mandateType, rv_mandate, clientCreationBean);
                }
            }
        });

        txt_e_nach.setOnClickListener(view -> {
            txt_e_nach.setBackgroundResource(R.drawable.rounded_green_net_banking);
            txt_e_nach.setTextColor(activity.getResources().getColor(R.color.color_feffff));
            net_banking_mandate.setBackgroundResource(android.R.color.transparent);
            net_banking_mandate.setTextColor(activity.getResources().getColor(R.color.color_515151));
            physical_bank_mandate.setBackgroundResource(android.R.color.transparent);
            physical_bank_mandate.setTextColor(activity.getResources().getColor(R.color.color_515151));

            mandateType = "N";
            callApi(activity, "N", rv_mandate, clientCreationBean);
        });
    }

    /**
     * Fills up to four fixed bank rows from the list. Row 1 is always filled, so an empty list
     * throws IndexOutOfBoundsException. Sizes 2, 3 and 4 fill that many rows, while a size of 1 or
     * above 4 fills row 1 only. Unfilled rows keep their current visibility and text.
     */
    public static void checkDefaultValMethod(IFSCFilterListResponse ifscFilterListResponse,
                                             LinearLayout ll_bank1, TextView tv_select1, TextView tv_bank_name1, TextView tv_account_no1, TextView tv_ifsc1,
                                             LinearLayout ll_bank2, TextView tv_select2, TextView tv_bank_name2, TextView tv_account_no2, TextView tv_ifsc2,
                                             LinearLayout ll_bank3, TextView tv_select3, TextView tv_bank_name3, TextView tv_account_no3, TextView tv_ifsc3,
                                             LinearLayout ll_bank4, TextView tv_select4, TextView tv_bank_name4, TextView tv_account_no4, TextView tv_ifsc4) {
        getCommonMethod(ll_bank1, tv_select1, tv_bank_name1, tv_account_no1, tv_ifsc1, View.VISIBLE,
                ifscFilterListResponse.getFilterIFSCs().get(0).getDefaultFlag().equalsIgnoreCase("Y"),
                ifscFilterListResponse.getFilterIFSCs().get(0).getBankName(),
                ifscFilterListResponse.getFilterIFSCs().get(0).getAccountNo(),
                ifscFilterListResponse.getFilterIFSCs().get(0).getiFSCCode());
        if (ifscFilterListResponse.getFilterIFSCs().size() == 2) {
            getCommonMethod(ll_bank2, tv_select2, tv_bank_name2, tv_account_no2, tv_ifsc2, View.VISIBLE,
                    ifscFilterListResponse.getFilterIFSCs().get(1).getDefaultFlag().equalsIgnoreCase("Y"),
                    ifscFilterListResponse.getFilterIFSCs().get(1).getBankName(),
                    ifscFilterListResponse.getFilterIFSCs().get(1).getAccountNo(),
                    ifscFilterListResponse.getFilterIFSCs().get(1).getiFSCCode());
        } else if (ifscFilterListResponse.getFilterIFSCs().size() == 3) {
            getCommonMethod(ll_bank2, tv_select2, tv_bank_name2, tv_account_no2, tv_ifsc2, View.VISIBLE,
                    ifscFilterListResponse.getFilterIFSCs().get(1).getDefaultFlag().equalsIgnoreCase("Y"),
                    ifscFilterListResponse.getFilterIFSCs().get(1).getBankName(),
                    ifscFilterListResponse.getFilterIFSCs().get(1).getAccountNo(),
                    ifscFilterListResponse.getFilterIFSCs().get(1).getiFSCCode());
            getCommonMethod(ll_bank3, tv_select3, tv_bank_name3, tv_account_no3, tv_ifsc3, View.VISIBLE,
                    ifscFilterListResponse.getFilterIFSCs().get(2).getDefaultFlag().equalsIgnoreCase("Y"),
                    ifscFilterListResponse.getFilterIFSCs().get(2).getBankName(),
                    ifscFilterListResponse.getFilterIFSCs().get(2).getAccountNo(),
                    ifscFilterListResponse.getFilterIFSCs().get(2).getiFSCCode());
        } else if (ifscFilterListResponse.getFilterIFSCs().size() == 4) {
            getCommonMethod(ll_bank2, tv_select2, tv_bank_name2, tv_account_no2, tv_ifsc2, View.VISIBLE,
                    ifscFilterListResponse.getFilterIFSCs().get(1).getDefaultFlag().equalsIgnoreCase("Y"),
                    ifscFilterListResponse.getFilterIFSCs().get(1).getBankName(),
                    ifscFilterListResponse.getFilterIFSCs().get(1).getAccountNo(),
                    ifscFilterListResponse.getFilterIFSCs().get(1).getiFSCCode());
            getCommonMethod(ll_bank3, tv_select3, tv_bank_name3, tv_account_no3, tv_ifsc3, View.VISIBLE,
                    ifscFilterListResponse.getFilterIFSCs().get(2).getDefaultFlag().equalsIgnoreCase("Y"),
                    ifscFilterListResponse.getFilterIFSCs().get(2).getBankName(),
                    ifscFilterListResponse.getFilterIFSCs().get(2).getAccountNo(),
                    ifscFilterListResponse.getFilterIFSCs().get(2).getiFSCCode());
            getCommonMethod(ll_bank4, tv_select4, tv_bank_name4, tv_account_no4, tv_ifsc4, View.VISIBLE,
                    ifscFilterListResponse.getFilterIFSCs().get(3).getDefaultFlag().equalsIgnoreCase("Y"),
                    ifscFilterListResponse.getFilterIFSCs().get(3).getBankName(),
                    ifscFilterListResponse.getFilterIFSCs().get(3).getAccountNo(),
                    ifscFilterListResponse.getFilterIFSCs().get(3).getiFSCCode());
        }
    }

    /**
     * Shows one bank row and marks its selector selected when that account is the default.
     */
    public static void getCommonMethod(LinearLayout ll_bank, TextView tv_select, TextView tv_bank_name, TextView tv_account_no,
                                       TextView tv_ifsc, int visibility, boolean selected, String bankName, String accountNo, String ifscCode) {
        ll_bank.setVisibility(visibility);
        tv_select.setSelected(selected);
        tv_bank_name.setText(bankName);
        tv_account_no.setText(accountNo);
        tv_ifsc.setText(ifscCode);
    }

    /**
     * Maps the mandate letter to a label: "E" gives AADHAR BASED, "I" NET BANKING, "N" E-NACH, and
     * any other letter, such as "X", PHYSICAL BANK. It then hides the bank row and the continue
     * layout.
     */
    public static void commonCodeForNoneOfBank(String type, LinearLayout ll_bank, TextView tv_message, LinearLayout ll_continue) {
        String mandateName = type.equalsIgnoreCase("E") ? "AADHAR BASED"
                : type.equalsIgnoreCase("I") ? "NET BANKING" : type.equalsIgnoreCase("N") ? "E-NACH" : "PHYSICAL BANK";
        ll_bank.setVisibility(View.GONE);
        tv_message.setText("None of your bank accounts are eligible for " + mandateName + " mandate.");
        ll_continue.setVisibility(View.GONE);
    }

    /**
     * Same label mapping as commonCodeForNoneOfBank, but it only sets the message and hides
     * nothing.
     */
    public static void commonCodeForNoneOfBank1(String type, TextView tv_message) {
        tv_message.setText("None of your bank accounts are eligible for " + (type.equalsIgnoreCase("E") ? "AADHAR BASED"
                : type.equalsIgnoreCase("I") ? "NET BANKING" : type.equalsIgnoreCase("N") ? "E-NACH" : "PHYSICAL BANK")
                + " mandate.");
    }

    /**
     * Full-screen fact-sheet dialog that lists factSheetModelList through FactSheetListAdapter, or
     * shows the not-found view for an empty list. A null list throws after the dialog is already
     * shown, and the catch prints it. It opens and closes with the same animations as showPdf.
     */
    public static void showFactSheet(final Activity activity, ArrayList<FactSheetModel> factSheetModelList) {
        try {
            final Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // it is important that we initialize RootView as the following line
            dialog.setContentView(R.layout.factsheet_layout);
            dialog.setCancelable(false);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            if (dialog.isShowing()) {
                dialog.dismiss();
            } else {
                dialog.show();
            }

            final RelativeLayout rl_root_dialog_commission = dialog.findViewById(R.id.rl_root_dialog_commission);
            CustomRobotoRegularTextView tv_dialog_header = dialog.findViewById(R.id.tv_commission_header);
            CustomRobotoBoldTextView close_dialog_commission = dialog.findViewById(R.id.tv_close_dialog_commission);
            final LinearLayout containerLayout = dialog.findViewById(R.id.ll_container_commission);
            LinearLayout ll_not_found = dialog.findViewById(R.id.ll_not_found);
            RecyclerView rvFactSheetList = dialog.findViewById(R.id.rvFactSheetList);
            tv_dialog_header.setText(activity.getResources().getString(R.string.fact_sheet));

            if (factSheetModelList.size() > 0) {
                rvFactSheetList.setVisibility(View.VISIBLE);
                ll_not_found.setVisibility(View.GONE);
                FactSheetListAdapter adapter = new FactSheetListAdapter(activity, factSheetModelList);
                rvFactSheetList.setLayoutManager(new LinearLayoutManager(activity));
                rvFactSheetList.setAdapter(adapter);
            } else {
                ll_not_found.setVisibility(View.VISIBLE);
                rvFactSheetList.setVisibility(View.GONE);
            }

            Animation animation = AnimationUtils.loadAnimation(activity, R.anim.dialog_in);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    showLog("main_container ", "up anim Start");
                    Utils_Functions.enableDisableViewGroup(rl_root_dialog_commission, false);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    showLog("main_container ", "up anim End");
                    Utils_Functions.enableDisableViewGroup(rl_root_dialog_commission, true);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            containerLayout.startAnimation(animation);


            close_dialog_commission.setOnClickListener(v -> {
                Animation animation_b = AnimationUtils.loadAnimation(activity, R.anim.dialog_out);
                animation_b.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        showLog("main_container ", "up anim Start");
                        Utils_Functions.enableDisableViewGroup(rl_root_dialog_commission, false);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        showLog("main_container ", "up anim End");
                        Utils_Functions.enableDisableViewGroup(rl_root_dialog_commission, true);
                        dialog.dismiss();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                containerLayout.startAnimation(animation_b);
            });


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the account type, number and IFSC of the row at position into mandateStatus and
     * returns that same object; position must be inside the list.
     */
    public static MandateStatus getPosition(MandateStatus mandateStatus, IFSCFilterListResponse ifscFilterListResponse, int position) {
        mandateStatus.setAccountType(ifscFilterListResponse.getFilterIFSCs().get(position).getAccountType());
        mandateStatus.setCLIENTACCNO1(ifscFilterListResponse.getFilterIFSCs().get(position).getAccountNo());
        mandateStatus.setCLIENTNEFTIFSCCODE1(ifscFilterListResponse.getFilterIFSCs().get(position).getiFSCCode());
        return mandateStatus;
    }

    /**
     * Parses the product-note response and, on status 200 with a non-empty file path, opens it in
     * showPdf under the product-note header, which shows the download and share icons there. Any
     * other response does nothing, and parse failures are printed.
     */
    public static void responseDownloadPDFForProductNote(JSONObject jObj, Activity activity) {
        try {
            ProductNoteResponse openPDFResponse = new com.google.gson.Gson().fromJson(jObj.toString(), ProductNoteResponse.class);
            if (openPDFResponse != null && openPDFResponse.getResponse() != null && openPDFResponse.getResponse().getStatusCode().intValue() == 200) {
                final String filePath = openPDFResponse.getFilepath();
                if (filePath != null && !TextUtils.isEmpty(filePath)) {
                    showPdf(activity, filePath, activity.getString(R.string.product_note));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Full-screen help page in a WebView, with a progress dialog over it that MyWebViewClient
     * dismisses through the static field when the page finishes. Cancel and OK both just close the
     * help dialog.
     */
    private static void showNeedHelpDialog(Activity activity) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_need_help);
        dialog.show();
        progressDialog = new ProgressDialog(activity);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(lp);
        WebView webView_need_help = dialog.findViewById(R.id.webView_need_help);
        TextView txt_cancel = dialog.findViewById(R.id.txt_cancel);
        TextView btn_ok = dialog.findViewById(R.id.btn_ok);


        // The progress dialog is not cancelable, so only onPageFinished in MyWebViewClient removes
        // it.
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
            progressDialog.setIndeterminate(true);
            progressDialog.setMessage(activity.getString(R.string.txt_Please_wait) + "...");
            progressDialog.setCancelable(false);
        }

        // The client is set before loadUrl so the first page's finish event already reaches it.
        webView_need_help.setWebViewClient(new MyWebViewClient());
        webView_need_help.loadUrl("https://webassets.fundapp.example/mandate-help");
        webView_need_help.getSettings().setJavaScriptEnabled(true);
        webView_need_help.getSettings().setDomStorageEnabled(true);

        txt_cancel.setOnClickListener(view -> {
            dialog.dismiss();
        });

        btn_ok.setOnClickListener(view -> {
            dialog.dismiss();
        });
    }

    /**
     * Keeps navigation inside the help WebView and closes the shared progress dialog when a page
     * finishes.
     */
    private static class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the link in the same view and returning true stops the system from opening
            // it in an external browser.
            view.loadUrl(url);
            return true;
        }


        @Override
        public void onPageFinished(WebView view, String url) {

            // Each finished page, including later navigations, closes whatever dialog the static
            // field holds at that moment.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }

    }

    /**
     * Non-cancelable success alert whose OK closes it; nothing is shown when the activity is null
     * or finishing.
     */
    public static void showSuccessDialog(Activity activity, String message) {
        if (activity != null && !activity.isFinishing()) {
            final SweetAlertDialogWithoutTitleText pDialog = new SweetAlertDialogWithoutTitleText(activity, SweetAlertDialogWithoutTitleText.SUCCESS_TYPE);
            pDialog.setContentText(message);
            pDialog.setCancelable(false);
            pDialog.setConfirmText(activity.getString(R.string.dialog_ok));
            pDialog.setConfirmClickListener(sDialog -> pDialog.dismiss());
            pDialog.show();
        }
    }

    /**
     * Picks the unit by powers of 1024, with digitGroups = floor(log10(size) / log10(1024)). 1,536
     * gives 1.058, so group 1, and 1536 / 1024 = 1.5, shown as "1.5 KB"; 1,048,576 gives "1 MB".
     * Values keep one decimal with thousands grouping, so 1,000 bytes is "1,000 B". Sizes of 0 or
     * less return "0" with no unit, and the units array covers groups 0 to 4.
     */
    public static String getReadableFileSize(long size) {
        if (size <= 0) return "0";
        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }


    /**
     * Returns the last path element, so "/data/files/report.pdf" gives "report.pdf"; File.getName
     * already drops the directories.
     */
    public static String getFileNameWithExtension(final String absolutePath) {
        File file = new File(absolutePath);
        String strFileName = file.getName();
        int slashIndex = strFileName.lastIndexOf('/');
        String filenameWithExtension;
        if (slashIndex != -1) {
            filenameWithExtension = strFileName.substring(0, slashIndex);
        } else {
            filenameWithExtension = strFileName;
        }
        return filenameWithExtension;
    }

    /**
     * Cuts at the last dot of the name only: "report.final.pdf" gives "report.final", a name
     * without a dot comes back whole, and ".env" gives an empty string.
     */
    public static String getFileNameWithoutExtension(final String absolutePath) {
        File file = new File(absolutePath);
        String strFileName = file.getName();
        int dotIndex = strFileName.lastIndexOf('.');
        String filenameWithoutExtension;
        if (dotIndex != -1) {
            filenameWithoutExtension = strFileName.substring(0, dotIndex);
        } else {
            filenameWithoutExtension = strFileName;
        }
        return filenameWithoutExtension;
    }


    /**
     * Copies source into the dest directory under the source's own file name, replacing any file
     * of that name. It returns false if opening or transferring throws. The channels are closed in
     * finally, and an IOException from close reaches the caller.
     */
    public static boolean copyFileUsingFileChannels(String source, String dest, Context context) throws IOException {
        showLog("Utils_Location_Source", "Pre-> " + source);
        showLog("Utils_Location_Destination", "Pre-> " + dest);

        File sourceFile = new File(source);
        String newFilePath = getFileNameWithExtension(source);
        File destFile = new File(dest + "/" + newFilePath);

        showLog("Utils_Location_Source", "Post-> " + sourceFile.getAbsolutePath());
        showLog("Utils_Location_Destination", "Post-> " + destFile.getAbsolutePath());

        FileChannel inChannel = null;
        FileChannel outChannel = null;
        try {
            inChannel = new FileInputStream(sourceFile).getChannel();
            outChannel = new FileOutputStream(destFile).getChannel();
            outChannel.transferFrom(inChannel, 0, inChannel.size());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            if (inChannel != null) {
                inChannel.close();
            }
            if (outChannel != null) {
                outChannel.close();
            }
        }
        return true;
    }

    /**
     * Binary megabytes: 5,242,880 bytes gives 5.0.
     */
    public static Double getFileSizeInMB(long bytes) {
        return bytes / 1024.0 / 1024.0;
    }


    /**
     * Picks the account row from three selectable views tested in order, and falls back to index 3
     * when none is selected, so the list must hold four rows for that case. getPosition fills
     * mandateStatus in place.
     */
    public static MandateStatus mandateStatusCommonMethod(MandateStatus mandateStatus, IFSCFilterListResponse ifscFilterListResponse, TextView bank_account_text1, TextView bank_account_text2, TextView card_lyt_continue1) {
        if (bank_account_text1.isSelected()) {
            getPosition(mandateStatus, ifscFilterListResponse, 0);
        } else if (bank_account_text2.isSelected()) {
            getPosition(mandateStatus, ifscFilterListResponse, 1);
        } else if (card_lyt_continue1.isSelected()) {
            getPosition(mandateStatus, ifscFilterListResponse, 2);
        } else {
            getPosition(mandateStatus, ifscFilterListResponse, 3);
        }
        return mandateStatus;
    }

    /**
     * Confirm passes the mandate on and closes both this dialog and createMandateDialog. Cancel closes only
     * this one.
     */
    public static void showDialogValidation(Activity activity, String msg, final MandateStatus mandateStatus, ListView listView, final Dialog createMandateDialog,
                                            final MandateCreationListener mandateCreationListener) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.mandate_confirm_dialog);
        dialog.show();

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(lp);
        CardView card_lyt_confirm = (CardView) dialog.findViewById(R.id.card_lyt_continue);
        CardView card_lyt_cancel = (CardView) dialog.findViewById(R.id.card_lyt_cancel);
        CustomRobotoRegularTextView txt_mesg = (CustomRobotoRegularTextView) dialog.findViewById(R.id.txt_mesg);
        CustomRobotoRegularTextView txt_title = (CustomRobotoRegularTextView) dialog.findViewById(R.id.txt_title);
        txt_mesg.setText(msg);
        // Reuses the mandate_confirm_dialog layout of the aadhar prompt in showCreateMandate, with
        // the title hidden so only msg shows.
        txt_title.setVisibility(View.INVISIBLE);

        card_lyt_cancel.setOnClickListener(view -> {
            dialog.dismiss();
        });

        card_lyt_confirm.setOnClickListener(view -> {
            mandateCreationListener.mandateCreationListener(mandateStatus, listView);
            dialog.dismiss();
            createMandateDialog.dismiss();
        });

    }

    /**
     * Shows the mandate-created dialog with mandateId. Done sends the mandate with posi to
     * mandateCreationSipListener and closes both dialogs; the cross closes only this one and
     * leaves the create-mandate dialog open.
     */
    public static void showDialogValidation1(Activity activity, String msg, final MandateStatus mandateStatus, final Dialog createMandateDialog, String mandateId,
                                             final MandateCreationListener mandateCreationListener, int posi) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_mandate_create_successfully);
        dialog.show();

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(lp);
        CardView card_lyt_confirm = (CardView) dialog.findViewById(R.id.card_lyt_done);
        ImageView image_cross = (ImageView) dialog.findViewById(R.id.image_cross);
        CustomRobotoRegularTextView umrn = (CustomRobotoRegularTextView) dialog.findViewById(R.id.umrn);
        CustomRobotoRegularTextView umrn_number = (CustomRobotoRegularTextView) dialog.findViewById(R.id.umrn_number);
        CustomRobotoRegularTextView copy_umrn = (CustomRobotoRegularTextView) dialog.findViewById(R.id.copy_umrn);
        LinearLayout layout_need_help = (LinearLayout) dialog.findViewById(R.id.layout_need_help);

        // The label reads mandate id for "X" and UMRN otherwise, based on the static mandateType
        // at the moment the dialog opens.
        if (mandateType.equalsIgnoreCase("X")) {
            umrn.setText(R.string.mandate_id);
            copy_umrn.setText(R.string.copy_mandate_id);
        } else {
            umrn.setText(R.string.umrn);
            copy_umrn.setText(R.string.copy_the_umrn);
        }

        umrn_number.setText(mandateId);

        image_cross.setOnClickListener(view -> {
            dialog.dismiss();
        });

        layout_need_help.setOnClickListener(view -> {
            showNeedHelpDialog(activity);
        });


        card_lyt_confirm.setOnClickListener(view -> {
            mandateCreationListener.mandateCreationSipListener(mandateStatus, posi);
            dialog.dismiss();
            createMandateDialog.dismiss();
        });

        // Puts mandateId on the clipboard under the label "MandateId"; no confirmation is shown.
        copy_umrn.setOnClickListener(view -> {
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("MandateId", mandateId);
            clipboard.setPrimaryClip(clip);

        });
    }
}

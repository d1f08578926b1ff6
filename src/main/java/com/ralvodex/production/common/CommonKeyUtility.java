/*
 * Holds, as static members only, the app's server endpoint URLs and a few shared helpers. Most
 * endpoint constants append a path segment, and sometimes the start of a query string, to
 * BASE_URL, while a few image, help and report prefixes are built on BASE_URL_MANDATE or
 * SURVEY_IMAGE_URL instead. The helpers queue files with the system DownloadManager, where
 * downloadPdf checks storage permission before handing off to downloadPdfDoc. Others recursively
 * toggle a view tree, send two fire-and-forget status updates through the ApiClient Retrofit
 * interface, and group a digit string with commas. Several public static fields are mutable and
 * shared by every caller in the process.
 */
package com.ralvodex.production.common;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.ralvodex.production.interfaces.ApiInterface;
import com.ralvodex.production.model.Scheme;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import com.ralvodex.production.util.retrofitClient.ApiClient;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Every member is static, so nothing here needs an instance and callers reach the constants and
 * helpers through the class name.
 */
public class CommonKeyUtility {
    /**
     * Key strings match case-sensitively, so this exact spelling, including the capital L, has to
     * be used wherever the same key is written or read.
     */
    public static final String FCM_LOAD = "payLoad";
    /**
     * Public, static and not final, so any class can change it and every other reader sees the new
     * value for the rest of the process.
     */
    public static boolean isFalse = false;
    /**
     * Endpoints built from BASE_URL inherit its trailing slash, so the segments appended below
     * start without one; removing the slash would glue the api path and the endpoint name
     * together.
     */
    public static final String BASE_URL = "https://api.finportal.example/api/";
    /**
     * Root of the same server without the api segment: BASE_URL is this value plus that one extra
     * path segment, and the image folder and goal-plan PDF folder hang off this root rather than
     * off BASE_URL.
     */
    public static final String BASE_URL_MANDATE = "https://api.finportal.example/";

    public static final String privacy_policy_link = "https://privacypolicy.finportal.example/";

    public static final String tc_text = "https://www.finportal.example/en/terms-and-conditions";

    public static final String SURVEY_IMAGE_URL = "https://webassets.finportal.example";
    /**
     * Folder prefix ending in a slash; appending a file name gives a full address under that
     * folder.
     */
    public static final String IMAGE_BASE_URL = BASE_URL_MANDATE + "Content/ClientUploadImages/";
    /**
     * Points at a host outside the app's own servers, so requests built from it do not go through
     * BASE_URL.
     */
    public static final String GEO_LOCATION_URL = "https://ipapi.co/jsonp";

    /**
     * SURVEY_IMAGE_URL has no trailing slash, so both help paths begin with one to form a valid
     * path.
     */
    public static final String mandate_help_link = SURVEY_IMAGE_URL + "/mandate-help";
    public static final String payment_help_link = SURVEY_IMAGE_URL + "/payment-help";
    /**
     * One list shared across the whole process; it starts empty and keeps whatever callers add
     * until a caller clears it or the process ends. It is a plain ArrayList with no locking, so
     * callers on different threads have to coordinate writes themselves.
     */
    public static ArrayList<Scheme> SchmaList = new ArrayList<>();


    // Content Based Start
    public static final String GET_CLICK_DETAILS = BASE_URL + "GetContentBasedClickedUserInfo?link=";
    /**
     * Ends with the open "uid=" parameter, so the caller appends the uid value directly; no
     * encoding is applied here.
     */
    public static final String GET_REFFERAL_DATA = BASE_URL + "GetContentBasedReferralMapping?uid=";

    public static final String GET_REFFERAL_USER_DETAILS = BASE_URL + "GetUserReferralInfoUID?uid=";
    /**
     * Holds exactly the same string as Get_user_Referral_info further down; both expect the user
     * code appended after the equals sign.
     */
    public static final String GET_REFFERAL_USER_DETAILS1 = BASE_URL + "GetUserReferralInfo?UserCode=";
    /**
     * The client code goes straight after the equals sign.
     */
    public static final String GET_UID_BY_USING_CLINTCODE = BASE_URL + "GetUserInfoByClientCode?ClientCode=";

    /**
     * Like GET_CLICK_DETAILS, it expects the content link appended after "link=".
     */
    public static final String GET_TRANSACTION_DETAILS = BASE_URL + "GetContentBasedTransactionDoneUsers?link=";


    public static final String GetRegionDetailsByPinCode = BASE_URL + "GetRegionDetailsByPinCode";

    public static final String GenerateContentBasedLink = BASE_URL + "GenerateContentBasedLink";
    public static final String SaveContentBasedReferralClicks = BASE_URL + "SaveContentBasedReferralClicks";
    public static final String UPDATE_LATEST_CONTENT = BASE_URL + "UpdateLatestContentStatus";


    // Content Based End


    public static final String GetAppNavigationMenu = BASE_URL + "GetAppNavigationMenuV2";

    public static final String GetMaturityAmount = BASE_URL + "CalculateMaturityamount";
    public static final String GetSchemeData = BASE_URL + "getSchemesData";
    public static final String GetClientDetail = BASE_URL + "GetClientDetailV2_S";

    public static final String GetUpdatedClient = BASE_URL + "GetUpdatedClientList";

    public static final String GetSchemeView = BASE_URL + "GetSchemeView";

    /**
     * This constant maps to the V4 login route while GetAppLogin_Encrypt maps to the V2 route, so
     * choose by the path string rather than by the constant name.
     */
    public static final String GetAppLogin_V4 = BASE_URL + "AppLogin_V4";
    public static final String GetAppLogin_Encrypt = BASE_URL + "AppLogin_V2";
    public static final String GetFreshToken_V2_Encrypt = BASE_URL + "GetToken_V2";
    public static final String GETRESPONSESUBBROKER_Encrypt = BASE_URL + "getSubBrokerDashBoard_S2";
    public static final String GET_SIPDETAILV5 = BASE_URL + "getSipMasterByRole_V5";
    public static final String GET_SUBBROKER_PROFILE = BASE_URL + "getSubBrokerDetails?SubBrokerCode";
    public static final String GET_SUBBROKER_PROFILE_Encrypt = BASE_URL + "getSubBrokerDetails_S1?SubBrokerCode";
    public static final String GETSETTING_Encrypt_client = BASE_URL + "GetClientProfileSetting";
    public static final String UPDATESETTING_Encrypt_client = BASE_URL + "ClientProfileSetting";
    public static final String UpdateLogInStatusV2 = BASE_URL + "UpdateLogInStatusV2";
    public static final String GetAppVersionDetailsV3 = BASE_URL + "GetAppVersionDetailsV3";
    public static final String GET_RM_PROFILE_Encrypt = BASE_URL + "GetRMDetails_S1";
    public static final String GETSETTING_Encrypt = BASE_URL + "GetPartnerProfileSetting";
    public static final String UPDATESETTING_Encrypt = BASE_URL + "PartnerProfileSetting";
    public static final String GET_INVESTMENT_PLAN_ACTION = BASE_URL + "getInvestmentPlanAction";
    public static final String ALERTCOUNT = BASE_URL + "GetSubBrokerAlertReminderCount?SubBrokerCode";


    public static final String CalculateBuyDigitalGold = BASE_URL + "CalculateBuyDigitalGold";
    public static final String CalculateSellDigitalGold = BASE_URL + "CalculateSellDigitalGold";
    public static final String BuyDigitalGold = BASE_URL + "BuyDigitalGold";
    public static final String invoiceApi = BASE_URL + "GenerateDGInvoice";
    public static final String SellDigitalGold = BASE_URL + "SellDigitalGold";

    // upSell
    public static final String GET_UpSell = BASE_URL + "WebApp_SBUpSell";
    public static final String UploadFile = BASE_URL + "UploadFile";

    public static final String GET_WhatsAppDetail_Encrypt = BASE_URL + "GetwhatsappDetail_S1";
    //QUICK ORDER
    public static final String SWPTRANSACTION_S1 = BASE_URL + "SWPTransaction_S1";
    public static final String STPTRANSACTION_S1 = BASE_URL + "STPAMCTransaction";

    public static final String SWITCHTRANSACTION_S1 = BASE_URL + "SwitchTransaction_S1";
    public static final String AuthenticateTransaction = BASE_URL + "AuthenticateTransaction";
    public static final String Client_Save = BASE_URL + "Client_SaveV5";
    public static final String GETSIPSCHEMEDETAILS_NEW = BASE_URL + "BuyMoreForMultipleSchemes_V1";
    public static final String GETBUYMORESCHEMEDETAILSFORSTP = BASE_URL + "getBuyMoreSchemeDetailsForSTP_V1";

    public static final String CreateProfile = BASE_URL + "CreateProfile";
    public static final String AddUpdateClientHead = BASE_URL + "AddUpdateClientHeadV2";

    public static final String GetSchemeListFromProduct = BASE_URL + "GetSchemeListFromProduct";
    public static final String GetSchemeListFromProductDetails = BASE_URL + "GetSchemeListFromProductDetails";


    public static final String POSTXSIPTRANSACTION_S1 = BASE_URL + "XSIPTransaction_V1S1";
    public static final String ExecuteOrderWithPayOut = BASE_URL + "ExecuteOrderWithPayOut";
    /**
     * The scheme code is appended after "schemeCode=".
     */
    public static final String CHECK_I_MANDATE = BASE_URL + "CheckIMandateOnScheme?schemeCode=";
    public static final String EmailMobileValidationAPI = BASE_URL + "EmailMobileValidationAPI";

    public static final String PanCheck = BASE_URL + "PanCheck_S";
    public static final String DataInsert = BASE_URL + "DataInsert";
    public static final String GETVIEWORDERLIST_V5 = BASE_URL + "getViewOrderV5";
    public static final String TRANSACTION_S1 = BASE_URL + "OneTimeOrderTransaction_V1S1";
    public static final String ValidateOrder = BASE_URL + "ValidateOrder";
    public static final String GETCLIENTMANDATE = BASE_URL + "GetClientMandateList?Client_Code";
    public static final String DAILYTRANSACTION = BASE_URL + "getDailyTransactionsV2";
    public static final String GETINVESTMENTSUMMARYV5 = BASE_URL + "getInvestmentSummaryV5";
    public static final String GETTRANSACTIONHISTORY = BASE_URL + "getTransactionHistory";
    public static final String FilterIfscCode = BASE_URL + "FilterIFSCCode?clientcode";
    public static final String GetPaymentStatus = BASE_URL + "GetPaymentStatus";
    public static final String SendFDPaymentLink = BASE_URL + "SendFDPaymentLink?workflowInstanceId";
    public static final String SIPDECLINE = BASE_URL + "getSIPDecLines";
    public static final String OTPCONFIRM = BASE_URL + "ConfirmOTP";
    public static final String GETMASTERDATA_V3 = BASE_URL + "getMasterData_V3?LastDateTime";
    public static final String GETCLIENTMANDATESTATUS = BASE_URL + "GenerateClientMandate";

    public static final String MandateFileUpload = BASE_URL + "MandateFileUpload";

    public static final String MANDATEFILE = BASE_URL + "MandateFileEmail";
    public static final String CHECKVALIDATEOTP = BASE_URL + "CheckValidateOTP";
    public static final String REMOVE_MANDATE = BASE_URL + "DeleteMandate";

    /**
     * RESENDOTP and SEND_OTP hold identical strings and reach the same route; RESENDOTPV2 further
     * down is a separate route.
     */
    public static final String RESENDOTP = BASE_URL + "ResendOTP";
    public static final String SEND_OTP = BASE_URL + "ResendOTP";
    public static final String CheckMandateValue = BASE_URL + "CheckMandateValue";
    public static final String SMSPaymentURL = BASE_URL + "SMSPaymentURL";
    public static final String QUICK_ORDER_GET_MASTER = BASE_URL + "GetMasterDataForQuickOrder";

    public static final String GETQUICKSCHEME = BASE_URL + "QuickSearch";
    public static final String GETQUICKORDERSCHEME = BASE_URL + "QuickOrderSchemesSearch";

    // DIGILOCKER
    public static final String CREATE_DIGILOCKER = BASE_URL + "CreateDigiLockerPOAURL";
    public static final String GET_DIGILOCKER = BASE_URL + "ExecuteDigiLockerPOA";

    /**
     * Same string as OTPCONFIRM, so either constant reaches the same route.
     */
    public static final String CONFIRM_OTP = BASE_URL + "ConfirmOTP";
    public static final String RESENDOTPV2 = BASE_URL + "ResendOTPV2";

    // update notification
    public static final String Upadate_Notification_Read = BASE_URL + "UpdateNotificationStatus";

    // change password
    public static final String ChangePassword = BASE_URL + "ChangePassword";
    public static final String FORGETPASSWORD = BASE_URL + "ForgotPasswordApp_V2";
    public static final String RESET_PASSWORD_S = BASE_URL + "ResetPassword_S";

    public static final String SCHEMELISTSEARCH = BASE_URL + "SchemesSearch?SearchText";

    public static final String GET_SUBBROKER_DROPDOWN_DATA = BASE_URL + "GetSubBrokerDropDownData";

    public static final String GET_SUBBROKER_COMMISSIONV2 = BASE_URL + "GetSubbrokerCommissionV2";
    public static final String SUB_BROKER_CREATION = BASE_URL + "SubBrokerCreation";
    public static final String GETSPREADTRANSACTION_S1 = BASE_URL + "SpreadTransaction_S1";

    public static final String POSTBUYMORE = BASE_URL + "getBuyMoreSchemeDetails";
    public static final String GETSIPSCHEMEDETAILS = BASE_URL + "getSIPSchemeDetails?SchemeCode";

    public static final String POST_UpdatePOI = BASE_URL + "UpdatePOI";
    public static final String GetFamilyMembers = BASE_URL + "GetFamilyHeadClientList";

    public static final String POST_UpdatePOA = BASE_URL + "UpdatePOA";
    public static final String UpdateProfile = BASE_URL + "UpdateProfile";
    public static final String POST_UpdateFatcaAndFormData = BASE_URL + "UpdateFatcaAndFormData";
    public static final String POST_UpdateCancelledCheque = BASE_URL + "UpdateCancelledCheque";

    public static final String SAVECLIENTIMG4TiffFile = BASE_URL + "saveClientImagesForTiffFileV2";

    public static final String POST_AUTHENTICATE_TRANSACTION = BASE_URL + "TransactionAuthentication";

    public static final String POST_SHARE_TO_CLIENT = BASE_URL + "SharedToClient";

    //Mandate Shift
    public static final String MandateShift = BASE_URL + "MandateShift";
    public static final String ProductNote = BASE_URL + "ProductNote";
    public static final String SIPPause = BASE_URL + "SIPPause";
    public static final String XSIPCancellation = BASE_URL + "XSIPCancellation";
    public static final String STPCancellation = BASE_URL + "STPCancellation";
    public static final String SWPCancellation = BASE_URL + "SWPCancellation";


    public static final String executeOrderPayinRequest = BASE_URL + "executeOrderPayinRequest";

    public static final String executeOrderPayinRequestV2 = BASE_URL + "executeOrderPayinRequestV2";

    public static final String Withdrawal_IR_Amount = BASE_URL + "BirlaIRWithdrawalAmount";


    /**
     * Identical to GET_REFFERAL_USER_DETAILS1; the user code goes after the equals sign.
     */
    public static final String Get_user_Referral_info = BASE_URL + "GetUserReferralInfo?UserCode=";
    public static final String Get_IR_Details = BASE_URL + "GetIRDetailsForFolio";
    /**
     * The referral code goes after the equals sign.
     */
    public static final String Get_cient_info_by_Referral = BASE_URL + "getClientInfoByReferralCode?ReferralCode=";


    public static final String GET_PUSH_NOTIFICATION_DATA = BASE_URL + "GetPushNotificationData";

    public static final String UploadOfflineTransFile = BASE_URL + "UploadOfflineTransFile";
    public static final String SaveOfflineTransactions = BASE_URL + "SaveOfflineTransactions";

    public static final String GetbankNames = BASE_URL + "GetbankNames";
    public static final String GetSTPFrequency = BASE_URL + "GetSTPFrequency";
    public static final String GET_CATEGORYDATA_MASTER = BASE_URL + "GetProductMaster";
    public static final String GET_SWITCH_CLIENTS = BASE_URL + "GetClientListByEmailMobile";


    public static final String GET_RECOMMENDED_FUNDS = BASE_URL + "DownloadForm_S";

    public static final String DOWNLOAD_GOAL_PLAN_PDF = BASE_URL + "DownloadGoalPlanPDF";
    /**
     * Folder prefix on the BASE_URL_MANDATE root, separate from the DOWNLOAD_GOAL_PLAN_PDF
     * endpoint under BASE_URL; appending a file name gives a direct file address.
     */
    public static final String GOAL_PLAN_PDF_URL = BASE_URL_MANDATE + "Content/Reports/DownloadGoalPlanPDF/";
    public static final String EKYC_STEPS_INFO = BASE_URL + "GetEKYCStepsInfoForDL";
    public static final String GET_EKYC_REQUIREMENT_INFO = BASE_URL + "GetEKYCRequirementInfo";
    public static final String GET_EKYC_DOCUMENTS = BASE_URL + "GET_EKYCDocumentType";


    public static final String GetNextForm = BASE_URL + "GetNextForm";
    /**
     * Carries a literal {ifscCode} placeholder in the query; the braces and name have to be
     * replaced with a real code, for example with String.replace, before the string works as a
     * URL.
     */
    public static final String GetBankDetailsFromIFSC = BASE_URL + "GetBankDetailsFromIFSC?ifscCode={ifscCode}";
    /**
     * The {prefix} placeholder has to be swapped for the typed prefix before use, in the same way
     * as GetBankDetailsFromIFSC.
     */
    public static final String GetIFSC_Autofill = BASE_URL + "GetIFSC_Autofill?prefix={prefix}";


    public static final String GET_SURVEY_LIST = BASE_URL + "GetSurveyList";


    public static final String GET_EKYC_BUTTON_NAME = BASE_URL + "GetEKYCButtonName";

    public static final String POST_EKYC_PAN_STATUS = BASE_URL + "GetEKYCStatus";

    public static final String SAVE_EKYC_CLIENT_DATA = BASE_URL + "SaveEKYCClientData";

    public static final String POST_GET_FINANCIAL_YEAR = BASE_URL + "GetFinancialYear_S";
    public static final String POST_GET_REPORT_LIST = BASE_URL + "GetReportList_S";

    public static final String UploadClientImages = BASE_URL + "UploadClientImages";

    public static final String INITIATE_EKYC = BASE_URL + "InitiateEKYC";
    /**
     * Three brace placeholders, SubBrokerCode, FromDate and TODate, each need a value substituted;
     * nothing here fixes the date format the server expects.
     */
    public static final String GetOfflineTransactionData = BASE_URL + "GetOfflineTransactionData?SubBrokerCode={SubBrokerCode}&FromDate={FromDate}&TODate={TODate}";

    public static final String UpdatePartnerNomineeDetails = BASE_URL + "UpdatePartnerNomineeDetails";

    public static final String GET_CONTENT_DETAIL = BASE_URL + "GetContentDetail_V3";

    public static final String POST_AMC_SEBI_CATEGORY = BASE_URL + "GetAmcAndSEBICategory";

    public static final String GET_INVESTMENT_PLAN_GOAL_BASED = BASE_URL + "getInvestmentPlan_GoalBased";


    public static final String GET_EKYCVideoVerification = BASE_URL + "EKYCVideoVerification";
    public static final String START_WORKFLOW = BASE_URL + "StartWorkflow";
    public static final String POST_GET_CASHFLOW_REPORT = BASE_URL + "GetCashFlowReport";
    public static final String GetPartnerMaster = BASE_URL + "GetPartnerMaster";
    public static final String GET_SaveAadhaarEsignSignedPDF = BASE_URL + "SaveAadhaarEsignSignedPDF";


    public static final String GetFamilyDashboardSummary = BASE_URL + "GetFamilyDashboardSummary";
    public static final String GetFamilyDashboardBySchemeGrid = BASE_URL + "GetFamilyDashboardBySchemeGrid";
    public static final String GetFamilyDashboardByMembersGrid = BASE_URL + "GetFamilyDashboardByMembersGrid";
    public static final String POST_GET_DIVIDEND_REPORT = BASE_URL + "GetDividendPaidReport";
    public static final String POST_GET_PARTNER_PERFORMANCE_REPORT = BASE_URL + "GetPartnerperformancereport";

    public static final String GET_SURVEY_SCHEME_LIST = BASE_URL + "GetSurveySchemeList";

    //HELP and SUPPORT
    public static final String POST_GetOpenQueryForPartner = BASE_URL + "GetOpenQueriesForPartner"; //get user issues
    public static final String POST_SaveQueries = BASE_URL + "SaveQueries"; //save user queries
    public static final String POST_GetQueriesRemarks = BASE_URL + "GetQueriesRemarks"; //get user remarks data
    public static final String GETQUERYTYPE = BASE_URL + "GetQueryType";
    public static final String GETQUERYSUBTYPE = BASE_URL + "GetQuerySubType";
    public static final String GET_GOALS = BASE_URL + "GetGoals";
    public static final String GET_GOAL_VISIBILITY = BASE_URL + "ValidateGoalModule";
    public static final String POST_RISK_PROFILE_STATUS = BASE_URL + "GetRiskProfileStatus";
    public static final String POST_RISK_PROFILE_SUBMISSION = BASE_URL + "RiskProfileSubmission";

    public static final String POST_GET_RISK_PROFILE_ASSET_CATG_LIST_DATA = BASE_URL + "GetRiskProfileList";
    public static final String SaveSellQuestionaireGoalApi = BASE_URL + "SaveSellQuestionaireGoal";
    public static final String FETCH_GOAL_STATUS = BASE_URL + "fetchGoalStatus";
    public static final String POST_SUBMIT_REVIEW_DATE = BASE_URL + "SaveTimePeriod";
    public static final String POST_GET_REVIEW_DATES = BASE_URL + "GetTimePeriod";
    public static final String GET_NAV_HISTORY_GRAPH = BASE_URL + "GetNAVHistory";
    public static final String ERROR_LOG = BASE_URL + "SaveDevcieLog";
    public static final String SAVE_NEW_GOAL_DATA = BASE_URL + "SaveNewGoalData";
    public static final String SAVE_GOAL_SCHEME_DATA = BASE_URL + "SaveGoalSchemeData";

    //FD
    public static final String GetROI = BASE_URL + "GetRoiDetailsV2";


    public static final String GetApprovedMandate = BASE_URL + "GetApprovedMandate";
    public static final String RaiseCallBack = BASE_URL + "RaiseCallBack";


    public static final String GetWorkFlowSteps = BASE_URL + "GetWorkFlowSteps";


    public static final String CheckMemeberPresentOrNot = BASE_URL + "CheckMemeberPresentOrNot";

    public static final String CREATE_AADHAR_ESIGN_URL = BASE_URL + "AdharEsignURL";

    public static final String GetRiskProfile = BASE_URL + "GetRiskProfile";


    public static final String GET_TREE_STRUCTURE = BASE_URL + "GetTreeStructure";

    public static final String POST_EKYCFileExecution = BASE_URL + "EKYCFileExecution";

    public static final String GET_E_MANDATE_AUTH_URL = BASE_URL + "GetEMandateAuthURL";

    public static final String GET_ExecuteVerificationEngine = BASE_URL + "ExecuteVerificationEngine";


    public static final String SAVE_GOAL_FOR_FUTURE = BASE_URL + "SaveGoalForFuture";


    public static final String POST_BROKERAGE_HISTORY = BASE_URL + "GetBrokerageHistoryForSchemecode";
    public static final String POST_BROKERAGE_STRUCTURE = BASE_URL + "GetBrokerageStructure";


    public static final String SAVE_CALL_LOG_V2 = BASE_URL + "SaveCallLog_V2";
    public static final String SAVE_CALL_LOG_V3 = BASE_URL + "SaveCallLog_V3";


    public static final String BankValidation1 = BASE_URL + "BankValidationAPI_S";
    public static final String BankValidation2 = BASE_URL + "Save_BankValidationStatus_S";


    public static final String GET_HELP_CONTENT = BASE_URL + "GetHelpContent";
    public static final String TRACK_GOAL = BASE_URL + "trackGoal";
    public static final String GET_INVESTMENT_PLAN = BASE_URL + "getInvestmentPlan";

    public static final String LINK_TO_GOAL = BASE_URL + "LinkToGoal";
    public static final String INVESTMENTCALCULATE = BASE_URL + "InvestmentCalculator";
    /**
     * The email address goes after the equals sign as given; any encoding it needs is up to the
     * caller.
     */
    public static final String GetUsersPhoneNumberByEmail = BASE_URL + "GetUsersPhoneNumberByEmail?Email=";


    /**
     * Kept distinct from PERMISSION_EXTERNAL_STORAGE and PERMISSIONS_READ_WRITE (101 and 103), so
     * code comparing these codes can tell which one it received.
     */
    public static final int PERMISSION_CAMERA = 100;
    public static final int PERMISSION_EXTERNAL_STORAGE = 101;

    public static final String GET_CreateContractPDFUrl = BASE_URL + "CreateContractPDFUrl";
    public static final String GET_ReedemptionQuestionaire = BASE_URL + "GetReedemptionQuestionaire";

    public static final int PERMISSIONS_READ_WRITE = 103;
    public static final String passphrase = "bml2ZXNo";

    /**
     * Only reports whether WRITE_EXTERNAL_STORAGE is already granted; it never asks the user, so a
     * false result leaves any prompting to the caller.
     */
    public static boolean checkPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Queues a download with the system DownloadManager and returns at once; the file lands in the
     * public Downloads folder and progress and completion show as a system notification. Unlike
     * downloadPdf, it does no permission check of its own. Any exception, including one from a
     * null context or Title, is caught and only printed, so the caller gets no sign of failure.
     */
    public static void downloadExcel(Context mContext, String urls, String name, String Title) {
        try {
            DownloadManager downloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(urls));
            // An empty Title falls back to a fixed label, so the notification is not left without
            // a title.
            if (!Title.isEmpty()) {
                request.setTitle(Title);
            } else {
                request.setTitle("Excel downloaded");
            }
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            // name is the file name inside Downloads exactly as given; no extension is added, so
            // passing "report" yields a file called report.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name);

            // enqueue returns a download id that is discarded here, so there is no handle to track
            // or cancel this download later.
            downloadManager.enqueue(request);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * From API 23 (VERSION_CODES.M), storage access is a runtime grant, so the file is only queued
     * if checkPermission already passes. Otherwise a validation dialog is shown, nothing
     * downloads, and no permission request is started here. Below API 23 the permission is granted
     * at install, so the download is queued directly.
     */
    public static void downloadPdf(Activity mActivity, String urls, String name, String title) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkPermission(mActivity)) {
                downloadPdfDoc(mActivity, urls, name, title);
            } else {
                Utility.showDialogValidation(mActivity, "You Should Allow External Storage Permission To Download.");
            }
        } else {
            downloadPdfDoc(mActivity, urls, name, title);
        }
    }


    /**
     * Follows the same steps as downloadExcel with a different default title; failures also go
     * through Utils.showLog with the message and cause before the stack trace is printed.
     */
    private static void downloadPdfDoc(Activity mActivity, String urls, String name, String Title) {
        try {
            DownloadManager downloadManager = (DownloadManager) mActivity.getSystemService(Context.DOWNLOAD_SERVICE);
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(urls));
            // Title must not be null: isEmpty on null throws, and the catch below turns that into
            // a logged failure with no download.
            if (!Title.isEmpty()) {
                request.setTitle(Title);
            } else {
                request.setTitle("Download Pdf");
            }
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name);

            downloadManager.enqueue(request);
        } catch (Exception e) {
            Utils.showLog("Exception", "Download PDF --->" + e.getMessage() + " Cause-->" + e.getCause());
            e.printStackTrace();
        }
    }

    /**
     * Walks the tree depth-first and sets the flag on every descendant, but not on viewGroup
     * itself. For a root holding a LinearLayout that holds a Button, the LinearLayout and the
     * Button change while the root keeps its state.
     */
    public static void enableDisableViewGroup(ViewGroup viewGroup, boolean enabled) {
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = viewGroup.getChildAt(i);
            view.setEnabled(enabled);
            // setEnabled on a container does not pass down to its children, so each nested
            // ViewGroup has to be visited for its own children to change.
            if (view instanceof ViewGroup) {
                enableDisableViewGroup((ViewGroup) view, enabled);
            }
        }
    }

    /**
     * Mutable shared string that starts empty; readers see whatever value the last writer set.
     */
    public static String str_Type = "";






    /**
     * Sends a login-status update without waiting for it: the call is queued, the method returns
     * at once, and the outcome is only logged. UID is always sent as "0", and the user role,
     * device ID and role ID go out as given, with the flavour as Source. Nothing is sent when
     * userRole is null or empty.
     */
    public static void initUpdateLogInStatus(String screenName, String userRole, String deviceID, String roleId) {
        String uid = "0";
        // The log line reports the same values as the request body, including the fixed UID.
        Utils.showLog("CommonKeyUtility" + screenName + " UpdateLogInStatus ", "UID ->  " + uid + "\nCustomCode ->  " + userRole + "\nDeviceId ->    " + deviceID + "\nRoleId ->  " + roleId, "Source", Utility.getFlavor());

        if (userRole != null && !TextUtils.isEmpty(userRole)) {
            ApiInterface apiInterface = ApiClient.getClient();
            // Starts as the text of an empty JSON object, so if building the real body throws,
            // "{}" is posted instead.
            String requestJson = String.valueOf(new JSONObject());

            try {
                JSONObject loginStatus = new JSONObject();
                loginStatus.put("UID", uid);
                loginStatus.put("CustomCode", userRole);
                loginStatus.put("DeviceId", deviceID);
                loginStatus.put("RoleId", roleId);
                loginStatus.put("Source", Utility.getFlavor());
                requestJson = loginStatus.toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // OkHttp 3's create(MediaType, String) sends the text as UTF-8 JSON. Retrofit runs the
            // callbacks later, so code after this call cannot assume the update has reached the
            // server.
            apiInterface.getUpdateLogInStatusV2(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestJson)).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // A non-2xx reply also reaches onResponse but fails this check and is dropped
                    // without a log line.
                    if (response.isSuccessful()) {
                        Utils.showLog("CommonKeyUtility_LoginUpdate_Response ", response.toString());
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // onFailure covers network and request-processing errors, not HTTP error
                    // codes; only the message text is logged.
                    Utils.showLog("CommonKeyUtility_Raw_Response_Error ", t.getMessage());
                }
            });

        }
    }

    /**
     * Reports a notification status change in the same fire-and-forget way as
     * initUpdateLogInStatus. mJson must not be null, because optInt is called on it in the log
     * line before any request is built.
     */
    public static void readNotificationCall(String ScreenName, String DeviceID, String StatusType, JSONObject mJson) {
        Utils.showLog(ScreenName, "notificationId-> " + mJson.optInt("NotificationId") + "     STATUS -> " + StatusType, ",  Device_ID ->", "ok -> " + DeviceID);
        ApiInterface apiInterface = ApiClient.getClient();
        // Unlike the login update, the fallback body is an empty string, so a failed build posts
        // an empty body rather than an empty JSON object.
        String requestJson = "";

        try {

            JSONObject mJsonRootUpObject = new JSONObject();
            // optInt yields 0 when NotificationId is missing or not numeric, and the number is
            // sent as a string: an id of 42 goes out as "42", and a missing id goes out as "0".
            mJsonRootUpObject.put("NotificationId", String.valueOf(mJson.optInt("NotificationId")));
            mJsonRootUpObject.put("DeviceID", DeviceID);
            mJsonRootUpObject.put("StatusType", StatusType);
            requestJson = mJsonRootUpObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        apiInterface.getUpdateNotificationStatus(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestJson)).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Only successful replies are logged; error status codes pass silently.
                if (response.isSuccessful()) {
                    Utils.showLog("response_" + ScreenName + "_notificationId_ReadUpdate ", response + "", "", "");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Utils.showLog("error_" + ScreenName + "_notificationId_ReadUpdate ", t + "", "", "");
            }
        });

    }

    // Indian digit grouping: the last digit is kept apart, the rest is grouped in pairs.
    public static String rupeeFormat(String value) {
        // Commas are stripped first, so an already grouped value is regrouped the same way:
        // "1,00,000" becomes "100000" and comes back as "1,00,000".
        value = value.replace(",", "");
        // value must hold at least one character after stripping: an empty string, or one made
        // only of commas, makes charAt(-1) throw StringIndexOutOfBoundsException. A single digit
        // such as "5" skips the loop and comes back unchanged.
        char lastDigit = value.charAt(value.length() - 1);
        String result = "";
        int len = value.length() - 1;
        int nDigits = 0;

        // Walks leftward from the second-to-last character, counting digits and prefixing a comma
        // after every second one. Tracing "1234567": the loop builds "6", ",56", "4,56", ",34,56",
        // "2,34,56", then "12,34,56", and appending 7 gives "12,34,567".
        for (int i = len - 1; i >= 0; i--) {
            result = value.charAt(i) + result;
            nDigits++;
            // The i > 0 test stops a leading comma: for "123" the pair "12" is completed at i ==
            // 0, so the result is "123" rather than ",123".
            if (((nDigits % 2) == 0) && (i > 0)) {
                result = "," + result;
            }
        }

        // The saved last digit goes back on the right, outside the pair grouping, which makes the
        // final group three digits long.
        return (result + lastDigit);
    }
}

/*
 * Shows one client's profile and drives the actions that start from it: family-head linking,
 * nominee verification by OTP, PAN and e-KYC status, mandate creation and a direct call to the
 * client. Each onResume reloads the shared ClientCreationBean from EditProfileManager, and setData
 * fills the views and then calls getFamilyMember, which starts a chain of requests. Before each
 * request the code sets the apiCall field, and onSuccessResponse branches on that field's current
 * value to read the reply. Some replies send the next request themselves: client detail leads to
 * PAN status, and PAN status can lead to the e-KYC button name. Family-head adding runs from a
 * dialog, through a member lookup and an optional chooser dialog, to the add request and a reload
 * of the family list.
 */
package com.ralvodex.production.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.google.android.material.textfield.TextInputLayout;
import com.ralvodex.production.R;
import com.ralvodex.production.activity.AccountCreationActivity;
import com.ralvodex.production.activity.KYCOnboardingActivity;
import com.ralvodex.production.activity.OtpActivity;
import com.ralvodex.production.adapter.CheckFamilyMember_Adapter;
import com.ralvodex.production.adapter.FamilyMemberAdapter;
import com.ralvodex.production.adapter.NomineeAdapter;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.interfaces.CheckFamilyMember_Click;
import com.ralvodex.production.interfaces.FamilyMember_Remove;
import com.ralvodex.production.model.AddUpdateClientHeadModel;
import com.ralvodex.production.model.EditProfileManager;
import com.ralvodex.production.model.GetClientDetail.ClientCreationBean;
import com.ralvodex.production.model.GetClientDetail.ClientDetailFilledData;
import com.ralvodex.production.model.GetClientDetail.ClientDetailRequest;
import com.ralvodex.production.model.GetClientDetail.MembersList;
import com.ralvodex.production.model.MandateStatus;
import com.ralvodex.production.model.MandateStatusParse;
import com.ralvodex.production.model.Nominee;
import com.ralvodex.production.model.PANStatusNew;
import com.ralvodex.production.model.PanStatusResponse;
import com.ralvodex.production.model.ReSendOTP;
import com.ralvodex.production.model.Response;
import com.ralvodex.production.model.UserRequest;
import com.ralvodex.production.model.check_family_memberlist.CheckFamilyMemberLIstModel;
import com.ralvodex.production.model.check_family_memberlist.OtpDetail;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.PopupUtils;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import com.ralvodex.production.util.Utils_Functions;
import com.ralvodex.production.util.sweet_alert.SweetAlertDialogWithoutTitleText;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment is its own click listener and its own callback for the member chooser and the
 * family list's remove action. onActivityCreated stores it in checkFamilyMemberClick and
 * familyMember_remove, and the adapters built later are given those fields.
 */
public class ClientProfileInfoFragment extends BaseFragment implements View.OnClickListener, CheckFamilyMember_Click, FamilyMember_Remove {
    public static final String ClientProfileInfoFragmentData = "ClientProfileInfoFragment";
    /**
     * Request code for the CALL_PHONE permission prompt. onRequestPermissionsResult matches it to
     * retry the call once the permission is granted.
     */
    private final int CALL_REQUEST = 101;
    private  String TAG = this.getClass().getName();
    private EditText input_email, input_dob, input_country;
    private TextView input_phone;
    private EditText input_pin;
    private EditText input_address;
    private TextView txt_client,txt_mobile_status_verified,applicant_one_kyc,guardian_kyc;
    private TextView txt_mobile_status_non_verified;
    private EditText input_pan;
    private TextView input_pan_pekrn_label;
    /**
     * Profile data for every view and request here. onResume replaces it from EditProfileManager,
     * and the confirm button of showDialogEmailMessage replaces it with the local database copy.
     * Most methods read getClientMasterMFD() from it directly.
     */
    private ClientCreationBean clientCreationBean;
    private RecyclerView rv_family_member, rv_family_memberlist;
    private FamilyMemberAdapter familyMemberAdapter;
    private LinearLayoutManager linearLayoutManager;

    private CheckFamilyMember_Adapter checkFamilyMember_adapter;
    private LinearLayout layout_guardian;
    private ImageView ivCall;
    private CheckFamilyMember_Click checkFamilyMemberClick;
    private FamilyMember_Remove familyMember_remove;
    private LinearLayout ll_container_mname_mcode_title, ll_container_add_family_head, ll_container_add_family_head_otp, ll_container_checkfamilymember;
    private RelativeLayout rl_root_dialog_add_family_head, rl_root_dialog_checkfamilymember;
    private TextView tv_close_dialog_add_family_head, tv_create_family_head_sendotp, tv_create_family_head_sendotp_success, tv_add_family_head_resendotp, tv_close_dialog_checkfamilymember;
    private EditText edt_add_family_head_pan, edt_add_family_head_email, edt_add_family_head_mobile, edt_add_family_head_otp;
    private TextInputLayout input_layout_guadian_name, input_layout_guadian_pan, label_pan_pekrn;
    private LinearLayout input_layout_pan;
    private EditText input_guadian_name, input_guadian_pan, input_gender,input_pekrn;
    private LinearLayout ll_root_create_family_head;
    private TextView tv_create_family_head, txt_nominee_status, txt_nominee_verify;
    private TextInputLayout input_layout_aadhaar;
    private EditText input_aadhaar;
    private LinearLayout llPhoneNumber;
    /**
     * Family-head working state. strCreateHeader holds the Action text of the request being built
     * ("Insert", "Delete" or empty). strClientCode and the other three hold the member picked by
     * the lookup, and api_AddUpdateClientHead sends strClientCode as the MemberCode.
     */
    private  String strCreateHeader = "", strClientCode = "", strEmail = "", strMobile = "", strOTPID = "", strName = "";
    private CustomRobotoRegularTextView txt_profile_status;
    private RecyclerView rv_nominee;
    private LinearLayout ll_nominee;
    LinearLayout ll_nominee_list;
    LinearLayout ll_otp,card_lyt_resend;
    private EditText edt_otp;
    private TextView txt_otp_time, txtResponseMsg;
    /**
     * OTP id taken from the ResendOTPV2 reply. submitApi sends it back with the typed code, so an
     * OTP can only be confirmed after a successful resend.
     */
    private String OtpId;
    /**
     * PAN/e-KYC status entries from the last PAN_Status reply. The button shows the text of the
     * last entry, and tapping ll_kyc_status shows the whole list.
     */
    List<PANStatusNew> statusList;
    /**
     * Holds at most one running OTP countdown. It is cancelled before a new one starts, on a
     * confirmed OTP, on status 410 and in onDestroyView.
     */
    CountDownTimer countDownTimer;
    CustomRobotoRegularTextView btn_panstatus;
    LinearLayout ll_pan_status,ll_kyc_status;
    CardView card_lyt_submit;
    private TextView txtResend;

    /**
     * Time of the last accepted tap on the create-family-head link, from
     * SystemClock.elapsedRealtime. Taps less than 3000 ms after it are ignored.
     */
    private long mLastClickTime = 0;
    private Dialog dialog_createFamilyHead = null, dialog_MemberList = null;
    NomineeAdapter nomineeAdapter;

    private TextView input_email_declaration, input_mobile_declaration;
    LinearLayout ll_mobile_declaration, ll_email_declaration;

    private String button_name = "";
    private CustomRobotoRegularTextView btn_ekyc;
    private CustomRobotoRegularTextView txt_create_mandate;
    /**
     * Milliseconds left on the OTP countdown. Each tick updates it, and showTimer and onFinish set
     * it to 0.
     */
    public long timerTime = 0;
    int timeInSeconds;
    int LoginRole;
    /**
     * Declaration, holding, holder-name, nominee and tax values copied from the last CLIENT_DETAIL
     * reply. They start empty, and the nominee-verify tap uses them to decide which message to
     * show or whether to request an OTP.
     */
    String emailDeclaration = "", mobileDeclaration = "", holdingStatus = "", NomineeStatus = "",
            SecondHolderEmailDeclaration = "", SecondHolderMobileDeclaration = "", ThirdHolderEmailDeclaration = "",
            ThirdHolderMobileDeclaration = "", secondHolderName = "", thirdHolderName = "", taxStatus = "";

    /**
     * Profile status from the last CLIENT_DETAIL reply. The nominee-verify tap goes ahead only
     * when it is neither empty nor "Partial".
     */
    String ProfileStatus = "";
    /**
     * Tells onSuccessResponse which reply to expect. Every request method sets it just before
     * sending. Values with no branch of their own, such as this starting Verify_otp, fall to the
     * final else branch.
     */
    private ApiCall apiCall = ApiCall.Verify_otp;
    /**
     * Keeps the family list from the last CLIENT_DETAIL reply. When no members come back, it is
     * set to a new empty list rather than null.
     */
    List<MembersList> membersListInit;
    /**
     * Keeps the lookup matches when more than one member fits the entered PAN, email or mobile.
     */
    List<OtpDetail> matchedMembers;

    public ClientProfileInfoFragment() {
        // Required empty public constructor
    }

    /**
     * Gives the fragment an empty arguments Bundle. Nothing in this file reads any argument.
     */
    public static ClientProfileInfoFragment getInstance() {
        ClientProfileInfoFragment client_profile = new ClientProfileInfoFragment();
        Bundle bundle = new Bundle();
        client_profile.setArguments(bundle);
        return client_profile;
    }

    /**
     * Sends a Delete action for one family member. PAN, email and phone are left blank, MemberCode
     * is the member's client code and ClientCode is the current client. The reply goes to the
     * FamilyHead_Delete branch: on 200 it shows a success dialog and reloads the family list, and
     * on any other status it shows the failure dialog with the server message.
     */
    private void RemoveFamilyMemberConfirm(MembersList membersList) {
        Utils.showLog("ClientProfileInfoFragment", "RemoveFamilyMemberConfirm -> MemberCode-> " + membersList.getClientCode());
        strCreateHeader = "Delete";
        AddUpdateClientHeadModel addUpdateClientHeadModel = new AddUpdateClientHeadModel();
        addUpdateClientHeadModel.setMemberPAN("");
        addUpdateClientHeadModel.setMemberEmail("");
        addUpdateClientHeadModel.setMemberPhone("");
        addUpdateClientHeadModel.setMemberCode(String.valueOf(membersList.getClientCode()));
        addUpdateClientHeadModel.setClientCode(String.valueOf(clientCreationBean.getClientMasterMFD().getCLIENTCODE()));
        addUpdateClientHeadModel.setAction(strCreateHeader);
        // Clears the action once it has been copied into the model, so later requests that read
        // strCreateHeader do not carry "Delete".
        strCreateHeader = "";
        String jsonStr = new GsonBuilder().serializeNulls().create().toJson(addUpdateClientHeadModel);
        Utility.logError("JSON", jsonStr);

        // Set before sending so the reply is read as a delete result and not by whatever branch
        // handled the previous request.
        apiCall =  ApiCall.FamilyHead_Delete;
        Utils.showLog("api_AddUpdateClientHead_Delete", "Data-> MemberCode-> " + membersList.getClientCode() + ",       ClientCode-> " + clientCreationBean.getClientMasterMFD().getCLIENTCODE() + ",      Action-> " + strCreateHeader);
        executeJsonObjectRequest(true, Request.Method.POST, "https://api.company.example/api/AddUpdateClientHeadV2", jsonStr, ClientProfileInfoFragment.class.getSimpleName(), "RemoveFamilyMemberConfirm");

    }

    /**
     * Called by FamilyMemberAdapter through familyMember_remove. It sends the delete request at
     * once, with no confirmation step, using the tapped row's MembersList.
     */
    @Override
    public void itemRemoveFamilyMember(int pos, MembersList membersList) {
        Utils.showLog("ClientProfileInfoFragment", "itemRemoveFamilyMember -> MemberCode-> " + membersList.getClientCode());
        RemoveFamilyMemberConfirm(membersList);

    }

    /**
     * init only runs when the fragment's view exists. The two callback fields are assigned here,
     * before onResume calls setData and the adapters are built, so the adapters get non-null
     * listeners.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View view_parent_fragment = getView();
        if (view_parent_fragment != null) {
            init(view_parent_fragment);
            checkFamilyMemberClick = this;
            familyMember_remove = this;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Always returns true to the back handling in BaseFragment.
     */
    @Override
    public boolean onBackPressed() {
        Utils.showLog("ClientProfileInfoFragment","onBackPressed");
        return true;
    }

    @Override
    public int getBackPriority() {
        return 0;
    }

    /**
     * Inflates the layout without attaching it to the container. The views are looked up later, in
     * init.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.client_profile_info_layout, container, false);
    }

    /**
     * Binds the view fields and sets the listeners that do not depend on client data. It loads no
     * data itself; setData in onResume does that. LoginRole is read from preferences here, and
     * this value decides the call icon below and how verifyNominee picks the client code.
     */
    public void init(View mView) {


        Utils.showLog("Open_ClientProfileInfoFragment", "OK");
        LoginRole= SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity);

        input_email = mView.findViewById(R.id.input_email);
        input_phone = mView.findViewById(R.id.input_phone);
        input_dob = mView.findViewById(R.id.input_dob);
        input_country = mView.findViewById(R.id.input_country);
        input_pin = mView.findViewById(R.id.input_pin);
        input_address = mView.findViewById(R.id.input_address);
        txt_client = mView.findViewById(R.id.txt_client);
        tv_create_family_head = mView.findViewById(R.id.tv_create_family_head);

        txt_mobile_status_non_verified = mView.findViewById(R.id.txt_mobile_status_non_verified);
        txt_mobile_status_verified = mView.findViewById(R.id.txt_mobile_status_verified);
        applicant_one_kyc = mView.findViewById(R.id.applicant_one_kyc);
        guardian_kyc=mView.findViewById(R.id.guardian_kyc);
        input_pan = mView.findViewById(R.id.input_pan);
        input_pan_pekrn_label=mView.findViewById(R.id.input_pan_pekrn_label);
        txt_create_mandate = mView.findViewById(R.id.txt_create_mandate);
        btn_ekyc = mView.findViewById(R.id.btn_ekyc);
        txt_create_mandate.setOnClickListener(this);
        btn_ekyc.setOnClickListener(this);
        layout_guardian = mView.findViewById(R.id.layout_guardian);
        ll_container_mname_mcode_title = mView.findViewById(R.id.ll_container_mname_mcode_title);
        ll_root_create_family_head = mView.findViewById(R.id.ll_root_create_family_head);

        input_layout_guadian_name = mView.findViewById(R.id.input_layout_guadian_name);
        input_layout_guadian_pan = mView.findViewById(R.id.input_layout_guadian_pan);

        input_guadian_name = mView.findViewById(R.id.input_guadian_name);
        input_guadian_pan = mView.findViewById(R.id.input_guadian_pan);
        input_gender = mView.findViewById(R.id.input_gender);

        input_layout_pan = mView.findViewById(R.id.input_layout_pan);

        llPhoneNumber = mView.findViewById(R.id.llPhoneNumber);
        rv_family_member = mView.findViewById(R.id.rv_family_member);
        ivCall = mView.findViewById(R.id.ivCall);

        txt_profile_status = mView.findViewById(R.id.txt_profile_status);
        txt_nominee_status = mView.findViewById(R.id.txt_nominee_status);
        txt_nominee_verify = mView.findViewById(R.id.txt_nominee_verify);

        rv_nominee = mView.findViewById(R.id.rv_nominee);

        ll_otp = mView.findViewById(R.id.ll_otp);
        edt_otp = mView.findViewById(R.id.edt_otp);
        // Limits the OTP box to 4 characters, to match submitApi, which only sends an OTP of
        // exactly 4 characters.
        edt_otp.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
        txt_otp_time = mView.findViewById(R.id.txt_otp_time);
        txtResponseMsg = mView.findViewById(R.id.txtResponseMsg);

        ll_nominee = mView.findViewById(R.id.ll_nominee);
        ll_nominee_list = mView.findViewById(R.id.ll_nominee_list);
        card_lyt_submit = mView.findViewById(R.id.card_lyt_submit);
        card_lyt_resend = mView.findViewById(R.id.card_lyt_resend);
        txtResend = mView.findViewById(R.id.txtResend);

        ll_email_declaration = mView.findViewById(R.id.ll_email_declaration);
        ll_mobile_declaration = mView.findViewById(R.id.ll_mobile_declaration);

        // Resend runs the same request as the first verify, so the server issues a new OTP and a
        // new OtpId, and a fresh 10-minute countdown starts.
        txtResend.setOnClickListener(v -> verifyNominee());

        card_lyt_submit.setOnClickListener(v -> submitApi());

        // The checks run in this order, and the first one that matches decides. The profile must
        // be loaded and not "Partial". Then: no nominee and no declarations, or no declarations at
        // all, each show their own message. A tax status of "02" or "03", or a named nominee, lets
        // the request go ahead after the second-holder check. Any other case shows the
        // missing-nominee message. Example: ProfileStatus non-empty, emailDeclaration set,
        // NomineeStatus empty, taxStatus "01" gives the missing-nominee message.
        txt_nominee_verify.setOnClickListener(v -> {

            if (!ProfileStatus.isEmpty() && !ProfileStatus.equals("Partial")) {

                if (NomineeStatus.isEmpty() && emailDeclaration.isEmpty() && mobileDeclaration.isEmpty()) {
                    showDialogEmailMessage(getString(R.string.validNomineeStatusMobEmail));
                } else if (emailDeclaration.isEmpty() && mobileDeclaration.isEmpty()) {
                    showDialogEmailMessage(getString(R.string.validEmailMobileDeclaration));
                } else if ((taxStatus.equalsIgnoreCase("02") || taxStatus.equalsIgnoreCase("03")) || !NomineeStatus.isEmpty()) {
                    // Extra check for holding codes "AS" or "JO" when a second holder is named:
                    // that holder needs at least one declaration (email or mobile) before an OTP
                    // is requested.
                    if ((holdingStatus.equalsIgnoreCase("AS") || holdingStatus.equalsIgnoreCase("JO")) && !secondHolderName.isEmpty()
                            && SecondHolderEmailDeclaration.isEmpty() && SecondHolderMobileDeclaration.isEmpty()) {
                        showDialogEmailMessage(getString(R.string.validSecondHolderEmailMobileDeclaration));
                    } else {
                        verifyNominee();
                    }
                } else {
                    showDialogEmailMessage(getString(R.string.validNomineeStatus));
                }
            } else {
                showDialogEmailMessage(getString(R.string.txt_Please_complete_profile));
            }

        });

        // The OTP area stays hidden until verifyNominee shows it.
        ll_otp.setVisibility(View.GONE);

        input_email_declaration = mView.findViewById(R.id.input_email_declaration);
        input_mobile_declaration = mView.findViewById(R.id.input_mobile_declaration);

        // Only login roles 2, 3 and 4 get the call icon and tap listeners. For other roles the
        // icon is hidden and tapping the phone row does nothing.
        if (LoginRole == 4 || LoginRole == 3 || LoginRole == 2) {
            ivCall.setVisibility(View.VISIBLE);
            llPhoneNumber.setOnClickListener(this);
            ivCall.setOnClickListener(this);
        } else {
            ivCall.setVisibility(View.GONE);
        }

        ll_pan_status = mView.findViewById(R.id.ll_pan_status);
        btn_panstatus = mView.findViewById(R.id.btn_panstatus);
        ll_kyc_status = mView.findViewById(R.id.ll_kyc_status);

        // Does nothing until a PAN_Status reply has filled statusList with at least one entry.
        ll_kyc_status.setOnClickListener(v -> {
            if (statusList != null && statusList.size() > 0) {
                PopupUtils.KycStatusList(mActivity,statusList);
            }
        });

    }

    /**
     * Fills the read-only profile views from the client master record. It returns early when the
     * bean exists but has no master record. The PAN field shows the Pekrn value when PAN is empty,
     * and for tax status "03" the gender comes from the first FATCA record. It also sets the KYC
     * and mobile badges and whether the create-family-head link is shown. Last, it calls
     * getFamilyMember, so every onResume fetches the client detail again.
     */
    public void setData() {
        if (clientCreationBean != null && clientCreationBean.getClientMasterMFD() == null) {
            return;
        }
        if (clientCreationBean != null && clientCreationBean.getClientMasterMFD() != null && clientCreationBean.getClientMasterMFD().getCLIENTEMAIL() != null) {
            input_email.setText(!TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTEMAIL()) ? clientCreationBean.getClientMasterMFD().getCLIENTEMAIL() : "");
        } else {
            input_email.setText("");
        }
        if (clientCreationBean != null && clientCreationBean.getClientMasterMFD() != null) {
            if (clientCreationBean.getClientMasterMFD().getCMMOBILE() != null && !TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCMMOBILE())) {
                // Shows the number with a "+91 " prefix. verifyNominee and submitApi strip that
                // exact prefix back out before they send the number.
                input_phone.setText("+91 " + clientCreationBean.getClientMasterMFD().getCMMOBILE());
            } else {
                input_phone.setText("");
            }

            input_dob.setText(!TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTDOB()) ? Utility.changeDateTimeFormatSecondDecode(clientCreationBean.getClientMasterMFD().getCLIENTDOB()) : "");

            txt_client.setText(!TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTAPPNAME1()) ? clientCreationBean.getClientMasterMFD().getCLIENTAPPNAME1() : "");
            // Shows "country, state, city" only when state (after trimming), city and country are
            // all non-empty; the state name comes from the local database by its code. Otherwise
            // it shows the city alone, then the country alone, then nothing. Example: a state of
            // only spaces with city and country set shows just the city.
            if(clientCreationBean.getClientMasterMFD().getCLIENTSTATE()!=null&&!TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTSTATE().trim())&&!TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTCITY())&&!TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTCOUNTRY())){
                input_country.setText(clientCreationBean.getClientMasterMFD().getCLIENTCOUNTRY()+", "+DatabaseManager.getInstance(mActivity).getStateNameFromStateCode(clientCreationBean.getClientMasterMFD().getCLIENTSTATE()) +", "+clientCreationBean.getClientMasterMFD().getCLIENTCITY()) ;
            }else if(!TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTCITY())){
                input_country.setText(clientCreationBean.getClientMasterMFD().getCLIENTCITY());
            }else if(!TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTCOUNTRY())){
                input_country.setText(clientCreationBean.getClientMasterMFD().getCLIENTCOUNTRY());
            }else{
                input_country.setText("");
            }

            input_pin.setText(!TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTPINCODE()) ? clientCreationBean.getClientMasterMFD().getCLIENTPINCODE() : "");

            // Joins the address lines with line breaks. All three present gives ADD1/ADD2/ADD3;
            // otherwise ADD1 is paired with ADD2, then with ADD3, and the last case is ADD1 alone.
            // Example: ADD1 "A", ADD2 empty, ADD3 "C" gives "A\nC".
            input_address.setText(TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTADD1()) && TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTADD2()) && TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTADD3()) ? "" :
                    !TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTADD1()) &&
                            !TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTADD2()) &&
                            !TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTADD3()) ?
                            clientCreationBean.getClientMasterMFD().getCLIENTADD1() + "\n"
                                    + clientCreationBean.getClientMasterMFD().getCLIENTADD2() + "\n"
                                    + clientCreationBean.getClientMasterMFD().getCLIENTADD3() : !TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTADD1()) && !TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTADD2()) ?
                            clientCreationBean.getClientMasterMFD().getCLIENTADD1() + "\n"
                                    + clientCreationBean.getClientMasterMFD().getCLIENTADD2() :
                            !TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTADD1()) && !TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTADD3()) ?
                                    clientCreationBean.getClientMasterMFD().getCLIENTADD1() + "\n"
                                            + clientCreationBean.getClientMasterMFD().getCLIENTADD3() : clientCreationBean.getClientMasterMFD().getCLIENTADD1());
            input_pan.setText(!TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTPAN()) ? clientCreationBean.getClientMasterMFD().getCLIENTPAN() : "");

        }
        // With no PAN, the label changes to Pekrn and the same field shows the Pekrn value,
        // replacing the empty text set above.
        if (clientCreationBean != null && clientCreationBean.getClientMasterMFD() != null && TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTPAN())) {
            input_pan_pekrn_label.setText("Pekrn");
            input_pan.setText(!TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getClientPekrn()) ? clientCreationBean.getClientMasterMFD().getClientPekrn() : "");

        } else {
            input_pan_pekrn_label.setText("Pan");
        }

        // The guardian section is shown only when a guardian name exists. A guardian_pan_status of
        // 0 picks the incorrect-KYC icon, and any other value picks the normal one.
        if (clientCreationBean != null && clientCreationBean.getClientMasterMFD() != null && !TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTFATHERHUSBANDGUARDIAN())) {
            layout_guardian.setVisibility(View.VISIBLE);
            input_guadian_name.setText(clientCreationBean.getClientMasterMFD().getCLIENTFATHERHUSBANDGUARDIAN());
            input_guadian_pan.setText(clientCreationBean.getClientMasterMFD().getCLIENTGUARDIANPAN());
            if (clientCreationBean.getGuardian_pan_status() == 0){
                guardian_kyc.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.kyc_profile_incorrect,0);
            } else {
                guardian_kyc.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.kyc_profile,0);
            }

        } else {
            layout_guardian.setVisibility(View.GONE);
        }




        // Only "M" and "F" (any case) set the gender text. Other codes leave whatever text the
        // field already had.
        if (clientCreationBean != null && clientCreationBean.getClientMasterMFD() != null && !TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTGENDER())) {
            if (clientCreationBean.getClientMasterMFD().getCLIENTGENDER().equalsIgnoreCase("M")) {
                input_gender.setText(getString(R.string.Male));
            } else if (clientCreationBean.getClientMasterMFD().getCLIENTGENDER().equalsIgnoreCase("F")) {
                input_gender.setText(getString(R.string.Female));
            }

        }
        // For a first FATCA record with tax status "03", the UBO gender replaces the gender set
        // above. The try block keeps a failure here from stopping the rest of setData.
        try {
            if (clientCreationBean != null && clientCreationBean.getClientFatcaReportUpload() != null && clientCreationBean.getClientFatcaReportUpload().size() > 0) {
                if (clientCreationBean.getClientFatcaReportUpload().get(0).getTAXSTATUS() != null && clientCreationBean.getClientFatcaReportUpload().get(0).getTAXSTATUS().equalsIgnoreCase("03")) {

                    if (clientCreationBean.getClientFatcaReportUpload().get(0).getUBOGENDER() != null && clientCreationBean.getClientFatcaReportUpload().get(0).getUBOGENDER().equalsIgnoreCase("M")) {
                        input_gender.setText(getString(R.string.Male));
                    } else if(clientCreationBean.getClientFatcaReportUpload().get(0).getUBOGENDER() != null && clientCreationBean.getClientFatcaReportUpload().get(0).getUBOGENDER().equalsIgnoreCase("F")){
                        input_gender.setText(getString(R.string.Female));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A one_pan_status of 0 shows "not verified" in red. Any other value shows "verified" in
        // green and hides the e-KYC button. The EKYC_BUTTON_NAME reply can show that button again,
        // and it is only requested when the status is 0.
        if (clientCreationBean != null && clientCreationBean.getOne_pan_status() == 0) {

            applicant_one_kyc.setText(requireActivity().getResources().getString(R.string.kyc_not_verified));
            applicant_one_kyc.setTextColor(requireActivity().getResources().getColor(R.color.Ralvodex_RedColor_2));
            applicant_one_kyc.setCompoundDrawablesWithIntrinsicBounds(R.drawable.kyc_incorrect, 0, 0, 0);
        } else {

            applicant_one_kyc.setText(requireActivity().getResources().getString(R.string.kyc_verified));
            applicant_one_kyc.setCompoundDrawablesWithIntrinsicBounds( R.drawable.kyc_correct, 0, 0, 0);
            applicant_one_kyc.setTextColor(requireActivity().getResources().getColor(R.color.Ralvodex_GreenColor_1));
            btn_ekyc.setVisibility(View.GONE);
        }
        // With no PAN, the KYC label becomes INVISIBLE rather than GONE, so it still takes up its
        // space in the layout.
        if (clientCreationBean != null && clientCreationBean.getClientMasterMFD() != null && TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTPAN())) {

            applicant_one_kyc.setVisibility(View.INVISIBLE);
        } else {
            applicant_one_kyc.setVisibility(View.VISIBLE);
        }

        // Only a mobile_status of exactly 1 counts as verified. Any other value shows the
        // not-verified label, which can be tapped to resend the OTP.
        if (clientCreationBean != null && clientCreationBean.getMobile_status() == 1) {
            txt_mobile_status_verified.setVisibility(View.VISIBLE);
            txt_mobile_status_non_verified.setVisibility(View.GONE);
        } else {
            txt_mobile_status_verified.setVisibility(View.GONE);
            txt_mobile_status_non_verified.setVisibility(View.VISIBLE);
        }
        // The tap sends ResendOTP with apiCall Verify_otp. Its reply is read by the final else
        // branch of onSuccessResponse, which opens OtpActivity.
        txt_mobile_status_non_verified.setOnClickListener(v -> callResendOtp());




        // Hides family-head creation when a stored parent id exists, is not empty and differs from
        // this client's code. It is shown when there is no parent id or the client is its own
        // parent. The parent id is saved from each CLIENT_DETAIL reply.
        if (SharedPrefrenceDataMethods.getParentId(mActivity) != null && !clientCreationBean.getClientMasterMFD().getCLIENTCODE().equalsIgnoreCase(SharedPrefrenceDataMethods.getParentId(mActivity)) &&
                !SharedPrefrenceDataMethods.getParentId(mActivity).equalsIgnoreCase("")) {
            ll_root_create_family_head.setVisibility(View.GONE);
        } else {
            ll_root_create_family_head.setVisibility(View.VISIBLE);
            tv_create_family_head.setOnClickListener(v -> {
                // Ignores taps within 3000 ms of the last accepted one, so one burst of taps opens
                // only one dialog.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 3000) {
                    Utils.showLog("Print", "Prevent");
                    return;
                }
                Utils.showLog("Print", "Click");
                mLastClickTime = SystemClock.elapsedRealtime();
                dialog_CreateFamilyHead();
            });
        }
        getFamilyMember();
    }

    /**
     * Checks the OTP before sending: empty shows the empty-OTP message, and any length other than
     * 4 shows the invalid-OTP message. Example: "12" gives the invalid message. A valid code is
     * sent with OtpId, the email and the phone without its prefix, and the reply goes to the
     * ConfirmOTP branch.
     */
    private void submitApi() {
        if (edt_otp.getText().toString().length() > 0) {
            if (edt_otp.getText().toString().length() == 4) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("OTP_Id", OtpId);
                    jsonObject.put("OTP", edt_otp.getText().toString());
                    jsonObject.put("EmialId", input_email.getText().toString());
                    jsonObject.put("LanguageId", 1);
                    jsonObject.put("MobileNumber", input_phone.getText().toString().replace("+91 ", ""));
                    Utils.showLog("ConfirmOTP", "-->" + jsonObject.toString());
                    apiCall = ApiCall.ConfirmOTP;
                    executeJsonObjectRequest(true, Request.Method.POST, "https://api.company.example/api/ConfirmOTP", jsonObject.toString(), ClientProfileInfoFragment.class.getSimpleName(), "CONFIRM_OTP");
                } catch (Exception e) {
                    // The line number logged is read from the top frame of a new Throwable, so it
                    // points at this catch block inside submitApi.
                    Utility.saveExceptionLog(mActivity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
                    e.printStackTrace();
                }
            } else {
                Utility.showDialogValidation(mActivity, getString(R.string.valid_otp));
            }
        } else {
            Utility.showDialogValidation(mActivity, getString(R.string.valid_empty_otp));
        }

    }

    /**
     * Needs a network connection; without one it does nothing. Roles 2, 3 and 4 take the client
     * code from the EditProfileManager bean when it has one, otherwise from preferences. Role 5
     * always uses preferences, and other roles send empty codes. The OTP area is shown before the
     * request, and the RESENDOTP_V2 branch then reveals the input and starts the timer.
     */
    private void verifyNominee() {
        if (Common.isNetworkAvailable(mActivity)) {
            ll_otp.setVisibility(View.VISIBLE);
            try {
                String clientcode;
                String subBrokerID;
                if (LoginRole == 2 || LoginRole == 4 || LoginRole == 3) {
                    if (EditProfileManager.getClientCreationBean() != null
                            && EditProfileManager.getClientCreationBean().getClientMasterMFD() != null
                            && EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE() != null) {
                        clientcode = EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE();
                    } else {
                        clientcode = SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity);
                    }
                    subBrokerID = SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity);
                } else if (LoginRole == 5) {
                    clientcode = SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity);
                    subBrokerID = SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity);
                } else {
                    clientcode = "";
                    subBrokerID = "";
                }
                apiCall = ApiCall.RESENDOTP_V2;
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("EmialId", input_email.getText().toString());
                jsonObject.put("MobileNumber", input_phone.getText().toString().replace("+91 ", ""));
                // The client code is sent both as Client_Code and as Recipient_Code, so the OTP
                // goes to the client whose nominee is being verified.
                jsonObject.put("OtpType", "ClientNomineeAuthentication");
                jsonObject.put("Client_Code", clientcode);
                jsonObject.put("Recipient_Code", clientcode);
                jsonObject.put("LanguageId", 1);
                jsonObject.put("Amount", "");
                jsonObject.put("Schemename", "");
                jsonObject.put("PartnerCOde", subBrokerID);
                jsonObject.put("IPOrDeviceId", Utility.getDeviceInfo(mActivity).getDeviceId());
                executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.company.example/api/ResendOTPV2", String.valueOf(jsonObject), ClientProfileInfoFragment.class.getSimpleName(), "RESENDOTPV2");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Starts a countdown of otpTime milliseconds that ticks every second and shows the time left
     * as minutes and seconds. Example: 125000 ms left gives 2 minutes and 125 − 120 = 5 seconds,
     * shown as "Valid For: 02:05 Mins.". The activity is passed in so the expiry dialog can check
     * that it is still alive.
     */
    public void TimerMethod(long otpTime, TextView txt_otp_time, Activity activity) {



        try {
            countDownTimer = new CountDownTimer(otpTime, 1000) {

                public void onTick(long millisUntilFinished) {

                    txt_otp_time.setVisibility(View.VISIBLE);
                    txt_otp_time.setText("Valid For: " + String.format("%02d:%02d",
                            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))) + " Mins.");
                    timerTime = millisUntilFinished;
                    timeInSeconds = (int) TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                    // Every tick keeps Submit visible and Resend hidden, so starting a new timer
                    // after a resend brings back the submit state.
                    card_lyt_submit.setVisibility(View.VISIBLE);
                    card_lyt_resend.setVisibility(View.GONE);

                }

                // On expiry it clears the OTP input, the message and the verify link, and leaves
                // only Resend visible. The expiry dialog is shown only while the activity is not
                // finishing.
                public void onFinish() {

                    txt_otp_time.setText("00:00");
                    timerTime = 0;

                    txt_otp_time.setVisibility(View.GONE);
                    txtResponseMsg.setText("");
                    txtResponseMsg.setVisibility(View.GONE);
                    edt_otp.setText("");
                    edt_otp.setVisibility(View.GONE);
                    txt_nominee_verify.setVisibility(View.GONE);
                    card_lyt_resend.setVisibility(View.VISIBLE);
                    if (activity != null && !activity.isFinishing()) {
                        Utility.showDialogValidation(activity, getString(R.string.otp_expired));
                    }

                }

            }.start();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Builds a full-screen dialog that cannot be cancelled, for linking a family head. Its input
     * views are stored in fields because api_AddUpdateClientHead reads them later, so this dialog
     * must have been opened before that method runs. The slide-in animation disables the dialog's
     * controls until it ends, and then turns the three inputs back on.
     */
    private void dialog_CreateFamilyHead() {
        dialog_createFamilyHead = new Dialog(getActivity());
        dialog_createFamilyHead.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_createFamilyHead.setContentView(R.layout.dialog_add_family_head);
        dialog_createFamilyHead.setCancelable(false);
        dialog_createFamilyHead.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ll_container_add_family_head = dialog_createFamilyHead.findViewById(R.id.ll_container_add_family_head);
        ll_container_add_family_head_otp = dialog_createFamilyHead.findViewById(R.id.ll_container_add_family_head_otp);
        rl_root_dialog_add_family_head = dialog_createFamilyHead.findViewById(R.id.rl_root_dialog_add_family_head);
        tv_close_dialog_add_family_head = dialog_createFamilyHead.findViewById(R.id.tv_close_dialog_add_family_head);
        tv_create_family_head_sendotp = dialog_createFamilyHead.findViewById(R.id.tv_create_family_head_sendotp);
        tv_create_family_head_sendotp_success = dialog_createFamilyHead.findViewById(R.id.tv_create_family_head_sendotp_success);
        tv_add_family_head_resendotp = dialog_createFamilyHead.findViewById(R.id.tv_add_family_head_resendotp);
        edt_add_family_head_pan = dialog_createFamilyHead.findViewById(R.id.edt_add_family_head_pan);
        edt_add_family_head_email = dialog_createFamilyHead.findViewById(R.id.edt_add_family_head_email);
        edt_add_family_head_mobile = dialog_createFamilyHead.findViewById(R.id.edt_add_family_head_mobile);
        edt_add_family_head_otp = dialog_createFamilyHead.findViewById(R.id.edt_add_family_head_otp);
        rl_root_dialog_add_family_head.setVisibility(View.VISIBLE);
        dialog_createFamilyHead.show();
        dialog_createFamilyHead.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        Utils_Functions.dialogBackClick(dialog_createFamilyHead);
        final Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.dialog_in);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                Utils.showLog("main_container ", "up anim Start");
                Utils_Functions.enableDisableViewGroup(rl_root_dialog_add_family_head, false);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                Utils.showLog("main_container ", "up anim End");
                Utils_Functions.enableDisableViewGroup(rl_root_dialog_add_family_head, true);
                edt_add_family_head_pan.setEnabled(true);
                edt_add_family_head_pan.setClickable(true);
                edt_add_family_head_email.setEnabled(true);
                edt_add_family_head_email.setClickable(true);
                edt_add_family_head_mobile.setEnabled(true);
                edt_add_family_head_mobile.setClickable(true);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        ll_container_add_family_head.startAnimation(animation);
        // Starts with the Insert action. The send click clears it for the lookup, and
        // api_AddUpdateClientHead sets it again.
        strCreateHeader = "Insert";
        // Dismisses only in onAnimationEnd, so the slide-out plays fully first. The inputs are
        // turned back on and the button text is reset before the dismiss.
        tv_close_dialog_add_family_head.setOnClickListener(v -> {
            final Animation animationhide = AnimationUtils.loadAnimation(getActivity(), R.anim.dialog_out);
            animationhide.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    Utils.showLog("main_container ", "up anim Start");
                    Utils_Functions.enableDisableViewGroup(rl_root_dialog_add_family_head, false);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    Utils.showLog("main_container ", "up anim End");
                    Utils_Functions.enableDisableViewGroup(rl_root_dialog_add_family_head, true);

                    tv_create_family_head_sendotp.setText("SEND OTP");
                    edt_add_family_head_pan.setClickable(true);
                    edt_add_family_head_pan.setEnabled(true);
                    edt_add_family_head_email.setClickable(true);
                    edt_add_family_head_email.setEnabled(true);
                    edt_add_family_head_mobile.setClickable(true);
                    edt_add_family_head_mobile.setEnabled(true);
                    dialog_createFamilyHead.dismiss();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            ll_container_add_family_head.startAnimation(animationhide);
        });

        // Needs at least one of PAN, email or mobile. The entered values go to the member lookup
        // with an empty action. The CHECK_MEMBER_PRESENT branch then either adds the single match
        // directly or opens the chooser.
        tv_create_family_head_sendotp.setOnClickListener(v -> {
            Utils.showLog("CreateHeader", "SendOTP_data-> PAN->" + edt_add_family_head_pan.getText().toString() + ",   Email-> " + edt_add_family_head_email.getText().toString() + ",     Mobile-> " + edt_add_family_head_mobile.getText().toString() + ",     ClientCode-> " + clientCreationBean.getClientMasterMFD().getCLIENTCODE() + ",    Action ->" + strCreateHeader);
            if (TextUtils.isEmpty(edt_add_family_head_pan.getText().toString()) && TextUtils.isEmpty(edt_add_family_head_email.getText().toString()) && TextUtils.isEmpty(edt_add_family_head_mobile.getText().toString())) {
                Utils.showToast_Short(getActivity(), "Please enter any one of the information");
            } else {

                AddUpdateClientHeadModel addUpdateClientHeadModel = new AddUpdateClientHeadModel();
                addUpdateClientHeadModel.setMemberPAN(edt_add_family_head_pan.getText().toString());
                addUpdateClientHeadModel.setMemberEmail(edt_add_family_head_email.getText().toString());
                addUpdateClientHeadModel.setMemberPhone(edt_add_family_head_mobile.getText().toString());
                addUpdateClientHeadModel.setClientCode(String.valueOf(clientCreationBean.getClientMasterMFD().getCLIENTCODE()));
                strCreateHeader = "";
                addUpdateClientHeadModel.setAction(strCreateHeader);

                String jsonStr = new GsonBuilder().serializeNulls().create().toJson(addUpdateClientHeadModel);
                Utility.logError("JSON", jsonStr);
                apiCall = ApiCall.CHECK_MEMBER_PRESENT;
                Utils.showLog("ClientProfileInfoFragment", "Click_CreateFamilyHead_URL-> " + "https://api.company.example/api/CheckMemeberPresentOrNot" + ",       Data-> " + jsonStr);
                executeJsonObjectRequest(true, Request.Method.POST, "https://api.company.example/api/CheckMemeberPresentOrNot", jsonStr, ClientProfileInfoFragment.class.getSimpleName(), "tv_create_family_head_sendOtp");
            }
        });
    }

    /**
     * Asks the encrypted endpoint for the PAN's e-KYC status. The reply fills statusList in the
     * PAN_Status branch.
     */
    private void apiForPanStatus(String pan) {
        try {
            apiCall = ApiCall.PAN_Status;
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("PAN", pan);
            executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.company.example/api/GetEKYCStatus", jsonObject + "", ClientProfileInfoFragment.class.getSimpleName(), "POST_EKYC_PAN_STATUS");
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Sends the Insert request using the values typed in the create dialog and the MemberCode
     * chosen by the lookup or the chooser. On a 200 reply the FamilyHead_AddUpdate branch shows a
     * success dialog and reloads the family list.
     */
    private void api_AddUpdateClientHead() {

        strCreateHeader = "Insert";
        AddUpdateClientHeadModel addUpdateClientHeadModel = new AddUpdateClientHeadModel();
        addUpdateClientHeadModel.setMemberPAN(edt_add_family_head_pan.getText().toString());
        addUpdateClientHeadModel.setMemberEmail(edt_add_family_head_email.getText().toString());
        addUpdateClientHeadModel.setMemberPhone(edt_add_family_head_mobile.getText().toString());
        addUpdateClientHeadModel.setMemberCode(strClientCode);
        addUpdateClientHeadModel.setClientCode(String.valueOf(clientCreationBean.getClientMasterMFD().getCLIENTCODE()));
        addUpdateClientHeadModel.setAction(strCreateHeader);

        String jsonStr = new GsonBuilder().serializeNulls().create().toJson(addUpdateClientHeadModel);
        Utility.logError("JSON", jsonStr);

        apiCall = ApiCall.FamilyHead_AddUpdate;
        Utils.showLog("api_AddUpdateClientHead", "Data-> PAN-> " + edt_add_family_head_pan.getText().toString() + ",       Email-> " + edt_add_family_head_email.getText().toString() + ",      PHONE-> " + edt_add_family_head_mobile.getText().toString());
        executeJsonObjectRequest(true, Request.Method.POST, "https://api.company.example/api/AddUpdateClientHeadV2", jsonStr, ClientProfileInfoFragment.class.getSimpleName(), "AddUpdateClientHead");
        // Closes the create dialog right after sending by running its close handler, which
        // includes the slide-out animation, instead of calling dismiss directly.
        tv_close_dialog_add_family_head.performClick();

    }


    /**
     * Reads the bean again on every resume so changes made on other screens appear, then runs
     * setData, which starts the network chain.
     */
    @Override
    public void onResume() {
        super.onResume();
        Utils.screenTrackingFragment(ClientProfileInfoFragment.class.getSimpleName(), mActivity);
        clientCreationBean = EditProfileManager.getClientCreationBean();
        setData();
    }

    /**
     * A running OTP countdown stops with the view whose fields it updates.
     */
    @Override
    public void onDestroyView() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroyView();
    }

    /**
     * The call icon and the phone row share one handler. The e-KYC button opens onboarding for the
     * existing client (client_create false) with its code, PAN, name, email, mobile and the stored
     * SubBrokerId.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivCall:
            case R.id.llPhoneNumber:
                callPhoneNumber();
                break;
            case R.id.txt_create_mandate:
                callApiMandateStatus(clientCreationBean);
                break;

            case R.id.btn_ekyc:
                Intent intent = new Intent(mActivity, KYCOnboardingActivity.class);
                intent.putExtra("client_code",clientCreationBean.getClientMasterMFD().getCLIENTCODE());
                intent.putExtra("client_create",false);
                intent.putExtra("CODE",SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId",mActivity));
                intent.putExtra("client_pan",clientCreationBean.getClientMasterMFD().getCLIENTPAN());
                intent.putExtra("client_full_name",clientCreationBean.getClientMasterMFD().getCLIENTAPPNAME1());
                intent.putExtra("client_email",clientCreationBean.getClientMasterMFD().getCLIENTEMAIL());
                intent.putExtra("client_mobile",clientCreationBean.getClientMasterMFD().getCMMOBILE());
                mActivity.startActivity(intent);
                break;
        }
    }

    /**
     * Resends the self-creation OTP to the client's stored email and mobile. The recipient code is
     * the stored SubBrokerId, or "0" when that is empty. apiCall Verify_otp sends the reply to the
     * final else branch.
     */
    private void callResendOtp() {

        ReSendOTP reSendOTP = new ReSendOTP();

        reSendOTP.setEmialId(clientCreationBean.getClientMasterMFD().getCLIENTEMAIL());
        reSendOTP.setMobileNumber(clientCreationBean.getClientMasterMFD().getCMMOBILE());
        reSendOTP.setOtpType("SelfCreation");
        reSendOTP.setAmount("");
        reSendOTP.setSchemename("");
        reSendOTP.setClient_Code(clientCreationBean.getClientMasterMFD().getCLIENTCODE());
        reSendOTP.setLanguageId("1");
        if (!TextUtils.isEmpty(SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity))) {
            reSendOTP.setRecipient_Code(SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity));
        } else {
            reSendOTP.setRecipient_Code("0");
        }

        String json = new GsonBuilder().serializeNulls().create().toJson(reSendOTP);
        Utility.logError("JSON", json);
        apiCall = ApiCall.Verify_otp;
        executeJsonObjectRequest(true, Request.Method.POST, "https://api.company.example/api/ResendOTP", json, ClientProfileInfoFragment.class.getSimpleName(), "txt_mobile_status_non_verified");

    }

    /**
     * Reads each reply according to the apiCall value set by the last request. Failed requests are
     * not handled here.
     */
    @Override
    public void onSuccessResponse(JSONObject response) {
        super.onSuccessResponse(response);
        // Parses ObjectResponse into ClientDetailFilledData and the "response" object into a
        // status. Only a 200 status changes any state. On 200 it refreshes the family list, saves
        // several status values to preferences and updates the declaration, holder, tax and
        // nominee fields used by the verify checks. Then it requests the PAN status.
        if (apiCall == ApiCall.CLIENT_DETAIL) {
            Utils.showLog("ClientProfileInfoFragment_CLIENT_DETAIL", "CLIENT_DETAIL -> " + response);
            try {
                Gson gson = new Gson();
                JSONObject jsonObject = new JSONObject(response.toString());
                String mResponse = jsonObject.getString("ObjectResponse");
                ClientDetailFilledData clientDetailFilledData = gson.fromJson(mResponse, ClientDetailFilledData.class);
                Response responseStatus = gson.fromJson(response.getString("response"), Response.class);

                if (responseStatus.getStatusCode() == 200) {
                    if (clientDetailFilledData.getMembersList() != null && clientDetailFilledData.getMembersList().size() > 0) {
                        Utils.showLog("ClientProfileInfoFragment_CLIENT_DETAIL", "MembersList_size -> " + clientDetailFilledData.getMembersList().size());

                        ll_container_mname_mcode_title.setVisibility(View.VISIBLE);
                        membersListInit=clientDetailFilledData.getMembersList();
                        setFamilyMemberData(clientDetailFilledData.getMembersList());
                    } else {
                        ll_container_mname_mcode_title.setVisibility(View.GONE);
                        // An empty list still gets a new adapter, so rows from an earlier load
                        // disappear after the last member is removed.
                        membersListInit=new ArrayList<>();
                        setFamilyMemberData(membersListInit);
                    }

                    // The parent id saved here decides, on the next setData, whether family-head
                    // creation is shown.
                    SharedPrefrenceDataMethods.setParentId(mActivity, clientDetailFilledData.getClientDetails().getClientMasterMFD().getParentId());
                    SharedPrefrenceDataMethods.setPartiallyFiled(mActivity, clientDetailFilledData.getClientDetails().isPartiallyFilled());
                    SharedPrefrenceDataMethods.setClientProfileStatus(clientDetailFilledData.getClientDetails().getProfileStatus(), mActivity, "SET PROFILE_STATUS");
                    SharedPrefrenceDataMethods.setClientKYCStatus(clientDetailFilledData.getClientDetails().getKYCstatus(), mActivity, "SET KYC_STATUS");
                    SharedPrefrenceDataMethods.setClientUnifiedMsgStatus(clientDetailFilledData.getClientDetails().getUnifiedMessage(), mActivity, "SET MSG_STATUS");
                    SharedPrefrenceDataMethods.setClientProfileMsg(clientDetailFilledData.getClientDetails().getProfileMessage(), mActivity, "PROFILE MSG");
                    SharedPrefrenceDataMethods.setARNExpiredFlag(clientDetailFilledData.getClientDetails().getARNexpiredFlag(), mActivity, "ARN FLAG");
                    SharedPrefrenceDataMethods.setNomineeAuthStatus(clientDetailFilledData.getClientDetails().getNomineeAuthStatus(), mActivity, "NOMINEE STATUS");
                    SharedPrefrenceDataMethods.setNomineeAuthMessage(clientDetailFilledData.getClientDetails().getNomineeAuthMessage(), mActivity, "NOMINEE MSG");

                    // The mobile declaration code is read from Filler1 and the email one from
                    // Filler2. Utility.getTitleFromCode turns each code into display text, and an
                    // empty code leaves the view's text unchanged.
                    mobileDeclaration = clientDetailFilledData.getClientDetails().getClientMasterMFD().getFiller1() != null && !TextUtils.isEmpty(clientDetailFilledData.getClientDetails().getClientMasterMFD().getFiller1()) ? clientDetailFilledData.getClientDetails().getClientMasterMFD().getFiller1() : "";
                    if (!mobileDeclaration.isEmpty()) {
                        input_mobile_declaration.setText(Utility.getTitleFromCode(mobileDeclaration));
                    }

                    emailDeclaration = clientDetailFilledData.getClientDetails().getClientMasterMFD().getFiller2() != null && !TextUtils.isEmpty(clientDetailFilledData.getClientDetails().getClientMasterMFD().getFiller2()) ? clientDetailFilledData.getClientDetails().getClientMasterMFD().getFiller2() : "";
                    if (!TextUtils.isEmpty(emailDeclaration)) {
                        input_email_declaration.setText(Utility.getTitleFromCode(emailDeclaration));
                    }

                    holdingStatus = clientDetailFilledData.getClientDetails().getClientMasterMFD().getCLIENTHOLDING() != null && !TextUtils.isEmpty(clientDetailFilledData.getClientDetails().getClientMasterMFD().getCLIENTHOLDING()) ? clientDetailFilledData.getClientDetails().getClientMasterMFD().getCLIENTHOLDING() : "";

                    secondHolderName = clientDetailFilledData.getClientDetails().getClientMasterMFD().getCLIENTAPPNAME2() != null && !TextUtils.isEmpty(clientDetailFilledData.getClientDetails().getClientMasterMFD().getCLIENTAPPNAME2()) ? clientDetailFilledData.getClientDetails().getClientMasterMFD().getCLIENTAPPNAME2() : "";
                    if (!TextUtils.isEmpty(secondHolderName)) {
                        // Second-holder declarations are only refreshed when a second holder name
                        // is present. Otherwise they keep their earlier values. The same applies
                        // to the third holder below.
                        SecondHolderEmailDeclaration = clientDetailFilledData.getClientDetails().getClientMasterMFD().getSecondHolderEmailDeclaration() != null && !TextUtils.isEmpty(clientDetailFilledData.getClientDetails().getClientMasterMFD().getSecondHolderEmailDeclaration()) ? clientDetailFilledData.getClientDetails().getClientMasterMFD().getSecondHolderEmailDeclaration() : "";
                        SecondHolderMobileDeclaration = clientDetailFilledData.getClientDetails().getClientMasterMFD().getSecondHolderMobileDeclaration() != null && !TextUtils.isEmpty(clientDetailFilledData.getClientDetails().getClientMasterMFD().getSecondHolderMobileDeclaration()) ? clientDetailFilledData.getClientDetails().getClientMasterMFD().getSecondHolderMobileDeclaration() : "";
                    }

                    thirdHolderName = clientDetailFilledData.getClientDetails().getClientMasterMFD().getCLIENTAPPNAME3() != null && !TextUtils.isEmpty(clientDetailFilledData.getClientDetails().getClientMasterMFD().getCLIENTAPPNAME3()) ? clientDetailFilledData.getClientDetails().getClientMasterMFD().getCLIENTAPPNAME3() : "";
                    if (!TextUtils.isEmpty(thirdHolderName)) {
                        ThirdHolderEmailDeclaration = clientDetailFilledData.getClientDetails().getClientMasterMFD().getThirdHolderEmailDeclaration() != null && !TextUtils.isEmpty(clientDetailFilledData.getClientDetails().getClientMasterMFD().getThirdHolderEmailDeclaration()) ? clientDetailFilledData.getClientDetails().getClientMasterMFD().getThirdHolderEmailDeclaration() : "";
                        ThirdHolderMobileDeclaration = clientDetailFilledData.getClientDetails().getClientMasterMFD().getThirdHolderMobileDeclaration() != null && !TextUtils.isEmpty(clientDetailFilledData.getClientDetails().getClientMasterMFD().getThirdHolderMobileDeclaration()) ? clientDetailFilledData.getClientDetails().getClientMasterMFD().getThirdHolderMobileDeclaration() : "";
                    }

                    taxStatus = clientDetailFilledData.getClientDetails().getClientMasterMFD().getCLIENTTAXSTATUS() != null && !TextUtils.isEmpty(clientDetailFilledData.getClientDetails().getClientMasterMFD().getCLIENTTAXSTATUS()) ? clientDetailFilledData.getClientDetails().getClientMasterMFD().getCLIENTTAXSTATUS() : "";
                    // Tax status "02" or "03" hides the nominee and declaration sections. Any
                    // other non-empty code shows them and loads the nominees. An empty code hides
                    // only the nominee sections and leaves the declaration rows as they are.
                    if (!TextUtils.isEmpty(taxStatus)) {
                        if (taxStatus.equalsIgnoreCase("02")) {
                            ll_nominee.setVisibility(View.GONE);
                            ll_nominee_list.setVisibility(View.GONE);
                            ll_mobile_declaration.setVisibility(View.GONE);
                            ll_email_declaration.setVisibility(View.GONE);
                        } else if (taxStatus.equalsIgnoreCase("03")) {
                            ll_nominee.setVisibility(View.GONE);
                            ll_nominee_list.setVisibility(View.GONE);
                            ll_mobile_declaration.setVisibility(View.GONE);
                            ll_email_declaration.setVisibility(View.GONE);
                        } else {
                            ll_nominee.setVisibility(View.VISIBLE);
                            ll_nominee_list.setVisibility(View.VISIBLE);
                            ll_mobile_declaration.setVisibility(View.VISIBLE);
                            ll_email_declaration.setVisibility(View.VISIBLE);

                            if (clientDetailFilledData.getClientDetails().getClientMasterMFD().getNominee() != null && clientDetailFilledData.getClientDetails().getClientMasterMFD().getNominee().size() > 0) {
                                setNomineeData(clientDetailFilledData.getClientDetails().getClientMasterMFD().getNominee());

                                // NomineeStatus becomes "Available" only when the first nominee
                                // has a name. This is the flag the verify checks test.
                                NomineeStatus = !TextUtils.isEmpty(clientDetailFilledData.getClientDetails().getClientMasterMFD().getNominee().get(0).getNomineeName()) ? "Available" : "";
                                rv_nominee.setVisibility(View.VISIBLE);
                            } else {
                                rv_nominee.setVisibility(View.GONE);
                                NomineeStatus = "";
                            }

                            // "Not Verified" (any case) shows the verify link and the primary
                            // colour. Any other non-empty value hides the link and shows green. An
                            // empty or missing status leaves both views as they were.
                            if (clientDetailFilledData.getClientDetails().getNomineeAuthStatus() != null && !TextUtils.isEmpty(clientDetailFilledData.getClientDetails().getNomineeAuthStatus())) {

                                txt_nominee_status.setText("" + clientDetailFilledData.getClientDetails().getNomineeAuthStatus());
                                if (clientDetailFilledData.getClientDetails().getNomineeAuthStatus().equalsIgnoreCase("Not Verified")) {
                                    txt_nominee_verify.setVisibility(View.VISIBLE);
                                    txt_nominee_status.setTextColor(getResources().getColor(R.color.colorPrimary));
                                } else {
                                    txt_nominee_verify.setVisibility(View.GONE);
                                    txt_nominee_status.setTextColor(getResources().getColor(R.color.color_02B92D));
                                }

                            }

                        }

                    } else {
                        ll_nominee.setVisibility(View.GONE);
                        ll_nominee_list.setVisibility(View.GONE);
                    }


                    if (clientDetailFilledData.getClientDetails() != null && clientDetailFilledData.getClientDetails().getProfileStatus() != null && !TextUtils.isEmpty(clientDetailFilledData.getClientDetails().getProfileStatus())) {
                        // The label reads back the value just saved under "SET PROFILE_STATUS",
                        // while ProfileStatus takes it straight from the reply.
                        txt_profile_status.setText("Profile: " + SharedPrefrenceDataMethods.getClientProfileStatus("SET PROFILE_STATUS", mActivity));
                        ProfileStatus = clientDetailFilledData.getClientDetails().getProfileStatus();
                    } else {
                        ProfileStatus = "";
                    }

                    // Requests the PAN status for the PAN in the bean loaded in onResume, not the
                    // PAN in this reply. It sets apiCall to PAN_Status, so the next reply is read
                    // by that branch.
                    if (Common.isNetworkAvailable(mActivity)) {
                        apiForPanStatus(clientCreationBean.getClientMasterMFD().getCLIENTPAN());
                    }
                } else {
                    Utils.showLog("ClientProfileInfoFragment_CLIENT_DETAIL", "StatusCode -> " + responseStatus.getStatusCode() + ",     Message-> " + responseStatus.getMessage());
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (apiCall == ApiCall.Mandate) {
            // Shows the mandate message from the parsed reply, whatever its status code.
            Gson gson = new Gson();
            Response responseStatus = gson.fromJson(response.toString(), MandateStatusParse.class).getResponse();
            Utility.showDialogForClientMandateStatus(mActivity, responseStatus.getMessage());

        } else if (apiCall == ApiCall.FamilyHead_AddUpdate) {
            // On 200 it shows the server message and reloads the family list. Any other status is
            // only logged, while the dialog has already been closed by api_AddUpdateClientHead.
            Utils.showLog("FamilyHead_AddUpdate", "FamilyHead -> " + response);
            Gson gson = new Gson();
            Response responseStatus = gson.fromJson(response.toString(), Response.class);

            if (responseStatus.getStatusCode() == 200) {
                try {
                    Utils.showLog("FamilyHead_AddUpdate", "FamilyHead_AddUpdate_StatusCode -> " + responseStatus.getStatusCode());
                    dialog_Uploadsuccess(responseStatus.getMessage());
                    getFamilyMember();
                } catch (Exception e) {
                    Utility.saveExceptionLog(mActivity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
                    e.printStackTrace();
                }
            } else {
                Utils.showLog("FamilyHead_AddUpdate", "FamilyHead_AddUpdate_StatusCode -> " + responseStatus.getStatusCode());
            }
        } else if (apiCall == ApiCall.FamilyHead_Delete) {

            // On 200 it shows success and reloads the family list. Any other status shows the
            // failure dialog with the server message.
            Utils.showLog("FamilyHead_Delete", "JsonResponse -> " + response);
            Gson gson = new Gson();
            Response responseStatus = gson.fromJson(response.toString(), Response.class);

            if (responseStatus.getStatusCode() == 200) {
                try {
                    Utils.showLog("FamilyHead_Delete", "FamilyHead_Delete_StatusCode -> " + responseStatus.getStatusCode());
                    dialog_Uploadsuccess(responseStatus.getMessage());
                    getFamilyMember();
                } catch (Exception e) {
                    Utility.saveExceptionLog(mActivity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
                    e.printStackTrace();
                }
            } else {
                Utils.showLog("FamilyHead_Delete", "FamilyHead_Delete_StatusCode -> " + responseStatus.getStatusCode());
                dialog_Uploadfail(responseStatus.getMessage());
            }
        } else if (apiCall == ApiCall.CHECK_MEMBER_PRESENT) {
            // Goes on only when "response" holds a status_code. On 200 with otpDetails, exactly
            // one match is added at once, more than one opens the chooser, and none shows "No data
            // found". A non-200 status shows the server message as a toast.
            Utils.showLog("CHECK_MEMBER_PRESENT", "check -> " + response);
            if (response.has("response")) {
                JSONObject responseJsonObj = response.optJSONObject("response");
                if (responseJsonObj.has("status_code")) {
                    Gson gson = new Gson();
                    if (responseJsonObj.optInt("status_code") == 200) {
                        CheckFamilyMemberLIstModel checkFamilyMemberLIstModel = gson.fromJson(response.toString(), CheckFamilyMemberLIstModel.class);
                        if (response.has("otpDetails")) {
                            Utils.showLog("CHECK_MEMBER_PRESENT", "Array_Length -> " + (checkFamilyMemberLIstModel.getOtpDetails() == null ? 0 : checkFamilyMemberLIstModel.getOtpDetails().size()));
                            if (checkFamilyMemberLIstModel.getOtpDetails() != null && checkFamilyMemberLIstModel.getOtpDetails().size() == 1) {
                                // String.valueOf turns a null field into the text "null", so these
                                // four values are never null.
                                strClientCode = String.valueOf(checkFamilyMemberLIstModel.getOtpDetails().get(0).getClientCode());
                                strEmail = String.valueOf(checkFamilyMemberLIstModel.getOtpDetails().get(0).getEmail());
                                strMobile = String.valueOf(checkFamilyMemberLIstModel.getOtpDetails().get(0).getMobile());
                                strName = String.valueOf(checkFamilyMemberLIstModel.getOtpDetails().get(0).getName());
                                api_AddUpdateClientHead();

                            } else if (checkFamilyMemberLIstModel.getOtpDetails() != null && checkFamilyMemberLIstModel.getOtpDetails().size() > 1) {
                                Utils.showLog("ClientProfileInfoFragment_CheckFamily", "MembersList_size -> " + checkFamilyMemberLIstModel.getOtpDetails().size());
                                matchedMembers=checkFamilyMemberLIstModel.getOtpDetails();
                                dialog_CheckMembrList(checkFamilyMemberLIstModel.getOtpDetails());

                            } else {
                                Utils.showLog("ClientProfileInfoFragment_CheckFamily", "MembersList_size -> NULL");
                                Utils.showToast_Long(getActivity(), "No data found");
                            }

                        }

                    } else {
                        Utils.showLog("CHECK_MEMBER_PRESENT", "CHECK_MEMBER_PRESENT_StatusCode -> not 200");
                        Utils.showToast_Long(getActivity(), responseJsonObj.optString("message"));
                    }
                }
            }

        } else if (apiCall == ApiCall.PAN_Status) {
            // On 200 a non-empty list shows the row with the last entry's status, and an empty
            // list hides the row. Whatever the status code, a one_pan_status of 0 then asks for
            // the e-KYC button name.
            PanStatusResponse panStatusResponse = new Gson().fromJson(response.toString(), PanStatusResponse.class);
            if (panStatusResponse.getResponse().getStatusCode() == 200) {
                if (panStatusResponse.getObjectResponse().getStatusList() != null && panStatusResponse.getObjectResponse().getStatusList().size() > 0) {

                    if (ll_pan_status.getVisibility() == View.GONE) {
                        ll_pan_status.setVisibility(View.VISIBLE);
                    }
                    statusList = panStatusResponse.getObjectResponse().getStatusList();
                    // Uses the last element, e.g. index 2 of a three-entry list.
                    btn_panstatus.setText(statusList.get(statusList.size() - 1).getStatus());
                } else {
                    if (ll_pan_status.getVisibility() == View.VISIBLE) {
                        ll_pan_status.setVisibility(View.GONE);
                    }
                }
            }

            if (clientCreationBean.getOne_pan_status() == 0) {
                getEkycButtonInfo(clientCreationBean.getClientMasterMFD().getCLIENTCODE());
            }

        } else if (apiCall == ApiCall.EKYC_BUTTON_NAME) {
            try {

                // A non-empty ButtonName shows the e-KYC button with that text, and an empty one
                // hides it. A missing key or object throws and is caught, so the button keeps its
                // state.
                Utils.showLog("EKYC_BUTTON_NAME", " " + response);
                JSONObject responseJsonObj = response.getJSONObject("response");
                if (responseJsonObj.getInt("status_code") == 200) {
                    JSONObject objectResponse = response.getJSONObject("ObjectResponse");

                    button_name = objectResponse.getString("ButtonName");

                    if (button_name != null && !button_name.equals("")) {
                        btn_ekyc.setVisibility(View.VISIBLE);
                        btn_ekyc .setText(button_name);
                    } else {
                        btn_ekyc .setVisibility(View.GONE);
                    }


                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        } else if (apiCall == ApiCall.RESENDOTP_V2) {
            // On 200 with both markers, it stores the OTP id, shows the OTP input and starts a new
            // countdown. On 200 without the markers nothing changes. A non-200 status shows the
            // server message in a dialog.
            try {

                Response responseStatus= new Gson().fromJson(response.toString(), Response.class);
                if (responseStatus.getStatusCode() == 200) {
                    try {
                        // The message carries display text, then the OTP id between "@@@" and "###"
                        if (responseStatus.getMessage().contains("@@@") && responseStatus.getMessage().contains("###")) {
                            // Example: a message of "Sent@@@42###" gives OtpId "42", and the text
                            // before "@@@", "Sent", is shown to the user.
                            OtpId = responseStatus.getMessage().split("@@@")[1].split("###")[0];
                            Utils.showLog("OtpId", "-->" + OtpId);
                            txt_nominee_verify.setVisibility(View.GONE);
                            edt_otp.setVisibility(View.VISIBLE);
                            edt_otp.requestFocus();
                            edt_otp.setText("");

                            if (countDownTimer != null) {
                                countDownTimer.cancel();
                            }
                            // 600000 ms is 10 minutes. The earlier timer was cancelled just above,
                            // so only one countdown updates the views.
                            showTimer(600000);
                            txtResponseMsg.setVisibility(View.VISIBLE);
                            txtResponseMsg.setTextColor(getResources().getColor(R.color.bpblack));
                            txtResponseMsg.setText("" + responseStatus.getMessage().split("@@@")[0]);
                        }
                    } catch (Exception e) {
                        Utility.saveExceptionLog(mActivity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
                        e.printStackTrace();
                    }
                } else {
                    Utility.showDialogValidation(mActivity, responseStatus.getMessage());
                }

            } catch (Exception ex) {
                ex.printStackTrace();
            }

        } else if (apiCall == ApiCall.ConfirmOTP) {
            // This reply has status_code at the top level, not inside "response". On 200 the
            // nominee is marked Verified in the view and in preferences, and the timer and OTP
            // area are closed. On 410 it shows the server message, hides the input and offers
            // Resend. Other codes show the message, and a missing status_code shows the raw reply.
            try {
                Utils.showLog("ConfirmOTP", " Response--> " + response.toString());

                if (response.has("status_code")) {

                    if (response.getInt("status_code") == 200) {
                        SharedPrefrenceDataMethods.setNomineeAuthStatus("Verified", mActivity, "NOMINEE STATUS");
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }

                        txt_nominee_status.setText("Verified");
                        txt_nominee_status.setTextColor(getResources().getColor(R.color.color_02B92D));
                        ll_otp.setVisibility(View.GONE);
                        txt_nominee_verify.setVisibility(View.GONE);

                    } else if (response.getInt("status_code") == 410) {
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                        edt_otp.setVisibility(View.GONE);
                        txt_otp_time.setVisibility(View.GONE);
                        txtResponseMsg.setText(response.getString("message"));
                        txtResponseMsg.setTextColor(getResources().getColor(R.color.colorPrimary));
                        edt_otp.setText("");
                        card_lyt_submit.setVisibility(View.GONE);
                        card_lyt_resend.setVisibility(View.VISIBLE);
                    } else {
                        Utility.showDialogValidation(mActivity, "" + response.getString("message"));
                    }
                } else {
                    Utility.showDialogValidation(mActivity, "" + response.toString());
                }
            } catch (Exception e) {
                Utility.saveExceptionLog(mActivity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
                e.printStackTrace();
            }

        } else {

            // Handles Verify_otp and any other value without its own branch. Only status 100 with
            // "@@@" in the parsed message and "###" in the raw "message" opens OtpActivity. The id
            // there is cut out the same way as in the RESENDOTP_V2 branch, and "isProfile" is set
            // to true.
            Response responseStatus= new Gson().fromJson(response.toString(), Response.class);
            if (responseStatus.getStatusCode() == 100) {
                try {
                    if (responseStatus.getMessage().contains("@@@")&&response.getString("message").contains("###")) {
                        Intent intent = new Intent(mActivity, OtpActivity.class);
                        intent.putExtra("Email_id", input_email.getText().toString());
                        intent.putExtra("Mobile_No", clientCreationBean.getClientMasterMFD().getCMMOBILE());
                        intent.putExtra("Name", txt_client.getText().toString());
                        intent.putExtra("otp_id", response.getString("message").split("@@@")[1].split("###")[0]);
                        intent.putExtra("isProfile", true);
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    Utility.saveExceptionLog(mActivity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * Asks for the e-KYC button label for the client code. The EKYC_BUTTON_NAME branch shows or
     * hides btn_ekyc from the reply.
     */
    private void getEkycButtonInfo(String clientCode) {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ClientCode", clientCode);

            Utils.showLog("KYCSteps_", " Request ---> " + jsonObject.toString());
            apiCall=ApiCall.EKYC_BUTTON_NAME;
            executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.company.example/api/GetEKYCButtonName", jsonObject.toString(), ClientProfileInfoFragment.class.getSimpleName(), "GET_EKYC_BUTTON_NAME");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Does nothing when the client code is empty. Otherwise it sends the encrypted client-detail
     * request with an empty sub-broker code and IP, the stored user uid, the login role, the build
     * flavor and the device info. setData calls it, and so do successful add and delete replies,
     * to reload the list.
     */
    private void getFamilyMember() {
        Utils.showLog("ClientProfileInfoFragment", " -->  setClientCode" + clientCreationBean.getClientMasterMFD().getCLIENTCODE());
        if (clientCreationBean.getClientMasterMFD().getCLIENTCODE() != null && !TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTCODE())) {
            ClientDetailRequest param = new ClientDetailRequest();
            param.setSubBrokerCode("");
            param.setClientCode(String.valueOf(clientCreationBean.getClientMasterMFD().getCLIENTCODE()));
            param.setAppOrWeb("App");
            UserRequest userRequest = new UserRequest();
            userRequest.setUid(SharedPrefrenceDataMethods.getUserUid("Get User Uid Code", mActivity));
            userRequest.setIPAddress("");
            userRequest.setLoggedInRoleId(LoginRole);
            userRequest.setAppOrWeb("App");
            userRequest.setSource(Utility.getFlavor());
            userRequest.setDeviceInfo(Utility.getDeviceInfo(mActivity));
            param.setUserRequest(userRequest);
            String jsonData = new GsonBuilder().serializeNulls().create().toJson(param);
            Utility.logError("JSON", jsonData);
            apiCall = ApiCall.CLIENT_DETAIL;
            Utils.showLog("ClientProfileInfoFragment", "getFamilyMember_URL -> " + "https://api.company.example/api/GetClientDetailV2_S" + ",   Data-> " + jsonData);
            executeJsonObjectRequest_Encrypt(true, Request.Method.POST, "https://api.company.example/api/GetClientDetailV2_S", jsonData, ClientProfileInfoFragment.class.getSimpleName(), "GetClientDetail");
        }
    }

    /**
     * Builds a new adapter on every load, wired to the remove callback, and also passes the same
     * list to updateFamilyMember.
     */
    private void setFamilyMemberData(List<MembersList> dataFamilyMember) {
        familyMemberAdapter = new FamilyMemberAdapter(getActivity(), dataFamilyMember, familyMember_remove);
        linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_family_member.setLayoutManager(linearLayoutManager);
        rv_family_member.setHasFixedSize(false);
        rv_family_member.setNestedScrollingEnabled(false);
        rv_family_member.setAdapter(familyMemberAdapter);
        familyMemberAdapter.updateFamilyMember(dataFamilyMember);

    }

    /**
     * Builds a new nominee adapter on every CLIENT_DETAIL reply that has nominees. The
     * RecyclerView is kept from nested scrolling.
     */
    private void setNomineeData(List<Nominee> nominees) {
        nomineeAdapter = new NomineeAdapter(getActivity(), nominees);
        linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_nominee.setLayoutManager(linearLayoutManager);
        rv_nominee.setHasFixedSize(false);
        rv_nominee.setNestedScrollingEnabled(false);
        rv_nominee.setAdapter(nomineeAdapter);

    }

    /**
     * Builds the mandate request from the client's code, first account number, first IFSC and
     * UmsId. The stored SubBrokerId fills created-by, modified-by and sub-broker code, and both
     * dates use the current time. The reply is read by the Mandate branch.
     */
    private void callApiMandateStatus(ClientCreationBean clientCreationBean) {
        MandateStatus mandateStatus=new MandateStatus();
        mandateStatus.setCLIENTCODE(clientCreationBean.getClientMasterMFD().getCLIENTCODE());
        mandateStatus.setCLIENTACCNO1(clientCreationBean.getClientMasterMFD().getCLIENTACCNO1());
        mandateStatus.setCLIENTNEFTIFSCCODE1(clientCreationBean.getClientMasterMFD().getCLIENTNEFTIFSCCODE1());
        mandateStatus.setCreatedBy(SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity));
        mandateStatus.setModifiedDate(Utility.getCurrentDateTime());
        mandateStatus.setCreatedDate(Utility.getCurrentDateTime());
        mandateStatus.setModifiedBy(SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity));
        mandateStatus.setSubBrokerCode(SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity));
        mandateStatus.setUmsId(clientCreationBean.getClientMasterMFD().getUmsId());
        mandateStatus.setIP("");
        apiCall = ApiCall.Mandate;

        String json = new GsonBuilder().serializeNulls().create().toJson(mandateStatus);

        Utility.logError("JSON", json);
        Utils.showLog("ClientProfileInfoFragment", "GETCLIENTMANDATESTATUS_URL-> " + "https://api.company.example/api/GenerateClientMandate" + ",     Data-> " + json);
        executeJsonObjectRequest(Request.Method.POST, "https://api.company.example/api/GenerateClientMandate", json, ClientProfileInfoFragment.class.getSimpleName(), "txt_create_mandate");

    }

    /**
     * From Android M onward, a missing CALL_PHONE permission is requested first, and the call
     * starts later from onRequestPermissionsResult. With the permission, or on older versions, it
     * dials the client's mobile with ACTION_CALL. Any exception is only printed.
     */
    private void callPhoneNumber() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, CALL_REQUEST);
                } else {
                    String phone = clientCreationBean.getClientMasterMFD().getCMMOBILE();
                    Intent intent = new Intent(Intent.ACTION_CALL);
                    intent.setData(Uri.parse("tel:" + phone));
                    startActivity(intent);
                }

            } else {
                String phone = clientCreationBean.getClientMasterMFD().getCMMOBILE();
                Intent intent = new Intent(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:" + phone));
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A grant for CALL_REQUEST runs callPhoneNumber again, which now finds the permission and
     * dials. A denial or an empty result shows the call-permission toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Utils.showLog("Permission_FN ", "callback_called_ok", "", "");

        switch (requestCode) {
            case CALL_REQUEST:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    callPhoneNumber();
                } else {
                    Toast.makeText(getActivity(), getResources().getString(R.string.call_permission), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Called by CheckFamilyMember_Adapter when a match is picked. A match without a mobile number
     * only shows a toast. Otherwise the chooser slides out, is dismissed, the member's code,
     * email, mobile and name are saved, and then the add request is sent. That order matters
     * because api_AddUpdateClientHead reads strClientCode.
     */
    @Override
    public void itemCheckFamilyMember(int pos, OtpDetail item_otpDetail) {
        Utils.showLog("ClientProfileInfoFragment", "itemCheckFamilyMember-> Pos-> " + pos + ",     item_otpDetail-> MobileNumber-> " + item_otpDetail.getMobile());
        if (!TextUtils.isEmpty(item_otpDetail.getMobile())) {

            final Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.dialog_out);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    Utils.showLog("main_container ", "up anim Start");
                    Utils_Functions.enableDisableViewGroup(rl_root_dialog_checkfamilymember, false);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    Utils.showLog("main_container ", "up anim End");
                    Utils_Functions.enableDisableViewGroup(rl_root_dialog_checkfamilymember, true);

                    dialog_MemberList.dismiss();
                    strClientCode = item_otpDetail.getClientCode();
                    strEmail = item_otpDetail.getEmail();
                    strMobile = item_otpDetail.getMobile();
                    strName = item_otpDetail.getName();

                    api_AddUpdateClientHead();

                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            ll_container_checkfamilymember.startAnimation(animation);

        } else {
            Utils.showToast_Long(getActivity(), "Mobile Number not found");
        }

    }

    /**
     * Shows the matches in a dialog that cannot be cancelled, with the fragment as the row-click
     * callback. Controls are disabled while it slides in. The close link slides it out and
     * dismisses it without linking anyone.
     */
    private void dialog_CheckMembrList(List<OtpDetail> otpDetails) {
        dialog_MemberList = new Dialog(getActivity());
        dialog_MemberList.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_MemberList.setContentView(R.layout.dialog_checkfamilymember_list);
        dialog_MemberList.setCancelable(false);
        dialog_MemberList.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        tv_close_dialog_checkfamilymember = dialog_MemberList.findViewById(R.id.tv_close_dialog_checkfamilymember);
        rl_root_dialog_checkfamilymember = dialog_MemberList.findViewById(R.id.rl_root_dialog_checkfamilymember);
        ll_container_checkfamilymember = dialog_MemberList.findViewById(R.id.ll_container_checkfamilymember);
        rv_family_memberlist = dialog_MemberList.findViewById(R.id.rv_family_memberlist);
        checkFamilyMember_adapter = new CheckFamilyMember_Adapter(getActivity(), checkFamilyMemberClick, otpDetails);
        linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_family_memberlist.setLayoutManager(linearLayoutManager);
        rv_family_memberlist.setHasFixedSize(false);
        rv_family_memberlist.setNestedScrollingEnabled(false);
        rv_family_memberlist.setAdapter(checkFamilyMember_adapter);
        rl_root_dialog_checkfamilymember.setVisibility(View.VISIBLE);
        dialog_MemberList.show();
        final Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.dialog_in);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                Utils.showLog("main_container ", "up anim Start");
                Utils_Functions.enableDisableViewGroup(rl_root_dialog_checkfamilymember, false);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                Utils.showLog("main_container ", "up anim End");
                Utils_Functions.enableDisableViewGroup(rl_root_dialog_checkfamilymember, true);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        ll_container_checkfamilymember.startAnimation(animation);
        tv_close_dialog_checkfamilymember.setOnClickListener(v -> {
            final Animation animationhide = AnimationUtils.loadAnimation(getActivity(), R.anim.dialog_out);
            animationhide.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    Utils.showLog("main_container ", "up anim Start");
                    Utils_Functions.enableDisableViewGroup(rl_root_dialog_checkfamilymember, false);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    Utils.showLog("main_container ", "up anim End");
                    Utils_Functions.enableDisableViewGroup(rl_root_dialog_checkfamilymember, true);
                    dialog_MemberList.dismiss();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            ll_container_checkfamilymember.startAnimation(animationhide);
        });

    }

    /**
     * Resets the remaining time and starts a countdown of mTime milliseconds, using the fragment's
     * activity for the expiry dialog.
     */
    public void showTimer(long mTime) {
        txt_otp_time.setVisibility(View.VISIBLE);
        timerTime = 0;
        TimerMethod(mTime, txt_otp_time, mActivity);
    }


    /**
     * One value per kind of request. onSuccessResponse uses it to choose how to parse a reply, and
     * values without their own branch go to the final else branch.
     */
    public enum ApiCall {
        Mandate,FamilyHead_AddUpdate,FamilyHead_Delete,FamilyHead_OTP,FamilyHead_CONFIRM_OTP,CHECK_MEMBER_PRESENT,CLIENT_DETAIL,Verify_otp,PAN_Status,
        EKYC_BUTTON_NAME,RESENDOTP_V2,ConfirmOTP
    }

    /**
     * Warning with Okay and Cancel. Okay reloads the bean from the local database by its UmsId,
     * keeps that copy in clientCreationBean until the next onResume, and passes it as the "ums_id"
     * extra to AccountCreationActivity.
     */
    public void showDialogEmailMessage(String message) {


        new SweetAlertDialogWithoutTitleText(mActivity, SweetAlertDialogWithoutTitleText.WARNING_TYPE)
                .setContentText(message)
                .setConfirmText("Okay")
                .setCancelText("Cancel")
                .showCancelButton(true)
                .setCancelClickListener(sweetAlertDialog -> {
                    sweetAlertDialog.dismiss();
                })
                .setConfirmClickListener(sweetAlertDialog -> {
                    Intent intent=new Intent(mActivity, AccountCreationActivity.class);
                    clientCreationBean=DatabaseManager.getInstance(mActivity).getClientDataById(clientCreationBean.getClientMasterMFD().getUmsId());
                    intent.putExtra("ums_id",clientCreationBean);
                    startActivity(intent);
                    sweetAlertDialog.dismiss();
                })
                .show();
    }


}

/*
 * Runs a five-page wizard that collects details for a new advisor or referrer, posts them to the
 * server as one JSON request, and then uploads the picked documents as multipart files. Each page
 * fragment reports back through a data callback. That callback fills the shared
 * CreateReferrerSendModel and sets the step-complete flag that the next, back and submit handlers
 * read. The pager only gets its adapter after the drop-down data call returns, so the pages are
 * built with the branch and category lists already loaded. Every server reply comes back to
 * onResponse, which routes on the request code passed when the call was made.
 */
package com.ralvodex.production.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ralvodex.production.R;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.fragment.Create_Referrer_Five;
import com.ralvodex.production.fragment.Create_Referrer_Four;
import com.ralvodex.production.fragment.Create_Referrer_One;
import com.ralvodex.production.fragment.Create_Referrer_Three;
import com.ralvodex.production.fragment.Create_Referrer_Two;
import com.ralvodex.production.interfaces.ApiCallback;
import com.ralvodex.production.interfaces.CreateReferrer_FiveAction;
import com.ralvodex.production.interfaces.CreateReferrer_FiveData;
import com.ralvodex.production.interfaces.CreateReferrer_FiveData_Documents;
import com.ralvodex.production.interfaces.CreateReferrer_FourAction;
import com.ralvodex.production.interfaces.CreateReferrer_FourData;
import com.ralvodex.production.interfaces.CreateReferrer_OneAction;
import com.ralvodex.production.interfaces.CreateReferrer_OneData;
import com.ralvodex.production.interfaces.CreateReferrer_ThreeAction;
import com.ralvodex.production.interfaces.CreateReferrer_ThreeData;
import com.ralvodex.production.interfaces.CreateReferrer_TwoAction;
import com.ralvodex.production.interfaces.CreateReferrer_TwoData;
import com.ralvodex.production.model.createReferrer.CreateReferrerSendModel;
import com.ralvodex.production.util.Utils;
import com.ralvodex.production.util.Utils_Functions;
import com.ralvodex.production.util.disabledViewPager.DisableSwipeViewPager;
import com.ralvodex.production.util.retrofitClient.ApiClient;
import com.ralvodex.production.util.stepIndicatorview.StepIndicator;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity receives every page callback and every API reply. The wizard's progress, the
 * collected model and the picked files therefore all live in its fields.
 */
public class Create_Referrer_Activity extends BaseActivity implements CreateReferrer_OneData,
        CreateReferrer_TwoData, CreateReferrer_ThreeData, CreateReferrer_FourData, CreateReferrer_FiveData,
        CreateReferrer_FiveData_Documents, ApiCallback {

    JSONObject jObjSendCreateReferrer;

    /**
     * Per-page handles that the handlers call to make a page run its step. They are public and are
     * not assigned in this class. While one is null, the next, back and submit branches for its
     * page skip the call.
     */
    public CreateReferrer_OneAction referrer_oneAction;
    public CreateReferrer_FourAction referrer_fourAction;
    public CreateReferrer_TwoAction referrer_twoAction;
    public CreateReferrer_ThreeAction referrer_threeAction;
    public CreateReferrer_FiveAction referrer_fiveAction;

    private SectionsPagerAdapter mSectionsPagerAdapter;
    /**
     * currentPOS is the page whose step logic the next and back handlers run. swipePos is the page
     * they are moving to. Each handler moves swipePos first and copies it into currentPOS once the
     * move is allowed.
     */
    private int currentPOS = 0;
    private int swipePos = 0;
    /**
     * True only while onPageSelected runs its simulated click. It tells the handlers that swipePos
     * already holds the target page and must not be moved again.
     */
    private boolean isSwipe = false;

    /**
     * The data callbacks set these from each page's validation result. The next handler reads them
     * to decide whether to advance. The submit path reads them to send the user back to the first
     * unfinished step.
     */
    boolean isStepOneComplete = false;
    boolean isStepTwoComplete = false;
    boolean isStepThreeComplete = false;
    boolean isStepFourComplete = false;
    boolean isStepFiveComplete = false;

    Context mContext;

    @BindView(R.id.iv_create_referrer_back)
    ImageView iv_create_referrer_back;
    @BindView(R.id.iv_create_referrer_next)
    ImageView iv_create_referrer_next;
    @BindView(R.id.stepIndicator)
    StepIndicator stepIndicator;
    /**
     * Swipes on this pager reach onPageSelected below, which turns each one into a next or back
     * click.
     */
    @BindView(R.id.vp_create_referrer)
    DisableSwipeViewPager vp_create_referrer;
    @BindView(R.id.tv_section_label)
    TextView tv_section_label;
    /**
     * Shown only on page 4, where it replaces the next arrow.
     */
    @BindView(R.id.tv_create_referrer_submit)
    TextView tv_create_referrer_submit;
    @BindView(R.id.pb_create_referrer_global)
    ProgressBar pb_create_referrer_global;
    @BindView(R.id.tv_pb_create_referrer_global)
    TextView tv_pb_create_referrer_global;
    /**
     * Overlay that showProgressWithText shows while a request is running.
     */
    @BindView(R.id.ll_container_pb_create_referrer_global)
    LinearLayout ll_container_pb_create_referrer_global;
    /**
     * Root layout. The upload methods disable it for the duration of a call, and every reply case
     * or failure callback enables it again.
     */
    @BindView(R.id.rl_create_referrer_root)
    RelativeLayout rl_create_referrer_root;
    @BindView(R.id.tv_toolbar_sipdetail)
    TextView tv_toolbar_sipdetail;
    @BindView(R.id.rl_back_create_referrer)
    RelativeLayout rl_back_create_referrer;

    /**
     * Drop-down lists from the first API call. Each stays null if its key is absent from the
     * reply. Only the branch and category lists are passed on, to the fourth page.
     */
    JSONArray jarrayStateList;
    JSONArray jarrayBranchList;
    JSONArray jarrayDocumentList;
    JSONArray jarrayRmList;
    JSONArray jarrayCategoryList;

    /**
     * The creation request as it was sent. It is kept so that a failed reply can be reported
     * together with the request.
     */
    private JSONObject jObj_CreateReferrer;

    /**
     * Collects the fields from steps one to four. submitPrimaryJsonData adds code and type and
     * then serializes the whole model.
     */
    CreateReferrerSendModel createReferrerSendModel;
    Gson gsonSendCreateReferrerModel;
    /**
     * Empty until a creation reply yields an ID. Once it is set, submit skips the creation call
     * and goes straight to the PAN upload with this ID.
     */
    String strCreateReferrerID = "";

    /**
     * Filled from the launching intent. When the extras are absent or unmatched they stay empty
     * and 0, and an empty strType takes the non-advisor path on submit.
     */
    String strType = "";
    String strCode = "";
    int TypeID = 0;
    /**
     * Set while a scroll callback is arriving and cleared on page select and on any scroll state
     * change.
     */
    boolean isViewPagerScrolled = false;

    @Override
    public void onBackPressed() {
        // The toolbar back control calls this too, so both routes leave the activity the same way.
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_referrer);
        // Views must be bound before any of them is touched below.
        ButterKnife.bind(this);
        Utils.showLog("Create_Referrer_Activity", "OK", "LoginCode ", "-> " + SharedPrefrenceDataMethods.getLoginCode("LOGIN CODE", Create_Referrer_Activity.this));

        mContext = Create_Referrer_Activity.this;
        // The adapter is created now but attached only in parseSubBokerDropDownData, after the
        // drop-down lists arrive.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

        Intent intent = getIntent();
        // The match ignores case, so PARENT_TYPE "sb3" gives strType "Advisor" and TypeID 3. Any
        // value other than SB3 or SB4 leaves the type empty, TypeID at 0 and the toolbar title
        // unchanged.
        if (intent.hasExtra("PARENT_TYPE")) {
            if (getIntent().getExtras().getString("PARENT_TYPE").equalsIgnoreCase("SB3")) {
                strType = "Advisor";
                TypeID = 3;
                tv_toolbar_sipdetail.setText(getResources().getString(R.string.create_advisor));
            } else if (getIntent().getExtras().getString("PARENT_TYPE").equalsIgnoreCase("SB4")) {
                tv_toolbar_sipdetail.setText(getResources().getString(R.string.create_referrer_));
                strType = "Referrer";
                TypeID = 4;
            }
        }

        // An empty CODE extra leaves strCode at its initial empty string.
        if (intent.hasExtra("CODE")) {
            if (!getIntent().getExtras().getString("CODE").equalsIgnoreCase("")) {
                strCode = getIntent().getExtras().getString("CODE");
            }
        }

        stepIndicator.setClickable(true);

        // Puts the screen in the state setButtunVisibility uses for page 0: no back arrow and no
        // submit button.
        tv_section_label.setText(getResources().getString(R.string.step_one_title));
        iv_create_referrer_back.setVisibility(View.GONE);
        tv_create_referrer_submit.setVisibility(View.GONE);
        vp_create_referrer.disableScroll(Boolean.FALSE);

        // Swipes are turned into clicks on the next and back arrows, so both ways of moving go
        // through the same step rules.
        vp_create_referrer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                isViewPagerScrolled = true;
            }

            @Override
            public void onPageSelected(int position) {
                Utils.showLog("viewPager_onPageSelected", "Pos->" + position, "", "");
                isViewPagerScrolled = false;

                // Example: a swipe from page 0 to 1 arrives with swipePos 0 and position 1.
                // swipePos becomes 1 and the next handler runs with isSwipe true, so it neither
                // increments swipePos nor waits for step one to be valid. When a handler's own
                // setCurrentItem call lands here, swipePos already equals position and no second
                // click is made.
                isSwipe = true;
                Utils.showLog("viewPager_onPageSelected", "Before_SwipePos-> " + swipePos + ",    Position= " + position + ",      currentPOS= " + currentPOS);
                if (swipePos != position) {
                    Utils.showLog("viewPager_onPageSelected", "IF-> " + swipePos + "!=" + position);
                    if (swipePos < position) {
                        swipePos = position;
                        iv_create_referrer_next.performClick();
                    } else {
                        swipePos = position;
                        iv_create_referrer_back.performClick();
                    }
                    Utils.showLog("viewPager_onPageSelected", "After_SwipePos-> " + swipePos + ",    Position= " + position + ",      currentPOS= " + currentPOS);
                } else {
                    Utils.showLog("viewPager_onPageSelected", "ELSE-> " + swipePos + "=" + position, "", "");
                }
                // Cleared only after the click returns, so the flag covers the whole handler run.
                isSwipe = false;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                Utils.showLog("viewPager_onPageScrollStateChanged", "state->" + state, "", "");
                isViewPagerScrolled = false;
            }
        });

        jObjSendCreateReferrer = new JSONObject();

        // Starts the drop-down request and wires up the buttons.
        initCreateReferrerActivity();
    }

    private void initCreateReferrerActivity() {

        // Shows the overlay and asks for the drop-down lists. The pager stays empty until the
        // reply with request code 10119 arrives.
        getSubBokerDropDownData();
        createReferrerSendModel = new CreateReferrerSendModel();

        // Validates the current page and moves forward one page if allowed. Example from page 0 by
        // button: swipePos goes to 1 and step one's action runs. If isStepOneComplete is then
        // true, the pager, currentPOS and the indicator move to 1. If not, swipePos drops back to
        // 0 and the page stays.
        iv_create_referrer_next.setOnClickListener(view -> {
            Utils.showLog("viewPager_Next", "currentPOS->" + currentPOS, "SwipePos", "->" + swipePos);
            // On a swipe, onPageSelected has already set swipePos to the target page.
            if (!isSwipe) {
                swipePos = swipePos + 1;
            }
            // Page 4 has no case here. Its next arrow is hidden, and sending goes through the
            // submit button instead.
            switch (currentPOS) {
                case 0:
                    Utils.showLog("viewPager_Next", "Pos0->" + currentPOS, "", "");
                    if (referrer_oneAction != null) {

                        referrer_oneAction.performActionOne();

                        // The flag is read right after the page action returns, so the move
                        // depends on what the step callback has reported by that point.
                        if (isSwipe || isStepOneComplete) {
                            setViewPager(swipePos);
                        } else {
                            // Undoes the increment so swipePos again matches the page on screen.
                            swipePos = swipePos - 1;
                        }

                    }
                    break;
                case 1:
                    Utils.showLog("viewPager_Next", "Pos1->" + currentPOS, "", "");
                    if (referrer_twoAction != null) {

                        referrer_twoAction.performActionTwo();

                        if (isSwipe || isStepTwoComplete) {
                            setViewPager(swipePos);
                        } else {
                            swipePos = swipePos - 1;
                        }

                    }
                    break;
                case 2:
                    Utils.showLog("viewPager_Next", "Pos2->" + currentPOS, "", "");
                    if (referrer_threeAction != null) {

                        referrer_threeAction.performActionThree();

                        if (isSwipe || isStepThreeComplete) {
                            setViewPager(swipePos);
                        } else {
                            swipePos = swipePos - 1;
                        }

                    }
                    break;
                case 3:
                    Utils.showLog("viewPager_Next", "Pos3->" + currentPOS, "", "");
                    if (referrer_fourAction != null) {

                        referrer_fourAction.performActionFour();

                        if (isSwipe || isStepFourComplete) {
                            setViewPager(swipePos);
                        } else {
                            swipePos = swipePos - 1;
                        }

                    }
                    break;
            }

            // On page 0 a move needs step one complete or a swipe. From pages 1 to 3, currentPOS
            // simply takes swipePos, which a failed step has already put back. Example: on page 2
            // with step three failing, swipePos returns to 2 and currentPOS stays 2.
            if (currentPOS > 0 || isStepOneComplete || isSwipe) {
                Utils.showLog("viewPager_Next", "isMoving-> Yes", "", "");
                currentPOS = swipePos;
                stepIndicator.setCurrentStepPosition(currentPOS);

                setButtunVisibility(currentPOS);

            } else {
                Utils.showLog("viewPager_Next", "isMoving-> No", "", "");
            }

        });

        // Moves one page back with no validation gate. The action of the page being left still
        // runs, but its completion flag is not checked. Example from page 3: swipePos becomes 2,
        // step four's action runs, then currentPOS, the indicator, the buttons and the pager all
        // move to 2.
        iv_create_referrer_back.setOnClickListener(view -> {

            if (!isSwipe) {
                swipePos = swipePos - 1;
            }
            Utils.showLog("viewPager_Back", "Pos->" + currentPOS, "swipePos", "-> " + swipePos);
            // No case for page 0, where the back arrow is hidden.
            switch (currentPOS) {
                case 1:
                    if (referrer_twoAction != null) {
                        referrer_twoAction.performActionTwo();
                    }
                    break;
                case 2:
                    if (referrer_threeAction != null) {
                        referrer_threeAction.performActionThree();
                    }
                    break;
                case 3:
                    if (referrer_fourAction != null) {
                        referrer_fourAction.performActionFour();
                    }
                    break;
                case 4:
                    if (referrer_fiveAction != null) {
                        referrer_fiveAction.performActionFive();
                    }
                    break;
            }
            currentPOS = swipePos;
            stepIndicator.setCurrentStepPosition(currentPOS);
            setButtunVisibility(currentPOS);
            // swipePos already equals the new page, so any onPageSelected this causes takes its
            // no-click branch.
            setViewPager(currentPOS);

        });

        // Submit only asks the fifth page to run its action. Whether anything is sent is decided
        // when that page reports back through dataFive.
        tv_create_referrer_submit.setOnClickListener(view -> {

            Utils.showLog("viewPager_Submit", "Pos4->" + 4, "", "");
            if (referrer_fiveAction != null) {
                referrer_fiveAction.performActionFive();
            }

        });

        // The toolbar back control leaves the wizard through onBackPressed.
        rl_back_create_referrer.setOnClickListener(view -> {
            Utils.showLog("viewPager_Submit", "Pos4->" + 4, "", "");
            onBackPressed();
        });

    }

    /**
     * Stores step one's fields only when the page at pos 0 reports no error. A report with an
     * error clears the completion flag, so the next arrow stays on this page. optString gives an
     * empty string for any missing key.
     */
    @Override
    public void dataOne(boolean isError, int pos, JSONObject jobj) {
        Utils.showLog("Create_Referrer_Activity_Create_Referrer_dataOne", "isError-> " + isError + ",     pos-> " + pos + ",   Data-> " + jobj.toString(), "", "");
        if (pos == 0) {
            if (isError) {
                isStepOneComplete = false;
            } else {
                isStepOneComplete = true;
                // A Gson that writes null fields. It is used here for the log and later for the
                // request body.
                gsonSendCreateReferrerModel = new GsonBuilder().serializeNulls().create();

                createReferrerSendModel.setName(jobj.optString("Name"));
                createReferrerSendModel.setEmailId(jobj.optString("Email_Id"));
                createReferrerSendModel.setMobileNo(jobj.optString("Mobile_No"));
                createReferrerSendModel.setDateOfBirthIncorporationDate(jobj.optString("DateOfBirth_IncorporationDate"));
                createReferrerSendModel.setEducationalQualification(jobj.optString("Educational_Qualification"));
                createReferrerSendModel.setGender(jobj.optString("Gender"));

                Utils.showLog("createReferrerSendModel_JSONOBJECT", "OK -> " + gsonSendCreateReferrerModel.toJson(createReferrerSendModel), "", "");
                // Moves the pager to whatever page swipePos names when the report arrives.
                setViewPager(swipePos);
            }
        }
    }

    @Override
    public void dataTwo(boolean isError, int pos, JSONObject jobj) {
        Utils.showLog("Create_Referrer_Activity_Create_Referrer_dataTwo", "isError-> " + isError + ",     pos-> " + pos + ",   Data-> " + jobj.toString(), "", "");
        if (pos == 1) {
            if (isError) {
                isStepTwoComplete = false;
            } else {
                isStepTwoComplete = true;
                gsonSendCreateReferrerModel = new GsonBuilder().serializeNulls().create();

                createReferrerSendModel.setAddressDetails(jobj.optString("Address_Details"));
                createReferrerSendModel.setAddress2(jobj.optString("Address2"));
                createReferrerSendModel.setPin(jobj.optString("Pin"));
                createReferrerSendModel.setStateId(jobj.optInt("State"));
                createReferrerSendModel.setCityId(jobj.optInt("City"));
                createReferrerSendModel.setContactNoResidence(jobj.optString("ContactNo_Residence"));
                createReferrerSendModel.setContactNoOffice(jobj.optString("ContactNo_Office"));

                Utils.showLog("createReferrerSendModel_JSONOBJECT", "OK -> " + gsonSendCreateReferrerModel.toJson(createReferrerSendModel), "", "");
                setViewPager(swipePos);
            }
        }
    }

    /**
     * Bank details step. Unlike the other step callbacks, pos is not checked here, so any report
     * with isError false marks step three complete and stores the fields.
     */
    @Override
    public void dataThree(boolean isError, int pos, JSONObject jobj) {
        Utils.showLog("Create_Referrer_Activity_Create_Referrer_dataThree", "isError-> " + isError + ",     pos-> " + pos + ",   Data-> " + jobj.toString(), "", "");
        if (isError) {
            isStepThreeComplete = false;
        } else {
            isStepThreeComplete = true;
            gsonSendCreateReferrerModel = new GsonBuilder().serializeNulls().create();

            createReferrerSendModel.setAccountNo(jobj.optString("Account_No"));
            createReferrerSendModel.setIFSCNo(jobj.optString("IFSC_No"));
            createReferrerSendModel.setBankName(jobj.optString("BankName"));
            createReferrerSendModel.setBankAddress(jobj.optString("BankAddress"));
            createReferrerSendModel.setStatusSubBroker(jobj.optString("Status_SubBroker"));
            createReferrerSendModel.setModeOFPayment(jobj.optString("Mode_OF_Payment"));

            Utils.showLog("createReferrerSendModel_JSONOBJECT", "OK -> " + gsonSendCreateReferrerModel.toJson(createReferrerSendModel), "", "");
            setViewPager(swipePos);
        }
    }

    /**
     * Professional details step at pos 3. BranchId is stored as text, while CategoryId is stored
     * as an int. optBoolean gives false when IsMFBusiness is absent.
     */
    @Override
    public void dataFour(boolean isError, int pos, JSONObject jobj) {
        Utils.showLog("Create_Referrer_Activity_Create_Referrer_dataFour", "isError-> " + isError + ",     pos-> " + pos + ",   Data-> " + jobj, "", "");
        if (pos == 3) {
            if (isError) {
                isStepFourComplete = false;
            } else {
                isStepFourComplete = true;
                gsonSendCreateReferrerModel = new GsonBuilder().serializeNulls().create();

                createReferrerSendModel.setARNNo(jobj.optString("ARN_No"));
                createReferrerSendModel.setEUINNo(jobj.optString("EUIN_No"));
                createReferrerSendModel.setPassingAMFICertificate(jobj.optString("Passing_AMFI_Certificate"));
                createReferrerSendModel.setExpiryAMFICertificate(jobj.optString("Expiry_AMFI_Certificate"));
                createReferrerSendModel.setBranchId(jobj.optString("BranchId"));
                createReferrerSendModel.setCategoryId(jobj.optInt("CategoryId"));
                createReferrerSendModel.setIsMFBusiness(jobj.optBoolean("IsMFBusiness"));
                createReferrerSendModel.setMFStartYear(jobj.optString("MFStartYear"));
                createReferrerSendModel.setOtherMFBusinessAUM(jobj.optDouble("OtherMFBusinessAUM"));
                createReferrerSendModel.setOtherBusiness(jobj.optString("OtherBusiness"));

                Utils.showLog("createReferrerSendModel_JSONOBJECT", "OK -> " + gsonSendCreateReferrerModel.toJson(createReferrerSendModel), "", "");
                setViewPager(swipePos);
            }
        }
    }

    /**
     * Acts only when the report names page 4 and swipePos is also 4. A report that arrives while
     * the wizard points at another page is ignored.
     */
    @Override
    public void dataFive(boolean isTermsAccepted, int pos, String responseMessage) {
        Utils.showLog("Create_Referrer_Activity_Create_Referrer_dataFive", "isTermsAccepted-> " + isTermsAccepted + ",     pos-> " + pos + ",   Data-> " + responseMessage, "", "");
        if (pos == 4 && pos == swipePos) {
            // Accepted terms go on to submit; otherwise the wizard shows
            // the checkbox warning. Advisors must pass all four steps and attach the required
            // documents. Any other type, including an empty one, only needs step one.
            if (isTermsAccepted) {
                if (strType.equalsIgnoreCase("Advisor")) {
                    uploadDOCManadatory();
                } else {
                    if (isStepOneComplete) {
                        // An ID from an earlier successful creation goes straight to the PAN
                        // upload with that ID.
                        if (!strCreateReferrerID.equalsIgnoreCase("")) {
                            Utils.showLog("Create_Referrer_Activity", "SubmitRequest-> Upload_DocumentsOnly");
                            uploadStepFive_Documents_PANCARD(strCreateReferrerID);
                        } else {
                            Utils.showLog("Create_Referrer_Activity", "SubmitRequest-> Upload_Fresh");
                            submitPrimaryJsonData();
                        }
                    } else {
                        // Four back clicks walk the pages 4, 3, 2, 1, 0, ending on step one.
                        iv_create_referrer_back.performClick();
                        iv_create_referrer_back.performClick();
                        iv_create_referrer_back.performClick();
                        iv_create_referrer_back.performClick();
                        Toast.makeText(getApplicationContext(), "Please fill all * fields", Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.step_five_warning_checkbox), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Sets the title, arrows and submit button for a page index. Pages 1 to 3 show both arrows,
     * and page 4 swaps next for submit. An index outside 0 to 4 only resets the title and leaves
     * the buttons as they were.
     */
    private void setButtunVisibility(int pos) {

        switch (pos) {
            case 0:
                tv_section_label.setText(getResources().getString(R.string.step_one_title));
                iv_create_referrer_back.setVisibility(View.GONE);
                iv_create_referrer_next.setVisibility(View.VISIBLE);

                tv_create_referrer_submit.setVisibility(View.GONE);
                break;
            case 1:
                tv_section_label.setText(getResources().getString(R.string.step_two_title));
                iv_create_referrer_back.setVisibility(View.VISIBLE);
                iv_create_referrer_next.setVisibility(View.VISIBLE);

                tv_create_referrer_submit.setVisibility(View.GONE);
                break;
            case 2:
                tv_section_label.setText(getResources().getString(R.string.step_three_title));
                iv_create_referrer_back.setVisibility(View.VISIBLE);
                iv_create_referrer_next.setVisibility(View.VISIBLE);

                tv_create_referrer_submit.setVisibility(View.GONE);
                break;
            case 3:
                tv_section_label.setText(getResources().getString(R.string.step_four_title));
                iv_create_referrer_back.setVisibility(View.VISIBLE);
                iv_create_referrer_next.setVisibility(View.VISIBLE);

                tv_create_referrer_submit.setVisibility(View.GONE);
                break;
            case 4:
                tv_section_label.setText(getResources().getString(R.string.step_five_alldocmandatery));
                iv_create_referrer_back.setVisibility(View.VISIBLE);
                iv_create_referrer_next.setVisibility(View.GONE);

                tv_create_referrer_submit.setVisibility(View.VISIBLE);
                break;

            default:
                tv_section_label.setText(getResources().getString(R.string.step_one_title));
                break;
        }
    }

    /**
     * Builds the five wizard pages. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page on
     * screen is resumed, and the others stay started. strType and the lists are read when getItem
     * builds a page, so later changes to these fields do not reach pages already built.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {


        SectionsPagerAdapter(FragmentManager fm) {
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {

            switch (position) {
                case 0:
                    return Create_Referrer_One.newInstance("FirstFragment, Instance 1", strType);
                case 1:
                    return Create_Referrer_Two.newInstance("SecondFragment, Instance 2", strType);
                case 2:
                    return Create_Referrer_Three.newInstance("ThirdFragment, Instance 3", strType);
                case 3:
                    return Create_Referrer_Four.newInstance("FourthFragment, Instance 4", jarrayBranchList, jarrayCategoryList, strType);
                case 4:
                    return Create_Referrer_Five.newInstance("FifthFragment, Instance 5", strType);
                // Positions outside 0 to 4 fall back to a new first page. The pager only asks for
                // positions below getCount.
                default:
                    return Create_Referrer_One.newInstance("FirstFragment, Instance 1", strType);
            }

        }

        @Override
        public int getCount() {
            // Must match the number of cases above and page index 4, which setButtunVisibility and
            // dataFive treat as the last page.
            return 5;
        }
    }

    private void getSubBokerDropDownData() {
        Utils.showLog("Create_Referrer_Activity ", "getSubBokerDropDownData_API-> https://api.partner.example/api/GetSubBrokerDropDownData", "", "");
        showProgressWithText("");
        new ApiClient().apiRequest(ApiClient.getClient().getSubBrokerDropDownData(), this, 10119, mActivity, Create_Referrer_Activity.class.getSimpleName(), null, "getSubBrokerDropDownData");
    }

    /**
     * Stores the drop-down arrays and only then attaches the adapter, so page four is created with
     * the branch and category lists. A status other than 200 is reported and leaves the pager
     * without an adapter. A reply with no Response key does the same but reports nothing.
     */
    private void parseSubBokerDropDownData(JSONObject job, String method) {
        try {
            if (job.has("Response")) {
                // optJSONObject returns null when Response is not an object. The has call that
                // follows then throws, and the catch reports the message.
                JSONObject jsonObjStatus = job.optJSONObject("Response");

                if (jsonObjStatus.has("status_code") && jsonObjStatus.optInt("status_code") == 200) {
                    Utils.showLog("Raw_Response ", jsonObjStatus.toString(), "", "");

                    if (job.has("stateList")) {
                        jarrayStateList = job.optJSONArray("stateList");
                        Utils.showLog("Raw_Response_stateList ", "Lenght-> " + jarrayStateList.length() + ",      " + jarrayStateList.toString(), "", "");
                    }
                    if (job.has("branchList")) {
                        jarrayBranchList = job.optJSONArray("branchList");
                        Utils.showLog("Raw_Response_branchList", "Lenght-> " + jarrayBranchList.length() + ",      " + jarrayBranchList.toString(), "", "");
                    }
                    if (job.has("documentList")) {
                        jarrayDocumentList = job.optJSONArray("documentList");
                        Utils.showLog("Raw_Response_documentList", "Lenght-> " + jarrayDocumentList.length() + ",      " + jarrayDocumentList.toString(), "", "");
                    }
                    if (job.has("rmList")) {
                        jarrayRmList = job.optJSONArray("rmList");
                        Utils.showLog("Raw_Response_rmList", "Lenght-> " + jarrayRmList.length() + ",      " + jarrayRmList.toString(), "", "");
                    }
                    if (job.has("partnercategoryList")) {
                        jarrayCategoryList = job.optJSONArray("partnercategoryList");
                        Utils.showLog("Raw_Response_partnercategoryList", "Lenght-> " + jarrayCategoryList.length() + ",      " + jarrayCategoryList.toString(), "", "");
                    }
                    // The adapter goes on only after every list above has been read, because
                    // getItem hands the branch and category arrays to page four.
                    vp_create_referrer.setAdapter(mSectionsPagerAdapter);
                    // With five pages, a limit of 4 keeps every page's fragment alive at once.
                    vp_create_referrer.setOffscreenPageLimit(4);
                    stepIndicator.setupWithViewPager(vp_create_referrer);

                } else {
                    Utils.captureErrorResponse(Create_Referrer_Activity.class.getSimpleName(), "null", job.toString(), "getSubBokerDropDownData", method);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            Utils.captureErrorResponse(Create_Referrer_Activity.class.getSimpleName(), "null", e.getMessage(), "getSubBokerDropDownData", method);
        }
    }

    /**
     * Any onPageSelected this triggers compares position with swipePos to decide whether to click.
     */
    private void setViewPager(int position) {
        vp_create_referrer.setCurrentItem(position);
    }

    /**
     * An empty text shows the spinner alone, and any other text is shown with it. Example: the
     * drop-down load passes an empty string and gets no label.
     */
    private void showProgressWithText(String strText) {
        ll_container_pb_create_referrer_global.setVisibility(View.VISIBLE);

        if (!strText.equalsIgnoreCase("")) {
            tv_pb_create_referrer_global.setVisibility(View.VISIBLE);
            tv_pb_create_referrer_global.setText(strText);
        } else {
            tv_pb_create_referrer_global.setVisibility(View.GONE);
            tv_pb_create_referrer_global.setText("");
        }

    }

    /**
     * Also clears the label, so the next call starts without old text.
     */
    private void hideProgressWithText() {
        ll_container_pb_create_referrer_global.setVisibility(View.GONE);

        tv_pb_create_referrer_global.setVisibility(View.GONE);
        tv_pb_create_referrer_global.setText("");
    }

    /**
     * A failed call only restores the screen. Any upload chain in progress stops here, and no
     * message is shown.
     */
    @Override
    public void onError(Response<ResponseBody> errorResponse, int apiCode, Activity activity) {
        hideProgressWithText();
        Utils_Functions.enableDisableViewGroup(rl_create_referrer_root, true);
    }

    @Override
    public void onFailure(Throwable t, int apiCode, Activity activity) {
        hideProgressWithText();
        Utils_Functions.enableDisableViewGroup(rl_create_referrer_root, true);
    }

    /**
     * Routes every successful reply by its request code: 10119 for drop-down data, 10120 for
     * creation, 10121 to 10126 for the chained advisor uploads, and 10127 to 10132 for the
     * independent referrer uploads. The overlay is hidden first, so an upload started from a reply
     * shows it again.
     */
    @Override
    public void onResponse(Response<ResponseBody> response, int apiCode, Activity activity) {
        hideProgressWithText();
        try {
            // The body is read once here. An IOException or JSONException from reading or parsing
            // is only printed, and the root keeps whatever enabled state it had.
            JSONObject jObject = new JSONObject(response.body().string());
            switch (apiCode) {


                case 10120:
                    Utils.showLog("Create_Referrer_Activity", "onResponse-> " + jObject.toString(), "", "");
                    parseCreationData(jObject, jObj_CreateReferrer, "submitPrimaryJsonData", "https://api.partner.example/api/SubBrokerCreation");
                    break;

                case 10119:
                    Utils.showLog("Raw_Response_All", jObject.toString(), "", "");
                    parseSubBokerDropDownData(jObject, "https://api.partner.example/api/GetSubBrokerDropDownData");
                    break;

                // PAN link of the advisor chain. Success moves on to the address proof. Any other
                // status ends the chain with the server message, if there is one, and an error
                // report.
                case 10121:
                    Utils.showLog("DocumentPANCARD_onResponse", "onResponse-> " + jObject, "", "");
                    Utils_Functions.enableDisableViewGroup(rl_create_referrer_root, true);
                    if (jObject.has("status_code") && jObject.optInt("status_code") == 200) {
                        Utils.showLog("Raw_Response ", jObject.toString(), "", "");
                        Utils.showToast_Short(mContext, "PanCard uploaded");
                        uploadStepFive_Documents_AddressProof(strCreateReferrerID);
                    } else {
                        if (jObject.has("message")) {
                            String stringMessage = jObject.optString("message");
                            Utils.showLog("Create_Referrer_Activity", "Error_uploadStepFive_Documents_PANCARD-> " + stringMessage);
                            Utils.showToast_Short(mContext, stringMessage);
                        }
                        Utils.captureErrorResponse(Create_Referrer_Activity.class.getSimpleName(), request_pan.toString(), jObject.toString(), "uploadStepFive_Documents_PANCARD", "https://api.partner.example/api/UploadFile");
                    }
                    break;
                case 10122:
                    Utils.showLog("DocumentAddressProof_onResponse", "onResponse-> " + jObject, "", "");
                    Utils_Functions.enableDisableViewGroup(rl_create_referrer_root, true);
                    if (jObject.has("status_code") && jObject.optInt("status_code") == 200) {
                        Utils.showLog("Raw_Response ", jObject.toString(), "", "");
                        Utils.showToast_Short(mContext, "AddressProof uploaded");

                        // The agreement is optional. It is uploaded only when a file was picked,
                        // and otherwise the chain skips to the ARN card.
                        if (isAgreement) {

                            if (file_AgreementFile != null) {
                                uploadStepFive_Documents_AgreementFile(strCreateReferrerID);
                            } else {
                                uploadStepFive_Documents_ARNCardFile(strCreateReferrerID);
                            }
                        } else {
                            uploadStepFive_Documents_ARNCardFile(strCreateReferrerID);
                        }

                    } else {
                        if (jObject.has("message")) {
                            String stringMessage = jObject.optString("message");
                            Utils.showLog("Create_Referrer_Activity", "Error_uploadStepFive_Documents_AddressProof-> " + stringMessage);
                            Utils.showToast_Short(mContext, stringMessage);
                        }
                        Utils.captureErrorResponse(Create_Referrer_Activity.class.getSimpleName(), requestAddress.toString(), jObject.toString(), "uploadStepFive_Documents_AddressProof", "https://api.partner.example/api/UploadFile");
                    }
                    break;
                // Agreement reply. Success continues with the ARN card, the same next step as when
                // no agreement was picked.
                case 10123:
                    Utils.showLog("DocumentAgreement_onResponse", "onResponse-> " + jObject, "", "");
                    Utils_Functions.enableDisableViewGroup(rl_create_referrer_root, true);
                    if (jObject.has("status_code") && jObject.optInt("status_code") == 200) {
                        Utils.showLog("Raw_Response ", jObject.toString(), "", "");
                        Utils.showToast_Short(mContext, "Agreement uploaded");
                        uploadStepFive_Documents_ARNCardFile(strCreateReferrerID);
                    } else {
                        if (jObject.has("message")) {
                            String stringMessage = jObject.optString("message");
                            Utils.showLog("Create_Referrer_Activity", "Error_uploadStepFive_Documents_AgreementFile-> " + stringMessage);
                            Utils.showToast_Short(mContext, stringMessage);
                        }
                        Utils.captureErrorResponse(Create_Referrer_Activity.class.getSimpleName(), requestAgreement.toString(), jObject.toString(), "uploadStepFive_Documents_AgreementFile", "https://api.partner.example/api/UploadFile");
                    }
                    break;
                // ARN card reply. Success continues with the cancelled cheque.
                case 10124:
                    Utils.showLog("DocumentARN_Card_onResponse", "onResponse-> " + jObject, "", "");
                    Utils_Functions.enableDisableViewGroup(rl_create_referrer_root, true);
                    if (jObject.has("status_code") && jObject.optInt("status_code") == 200) {
                        Utils.showLog("Raw_Response ", jObject.toString(), "", "");
                        Utils.showToast_Short(mContext, "ARN Card uploaded");

                        uploadStepFive_Documents_CancelledCheque(strCreateReferrerID);
                    } else {
                        if (jObject.has("message")) {
                            String stringMessage = jObject.optString("message");
                            Utils.showLog("Create_Referrer_Activity", "Error_uploadStepFive_Documents_ARNCardFile-> " + stringMessage);
                            Utils.showToast_Short(mContext, stringMessage);
                        }
                        Utils.captureErrorResponse(Create_Referrer_Activity.class.getSimpleName(), requestArnCard.toString(), jObject.toString(), "uploadStepFive_Documents_ARNCardFile", "https://api.partner.example/api/UploadFile");
                    }
                    break;
                // Cheque reply. Success starts the profile upload, whose own success closes the
                // wizard.
                case 10125:
                    hideProgressWithText();
                    Utils_Functions.enableDisableViewGroup(rl_create_referrer_root, true);
                    Utils.showLog("DocumentCancelledCheque_onResponse", "onResponse-> " + jObject, "", "");
                    if (jObject.has("status_code") && jObject.optInt("status_code") == 200) {
                        Utils.showLog("Raw_Response ", jObject.toString(), "", "");

                        uploadStepFive_Documents_Profile(strCreateReferrerID);
                    } else {
                        if (jObject.has("message")) {
                            String stringMessage = jObject.optString("message");
                            Utils.showLog("Create_Referrer_Activity", "Error_uploadStepFive_Documents_CancelledCheque-> " + stringMessage);
                            Utils.showToast_Short(mContext, stringMessage);
                        }
                        Utils.captureErrorResponse(Create_Referrer_Activity.class.getSimpleName(), requestCancelCheque.toString(), jObject.toString(), "uploadStepFive_Documents_CancelledCheque", "https://api.partner.example/api/UploadFile");
                    }
                    break;

                // Last link of the chain. Example of a full advisor run: PAN (10121), address
                // proof (10122), agreement (10123) if picked, ARN card (10124), cheque (10125),
                // profile (10126). Only this last success opens the referral tabs.
                case 10126:
                    Utils_Functions.enableDisableViewGroup(rl_create_referrer_root, true);
                    Utils.showLog("DocumentProfile_onResponse", "onResponse-> " + jObject, "", "");
                    if (jObject.has("status_code") && jObject.optInt("status_code") == 200) {
                        Utils.showLog("Raw_Response ", jObject.toString(), "", "");
                        Utils.showToast_Short(mContext, "Profile uploaded");

                        // Opens the tab screen on tab "1" and finishes, so back does not return to
                        // the wizard.
                        Intent intent = new Intent(mContext, ClientRefferal_TABActivity.class);
                        intent.putExtra("TAB_POS","1");
                        startActivity(intent);
                        finish();

                    } else {
                        if (jObject.has("message")) {
                            String stringMessage = jObject.optString("message");
                            Utils.showLog("Create_Referrer_Activity", "Error_uploadStepFive_Documents_Profile-> " + stringMessage);
                            Utils.showToast_Short(mContext, stringMessage);
                        }
                        Utils.captureErrorResponse(Create_Referrer_Activity.class.getSimpleName(), request_documentsProfile.toString(), jObject.toString(), "uploadStepFive_Documents_Profile", "https://api.partner.example/api/UploadFile");
                    }
                    break;
                // Referrer uploads do not chain. Each reply here only shows a toast or an error,
                // and parseCreationData has already started the next screen.
                case 10127:
                    Utils.showLog("DocumentPANCARD_onResponse", "onResponse-> " + jObject, "", "");
                    Utils_Functions.enableDisableViewGroup(rl_create_referrer_root, true);
                    if (jObject.has("status_code") && jObject.optInt("status_code") == 200) {
                        Utils.showLog("Raw_Response ", jObject.toString(), "", "");
                        Utils.showToast_Long(mContext, "PanCard uploaded");
                    } else {
                        if (jObject.has("message")) {
                            String stringMessage = jObject.optString("message");
                            Utils.showLog("Create_Referrer_Activity", "Error_upload_Referrer_PANCARD-> " + stringMessage);
                            Utils.showToast_Short(mContext, stringMessage);
                        }
                        Utils.captureErrorResponse(Create_Referrer_Activity.class.getSimpleName(), requestRefferPan.toString(), jObject.toString(), "upload_Referrer_PANCARD", "https://api.partner.example/api/UploadFile");
                    }
                    break;
                // Address proof reply for the referrer path. It starts no further upload.
                case 10128:
                    Utils.showLog("DocumentAddressProof_onResponse", "onResponse-> " + jObject, "", "");
                    Utils_Functions.enableDisableViewGroup(rl_create_referrer_root, true);
                    if (jObject.has("status_code") && jObject.optInt("status_code") == 200) {
                        Utils.showLog("Raw_Response ", jObject.toString(), "", "");
                        Utils.showToast_Long(mContext, "AddressProof uploaded");

                    } else {
                        if (jObject.has("message")) {
                            String stringMessage = jObject.optString("message");
                            Utils.showLog("Create_Referrer_Activity", "Error_upload_Referrer_AddressProof-> " + stringMessage);
                            Utils.showToast_Short(mContext, stringMessage);
                        }
                        Utils.captureErrorResponse(Create_Referrer_Activity.class.getSimpleName(), requestReferrerAddress.toString(), jObject.toString(), "upload_Referrer_AddressProof", "https://api.partner.example/api/UploadFile");
                    }
                    break;

                // Agreement reply for the referrer path. It only reports the result.
                case 10129:
                    Utils.showLog("DocumentAgreement_onResponse", "onResponse-> " + jObject, "", "");
                    Utils_Functions.enableDisableViewGroup(rl_create_referrer_root, true);
                    if (jObject.has("status_code") && jObject.optInt("status_code") == 200) {
                        Utils.showLog("Raw_Response ", jObject.toString(), "", "");
                        Utils.showToast_Long(mContext, "Agreement uploaded");

                    } else {
                        if (jObject.has("message")) {
                            String stringMessage = jObject.optString("message");
                            Utils.showLog("Create_Referrer_Activity", "Error_upload_Referrer_AgreementFile-> " + stringMessage);
                            Utils.showToast_Short(mContext, stringMessage);
                        }
                        Utils.captureErrorResponse(Create_Referrer_Activity.class.getSimpleName(), requestReferrerAgreement.toString(), jObject.toString(), "upload_Referrer_AgreementFile", "https://api.partner.example/api/UploadFile");
                    }
                    break;
                // ARN card reply for the referrer path. It only reports the result.
                case 10130:
                    Utils.showLog("DocumentARN_Card_onResponse", "onResponse-> " + jObject, "", "");
                    Utils_Functions.enableDisableViewGroup(rl_create_referrer_root, true);
                    if (jObject.has("status_code") && jObject.optInt("status_code") == 200) {
                        Utils.showLog("Raw_Response ", jObject.toString(), "", "");
                        Utils.showToast_Long(mContext, "ARN Card uploaded");

                    } else {
                        if (jObject.has("message")) {
                            String stringMessage = jObject.optString("message");
                            Utils.showLog("Create_Referrer_Activity", "Error_upload_Referrer_ARNCardFile-> " + stringMessage);
                            Utils.showToast_Short(mContext, stringMessage);
                        }
                        Utils.captureErrorResponse(Create_Referrer_Activity.class.getSimpleName(), requestReferrerARN.toString(), jObject.toString(), "upload_Referrer_ARNCardFile", "https://api.partner.example/api/UploadFile");
                    }
                    break;
                // Cancelled cheque reply for the referrer path. It only reports the result.
                case 10131:
                    Utils_Functions.enableDisableViewGroup(rl_create_referrer_root, true);
                    Utils.showLog("DocumentCancelledCheque_onResponse", "onResponse-> " + jObject, "", "");
                    if (jObject.has("status_code") && jObject.optInt("status_code") == 200) {
                        Utils.showLog("Raw_Response ", jObject.toString(), "", "");
                        Utils.showToast_Long(mContext, "CancelledCheque uploaded");

                    } else {
                        if (jObject.has("message")) {
                            String stringMessage = jObject.optString("message");
                            Utils.showLog("Create_Referrer_Activity", "Error_upload_Referrer_ARNCardFile-> " + stringMessage);
                            Utils.showToast_Short(mContext, stringMessage);
                        }
                        Utils.captureErrorResponse(Create_Referrer_Activity.class.getSimpleName(), requestReferrerCancel.toString(), jObject.toString(), "upload_Referrer_CancelledCheque", "https://api.partner.example/api/UploadFile");
                    }
                    break;

                // Profile reply for the referrer path. Unlike the advisor profile reply, it does
                // not navigate.
                case 10132:
                    Utils_Functions.enableDisableViewGroup(rl_create_referrer_root, true);
                    Utils.showLog("DocumentProfile_onResponse", "onResponse-> " + jObject, "", "");
                    if (jObject.has("status_code") && jObject.optInt("status_code") == 200) {
                        Utils.showLog("Raw_Response ", jObject.toString(), "", "");
                        Utils.showToast_Long(mContext, "Profile uploaded");

                    } else {
                        if (jObject.has("message")) {
                            String stringMessage = jObject.optString("message");
                            Utils.showLog("Create_Referrer_Activity", "Error_upload_Referrer_Profile-> " + stringMessage);
                            Utils.showToast_Short(mContext, stringMessage);
                        }
                        Utils.captureErrorResponse(Create_Referrer_Activity.class.getSimpleName(), requestReferrerProfile.toString(), jObject.toString(), "upload_Referrer_Profile", "https://api.partner.example/api/UploadFile");
                    }
                    break;
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the creation response. requestJson is the request that was sent and is used only for
     * error reporting.
     */
    private void parseCreationData(JSONObject job, JSONObject requestJson, String method, String service) {
        // On status 200, the message is split on commas and the second item becomes the new ID.
        // Example: a message "Saved,1234" gives the list [Saved, 1234] and the ID "1234". A
        // message with no comma gives a one-item list, so nothing further happens: no upload, no
        // navigation and no toast.
        try {
            if (job.has("status_code") && job.optInt("status_code") == 200) {
                Utils.showLog("Raw_Response ", job.toString(), "", "");

                if (job.has("message")) {
                    String messages = job.optString("message");
                    String[] items = messages.split(",");
                    List<String> list = new ArrayList<String>(Arrays.asList(items));

                    if (list.size() > 1) {

                        // Kept in a field so that later submits and the chained upload replies all
                        // use the same ID.
                        strCreateReferrerID = list.get(1);

                        Utils.showLog("Raw_Json_Message ", "list-> " + list + ",  Value-> " + Arrays.toString(items) + ",        strCreateReferrerID-> " + strCreateReferrerID);
                        if (!String.valueOf(list).equalsIgnoreCase("")) {

                            // Advisors start the chained uploads. The wizard closes from the
                            // profile reply.
                            if (strType.equalsIgnoreCase("Advisor")) {
                                uploadStepFive_Documents_PANCARD(strCreateReferrerID);
                            } else {

                                // Referrers upload only the documents they picked, all at once,
                                // each with its own request code.
                                if (isPanCard) {
                                    upload_Referrer_PANCARD(strCreateReferrerID);
                                }
                                if (isAddressProof) {
                                    upload_Referrer_AddressProof(strCreateReferrerID);
                                }
                                if (isAgreement) {
                                    upload_Referrer_AgreementFile(strCreateReferrerID);
                                }
                                if (isARNCard) {
                                    upload_Referrer_ARNCardFile(strCreateReferrerID);
                                }
                                if (isCancelledCheque) {
                                    upload_Referrer_CancelledCheque(strCreateReferrerID);
                                }
                                if (isProfile) {
                                    upload_Referrer_Profile(strCreateReferrerID);
                                }

                                // The next screen opens right after the uploads are queued,
                                // without waiting for their replies.
                                Intent intent = new Intent(mContext, ClientRefferal_TABActivity.class);
                                intent.putExtra("TAB_POS","1");
                                startActivity(intent);
                                finish();
                            }
                        }
                    }

                }

            } else {

                // Shows the server's message when there is one, then reports the request as sent
                // together with the reply.
                if (job.has("message")) {
                    String stringMessage = job.optString("message");
                    Utils.showLog("Create_Referrer_Activity", "Error_parseCreationData-> " + stringMessage);
                    Utils.showToast_Short(mContext, stringMessage);
                }
                Utils.captureErrorResponse(Create_Referrer_Activity.class.getSimpleName(), requestJson.toString(), job.toString(), method, service);

            }
        } catch (Exception e) {
            e.printStackTrace();
            Utils.captureErrorResponse(Create_Referrer_Activity.class.getSimpleName(), requestJson.toString(), e.getMessage(), method, service);
        }
    }


    /**
     * Adds code, type and type ID to the model, turns it into a JSONObject through Gson, and posts
     * it as JSON with request code 10120. jObj_CreateReferrer keeps that request for the error
     * reports in parseCreationData.
     */
    private void submitPrimaryJsonData() {
        Utils.showLog("Create_Referrer_Activity", "submitPrimaryJsonData_Url-> https://api.partner.example/api/SubBrokerCreation"
                + ",       Code-> " + strCode + ",     Type-> " + strType + ",     TypeId-> " + TypeID + ",        submitPrimaryJsonData-> " + gsonSendCreateReferrerModel.toJson(createReferrerSendModel));
        showProgressWithText("Please wait... Submit your request!!");
        gsonSendCreateReferrerModel = new GsonBuilder().serializeNulls().create();

        try {

            createReferrerSendModel.setCode(strCode);
            createReferrerSendModel.setType(strType);
            createReferrerSendModel.setTypeId(TypeID);
            // Round-tripping through a Gson string yields an org.json object. Because
            // serializeNulls is set, null fields stay in the body as JSON nulls.
            jObj_CreateReferrer = new JSONObject(gsonSendCreateReferrerModel.toJson(createReferrerSendModel));

            Utils.showLog("Create_Referrer_Activity", "Url-> https://api.partner.example/api/SubBrokerCreation,     submitPrimaryJsonData-> " + gsonSendCreateReferrerModel.toJson(createReferrerSendModel));

            RequestBody body = RequestBody.create(jObj_CreateReferrer.toString(), MediaType.get("application/json; charset=utf-8"));

            new ApiClient().apiRequest(ApiClient.getClient().getSubBrokerCreation(body), this, 10120, mActivity, Create_Referrer_Activity.class.getSimpleName(), jObj_CreateReferrer, "getSubBrokerCreation");

        } catch (Exception e) {
            hideProgressWithText();
            e.printStackTrace();
        }
    }

    /**
     * Submit gate for advisors. Every document except the agreement must be picked before any step
     * is checked. After that, the first incomplete step decides how many back clicks are made from
     * page 4. Example: steps one and two complete but three not gives two clicks, 4 to 3 to 2,
     * which is the step three page.
     */
    private void uploadDOCManadatory() {

        if (isPanCard && isAddressProof && isARNCard && isCancelledCheque && isProfile) {
            if (isStepOneComplete) {
                if (isStepTwoComplete) {
                    if (isStepThreeComplete) {
                        if (isStepFourComplete) {
                            if (!strCreateReferrerID.equalsIgnoreCase("")) {
                                Utils.showLog("Create_Referrer_Activity", "SubmitRequest-> Upload_DocumentsOnly");
                                uploadStepFive_Documents_PANCARD(strCreateReferrerID);
                            } else {
                                Utils.showLog("Create_Referrer_Activity", "SubmitRequest-> Upload_Fresh");
                                submitPrimaryJsonData();
                            }
                        } else {
                            // One click lands on page 3, the fourth step.
                            iv_create_referrer_back.performClick();
                            Toast.makeText(getApplicationContext(), "Please fill all * fields", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        iv_create_referrer_back.performClick();
                        iv_create_referrer_back.performClick();
                        Toast.makeText(getApplicationContext(), "Please fill all * fields", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Three clicks land on page 1, the second step.
                    iv_create_referrer_back.performClick();
                    iv_create_referrer_back.performClick();
                    iv_create_referrer_back.performClick();
                    Toast.makeText(getApplicationContext(), "Please fill all * fields", Toast.LENGTH_SHORT).show();
                }
            } else {
                iv_create_referrer_back.performClick();
                iv_create_referrer_back.performClick();
                iv_create_referrer_back.performClick();
                iv_create_referrer_back.performClick();
                Toast.makeText(getApplicationContext(), "Please fill all * fields", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Shown when any of the five required documents has not been picked. No step is
            // checked in that case.
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.warning_alldocmandatery), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Each chained upload keeps the request it describes in its own field, so the matching reply
     * case in onResponse can include it in a failure report.
     */
    private JSONObject request_pan;
    private JSONObject requestAddress;
    private JSONObject requestAgreement;
    private JSONObject requestArnCard;
    private JSONObject requestCancelCheque;
    private JSONObject request_documentsProfile;

    /**
     * Second link of the advisor chain. Sends the address proof with document number 2 under
     * request code 10122. The root stays disabled until that reply or a failure callback arrives.
     */
    private void uploadStepFive_Documents_AddressProof(String str_ReferrerID) {
        Utils.showLog("uploadStepFive_Documents_AddressProof ", "ID-> " + str_ReferrerID);
        showProgressWithText("Please wait... AddressProof uploaded!!");
        Utils_Functions.enableDisableViewGroup(rl_create_referrer_root, false);

        requestAddress = new JSONObject();
        try {

            requestAddress.put("SubbrokerCode", str_ReferrerID);
            requestAddress.put("Document_ID", "2");

            // Three parts are sent: the file under form field image, the ID, and the document
            // number, each as its own body.
            RequestBody requestBody = RequestBody.create(file_AddressProof, MediaType.get("multipart/form-data"));
            MultipartBody.Part fileToUpload = MultipartBody.Part.createFormData("image", file_AddressProof.getName(), requestBody);
            RequestBody fileName = RequestBody.create(str_ReferrerID, MediaType.get("application/json; charset=utf-8"));
            RequestBody fileDocID = RequestBody.create("2", MediaType.get("application/json; charset=utf-8"));

            new ApiClient().apiRequest(ApiClient.getClient().getUploadReferrerFile(fileToUpload, fileName, fileDocID), this, 10122, mActivity, Create_Referrer_Activity.class.getSimpleName(), requestAddress, "getUploadReferrerFile");
        } catch (Exception error) {
            error.printStackTrace();
        }
    }

    /**
     * First link of the advisor chain, with document number 1 and request code 10121. It is
     * reached from a creation reply, and also directly from submit when an ID from an earlier
     * creation exists.
     */
    private void uploadStepFive_Documents_PANCARD(String str_ReferrerID) {
        Utils.showLog("uploadStepFive_Documents_PANCARD ", "ID-> " + str_ReferrerID);
        showProgressWithText("Please wait... PanCard uploaded!!");
        Utils_Functions.enableDisableViewGroup(rl_create_referrer_root, false);

        request_pan = new JSONObject();
        try {
            request_pan.put("SubbrokerCode", str_ReferrerID);
            request_pan.put("Document_ID", "1");
            // The File is also placed into the request object kept for error reports, unlike the
            // other uploads.
            request_pan.put("image", file_PanCard);

            RequestBody requestBody = RequestBody.create(file_PanCard, MediaType.get("multipart/form-data"));
            MultipartBody.Part fileToUpload = MultipartBody.Part.createFormData("image", file_PanCard.getName(), requestBody);
            RequestBody fileName = RequestBody.create(str_ReferrerID, MediaType.get("application/json; charset=utf-8"));
            RequestBody fileDocID = RequestBody.create("1", MediaType.get("application/json; charset=utf-8"));

            new ApiClient().apiRequest(ApiClient.getClient().getUploadReferrerFile(fileToUpload, fileName, fileDocID), this, 10121, mActivity, Create_Referrer_Activity.class.getSimpleName(), request_pan, "getUploadReferrerFile");

        } catch (Exception error) {
            error.printStackTrace();
        }
    }

    /**
     * Advisor chain link for the ARN card, with document number 4 and request code 10124. It is
     * reached from the address proof reply or the agreement reply.
     */
    private void uploadStepFive_Documents_ARNCardFile(String str_ReferrerID) {
        Utils.showLog("uploadStepFive_Documents_ARNCardFile ", "ID-> " + str_ReferrerID);
        showProgressWithText("Please wait... ARN Card uploaded!!");
        Utils_Functions.enableDisableViewGroup(rl_create_referrer_root, false);

        requestArnCard = new JSONObject();
        try {

            requestArnCard.put("SubbrokerCode", str_ReferrerID);
            requestArnCard.put("Document_ID", "4");

            RequestBody requestBody = RequestBody.create(file_ARNCardFile, MediaType.get("multipart/form-data"));
            MultipartBody.Part fileToUpload = MultipartBody.Part.createFormData("image", file_ARNCardFile.getName(), requestBody);
            RequestBody fileName = RequestBody.create(str_ReferrerID, MediaType.get("application/json; charset=utf-8"));
            RequestBody fileDocID = RequestBody.create("4", MediaType.get("application/json; charset=utf-8"));

            new ApiClient().apiRequest(ApiClient.getClient().getUploadReferrerFile(fileToUpload, fileName, fileDocID), this, 10124, mActivity, Create_Referrer_Activity.class.getSimpleName(), requestArnCard, "getUploadReferrerFile");
        } catch (Exception error) {
            error.printStackTrace();
        }
    }

    /**
     * Advisor chain link for the agreement, with document number 3 and request code 10123. It is
     * called only when isAgreement is true and a file is present.
     */
    private void uploadStepFive_Documents_AgreementFile(String str_ReferrerID) {
        Utils.showLog("uploadStepFive_Documents_AgreementFile ", "ID-> " + str_ReferrerID);
        showProgressWithText("Please wait... Agreement uploaded!!");
        Utils_Functions.enableDisableViewGroup(rl_create_referrer_root, false);

        requestAgreement = new JSONObject();
        try {

            requestAgreement.put("SubbrokerCode", str_ReferrerID);
            requestAgreement.put("Document_ID", "3");

            RequestBody requestBody = RequestBody.create(file_AgreementFile, MediaType.get("multipart/form-data"));
            MultipartBody.Part fileToUpload = MultipartBody.Part.createFormData("image", file_AgreementFile.getName(), requestBody);
            RequestBody fileName = RequestBody.create(str_ReferrerID, MediaType.get("application/json; charset=utf-8"));
            RequestBody fileDocID = RequestBody.create("3", MediaType.get("application/json; charset=utf-8"));

            new ApiClient().apiRequest(ApiClient.getClient().getUploadReferrerFile(fileToUpload, fileName, fileDocID), this, 10123, mActivity, Create_Referrer_Activity.class.getSimpleName(), requestAgreement, "getUploadAgreement");
        } catch (Exception error) {
            error.printStackTrace();
        }
    }

    /**
     * Advisor chain link for the cancelled cheque, with document number 5 and request code 10125.
     * It is reached from the ARN card reply.
     */
    private void uploadStepFive_Documents_CancelledCheque(String str_ReferrerID) {
        Utils.showLog("uploadStepFive_Documents_CancelledCheque ", "ID-> " + str_ReferrerID);
        showProgressWithText("Please wait... CancelledCheque uploaded!!");
        Utils_Functions.enableDisableViewGroup(rl_create_referrer_root, false);

        requestCancelCheque = new JSONObject();
        try {
            requestCancelCheque.put("SubbrokerCode", str_ReferrerID);
            requestCancelCheque.put("Document_ID", "5");

            RequestBody requestBody = RequestBody.create(file_CancelledCheque, MediaType.get("multipart/form-data"));
            MultipartBody.Part fileToUpload = MultipartBody.Part.createFormData("image", file_CancelledCheque.getName(), requestBody);
            RequestBody fileName = RequestBody.create(str_ReferrerID, MediaType.get("application/json; charset=utf-8"));
            RequestBody fileDocID = RequestBody.create("5", MediaType.get("application/json; charset=utf-8"));
            new ApiClient().apiRequest(ApiClient.getClient().getUploadReferrerFile(fileToUpload, fileName, fileDocID), this, 10125, mActivity, Create_Referrer_Activity.class.getSimpleName(), requestCancelCheque, "getUploadReferrerFile");
        } catch (Exception error) {
            error.printStackTrace();
        }
    }

    /**
     * Final advisor chain link for the profile, with document number 6 and request code 10126. Its
     * success reply closes the wizard.
     */
    private void uploadStepFive_Documents_Profile(String str_ReferrerID) {
        Utils.showLog("uploadStepFive_Documents_Profile ", "ID-> " + str_ReferrerID);
        showProgressWithText("Please wait... Profile uploaded!!");
        Utils_Functions.enableDisableViewGroup(rl_create_referrer_root, false);

        request_documentsProfile = new JSONObject();
        try {
            request_documentsProfile.put("SubbrokerCode", str_ReferrerID);
            request_documentsProfile.put("Document_ID", "6");

            RequestBody requestBody = RequestBody.create(file_Profile, MediaType.get("multipart/form-data"));
            MultipartBody.Part fileToUpload = MultipartBody.Part.createFormData("image", file_Profile.getName(), requestBody);
            RequestBody fileName = RequestBody.create(str_ReferrerID, MediaType.get("application/json; charset=utf-8"));
            RequestBody fileDocID = RequestBody.create("6", MediaType.get("application/json; charset=utf-8"));
            new ApiClient().apiRequest(ApiClient.getClient().getUploadReferrerFile(fileToUpload, fileName, fileDocID), this, 10126, mActivity, Create_Referrer_Activity.class.getSimpleName(), request_documentsProfile, "getUploadReferrerFile");

        } catch (Exception error) {
            error.printStackTrace();
        }
    }

    /**
     * Referrer uploads use the same document numbers as the advisor ones but their own request
     * codes, 10127 to 10132. Their replies start no further upload.
     */
    private JSONObject requestReferrerAddress;
    /**
     * Address proof for the referrer path, with document number 2 and request code 10128. It is
     * called only when isAddressProof is true.
     */
    private void upload_Referrer_AddressProof(String str_ReferrerID) {
        Utils.showLog("uploadStepFive_Documents_AddressProof ", "ID-> " + str_ReferrerID);
        showProgressWithText("Please wait... AddressProof uploaded!!");
        Utils_Functions.enableDisableViewGroup(rl_create_referrer_root, false);

        requestReferrerAddress = new JSONObject();
        try {

            requestReferrerAddress.put("SubbrokerCode", str_ReferrerID);
            requestReferrerAddress.put("Document_ID", "2");

            RequestBody requestBody = RequestBody.create(file_AddressProof, MediaType.get("multipart/form-data"));
            MultipartBody.Part fileToUpload = MultipartBody.Part.createFormData("image", file_AddressProof.getName(), requestBody);
            RequestBody fileName = RequestBody.create(str_ReferrerID, MediaType.get("application/json; charset=utf-8"));
            RequestBody fileDocID = RequestBody.create("2", MediaType.get("application/json; charset=utf-8"));

            new ApiClient().apiRequest(ApiClient.getClient().getUploadReferrerFile(fileToUpload, fileName, fileDocID), this, 10128, mActivity, Create_Referrer_Activity.class.getSimpleName(), requestReferrerAddress, "getUploadReferrerFile");
        } catch (Exception error) {
            error.printStackTrace();
        }
    }

    private JSONObject requestRefferPan;
    /**
     * PAN card for the referrer path, with document number 1 and request code 10127. It is called
     * only when isPanCard is true.
     */
    private void upload_Referrer_PANCARD(String str_ReferrerID) {
        Utils.showLog("uploadStepFive_Documents_PANCARD ", "ID-> " + str_ReferrerID);
        showProgressWithText("Please wait... PanCard uploaded!!");
        Utils_Functions.enableDisableViewGroup(rl_create_referrer_root, false);

        requestRefferPan = new JSONObject();
        try {

            requestRefferPan.put("SubbrokerCode", str_ReferrerID);
            requestRefferPan.put("Document_ID", "1");

            RequestBody requestBody = RequestBody.create(file_PanCard, MediaType.get("multipart/form-data"));
            MultipartBody.Part fileToUpload = MultipartBody.Part.createFormData("image", file_PanCard.getName(), requestBody);
            RequestBody fileName = RequestBody.create(str_ReferrerID, MediaType.get("application/json; charset=utf-8"));
            RequestBody fileDocID = RequestBody.create("1", MediaType.get("application/json; charset=utf-8"));

            new ApiClient().apiRequest(ApiClient.getClient().getUploadReferrerFile(fileToUpload, fileName, fileDocID), this, 10127, mActivity, Create_Referrer_Activity.class.getSimpleName(), requestRefferPan, "getUploadReferrerFile");
        } catch (Exception error) {
            error.printStackTrace();
        }
    }

    private JSONObject requestReferrerAgreement;
    /**
     * Agreement for the referrer path, with document number 3 and request code 10129. It is called
     * only when isAgreement is true.
     */
    private void upload_Referrer_AgreementFile(String str_ReferrerID) {
        Utils.showLog("uploadStepFive_Documents_AgreementFile ", "ID-> " + str_ReferrerID);
        showProgressWithText("Please wait... Agreement uploaded!!");
        Utils_Functions.enableDisableViewGroup(rl_create_referrer_root, false);

        requestReferrerAgreement = new JSONObject();
        try {
            requestReferrerAgreement.put("SubbrokerCode", str_ReferrerID);
            requestReferrerAgreement.put("Document_ID", "3");

            RequestBody requestBody = RequestBody.create(file_AgreementFile, MediaType.get("multipart/form-data"));
            MultipartBody.Part fileToUpload = MultipartBody.Part.createFormData("image", file_AgreementFile.getName(), requestBody);
            RequestBody fileName = RequestBody.create(str_ReferrerID, MediaType.get("application/json; charset=utf-8"));
            RequestBody fileDocID = RequestBody.create("3", MediaType.get("application/json; charset=utf-8"));
            new ApiClient().apiRequest(ApiClient.getClient().getUploadReferrerFile(fileToUpload, fileName, fileDocID), this, 10129, mActivity, Create_Referrer_Activity.class.getSimpleName(), requestReferrerAgreement, "getUploadReferrerFile");
        } catch (Exception error) {
            error.printStackTrace();
        }
    }

    private JSONObject requestReferrerARN;
    /**
     * ARN card for the referrer path, with document number 4 and request code 10130. It is called
     * only when isARNCard is true.
     */
    private void upload_Referrer_ARNCardFile(String str_ReferrerID) {
        Utils.showLog("uploadStepFive_Documents_ARNCardFile ", "ID-> " + str_ReferrerID);
        showProgressWithText("Please wait... ARN Card uploaded!!");
        Utils_Functions.enableDisableViewGroup(rl_create_referrer_root, false);

        requestReferrerARN = new JSONObject();
        try {
            requestReferrerARN.put("SubbrokerCode", str_ReferrerID);
            requestReferrerARN.put("Document_ID", "4");

            RequestBody requestBody = RequestBody.create(file_ARNCardFile, MediaType.get("multipart/form-data"));
            MultipartBody.Part fileToUpload = MultipartBody.Part.createFormData("image", file_ARNCardFile.getName(), requestBody);
            RequestBody fileName = RequestBody.create(str_ReferrerID, MediaType.get("application/json; charset=utf-8"));
            RequestBody fileDocID = RequestBody.create("4", MediaType.get("application/json; charset=utf-8"));
            new ApiClient().apiRequest(ApiClient.getClient().getUploadReferrerFile(fileToUpload, fileName, fileDocID), this, 10130, mActivity, Create_Referrer_Activity.class.getSimpleName(), requestReferrerARN, "getUploadReferrerFile");
        } catch (Exception error) {
            error.printStackTrace();
        }
    }

    private JSONObject requestReferrerCancel;
    /**
     * Cancelled cheque for the referrer path, with document number 5 and request code 10131. It is
     * called only when isCancelledCheque is true.
     */
    private void upload_Referrer_CancelledCheque(String str_ReferrerID) {
        Utils.showLog("uploadStepFive_Documents_CancelledCheque ", "ID-> " + str_ReferrerID);
        showProgressWithText("Please wait... CancelledCheque uploaded!!");
        Utils_Functions.enableDisableViewGroup(rl_create_referrer_root, false);

        requestReferrerCancel = new JSONObject();
        try {
            requestReferrerCancel.put("SubbrokerCode", str_ReferrerID);
            requestReferrerCancel.put("Document_ID", "5");

            RequestBody requestBody = RequestBody.create(file_CancelledCheque, MediaType.get("multipart/form-data"));
            MultipartBody.Part fileToUpload = MultipartBody.Part.createFormData("image", file_CancelledCheque.getName(), requestBody);
            RequestBody fileName = RequestBody.create(str_ReferrerID, MediaType.get("application/json; charset=utf-8"));
            RequestBody fileDocID = RequestBody.create("5", MediaType.get("application/json; charset=utf-8"));
            new ApiClient().apiRequest(ApiClient.getClient().getUploadReferrerFile(fileToUpload, fileName, fileDocID), this, 10131, mActivity, Create_Referrer_Activity.class.getSimpleName(), requestReferrerCancel, "getUploadReferrerFile");
        } catch (Exception error) {
            error.printStackTrace();
        }
    }

    private JSONObject requestReferrerProfile;
    /**
     * Profile for the referrer path, with document number 6 and request code 10132. It is called
     * only when isProfile is true.
     */
    private void upload_Referrer_Profile(String str_ReferrerID) {
        Utils.showLog("uploadStepFive_Documents_Profile ", "ID-> " + str_ReferrerID);
        showProgressWithText("Please wait... Profile uploaded!!");
        Utils_Functions.enableDisableViewGroup(rl_create_referrer_root, false);

        requestReferrerProfile = new JSONObject();
        try {
            requestReferrerProfile.put("SubbrokerCode", str_ReferrerID);
            requestReferrerProfile.put("Document_ID", "6");

            RequestBody requestBody = RequestBody.create(file_Profile, MediaType.get("multipart/form-data"));
            MultipartBody.Part fileToUpload = MultipartBody.Part.createFormData("image", file_Profile.getName(), requestBody);
            RequestBody fileName = RequestBody.create(str_ReferrerID, MediaType.get("application/json; charset=utf-8"));
            RequestBody fileDocID = RequestBody.create("6", MediaType.get("application/json; charset=utf-8"));
            new ApiClient().apiRequest(ApiClient.getClient().getUploadReferrerFile(fileToUpload, fileName, fileDocID), this, 10132, mActivity, Create_Referrer_Activity.class.getSimpleName(), requestReferrerProfile, "getUploadReferrerFile");
        } catch (Exception error) {
            error.printStackTrace();
        }
    }


    /**
     * Each flag is set together with its file in dataFive_DocumentsUpload, so a true flag means
     * the matching file field is set. The upload methods rely on this, because each one builds its
     * body from that file.
     */
    boolean isPanCard = false;
    boolean isAddressProof = false;
    boolean isCancelledCheque = false;
    boolean isARNCard = false;
    boolean isAgreement = false;
    boolean isProfile = false;

    File file_PanCard = null;
    File file_AddressProof = null;
    File file_CancelledCheque = null;
    File file_AgreementFile = null;
    File file_ARNCardFile = null;
    File file_Profile = null;

    /**
     * Records a picked document by its ID string, and pos is only logged. The log reads the file
     * path first, so a null file is never stored. Picking the same ID again replaces the file, and
     * any ID other than "1" to "6" is ignored.
     */
    @Override
    public void dataFive_DocumentsUpload(int pos, String str_FileID, File file_Docs) {
        Utils.showLog("Create_Referrer_Activity_", "dataFive_DocumentsUpload_pos-> " + pos + ",   str_FileID -> " + str_FileID, "dataFive_DocumentsUpload_PATH", "-> " + file_Docs.getAbsolutePath());
        // 1-PanCard, 2-AddressProof, 3-Agreement, 4-ARNCard, 5-CancelledCheque, 6-Profile
        switch (str_FileID) {
            case "1":
                isPanCard = true;
                file_PanCard = file_Docs;
                break;
            case "2":
                isAddressProof = true;
                file_AddressProof = file_Docs;
                break;
            case "3":
                isAgreement = true;
                file_AgreementFile = file_Docs;
                break;
            case "4":
                isARNCard = true;
                file_ARNCardFile = file_Docs;
                break;
            case "5":
                isCancelledCheque = true;
                file_CancelledCheque = file_Docs;
                break;
            case "6":
                isProfile = true;
                file_Profile = file_Docs;
                break;
        }

    }
}

/*
 * Runs the first step of a fixed-deposit purchase: the user types a deposit amount and picks an
 * interest payout frequency, a tenure, a maturity instruction and a tax option, and the fragment
 * writes those choices into the workflow form held in FDStepsActivity.startWorkFlowResponse before
 * passing a JSON request to the FDInterface. setData must run after onActivityCreated has bound
 * the views; it fills the option lists from that shared form and starts the rate fetch. The rate
 * reply is kept in roiResponse and feeds the tenure picker, and each tenure pick starts a maturity
 * request. Both replies come back through onResponse and are told apart by the integer code given
 * to ApiClient (1 for rates, 2 for maturity).
 */
package com.ralvodex.production.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.activity.FDStepsActivity;
import com.ralvodex.production.adapter.RecyclerViewDropDownAdapter;
import com.ralvodex.production.adapter.RecyclerViewDropDownAdapter2;
import com.ralvodex.production.adapter.RecyclerViewDropDownAdapter3;
import com.ralvodex.production.adapter.RecyclerViewDropDownAdapter4;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.interfaces.ApiCallback;
import com.ralvodex.production.interfaces.FDInterface;
import com.ralvodex.production.interfaces.Onclicklistner;
import com.ralvodex.production.model.EditProfileManager;
import com.ralvodex.production.model.ShriramFDModel.GetNextFormRequest;
import com.ralvodex.production.model.ShriramFDModel.Option;
import com.ralvodex.production.model.ShriramFDModel.ROIResponse;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.EnglishNumberToWords;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import com.ralvodex.production.util.retrofitClient.ApiClient;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import retrofit2.Response;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

/**
 * Serves as the ApiCallback for its own two network calls, so getROI and getMaturityAmountApi both
 * pass this and their results arrive in onResponse.
 */
public class StepOneFDFragment extends BaseFragment implements ApiCallback {
    public EditText edit_deposit_amount;
    /**
     * Read from shared preferences in onActivityCreated; getROI uses it to choose where the client
     * code comes from (roles 2, 3, 4 or 5).
     */
    int LoginRole;
    View view;
    CardView card_lyt_buy_now;
    LinearLayout ll_main;
    RecyclerView rv_tds;
    RadioGroup groupMaturity;
    /**
     * groupMaturityText is set to the auto-credit string in onActivityCreated and then follows the
     * checked radio button; groupTDSText is set to the first TDS option by setData and then
     * follows the list tap.
     */
    String groupMaturityText = "", groupTDSText = "";
    /**
     * selectedFreq holds the option value, not its display text, and is the key
     * getMaturityAmountApi sends; selectedROI keeps the rate as the adapter gave it, while
     * calculatedROI may be reformatted to two decimals for senior citizens.
     */
    String selectedFreq = "", selectedTenure = "", selectedROI = "", calculatedROI = "";
    ImageView img_logo;
    TextView txt_scheme_name_fd, txt_rating, txt_interest_payout, txt_interest_tenure, txt_cumulative_roi,
            txt_interest_payment, txt_maturity_amount, min_amount, txt_tax_deduction, min_amount_in_words,
            txt_maturityInstruction, txt_inv_amount, txtMaturityAmt,
            cumulative_text;
    String clientCode, subBrokerCode;
    /**
     * Lower bound checked by validated; an amount below 5000 after commas are removed is rejected.
     */
    double minAmt = 5000;
    private FDInterface fdInterface;
    /**
     * Stays null until the rate reply (code 1) is parsed, and while it is null the tenure dialog
     * opens with no list in it.
     */
    ROIResponse roiResponse;
    /**
     * Pattern "#0.00" always gives two decimals and at least one integer digit with no grouping,
     * e.g. 0.5 becomes "0.50" and 12345.678 becomes "12345.68".
     */
    private DecimalFormat df = new DecimalFormat("#0.00");
    /**
     * The three option lists start empty and are appended to by setData from form fields 20292,
     * 20293 and 20296.
     */
    List<Option> frequency = new ArrayList<>();
    List<Option> tenure = new ArrayList<>();
    List<Option> tds_list = new ArrayList<>();
    String depAmount;


    /**
     * Factory that creates the fragment and stores the FDInterface that receives the finished
     * step-one request.
     */
    public static StepOneFDFragment getInstance(FDInterface fdinterface) {
        StepOneFDFragment fragment = new StepOneFDFragment();
        fragment.setApi(fdinterface);
        return fragment;
    }

    private void setApi(FDInterface fdinterface) {
        this.fdInterface = fdinterface;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated root is kept in the view field so onActivityCreated can look up every child
        // view from it.
        view = inflater.inflate(R.layout.step_one_fd_fragment, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // All setup, including every listener, is skipped when onCreateView produced no view.
        if (view != null) {
            LoginRole = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity);
            ll_main = view.findViewById(R.id.ll_main);
            card_lyt_buy_now = view.findViewById(R.id.card_lyt_buy_now);
            txt_scheme_name_fd = view.findViewById(R.id.txt_scheme_name_fd);
            txt_rating = view.findViewById(R.id.txt_rating);
            edit_deposit_amount = view.findViewById(R.id.edit_deposit_amount);
            txt_interest_payout = view.findViewById(R.id.txt_interest_payout);
            txt_interest_tenure = view.findViewById(R.id.txt_interest_tenure);
            txt_cumulative_roi = view.findViewById(R.id.txt_cumulative_roi);
            txt_interest_payment = view.findViewById(R.id.txt_interest_payment);
            txt_maturity_amount = view.findViewById(R.id.txt_maturity_amount);
            rv_tds = view.findViewById(R.id.rv_tds);
            // Stops the TDS list from taking part in nested scrolling, so it moves with its
            // scrolling parent rather than scrolling on its own.
            rv_tds.setNestedScrollingEnabled(false);
            groupMaturity = view.findViewById(R.id.groupMaturity);
            min_amount = view.findViewById(R.id.min_amount);
            // The "5000" in the label is typed separately from minAmt, so changing the limit needs
            // both places updated.
            min_amount.setText(getString(R.string.min_amount_fd) + "5000");
            img_logo = view.findViewById(R.id.img_logo);
            txt_tax_deduction = view.findViewById(R.id.txt_tax_deduction);
            min_amount_in_words = view.findViewById(R.id.min_amount_in_words);
            txt_maturityInstruction = view.findViewById(R.id.txt_maturityInstruction);
            txt_inv_amount = view.findViewById(R.id.txt_inv_amount);
            cumulative_text = view.findViewById(R.id.cumulative_text);
            txtMaturityAmt = view.findViewById(R.id.txtMaturityAmt);


            edit_deposit_amount.addTextChangedListener(new TextWatcher() {
                // The listener is taken off before the field is rewritten because setText would
                // call afterTextChanged again and loop without end.
                public void afterTextChanged(Editable s) {
                    try {
                        // remove the listener
                        edit_deposit_amount.removeTextChangedListener(this);

                        String formattedString = edit_deposit_amount.getText().toString();
                        if (formattedString != null && !formattedString.equals("")) {
                            // Grouping commas are stripped first so the words and the reformatting
                            // work on plain digits, e.g. "1,00,000" becomes "100000".
                            String enterAmt = edit_deposit_amount.getText().toString().replaceAll(",", "");
                            min_amount_in_words.setVisibility(View.VISIBLE);
                            min_amount_in_words.setText("Rs. " + EnglishNumberToWords.convertToIndianCurrency(enterAmt));
                            // Replaces the typed text with its formatted form; this is the change
                            // that would retrigger the watcher if it were still attached.
                            edit_deposit_amount.setText(Utility.getDecimalFormattedString(enterAmt));
                            // Moves the cursor to the end, since replacing the text would
                            // otherwise leave it at the start.
                            edit_deposit_amount.setSelection(edit_deposit_amount.getText().toString().length());
                        } else {
                            // An emptied field hides the amount-in-words line and clears its text.
                            min_amount_in_words.setVisibility(View.GONE);
                            min_amount_in_words.setText("");
                        }
                        // set the listener back
                        edit_deposit_amount.addTextChangedListener(this);

                    } catch (Exception ex) {
                        ex.printStackTrace();
                        // The watcher is attached again in the failure path as well, so a
                        // conversion error does not turn the formatting off for good.
                        edit_deposit_amount.addTextChangedListener(this);
                    }
                }

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

            });

            // The payout picker opens only once setData has loaded at least one frequency option;
            // until then the tap does nothing.
            txt_interest_payout.setOnClickListener(view -> {
                if (frequency != null && frequency.size() > 0) {
                    bottomSheetDialogFrequency(mActivity, txt_interest_payout, frequency);
                }
            });
            txt_interest_tenure.setOnClickListener(view -> {
                // Tenure can only be picked after a payout has been chosen, judged by the payout
                // label having non-blank text, because the tenure list depends on selectedFreq.
                if (txt_interest_payout.getText().toString().trim().length() > 0) {
                    if (tenure != null && tenure.size() > 0) {
                        bottomSheetDialogTenure(mActivity, txt_interest_tenure, tenure);
                    }
                }
            });
            // Default maturity instruction used until the user changes the radio group, so field
            // 20295 always gets a value.
            groupMaturityText = getString(R.string.auto_credit);
            groupMaturity.setOnCheckedChangeListener((group, checkedId) -> {
                // checkedId is the RadioButton selected
                RadioButton rb = group.findViewById(checkedId);
                // Stores the label of the checked radio button; the buy-now handler later maps it
                // to a fixed value by its text.
                groupMaturityText = rb.getText().toString();
            });
            // Submits step one: validate, check the network, copy the user's choices into the
            // shared form fields by ID, strip the form down and hand the JSON to the FDInterface.
            card_lyt_buy_now.setOnClickListener(view -> {
                try {
                    if (validated()) {
                        if (Common.isNetworkAvailable(mActivity)) {
                            // Walks the shared form's field list and writes each choice into the
                            // field whose ID matches; fields with other IDs are left as they are.
                            for (int i = 0; i < FDStepsActivity.startWorkFlowResponse.getForm().getFormFieldModel().size(); i++) {
                                if (FDStepsActivity.startWorkFlowResponse.getForm().getFormFieldModel().get(i).getFormFieldID() == 20291) {
                                    // Field 20291 receives the deposit amount exactly as shown in
                                    // the box, and its label and name are cleared.
                                    depAmount = edit_deposit_amount.getText().toString();
                                    FDStepsActivity.startWorkFlowResponse.getForm().getFormFieldModel().get(i).setFieldLable(null);
                                    FDStepsActivity.startWorkFlowResponse.getForm().getFormFieldModel().get(i).setFieldValue(edit_deposit_amount.getText().toString());
                                    FDStepsActivity.startWorkFlowResponse.getForm().getFormFieldModel().get(i).setName(null);
                                }
                                if (FDStepsActivity.startWorkFlowResponse.getForm().getFormFieldModel().get(i).getFormFieldID() == 20292) {
                                    FDStepsActivity.startWorkFlowResponse.getForm().getFormFieldModel().get(i).setFieldValue(selectedFreq);
                                }
                                if (FDStepsActivity.startWorkFlowResponse.getForm().getFormFieldModel().get(i).getFormFieldID() == 20293) {
                                    FDStepsActivity.startWorkFlowResponse.getForm().getFormFieldModel().get(i).setFieldValue(selectedTenure);
                                }
                                if (FDStepsActivity.startWorkFlowResponse.getForm().getFormFieldModel().get(i).getFormFieldID() == 20294) {
                                    FDStepsActivity.startWorkFlowResponse.getForm().getFormFieldModel().get(i).setFieldValue(selectedROI);
                                }
                                if (FDStepsActivity.startWorkFlowResponse.getForm().getFormFieldModel().get(i).getFormFieldID() == 20295) {
                                    // The radio text is matched by its start: text starting
                                    // "Automatically credit" becomes "Auto Refund", any other
                                    // choice becomes "Auto Renewal".
                                    if (groupMaturityText.startsWith("Automatically credit")) {
                                        FDStepsActivity.startWorkFlowResponse.getForm().getFormFieldModel().get(i).setFieldValue("Auto Refund");
                                    } else {
                                        FDStepsActivity.startWorkFlowResponse.getForm().getFormFieldModel().get(i).setFieldValue("Auto Renewal");
                                    }
                                }
                                if (FDStepsActivity.startWorkFlowResponse.getForm().getFormFieldModel().get(i).getFormFieldID() == 20296) {
                                    FDStepsActivity.startWorkFlowResponse.getForm().getFormFieldModel().get(i).setFieldValue(groupTDSText);
                                }
                                if (FDStepsActivity.startWorkFlowResponse.getForm().getFormFieldModel().get(i).getFormFieldID() == 20297) {
                                    // Field 20297 always receives the fixed value "NA".
                                    FDStepsActivity.startWorkFlowResponse.getForm().getFormFieldModel().get(i).setFieldValue("NA");
                                }
                                if (FDStepsActivity.startWorkFlowResponse.getForm().getFormFieldModel().get(i).getFormFieldID() == 50291) {
                                    FDStepsActivity.startWorkFlowResponse.getForm().getFormFieldModel().remove(FDStepsActivity.startWorkFlowResponse.getForm().getFormFieldModel().get(i));
                                    // The next field has moved into place i; check it too.
                                    i--;
                                }
                            }

                            // Builds the next-form request from the same workflow ID, instance
                            // model and form objects held by FDStepsActivity.
                            GetNextFormRequest nextFormRequest = new GetNextFormRequest();
                            nextFormRequest.setWorkflowId(FDStepsActivity.startWorkFlowResponse.getWorkflowId());
                            nextFormRequest.setWorkflowInstanceModel(FDStepsActivity.startWorkFlowResponse.getWorkflowInstanceModel());
                            // Casts the host to FDStepsActivity, so the fragment must be hosted by
                            // that activity; otherwise the cast throws, the catch below prints it
                            // and nothing is sent.
                            nextFormRequest.getWorkflowInstanceModel().setCreatedRole(String.valueOf(((FDStepsActivity) mActivity).LoginRole));
                            nextFormRequest.setForm(FDStepsActivity.startWorkFlowResponse.getForm());
                            nextFormRequest.setCustomMessage(null);
                            nextFormRequest.setWorkflowId(FDStepsActivity.startWorkFlowResponse.getWorkflowId());
                            // Clears the form's descriptive metadata so only IDs and values are
                            // left in the payload.
                            nextFormRequest.getForm().setActionMethod(null);
                            nextFormRequest.getForm().setActionMethodParameters(null);
                            nextFormRequest.getForm().setDescription(null);
                            nextFormRequest.getForm().setImageLink(null);
                            nextFormRequest.getForm().setName(null);
                            // Second pass over the form fields: each field keeps its ID and value
                            // but loses its layout and validation metadata.
                            for (int i = 0; i < nextFormRequest.getForm().getFormFieldModel().size(); i++) {
                                // Fields 30329 and 50291 are removed instead of stripped, and i is
                                // decremented so the field that moves into slot i is still
                                // checked.
                                if (nextFormRequest.getForm().getFormFieldModel().get(i).getFormFieldID() != 30329 &&
                                        nextFormRequest.getForm().getFormFieldModel().get(i).getFormFieldID() != 50291) {
                                    nextFormRequest.getForm().getFormFieldModel().get(i).setAlignment(null);
                                    nextFormRequest.getForm().getFormFieldModel().get(i).setDefaultValue(null);
                                    nextFormRequest.getForm().getFormFieldModel().get(i).setFieldType(null);
                                    nextFormRequest.getForm().getFormFieldModel().get(i).setFormFieldOptionsModel(null);
                                    nextFormRequest.getForm().getFormFieldModel().get(i).setFormID(0);
                                    nextFormRequest.getForm().getFormFieldModel().get(i).setImageLink(null);
                                    nextFormRequest.getForm().getFormFieldModel().get(i).setMandotoryField(false);
                                    nextFormRequest.getForm().getFormFieldModel().get(i).setLength(null);
                                    nextFormRequest.getForm().getFormFieldModel().get(i).setListQuery(null);
                                    nextFormRequest.getForm().getFormFieldModel().get(i).setMaxValue(null);
                                    nextFormRequest.getForm().getFormFieldModel().get(i).setMinValue(null);
                                    nextFormRequest.getForm().getFormFieldModel().get(i).setPlaceHolder(null);
                                    nextFormRequest.getForm().getFormFieldModel().get(i).setPreviousFormFiledID(null);
                                    nextFormRequest.getForm().getFormFieldModel().get(i).setRowID(null);
                                    nextFormRequest.getForm().getFormFieldModel().get(i).setStyleName(null);
                                    nextFormRequest.getForm().getFormFieldModel().get(i).setValidationMessage(null);
                                    if (nextFormRequest.getForm().getFormFieldModel().get(i).getFieldValue() == null) {
                                        nextFormRequest.getForm().getFormFieldModel().get(i).setFieldValue(null);
                                    }
                                } else {
                                    nextFormRequest.getForm().getFormFieldModel().remove(nextFormRequest.getForm().getFormFieldModel().get(i));
                                    i--;
                                }
                            }
                            // Clears the rate, offer and loan-style properties of the request and
                            // its instance model before the session fields are filled in.
                            nextFormRequest.setInterestPayout(null);
                            nextFormRequest.setInvestedAmount(null);
                            nextFormRequest.setOffers(null);
                            nextFormRequest.setRateofInterest(null);
                            nextFormRequest.setRedirectURL(null);
                            nextFormRequest.setrOIRates(null);
                            nextFormRequest.getWorkflowInstanceModel().setEmi(null);
                            nextFormRequest.getWorkflowInstanceModel().setGst(null);
                            nextFormRequest.getWorkflowInstanceModel().setInterestRate(null);
                            nextFormRequest.getWorkflowInstanceModel().setLoanAmount(null);
                            nextFormRequest.getWorkflowInstanceModel().setNetdisbursal(null);
                            nextFormRequest.getWorkflowInstanceModel().setProcessingFee(null);
                            nextFormRequest.getWorkflowInstanceModel().setStampDuty(null);
                            nextFormRequest.getWorkflowInstanceModel().setTenure(null);
                            nextFormRequest.getWorkflowInstanceModel().setROIRates(null);
                            nextFormRequest.getWorkflowInstanceModel().setCreatedBy(((FDStepsActivity) mActivity).CreatedBy);
                            // Session details come from the stored token and user ID and from the
                            // host activity's LoginRole and CreatedBy.
                            nextFormRequest.setSessionTokenId(SharedPrefrenceDataMethods.getToken(mActivity));
                            nextFormRequest.setSessionRoleId(String.valueOf(((FDStepsActivity) mActivity).LoginRole));
                            nextFormRequest.setSessionUserId(((FDStepsActivity) mActivity).CreatedBy);
                            nextFormRequest.setSessionPartnerLogPath("");
                            nextFormRequest.setUid(SharedPrefrenceDataMethods.getUserUid("Get User Uid Code", mActivity));
                            // The user name is the client's first application name from the
                            // profile, trimmed of surrounding spaces.
                            nextFormRequest.setUserName(EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTAPPNAME1().trim());
                            nextFormRequest.setValidateTransactionRequest(null);
                            // serializeNulls keeps every field that was set to null above in the
                            // JSON as an explicit null instead of leaving it out.
                            String nextFormRequestString = new GsonBuilder().serializeNulls().create().toJson(nextFormRequest);
                            // The FDInterface receives the finished JSON string; sending it and
                            // moving to the next step happen there.
                            fdInterface.stepOneApi(nextFormRequestString);
                        }
                    }
                } catch (Exception ex) {
                    // Any exception during validation or building, such as an unparsable amount,
                    // is printed and no request is sent.
                    ex.printStackTrace();
                }
            });
        }
    }

    /**
     * Binds the TDS options from tds_list to a vertical list; tapping an option stores its text in
     * groupTDSText and updates the tax note.
     */
    private void setRecyclerView() {
        RecyclerViewDropDownAdapter4 recyclerDropDownAdapter = new RecyclerViewDropDownAdapter4(mActivity, tds_list, new Onclicklistner() {
            @Override
            public void onclickCategory(int position) {
                if (tds_list != null && tds_list.size() > 0) {
                    groupTDSText = tds_list.get(position).getText();
                    // The tax note is shown only when the chosen option's text contains "15G-H"
                    // and is hidden for all other options.
                    if (groupTDSText.contains("15G-H")) {
                        txt_tax_deduction.setVisibility(View.VISIBLE);
                    } else {
                        txt_tax_deduction.setVisibility(View.GONE);
                    }
                }
            }
        });
        // vertical RecyclerView
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
        // Called from setData after tds_list has been filled, so the adapter is created with the
        // loaded options.
        rv_tds.setLayoutManager(mLayoutManager);
        rv_tds.setItemAnimator(new DefaultItemAnimator());
        rv_tds.setAdapter(recyclerDropDownAdapter);
    }

    /**
     * Shows a bottom-anchored dialog listing the tenures and rates from the rate reply for the
     * current payout type; each pick stores the tenure and rate and requests a new maturity
     * amount.
     */
    private void bottomSheetDialogTenure(Activity mActivity, TextView textView, List<Option> tenure) {
        try {
            final Dialog dialog = new Dialog(mActivity);
            // The window is made full width, anchored to the bottom, given a transparent
            // background and has background dimming turned off, so it looks like a bottom sheet.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.row_bottom_sheet2);
            dialog.setCancelable(true);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
            android.view.WindowManager.LayoutParams wlp = dialog.getWindow().getAttributes();
            wlp.gravity = Gravity.BOTTOM;
            wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            dialog.getWindow().setAttributes(wlp);


            TextView label = dialog.findViewById(R.id.label);
            label.setText(getString(R.string.interest_tenure));
            TextView label2 = dialog.findViewById(R.id.label2);
            label2.setText(getString(R.string.bond_text));
            RecyclerView rv_dropdown = dialog.findViewById(R.id.rv_dropdown);
            Button btn_continue = dialog.findViewById(R.id.btn_continue);
            // Continue only closes the dialog; picking a tenure does not close it by itself.
            btn_continue.setOnClickListener(view -> dialog.dismiss());

            // When the rate reply has not arrived or is empty, no adapter is set and the dialog
            // opens with an empty list.
            if (roiResponse != null && roiResponse.getFetchSchemeRatesResult() != null && roiResponse.getFetchSchemeRatesResult().size() > 0) {
                // Cumulative payouts use the SDR rate list from the first result; every other
                // payout uses the FDR list.
                if (selectedFreq.equalsIgnoreCase("Cumulative")) {
                    // Sorts the rate list in place in descending order of getPerdmonth() using its
                    // compareTo, so the stored reply keeps this order for later openings.
                    Collections.sort(roiResponse.getFetchSchemeRatesResult().get(0).getSchemeFetchSDR(), (sch1, sch2) -> sch2.getPerdmonth().compareTo(sch1.getPerdmonth()));
                    RecyclerViewDropDownAdapter3 recyclerDropDownAdapter = new RecyclerViewDropDownAdapter3(mActivity, selectedFreq, roiResponse.getFetchSchemeRatesResult().get(0).getSchemeFetchSDR(), selectedTenure, (value, perYearRate) -> {
                        try {
                            if (tenure != null && tenure.size() > 0) {
                                textView.setText(value);
                                selectedTenure = value;
                                selectedROI = perYearRate;
                                // For senior citizens the rate is reformatted to two decimals,
                                // e.g. "7.5" becomes "7.50"; otherwise the adapter's string is
                                // used unchanged.
                                if (((FDStepsActivity) mActivity).isSeniorCitizen) {
                                    txt_cumulative_roi.setText(df.format(Double.parseDouble(perYearRate)) + " %");
                                    calculatedROI = df.format(Double.parseDouble(perYearRate));
                                } else {
                                    txt_cumulative_roi.setText(perYearRate + " %");
                                    calculatedROI = perYearRate;
                                }
                                // Every tenure pick sends a fresh maturity request using the
                                // amount now in the box, calculatedROI and this tenure.
                                getMaturityAmountApi();
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    });
                    // A horizontal layout with reverseLayout set places item 0 at the end, so the
                    // descending sort appears smallest-first when read from the start.
                    rv_dropdown.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, true));
                    rv_dropdown.setItemAnimator(new DefaultItemAnimator());
                    rv_dropdown.setAdapter(recyclerDropDownAdapter);
                } else {
                    // Same handling as the cumulative branch, but it sorts and shows the FDR rate
                    // list.
                    Collections.sort(roiResponse.getFetchSchemeRatesResult().get(0).getSchemeFetchFDR(), (sch1, sch2) -> sch2.getPerdmonth().compareTo(sch1.getPerdmonth()));
                    RecyclerViewDropDownAdapter2 recyclerDropDownAdapter = new RecyclerViewDropDownAdapter2(mActivity, selectedFreq, roiResponse.getFetchSchemeRatesResult().get(0).getSchemeFetchFDR(), selectedTenure, (value, perYearRate) -> {
                        try {
                            if (tenure != null && tenure.size() > 0) {
                                textView.setText(value);
                                selectedTenure = value;
                                selectedROI = perYearRate;
                                if (((FDStepsActivity) mActivity).isSeniorCitizen) {
                                    txt_cumulative_roi.setText(df.format(Double.parseDouble(perYearRate)) + " %");
                                    calculatedROI = df.format(Double.parseDouble(perYearRate));
                                } else {
                                    txt_cumulative_roi.setText(perYearRate + " %");
                                    calculatedROI = perYearRate;
                                }
                                getMaturityAmountApi();
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    });
                    rv_dropdown.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, true));
                    rv_dropdown.setItemAnimator(new DefaultItemAnimator());
                    rv_dropdown.setAdapter(recyclerDropDownAdapter);
                }
            }
            // The dialog is shown whether or not a rate list was attached.
            dialog.show();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Shows a bottom-anchored dialog listing the payout frequencies; a pick stores its value,
     * relabels the rate and amount captions and closes the dialog.
     */
    private void bottomSheetDialogFrequency(Activity mActivity, TextView textView, List<Option> frequency) {
        try {
            final Dialog dialog = new Dialog(mActivity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.row_bottom_sheet);
            dialog.setCancelable(true);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
            android.view.WindowManager.LayoutParams wlp = dialog.getWindow().getAttributes();
            wlp.gravity = Gravity.BOTTOM;
            wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            dialog.getWindow().setAttributes(wlp);


            TextView label = dialog.findViewById(R.id.label);
            label.setText(getString(R.string.interest_payout));
            RecyclerView rv_dropdown = dialog.findViewById(R.id.rv_dropdown);
            RecyclerViewDropDownAdapter recyclerDropDownAdapter = new RecyclerViewDropDownAdapter(mActivity, frequency, new Onclicklistner() {
                @Override
                public void onclickCategory(int position) {
                    if (frequency != null && frequency.size() > 0) {
                        // The option's value, not its display text, becomes selectedFreq, and the
                        // tenure dialog and maturity request depend on it.
                        selectedFreq = frequency.get(position).getValue();
                        // A cumulative payout labels the amount as the maturity amount; any other
                        // payout labels it as the interest payout, with matching rate captions.
                        if (selectedFreq.equalsIgnoreCase("Cumulative")) {
                            cumulative_text.setText(getString(R.string.cumulative_roi));
                            txtMaturityAmt.setText(getString(R.string.maturity_amount));
                        } else {
                            cumulative_text.setText(getString(R.string.non_cumulative_roi));
                            txtMaturityAmt.setText(getString(R.string.interest_payout));
                        }
                        // The display text goes both to the tapped label and to the payment
                        // summary line.
                        textView.setText(frequency.get(position).getText());
                        txt_interest_payment.setText(frequency.get(position).getText());
                        // The dialog closes as soon as an option is chosen, unlike the tenure
                        // dialog.
                        dialog.dismiss();
                    }
                }

            });
            // vertical RecyclerView

            rv_dropdown.setLayoutManager(new LinearLayoutManager(mActivity));
            // adding inbuilt divider line
            rv_dropdown.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
            rv_dropdown.setItemAnimator(new DefaultItemAnimator());
            rv_dropdown.setAdapter(recyclerDropDownAdapter);
            dialog.show();


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks in order amount, payout, tenure and TDS choice, and stops at the first failure after
     * focusing its field and showing a message.
     */
    private boolean validated() {
        // An empty amount box fails first with the enter-amount message.
        if (TextUtils.isEmpty(edit_deposit_amount.getText().toString())) {
            edit_deposit_amount.requestFocus();
            Utility.showDialogValidation(mActivity, getString(R.string.valid_enter_amount));
            return false;
        } else if (!TextUtils.isEmpty(edit_deposit_amount.getText().toString().trim())) {
            // Commas are removed before parsing, e.g. "4,999" parses to 4999, which is below 5000
            // and fails with the minimum-amount message.
            String enterAmt = edit_deposit_amount.getText().toString().replace(",", "").trim();
            if (Double.parseDouble(enterAmt) < minAmt) {
                edit_deposit_amount.requestFocus();
                Utility.showDialogValidation(mActivity, getString(R.string.fd_amount));
                return false;
            }

        }
        // The payout check comes before tenure because tenure can only be picked once a payout
        // exists.
        if (TextUtils.isEmpty(selectedFreq)) {
            txt_interest_payout.requestFocus();
            Utility.showDialogValidation(mActivity, getString(R.string.valid_interest_payout));
            return false;
        } else if (TextUtils.isEmpty(selectedTenure)) {
            txt_interest_tenure.requestFocus();
            Utility.showDialogValidation(mActivity, getString(R.string.valid_interest_tenure));
            return false;
        } else if (TextUtils.isEmpty(groupTDSText)) {
            Utility.showDialogValidation(mActivity, getString(R.string.select_tax));
            return false;
        }
        // Reaching here means amount, payout, tenure and TDS are all set; the maturity radio group
        // always has its default.
        return true;
    }

    /**
     * Fills the header and option lists from the shared workflow response, then starts the rate
     * request and binds the TDS list; the views must already be bound by onActivityCreated.
     */
    public void setData() {
        if (FDStepsActivity.schemeName != null && !TextUtils.isEmpty(FDStepsActivity.schemeName)) {
            txt_scheme_name_fd.setText(FDStepsActivity.schemeName);
        }
        if (FDStepsActivity.rating != null && !TextUtils.isEmpty(FDStepsActivity.rating)) {
            txt_rating.setText(FDStepsActivity.rating);
        }
        // The scheme logo is loaded with Glide only when the workflow has a non-empty image link,
        // with a placeholder while loading and an error image on failure.
        if (FDStepsActivity.startWorkFlowResponse.getWorkflow().getImageLink() != null
                && !TextUtils.isEmpty(FDStepsActivity.startWorkFlowResponse.getWorkflow().getImageLink())) {
            Glide.with(mActivity).load(FDStepsActivity.startWorkFlowResponse.getWorkflow().getImageLink()).apply(new RequestOptions().placeholder(Utility.GlideIcon()).error(R.drawable.ic_image_error)).into(img_logo);
        }
        // Walks the form fields once and takes labels and options from the fields with known IDs.
        for (int i = 0; i < FDStepsActivity.startWorkFlowResponse.getForm().getFormFieldModel().size(); i++) {
            if (FDStepsActivity.startWorkFlowResponse.getForm().getFormFieldModel().get(i).getFormFieldID() == 20291) {
                if (FDStepsActivity.startWorkFlowResponse.getForm().getFormFieldModel().get(i).getImageLink() != null && !TextUtils.isEmpty(FDStepsActivity.startWorkFlowResponse.getForm().getFormFieldModel().get(i).getImageLink())) {
                    // For field 20291 the image link value is shown as the text of the
                    // investment-amount caption.
                    txt_inv_amount.setText(FDStepsActivity.startWorkFlowResponse.getForm().getFormFieldModel().get(i).getImageLink());
                }
            }
            if (FDStepsActivity.startWorkFlowResponse.getForm().getFormFieldModel().get(i).getFormFieldID() == 20292) {
                // addAll appends, so running setData a second time would list every frequency,
                // tenure and TDS option twice.
                frequency.addAll(FDStepsActivity.startWorkFlowResponse.getForm().getFormFieldModel().get(i).getFormFieldOptionsModel().getOptions());
            }
            if (FDStepsActivity.startWorkFlowResponse.getForm().getFormFieldModel().get(i).getFormFieldID() == 20293) {
                tenure.addAll(FDStepsActivity.startWorkFlowResponse.getForm().getFormFieldModel().get(i).getFormFieldOptionsModel().getOptions());
            }
            if (FDStepsActivity.startWorkFlowResponse.getForm().getFormFieldModel().get(i).getFormFieldID() == 20295) {
                if (FDStepsActivity.startWorkFlowResponse.getForm().getFormFieldModel().get(i).getFieldLable() != null && !TextUtils.isEmpty(FDStepsActivity.startWorkFlowResponse.getForm().getFormFieldModel().get(i).getFieldLable())) {
                    txt_maturityInstruction.setText(FDStepsActivity.startWorkFlowResponse.getForm().getFormFieldModel().get(i).getFieldLable());
                }
            }
            if (FDStepsActivity.startWorkFlowResponse.getForm().getFormFieldModel().get(i).getFormFieldID() == 20296) {
                tds_list.addAll(FDStepsActivity.startWorkFlowResponse.getForm().getFormFieldModel().get(i).getFormFieldOptionsModel().getOptions());
                // The first TDS option becomes the default choice, so validated passes the TDS
                // check without a tap.
                groupTDSText = tds_list.get(0).getText();
                // The tax note's visibility and text are set only when field 20296 has a non-empty
                // image link, which supplies the note's text.
                if (FDStepsActivity.startWorkFlowResponse.getForm().getFormFieldModel().get(i).getImageLink() != null && !TextUtils.isEmpty(FDStepsActivity.startWorkFlowResponse.getForm().getFormFieldModel().get(i).getImageLink())) {
                    if (groupTDSText.contains("15G-H")) {
                        txt_tax_deduction.setVisibility(View.VISIBLE);
                    } else {
                        txt_tax_deduction.setVisibility(View.GONE);
                    }
                    txt_tax_deduction.setText(FDStepsActivity.startWorkFlowResponse.getForm().getFormFieldModel().get(i).getImageLink());
                }
            }
        }
        // The rate fetch starts before the TDS list is bound; its reply arrives later in
        // onResponse with code 1.
        getROI();
        setRecyclerView();
    }

    /**
     * Posts the client code and sub-broker ID to the rate endpoint with the stored token; the
     * reply is parsed into roiResponse by onResponse.
     */
    private void getROI() {
        try {
            if (Common.isNetworkAvailable(mActivity)) {


                // Roles 2, 3 and 4 prefer the client code from the loaded profile and fall back to
                // the stored one; role 5 always uses the stored code.
                if (LoginRole == 4 || LoginRole == 3 || LoginRole == 2) {
                    if (EditProfileManager.getClientCreationBean() != null && EditProfileManager.getClientCreationBean().getClientMasterMFD() != null && EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE() != null) {
                        clientCode = EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE();
                        subBrokerCode = SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity);
                    } else {
                        clientCode = SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity);
                        subBrokerCode = SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity);
                    }
                } else if (LoginRole == 5) {
                    clientCode = SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity);
                    subBrokerCode = SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity);
                }

                JSONObject mainObj = new JSONObject();
                mainObj.put("Clientcode", String.valueOf(clientCode));
                mainObj.put("SubBrokerId", subBrokerCode);
                String bodyString = mainObj.toString();
                RequestBody body = RequestBody.create(MediaType.get("application/json; charset=utf-8"),
                        bodyString);
                ApiClient<ResponseBody> apiClient = new ApiClient<>();
                // Request code 1 marks the reply as the rate list for onResponse.
                apiClient.apiRequest(ApiClient.getClient().getROI(SharedPrefrenceDataMethods.getToken(mActivity), body),
                        this, 1, mActivity, StepOneFDFragment.class.getSimpleName(), mainObj, "getROI");

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onResponse(Response<ResponseBody> response, int what, Activity mActivity) {
        try {
            if (response != null && response.body() != null) {
                switch (what) {
                    case 1:
                        String responseData = "";
                        if (!response.body().toString().isEmpty()) {
                            // Every backslash is removed, and the substring below drops the first
                            // and last characters, so Gson parses only the object inside the outer
                            // wrapper.
                            responseData = response.body().string().replaceAll("\\\\", "");
                            Utils.showLog("responseData", "--> " + responseData);
                            Gson gson = new Gson();
                            roiResponse = gson.fromJson(responseData.substring(1, responseData.length() - 1), ROIResponse.class);
                        }
                        break;
                    case 2:
                        // The maturity reply is read as a plain JSON object with no unescaping.
                        String maturityData = response.body().string();
                        JSONObject mainObj = new JSONObject(maturityData);
                        Utils.showLog("MaturityAmount", "Response-->" + mainObj);

                        // The amount is shown with two decimals and a "Rs. " prefix, e.g. 105000.5
                        // becomes "Rs. 105000.50"; a missing or empty MaturityAmount leaves the
                        // old text.
                        if (mainObj.has("MaturityAmount") && !TextUtils.isEmpty(mainObj.getString("MaturityAmount"))) {
                            txt_maturity_amount.setText("Rs. " + df.format(Double.parseDouble(mainObj.getString("MaturityAmount"))));
                        }
                        break;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onError(Response<ResponseBody> response, int what, Activity mActivity) {

    }

    @Override
    public void onFailure(Throwable t, int what, Activity mActivity) {

    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Reports this screen to the tracking utility each time the fragment resumes; a
            // failure there is only printed.
            Utils.screenTrackingFragment(StepOneFDFragment.class.getSimpleName(), mActivity);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Sends the amount, payout, rate and tenure in years to the maturity endpoint; the reply
     * arrives in onResponse with code 2.
     */
    private void getMaturityAmountApi() {
        try {
            // Only "12", "24", "36", "48" and "60" months map to 1 to 5 years, e.g. "36" gives
            // 3.0; any other value sends 0.
            double tenure = 0;
            if (selectedTenure.equalsIgnoreCase("12")) {
                tenure = 1;
            } else if (selectedTenure.equalsIgnoreCase("24")) {
                tenure = 2;
            } else if (selectedTenure.equalsIgnoreCase("36")) {
                tenure = 3;
            } else if (selectedTenure.equalsIgnoreCase("48")) {
                tenure = 4;
            } else if (selectedTenure.equalsIgnoreCase("60")) {
                tenure = 5;
            }

            // Rewrites selectedFreq itself from "Annual" to "Yearly", so the later buy-now
            // submission also puts "Yearly" in field 20292.
            if (selectedFreq.equalsIgnoreCase("Annual")) {
                selectedFreq = "Yearly";
            }
            if (Common.isNetworkAvailable(mActivity)) {
                JSONObject mainObj = new JSONObject();
                // The amount is sent as the text currently in the box, taken at the moment the
                // tenure was picked.
                mainObj.put("Amount", edit_deposit_amount.getText().toString());
                mainObj.put("IntrestPayout", selectedFreq);
                mainObj.put("ROI", calculatedROI);
                // Tenure goes into the JSON as a double, e.g. 2.0 for "24" months.
                mainObj.put("Tenure", tenure);
                Utils.showLog("GetMaturityAmount", "Request-->" + mainObj);
                String bodyString = mainObj.toString();
                RequestBody body = RequestBody.create(bodyString, MediaType.get("application/json; charset=utf-8"));
                ApiClient<ResponseBody> apiClient = new ApiClient<>();
                // Request code 2 marks the reply as the maturity amount for onResponse.
                apiClient.apiRequest(ApiClient.getClient().getMaturityAmount(SharedPrefrenceDataMethods.getToken(mActivity), body),
                        this, 2, mActivity, StepOneFDFragment.class.getSimpleName(), mainObj, "getMaturityAmount");

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}

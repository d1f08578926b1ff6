/*
 * Shows the current client's mandates and mutual-fund holdings and carries out every action the
 * two list adapters raise on them. Each action builds a POST through the varargs post helper. That
 * helper always adds ClientCode, opens a progress dialog and tags the call with a request type.
 * onResponse then switches on that type to show the result, open a dialog or screen, or reload.
 * Holdings are kept twice: every loaded holding, and the subset the category filter lets through
 * for the adapter. The mandate list, the loaded holdings and the pending upload or goal-link ids
 * are state shared between an action and its later reply.
 */
package com.ralvodex.production.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralvodex.production.R;
import com.ralvodex.production.activity.BuyInvestmentsActivity;
import com.ralvodex.production.adapter.MandateListAdapter;
import com.ralvodex.production.adapter.MultiSelectionListAdapter;
import com.ralvodex.production.adapter.MutualFundInvestmentAdapter;
import com.ralvodex.production.common.CommonKeyUtility;
import com.ralvodex.production.interfaces.ApiCallback;
import com.ralvodex.production.interfaces.LinkToGoalListener;
import com.ralvodex.production.interfaces.MandateEmailListener;
import com.ralvodex.production.interfaces.PauseSIPListener;
import com.ralvodex.production.interfaces.TransactionHistoryListener;
import com.ralvodex.production.interfaces.UploadMandate;
import com.ralvodex.production.model.ActiveSIPList;
import com.ralvodex.production.model.ContentBasedLink.ContentBasedLinkInfo;
import com.ralvodex.production.model.EditProfileManager;
import com.ralvodex.production.model.GetClientDetail.ClientCreationBean;
import com.ralvodex.production.model.InvestmentSummaryV4.InvestmentSummarylist;
import com.ralvodex.production.model.ObjMandateList;
import com.ralvodex.production.model.SchemeOptions;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import com.ralvodex.production.util.Utils_Functions;
import com.ralvodex.production.util.retrofitClient.ApiClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * The client's mandates (MandateListAdapter) and mutual-fund holdings (MutualFundInvestmentAdapter,
 * filtered by category through MultiSelectionListAdapter), for the client in
 * EditProfileManager. Every action of the two lists is one call here whose reply is shown; a call
 * that changes the data reloads the list.
 */
public class InvestmentsFragment extends Fragment implements MandateEmailListener, UploadMandate, TransactionHistoryListener,
        MutualFundInvestmentAdapter.SIPDetail_ItemAdapterListener, PauseSIPListener, LinkToGoalListener, ApiCallback {

    public static String TAG = "InvestmentsFragment";

    /**
     * Request code for the image picker started by mandateFileUpload; onActivityResult ignores
     * every other code. The request types below must stay distinct, because onResponse picks its
     * branch by that number alone.
     */
    private static final int PICK_MANDATE_IMAGE = 2101;
    /** Request types: which call a reply answers. */
    private static final int MANDATE_LIST = 1, MANDATE_CHANGE = 2, MANDATE_EMAIL = 3, INVESTMENTS = 4, SHARE = 5, DOWNLOAD_FORM = 6,
            PRODUCT_NOTE = 7, TRANSACTION_HISTORY = 8, INVESTMENT_CHANGE = 9, RTA_STATEMENT = 10, GOALS = 11, BUY_MORE = 12;

    private Activity mActivity;
    private ListView list_mandate;
    private TextView txt_no_investment;
    /**
     * The last loaded mandates. They are also the source of the mandate-shift choices, so those
     * choices are only as fresh as the last MANDATE_LIST reply.
     */
    private final ArrayList<ObjMandateList> mandates = new ArrayList<>();
    private MandateListAdapter mandateListAdapter;
    /** All holdings as loaded, and those of the chosen categories (the list the adapter shows). */
    private final ArrayList<InvestmentSummarylist> investments = new ArrayList<>();
    private final ArrayList<InvestmentSummarylist> shownInvestments = new ArrayList<>();
    /**
     * Category names chosen in the filter dialog; an empty list means no filter. The list survives
     * reloads, so the holdings reloaded after a transaction keep the same filter.
     */
    private final List<String> selectedCategories = new ArrayList<>();
    private MutualFundInvestmentAdapter investmentAdapter;
    /**
     * Always false; passed to the adapter when it is created and on every refresh.
     */
    private final boolean zero_folio = false;
    private ClientCreationBean clientCreationBean;
    /**
     * Held between mandateFileUpload and onActivityResult, because the picker intent carries no
     * extras.
     */
    private String uploadMandateId, uploadClientCode;
    /**
     * Held between linktoGoal and the goal tapped in chooseGoal; a second linktoGoal before a
     * choice replaces them.
     */
    private String linkSchemeCode, linkFolioNo;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_investments, container, false);
        mActivity = requireActivity();
        clientCreationBean = EditProfileManager.getClientCreationBean();
        list_mandate = view.findViewById(R.id.list_mandate);
        txt_no_investment = view.findViewById(R.id.txt_no_investment);
        RecyclerView rv_investments = view.findViewById(R.id.rv_investments);

        mandateListAdapter = new MandateListAdapter(this, 0, list_mandate, mandates, mActivity, this);
        list_mandate.setAdapter(mandateListAdapter);

        rv_investments.setLayoutManager(new LinearLayoutManager(mActivity));
        // Nested scrolling is turned off for the holdings list, while the mandate ListView is
        // resized to fit its rows after each load.
        rv_investments.setNestedScrollingEnabled(false);
        // The adapter is bound to shownInvestments, not investments, so filtering works by
        // rewriting that list and calling refresh.
        investmentAdapter = new MutualFundInvestmentAdapter(mActivity, shownInvestments, this, this, clientCreationBean, rv_investments,
                zero_folio, this, this, 1);
        rv_investments.setAdapter(investmentAdapter);

        view.findViewById(R.id.txt_filter).setOnClickListener(v -> showCategoryFilter());
        // Both loads start at once. Their replies can arrive in either order, because each is
        // handled by its own type.
        loadMandates();
        loadInvestments();
        return view;
    }

    private String clientCode() {
        return clientCreationBean.getClientMasterMFD().getCLIENTCODE();
    }

    private void loadMandates() {
        // The mandate list is a GET, with the client code appended after '=' to the configured
        // URL, unlike the POSTs used for everything else here.
        new ApiClient().apiRequest(ApiClient.getClient().getRequest(CommonKeyUtility.GETCLIENTMANDATE + "=" + clientCode()), this, MANDATE_LIST,
                mActivity, TAG, null, "GetClientMandateList");
    }

    private void loadInvestments() {
        // ClientCode is passed as a field although the helper already adds it, so the second put
        // just writes the same value again.
        post(INVESTMENTS, CommonKeyUtility.GETINVESTMENTSUMMARYV5, "getInvestmentSummaryV5", "ClientCode", clientCode());
    }

    /** POSTs {ClientCode, name1: value1, ...} to url; the reply comes back to onResponse with type. */
    private void post(int type, String url, String name, Object... fields) {
        try {
            JSONObject json = new JSONObject();
            json.put("ClientCode", clientCode());
            // Callers must pass name/value pairs, names first, because fields[i + 1] is read
            // without a check. For example, ("SchemeCode", "S1", "FolioNo", "F2") yields
            // ClientCode plus SchemeCode S1 and FolioNo F2. A null value removes its key instead
            // of sending it.
            for (int i = 0; i < fields.length; i += 2) {
                json.put((String) fields[i], fields[i + 1]);
            }
            post(type, url, name, json.toString());
        } catch (JSONException e) {
            Utility.saveExceptionLog(mActivity, e);
        }
    }

    /**
     * The body is also parsed back into a JSONObject only so ApiClient has something to log. If
     * that parse fails, the raw text is logged here and the request still goes out with a null
     * log.
     */
    private void post(int type, String url, String name, String json) {
        Common.progressDialog(mActivity, getString(R.string.txt_Please_wait));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        JSONObject log = null;
        try {
            log = new JSONObject(json);
        } catch (JSONException e) {
            Utils.showLog(TAG, name + " -> " + json);
        }
        new ApiClient().apiRequest(ApiClient.getClient().postRequest(url, body), this, type, mActivity, TAG, log, name);
    }

    // ---- mandates ----------------------------------------------------------------------------

    @Override
    public void mandatePrintListener(ObjMandateList objMandateList) {
        // Printing needs no server call: the mandate's stored file URL is opened in the PDF viewer
        // dialog.
        Utils.showPdfDialogWithDownloadOption(mActivity, objMandateList.getFileURL(), getString(R.string.adapters_mandate_form_title));
    }

    @Override
    public void mandateEmailListener(ObjMandateList objMandateList) {
        post(MANDATE_EMAIL, CommonKeyUtility.MANDATEFILE, "MandateFileEmail", "MandateId", objMandateList.getMandateId());
    }

    @Override
    public void mandateRemoveListener(ObjMandateList objMandateList, ListView listView) {
        // The listView argument is unused. The MANDATE_CHANGE reply shows the message and reloads
        // mandates, so the row disappears only after the server confirms.
        post(MANDATE_CHANGE, CommonKeyUtility.REMOVE_MANDATE, "DeleteMandate", "MandateId", objMandateList.getMandateId());
    }

    /** Asks for the picture of the signed mandate; onActivityResult uploads it. */
    @Override
    public void mandateFileUpload(String mandateId, String clientCode) {
        uploadMandateId = mandateId;
        uploadClientCode = clientCode;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, PICK_MANDATE_IMAGE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns on another request code, a cancelled pick or an empty result, leaving the stored
        // upload ids in place for the next attempt.
        if (requestCode != PICK_MANDATE_IMAGE || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        // The whole image is read into memory in 8 KB chunks before upload; the loop stops when
        // read returns -1.
        try (InputStream in = mActivity.getContentResolver().openInputStream(uri)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            // The file part is named after the mandate id with a .jpg suffix and typed image/jpeg.
            // The id and the client code are sent as text/plain parts.
            MultipartBody.Part file = MultipartBody.Part.createFormData("file", uploadMandateId + ".jpg",
                    RequestBody.create(MediaType.parse("image/jpeg"), bytes.toByteArray()));
            MediaType text = MediaType.parse("text/plain");
            Common.progressDialog(mActivity, getString(R.string.txt_Please_wait));
            // Tagged MANDATE_CHANGE, so a successful upload shows the server message and reloads
            // the mandate list, just like a removal.
            new ApiClient().apiRequest(ApiClient.getClient().mandateFileUpload(file, RequestBody.create(text, uploadMandateId),
                    RequestBody.create(text, uploadClientCode)), this, MANDATE_CHANGE, mActivity, TAG, null, "MandateFileUpload");
        } catch (Exception e) {
            Utility.saveExceptionLog(mActivity, e);
        }
    }

    // ---- holdings ----------------------------------------------------------------------------

    /** The categories of the holdings to choose from; the list then shows only the chosen ones (all when none). */
    private void showCategoryFilter() {
        // Options come from the loaded holdings, one per distinct category in first-seen order,
        // and all start unselected. With no holdings loaded yet, the dialog is empty.
        List<SchemeOptions> options = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (InvestmentSummarylist investment : investments) {
            if (!names.contains(investment.getSchemeCategoryType())) {
                names.add(investment.getSchemeCategoryType());
                options.add(new SchemeOptions(investment.getSchemeCategoryType(), false));
            }
        }
        MultiSelectionListAdapter adapter = new MultiSelectionListAdapter(mActivity, options, selectedCategories);
        Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_multi_select);
        ((ListView) dialog.findViewById(R.id.list_options)).setAdapter(adapter);
        dialog.findViewById(R.id.btn_apply).setOnClickListener(v -> {
            // Apply rebuilds the selection from the adapter's checkedList, so unchecking
            // everything clears the filter and shows all holdings again.
            selectedCategories.clear();
            for (SchemeOptions option : adapter.checkedList) {
                if (option.isSelected()) {
                    selectedCategories.add(option.getName());
                }
            }
            dialog.dismiss();
            showInvestments();
        });
        dialog.show();
    }

    private void showInvestments() {
        shownInvestments.clear();
        for (InvestmentSummarylist investment : investments) {
            // With holdings in Equity, Debt and Equity and the selection [Debt], one holding is
            // shown; with an empty selection, all three are.
            if (selectedCategories.isEmpty() || selectedCategories.contains(investment.getSchemeCategoryType())) {
                shownInvestments.add(investment);
            }
        }
        // The empty text follows the filtered list, so it also appears when holdings exist but
        // none match.
        txt_no_investment.setVisibility(shownInvestments.isEmpty() ? View.VISIBLE : View.GONE);
        investmentAdapter.refresh(zero_folio, shownInvestments);
    }

    @Override
    public void generateContentBasedLink(String json) {
        // The adapter supplies the full JSON body, so this call goes through the String overload
        // and gets no ClientCode added.
        post(SHARE, CommonKeyUtility.GenerateContentBasedLink, "GenerateContentBasedLink", json);
    }

    @Override
    public void downloadForm(String schemeCode, String amcCode, String folioNo, String transactionType, boolean isAmcForm, int formTypeId) {
        // A null scheme code, folio or transaction type becomes an empty string, because
        // JSONObject.put with a null value removes the key. amcCode gets no such guard, so a null
        // one leaves AMCCode out.
        post(DOWNLOAD_FORM, CommonKeyUtility.GET_RECOMMENDED_FUNDS, "DownloadForm_S", "SchemeCode", schemeCode == null ? "" : schemeCode,
                "AMCCode", amcCode, "FolioNo", folioNo == null ? "" : folioNo, "TransactionType", transactionType == null ? "" : transactionType,
                "IsAMCForm", isAmcForm, "FormTypeId", formTypeId);
    }

    @Override
    public void downloadProductNotes(String schemeCode) {
        // The reply to this type skips the status check in onResponse and goes straight to the
        // product-note PDF helper.
        post(PRODUCT_NOTE, CommonKeyUtility.ProductNote, "ProductNote", "SchemeCode", schemeCode);
    }

    @Override
    public void transactionHistoryListener(InvestmentSummarylist investmentSummarylist, int position) {
        // History is keyed by the holding's RTA scheme code and folio; the reply is shown as one
        // text dialog.
        post(TRANSACTION_HISTORY, CommonKeyUtility.GETTRANSACTIONHISTORY, "getTransactionHistory",
                "SchemeCode", investmentSummarylist.getRTASchemeCode(), "FolioNo", investmentSummarylist.getFolioNo());
    }

    @Override
    public void transactionSell(InvestmentSummarylist investmentSummarylist) {
        // Sell, SWP and instant redeem pass false because they move money out of one scheme.
        // Switch and STP pass true because they need a destination scheme.
        transactionDialog(R.string.adapters_sell, investmentSummarylist, CommonKeyUtility.TRANSACTION_S1, "R", false);
    }

    @Override
    public void transactionSwitch(InvestmentSummarylist investmentSummarylist) {
        transactionDialog(R.string.adapters_switch, investmentSummarylist, CommonKeyUtility.SWITCHTRANSACTION_S1, "SWITCH", true);
    }

    /** Buying more asks for the holding's scheme and folio; the reply opens the purchase screen, as a buy-more link does. */
    @Override
    public void transactionBuyMore(InvestmentSummarylist investmentSummarylist) {
        // The reply is handed to BuyInvestmentsActivity.buyMoreIntent, and nothing opens when that
        // returns null.
        post(BUY_MORE, CommonKeyUtility.GETSIPSCHEMEDETAILS_NEW, "BuyMoreForMultipleSchemes_V1", "SchemeCode", investmentSummarylist.getRTASchemeCode(),
                "FolioNo", investmentSummarylist.getFolioNo());
    }

    @Override
    public void stpTransaction(InvestmentSummarylist investmentSummarylist, int position) {
        transactionDialog(R.string.adapters_active_stp, investmentSummarylist, CommonKeyUtility.STPTRANSACTION_S1, "STP", true);
    }

    @Override
    public void swpTransaction(InvestmentSummarylist investmentSummarylist, int position) {
        transactionDialog(R.string.adapters_active_swp, investmentSummarylist, CommonKeyUtility.SWPTRANSACTION_S1, "SWP", false);
    }

    @Override
    public void instantRedemption(InvestmentSummarylist investmentSummarylist, int position) {
        transactionDialog(R.string.adapters_instant_redeem, investmentSummarylist, CommonKeyUtility.Withdrawal_IR_Amount, "IR", false);
    }

    /**
     * Asks the amount (and, for a switch or STP, the scheme to move to: another holding of the same
     * fund house) and sends the transaction.
     */
    private void transactionDialog(int title, InvestmentSummarylist investment, String url, String transactionType, boolean needsTarget) {
        // Targets are the other holdings with the same AMC code but a different RTA scheme code.
        // For example, for S1 of AMC A among S1/A, S2/A and S3/B, the only target is S2. A second
        // folio of S1 is excluded because its scheme code matches.
        List<InvestmentSummarylist> targets = new ArrayList<>();
        List<String> targetNames = new ArrayList<>();
        for (InvestmentSummarylist other : investments) {
            if (TextUtils.equals(other.getaMCCode(), investment.getaMCCode()) && !TextUtils.equals(other.getRTASchemeCode(), investment.getRTASchemeCode())) {
                targets.add(other);
                targetNames.add(other.getSchemeName());
            }
        }
        // A switch or STP with no target is stopped before any dialog opens.
        if (needsTarget && targets.isEmpty()) {
            Utility.showDialogValidation(mActivity, getString(R.string.adapters_no_target_scheme));
            return;
        }
        Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_investment_transaction);
        ((TextView) dialog.findViewById(R.id.txt_transaction_title)).setText(getString(title) + ": " + investment.getSchemeName());
        EditText edt_amount = dialog.findViewById(R.id.edt_transaction_amount);
        Spinner spn_to_scheme = dialog.findViewById(R.id.spn_to_scheme);
        // The target label and spinner become visible only for a switch or STP. Otherwise toScheme
        // is sent as an empty string.
        if (needsTarget) {
            dialog.findViewById(R.id.txt_to_scheme).setVisibility(View.VISIBLE);
            spn_to_scheme.setVisibility(View.VISIBLE);
            spn_to_scheme.setAdapter(new ArrayAdapter<>(mActivity, android.R.layout.simple_spinner_dropdown_item, targetNames));
        }
        dialog.findViewById(R.id.btn_transaction_cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.btn_transaction_confirm).setOnClickListener(v -> {
            String amount = edt_amount.getText().toString().trim();
            // Only a blank amount is rejected, and the dialog stays open so the amount can be
            // entered. Any other text is sent as typed.
            if (TextUtils.isEmpty(amount)) {
                Utility.showDialogValidation(mActivity, getString(R.string.adapters_enter_amount));
                return;
            }
            dialog.dismiss();
            // The spinner position indexes targets directly, which holds because targetNames was
            // filled in the same order.
            String toScheme = needsTarget ? targets.get(spn_to_scheme.getSelectedItemPosition()).getRTASchemeCode() : "";
            // The transaction type string serves as both the log name and the TransactionType
            // field. The INVESTMENT_CHANGE reply reloads the holdings and shows the message.
            post(INVESTMENT_CHANGE, url, transactionType, "SchemeCode", investment.getRTASchemeCode(), "FolioNo", investment.getFolioNo(),
                    "TransactionType", transactionType, "Amount", amount, "ToSchemeCode", toScheme);
        });
        dialog.show();
    }

    @Override
    public void genrateRtStatment(String folioNo, String fromDate, String toDate, String flag, String clientName, String clientCode) {
        // The URL is built from BASE_URL at call time. The clientCode argument goes as
        // StatementClientCode, separate from the ClientCode that post adds.
        post(RTA_STATEMENT, CommonKeyUtility.BASE_URL + "GenerateRtaStatement", "GenerateRtaStatement", "FolioNo", folioNo,
                "FromDate", fromDate, "ToDate", toDate, "EmailFlag", flag, "ClientName", clientName, "StatementClientCode", clientCode);
    }

    // ---- active SIP, SWP, STP ----------------------------------------------------------------

    @Override
    public void onCancelSip(String folioNumber, String schemeCode, String SIPRegNo, String ClientCode, String clientId) {
        // The ClientCode parameter is not sent; post adds the profile client's code instead. The
        // same holds for the STP, SWP and pause calls below.
        post(INVESTMENT_CHANGE, CommonKeyUtility.XSIPCancellation, "XSIPCancellation", "FolioNo", folioNumber, "SchemeCode", schemeCode,
                "RegNo", SIPRegNo, "ClientId", clientId);
    }

    @Override
    public void onCancelStp(String folioNumber, String schemeCode, String SIPRegNo, String ClientCode, String clientId) {
        post(INVESTMENT_CHANGE, CommonKeyUtility.STPCancellation, "STPCancellation", "FolioNo", folioNumber, "SchemeCode", schemeCode,
                "RegNo", SIPRegNo, "ClientId", clientId);
    }

    @Override
    public void onCancelSwp(String folioNumber, String schemeCode, String SIPRegNo, String ClientCode, String clientId) {
        post(INVESTMENT_CHANGE, CommonKeyUtility.SWPCancellation, "SWPCancellation", "FolioNo", folioNumber, "SchemeCode", schemeCode,
                "RegNo", SIPRegNo, "ClientId", clientId);
    }

    @Override
    public void requestPauseSIPN(String folioNumber, String schemeCode, String SIPRegNo, String ClientCode, String installments, String clientId) {
        // installments is sent as NoOfInstallments, as the string it arrived in.
        post(INVESTMENT_CHANGE, CommonKeyUtility.SIPPause, "SIPPause", "FolioNo", folioNumber, "SchemeCode", schemeCode,
                "RegNo", SIPRegNo, "NoOfInstallments", installments, "ClientId", clientId);
    }

    /** Moves the SIP to another of the client's registered mandates, chosen from a list. */
    @Override
    public void onMandateShiftSelected(InvestmentSummarylist investmentSummarylist, ActiveSIPList activeSIPList) {
        List<ObjMandateList> choices = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (ObjMandateList mandate : mandates) {
            // Status is matched by substring after upper-casing, so a status such as "Approved by
            // bank" qualifies, while a null status never does.
            String status = mandate.getStatus() == null ? "" : mandate.getStatus().toUpperCase();
            // The mandate the SIP already uses is left out, so the list offers only real
            // alternatives.
            if ((status.contains("APPROVED") || status.contains("REGISTRATION DONE") || status.contains("REGISTERED BY MEMBER"))
                    && !TextUtils.equals(mandate.getMandateId(), activeSIPList.getMandateId())) {
                choices.add(mandate);
                names.add(mandate.getMandateId() + " - " + mandate.getBANK());
            }
        }
        if (choices.isEmpty()) {
            Utility.showDialogValidation(mActivity, getString(R.string.adapters_no_other_mandate));
            return;
        }
        // The tapped index selects from choices, which was built alongside names. The request uses
        // the SIP's own folio, scheme and registration number, not those of investmentSummarylist.
        new AlertDialog.Builder(mActivity)
                .setTitle(R.string.adapters_choose_mandate)
                .setItems(names.toArray(new String[0]), (d, which) -> post(INVESTMENT_CHANGE, CommonKeyUtility.MandateShift, "MandateShift",
                        "FolioNo", activeSIPList.getFolioNo(), "SchemeCode", activeSIPList.getSchemeCode(), "RegNo", activeSIPList.getRegNo(),
                        "MandateId", choices.get(which).getMandateId()))
                .show();
    }

    /** Loads the client's goals; the reply lists them to choose the one to link to. */
    @Override
    public void linktoGoal(String rtaSchemeCode, String folioNo, int position, boolean zeroFolio) {
        linkSchemeCode = rtaSchemeCode;
        linkFolioNo = folioNo;
        // Only ClientCode is sent, and the GOALS reply passes GoalList to chooseGoal.
        post(GOALS, CommonKeyUtility.GET_GOALS, "GetGoals");
    }

    private void chooseGoal(JSONArray goals) {
        // A reply without GoalList arrives here as null, and the resulting exception lands in
        // onResponse's catch, where it is only logged.
        String[] names = new String[goals.length()];
        for (int i = 0; i < goals.length(); i++) {
            names[i] = goals.optJSONObject(i).optString("GoalName");
        }
        // The tapped index matches goals because names was filled in array order. The ids saved by
        // linktoGoal identify the holding to link.
        new AlertDialog.Builder(mActivity)
                .setTitle(R.string.adapters_choose_goal)
                .setItems(names, (d, which) -> post(INVESTMENT_CHANGE, CommonKeyUtility.LINK_TO_GOAL, "LinkToGoal", "SchemeCode", linkSchemeCode,
                        "FolioNo", linkFolioNo, "GoalId", goals.optJSONObject(which).optString("GoalId")))
                .show();
    }

    // ---- replies -----------------------------------------------------------------------------

    @Override
    public void onResponse(Response<ResponseBody> response, int type, Activity activity) {
        Common.dismisDialog();
        // The progress dialog is closed first so it never outlives a detached fragment. After
        // detachment, the reply is dropped.
        if (!isAdded()) {
            return;
        }
        try {
            JSONObject json = new JSONObject(response.body().string());
            JSONObject status = json.optJSONObject("response");
            // A missing response object gives status 0 and an empty message, so it fails the 200
            // check and shows an empty dialog.
            int statusCode = status == null ? 0 : status.optInt("status_code");
            String message = status == null ? "" : status.optString("message");
            // Product notes are handled before the status check, so their helper sees every reply,
            // successful or not.
            if (type == PRODUCT_NOTE) {
                Utils.responseDownloadPDFForProductNote(json, mActivity);
                return;
            }
            if (statusCode != 200) {
                Utility.showDialogValidation(mActivity, message);
                return;
            }
            Gson gson = new Gson();
            switch (type) {
                case MANDATE_LIST:
                    mandates.clear();
                    // The list is refilled in place, because both the adapter and the
                    // mandate-shift choices read this same list.
                    mandates.addAll(gson.fromJson(json.optJSONArray("ObjMandateList").toString(), new TypeToken<List<ObjMandateList>>() {
                    }.getType()));
                    mandateListAdapter.refresh(mandates, mandates.size());
                    // The ListView is resized to fit its rows after every load, so its height
                    // follows the mandate count.
                    Utils_Functions.setListViewHeightBasedOnItems(list_mandate);
                    break;
                case MANDATE_CHANGE:
                    Utility.showDialogValidation(mActivity, message);
                    loadMandates();
                    break;
                case INVESTMENTS:
                    investments.clear();
                    investments.addAll(gson.fromJson(json.optJSONArray("InvestmentSummarylist").toString(),
                            new TypeToken<List<InvestmentSummarylist>>() {
                            }.getType()));
                    showInvestments();
                    break;
                case INVESTMENT_CHANGE:
                    // The reload starts before the message is shown. Its own reply will refill the
                    // holdings and apply the current filter again.
                    loadInvestments();
                    Utility.showDialogValidation(mActivity, message);
                    break;
                case SHARE:
                    // The whole body is read as ContentBasedLinkInfo, and only its referral link
                    // is shared, as plain text.
                    ContentBasedLinkInfo info = gson.fromJson(json.toString(), ContentBasedLinkInfo.class);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Share Link");
                    intent.putExtra(Intent.EXTRA_TEXT, info.getContentBasedReferral().getReferralLink());
                    startActivity(Intent.createChooser(intent, getString(R.string.adapters_share_via)));
                    break;
                case DOWNLOAD_FORM:
                    // FilePath is opened in the PDF dialog; an absent key gives an empty string.
                    Utils.showPdfDialogWithDownloadOption(mActivity, json.optString("FilePath"), getString(R.string.adapters_amc_form_title));
                    break;
                case TRANSACTION_HISTORY:
                    JSONArray transactions = json.optJSONArray("TransactionList");
                    StringBuilder text = new StringBuilder(getString(R.string.adapters_transactions_title));
                    // A missing TransactionList leaves only the title. Each row holds the date,
                    // the type, the amount after the rs string, and the units. Only the part of
                    // the date before 'T' is passed to Utility.changeDate.
                    for (int i = 0; transactions != null && i < transactions.length(); i++) {
                        JSONObject t = transactions.getJSONObject(i);
                        text.append("\n").append(Utility.changeDate(t.optString("TransactionDate").split("T")[0])).append("  ")
                                .append(t.optString("TransactionType")).append("  ").append(getString(R.string.rs)).append(" ")
                                .append(t.optString("Amount")).append("  ").append(t.optString("Units"));
                    }
                    Utility.showDialogValidation(mActivity, text.toString());
                    break;
                case GOALS:
                    chooseGoal(json.optJSONArray("GoalList"));
                    break;
                case BUY_MORE:
                    // buyMoreIntent builds the purchase intent from the reply; a null result means
                    // the tap opens nothing.
                    Intent buy = BuyInvestmentsActivity.buyMoreIntent(mActivity, json, clientCode());
                    if (buy != null) {
                        startActivity(buy);
                    }
                    break;
                default:
                    // MANDATE_EMAIL, RTA_STATEMENT and any other type without a case only show the
                    // server's message.
                    Utility.showDialogValidation(mActivity, message);
                    break;
            }
        } catch (Exception e) {
            // The logged line number is that of the new Throwable in this catch, not of the line
            // that failed.
            Utility.saveExceptionLog(mActivity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
        }
    }

    @Override
    public void onError(Response<ResponseBody> response, int type, Activity activity) {
        // Both failure callbacks close the progress dialog and show a generic message for every
        // type, so no list is reloaded after an error.
        Common.dismisDialog();
        Utility.showDialogValidation(mActivity, getString(R.string.error_internal));
    }

    @Override
    public void onFailure(Throwable t, int type, Activity activity) {
        Common.dismisDialog();
        Utility.showDialogValidation(mActivity, getString(R.string.error_network));
    }
}

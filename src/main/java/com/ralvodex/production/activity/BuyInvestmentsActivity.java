/*
 * onCreate only shows text: a buy-new or buy-more heading and one line per scheme in the shared
 * selection. The static builder does the work before this screen opens. It parses a buy-more
 * reply, saves it locally and reloads the shared selection from the database. It then fills each
 * scheme's request beans, folio and mandate status and returns the intent with the extras onCreate
 * reads. The selection list is state shared between the two, so the builder must run first.
 */
package com.ralvodex.production.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ralvodex.production.R;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.model.MandateManager;
import com.ralvodex.production.model.Scheme;
import com.ralvodex.production.model.SchemeListManager;
import com.ralvodex.production.model.SipDetail;
import com.ralvodex.production.util.Utility;

import org.json.JSONObject;

import java.util.List;

/**
 * Buying the selected schemes (extras "Buy More", "ACTION" and "Category Id"), named with their
 * folio where there is one.
 */
public class BuyInvestmentsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen);
        ((TextView) findViewById(R.id.txt_screen_title)).setText(R.string.title_buy_investments);
        // The heading is buy_more when Buy More is true and buy_new otherwise; a missing extra
        // counts as false.
        StringBuilder detail = new StringBuilder(getString(getIntent().getBooleanExtra("Buy More", false) ? R.string.buy_more : R.string.buy_new));
        // Lists the shared SchemeListManager selection, which buyMoreIntent fills.
        for (Scheme scheme : SchemeListManager.getSelectedSchemeList()) {
            // Example: a scheme with a null or empty folio shows only its name; a scheme with a
            // folio uses buy_scheme_folio with its name and folio.
            detail.append("\n").append(TextUtils.isEmpty(scheme.getTransactionFolioNo()) ? scheme.getSchemeName()
                    : getString(R.string.buy_scheme_folio, scheme.getSchemeName(), scheme.getTransactionFolioNo()));
        }
        ((TextView) findViewById(R.id.txt_screen_detail)).setText(detail);
    }

    /**
     * A BuyMoreForMultipleSchemes_V1 reply for the client (load_code): keeps its schemes with
     * DatabaseManager.saveSipData, refills SchemeListManager.getSelectedSchemeList() (scheme code,
     * folio, category type 3) and gives the intent of this screen; null, with the reason shown, when
     * there is nothing to buy.
     */
    public static Intent buyMoreIntent(Activity mActivity, JSONObject response, String load_code) {
        List<Scheme> selectedSchemeList = SchemeListManager.getSelectedSchemeList();
        Gson converter = new Gson();
        // Gson maps the whole reply onto SipDetail; a reply without a response object returns null
        // and shows nothing.
        SipDetail sipDetail = converter.fromJson(response.toString(), SipDetail.class);
        if (sipDetail != null && sipDetail.getResponse() != null) {
            if (sipDetail.getResponse().getStatusCode() == 200) {
                boolean isClientExist = false;
                // Buy More is true only when the first scheme's flag equals "1", ignoring case; a
                // missing or empty flag leaves it false.
                if (sipDetail.getSchemeList() != null && sipDetail.getSchemeList().size() > 0 && sipDetail.getSchemeList().get(0).getSchemesDetail().getIsClientSchemeAvailable() != null && !TextUtils.isEmpty(sipDetail.getSchemeList().get(0).getSchemesDetail().getIsClientSchemeAvailable())) {
                    isClientExist = sipDetail.getSchemeList().get(0).getSchemesDetail().getIsClientSchemeAvailable().equalsIgnoreCase("1");
                }
                // Cleared first, so the list ends up holding only the schemes read back from the
                // database.
                selectedSchemeList.clear();
                // Saved and then read back, so the selection holds the database's copies of the
                // reply's schemes.
                DatabaseManager.getInstance(mActivity).saveSipData(response);
                selectedSchemeList.addAll(DatabaseManager.getInstance(mActivity).getSchemeList());

                // Takes the first mandate whose status contains APPROVED in any case; a match
                // marks every scheme's mandate status APPROVED below.
                String status = "";
                if (MandateManager.getClientCreationBean().getObjMandateList() != null && MandateManager.getClientCreationBean().getObjMandateList().size() > 0) {
                    for (int i = 0; i < MandateManager.getClientCreationBean().getObjMandateList().size(); i++) {
                        if (MandateManager.getClientCreationBean().getObjMandateList().get(i).getStatus().toUpperCase().contains("approved".toUpperCase())) {
                            status = MandateManager.getClientCreationBean().getObjMandateList().get(i).getStatus();
                            break;
                        }
                    }
                }

                // An empty list after the reload shows a message and returns null.
                if (!selectedSchemeList.isEmpty()) {
                    Intent intent = new Intent(mActivity, BuyInvestmentsActivity.class);
                    intent.putExtra("Buy More", isClientExist);
                    intent.putExtra("ACTION", 3);
                    // Category Id comes from the Product ID preference, not from the reply.
                    intent.putExtra("Category Id", SharedPrefrenceDataMethods.getProductID("Product ID", mActivity));

                    for (int i = 0; i < selectedSchemeList.size(); i++) {
                        // The scheme's own code goes into the lump-sum request and one-time order
                        // beans; the XSIP transaction takes the code of the first SIP detail
                        // entry, when there is one.
                        selectedSchemeList.get(i).getSchemeRequestGlobalBean().setSchemeCd(selectedSchemeList.get(i).getSchemeCode());
                        selectedSchemeList.get(i).setCategoryType(3);
                        selectedSchemeList.get(i).getXsipOneTimeOrderTransaction().setSchemeCd(selectedSchemeList.get(i).getSchemeCode());
                        if (!TextUtils.isEmpty(status)) {
                            selectedSchemeList.get(i).getClientStatus().setMandateStatus("approved".toUpperCase());
                        }
                        // The folio is looked up in the database by the scheme's AMC code and
                        // load_code; onCreate shows it when it is not empty.
                        selectedSchemeList.get(i).setTransactionFolioNo(DatabaseManager.getInstance(mActivity).getTransactionFolioNo(selectedSchemeList.get(i).getAMCCode(), load_code));

                        if (selectedSchemeList.get(i).getSipSchemeDetailsLists().size() > 0) {
                            selectedSchemeList.get(i).getXsipTransaction().setSchemeCd(selectedSchemeList.get(i).getSipSchemeDetailsLists().get(0).getSipSchemeDetails().getSchemeCode());
                        }
                    }
                    return intent;
                } else {
                    Utility.showDialogValidation(mActivity, "Sip Frequency is missing");
                }
            } else {
                // A non-200 reply shows the server's message and returns null.
                Utility.showDialogValidation(mActivity, sipDetail.getResponse().getMessage() + "");
            }
        }
        return null;
    }
}

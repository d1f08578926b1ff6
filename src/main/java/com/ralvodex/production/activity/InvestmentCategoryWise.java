/*
 * Chooses the fragment for one category of investments and acts as the host for buying and selling
 * from it. onCreate reads "Category Id" and "Product NAME", then puts either InvestmentsFragment
 * or a FixedDepositeInvestmentFragment into investment_container. The public methods buyNewNPS,
 * buyMore and sellInvestmentPopup are the actions offered from this screen. Only the sell path
 * sends a request, and its reply arrives in onSuccessResponse.
 */
package com.ralvodex.production.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.ralvodex.production.R;
import com.ralvodex.production.common.CommonKeyUtility;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.fragment.FixedDepositeInvestmentFragment;
import com.ralvodex.production.fragment.InvestmentsFragment;
import com.ralvodex.production.model.EditProfileManager;
import com.ralvodex.production.model.FD_Scheme;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Investments of one category (extras "Category Id" and "Product NAME"): without a category the
 * client's mandates and mutual funds (InvestmentsFragment), else the holdings of that fixed-income
 * product (fixedDepositeInvestmentFragment), which are bought more of or sold from here. A product
 * that comes with a link (NPS) is bought on that link.
 */
public class InvestmentCategoryWise extends BaseActivity {

    /** The fixed-income fragment on screen (null for mutual funds); NCDInvestmentAdapter reads its product. */
    public FixedDepositeInvestmentFragment fixedDepositeInvestmentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_investment_category_wise);
        ((TextView) findViewById(R.id.txt_screen_title)).setText(R.string.title_investment_category);
        // getIntExtra falls back to 0, so a missing extra and a category of 0 both pick the
        // mutual-fund fragment.
        int categoryId = getIntent().getIntExtra("Category Id", 0);
        String productName = getIntent().getStringExtra("Product NAME");
        ((TextView) findViewById(R.id.txt_screen_detail)).setText(productName);
        if (categoryId == 0) {
            // This fragment is not kept in a field, so fixedDepositeInvestmentFragment stays null
            // on this path.
            getSupportFragmentManager().beginTransaction().replace(R.id.investment_container, new InvestmentsFragment()).commit();
        } else {
            // The category id is passed on as a String. The fragment is kept in the public field
            // so that other classes can reach its product.
            fixedDepositeInvestmentFragment = FixedDepositeInvestmentFragment.newInstance(String.valueOf(categoryId), productName);
            getSupportFragmentManager().beginTransaction().replace(R.id.investment_container, fixedDepositeInvestmentFragment).commit();
        }
    }

    public void buyNewNPS(String productName, String categoryId, String link) {
        ((TextView) findViewById(R.id.txt_screen_detail)).setText(productName);
        // If no installed app can view link, startActivity throws ActivityNotFoundException, and
        // nothing here catches it.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    /** Buys more of a held fixed-income scheme: the purchase screen with that one scheme. */
    public void buyMore(int productId, String productName, String schemeName, ArrayList<FD_Scheme> selectedSchemeList, String investedValue) {
        // schemeName and investedValue only go to the log. The purchase screen gets the scheme
        // through the "list" extra.
        Utils.showLog("InvestmentCategoryWise", "buyMore-> " + schemeName + ", invested " + investedValue);
        Intent intent = new Intent(this, FixedDepositBuySchemesActivity.class);
        // The target reads the same "Category Id" and "Product NAME" keys that this screen reads
        // from its own intent.
        intent.putParcelableArrayListExtra("list", selectedSchemeList);
        intent.putExtra("Category Id", productId);
        intent.putExtra("Product NAME", productName);
        startActivity(intent);
    }

    /**
     * Fixed-income holdings are not sold online: on yes the request goes to the team as a call log
     * (like the purchase, FixedDepositBuySchemesActivity) and the reply is shown.
     */
    public void sellInvestmentPopup(String schemeName, String message, String productId) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Reuses the mandate confirmation layout. Only the title and message texts change, and
        // cancel simply dismisses the dialog.
        dialog.setContentView(R.layout.mandate_confirm_dialog);
        ((CustomRobotoRegularTextView) dialog.findViewById(R.id.txt_title)).setText(schemeName);
        ((CustomRobotoRegularTextView) dialog.findViewById(R.id.txt_mesg)).setText(message);
        dialog.findViewById(R.id.card_lyt_cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.card_lyt_continue).setOnClickListener(v -> {
            dialog.dismiss();
            // The profile in use and its master record are read without a null check, so both must
            // be set before the user taps continue.
            String clientCode = EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE();
            // Role 5 sends the client code as creator and modifier; every other role sends the
            // sub-broker id.
            String createdBy = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity) == 5
                    ? clientCode : SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity);
            try {
                JSONObject json = new JSONObject();
                json.put("Type", "Client");
                json.put("Code", clientCode);
                json.put("ModeId", "5");
                json.put("CallTypeId", "25");
                // SubTypeId carries the product id and is the only id that varies; the other ids
                // are fixed here.
                json.put("SubTypeId", productId);
                json.put("LogTypeId", 1);
                json.put("AssignedToRole", 3);
                json.put("Status", 1);
                // Spaces become underscores, so a scheme "Gold Plus" gives the description
                // "Gold_Plus #Transaction: Sell".
                json.put("Description", schemeName.replace(" ", "_") + " #Transaction: Sell");
                json.put("CreatedBy", createdBy);
                json.put("ModifiedBy", createdBy);
                // The dialog is already gone, so the reply dialog is the only feedback. A
                // JSONException is only logged, and then nothing is sent.
                executeJsonObjectRequest_Encrypt(1, CommonKeyUtility.SAVE_CALL_LOG_V2, json.toString(), InvestmentCategoryWise.class.getSimpleName(), "layout_sell");
            } catch (JSONException e) {
                Utility.saveExceptionLog(mActivity, e);
            }
        });
        dialog.show();
    }

    /** The reply of the sell request: its result, else its message. */
    @Override
    public void onSuccessResponse(JSONObject response) {
        super.onSuccessResponse(response);
        JSONObject status = response.optJSONObject("response");
        JSONObject result = response.optJSONObject("ObjectResponse");
        // A reply without "response" shows nothing. A 200 reply without "ObjectResponse" shows the
        // message instead of a result.
        if (status != null) {
            Utility.showDialogValidation(mActivity, result != null && status.optInt("status_code") == 200 ? result.optString("Result") : status.optString("message"));
        }
    }
}

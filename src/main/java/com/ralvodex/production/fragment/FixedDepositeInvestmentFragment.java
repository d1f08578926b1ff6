/*
 * Loads the current client's holdings of one product, lists them, and turns a holding's share
 * request into a system share sheet. newInstance sets the product id and name and also stores them
 * in the arguments bundle, and onCreate reads them back from that bundle. onCreateView binds the
 * list to the shared holdings array and fires the summary POST. Both that POST and the share POST
 * go through post, tagged HOLDINGS or SHARE. onResponse uses the tag to decide whether to refill
 * the list or open the chooser. Every reply path first closes the progress dialog that post
 * opened.
 */
package com.ralvodex.production.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralvodex.production.R;
import com.ralvodex.production.adapter.NCDInvestmentAdapter;
import com.ralvodex.production.common.CommonKeyUtility;
import com.ralvodex.production.interfaces.ApiCallback;
import com.ralvodex.production.model.ContentBasedLink.ContentBasedLinkInfo;
import com.ralvodex.production.model.EditProfileManager;
import com.ralvodex.production.model.investment.ProductInvestmentList;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.retrofitClient.ApiClient;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * The client's holdings of one fixed-income product (ProductId, product_name), shown by
 * NCDInvestmentAdapter inside InvestmentCategoryWise. Shares a holding's link.
 */
public class FixedDepositeInvestmentFragment extends Fragment implements NCDInvestmentAdapter.ShareScheme, ApiCallback {

    private static final String TAG = "FixedDepositeInvestment";
    /**
     * Request tags given to ApiClient and handed back to the callbacks, so one onResponse can tell
     * a holdings reply from a share-link reply.
     */
    private static final int HOLDINGS = 1, SHARE = 2;

    public String ProductId;
    public String product_name;

    private Activity mActivity;
    private TextView txt_no_fd_investment;
    /**
     * Owned by this fragment and given to the adapter by reference, so it is cleared and refilled
     * in place rather than replaced.
     */
    private final ArrayList<ProductInvestmentList> holdings = new ArrayList<>();
    private NCDInvestmentAdapter adapter;

    public static FixedDepositeInvestmentFragment newInstance(String productId, String productName) {
        FixedDepositeInvestmentFragment fragment = new FixedDepositeInvestmentFragment();
        fragment.ProductId = productId;
        fragment.product_name = productName;
        Bundle args = new Bundle();
        args.putString("ProductId", productId);
        args.putString("product_name", productName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if the fragment was made without arguments; a missing key leaves
        // the field null.
        ProductId = requireArguments().getString("ProductId");
        product_name = requireArguments().getString("product_name");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fixed_deposite_investment, container, false);
        // mActivity is set before any request is made, because post and every callback use it for
        // dialogs and logs.
        mActivity = requireActivity();
        txt_no_fd_investment = view.findViewById(R.id.txt_no_fd_investment);
        RecyclerView rv_fd_investments = view.findViewById(R.id.rv_fd_investments);
        rv_fd_investments.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter gets this fragment as its ShareScheme, so a holding's share action comes
        // back to onShareScheme.
        adapter = new NCDInvestmentAdapter(mActivity, holdings, this);
        rv_fd_investments.setAdapter(adapter);
        try {
            JSONObject json = new JSONObject();
            // If building the body throws a JSONException, the exception is only logged and no
            // request goes out.
            json.put("ClientCode", EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE());
            json.put("ProductId", ProductId);
            post(HOLDINGS, CommonKeyUtility.GETINVESTMENTSUMMARYV5, json.toString(), "getInvestmentSummaryV5");
        } catch (JSONException e) {
            Utility.saveExceptionLog(mActivity, e);
        }
        return view;
    }

    private void post(int type, String url, String json, String name) {
        // The progress dialog opened here is closed by whichever of onResponse, onError or
        // onFailure runs, because each calls Common.dismisDialog first.
        Common.progressDialog(mActivity, getString(R.string.txt_Please_wait));
        // ApiClient calls this fragment back with the same type, and that type is how the reply is
        // routed.
        new ApiClient().apiRequest(ApiClient.getClient().postRequest(url, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)),
                this, type, mActivity, TAG, null, name);
    }

    /** Asks for the share link of the holding; the reply opens the share chooser. */
    @Override
    public void onShareScheme(boolean responce, int readTimeout, String getUlNewURL, String jsonRequest, String screeName, String e_name) {
        // Only the URL, the JSON body and e_name are used; responce, readTimeout and screeName are
        // ignored. The reply arrives in onResponse as SHARE.
        post(SHARE, getUlNewURL, jsonRequest, e_name);
    }

    @Override
    public void onResponse(Response<ResponseBody> response, int type, Activity activity) {
        Common.dismisDialog();
        // The dialog is dismissed before this check, so it never outlives a detached fragment.
        // After detachment, views and getString are no longer usable, so the reply is dropped.
        if (!isAdded()) {
            return;
        }
        try {
            JSONObject json = new JSONObject(response.body().string());
            JSONObject status = json.optJSONObject("response");
            // A reply succeeds only when its response object holds status_code 200. A status of
            // 401 shows that reply's own message, while a body with no response object shows the
            // generic internal-error text.
            if (status == null || status.optInt("status_code") != 200) {
                Utility.showDialogValidation(mActivity, status == null ? getString(R.string.error_internal) : status.optString("message"));
                return;
            }
            if (type == HOLDINGS) {
                // Clearing and adding in place keeps the adapter's reference valid. An empty array
                // shows the no-investment text.
                holdings.clear();
                // If ProductInvestmentList is absent, optJSONArray gives null, and the call ends
                // in the catch below, which only logs.
                holdings.addAll(new Gson().fromJson(json.optJSONArray("ProductInvestmentList").toString(),
                        new TypeToken<List<ProductInvestmentList>>() {
                        }.getType()));
                txt_no_fd_investment.setVisibility(holdings.isEmpty() ? View.VISIBLE : View.GONE);
                adapter.notifyDataSetChanged();
            } else {
                // Any type other than HOLDINGS counts as a share reply. The whole body is parsed
                // as ContentBasedLinkInfo, and its referral link becomes the text of a plain-text
                // send intent.
                ContentBasedLinkInfo info = new Gson().fromJson(json.toString(), ContentBasedLinkInfo.class);
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, "Share Link");
                intent.putExtra(Intent.EXTRA_TEXT, info.getContentBasedReferral().getReferralLink());
                startActivity(Intent.createChooser(intent, getString(R.string.adapters_share_via)));
            }
        } catch (Exception e) {
            // A null body, bad JSON and missing fields all end here and are only logged, with no
            // message to the user.
            Utility.saveExceptionLog(mActivity, e);
        }
    }

    /**
     * onError covers a reply the server rejected, and onFailure a call that got no reply. Both
     * only close the progress dialog and show a generic message.
     */
    @Override
    public void onError(Response<ResponseBody> response, int type, Activity activity) {
        Common.dismisDialog();
        Utility.showDialogValidation(mActivity, getString(R.string.error_internal));
    }

    @Override
    public void onFailure(Throwable t, int type, Activity activity) {
        Common.dismisDialog();
        Utility.showDialogValidation(mActivity, getString(R.string.error_network));
    }
}

/*
 * Lists one scheme's NAV history. onCreate gives the adapter an empty list and then sends
 * GetNAVHistory with the scheme code. onSuccessResponse fills that same list from the reply's
 * NavHistory array and tells the adapter. Any failure leaves the list unchanged and shows a dialog
 * instead.
 */
package com.ralvodex.production.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralvodex.production.R;
import com.ralvodex.production.adapter.NavHistory_adapter;
import com.ralvodex.production.common.CommonKeyUtility;
import com.ralvodex.production.model.navHistory.NavHistoryRecyclerView;
import com.ralvodex.production.util.Utility;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The NAV history of one scheme (extras "SCHEME_NAME", "SCHEME_CODE"), newest first, from
 * GetNAVHistory.
 */
public class NavHistory_Graph extends BaseActivity {

    /**
     * The adapter holds this exact list instance, so the list is cleared and refilled in place and
     * never replaced.
     */
    private final List<NavHistoryRecyclerView> navList = new ArrayList<>();
    private NavHistory_adapter navHistoryAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nav_history_graph);
        ((TextView) findViewById(R.id.txt_screen_title)).setText(getIntent().getStringExtra("SCHEME_NAME"));
        RecyclerView rv_nav_history = findViewById(R.id.rv_nav_history);
        rv_nav_history.setLayoutManager(new LinearLayoutManager(this));
        navHistoryAdapter = new NavHistory_adapter(this, navList);
        rv_nav_history.setAdapter(navHistoryAdapter);
        try {
            JSONObject json = new JSONObject();
            json.put("SchemeCode", getIntent().getStringExtra("SCHEME_CODE"));
            // Sent without encryption. A JSONException is only logged, and the list then stays
            // empty.
            executeJsonObjectRequest(1, CommonKeyUtility.GET_NAV_HISTORY_GRAPH, json.toString(), NavHistory_Graph.class.getSimpleName(), "GetNAVHistory");
        } catch (JSONException e) {
            Utility.saveExceptionLog(mActivity, e);
        }
    }

    @Override
    public void onSuccessResponse(JSONObject response) {
        super.onSuccessResponse(response);
        JSONObject status = response.optJSONObject("response");
        JSONArray history = response.optJSONArray("NavHistory");
        // A missing status, a code other than 200 or a missing array all end here. With no status
        // at all, the generic internal-error text is shown.
        if (status == null || status.optInt("status_code") != 200 || history == null) {
            Utility.showDialogValidation(mActivity, status == null ? getString(R.string.error_internal) : status.optString("message"));
            return;
        }
        navList.clear();
        // Gson maps each array element onto NavHistoryRecyclerView by field name, and the rows
        // keep the order of the reply.
        navList.addAll(new Gson().fromJson(history.toString(), new TypeToken<List<NavHistoryRecyclerView>>() {
        }.getType()));
        navHistoryAdapter.notifyDataSetChanged();
    }
}

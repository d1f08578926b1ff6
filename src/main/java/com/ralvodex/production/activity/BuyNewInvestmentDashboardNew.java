/*
 * Reuses the generic screen layout and sets only its title; it reads no extras and sends no
 * requests.
 */
package com.ralvodex.production.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.ralvodex.production.R;

/**
 * Buying a new investment: a client with no referral lands here over the dashboard.
 */
public class BuyNewInvestmentDashboardNew extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity_screen provides the title view set next.
        setContentView(R.layout.activity_screen);
        ((TextView) findViewById(R.id.txt_screen_title)).setText(R.string.title_buy_new_investment);

    }
}

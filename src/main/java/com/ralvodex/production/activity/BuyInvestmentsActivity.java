package com.ralvodex.production.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.ralvodex.production.R;

/**
 * Buying the selected schemes (extras "Buy More", "ACTION" and "Category Id").
 */
public class BuyInvestmentsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen);
        ((TextView) findViewById(R.id.txt_screen_title)).setText(R.string.title_buy_investments);
        ((TextView) findViewById(R.id.txt_screen_detail)).setText(getString(getIntent().getBooleanExtra("Buy More", false) ? R.string.buy_more : R.string.buy_new));
    }
}

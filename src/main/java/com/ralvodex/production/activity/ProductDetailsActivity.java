/*
 * Shows the product title and one detail line that joins the "productId", "AMCCode" and "language"
 * extras with their labels. Each is read with getStringExtra, so an extra put as a number reads as
 * null and shows as the text null.
 */
package com.ralvodex.production.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.ralvodex.production.R;

/**
 * Details of a fixed-income product (extras "productId", "language" 1 English / 2 Hindi,
 * "AMCCode").
 */
public class ProductDetailsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen);
        ((TextView) findViewById(R.id.txt_screen_title)).setText(R.string.adapters_product);
        ((TextView) findViewById(R.id.txt_screen_detail)).setText(getString(R.string.adapters_product) + " " + getIntent().getStringExtra("productId")
                + ", " + getString(R.string.adapters_amc) + " " + getIntent().getStringExtra("AMCCode")
                + ", " + getString(R.string.adapters_language) + " " + getIntent().getStringExtra("language"));
    }
}

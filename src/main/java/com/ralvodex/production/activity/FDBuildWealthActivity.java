/*
 * Shows the shared one-screen layout titled for building wealth and puts the "Product NAME" extra
 * in the detail line; the "Category Id" extra is not read here.
 */
package com.ralvodex.production.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.ralvodex.production.R;

/**
 * Fixed deposits of one category (extras "Category Id" and "Product NAME").
 */
public class FDBuildWealthActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen);
        ((TextView) findViewById(R.id.txt_screen_title)).setText(R.string.title_fd_build_wealth);
        ((TextView) findViewById(R.id.txt_screen_detail)).setText(getIntent().getStringExtra("Product NAME"));
    }
}

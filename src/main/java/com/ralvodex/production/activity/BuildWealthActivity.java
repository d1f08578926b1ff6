/*
 * Reuses the generic screen layout, titles it Build wealth and shows the Category Id extra as
 * text; ACTION is not read here.
 */
package com.ralvodex.production.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.ralvodex.production.R;

/**
 * Build wealth: the products of one category (extras "Category Id" and "ACTION").
 */
public class BuildWealthActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The shared activity_screen layout provides the title and detail text views set below.
        setContentView(R.layout.activity_screen);
        ((TextView) findViewById(R.id.txt_screen_title)).setText(R.string.title_build_wealth);
        ((TextView) findViewById(R.id.txt_screen_detail)).setText(String.valueOf(getIntent().getExtras().get("Category Id")));
    }
}

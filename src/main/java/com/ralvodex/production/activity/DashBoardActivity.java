/*
 * Shows the shared one-screen layout with the dashboard title set on it; no extras are read and no
 * request is made.
 */
package com.ralvodex.production.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.ralvodex.production.R;

/**
 * The dashboard the app lands on after a login.
 */
public class DashBoardActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen);
        ((TextView) findViewById(R.id.txt_screen_title)).setText(R.string.title_dashboard);

    }
}

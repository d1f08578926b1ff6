/*
 * Shows the shared one-screen layout with the goal title, and a detail line of that same label
 * followed by the "GoalId" extra; a missing extra shows as the text null.
 */
package com.ralvodex.production.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.ralvodex.production.R;

/**
 * Tracking of one goal (extra "GoalId").
 */
public class GoalBasedTrackingDetailsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen);
        ((TextView) findViewById(R.id.txt_screen_title)).setText(R.string.adapters_goal);
        ((TextView) findViewById(R.id.txt_screen_detail)).setText(getString(R.string.adapters_goal) + " " + getIntent().getStringExtra("GoalId"));
    }
}

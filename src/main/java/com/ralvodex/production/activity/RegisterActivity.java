/*
 * Shows the register title and a detail line with the "RefferCode" and "RefferLink" extras on two
 * lines; a missing extra shows as the text null.
 */
package com.ralvodex.production.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.ralvodex.production.R;

/**
 * Registration: opened from the login screen with the referral code and link to sign up with.
 */
public class RegisterActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen);
        ((TextView) findViewById(R.id.txt_screen_title)).setText(R.string.title_register);
        ((TextView) findViewById(R.id.txt_screen_detail)).setText(getIntent().getStringExtra("RefferCode") + "\n" + getIntent().getStringExtra("RefferLink"));
    }
}

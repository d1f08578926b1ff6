/*
 * Shows the OTP title and one detail line: the "OTP_Send" extra when it is present, else the
 * "Mobile_No" extra. The other extras are not read here.
 */
package com.ralvodex.production.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.ralvodex.production.R;

/**
 * OTP verification (extras Email_id, Mobile_No, Name, otp_id, OTP_Send).
 */
public class OtpActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen);
        ((TextView) findViewById(R.id.txt_screen_title)).setText(R.string.title_otp);
        ((TextView) findViewById(R.id.txt_screen_detail)).setText(getIntent().getStringExtra("OTP_Send") != null ? getIntent().getStringExtra("OTP_Send") : getIntent().getStringExtra("Mobile_No"));
    }
}

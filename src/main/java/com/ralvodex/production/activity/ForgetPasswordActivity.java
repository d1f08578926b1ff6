/*
 * Shows the shared one-screen layout with the forgot-password title; it reads no extras and sends
 * no request.
 */
package com.ralvodex.production.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.ralvodex.production.R;

/**
 * Forgot password: opened from the login screen.
 */
public class ForgetPasswordActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen);
        ((TextView) findViewById(R.id.txt_screen_title)).setText(R.string.title_forget_password);

    }
}

/*
 * Shows the client's name, email and mobile extras, one per line, under the KYC title, and hosts
 * the address-proof step fragment.
 */
package com.ralvodex.production.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.ralvodex.production.R;
import com.ralvodex.production.fragment.KYCStepTwoFragment;

/**
 * KYC onboarding of a client (extras login_flag, client_create, client_full_name, client_email, client_mobile),
 * with its address-proof step (KYCStepTwoFragment).
 */
public class KYCOnboardingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kyc_onboarding);
        ((TextView) findViewById(R.id.txt_screen_title)).setText(R.string.title_kyc_onboarding);
        ((TextView) findViewById(R.id.txt_screen_detail)).setText(getIntent().getStringExtra("client_full_name") + "\n" + getIntent().getStringExtra("client_email") + "\n" + getIntent().getStringExtra("client_mobile"));
        // After recreation the fragment manager restores the step fragment it already had. Adding
        // it again here would stack a second copy in kyc_container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.kyc_container, new KYCStepTwoFragment()).commit();
        }
    }
}

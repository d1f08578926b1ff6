/*
 * Hosts ClientProfileInfoFragment in its container, under the tag that the fragment defines.
 */
package com.ralvodex.production.activity;

import android.os.Bundle;

import com.ralvodex.production.R;
import com.ralvodex.production.fragment.ClientProfileInfoFragment;

/**
 * Shows the profile of the client in use (EditProfileManager's bean) in ClientProfileInfoFragment.
 */
public class ClientProfileActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_client_profile);
        setTitle(R.string.profile_title);
        // The fragment is added only on a fresh start; after recreation the fragment manager
        // restores the existing one, so a second copy is never stacked.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.client_profile_container, ClientProfileInfoFragment.getInstance(), ClientProfileInfoFragment.ClientProfileInfoFragmentData)
                    .commit();
        }
    }
}

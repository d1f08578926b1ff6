/*
 * Shows the third account-creation page and wires its back button; nothing is read or stored here.
 */
package com.ralvodex.production.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralvodex.production.R;
import com.ralvodex.production.activity.AccountCreationActivity;

/**
 * Step three of account creation (page 2 of the host's pager), the step that step two's Next
 * moves to, in its plainest form: its back button returns to step two.
 */
public class StepThreeAccountCreationFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_third_step_account, container, false);
        // Back returns the pager to page 1, step two, without any validation.
        view.findViewById(R.id.btn_back_step_three).setOnClickListener(v -> ((AccountCreationActivity) mActivity).view_pager.setCurrentItem(1));
        return view;
    }
}

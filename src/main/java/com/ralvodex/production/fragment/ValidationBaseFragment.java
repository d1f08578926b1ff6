/*
 * Abstract base for steps that validate their fields, may be saved as drafts and copy their values
 * into the host; on attach it keeps the host context as a FragmentActivity for subclasses to use.
 */
package com.ralvodex.production.fragment;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

/**
 * Base of the account-creation steps. Each step checks its fields before the pager moves on
 * (validationCheck; validationCheckForDraft before a draft is saved) and then copies them into the
 * host's client objects (getValueFromValidation).
 */
public abstract class ValidationBaseFragment extends BaseFragment {

    /**
     * The host as a FragmentActivity (the steps open dialogs through its fragment manager); the
     * same object as BaseFragment's mActivity.
     */
    protected FragmentActivity mActivity;

    @Override
    public void onAttach(Context context) {
        // The framework requires the super call, so BaseFragment's own attach handling still runs.
        super.onAttach(context);
        // The cast throws ClassCastException if the step is ever attached to a host that is not a
        // FragmentActivity.
        mActivity = (FragmentActivity) context;
    }

    /** True when every field of the step is valid; otherwise the first invalid one is reported. */
    public abstract boolean validationCheck();

    /** True when the step may be saved as a draft. */
    public abstract boolean validationCheckForDraft();

    /** Copies the step's fields into the host's client objects. */
    public abstract void getValueFromValidation();
}

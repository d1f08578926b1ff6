/*
 * Narrows the base dialog's chainable setters to return this subtype and gives click listeners
 * this subtype, so callers can chain and handle taps without casts. Each setter only delegates to
 * the base class, which stores the value and updates the views once they exist.
 */
package com.ralvodex.production.util.sweet_alert;

import android.content.Context;

/**
 * The sweet-alert style confirm dialog the screens ask yes/no with: SweetAlertDialogWithoutTitleText
 * (type icon, content text, confirm and optional cancel button), whose setters and listeners use this
 * type so that calls can be chained on it.
 */
public class SweetAlertDialogStart extends SweetAlertDialogWithoutTitleText {

    /**
     * Called with the dialog when its confirm or cancel button is tapped.
     */
    public interface OnSweetClickListener {
        void onClick(SweetAlertDialogStart sweetAlertDialog);
    }

    public SweetAlertDialogStart(Context context) {
        super(context);
    }

    /**
     * alertType: 0 normal (no icon), 1 error, 2 success, 3 warning.
     */
    public SweetAlertDialogStart(Context context, int alertType) {
        super(context, alertType);
    }

    @Override
    public SweetAlertDialogStart setContentText(String text) {
        super.setContentText(text);
        return this;
    }

    @Override
    public SweetAlertDialogStart setConfirmText(String text) {
        super.setConfirmText(text);
        return this;
    }

    @Override
    public SweetAlertDialogStart setCancelText(String text) {
        super.setCancelText(text);
        return this;
    }

    @Override
    public SweetAlertDialogStart showCancelButton(boolean isShow) {
        super.showCancelButton(isShow);
        return this;
    }

    /**
     * This is an overload rather than an override, since the listener type differs from the base
     * class's.
     */
    public SweetAlertDialogStart setConfirmClickListener(OnSweetClickListener listener) {
        // The adapter ignores its argument and passes this dialog. Once a listener is set, the
        // base class no longer dismisses on that tap, so the listener must do it.
        super.setConfirmClickListener(dialog -> listener.onClick(this));
        return this;
    }

    public SweetAlertDialogStart setCancelClickListener(OnSweetClickListener listener) {
        super.setCancelClickListener(dialog -> listener.onClick(this));
        return this;
    }
}

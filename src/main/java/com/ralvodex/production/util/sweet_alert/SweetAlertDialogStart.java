package com.ralvodex.production.util.sweet_alert;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvodex.production.R;

/**
 * The sweet-alert style confirm dialog the screens ask yes/no with: a type icon, the content
 * text, a confirm button and an optional cancel button (the same layout as
 * SweetAlertDialogWithoutTitleText, R.layout.sweet_alert_dialog_without_title). The setters
 * return the dialog so that calls can be chained, and may be called before or after show().
 * A button without its own listener simply closes the dialog.
 */
public class SweetAlertDialogStart extends Dialog implements View.OnClickListener {

    public static final int NORMAL_TYPE = 0;
    public static final int ERROR_TYPE = 1;
    public static final int SUCCESS_TYPE = 2;
    public static final int WARNING_TYPE = 3;

    /**
     * Called with the dialog when its confirm or cancel button is tapped.
     */
    public interface OnSweetClickListener {
        void onClick(SweetAlertDialogStart sweetAlertDialog);
    }

    private final int mAlertType;
    private String mContentText;
    private String mConfirmText;
    private String mCancelText;
    private boolean mShowCancel;
    private OnSweetClickListener mConfirmClickListener;
    private OnSweetClickListener mCancelClickListener;

    private ImageView mTypeImage;
    private TextView mContentTextView;
    private Button mConfirmButton;
    private Button mCancelButton;

    public SweetAlertDialogStart(Context context) {
        this(context, NORMAL_TYPE);
    }

    /**
     * alertType: 0 normal (no icon), 1 error, 2 success, 3 warning.
     */
    public SweetAlertDialogStart(Context context, int alertType) {
        super(context);
        mAlertType = alertType;
        mConfirmText = context.getString(R.string.sweet_alert_ok);
        mCancelText = context.getString(R.string.sweet_alert_cancel);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.sweet_alert_dialog_without_title);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        mTypeImage = findViewById(R.id.sweet_type_image);
        mContentTextView = findViewById(R.id.sweet_content_text);
        mConfirmButton = findViewById(R.id.sweet_confirm_button);
        mCancelButton = findViewById(R.id.sweet_cancel_button);
        mConfirmButton.setOnClickListener(this);
        mCancelButton.setOnClickListener(this);

        switch (mAlertType) {
            case ERROR_TYPE:
                mTypeImage.setImageResource(R.drawable.sweet_alert_error);
                mTypeImage.setVisibility(View.VISIBLE);
                break;
            case SUCCESS_TYPE:
                mTypeImage.setImageResource(R.drawable.sweet_alert_success);
                mTypeImage.setVisibility(View.VISIBLE);
                break;
            case WARNING_TYPE:
                mTypeImage.setImageResource(R.drawable.sweet_alert_warning);
                mTypeImage.setVisibility(View.VISIBLE);
                break;
            default:
                mTypeImage.setVisibility(View.GONE);
                break;
        }
        setContentText(mContentText);
        setConfirmText(mConfirmText);
        setCancelText(mCancelText);
        showCancelButton(mShowCancel);
    }

    public int getAlertType() {
        return mAlertType;
    }

    public String getContentText() {
        return mContentText;
    }

    public SweetAlertDialogStart setContentText(String text) {
        mContentText = text;
        if (mContentTextView != null) {
            mContentTextView.setText(text);
            mContentTextView.setVisibility(text != null ? View.VISIBLE : View.GONE);
        }
        return this;
    }

    public SweetAlertDialogStart setConfirmText(String text) {
        mConfirmText = text;
        if (mConfirmButton != null && text != null) {
            mConfirmButton.setText(text);
        }
        return this;
    }

    /**
     * The cancel button stays hidden until showCancelButton(true).
     */
    public SweetAlertDialogStart setCancelText(String text) {
        mCancelText = text;
        if (mCancelButton != null && text != null) {
            mCancelButton.setText(text);
        }
        return this;
    }

    public SweetAlertDialogStart showCancelButton(boolean isShow) {
        mShowCancel = isShow;
        if (mCancelButton != null) {
            mCancelButton.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
        return this;
    }

    public SweetAlertDialogStart setConfirmClickListener(OnSweetClickListener listener) {
        mConfirmClickListener = listener;
        return this;
    }

    public SweetAlertDialogStart setCancelClickListener(OnSweetClickListener listener) {
        mCancelClickListener = listener;
        return this;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.sweet_cancel_button) {
            if (mCancelClickListener != null) {
                mCancelClickListener.onClick(this);
            } else {
                dismiss();
            }
        } else if (v.getId() == R.id.sweet_confirm_button) {
            if (mConfirmClickListener != null) {
                mConfirmClickListener.onClick(this);
            } else {
                dismiss();
            }
        }
    }
}

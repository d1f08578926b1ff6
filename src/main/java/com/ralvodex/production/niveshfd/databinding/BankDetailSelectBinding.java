/*
 * Holds typed references to the bank_detail_select layout: a bank list, a payment-mode radio group
 * with two buttons, and its labels, under a ConstraintLayout root. The inflate overloads create
 * the views and delegate to bind. bind resolves all nine children by id in declaration order and
 * then builds the holder. It throws NullPointerException naming the first id not found, so a
 * returned instance has every field set. The fields are final and have no setters, so callers read
 * them directly.
 */
package com.ralvodex.production.niveshfd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.niveshfd.R;

import androidx.viewbinding.ViewBindings;

public final class BankDetailSelectBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with id rVBankList must be a RecyclerView; the lookup casts to the field's type and
   * throws ClassCastException otherwise.
   */
  @NonNull
  public final RecyclerView rVBankList;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Both radio buttons are stored separately from radioGroup, so callers can reach each button
   * without searching the group.
   */
  @NonNull
  public final RadioButton rbNetBanking;

  @NonNull
  public final RadioButton rbUPI;

  @NonNull
  public final RelativeLayout rlPaymentMode;

  @NonNull
  public final TextView tvAddAccount;

  @NonNull
  public final TextView tvAvailablePaymentMode;

  @NonNull
  public final TextView tvBankDetails;

  @NonNull
  public final TextView tvPaymentModeLabel;

  private BankDetailSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rVBankList, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton rbNetBanking, @NonNull RadioButton rbUPI,
      @NonNull RelativeLayout rlPaymentMode, @NonNull TextView tvAddAccount,
      @NonNull TextView tvAvailablePaymentMode, @NonNull TextView tvBankDetails,
      @NonNull TextView tvPaymentModeLabel) {
    this.rootView = rootView;
    this.rVBankList = rVBankList;
    this.radioGroup = radioGroup;
    this.rbNetBanking = rbNetBanking;
    this.rbUPI = rbUPI;
    this.rlPaymentMode = rlPaymentMode;
    this.tvAddAccount = tvAddAccount;
    this.tvAvailablePaymentMode = tvAvailablePaymentMode;
    this.tvBankDetails = tvBankDetails;
    this.tvPaymentModeLabel = tvPaymentModeLabel;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankDetailSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankDetailSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to the check below, so the
    // returned view is always this layout's root.
    View root = inflater.inflate(R.layout.bank_detail_select, parent, false);
    // Passing true requires a non-null parent; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankDetailSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The first lookup that returns null leaves this block at once, so later views are not
    // searched and the reported id is that first missing one.
    missingId: {
      id = R.id.rVBankList;
      RecyclerView rVBankList = ViewBindings.findChildViewById(rootView, id);
      if (rVBankList == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rbNetBanking;
      RadioButton rbNetBanking = ViewBindings.findChildViewById(rootView, id);
      if (rbNetBanking == null) {
        break missingId;
      }

      id = R.id.rbUPI;
      RadioButton rbUPI = ViewBindings.findChildViewById(rootView, id);
      if (rbUPI == null) {
        break missingId;
      }

      id = R.id.rlPaymentMode;
      RelativeLayout rlPaymentMode = ViewBindings.findChildViewById(rootView, id);
      if (rlPaymentMode == null) {
        break missingId;
      }

      id = R.id.tvAddAccount;
      TextView tvAddAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAccount == null) {
        break missingId;
      }

      id = R.id.tvAvailablePaymentMode;
      TextView tvAvailablePaymentMode = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailablePaymentMode == null) {
        break missingId;
      }

      id = R.id.tvBankDetails;
      TextView tvBankDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvBankDetails == null) {
        break missingId;
      }

      id = R.id.tvPaymentModeLabel;
      TextView tvPaymentModeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentModeLabel == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a ConstraintLayout; any other root throws
      // ClassCastException.
      return new BankDetailSelectBinding((ConstraintLayout) rootView, rVBankList, radioGroup,
          rbNetBanking, rbUPI, rlPaymentMode, tvAddAccount, tvAvailablePaymentMode, tvBankDetails,
          tvPaymentModeLabel);
    }
    // For example, if rbUPI is missing while rVBankList, radioGroup and rbNetBanking exist, id
    // holds R.id.rbUPI here, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

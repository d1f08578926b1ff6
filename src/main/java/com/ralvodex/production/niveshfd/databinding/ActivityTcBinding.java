/*
 * Wraps the activity_tc layout, a RelativeLayout root holding a download icon, a cancel text and a
 * WebView, in one holder with typed fields. inflate builds the tree and calls bind. bind looks up
 * three child views and throws with the first missing id's name if any lookup fails.
 */
package com.ralvodex.production.niveshfd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvodex.production.niveshfd.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityTcBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDownload;

  /**
   * This field refers to the same object as rootView, not to a separate child view.
   */
  @NonNull
  public final RelativeLayout rlRootDialogCommission;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final WebView wvTermsCondition;

  private ActivityTcBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDownload,
      @NonNull RelativeLayout rlRootDialogCommission, @NonNull TextView tvCancel,
      @NonNull WebView wvTermsCondition) {
    this.rootView = rootView;
    this.ivDownload = ivDownload;
    this.rlRootDialogCommission = rlRootDialogCommission;
    this.tvCancel = tvCancel;
    this.wvTermsCondition = wvTermsCondition;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root, which bind casts to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.activity_tc, parent, false);
    // A true attachToParent with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTcBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivDownload;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      // The root itself is used here, with no lookup, so id is not updated and this entry can
      // never be the one reported as missing.
      RelativeLayout rlRootDialogCommission = (RelativeLayout) rootView;

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.wvTermsCondition;
      WebView wvTermsCondition = ViewBindings.findChildViewById(rootView, id);
      if (wvTermsCondition == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout would already have thrown ClassCastException at the
      // cast above.
      return new ActivityTcBinding((RelativeLayout) rootView, ivDownload, rlRootDialogCommission,
          tvCancel, wvTermsCondition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

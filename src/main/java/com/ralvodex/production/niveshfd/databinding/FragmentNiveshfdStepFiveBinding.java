/*
 * Binds the fragment_niveshfd_step_five layout into one object with final fields for its root, two
 * MaterialButtons, a logo, a scroll container, a nested ConstraintLayout and four text views.
 * inflate creates the views and calls bind. bind resolves eight children by id, reuses the root
 * for one more field, and throws with the first missing id's name if any lookup fails.
 */
package com.ralvodex.production.niveshfd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.ralvodex.production.niveshfd.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentNiveshfdStepFiveBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnViewOrder;

  /**
   * Same object as rootView, taken from the root in bind rather than found by id.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final NestedScrollView linearLayoutTwo;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView tvCongrats;

  @NonNull
  public final TextView tvFdRating;

  /**
   * Typed as MaterialButton, so the view with id tvRetry must be that class, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final MaterialButton tvRetry;

  @NonNull
  public final TextView tvSuccessMessage;

  @NonNull
  public final TextView tvSuccessMsgDetail;

  private FragmentNiveshfdStepFiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnViewOrder, @NonNull ConstraintLayout constraintLayout,
      @NonNull NestedScrollView linearLayoutTwo, @NonNull ImageView logo,
      @NonNull ConstraintLayout topLayout, @NonNull TextView tvCongrats,
      @NonNull TextView tvFdRating, @NonNull MaterialButton tvRetry,
      @NonNull TextView tvSuccessMessage, @NonNull TextView tvSuccessMsgDetail) {
    this.rootView = rootView;
    this.btnViewOrder = btnViewOrder;
    this.constraintLayout = constraintLayout;
    this.linearLayoutTwo = linearLayoutTwo;
    this.logo = logo;
    this.topLayout = topLayout;
    this.tvCongrats = tvCongrats;
    this.tvFdRating = tvFdRating;
    this.tvRetry = tvRetry;
    this.tvSuccessMessage = tvSuccessMessage;
    this.tvSuccessMsgDetail = tvSuccessMsgDetail;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNiveshfdStepFiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNiveshfdStepFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so that bind always gets this layout's root, never the parent.
    View root = inflater.inflate(R.layout.fragment_niveshfd_step_five, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNiveshfdStepFiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The block ends early at the first lookup that returns null; only a complete pass reaches the
    // constructor.
    missingId: {
      id = R.id.btnViewOrder;
      MaterialButton btnViewOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnViewOrder == null) {
        break missingId;
      }

      // The root is cast without a lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException here, before the remaining lookups run.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.linearLayoutTwo;
      NestedScrollView linearLayoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTwo == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tvCongrats;
      TextView tvCongrats = ViewBindings.findChildViewById(rootView, id);
      if (tvCongrats == null) {
        break missingId;
      }

      id = R.id.tvFdRating;
      TextView tvFdRating = ViewBindings.findChildViewById(rootView, id);
      if (tvFdRating == null) {
        break missingId;
      }

      id = R.id.tvRetry;
      MaterialButton tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tvSuccessMessage;
      TextView tvSuccessMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessMessage == null) {
        break missingId;
      }

      id = R.id.tvSuccessMsgDetail;
      TextView tvSuccessMsgDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessMsgDetail == null) {
        break missingId;
      }

      // This second cast of the same root cannot fail, since the same cast above has already
      // succeeded.
      return new FragmentNiveshfdStepFiveBinding((ConstraintLayout) rootView, btnViewOrder,
          constraintLayout, linearLayoutTwo, logo, topLayout, tvCongrats, tvFdRating, tvRetry,
          tvSuccessMessage, tvSuccessMsgDetail);
    }
    // For example, if tvRetry is missing, the lookups up to tvFdRating succeed and id holds
    // R.id.tvRetry, so that id's resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gathers the fragment_niveshfd_payment layout's root and its child views into one object: a
 * button, a toolbar with a back icon and a title, a logo, a scroll container and four text views.
 * inflate creates the tree and passes it to bind. bind checks each required id in order, reusing
 * the root for one field without a lookup. It returns the holder only if every lookup succeeds;
 * otherwise it throws with the name of the first id it could not find. The fields are final, so a
 * built instance keeps the same references for its lifetime.
 */
package com.ralvodex.production.niveshfd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.ralvodex.production.niveshfd.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentNiveshfdPaymentBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnViewOrder1;

  /**
   * Refers to the same ConstraintLayout as rootView; bind fills it from the root, not from a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imgBack;

  /**
   * The view with id linearLayout must be a NestedScrollView to match this field's type, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final NestedScrollView linearLayout;

  @NonNull
  public final ImageView logo1;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toolBar;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView tvCongrats1;

  @NonNull
  public final TextView tvFdRating1;

  @NonNull
  public final TextView tvSuccessMessage1;

  @NonNull
  public final TextView tvSuccessMsgDetail1;

  private FragmentNiveshfdPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnViewOrder1, @NonNull ConstraintLayout constraintLayout,
      @NonNull ImageView imgBack, @NonNull NestedScrollView linearLayout, @NonNull ImageView logo1,
      @NonNull TextView title, @NonNull LinearLayout toolBar, @NonNull ConstraintLayout topLayout,
      @NonNull TextView tvCongrats1, @NonNull TextView tvFdRating1,
      @NonNull TextView tvSuccessMessage1, @NonNull TextView tvSuccessMsgDetail1) {
    this.rootView = rootView;
    this.btnViewOrder1 = btnViewOrder1;
    this.constraintLayout = constraintLayout;
    this.imgBack = imgBack;
    this.linearLayout = linearLayout;
    this.logo1 = logo1;
    this.title = title;
    this.toolBar = toolBar;
    this.topLayout = topLayout;
    this.tvCongrats1 = tvCongrats1;
    this.tvFdRating1 = tvFdRating1;
    this.tvSuccessMessage1 = tvSuccessMessage1;
    this.tvSuccessMsgDetail1 = tvSuccessMsgDetail1;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNiveshfdPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNiveshfdPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here means inflate returns this layout's root rather than the parent, which
    // bind relies on for its casts.
    View root = inflater.inflate(R.layout.fragment_niveshfd_payment, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNiveshfdPaymentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A null result from any lookup jumps past the return to the throw, carrying the id set just
    // before that lookup.
    missingId: {
      id = R.id.btnViewOrder1;
      MaterialButton btnViewOrder1 = ViewBindings.findChildViewById(rootView, id);
      if (btnViewOrder1 == null) {
        break missingId;
      }

      // No lookup is made for this field, so id keeps R.id.btnViewOrder1 and this entry can never
      // be reported as missing; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      NestedScrollView linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.logo1;
      ImageView logo1 = ViewBindings.findChildViewById(rootView, id);
      if (logo1 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolBar;
      LinearLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tvCongrats1;
      TextView tvCongrats1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCongrats1 == null) {
        break missingId;
      }

      id = R.id.tvFdRating1;
      TextView tvFdRating1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFdRating1 == null) {
        break missingId;
      }

      id = R.id.tvSuccessMessage1;
      TextView tvSuccessMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessMessage1 == null) {
        break missingId;
      }

      id = R.id.tvSuccessMsgDetail1;
      TextView tvSuccessMsgDetail1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessMsgDetail1 == null) {
        break missingId;
      }

      // The root is passed both as rootView and, through constraintLayout, as a public field, so
      // both references point to one view.
      return new FragmentNiveshfdPaymentBinding((ConstraintLayout) rootView, btnViewOrder1,
          constraintLayout, imgBack, linearLayout, logo1, title, toolBar, topLayout, tvCongrats1,
          tvFdRating1, tvSuccessMessage1, tvSuccessMsgDetail1);
    }
    // For example, if topLayout is absent, the six lookups before it succeed, id holds
    // R.id.topLayout, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Builds one holder for the activity_ralvodex_fd layout's root and its nine child views, so
 * callers look each view up only once. The inflate overloads create the view tree and pass it to
 * bind. bind finds the views by id in a fixed order, then either builds the holder or throws an
 * exception naming the first missing id. The fields are final and set only by the private
 * constructor, so a holder never changes after bind returns it.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.ralvodex.production.niveshfd.R;
import com.ralvodex.production.niveshfd.adapter.DisableAdapter;

import androidx.viewbinding.ViewBindings;

/**
 * Holds typed references to the views of the activity_ralvodex_fd layout. Only bind creates
 * instances, and it throws before construction if any required view is absent, so every field is
 * non-null once built.
 */
public final class ActivityRalvodexFdBinding {
  /**
   * This is the same object that bind received, cast to CoordinatorLayout, and it is exposed only
   * through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llStep4;

  @NonNull
  public final LinearLayout llSteps;

  @NonNull
  public final ImageView stepFour;

  @NonNull
  public final ImageView stepOne;

  @NonNull
  public final ImageView stepThree;

  @NonNull
  public final ImageView stepTwo;

  @NonNull
  public final TextView title;

  /**
   * Typed as DisableAdapter, so the view with id viewPager must be that class; any other class
   * makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final DisableAdapter viewPager;

  private ActivityRalvodexFdBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView imgBack, @NonNull LinearLayout llStep4, @NonNull LinearLayout llSteps,
      @NonNull ImageView stepFour, @NonNull ImageView stepOne, @NonNull ImageView stepThree,
      @NonNull ImageView stepTwo, @NonNull TextView title, @NonNull DisableAdapter viewPager) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.llStep4 = llStep4;
    this.llSteps = llSteps;
    this.stepFour = stepFour;
    this.stepOne = stepOne;
    this.stepThree = stepThree;
    this.stepTwo = stepTwo;
    this.title = title;
    this.viewPager = viewPager;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRalvodexFdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRalvodexFdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it; attaching is done
    // below, so bind always receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.activity_ralvodex_fd, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRalvodexFdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block to the throw below, so the constructor runs only
    // after all nine views are found.
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.llStep4;
      LinearLayout llStep4 = ViewBindings.findChildViewById(rootView, id);
      if (llStep4 == null) {
        break missingId;
      }

      id = R.id.llSteps;
      LinearLayout llSteps = ViewBindings.findChildViewById(rootView, id);
      if (llSteps == null) {
        break missingId;
      }

      id = R.id.stepFour;
      ImageView stepFour = ViewBindings.findChildViewById(rootView, id);
      if (stepFour == null) {
        break missingId;
      }

      id = R.id.stepOne;
      ImageView stepOne = ViewBindings.findChildViewById(rootView, id);
      if (stepOne == null) {
        break missingId;
      }

      id = R.id.stepThree;
      ImageView stepThree = ViewBindings.findChildViewById(rootView, id);
      if (stepThree == null) {
        break missingId;
      }

      id = R.id.stepTwo;
      ImageView stepTwo = ViewBindings.findChildViewById(rootView, id);
      if (stepTwo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewPager;
      DisableAdapter viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The layout's root must be a CoordinatorLayout; any other root type throws
      // ClassCastException here, even after every lookup has succeeded.
      return new ActivityRalvodexFdBinding((CoordinatorLayout) rootView, imgBack, llStep4, llSteps,
          stepFour, stepOne, stepThree, stepTwo, title, viewPager);
    }
    // For example, if stepOne is absent, the four lookups before it succeed and id still holds
    // R.id.stepOne, so the message ends with that id's full resource name, in the form
    // package:id/stepOne.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the onboarding4_landingpage layout: inflate builds the view tree from a LayoutInflater and
 * hands its root to bind, which finds twenty-one children by id in a fixed order and stores them,
 * with the root, in public final fields. If any lookup comes back null, bind stops and throws a
 * NullPointerException naming that id, so every returned binding has all fields set. Nothing is
 * cached or shared between instances; each successful call to inflate or bind builds a new binding
 * over its own views.
 */
package com.telvotor.shiptracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telvotor.shiptracker.R;

public final class Onboarding4LandingpageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bp1;

  @NonNull
  public final TextView bp2;

  @NonNull
  public final TextView bp3;

  @NonNull
  public final Button btnStartAltTrial;

  @NonNull
  public final Button btnStartTrial;

  @NonNull
  public final LinearLayout bulletpoint1;

  @NonNull
  public final LinearLayout bulletpoint2;

  @NonNull
  public final LinearLayout bulletpoint3;

  @NonNull
  public final ImageView check1;

  @NonNull
  public final ImageView check2;

  @NonNull
  public final ImageView check3;

  @NonNull
  public final Button closeLandingpage;

  /**
   * A child found by R.id.constraintLayout, held apart from the private rootView even though both
   * are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView trialDescription;

  /**
   * Private; only bind builds instances, passing views it has already found, so the constructor
   * does no checks and just stores each reference.
   */
  private Onboarding4LandingpageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bp1,
      @NonNull TextView bp2, @NonNull TextView bp3, @NonNull Button btnStartAltTrial,
      @NonNull Button btnStartTrial, @NonNull LinearLayout bulletpoint1,
      @NonNull LinearLayout bulletpoint2, @NonNull LinearLayout bulletpoint3,
      @NonNull ImageView check1, @NonNull ImageView check2, @NonNull ImageView check3,
      @NonNull Button closeLandingpage, @NonNull ConstraintLayout constraintLayout,
      @NonNull ImageView imageView4, @NonNull ImageView imageView7,
      @NonNull LinearLayout linearLayout, @NonNull TextView textView11, @NonNull TextView textView7,
      @NonNull TextView textView8, @NonNull TextView textView9, @NonNull TextView trialDescription) {
    this.rootView = rootView;
    this.bp1 = bp1;
    this.bp2 = bp2;
    this.bp3 = bp3;
    this.btnStartAltTrial = btnStartAltTrial;
    this.btnStartTrial = btnStartTrial;
    this.bulletpoint1 = bulletpoint1;
    this.bulletpoint2 = bulletpoint2;
    this.bulletpoint3 = bulletpoint3;
    this.check1 = check1;
    this.check2 = check2;
    this.check3 = check3;
    this.closeLandingpage = closeLandingpage;
    this.constraintLayout = constraintLayout;
    this.imageView4 = imageView4;
    this.imageView7 = imageView7;
    this.linearLayout = linearLayout;
    this.textView11 = textView11;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.trialDescription = trialDescription;
  }

  /**
   * Returns the root as ConstraintLayout, a narrower type than ViewBinding.getRoot declares, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is left detached and gets no layout params
   * from a parent.
   */
  @NonNull
  public static Onboarding4LandingpageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Onboarding4LandingpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach so it returns the layout root rather than parent,
    // which bind needs; parent, if non-null, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.onboarding4_landingpage, parent, false);
    // Attaching by hand requires a non-null parent; attachToParent true with parent null throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Onboarding4LandingpageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every lookup below sets id before searching, so when any check breaks out of this block id
    // names the view that failed; the return at its end is reached only if all twenty-one succeed.
    missingId: {
      id = R.id.bp1;
      TextView bp1 = rootView.findViewById(id);
      if (bp1 == null) {
        break missingId;
      }

      id = R.id.bp2;
      TextView bp2 = rootView.findViewById(id);
      if (bp2 == null) {
        break missingId;
      }

      id = R.id.bp3;
      TextView bp3 = rootView.findViewById(id);
      if (bp3 == null) {
        break missingId;
      }

      id = R.id.btn_start_alt_trial;
      Button btnStartAltTrial = rootView.findViewById(id);
      if (btnStartAltTrial == null) {
        break missingId;
      }

      id = R.id.btn_start_trial;
      Button btnStartTrial = rootView.findViewById(id);
      if (btnStartTrial == null) {
        break missingId;
      }

      id = R.id.bulletpoint1;
      LinearLayout bulletpoint1 = rootView.findViewById(id);
      if (bulletpoint1 == null) {
        break missingId;
      }

      id = R.id.bulletpoint2;
      LinearLayout bulletpoint2 = rootView.findViewById(id);
      if (bulletpoint2 == null) {
        break missingId;
      }

      id = R.id.bulletpoint3;
      LinearLayout bulletpoint3 = rootView.findViewById(id);
      if (bulletpoint3 == null) {
        break missingId;
      }

      id = R.id.check1;
      ImageView check1 = rootView.findViewById(id);
      if (check1 == null) {
        break missingId;
      }

      id = R.id.check2;
      ImageView check2 = rootView.findViewById(id);
      if (check2 == null) {
        break missingId;
      }

      id = R.id.check3;
      ImageView check3 = rootView.findViewById(id);
      if (check3 == null) {
        break missingId;
      }

      id = R.id.close_landingpage;
      Button closeLandingpage = rootView.findViewById(id);
      if (closeLandingpage == null) {
        break missingId;
      }

      // Searched under the root like the other lookups; a missing nested ConstraintLayout is
      // reported the same way as any other view.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = rootView.findViewById(id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = rootView.findViewById(id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.trial_description;
      TextView trialDescription = rootView.findViewById(id);
      if (trialDescription == null) {
        break missingId;
      }

      // The cast of rootView waits until every child is found, so a wrong root type surfaces as
      // ClassCastException only when the layout's children are all present.
      return new Onboarding4LandingpageBinding((ConstraintLayout) rootView, bp1, bp2, bp3,
          btnStartAltTrial, btnStartTrial, bulletpoint1, bulletpoint2, bulletpoint3, check1, check2,
          check3, closeLandingpage, constraintLayout, imageView4, imageView7, linearLayout,
          textView11, textView7, textView8, textView9, trialDescription);
    }
    // If close_landingpage is absent, the lookups before it succeed, id still holds
    // R.id.close_landingpage, and the message ends with its full name,
    // package:id/close_landingpage.
    String missingId = rootView.getResources().getResourceName(id);
    // The message reports one id only; later lookups never ran, so other missing views stay
    // unreported until this one is restored.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the privacypolicy layout to typed references for its six child views. inflate builds the
 * tree from that layout and passes the root to bind. bind finds each view by id and constructs the
 * binding only when all six are present. A missing view ends bind with an exception naming the
 * first absent id, so the public fields of any binding are non-null.
 */
package com.telvotor.shiptracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.inthecheesefactory.thecheeselibrary.widget.AdjustableImageView;
import com.telvotor.shiptracker.R;

public final class PrivacypolicyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBoxPr;

  /**
   * Typed as RelativeLayout, so the view under R.id.imageView3 must be that class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout imageView3;

  /**
   * Requires the view under R.id.myImageView_pr to be an AdjustableImageView or a subclass, for
   * the same reason.
   */
  @NonNull
  public final AdjustableImageView myImageViewPr;

  @NonNull
  public final Button prContinue;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView tvLink;

  private PrivacypolicyBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkBoxPr,
      @NonNull RelativeLayout imageView3, @NonNull AdjustableImageView myImageViewPr,
      @NonNull Button prContinue, @NonNull TextView privacyPolicy, @NonNull TextView tvLink) {
    this.rootView = rootView;
    this.checkBoxPr = checkBoxPr;
    this.imageView3 = imageView3;
    this.myImageViewPr = myImageViewPr;
    this.prContinue = prContinue;
    this.privacyPolicy = privacyPolicy;
    this.tvLink = tvLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacypolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacypolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it; attaching is left
    // to the flag below.
    View root = inflater.inflate(R.layout.privacypolicy, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacypolicyBinding bind(@NonNull View rootView) {
    // Every lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked in field-name order. If both pr_continue and tv_link are missing, only
      // pr_continue is reported.
      id = R.id.checkBox_pr;
      CheckBox checkBoxPr = rootView.findViewById(id);
      if (checkBoxPr == null) {
        break missingId;
      }

      id = R.id.imageView3;
      RelativeLayout imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.myImageView_pr;
      AdjustableImageView myImageViewPr = rootView.findViewById(id);
      if (myImageViewPr == null) {
        break missingId;
      }

      id = R.id.pr_continue;
      Button prContinue = rootView.findViewById(id);
      if (prContinue == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      TextView privacyPolicy = rootView.findViewById(id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_link;
      TextView tvLink = rootView.findViewById(id);
      if (tvLink == null) {
        break missingId;
      }

      // rootView is cast only after every lookup succeeds, so a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new PrivacypolicyBinding((ConstraintLayout) rootView, checkBoxPr, imageView3,
          myImageViewPr, prContinue, privacyPolicy, tvLink);
    }
    // The name has the form package:type/entry. A missing tv_link yields
    // "com.telvotor.shiptracker:id/tv_link".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

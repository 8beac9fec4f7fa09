/*
 * Binds the onboarding1_welcome layout: inflate builds the tree from a LayoutInflater and hands
 * the root to bind, which finds sixteen children by id in a fixed order and stores them in public
 * final fields of a new instance. If any child is absent, bind throws a NullPointerException
 * naming the first absent id, so a returned binding always has every field set. The root must be a
 * ConstraintLayout.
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

public final class Onboarding1WelcomeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bp1;

  @NonNull
  public final TextView bp2;

  @NonNull
  public final TextView bp3;

  @NonNull
  public final Button btnOb1;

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
  public final ImageView imageView4;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView obCounter1;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  /**
   * Private, so bind is the only way to create an instance; it does no null checks itself and
   * relies on bind having confirmed every view.
   */
  private Onboarding1WelcomeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bp1,
      @NonNull TextView bp2, @NonNull TextView bp3, @NonNull Button btnOb1,
      @NonNull LinearLayout bulletpoint1, @NonNull LinearLayout bulletpoint2,
      @NonNull LinearLayout bulletpoint3, @NonNull ImageView check1, @NonNull ImageView check2,
      @NonNull ImageView check3, @NonNull ImageView imageView4, @NonNull LinearLayout linearLayout,
      @NonNull TextView obCounter1, @NonNull TextView textView7, @NonNull TextView textView8,
      @NonNull TextView textView9) {
    this.rootView = rootView;
    this.bp1 = bp1;
    this.bp2 = bp2;
    this.bp3 = bp3;
    this.btnOb1 = btnOb1;
    this.bulletpoint1 = bulletpoint1;
    this.bulletpoint2 = bulletpoint2;
    this.bulletpoint3 = bulletpoint3;
    this.check1 = check1;
    this.check2 = check2;
    this.check3 = check3;
    this.imageView4 = imageView4;
    this.linearLayout = linearLayout;
    this.obCounter1 = obCounter1;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  /**
   * Narrows ViewBinding.getRoot's View return type to ConstraintLayout, so callers can use the
   * root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching, so no parent is used to
   * build the root's layout params.
   */
  @NonNull
  public static Onboarding1WelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Onboarding1WelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so inflate returns the layout root itself, with parent only used to
    // build its layout params; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.onboarding1_welcome, parent, false);
    // attachToParent true with a null parent throws at addView, so callers asking to attach must
    // pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Onboarding1WelcomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block past the return, to the throw below; lookups run
    // in field order, so with both check2 and textView9 absent the message names check2.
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

      id = R.id.btn_ob_1;
      Button btnOb1 = rootView.findViewById(id);
      if (btnOb1 == null) {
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

      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.ob_counter1;
      TextView obCounter1 = rootView.findViewById(id);
      if (obCounter1 == null) {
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

      // The cast happens only after all sixteen lookups, so a root that is not a ConstraintLayout
      // but has every child fails here with ClassCastException.
      return new Onboarding1WelcomeBinding((ConstraintLayout) rootView, bp1, bp2, bp3, btnOb1,
          bulletpoint1, bulletpoint2, bulletpoint3, check1, check2, check3, imageView4, linearLayout,
          obCounter1, textView7, textView8, textView9);
    }
    // getResourceName gives the full name, package:id/entry, of whichever id was last assigned
    // before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

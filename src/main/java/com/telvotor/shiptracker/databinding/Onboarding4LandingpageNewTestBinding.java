/*
 * Binds the onboarding4_landingpage_new_test layout to typed view references. The inflate
 * overloads build the view tree from that layout and hand its root to bind. bind looks up each of
 * the twenty-five child views by id and passes them, with the root, to the private constructor. A
 * binding is built only when every lookup succeeds; otherwise bind throws before any instance
 * exists, so callers can read the public fields without null checks. All fields are final and set
 * once, which ties each binding to the single view tree it was created from.
 */
package com.telvotor.shiptracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telvotor.shiptracker.R;

public final class Onboarding4LandingpageNewTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bp1;

  @NonNull
  public final TextView bp2;

  @NonNull
  public final TextView bp3;

  @NonNull
  public final Button btnContinueLimited;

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

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final TextView discountLabel;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView orLabel;

  @NonNull
  public final RadioButton rbMonthlyBilling;

  @NonNull
  public final RadioButton rbYearlyBilling;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView trialDescription;

  /**
   * The constructor is private and called only from bind, so the non-null annotations on its
   * parameters are kept by bind's lookups rather than by any check here.
   */
  private Onboarding4LandingpageNewTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bp1, @NonNull TextView bp2, @NonNull TextView bp3,
      @NonNull Button btnContinueLimited, @NonNull Button btnStartTrial,
      @NonNull LinearLayout bulletpoint1, @NonNull LinearLayout bulletpoint2,
      @NonNull LinearLayout bulletpoint3, @NonNull ImageView check1, @NonNull ImageView check2,
      @NonNull ImageView check3, @NonNull Button closeLandingpage,
      @NonNull ConstraintLayout constraintLayout3, @NonNull TextView discountLabel,
      @NonNull ImageView imageView4, @NonNull LinearLayout linearLayout, @NonNull TextView orLabel,
      @NonNull RadioButton rbMonthlyBilling, @NonNull RadioButton rbYearlyBilling,
      @NonNull TextView textView11, @NonNull TextView textView5, @NonNull TextView textView7,
      @NonNull TextView textView8, @NonNull TextView textView9, @NonNull TextView trialDescription) {
    this.rootView = rootView;
    this.bp1 = bp1;
    this.bp2 = bp2;
    this.bp3 = bp3;
    this.btnContinueLimited = btnContinueLimited;
    this.btnStartTrial = btnStartTrial;
    this.bulletpoint1 = bulletpoint1;
    this.bulletpoint2 = bulletpoint2;
    this.bulletpoint3 = bulletpoint3;
    this.check1 = check1;
    this.check2 = check2;
    this.check3 = check3;
    this.closeLandingpage = closeLandingpage;
    this.constraintLayout3 = constraintLayout3;
    this.discountLabel = discountLabel;
    this.imageView4 = imageView4;
    this.linearLayout = linearLayout;
    this.orLabel = orLabel;
    this.rbMonthlyBilling = rbMonthlyBilling;
    this.rbYearlyBilling = rbYearlyBilling;
    this.textView11 = textView11;
    this.textView5 = textView5;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.trialDescription = trialDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root of this binding's tree, which is the view that inflate attaches to a
    // parent.
    return rootView;
  }

  @NonNull
  public static Onboarding4LandingpageNewTestBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build layout params for, so the root's XML
    // layout_ attributes are not applied until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Onboarding4LandingpageNewTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater create layout params matching the parent's type
    // without attaching, so attaching stays under the caller's flag.
    View root = inflater.inflate(R.layout.onboarding4_landingpage_new_test, parent, false);
    // When attachToParent is true, parent must be non-null, or addView on null throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws while the root is already in parent.
    return bind(root);
  }

  @NonNull
  public static Onboarding4LandingpageNewTestBinding bind(@NonNull View rootView) {
    // Every lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets each failed lookup skip the constructor call and fall through to the
    // exception below.
    missingId: {
      // Lookups run in field-name order, and only the first failure is reported. If both check2
      // and orLabel are missing, the message names check2 alone.
      id = R.id.bp1;
      // findViewById searches rootView and its descendants. Its generic return is cast on
      // assignment, so a view of a different class under this id throws ClassCastException rather
      // than breaking out.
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

      id = R.id.btn_continue_limited;
      Button btnContinueLimited = rootView.findViewById(id);
      if (btnContinueLimited == null) {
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

      // constraintLayout3 is a separate lookup by id and does not replace the root, which comes
      // from rootView itself.
      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = rootView.findViewById(id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.discount_label;
      TextView discountLabel = rootView.findViewById(id);
      if (discountLabel == null) {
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

      id = R.id.or_label;
      TextView orLabel = rootView.findViewById(id);
      if (orLabel == null) {
        break missingId;
      }

      // Both billing radio buttons are required, so a layout variant lacking either one cannot be
      // bound with this class.
      id = R.id.rb_monthly_billing;
      RadioButton rbMonthlyBilling = rootView.findViewById(id);
      if (rbMonthlyBilling == null) {
        break missingId;
      }

      id = R.id.rb_yearly_billing;
      RadioButton rbYearlyBilling = rootView.findViewById(id);
      if (rbYearlyBilling == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = rootView.findViewById(id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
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

      // The cast of rootView happens only here, after all lookups pass, so a root of another class
      // fails with ClassCastException instead of the missing-view message.
      return new Onboarding4LandingpageNewTestBinding((ConstraintLayout) rootView, bp1, bp2, bp3,
          btnContinueLimited, btnStartTrial, bulletpoint1, bulletpoint2, bulletpoint3, check1,
          check2, check3, closeLandingpage, constraintLayout3, discountLabel, imageView4,
          linearLayout, orLabel, rbMonthlyBilling, rbYearlyBilling, textView11, textView5,
          textView7, textView8, textView9, trialDescription);
    }
    // Reached only through a break, with id still holding the failed lookup. For example, a
    // missing bp2 yields "com.telvotor.shiptracker:id/bp2".
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName throws Resources.NotFoundException when the id has no entry, and that
    // exception would surface in place of this one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Shows a full-screen subscription offer as a dialog and runs the Play Billing purchase flow for a
 * yearly and a monthly subscription. onCreateView inflates the layout and wires the buttons. It
 * then connects a BillingClient whose setup callback does two things: it queries both products,
 * which fills productYearly and productMonthly and rewrites the price texts, and it queries owned
 * subscriptions to refresh the "concierge" preference. The buy methods use those cached
 * ProductDetails and do nothing until they have arrived. Purchase results come back through
 * onPurchasesUpdated, which sets the preference, tells the host activity through OnDialogClose and
 * acknowledges new purchases.
 */
package com.telvotor.shiptracker.Fragments;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.telvotor.shiptracker.R;

import java.util.Collections;
import java.util.List;

/**
 * The dialog is itself the BillingClient's PurchasesUpdatedListener, so every flow started from
 * buyAnnualy or buyMonthly reports back to onPurchasesUpdated below.
 */
public class LandingpageDialog extends DialogFragment implements PurchasesUpdatedListener {


    private View rootView;
    /**
     * Built in onCreateView once a Context exists, and reused afterwards by both buy methods and
     * by purchase acknowledgement.
     */
    private BillingClient billingClient;
    /**
     * Filled asynchronously by the product detail callbacks in onCreateView. Until the matching
     * query returns, these fields are null and the corresponding buy method returns without doing
     * anything.
     */
    private ProductDetails productYearly;
    private ProductDetails productMonthly;
    Context mContext;
    /**
     * Opened in onCreateView on "my_prefs". Its boolean "concierge" key records whether a pro
     * subscription is owned.
     */
    SharedPreferences sp;
    /**
     * The hosting activity, cast in onCreateView. closeDialog(true) reports a completed purchase
     * and closeDialog(false) a plain close.
     */
    private OnDialogClose mOnButtonClickListener;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set in onCreate, before the dialog is built, so the no-title style and the light Holo
        // theme take effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Holo_Light);
    }

    /**
     * Create a new instance of LandingpageDialog, providing "title"
     * as an argument.
     */
    public static LandingpageDialog newInstance(String title) {
        LandingpageDialog frag = new LandingpageDialog();

        // Supply title input as an argument.
        Bundle args = new Bundle();
        // Stored under "title" in the arguments bundle; no code in this class reads it back.
        args.putString("title", title);
        frag.setArguments(args);

        return frag;
    }

    /**
     * Receives the outcome of every launchBillingFlow call. Purchases are processed only for an OK
     * code with a non-null list. A user cancel shows a Snackbar offering the yearly flow again.
     * Any other code shows a retry action, which also starts the yearly flow, even if the monthly
     * flow was the one that failed.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.getResponseCode()== BillingClient.BillingResponseCode.OK && purchases != null) {
            // if item newly purchased
            for (final Purchase purchase : purchases) {
                // Purchases in any state other than PURCHASED, such as pending ones, are skipped.
                // The flag and the close callback therefore change only for completed purchases.
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    // apply() updates the in-memory preferences at once, so code reacting to
                    // closeDialog(true) already sees the flag set.
                    sp.edit().putBoolean("concierge", true).apply();
                    mOnButtonClickListener.closeDialog(true);

                    // Logs the purchase as a SELECT_CONTENT analytics event with fixed item id,
                    // name and content type strings.
                    Bundle bundle = new Bundle();
                    bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "purchased pro version");
                    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Onboard purchase");
                    bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Button");
                    mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);


                    // The billing library expects purchases to be acknowledged, or it refunds them
                    // after a time. Skipping purchases that are already acknowledged avoids a
                    // repeat request when the same purchase is delivered again.
                    if (!purchase.isAcknowledged()) {
                        AcknowledgePurchaseParams acknowledgePurchaseParams =
                                AcknowledgePurchaseParams.newBuilder()
                                        .setPurchaseToken(purchase.getPurchaseToken())
                                        .build();
                        final AcknowledgePurchaseResponseListener listener = new AcknowledgePurchaseResponseListener() {
                            @Override
                            public void onAcknowledgePurchaseResponse(BillingResult billingResult) {

                            }
                        };
                        billingClient.acknowledgePurchase(acknowledgePurchaseParams, listener);
                    }
                }
            }
            // Handle if user cancelled the purchase flow
        }else if(billingResult.getResponseCode()==BillingClient.BillingResponseCode.USER_CANCELED){

            // The callback can arrive after the fragment has been detached; getActivity() is then
            // null and no Snackbar is shown.
            if (getActivity() != null) {
                Snackbar.make(getActivity().findViewById(android.R.id.content), R.string.user_canceled, Snackbar.LENGTH_LONG)
                        .setAction(R.string.start_trial, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                buyAnnualy();
                            }
                        })
                        .show();
            }
        }else{
            if (getActivity() != null) {
                Snackbar.make(getActivity().findViewById(android.R.id.content), "", Snackbar.LENGTH_LONG)
                        .setAction(R.string.try_again, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                buyAnnualy();
                            }
                        })
                        .show();
            }
        }
    }

    public interface OnDialogClose {
        void closeDialog(boolean concierge_purchased);
    }


    /**
     * Launches the yearly subscription with the first offer of its ProductDetails. It returns
     * silently in three cases: the details have not loaded yet, they carry no subscription offers,
     * or the fragment has no activity to host the flow.
     */
    private void buyAnnualy(){
        if (productYearly == null || productYearly.getSubscriptionOfferDetails() == null){
        }else{
            // The flow takes a list of products, but here it always holds exactly one, so a single
            // subscription is bought per flow.
            List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList =
                    Collections.singletonList(
                            BillingFlowParams.ProductDetailsParams.newBuilder()
                                    .setProductDetails(productYearly)
                                    .setOfferToken(productYearly.getSubscriptionOfferDetails().get(0).getOfferToken())
                                    .build()
                    );

            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(productDetailsParamsList)
                    .build();

            if (getActivity() != null) {
                billingClient.launchBillingFlow(getActivity(), billingFlowParams);
            }
        }
    }

    // Buy monthly subscription
    private void buyMonthly(){
        // Same guard as buyAnnualy: until the monthly details have loaded with at least one offer,
        // a tap on the alternative button has no effect.
        if (productMonthly == null || productMonthly.getSubscriptionOfferDetails() == null){
        }else{
            BillingFlowParams.ProductDetailsParams productDetailsParams =
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(productMonthly)
                            .setOfferToken(productMonthly.getSubscriptionOfferDetails().get(0).getOfferToken())
                            .build();

            List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList =
                    Collections.singletonList(
                            productDetailsParams
                    );

            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(productDetailsParamsList)
                    .build();

            if (getActivity() != null) {
                billingClient.launchBillingFlow(getActivity(), billingFlowParams);
            }
        }
    }

    /**
     * Builds the view and starts billing setup in one pass. Preferences, analytics and the billing
     * client are set up only when getContext() is non-null. Without a context, the view is
     * returned with its static texts and no billing, and the buy buttons stay inert because the
     * products never load.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = getContext();

        if (context != null) {
            sp = context.getSharedPreferences("my_prefs", Context.MODE_PRIVATE);



            // Obtain the FirebaseAnalytics instance.
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        }


        try {
            // The host activity must implement OnDialogClose. If it does not, the cast fails and
            // the exception is rethrown with the activity's class name in its message.
            mOnButtonClickListener = (LandingpageDialog.OnDialogClose) context;
        } catch (ClassCastException e) {
            // The hosting activity does not implement listener
            throw new ClassCastException(((Activity) context).getLocalClassName() + " must implement OnButtonClickListener");
        }


        rootView = inflater.inflate(R.layout.onboarding4_landingpage, container, false);

        final Button close = rootView.findViewById(R.id.close_landingpage);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnButtonClickListener.closeDialog(false);
            }
        });

        // A three-second countdown with one-second ticks that do nothing. Its only effect is to
        // make the close button visible when it finishes, three seconds after the view is built.
        CountDownTimer timer = new CountDownTimer(3000, 1000) {
            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                close.setVisibility(View.VISIBLE);
            }
        };
        timer.start();

        Button btn_start_trial = rootView.findViewById(R.id.btn_start_trial);
        btn_start_trial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buyAnnualy();

            }
        });

        Button btn_start_alt_trial = rootView.findViewById(R.id.btn_start_alt_trial);
        if (getActivity() != null) {
            // Interim text shown before the price is known. The monthly query later replaces it,
            // placing the formatted price between the same two string resources.
            btn_start_alt_trial.setText(getActivity().getString(R.string.alternative_subscription) + " -" + getString(R.string.alternative_subscription2));
        }
        btn_start_alt_trial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buyMonthly();
            }
        });

        TextView trial_desc = rootView.findViewById(R.id.trial_description);
        if (getActivity() != null) {
            // Interim description with a dash where the price goes. It is replaced once the yearly
            // details arrive.
            trial_desc.setText(getActivity().getString(R.string.trial_desc_1) + " - " + getActivity().getString(R.string.trial_desc_2));
        }


        if (context == null) {
            return rootView;
        }


        // The billing library requires enablePendingPurchases before build(). setListener(this)
        // routes every purchase update to onPurchasesUpdated.
        billingClient = BillingClient.newBuilder(context)
                .enablePendingPurchases()
                .setListener(this)
                .build();
        // The connection is asynchronous. The queries are issued only when setup finishes with an
        // OK code, so any other code leaves both products null and the "concierge" flag untouched.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK) {
                    // The BillingClient is ready. You can query purchases here.

                    // Specify that we query subscriptions here
                    final QueryProductDetailsParams queryYearlyParams =
                            QueryProductDetailsParams.newBuilder()
                                    .setProductList(
                                            Collections.singletonList(
                                                    QueryProductDetailsParams.Product.newBuilder()
                                                            .setProductId("marine_pro_yearly")
                                                            .setProductType(BillingClient.ProductType.SUBS)
                                                            .build()))
                                    .build();
                    final QueryProductDetailsParams queryMonthlyParams =
                            QueryProductDetailsParams.newBuilder()
                                    .setProductList(
                                            Collections.singletonList(
                                                    QueryProductDetailsParams.Product.newBuilder()
                                                            .setProductId("marine_pro_monthly")
                                                            .setProductType(BillingClient.ProductType.SUBS)
                                                            .build()))
                                    .build();

                    // For each returned product, the price shown is that of the second pricing
                    // phase (index 1) of the first offer. With no offer details, formattedPrice
                    // stays "-". For example, an offer with phases [introductory, recurring] shows
                    // the recurring phase's price text.
                    billingClient.queryProductDetailsAsync(
                            queryYearlyParams,
                            (billingResult1, productDetailsList) -> {
                            // Process the result.
                                for (ProductDetails productDetails : productDetailsList){

                                    String productId = productDetails.getProductId();
                                    String formattedPrice = "-";

                                    if (productDetails.getSubscriptionOfferDetails() != null) {
                                        ProductDetails.PricingPhase pricingPhase = productDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(1);
                                        formattedPrice = pricingPhase.getFormattedPrice();
                                    }

                                    // The yearly price is inserted between trial_desc_1 and
                                    // trial_desc_2, with a space before it and none after.
                                    if ("marine_pro_yearly".equals(productId)) {
                                        productYearly = productDetails;
                                        if (getActivity() != null) {
                                            trial_desc.setText(getActivity().getResources().getString(R.string.trial_desc_1) + " " + formattedPrice +
                                                    getActivity().getResources().getString(R.string.trial_desc_2));
                                        }
                                    }else if("marine_pro_monthly".equals(productId)) {
                                        productMonthly = productDetails;
                                        if (getActivity() != null) {
                                            btn_start_alt_trial.setText(getActivity().getResources().getString(R.string.alternative_subscription) + formattedPrice +
                                                    getActivity().getResources().getString(R.string.alternative_subscription2));
                                            // Underlines the monthly button text once its price
                                            // has been filled in.
                                            btn_start_alt_trial.setPaintFlags(btn_start_alt_trial.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                                            }
                                        }
                                    }
                            }
                    );

                    // Handled the same way as the yearly callback; only the queried product
                    // differs.
                    billingClient.queryProductDetailsAsync(
                            queryMonthlyParams,
                            (billingResult1, productDetailsList) -> {
                                // Process the result.
                                for (ProductDetails productDetails : productDetailsList){

                                    String productId = productDetails.getProductId();
                                    String formattedPrice = "-";

                                    if (productDetails.getSubscriptionOfferDetails() != null) {
                                        ProductDetails.PricingPhase pricingPhase = productDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(1);
                                        formattedPrice = pricingPhase.getFormattedPrice();
                                    }

                                    if ("marine_pro_yearly".equals(productId)) {
                                        productYearly = productDetails;
                                        if (getActivity() != null) {
                                            trial_desc.setText(getActivity().getResources().getString(R.string.trial_desc_1) + " " + formattedPrice +
                                                    getActivity().getResources().getString(R.string.trial_desc_2));
                                        }
                                    }else if("marine_pro_monthly".equals(productId)) {
                                        productMonthly = productDetails;
                                        if (getActivity() != null) {
                                            btn_start_alt_trial.setText(getActivity().getResources().getString(R.string.alternative_subscription) + formattedPrice +
                                                    getActivity().getResources().getString(R.string.alternative_subscription2));
                                            btn_start_alt_trial.setPaintFlags(btn_start_alt_trial.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                                        }
                                    }
                                }
                            }
                    );


                    // Brings the "concierge" flag in line with the subscriptions the billing
                    // service reports as owned. The flag becomes true if any purchase contains
                    // either pro product id. Otherwise it becomes false, including for an empty
                    // list, so a subscription that is no longer owned clears it.
                    billingClient.queryPurchasesAsync(
                            QueryPurchasesParams.newBuilder()
                                    .setProductType(BillingClient.ProductType.SUBS)
                                    .build(),
                            (billingResult12, list) -> {
                                // remember whether a pro subscription is owned
                                boolean b = false;
                                for (Purchase purchase : list) {
                                    List<String> products = purchase.getProducts();
                                    if (products.contains("marine_pro_yearly") || products.contains("marine_pro_monthly")) {
                                        b = true;
                                    }
                                }
                                sp.edit().putBoolean("concierge", b).apply();
                            }
                    );

                }
            }
            // The same listener is passed to startConnection again, so a successful reconnect
            // reruns the product and purchase queries.
            @Override
            public void onBillingServiceDisconnected() {
                // Reconnect to Google Play right away
                billingClient.startConnection(this);
            }
        });

        return rootView;
    }
}

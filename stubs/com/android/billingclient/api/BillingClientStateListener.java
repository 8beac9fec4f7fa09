// Stand-in for Play Billing (the store can't be had here): told when the connection is set up.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    /**
     * This client never calls it.
     */
    void onBillingServiceDisconnected();
}

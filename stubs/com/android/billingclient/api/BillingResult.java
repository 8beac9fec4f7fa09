// Stand-in for Play Billing (the store can't be had here): the response code of a call.
package com.android.billingclient.api;

/**
 * No debug message here, unlike Play Billing.
 */
public class BillingResult {
    private final int responseCode;

    public BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}

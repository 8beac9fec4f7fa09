// Stand-in for Play Billing (the store can't be had here): a purchases query; the stand-in store
// holds subscriptions only, so the product type asked for changes nothing.
package com.android.billingclient.api;

public class QueryPurchasesParams {
    private QueryPurchasesParams() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        public Builder setProductType(String productType) {
            return this;
        }

        /**
         * Builds with no type; Play Billing's builder throws without one.
         */
        public QueryPurchasesParams build() {
            return new QueryPurchasesParams();
        }
    }
}

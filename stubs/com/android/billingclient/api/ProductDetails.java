// Stand-in for Play Billing (the store can't be had here): a subscription product with one offer
// whose pricing phases carry only a formatted price; only tests make them.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ProductDetails {
    private final String productId;
    private final List<SubscriptionOfferDetails> offers;

    /**
     * One offer with the given token and one pricing phase per price, in order; e.g.
     * new ProductDetails("marine_pro_yearly", "token", "Free", "€29.99") is a free trial phase
     * followed by a paid phase.
     */
    public ProductDetails(String productId, String offerToken, String... formattedPrices) {
        this.productId = productId;
        List<PricingPhase> phases = new ArrayList<>();
        for (String price : formattedPrices) {
            phases.add(new PricingPhase(price));
        }
        this.offers = Collections.singletonList(new SubscriptionOfferDetails(offerToken, new PricingPhases(phases)));
    }

    public String getProductId() {
        return productId;
    }

    /**
     * Always one offer here; Play Billing gives null for one-time products and may list several
     * offers.
     */
    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return offers;
    }

    public static class SubscriptionOfferDetails {
        private final String offerToken;
        private final PricingPhases pricingPhases;

        SubscriptionOfferDetails(String offerToken, PricingPhases pricingPhases) {
            this.offerToken = offerToken;
            this.pricingPhases = pricingPhases;
        }

        public String getOfferToken() {
            return offerToken;
        }

        public PricingPhases getPricingPhases() {
            return pricingPhases;
        }
    }

    public static class PricingPhases {
        private final List<PricingPhase> pricingPhaseList;

        PricingPhases(List<PricingPhase> pricingPhaseList) {
            this.pricingPhaseList = pricingPhaseList;
        }

        public List<PricingPhase> getPricingPhaseList() {
            return pricingPhaseList;
        }
    }

    public static class PricingPhase {
        private final String formattedPrice;

        PricingPhase(String formattedPrice) {
            this.formattedPrice = formattedPrice;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }
    }
}

// Stand-in for Play Billing (answers unpaid): product details are built only from what a test
// registers through BillingStandIn.registerProduct.
package com.android.billingclient.api

class ProductDetails internal constructor(
    val productId: String,
    val productType: String,
    val name: String,
    val description: String,
    val subscriptionOfferDetails: List<SubscriptionOfferDetails>?
) {

    class SubscriptionOfferDetails internal constructor(
        val offerToken: String,
        val pricingPhases: PricingPhases
    )

    class PricingPhases internal constructor(val pricingPhaseList: List<PricingPhase>)

    /** billingPeriod is an ISO 8601 duration such as "P1M"; recurrenceMode 1 infinite, 2 finite, 3 none. */
    class PricingPhase(
        val formattedPrice: String,
        val billingPeriod: String,
        val recurrenceMode: Int
    )
}

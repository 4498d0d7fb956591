// Stand-in for Play Billing (answers unpaid): the test-facing controls of the stand-in. Nothing is
// offered until a test registers a product, and nothing is paid until a test calls setPaid(true).
package com.android.billingclient.api

object BillingStandIn {
    private val registered = mutableListOf<ProductDetails>()
    private val tokens = mutableSetOf<String>()

    @Volatile
    internal var answersPaid = false

    /** Offers a subscription with one offer made of the given pricing phases. */
    @Synchronized
    fun registerProduct(
        productId: String,
        name: String,
        description: String,
        offerToken: String,
        vararg pricingPhases: ProductDetails.PricingPhase
    ) {
        registered.add(
            ProductDetails(
                productId, BillingClient.ProductType.SUBS, name, description,
                listOf(ProductDetails.SubscriptionOfferDetails(offerToken, ProductDetails.PricingPhases(pricingPhases.toList())))
            )
        )
    }

    /** false (the default) answers every purchase unpaid; true answers it bought. */
    fun setPaid(paid: Boolean) {
        answersPaid = paid
    }

    @Synchronized
    fun reset() {
        registered.clear()
        tokens.clear()
        answersPaid = false
    }

    @Synchronized
    internal fun products(): List<ProductDetails> = registered.toList()

    @Synchronized
    internal fun issued(purchaseToken: String) {
        tokens.add(purchaseToken)
    }

    @Synchronized
    internal fun wasIssued(purchaseToken: String) = purchaseToken in tokens
}

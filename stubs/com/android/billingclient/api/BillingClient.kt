// Stand-in for Play Billing (answers unpaid): offers only the products a test registers through
// BillingStandIn, and a purchase goes through only when a test has called BillingStandIn.setPaid(true).
// Callbacks are delivered on the main looper.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import java.util.UUID

/**
 * Never binds the Play service: startConnection always reports OK and never disconnects, and
 * launchBillingFlow shows no purchase screen, ignoring activity and params, unlike Play Billing.
 */
class BillingClient private constructor(private val purchasesUpdatedListener: PurchasesUpdatedListener) {

    object BillingResponseCode {
        const val OK = 0
        const val BILLING_UNAVAILABLE = 3
        const val ITEM_NOT_OWNED = 8
    }

    object ProductType {
        const val SUBS = "subs"
    }

    class Builder internal constructor() {
        private lateinit var listener: PurchasesUpdatedListener

        fun setListener(listener: PurchasesUpdatedListener): Builder {
            this.listener = listener
            return this
        }

        fun enablePendingPurchases(): Builder = this

        fun build(): BillingClient = BillingClient(listener)
    }

    private val mainHandler = Handler(Looper.getMainLooper())

    fun startConnection(listener: BillingClientStateListener) {
        mainHandler.post { listener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK)) }
    }

    fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
        val found = BillingStandIn.products().filter { details ->
            params.productList.any { it.productId == details.productId && it.productType == details.productType }
        }
        mainHandler.post { listener.onProductDetailsResponse(BillingResult(BillingResponseCode.OK), found) }
    }

    /** The flow starts; its outcome reaches the PurchasesUpdatedListener: unpaid unless a test set paid. */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        if (BillingStandIn.answersPaid) {
            val purchase = Purchase(Purchase.PurchaseState.PURCHASED, UUID.randomUUID().toString())
            BillingStandIn.issued(purchase.purchaseToken)
            mainHandler.post { purchasesUpdatedListener.onPurchasesUpdated(BillingResult(BillingResponseCode.OK), listOf(purchase)) }
        } else {
            mainHandler.post { purchasesUpdatedListener.onPurchasesUpdated(BillingResult(BillingResponseCode.BILLING_UNAVAILABLE), null) }
        }
        return BillingResult(BillingResponseCode.OK)
    }

    fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
        val code = if (BillingStandIn.wasIssued(params.purchaseToken)) BillingResponseCode.OK else BillingResponseCode.ITEM_NOT_OWNED
        mainHandler.post { listener.onAcknowledgePurchaseResponse(BillingResult(code)) }
    }

    companion object {
        /**
         * The context goes unused here, whereas Play Billing uses it to reach the Play service.
         */
        @JvmStatic
        fun newBuilder(context: Context): Builder = Builder()
    }
}

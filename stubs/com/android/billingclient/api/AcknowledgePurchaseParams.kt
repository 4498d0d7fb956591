// Stand-in for Play Billing (answers unpaid).
package com.android.billingclient.api

/**
 * An unset token throws UninitializedPropertyAccessException, not Play Billing's
 * IllegalArgumentException.
 */
class AcknowledgePurchaseParams private constructor(val purchaseToken: String) {

    class Builder internal constructor() {
        private lateinit var purchaseToken: String

        fun setPurchaseToken(purchaseToken: String): Builder {
            this.purchaseToken = purchaseToken
            return this
        }

        fun build(): AcknowledgePurchaseParams = AcknowledgePurchaseParams(purchaseToken)
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()
    }
}

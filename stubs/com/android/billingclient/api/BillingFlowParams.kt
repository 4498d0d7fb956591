// Stand-in for Play Billing (answers unpaid).
package com.android.billingclient.api

class BillingFlowParams private constructor(val productDetailsParamsList: List<ProductDetailsParams?>) {

    class Builder internal constructor() {
        private var productDetailsParamsList: List<ProductDetailsParams?> = emptyList()

        fun setProductDetailsParamsList(productDetailsParamsList: List<ProductDetailsParams?>): Builder {
            this.productDetailsParamsList = productDetailsParamsList
            return this
        }

        /**
         * An empty list builds here; Play Billing throws.
         */
        fun build(): BillingFlowParams = BillingFlowParams(productDetailsParamsList)
    }

    class ProductDetailsParams private constructor(val productDetails: ProductDetails, val offerToken: String?) {

        class Builder internal constructor() {
            private lateinit var productDetails: ProductDetails
            private var offerToken: String? = null

            fun setProductDetails(productDetails: ProductDetails): Builder {
                this.productDetails = productDetails
                return this
            }

            fun setOfferToken(offerToken: String): Builder {
                this.offerToken = offerToken
                return this
            }

            /**
             * A missing offer token stays null here; Play Billing rejects it for subscriptions.
             */
            fun build(): ProductDetailsParams = ProductDetailsParams(productDetails, offerToken)
        }

        companion object {
            @JvmStatic
            fun newBuilder(): Builder = Builder()
        }
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()
    }
}

// Stand-in for Play Billing (answers unpaid): a Purchase exists only after a test set the stand-in paid.
package com.android.billingclient.api

class Purchase internal constructor(val purchaseState: Int, val purchaseToken: String) {

    object PurchaseState {
        const val PURCHASED = 1
    }
}

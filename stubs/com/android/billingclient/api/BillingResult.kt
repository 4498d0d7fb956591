// Stand-in for Play Billing (answers unpaid).
package com.android.billingclient.api

class BillingResult(val responseCode: Int)

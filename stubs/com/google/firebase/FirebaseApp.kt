// Stand-in for the Firebase class of the same name (in-memory, for this project's runs and tests):
// initializeApp only keeps the application context, which the Storage stand-in writes under.
package com.google.firebase

import android.content.Context

class FirebaseApp private constructor(internal val context: Context) {

    companion object {
        /**
         * The last initialised app; each call replaces it, so a new test's context is the one used.
         */
        internal var app: FirebaseApp? = null

        @JvmStatic
        fun initializeApp(context: Context): FirebaseApp? {
            // Replaces any earlier app, where Firebase returns the one already initialised.
            app = FirebaseApp(context.applicationContext ?: context)
            return app
        }
    }
}

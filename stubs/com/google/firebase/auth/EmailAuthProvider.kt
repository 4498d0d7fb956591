// Stand-in for the Firebase class of the same name (in-memory, for this project's runs and tests).
package com.google.firebase.auth

object EmailAuthProvider {

    @JvmStatic
    fun getCredential(email: String, password: String): AuthCredential = AuthCredential(email, password)
}

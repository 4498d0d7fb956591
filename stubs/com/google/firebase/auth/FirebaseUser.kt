// Stand-in for the Firebase class of the same name (in-memory, for this project's runs and tests).
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseUser internal constructor(val uid: String, val email: String?, internal var password: String) {

    /**
     * Succeeds only for this user's own address and current password.
     */
    fun reauthenticate(credential: AuthCredential): Task<Void> {
        if (!credential.email.equals(email, ignoreCase = true) || credential.password != password) {
            // A plain Exception here, where Firebase gives a FirebaseAuthException subclass.
            return Tasks.forException(Exception("The password is invalid or the user does not have a password."))
        }
        return Tasks.forResult<Void>(null)
    }

    /**
     * Fails on a password under 6 characters, as Firebase does.
     */
    fun updatePassword(password: String): Task<Void> {
        if (password.length < 6) {
            return Tasks.forException(Exception("The given password is invalid. [ Password should be at least 6 characters ]"))
        }
        this.password = password
        return Tasks.forResult<Void>(null)
    }
}

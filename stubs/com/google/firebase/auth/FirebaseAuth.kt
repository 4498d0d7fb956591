// Stand-in for the Firebase class of the same name (in-memory, for this project's runs and tests):
// accounts live in this process only. Results are completed Tasks, whose listeners run on the main
// looper.
package com.google.firebase.auth

import android.util.Patterns
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseAuth private constructor() {

    /**
     * Accounts by lower-cased email, as Firebase compares addresses without case.
     */
    private val accounts = HashMap<String, FirebaseUser>()

    var currentUser: FirebaseUser? = null
        private set

    /**
     * Fails on a badly formed address, a password under 6 characters or an address already taken;
     * on success the new user is signed in.
     */
    fun createUserWithEmailAndPassword(email: String, password: String): Task<AuthResult> {
        // Failures here are plain Exceptions, not the FirebaseAuthException subclasses Firebase
        // gives, so callers can tell them apart only by message.
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            return Tasks.forException(Exception("The email address is badly formatted."))
        }
        if (password.length < 6) {
            return Tasks.forException(Exception("The given password is invalid. [ Password should be at least 6 characters ]"))
        }
        if (accounts.containsKey(email.lowercase())) {
            return Tasks.forException(Exception("The email address is already in use by another account."))
        }
        val user = FirebaseUser(UUID.randomUUID().toString().replace("-", "").take(28), email, password)
        accounts[email.lowercase()] = user
        currentUser = user
        return Tasks.forResult(AuthResult(user))
    }

    /**
     * Fails on an unknown address or a wrong password.
     */
    fun signInWithEmailAndPassword(email: String, password: String): Task<AuthResult> {
        val user = accounts[email.lowercase()]
        if (user == null || user.password != password) {
            return Tasks.forException(Exception("The password is invalid or the user does not have a password."))
        }
        currentUser = user
        return Tasks.forResult(AuthResult(user))
    }

    fun signOut() {
        currentUser = null
    }

    /**
     * Sends nothing: succeeds for a known address and fails for an unknown one.
     */
    fun sendPasswordResetEmail(email: String): Task<Void> {
        if (!accounts.containsKey(email.lowercase())) {
            return Tasks.forException(Exception("There is no user record corresponding to this identifier."))
        }
        return Tasks.forResult<Void>(null)
    }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}

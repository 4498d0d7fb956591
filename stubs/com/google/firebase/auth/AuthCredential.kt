// Stand-in for the Firebase class of the same name (in-memory, for this project's runs and tests):
// holds the email and password that FirebaseUser.reauthenticate checks.
package com.google.firebase.auth

class AuthCredential internal constructor(internal val email: String, internal val password: String)

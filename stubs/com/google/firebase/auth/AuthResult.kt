// Stand-in for the Firebase class of the same name (in-memory, for this project's runs and tests).
package com.google.firebase.auth

class AuthResult internal constructor(val user: FirebaseUser?)

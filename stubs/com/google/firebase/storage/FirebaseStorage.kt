// Stand-in for the Firebase class of the same name (in-memory, for this project's runs and tests):
// files are kept under the app's files folder, in storage/<path>.
package com.google.firebase.storage

class FirebaseStorage private constructor() {

    val reference: StorageReference
        get() = StorageReference("")

    companion object {
        private val instance = FirebaseStorage()

        @JvmStatic
        fun getInstance(): FirebaseStorage = instance
    }
}

// Stand-in for the Firebase class of the same name (in-memory, for this project's runs and tests):
// a document store held in this process, empty until something writes to it. Writes are stored at
// once and every result is a completed Task, whose listeners run on the main looper.
package com.google.firebase.firestore

class FirebaseFirestore private constructor() {

    /**
     * Documents by collection path, then by id, in the order they were first written.
     */
    private val collections = HashMap<String, LinkedHashMap<String, Map<String, Any?>>>()

    internal fun documents(collectionPath: String): LinkedHashMap<String, Map<String, Any?>> =
        collections.getOrPut(collectionPath) { LinkedHashMap() }

    fun collection(collectionPath: String): CollectionReference = CollectionReference(this, collectionPath)

    companion object {
        private val instance = FirebaseFirestore()

        @JvmStatic
        fun getInstance(): FirebaseFirestore = instance
    }
}

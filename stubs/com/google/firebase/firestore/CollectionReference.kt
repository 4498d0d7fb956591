// Stand-in for the Firebase class of the same name (in-memory, for this project's runs and tests).
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.security.SecureRandom

class CollectionReference internal constructor(firestore: FirebaseFirestore, collectionPath: String) :
    Query(firestore, collectionPath, emptyList()) {

    /**
     * A new document with a generated 20-character id; nothing is stored until it is written.
     */
    fun document(): DocumentReference {
        val id = (1..20).map { AUTO_ID_CHARS[random.nextInt(AUTO_ID_CHARS.length)] }.joinToString("")
        return DocumentReference(firestore, collectionPath, id)
    }

    /**
     * Like Firebase, throws IllegalArgumentException for an empty id.
     */
    fun document(documentPath: String): DocumentReference {
        require(documentPath.isNotEmpty()) {
            "Invalid document reference. Document references must have an even number of segments, but $collectionPath has 1"
        }
        // An id holding slashes stays one id here, where Firebase splits it into path segments.
        return DocumentReference(firestore, collectionPath, documentPath)
    }

    /**
     * Stores data under a generated id.
     */
    fun add(data: Any): Task<DocumentReference> {
        val reference = document()
        reference.set(data)
        return Tasks.forResult(reference)
    }

    private companion object {
        const val AUTO_ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
        val random = SecureRandom()
    }
}

// Stand-in for the Firebase class of the same name (in-memory, for this project's runs and tests).
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class DocumentReference internal constructor(
    private val firestore: FirebaseFirestore,
    private val collectionPath: String,
    val id: String
) {

    /**
     * Replaces the whole document with data, a map of field names to values.
     */
    fun set(data: Any): Task<Void> {
        // Only a Map is accepted: any other object throws ClassCastException, while Firebase also
        // maps plain objects to fields.
        val fields = LinkedHashMap<String, Any?>()
        (data as Map<*, *>).forEach { (field, value) -> fields[field.toString()] = value }
        firestore.documents(collectionPath)[id] = fields
        return Tasks.forResult<Void>(null)
    }

    /**
     * Merges the fields into the document; fails when the document does not exist.
     */
    fun update(data: Map<String, Any?>): Task<Void> {
        val documents = firestore.documents(collectionPath)
        val old = documents[id]
            ?: return Tasks.forException(Exception("NOT_FOUND: No document to update: $collectionPath/$id"))
        documents[id] = LinkedHashMap(old).apply { putAll(data) }
        return Tasks.forResult<Void>(null)
    }

    fun update(field: String, value: Any?): Task<Void> = update(mapOf(field to value))

    /**
     * Succeeds also when the document does not exist.
     */
    fun delete(): Task<Void> {
        firestore.documents(collectionPath).remove(id)
        return Tasks.forResult<Void>(null)
    }

    fun get(): Task<DocumentSnapshot> =
        Tasks.forResult(DocumentSnapshot(id, firestore.documents(collectionPath)[id]))
}

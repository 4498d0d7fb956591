// Stand-in for the Firebase class of the same name (in-memory, for this project's runs and tests).
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

open class Query internal constructor(
    internal val firestore: FirebaseFirestore,
    internal val collectionPath: String,
    private val filters: List<Pair<String, Any?>>
) {

    /**
     * Matches documents that hold the field with an equal value; calls can be chained.
     */
    fun whereEqualTo(field: String, value: Any?): Query =
        Query(firestore, collectionPath, filters + (field to value))

    /**
     * Results come in the order the documents were first written.
     */
    fun get(): Task<QuerySnapshot> {
        // Firestore orders results by document id, but here they keep write order.
        val matches = firestore.documents(collectionPath).filter { (_, fields) ->
            filters.all { (field, value) -> fields.containsKey(field) && fields[field] == value }
        }
        return Tasks.forResult(QuerySnapshot(matches.map { (id, fields) -> QueryDocumentSnapshot(id, fields) }))
    }
}

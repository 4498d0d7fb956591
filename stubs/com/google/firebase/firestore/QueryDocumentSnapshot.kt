// Stand-in for the Firebase class of the same name (in-memory, for this project's runs and tests):
// a query result, which always exists, so its data is never null.
package com.google.firebase.firestore

class QueryDocumentSnapshot internal constructor(id: String, fields: Map<String, Any?>) :
    DocumentSnapshot(id, fields) {

    override val data: Map<String, Any>
        get() = super.data!!
}

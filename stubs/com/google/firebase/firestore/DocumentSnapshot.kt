// Stand-in for the Firebase class of the same name (in-memory, for this project's runs and tests).
package com.google.firebase.firestore

/**
 * fields is null when the document does not exist.
 */
open class DocumentSnapshot internal constructor(val id: String, private val fields: Map<String, Any?>?) {

    /**
     * A copy of the fields, or null when the document does not exist.
     */
    @Suppress("UNCHECKED_CAST")
    open val data: Map<String, Any>?
        get() = fields?.let { LinkedHashMap(it) as Map<String, Any> }

    /**
     * A dotted field path is one literal key here, unlike Firebase.
     */
    fun get(field: String): Any? = fields?.get(field)

    /**
     * Throws ClassCastException when the field holds something other than a String.
     */
    fun getString(field: String): String? = fields?.get(field) as String?

    fun exists(): Boolean = fields != null
}

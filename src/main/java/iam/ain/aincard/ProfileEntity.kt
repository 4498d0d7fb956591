/*
 * Holds one profile record as five read-only text fields.
 */
package iam.ain.aincard

data class ProfileEntity constructor(
    val id: String,
    val name: String,
    val ap: String,
    val date: String,
    val img: String
)

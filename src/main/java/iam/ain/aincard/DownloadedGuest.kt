/*
 * Holds an id, name, birth date and image, compared by value; only image can be reassigned after
 * construction.
 */
package iam.ain.aincard

data class DownloadedGuest(
    val id: String,
    val name: String,
    val birthDate: String,
    var image: String
)

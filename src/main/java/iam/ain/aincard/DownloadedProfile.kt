/*
 * Holds an id, name, ap, birth date and image; only image can be reassigned after construction.
 */
package iam.ain.aincard

data class DownloadedProfile(
    val id: String,
    val name: String,
    val ap: String,
    val birthDate: String,
    var image: String
)

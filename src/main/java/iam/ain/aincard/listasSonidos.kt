/*
 * Immutable record for one song entry, flagged by two boolean markers.
 */
package iam.ain.aincard

data class listasSonidos(
    val idSong: String,
    val titulo: String,
    val img: String,
    val versioncorto: Boolean,
    val ainsong: Boolean
)

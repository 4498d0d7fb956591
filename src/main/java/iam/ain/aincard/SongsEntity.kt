/*
 * Immutable song record: id, name, icon path, and short and long version paths.
 */
package iam.ain.aincard

data class SongsEntity(
        val id: String,
        val name: String,
        val iconPath: String,
        val shortVersionPath: String,
        val longVersionPath: String)

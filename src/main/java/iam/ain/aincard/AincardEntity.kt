/*
 * Holds one card record: its id, name, and short, long and icon paths.
 */
package iam.ain.aincard

data class AincardEntity(
    val id: String,
    val name: String,
    val shortVersionPath: String,
    val longVersionPath: String,
    val iconPath: String
)

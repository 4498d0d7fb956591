/*
 * Holds an id, a name, an icon path and two video paths, all read-only, and compares by value.
 */
package iam.ain.aincard

data class DownloadeAincard(
    val id: String,
    val iconPath: String,
    val name: String,
    val shortVideoPath: String,
    val longVideoPath: String
)

/*
 * Same fields as DownloadeAincard, all read-only, with value-based equality and copy().
 */
package iam.ain.aincard

data class DownloadedSong(
    val id: String,
    val iconPath: String,
    val name: String,
    val shortVideoPath: String,
    val longVideoPath: String
)

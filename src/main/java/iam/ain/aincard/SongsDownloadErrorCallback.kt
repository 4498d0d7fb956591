/*
 * Reports a failed song download by printing a line and calling resultModal(false, true).
 */
package iam.ain.aincard

class SongsDownloadErrorCallback(private val mainActivity: MainActivity) : () -> Unit {
    override fun invoke() {
        println("Error downloading songs")
        mainActivity.resultModal(false,true)
    }
}

/*
 * Serves as the success handler for a song download: as a (List<DownloadedSong>) -> Unit, it can
 * be passed wherever such a function is expected. It first stores every song locally. It then
 * fetches guest data for offline use and stores the current user's guest record, each guest and a
 * "me" record, using the user fields held at class level on MainActivity. Only after the guest
 * fetch succeeds does it start a second fetch that stores aincard entries. Outcomes are reported
 * through mainActivity.resultModal, with false on either fetch's failure.
 */
package iam.ain.aincard

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class SongsDownloadCallback(private val mainActivity: MainActivity) : (List<DownloadedSong>) -> Unit {
    /**
     * Songs are inserted in list order; an empty list inserts nothing but still moves on to the
     * guest download.
     */
    override fun invoke(downloadedSongs: List<DownloadedSong>) {
        // Handle the downloaded songs here
        downloadedSongs.forEach { song ->
            insertRecordSongs(
                mainActivity.context,
                song.id,
                song.iconPath,
                song.name,
                song.shortVideoPath,
                song.longVideoPath
            )
        }
        // start downloading guest
        mainActivity.lifecycleScope.launch {
            // Runs in the activity's lifecycleScope, so the work is cancelled once that activity
            // is destroyed.
            getGuestDataForOfflineMode(
                mainActivity.context,
                { downloadesGuest ->
                    // check insert user data
                    MainActivity.user?.let {
                        // The signed-in user is stored as a guest under their own id; this guest
                        // record gets no surname, unlike the insertRecordMe call below.
                        insertRecordGuest(
                            mainActivity.context,
                            it,
                            MainActivity.nombre_me,
                            MainActivity.fec_nac_me,
                            MainActivity.img_card_me,
                        )
                    }

                    // save guest
                    downloadesGuest.forEach { guest ->
                        insertRecordGuest(
                            mainActivity.context,
                            guest.id,
                            guest.name,
                            guest.birthDate,
                            guest.image,
                        )
                    }

                    // check insert user data
                    MainActivity.user?.let {
                        insertRecordMe(
                            mainActivity.context,
                            it,
                            MainActivity.nombre_me,
                            MainActivity.apellido_me,
                            MainActivity.fec_nac_me,
                            MainActivity.img_card_me,
                        )
                    }

                    // Nested inside the guest success callback, so aincard entries are fetched
                    // only after guests were fetched successfully.
                    mainActivity.lifecycleScope.launch {
                        getAincardForOfflineMode(
                            mainActivity.context,
                            { downloadedAincard ->
                                //save aincard guests
                                downloadedAincard.forEach { aincard ->
                                    insertRecordAincard(
                                        mainActivity.context,
                                        aincard.id,
                                        aincard.iconPath,
                                        aincard.name,
                                        aincard.shortVideoPath,
                                        aincard.longVideoPath
                                    )
                                }
                                // Reports success only after every aincard entry has been
                                // inserted.
                                mainActivity.resultModal(true, true)
                            },
                            {
                                mainActivity.resultModal(false, true)
                            }
                        )
                    }
                    // Runs as soon as the aincard coroutine is launched, not when it completes, so
                    // resultModal gets true here and later a second result from the aincard
                    // callbacks.
                    mainActivity.resultModal(true, true)
                },
                {
                    mainActivity.resultModal(false, true)
                }
            )
        }
}
}

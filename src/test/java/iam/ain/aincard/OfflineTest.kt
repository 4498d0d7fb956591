/*
 * Checks what two screens show without a connection. Local records for the user, a guest, a card
 * and a song are written through the insertRecord helpers before going offline. MainActivity then
 * shows the user's own record on the card, the guest list, and the short video with the user's
 * photo. AinSounds lists the stored song and plays its long video. On both screens the sections
 * that need the network answer with a toast and start nothing.
 */
package iam.ain.aincard

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class OfflineTest {
    /**
     * Runs everything posted to the main looper after the click, so toasts and started intents are
     * in place for the next assert.
     */
    private fun click(a: Activity, id: Int) = a.findViewById<View>(id).performClick().also { ShadowLooper.idleMainLooper() }

    /**
     * measure(0, 0) passes unspecified specs, and the fixed 1000x2000 layout makes the
     * RecyclerView create its row holders so findViewHolderForAdapterPosition can return them.
     */
    private fun RecyclerView.laidOut() = apply { measure(0, 0); layout(0, 0, 1000, 2000) }

    /** Perfil, AinLists and Store only tell that they need Internet. */
    private fun onlineSectionsRefuse(a: Activity) {
        for (id in listOf(R.id.perfil_menu, R.id.ainlist, R.id.ainStore)) {
            // Reset first, so the toast text read below can only come from this click.
            ShadowToast.reset()
            click(a, id)
            assertEquals("Sección no disponible sin Internet", ShadowToast.getTextOfLatestToast())
            assertEquals(null, nextStarted(a))
        }
    }

    @Test
    fun withADownloadMainActivityAndAinSoundsShowTheLocalData() {
        val uid = signedInUser("Ana")
        MainActivity.info_me = true // as in a new process: the card shows the user
        insertRecordMe(startApp(), uid, "Eva", "Paz", "2 de Mayo de 1995", "/f/eva.png")
        insertRecordGuest(startApp(), "g1", "Luis", "1 de Enero de 1990", "")
        insertRecordAincard(startApp(), "t1", "R.drawable.fondoaincard", "Tarjeta", "/f/t1-short.mp4", "/f/t1-long.mp4")
        insertRecordSongs(startApp(), "s1", "/f/s1-icon.png", "Canción", "/f/s1-short.mp4", "/f/s1-long.mp4")
        // Offline only after the inserts, so the screens opened below see no connection but find
        // these local rows.
        goOffline()

        val main = open(MainActivity::class.java)
        // The card text is name and surname, then a newline, a space and the birth date.
        assertEquals("Eva Paz\n 2 de Mayo de 1995", main.findViewById<TextView>(R.id.infotarjeta).text.toString())
        onlineSectionsRefuse(main)
        click(main, R.id.imgAincard)
        click(main, R.id.btn_change_person)
        val guest = main.findViewById<RecyclerView>(R.id.list).laidOut().findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Luis", guest.findViewById<TextView>(R.id.tvNombre).text.toString())
        click(main, R.id.textViewX2)
        click(main, R.id.imgAincard)
        click(main, R.id.btn_short)
        val short = nextStarted(main)!!
        assertEquals(listOf("/f/t1-short.mp4", "/f/eva.png"), listOf(short.getStringExtra("url"), short.getStringExtra("img")))
        click(main, R.id.tvXResulDescarga) // any X frees the menu
        click(main, R.id.airsongs_menu)
        assertEquals(AinSounds::class.java.name, nextStarted(main)!!.component?.className)

        val sounds = open(AinSounds::class.java)
        val song = sounds.findViewById<RecyclerView>(R.id.sounds1).laidOut().findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Canción", song.findViewById<TextView>(R.id.titulo).text.toString())
        onlineSectionsRefuse(sounds)
        // Tapping the song's photo opens its options; btn_large on the same screen then starts the
        // song's long video.
        song.findViewById<View>(R.id.foto).performClick()
        click(sounds, R.id.btn_large)
        assertEquals("/f/s1-long.mp4", nextStarted(sounds)!!.getStringExtra("url"))
    }
}

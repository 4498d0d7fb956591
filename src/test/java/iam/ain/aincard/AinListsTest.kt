/*
 * Drives the lists screen through Robolectric against the user's Firestore data. The first test
 * seeds one list and two linked songs, creates a second list, and picks one short and one full
 * version in the song picker. It then checks the Playlist_Song rows that the picks produce. The
 * second test checks that an empty list name is refused and that nothing is written.
 */
package iam.ain.aincard

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AinListsTest {
    /**
     * A custom getter, so FirebaseFirestore.getInstance() is called on each use inside a test, not
     * when the test class is constructed.
     */
    private val db get() = FirebaseFirestore.getInstance()

    @Test
    fun createsAListAndAddsSongsToIt() {
        val uid = signedInUser()
        // One existing list named Viaje, owned by the signed-in user, so the screen starts with
        // exactly one row.
        db.collection("Playlists").document().set(hashMapOf("id_usuario" to uid, "nombre" to "Viaje", "fecha_creacion" to 1L))
        // Each song needs two documents: the Ainsongs record with its two video URLs, and an
        // Ainsong_Usuario row that links it to the user. The ids come out as "a-<uid>" and
        // "b-<uid>".
        for (song in listOf("a", "b")) {
            db.collection("Ainsongs").document("$song-$uid").set(hashMapOf("nombre" to song, "icono" to "file:///none.png",
                "video_corto" to "http://127.0.0.1/c.mp4", "video_largo" to "http://127.0.0.1/l.mp4"))
            db.collection("Ainsong_Usuario").document().set(hashMapOf("id_usuario" to uid, "id_ainsong" to "$song-$uid"))
        }
        val screen = screen(AinLists::class.java)
        screen.pause().resume() // back on this screen after both lists loaded
        ShadowLooper.idleMainLooper()
        val lists = screen.get()
        // rows pairs each row's view with the text of the given TextView, so only the titles are
        // compared here.
        assertEquals(listOf("Viaje"), lists.rows(R.id.list, R.id.tvtituloList).map { it.second })
        // btnadd opens the new-list form, and btn_create_list submits the name typed into
        // et_name_list.
        lists.findViewById<View>(R.id.btnadd).performClick()
        lists.findViewById<EditText>(R.id.et_name_list).setText("Fiesta")
        lists.findViewById<View>(R.id.btn_create_list).performClick()
        ShadowLooper.idleMainLooper()
        // The new list is added after the existing one, and creating it opens the song picker
        // (bg_add_song).
        assertEquals(listOf("Viaje", "Fiesta"), lists.rows(R.id.list, R.id.tvtituloList).map { it.second })
        assertEquals(View.VISIBLE, lists.findViewById<View>(R.id.bg_add_song).visibility)
        val offered = lists.rows(R.id.rec_add_song, R.id.tv_titulo)
        // Each linked song is offered twice, short version first, so two songs give four rows: a
        // short, a, b short, b.
        assertEquals(listOf("a (Versión Corta)", "a", "b (Versión Corta)", "b"), offered.map { it.second })
        // Index 0 is "a (Versión Corta)" and index 3 is the full "b", so one pick of each kind is
        // stored.
        offered[0].first.findViewById<View>(R.id.ivMas).performClick()
        offered[3].first.findViewById<View>(R.id.ivMas).performClick()
        lists.findViewById<View>(R.id.btn_create_new_list).performClick()
        ShadowLooper.idleMainLooper()
        // Confirming the picks closes the picker.
        assertEquals(View.GONE, lists.findViewById<View>(R.id.bg_add_song).visibility)
        lists.findViewById<View>(R.id.airsongs_menu).performClick()
        assertEquals(AinSounds::class.java.name, nextStarted(lists)!!.component?.className)
        // single() also asserts that exactly one list named Fiesta exists for this user.
        val created = db.collection("Playlists").whereEqualTo("id_usuario", uid).whereEqualTo("nombre", "Fiesta").get().result.single()
        val songs = db.collection("Playlist_Song").whereEqualTo("id_playlist", created.id).get().result
        // Expected rows: a short at position "0" and b full at position "1". Positions are stored
        // as strings, version_corta follows the pick, and es_ainsong is true for both.
        assertEquals(listOf(listOf("a-$uid", "0", true, true), listOf("b-$uid", "1", false, true)),
            songs.map { s -> listOf("id_ainsong", "posicion", "version_corta", "es_ainsong").map { s.get(it) } })
    }

    @Test
    fun emptyNameIsRefused() {
        val uid = signedInUser()
        val lists = open(AinLists::class.java)
        // With no lists stored, the nolist placeholder is shown.
        assertEquals(View.VISIBLE, lists.findViewById<View>(R.id.nolist).visibility)
        lists.findViewById<View>(R.id.btnadd).performClick()
        // Submitting without typing anything leaves et_name_list empty.
        lists.findViewById<View>(R.id.btn_create_list).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("El nombre debe contener al menos un caracter", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        // The add-list panel stays open after the refusal, so the user can type a name.
        assertEquals(View.VISIBLE, lists.findViewById<View>(R.id.bg_add_list).visibility)
        // Nothing reaches Firestore when the name is empty.
        assertEquals(0, db.collection("Playlists").whereEqualTo("id_usuario", uid).get().result.size())
    }
}

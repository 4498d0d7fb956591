/*
 * Checks the playlist screens against Firestore. PlayList shows a list's songs by posicion, offers
 * the user's songs to add, deletes rows, plays the list through Reproduccion and drops the whole
 * list. EditList reorders rows by drag, renames the list and saves it. listOf3 writes three songs
 * and one list, with posicion stored as a string. stored reads the rows back as song letter plus
 * stored posicion, so the asserts compare the screen numbers, which start at 1, with the stored
 * ones. Two more tests call sortArr and EditList.updateList directly.
 */
package iam.ain.aincard

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class PlayListTest {
    /**
     * A getter, evaluated on each use, so it runs only after signedInUser has initialized Firebase
     * inside the test.
     */
    private val db get() = FirebaseFirestore.getInstance()

    /**
     * Each row as its title followed by its count text; for example, title a with count 1 gives
     * a1.
     */
    private fun Activity.shown() = rows(R.id.rec_list_song, R.id.tvTitle).map { (row, title) -> title + row.findViewById<TextView>(R.id.tvCount).text }

    /** The user's songs a, b, c and the list "Ruta" holding [rows] (song, posicion, short) in that write order. */
    private fun listOf3(uid: String, vararg rows: Triple<String, Int, Boolean>): String {
        for (song in listOf("a", "b", "c")) {
            db.collection("Ainsongs").document("$song-$uid").set(hashMapOf("nombre" to song, "icono" to "file:///none.png",
                "video_corto" to "http://127.0.0.1/c$song.mp4", "video_largo" to "http://127.0.0.1/l$song.mp4"))
            db.collection("Ainsong_Usuario").document().set(hashMapOf("id_usuario" to uid, "id_ainsong" to "$song-$uid"))
        }
        val id = "ruta-$uid"
        db.collection("Playlists").document(id).set(hashMapOf("id_usuario" to uid, "nombre" to "Ruta", "fecha_creacion" to 1L))
        // posicion is written as a string, and version_corta marks which video the row plays.
        for ((song, pos, short) in rows) db.collection("Playlist_Song").document().set(hashMapOf("id_ainsong" to "$song-$uid",
            "id_playlist" to id, "posicion" to "$pos", "version_corta" to short, "es_ainsong" to true))
        return id
    }

    /**
     * Each row as the first letter of its song id plus its stored posicion; for example, b-uid at
     * 1 gives b1.
     */
    private fun stored(id: String) = db.collection("Playlist_Song").whereEqualTo("id_playlist", id).get().result
        .map { it.getString("id_ainsong")!!.take(1) + it.getString("posicion") }

    @Test
    fun playListShowsAddsDeletesEditsAndPlays() {
        val uid = signedInUser()
        // Written out of order (b at 1, a at 0, c at 2), so the screen must sort by posicion: a,
        // b, c, shown as a1, b2, c3.
        val id = listOf3(uid, Triple("b", 1, true), Triple("a", 0, false), Triple("c", 2, false))
        val lists = open(AinLists::class.java)
        // single fails unless the user has exactly one list; tapping that row's image starts
        // PlayList.
        lists.rows(R.id.list, R.id.tvtituloList).single().first.findViewById<View>(R.id.fotoList).performClick()
        val opened = nextStarted(lists)!!
        // The started intent's extras are copied into a real PlayList launch.
        val list = open(PlayList::class.java) { putExtras(opened) }
        assertEquals("Ruta", list.findViewById<TextView>(R.id.tvTitulo).text.toString())
        assertEquals(listOf("a1", "b2", "c3"), list.shown())

        list.findViewById<View>(R.id.tv_add_song).performClick()
        val offered = list.rows(R.id.rec_add_song, R.id.tv_titulo)
        // Songs stored with version_corta false (a and c) are offered with the Versión Corta
        // suffix; b, stored short, is offered without it.
        assertEquals(listOf("a (Versión Corta)", "b", "c (Versión Corta)"), offered.map { it.second })
        // Marks c with its plus icon; btn_add_songs then adds the marked songs.
        offered[2].first.findViewById<View>(R.id.ivMas).performClick()
        list.findViewById<View>(R.id.btn_add_songs).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("a1", "b2", "c3", "c4"), list.shown())
        // The added c is stored with posicion 3, one below its screen number 4; the three earlier
        // rows keep their values.
        assertEquals(listOf("b1", "a0", "c2", "c3"), stored(id))

        val bound = list.rows(R.id.rec_list_song, R.id.tvTitle)
        for (row in listOf(0, 3)) { // the last row as it was bound, before the first delete
            // Row 0 is a, and bound row 3 is the added c.
            bound[row].first.findViewById<View>(R.id.ivdelete).performClick()
            ShadowLooper.idleMainLooper()
        }
        assertEquals(listOf("b", "c"), list.rows(R.id.rec_list_song, R.id.tvTitle).map { it.second })
        // The remaining rows keep their stored posicion, 1 and 2; they are not renumbered.
        assertEquals(listOf("b1", "c2"), stored(id))

        list.findViewById<View>(R.id.ivPlay).performClick()
        assertEquals(Reproduccion::class.java.name, nextStarted(list)!!.component?.className)
        // Play sets the shared reproListas flag and fills PlayList.sonidosNum, which Reproduccion
        // reads.
        assertTrue(PlayList.reproListas)
        // b plays its short video (cb) and c its long one (lc), following each row's
        // version_corta.
        assertEquals(listOf("http://127.0.0.1/cb.mp4", "http://127.0.0.1/lc.mp4"), PlayList.sonidosNum.map { it.url })
        list.findViewById<View>(R.id.ivEdit).performClick()
        val edit = nextStarted(list)!!
        assertEquals(EditList::class.java.name, edit.component?.className)
        assertEquals(listOf(id, "Ruta"), listOf(edit.getStringExtra("id"), edit.getStringExtra("titulo")))

        // Drop removes every Playlist_Song row of the list and the Playlists document, then starts
        // AinLists.
        list.findViewById<View>(R.id.ivDrop).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(AinLists::class.java.name, nextStarted(list)!!.component?.className)
        assertEquals(emptyList<String>(), stored(id))
        assertFalse(db.collection("Playlists").document(id).get().result.exists())
    }

    @Test
    fun editListReordersRenamesAndSaves() {
        val uid = signedInUser()
        // Stored order is a0, b1, c2; only c plays its long video.
        val id = listOf3(uid, Triple("a", 0, true), Triple("b", 1, true), Triple("c", 2, false))
        val list = open(PlayList::class.java) { putExtra("id", id); putExtra("titulo", "Ruta") }
        list.findViewById<View>(R.id.ivEdit).performClick()
        val edit = open(EditList::class.java) { putExtras(nextStarted(list)!!) }
        // Reads the simpleCallback field by reflection, so drag moves can be driven without touch
        // events.
        val drag = EditList::class.java.getDeclaredField("simpleCallback").apply { isAccessible = true }.get(edit) as ItemTouchHelper.Callback
        val view = edit.findViewById<RecyclerView>(R.id.rec_list_song)
        val adapter = view.adapter
        // Moves row 2 up to 1, then row 1 up to 0: a b c becomes a c b, then c a b.
        for (from in listOf(2, 1)) {
            // Lays the rows out again before each move, so holders for the current order exist.
            edit.rows(R.id.rec_list_song, R.id.tvTitle)
            drag.onMove(view, view.findViewHolderForAdapterPosition(from)!!, view.findViewHolderForAdapterPosition(from - 1)!!)
        }
        assertSame(adapter, view.adapter) // the drag keeps its list and its one touch helper
        assertEquals(1, view.itemDecorationCount)
        // clearView ends the drag; the screen then numbers the new order c1, a2, b3.
        drag.clearView(view, view.findViewHolderForAdapterPosition(0)!!)
        assertEquals(listOf("c1", "a2", "b3"), edit.shown())
        edit.findViewById<View>(R.id.ivChangeName).performClick()
        assertEquals("Ruta", edit.findViewById<EditText>(R.id.editName).text.toString())
        edit.findViewById<EditText>(R.id.editName).setText("Ruta 2")
        edit.findViewById<View>(R.id.btn_changename).performClick()
        // Save writes the new name and order, and shows its alert once the posted work has run.
        edit.findViewById<View>(R.id.ivSave).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("Información actualizada", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        assertEquals("Ruta 2", edit.findViewById<TextView>(R.id.tvTitulo).text.toString())
        assertEquals(listOf("c1", "a2", "b3"), edit.shown())
        assertEquals("Ruta 2", db.collection("Playlists").document(id).get().result.getString("nombre"))
        // Stored posicion is the screen number minus one (c 0, a 1, b 2), read back per row a, b,
        // c.
        assertEquals(listOf("a1", "b2", "c0"), stored(id))
    }

    @Test
    fun sortArrOrdersByPosAndDropsPositionsOutsideTheList() {
        // Positions 2, 1, 0, 2 and 6 in a list of five entries.
        val input = listOf(sonidosNum("b", "", "", 2, "1"), sonidosNum("a", "", "", 1, "2"),
            sonidosNum("z", "", "", 0, "3"), sonidosNum("c", "", "", 2, "4"), sonidosNum("y", "", "", 6, "5"))
        // z at 0 and y at 6 are dropped; b and c share 2 and keep their input order, giving a, b,
        // c.
        val sorted = sortArr(input)
        assertEquals(listOf("a", "b", "c"), sorted.map { it.titulo })
        // The result holds new objects, not the input entries.
        assertNotSame(input[1], sorted[0])
    }

    @Test
    fun editListRenumbersFromOne() {
        signedInUser()
        // An empty shared list, so EditList opens with no rows of its own.
        PlayList.sonidosNum = mutableListOf()
        val edit = open(EditList::class.java)
        val arr = mutableListOf(sonidosNum("x", "", "", 4, "1"), sonidosNum("y", "", "", 9, "2"), sonidosNum("z", "", "", 4, "3"))
        // updateList renumbers the list in place and returns that same list: 4, 9, 4 become 1, 2,
        // 3 in list order.
        assertSame(arr, edit.updateList(arr))
        assertEquals(listOf(1, 2, 3), arr.map { it.pos })
    }
}

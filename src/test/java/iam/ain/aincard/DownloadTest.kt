/*
 * Runs the offline download from MainActivity's settings against a user with a card, two songs and
 * two guests, whose files are served over HTTP. A successful download fills the local tables and
 * writes the files. Pressing the same download button again deletes all of it. A song icon that
 * cannot be fetched ends in an error with every table left empty.
 */
package iam.ain.aincard

import android.view.View
import android.widget.TextView
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DownloadTest {
    private val db = FirebaseFirestore.getInstance()
    /**
     * 10000 bytes whose values wrap through the byte range, so any truncated or misplaced copy
     * fails the comparison.
     */
    private val video = ByteArray(10000) { it.toByte() }
    /**
     * Set by download(), and used by every helper below.
     */
    private lateinit var a: MainActivity

    /**
     * Each tap idles the main looper so posted UI work has run before the next check.
     */
    private fun click(id: Int) = a.findViewById<View>(id).performClick().also { ShadowLooper.idleMainLooper() }
    private fun text(id: Int) = a.findViewById<TextView>(id).text.toString()
    private fun bytes(path: String) = File(path).readBytes().toList()
    /**
     * Counts in the order profile, guest, card, song.
     */
    private fun sizes() = listOf(getTableSizeProfile(a), getTableSizeGuest(a), getTableSizeAincard(a), getTableSizeSound(a))

    /** A user with a card, two songs (the first with [icon]) and a guest; MainActivity -> settings -> download. */
    private fun download(icon: String, done: () -> Boolean) {
        val uid = signedInUser()
        // serve's results are stored as the media URLs. One video is reused for every short and
        // long version.
        val v = serve("v.mp4", video)
        val png = serve("i.png", byteArrayOf(1, 2))
        db.collection("Tarjetas").document("t-$uid").set(hashMapOf("nombre" to "Mi tarjeta", "imagen_fondo" to "",
            "imagen_reversa" to "", "video_corto" to v, "video_largo" to v))
        db.collection("Tarjeta_Usuario").document().set(hashMapOf("id_usuario" to uid, "id_tarjeta" to "t-$uid"))
        // Song a gets the test's icon argument, and song b always gets the served PNG.
        for ((s, i) in listOf("a" to icon, "b" to png)) {
            db.collection("Ainsongs").document("$s-$uid").set(hashMapOf("nombre" to "Canción $s", "icono" to i, "video_corto" to v, "video_largo" to v))
            db.collection("Ainsong_Usuario").document().set(hashMapOf("id_usuario" to uid, "id_ainsong" to "$s-$uid"))
        }
        db.collection("Invitados").document("g-$uid").set(hashMapOf("id_usuario" to uid, "nombre" to "Luis",
            "fecha_nacimiento" to "1 de Enero de 1990", "imagen" to png))
        // A second guest with no fecha_nacimiento field, which the success test expects not to be
        // stored.
        db.collection("Invitados").document("sin-fecha-$uid").set(hashMapOf("id_usuario" to uid, "nombre" to "Sin fecha", "imagen" to ""))
        a = open(MainActivity::class.java)
        click(R.id.settings)
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.consdescarga).visibility)
        // The first press shows the prepare panel, and btn_alistar_descarga starts the download.
        click(R.id.btn_descargar)
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.consalistardescarga).visibility)
        click(R.id.btn_alistar_descarga)
        // The download finishes off the main thread, so the test polls for up to 20 seconds. It
        // idles the looper each round so posted results are applied.
        val end = System.currentTimeMillis() + 20000
        while (!done() && System.currentTimeMillis() < end) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }
        assertTrue(done())
        // The result modal shows both on success and on failure.
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.resuldescarga).visibility)
    }

    @Test
    fun downloadStoresEverythingThenTheSameButtonDeletesIt() {
        // The download counts as done once the card row exists.
        download(serve("a.png", byteArrayOf(3, 4))) { getTableSizeAincard(a) == 1 }
        assertEquals("¡Éxito!", text(R.id.tvTituloResulDescarga))
        // MainActivity.user holds the signed-in uid.
        val uid = MainActivity.user!!
        val songs = queryRecords(a).sortedBy { it.id }
        // Sorted by id, "a-<uid>" comes before "b-<uid>", so songs[0] is the one with the test's
        // icon.
        assertEquals(listOf("Canción a", "Canción b"), songs.map { it.name })
        assertEquals(listOf<Byte>(3, 4), bytes(songs[0].iconPath))
        assertEquals(video.toList(), bytes(songs[1].shortVersionPath))
        assertEquals(video.toList(), bytes(songs[1].longVersionPath))
        val guests = queryGuest(a).sortedBy { it.name }
        // The user herself is stored as a guest under her uid. Luis keeps his document id, and the
        // guest without a birth date is absent.
        assertEquals(listOf("Ana" to uid, "Luis" to "g-$uid"), guests.map { it.name to it.id })
        assertEquals(listOf<Byte>(1, 2), bytes(guests[1].img))
        // The stored profile has an empty photo path.
        assertEquals(ProfileEntity(uid, "Ana", "Ruiz", "5 de Marzo de 2000", ""), queryProfile(a).single())
        val card = queryAincard(a).single()
        assertEquals("Mi tarjeta", card.name)
        // The card's short video is written to filesDir under "<card id>-short.mp4".
        assertEquals(video.toList(), bytes(File(a.filesDir, "t-$uid-short.mp4").path))

        click(R.id.tvXResulDescarga)
        click(R.id.settings)
        click(R.id.btn_descargar)
        // With data already stored, the download button deletes it instead of showing the prepare
        // panel.
        assertEquals(View.GONE, a.findViewById<View>(R.id.consalistardescarga).visibility)
        assertEquals("¡Éxito!", text(R.id.tvTituloResulDescarga))
        assertTrue(text(R.id.tvresultDescarga).startsWith("Se eliminó la descarga"))
        assertEquals(listOf(0, 0, 0, 0), sizes())
    }

    @Test
    fun aFailedDownloadShowsTheErrorAndStoresNothing() {
        // "sin-direccion" is not a served URL, so fetching song a's icon fails. The test waits
        // until the title moves away from "Resultado".
        download("sin-direccion") { text(R.id.tvTituloResulDescarga) != "Resultado" }
        assertEquals("¡Error!", text(R.id.tvTituloResulDescarga))
        // A failure leaves all four tables empty, with no partial rows.
        assertEquals(listOf(0, 0, 0, 0), sizes())
    }
}
